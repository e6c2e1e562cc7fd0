/*
 * Maps each drawable name to a fixed int, one public static final constant per name, with no
 * methods, no mutable state and no calls between members. Every value is a compile-time constant,
 * so the Java compiler copies it into each class that reads it, and a changed number here only
 * reaches callers once they are recompiled. Checked entry by entry, the values strictly rise in
 * declaration order from 2131230727 to 2131231991 and no two are equal. Names mostly run
 * alphabetically, but a few groups are placed by value rather than by name.
 */
package app.resources3;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing, because every member is static and
 * is read as DrawableResources.name. Since each field is a constant expression, it may serve as a
 * case label in a switch, and because the values are unique such labels cannot collide. Reading
 * one of these constants does not run class initialization, because the value is already inlined
 * at the use site.
 */
public final class DrawableResources {
  /**
   * Smallest value in the table. Every later constant is larger, up to walker_selector at
   * 2131231991. A range check against these two ends shows only whether an int falls inside the
   * declared span, not whether some constant here actually holds it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  /**
   * The leading abc_ entries form one contiguous run, each exactly one above the last. This one is
   * 2131230727 + 1 = 2131230728. The run covers 86 entries and ends at abc_vector_test with
   * 2131230812.
   */
  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * The _000 and _015 suffixes are only part of the names. The two values are 2131230732 and
   * 2131230733, differing by 1 like every neighbour in this run, so no number can be read off a
   * suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * These suffixes differ by 11 (00001 against 00012), yet the values 2131230740 and 2131230741
   * differ by 1. That confirms a value reflects only a name's place in the table.
   */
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

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  /**
   * Dark and light variants sit next to each other, here 2131230767 and 2131230768. Code that
   * picks a variant must name the constant it wants. Adding or subtracting 1 only happens to work
   * inside this run and cannot be relied on elsewhere.
   */
  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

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
   * Last member of the contiguous abc_ run at 2131230812. The next constant jumps to 2131230815,
   * so stepping past this entry by adding 1 yields a number that no constant here holds.
   */
  public static final int abc_vector_test = 2131230812;

  /**
   * The first break in the sequence occurs here: 2131230813 and 2131230814 are held by no constant
   * in this class. From this point, code must not derive one id from another by arithmetic and
   * must always look the value up by name.
   */
  public static final int action_item_bottom = 2131230815;

  public static final int action_item_cancel_bg = 2131230816;

  public static final int action_item_middle = 2131230817;

  public static final int action_item_top = 2131230818;

  /**
   * The value steps by 2, from action_item_top at 2131230818 to 2131230820 here. This is another
   * break, so the action_item_ entries cannot be assumed to sit next to this one.
   */
  public static final int actionbar_divider = 2131230820;

  public static final int add_image = 2131230824;

  public static final int add_post_button = 2131230829;

  public static final int animation_loading = 2131230839;

  public static final int application_details_bg = 2131230841;

  public static final int availability_selector = 2131230844;

  public static final int available_booked_day_background = 2131230846;

  public static final int available_day_background = 2131230847;

  public static final int available_day_background_bg = 2131230848;

  public static final int availibility_ok = 2131230849;

  public static final int avatar_default = 2131230850;

  /**
   * The hide and show entries take the adjacent values 2131230851 and 2131230852. Any code that
   * toggles between them should store both constants rather than flip the last bit, because
   * adjacency is a feature of this table only.
   */
  public static final int avd_hide_password = 2131230851;

  public static final int avd_show_password = 2131230852;

  /**
   * The ayda_ names are used as they stand. This entry starts a contiguous block of seven values,
   * 2131230853 to 2131230859, covering the three button backgrounds and the four aydalabel and
   * aydaviewtext entries that follow.
   */
  public static final int ayda_left_button_bg = 2131230853;

  public static final int ayda_right_button_bg = 2131230854;

  public static final int ayda_single_button_bg = 2131230855;

  public static final int aydalabel_bg = 2131230856;

  public static final int aydalabel_bottom_bg = 2131230857;

  public static final int aydalabel_rounded_bg = 2131230858;

  public static final int aydaviewtext_bg = 2131230859;

  /**
   * The up and down selectors hold 2131230861 and 2131230862. The next entry, bg_text_plain, jumps
   * to 2131230866, a step of 4, so the two selectors are the whole of their run.
   */
  public static final int barrel_navigate_down_selector = 2131230861;

  public static final int barrel_navigate_up_selector = 2131230862;

  public static final int bg_text_plain = 2131230866;

  public static final int bg_text_warning = 2131230867;

