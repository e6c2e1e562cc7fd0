/*
 * On an OK result, opens the dialer with the returned number through an ACTION_DIAL intent; any
 * other code shows an error dialog with the message. Both paths start from the application's
 * currentState.
 */
package app.abtest.debug;

import android.content.Intent;
import android.net.Uri;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.util.AppUtils;

public final class DialPhoneCallback implements RendaRelManager.BridgingPhoneCallback {
    @Override
    public void onResult(String phoneNumber, ResultCode code, String message) {
        // ACTION_DIAL only fills in the dialer and does not place the call.
        if (code == ResultCode.OK) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phoneNumber));
            BaseApplication.instance.currentState.startActivity(intent);
        } else {
            AppUtils.showConfirmDialog("Error", message, "OK", BaseApplication.instance.currentState);
        }
    }
}
