/*
 * Maps layout names to fixed integer identifiers, one public static final int field per layout,
 * with each field's Javadoc naming the matching Android reference in @layout/name form. The class
 * has no methods and no mutable state, so code uses it only by reading a field such as
 * LayoutIds.abc_tooltip wherever a layout is expected as an int. The values rise strictly in
 * declaration order, so no two fields share a value. The sequence has gaps: abc_tooltip is
 * 2131558431 and the next field, action_item, is 2131558433, so nothing here maps to 2131558432.
 * The field order mostly follows the names alphabetically, but the values, not the names, set that
 * order, as rendarel_dialog_view shows by sitting between background_check_membership_disclosure
 * and badges_popup.
 */
package app.ids;

/**
 * Every field is a static final int set to a literal, which makes it a constant variable under the
 * Java language rules, so the compiler copies the number into each class that reads it instead of
 * looking it up here at run time. If a value here changes, classes compiled against the old value
 * keep using it until they are recompiled, so a changed value only takes effect everywhere after a
 * full rebuild. The class is final, so no subclass can add or hide fields under these names.
 */
public final class LayoutIds {

  /**
   * <code>@layout/ab_test_cell_fragment</code>.
   */
  public static final int ab_test_cell_fragment = 2131558400;

  /**
   * <code>@layout/ab_test_debug_manager</code>.
   */
  public static final int ab_test_debug_manager = 2131558401;

  /**
   * <code>@layout/ab_test_navigation_left_view</code>.
   */
  public static final int ab_test_navigation_left_view = 2131558402;

  /**
   * <code>@layout/ab_test_recycler_item</code>.
   */
  public static final int ab_test_recycler_item = 2131558403;

  /**
   * <code>@layout/abc_action_bar_title_item</code>.
   */
  public static final int abc_action_bar_title_item = 2131558404;

  /**
   * <code>@layout/abc_action_bar_up_container</code>.
   */
  public static final int abc_action_bar_up_container = 2131558405;

  /**
   * <code>@layout/abc_action_menu_item_layout</code>.
   */
  public static final int abc_action_menu_item_layout = 2131558406;

  /**
   * <code>@layout/abc_action_menu_layout</code>.
   */
  public static final int abc_action_menu_layout = 2131558407;

  /**
   * <code>@layout/abc_action_mode_bar</code>.
   */
  public static final int abc_action_mode_bar = 2131558408;

  /**
   * <code>@layout/abc_action_mode_close_item_material</code>.
   */
  public static final int abc_action_mode_close_item_material = 2131558409;

  /**
   * <code>@layout/abc_activity_chooser_view</code>.
   */
  public static final int abc_activity_chooser_view = 2131558410;

  /**
   * <code>@layout/abc_activity_chooser_view_list_item</code>.
   */
  public static final int abc_activity_chooser_view_list_item = 2131558411;

  /**
   * <code>@layout/abc_alert_dialog_button_bar_material</code>.
   */
  public static final int abc_alert_dialog_button_bar_material = 2131558412;

  /**
   * <code>@layout/abc_alert_dialog_material</code>.
   */
  public static final int abc_alert_dialog_material = 2131558413;

  /**
   * <code>@layout/abc_alert_dialog_title_material</code>.
   */
  public static final int abc_alert_dialog_title_material = 2131558414;

  /**
   * <code>@layout/abc_cascading_menu_item_layout</code>.
   */
  public static final int abc_cascading_menu_item_layout = 2131558415;

  /**
   * <code>@layout/abc_dialog_title_material</code>.
   */
  public static final int abc_dialog_title_material = 2131558416;

  /**
   * <code>@layout/abc_expanded_menu_layout</code>.
   */
  public static final int abc_expanded_menu_layout = 2131558417;

  /**
   * <code>@layout/abc_list_menu_item_checkbox</code>.
   */
  public static final int abc_list_menu_item_checkbox = 2131558418;

  /**
   * <code>@layout/abc_list_menu_item_icon</code>.
   */
  public static final int abc_list_menu_item_icon = 2131558419;

  /**
   * <code>@layout/abc_list_menu_item_layout</code>.
   */
  public static final int abc_list_menu_item_layout = 2131558420;

  /**
   * <code>@layout/abc_list_menu_item_radio</code>.
   */
  public static final int abc_list_menu_item_radio = 2131558421;

  /**
   * <code>@layout/abc_popup_menu_header_item_layout</code>.
   */
  public static final int abc_popup_menu_header_item_layout = 2131558422;

  /**
   * <code>@layout/abc_popup_menu_item_layout</code>.
   */
  public static final int abc_popup_menu_item_layout = 2131558423;

  /**
   * <code>@layout/abc_screen_content_include</code>.
   */
  public static final int abc_screen_content_include = 2131558424;

  /**
   * <code>@layout/abc_screen_simple</code>.
   */
  public static final int abc_screen_simple = 2131558425;

  /**
   * <code>@layout/abc_screen_simple_overlay_action_mode</code>.
   */
  public static final int abc_screen_simple_overlay_action_mode = 2131558426;

  /**
   * <code>@layout/abc_screen_toolbar</code>.
   */
  public static final int abc_screen_toolbar = 2131558427;

  /**
   * <code>@layout/abc_search_dropdown_item_icons_2line</code>.
   */
  public static final int abc_search_dropdown_item_icons_2line = 2131558428;

  /**
   * <code>@layout/abc_search_view</code>.
   */
  public static final int abc_search_view = 2131558429;

  /**
   * <code>@layout/abc_select_dialog_material</code>.
   */
  public static final int abc_select_dialog_material = 2131558430;

  /**
   * <code>@layout/abc_tooltip</code>.
   */
  public static final int abc_tooltip = 2131558431;

  /**
   * <code>@layout/action_item</code>.
   */
  public static final int action_item = 2131558433;

  /**
   * <code>@layout/action_items</code>.
   */
  public static final int action_items = 2131558434;

  /**
   * <code>@layout/activity_add_video</code>.
   */
  public static final int activity_add_video = 2131558437;

  /**
   * <code>@layout/activity_amplitude_logger</code>.
   */
  public static final int activity_amplitude_logger = 2131558438;

  /**
   * <code>@layout/activity_authentication</code>.
   */
  public static final int activity_authentication = 2131558439;

  /**
   * <code>@layout/activity_camera_roll</code>.
   */
  public static final int activity_camera_roll = 2131558440;

  /**
   * <code>@layout/activity_capture_photo</code>.
   */
  public static final int activity_capture_photo = 2131558441;

  /**
   * <code>@layout/activity_capture_video</code>.
   */
  public static final int activity_capture_video = 2131558442;

  /**
   * <code>@layout/activity_care_calendar</code>.
   */
  public static final int activity_care_calendar = 2131558443;

  /**
   * <code>@layout/activity_care_radio_option_select_activity</code>.
   */
  public static final int activity_care_radio_option_select_activity = 2131558444;

  /**
   * <code>@layout/activity_collect_credit_card_details</code>.
   */
  public static final int activity_collect_credit_card_details = 2131558445;

  /**
   * <code>@layout/activity_date_picker</code>.
   */
  public static final int activity_date_picker = 2131558446;

  /**
   * <code>@layout/activity_debug_dashboard</code>.
   */
  public static final int activity_debug_dashboard = 2131558447;

  /**
   * <code>@layout/activity_solvera_horizontal_calendar</code>.
   */
  public static final int activity_solvera_horizontal_calendar = 2131558450;

  /**
   * <code>@layout/activity_image_crop_and_rotate</code>.
   */
  public static final int activity_image_crop_and_rotate = 2131558451;

  /**
   * <code>@layout/activity_oauth</code>.
   */
  public static final int activity_oauth = 2131558455;

  /**
   * <code>@layout/activity_photo_rejection</code>.
   */
  public static final int activity_photo_rejection = 2131558456;

  /**
   * <code>@layout/activity_pushnote_logger</code>.
   */
  public static final int activity_pushnote_logger = 2131558459;

