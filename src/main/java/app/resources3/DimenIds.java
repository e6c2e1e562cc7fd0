/*
 * Holds named int constants with no behaviour; other code reads them by name.
 */
package app.resources3;

/**
 * Final with no declared constructor, so it can't be extended, though the implicit public
 * constructor still allows instances.
 */
public final class DimenIds {
    /**
     * Fields with a constant initializer are compile-time constants, so javac copies their values
     * into the classes that read them, and a new value reaches those classes only when they are
     * recompiled.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int care_card_status_code = 2131427334;
    /**
     * Blank final assigned in the static block below, so unlike the constants around it, it is
     * read at run time and its first use triggers class initialization.
     */
    public static final int center;
    public static final int config_tooltipAnimTime = 2131427337;
    public static final int design_snackbar_text_max_lines = 2131427343;
    public static final int design_tab_indicator_anim_duration_ms = 2131427344;
    public static final int hide_password_duration = 2131427346;
    public static final int left;
    public static final int max_line_button = 2131427348;
    public static final int max_line_popover = 2131427349;
    public static final int mtrl_badge_max_character_count = 2131427350;
    public static final int mtrl_btn_anim_delay_ms = 2131427351;
    public static final int mtrl_btn_anim_duration_ms = 2131427352;
    public static final int mtrl_calendar_header_orientation = 2131427353;
    public static final int mtrl_calendar_selection_text_lines = 2131427354;
    public static final int mtrl_calendar_year_selector_span = 2131427355;
    public static final int mtrl_card_anim_delay_ms = 2131427356;
    public static final int mtrl_card_anim_duration_ms = 2131427357;
    public static final int mtrl_chip_anim_duration = 2131427358;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427359;
    public static final int right;
    public static final int show_password_duration = 2131427361;
    public static final int split_divider_stroke_width = 2131427362;
    public static final int status_bar_notification_info_maxnum = 2131427363;

    static {
        // Each of the three blank finals must be assigned exactly once here, or the class does not
        // compile.
        center = 2131427335;
        left = 2131427347;
        right = 2131427360;
    }
}
