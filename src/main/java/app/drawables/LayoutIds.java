/*
 * Gives each layout name a fixed int identifier through public static final fields on a final
 * class that declares no methods, so other code only reads these values. Most fields take their
 * number on their own declaration. Twelve are blank finals that the static block at the end
 * assigns once, when the class is initialised. Read in declaration order, the values rise strictly
 * from 2131558400 to 2131559032 and none repeats, while numbers skipped between neighbours belong
 * to no field. No field is written after initialisation, so each name keeps one value while the
 * class stays loaded.
 */
package app.drawables;

/**
 * Holds one public static final int per name and no behaviour. Values rise strictly with the names
 * in alphabetical order, from 2131558400 for the first entry to 2131559032 for the last, and no
 * two names share a value. Two names with one value could not be told apart by comparing ints, so
 * a new entry needs a value not already used here or in the static block below.
 */
public final class LayoutIds {
  /**
   * A field initialised on its own declaration is a compile-time constant. Other classes copy the
   * number into their own bytecode, so editing a value here has no effect on them until they are
   * recompiled as well. Such constants may also serve as switch case labels and annotation element
   * values.
   */
  public static final int ab_test_cell_fragment = 2131558400;

  /**
   * Reading this field, or any other field set on its own declaration, does not make the JVM
   * initialise this class, because a use of a constant variable is resolved by the compiler. Only
   * reading one of the blank finals needs the static block to have run first.
   */
  public static final int ab_test_debug_manager = 2131558401;

  /**
   * The first entries leave no gaps, so 2131558402 minus 2131558400 gives 2, the same as this
   * field's zero-based position. That match ends at the first skipped value after action_items and
   * must not be relied on further down.
   */
  public static final int ab_test_navigation_left_view = 2131558402;

  /**
   * Two compile-time constants with one value could not both appear as case labels in a single
   * switch, since duplicate labels fail to compile. Because every value here is distinct, any
   * selection of the constant fields can share one switch.
   */
  public static final int ab_test_recycler_item = 2131558403;

  /**
   * The abc_ names from here take the unbroken run 2131558404 to 2131558431, that is 2131558404
   * plus 27, giving 28 values for 28 fields. A new field placed inside such a run, with values
   * still rising in declaration order, would need every later value in the run moved up. It could
   * also push values beyond the run where the next gap is too small.
   */
  public static final int abc_action_bar_title_item = 2131558404;

  public static final int abc_action_bar_up_container = 2131558405;

  public static final int abc_action_menu_item_layout = 2131558406;

  public static final int abc_action_menu_layout = 2131558407;

  public static final int abc_action_mode_bar = 2131558408;

  public static final int abc_action_mode_close_item_material = 2131558409;

  public static final int abc_activity_chooser_view = 2131558410;

  public static final int abc_activity_chooser_view_list_item = 2131558411;

  /**
   * When these ints are boxed, for example as keys of a Map, Integer.valueOf only guarantees
   * shared instances from -128 to 127. Two boxed copies of a value such as 2131558412 may
   * therefore be different objects, so compare them with equals or unbox them before using ==.
   */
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

  /**
   * Since values rise with declaration order, sorting the ids numerically reproduces that order,
   * and a sorted int array of them can be searched with Arrays.binarySearch. Reflection does not
   * promise to list fields in declaration order, so the numbers are the dependable way to recover
   * it.
   */
  public static final int abc_popup_menu_header_item_layout = 2131558422;

  public static final int abc_popup_menu_item_layout = 2131558423;

  public static final int abc_screen_content_include = 2131558424;

  public static final int abc_screen_simple = 2131558425;

  public static final int abc_screen_simple_overlay_action_mode = 2131558426;

  public static final int abc_screen_toolbar = 2131558427;

  /**
   * An identifier may hold digits after its first character, as this one does. It cannot start
   * with a digit or contain a hyphen or dot, so a name in those forms would have to be altered
   * before it could become a field here.
   */
  public static final int abc_search_dropdown_item_icons_2line = 2131558428;

  public static final int abc_search_view = 2131558429;

  public static final int abc_select_dialog_material = 2131558430;

  public static final int abc_tooltip = 2131558431;

  public static final int about_child_activity = 2131558432;

  public static final int action_item = 2131558433;

  public static final int action_items = 2131558434;

  /**
   * The values are not contiguous. action_items is 2131558434 and this is 2131558437, so
   * 2131558435 and 2131558436 go unused here. An id therefore cannot be worked out from a name's
   * position or by adding an offset to the first value.
   */
  public static final int activity_add_video = 2131558437;

  public static final int activity_amplitude_logger = 2131558438;

  public static final int activity_authentication = 2131558439;

  public static final int activity_camera_roll = 2131558440;

