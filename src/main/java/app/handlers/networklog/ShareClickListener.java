/*
 * Shares a socket log entry: on click it joins signature and payload into one labeled text for
 * NetworkLogsDisplayActivity.showShareDialog.
 */
package app.handlers.networklog;

import android.app.Activity;
import android.view.View;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;

public class ShareClickListener implements View.OnClickListener {
        public final ContextDialog dialog;
        public final String signature;
        public final String payload;

        public ShareClickListener(final ContextDialog dialog, final String signature, final String payload) {
            this.dialog = dialog;
            this.signature = signature;
            this.payload = payload;
        }

        @Override
        public void onClick(View v) {
            // The dialog's context must be an Activity or the cast throws; a null signature or
            // payload is concatenated as the text "null".
            NetworkLogsDisplayActivity.showShareDialog((Activity) this.dialog.context, "SIGNATURE : \n" + this.signature + "\n\nPAYLOAD :\n" + this.payload);
        }
    }
