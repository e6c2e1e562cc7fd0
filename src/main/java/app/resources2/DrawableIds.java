/*
 * Holds integer identifiers as static final int fields of a single final class, one field per
 * name, with no methods and no instance state. Most fields are compile-time constants set by a hex
 * literal in their own declaration. A smaller set is declared blank and gets its value in the
 * static initializer at the end of the class, which the JVM runs once when the class is first
 * initialized. The values climb one step at a time down the list from 0x7f080007 to 0x7f0804ff,
 * with a few steps skipped, and the blank fields fill their slots in that same sequence. Callers
 * only read these fields, and none of them can change after class initialization.
 */
package app.resources2;

/**
 * Marked final, so no subclass can extend it. Since no constructor is declared, Java supplies a
 * public no-argument one, so the class can be instantiated, but an instance carries no state and
 * every field is reached through the class name. All members are static and final. The JVM
 * finishes class initialization before any thread can read a blank field here, so every thread
 * sees the same values.
 */
public final class DrawableIds {
  /**
   * Lowest value in the class: 0x7f080007 is 2131230727 in decimal. The leading byte 0x7f leaves
   * the sign bit clear, so it and every value up to the last one, 0x7f0804ff (2131231999), fit in
   * a positive int. Because it is initialized with a literal, it is a compile-time constant that
   * javac copies into any class that reads it, so a change here reaches a caller only after that
   * caller is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * One above the previous field, since 0x7f080008 - 0x7f080007 = 1. Within an unbroken run like
   * this, the difference between two values equals the number of declarations between them. A
   * count of positions from the first field therefore matches the value only up to the first
   * skipped value; at caregivers_near_me_bg below, that count lands one short.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * Values are written as eight hex digits. The step from 0x7f080009 to this 0x7f08000a is a
   * single increment even though the last digit turns from 9 to a letter, and 0x7f08000f to
   * 0x7f080010 at abc_btn_radio_material is also one step. Decimal gives the same order:
   * 0x7f08000a is 2131230730 and 0x7f080010 is 2131230736.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * This field and the next differ only in their trailing digits, yet their values 0x7f08000c and
   * 0x7f08000d are adjacent. The digits inside a name play no part in the arithmetic of this
   * class. The same holds for the pair with 00001 and 00012 suffixes, which sit at 0x7f080014 and
   * 0x7f080015.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  public static final int abc_vector_test = 0x7f08005c;

  /**
   * The run of names beginning with abc_ ends at 0x7f08005c, and the next name in sorted spelling
   * takes 0x7f08005d. Values largely follow the sorted order of the names across prefixes as well
   * as within them. The places where declaration order and spelling disagree are noted further
   * down; at those places the values still follow declaration order.
   */
  public static final int access_contact_icon = 0x7f08005d;

  public static final int action_bar_spacer = 0x7f08005e;

  public static final int action_item_bottom = 0x7f08005f;

  public static final int action_item_cancel_bg = 0x7f080060;

  public static final int action_item_middle = 0x7f080061;

  public static final int action_item_top = 0x7f080062;

  /**
   * action_item_top at 0x7f080062 and this field at 0x7f080063 are distinct fields with distinct
   * values, even though their spellings differ only by underscores. Java compares identifiers
   * exactly, so action_bar_spacer and actionbar_bg never clash.
   */
  public static final int actionbar_bg = 0x7f080063;

  public static final int actionbar_divider = 0x7f080064;

  public static final int actionbar_item_background_check = 0x7f080065;

  public static final int actionbar_item_nav_drawer = 0x7f080066;

  public static final int add_icn = 0x7f080067;

  public static final int add_image = 0x7f080068;

  /**
   * Declared without an initializer, so this is a blank final that only the static block at the
   * end of the class may set. It receives 0x7f080069 there, the value between add_image
   * (0x7f080068) and add_photo_placeholder1 (0x7f08006a). It is not a constant variable, so it
   * cannot be a case label in a switch or an annotation element value. javac does not copy it into
   * callers, so each read goes to this class at run time.
   */
  public static final int add_pet;

  /**
   * A literal initializer again, directly after a blank field. The sequence resumes at 0x7f08006a,
   * one past the 0x7f080069 that the static block gives add_pet. The two declaration styles share
   * one numbering even though their values are written in different parts of the source.
   */
  public static final int add_photo_placeholder1 = 0x7f08006a;

  public static final int add_photo_placeholder2 = 0x7f08006b;

  public static final int add_photo_placeholder3 = 0x7f08006c;

  public static final int add_post_button = 0x7f08006d;

  public static final int add_profile_photo = 0x7f08006e;

  public static final int add_video_header_bg = 0x7f08006f;

  public static final int add_video_tips = 0x7f080070;

  /**
   * Another blank final. Its value 0x7f080071 is set in the static block and fills the slot
   * between add_video_tips (0x7f080070) and age_not_selected (0x7f080072). Reading this field,
   * unlike reading its literal-initialized neighbours, makes the JVM initialize DrawableIds first
   * if that has not happened yet, and that is when the static block runs.
   */
  public static final int adult_care_triage_bg;

  public static final int age_not_selected = 0x7f080072;

  public static final int age_selected = 0x7f080073;

  public static final int age_selector_shape = 0x7f080074;

  public static final int amu_bubble_mask = 0x7f080075;

  public static final int amu_bubble_shadow = 0x7f080076;

  public static final int animation_loading = 0x7f080077;

  /**
   * Blank final given 0x7f080078 (decimal 2131230840) by the static block, one above
   * animation_loading at 0x7f080077. In the class file this field has no ConstantValue attribute,
   * so a tool that reads constants straight from bytecode without running the initializer finds no
   * value for it. Reflective access through Field.getInt initializes the class first, so it does
   * return 0x7f080078.
   */
  public static final int app_icon;

  public static final int application_details_bg = 0x7f080079;

  public static final int application_details_bg_with_care_chat = 0x7f08007a;

  public static final int aqua_dot = 0x7f08007b;

  public static final int availability_selector = 0x7f08007c;

  public static final int available_badge = 0x7f08007d;

  public static final int available_booked_day_background = 0x7f08007e;

  public static final int available_day_background = 0x7f08007f;

  public static final int available_day_background_bg = 0x7f080080;

  public static final int availibility_ok = 0x7f080081;

  public static final int avatar_default = 0x7f080082;

  public static final int avd_hide_password = 0x7f080083;

  public static final int avd_show_password = 0x7f080084;

  public static final int ayda_left_button_bg = 0x7f080085;

  public static final int ayda_right_button_bg = 0x7f080086;

  public static final int ayda_single_button_bg = 0x7f080087;

  public static final int aydalabel_bg = 0x7f080088;

  public static final int aydalabel_bottom_bg = 0x7f080089;

  public static final int aydalabel_rounded_bg = 0x7f08008a;

  public static final int aydaviewtext_bg = 0x7f08008b;

  public static final int bar_slider = 0x7f08008c;

  public static final int barrel_navigate_down_selector = 0x7f08008d;

  public static final int barrel_navigate_up_selector = 0x7f08008e;

  public static final int basic_information_female_selector = 0x7f08008f;

  public static final int basic_information_male_selector = 0x7f080090;

  public static final int bg_message_teen_notice = 0x7f080091;

  public static final int bg_text_plain = 0x7f080092;

  public static final int bg_text_warning = 0x7f080093;

  public static final int bgc_new_icon = 0x7f080094;

  public static final int black_line = 0x7f080095;

  public static final int blue_camera_scan_cc = 0x7f080096;

  public static final int blue_filled_rectangle = 0x7f080097;

  public static final int blue_left_toggle = 0x7f080098;

  public static final int blue_right_toggle = 0x7f080099;

  public static final int blue_slanted_left_toggle = 0x7f08009a;

  public static final int blue_slanted_right_toggle = 0x7f08009b;

  public static final int blue_stroke_rectangle = 0x7f08009c;

  public static final int blue_unfilled_rounded_rectangle = 0x7f08009d;

  public static final int blurred_mother_child_background = 0x7f08009e;

  public static final int booked_day_background = 0x7f08009f;

  public static final int booking_bg_charcoal = 0x7f0800a0;

  public static final int booking_bg_green = 0x7f0800a1;

  public static final int booking_bg_grey = 0x7f0800a2;

  public static final int booking_bg_red = 0x7f0800a3;

  public static final int booking_card_summary_bg = 0x7f0800a4;

  public static final int booking_header_background = 0x7f0800a5;

  public static final int booking_location_pin = 0x7f0800a6;

  /**
   * Set to 0x7f0800a7 in the static block, between booking_location_pin (0x7f0800a6) and
   * booking_type_picker_bg (0x7f0800a8). An expression such as booking_provider_profile + 1 is not
   * folded at compile time, because this field is not a constant. The addition runs when executed
   * and yields 0x7f0800a8, the same number booking_type_picker_bg holds as a literal.
   */
  public static final int booking_provider_profile;

  public static final int booking_type_picker_bg = 0x7f0800a8;

  public static final int bookingcard_bg = 0x7f0800a9;

  public static final int bookings_icon = 0x7f0800aa;

  /**
   * The static block gives this field 0x7f0800ab, one after bookings_icon's literal 0x7f0800aa and
   * one before bottom_corners_rounded_blue_bg at 0x7f0800ac. Sorting by name and sorting by value
   * still agree here, even though the two neighbours get their values in different parts of the
   * source.
   */
  public static final int bookings_icon_with_indicator;

  public static final int bottom_corners_rounded_blue_bg = 0x7f0800ac;

  public static final int bottom_corners_rounded_gray_bg = 0x7f0800ad;

  public static final int bottom_corners_rounded_green_bg = 0x7f0800ae;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800af;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b2;

  public static final int btn_radio_off_mtrl = 0x7f0800b3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b4;

  public static final int btn_radio_on_mtrl = 0x7f0800b5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b6;

  /**
   * The compiler checks definite assignment for this blank final. It must be assigned exactly once
   * in the static block, where it gets 0x7f0800b7. Removing that assignment or adding a second one
   * is a compile error, not a run-time fault. Its value sits between
   * btn_radio_on_to_off_mtrl_animation (0x7f0800b6) and bulb_black (0x7f0800b8).
   */
  public static final int buc_confirmation_selector;

  public static final int bulb_black = 0x7f0800b8;

  public static final int button_sign_in = 0x7f0800b9;

  public static final int calendar_bottom_bg = 0x7f0800ba;

  public static final int calendar_date_bg = 0x7f0800bb;

  public static final int calendar_item_background = 0x7f0800bc;

  public static final int calendar_new = 0x7f0800bd;

  public static final int calendar_prompt_bg = 0x7f0800be;

  public static final int call_icon = 0x7f0800bf;

  public static final int camera_gallery = 0x7f0800c0;

  public static final int camera_scan_cc = 0x7f0800c1;

  public static final int cancel_question = 0x7f0800c2;

  public static final int car_icon = 0x7f0800c3;

  public static final int care_at_work_logo = 0x7f0800c4;

  public static final int care_badge_bg = 0x7f0800c5;

  public static final int care_center_list_selector = 0x7f0800c6;

  public static final int care_center_map_selector = 0x7f0800c7;