  public static final int black_line = 2131230869;

  public static final int blue_unfilled_rounded_rectangle = 2131230877;

  /**
   * The booking_bg_ colours run 2131230880 to 2131230883, directly after booked_day_background at
   * 2131230879. The step to booking_location_pin at 2131230886 is 3, which breaks the run again.
   */
  public static final int booked_day_background = 2131230879;

  public static final int booking_bg_charcoal = 2131230880;

  public static final int booking_bg_green = 2131230881;

  public static final int booking_bg_grey = 2131230882;

  public static final int booking_bg_red = 2131230883;

  public static final int booking_location_pin = 2131230886;

  public static final int bookingcard_bg = 2131230889;

  /**
   * The btn_checkbox and btn_radio entries form an unbroken block of eight, 2131230895 to
   * 2131230902. Static states and their transition animations alternate by value only because of
   * their names' order.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230895;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230896;

  public static final int btn_checkbox_unchecked_mtrl = 2131230897;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230898;

  public static final int btn_radio_off_mtrl = 2131230899;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230900;

  public static final int btn_radio_on_mtrl = 2131230901;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230902;

  public static final int calendar_bottom_bg = 2131230906;

  public static final int calendar_date_bg = 2131230907;

  public static final int calendar_prompt_bg = 2131230910;

  public static final int call_icon = 2131230911;

  public static final int care_badge_bg = 2131230917;

  public static final int check_checked = 2131230933;

  public static final int check_normal = 2131230935;

  public static final int checkboxpattern = 2131230942;

  /**
   * The circle through circular_progress entries occupy 2131230952 to 2131230955.
   * circular_progress_bg follows at 2131230957, so one value in between is held by no constant
   * here.
   */
  public static final int circle = 2131230952;

  public static final int circular_button_white = 2131230953;

  public static final int circular_mask = 2131230954;

  public static final int circular_progress = 2131230955;

  public static final int circular_progress_bg = 2131230957;

  public static final int clock = 2131230962;

  public static final int clock_svg = 2131230965;

  /**
   * The step from clock_svg at 2131230965 to this entry at 2131231009 is 44, the second-largest
   * jump in the table. Any table or array indexed by these ids minus a base would be mostly empty
   * across such spans.
   */
  public static final int companion_selector = 2131231009;

  /**
   * The value 2131231032 is 23 above companion_selector. This is another wide step, so entries
   * whose names are adjacent can still be far apart in value.
   */
  public static final int cta_gradient_bg = 2131231032;

  public static final int custom_progressbar = 2131231035;

  public static final int dashed_divider = 2131231038;

  /**
   * The day_ entries run mostly consecutively from 2131231042, with single skips at 2131231043,
   * 2131231052 and 2131231054. A value lying between two day_ constants does not by itself mean a
   * third day_ constant holds it.
   */
  public static final int day_background = 2131231042;

  public static final int day_black_ring_th_small = 2131231044;

  public static final int day_range_background = 2131231045;

  public static final int day_range_end = 2131231046;

  public static final int day_range_start = 2131231047;

  public static final int day_schedule_bg = 2131231048;

  /**
   * The three day_selector_item and day_selector_background entries sit at 2131231049 to
   * 2131231051, with the selected variant last. Any ordering of state variants here follows from
   * the names, not from a rule the values enforce.
   */
  public static final int day_selector_background = 2131231049;

  public static final int day_selector_item_background = 2131231050;

  public static final int day_selector_item_background_selected = 2131231051;

  public static final int day_selector_view_bg_small = 2131231053;

  public static final int day_solid_black_circle_th_small = 2131231055;

  public static final int default_profile = 2131231058;

  public static final int descriptive_button_background = 2131231060;

  /**
   * The design_ entries are contiguous, six values from 2131231061 to 2131231066.
   * disable_button_background continues the run at 2131231067, so this block ends only by name,
   * not by value.
   */
  public static final int design_bottom_navigation_item_background = 2131231061;

  public static final int design_fab_background = 2131231062;

  public static final int design_ic_visibility = 2131231063;

  public static final int design_ic_visibility_off = 2131231064;

  public static final int design_password_eye = 2131231065;

  public static final int design_snackbar_background = 2131231066;

  public static final int disable_button_background = 2131231067;

  public static final int discussion_selector = 2131231070;

  public static final int dotted_line_th = 2131231075;

  public static final int duration_bg = 2131231076;

  public static final int e_backarrow = 2131231077;