  public static final int activity_capture_photo = 2131558441;

  public static final int activity_capture_video = 2131558442;

  /**
   * Declared without a value; the static block at the end gives it 2131558443, between 2131558442
   * above and 2131558444 below. As a blank final it is not a constant expression, so it cannot be
   * a switch case label or an annotation element value. Reading it from another class first runs
   * this class's static initialiser.
   */
  public static final int activity_care_calendar;

  /**
   * At 2131558444 this follows the 2131558443 that the static block gives activity_care_calendar.
   * The declared constants and that one blank final together fill the unbroken run 2131558437 to
   * 2131558447.
   */
  public static final int activity_care_radio_option_select_activity = 2131558444;

  public static final int activity_collect_credit_card_details = 2131558445;

  public static final int activity_date_picker = 2131558446;

  public static final int activity_debug_dashboard = 2131558447;

  /**
   * Jumps from 2131558447 to 2131558450, leaving 2131558448 and 2131558449 to no field. An int
   * holding either number compares unequal to every field in this class.
   */
  public static final int activity_solvera_horizontal_calendar = 2131558450;

  public static final int activity_image_crop_and_rotate = 2131558451;

  /**
   * Skips 2131558452, 2131558453 and 2131558454 after activity_image_crop_and_rotate (2131558451).
   * The gap does not disturb the rule that each value exceeds the one declared before it.
   */
  public static final int activity_oauth = 2131558455;

  public static final int activity_photo_rejection = 2131558456;

  public static final int activity_pushnote_logger = 2131558459;

  public static final int activity_remoteconfig_dashboard = 2131558461;

  /**
   * The next declared constant, activity_success, is 2131558473, so the eleven-step jump from
   * 2131558462 spans ten numbers, 2131558463 to 2131558472. The static block takes the top one,
   * 2131558472, which leaves nine free: 2131558463 to 2131558471.
   */
  public static final int activity_scale_photo = 2131558462;

  /**
   * Blank final, set to 2131558472 in the static block. That falls in the gap between
   * activity_scale_photo (2131558462) and activity_success (2131558473), so the ascending order
   * holds.
   */
  public static final int activity_select_buildtype_row;

  public static final int activity_success = 2131558473;

  public static final int activity_take_photo = 2131558474;

  public static final int activity_take_video = 2131558475;

  public static final int activity_view_video = 2131558477;

  /**
   * Five numbers, 2131558478 to 2131558482, lie unused between activity_view_video (2131558477)
   * and this field. 2131558476 is also skipped just before activity_view_video.
   */
  public static final int add_button = 2131558483;

  public static final int add_cc_fragment = 2131558484;

  public static final int add_child_fragment = 2131558485;

  public static final int add_child_item_layout = 2131558487;

  public static final int add_mini_job_card = 2131558488;

  public static final int add_photo_filled_view = 2131558490;

  public static final int add_photo_footer = 2131558491;

  public static final int add_photo_options_item = 2131558492;

  public static final int add_photo_over_view = 2131558493;

  public static final int add_photo_placeholder_view = 2131558494;

  public static final int add_photo_under_view = 2131558495;

  public static final int additional_details_activity = 2131558496;

  public static final int address_select_activity = 2131558497;

  public static final int allergy_info_activity = 2131558498;

  public static final int allergy_info_fragment = 2131558499;

  public static final int amu_info_window = 2131558500;

  public static final int amu_text_bubble = 2131558501;

  public static final int amu_webview = 2131558502;

  /**
   * The attribute_ names occupy 2131558503 to 2131558536 without a gap. 2131558536 minus
   * 2131558503 is 33, so there are 34 values for 34 fields, and a new attribute_ entry in the
   * middle would push later values up.
   */
  public static final int attribute_add_button_popover = 2131558503;

  public static final int attribute_boolean = 2131558504;

  public static final int attribute_boolean_new = 2131558505;

  public static final int attribute_date_range_popover = 2131558506;

  public static final int attribute_date_time_picker = 2131558507;

  public static final int attribute_date_time_range = 2131558508;

  public static final int attribute_grid_view_item = 2131558509;

  public static final int attribute_grid_view_item_new = 2131558510;

  public static final int attribute_html = 2131558511;

  public static final int attribute_integer_inline_stepper = 2131558512;

  public static final int attribute_label = 2131558513;

  public static final int attribute_multiple_time_slot_item = 2131558514;

  public static final int attribute_page_accordion_list = 2131558515;

  public static final int attribute_page_auto_complete_text_input = 2131558516;

  public static final int attribute_page_care_edit_text = 2131558517;

  public static final int attribute_page_flow_layout = 2131558518;

  public static final int attribute_page_fragment = 2131558519;

