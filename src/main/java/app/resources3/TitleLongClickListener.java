package app.resources3;

import android.view.View;
import android.widget.Toast;

/**
 * Listens to long click and displays a toast with the title of the menu item
 *
 */
public class TitleLongClickListener implements View.OnLongClickListener {

    public final MenuTextButton button;

    /**
     * Default Constructor
     * @param btn the menu button, need that to access the title text
     */
    public TitleLongClickListener(MenuTextButton btn) {
        this.button = btn;
    }

    @Override
    public boolean onLongClick(final View v) {
        // The toast needs menuItem, which bind() sets together with menu, so nothing shows before
        // bind() is called.
        if (this.button.menu != null) {
            Toast tooltip = Toast.makeText(v.getContext(), this.button.menuItem.getTitle(), Toast.LENGTH_SHORT);
            tooltip.show();
        }
        // A shown toast consumes the long click, so it does not also count as a click.
        return this.button.menu != null;
    }

}