  /**
   * This long name is kept exactly as declared. Callers refer to constants by the full identifier,
   * so renaming one breaks every reference at compile time, while changing only its value leaves
   * old compiled callers holding the old number.
   */
  public static final int edit_box_bgc_light_gray_filled_rounded_rectangle = 2131231079;

  public static final int empty_divider = 2131231084;

  public static final int empty_text_bg_corners_rounded_grey_bg_no_border = 2131231085;

  public static final int empty_view_search = 2131231086;

  public static final int favorite_filled_new = 2131231090;

  public static final int favorite_selector = 2131231091;

  public static final int flow_progress_green = 2131231097;

  public static final int gray_divider = 2131231108;

  public static final int groomer_selector = 2131231123;

  public static final int hands_on_selector = 2131231124;

  /**
   * home_selector at 2131231132 is followed directly by the solvera_ entries. They sort after it
   * by value even though their names would fall much later alphabetically.
   */
  public static final int home_selector = 2131231132;

  /**
   * The solvera_ entries take seven consecutive values, 2131231133 to 2131231139, and are placed
   * by value between home_selector and the ic_ entries. This keeps the rising order of the whole
   * table intact.
   */
  public static final int solvera_action_sheet_bg = 2131231133;

  public static final int solvera_care_dialog_bg = 2131231134;

  public static final int solvera_day_selector = 2131231135;

  public static final int solvera_footer_background = 2131231136;

  public static final int solvera_multi_select_pill = 2131231137;

  public static final int solvera_radio_selector = 2131231138;

  public static final int solvera_search_recurring_widget_day_selector = 2131231139;

  /**
   * ic_ entries sort after the solvera_ entries both by name and by value. The rule that
   * declaration order matches numeric order still holds here.
   */
  public static final int ic_accordian_chevron = 2131231143;

  /**
   * The four ic_add_button entries, plain then disabled, normal and pressed, take 2131231144 to
   * 2131231147. The ic_minus_button group further down repeats the same four-suffix pattern at
   * 2131231350 to 2131231353.
   */
  public static final int ic_add_button = 2131231144;

  public static final int ic_add_button_disabled = 2131231145;

  public static final int ic_add_button_normal = 2131231146;

  public static final int ic_add_button_pressed = 2131231147;

  /**
   * The value steps by 5 from 2131231147 to 2131231152. It then steps by 2 to
   * ic_auto_suggest_clear, so the ic_ block has many breaks of varying width.
   */
  public static final int ic_alert_ssn = 2131231152;

  public static final int ic_auto_suggest_clear = 2131231154;

  public static final int ic_auto_suggest_image = 2131231155;

  public static final int ic_availability_bottom_filled = 2131231156;

  public static final int ic_availability_check = 2131231157;

  public static final int ic_availability_complete_filled = 2131231158;

  public static final int ic_availability_top_filled = 2131231159;

  public static final int ic_ayda = 2131231160;

  public static final int ic_back = 2131231161;

  public static final int ic_back_white = 2131231163;

  /**
   * The jump from ic_back_white at 2131231163 to this entry at 2131231184 is 21. No constant in
   * this class holds a value between those two.
   */
  public static final int ic_book = 2131231184;

  public static final int ic_calendar = 2131231186;

  public static final int ic_calendar_availability = 2131231187;

  public static final int ic_calendar_availability_selected = 2131231188;

  public static final int ic_calendar_updated_gray = 2131231190;

  public static final int ic_care_chat_send = 2131231202;

  public static final int ic_care_pro_large = 2131231206;

  public static final int ic_carecheck = 2131231216;

  public static final int ic_cash = 2131231218;

  public static final int ic_cc_call_fab = 2131231219;

  public static final int ic_check_small = 2131231221;

  public static final int ic_chevron_push_dark = 2131231224;

  public static final int ic_chevron_white = 2131231225;

  public static final int ic_chevron_white_16dp = 2131231226;

  public static final int ic_child = 2131231227;

  public static final int ic_clear = 2131231228;

  public static final int ic_clock_black_24dp = 2131231230;

  public static final int ic_close = 2131231231;

  public static final int ic_close_black = 2131231232;

  public static final int ic_close_grey = 2131231233;

  /**
   * The step from ic_close_grey at 2131231233 to this entry at 2131231236 is 3, which breaks the
   * otherwise consecutive ic_close run. The close variants therefore cannot be walked as one
   * range.
   */
  public static final int ic_close_transparent = 2131231236;

  public static final int ic_collapse = 2131231240;

  public static final int ic_companion = 2131231242;

  public static final int ic_companion_selected = 2131231244;

  public static final int ic_delete = 2131231252;

  public static final int ic_discussion_selected = 2131231254;

