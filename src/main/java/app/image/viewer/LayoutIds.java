/*
 * Holds 175 named int constants in one static table with no methods, so other code reads a value
 * by field name without creating an instance. Going down the listing, the values rise strictly
 * from 2131558404 to 2131558993, so no two fields share a value. Every field except activity_oauth
 * gets its value where it is declared. activity_oauth is set by the static block at the end, when
 * the class is initialized.
 */
package app.image.viewer;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a default
 * one, but every field is static and none needs an instance.
 */
public final class LayoutIds {
    /**
     * The opening run of 28 fields takes the consecutive values 2131558404 through 2131558431, one
     * per line. Each of these is a static final int set from a literal, so Java treats it as a
     * constant expression. Code elsewhere that names it has the number fixed in when that code is
     * compiled, so changing a value here also requires rebuilding those readers.
     */
    public static final int abc_action_bar_title_item = 2131558404;
    public static final int abc_action_bar_up_container = 2131558405;
    public static final int abc_action_menu_item_layout = 2131558406;
    public static final int abc_action_menu_layout = 2131558407;
    public static final int abc_action_mode_bar = 2131558408;
    public static final int abc_action_mode_close_item_material = 2131558409;
    public static final int abc_activity_chooser_view = 2131558410;
    public static final int abc_activity_chooser_view_list_item = 2131558411;
    public static final int abc_alert_dialog_button_bar_material = 2131558412;
    public static final int abc_alert_dialog_material = 2131558413;
    public static final int abc_alert_dialog_title_material = 2131558414;
    public static final int abc_cascading_menu_item_layout = 2131558415;
    public static final int abc_dialog_title_material = 2131558416;
    public static final int abc_expanded_menu_layout = 2131558417;
    public static final int abc_list_menu_item_checkbox = 2131558418;
    public static final int abc_list_menu_item_icon = 2131558419;
    public static final int abc_list_menu_item_layout = 2131558420;
    public static final int abc_list_menu_item_radio = 2131558421;
    public static final int abc_popup_menu_header_item_layout = 2131558422;
    public static final int abc_popup_menu_item_layout = 2131558423;
    public static final int abc_screen_content_include = 2131558424;
    public static final int abc_screen_simple = 2131558425;
    public static final int abc_screen_simple_overlay_action_mode = 2131558426;
    public static final int abc_screen_toolbar = 2131558427;
    public static final int abc_search_dropdown_item_icons_2line = 2131558428;
    public static final int abc_search_view = 2131558429;
    public static final int abc_select_dialog_material = 2131558430;
    public static final int abc_tooltip = 2131558431;
    /**
     * Declared as a blank final with no initializer here. Java requires exactly one assignment
     * during class initialization, and the static block supplies it. Because it is not a constant
     * expression, it cannot be used as a switch case label. Readers fetch it at run time, and
     * reading it first causes this class to be initialized.
     */
    public static final int activity_oauth;
    /**
     * Ascending order holds across activity_oauth: its value 2131558455 falls between 2131558431
     * above and this field's 2131558483. The next line then jumps to 2131558538.
     */
    public static final int add_button = 2131558483;
    public static final int auto_complete_no_matches = 2131558538;
    public static final int auto_complete_previous_matches_header = 2131558539;
    public static final int auto_complete_text_item = 2131558540;
    /**
     * A run of four consecutive values, 2131558562 to 2131558565, followed by a jump to 2131558589
     * for the next three.
     */
    public static final int barrel_apply_to_all_days = 2131558562;
    public static final int barrel_footer_check_box = 2131558563;
    public static final int barrel_multiple_time_slots_item = 2131558564;
    public static final int barrel_selector_dialog = 2131558565;
    /**
     * Three consecutive values, 2131558589 through 2131558591.
     */
    public static final int bottom_sheet_layout = 2131558589;
    public static final int browser_actions_context_menu_page = 2131558590;
    public static final int browser_actions_context_menu_row = 2131558591;
    /**
     * The values skip 2131558598 here: 2131558597 is followed by 2131558599 and 2131558600, so no
     * field in this table holds the skipped number.
     */
    public static final int calendar_day = 2131558597;
    public static final int calendar_month = 2131558599;
    public static final int calendar_week = 2131558600;
    /**
     * Another single gap: 2131558608 is followed by 2131558610, and no field holds 2131558609.
     */
    public static final int care_auto_complete_text_input = 2131558608;
    public static final int care_bottom_sheet_activity = 2131558610;
    public static final int care_dot_slider_label = 2131558620;
    public static final int care_dot_slider_maximum = 2131558621;
    public static final int care_dot_slider_minimum = 2131558622;
    public static final int care_input_verification = 2131558623;
    /**
     * Nine consecutive values, 2131558627 to 2131558635, one field each, after a run of four that
     * ends at 2131558623.
     */
    public static final int care_text_input_cc = 2131558627;
    public static final int care_text_input_date = 2131558628;
    public static final int care_text_input_error = 2131558629;
    public static final int care_text_input_expiry = 2131558630;
    public static final int care_text_input_generic = 2131558631;
    public static final int care_text_input_password = 2131558632;
    public static final int care_text_input_phone = 2131558633;
    public static final int care_text_input_ssn = 2131558634;
    public static final int care_text_input_verification = 2131558635;
    /**
     * After a jump to 2131558673, the values resume one step apart with 2131558676 to 2131558678
     * on the next three lines.
     */
    public static final int custom_dialog = 2131558673;
    public static final int date_selector = 2131558676;
    public static final int day_legend = 2131558677;
    public static final int day_schedule_time_slot = 2131558678;
    /**
     * The longest unbroken run in the middle of the table: 15 fields with the values 2131558680
     * through 2131558694.
     */
    public static final int design_bottom_navigation_item = 2131558680;
    public static final int design_bottom_sheet_dialog = 2131558681;
    public static final int design_layout_snackbar = 2131558682;
    public static final int design_layout_snackbar_include = 2131558683;
    public static final int design_layout_tab_icon = 2131558684;
    public static final int design_layout_tab_text = 2131558685;
    public static final int design_menu_item_action_area = 2131558686;
    public static final int design_navigation_item = 2131558687;
    public static final int design_navigation_item_header = 2131558688;
    public static final int design_navigation_item_separator = 2131558689;
    public static final int design_navigation_item_subheader = 2131558690;
    public static final int design_navigation_menu = 2131558691;
    public static final int design_navigation_menu_item = 2131558692;
    public static final int design_text_input_end_icon = 2131558693;
    public static final int design_text_input_start_icon = 2131558694;
    public static final int header = 2131558735;
    /**
     * Three consecutive values, 2131558740 to 2131558742, then a skip of two to 2131558745.
     */
    public static final int solvera_action_sheet_item = 2131558740;
    public static final int solvera_action_sheet_layout = 2131558741;
    public static final int solvera_alert_popover_layout = 2131558742;
    /**
     * From 2131558745 the values climb by one per line except in two places. 2131558753 is skipped
     * before the field at 2131558754, and 2131558758 is skipped before the field at 2131558759.
     */
    public static final int solvera_barrel_selector_dialog = 2131558745;
    public static final int solvera_button_component = 2131558746;
    public static final int solvera_day_schedule_view = 2131558747;
    public static final int solvera_day_view = 2131558748;
    public static final int solvera_horizontal_calendar_view = 2131558749;
    public static final int solvera_incremental_stepper = 2131558750;
    public static final int solvera_large_button = 2131558751;
    public static final int solvera_multi_choice_pill = 2131558752;
    public static final int solvera_snackbar = 2131558754;
    public static final int solvera_dorravia = 2131558755;
    public static final int solvera_dorravia_item = 2131558756;
    public static final int solvera_tablayout_component = 2131558757;
    public static final int solvera_tool_tip = 2131558759;
    public static final int solvera_views_reviews_microattribute_layout = 2131558760;
    public static final int solvera_week_day_schedule = 2131558761;
    public static final int solvera_weekly_schedule_view = 2131558762;
    public static final int horizontal_days_legend = 2131558763;
    /**
     * Three isolated values, 2131558768, 2131558779 and 2131558788, each separated from its
     * neighbours by larger gaps.
     */
    public static final int ic_tablayout_tab_icon = 2131558768;
    public static final int item_time_slot = 2131558779;
    public static final int layout_solvera_search_recurring_calendar_widget = 2131558788;
    /**
     * Fourteen consecutive values, 2131558800 through 2131558813.
     */
    public static final int material_chip_input_combo = 2131558800;
    public static final int material_clock_display = 2131558801;
    public static final int material_clock_display_divider = 2131558802;
    public static final int material_clock_period_toggle = 2131558803;
    public static final int material_clock_period_toggle_land = 2131558804;
    public static final int material_clockface_textview = 2131558805;
    public static final int material_clockface_view = 2131558806;
    public static final int material_radial_view_group = 2131558807;
    public static final int material_textinput_timepicker = 2131558808;
    public static final int material_time_chip = 2131558809;
    public static final int material_time_input = 2131558810;
    public static final int material_timepicker = 2131558811;
    public static final int material_timepicker_dialog = 2131558812;
    public static final int material_timepicker_textinput_display = 2131558813;
    /**
     * A run of 28 consecutive values, 2131558831 through 2131558858, the same length as the
     * opening run.
     */
    public static final int mtrl_alert_dialog = 2131558831;
    public static final int mtrl_alert_dialog_actions = 2131558832;
    public static final int mtrl_alert_dialog_title = 2131558833;
    public static final int mtrl_alert_select_dialog_item = 2131558834;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558835;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558836;
    public static final int mtrl_calendar_day = 2131558837;
    public static final int mtrl_calendar_day_of_week = 2131558838;
    public static final int mtrl_calendar_days_of_week = 2131558839;
    public static final int mtrl_calendar_horizontal = 2131558840;
    public static final int mtrl_calendar_month = 2131558841;
    public static final int mtrl_calendar_month_labeled = 2131558842;
    public static final int mtrl_calendar_month_navigation = 2131558843;
    public static final int mtrl_calendar_months = 2131558844;
    public static final int mtrl_calendar_vertical = 2131558845;
    public static final int mtrl_calendar_year = 2131558846;
    public static final int mtrl_layout_snackbar = 2131558847;
    public static final int mtrl_layout_snackbar_include = 2131558848;
    public static final int mtrl_picker_actions = 2131558849;
    public static final int mtrl_picker_dialog = 2131558850;
    public static final int mtrl_picker_fullscreen = 2131558851;
    public static final int mtrl_picker_header_dialog = 2131558852;
    public static final int mtrl_picker_header_fullscreen = 2131558853;
    public static final int mtrl_picker_header_selection_text = 2131558854;
    public static final int mtrl_picker_header_title_text = 2131558855;
    public static final int mtrl_picker_header_toggle = 2131558856;
    public static final int mtrl_picker_text_input_date = 2131558857;
    public static final int mtrl_picker_text_input_date_range = 2131558858;
    /**
     * The values come in pairs here: 2131558868 and 2131558869, then 2131558876 and 2131558877,
     * then 2131558881 and 2131558882.
     */
    public static final int notification_action = 2131558868;
    public static final int notification_action_tombstone = 2131558869;
    public static final int notification_template_custom_big = 2131558876;
    public static final int notification_template_icon_group = 2131558877;
    public static final int notification_template_part_chronometer = 2131558881;
    public static final int notification_template_part_time = 2131558882;
    public static final int pill_slider = 2131558900;
    public static final int range_selector = 2131558926;
    public static final int ruler_slider_header = 2131558937;
    public static final int ruler_slider_item = 2131558938;
    /**
     * Three consecutive values, 2131558948 to 2131558950, followed by a single field at
     * 2131558960.
     */
    public static final int select_dialog_item_material = 2131558948;
    public static final int select_dialog_multichoice_material = 2131558949;
    public static final int select_dialog_singlechoice_material = 2131558950;
    public static final int support_simple_spinner_dropdown_item = 2131558960;
    /**
     * Nine consecutive values, 2131558964 to 2131558972.
     */
    public static final int test_action_chip = 2131558964;
    public static final int test_chip_zero_corner_radius = 2131558965;
    public static final int test_design_checkbox = 2131558966;
    public static final int test_design_radiobutton = 2131558967;
    public static final int test_reflow_chipgroup = 2131558968;
    public static final int test_toolbar = 2131558969;
    public static final int test_toolbar_custom_background = 2131558970;
    public static final int test_toolbar_elevation = 2131558971;
    public static final int test_toolbar_surface = 2131558972;
    /**
     * Five consecutive values, 2131558978 to 2131558982, then three more from 2131558985 to
     * 2131558987.
     */
    public static final int text_view_with_line_height_from_appearance = 2131558978;
    public static final int text_view_with_line_height_from_layout = 2131558979;
    public static final int text_view_with_line_height_from_style = 2131558980;
    public static final int text_view_with_theme_line_height = 2131558981;
    public static final int text_view_without_line_height = 2131558982;
    public static final int time_selector_view = 2131558985;
    public static final int time_slot_pop_over = 2131558986;
    public static final int time_slot_selector_lite = 2131558987;
    /**
     * The last and largest value in the table, 2131558993. Any field added below it keeps the
     * ascending order only if it has a larger number.
     */
    public static final int two_input = 2131558993;

    static {
        // The single assignment that activity_oauth requires. It runs once, when the class is
        // initialized. Without it the blank final would be left unassigned, which Java rejects.
        activity_oauth = 2131558455;
    }
}
