/*
 * Maps each layout name to a fixed int identifier, exposed as public static final fields with no
 * methods, no mutable state and no required order of use. A caller reads a field by name and
 * passes or compares the resulting int; nothing here validates or resolves it further. All values
 * share the upper sixteen bits 0x7f0d and differ only in the low sixteen. Those low bits climb
 * from 0x0000 at the first field to 0x0278 at the last, with a handful of values in that span
 * given to no field.
 */
package app.resources2;

/**
 * Final, so no subclass can add fields or shadow these under this type. Every member is a static
 * constant, so callers go through the class name and never need an instance.
 */
public final class LayoutIds {
  /**
   * 0x7f0d0000 is 0x7f0d shifted left sixteen bits: 32525 × 65536 = 2,131,558,400. That is below
   * 2^31 = 2,147,483,648, and no field here exceeds 0x7f0d0278, so every value is a positive int.
   * For any field, value >>> 16 and value >> 16 therefore both return 0x7f0d, and value & 0xffff
   * returns the offset, which is 0 for this field.
   */
  public static final int ab_test_cell_fragment=0x7f0d0000;

  /**
   * Offset 1. Between neighbours in an unbroken run the difference is exactly 1: 0x7f0d0001 −
   * 0x7f0d0000 = 1. The difference matches the distance in declaration order only until the first
   * unassigned value. After that it overshoots by the number of values skipped.
   */
  public static final int ab_test_debug_manager=0x7f0d0001;

  /**
   * Each literal is a hexadecimal int fixed at compile time. A character outside 0–9 and a–f stops
   * compilation, but a valid digit typed wrongly still compiles and may give this field the same
   * number as another one. An edited literal therefore needs checking against both neighbours.
   */
  public static final int ab_test_navigation_left_view=0x7f0d0002;

  /**
   * Offset 3. The field after the following doc comment takes offset 4, so the run continues
   * without a gap across that comment.
   */
  public static final int ab_test_recycler_item=0x7f0d0003;

  /**
   * Names run in ascending character order, and values rise in the same order. The underscore
   * sorts before lowercase letters, which is why ab_test_recycler_item comes before
   * abc_action_bar_title_item. Other pairs follow the same rule: ayda_quick_reply_suggetion_card
   * comes before aydaactioncard, and backup_contact_activity before rendarel_dialog_view. A name
   * inserted between two neighbours with consecutive values can keep both orders only if every
   * later value moves up.
   */
  public static final int abc_action_bar_title_item=0x7f0d0004;

  public static final int abc_action_bar_up_container=0x7f0d0005;

  /**
   * The fields from abc_action_bar_title_item at offset 4 through abc_tooltip at 0x1f form one
   * unbroken run of 28 consecutive values, 0x1f − 0x04 + 1 = 28.
   */
  public static final int abc_action_menu_item_layout=0x7f0d0006;

  public static final int abc_action_menu_layout=0x7f0d0007;

  public static final int abc_action_mode_bar=0x7f0d0008;

  public static final int abc_action_mode_close_item_material=0x7f0d0009;

  /**
   * Offset 0xa, decimal 10. Java accepts hex letters in either case, so 0x7F0D000A would denote
   * the same int and compare equal with ==.
   */
  public static final int abc_activity_chooser_view=0x7f0d000a;

  public static final int abc_activity_chooser_view_list_item=0x7f0d000b;

  public static final int abc_alert_dialog_button_bar_material=0x7f0d000c;

  public static final int abc_alert_dialog_material=0x7f0d000d;

  public static final int abc_alert_dialog_title_material=0x7f0d000e;

  /**
   * Offset 0xf, decimal 15, the last offset that fits in one hex digit. The next field's 0x10 is
   * 16, so the second-lowest hex digit starts counting here.
   */
  public static final int abc_cascading_menu_item_layout=0x7f0d000f;

  public static final int abc_dialog_title_material=0x7f0d0010;

  public static final int abc_expanded_menu_layout=0x7f0d0011;

  public static final int abc_list_menu_item_checkbox=0x7f0d0012;

  public static final int abc_list_menu_item_icon=0x7f0d0013;

  public static final int abc_list_menu_item_layout=0x7f0d0014;

  public static final int abc_list_menu_item_radio=0x7f0d0015;

  public static final int abc_popup_menu_header_item_layout=0x7f0d0016;

  public static final int abc_popup_menu_item_layout=0x7f0d0017;

  public static final int abc_screen_content_include=0x7f0d0018;

  public static final int abc_screen_simple=0x7f0d0019;

  public static final int abc_screen_simple_overlay_action_mode=0x7f0d001a;

  public static final int abc_screen_toolbar=0x7f0d001b;

  public static final int abc_search_dropdown_item_icons_2line=0x7f0d001c;

  public static final int abc_search_view=0x7f0d001d;

  public static final int abc_select_dialog_material=0x7f0d001e;

  public static final int abc_tooltip=0x7f0d001f;

  /**
   * Offset 0x20, decimal 32. Integer division of the full value by 65536 gives 32525, the shared
   * prefix, and the remainder gives 32. The same split works for every field because no offset
   * reaches 65536.
   */
  public static final int about_child_activity=0x7f0d0020;

  public static final int action_item=0x7f0d0021;

  /**
   * Offset 0x22, decimal 34, the last field before the first value in this class that no field
   * holds.
   */
  public static final int action_items=0x7f0d0022;

  /**
   * Offset 0x24, decimal 36. No field in this class holds 0x7f0d0023. From here on, a field's
   * offset is at least one greater than its zero-based position in declaration order. This field
   * sits at position 35 but has offset 36.
   */
  public static final int activity_add_aclaim=0x7f0d0024;

  public static final int activity_add_video=0x7f0d0025;

  public static final int activity_amplitude_logger=0x7f0d0026;

  public static final int activity_authentication=0x7f0d0027;

  public static final int activity_camera_roll=0x7f0d0028;

  public static final int activity_capture_photo=0x7f0d0029;

  public static final int activity_capture_video=0x7f0d002a;

  public static final int activity_care_calendar=0x7f0d002b;

  public static final int activity_care_radio_option_select_activity=0x7f0d002c;

  public static final int activity_collect_credit_card_details=0x7f0d002d;

  public static final int activity_date_picker=0x7f0d002e;

  public static final int activity_debug_dashboard=0x7f0d002f;