  public static final int attribute_page_max_dot_slider = 2131558520;

  public static final int attribute_page_min_dot_slider = 2131558521;

  public static final int attribute_page_show_more = 2131558522;

  public static final int attribute_page_single_checkbox = 2131558523;

  public static final int attribute_page_text_input_cc = 2131558524;

  public static final int attribute_page_text_input_date = 2131558525;

  public static final int attribute_page_text_input_generic = 2131558526;

  public static final int attribute_page_text_input_password = 2131558527;

  public static final int attribute_page_text_input_phone = 2131558528;

  public static final int attribute_page_text_input_ssn = 2131558529;

  public static final int attribute_page_toolbar_container = 2131558530;

  public static final int attribute_section_fragment = 2131558531;

  public static final int attribute_section_fragment_new = 2131558532;

  public static final int attribute_section_fragment_rec_jobs = 2131558533;

  public static final int attribute_weeklycalendar_mae = 2131558534;

  public static final int attribute_weeklycalendar_maeo = 2131558535;

  public static final int attribute_zipcode_layout = 2131558536;

  public static final int auto_complete_hint_view = 2131558537;

  public static final int auto_complete_no_matches = 2131558538;

  public static final int auto_complete_previous_matches_header = 2131558539;

  public static final int auto_complete_text_item = 2131558540;

  public static final int auto_complete_text_view_dialog = 2131558541;

  public static final int autobiography_activity = 2131558542;

  public static final int availability_fragment = 2131558543;

  /**
   * 2131558544 is skipped after availability_fragment (2131558543). It is the only gap between the
   * attribute_ block and this run of names, which continues one apart up to 2131558551.
   */
  public static final int ayda_quick_reply_suggetion_card = 2131558545;

  public static final int aydaactioncard = 2131558546;

  public static final int aydaintroduction = 2131558547;

  public static final int aydalabel = 2131558548;

  public static final int aydaplaincard = 2131558549;

  public static final int aydasingleactioncard = 2131558550;

  public static final int aydaviewcard = 2131558551;

  public static final int background_check_membership_disclosure = 2131558552;

  public static final int backup_care_activity = 2131558553;

  public static final int backup_care_date_selection_footer = 2131558554;

  public static final int backup_care_date_selection_layout = 2131558555;

  public static final int backup_care_reason_fragment = 2131558556;

  /**
   * 2131558557 goes unused between backup_care_reason_fragment (2131558556) and this field.
   */
  public static final int backup_care_time_picker_dialog = 2131558558;

  public static final int backup_contact_activity = 2131558559;

  public static final int rendarel_dialog_view = 2131558560;

  public static final int badges_popup = 2131558561;

  public static final int barrel_apply_to_all_days = 2131558562;

  public static final int barrel_footer_check_box = 2131558563;

  public static final int barrel_multiple_time_slots_item = 2131558564;

  public static final int barrel_selector_dialog = 2131558565;

  public static final int base_activity_layout = 2131558566;

  /**
   * Three numbers, 2131558567 to 2131558569, sit unused after base_activity_layout (2131558566).
   */
  public static final int blank_layout = 2131558570;

  public static final int booking_date_picker = 2131558571;

  /**
   * booking_date_picker is 2131558571, so the ten numbers 2131558572 to 2131558581 before this
   * field belong to no field. No other unused stretch in the class is as long; the next longest is
   * the nine left below activity_success.
   */
  public static final int booking_progress_dialog_fragment = 2131558582;

  public static final int booking_time_picker = 2131558583;

  public static final int bookingcard = 2131558584;

  public static final int bookings_list_row = 2131558585;

  public static final int bottom_empty_view = 2131558586;

  public static final int bottom_navigation_activity = 2131558587;

  public static final int bottom_navigation_bar_item = 2131558588;

  public static final int bottom_sheet_layout = 2131558589;

  public static final int browser_actions_context_menu_page = 2131558590;

  public static final int browser_actions_context_menu_row = 2131558591;

  public static final int ca = 2131558594;

  /**
   * The field above holds 2131558594 and browser_actions_context_menu_row holds 2131558591,
   * leaving 2131558592 and 2131558593 unused. The calendar_ names then run one apart from
   * 2131558595 to 2131558600.
   */
  public static final int calendar_date = 2131558595;

  public static final int calendar_dateview = 2131558596;

  public static final int calendar_day = 2131558597;

  public static final int calendar_days = 2131558598;

  public static final int calendar_month = 2131558599;

  public static final int calendar_week = 2131558600;

  public static final int camera_roll_image = 2131558601;

  public static final int camera_roll_layout = 2131558602;

