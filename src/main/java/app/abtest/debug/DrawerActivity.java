package app.abtest.debug;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.LayoutResources;
import app.resources.StringRes;
import app.resources.ViewIds;

import u.b.k.ActionBarDrawerToggle;

/**
 * Base for activities laid out in base_activity_layout with a navigation drawer. Subclasses supply
 * setupContent and refreshContent.
 */
public abstract class DrawerActivity extends BaseActivity {

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;

    /**
     * Both flags false, or only hideActionBar true, go through g().h. When hideNavDrawer is true,
     * setContentView is used.
     */
    public void applyContentOptions(int layoutResID, boolean hideNavDrawer, boolean hideActionBar) {
        if (!hideNavDrawer && !hideActionBar) {
            this.g().h(layoutResID);
        } else if (hideActionBar && !hideNavDrawer) {
            this.g().h(layoutResID);
            Toolbar toolbar = this.findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                this.l(toolbar);
            }
        } else {
            this.setContentView(layoutResID);
        }
    }


    public abstract void setupContent();

    public abstract void refreshContent();


    @Override
    public void setContentView(int layoutResID) {
        // The base layout must provide toolbar, drawer_layout and activity_layout. The given
        // layout is inflated into activity_layout.
        super.setContentView(LayoutResources.base_activity_layout);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        l(toolbar);

        drawerLayout = findViewById(ViewIds.drawer_layout);

        getLayoutInflater()
                .inflate(layoutResID, (FrameLayout) findViewById(ViewIds.activity_layout), true);

        // The drawer toggle is only built when h() is non-null; otherwise drawerToggle stays null.
        if (h() != null) {
            drawerToggle = new ActionBarDrawerToggle(
                    this, drawerLayout, toolbar, StringRes.open, StringRes.close) {
                // Both drawer callbacks invalidate the options menu and refresh content.
                @Override
                public void c(View drawerView) {
                    DrawerActivity.this.supportInvalidateOptionsMenu();
                    DrawerActivity.this.refreshContent();
                }

                @Override
                public void d(View drawerView) {
                    DrawerActivity.this.supportInvalidateOptionsMenu();
                    DrawerActivity.this.refreshContent();
                }
            };
            drawerToggle.f(true);
            drawerLayout.setDrawerListener(drawerToggle);
            // sync the drawer indicator with the current drawer state
            drawerToggle.g(
                    drawerToggle.b.m(Gravity.START)
                            ? 1.0F
                            : 0.0F
            );
            if (drawerToggle.f) drawerToggle.e(drawerToggle.c,
                    drawerToggle.b.m(Gravity.START)
                            ? drawerToggle.h
                            : drawerToggle.g
            );
        }

        // Runs after inflation so subclasses can find their views. It runs again on every
        // setContentView call.
        setupContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean hideNavDrawer = false;
        boolean hideActionBar = false;
        // Saved state takes precedence over intent extras. Both flags default to false.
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
        // Title changes are ignored while h() returns null.
        if (h() == null) return;
        h().t(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (h() == null) return;
        h().u(title);
    }
}