  public static final int ic_discussion_unselected = 2131231255;

  public static final int ic_dollor = 2131231256;

  public static final int ic_down_arrow_dark = 2131231258;

  public static final int ic_down_arrow_enabled = 2131231259;

  public static final int ic_down_arrow_grey = 2131231260;

  public static final int ic_drop_down_indicator = 2131231261;

  public static final int ic_drop_up_indicator = 2131231262;

  public static final int ic_edit_navy = 2131231263;

  public static final int ic_edit_schedule = 2131231264;

  public static final int ic_expand = 2131231271;

  public static final int ic_fab_close = 2131231272;

  public static final int ic_filter_applicant = 2131231278;

  public static final int ic_gold_star = 2131231280;

  public static final int ic_groomer = 2131231283;

  public static final int ic_groomer_selected = 2131231284;

  public static final int ic_hand_wave = 2131231285;

  public static final int ic_hands_on = 2131231286;

  public static final int ic_hands_on_selected = 2131231287;

  public static final int ic_help_bulb = 2131231288;

  public static final int ic_home_indicator = 2131231290;

  public static final int ic_home_selected = 2131231291;

  public static final int ic_home_unselected = 2131231292;

  /**
   * The ic_solvera_ entries take seven consecutive values, 2131231293 to 2131231299, directly
   * after ic_home_unselected at 2131231292. Like the solvera_ group above, they are placed by
   * value rather than by name.
   */
  public static final int ic_solvera_check_box = 2131231293;

  public static final int ic_solvera_checked = 2131231294;

  public static final int ic_solvera_radio_off = 2131231295;

  public static final int ic_solvera_radio_on = 2131231296;

  public static final int ic_solvera_selected_box = 2131231297;

  public static final int ic_solvera_success = 2131231298;

  public static final int ic_solvera_unchecked = 2131231299;

  public static final int ic_in_person_interview_circle = 2131231306;

  public static final int ic_info_black = 2131231309;

  public static final int ic_info_filled = 2131231310;

  /**
   * ic_info_solvera at 2131231311 precedes ic_info_navy at 2131231312. This is another spot where
   * the table follows value order, not name order.
   */
  public static final int ic_info_solvera = 2131231311;

  public static final int ic_info_navy = 2131231312;

  public static final int ic_interview = 2131231317;

  public static final int ic_interview_phone_circle = 2131231318;

  public static final int ic_jobs_selected = 2131231320;

  public static final int ic_jobs_unselected = 2131231321;

  public static final int ic_keyboard_black_24dp = 2131231322;

  /**
   * The value is 2131231323, one above ic_keyboard_black_24dp. The next constant, ic_lightening,
   * is 8 higher at 2131231331.
   */
  public static final int ic_launcher = 2131231323;

  public static final int ic_lightening = 2131231331;

  public static final int ic_list_item_checked = 2131231335;

  public static final int ic_live_in = 2131231337;

  public static final int ic_live_in_selected = 2131231338;

  public static final int ic_menu = 2131231344;

  public static final int ic_message = 2131231345;

  public static final int ic_message_gray = 2131231346;

  public static final int ic_message_selected = 2131231347;

  public static final int ic_message_unselected = 2131231348;

  public static final int ic_messages = 2131231349;

  /**
   * This entry and its disabled, normal and pressed variants hold 2131231350 to 2131231353. They
   * mirror the ic_add_button group's layout 206 values earlier, since 2131231350 − 2131231144 =
   * 206.
   */
  public static final int ic_minus_button = 2131231350;

  public static final int ic_minus_button_disabled = 2131231351;

  public static final int ic_minus_button_normal = 2131231352;

  public static final int ic_minus_button_pressed = 2131231353;

  public static final int ic_more_content = 2131231354;

  public static final int ic_more_content_tapped = 2131231355;

  /**
   * The ic_mtrl_ entries occupy 2131231356 to 2131231359. They are part of an unbroken stretch
   * from ic_message at 2131231345 through ic_nfavorite at 2131231363.
   */
  public static final int ic_mtrl_checked_circle = 2131231356;

  public static final int ic_mtrl_chip_checked_black = 2131231357;

  public static final int ic_mtrl_chip_checked_circle = 2131231358;

  public static final int ic_mtrl_chip_close_circle = 2131231359;

  public static final int ic_navigate_down_arrow = 2131231360;

  public static final int ic_navigate_left = 2131231361;

  public static final int ic_navigate_right = 2131231362;

  public static final int ic_nfavorite = 2131231363;

  public static final int ic_pay = 2131231370;

