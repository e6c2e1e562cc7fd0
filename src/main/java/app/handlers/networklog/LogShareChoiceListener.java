/*
 * Handles the choice made in the log-sharing action sheet. Position 0 shares the log text as plain
 * text through a system chooser, and position 1 hands it to NetworkLogsDisplayActivity to be sent
 * as an attachment named care_logs.
 */
package app.handlers.networklog;

import android.app.Activity;
import android.content.Intent;

import app.resources3.ActionSheet;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;

public class LogShareChoiceListener implements ActionSheet.OnItemClickListener {

    public final NetworkLogDialog adapterHolder;

    public final String logText;

    public final ActionSheet dialog;

    public LogShareChoiceListener(final NetworkLogDialog adapterHolder,
                                  final String logText,
                                  final ActionSheet dialog) {
        this.adapterHolder = adapterHolder;
        this.logText = logText;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int pos) {
        // Positions follow the title order set in LogShareClickListener. Any other position only
        // dismisses the sheet.
        if (pos == 0) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, logText);
            ((Activity) adapterHolder.context).startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (pos == 1) {
            NetworkLogsDisplayActivity.writeAndSendLogs((Activity) adapterHolder.context,
                    "care_logs", logText);
        }
        // The sheet is dismissed after every choice.
        dialog.dismiss();
    }
}
