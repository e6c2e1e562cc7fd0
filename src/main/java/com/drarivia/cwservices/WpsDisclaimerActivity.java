/*
 * Shows a title and a disclaimer string resource, both passed through start as intent extras, with
 * the drawer indicator turned off and the start drawer locked. The disclaimer defaults to
 * R.string.driving_disclaimer when the extra is absent. The base content hooks do nothing here.
 */
package com.drarivia.cwservices;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.R;

public class WpsDisclaimerActivity extends DrawerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutResources.disclaimer_activity, false, false);
        if (drawerToggle != null) {
            // Turning off the drawer indicator and clearing the home-as-up icon removes the drawer
            // button from the toolbar.
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.setHomeAsUpIndicator(null);
        }
        // The start drawer is locked in whichever state isDrawerOpen(Gravity.START) reports, open or closed,
        // so swiping cannot move it.
        if (drawerLayout != null) {
            int mode = drawerLayout.isDrawerOpen(Gravity.START)
                    ? DrawerLayout.LOCK_MODE_LOCKED_OPEN
                    : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
            drawerLayout.setDrawerLockMode(mode);
        }

        String title = getIntent().getStringExtra("title");
        // The id is a string resource id, and setText(int) looks it up below.
        int disclaimer = getIntent().getIntExtra("disclaimer", R.string.driving_disclaimer);

        TextView titleView = (TextView) findViewById(ResourceIds.title);
        TextView disclaimerView = (TextView) findViewById(ResourceIds.disclaimer_text);

        // The same title goes to both the activity title and the on-screen title view.
        setTitle(title);

        titleView.setText(title);
        disclaimerView.setText(disclaimer);

        setLoadEventName("Screen Viewed");
    }

    /**
     * The title and the disclaimer id go in as extras under the keys onCreate reads.
     */
    public static void start(String title, int disclaimer, BaseActivity context) {
        Intent intent = new Intent(context, WpsDisclaimerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("disclaimer", disclaimer);
        context.startActivity(intent);
    }

    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

    }
}
