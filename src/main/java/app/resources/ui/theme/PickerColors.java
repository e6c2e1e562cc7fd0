package app.resources.ui.theme;

/** Colours of a wheel picker: selected item, wheel lines, title text and done button. */
public class PickerColors {
    public final String selectedColor;
    public final String drawableColor;
    public final int titleColor;
    public final int buttonColor;

    public PickerColors(String selectedColor, String drawableColor, int titleColor, int buttonColor) {
        this.selectedColor = selectedColor;
        this.drawableColor = drawableColor;
        this.titleColor = titleColor;
        this.buttonColor = buttonColor;
    }
}