  public static final int ic_pay_gray = 2131231372;

  public static final int ic_pay_item = 2131231373;

  public static final int ic_pay_item_selected = 2131231374;

  public static final int ic_pet_groomer = 2131231377;

  public static final int ic_pet_sitter = 2131231378;

  public static final int ic_pet_trainer = 2131231379;

  public static final int ic_pet_walker = 2131231380;

  /**
   * ic_pet_walker at 2131231380 is followed here by 2131231402, a step of 22. The pet entries and
   * ic_pin are therefore not neighbours by value.
   */
  public static final int ic_pin = 2131231402;

  public static final int ic_plus_button_disabled = 2131231403;

  public static final int ic_plus_button_enabled = 2131231404;

  /**
   * This starts the longest unbroken ic_ stretch: 34 consecutive values from 2131231407 to
   * 2131231440, running through the ic_profile_, question mark, radio, range selector and rating
   * entries.
   */
  public static final int ic_profile_child_care = 2131231407;

  public static final int ic_profile_childcare_green = 2131231408;

  public static final int ic_profile_childcare_normal = 2131231409;

  public static final int ic_profile_errands = 2131231410;

  public static final int ic_profile_errands_green = 2131231411;

  public static final int ic_profile_errands_normal = 2131231412;

  public static final int ic_profile_housekeeper = 2131231413;

  public static final int ic_profile_housekeeping_green = 2131231414;

  public static final int ic_profile_housekeeping_normal = 2131231415;

  public static final int ic_profile_pet_care = 2131231416;

  public static final int ic_profile_petcare_green = 2131231417;

  public static final int ic_profile_petcare_normal = 2131231418;

  public static final int ic_profile_selected = 2131231419;

  public static final int ic_profile_selected_herocard = 2131231420;

  public static final int ic_profile_seniorcare = 2131231421;

  public static final int ic_profile_seniorcare_green = 2131231422;

  public static final int ic_profile_seniorcare_normal = 2131231423;

  public static final int ic_profile_special_needs = 2131231424;

  public static final int ic_profile_special_needs_green = 2131231425;

  public static final int ic_profile_special_needs_normal = 2131231426;

  public static final int ic_profile_tutor = 2131231427;

  public static final int ic_profile_tutoring_green = 2131231428;

  public static final int ic_profile_tutoring_normal = 2131231429;

  public static final int ic_profile_unselected = 2131231430;

  public static final int ic_question_mark_icon = 2131231431;

  public static final int ic_radio_button = 2131231432;

  public static final int ic_radio_button_selected = 2131231433;

  public static final int ic_range_selector_thumb = 2131231434;

  /**
   * The rating entries alternate full size and _small across 2131231435 to 2131231440. Empty,
   * filled and half states therefore sit two apart, e.g. empty 2131231435 and filled 2131231437,
   * but this spacing follows only from the declared order.
   */
  public static final int ic_rating_empty = 2131231435;

  public static final int ic_rating_empty_small = 2131231436;

  public static final int ic_rating_filled = 2131231437;

  public static final int ic_rating_filled_small = 2131231438;

  public static final int ic_rating_half = 2131231439;

  public static final int ic_rating_half_small = 2131231440;

  public static final int ic_review = 2131231445;

  public static final int ic_right_arrow = 2131231446;

  public static final int ic_search_selected = 2131231449;

  public static final int ic_search_unselected = 2131231450;

  public static final int ic_sitter = 2131231453;

  public static final int ic_sitter_selected = 2131231454;

  public static final int ic_tablayout_tab_background = 2131231457;

  public static final int ic_tablayout_tab_icon_background = 2131231458;

  public static final int ic_telephone_complete = 2131231459;

  public static final int ic_tick = 2131231463;

  public static final int ic_toggle_off = 2131231467;

  public static final int ic_toggle_on = 2131231468;

  public static final int ic_tool_tip_bottom = 2131231469;

  public static final int ic_trainer = 2131231470;

  public static final int ic_trainer_selected = 2131231471;

  public static final int ic_transport = 2131231472;

  public static final int ic_trashcan = 2131231475;

  public static final int ic_up_arrow = 2131231478;

  public static final int ic_up_arrow_enabled = 2131231479;

  /**
   * The ic_vertical_ entries, including ic_vertical_dashed_divider, take eight consecutive values
   * from 2131231480 to 2131231487. The next constant, ic_walker, is 15 higher at 2131231502.
   */
  public static final int ic_vertical_child_care = 2131231480;

  public static final int ic_vertical_dashed_divider = 2131231481;

  public static final int ic_vertical_errands = 2131231482;