  /**
   * <code>@layout/activity_remoteconfig_dashboard</code>.
   */
  public static final int activity_remoteconfig_dashboard = 2131558461;

  /**
   * <code>@layout/activity_scale_photo</code>.
   */
  public static final int activity_scale_photo = 2131558462;

  /**
   * <code>@layout/activity_select_buildtype_row</code>.
   */
  public static final int activity_select_buildtype_row = 2131558472;

  /**
   * <code>@layout/activity_success</code>.
   */
  public static final int activity_success = 2131558473;

  /**
   * <code>@layout/activity_take_photo</code>.
   */
  public static final int activity_take_photo = 2131558474;

  /**
   * <code>@layout/activity_take_video</code>.
   */
  public static final int activity_take_video = 2131558475;

  /**
   * <code>@layout/activity_view_video</code>.
   */
  public static final int activity_view_video = 2131558477;

  /**
   * <code>@layout/add_button</code>.
   */
  public static final int add_button = 2131558483;

  /**
   * <code>@layout/add_cc_fragment</code>.
   */
  public static final int add_cc_fragment = 2131558484;

  /**
   * <code>@layout/add_child_fragment</code>.
   */
  public static final int add_child_fragment = 2131558485;

  /**
   * <code>@layout/add_mini_job_card</code>.
   */
  public static final int add_mini_job_card = 2131558488;

  /**
   * <code>@layout/add_photo_filled_view</code>.
   */
  public static final int add_photo_filled_view = 2131558490;

  /**
   * <code>@layout/add_photo_footer</code>.
   */
  public static final int add_photo_footer = 2131558491;

  /**
   * <code>@layout/add_photo_options_item</code>.
   */
  public static final int add_photo_options_item = 2131558492;

  /**
   * <code>@layout/add_photo_over_view</code>.
   */
  public static final int add_photo_over_view = 2131558493;

  /**
   * <code>@layout/add_photo_placeholder_view</code>.
   */
  public static final int add_photo_placeholder_view = 2131558494;

  /**
   * <code>@layout/add_photo_under_view</code>.
   */
  public static final int add_photo_under_view = 2131558495;

  /**
   * <code>@layout/amu_info_window</code>.
   */
  public static final int amu_info_window = 2131558500;

  /**
   * <code>@layout/amu_text_bubble</code>.
   */
  public static final int amu_text_bubble = 2131558501;

  /**
   * <code>@layout/amu_webview</code>.
   */
  public static final int amu_webview = 2131558502;

  /**
   * <code>@layout/attribute_add_button_popover</code>.
   */
  public static final int attribute_add_button_popover = 2131558503;

  /**
   * <code>@layout/attribute_boolean</code>.
   */
  public static final int attribute_boolean = 2131558504;

  /**
   * <code>@layout/attribute_boolean_new</code>.
   */
  public static final int attribute_boolean_new = 2131558505;

  /**
   * <code>@layout/attribute_date_range_popover</code>.
   */
  public static final int attribute_date_range_popover = 2131558506;

  /**
   * <code>@layout/attribute_date_time_picker</code>.
   */
  public static final int attribute_date_time_picker = 2131558507;

  /**
   * <code>@layout/attribute_date_time_range</code>.
   */
  public static final int attribute_date_time_range = 2131558508;

  /**
   * <code>@layout/attribute_grid_view_item</code>.
   */
  public static final int attribute_grid_view_item = 2131558509;

  /**
   * <code>@layout/attribute_grid_view_item_new</code>.
   */
  public static final int attribute_grid_view_item_new = 2131558510;

  /**
   * <code>@layout/attribute_html</code>.
   */
  public static final int attribute_html = 2131558511;

  /**
   * <code>@layout/attribute_integer_inline_stepper</code>.
   */
  public static final int attribute_integer_inline_stepper = 2131558512;

  /**
   * <code>@layout/attribute_label</code>.
   */
  public static final int attribute_label = 2131558513;

  /**
   * <code>@layout/attribute_multiple_time_slot_item</code>.
   */
  public static final int attribute_multiple_time_slot_item = 2131558514;

  /**
   * <code>@layout/attribute_page_accordion_list</code>.
   */
  public static final int attribute_page_accordion_list = 2131558515;

  /**
   * <code>@layout/attribute_page_auto_complete_text_input</code>.
   */
  public static final int attribute_page_auto_complete_text_input = 2131558516;

  /**
   * <code>@layout/attribute_page_care_edit_text</code>.
   */
  public static final int attribute_page_care_edit_text = 2131558517;

  /**
   * <code>@layout/attribute_page_flow_layout</code>.
   */
  public static final int attribute_page_flow_layout = 2131558518;

  /**
   * <code>@layout/attribute_page_fragment</code>.
   */
  public static final int attribute_page_fragment = 2131558519;

  /**
   * <code>@layout/attribute_page_max_dot_slider</code>.
   */
  public static final int attribute_page_max_dot_slider = 2131558520;

  /**
   * <code>@layout/attribute_page_min_dot_slider</code>.
   */
  public static final int attribute_page_min_dot_slider = 2131558521;

  /**
   * <code>@layout/attribute_page_show_more</code>.
   */
  public static final int attribute_page_show_more = 2131558522;

  /**
   * <code>@layout/attribute_page_single_checkbox</code>.
   */
  public static final int attribute_page_single_checkbox = 2131558523;

  /**
   * <code>@layout/attribute_page_text_input_cc</code>.
   */
  public static final int attribute_page_text_input_cc = 2131558524;

  /**
   * <code>@layout/attribute_page_text_input_date</code>.
   */
  public static final int attribute_page_text_input_date = 2131558525;

  /**
   * <code>@layout/attribute_page_text_input_generic</code>.
   */
  public static final int attribute_page_text_input_generic = 2131558526;

  /**
   * <code>@layout/attribute_page_text_input_password</code>.
   */
  public static final int attribute_page_text_input_password = 2131558527;

  /**
   * <code>@layout/attribute_page_text_input_phone</code>.
   */
  public static final int attribute_page_text_input_phone = 2131558528;

  /**
   * <code>@layout/attribute_page_text_input_ssn</code>.
   */
  public static final int attribute_page_text_input_ssn = 2131558529;

  /**
   * <code>@layout/attribute_page_toolbar_container</code>.
   */
  public static final int attribute_page_toolbar_container = 2131558530;

  /**
   * <code>@layout/attribute_section_fragment</code>.
   */
  public static final int attribute_section_fragment = 2131558531;

  /**
   * <code>@layout/attribute_section_fragment_new</code>.
   */
  public static final int attribute_section_fragment_new = 2131558532;

  /**
   * <code>@layout/attribute_section_fragment_rec_jobs</code>.
   */
  public static final int attribute_section_fragment_rec_jobs = 2131558533;

  /**
   * <code>@layout/attribute_weeklycalendar_mae</code>.
   */
  public static final int attribute_weeklycalendar_mae = 2131558534;

  /**
   * <code>@layout/attribute_weeklycalendar_maeo</code>.
   */
  public static final int attribute_weeklycalendar_maeo = 2131558535;

  /**
   * <code>@layout/attribute_zipcode_layout</code>.
   */
  public static final int attribute_zipcode_layout = 2131558536;

  /**
   * <code>@layout/auto_complete_hint_view</code>.
   */
  public static final int auto_complete_hint_view = 2131558537;

  /**
   * <code>@layout/auto_complete_no_matches</code>.
   */
  public static final int auto_complete_no_matches = 2131558538;

  /**
   * <code>@layout/auto_complete_previous_matches_header</code>.
   */
  public static final int auto_complete_previous_matches_header = 2131558539;

  /**
   * <code>@layout/auto_complete_text_item</code>.
   */
  public static final int auto_complete_text_item = 2131558540;

  /**
   * <code>@layout/auto_complete_text_view_dialog</code>.
   */
  public static final int auto_complete_text_view_dialog = 2131558541;

