/*
 * Reports the resend-verification result on top of the verify dialog: an auto-dismissing success
 * notice on OK, and otherwise a notice without a button that shows the returned error text.
 */
package app.rendarel.dialogs;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.dialogs.NotificationDialog;

public class VerifyEmailCallback implements RendaRelManager.ResultCallback {

    public final VerifyEmailDialog dialog;

    public VerifyEmailCallback(VerifyEmailDialog verifyEmailDialog) {
        dialog = verifyEmailDialog;
    }

    @Override
    public void onResult(ResultCode resultCode, String errorString) {
        if(resultCode == ResultCode.OK){
            NotificationDialog.showAutoDismiss("Success","Please check your email for instructions", dialog.getActivity());
        }else{
            NotificationDialog.showWithoutButton("Failure",errorString,dialog.getActivity());
        }
    }
}