  public static final int ic_vertical_housekeeping = 2131231483;

  public static final int ic_vertical_pet_care = 2131231484;

  public static final int ic_vertical_senior_care = 2131231485;

  public static final int ic_vertical_special_needs = 2131231486;

  public static final int ic_vertical_tutoring = 2131231487;

  public static final int ic_walker = 2131231502;

  public static final int ic_walker_selected = 2131231503;

  public static final int ic_white_home_indicator = 2131231507;

  public static final int ic_xgrey = 2131231508;

  public static final int image_downloading = 2131231510;

  public static final int image_downloading_incoming = 2131231511;

  /**
   * The is_ entries occupy 2131231523 to 2131231526. They come 12 after image_downloading_incoming
   * at 2131231511.
   */
  public static final int is_featured = 2131231523;

  public static final int is_minus_selector = 2131231524;

  public static final int is_plus_selector = 2131231525;

  public static final int is_teen = 2131231526;

  public static final int job_details_cta_shadow_bg = 2131231531;

  public static final int job_title_rounded_bg = 2131231532;

  public static final int jobs_selector = 2131231535;

  public static final int label_bg = 2131231536;

  public static final int large_image_button_background = 2131231537;

  public static final int large_secondary_button = 2131231538;

  public static final int largeprimarybutton = 2131231539;

  public static final int layer_shadow = 2131231541;

  public static final int line_divider = 2131231552;

  public static final int livein_selector = 2131231562;

  public static final int location = 2131231563;

  public static final int location_btn_icon = 2131231564;

  /**
   * The material_ic_ entries are seven consecutive values, 2131231573 to 2131231579. The table
   * then jumps to message_bg.
   */
  public static final int material_ic_calendar_black_24dp = 2131231573;

  public static final int material_ic_clear_black_24dp = 2131231574;

  public static final int material_ic_edit_black_24dp = 2131231575;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231576;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231577;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231578;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231579;

  /**
   * The step from 2131231579 to 2131231633 is 54, the largest between any two neighbouring
   * constants here. No constant holds a value strictly between them.
   */
  public static final int message_bg = 2131231633;

  public static final int message_notification = 2131231634;

  public static final int messages_selector = 2131231635;

  public static final int met_ic_clear = 2131231636;

  public static final int minus_button_disabled = 2131231637;

  public static final int minus_button_enabled = 2131231638;

  /**
   * The mtrl_ entries run 2131231647 to 2131231655. The run continues without a break through
   * multi_select_descriptive_button_background and mymessage_bg up to 2131231657.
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

  public static final int multi_select_descriptive_button_background = 2131231656;

  public static final int mymessage_bg = 2131231657;

  public static final int navigation_empty_icon = 2131231660;

  public static final int near_term_date_selector_indicator_color_selector = 2131231661;

  public static final int new_indicator = 2131231662;

  public static final int new_job_indicator = 2131231663;

  /**
   * The notification_ entries form a contiguous block of twelve, 2131231668 to 2131231679.
   * notify_panel_notification_icon_bg closes the block, and online_indicator comes 2 higher.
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

  public static final int online_indicator = 2131231681;

  public static final int over_view_bg = 2131231689;

  public static final int paid_label = 2131231690;

  public static final int password_toggle = 2131231691;

  public static final int pay_selector = 2131231693;

  /**
   * The pb_ entries are seventeen consecutive values, 2131231695 to 2131231711. The next constant,
   * pill_primary_button_grey, steps 26 higher to 2131231737.
   */
  public static final int pb_disabled = 2131231695;

  public static final int pb_disabled_white = 2131231696;

  public static final int pb_enabled = 2131231697;

  public static final int pb_green_disabled = 2131231698;

  public static final int pb_green_normal = 2131231699;

  public static final int pb_green_pressed = 2131231700;

  public static final int pb_grey_bg_disabled = 2131231701;

  public static final int pb_grey_normal = 2131231702;

  public static final int pb_grey_pressed = 2131231703;

  public static final int pb_normal = 2131231704;

  public static final int pb_normal_white = 2131231705;

  public static final int pb_pressed = 2131231706;

  public static final int pb_pressed_white = 2131231707;

  public static final int pb_transparent = 2131231708;

  public static final int pb_transparent_red_border = 2131231709;

  public static final int pb_white_normal = 2131231710;

  public static final int pb_white_pressed = 2131231711;

  /**
   * The pill_ and pl_ entries together form one unbroken run of eleven values, 2131231737 to
   * 2131231747. primary_button_green then follows 18 higher at 2131231765.
   */
  public static final int pill_primary_button_grey = 2131231737;