  public static final int care_chat_card_border = 0x7f0800c8;

  public static final int care_logo = 0x7f0800c9;

  public static final int care_logo_dark = 0x7f0800ca;

  public static final int care_menu_unread_messages_number_bg = 0x7f0800cb;

  public static final int care_pro_badge_title_bg = 0x7f0800cc;

  /**
   * The value steps from 0x7f0800cc on the field above to 0x7f0800ce here, so no field in this
   * class holds 0x7f0800cd. This is the first skipped value in the list. From here on, a field's
   * position counted from the first field is one less than its offset from 0x7f080007. For
   * example, 198 declarations precede this one, while 0x7f0800ce - 0x7f080007 = 0xc7 = 199.
   */
  public static final int caregivers_near_me_bg = 0x7f0800ce;

  public static final int carepro = 0x7f0800cf;

  public static final int cc_back = 0x7f0800d0;

  public static final int cc_blue_cursor_1 = 0x7f0800d1;

  public static final int cc_blue_cursor_2 = 0x7f0800d2;

  public static final int cc_default_img = 0x7f0800d3;

  public static final int cc_profile = 0x7f0800d4;

  public static final int check_checked = 0x7f0800d5;

  public static final int check_image = 0x7f0800d6;

  public static final int check_normal = 0x7f0800d7;

  /**
   * Blank final at 0x7f0800d8, between check_normal (0x7f0800d7) and check_selected_black
   * (0x7f0800d9). The next blank field, check_unselected, takes 0x7f0800db two declarations later.
   * In this short run, literal and static-block values alternate almost one by one, so the
   * neighbours of a value must be checked in both places.
   */
  public static final int check_selected;

  public static final int check_selected_black = 0x7f0800d9;

  public static final int check_selected_black_resized = 0x7f0800da;

  /**
   * Takes 0x7f0800db from the static block, between check_selected_black_resized (0x7f0800da) and
   * check_unselected_black (0x7f0800dc). In the static block, the assignment for check_selected
   * comes directly before this one, in the same order as these declarations.
   */
  public static final int check_unselected;

  public static final int check_unselected_black = 0x7f0800dc;

  public static final int check_unselected_black_resized = 0x7f0800dd;

  public static final int checkboxpattern = 0x7f0800de;

  public static final int child_care = 0x7f0800df;

  public static final int child_care_icon = 0x7f0800e0;

  /**
   * Its value 0x7f0800e1 is one above child_care_icon (0x7f0800e0) and one below
   * child_selection_button (0x7f0800e2). It has no compile-time value, so an expression like "id="
   * + child_care_triage_bg is concatenated when it runs instead of being folded by javac into one
   * string literal.
   */
  public static final int child_care_triage_bg;

  public static final int child_selection_button = 0x7f0800e2;

  public static final int child_selection_button_selected = 0x7f0800e3;

  public static final int child_selection_button_selected_orange_filled = 0x7f0800e4;

  public static final int child_selection_tick = 0x7f0800e5;

  public static final int child_selector = 0x7f0800e6;

  /**
   * Spelled without the inner underscore that child_care_triage_bg has, this is a separate field
   * at 0x7f0800e7, six steps past that field's 0x7f0800e1. It is a compile-time constant, while
   * the other is set in the static block, so only this one can be a switch case label.
   */
  public static final int childcare_triage_bg = 0x7f0800e7;

  public static final int circle = 0x7f0800e8;

  public static final int circular_button_white = 0x7f0800e9;

  public static final int circular_mask = 0x7f0800ea;

  public static final int circular_progress = 0x7f0800eb;

  public static final int circular_progress_bar = 0x7f0800ec;

  public static final int circular_progress_bg = 0x7f0800ed;

  /**
   * Static-block value 0x7f0800ee, decimal 2131230958, between circular_progress_bg (0x7f0800ed)
   * and cleaning_banner (0x7f0800ef). A caller compiled against this class picks up a change to
   * that assignment on its next run without being recompiled. That is not true of the
   * literal-initialized neighbours, whose values are already copied into the caller.
   */
  public static final int claimreceipt_thumbnail;

  public static final int cleaning_banner = 0x7f0800ef;

  public static final int cleaning_home = 0x7f0800f0;

  public static final int cleaning_tiles_new = 0x7f0800f1;

  public static final int clock = 0x7f0800f2;

  public static final int clock_icn = 0x7f0800f3;

  public static final int clock_icon = 0x7f0800f4;

  public static final int clock_svg = 0x7f0800f5;

  public static final int close_x = 0x7f0800f6;

  public static final int coffee = 0x7f0800f7;

  /**
   * The nineteen fields sharing this name prefix take the consecutive values 0x7f0800f8 through
   * 0x7f08010a, since 0x10a - 0xf8 = 0x12 = 18 steps. The prefix groups only the names; the values
   * step by one through the run just as elsewhere, and none of the run is set in the static block.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800f8;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800f9;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0800fa;

  public static final int com_facebook_button_background = 0x7f0800fb;

  public static final int com_facebook_button_icon = 0x7f0800fc;

  public static final int com_facebook_button_like_background = 0x7f0800fd;

  public static final int com_facebook_button_like_icon_selected = 0x7f0800fe;

  public static final int com_facebook_close = 0x7f0800ff;

  public static final int com_facebook_favicon_blue = 0x7f080100;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080101;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080102;

  public static final int com_facebook_tooltip_black_background = 0x7f080103;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080104;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080105;

  public static final int com_facebook_tooltip_black_xout = 0x7f080106;

  public static final int com_facebook_tooltip_blue_background = 0x7f080107;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080108;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f080109;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08010a;

  public static final int common_full_open_on_phone = 0x7f08010b;

  /**
   * Eighteen fields with this name prefix run from 0x7f08010c to 0x7f08011d, which is seventeen
   * steps. They are all literal constants, so any of them can be used where Java needs a constant
   * expression, such as a case label.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08010c;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08010d;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08010e;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08010f;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080110;

  public static final int common_google_signin_btn_icon_light = 0x7f080111;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080112;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080113;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080114;

  public static final int common_google_signin_btn_text_dark = 0x7f080115;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080116;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080117;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080118;

  public static final int common_google_signin_btn_text_disabled = 0x7f080119;

  public static final int common_google_signin_btn_text_light = 0x7f08011a;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08011b;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08011c;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08011d;

  public static final int common_video_progress_drawable = 0x7f08011e;

  public static final int companion_banner = 0x7f08011f;

  public static final int companion_home = 0x7f080120;

  public static final int companion_selector = 0x7f080121;

  public static final int companion_tiles = 0x7f080122;

  /**
   * A run where the two declaration styles alternate. This field is blank and gets 0x7f080123 in
   * the static block. The _1x variant below is a literal 0x7f080124, confirmation_check_unselected
   * is a literal 0x7f080125, its _1x is blank at 0x7f080126, the _red variant is a literal
   * 0x7f080127, and the _red_1x is blank at 0x7f080128. Whether a field is blank is set field by
   * field, not by name pattern.
   */
  public static final int confirmation_check_selected;

  public static final int confirmation_check_selected_1x = 0x7f080124;

  public static final int confirmation_check_unselected = 0x7f080125;

  /**
   * Blank final at 0x7f080126, between the literals 0x7f080125 above and 0x7f080127 below. The
   * static block assigns this field immediately after confirmation_check_selected, skipping the
   * two literal fields that sit between them here.
   */
  public static final int confirmation_check_unselected_1x;

  public static final int confirmation_check_unselected_red = 0x7f080127;

  /**
   * Blank final at 0x7f080128, the last of the three blank fields in this name group. The next
   * field, connect_plus_gray, resumes with the literal 0x7f080129.
   */
  public static final int confirmation_check_unselected_red_1x;

  public static final int connect_plus_gray = 0x7f080129;

  public static final int connection_flip_off = 0x7f08012a;

  public static final int connection_flip_on = 0x7f08012b;

  public static final int continue_reading_button = 0x7f08012c;

  public static final int corners_rounded_black_border = 0x7f08012d;

  public static final int corners_rounded_blue_border = 0x7f08012e;

  public static final int corners_rounded_gray_border = 0x7f08012f;

  public static final int corners_rounded_gray_filled = 0x7f080130;

  public static final int corners_rounded_grey_bg_no_border = 0x7f080131;

  public static final int corners_rounded_orrange_border = 0x7f080132;

  public static final int corners_rounded_orrange_filled = 0x7f080133;

  public static final int corners_rounded_rose_filled = 0x7f080134;

  public static final int corners_rounded_white_bg = 0x7f080135;

  public static final int corners_rounded_white_bg_no_border = 0x7f080136;

  public static final int corners_squared_white_bg = 0x7f080137;

  public static final int cta_gradient_bg = 0x7f080138;

  /**
   * cta_gradient_bg above holds 0x7f080138 and this field holds 0x7f08013a, so no field here holds
   * 0x7f080139. This is the second skipped value. From here on, a field's offset from 0x7f080007
   * runs two ahead of its position in the list.
   */
  public static final int ctapill = 0x7f08013a;

  public static final int custom_progressbar = 0x7f08013b;

  public static final int dashboard_card_border = 0x7f08013c;

  public static final int dashboard_upgrade_card_border = 0x7f08013d;

  public static final int dashed_divider = 0x7f08013e;

  public static final int date_night_banner = 0x7f08013f;

  public static final int date_night_home = 0x7f080140;

  public static final int date_night_tiles = 0x7f080141;

  public static final int day_background = 0x7f080142;

  public static final int day_black_ring_th_large = 0x7f080143;

  public static final int day_black_ring_th_small = 0x7f080144;

  public static final int day_range_background = 0x7f080145;

  public static final int day_range_end = 0x7f080146;

  public static final int day_range_start = 0x7f080147;

  public static final int day_schedule_bg = 0x7f080148;

  public static final int day_selector_background = 0x7f080149;

  public static final int day_selector_item_background = 0x7f08014a;

  public static final int day_selector_item_background_selected = 0x7f08014b;

  public static final int day_selector_view_bg_large = 0x7f08014c;

  public static final int day_selector_view_bg_small = 0x7f08014d;

  public static final int day_solid_black_circle_th_large = 0x7f08014e;

  public static final int day_solid_black_circle_th_small = 0x7f08014f;

  public static final int default_dog_profile = 0x7f080150;

  public static final int default_dog_profile_takeover = 0x7f080151;

  public static final int default_profile = 0x7f080152;

  public static final int delete_icon = 0x7f080153;

  public static final int descriptive_button_background = 0x7f080154;

  public static final int design_bottom_navigation_item_background = 0x7f080155;

  public static final int design_fab_background = 0x7f080156;

  public static final int design_ic_visibility = 0x7f080157;

  public static final int design_ic_visibility_off = 0x7f080158;

  public static final int design_password_eye = 0x7f080159;

  public static final int design_snackbar_background = 0x7f08015a;

  public static final int disable_button_background = 0x7f08015b;

  public static final int disclosure_check_normal = 0x7f08015c;

  public static final int disclosure_checkbox = 0x7f08015d;

  public static final int discussion_selector = 0x7f08015e;

  public static final int distance = 0x7f08015f;

  public static final int dotted_line = 0x7f080160;

