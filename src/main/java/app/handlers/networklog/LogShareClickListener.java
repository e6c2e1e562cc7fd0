/*
 * Click handler that opens the share options for one log entry. It builds the entry's log text,
 * keeps it in NetworkLogsDisplayActivity's static currentLogText, and presents a two-item
 * ActionSheet whose choices LogShareChoiceListener handles with the same text.
 */
package app.handlers.networklog;

import android.app.Activity;
import android.view.View;

import app.resources.DrawableIds;
import app.resources3.ActionSheet;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;

public class LogShareClickListener implements View.OnClickListener {

    public final NetworkLogDialog adapterHolder;

    public final app.handlers.networklog.NetworkLogEntry entry;

    public LogShareClickListener(final NetworkLogDialog adapterHolder,
                                 final app.handlers.networklog.NetworkLogEntry entry) {
        this.adapterHolder = adapterHolder;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        final String logText = NetworkLogsDisplayActivity.buildLogText(entry);
        // This static field is shared state, and each click overwrites it with the latest entry's
        // text.
        NetworkLogsDisplayActivity.currentLogText = logText;
        final ActionSheet actionSheet = new ActionSheet((Activity) adapterHolder.context);
        actionSheet.titles = new String[]{"Send as plain text", "Send as attachment"};
        // Icons pair with titles by index, so both arrays must keep the same order and length.
        actionSheet.icons = new int[]{DrawableIds.ic_telephone_complete, DrawableIds.call_icon};
        actionSheet.itemClickListener = new LogShareChoiceListener(adapterHolder, logText, actionSheet);
        actionSheet.present();
    }
}