  public static final int activity_distance_learning_support=0x7f0d0030;

  /**
   * Offset 0x31, decimal 49, still exactly one above its zero-based position, 48, because only the
   * single value 0x7f0d0023 has been skipped so far.
   */
  public static final int activity_home=0x7f0d0031;

  public static final int activity_solvera_horizontal_calendar=0x7f0d0032;

  public static final int activity_image_crop_and_rotate=0x7f0d0033;

  public static final int activity_in_home_or_in_center_edit=0x7f0d0034;

  public static final int activity_location_accesibility=0x7f0d0035;

  public static final int activity_no_preferred_care_giver_available=0x7f0d0036;

  public static final int activity_oauth=0x7f0d0037;

  public static final int activity_photo_rejection=0x7f0d0038;

  public static final int activity_preferred_caregiver=0x7f0d0039;

  public static final int activity_preferred_caregiver_details=0x7f0d003a;

  public static final int activity_pushnote_logger=0x7f0d003b;

  public static final int activity_reimbursement_when=0x7f0d003c;

  public static final int activity_remoteconfig_dashboard=0x7f0d003d;

  public static final int activity_scale_photo=0x7f0d003e;

  public static final int activity_scp_availability=0x7f0d003f;

  public static final int activity_scp_participation=0x7f0d0040;

  public static final int activity_scp_relationship_to_you=0x7f0d0041;

  public static final int activity_scp_request_success=0x7f0d0042;

  public static final int activity_scp_terms_and_conditions=0x7f0d0043;

  public static final int activity_scp_time_select=0x7f0d0044;

  public static final int activity_scp_who_else_participate=0x7f0d0045;

  public static final int activity_scp_who_needs_care=0x7f0d0046;

  public static final int activity_scp_your_contact_info=0x7f0d0047;

  /**
   * Offset 0x48, decimal 72, at position 71; the full value is 2,131,558,400 + 72 = 2,131,558,472.
   */
  public static final int activity_select_buildtype_row=0x7f0d0048;

  public static final int activity_success=0x7f0d0049;

  public static final int activity_take_photo=0x7f0d004a;

  public static final int activity_take_video=0x7f0d004b;

  public static final int activity_type_of_care_eicr=0x7f0d004c;

  public static final int activity_view_video=0x7f0d004d;

  public static final int activity_wps_odbuc_booking_failure=0x7f0d004e;

  public static final int activity_wps_odbuc_booking_success=0x7f0d004f;

  public static final int activity_wps_odbuc_provider_profile=0x7f0d0050;

  public static final int activity_wps_odbuc_providers_list=0x7f0d0051;

  public static final int activity_your_concern=0x7f0d0052;

  /**
   * Offset 0x53, decimal 83, at position 82. From the first skip up to just before 0x7f0d0106,
   * every offset equals its position plus one.
   */
  public static final int add_button=0x7f0d0053;

  public static final int add_cc_fragment=0x7f0d0054;

  public static final int add_child_fragment=0x7f0d0055;

  public static final int add_child_header=0x7f0d0056;

  public static final int add_child_item_layout=0x7f0d0057;

  public static final int add_mini_job_card=0x7f0d0058;

  public static final int add_pet_activity=0x7f0d0059;

  public static final int add_photo_filled_view=0x7f0d005a;

  public static final int add_photo_footer=0x7f0d005b;

  public static final int add_photo_options_item=0x7f0d005c;

  public static final int add_photo_over_view=0x7f0d005d;

  public static final int add_photo_placeholder_view=0x7f0d005e;

  public static final int add_photo_under_view=0x7f0d005f;

  public static final int additional_details_activity=0x7f0d0060;

  public static final int address_select_activity=0x7f0d0061;

  public static final int allergy_info_activity=0x7f0d0062;

  public static final int allergy_info_fragment=0x7f0d0063;

  public static final int amu_info_window=0x7f0d0064;

  public static final int amu_text_bubble=0x7f0d0065;

  public static final int amu_webview=0x7f0d0066;

  public static final int attribute_add_button_popover=0x7f0d0067;

  public static final int attribute_boolean=0x7f0d0068;

  /**
   * attribute_boolean_new has offset 0x69, decimal 105, one above attribute_boolean at 0x68. The
   * two are separate ints, so code that accepts either layout must test both values; a check
   * against one never matches the other.
   */
  public static final int attribute_boolean_new=0x7f0d0069;

  public static final int attribute_date_range_popover=0x7f0d006a;

  public static final int attribute_date_time_picker=0x7f0d006b;

  public static final int attribute_date_time_range=0x7f0d006c;

  public static final int attribute_grid_view_item=0x7f0d006d;

  public static final int attribute_grid_view_item_new=0x7f0d006e;

  public static final int attribute_html=0x7f0d006f;

  public static final int attribute_integer_inline_stepper=0x7f0d0070;

  public static final int attribute_label=0x7f0d0071;

  public static final int attribute_multiple_time_slot_item=0x7f0d0072;

  public static final int attribute_page_accordion_list=0x7f0d0073;

  public static final int attribute_page_auto_complete_text_input=0x7f0d0074;

  public static final int attribute_page_care_edit_text=0x7f0d0075;

  public static final int attribute_page_flow_layout=0x7f0d0076;

  public static final int attribute_page_fragment=0x7f0d0077;

  public static final int attribute_page_max_dot_slider=0x7f0d0078;

  public static final int attribute_page_min_dot_slider=0x7f0d0079;

  public static final int attribute_page_show_more=0x7f0d007a;

  public static final int attribute_page_single_checkbox=0x7f0d007b;

  public static final int attribute_page_text_input_cc=0x7f0d007c;

  public static final int attribute_page_text_input_date=0x7f0d007d;

  public static final int attribute_page_text_input_generic=0x7f0d007e;

  public static final int attribute_page_text_input_password=0x7f0d007f;

  public static final int attribute_page_text_input_phone=0x7f0d0080;

  public static final int attribute_page_text_input_ssn=0x7f0d0081;

  public static final int attribute_page_toolbar_container=0x7f0d0082;

  public static final int attribute_section_fragment=0x7f0d0083;

  /**
   * Offset 0x84, decimal 132. It sits between attribute_section_fragment at 0x83 and
   * attribute_section_fragment_rec_jobs at 0x85, and all three compare unequal however similar
   * their names.
   */
  public static final int attribute_section_fragment_new=0x7f0d0084;