  public static final int dotted_line_image = 0x7f080161;

  public static final int dotted_line_smaller_gaps = 0x7f080162;

  public static final int dotted_line_th = 0x7f080163;

  public static final int duration_bg = 0x7f080164;

  public static final int e_backarrow = 0x7f080165;

  /**
   * The shortest name among the blank fields. The static block gives it 0x7f080166, between
   * e_backarrow (0x7f080165) and edit_box_bgc_light_gray_filled_rounded_rectangle (0x7f080167).
   * Inside the static block, a read of this field by simple name before its assignment would not
   * compile, because a blank final must be definitely assigned before it is used.
   */
  public static final int edit;

  public static final int edit_box_bgc_light_gray_filled_rounded_rectangle = 0x7f080167;

  public static final int edittext_bg = 0x7f080168;

  public static final int empty = 0x7f080169;

  public static final int empty_action_sheet_view = 0x7f08016a;

  public static final int empty_claim = 0x7f08016b;

  public static final int empty_divider = 0x7f08016c;

  public static final int empty_text_bg_corners_rounded_grey_bg_no_border = 0x7f08016d;

  public static final int empty_view_search = 0x7f08016e;

  public static final int errands = 0x7f08016f;

  public static final int experience = 0x7f080170;

  public static final int family_first_interstitial = 0x7f080171;

  public static final int favorite_filled_new = 0x7f080172;

  public static final int favorite_selector = 0x7f080173;

  public static final int file_icon = 0x7f080174;

  public static final int fill = 0x7f080175;

  public static final int flash_auto = 0x7f080176;

  public static final int flash_off = 0x7f080177;

  public static final int flash_on = 0x7f080178;

  public static final int flow_progress_green = 0x7f080179;

  public static final int forgot_password_image = 0x7f08017a;

  public static final int fragment_text_builder_question_bg = 0x7f08017b;

  public static final int gear_icon = 0x7f08017c;

  public static final int get_it_on_play_logo = 0x7f08017d;

  public static final int google_play_badge = 0x7f08017e;

  public static final int google_signin_button = 0x7f08017f;

  public static final int google_signup_button = 0x7f080180;

  public static final int googleg_disabled_color_18 = 0x7f080181;

  public static final int googleg_standard_color_18 = 0x7f080182;

  /**
   * Blank final at 0x7f080183, between googleg_standard_color_18 (0x7f080182) and gray_divider
   * (0x7f080184). Compared with app_icon's 0x7f080078, the values differ by 0x10b = 267, but only
   * 265 positions separate the two fields. That is because 0x7f0800cd and 0x7f080139 fall between
   * them and no field holds either.
   */
  public static final int gray_app_icon;

  public static final int gray_divider = 0x7f080184;

  public static final int gray_filled_rounded_rectangle = 0x7f080185;

  public static final int gray_stroke_rectangle = 0x7f080186;

  public static final int gray_to_white_gradient = 0x7f080187;

  public static final int gray_unfilled_rounded_rectangle = 0x7f080188;

  public static final int green_check_selected = 0x7f080189;

  public static final int green_filled_rectangle = 0x7f08018a;

  public static final int grey_button = 0x7f08018b;

  public static final int grey_button_selected = 0x7f08018c;

  public static final int grey_button_xml = 0x7f08018d;

  public static final int grey_circle_video_call = 0x7f08018e;

  public static final int grid = 0x7f08018f;

  public static final int groceries_home = 0x7f080190;

  public static final int groceries_tiles = 0x7f080191;

  public static final int grocerries_banner = 0x7f080192;

  public static final int groomer_selector = 0x7f080193;

  public static final int hands_on_selector = 0x7f080194;

  public static final int heart = 0x7f080195;

  public static final int heart_grayed = 0x7f080196;

  public static final int help_icon = 0x7f080197;

  public static final int home_bg = 0x7f080198;

  /**
   * The third blank field whose name ends in _triage_bg, after adult_care_triage_bg and
   * child_care_triage_bg; petcare_triage_bg follows later. Its value 0x7f080199 sits between
   * home_bg (0x7f080198) and home_list_item_favorites (0x7f08019a).
   */
  public static final int home_care_triage_bg;

  public static final int home_list_item_favorites = 0x7f08019a;

  /**
   * home_list_item_favorites above ends at 0x7f08019a and this field is 0x7f08019c, so 0x7f08019b
   * is the third value that no field holds.
   */
  public static final int home_selector = 0x7f08019c;

  /**
   * From here through solvera_toast_bg, eight names break from sorted spelling, sitting between
   * home_selector and housekeeper. Their values still climb by one, 0x7f08019d to 0x7f0801a4. The
   * value sequence follows declaration position here, not the spelling of the names.
   */
  public static final int solvera_action_sheet_bg = 0x7f08019d;

  public static final int solvera_care_dialog_bg = 0x7f08019e;

  public static final int solvera_day_selector = 0x7f08019f;

  public static final int solvera_footer_background = 0x7f0801a0;

  public static final int solvera_multi_select_pill = 0x7f0801a1;

  public static final int solvera_radio_selector = 0x7f0801a2;

  public static final int solvera_search_recurring_widget_day_selector = 0x7f0801a3;

  public static final int solvera_toast_bg = 0x7f0801a4;

  /**
   * Sorted spelling resumes right after the solvera_ run. This field takes 0x7f0801a5, one past
   * that run's last value, 0x7f0801a4.
   */
  public static final int housekeeper = 0x7f0801a5;

  public static final int hybrid2_boosted_job_applied = 0x7f0801a6;

  public static final int ic_accordian_chevron = 0x7f0801a7;

  public static final int ic_add_button = 0x7f0801a8;

  public static final int ic_add_button_disabled = 0x7f0801a9;

  public static final int ic_add_button_normal = 0x7f0801aa;

  public static final int ic_add_button_pressed = 0x7f0801ab;

  public static final int ic_add_photo_camera = 0x7f0801ac;

  public static final int ic_add_photo_facebook = 0x7f0801ad;

  public static final int ic_add_photo_gallery = 0x7f0801ae;

  public static final int ic_add_time = 0x7f0801af;

  public static final int ic_alert_ssn = 0x7f0801b0;

  public static final int ic_american_express = 0x7f0801b1;

  public static final int ic_auto_suggest_clear = 0x7f0801b2;

  public static final int ic_auto_suggest_image = 0x7f0801b3;

  public static final int ic_availability_bottom_filled = 0x7f0801b4;

  public static final int ic_availability_check = 0x7f0801b5;

  public static final int ic_availability_complete_filled = 0x7f0801b6;

  public static final int ic_availability_top_filled = 0x7f0801b7;

  public static final int ic_ayda = 0x7f0801b8;

  public static final int ic_back = 0x7f0801b9;

  public static final int ic_back_arrow = 0x7f0801ba;

  public static final int ic_back_white = 0x7f0801bb;

  /**
   * The nine ic_bear_boy_ fields take 0x7f0801bc to 0x7f0801c4, and the nine ic_bear_girl_ fields
   * after them take 0x7f0801c5 to 0x7f0801cd. No value inside either run is skipped, so the k-th
   * field of the boy run, counting from zero, holds 0x7f0801bc + k. For example, k = 4 gives
   * 0x7f0801c0 at ic_bear_boy_ninja.
   */
  public static final int ic_bear_boy_baby = 0x7f0801bc;

  public static final int ic_bear_boy_default = 0x7f0801bd;

  public static final int ic_bear_boy_freckles = 0x7f0801be;

  public static final int ic_bear_boy_inerd = 0x7f0801bf;

  public static final int ic_bear_boy_ninja = 0x7f0801c0;

  public static final int ic_bear_boy_pirate = 0x7f0801c1;

  public static final int ic_bear_boy_smirk = 0x7f0801c2;

  public static final int ic_bear_boy_space_head = 0x7f0801c3;

  public static final int ic_bear_boy_sports = 0x7f0801c4;

  public static final int ic_bear_girl_angry = 0x7f0801c5;

  public static final int ic_bear_girl_book = 0x7f0801c6;

  public static final int ic_bear_girl_default = 0x7f0801c7;

  public static final int ic_bear_girl_doll = 0x7f0801c8;

  public static final int ic_bear_girl_freckles = 0x7f0801c9;

  public static final int ic_bear_girl_nerd = 0x7f0801ca;

  public static final int ic_bear_girl_princess = 0x7f0801cb;

  public static final int ic_bear_girl_smirk = 0x7f0801cc;

  public static final int ic_bear_girl_sports = 0x7f0801cd;

  public static final int ic_black_back_arrow = 0x7f0801ce;

  public static final int ic_block = 0x7f0801cf;

  public static final int ic_book = 0x7f0801d0;

  public static final int ic_bulb_black = 0x7f0801d1;

  public static final int ic_calendar = 0x7f0801d2;

  public static final int ic_calendar_availability = 0x7f0801d3;

  public static final int ic_calendar_availability_selected = 0x7f0801d4;

  public static final int ic_calendar_generic_schedule = 0x7f0801d5;

  public static final int ic_calendar_updated_gray = 0x7f0801d6;

  public static final int ic_camera_close = 0x7f0801d7;

  public static final int ic_camera_flash = 0x7f0801d8;

  public static final int ic_camera_roll_camera = 0x7f0801d9;

  public static final int ic_camera_roll_cancel = 0x7f0801da;

  public static final int ic_camera_shutter = 0x7f0801db;

  public static final int ic_camera_start_recording = 0x7f0801dc;

  public static final int ic_camera_stop_recording = 0x7f0801dd;

  public static final int ic_camera_take_photo = 0x7f0801de;

  public static final int ic_cancel_black_x = 0x7f0801df;

  public static final int ic_cancel_video = 0x7f0801e0;

  public static final int ic_cancel_x = 0x7f0801e1;

  public static final int ic_care_chat_send = 0x7f0801e2;

  public static final int ic_care_check = 0x7f0801e3;

  public static final int ic_care_logo_black = 0x7f0801e4;

  public static final int ic_care_pro_details = 0x7f0801e5;

  public static final int ic_care_pro_large = 0x7f0801e6;

  public static final int ic_care_tier_toast_bgc = 0x7f0801e7;

  public static final int ic_care_tier_toast_care_force = 0x7f0801e8;

  public static final int ic_care_tier_toast_care_pro = 0x7f0801e9;

  public static final int ic_care_tier_toast_job = 0x7f0801ea;

  public static final int ic_care_tier_toast_payment = 0x7f0801eb;

  public static final int ic_care_tier_toast_phone = 0x7f0801ec;

  public static final int ic_care_tier_toast_photo = 0x7f0801ed;

  public static final int ic_care_tier_toast_response = 0x7f0801ee;

  public static final int ic_care_tier_toast_review = 0x7f0801ef;

  public static final int ic_carecheck = 0x7f0801f0;

  public static final int ic_carepro_white_bg = 0x7f0801f1;

  public static final int ic_cash = 0x7f0801f2;

  public static final int ic_cc_call_fab = 0x7f0801f3;

  public static final int ic_check = 0x7f0801f4;

  public static final int ic_check_small = 0x7f0801f5;

  public static final int ic_checked_tutorial_button = 0x7f0801f6;

  public static final int ic_checkmarklarge = 0x7f0801f7;

