/*
 * Continues to the activity's booking-time check on an OK result. Otherwise it shows a one-button
 * error dialog with the server message.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.WpsAddressSelectActivity;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.util.AppUtils;

public class WpsAddressFetchCallback implements RendaRelManager.ResultCallback {
    public final WpsAddressSelectActivity activity;

    public WpsAddressFetchCallback(WpsAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResultCode result, String errMsg) {
        if (result == ResultCode.OK) {
            WpsAddressSelectActivity.checkBookingTime(this.activity);
        } else {
            // The dialog has no listener attached here, so the user stays on the address screen.
            AppUtils.showConfirmDialog("Error", errMsg, "OK", this.activity);
        }
    }
}