  public static final int attribute_section_fragment_rec_jobs=0x7f0d0085;

  public static final int attribute_weeklycalendar_mae=0x7f0d0086;

  public static final int attribute_weeklycalendar_maeo=0x7f0d0087;

  public static final int attribute_zipcode_layout=0x7f0d0088;

  public static final int auto_complete_hint_view=0x7f0d0089;

  public static final int auto_complete_no_matches=0x7f0d008a;

  public static final int auto_complete_previous_matches_header=0x7f0d008b;

  public static final int auto_complete_text_item=0x7f0d008c;

  public static final int auto_complete_text_view_dialog=0x7f0d008d;

  public static final int autobiography_activity=0x7f0d008e;

  public static final int availability_fragment=0x7f0d008f;

  public static final int available_badge=0x7f0d0090;

  public static final int ayda_quick_reply_suggetion_card=0x7f0d0091;

  public static final int aydaactioncard=0x7f0d0092;

  public static final int aydaintroduction=0x7f0d0093;

  public static final int aydalabel=0x7f0d0094;

  public static final int aydaplaincard=0x7f0d0095;

  public static final int aydasingleactioncard=0x7f0d0096;

  public static final int aydaviewcard=0x7f0d0097;

  public static final int background_check_membership_disclosure=0x7f0d0098;

  public static final int backup_care_activity=0x7f0d0099;

  public static final int backup_care_date_selection_footer=0x7f0d009a;

  public static final int backup_care_date_selection_layout=0x7f0d009b;

  public static final int backup_care_reason_fragment=0x7f0d009c;

  public static final int backup_care_sick_question_activity=0x7f0d009d;

  public static final int backup_care_time_picker_dialog=0x7f0d009e;

  public static final int backup_contact_activity=0x7f0d009f;

  /**
   * Offset 0xa0, decimal 160; the full value is 2,131,558,400 + 160 = 2,131,558,560. Here value
   * >>> 16 gives 0x7f0d and value & 0xffff gives 160, the same split as for every other field.
   */
  public static final int rendarel_dialog_view=0x7f0d00a0;

  public static final int badges_popup=0x7f0d00a1;

  public static final int barrel_apply_to_all_days=0x7f0d00a2;

  public static final int barrel_footer_check_box=0x7f0d00a3;

  public static final int barrel_multiple_time_slots_item=0x7f0d00a4;

  public static final int barrel_selector_dialog=0x7f0d00a5;

  public static final int base_activity_layout=0x7f0d00a6;

  public static final int benefits_activity=0x7f0d00a7;

  public static final int benefits_description_dialog=0x7f0d00a8;

  public static final int benefits_details_activity=0x7f0d00a9;

  public static final int blank_layout=0x7f0d00aa;

  public static final int booking_date_picker=0x7f0d00ab;

  public static final int booking_item_before_confirmation=0x7f0d00ac;

  public static final int booking_item_cancellation_requested=0x7f0d00ad;

  public static final int booking_item_choose_cancellation_reason=0x7f0d00ae;

  public static final int booking_item_confirmed=0x7f0d00af;

  public static final int booking_item_end_cancellation=0x7f0d00b0;

  public static final int booking_item_start_cancellation=0x7f0d00b1;

  public static final int booking_list_activity=0x7f0d00b2;

  public static final int booking_list_fragment=0x7f0d00b3;

  public static final int booking_list_item=0x7f0d00b4;

  /**
   * booking_list_item_new at 0xb5 (181) follows booking_list_item at 0xb4 (180). Like the other
   * names ending in _new here, it is its own constant rather than an alias, so renaming or
   * removing either one leaves the other's value unchanged.
   */
  public static final int booking_list_item_new=0x7f0d00b5;

  public static final int booking_progress_dialog_fragment=0x7f0d00b6;

  public static final int booking_time_picker=0x7f0d00b7;

  public static final int bookingcard=0x7f0d00b8;

  public static final int bookings_list_row=0x7f0d00b9;

  public static final int bottom_empty_view=0x7f0d00ba;

  public static final int bottom_navigation_activity=0x7f0d00bb;

  public static final int bottom_navigation_bar_item=0x7f0d00bc;

  public static final int bottom_sheet_layout=0x7f0d00bd;

  public static final int browser_actions_context_menu_page=0x7f0d00be;

  public static final int browser_actions_context_menu_row=0x7f0d00bf;

  public static final int buc_child_sick_info_activty=0x7f0d00c0;

  public static final int buc_request_confrimation_dialog=0x7f0d00c1;

  public static final int ca=0x7f0d00c2;

  public static final int calendar_date=0x7f0d00c3;

  public static final int calendar_dateview=0x7f0d00c4;

  public static final int calendar_day=0x7f0d00c5;

  public static final int calendar_days=0x7f0d00c6;

  public static final int calendar_month=0x7f0d00c7;

  public static final int calendar_week=0x7f0d00c8;

  public static final int camera_roll_image=0x7f0d00c9;

  public static final int camera_roll_layout=0x7f0d00ca;

  public static final int care_action_sheet_dialog=0x7f0d00cb;

  public static final int care_action_sheet_item=0x7f0d00cc;

  public static final int care_actionbar_custom_view_layout=0x7f0d00cd;

  public static final int care_actionbar_spinner=0x7f0d00ce;

  public static final int care_actionbar_spinner_dropdown=0x7f0d00cf;

  public static final int care_auto_complete_text_input=0x7f0d00d0;

  public static final int care_badge=0x7f0d00d1;

  public static final int care_bottom_sheet_activity=0x7f0d00d2;

  public static final int care_calendar_overlay_view=0x7f0d00d3;

  public static final int care_center_activity=0x7f0d00d4;

  public static final int care_center_list_fragment=0x7f0d00d5;

  public static final int care_center_list_item=0x7f0d00d6;

  public static final int care_center_refine_dialog_view=0x7f0d00d7;

  public static final int care_chat_card=0x7f0d00d8;

  public static final int care_circular_progress_view=0x7f0d00d9;

  public static final int care_date_picker=0x7f0d00da;

  public static final int care_dialog_carepro_details=0x7f0d00db;

  public static final int care_dot_slider_label=0x7f0d00dc;

  public static final int care_dot_slider_maximum=0x7f0d00dd;

