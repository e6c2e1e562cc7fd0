/*
 * Receives the result of a booking request for an emergency-contact screen. On OK it records a
 * profile view and tells that screen to continue its booking flow; on any other result it shows
 * the returned message in an error dialog.
 */
package app.rendarel.ui;

import app.account.RendaRelManager;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;

public class BookingOperationCallback implements RendaRelManager.ResultCallback {
    public final AddEmergencyContactActivity owner;

    public BookingOperationCallback(AddEmergencyContactActivity owner) {
        this.owner = owner;
    }


    @Override
    public void onResult(ResultCode result, String message) {
        if (result == ResultCode.OK) {
            RendaRelManager.getInstance().trackProfileView();

            owner.continueBookingFlow();
        } else {
            // Show an error dialog.
            NotificationDialog.showWithButton("Error", message, "Ok", owner);
        }
    }
}