  public static final int ic_chevron_push_dark = 0x7f0801f8;

  public static final int ic_chevron_white = 0x7f0801f9;

  public static final int ic_chevron_white_16dp = 0x7f0801fa;

  public static final int ic_child = 0x7f0801fb;

  public static final int ic_clear = 0x7f0801fc;

  public static final int ic_clear_dark = 0x7f0801fd;

  public static final int ic_clock_black_24dp = 0x7f0801fe;

  public static final int ic_close = 0x7f0801ff;

  public static final int ic_close_black = 0x7f080200;

  public static final int ic_close_grey = 0x7f080201;

  public static final int ic_close_photo = 0x7f080202;

  public static final int ic_close_small = 0x7f080203;

  public static final int ic_close_transparent = 0x7f080204;

  public static final int ic_closewhite = 0x7f080205;

  public static final int ic_cm_like = 0x7f080206;

  public static final int ic_cm_liked = 0x7f080207;

  public static final int ic_collapse = 0x7f080208;

  public static final int ic_comment = 0x7f080209;

  public static final int ic_companion = 0x7f08020a;

  public static final int ic_companion_gray = 0x7f08020b;

  public static final int ic_companion_selected = 0x7f08020c;

  public static final int ic_companioncare = 0x7f08020d;

  public static final int ic_complete_video = 0x7f08020e;

  public static final int ic_contact_info = 0x7f08020f;

  public static final int ic_copy_paste = 0x7f080210;

  public static final int ic_creditcard = 0x7f080211;

  public static final int ic_date_night_gray = 0x7f080212;

  public static final int ic_date_night_vertical = 0x7f080213;

  public static final int ic_delete = 0x7f080214;

  public static final int ic_discover = 0x7f080215;

  public static final int ic_discussion_selected = 0x7f080216;

  public static final int ic_discussion_unselected = 0x7f080217;

  public static final int ic_dollor = 0x7f080218;

  public static final int ic_down = 0x7f080219;

  public static final int ic_down_arrow_dark = 0x7f08021a;

  public static final int ic_down_arrow_enabled = 0x7f08021b;

  public static final int ic_down_arrow_grey = 0x7f08021c;

  public static final int ic_drop_down_indicator = 0x7f08021d;

  public static final int ic_drop_up_indicator = 0x7f08021e;

  public static final int ic_edit_navy = 0x7f08021f;

  public static final int ic_edit_schedule = 0x7f080220;

  public static final int ic_edit_text = 0x7f080221;

  public static final int ic_edit_text_builder_answer = 0x7f080222;

  public static final int ic_empty_state_search = 0x7f080223;

  public static final int ic_errands = 0x7f080224;

  public static final int ic_errands_vertical = 0x7f080225;

  public static final int ic_errandsgroceries = 0x7f080226;

  public static final int ic_expand = 0x7f080227;

  public static final int ic_fab_close = 0x7f080228;

  public static final int ic_favourites_filled = 0x7f080229;

  public static final int ic_favourites_filled_new = 0x7f08022a;

  public static final int ic_favourites_filled_pressed = 0x7f08022b;

  public static final int ic_favourites_hollow = 0x7f08022c;

  public static final int ic_favourites_hollow_pressed = 0x7f08022d;

  public static final int ic_filter_applicant = 0x7f08022e;

  public static final int ic_flash_bg = 0x7f08022f;

  public static final int ic_gold_star = 0x7f080230;

  public static final int ic_green_checkmark_filled = 0x7f080231;

  public static final int ic_groceries_gray = 0x7f080232;

  public static final int ic_groomer = 0x7f080233;

  public static final int ic_groomer_selected = 0x7f080234;

  public static final int ic_hand_wave = 0x7f080235;

  public static final int ic_hands_on = 0x7f080236;

  public static final int ic_hands_on_selected = 0x7f080237;

  public static final int ic_help_bulb = 0x7f080238;

  public static final int ic_helpwithpets = 0x7f080239;

  public static final int ic_home_indicator = 0x7f08023a;

  public static final int ic_home_selected = 0x7f08023b;

  public static final int ic_home_unselected = 0x7f08023c;

  /**
   * Seven names with this prefix sit between ic_home_unselected (0x7f08023c) and ic_housekeeping
   * (0x7f080244), out of sorted spelling. They fill 0x7f08023d through 0x7f080243 in order, so the
   * values still rise by declaration position without a gap.
   */
  public static final int ic_solvera_check_box = 0x7f08023d;

  public static final int ic_solvera_checked = 0x7f08023e;

  public static final int ic_solvera_radio_off = 0x7f08023f;

  public static final int ic_solvera_radio_on = 0x7f080240;

  public static final int ic_solvera_selected_box = 0x7f080241;

  public static final int ic_solvera_success = 0x7f080242;

  public static final int ic_solvera_unchecked = 0x7f080243;

  public static final int ic_housekeeping = 0x7f080244;

  public static final int ic_hybrid2_job_applied = 0x7f080245;

  public static final int ic_in_center_button_selected = 0x7f080246;

  public static final int ic_in_center_button_unselected = 0x7f080247;

  public static final int ic_in_home_selected = 0x7f080248;

  public static final int ic_in_home_unselected = 0x7f080249;

  public static final int ic_in_person_interview_circle = 0x7f08024a;

  public static final int ic_info = 0x7f08024b;

  public static final int ic_info_1 = 0x7f08024c;

  public static final int ic_info_black = 0x7f08024d;

  public static final int ic_info_filled = 0x7f08024e;

  /**
   * Declared before ic_info_navy even though it sorts after it by spelling. Its value 0x7f08024f
   * is still one below ic_info_navy's 0x7f080250.
   */
  public static final int ic_info_solvera = 0x7f08024f;

  public static final int ic_info_navy = 0x7f080250;

  public static final int ic_inperson_interview_charcoal = 0x7f080251;

  public static final int ic_inperson_interview_green = 0x7f080252;

  public static final int ic_inperson_interview_grey = 0x7f080253;

  public static final int ic_inperson_interview_red = 0x7f080254;

  public static final int ic_interview = 0x7f080255;

  public static final int ic_interview_phone_circle = 0x7f080256;

  public static final int ic_job_guide_complete = 0x7f080257;

  public static final int ic_jobs_selected = 0x7f080258;

  public static final int ic_jobs_unselected = 0x7f080259;

  public static final int ic_keyboard_black_24dp = 0x7f08025a;

  public static final int ic_launcher = 0x7f08025b;

  public static final int ic_lg_check_selected = 0x7f08025c;

  public static final int ic_lg_check_selected_green = 0x7f08025d;

  public static final int ic_lg_check_unselected = 0x7f08025e;

  public static final int ic_lg_selected = 0x7f08025f;

  public static final int ic_lg_selected_green = 0x7f080260;

  public static final int ic_light_home_indicator = 0x7f080261;

  public static final int ic_lightcleaning = 0x7f080262;

  public static final int ic_lightening = 0x7f080263;

  /**
   * Set to 0x7f080264 by the static block, between ic_lightening (0x7f080263) and ic_line_gray
   * (0x7f080265). The field lilly_selected further down is a literal 0x7f08033e. The two sit 0x33e
   * - 0x264 = 0xda = 218 steps apart in value, because their names sort into different regions of
   * the list.
   */
  public static final int ic_lilly_unselected;

  public static final int ic_line_gray = 0x7f080265;

  public static final int ic_link_down_arrow = 0x7f080266;

  public static final int ic_list_item_checked = 0x7f080267;

  public static final int ic_list_item_chevron = 0x7f080268;

  public static final int ic_live_in = 0x7f080269;

  public static final int ic_live_in_selected = 0x7f08026a;

  public static final int ic_location_fill = 0x7f08026b;

  public static final int ic_location_gray = 0x7f08026c;

  public static final int ic_location_orange = 0x7f08026d;

  public static final int ic_master_card = 0x7f08026e;

  public static final int ic_mealprep = 0x7f08026f;

  public static final int ic_menu = 0x7f080270;

  public static final int ic_message = 0x7f080271;

  public static final int ic_message_gray = 0x7f080272;

  public static final int ic_message_selected = 0x7f080273;

  public static final int ic_message_unselected = 0x7f080274;

  public static final int ic_messages = 0x7f080275;

  public static final int ic_minus_button = 0x7f080276;

  public static final int ic_minus_button_disabled = 0x7f080277;

  public static final int ic_minus_button_normal = 0x7f080278;

  public static final int ic_minus_button_pressed = 0x7f080279;

  public static final int ic_more_content = 0x7f08027a;

  public static final int ic_more_content_tapped = 0x7f08027b;

  public static final int ic_mtrl_checked_circle = 0x7f08027c;

  public static final int ic_mtrl_chip_checked_black = 0x7f08027d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08027e;

  public static final int ic_mtrl_chip_close_circle = 0x7f08027f;

  public static final int ic_navigate_down_arrow = 0x7f080280;

  public static final int ic_navigate_left = 0x7f080281;

  public static final int ic_navigate_right = 0x7f080282;

  public static final int ic_nfavorite = 0x7f080283;

  public static final int ic_no_review_star_face = 0x7f080284;

  public static final int ic_odbuc_rocket = 0x7f080285;

  public static final int ic_odbuc_search = 0x7f080286;

  public static final int ic_organizinglaundry = 0x7f080287;

  public static final int ic_packingmoving = 0x7f080288;

  public static final int ic_paw = 0x7f080289;

  public static final int ic_pay = 0x7f08028a;

  public static final int ic_pay_1 = 0x7f08028b;

  public static final int ic_pay_gray = 0x7f08028c;

  public static final int ic_pay_item = 0x7f08028d;

  public static final int ic_pay_item_selected = 0x7f08028e;

  public static final int ic_payment_scan_card_new = 0x7f08028f;

  public static final int ic_pet_care = 0x7f080290;

  public static final int ic_pet_groomer = 0x7f080291;

  public static final int ic_pet_sitter = 0x7f080292;

  public static final int ic_pet_trainer = 0x7f080293;

  public static final int ic_pet_walker = 0x7f080294;

  /**
   * The ic_petcare_ fields fill 0x7f080295 through 0x7f0802a5. ic_petcare_gray at 0x7f080299 falls
   * inside the run because its name sorts between the boarding and grooming sets. As a result,
   * grooming starts at 0x7f08029a rather than 0x7f080299, so the four-field sets here are placed
   * by position, not by a fixed stride of four.
   */
  public static final int ic_petcare_boarding_charcoal = 0x7f080295;

  public static final int ic_petcare_boarding_green = 0x7f080296;

  public static final int ic_petcare_boarding_grey = 0x7f080297;

  public static final int ic_petcare_boarding_red = 0x7f080298;

  public static final int ic_petcare_gray = 0x7f080299;

  public static final int ic_petcare_grooming_charcoal = 0x7f08029a;

  public static final int ic_petcare_grooming_green = 0x7f08029b;

  public static final int ic_petcare_grooming_grey = 0x7f08029c;

  public static final int ic_petcare_grooming_red = 0x7f08029d;

  public static final int ic_petcare_sitting_charcoal = 0x7f08029e;

  public static final int ic_petcare_sitting_green = 0x7f08029f;