  /**
   * <code>@layout/autobiography_activity</code>.
   */
  public static final int autobiography_activity = 2131558542;

  /**
   * <code>@layout/availability_fragment</code>.
   */
  public static final int availability_fragment = 2131558543;

  /**
   * <code>@layout/ayda_quick_reply_suggetion_card</code>.
   */
  public static final int ayda_quick_reply_suggetion_card = 2131558545;

  /**
   * <code>@layout/aydaactioncard</code>.
   */
  public static final int aydaactioncard = 2131558546;

  /**
   * <code>@layout/aydaintroduction</code>.
   */
  public static final int aydaintroduction = 2131558547;

  /**
   * <code>@layout/aydalabel</code>.
   */
  public static final int aydalabel = 2131558548;

  /**
   * <code>@layout/aydaplaincard</code>.
   */
  public static final int aydaplaincard = 2131558549;

  /**
   * <code>@layout/aydasingleactioncard</code>.
   */
  public static final int aydasingleactioncard = 2131558550;

  /**
   * <code>@layout/aydaviewcard</code>.
   */
  public static final int aydaviewcard = 2131558551;

  /**
   * <code>@layout/background_check_membership_disclosure</code>.
   */
  public static final int background_check_membership_disclosure = 2131558552;

  /**
   * <code>@layout/rendarel_dialog_view</code>.
   */
  public static final int rendarel_dialog_view = 2131558560;

  /**
   * <code>@layout/badges_popup</code>.
   */
  public static final int badges_popup = 2131558561;

  /**
   * <code>@layout/barrel_apply_to_all_days</code>.
   */
  public static final int barrel_apply_to_all_days = 2131558562;

  /**
   * <code>@layout/barrel_footer_check_box</code>.
   */
  public static final int barrel_footer_check_box = 2131558563;

  /**
   * <code>@layout/barrel_multiple_time_slots_item</code>.
   */
  public static final int barrel_multiple_time_slots_item = 2131558564;

  /**
   * <code>@layout/barrel_selector_dialog</code>.
   */
  public static final int barrel_selector_dialog = 2131558565;

  /**
   * <code>@layout/base_activity_layout</code>.
   */
  public static final int base_activity_layout = 2131558566;

  /**
   * <code>@layout/blank_layout</code>.
   */
  public static final int blank_layout = 2131558570;

  /**
   * <code>@layout/booking_date_picker</code>.
   */
  public static final int booking_date_picker = 2131558571;

  /**
   * <code>@layout/booking_progress_dialog_fragment</code>.
   */
  public static final int booking_progress_dialog_fragment = 2131558582;

  /**
   * <code>@layout/booking_time_picker</code>.
   */
  public static final int booking_time_picker = 2131558583;

  /**
   * <code>@layout/bookingcard</code>.
   */
  public static final int bookingcard = 2131558584;

  /**
   * <code>@layout/bookings_list_row</code>.
   */
  public static final int bookings_list_row = 2131558585;

  /**
   * <code>@layout/bottom_empty_view</code>.
   */
  public static final int bottom_empty_view = 2131558586;

  /**
   * <code>@layout/bottom_navigation_activity</code>.
   */
  public static final int bottom_navigation_activity = 2131558587;

  /**
   * <code>@layout/bottom_navigation_bar_item</code>.
   */
  public static final int bottom_navigation_bar_item = 2131558588;

  /**
   * <code>@layout/bottom_sheet_layout</code>.
   */
  public static final int bottom_sheet_layout = 2131558589;

  /**
   * <code>@layout/browser_actions_context_menu_page</code>.
   */
  public static final int browser_actions_context_menu_page = 2131558590;

  /**
   * <code>@layout/browser_actions_context_menu_row</code>.
   */
  public static final int browser_actions_context_menu_row = 2131558591;

  /**
   * <code>@layout/ca</code>.
   */
  public static final int ca = 2131558594;

  /**
   * <code>@layout/calendar_date</code>.
   */
  public static final int calendar_date = 2131558595;

  /**
   * <code>@layout/calendar_dateview</code>.
   */
  public static final int calendar_dateview = 2131558596;

  /**
   * <code>@layout/calendar_day</code>.
   */
  public static final int calendar_day = 2131558597;

  /**
   * <code>@layout/calendar_days</code>.
   */
  public static final int calendar_days = 2131558598;

  /**
   * <code>@layout/calendar_month</code>.
   */
  public static final int calendar_month = 2131558599;

  /**
   * <code>@layout/calendar_week</code>.
   */
  public static final int calendar_week = 2131558600;

  /**
   * <code>@layout/camera_roll_image</code>.
   */
  public static final int camera_roll_image = 2131558601;

  /**
   * <code>@layout/camera_roll_layout</code>.
   */
  public static final int camera_roll_layout = 2131558602;

  /**
   * <code>@layout/care_action_sheet_dialog</code>.
   */
  public static final int care_action_sheet_dialog = 2131558603;

  /**
   * <code>@layout/care_action_sheet_item</code>.
   */
  public static final int care_action_sheet_item = 2131558604;

  /**
   * <code>@layout/care_actionbar_custom_view_layout</code>.
   */
  public static final int care_actionbar_custom_view_layout = 2131558605;

  /**
   * <code>@layout/care_actionbar_spinner</code>.
   */
  public static final int care_actionbar_spinner = 2131558606;

  /**
   * <code>@layout/care_actionbar_spinner_dropdown</code>.
   */
  public static final int care_actionbar_spinner_dropdown = 2131558607;

  /**
   * <code>@layout/care_auto_complete_text_input</code>.
   */
  public static final int care_auto_complete_text_input = 2131558608;

  /**
   * <code>@layout/care_badge</code>.
   */
  public static final int care_badge = 2131558609;

  /**
   * <code>@layout/care_bottom_sheet_activity</code>.
   */
  public static final int care_bottom_sheet_activity = 2131558610;

  /**
   * <code>@layout/care_calendar_overlay_view</code>.
   */
  public static final int care_calendar_overlay_view = 2131558611;

  /**
   * <code>@layout/care_chat_card</code>.
   */
  public static final int care_chat_card = 2131558616;

  /**
   * <code>@layout/care_circular_progress_view</code>.
   */
  public static final int care_circular_progress_view = 2131558617;

  /**
   * <code>@layout/care_date_picker</code>.
   */
  public static final int care_date_picker = 2131558618;

  /**
   * <code>@layout/care_dialog_carepro_details</code>.
   */
  public static final int care_dialog_carepro_details = 2131558619;

  /**
   * <code>@layout/care_dot_slider_label</code>.
   */
  public static final int care_dot_slider_label = 2131558620;

  /**
   * <code>@layout/care_dot_slider_maximum</code>.
   */
  public static final int care_dot_slider_maximum = 2131558621;

  /**
   * <code>@layout/care_dot_slider_minimum</code>.
   */
  public static final int care_dot_slider_minimum = 2131558622;

  /**
   * <code>@layout/care_input_verification</code>.
   */
  public static final int care_input_verification = 2131558623;

  /**
   * <code>@layout/care_lite_dialog</code>.
   */
  public static final int care_lite_dialog = 2131558624;

  /**
   * <code>@layout/care_profile_switcher</code>.
   */
  public static final int care_profile_switcher = 2131558625;

  /**
   * <code>@layout/care_text_input_cc</code>.
   */
  public static final int care_text_input_cc = 2131558627;

  /**
   * <code>@layout/care_text_input_date</code>.
   */
  public static final int care_text_input_date = 2131558628;

  /**
   * <code>@layout/care_text_input_error</code>.
   */
  public static final int care_text_input_error = 2131558629;

  /**
   * <code>@layout/care_text_input_expiry</code>.
   */
  public static final int care_text_input_expiry = 2131558630;

  /**
   * <code>@layout/care_text_input_generic</code>.
   */
  public static final int care_text_input_generic = 2131558631;

  /**
   * <code>@layout/care_text_input_password</code>.
   */
  public static final int care_text_input_password = 2131558632;

