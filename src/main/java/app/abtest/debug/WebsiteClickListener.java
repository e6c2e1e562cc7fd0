/*
 * Popover dismiss listener that opens a fixed website address through an ACTION_VIEW intent
 * started from the held activity.
 */
package app.abtest.debug;

import android.content.Intent;
import android.net.Uri;

import app.resources3.PopoverDialog;

public final class WebsiteClickListener implements PopoverDialog.DismissListener {
    public final BaseActivity activity;

    public WebsiteClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(PopoverDialog dialog) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example"));
        activity.startActivity(intent);
    }
}
