/*
 * Wraps each screen's layout in a shared drawer shell. setContentView sets the base layout,
 * installs its toolbar, nests the requested layout in the activity_layout frame, wires a drawer
 * toggle when an action bar exists, and then calls setupContent. Subclasses supply setupContent
 * and refreshContent; refreshContent runs each time the drawer opens or closes.
 * applyContentOptions can bypass the shell by inflating through the delegate.
 */
package app.abtest.debug;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.LayoutResources;
import app.R;
import app.resources.ViewIds;

import androidx.appcompat.app.ActionBarDrawerToggle;

public abstract class DrawerActivity extends BaseActivity {

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;

    /**
     * Both flags false, or only hideActionBar true, go through getDelegate().setContentView. When
     * hideNavDrawer is true, setContentView is used.
     */
    public void applyContentOptions(int layoutResID, boolean hideNavDrawer, boolean hideActionBar) {
        // Inflating through getDelegate() skips this class's setContentView override, so there is
        // no base layout, no toggle and no setupContent call. The else branch calls the virtual
        // setContentView, so a subclass override runs there.
        if (!hideNavDrawer && !hideActionBar) {
            this.getDelegate().setContentView(layoutResID);
        } else if (hideActionBar && !hideNavDrawer) {
            this.getDelegate().setContentView(layoutResID);
            // After a plain delegate inflation, a toolbar is adopted only if the inflated layout
            // contains one.
            Toolbar toolbar = this.findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                this.setSupportActionBar(toolbar);
            }
        } else {
            this.setContentView(layoutResID);
        }
    }


    /**
     * Called at the end of setContentView, once the views and any toggle exist.
     */
    public abstract void setupContent();

    /**
     * Called from both drawer callbacks, after the options menu is invalidated.
     */
    public abstract void refreshContent();


    @Override
    public void setContentView(int layoutResID) {
        // The shared base layout is set first, and the requested layout is nested into it below.
        super.setContentView(LayoutResources.base_activity_layout);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(ViewIds.drawer_layout);

        // attachToRoot true adds the inflated views straight into the activity_layout frame.
        getLayoutInflater()
                .inflate(layoutResID, (FrameLayout) findViewById(ViewIds.activity_layout), true);

        // The drawer toggle is only built when getSupportActionBar() is non-null; otherwise
        // drawerToggle stays null.
        if (getSupportActionBar() != null) {
            drawerToggle = new ActionBarDrawerToggle(
                    this, drawerLayout, toolbar, R.string.open, R.string.close) {
                @Override
                public void onDrawerClosed(View drawerView) {
                    DrawerActivity.this.supportInvalidateOptionsMenu();
                    DrawerActivity.this.refreshContent();
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    DrawerActivity.this.supportInvalidateOptionsMenu();
                    DrawerActivity.this.refreshContent();
                }
            };
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerLayout.setDrawerListener(drawerToggle);
            // sync the drawer indicator with the current drawer state
            drawerToggle.syncState();
        }

        // Runs last, so subclasses see the complete view tree.
        setupContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean hideNavDrawer = false;
        boolean hideActionBar = false;
        // Saved instance state takes precedence over intent extras, and missing extras default to
        // false.
        if (savedInstanceState != null) {
            hideNavDrawer = savedInstanceState.getBoolean("hide_navigation_drawer");
            hideActionBar = savedInstanceState.getBoolean("hide_action_bar");
        } else {
            hideNavDrawer = getIntent().getBooleanExtra("hide_navigation_drawer", false);
            hideActionBar = getIntent().getBooleanExtra("hide_action_bar", false);
        }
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