  /**
   * The care_ names run from 2131558603 to 2131558637 with no gap, 35 values for 35 fields, so
   * this whole stretch has no spare number for a field added among them.
   */
  public static final int care_action_sheet_dialog = 2131558603;

  public static final int care_action_sheet_item = 2131558604;

  public static final int care_actionbar_custom_view_layout = 2131558605;

  public static final int care_actionbar_spinner = 2131558606;

  public static final int care_actionbar_spinner_dropdown = 2131558607;

  public static final int care_auto_complete_text_input = 2131558608;

  public static final int care_badge = 2131558609;

  public static final int care_bottom_sheet_activity = 2131558610;

  public static final int care_calendar_overlay_view = 2131558611;

  public static final int care_center_activity = 2131558612;

  public static final int care_center_list_fragment = 2131558613;

  public static final int care_center_list_item = 2131558614;

  public static final int care_center_refine_dialog_view = 2131558615;

  public static final int care_chat_card = 2131558616;

  public static final int care_circular_progress_view = 2131558617;

  public static final int care_date_picker = 2131558618;

  public static final int care_dialog_carepro_details = 2131558619;

  public static final int care_dot_slider_label = 2131558620;

  public static final int care_dot_slider_maximum = 2131558621;

  public static final int care_dot_slider_minimum = 2131558622;

  public static final int care_input_verification = 2131558623;

  public static final int care_lite_dialog = 2131558624;

  public static final int care_profile_switcher = 2131558625;

  public static final int care_question_fragment = 2131558626;

  public static final int care_text_input_cc = 2131558627;

  public static final int care_text_input_date = 2131558628;

  public static final int care_text_input_error = 2131558629;

  public static final int care_text_input_expiry = 2131558630;

  public static final int care_text_input_generic = 2131558631;

  public static final int care_text_input_password = 2131558632;

  public static final int care_text_input_phone = 2131558633;

  public static final int care_text_input_ssn = 2131558634;

  public static final int care_text_input_verification = 2131558635;

  public static final int care_time_picker = 2131558636;

  public static final int care_toast = 2131558637;

  /**
   * Seven numbers, 2131558638 to 2131558644, lie unused between care_toast (2131558637) and this
   * field.
   */
  public static final int cbuc_booking_list_item = 2131558645;

  public static final int cc_fragment = 2131558646;

  public static final int center_map_pin_layout = 2131558647;

  /**
   * 2131558648 is skipped after center_map_pin_layout (2131558647). cm_bottom_bar_item below
   * likewise skips 2131558652 and 2131558653.
   */
  public static final int child_basic_info_fragment = 2131558649;

  public static final int child_health_dialog_view = 2131558650;

  public static final int choose_another_date = 2131558651;

  public static final int cm_bottom_bar_item = 2131558654;

  public static final int collect_age_range_child_count = 2131558655;

  public static final int com_facebook_activity_layout = 2131558656;

  public static final int com_facebook_device_auth_dialog_fragment = 2131558657;

  public static final int com_facebook_login_fragment = 2131558658;

  public static final int com_facebook_smart_device_dialog_fragment = 2131558659;

  public static final int com_facebook_tooltip_bubble = 2131558660;

  public static final int common_activity_authentication = 2131558661;

  /**
   * This field and the next are blank finals that receive the consecutive values 2131558662 and
   * 2131558663. Both sit between common_activity_authentication (2131558661) and
   * contact_import_dialog (2131558665).
   */
  public static final int company_not_registered_layout;

  /**
   * Takes 2131558663, one above the previous field; swapping the two assignments in the static
   * block would reverse their order against the names.
   */
  public static final int company_select_item;

  /**
   * 2131558664 is the one number left free between company_select_item, which the static block
   * sets to 2131558663, and this field.
   */
  public static final int contact_import_dialog = 2131558665;

  /**
   * Six numbers, 2131558666 to 2131558671, go unused between contact_import_dialog and this field.
   */
  public static final int covid_status_dialog = 2131558672;

  public static final int custom_dialog = 2131558673;

  public static final int custom_picker = 2131558674;

  public static final int dashed_divider = 2131558675;

  public static final int date_selector = 2131558676;

  public static final int day_legend = 2131558677;

  public static final int day_schedule_time_slot = 2131558678;

  /**
   * The design_ names hold 2131558680 to 2131558694 without a gap, 15 fields, and the dialogs_
   * names follow directly at 2131558695. 2131558679, just before this field, is unused.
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

  /**
   * The dialogs_ names continue the unbroken sequence from 2131558695 to 2131558703, nine fields.
   * No number is spare anywhere from 2131558680 through 2131558711.
   */
  public static final int dialogs_confirmation = 2131558695;

  public static final int dialogs_notification = 2131558696;

  public static final int dialogs_prompt_date_picker = 2131558697;

