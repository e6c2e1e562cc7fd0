/*
 * Completion handler for a zip code request. On OK it closes the input dialog, passes the typed
 * zip to the outer callback and dismisses progress. On any other code it dismisses only progress
 * and schedules FocusZipErrorRunnable.
 */
package app.abtest.debug;

import android.app.Activity;

import app.dialogs.FocusZipErrorRunnable;
import app.dialogs.ZipCodeSubmitListener;
import app.http.cache.ApiRequest;
import app.http.cache.ApiResponse;
import app.http.cache.ResultCode;

public final class TextSubmitCallback implements ApiRequest.WrapperCallback {
    public final TextInputHost holder;

    public TextSubmitCallback(TextInputHost holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(ApiResponse response, ResultCode code) {
    }

    @Override
    public void onComplete(ApiResponse response, ResultCode code, String requestKey, String message) {
        if (code == ResultCode.OK) {
            // The holder must be a ZipCodeSubmitListener.SubmitHost, or the cast throws
            // ClassCastException.
            ZipCodeSubmitListener.SubmitHost host = (ZipCodeSubmitListener.SubmitHost) holder;
            Activity activity = host.outer.context;
            // When the activity is gone or finishing, or dialog is null, none of the three steps
            // run, including the result callback.
            if (activity != null && !activity.isFinishing() && host.dialog != null) {
                host.dialog.dismiss();
                host.outer.callback.onResult(host.outer.zipField.getText().toString());
                host.progressDialog.dismiss();
            }
        } else {
            ZipCodeSubmitListener.SubmitHost host = (ZipCodeSubmitListener.SubmitHost) holder;
            Activity activity = host.outer.context;
            if (activity != null && !activity.isFinishing() && host.dialog != null) {
                host.progressDialog.dismiss();
            }
            // The 50 ms post runs even when the dismiss above was skipped.
            host.outer.zipField.postDelayed(new FocusZipErrorRunnable(host.outer), 50);
        }
    }
}