  /**
   * <code>@layout/care_text_input_phone</code>.
   */
  public static final int care_text_input_phone = 2131558633;

  /**
   * <code>@layout/care_text_input_ssn</code>.
   */
  public static final int care_text_input_ssn = 2131558634;

  /**
   * <code>@layout/care_text_input_verification</code>.
   */
  public static final int care_text_input_verification = 2131558635;

  /**
   * <code>@layout/care_time_picker</code>.
   */
  public static final int care_time_picker = 2131558636;

  /**
   * <code>@layout/care_toast</code>.
   */
  public static final int care_toast = 2131558637;

  /**
   * <code>@layout/cbuc_booking_list_item</code>.
   */
  public static final int cbuc_booking_list_item = 2131558645;

  /**
   * <code>@layout/cc_fragment</code>.
   */
  public static final int cc_fragment = 2131558646;

  /**
   * <code>@layout/child_basic_info_fragment</code>.
   */
  public static final int child_basic_info_fragment = 2131558649;

  /**
   * <code>@layout/cm_bottom_bar_item</code>.
   */
  public static final int cm_bottom_bar_item = 2131558654;

  /**
   * <code>@layout/collect_age_range_child_count</code>.
   */
  public static final int collect_age_range_child_count = 2131558655;

  /**
   * <code>@layout/com_facebook_activity_layout</code>.
   */
  public static final int com_facebook_activity_layout = 2131558656;

  /**
   * <code>@layout/com_facebook_device_auth_dialog_fragment</code>.
   */
  public static final int com_facebook_device_auth_dialog_fragment = 2131558657;

  /**
   * <code>@layout/com_facebook_login_fragment</code>.
   */
  public static final int com_facebook_login_fragment = 2131558658;

  /**
   * <code>@layout/com_facebook_smart_device_dialog_fragment</code>.
   */
  public static final int com_facebook_smart_device_dialog_fragment = 2131558659;

  /**
   * <code>@layout/com_facebook_tooltip_bubble</code>.
   */
  public static final int com_facebook_tooltip_bubble = 2131558660;

  /**
   * <code>@layout/common_activity_authentication</code>.
   */
  public static final int common_activity_authentication = 2131558661;

  /**
   * <code>@layout/covid_status_dialog</code>.
   */
  public static final int covid_status_dialog = 2131558672;

  /**
   * <code>@layout/custom_dialog</code>.
   */
  public static final int custom_dialog = 2131558673;

  /**
   * <code>@layout/dashed_divider</code>.
   */
  public static final int dashed_divider = 2131558675;

  /**
   * <code>@layout/date_selector</code>.
   */
  public static final int date_selector = 2131558676;

  /**
   * <code>@layout/day_legend</code>.
   */
  public static final int day_legend = 2131558677;

  /**
   * <code>@layout/day_schedule_time_slot</code>.
   */
  public static final int day_schedule_time_slot = 2131558678;

  /**
   * <code>@layout/design_bottom_navigation_item</code>.
   */
  public static final int design_bottom_navigation_item = 2131558680;

  /**
   * <code>@layout/design_bottom_sheet_dialog</code>.
   */
  public static final int design_bottom_sheet_dialog = 2131558681;

  /**
   * <code>@layout/design_layout_snackbar</code>.
   */
  public static final int design_layout_snackbar = 2131558682;

  /**
   * <code>@layout/design_layout_snackbar_include</code>.
   */
  public static final int design_layout_snackbar_include = 2131558683;

  /**
   * <code>@layout/design_layout_tab_icon</code>.
   */
  public static final int design_layout_tab_icon = 2131558684;

  /**
   * <code>@layout/design_layout_tab_text</code>.
   */
  public static final int design_layout_tab_text = 2131558685;

  /**
   * <code>@layout/design_menu_item_action_area</code>.
   */
  public static final int design_menu_item_action_area = 2131558686;

  /**
   * <code>@layout/design_navigation_item</code>.
   */
  public static final int design_navigation_item = 2131558687;

  /**
   * <code>@layout/design_navigation_item_header</code>.
   */
  public static final int design_navigation_item_header = 2131558688;

  /**
   * <code>@layout/design_navigation_item_separator</code>.
   */
  public static final int design_navigation_item_separator = 2131558689;

  /**
   * <code>@layout/design_navigation_item_subheader</code>.
   */
  public static final int design_navigation_item_subheader = 2131558690;

  /**
   * <code>@layout/design_navigation_menu</code>.
   */
  public static final int design_navigation_menu = 2131558691;

  /**
   * <code>@layout/design_navigation_menu_item</code>.
   */
  public static final int design_navigation_menu_item = 2131558692;

  /**
   * <code>@layout/design_text_input_end_icon</code>.
   */
  public static final int design_text_input_end_icon = 2131558693;

  /**
   * <code>@layout/design_text_input_start_icon</code>.
   */
  public static final int design_text_input_start_icon = 2131558694;

  /**
   * <code>@layout/dialogs_confirmation</code>.
   */
  public static final int dialogs_confirmation = 2131558695;

  /**
   * <code>@layout/dialogs_notification</code>.
   */
  public static final int dialogs_notification = 2131558696;

  /**
   * <code>@layout/dialogs_prompt_date_picker</code>.
   */
  public static final int dialogs_prompt_date_picker = 2131558697;

  /**
   * <code>@layout/dialogs_prompt_free_form_string</code>.
   */
  public static final int dialogs_prompt_free_form_string = 2131558698;

  /**
   * <code>@layout/dialogs_prompt_multi_select_string_list</code>.
   */
  public static final int dialogs_prompt_multi_select_string_list = 2131558699;

  /**
   * <code>@layout/dialogs_prompt_string_list</code>.
   */
  public static final int dialogs_prompt_string_list = 2131558700;

  /**
   * <code>@layout/dialogs_prompt_string_list_item</code>.
   */
  public static final int dialogs_prompt_string_list_item = 2131558701;

  /**
   * <code>@layout/dialogs_prompt_string_picker</code>.
   */
  public static final int dialogs_prompt_string_picker = 2131558702;

  /**
   * <code>@layout/dialogs_prompt_time_picker</code>.
   */
  public static final int dialogs_prompt_time_picker = 2131558703;

  /**
   * <code>@layout/discussion_card_welcome</code>.
   */
  public static final int discussion_card_welcome = 2131558705;

  /**
   * <code>@layout/discussioncard_item</code>.
   */
  public static final int discussioncard_item = 2131558706;

  /**
   * <code>@layout/dropdown_text_item</code>.
   */
  public static final int dropdown_text_item = 2131558707;

  /**
   * <code>@layout/empty_view</code>.
   */
  public static final int empty_view = 2131558710;

  /**
   * <code>@layout/empty_view_pattenrlib</code>.
   */
  public static final int empty_view_pattenrlib = 2131558711;

  /**
   * <code>@layout/enrollment_toolbar</code>.
   */
  public static final int enrollment_toolbar = 2131558713;

  /**
   * <code>@layout/five_safety_steps_activity</code>.
   */
  public static final int five_safety_steps_activity = 2131558716;

  /**
   * <code>@layout/five_safety_steps_fragment_five</code>.
   */
  public static final int five_safety_steps_fragment_five = 2131558717;

  /**
   * <code>@layout/five_safety_steps_fragment_four</code>.
   */
  public static final int five_safety_steps_fragment_four = 2131558718;

  /**
   * <code>@layout/five_safety_steps_fragment_intro</code>.
   */
  public static final int five_safety_steps_fragment_intro = 2131558719;

  /**
   * <code>@layout/five_safety_steps_fragment_one</code>.
   */
  public static final int five_safety_steps_fragment_one = 2131558720;

  /**
   * <code>@layout/five_safety_steps_fragment_three</code>.
   */
  public static final int five_safety_steps_fragment_three = 2131558721;

  /**
   * <code>@layout/five_safety_steps_fragment_two</code>.
   */
  public static final int five_safety_steps_fragment_two = 2131558722;