  public static final int care_dot_slider_minimum=0x7f0d00de;

  public static final int care_input_verification=0x7f0d00df;

  public static final int care_lite_dialog=0x7f0d00e0;

  public static final int care_profile_switcher=0x7f0d00e1;

  public static final int care_question_fragment=0x7f0d00e2;

  public static final int care_text_input_cc=0x7f0d00e3;

  public static final int care_text_input_date=0x7f0d00e4;

  public static final int care_text_input_error=0x7f0d00e5;

  public static final int care_text_input_expiry=0x7f0d00e6;

  public static final int care_text_input_generic=0x7f0d00e7;

  public static final int care_text_input_password=0x7f0d00e8;

  public static final int care_text_input_phone=0x7f0d00e9;

  public static final int care_text_input_ssn=0x7f0d00ea;

  public static final int care_text_input_verification=0x7f0d00eb;

  public static final int care_time_picker=0x7f0d00ec;

  public static final int care_toast=0x7f0d00ed;

  public static final int cared_for_x_families_dialog=0x7f0d00ee;

  public static final int caregiver_disclaimer_layout=0x7f0d00ef;

  public static final int caregiver_list_fragment=0x7f0d00f0;

  /**
   * Offset 0xf1 (241), one above caregiver_list_fragment at 0xf0 (240). The same pairing of a base
   * name and a _new name appears again at choose_care_giver_activity (0xfc, 252) and
   * choose_care_giver_activity_new (0xfd, 253).
   */
  public static final int caregiver_list_fragment_new=0x7f0d00f1;

  public static final int caregiver_list_item=0x7f0d00f2;

  public static final int caregiver_rating_dialog=0x7f0d00f3;

  public static final int caregiver_verification_activity=0x7f0d00f4;

  public static final int cbuc_booking_list_item=0x7f0d00f5;

  public static final int cc_fragment=0x7f0d00f6;

  public static final int center_map_pin_layout=0x7f0d00f7;

  public static final int cheque_details_activity=0x7f0d00f8;

  public static final int child_basic_info_fragment=0x7f0d00f9;

  public static final int child_health_dialog_view=0x7f0d00fa;

  public static final int choose_another_date=0x7f0d00fb;

  public static final int choose_care_giver_activity=0x7f0d00fc;

  public static final int choose_care_giver_activity_new=0x7f0d00fd;

  public static final int cm_bottom_bar_item=0x7f0d00fe;

  /**
   * Offset 0xff, decimal 255, the largest that fits in an unsigned byte. Cast to byte it becomes
   * −1. The next field's offset is 0x100, 256, and (byte) 256 is 0, the same result as
   * ab_test_cell_fragment's offset. Narrowing offsets to eight bits therefore merges distinct
   * layouts.
   */
  public static final int collect_age_range_child_count=0x7f0d00ff;

  public static final int com_facebook_activity_layout=0x7f0d0100;

  public static final int com_facebook_device_auth_dialog_fragment=0x7f0d0101;

  public static final int com_facebook_login_fragment=0x7f0d0102;

  public static final int com_facebook_smart_device_dialog_fragment=0x7f0d0103;

  public static final int com_facebook_tooltip_bubble=0x7f0d0104;

  /**
   * Offset 0x105, decimal 261, immediately before the widest jump in this class: the next field
   * lands three values further on.
   */
  public static final int common_activity_authentication=0x7f0d0105;

  /**
   * Offset 0x108, decimal 264. Neither 0x7f0d0106 nor 0x7f0d0107 belongs to any field here. The
   * difference between offset and zero-based position grows from one to three at this point,
   * putting this field at position 261.
   */
  public static final int confirm_claim_activity=0x7f0d0108;

  public static final int contact_import_dialog=0x7f0d0109;

  public static final int covid_alert_pre_scr_one=0x7f0d010a;

  public static final int covid_alert_pre_scr_two=0x7f0d010b;

  public static final int covid_alert_scr_one=0x7f0d010c;

  public static final int covid_alert_scr_one_in_home_alert=0x7f0d010d;

  public static final int covid_alert_scr_three=0x7f0d010e;

  public static final int covid_alert_scr_two=0x7f0d010f;

  public static final int covid_status_dialog=0x7f0d0110;

  public static final int custom_dialog=0x7f0d0111;

  public static final int custom_picker=0x7f0d0112;

  public static final int dashed_divider=0x7f0d0113;

  public static final int date_selector=0x7f0d0114;

  public static final int day_legend=0x7f0d0115;

  public static final int day_schedule_time_slot=0x7f0d0116;

  /**
   * Offset 0x118, decimal 280. 0x7f0d0117 is assigned to no field in this class, which raises the
   * offset-minus-position difference to four; this field sits at position 276.
   */
  public static final int design_bottom_navigation_item=0x7f0d0118;

  public static final int design_bottom_sheet_dialog=0x7f0d0119;

  public static final int design_layout_snackbar=0x7f0d011a;

  public static final int design_layout_snackbar_include=0x7f0d011b;

  public static final int design_layout_tab_icon=0x7f0d011c;

  public static final int design_layout_tab_text=0x7f0d011d;

  public static final int design_menu_item_action_area=0x7f0d011e;

  public static final int design_navigation_item=0x7f0d011f;

  public static final int design_navigation_item_header=0x7f0d0120;

  public static final int design_navigation_item_separator=0x7f0d0121;

  public static final int design_navigation_item_subheader=0x7f0d0122;

  public static final int design_navigation_menu=0x7f0d0123;

  public static final int design_navigation_menu_item=0x7f0d0124;

  public static final int design_text_input_end_icon=0x7f0d0125;

  public static final int design_text_input_start_icon=0x7f0d0126;

  /**
   * Offset 0x127, decimal 295. The dialogs_ fields from here through dialogs_prompt_time_picker at
   * 0x12f occupy nine consecutive values, 0x12f − 0x127 + 1 = 9.
   */
  public static final int dialogs_confirmation=0x7f0d0127;

  public static final int dialogs_notification=0x7f0d0128;

  public static final int dialogs_prompt_date_picker=0x7f0d0129;

  public static final int dialogs_prompt_free_form_string=0x7f0d012a;

  public static final int dialogs_prompt_multi_select_string_list=0x7f0d012b;

  public static final int dialogs_prompt_string_list=0x7f0d012c;