  public static final int ic_petcare_sitting_grey = 0x7f0802a0;

  public static final int ic_petcare_sitting_red = 0x7f0802a1;

  public static final int ic_petcare_walking_charcoal = 0x7f0802a2;

  public static final int ic_petcare_walking_green = 0x7f0802a3;

  public static final int ic_petcare_walking_grey = 0x7f0802a4;

  public static final int ic_petcare_walking_red = 0x7f0802a5;

  public static final int ic_photo_cam_large = 0x7f0802a6;

  public static final int ic_photo_cam_small = 0x7f0802a7;

  public static final int ic_photo_edit = 0x7f0802a8;

  public static final int ic_picture = 0x7f0802a9;

  public static final int ic_pin = 0x7f0802aa;

  public static final int ic_plus_button_disabled = 0x7f0802ab;

  public static final int ic_plus_button_enabled = 0x7f0802ac;

  public static final int ic_preferred_caregiver_avatar = 0x7f0802ad;

  public static final int ic_premium = 0x7f0802ae;

  public static final int ic_profile_child_care = 0x7f0802af;

  public static final int ic_profile_childcare_green = 0x7f0802b0;

  public static final int ic_profile_childcare_normal = 0x7f0802b1;

  public static final int ic_profile_errands = 0x7f0802b2;

  public static final int ic_profile_errands_green = 0x7f0802b3;

  public static final int ic_profile_errands_normal = 0x7f0802b4;

  public static final int ic_profile_housekeeper = 0x7f0802b5;

  public static final int ic_profile_housekeeping_green = 0x7f0802b6;

  public static final int ic_profile_housekeeping_normal = 0x7f0802b7;

  public static final int ic_profile_pet_care = 0x7f0802b8;

  public static final int ic_profile_petcare_green = 0x7f0802b9;

  public static final int ic_profile_petcare_normal = 0x7f0802ba;

  public static final int ic_profile_selected = 0x7f0802bb;

  public static final int ic_profile_selected_herocard = 0x7f0802bc;

  public static final int ic_profile_seniorcare = 0x7f0802bd;

  public static final int ic_profile_seniorcare_green = 0x7f0802be;

  public static final int ic_profile_seniorcare_normal = 0x7f0802bf;

  public static final int ic_profile_special_needs = 0x7f0802c0;

  public static final int ic_profile_special_needs_green = 0x7f0802c1;

  public static final int ic_profile_special_needs_normal = 0x7f0802c2;

  public static final int ic_profile_tutor = 0x7f0802c3;

  public static final int ic_profile_tutoring_green = 0x7f0802c4;

  public static final int ic_profile_tutoring_normal = 0x7f0802c5;

  public static final int ic_profile_unselected = 0x7f0802c6;

  public static final int ic_question_mark_icon = 0x7f0802c7;

  public static final int ic_radio_button = 0x7f0802c8;

  public static final int ic_radio_button_selected = 0x7f0802c9;

  public static final int ic_range_selector_thumb = 0x7f0802ca;

  public static final int ic_rating_empty = 0x7f0802cb;

  public static final int ic_rating_empty_small = 0x7f0802cc;

  public static final int ic_rating_filled = 0x7f0802cd;

  public static final int ic_rating_filled_small = 0x7f0802ce;

  public static final int ic_rating_half = 0x7f0802cf;

  public static final int ic_rating_half_small = 0x7f0802d0;

  public static final int ic_red_oval = 0x7f0802d1;

  public static final int ic_reminders_1 = 0x7f0802d2;

  public static final int ic_report = 0x7f0802d3;

  public static final int ic_reverse_camera = 0x7f0802d4;

  public static final int ic_review = 0x7f0802d5;

  public static final int ic_right_arrow = 0x7f0802d6;

  public static final int ic_safety_white_bg = 0x7f0802d7;

  public static final int ic_schedule_complete = 0x7f0802d8;

  public static final int ic_search_selected = 0x7f0802d9;

  public static final int ic_search_unselected = 0x7f0802da;

  public static final int ic_senior_care = 0x7f0802db;

  public static final int ic_shutter_button = 0x7f0802dc;

  public static final int ic_sitter = 0x7f0802dd;

  public static final int ic_sitter_selected = 0x7f0802de;

  public static final int ic_special_needs = 0x7f0802df;

  public static final int ic_switch_camera = 0x7f0802e0;

  public static final int ic_tablayout_tab_background = 0x7f0802e1;

  public static final int ic_tablayout_tab_icon_background = 0x7f0802e2;

  public static final int ic_telephone_complete = 0x7f0802e3;

  public static final int ic_text_warning = 0x7f0802e4;

  public static final int ic_thumbs_up = 0x7f0802e5;

  public static final int ic_thumbs_up_green = 0x7f0802e6;

  public static final int ic_tick = 0x7f0802e7;

  public static final int ic_tick_mark_in_green_circle = 0x7f0802e8;

  public static final int ic_tips = 0x7f0802e9;

  public static final int ic_tips_bulb = 0x7f0802ea;

  public static final int ic_toggle_off = 0x7f0802eb;

  public static final int ic_toggle_on = 0x7f0802ec;

  public static final int ic_tool_tip_bottom = 0x7f0802ed;

  public static final int ic_trainer = 0x7f0802ee;

  public static final int ic_trainer_selected = 0x7f0802ef;

  public static final int ic_transport = 0x7f0802f0;

  public static final int ic_transportation = 0x7f0802f1;

  public static final int ic_transportation_gray = 0x7f0802f2;

  public static final int ic_trashcan = 0x7f0802f3;

  public static final int ic_tutoring = 0x7f0802f4;

  public static final int ic_up = 0x7f0802f5;

  public static final int ic_up_arrow = 0x7f0802f6;

  public static final int ic_up_arrow_enabled = 0x7f0802f7;

  public static final int ic_vertical_child_care = 0x7f0802f8;

  public static final int ic_vertical_dashed_divider = 0x7f0802f9;

  public static final int ic_vertical_errands = 0x7f0802fa;

  public static final int ic_vertical_housekeeping = 0x7f0802fb;

  public static final int ic_vertical_pet_care = 0x7f0802fc;

  public static final int ic_vertical_senior_care = 0x7f0802fd;

  public static final int ic_vertical_special_needs = 0x7f0802fe;

  public static final int ic_vertical_tutoring = 0x7f0802ff;

  public static final int ic_video_cam_large = 0x7f080300;

  public static final int ic_video_cam_small = 0x7f080301;

  public static final int ic_video_cam_small2 = 0x7f080302;

  public static final int ic_video_close = 0x7f080303;

  public static final int ic_video_flash = 0x7f080304;

  public static final int ic_video_interview_charcoal = 0x7f080305;

  public static final int ic_video_interview_green = 0x7f080306;

  public static final int ic_video_interview_grey = 0x7f080307;

  public static final int ic_video_interview_red = 0x7f080308;

  public static final int ic_video_play_icon = 0x7f080309;

  public static final int ic_video_record = 0x7f08030a;

  public static final int ic_video_recording = 0x7f08030b;

  public static final int ic_video_rule_white = 0x7f08030c;

  public static final int ic_visa = 0x7f08030d;

  public static final int ic_walker = 0x7f08030e;

  public static final int ic_walker_selected = 0x7f08030f;

  public static final int ic_warning_bell = 0x7f080310;

  public static final int ic_weekend_pet_sitter = 0x7f080311;

  public static final int ic_white_back_arrow = 0x7f080312;

  public static final int ic_white_home_indicator = 0x7f080313;

  public static final int ic_xgrey = 0x7f080314;

  public static final int icon = 0x7f080315;

  public static final int image_downloading = 0x7f080316;

  public static final int image_downloading_incoming = 0x7f080317;

  public static final int in_center_button_selected_ebuc = 0x7f080318;

  public static final int in_center_button_unselected_ebuc = 0x7f080319;

  public static final int in_center_care_selector = 0x7f08031a;

  public static final int in_center_care_selector_ebuc = 0x7f08031b;

  public static final int in_home_care_selector = 0x7f08031c;

  public static final int in_home_care_selector_ebuc = 0x7f08031d;

  public static final int in_home_selected_ebuc = 0x7f08031e;

  public static final int in_home_unselected_ebuc = 0x7f08031f;

  public static final int info_filled = 0x7f080320;

  public static final int inperson_accepted = 0x7f080321;

  public static final int intro = 0x7f080322;

  public static final int is_featured = 0x7f080323;

  public static final int is_minus_selector = 0x7f080324;

  public static final int is_plus_selector = 0x7f080325;

  public static final int is_teen = 0x7f080326;

  /**
   * A separate field from abc_item_background_holo_dark, even though the two names share a suffix.
   * The values 0x7f08002f and 0x7f080327 differ by 0x2f8 = 760, because the prefixes sort to
   * opposite ends of the list.
   */
  public static final int item_background_holo_dark = 0x7f080327;

  public static final int item_background_holo_light = 0x7f080328;

  public static final int jack_selected = 0x7f080329;

  public static final int jack_unselected = 0x7f08032a;

  public static final int job_details_cta_shadow_bg = 0x7f08032b;

  public static final int job_title_rounded_bg = 0x7f08032c;

  public static final int jobs_near_me_blue_bg = 0x7f08032d;

  public static final int jobs_near_me_white_bg = 0x7f08032e;

  public static final int jobs_selector = 0x7f08032f;

  public static final int label_bg = 0x7f080330;

  public static final int large_image_button_background = 0x7f080331;

  public static final int large_secondary_button = 0x7f080332;

  public static final int largeprimarybutton = 0x7f080333;

  public static final int laundry_gray = 0x7f080334;

  public static final int layer_shadow = 0x7f080335;

  public static final int left_corner_rounded_orange = 0x7f080336;

  public static final int left_corners_rounded_gray_bg = 0x7f080337;

  /**
   * left_corners_rounded_gray_bg holds 0x7f080337 and this field holds 0x7f080339, so 0x7f080338
   * is the fourth value that no field in this class holds.
   */
  public static final int lg_x_nselected = 0x7f080339;

  public static final int lg_x_unselected = 0x7f08033a;

  public static final int light_cleaning_gray = 0x7f08033b;

  public static final int light_gray_filled_rounded_rectangle = 0x7f08033c;

  public static final int light_gray_rounded_rectangle = 0x7f08033d;

  public static final int lilly_selected = 0x7f08033e;

  public static final int line_background = 0x7f08033f;

  public static final int line_divider = 0x7f080340;

  public static final int list_divider = 0x7f080341;

  public static final int list_focused_holo = 0x7f080342;

  public static final int list_longpressed_holo = 0x7f080343;

  public static final int list_pressed_holo_dark = 0x7f080344;

  public static final int list_pressed_holo_light = 0x7f080345;

  public static final int list_selector_background_transition_holo_dark = 0x7f080346;

  public static final int list_selector_background_transition_holo_light = 0x7f080347;

  public static final int list_selector_disabled_holo_dark = 0x7f080348;

  public static final int list_selector_disabled_holo_light = 0x7f080349;

  public static final int livein_selector = 0x7f08034a;

  public static final int location = 0x7f08034b;

  public static final int location_btn_icon = 0x7f08034c;