  /**
   * <code>@layout/fragment_camera2_video_capture</code>.
   */
  public static final int fragment_camera2_video_capture = 2131558723;

  /**
   * <code>@layout/fragment_day</code>.
   */
  public static final int fragment_day = 2131558724;

  /**
   * <code>@layout/fragment_day_list</code>.
   */
  public static final int fragment_day_list = 2131558725;

  /**
   * <code>@layout/fragment_text_block_preview</code>.
   */
  public static final int fragment_text_block_preview = 2131558727;

  /**
   * <code>@layout/fragment_text_block_preview_builder</code>.
   */
  public static final int fragment_text_block_preview_builder = 2131558728;

  /**
   * <code>@layout/fragment_text_block_questions_builder</code>.
   */
  public static final int fragment_text_block_questions_builder = 2131558729;

  /**
   * <code>@layout/generic_toast_layout</code>.
   */
  public static final int generic_toast_layout = 2131558731;

  /**
   * <code>@layout/getzipcode</code>.
   */
  public static final int getzipcode = 2131558733;

  /**
   * <code>@layout/grey_area_with_dividers</code>.
   */
  public static final int grey_area_with_dividers = 2131558734;

  /**
   * <code>@layout/header</code>.
   */
  public static final int header = 2131558735;

  /**
   * <code>@layout/help_fragment</code>.
   */
  public static final int help_fragment = 2131558738;

  /**
   * <code>@layout/solvera_action_sheet_item</code>.
   */
  public static final int solvera_action_sheet_item = 2131558740;

  /**
   * <code>@layout/solvera_action_sheet_layout</code>.
   */
  public static final int solvera_action_sheet_layout = 2131558741;

  /**
   * <code>@layout/solvera_alert_popover_layout</code>.
   */
  public static final int solvera_alert_popover_layout = 2131558742;

  /**
   * <code>@layout/solvera_attribute_page_single_checkbox</code>.
   */
  public static final int solvera_attribute_page_single_checkbox = 2131558743;

  /**
   * <code>@layout/solvera_avatar</code>.
   */
  public static final int solvera_avatar = 2131558744;

  /**
   * <code>@layout/solvera_barrel_selector_dialog</code>.
   */
  public static final int solvera_barrel_selector_dialog = 2131558745;

  /**
   * <code>@layout/solvera_button_component</code>.
   */
  public static final int solvera_button_component = 2131558746;

  /**
   * <code>@layout/solvera_day_schedule_view</code>.
   */
  public static final int solvera_day_schedule_view = 2131558747;

  /**
   * <code>@layout/solvera_day_view</code>.
   */
  public static final int solvera_day_view = 2131558748;

  /**
   * <code>@layout/solvera_horizontal_calendar_view</code>.
   */
  public static final int solvera_horizontal_calendar_view = 2131558749;

  /**
   * <code>@layout/solvera_incremental_stepper</code>.
   */
  public static final int solvera_incremental_stepper = 2131558750;

  /**
   * <code>@layout/solvera_large_button</code>.
   */
  public static final int solvera_large_button = 2131558751;

  /**
   * <code>@layout/solvera_multi_choice_pill</code>.
   */
  public static final int solvera_multi_choice_pill = 2131558752;

  /**
   * <code>@layout/solvera_notification_dialog</code>.
   */
  public static final int solvera_notification_dialog = 2131558753;

  /**
   * <code>@layout/solvera_snackbar</code>.
   */
  public static final int solvera_snackbar = 2131558754;

  /**
   * <code>@layout/solvera_dorravia</code>.
   */
  public static final int solvera_dorravia = 2131558755;

  /**
   * <code>@layout/solvera_dorravia_item</code>.
   */
  public static final int solvera_dorravia_item = 2131558756;

  /**
   * <code>@layout/solvera_tablayout_component</code>.
   */
  public static final int solvera_tablayout_component = 2131558757;

  /**
   * <code>@layout/solvera_toast</code>.
   */
  public static final int solvera_toast = 2131558758;

  /**
   * <code>@layout/solvera_tool_tip</code>.
   */
  public static final int solvera_tool_tip = 2131558759;

  /**
   * <code>@layout/solvera_views_reviews_microattribute_layout</code>.
   */
  public static final int solvera_views_reviews_microattribute_layout = 2131558760;

  /**
   * <code>@layout/solvera_week_day_schedule</code>.
   */
  public static final int solvera_week_day_schedule = 2131558761;

  /**
   * <code>@layout/solvera_weekly_schedule_view</code>.
   */
  public static final int solvera_weekly_schedule_view = 2131558762;

  /**
   * <code>@layout/horizontal_days_legend</code>.
   */
  public static final int horizontal_days_legend = 2131558763;

  /**
   * <code>@layout/http_auth_dialog</code>.
   */
  public static final int http_auth_dialog = 2131558764;

  /**
   * <code>@layout/hybrid2_boosted_job_applied_fragment</code>.
   */
  public static final int hybrid2_boosted_job_applied_fragment = 2131558765;

  /**
   * <code>@layout/hybrid2_job_applied_fragment</code>.
   */
  public static final int hybrid2_job_applied_fragment = 2131558766;

  /**
   * <code>@layout/hybrid2_job_guranteed_fragment</code>.
   */
  public static final int hybrid2_job_guranteed_fragment = 2131558767;

  /**
   * <code>@layout/ic_tablayout_tab_icon</code>.
   */
  public static final int ic_tablayout_tab_icon = 2131558768;

  /**
   * <code>@layout/image_fragment</code>.
   */
  public static final int image_fragment = 2131558770;

  /**
   * <code>@layout/in_app_notification</code>.
   */
  public static final int in_app_notification = 2131558771;

  /**
   * <code>@layout/incremental_selector</code>.
   */
  public static final int incremental_selector = 2131558775;

  /**
   * <code>@layout/inline_activity_indicator</code>.
   */
  public static final int inline_activity_indicator = 2131558776;

  /**
   * <code>@layout/invite_provider_dialog_fragment</code>.
   */
  public static final int invite_provider_dialog_fragment = 2131558778;

  /**
   * <code>@layout/item_time_slot</code>.
   */
  public static final int item_time_slot = 2131558779;

  /**
   * <code>@layout/job_activity_availabilityl_fragment</code>.
   */
  public static final int job_activity_availabilityl_fragment = 2131558780;

  /**
   * <code>@layout/job_activity_descriptionl_fragment</code>.
   */
  public static final int job_activity_descriptionl_fragment = 2131558781;

  /**
   * <code>@layout/job_mini_card_list_fragment</code>.
   */
  public static final int job_mini_card_list_fragment = 2131558782;

  /**
   * <code>@layout/job_title_tips_popover</code>.
   */
  public static final int job_title_tips_popover = 2131558783;

  /**
   * <code>@layout/join_now_or_sign_in_layout</code>.
   */
  public static final int join_now_or_sign_in_layout = 2131558784;

  /**
   * <code>@layout/layout_event_log_dialog</code>.
   */
  public static final int layout_event_log_dialog = 2131558787;

  /**
   * <code>@layout/layout_solvera_search_recurring_calendar_widget</code>.
   */
  public static final int layout_solvera_search_recurring_calendar_widget = 2131558788;

  /**
   * <code>@layout/li_booking_card_v2</code>.
   */
  public static final int li_booking_card_v2 = 2131558790;

  /**
   * <code>@layout/li_past_booking_footer</code>.
   */
  public static final int li_past_booking_footer = 2131558791;

  /**
   * <code>@layout/list</code>.
   */
  public static final int list = 2131558793;

  /**
   * <code>@layout/list_item_log_event</code>.
   */
  public static final int list_item_log_event = 2131558794;

  /**
   * <code>@layout/load_more</code>.
   */
  public static final int load_more = 2131558795;

  /**
   * <code>@layout/local_api_fragment</code>.
   */
  public static final int local_api_fragment = 2131558796;

