package app.resources.ui.theme;

/** The button drawable of the check boxes in a multi-select list. */
public class CheckboxStyle {
    public final int buttonDrawable;

    public CheckboxStyle(int buttonDrawable) {
        this.buttonDrawable = buttonDrawable;
    }
}
