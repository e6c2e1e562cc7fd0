/*
 * Holds named int constants only, each a public static final literal, so there is no state or call
 * order; values rise strictly from 2131427328 to 2131427363 with gaps, and all lie above the
 * largest value in Drawables, so no constant here equals one there.
 */
package app.solvera;

public final class Integers {
    public static final int abc_config_activityDefaultDur = 2131427328;

    public static final int abc_config_activityShortDur = 2131427329;

    public static final int app_bar_elevation_anim_duration = 2131427330;

    public static final int bottom_sheet_slide_duration = 2131427331;

    public static final int cancel_button_image_alpha = 2131427332;

    /**
     * The numbers 2131427333 and 2131427334 are skipped before this field; like its neighbors, it
     * holds this fixed literal and not a position or other small number.
     */
    public static final int center = 2131427335;

    public static final int config_tooltipAnimTime = 2131427337;

    public static final int design_snackbar_text_max_lines = 2131427343;

    public static final int design_tab_indicator_anim_duration_ms = 2131427344;

    public static final int hide_password_duration = 2131427346;

    public static final int left = 2131427347;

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

    public static final int right = 2131427360;

    public static final int show_password_duration = 2131427361;

    /**
     * The largest value here is 16,056,284 below Integer.MAX_VALUE, so adding more than that to it
     * overflows to a negative int.
     */
    public static final int status_bar_notification_info_maxnum = 2131427363;
}
