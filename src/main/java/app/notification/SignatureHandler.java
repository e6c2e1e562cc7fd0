/*
 * Opens a screen for a push payload according to its "signatureOfHandler" string, each time as a
 * built back stack started through TaskStackBuilder. showBenefitsHome stacks benefits and then
 * benefit details for My_KIDS. showBookingsList opens the booking list, and showProviderProfile
 * stacks home and then the provider profile with whichever ids the payload holds. Afterwards the
 * recorded current activity's affinity is finished. The method returns true in every case,
 * including an unknown signature, which opens nothing.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;

import com.drarivia.ebuc.rendarel.BenefitDetailsActivity;
import com.drarivia.ebuc.rendarel.BenefitsActivity;
import com.drarivia.ebuc.rendarel.BookingListActivity;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.wps.WpsApplication;

import app.push2.PushDispatcher;
import app.abtest.debug.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;

public class SignatureHandler extends PushDispatcher.PushHandler {

    public SignatureHandler(DeepLinkHandler handler) {
    }

    @Override
    public boolean handle(Context context, JSONObject payload) {
        super.handle(context, payload);
        long notificationId = payload.optLong("notificationId", 0);
        // optString returns an empty string when the key is missing, which matches no branch, so
        // only the closing steps run.
        String signature = payload.optString("signatureOfHandler");
        if (signature.equals("showBenefitsHome")) {
            Intent benefitDetailsIntent = new Intent(context, BenefitDetailsActivity.class);
            benefitDetailsIntent.putExtra("BENEFIT_TYPE", BenefitsActivity.BenefitType.My_KIDS);
            benefitDetailsIntent.putExtra("BENEFIT_DETAILS", BenefitDetailsActivity.DetailsType.BACKUP_SEARCH);
            Intent benefitIntent = new Intent(context, BenefitsActivity.class);
            benefitIntent.putExtra("MY_BENIFITS", BenefitsActivity.BenefitType.My_KIDS);
            TaskStackBuilder benefitStack = TaskStackBuilder.create(context);
            // addParentStack first inserts the parent activities declared for BenefitsActivity,
            // then the two intents follow. Back from details therefore leads to the benefits list
            // and then its parents.
            benefitStack.addParentStack(BenefitsActivity.class);
            benefitStack.addNextIntent(benefitIntent);
            benefitStack.addNextIntent(benefitDetailsIntent);
            benefitStack.startActivities();
        } else if (signature.equals("showBookingsList")) {
            Intent bookingsIntent = new Intent(context, BookingListActivity.class);
            TaskStackBuilder bookingsStack = TaskStackBuilder.create(context);
            bookingsStack.addParentStack(BookingListActivity.class);
            bookingsStack.addNextIntent(bookingsIntent);
            bookingsStack.startActivities();
        } else if (signature.equals("showProviderProfile")) {
            // The profile intent carries only the ids that parse. For example, a payload with
            // jobId 5 but no providerId gives JOB_ID 5 and no BUC_PROVIDER_ID.
            Intent profileIntent = new Intent(context, ProviderProfileActivity.class);
            // getLong throws when a key is missing or not numeric. Each id is read on its own, and
            // the profile still opens without whichever extra is missing.
            try {
                profileIntent.putExtra("JOB_ID", payload.getLong("jobId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                profileIntent.putExtra("BUC_PROVIDER_ID", payload.getLong("providerId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Home is added explicitly after ProviderProfileActivity's declared parents, so it
            // sits directly beneath the profile.
            Intent homeIntent = new Intent(context, HomeActivity.class);
            TaskStackBuilder profileStack = TaskStackBuilder.create(context);
            profileStack.addParentStack(ProviderProfileActivity.class);
            profileStack.addNextIntent(homeIntent);
            profileStack.addNextIntent(profileIntent);
            profileStack.startActivities();
        }
        // When no current activity is recorded, nothing is finished and the push still counts as
        // handled.
        BaseActivity currentActivity = WpsApplication.currentState;
        if (currentActivity == null) {
            return true;
        }
        // finishAffinity closes the recorded activity and the activities beneath it in its task
        // that share its affinity.
        ActivityCompat.finishAffinity(currentActivity);
        return true;
    }

}