  /**
   * <code>@layout/map_pin_layout</code>.
   */
  public static final int map_pin_layout = 2131558798;

  /**
   * <code>@layout/material_chip_input_combo</code>.
   */
  public static final int material_chip_input_combo = 2131558800;

  /**
   * <code>@layout/material_clock_display</code>.
   */
  public static final int material_clock_display = 2131558801;

  /**
   * <code>@layout/material_clock_display_divider</code>.
   */
  public static final int material_clock_display_divider = 2131558802;

  /**
   * <code>@layout/material_clock_period_toggle</code>.
   */
  public static final int material_clock_period_toggle = 2131558803;

  /**
   * <code>@layout/material_clock_period_toggle_land</code>.
   */
  public static final int material_clock_period_toggle_land = 2131558804;

  /**
   * <code>@layout/material_clockface_textview</code>.
   */
  public static final int material_clockface_textview = 2131558805;

  /**
   * <code>@layout/material_clockface_view</code>.
   */
  public static final int material_clockface_view = 2131558806;

  /**
   * <code>@layout/material_radial_view_group</code>.
   */
  public static final int material_radial_view_group = 2131558807;

  /**
   * <code>@layout/material_textinput_timepicker</code>.
   */
  public static final int material_textinput_timepicker = 2131558808;

  /**
   * <code>@layout/material_time_chip</code>.
   */
  public static final int material_time_chip = 2131558809;

  /**
   * <code>@layout/material_time_input</code>.
   */
  public static final int material_time_input = 2131558810;

  /**
   * <code>@layout/material_timepicker</code>.
   */
  public static final int material_timepicker = 2131558811;

  /**
   * <code>@layout/material_timepicker_dialog</code>.
   */
  public static final int material_timepicker_dialog = 2131558812;

  /**
   * <code>@layout/material_timepicker_textinput_display</code>.
   */
  public static final int material_timepicker_textinput_display = 2131558813;

  /**
   * <code>@layout/md_dialog</code>.
   */
  public static final int md_dialog = 2131558814;

  /**
   * <code>@layout/md_listitem</code>.
   */
  public static final int md_listitem = 2131558815;

  /**
   * <code>@layout/md_listitem_multichoice</code>.
   */
  public static final int md_listitem_multichoice = 2131558816;

  /**
   * <code>@layout/md_listitem_singlechoice</code>.
   */
  public static final int md_listitem_singlechoice = 2131558817;

  /**
   * <code>@layout/media_lightbox_activity</code>.
   */
  public static final int media_lightbox_activity = 2131558818;

  /**
   * <code>@layout/media_lightbox_photos_list_item</code>.
   */
  public static final int media_lightbox_photos_list_item = 2131558819;

  /**
   * <code>@layout/media_viewer_activitity</code>.
   */
  public static final int media_viewer_activitity = 2131558820;

  /**
   * <code>@layout/media_viewer_fragment</code>.
   */
  public static final int media_viewer_fragment = 2131558821;

  /**
   * <code>@layout/media_viewer_fragment_image_view</code>.
   */
  public static final int media_viewer_fragment_image_view = 2131558822;

  /**
   * <code>@layout/merge_provider_thumbnails</code>.
   */
  public static final int merge_provider_thumbnails = 2131558827;

  /**
   * <code>@layout/messages_detail_job_header</code>.
   */
  public static final int messages_detail_job_header = 2131558828;

  /**
   * <code>@layout/ml_warning_layout</code>.
   */
  public static final int ml_warning_layout = 2131558829;

  /**
   * <code>@layout/more_attribute_fragment</code>.
   */
  public static final int more_attribute_fragment = 2131558830;

  /**
   * <code>@layout/mtrl_alert_dialog</code>.
   */
  public static final int mtrl_alert_dialog = 2131558831;

  /**
   * <code>@layout/mtrl_alert_dialog_actions</code>.
   */
  public static final int mtrl_alert_dialog_actions = 2131558832;

  /**
   * <code>@layout/mtrl_alert_dialog_title</code>.
   */
  public static final int mtrl_alert_dialog_title = 2131558833;

  /**
   * <code>@layout/mtrl_alert_select_dialog_item</code>.
   */
  public static final int mtrl_alert_select_dialog_item = 2131558834;

  /**
   * <code>@layout/mtrl_alert_select_dialog_multichoice</code>.
   */
  public static final int mtrl_alert_select_dialog_multichoice = 2131558835;

  /**
   * <code>@layout/mtrl_alert_select_dialog_singlechoice</code>.
   */
  public static final int mtrl_alert_select_dialog_singlechoice = 2131558836;

  /**
   * <code>@layout/mtrl_calendar_day</code>.
   */
  public static final int mtrl_calendar_day = 2131558837;

  /**
   * <code>@layout/mtrl_calendar_day_of_week</code>.
   */
  public static final int mtrl_calendar_day_of_week = 2131558838;

  /**
   * <code>@layout/mtrl_calendar_days_of_week</code>.
   */
  public static final int mtrl_calendar_days_of_week = 2131558839;

  /**
   * <code>@layout/mtrl_calendar_horizontal</code>.
   */
  public static final int mtrl_calendar_horizontal = 2131558840;

  /**
   * <code>@layout/mtrl_calendar_month</code>.
   */
  public static final int mtrl_calendar_month = 2131558841;

  /**
   * <code>@layout/mtrl_calendar_month_labeled</code>.
   */
  public static final int mtrl_calendar_month_labeled = 2131558842;

  /**
   * <code>@layout/mtrl_calendar_month_navigation</code>.
   */
  public static final int mtrl_calendar_month_navigation = 2131558843;

  /**
   * <code>@layout/mtrl_calendar_months</code>.
   */
  public static final int mtrl_calendar_months = 2131558844;

  /**
   * <code>@layout/mtrl_calendar_vertical</code>.
   */
  public static final int mtrl_calendar_vertical = 2131558845;

  /**
   * <code>@layout/mtrl_calendar_year</code>.
   */
  public static final int mtrl_calendar_year = 2131558846;

  /**
   * <code>@layout/mtrl_layout_snackbar</code>.
   */
  public static final int mtrl_layout_snackbar = 2131558847;

  /**
   * <code>@layout/mtrl_layout_snackbar_include</code>.
   */
  public static final int mtrl_layout_snackbar_include = 2131558848;

  /**
   * <code>@layout/mtrl_picker_actions</code>.
   */
  public static final int mtrl_picker_actions = 2131558849;

  /**
   * <code>@layout/mtrl_picker_dialog</code>.
   */
  public static final int mtrl_picker_dialog = 2131558850;

  /**
   * <code>@layout/mtrl_picker_fullscreen</code>.
   */
  public static final int mtrl_picker_fullscreen = 2131558851;

  /**
   * <code>@layout/mtrl_picker_header_dialog</code>.
   */
  public static final int mtrl_picker_header_dialog = 2131558852;

  /**
   * <code>@layout/mtrl_picker_header_fullscreen</code>.
   */
  public static final int mtrl_picker_header_fullscreen = 2131558853;

  /**
   * <code>@layout/mtrl_picker_header_selection_text</code>.
   */
  public static final int mtrl_picker_header_selection_text = 2131558854;

  /**
   * <code>@layout/mtrl_picker_header_title_text</code>.
   */
  public static final int mtrl_picker_header_title_text = 2131558855;

  /**
   * <code>@layout/mtrl_picker_header_toggle</code>.
   */
  public static final int mtrl_picker_header_toggle = 2131558856;

  /**
   * <code>@layout/mtrl_picker_text_input_date</code>.
   */
  public static final int mtrl_picker_text_input_date = 2131558857;

  /**
   * <code>@layout/mtrl_picker_text_input_date_range</code>.
   */
  public static final int mtrl_picker_text_input_date_range = 2131558858;

  /**
   * <code>@layout/multiline_edittext_dialog</code>.
   */
  public static final int multiline_edittext_dialog = 2131558859;

