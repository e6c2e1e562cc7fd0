/*
 * Handles the outcome of a booking request made through RendaRelManager. On OK it records a
 * profile view and refetches the member profile. Only once that fetch reports back, whatever its
 * own result code, does it clear the draft's service, contact and extra lists, delete the saved
 * booking helper file and show the activity's success dialog. On any other result it shows the
 * error message in a dialog with an OK button. Both paths enable the view again.
 */
package app.rendarel.ui;

import android.content.Context;

import com.drarivia.ebuc.rendarel.WpsReviewActivity;
import com.drarivia.patternlib.CustomTextView;

import java.util.ArrayList;

import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

public class BookingCancelCallback implements RendaRelManager.BookingCreatedCallback {
    public final WpsReviewActivity activity;
    public final CustomTextView view;

    public BookingCancelCallback(WpsReviewActivity activity, CustomTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResult(RendaRelManager.Booking booking, ArrayList<RendaRelManager.Child> children, ResultCode resultCode, String errorMessage) {
        if (resultCode == ResultCode.OK) {
            RendaRelManager.trackProfileView();
            // The cleanup below runs inside this callback, so it waits for fetchProfile to answer
            // and ignores that answer's result code.
            RendaRelManager.fetchProfile(this.activity.getDefaultLoader(), new RendaRelManager.ProfileCallback() {
                @Override
                public void onResult(RendaRelManager.MemberProfile profile, ResultCode resultCode, String message) {
                    AnalyticsUtils.trackScreen("RequestSuccessful");
                    BookingCancelCallback.this.activity.saveBookingOnStop = false;
                    BookingCancelCallback.this.view.setEnabled(true);
                    RendaRelManager.getInstance().getDraft().serviceList.clear();
                    RendaRelManager.getInstance().getDraft().contactList.clear();
                    RendaRelManager.getInstance().getDraft().extraList.clear();
                    Context applicationContext = BaseApplication.instance.getApplicationContext();

                    // A failed or missing delete is ignored so the success dialog is still shown.
                    try {
                        applicationContext.deleteFile("bookingHelper.txt");
                    } catch (Exception e) {
                    }

                   BookingCancelCallback.this.activity.showSuccessDialog();
                }
            });
        } else {
            // The view is enabled again here as well, so it stays usable after a failure.
            view.setEnabled(true);
            NotificationDialog.showWithButton("Error", errorMessage, "OK", activity);
        }

    }
}