  public static final int dialogs_prompt_string_list_item=0x7f0d012d;

  public static final int dialogs_prompt_string_picker=0x7f0d012e;

  public static final int dialogs_prompt_time_picker=0x7f0d012f;

  public static final int disclaimer_activity=0x7f0d0130;

  public static final int discussion_card_welcome=0x7f0d0131;

  public static final int discussioncard_item=0x7f0d0132;

  public static final int dropdown_text_item=0x7f0d0133;

  public static final int emergency_contact_activity=0x7f0d0134;

  public static final int emergency_contact_fragment=0x7f0d0135;

  /**
   * Like every field here, empty_view is a constant variable: public, static, final, primitive and
   * initialized with a literal. javac copies such a value into each class that reads it. If this
   * number changes, classes compiled earlier keep the old number until they are recompiled, and
   * the two can then disagree about which layout an int means.
   */
  public static final int empty_view=0x7f0d0136;

  public static final int empty_view_pattenrlib=0x7f0d0137;

  public static final int empty_view_with_no_space=0x7f0d0138;

  public static final int enrollment_toolbar=0x7f0d0139;

  public static final int experience_item=0x7f0d013a;

  public static final int find_another_caregiver_forme=0x7f0d013b;

  public static final int five_safety_steps_activity=0x7f0d013c;

  public static final int five_safety_steps_fragment_five=0x7f0d013d;

  public static final int five_safety_steps_fragment_four=0x7f0d013e;

  public static final int five_safety_steps_fragment_intro=0x7f0d013f;

  public static final int five_safety_steps_fragment_one=0x7f0d0140;

  public static final int five_safety_steps_fragment_three=0x7f0d0141;

  public static final int five_safety_steps_fragment_two=0x7f0d0142;

  public static final int fragment_camera2_video_capture=0x7f0d0143;

  public static final int fragment_day=0x7f0d0144;

  public static final int fragment_day_list=0x7f0d0145;

  public static final int fragment_scp_base=0x7f0d0146;

  public static final int fragment_text_block_preview=0x7f0d0147;

  public static final int fragment_text_block_preview_builder=0x7f0d0148;

  public static final int fragment_text_block_questions_builder=0x7f0d0149;

  public static final int fullscreen_image_dialog_view=0x7f0d014a;

  public static final int generic_toast_layout=0x7f0d014b;

  public static final int get_directions_activity=0x7f0d014c;

  public static final int getzipcode=0x7f0d014d;

  public static final int grey_area_with_dividers=0x7f0d014e;

  /**
   * Because these fields are compile-time constants, header and its siblings may appear as case
   * labels in a switch on an int. The values here are all distinct, so any combination of them
   * compiles as labels; javac rejects a switch with two labels of equal value.
   */
  public static final int header=0x7f0d014f;

  public static final int header_text=0x7f0d0150;

  public static final int help_dialog=0x7f0d0151;

  public static final int help_fragment=0x7f0d0152;

  public static final int home_additional_info_activity=0x7f0d0153;

  /**
   * Offset 0x154, decimal 340. The solvera_ fields from here through solvera_weekly_schedule_view
   * at 0x16a form one unbroken run of 23 consecutive values.
   */
  public static final int solvera_action_sheet_item=0x7f0d0154;

  public static final int solvera_action_sheet_layout=0x7f0d0155;

  public static final int solvera_alert_popover_layout=0x7f0d0156;

  /**
   * Offset 0x157, decimal 343. This is distinct from attribute_page_single_checkbox at 0x7b,
   * decimal 123, even though the two names differ only by a prefix.
   */
  public static final int solvera_attribute_page_single_checkbox=0x7f0d0157;

  public static final int solvera_avatar=0x7f0d0158;

  public static final int solvera_barrel_selector_dialog=0x7f0d0159;

  public static final int solvera_button_component=0x7f0d015a;

  public static final int solvera_day_schedule_view=0x7f0d015b;

  public static final int solvera_day_view=0x7f0d015c;

  public static final int solvera_horizontal_calendar_view=0x7f0d015d;

  public static final int solvera_incremental_stepper=0x7f0d015e;

  public static final int solvera_large_button=0x7f0d015f;

  public static final int solvera_multi_choice_pill=0x7f0d0160;

  public static final int solvera_notification_dialog=0x7f0d0161;

  public static final int solvera_snackbar=0x7f0d0162;

  public static final int solvera_dorravia=0x7f0d0163;

  public static final int solvera_dorravia_item=0x7f0d0164;

  public static final int solvera_tablayout_component=0x7f0d0165;

  public static final int solvera_toast=0x7f0d0166;

  public static final int solvera_tool_tip=0x7f0d0167;

  public static final int solvera_views_reviews_microattribute_layout=0x7f0d0168;

  public static final int solvera_week_day_schedule=0x7f0d0169;

  public static final int solvera_weekly_schedule_view=0x7f0d016a;

  /**
   * Offset 0x16b, decimal 363, directly after the run that ends at 0x16a; the counting carries
   * straight on with no gap.
   */
  public static final int horizontal_days_legend=0x7f0d016b;

  public static final int http_auth_dialog=0x7f0d016c;

  public static final int hybrid2_boosted_job_applied_fragment=0x7f0d016d;

  public static final int hybrid2_job_applied_fragment=0x7f0d016e;

  public static final int hybrid2_job_guranteed_fragment=0x7f0d016f;

  public static final int ic_tablayout_tab_icon=0x7f0d0170;

  public static final int icon_picker_fragment=0x7f0d0171;

  public static final int image_fragment=0x7f0d0172;

  public static final int in_app_notification=0x7f0d0173;

  public static final int in_center_details=0x7f0d0174;

  public static final int in_home_additional_details=0x7f0d0175;

  public static final int in_home_details=0x7f0d0176;

  public static final int incremental_selector=0x7f0d0177;

  public static final int inline_activity_indicator=0x7f0d0178;

  public static final int insurance_info_activity=0x7f0d0179;

  public static final int invite_provider_dialog_fragment=0x7f0d017a;

  public static final int item_time_slot=0x7f0d017b;

  public static final int job_activity_availabilityl_fragment=0x7f0d017c;

  public static final int job_activity_descriptionl_fragment=0x7f0d017d;

  public static final int job_mini_card_list_fragment=0x7f0d017e;

  public static final int job_title_tips_popover=0x7f0d017f;