  /**
   * <code>@layout/near_term_date_selector_custom_list_item</code>.
   */
  public static final int near_term_date_selector_custom_list_item = 2131558861;

  /**
   * <code>@layout/near_term_date_selector_layout</code>.
   */
  public static final int near_term_date_selector_layout = 2131558862;

  /**
   * <code>@layout/network_log_display_dialog</code>.
   */
  public static final int network_log_display_dialog = 2131558863;

  /**
   * <code>@layout/network_log_edit_dialog</code>.
   */
  public static final int network_log_edit_dialog = 2131558864;

  /**
   * <code>@layout/network_log_request_item</code>.
   */
  public static final int network_log_request_item = 2131558865;

  /**
   * <code>@layout/network_logs_display_activity</code>.
   */
  public static final int network_logs_display_activity = 2131558866;

  /**
   * <code>@layout/no_hours_worked</code>.
   */
  public static final int no_hours_worked = 2131558867;

  /**
   * <code>@layout/notification_action</code>.
   */
  public static final int notification_action = 2131558868;

  /**
   * <code>@layout/notification_action_tombstone</code>.
   */
  public static final int notification_action_tombstone = 2131558869;

  /**
   * <code>@layout/notification_media_action</code>.
   */
  public static final int notification_media_action = 2131558870;

  /**
   * <code>@layout/notification_media_cancel_action</code>.
   */
  public static final int notification_media_cancel_action = 2131558871;

  /**
   * <code>@layout/notification_template_big_media</code>.
   */
  public static final int notification_template_big_media = 2131558872;

  /**
   * <code>@layout/notification_template_big_media_custom</code>.
   */
  public static final int notification_template_big_media_custom = 2131558873;

  /**
   * <code>@layout/notification_template_big_media_narrow</code>.
   */
  public static final int notification_template_big_media_narrow = 2131558874;

  /**
   * <code>@layout/notification_template_big_media_narrow_custom</code>.
   */
  public static final int notification_template_big_media_narrow_custom = 2131558875;

  /**
   * <code>@layout/notification_template_custom_big</code>.
   */
  public static final int notification_template_custom_big = 2131558876;

  /**
   * <code>@layout/notification_template_icon_group</code>.
   */
  public static final int notification_template_icon_group = 2131558877;

  /**
   * <code>@layout/notification_template_lines_media</code>.
   */
  public static final int notification_template_lines_media = 2131558878;

  /**
   * <code>@layout/notification_template_media</code>.
   */
  public static final int notification_template_media = 2131558879;

  /**
   * <code>@layout/notification_template_media_custom</code>.
   */
  public static final int notification_template_media_custom = 2131558880;

  /**
   * <code>@layout/notification_template_part_chronometer</code>.
   */
  public static final int notification_template_part_chronometer = 2131558881;

  /**
   * <code>@layout/notification_template_part_time</code>.
   */
  public static final int notification_template_part_time = 2131558882;

  /**
   * <code>@layout/number_picker_with_selector_wheel</code>.
   */
  public static final int number_picker_with_selector_wheel = 2131558883;

  /**
   * <code>@layout/ordered_list_item</code>.
   */
  public static final int ordered_list_item = 2131558884;

  /**
   * <code>@layout/overflow_menu</code>.
   */
  public static final int overflow_menu = 2131558885;

  /**
   * <code>@layout/overflow_menu_item</code>.
   */
  public static final int overflow_menu_item = 2131558886;

  /**
   * <code>@layout/overflow_menu_more_item</code>.
   */
  public static final int overflow_menu_more_item = 2131558887;

  /**
   * <code>@layout/overflow_menu_text</code>.
   */
  public static final int overflow_menu_text = 2131558888;

  /**
   * <code>@layout/overflow_menu_toggle_item</code>.
   */
  public static final int overflow_menu_toggle_item = 2131558889;

  /**
   * <code>@layout/parallax_profile_view</code>.
   */
  public static final int parallax_profile_view = 2131558890;

  /**
   * <code>@layout/photoviewer_activity</code>.
   */
  public static final int photoviewer_activity = 2131558897;

  /**
   * <code>@layout/photoviewer_fragment</code>.
   */
  public static final int photoviewer_fragment = 2131558898;

  /**
   * <code>@layout/photoviewer_photofragment</code>.
   */
  public static final int photoviewer_photofragment = 2131558899;

  /**
   * <code>@layout/pill_slider</code>.
   */
  public static final int pill_slider = 2131558900;

  /**
   * <code>@layout/popover_de_emphasizedlink_layout</code>.
   */
  public static final int popover_de_emphasizedlink_layout = 2131558902;

  /**
   * <code>@layout/popover_grey_selection</code>.
   */
  public static final int popover_grey_selection = 2131558903;

  /**
   * <code>@layout/popover_image_de_emphasized_link_layout</code>.
   */
  public static final int popover_image_de_emphasized_link_layout = 2131558904;

  /**
   * <code>@layout/popover_image_grey_selection</code>.
   */
  public static final int popover_image_grey_selection = 2131558905;

  /**
   * <code>@layout/popover_image_single_button_layout</code>.
   */
  public static final int popover_image_single_button_layout = 2131558906;

  /**
   * <code>@layout/popover_image_two_button_layout</code>.
   */
  public static final int popover_image_two_button_layout = 2131558907;

  /**
   * <code>@layout/popover_single_button_layout</code>.
   */
  public static final int popover_single_button_layout = 2131558908;

  /**
   * <code>@layout/popover_two_button_layout</code>.
   */
  public static final int popover_two_button_layout = 2131558909;

  /**
   * <code>@layout/popovers_image_layout</code>.
   */
  public static final int popovers_image_layout = 2131558910;

  /**
   * <code>@layout/popovers_layout</code>.
   */
  public static final int popovers_layout = 2131558911;

  /**
   * <code>@layout/postjob_edit_fragment</code>.
   */
  public static final int postjob_edit_fragment = 2131558912;

  /**
   * <code>@layout/profile_header_fragment</code>.
   */
  public static final int profile_header_fragment = 2131558914;

  /**
   * <code>@layout/profile_view</code>.
   */
  public static final int profile_view = 2131558915;

  /**
   * <code>@layout/progress_item</code>.
   */
  public static final int progress_item = 2131558916;

  /**
   * <code>@layout/promotion_fragment_home</code>.
   */
  public static final int promotion_fragment_home = 2131558917;

  /**
   * <code>@layout/promotion_fragment_signin</code>.
   */
  public static final int promotion_fragment_signin = 2131558918;

  /**
   * <code>@layout/promotions_fragment</code>.
   */
  public static final int promotions_fragment = 2131558919;

  /**
   * <code>@layout/provider_mini_profile</code>.
   */
  public static final int provider_mini_profile = 2131558920;

  /**
   * <code>@layout/provider_profile_header_view</code>.
   */
  public static final int provider_profile_header_view = 2131558922;

  /**
   * <code>@layout/provider_profile_vertical_item</code>.
   */
  public static final int provider_profile_vertical_item = 2131558923;

  /**
   * <code>@layout/range_bar_popup_window</code>.
   */
  public static final int range_bar_popup_window = 2131558925;

  /**
   * <code>@layout/range_selector</code>.
   */
  public static final int range_selector = 2131558926;

  /**
   * <code>@layout/remote_config</code>.
   */
  public static final int remote_config = 2131558931;

  /**
   * <code>@layout/review_details_item</code>.
   */
  public static final int review_details_item = 2131558933;

  /**
   * <code>@layout/ruler_slider_header</code>.
   */
  public static final int ruler_slider_header = 2131558937;

  /**
   * <code>@layout/ruler_slider_item</code>.
   */
  public static final int ruler_slider_item = 2131558938;

  /**
   * <code>@layout/sample_video_activity</code>.
   */
  public static final int sample_video_activity = 2131558939;

  /**
   * <code>@layout/save_video_dialog</code>.
   */
  public static final int save_video_dialog = 2131558940;

  /**
   * <code>@layout/seeker_map_pin_layout</code>.
   */
  public static final int seeker_map_pin_layout = 2131558943;

