/*
 * Handles the result of a bridging-phone lookup. On ResultCode.OK it opens an SMS compose screen
 * addressed to the returned number, with prefilled text. Any other code shows errorMessage in a
 * confirm dialog.
 */
package app.abtest.debug;

import android.content.Intent;
import android.net.Uri;

import app.account.RendaRelManager.BridgingPhoneCallback;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.util.AppUtils;

public final class SmsInviteAction implements BridgingPhoneCallback {
    @Override
    public void onResult(String phone, ResultCode resultCode, String errorMessage) {
        if (resultCode == ResultCode.OK) {
            Intent openSMS = new Intent(Intent.ACTION_SENDTO);
            openSMS.setData(Uri.parse("smsto:" + phone));
            openSMS.putExtra("sms_body", "Look forward to seeing you today at  ");
            // ACTION_SENDTO with an smsto: URI limits the chooser to messaging apps. Both branches
            // use BaseApplication.currentState to show UI.
            BaseApplication.currentState.startActivity(openSMS);
        } else {
            AppUtils.showConfirmDialog("Error", errorMessage,
                    "OK", BaseApplication.currentState);
        }
    }
}