  public static final int dialogs_prompt_free_form_string = 2131558698;

  public static final int dialogs_prompt_multi_select_string_list = 2131558699;

  public static final int dialogs_prompt_string_list = 2131558700;

  public static final int dialogs_prompt_string_list_item = 2131558701;

  public static final int dialogs_prompt_string_picker = 2131558702;

  public static final int dialogs_prompt_time_picker = 2131558703;

  public static final int disclaimer_activity = 2131558704;

  public static final int discussion_card_welcome = 2131558705;

  public static final int discussioncard_item = 2131558706;

  public static final int dropdown_text_item = 2131558707;

  public static final int emergency_contact_activity = 2131558708;

  public static final int emergency_contact_fragment = 2131558709;

  public static final int empty_view = 2131558710;

  public static final int empty_view_pattenrlib = 2131558711;

  /**
   * 2131558712 is skipped after empty_view_pattenrlib (2131558711).
   */
  public static final int enrollment_toolbar = 2131558713;

  /**
   * 2131558714 and 2131558715 are skipped before this field. The five_safety_steps_ names then run
   * one apart up to 2131558722.
   */
  public static final int five_safety_steps_activity = 2131558716;

  public static final int five_safety_steps_fragment_five = 2131558717;

  public static final int five_safety_steps_fragment_four = 2131558718;

  public static final int five_safety_steps_fragment_intro = 2131558719;

  public static final int five_safety_steps_fragment_one = 2131558720;

  public static final int five_safety_steps_fragment_three = 2131558721;

  public static final int five_safety_steps_fragment_two = 2131558722;

  public static final int fragment_camera2_video_capture = 2131558723;

  public static final int fragment_day = 2131558724;

  public static final int fragment_day_list = 2131558725;

  /**
   * 2131558726 is unused between fragment_day_list (2131558725) and this field.
   */
  public static final int fragment_text_block_preview = 2131558727;

  public static final int fragment_text_block_preview_builder = 2131558728;

  public static final int fragment_text_block_questions_builder = 2131558729;

  public static final int fullscreen_image_dialog_view = 2131558730;

  public static final int generic_toast_layout = 2131558731;

  public static final int get_directions_activity = 2131558732;

  public static final int getzipcode = 2131558733;

  public static final int grey_area_with_dividers = 2131558734;

  public static final int header = 2131558735;

  public static final int header_text = 2131558736;

  public static final int help_fragment = 2131558738;

  public static final int home_additional_info_activity = 2131558739;

  /**
   * The solvera_ names here fill 2131558740 to 2131558762, 23 values for 23 fields. The fields on
   * either side sit at 2131558739 and 2131558763, so this stretch has no free number.
   */
  public static final int solvera_action_sheet_item = 2131558740;

  public static final int solvera_action_sheet_layout = 2131558741;

  public static final int solvera_alert_popover_layout = 2131558742;

  public static final int solvera_attribute_page_single_checkbox = 2131558743;

  public static final int solvera_avatar = 2131558744;

  public static final int solvera_barrel_selector_dialog = 2131558745;

  public static final int solvera_button_component = 2131558746;

  public static final int solvera_day_schedule_view = 2131558747;

  public static final int solvera_day_view = 2131558748;

  public static final int solvera_horizontal_calendar_view = 2131558749;

  public static final int solvera_incremental_stepper = 2131558750;

  public static final int solvera_large_button = 2131558751;

  public static final int solvera_multi_choice_pill = 2131558752;

  public static final int solvera_notification_dialog = 2131558753;

  public static final int solvera_snackbar = 2131558754;

  public static final int solvera_dorravia = 2131558755;

  public static final int solvera_dorravia_item = 2131558756;

  public static final int solvera_tablayout_component = 2131558757;

  public static final int solvera_toast = 2131558758;

  public static final int solvera_tool_tip = 2131558759;

  public static final int solvera_views_reviews_microattribute_layout = 2131558760;

  public static final int solvera_week_day_schedule = 2131558761;

  public static final int solvera_weekly_schedule_view = 2131558762;

  public static final int horizontal_days_legend = 2131558763;

  public static final int http_auth_dialog = 2131558764;

  public static final int hybrid2_boosted_job_applied_fragment = 2131558765;

  public static final int hybrid2_job_applied_fragment = 2131558766;

  public static final int hybrid2_job_guranteed_fragment = 2131558767;

  public static final int ic_tablayout_tab_icon = 2131558768;

  public static final int image_fragment = 2131558770;

  public static final int in_app_notification = 2131558771;

  /**
   * Three numbers, 2131558772 to 2131558774, are unused after in_app_notification (2131558771).
   */
  public static final int incremental_selector = 2131558775;

  public static final int inline_activity_indicator = 2131558776;