  /**
   * <code>@layout/seeker_upgrade_dialog</code>.
   */
  public static final int seeker_upgrade_dialog = 2131558944;

  /**
   * <code>@layout/select_buildtype_activity</code>.
   */
  public static final int select_buildtype_activity = 2131558945;

  /**
   * <code>@layout/select_dialog_item_material</code>.
   */
  public static final int select_dialog_item_material = 2131558948;

  /**
   * <code>@layout/select_dialog_multichoice_material</code>.
   */
  public static final int select_dialog_multichoice_material = 2131558949;

  /**
   * <code>@layout/select_dialog_singlechoice_material</code>.
   */
  public static final int select_dialog_singlechoice_material = 2131558950;

  /**
   * <code>@layout/select_location_view</code>.
   */
  public static final int select_location_view = 2131558951;

  /**
   * <code>@layout/single_text_input_dialog</code>.
   */
  public static final int single_text_input_dialog = 2131558953;

  /**
   * <code>@layout/singleselectdialog_seekbar</code>.
   */
  public static final int singleselectdialog_seekbar = 2131558954;

  /**
   * <code>@layout/socket_log_display_dialog</code>.
   */
  public static final int socket_log_display_dialog = 2131558955;

  /**
   * <code>@layout/standard_toast_take_over</code>.
   */
  public static final int standard_toast_take_over = 2131558958;

  /**
   * <code>@layout/string_list_dialog_item</code>.
   */
  public static final int string_list_dialog_item = 2131558959;

  /**
   * <code>@layout/support_simple_spinner_dropdown_item</code>.
   */
  public static final int support_simple_spinner_dropdown_item = 2131558960;

  /**
   * <code>@layout/tab</code>.
   */
  public static final int tab = 2131558963;

  /**
   * <code>@layout/test_action_chip</code>.
   */
  public static final int test_action_chip = 2131558964;

  /**
   * <code>@layout/test_chip_zero_corner_radius</code>.
   */
  public static final int test_chip_zero_corner_radius = 2131558965;

  /**
   * <code>@layout/test_design_checkbox</code>.
   */
  public static final int test_design_checkbox = 2131558966;

  /**
   * <code>@layout/test_design_radiobutton</code>.
   */
  public static final int test_design_radiobutton = 2131558967;

  /**
   * <code>@layout/test_reflow_chipgroup</code>.
   */
  public static final int test_reflow_chipgroup = 2131558968;

  /**
   * <code>@layout/test_toolbar</code>.
   */
  public static final int test_toolbar = 2131558969;

  /**
   * <code>@layout/test_toolbar_custom_background</code>.
   */
  public static final int test_toolbar_custom_background = 2131558970;

  /**
   * <code>@layout/test_toolbar_elevation</code>.
   */
  public static final int test_toolbar_elevation = 2131558971;

  /**
   * <code>@layout/test_toolbar_surface</code>.
   */
  public static final int test_toolbar_surface = 2131558972;

  /**
   * <code>@layout/text_block</code>.
   */
  public static final int text_block = 2131558973;

  /**
   * <code>@layout/text_block_builder_layout</code>.
   */
  public static final int text_block_builder_layout = 2131558974;

  /**
   * <code>@layout/text_builder_answer_item</code>.
   */
  public static final int text_builder_answer_item = 2131558975;

  /**
   * <code>@layout/text_builder_answer_write_own</code>.
   */
  public static final int text_builder_answer_write_own = 2131558976;

  /**
   * <code>@layout/text_builder_question_item</code>.
   */
  public static final int text_builder_question_item = 2131558977;

  /**
   * <code>@layout/text_view_with_line_height_from_appearance</code>.
   */
  public static final int text_view_with_line_height_from_appearance = 2131558978;

  /**
   * <code>@layout/text_view_with_line_height_from_layout</code>.
   */
  public static final int text_view_with_line_height_from_layout = 2131558979;

  /**
   * <code>@layout/text_view_with_line_height_from_style</code>.
   */
  public static final int text_view_with_line_height_from_style = 2131558980;

  /**
   * <code>@layout/text_view_with_theme_line_height</code>.
   */
  public static final int text_view_with_theme_line_height = 2131558981;

  /**
   * <code>@layout/text_view_without_line_height</code>.
   */
  public static final int text_view_without_line_height = 2131558982;

  /**
   * <code>@layout/texttab</code>.
   */
  public static final int texttab = 2131558983;

  /**
   * <code>@layout/time_selector_view</code>.
   */
  public static final int time_selector_view = 2131558985;

  /**
   * <code>@layout/time_slot_pop_over</code>.
   */
  public static final int time_slot_pop_over = 2131558986;

  /**
   * <code>@layout/time_slot_selector_lite</code>.
   */
  public static final int time_slot_selector_lite = 2131558987;

  /**
   * <code>@layout/toast_layout</code>.
   */
  public static final int toast_layout = 2131558989;

  /**
   * <code>@layout/tool_tip</code>.
   */
  public static final int tool_tip = 2131558990;

  /**
   * <code>@layout/tooltip_topright</code>.
   */
  public static final int tooltip_topright = 2131558991;

  /**
   * <code>@layout/two_input</code>.
   */
  public static final int two_input = 2131558993;

  /**
   * <code>@layout/video_capture_activity</code>.
   */
  public static final int video_capture_activity = 2131558999;

  /**
   * <code>@layout/video_capture_fragment</code>.
   */
  public static final int video_capture_fragment = 2131559000;

  /**
   * <code>@layout/video_guide_lines_layout</code>.
   */
  public static final int video_guide_lines_layout = 2131559001;

  /**
   * <code>@layout/video_tutorial_activity</code>.
   */
  public static final int video_tutorial_activity = 2131559002;

  /**
   * <code>@layout/video_tutorial_layout</code>.
   */
  public static final int video_tutorial_layout = 2131559003;

  /**
   * <code>@layout/video_upload_error_layout</code>.
   */
  public static final int video_upload_error_layout = 2131559004;

  /**
   * <code>@layout/video_viewer_activity</code>.
   */
  public static final int video_viewer_activity = 2131559005;

  /**
   * <code>@layout/video_viewer_fragment</code>.
   */
  public static final int video_viewer_fragment = 2131559006;

  /**
   * <code>@layout/video_viewer_ics_fragment</code>.
   */
  public static final int video_viewer_ics_fragment = 2131559007;

  /**
   * <code>@layout/views_attribute_boolean</code>.
   */
  public static final int views_attribute_boolean = 2131559008;

  /**
   * <code>@layout/views_attribute_string</code>.
   */
  public static final int views_attribute_string = 2131559009;

  /**
   * <code>@layout/views_attributes_text_block</code>.
   */
  public static final int views_attributes_text_block = 2131559010;

  /**
   * <code>@layout/views_booking_mini_card_horizontal</code>.
   */
  public static final int views_booking_mini_card_horizontal = 2131559011;

  /**
   * <code>@layout/views_booking_mini_card_vertical</code>.
   */
  public static final int views_booking_mini_card_vertical = 2131559012;

  /**
   * <code>@layout/views_dog_profile</code>.
   */
  public static final int views_dog_profile = 2131559013;

  /**
   * <code>@layout/views_job_mini_card</code>.
   */
  public static final int views_job_mini_card = 2131559014;

  /**
   * <code>@layout/views_list_header</code>.
   */
  public static final int views_list_header = 2131559015;

  /**
   * <code>@layout/views_list_portrait</code>.
   */
  public static final int views_list_portrait = 2131559016;

  /**
   * <code>@layout/views_microattribute_layout</code>.
   */
  public static final int views_microattribute_layout = 2131559017;

  /**
   * <code>@layout/views_reviews_microattribute_layout</code>.
   */
  public static final int views_reviews_microattribute_layout = 2131559018;

  /**
   * <code>@layout/webview_activity</code>.
   */
  public static final int webview_activity = 2131559020;
}
