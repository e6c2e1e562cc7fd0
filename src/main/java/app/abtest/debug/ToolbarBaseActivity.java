/*
 * Nests each screen inside the bottom navigation layout and installs its toolbar as the action
 * bar. setupContent hides and detaches that toolbar when one exists, and refreshContent is an
 * empty hook.
 */
package app.abtest.debug;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.resources.LayoutResources;
import app.resources.ViewIds;

public class ToolbarBaseActivity extends BaseActivity {

    public void refreshContent() {

    }


    public void setupContent() {
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        if (toolbar == null) {
            return;
        }

        toolbar.setVisibility(View.GONE);
        // The toolbar is installed only so its action bar can be hidden; setSupportActionBar(null)
        // then clears it, after which setTitle calls are dropped.
        setSupportActionBar(toolbar);
        getSupportActionBar().hide();
        setSupportActionBar(null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(LayoutResources.bottom_navigation_activity);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        // The requested layout is attached straight into the activity_layout frame of the bottom
        // navigation layout.
        getLayoutInflater()
                .inflate(layoutResID, (FrameLayout) findViewById(ViewIds.activity_layout), true);
    }

    @Override
    public void setTitle(int titleId) {
        // Title changes are ignored while getSupportActionBar() returns null.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setTitle(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setTitle(title);
    }
}