  public static final int invite_provider_dialog_fragment = 2131558778;

  public static final int item_time_slot = 2131558779;

  public static final int job_activity_availabilityl_fragment = 2131558780;

  public static final int job_activity_descriptionl_fragment = 2131558781;

  public static final int job_mini_card_list_fragment = 2131558782;

  public static final int job_title_tips_popover = 2131558783;

  public static final int join_now_or_sign_in_layout = 2131558784;

  /**
   * Blank final, set to 2131558785, which lies between join_now_or_sign_in_layout (2131558784) and
   * layout_event_log_dialog (2131558787).
   */
  public static final int join_wps_layout;

  public static final int layout_event_log_dialog = 2131558787;

  public static final int layout_solvera_search_recurring_calendar_widget = 2131558788;

  public static final int li_booking_card_v2 = 2131558790;

  public static final int li_past_booking_footer = 2131558791;

  public static final int list = 2131558793;

  public static final int list_item_log_event = 2131558794;

  public static final int load_more = 2131558795;

  /**
   * Blank final, set to 2131558796, which lies between load_more (2131558795) and map_pin_layout
   * (2131558798).
   */
  public static final int local_api_fragment;

  public static final int map_pin_layout = 2131558798;

  /**
   * 2131558799 is skipped after map_pin_layout. The material_ names then run one apart through
   * 2131558813, 14 fields, and the md_ and media_ names continue without a gap to 2131558822.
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

  public static final int md_dialog = 2131558814;

  public static final int md_listitem = 2131558815;

  public static final int md_listitem_multichoice = 2131558816;

  public static final int md_listitem_singlechoice = 2131558817;

  public static final int media_lightbox_activity = 2131558818;

  public static final int media_lightbox_photos_list_item = 2131558819;

  public static final int media_viewer_activitity = 2131558820;

  public static final int media_viewer_fragment = 2131558821;

  public static final int media_viewer_fragment_image_view = 2131558822;

  /**
   * Blank final, set to 2131558826, above media_viewer_fragment_image_view (2131558822) and below
   * merge_provider_thumbnails (2131558827).
   */
  public static final int member_company_select_activity;

  /**
   * Three numbers, 2131558823 to 2131558825, stay free below the 2131558826 that the static block
   * gives member_company_select_activity. That blank final therefore sits at the top of a
   * four-number gap.
   */
  public static final int merge_provider_thumbnails = 2131558827;

  public static final int messages_detail_job_header = 2131558828;

  public static final int ml_warning_layout = 2131558829;

  public static final int more_attribute_fragment = 2131558830;

  /**
   * The mtrl_ names take 2131558831 to 2131558858 with no gap, 28 fields. Counting from
   * 2131558822, every number up to 2131558859 is used except 2131558823 to 2131558825.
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

  public static final int multiline_edittext_dialog = 2131558859;

  public static final int near_term_date_selector_custom_list_item = 2131558861;

  public static final int near_term_date_selector_layout = 2131558862;

  public static final int network_log_display_dialog = 2131558863;

  public static final int network_log_edit_dialog = 2131558864;

  public static final int network_log_request_item = 2131558865;

  public static final int network_logs_display_activity = 2131558866;

  public static final int no_hours_worked = 2131558867;

  /**
   * The notification_ names hold 2131558868 to 2131558882 without a gap, 15 fields. Numbers stay
   * unbroken from 2131558861 to 2131558890.
   */
  public static final int notification_action = 2131558868;

  public static final int notification_action_tombstone = 2131558869;

  public static final int notification_media_action = 2131558870;

  public static final int notification_media_cancel_action = 2131558871;

  public static final int notification_template_big_media = 2131558872;

  public static final int notification_template_big_media_custom = 2131558873;

  public static final int notification_template_big_media_narrow = 2131558874;

  public static final int notification_template_big_media_narrow_custom = 2131558875;

  public static final int notification_template_custom_big = 2131558876;

  public static final int notification_template_icon_group = 2131558877;

  public static final int notification_template_lines_media = 2131558878;

  public static final int notification_template_media = 2131558879;

  public static final int notification_template_media_custom = 2131558880;

  public static final int notification_template_part_chronometer = 2131558881;

  public static final int notification_template_part_time = 2131558882;

  public static final int number_picker_with_selector_wheel = 2131558883;

  public static final int ordered_list_item = 2131558884;

  public static final int overflow_menu = 2131558885;

  public static final int overflow_menu_item = 2131558886;

  public static final int overflow_menu_more_item = 2131558887;

  public static final int overflow_menu_text = 2131558888;

  public static final int overflow_menu_toggle_item = 2131558889;

  public static final int parallax_profile_view = 2131558890;