  public static final int join_now_or_sign_in_layout=0x7f0d0180;

  public static final int join_wps_layout=0x7f0d0181;

  public static final int kinder_care_activity=0x7f0d0182;

  public static final int layout_event_log_dialog=0x7f0d0183;

  public static final int layout_solvera_search_recurring_calendar_widget=0x7f0d0184;

  public static final int layout_inflate_example=0x7f0d0185;

  public static final int li_booking_card_v2=0x7f0d0186;

  public static final int li_past_booking_footer=0x7f0d0187;

  public static final int link_bank_account_activity=0x7f0d0188;

  public static final int list=0x7f0d0189;

  public static final int list_item_log_event=0x7f0d018a;

  public static final int load_more=0x7f0d018b;

  /**
   * Offset 0x18c, decimal 396. The following field skips 0x7f0d018d, which no field here uses.
   */
  public static final int local_api_fragment=0x7f0d018c;

  /**
   * Offset 0x18e, decimal 398. With 0x7f0d018d unassigned, offsets now run five above zero-based
   * positions, so this field sits at position 393.
   */
  public static final int map_pin_layout=0x7f0d018e;

  public static final int match_me_caregiver=0x7f0d018f;

  public static final int material_chip_input_combo=0x7f0d0190;

  public static final int material_clock_display=0x7f0d0191;

  public static final int material_clock_display_divider=0x7f0d0192;

  public static final int material_clock_period_toggle=0x7f0d0193;

  public static final int material_clock_period_toggle_land=0x7f0d0194;

  public static final int material_clockface_textview=0x7f0d0195;

  public static final int material_clockface_view=0x7f0d0196;

  public static final int material_radial_view_group=0x7f0d0197;

  public static final int material_textinput_timepicker=0x7f0d0198;

  public static final int material_time_chip=0x7f0d0199;

  public static final int material_time_input=0x7f0d019a;

  public static final int material_timepicker=0x7f0d019b;

  public static final int material_timepicker_dialog=0x7f0d019c;

  public static final int material_timepicker_textinput_display=0x7f0d019d;

  public static final int md_dialog=0x7f0d019e;

  public static final int md_listitem=0x7f0d019f;

  public static final int md_listitem_multichoice=0x7f0d01a0;

  public static final int md_listitem_singlechoice=0x7f0d01a1;

  public static final int media_lightbox_activity=0x7f0d01a2;

  public static final int media_lightbox_photos_list_item=0x7f0d01a3;

  public static final int media_viewer_activitity=0x7f0d01a4;

  public static final int media_viewer_fragment=0x7f0d01a5;

  public static final int media_viewer_fragment_image_view=0x7f0d01a6;

  public static final int medical_admins=0x7f0d01a7;

  public static final int medications_details_activity=0x7f0d01a8;

  public static final int medications_question_activity=0x7f0d01a9;

  /**
   * Offset 0x1ab, decimal 427. 0x7f0d01aa is unassigned, so the offset-minus-position difference
   * reaches six and this field sits at position 421.
   */
  public static final int merge_provider_thumbnails=0x7f0d01ab;

  public static final int messages_detail_job_header=0x7f0d01ac;

  public static final int ml_warning_layout=0x7f0d01ad;

  public static final int more_attribute_fragment=0x7f0d01ae;

  /**
   * Offset 0x1af, decimal 431. The mtrl_ fields from here through
   * mtrl_picker_text_input_date_range at 0x1ca occupy 28 consecutive values, 0x1ca − 0x1af + 1 =
   * 28.
   */
  public static final int mtrl_alert_dialog=0x7f0d01af;

  public static final int mtrl_alert_dialog_actions=0x7f0d01b0;

  public static final int mtrl_alert_dialog_title=0x7f0d01b1;

  public static final int mtrl_alert_select_dialog_item=0x7f0d01b2;

  public static final int mtrl_alert_select_dialog_multichoice=0x7f0d01b3;

  public static final int mtrl_alert_select_dialog_singlechoice=0x7f0d01b4;

  public static final int mtrl_calendar_day=0x7f0d01b5;

  public static final int mtrl_calendar_day_of_week=0x7f0d01b6;

  public static final int mtrl_calendar_days_of_week=0x7f0d01b7;

  public static final int mtrl_calendar_horizontal=0x7f0d01b8;

  public static final int mtrl_calendar_month=0x7f0d01b9;

  public static final int mtrl_calendar_month_labeled=0x7f0d01ba;

  public static final int mtrl_calendar_month_navigation=0x7f0d01bb;

  public static final int mtrl_calendar_months=0x7f0d01bc;

  public static final int mtrl_calendar_vertical=0x7f0d01bd;

  public static final int mtrl_calendar_year=0x7f0d01be;

  public static final int mtrl_layout_snackbar=0x7f0d01bf;

  public static final int mtrl_layout_snackbar_include=0x7f0d01c0;

  public static final int mtrl_picker_actions=0x7f0d01c1;

  public static final int mtrl_picker_dialog=0x7f0d01c2;

  public static final int mtrl_picker_fullscreen=0x7f0d01c3;

  public static final int mtrl_picker_header_dialog=0x7f0d01c4;

  public static final int mtrl_picker_header_fullscreen=0x7f0d01c5;

  public static final int mtrl_picker_header_selection_text=0x7f0d01c6;

  public static final int mtrl_picker_header_title_text=0x7f0d01c7;

  public static final int mtrl_picker_header_toggle=0x7f0d01c8;

  public static final int mtrl_picker_text_input_date=0x7f0d01c9;

  public static final int mtrl_picker_text_input_date_range=0x7f0d01ca;

  public static final int multiline_edittext_dialog=0x7f0d01cb;

  /**
   * A field can also be read by its name string through reflection, for instance
   * LayoutIds.class.getField("my_claims").getInt(null), which returns 0x7f0d01cc. A name with no
   * matching public field throws NoSuchFieldException. Class.getFields lists fields in no
   * guaranteed order, so declaration order cannot be recovered from it.
   */
  public static final int my_claims=0x7f0d01cc;

  public static final int near_term_date_selector_custom_list_item=0x7f0d01cd;

  public static final int near_term_date_selector_layout=0x7f0d01ce;

  public static final int network_log_display_dialog=0x7f0d01cf;

  public static final int network_log_edit_dialog=0x7f0d01d0;