  public static final int pill_slider_gray_background = 2131231738;

  public static final int pill_slider_item_background = 2131231739;

  public static final int pill_slider_white_background = 2131231740;

  public static final int pill_unfilled_button_grey = 2131231741;

  public static final int pill_unfilled_enabled = 2131231742;

  public static final int pl_circular_button_black = 2131231743;

  public static final int pl_circular_button_white = 2131231744;

  public static final int pl_close_light = 2131231745;

  public static final int pl_edit_text_cursor = 2131231746;

  public static final int pl_notification_indicator = 2131231747;

  /**
   * The primary_ entries take eight consecutive values, 2131231765 to 2131231772. They are then
   * followed by profile_selector 4 higher.
   */
  public static final int primary_button_green = 2131231765;

  public static final int primary_button_grey = 2131231766;

  public static final int primary_button_transparent = 2131231767;

  public static final int primary_button_transparent_red_border = 2131231768;

  public static final int primary_button_white = 2131231769;

  public static final int primary_cta_1_background = 2131231770;

  public static final int primary_cta_2_background = 2131231771;

  public static final int primary_cta_2_small_background = 2131231772;

  public static final int profile_selector = 2131231776;

  public static final int progress_bar_bg_linear_drawable = 2131231778;

  public static final int progress_bar_bg_round_drawable = 2131231779;

  public static final int progress_bar_progress_linear_drawable = 2131231782;

  public static final int progress_bar_progress_round_drawable = 2131231783;

  public static final int push_chevron = 2131231792;

  public static final int quick_reply_suggestion_card_bg = 2131231793;

  public static final int radio_button_bg_patternlib = 2131231795;

  public static final int radiobuttonpattern = 2131231797;

  public static final int rb_selected = 2131231798;

  public static final int rb_unselected = 2131231799;

  public static final int receivedmessage_bg = 2131231801;

  public static final int reply_add_items_bg = 2131231804;

  public static final int rounded_checkmark = 2131231808;

  public static final int rounded_corner_white_bg = 2131231810;

  public static final int rr_black = 2131231813;

  public static final int rr_white = 2131231814;

  /**
   * This begins a contiguous run of 22 values, 2131231816 to 2131231837, covering say_no_thanks
   * and every sb_ and sc_ entry that follows.
   */
  public static final int say_no_thanks = 2131231816;

  public static final int sb_disabled = 2131231817;

  public static final int sb_grey_bg_disabled = 2131231818;

  public static final int sb_grey_disabled_thick = 2131231819;

  public static final int sb_grey_normal = 2131231820;

  public static final int sb_grey_normal_thick = 2131231821;

  public static final int sb_grey_pressed = 2131231822;

  public static final int sb_grey_pressed_thick = 2131231823;

  public static final int sb_normal = 2131231824;

  public static final int sb_pressed = 2131231825;

  public static final int sb_white_disabled = 2131231826;

  public static final int sb_white_normal = 2131231827;

  public static final int sb_white_pressed = 2131231828;

  /**
   * The sc_ entries come in three groups of three: center, left and right, each with checked,
   * unchecked and selector background. For example, left runs 2131231832 to 2131231834. This
   * layout holds only because of the declared order.
   */
  public static final int sc_center_drawable_checked = 2131231829;

  public static final int sc_center_drawable_unchecked = 2131231830;

  public static final int sc_center_selector_background = 2131231831;

  public static final int sc_left_drawable_checked = 2131231832;

  public static final int sc_left_drawable_unchecked = 2131231833;

  public static final int sc_left_selector_background = 2131231834;

  public static final int sc_right_drawable_checked = 2131231835;

  public static final int sc_right_drawable_unchecked = 2131231836;

  public static final int sc_right_selector_background = 2131231837;

  public static final int search_selector = 2131231840;

  public static final int secondary_button_gray_two_states = 2131231841;

  public static final int secondary_button_grey = 2131231842;

  public static final int secondary_button_grey_thick = 2131231843;

  public static final int secondary_button_white = 2131231844;

  public static final int secondary_cta_1_background = 2131231845;

  public static final int secondary_cta_2_background = 2131231846;

  public static final int see_examples_icon = 2131231848;

  public static final int selectable_circular_button_bg = 2131231853;

  public static final int selectable_circular_day_bg = 2131231854;

  public static final int selectable_rounded_rectangle_bg = 2131231855;

  public static final int shadow_bg = 2131231859;

  public static final int shape_circular_button_black = 2131231860;

  public static final int shape_circular_button_white = 2131231861;

