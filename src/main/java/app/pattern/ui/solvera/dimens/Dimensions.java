package app.pattern.ui.solvera.dimens;

import android.content.res.Resources;

/** Shared sizes of the solvera widgets (the wheel's selection frame reads its corner radius). */
public final class Dimensions {
    public static final Dimensions instance = new Dimensions();
    /** Corner radius in pixels: 8dp. */
    public static final float cornerRadius = 8 * Resources.getSystem().getDisplayMetrics().density;
}