  /**
   * Blank final that gets 0x7f08034d from the static block, between location_btn_icon (0x7f08034c)
   * and lock_img (0x7f08034e).
   */
  public static final int location_icon;

  public static final int lock_img = 0x7f08034e;

  public static final int lock_white = 0x7f08034f;

  public static final int login_acitivity_bg = 0x7f080350;

  public static final int login_email_signin_button = 0x7f080351;

  public static final int m2t_pb_takeover = 0x7f080352;

  /**
   * Blank final at 0x7f080353, between m2t_pb_takeover (0x7f080352) and marker (0x7f080354). The
   * static block assigns it directly after location_icon, and their values are six apart: 0x353 -
   * 0x34d = 6.
   */
  public static final int map_icon;

  public static final int marker = 0x7f080354;

  public static final int material_ic_calendar_black_24dp = 0x7f080355;

  public static final int material_ic_clear_black_24dp = 0x7f080356;

  public static final int material_ic_edit_black_24dp = 0x7f080357;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080358;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080359;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08035a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08035b;

  public static final int mcv_action_next = 0x7f08035c;

  public static final int mcv_action_previous = 0x7f08035d;

  public static final int md_item_selected = 0x7f08035e;

  public static final int md_item_selected_dark = 0x7f08035f;

  public static final int md_selector = 0x7f080360;

  public static final int md_selector_dark = 0x7f080361;

  public static final int md_transparent = 0x7f080362;

  public static final int meal_prep_banner = 0x7f080363;

  public static final int meal_prep_gray = 0x7f080364;

  public static final int meal_prep_home = 0x7f080365;

  public static final int meal_prep_tiles = 0x7f080366;

  public static final int menu_overflow_icon = 0x7f080367;

  public static final int merch_cleaning = 0x7f080368;

  public static final int merch_companion = 0x7f080369;

  public static final int merch_dog_walking = 0x7f08036a;

  public static final int merch_groceries = 0x7f08036b;

  public static final int merch_job_cleaning_selected = 0x7f08036c;

  public static final int merch_job_cleaning_selector = 0x7f08036d;

  public static final int merch_job_companion_selected = 0x7f08036e;

  public static final int merch_job_companion_selector = 0x7f08036f;

  public static final int merch_job_dog_walking_selected = 0x7f080370;

  public static final int merch_job_dog_walking_selector = 0x7f080371;

  public static final int merch_job_groceries_selected = 0x7f080372;

  public static final int merch_job_groceries_selector = 0x7f080373;

  public static final int merch_job_meal_prep_selected = 0x7f080374;

  public static final int merch_job_meal_prep_selector = 0x7f080375;

  public static final int merch_job_moving_selected = 0x7f080376;

  public static final int merch_job_moving_selector = 0x7f080377;

  public static final int merch_job_personal_assistan_selector = 0x7f080378;

  public static final int merch_job_personal_assistant_selected = 0x7f080379;

  public static final int merch_job_transport_selected = 0x7f08037a;

  public static final int merch_job_transport_selector = 0x7f08037b;

  public static final int merch_meal_prep = 0x7f08037c;

  public static final int merch_moving = 0x7f08037d;

  public static final int merch_overlay_cleaning = 0x7f08037e;

  public static final int merch_overlay_companion = 0x7f08037f;

  public static final int merch_overlay_dog_walking = 0x7f080380;

  public static final int merch_overlay_groceries = 0x7f080381;

  public static final int merch_overlay_meal_prep = 0x7f080382;

  public static final int merch_overlay_moving = 0x7f080383;

  public static final int merch_overlay_personal_assistant = 0x7f080384;

  public static final int merch_overlay_transport = 0x7f080385;

  public static final int merch_personal_assistant = 0x7f080386;

  public static final int merch_profile_cleaning = 0x7f080387;

  public static final int merch_profile_companion = 0x7f080388;

  public static final int merch_profile_date_night = 0x7f080389;

  public static final int merch_profile_dog_walking = 0x7f08038a;

  public static final int merch_profile_groceries = 0x7f08038b;

  public static final int merch_profile_meal_prep = 0x7f08038c;

  public static final int merch_profile_moving = 0x7f08038d;

  public static final int merch_profile_personal_assistant = 0x7f08038e;

  public static final int merch_profile_transport = 0x7f08038f;

  public static final int merch_transport = 0x7f080390;

  public static final int message_bg = 0x7f080391;

  public static final int message_notification = 0x7f080392;

  public static final int messages_selector = 0x7f080393;

  public static final int met_ic_clear = 0x7f080394;

  public static final int minus_button_disabled = 0x7f080395;

  public static final int minus_button_enabled = 0x7f080396;

  public static final int minus_time = 0x7f080397;

  public static final int minutes_decrement_selector = 0x7f080398;

  public static final int missing_profile = 0x7f080399;

  public static final int more_options_drop_down = 0x7f08039a;

  public static final int moving_banner = 0x7f08039b;

  public static final int moving_gray = 0x7f08039c;

  public static final int moving_home = 0x7f08039d;

  public static final int moving_tiles = 0x7f08039e;

  public static final int mtrl_dialog_background = 0x7f08039f;

  public static final int mtrl_dropdown_arrow = 0x7f0803a0;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803a1;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803a2;

  public static final int mtrl_ic_cancel = 0x7f0803a3;

  public static final int mtrl_ic_error = 0x7f0803a4;

  public static final int mtrl_popupmenu_background = 0x7f0803a5;

  public static final int mtrl_popupmenu_background_dark = 0x7f0803a6;

  public static final int mtrl_tabs_default_indicator = 0x7f0803a7;

  public static final int multi_select_descriptive_button_background = 0x7f0803a8;

  public static final int mymessage_bg = 0x7f0803a9;

  public static final int nav_profile_selected = 0x7f0803aa;

  public static final int nav_profile_unselected = 0x7f0803ab;

  public static final int navigation_empty_icon = 0x7f0803ac;

  public static final int near_term_date_selector_indicator_color_selector = 0x7f0803ad;

  public static final int new_indicator = 0x7f0803ae;

  public static final int new_job_indicator = 0x7f0803af;

  public static final int next = 0x7f0803b0;

  public static final int next_green = 0x7f0803b1;

  public static final int non_smoker_icon = 0x7f0803b2;

  public static final int not_favorite = 0x7f0803b3;

  public static final int notification_action_background = 0x7f0803b4;

  public static final int notification_bg = 0x7f0803b5;

  public static final int notification_bg_low = 0x7f0803b6;

  public static final int notification_bg_low_normal = 0x7f0803b7;

  public static final int notification_bg_low_pressed = 0x7f0803b8;

  public static final int notification_bg_normal = 0x7f0803b9;

  public static final int notification_bg_normal_pressed = 0x7f0803ba;

  public static final int notification_icon_background = 0x7f0803bb;

  public static final int notification_template_icon_bg = 0x7f0803bc;

  public static final int notification_template_icon_low_bg = 0x7f0803bd;

  public static final int notification_tile_bg = 0x7f0803be;

  public static final int notify_panel_notification_icon_bg = 0x7f0803bf;

  public static final int np_numberpicker_selection_divider = 0x7f0803c0;

  public static final int online_indicator = 0x7f0803c1;

  public static final int orange_button = 0x7f0803c2;

  public static final int orange_button_normal = 0x7f0803c3;

  public static final int orange_button_pressed = 0x7f0803c4;

  public static final int orange_circle = 0x7f0803c5;

  public static final int orange_circle_badge = 0x7f0803c6;

  public static final int orange_filled_rounded_rectangle = 0x7f0803c7;

  public static final int orange_stroke_rounded_rectanlge = 0x7f0803c8;

  public static final int over_view_bg = 0x7f0803c9;

  public static final int paid_label = 0x7f0803ca;

  public static final int password_toggle = 0x7f0803cb;

  public static final int past_caregiver_badge = 0x7f0803cc;

  public static final int pay_selector = 0x7f0803cd;

  public static final int payment_scan_card = 0x7f0803ce;

  public static final int pb_disabled = 0x7f0803cf;

  public static final int pb_disabled_white = 0x7f0803d0;

  public static final int pb_enabled = 0x7f0803d1;

  public static final int pb_green_disabled = 0x7f0803d2;

  public static final int pb_green_normal = 0x7f0803d3;

  public static final int pb_green_pressed = 0x7f0803d4;

  public static final int pb_grey_bg_disabled = 0x7f0803d5;

  /**
   * The only blank field in the pb_ run, which spans 0x7f0803cf to 0x7f0803df. It gets 0x7f0803d6
   * from the static block, between pb_grey_bg_disabled (0x7f0803d5) and pb_grey_pressed
   * (0x7f0803d7). Later, the sb_ run likewise has a single blank field, sb_grey_normal.
   */
  public static final int pb_grey_normal;

  public static final int pb_grey_pressed = 0x7f0803d7;

  public static final int pb_normal = 0x7f0803d8;

  public static final int pb_normal_white = 0x7f0803d9;

  public static final int pb_pressed = 0x7f0803da;

  public static final int pb_pressed_white = 0x7f0803db;

  public static final int pb_transparent = 0x7f0803dc;

  public static final int pb_transparent_red_border = 0x7f0803dd;

  public static final int pb_white_normal = 0x7f0803de;

  public static final int pb_white_pressed = 0x7f0803df;

  public static final int personal_assistant_banner = 0x7f0803e0;

  public static final int personal_assistant_home = 0x7f0803e1;

  public static final int personal_assistant_tiles = 0x7f0803e2;

  public static final int pet_care = 0x7f0803e3;

  public static final int pet_care_banner = 0x7f0803e4;

  public static final int pet_care_home = 0x7f0803e5;

  public static final int pet_care_tiles = 0x7f0803e6;

  /**
   * This field and the next two are blank finals in a row, at 0x7f0803e7, 0x7f0803e8 and
   * 0x7f0803e9. The static block assigns them on three consecutive lines in the same order, so the
   * declarations and the assignments can be checked against each other side by side.
   */
  public static final int pet_cat;

  public static final int pet_dog;

  /**
   * The last of the four fields whose names end in _triage_bg and that get their values in the
   * static block, here 0x7f0803e9. The next field, phone_black_bg, resumes with the literal
   * 0x7f0803ea.
   */
  public static final int petcare_triage_bg;

  public static final int phone_black_bg = 0x7f0803ea;

  public static final int phone_black_white = 0x7f0803eb;

  public static final int phone_green = 0x7f0803ec;

  public static final int phone_grey = 0x7f0803ed;

  public static final int phone_grey_bg = 0x7f0803ee;

  public static final int phone_icon = 0x7f0803ef;

  public static final int phone_interview_charcoal = 0x7f0803f0;

  public static final int phone_interview_green = 0x7f0803f1;

  public static final int phone_interview_grey = 0x7f0803f2;

  public static final int phone_interview_red = 0x7f0803f3;

  public static final int phone_red = 0x7f0803f4;

  public static final int phone_red_dot = 0x7f0803f5;

  public static final int phone_striked = 0x7f0803f6;

  public static final int photoviewer_empty_view = 0x7f0803f7;

  public static final int photoviewer_empty_view_white = 0x7f0803f8;

  public static final int pill_primary_button_grey = 0x7f0803f9;