  /**
   * Skips 2131558891 and 2131558892 after parallax_profile_view.
   */
  public static final int pediatrician_info_activity = 2131558893;

  public static final int pediatrician_info_fragment = 2131558894;

  /**
   * Skips 2131558895 and 2131558896 after pediatrician_info_fragment.
   */
  public static final int photoviewer_activity = 2131558897;

  public static final int photoviewer_fragment = 2131558898;

  public static final int photoviewer_photofragment = 2131558899;

  public static final int pill_slider = 2131558900;

  public static final int popover_de_emphasizedlink_layout = 2131558902;

  public static final int popover_grey_selection = 2131558903;

  public static final int popover_image_de_emphasized_link_layout = 2131558904;

  public static final int popover_image_grey_selection = 2131558905;

  public static final int popover_image_single_button_layout = 2131558906;

  public static final int popover_image_two_button_layout = 2131558907;

  public static final int popover_single_button_layout = 2131558908;

  public static final int popover_two_button_layout = 2131558909;

  public static final int popovers_image_layout = 2131558910;

  public static final int popovers_layout = 2131558911;

  public static final int postjob_edit_fragment = 2131558912;

  public static final int profile_header_fragment = 2131558914;

  public static final int profile_view = 2131558915;

  public static final int progress_item = 2131558916;

  public static final int promotion_fragment_home = 2131558917;

  public static final int promotion_fragment_signin = 2131558918;

  public static final int promotions_fragment = 2131558919;

  public static final int provider_mini_profile = 2131558920;

  public static final int provider_profile_header_view = 2131558922;

  public static final int provider_profile_vertical_item = 2131558923;

  public static final int queries_activity = 2131558924;

  public static final int range_bar_popup_window = 2131558925;

  public static final int range_selector = 2131558926;

  /**
   * Four numbers, 2131558927 to 2131558930, are unused after range_selector (2131558926), and
   * 2131558932 is skipped just after this field.
   */
  public static final int remote_config = 2131558931;

  public static final int review_details_item = 2131558933;

  public static final int review_item_layout = 2131558934;

  public static final int ruler_slider_header = 2131558937;

  public static final int ruler_slider_item = 2131558938;

  public static final int sample_video_activity = 2131558939;

  public static final int save_video_dialog = 2131558940;

  /**
   * Blank final, set to 2131558942, between save_video_dialog (2131558940) and
   * seeker_map_pin_layout (2131558943).
   */
  public static final int seeker_enrollment_activity;

  public static final int seeker_map_pin_layout = 2131558943;

  public static final int seeker_upgrade_dialog = 2131558944;

  /**
   * Blank final, set to 2131558945, between seeker_upgrade_dialog (2131558944) and
   * select_date_time_layout (2131558947).
   */
  public static final int select_buildtype_activity;

  public static final int select_date_time_layout = 2131558947;

  public static final int select_dialog_item_material = 2131558948;

  public static final int select_dialog_multichoice_material = 2131558949;

  public static final int select_dialog_singlechoice_material = 2131558950;

  public static final int select_location_view = 2131558951;

  /**
   * Blank final, set to 2131558952, between select_location_view (2131558951) and
   * single_text_input_dialog (2131558953).
   */
  public static final int settings_activity;

  public static final int single_text_input_dialog = 2131558953;

  public static final int singleselectdialog_seekbar = 2131558954;

  public static final int socket_log_display_dialog = 2131558955;

  public static final int specific_care_activity = 2131558956;

  /**
   * Blank final, set to 2131558957, between specific_care_activity (2131558956) and
   * standard_toast_take_over (2131558958).
   */
  public static final int splash_activity;

  public static final int standard_toast_take_over = 2131558958;

  public static final int string_list_dialog_item = 2131558959;

  public static final int support_simple_spinner_dropdown_item = 2131558960;

  /**
   * 2131558961 and 2131558962 are unused after support_simple_spinner_dropdown_item (2131558960).
   */
  public static final int tab = 2131558963;

  /**
   * The test_ names run from 2131558964 to 2131558972 with no gap, and the numbers then stay
   * unbroken through 2131558983.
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

  public static final int text_block = 2131558973;

  public static final int text_block_builder_layout = 2131558974;

  public static final int text_builder_answer_item = 2131558975;

  public static final int text_builder_answer_write_own = 2131558976;

  public static final int text_builder_question_item = 2131558977;

  public static final int text_view_with_line_height_from_appearance = 2131558978;

  public static final int text_view_with_line_height_from_layout = 2131558979;

  public static final int text_view_with_line_height_from_style = 2131558980;

  public static final int text_view_with_theme_line_height = 2131558981;

  public static final int text_view_without_line_height = 2131558982;

  public static final int texttab = 2131558983;

  public static final int time_selector_view = 2131558985;

  public static final int time_slot_pop_over = 2131558986;

  public static final int time_slot_selector_lite = 2131558987;

  public static final int toast_layout = 2131558989;

  public static final int tool_tip = 2131558990;

  public static final int tooltip_topright = 2131558991;

  public static final int two_input = 2131558993;

  public static final int type_of_care_fragment = 2131558994;

  /**
   * Four numbers, 2131558995 to 2131558998, are unused after type_of_care_fragment (2131558994).
   * From here to webview_activity at 2131559020 every number is taken, including 2131559019 from
   * the static block.
   */
  public static final int video_capture_activity = 2131558999;