  public static final int network_log_request_item=0x7f0d01d1;

  public static final int network_logs_display_activity=0x7f0d01d2;

  public static final int no_hours_worked=0x7f0d01d3;

  /**
   * Offset 0x1d4, decimal 468. The notification_ fields from here through
   * notification_template_part_time at 0x1e2 are 15 consecutive values with no gap.
   */
  public static final int notification_action=0x7f0d01d4;

  public static final int notification_action_tombstone=0x7f0d01d5;

  public static final int notification_media_action=0x7f0d01d6;

  public static final int notification_media_cancel_action=0x7f0d01d7;

  public static final int notification_template_big_media=0x7f0d01d8;

  public static final int notification_template_big_media_custom=0x7f0d01d9;

  public static final int notification_template_big_media_narrow=0x7f0d01da;

  public static final int notification_template_big_media_narrow_custom=0x7f0d01db;

  public static final int notification_template_custom_big=0x7f0d01dc;

  public static final int notification_template_icon_group=0x7f0d01dd;

  public static final int notification_template_lines_media=0x7f0d01de;

  public static final int notification_template_media=0x7f0d01df;

  public static final int notification_template_media_custom=0x7f0d01e0;

  public static final int notification_template_part_chronometer=0x7f0d01e1;

  public static final int notification_template_part_time=0x7f0d01e2;

  public static final int number_picker_with_selector_wheel=0x7f0d01e3;

  public static final int ordered_list_item=0x7f0d01e4;

  public static final int overflow_menu=0x7f0d01e5;

  public static final int overflow_menu_item=0x7f0d01e6;

  public static final int overflow_menu_more_item=0x7f0d01e7;

  public static final int overflow_menu_text=0x7f0d01e8;

  public static final int overflow_menu_toggle_item=0x7f0d01e9;

  public static final int parallax_profile_view=0x7f0d01ea;

  public static final int participation_custom_nav_item=0x7f0d01eb;

  public static final int payment_summary_item=0x7f0d01ec;

  public static final int pediatrician_info_activity=0x7f0d01ed;

  public static final int pediatrician_info_fragment=0x7f0d01ee;

  public static final int pet_details_activity=0x7f0d01ef;

  public static final int pet_item=0x7f0d01f0;

  public static final int photoviewer_activity=0x7f0d01f1;

  public static final int photoviewer_fragment=0x7f0d01f2;

  public static final int photoviewer_photofragment=0x7f0d01f3;

  /**
   * Offset 0x1f4, a round 500 in decimal; the full value is 2,131,558,900.
   */
  public static final int pill_slider=0x7f0d01f4;

  public static final int pn_benefits_activity=0x7f0d01f5;

  public static final int popover_de_emphasizedlink_layout=0x7f0d01f6;

  public static final int popover_grey_selection=0x7f0d01f7;

  public static final int popover_image_de_emphasized_link_layout=0x7f0d01f8;

  public static final int popover_image_grey_selection=0x7f0d01f9;

  public static final int popover_image_single_button_layout=0x7f0d01fa;

  public static final int popover_image_two_button_layout=0x7f0d01fb;

  public static final int popover_single_button_layout=0x7f0d01fc;

  public static final int popover_two_button_layout=0x7f0d01fd;

  public static final int popovers_image_layout=0x7f0d01fe;

  /**
   * Offset 0x1ff, decimal 511, which is 2^9 − 1. The next field's 0x200, decimal 512, is the first
   * offset that needs ten bits.
   */
  public static final int popovers_layout=0x7f0d01ff;

  public static final int postjob_edit_fragment=0x7f0d0200;

  public static final int preferred_caregiver_item=0x7f0d0201;

  public static final int profile_header_fragment=0x7f0d0202;

  public static final int profile_view=0x7f0d0203;

  public static final int progress_item=0x7f0d0204;

  public static final int promotion_fragment_home=0x7f0d0205;

  public static final int promotion_fragment_signin=0x7f0d0206;

  public static final int promotions_fragment=0x7f0d0207;

  public static final int provider_mini_profile=0x7f0d0208;

  public static final int provider_profile_activity=0x7f0d0209;

  public static final int provider_profile_header_view=0x7f0d020a;

  public static final int provider_profile_vertical_item=0x7f0d020b;

  public static final int queries_activity=0x7f0d020c;

  public static final int range_bar_popup_window=0x7f0d020d;

  public static final int range_selector=0x7f0d020e;

  public static final int reason_activity=0x7f0d020f;

  public static final int receipts_item_view=0x7f0d0210;

  public static final int recent_history_item=0x7f0d0211;

  public static final int relationshiptoyou_title=0x7f0d0212;

  public static final int remote_config=0x7f0d0213;

  public static final int review_claim_activity=0x7f0d0214;

  public static final int review_details_item=0x7f0d0215;

  public static final int review_item_layout=0x7f0d0216;

  public static final int review_success_activity=0x7f0d0217;

  public static final int right_view=0x7f0d0218;

  public static final int ruler_slider_header=0x7f0d0219;

  public static final int ruler_slider_item=0x7f0d021a;

  public static final int sample_video_activity=0x7f0d021b;

  public static final int save_video_dialog=0x7f0d021c;

  public static final int scp_header_layout=0x7f0d021d;

  /**
   * Offset 0x21f, decimal 543. 0x7f0d021e belongs to no field here, making the difference seven,
   * so this field is at position 536.
   */
  public static final int seeker_map_pin_layout=0x7f0d021f;

  public static final int seeker_upgrade_dialog=0x7f0d0220;

  public static final int select_buildtype_activity=0x7f0d0221;

  public static final int select_date_item=0x7f0d0222;

  public static final int select_date_time_layout=0x7f0d0223;

  public static final int select_dialog_item_material=0x7f0d0224;

  public static final int select_dialog_multichoice_material=0x7f0d0225;

  public static final int select_dialog_singlechoice_material=0x7f0d0226;

  public static final int select_location_view=0x7f0d0227;

  /**
   * Offset 0x229, decimal 553, after the unassigned 0x7f0d0228; the difference is eight and the
   * position is 545.
   */
  public static final int single_text_input_dialog=0x7f0d0229;

  public static final int singleselectdialog_seekbar=0x7f0d022a;

  public static final int socket_log_display_dialog=0x7f0d022b;

  public static final int specific_care_activity=0x7f0d022c;