  public static final int pill_slider_gray_background = 0x7f0803fa;

  public static final int pill_slider_item_background = 0x7f0803fb;

  public static final int pill_slider_white_background = 0x7f0803fc;

  public static final int pill_unfilled_button_grey = 0x7f0803fd;

  public static final int pill_unfilled_enabled = 0x7f0803fe;

  public static final int pl_circular_button_black = 0x7f0803ff;

  public static final int pl_circular_button_white = 0x7f080400;

  public static final int pl_close_light = 0x7f080401;

  public static final int pl_edit_text_cursor = 0x7f080402;

  public static final int pl_notification_indicator = 0x7f080403;

  public static final int play = 0x7f080404;

  public static final int play_video = 0x7f080405;

  public static final int plus_horizontal = 0x7f080406;

  public static final int plus_sign = 0x7f080407;

  public static final int plus_vertical = 0x7f080408;

  /**
   * Declared ahead of postajob_childcare_background even though it sorts after it by spelling. Its
   * value 0x7f080409 is still one below that field's 0x7f08040a, so declaration position, not
   * spelling, decides the value.
   */
  public static final int postajob_rendarel_mini = 0x7f080409;

  public static final int postajob_childcare_background = 0x7f08040a;

  public static final int postajob_childcare_mini = 0x7f08040b;

  public static final int postajob_errands_mini = 0x7f08040c;

  public static final int postajob_housekeeeper_mini = 0x7f08040d;

  public static final int postajob_onetimehousekeeper_mini = 0x7f08040e;

  public static final int postajob_petcare_mini = 0x7f08040f;

  public static final int postajob_seniorcare_mini = 0x7f080410;

  public static final int postajob_specialneeds_mini = 0x7f080411;

  public static final int postajob_tutoring_mini = 0x7f080412;

  public static final int postajob_weekendpetsitter_mini = 0x7f080413;

  public static final int preferred_caregiver_background_card = 0x7f080414;

  public static final int primary_button_green = 0x7f080415;

  public static final int primary_button_grey = 0x7f080416;

  public static final int primary_button_transparent = 0x7f080417;

  public static final int primary_button_transparent_red_border = 0x7f080418;

  public static final int primary_button_white = 0x7f080419;

  public static final int primary_cta_1_background = 0x7f08041a;

  public static final int primary_cta_2_background = 0x7f08041b;

  public static final int primary_cta_2_small_background = 0x7f08041c;

  public static final int profile_header_overlay = 0x7f08041d;

  /**
   * Blank final at 0x7f08041e, between profile_header_overlay (0x7f08041d) and profile_progress
   * (0x7f08041f).
   */
  public static final int profile_img_placeholder;

  public static final int profile_progress = 0x7f08041f;

  public static final int profile_selector = 0x7f080420;

  public static final int profile_view_bg = 0x7f080421;

  public static final int progress_bar_bg_linear_drawable = 0x7f080422;

  public static final int progress_bar_bg_round_drawable = 0x7f080423;

  public static final int progress_bar_circle_shape = 0x7f080424;

  public static final int progress_bar_progress = 0x7f080425;

  public static final int progress_bar_progress_linear_drawable = 0x7f080426;

  public static final int progress_bar_progress_round_drawable = 0x7f080427;

  public static final int progress_states = 0x7f080428;

  public static final int promo_code_unselected_bg = 0x7f080429;

  public static final int promotion_home_gradient = 0x7f08042a;

  public static final int promotions_background = 0x7f08042b;

  public static final int promotions_bottom_gradient = 0x7f08042c;

  public static final int provider_count_text_bg = 0x7f08042d;

  public static final int provider_merchandise_bg = 0x7f08042e;

  /**
   * Blank final at 0x7f08042f, between provider_merchandise_bg (0x7f08042e) and push_chevron
   * (0x7f080430). The static block assigns it directly after profile_img_placeholder, which is
   * 0x11 = 17 values lower.
   */
  public static final int provider_placeholder;

  public static final int push_chevron = 0x7f080430;

  public static final int quick_reply_suggestion_card_bg = 0x7f080431;

  public static final int radio_button_bg = 0x7f080432;

  public static final int radio_button_bg_patternlib = 0x7f080433;

  public static final int radio_on = 0x7f080434;

  public static final int radiobuttonpattern = 0x7f080435;

  public static final int rb_selected = 0x7f080436;

  public static final int rb_unselected = 0x7f080437;

  public static final int receipt_icn = 0x7f080438;

  public static final int receivedmessage_bg = 0x7f080439;

  public static final int receivedmessage_bubble = 0x7f08043a;

  public static final int recently_used_flag = 0x7f08043b;

  public static final int reply_add_items_bg = 0x7f08043c;

  public static final int review_rating_bar = 0x7f08043d;

  public static final int right_corner_rounded_orange = 0x7f08043e;

  public static final int right_corners_rounded_gray_bg = 0x7f08043f;

  public static final int rounded_checkmark = 0x7f080440;

  public static final int rounded_corner_blue_bg = 0x7f080441;

  public static final int rounded_corner_white_bg = 0x7f080442;

  public static final int rounded_rectangle = 0x7f080443;

  public static final int row_with_bottom_border_bg = 0x7f080444;

  public static final int rr_black = 0x7f080445;

  public static final int rr_white = 0x7f080446;

  public static final int rule_count_bg = 0x7f080447;

  public static final int say_no_thanks = 0x7f080448;

  public static final int sb_disabled = 0x7f080449;

  public static final int sb_grey_bg_disabled = 0x7f08044a;

  public static final int sb_grey_disabled_thick = 0x7f08044b;

  /**
   * The only blank field in the sb_ run from 0x7f080449 to 0x7f080454. The static block gives it
   * 0x7f08044c. It is 0x44c - 0x3d6 = 0x76 = 118 steps above pb_grey_normal.
   */
  public static final int sb_grey_normal;

  public static final int sb_grey_normal_thick = 0x7f08044d;

  public static final int sb_grey_pressed = 0x7f08044e;

  public static final int sb_grey_pressed_thick = 0x7f08044f;

  public static final int sb_normal = 0x7f080450;

  public static final int sb_pressed = 0x7f080451;

  public static final int sb_white_disabled = 0x7f080452;

  public static final int sb_white_normal = 0x7f080453;

  public static final int sb_white_pressed = 0x7f080454;

  public static final int sc_center_drawable_checked = 0x7f080455;

  public static final int sc_center_drawable_unchecked = 0x7f080456;

  public static final int sc_center_selector_background = 0x7f080457;

  public static final int sc_left_drawable_checked = 0x7f080458;

  public static final int sc_left_drawable_unchecked = 0x7f080459;

  public static final int sc_left_selector_background = 0x7f08045a;

  public static final int sc_right_drawable_checked = 0x7f08045b;

  public static final int sc_right_drawable_unchecked = 0x7f08045c;

  public static final int sc_right_selector_background = 0x7f08045d;

  public static final int scan_cc_booking = 0x7f08045e;

  public static final int scp_progress_steps = 0x7f08045f;

  public static final int search_selector = 0x7f080460;

  public static final int secondary_button_gray_two_states = 0x7f080461;

  public static final int secondary_button_grey = 0x7f080462;

  public static final int secondary_button_grey_thick = 0x7f080463;

  public static final int secondary_button_white = 0x7f080464;

  public static final int secondary_cta_1_background = 0x7f080465;

  public static final int secondary_cta_2_background = 0x7f080466;

  public static final int secure_interstitial = 0x7f080467;

  public static final int see_examples_icon = 0x7f080468;

  public static final int seek_thumb_normal = 0x7f080469;

  public static final int seek_thumb_pressed = 0x7f08046a;

  public static final int seeker_gradient = 0x7f08046b;

  public static final int seeker_upgrade_offer_sheild = 0x7f08046c;

  public static final int selectable_circular_button_bg = 0x7f08046d;

  public static final int selectable_circular_day_bg = 0x7f08046e;

  public static final int selectable_rounded_rectangle_bg = 0x7f08046f;

  public static final int selector_slider = 0x7f080470;

  public static final int senior_care = 0x7f080471;

  public static final int settings_icon = 0x7f080472;

  public static final int shadow_bg = 0x7f080473;

  public static final int shape_circular_button_black = 0x7f080474;

  public static final int shape_circular_button_white = 0x7f080475;

  public static final int sickchild_icon = 0x7f080476;

  public static final int sitter_selector = 0x7f080477;

  public static final int sm_chevron = 0x7f080478;

  public static final int smb_jobs_default_icon = 0x7f080479;

  public static final int special_needs = 0x7f08047a;

  /**
   * Twelve frames, 000 to 011, take the consecutive values 0x7f08047b to 0x7f080486, so frame n
   * holds 0x7f08047b + n. Frame 007, for example, is 0x7f08047b + 7 = 0x7f080482, as declared
   * below.
   */
  public static final int spinner_animation_frame_000 = 0x7f08047b;

  public static final int spinner_animation_frame_001 = 0x7f08047c;

  public static final int spinner_animation_frame_002 = 0x7f08047d;

  public static final int spinner_animation_frame_003 = 0x7f08047e;

  public static final int spinner_animation_frame_004 = 0x7f08047f;

  public static final int spinner_animation_frame_005 = 0x7f080480;

  public static final int spinner_animation_frame_006 = 0x7f080481;

  public static final int spinner_animation_frame_007 = 0x7f080482;

  public static final int spinner_animation_frame_008 = 0x7f080483;

  public static final int spinner_animation_frame_009 = 0x7f080484;

  public static final int spinner_animation_frame_010 = 0x7f080485;

  public static final int spinner_animation_frame_011 = 0x7f080486;

  /**
   * The spinner run ends at 0x7f080486 and this field is 0x7f080488, so 0x7f080487 is the fifth
   * value that no field holds. The frame formula above therefore stops at frame 011 and does not
   * reach this field.
   */
  public static final int star = 0x7f080488;

  public static final int start_video = 0x7f080489;

  /**
   * step1 through step5 hold 0x7f08048a to 0x7f08048e, so stepN equals 0x7f080489 + N. For
   * example, step3 = 0x7f080489 + 3 = 0x7f08048c.
   */
  public static final int step1 = 0x7f08048a;

  public static final int step2 = 0x7f08048b;

  public static final int step3 = 0x7f08048c;

  public static final int step4 = 0x7f08048d;

  public static final int step5 = 0x7f08048e;

  /**
   * Sits between step5 and stop_video out of sorted spelling. Its value 0x7f08048f still follows
   * step5's 0x7f08048e and precedes stop_video's 0x7f080490.
   */
  public static final int dorravia_index_shape_default = 0x7f08048f;

  public static final int stop_video = 0x7f080490;

  public static final int submitted_badge = 0x7f080491;

  /**
   * A literal constant at 0x7f080492. The field right after it is a blank final that the static
   * block sets to 0x7f080493, so these neighbours differ in whether they count as compile-time
   * constants.
   */
  public static final int succes_sterstitial = 0x7f080492;

  public static final int success_interstitial_low;

  public static final int swipe_delete = 0x7f080494;

  public static final int tab_applicants = 0x7f080495;

  public static final int tab_applicants_new = 0x7f080496;

