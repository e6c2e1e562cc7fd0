/*
 * Shows a log entry's request and its JSON-formatted response in a full-screen dialog where the
 * response can be edited. When that dialog closes, the edited response text is handed to a
 * callback.
 */
package app.handlers.networklog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import app.resources.LayoutResources;
import app.resources.ViewIds;

import com.drarivia.patternlib.CareEditText;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;
import com.drarivia.patternlib.CustomTextView;

public class NetworkLogEditDialog extends Dialog {

    public Context context;

    public NetworkLogEditDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void show(String request, String response, TextCallback callback) {
        // The dialog shown is a new full-screen Dialog built on the stored context, not this
        // instance.
        final Dialog dialog = new Dialog(this.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(LayoutResources.network_log_edit_dialog, null);

        ((CustomTextView) dialogView.findViewById(ViewIds.request)).setText(request);
        // The response is formatted before display, so the text returned to the callback is the
        // formatted, possibly edited, version.
        response = NetworkLogsDisplayActivity.formatJson(response);
        ((CareEditText) dialogView.findViewById(ViewIds.response)).setText(response);
        dialogView.findViewById(ViewIds.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update button only dismisses. The dismiss listener below does the reporting.
                dialog.dismiss();
            }
        });
        // The dismiss listener fires on any dismissal, including back, so the callback receives
        // the current text however the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callback.accept(((CareEditText) dialogView.findViewById(ViewIds.response)).getText().toString());
            }
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }
}
