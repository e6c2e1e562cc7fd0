package app.common.ui.style;

/** How a selected item is drawn: its background drawable and its leading icon. */
public class SelectionStyle {
    public final int background;
    public final int icon;

    public SelectionStyle(int background, int icon) {
        this.background = background;
        this.icon = icon;
    }
}
