/*
 * Click listener that forwards a tap to the host MenuTextButton's menu item, and does nothing
 * while the host has no menu.
 */
package app.resources3;

import android.view.Menu;
import android.view.View;

public class MenuClickListener implements View.OnClickListener {
    public final MenuTextButton host;

    public MenuClickListener(MenuTextButton view) {
        host = view;
    }

    @Override
    public void onClick(View v) {
        Menu menu = host.menu;
        if (menu != null) {
            // Flag 0 asks performIdentifierAction for its default behaviour.
            menu.performIdentifierAction(host.menuItem.getItemId(), 0);
        }
    }
}