  public static final int sitter_selector = 2131231863;

  /**
   * Within these twelve frames, frame n equals 2131231867 + n, so frame 007 is 2131231874. The
   * block ends at 011 (2131231878) and no frame constant holds 2131231879, so a loop over frames
   * must stop at 011 or use the named constants.
   */
  public static final int spinner_animation_frame_000 = 2131231867;

  public static final int spinner_animation_frame_001 = 2131231868;

  public static final int spinner_animation_frame_002 = 2131231869;

  public static final int spinner_animation_frame_003 = 2131231870;

  public static final int spinner_animation_frame_004 = 2131231871;

  public static final int spinner_animation_frame_005 = 2131231872;

  public static final int spinner_animation_frame_006 = 2131231873;

  public static final int spinner_animation_frame_007 = 2131231874;

  public static final int spinner_animation_frame_008 = 2131231875;

  public static final int spinner_animation_frame_009 = 2131231876;

  public static final int spinner_animation_frame_010 = 2131231877;

  public static final int spinner_animation_frame_011 = 2131231878;

  public static final int star = 2131231880;

  /**
   * The name is used as it stands. The value 2131231887 places it between star at 2131231880 and
   * submitted_badge at 2131231889, which is value order rather than name order.
   */
  public static final int dorravia_index_shape_default = 2131231887;

  public static final int submitted_badge = 2131231889;

  public static final int swipe_delete = 2131231892;

  /**
   * The tab_ entries take eight consecutive values, 2131231893 to 2131231900. The run carries on
   * through tail, tail_topright and test_custom_background to 2131231903.
   */
  public static final int tab_applicants = 2131231893;

  public static final int tab_applicants_new = 2131231894;

  public static final int tab_divider = 2131231895;

  public static final int tab_favorites = 2131231896;

  public static final int tab_favorites_new = 2131231897;

  public static final int tab_icon = 2131231898;

  public static final int tab_matches = 2131231899;

  public static final int tab_matches_new = 2131231900;

  public static final int tail = 2131231901;

  public static final int tail_topright = 2131231902;

  public static final int test_custom_background = 2131231903;

  /**
   * The text_input_ entries are seven consecutive values, 2131231910 to 2131231916. The two
   * thin_edittext_ entries follow at 2131231917 and 2131231918.
   */
  public static final int text_input_bg = 2131231910;

  public static final int text_input_cursor = 2131231911;

  public static final int text_input_disabled_bg = 2131231912;

  public static final int text_input_error_bg = 2131231913;

  public static final int text_input_focused_bg = 2131231914;

  public static final int text_input_layout_bg = 2131231915;

  public static final int text_input_layout_error_bg = 2131231916;

  public static final int thin_edittext_bg = 2131231917;

  public static final int thin_edittext_bg_green = 2131231918;

  public static final int tick_btn_icon = 2131231927;

  public static final int togglebuttonpattern = 2131231931;

  public static final int tool_tip_bg = 2131231932;

  /**
   * The tooltip_ entries occupy 2131231933 to 2131231938, directly after tool_tip_bg at
   * 2131231932. Both spellings sit in one unbroken run that ends with top_curve at 2131231939.
   */
  public static final int tooltip_background = 2131231933;

  public static final int tooltip_background_topright = 2131231934;

  public static final int tooltip_bottom_shadow = 2131231935;

  public static final int tooltip_frame_dark = 2131231936;

  public static final int tooltip_frame_light = 2131231937;

  public static final int tooltip_topright_shadow = 2131231938;

  public static final int top_curve = 2131231939;

  public static final int trainer_selector = 2131231941;

  public static final int transition_day_selector_background = 2131231942;

  public static final int transparent = 2131231943;

  /**
   * The two carechat entries hold 2131231948 and 2131231949. typing_indicator_drawable then comes
   * 2 higher, and vertical_dashed_divider jumps 20 further to 2131231971.
   */
  public static final int turn_off_carechat = 2131231948;

  public static final int turn_on_carechat = 2131231949;

  public static final int typing_indicator_drawable = 2131231951;

  public static final int vertical_dashed_divider = 2131231971;

  public static final int vertical_item_bg = 2131231972;

  public static final int vertical_item_touched_bg = 2131231973;

  /**
   * This is the largest value, 2131231991, which is 2131231991 − 2131230727 = 1264 above the
   * first. It leaves 2147483647 − 2131231991 = 16251656 before Integer.MAX_VALUE, so every value
   * here is positive and fits in an int without overflow.
   */
  public static final int walker_selector = 2131231991;
}