  public static final int video_capture_fragment = 2131559000;

  public static final int video_guide_lines_layout = 2131559001;

  public static final int video_tutorial_activity = 2131559002;

  public static final int video_tutorial_layout = 2131559003;

  public static final int video_upload_error_layout = 2131559004;

  public static final int video_viewer_activity = 2131559005;

  public static final int video_viewer_fragment = 2131559006;

  public static final int video_viewer_ics_fragment = 2131559007;

  /**
   * The views_ names hold 2131559008 to 2131559018 without a gap, eleven fields.
   */
  public static final int views_attribute_boolean = 2131559008;

  public static final int views_attribute_string = 2131559009;

  public static final int views_attributes_text_block = 2131559010;

  public static final int views_booking_mini_card_horizontal = 2131559011;

  public static final int views_booking_mini_card_vertical = 2131559012;

  public static final int views_dog_profile = 2131559013;

  public static final int views_job_mini_card = 2131559014;

  public static final int views_list_header = 2131559015;

  public static final int views_list_portrait = 2131559016;

  public static final int views_microattribute_layout = 2131559017;

  public static final int views_reviews_microattribute_layout = 2131559018;

  /**
   * The last blank final, set to 2131559019, between views_reviews_microattribute_layout
   * (2131559018) and webview_activity (2131559020).
   */
  public static final int visitor_home_activiy;

  public static final int webview_activity = 2131559020;

  public static final int wps_add_cc_fragment = 2131559021;

  /**
   * 2131559022 and 2131559023 are skipped after wps_add_cc_fragment (2131559021).
   */
  public static final int wps_multiselect_dialog = 2131559024;

  /**
   * The difference between any two ids here is at most 2131559032 minus 2131558400, which is 632,
   * and cannot overflow. The sum of any two, however, exceeds Integer.MAX_VALUE, 2147483647, and
   * wraps to a negative int, so arithmetic beyond subtraction needs long.
   */
  public static final int wps_review_activity = 2131559027;

  /**
   * This is the highest value in the class. A name sorting after this one would need a larger
   * value to keep values rising with names.
   */
  public static final int wps_views_boolean_item = 2131559032;

  // Assigned at class initialisation rather than inlined as compile-time constants.
  static {
    // Each blank final above must be assigned exactly once, and here, before the block ends;
    // leaving one out or assigning it twice fails to compile. Nothing in the block reads these
    // fields, so the order of the assignments does not matter. Each value fills a gap in the
    // ascending sequence, which keeps the whole set strictly increasing in name order and free of
    // duplicates.
    activity_care_calendar = 2131558443;
    // The compiler checks only that each blank final is assigned once; it does not compare the
    // numbers. Giving one of these a value already used elsewhere in the class would still
    // compile, so the distinctness of ids rests on choosing an unused number by hand.
    activity_select_buildtype_row = 2131558472;
    // This and the next assignment take consecutive numbers, leaving only 2131558664 free before
    // contact_import_dialog at 2131558665.
    company_not_registered_layout = 2131558662;
    company_select_item = 2131558663;
    // 2131558786 remains free between this value and layout_event_log_dialog at 2131558787.
    join_wps_layout = 2131558785;
    // 2131558797 remains free between this value and map_pin_layout at 2131558798.
    local_api_fragment = 2131558796;
    member_company_select_activity = 2131558826;
    // 2131558941 remains free between save_video_dialog (2131558940) and this value.
    seeker_enrollment_activity = 2131558942;
    // 2131558946 remains free between this value and select_date_time_layout at 2131558947.
    select_buildtype_activity = 2131558945;
    // Both neighbours, 2131558951 and 2131558953, are declared constants, so this assignment uses
    // the only number between them. The same holds for splash_activity below, between 2131558956
    // and 2131558958.
    settings_activity = 2131558952;
    splash_activity = 2131558957;
    // This value is squeezed between two declared constants, 2131559018 and 2131559020, so no
    // further field fits between them without renumbering one of those constants.
    visitor_home_activiy = 2131559019;
  }
}