  public static final int tab_divider = 0x7f080497;

  public static final int tab_favorites = 0x7f080498;

  public static final int tab_favorites_new = 0x7f080499;

  public static final int tab_icon = 0x7f08049a;

  public static final int tab_matches = 0x7f08049b;

  public static final int tab_matches_new = 0x7f08049c;

  public static final int tail = 0x7f08049d;

  public static final int tail_topright = 0x7f08049e;

  public static final int test_custom_background = 0x7f08049f;

  public static final int text_block = 0x7f0804a0;

  public static final int text_builder_answer_bg = 0x7f0804a1;

  public static final int text_builder_bio_tips_bg = 0x7f0804a2;

  public static final int text_builder_question_bg = 0x7f0804a3;

  public static final int text_builder_warning_bg = 0x7f0804a4;

  /**
   * Blank final at 0x7f0804a5, between text_builder_warning_bg (0x7f0804a4) and text_input_bg
   * (0x7f0804a6).
   */
  public static final int text_icon;

  public static final int text_input_bg = 0x7f0804a6;

  public static final int text_input_cursor = 0x7f0804a7;

  public static final int text_input_disabled_bg = 0x7f0804a8;

  public static final int text_input_error_bg = 0x7f0804a9;

  public static final int text_input_focused_bg = 0x7f0804aa;

  public static final int text_input_layout_bg = 0x7f0804ab;

  public static final int text_input_layout_error_bg = 0x7f0804ac;

  public static final int thin_edittext_bg = 0x7f0804ad;

  public static final int thin_edittext_bg_green = 0x7f0804ae;

  public static final int thumb_small = 0x7f0804af;

  public static final int thumb_small_green = 0x7f0804b0;

  public static final int thumbs_down = 0x7f0804b1;

  public static final int thumbs_up = 0x7f0804b2;

  public static final int thumbs_up_green = 0x7f0804b3;

  public static final int thumbs_up_small = 0x7f0804b4;

  public static final int thumbsmall_green = 0x7f0804b5;

  public static final int tick = 0x7f0804b6;

  public static final int tick_btn_icon = 0x7f0804b7;

  public static final int time_mext_button_bg = 0x7f0804b8;

  public static final int tips_img = 0x7f0804b9;

  public static final int toast_header = 0x7f0804ba;

  public static final int togglebuttonpattern = 0x7f0804bb;

  public static final int tool_tip_bg = 0x7f0804bc;

  public static final int tooltip_background = 0x7f0804bd;

  public static final int tooltip_background_topright = 0x7f0804be;

  public static final int tooltip_bottom_shadow = 0x7f0804bf;

  public static final int tooltip_frame_dark = 0x7f0804c0;

  public static final int tooltip_frame_light = 0x7f0804c1;

  public static final int tooltip_topright_shadow = 0x7f0804c2;

  public static final int top_curve = 0x7f0804c3;

  public static final int topic_tag_bg = 0x7f0804c4;

  public static final int trainer_selector = 0x7f0804c5;

  public static final int transition_day_selector_background = 0x7f0804c6;

  public static final int transparent = 0x7f0804c7;

  public static final int transparent_blue_button = 0x7f0804c8;

  public static final int transportation_banner = 0x7f0804c9;

  public static final int transportation_home = 0x7f0804ca;

  public static final int transportation_tiles_new = 0x7f0804cb;

  public static final int turn_off_carechat = 0x7f0804cc;

  public static final int turn_on_carechat = 0x7f0804cd;

  public static final int tutor = 0x7f0804ce;

  public static final int typing_indicator_drawable = 0x7f0804cf;

  public static final int unchecked_tutorial_button = 0x7f0804d0;

  public static final int unknown_image = 0x7f0804d1;

  public static final int upgrade_to_premium_bg = 0x7f0804d2;

  public static final int upload_receipt = 0x7f0804d3;

  /**
   * upload_receipt holds 0x7f0804d3, and this blank field receives 0x7f0804d5 from the static
   * block, so no field holds 0x7f0804d4. This is the sixth such value. The fields from here to the
   * end mix the two declaration styles more densely than anywhere else in the class.
   */
  public static final int verifi_info_bg_check;

  /**
   * A literal 0x7f0804d6 between two blank fields. A switch over these identifiers may name this
   * field as a case label, but it may not name verifi_info_bg_check above or
   * verifi_info_cpr_certified below.
   */
  public static final int verifi_info_caregiver = 0x7f0804d6;

  public static final int verifi_info_cpr_certified;

  public static final int verifi_info_doula;

  public static final int verifi_info_driver_license;

  public static final int verifi_info_first_aid;

  public static final int verifi_info_has_car;

  public static final int verifi_info_language;

  /**
   * Literal 0x7f0804dd in the middle of the blank verifi_info_ fields. The six blank fields before
   * it hold 0x7f0804d7 to 0x7f0804dc, and the four after it hold 0x7f0804de to 0x7f0804e1.
   */
  public static final int verifi_info_lifeguard = 0x7f0804dd;

  public static final int verifi_info_nursing;

  public static final int verifi_info_parent;

  public static final int verifi_info_spl_needs;

  public static final int verifi_info_teacher;

  /**
   * Literal 0x7f0804e2, ending the verifi_info_ group. In that group, only verifi_info_caregiver,
   * verifi_info_lifeguard and this field are compile-time constants; the other eleven are set in
   * the static block.
   */
  public static final int verifi_info_twin = 0x7f0804e2;

  public static final int vertical_dashed_divider = 0x7f0804e3;

  public static final int vertical_item_bg = 0x7f0804e4;

  public static final int vertical_item_touched_bg = 0x7f0804e5;

  public static final int video_accepted = 0x7f0804e6;

  public static final int video_play_button = 0x7f0804e7;

  public static final int video_square = 0x7f0804e8;

  public static final int video_thumbnail_gradient = 0x7f0804e9;

  public static final int views_views_attribute_boolean_edit_black_true = 0x7f0804ea;

  public static final int views_views_attribute_boolean_edit_false = 0x7f0804eb;

  public static final int views_views_attribute_boolean_edit_true = 0x7f0804ec;

  public static final int views_views_attribute_boolean_false = 0x7f0804ed;

  public static final int views_views_attribute_boolean_true = 0x7f0804ee;

  public static final int visitor_home_bg = 0x7f0804ef;

  public static final int vpi__tab_indicator = 0x7f0804f0;

  public static final int vpi__tab_selected_focused_holo = 0x7f0804f1;

  public static final int vpi__tab_selected_holo = 0x7f0804f2;

  public static final int vpi__tab_selected_pressed_holo = 0x7f0804f3;

  public static final int vpi__tab_unselected_focused_holo = 0x7f0804f4;

  public static final int vpi__tab_unselected_holo = 0x7f0804f5;

  public static final int vpi__tab_unselected_pressed_holo = 0x7f0804f6;

  public static final int walker_selector = 0x7f0804f7;

  public static final int white_circular_image = 0x7f0804f8;

  public static final int white_filled_circle = 0x7f0804f9;

  public static final int white_filled_rounded_rectangle = 0x7f0804fa;

  public static final int white_left_toggle = 0x7f0804fb;

  public static final int white_right_toggle = 0x7f0804fc;

  public static final int white_ring = 0x7f0804fd;

  public static final int white_stroke_rounded_rectangle = 0x7f0804fe;

  /**
   * Highest value in the class: 0x7f0804ff, decimal 2131231999. The class declares 1267 fields
   * across a range of 0x4ff - 0x007 + 1 = 1273 values. The difference of six matches the six
   * values noted above that no field holds.
   */
  public static final int white_tick = 0x7f0804ff;

  static {
    // Runs once, when the JVM initializes DrawableIds, and gives each of the 39 blank fields
    // declared above its value. Every line is a plain literal assignment, so the order of the
    // lines does not change any result. Another class that reads one of these fields waits for
    // initialization to finish, so it never sees the default 0. The assignments follow the
    // declaration order of the fields, and their values ascend.
    add_pet = 0x7f080069;
    adult_care_triage_bg = 0x7f080071;
    app_icon = 0x7f080078;
    booking_provider_profile = 0x7f0800a7;
    bookings_icon_with_indicator = 0x7f0800ab;
    buc_confirmation_selector = 0x7f0800b7;
    check_selected = 0x7f0800d8;
    check_unselected = 0x7f0800db;
    child_care_triage_bg = 0x7f0800e1;
    claimreceipt_thumbnail = 0x7f0800ee;
    // These three assignments give 0x7f080123, 0x7f080126 and 0x7f080128 to the blank members of
    // the confirmation_check_ group. The literal members 0x7f080124, 0x7f080125 and 0x7f080127 are
    // set at their declarations instead, so this group's values are split between the two places.
    confirmation_check_selected = 0x7f080123;
    confirmation_check_unselected_1x = 0x7f080126;
    confirmation_check_unselected_red_1x = 0x7f080128;
    // Assigns the blank field edit. The next assignment jumps from 0x7f080166 to 0x7f080183 for
    // gray_app_icon, since the literal fields between them are set at their declarations.
    edit = 0x7f080166;
    gray_app_icon = 0x7f080183;
    home_care_triage_bg = 0x7f080199;
    ic_lilly_unselected = 0x7f080264;
    location_icon = 0x7f08034d;
    map_icon = 0x7f080353;
    pb_grey_normal = 0x7f0803d6;
    // pet_cat, pet_dog and petcare_triage_bg take 0x7f0803e7, 0x7f0803e8 and 0x7f0803e9. This is
    // the only place in the static block where three assignments carry consecutive values.
    pet_cat = 0x7f0803e7;
    pet_dog = 0x7f0803e8;
    petcare_triage_bg = 0x7f0803e9;
    profile_img_placeholder = 0x7f08041e;
    provider_placeholder = 0x7f08042f;
    // Gives sb_grey_normal 0x7f08044c. Like pb_grey_normal five lines earlier, it is the single
    // blank member of its name run.
    sb_grey_normal = 0x7f08044c;
    success_interstitial_low = 0x7f080493;
    text_icon = 0x7f0804a5;
    // From here to the end of the block, the verifi_info_ fields get 0x7f0804d5, then 0x7f0804d7
    // through 0x7f0804dc, then 0x7f0804de through 0x7f0804e1. The gaps at 0x7f0804d6 and
    // 0x7f0804dd are taken by the literal fields verifi_info_caregiver and verifi_info_lifeguard.
    verifi_info_bg_check = 0x7f0804d5;
    verifi_info_cpr_certified = 0x7f0804d7;
    verifi_info_doula = 0x7f0804d8;
    verifi_info_driver_license = 0x7f0804d9;
    verifi_info_first_aid = 0x7f0804da;
    verifi_info_has_car = 0x7f0804db;
    verifi_info_language = 0x7f0804dc;
    verifi_info_nursing = 0x7f0804de;
    verifi_info_parent = 0x7f0804df;
    verifi_info_spl_needs = 0x7f0804e0;
    // The last and highest value set in the block, 0x7f0804e1. verifi_info_twin, directly after
    // this field in the declarations, holds 0x7f0804e2 as a literal, and the declared literals
    // continue up to 0x7f0804ff.
    verifi_info_teacher = 0x7f0804e1;
  }
}
