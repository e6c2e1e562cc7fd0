/*
 * Maps names to fixed int identifiers as public static final fields that other code reads
 * directly; there are no methods and no changing state, so nothing depends on call order. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it, and a
 * caller compiled against an old value keeps it until recompiled. Fields are declared in name
 * order and their values rise with them, in separate runs with gaps rather than one unbroken
 * sequence. Every value here is above the largest in AnimatorResources, 2130837522, so no number
 * is shared between the two classes.
 */
package app.resources4;

public final class DrawableResources {
  /**
   * The first run starts here at 2131230727 and continues without a gap through abc_vector_test at
   * 2131230812, which makes 86 fields: 2131230812 minus 2131230727 is 85, and the first value
   * counts too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_material_anim = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  /**
   * The three star fields and the three half-star fields after them take 2131230760 to 2131230765
   * in turn, so sorting these by value gives the same order as sorting them by name.
   */
  public static final int abc_ic_star_black_16dp = 2131230760;
  
  public static final int abc_ic_star_black_36dp = 2131230761;
  
  public static final int abc_ic_star_black_48dp = 2131230762;
  
  public static final int abc_ic_star_half_black_16dp = 2131230763;
  
  public static final int abc_ic_star_half_black_36dp = 2131230764;
  
  public static final int abc_ic_star_half_black_48dp = 2131230765;
  
  public static final int abc_ic_voice_search_api_material = 2131230766;
  
  public static final int abc_item_background_holo_dark = 2131230767;
  
  public static final int abc_item_background_holo_light = 2131230768;
  
  public static final int abc_list_divider_material = 2131230769;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230770;
  
  public static final int abc_list_focused_holo = 2131230771;
  
  public static final int abc_list_longpressed_holo = 2131230772;
  
  public static final int abc_list_pressed_holo_dark = 2131230773;
  
  public static final int abc_list_pressed_holo_light = 2131230774;
  
  /**
   * A long name still takes just the next value in the run, 2131230775 here; how long a name is
   * has no bearing on its number.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230778;
  
  public static final int abc_list_selector_holo_dark = 2131230779;
  
  public static final int abc_list_selector_holo_light = 2131230780;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
  
  public static final int abc_popup_background_mtrl_mult = 2131230782;
  
  public static final int abc_ratingbar_indicator_material = 2131230783;
  
  public static final int abc_ratingbar_material = 2131230784;
  
  public static final int abc_ratingbar_small_material = 2131230785;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
  
  public static final int abc_seekbar_thumb_material = 2131230791;
  
  public static final int abc_seekbar_tick_mark_material = 2131230792;
  
  public static final int abc_seekbar_track_material = 2131230793;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230794;
  
  public static final int abc_spinner_textfield_background_material = 2131230795;
  
  public static final int abc_switch_thumb_material = 2131230796;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  
  public static final int abc_tab_indicator_material = 2131230798;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  
  public static final int abc_text_cursor_material = 2131230800;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230808;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
  
  public static final int abc_textfield_search_material = 2131230811;
  
  /**
   * This closes the first run, and the next field does not continue at 2131230813.
   */
  public static final int abc_vector_test = 2131230812;
  
  /**
   * A gap begins here: 2131230851 is 39 above the previous 2131230812, so no code should derive
   * one identifier by adding an offset to another across runs.
   */
  public static final int avd_hide_password = 2131230851;
  
  public static final int avd_show_password = 2131230852;
  
  /**
   * Eight consecutive values, 2131230895 through 2131230902, cover four checkbox fields followed
   * by four radio fields.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230895;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230896;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230897;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230898;
  
  public static final int btn_radio_off_mtrl = 2131230899;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230900;
  
  public static final int btn_radio_on_mtrl = 2131230901;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230902;
  
  /**
   * Six consecutive values, 2131231061 to 2131231066, follow a jump of 159 from 2131230902.
   */
  public static final int design_bottom_navigation_item_background = 2131231061;
  
  public static final int design_fab_background = 2131231062;
  
  public static final int design_ic_visibility = 2131231063;
  
  public static final int design_ic_visibility_off = 2131231064;
  
  public static final int design_password_eye = 2131231065;
  
  public static final int design_snackbar_background = 2131231066;
  
  /**
   * This field and the next stand alone: 2131231230 and 2131231322 are 92 apart, with no other
   * field between them.
   */
  public static final int ic_clock_black_24dp = 2131231230;
  
  public static final int ic_keyboard_black_24dp = 2131231322;
  
  /**
   * Four consecutive values, 2131231356 to 2131231359, for the names beginning with ic_mtrl.
   */
  public static final int ic_mtrl_checked_circle = 2131231356;
  
  public static final int ic_mtrl_chip_checked_black = 2131231357;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231358;
  
  public static final int ic_mtrl_chip_close_circle = 2131231359;
  
  /**
   * Seven consecutive values, 2131231573 through 2131231579, for the names beginning with
   * material_ic.
   */
  public static final int material_ic_calendar_black_24dp = 2131231573;
  
  public static final int material_ic_clear_black_24dp = 2131231574;
  
  public static final int material_ic_edit_black_24dp = 2131231575;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231576;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231577;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231578;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231579;
  
  /**
   * Nine consecutive values run from 2131231647 to 2131231655.
   */
  public static final int mtrl_dialog_background = 2131231647;
  
  public static final int mtrl_dropdown_arrow = 2131231648;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231649;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231650;
  
  public static final int mtrl_ic_cancel = 2131231651;
  
  public static final int mtrl_ic_error = 2131231652;
  
  public static final int mtrl_popupmenu_background = 2131231653;
  
  public static final int mtrl_popupmenu_background_dark = 2131231654;
  
  public static final int mtrl_tabs_default_indicator = 2131231655;
  
  /**
   * This skips ahead by five from 2131231655, and the next run begins eight higher still, at
   * 2131231668.
   */
  public static final int navigation_empty_icon = 2131231660;
  
  /**
   * The longest run after the first: twelve consecutive values from 2131231668 through 2131231679,
   * ending with notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 2131231668;
  
  public static final int notification_bg = 2131231669;
  
  public static final int notification_bg_low = 2131231670;
  
  public static final int notification_bg_low_normal = 2131231671;
  
  public static final int notification_bg_low_pressed = 2131231672;
  
  public static final int notification_bg_normal = 2131231673;
  
  public static final int notification_bg_normal_pressed = 2131231674;
  
  public static final int notification_icon_background = 2131231675;
  
  public static final int notification_template_icon_bg = 2131231676;
  
  public static final int notification_template_icon_low_bg = 2131231677;
  
  public static final int notification_tile_bg = 2131231678;
  
  public static final int notify_panel_notification_icon_bg = 2131231679;
  
  /**
   * A lone value, 2131231903; the last two fields then take 2131231936 and 2131231937, the largest
   * values in the class.
   */
  public static final int test_custom_background = 2131231903;
  
  public static final int tooltip_frame_dark = 2131231936;
  
  /**
   * Values only grow down the file, so to keep that order a field added here by name would need a
   * value above 2131231937, and one added inside a run of consecutive values would force its
   * neighbors to be renumbered.
   */
  public static final int tooltip_frame_light = 2131231937;
}
