/*
 * Holds named int constants for the lato and proximanova font families, so callers refer to them
 * by name instead of by the raw numbers.
 */
package app.resources3;

public final class FontIds {

    public static final int lato_bold = 2131296257;
    public static final int lato_hairline = 2131296258;
    public static final int lato_heavy = 2131296259;
    public static final int lato_italic = 2131296260;
    public static final int lato_light = 2131296261;
    public static final int lato_medium = 2131296262;
    public static final int lato_semibold = 2131296263;
    public static final int lato_thin = 2131296264;
    public static final int proximanova = 2131296265;
    public static final int proximanova_bold = 2131296266;
    public static final int proximanova_italic = 2131296267;
    public static final int proximanova_light = 2131296268;
    public static final int proximanova_medium = 2131296269;
    public static final int proximanova_semibold = 2131296270;
    public static final int proximanova_thin = 2131296271;
    /**
     * lato has the lowest value of the run even though it is declared last; each name after it
     * takes the next integer.
     */
    public static final int lato = 2131296256;

}
