/*
 * Handles a tap on one claim row in MyClaimActivity. It first sets the shared ClaimState mode to
 * EDIT_CLAIM and stores the row's NavigationItem id as the holder's claimIndex, and then routes
 * the claim. A clickable claim with a care provider goes to ConfirmClaimActivity after the
 * RendaRelManager booking draft is reset. Any other clickable claim opens
 * InHomeOrInCenterEditActivity for a result. A claim whose clickable flag is false gets only the
 * first two steps.
 */
package app.claim.ui;

import android.content.Intent;
import android.view.View;

import com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity;
import com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;
import com.drarivia.patternlib.NavigationItem;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import app.account.RendaRelManager;
import app.claims.model.ClaimList;
import app.claims.model.ClaimMode;
import app.claims.model.ClaimState;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ClaimState.INSTANCE.setMode(ClaimMode.EDIT_CLAIM);
        this.holder.claimIndex = this.navigationItem.getId();
        // Claims with a known care provider go to confirmation, the others are edited.
        if ((this.claim.careProvider != null && this.claim.careProvider.length() != 0) && !this.claim.careProvider.equals("null") && this.claim.clickable) {
            // This branch is reached only when careProvider is non-null, non-empty and not the
            // literal string "null", and clickable is true. Booking state, benefits JSON and
            // bookingType are reset, so ConfirmClaimActivity starts from an ADD_CLAIM draft with
            // empty benefits instead of values left over from an earlier flow.
            RendaRelManager.getInstance().clearBookingState();
            RendaRelManager.getInstance().benefitsJson = new JSONObject();
            RendaRelManager.getInstance().getDraft().bookingType = RendaRelManager.BookingDraft.BookingType.ADD_CLAIM;
            ConfirmClaimActivity.Companion.start(this.holder, this.claim.id);
        } else if (this.claim.clickable) {
            // startDate is parsed with the MM/dd/yyyy pattern. The check on the next line throws
            // if parsing returned null.
            Date date = AppUtils.parseDate(this.claim.startDate, "MM/dd/yyyy");
            Intrinsics.checkNotNullExpressionValue(date, "Utils.DateHelper.toDate(….startDate, \"MM/dd/yyyy\")");
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
            calendar.setTime(date);
            Calendar now = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
            long currentTime = now.getTimeInMillis();
            long serviceTime = calendar.getTimeInMillis();
            // The flag is true only when the start instant is strictly after now. For example, a
            // start one day ahead gives a difference of about 86,400,000 ms and so true, while a
            // past or equal instant gives false.
            boolean futureBooking = (serviceTime - currentTime) - ((long)0) > 0;
            MyClaimActivity fromActivity = this.holder;
            int id = this.claim.id;
            Intrinsics.checkNotNull(this.claim);
            String serviceType = this.claim.type;
            // A claim with no type throws here, before any Intent is built.
            Intrinsics.checkNotNull(serviceType);
            if (MyClaimActivity.Companion == null) {
                throw null;
            } else {
                int requestCode = MyClaimActivity.REQUEST_CODE;
                InHomeOrInCenterEditActivity.Launcher launcher = InHomeOrInCenterEditActivity.Launcher;
                if (launcher == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
                Intrinsics.checkNotNullParameter(serviceType, "serviceType");
                // The extras describe an edit of an existing claim: the id and type identify it,
                // the confirm-details and add-claim flags are both false, and the future-booking
                // flag is passed through. The result comes back to MyClaimActivity under
                // MyClaimActivity.REQUEST_CODE.
                Intent intent = new Intent(fromActivity, InHomeOrInCenterEditActivity.class);
                intent.putExtra(InHomeOrInCenterEditActivity.ID_EXTRA, id);
                intent.putExtra(InHomeOrInCenterEditActivity.TYPE_EXTRA, serviceType);
                intent.putExtra(InHomeOrInCenterEditActivity.CONFIRM_DETAILS_EXTRA, false);
                intent.putExtra(InHomeOrInCenterEditActivity.ADD_CLAIM_EXTRA, false);
                intent.putExtra(InHomeOrInCenterEditActivity.FUTURE_BOOKING_EXTRA, futureBooking);
                fromActivity.startActivityForResult(intent, requestCode);
            }
        }
    }

    public ClaimItemClickListener(NavigationItem item, ClaimList.MyClaims claim, MyClaimActivity holder) {
        this.navigationItem = item;
        this.claim = claim;
        this.holder = holder;
    }

    public final NavigationItem navigationItem;

    public final ClaimList.MyClaims claim;

    public final MyClaimActivity holder;
}