  /**
   * Offset 0x22e, decimal 558, after the unassigned 0x7f0d022d; the difference is nine and the
   * position is 549.
   */
  public static final int standard_toast_take_over=0x7f0d022e;

  public static final int string_list_dialog_item=0x7f0d022f;

  public static final int support_simple_spinner_dropdown_item=0x7f0d0230;

  public static final int symptoms_activity=0x7f0d0231;

  public static final int symptoms_list_activity=0x7f0d0232;

  public static final int tab=0x7f0d0233;

  /**
   * Offset 0x234, decimal 564. The test_ fields from here through test_toolbar_surface at 0x23c
   * are nine consecutive values.
   */
  public static final int test_action_chip=0x7f0d0234;

  public static final int test_chip_zero_corner_radius=0x7f0d0235;

  public static final int test_design_checkbox=0x7f0d0236;

  public static final int test_design_radiobutton=0x7f0d0237;

  public static final int test_reflow_chipgroup=0x7f0d0238;

  public static final int test_toolbar=0x7f0d0239;

  public static final int test_toolbar_custom_background=0x7f0d023a;

  public static final int test_toolbar_elevation=0x7f0d023b;

  public static final int test_toolbar_surface=0x7f0d023c;

  /**
   * Offset 0x23d, decimal 573. Values climb strictly from top to bottom, so copying the fields
   * into an int array in declaration order yields a sorted array with no repeats, which
   * Arrays.binarySearch can search directly. Inserting a field with an out-of-sequence value would
   * break that sortedness.
   */
  public static final int text_block=0x7f0d023d;

  public static final int text_block_builder_layout=0x7f0d023e;

  public static final int text_builder_answer_item=0x7f0d023f;

  public static final int text_builder_answer_write_own=0x7f0d0240;

  public static final int text_builder_question_item=0x7f0d0241;

  public static final int text_view_with_line_height_from_appearance=0x7f0d0242;

  public static final int text_view_with_line_height_from_layout=0x7f0d0243;

  public static final int text_view_with_line_height_from_style=0x7f0d0244;

  public static final int text_view_with_theme_line_height=0x7f0d0245;

  public static final int text_view_without_line_height=0x7f0d0246;

  public static final int texttab=0x7f0d0247;

  public static final int thankyou_dialog=0x7f0d0248;

  public static final int time_selector_view=0x7f0d0249;

  public static final int time_slot_pop_over=0x7f0d024a;

  public static final int time_slot_selector_lite=0x7f0d024b;

  public static final int time_zone_select_activity=0x7f0d024c;

  public static final int toast_layout=0x7f0d024d;

  public static final int tool_tip=0x7f0d024e;

  public static final int tooltip_topright=0x7f0d024f;

  public static final int transp_query=0x7f0d0250;

  public static final int two_input=0x7f0d0251;

  public static final int type_of_care_fragment=0x7f0d0252;

  public static final int upfront_flow_decider_activity=0x7f0d0253;

  public static final int upload_receipt_layout=0x7f0d0254;

  public static final int verification_item=0x7f0d0255;

  public static final int verify_email_dialog=0x7f0d0256;

  /**
   * Offset 0x257, decimal 599. The video_ fields from here through video_viewer_ics_fragment at
   * 0x25f are nine consecutive values.
   */
  public static final int video_capture_activity=0x7f0d0257;

  public static final int video_capture_fragment=0x7f0d0258;

  public static final int video_guide_lines_layout=0x7f0d0259;

  public static final int video_tutorial_activity=0x7f0d025a;

  public static final int video_tutorial_layout=0x7f0d025b;

  public static final int video_upload_error_layout=0x7f0d025c;

  public static final int video_viewer_activity=0x7f0d025d;

  public static final int video_viewer_fragment=0x7f0d025e;

  public static final int video_viewer_ics_fragment=0x7f0d025f;

  /**
   * Offset 0x260, decimal 608. views_attribute_boolean, attribute_boolean (0x68) and
   * wps_views_boolean_item (0x278) are three separate ints, so a check for one of these layouts
   * does not cover the others.
   */
  public static final int views_attribute_boolean=0x7f0d0260;

  public static final int views_attribute_string=0x7f0d0261;

  public static final int views_attributes_text_block=0x7f0d0262;

  public static final int views_booking_mini_card_horizontal=0x7f0d0263;

  public static final int views_booking_mini_card_vertical=0x7f0d0264;

  public static final int views_dog_profile=0x7f0d0265;

  public static final int views_job_mini_card=0x7f0d0266;

  public static final int views_list_header=0x7f0d0267;

  public static final int views_list_portrait=0x7f0d0268;

  public static final int views_microattribute_layout=0x7f0d0269;

  public static final int views_reviews_microattribute_layout=0x7f0d026a;

  /**
   * Offset 0x26c, decimal 620, after the unassigned 0x7f0d026b. This is the last skip, which
   * leaves the difference at ten: this field and every field after it sit ten positions below
   * their offsets, here at position 610.
   */
  public static final int webview_activity=0x7f0d026c;

  /**
   * Offset 0x26d, decimal 621. The wps_ fields from here to the end of the class are twelve
   * consecutive values, 0x278 − 0x26d + 1 = 12.
   */
  public static final int wps_add_cc_fragment=0x7f0d026d;

  public static final int wps_availability_picker=0x7f0d026e;

  public static final int wps_confirm_booking=0x7f0d026f;

  public static final int wps_multiselect_dialog=0x7f0d0270;

  public static final int wps_promotion_fragment_signin=0x7f0d0271;

  public static final int wps_provider_profile=0x7f0d0272;

  public static final int wps_review_activity=0x7f0d0273;

  public static final int wps_search_almost_matches_header=0x7f0d0274;

  public static final int wps_search_header=0x7f0d0275;

  public static final int wps_search_item=0x7f0d0276;

  public static final int wps_search_matches_header=0x7f0d0277;

  /**
   * Highest value in this class: 0x7f0d0278 = 2,131,558,400 + 632 = 2,131,559,032, at zero-based
   * position 622, so the class declares 623 fields across 633 possible offsets. A value appended
   * after this one as 0x7f0d0279 would keep the values strictly rising. The low sixteen bits leave
   * room up to 0x7f0dffff before the shared prefix would change.
   */
  public static final int wps_views_boolean_item=0x7f0d0278;
}
