/*
 * Holds a fixed table of named int values and nothing else, with no methods, no instances and no
 * mutable state, so callers only ever read DrawableIds.<name>. Most fields are constant variables
 * whose values the compiler copies into each class that reads them. The last group is declared
 * blank and filled in the static initializer, so reads of those go through the field at run time.
 * No two fields share a value: the constant group rises in declaration order from 2131230727 to
 * 2131231999, and each static-block value lands in a gap of that sequence. The only ordering rule
 * is the JVM's own, which runs the static block before the first read of a blank-final field.
 */
package app.resources;

/**
 * Declared final, so no subclass can add or hide fields, and every member is static, so the class
 * serves as a namespace and is never instantiated. Reading one of the blank-final fields near the
 * end forces this class to initialize, which runs the static block once per class loader. Reading
 * a constant-initialized field does not, because its value is already compiled into the reader.
 */
public final class DrawableIds {
    /**
     * Constant variable: classes compiled against this one hold 2131230727 in their own bytecode.
     * Changing the number here without recompiling them leaves those callers on the old value. It
     * is also the smallest value in the file.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    /**
     * Steps up by exactly one from the field above, 2131230727 to 2131230728, and the run
     * continues unbroken through action_item_top at 2131230818, which makes ninety-two consecutive
     * values.
     */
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

    public static final int abc_vector_test = 2131230812;

    public static final int access_contact_icon = 2131230813;

    public static final int action_bar_spacer = 2131230814;

    public static final int action_item_bottom = 2131230815;

    public static final int action_item_cancel_bg = 2131230816;

    public static final int action_item_middle = 2131230817;

    /**
     * Ends the ninety-two-value run. The next field jumps to 2131230820, so 2131230819 belongs to
     * no field here, and adding a fixed offset to one id does not reliably give the next declared
     * id.
     */
    public static final int action_item_top = 2131230818;

    /**
     * First gap in the sequence: 2131230818 + 2 = 2131230820. Gaps like this recur throughout the
     * constant group, and several are filled by the fields assigned in the static block.
     */
    public static final int actionbar_divider = 2131230820;

    public static final int actionbar_item_nav_drawer = 2131230822;

    public static final int add_image = 2131230824;

    public static final int add_post_button = 2131230829;

    public static final int add_profile_photo = 2131230830;

    public static final int age_not_selected = 2131230834;

    public static final int age_selected = 2131230835;

    public static final int age_selector_shape = 2131230836;

    public static final int amu_bubble_mask = 2131230837;

    public static final int amu_bubble_shadow = 2131230838;

    public static final int animation_loading = 2131230839;

    public static final int application_details_bg = 2131230841;

    public static final int application_details_bg_with_care_chat = 2131230842;

    public static final int availability_selector = 2131230844;

    public static final int available_booked_day_background = 2131230846;

    public static final int available_day_background = 2131230847;

    public static final int available_day_background_bg = 2131230848;

    public static final int availibility_ok = 2131230849;

    public static final int avatar_default = 2131230850;

    public static final int avd_hide_password = 2131230851;

    public static final int avd_show_password = 2131230852;

    public static final int ayda_left_button_bg = 2131230853;

    public static final int ayda_right_button_bg = 2131230854;

    public static final int ayda_single_button_bg = 2131230855;

    public static final int aydalabel_bg = 2131230856;

    public static final int aydalabel_bottom_bg = 2131230857;

    public static final int aydalabel_rounded_bg = 2131230858;

    public static final int aydaviewtext_bg = 2131230859;

    public static final int barrel_navigate_down_selector = 2131230861;

    public static final int barrel_navigate_up_selector = 2131230862;

    public static final int bg_text_plain = 2131230866;

    public static final int bg_text_warning = 2131230867;

    public static final int black_line = 2131230869;

    public static final int blue_camera_scan_cc = 2131230870;

    public static final int blue_filled_rectangle = 2131230871;

    public static final int blue_stroke_rectangle = 2131230876;

    public static final int blue_unfilled_rounded_rectangle = 2131230877;

    public static final int booked_day_background = 2131230879;

    public static final int booking_bg_charcoal = 2131230880;

    public static final int booking_bg_green = 2131230881;

    public static final int booking_bg_grey = 2131230882;

    public static final int booking_bg_red = 2131230883;

    public static final int booking_location_pin = 2131230886;

    /**
     * booking_provider_profile, assigned 2131230887 in the static block, falls between
     * booking_location_pin's 2131230886 and this field's 2131230889. Sorting all fields by value
     * therefore interleaves the two groups, although their declarations are separate.
     */
    public static final int bookingcard_bg = 2131230889;

    public static final int bottom_corners_rounded_blue_bg = 2131230892;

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

    /**
     * call_icon (2131230911) and camera_scan_cc (2131230913) from the static block sit between
     * calendar_prompt_bg's 2131230910 and this value. 2131230912 and 2131230914 to 2131230916
     * belong to no field.
     */
    public static final int care_badge_bg = 2131230917;

    public static final int care_chat_card_border = 2131230920;

    public static final int care_menu_unread_messages_number_bg = 2131230923;

    public static final int caregivers_near_me_bg = 2131230926;

    public static final int carepro = 2131230927;

    /**
     * Two static-block fields bracket this one and cc_blue_cursor_2: cc_back at 2131230928 and
     * cc_default_img at 2131230931. The values 2131230928 to 2131230932 therefore alternate
     * between the blank-final group and the constant group.
     */
    public static final int cc_blue_cursor_1 = 2131230929;

    public static final int cc_blue_cursor_2 = 2131230930;

    public static final int cc_profile = 2131230932;

    public static final int check_checked = 2131230933;

    public static final int check_normal = 2131230935;

    public static final int check_selected = 2131230936;

    public static final int check_unselected = 2131230939;

    public static final int checkboxpattern = 2131230942;

    public static final int child_selection_button = 2131230946;

    public static final int child_selection_button_selected = 2131230947;

    /**
     * The static block's child_selection_button_selected_orange_filled, child_selection_tick and
     * child_selector take 2131230948 to 2131230950, directly after child_selection_button_selected
     * at 2131230947. 2131230951 is unused before this field's 2131230952.
     */
    public static final int circle = 2131230952;

    public static final int circular_button_white = 2131230953;

    public static final int circular_mask = 2131230954;

    public static final int circular_progress = 2131230955;

    public static final int circular_progress_bar = 2131230956;

    public static final int circular_progress_bg = 2131230957;

    public static final int cleaning_banner = 2131230959;

    public static final int cleaning_home = 2131230960;

    public static final int cleaning_tiles_new = 2131230961;

    /**
     * clock (2131230962, static block) lies just below this field's 2131230964. clock and
     * clock_icon are separate fields with separate values, so swapping one name for the other
     * changes the id a caller passes.
     */
    public static final int clock_icon = 2131230964;

    public static final int clock_svg = 2131230965;

    /**
     * Starts a run of thirty-eight consecutive values, 2131230968 to 2131231005, with no
     * static-block value inside it.
     */
    public static final int com_facebook_auth_dialog_background = 2131230968;

    public static final int com_facebook_auth_dialog_cancel_background = 2131230969;

    public static final int com_facebook_auth_dialog_header_background = 2131230970;

    public static final int com_facebook_button_background = 2131230971;

    public static final int com_facebook_button_icon = 2131230972;

    public static final int com_facebook_button_like_background = 2131230973;

    public static final int com_facebook_button_like_icon_selected = 2131230974;

    public static final int com_facebook_close = 2131230975;

    public static final int com_facebook_favicon_blue = 2131230976;

    public static final int com_facebook_profile_picture_blank_portrait = 2131230977;

    public static final int com_facebook_profile_picture_blank_square = 2131230978;

    public static final int com_facebook_tooltip_black_background = 2131230979;

    public static final int com_facebook_tooltip_black_bottomnub = 2131230980;

    public static final int com_facebook_tooltip_black_topnub = 2131230981;

    public static final int com_facebook_tooltip_black_xout = 2131230982;

    public static final int com_facebook_tooltip_blue_background = 2131230983;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131230984;

    public static final int com_facebook_tooltip_blue_topnub = 2131230985;

    public static final int com_facebook_tooltip_blue_xout = 2131230986;

    public static final int common_full_open_on_phone = 2131230987;

    public static final int common_google_signin_btn_icon_dark = 2131230988;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230989;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230990;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230991;

    public static final int common_google_signin_btn_icon_disabled = 2131230992;

    public static final int common_google_signin_btn_icon_light = 2131230993;

    public static final int common_google_signin_btn_icon_light_focused = 2131230994;

    public static final int common_google_signin_btn_icon_light_normal = 2131230995;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230996;

    public static final int common_google_signin_btn_text_dark = 2131230997;

    public static final int common_google_signin_btn_text_dark_focused = 2131230998;

    public static final int common_google_signin_btn_text_dark_normal = 2131230999;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231000;

    public static final int common_google_signin_btn_text_disabled = 2131231001;

    public static final int common_google_signin_btn_text_light = 2131231002;

    public static final int common_google_signin_btn_text_light_focused = 2131231003;

    public static final int common_google_signin_btn_text_light_normal = 2131231004;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231005;

    /**
     * 2131231006 is skipped between the end of the thirty-eight-value run and this field's
     * 2131231007.
     */
    public static final int companion_banner = 2131231007;

    public static final int companion_home = 2131231008;

    public static final int companion_selector = 2131231009;

    public static final int companion_tiles = 2131231010;

    /**
     * connection_flip_off and connection_flip_on, assigned 2131231018 and 2131231019 in the static
     * block, sit just below this value. 2131231011 to 2131231017 are used by no field.
     */
    public static final int continue_reading_button = 2131231020;

    public static final int corners_rounded_black_border = 2131231021;

    public static final int corners_rounded_blue_border = 2131231022;

    public static final int corners_rounded_gray_filled = 2131231024;

    public static final int corners_rounded_rose_filled = 2131231028;

    public static final int corners_rounded_white_bg = 2131231029;

    public static final int corners_rounded_white_bg_no_border = 2131231030;

    public static final int cta_gradient_bg = 2131231032;

    public static final int custom_progressbar = 2131231035;

    public static final int dashed_divider = 2131231038;

    public static final int date_night_banner = 2131231039;

    public static final int date_night_home = 2131231040;

    public static final int date_night_tiles = 2131231041;

    public static final int day_background = 2131231042;

    public static final int day_black_ring_th_small = 2131231044;

    public static final int day_range_background = 2131231045;

    public static final int day_range_end = 2131231046;

    public static final int day_range_start = 2131231047;

    public static final int day_schedule_bg = 2131231048;

    public static final int day_selector_background = 2131231049;

    public static final int day_selector_item_background = 2131231050;

    public static final int day_selector_item_background_selected = 2131231051;

    public static final int day_selector_view_bg_small = 2131231053;

    public static final int day_solid_black_circle_th_small = 2131231055;

    public static final int default_dog_profile = 2131231056;

    /**
     * default_dog_profile_takeover (2131231057) and default_profile (2131231058) from the static
     * block follow default_dog_profile's 2131231056. 2131231059 is the only unused value before
     * this field's 2131231060.
     */
    public static final int descriptive_button_background = 2131231060;

    public static final int design_bottom_navigation_item_background = 2131231061;

    public static final int design_fab_background = 2131231062;

    public static final int design_ic_visibility = 2131231063;

    public static final int design_ic_visibility_off = 2131231064;

    public static final int design_password_eye = 2131231065;

    public static final int design_snackbar_background = 2131231066;

    public static final int disable_button_background = 2131231067;

    public static final int discussion_selector = 2131231070;

    public static final int dotted_line = 2131231072;

    public static final int dotted_line_th = 2131231075;

    public static final int duration_bg = 2131231076;

    public static final int e_backarrow = 2131231077;

    public static final int edit_box_bgc_light_gray_filled_rounded_rectangle = 2131231079;

    public static final int empty = 2131231081;

    public static final int empty_divider = 2131231084;

    public static final int empty_text_bg_corners_rounded_grey_bg_no_border = 2131231085;

    public static final int empty_view_search = 2131231086;

    public static final int family_first_interstitial = 2131231089;

    public static final int favorite_filled_new = 2131231090;

    public static final int favorite_selector = 2131231091;

    public static final int fill = 2131231093;

    public static final int flow_progress_green = 2131231097;

    public static final int googleg_disabled_color_18 = 2131231105;

    public static final int googleg_standard_color_18 = 2131231106;

    public static final int gray_divider = 2131231108;

    /**
     * gray_filled_rounded_rectangle (2131231109, static block) fills the single value between
     * gray_divider's 2131231108 and this field's 2131231110. Of this family of gray_ shape fields,
     * only that one is read at run time instead of being inlined.
     */
    public static final int gray_stroke_rectangle = 2131231110;

    public static final int gray_to_white_gradient = 2131231111;

    public static final int gray_unfilled_rounded_rectangle = 2131231112;

    public static final int green_check_selected = 2131231113;

    public static final int green_filled_rectangle = 2131231114;

    public static final int groceries_home = 2131231120;

    public static final int groceries_tiles = 2131231121;

    public static final int grocerries_banner = 2131231122;

    public static final int groomer_selector = 2131231123;

    public static final int hands_on_selector = 2131231124;

    public static final int home_list_item_favorites = 2131231130;

    public static final int home_selector = 2131231132;

    public static final int solvera_action_sheet_bg = 2131231133;

    public static final int solvera_care_dialog_bg = 2131231134;

    public static final int solvera_day_selector = 2131231135;

    public static final int solvera_footer_background = 2131231136;

    public static final int solvera_multi_select_pill = 2131231137;

    public static final int solvera_radio_selector = 2131231138;

    public static final int solvera_search_recurring_widget_day_selector = 2131231139;

    public static final int hybrid2_boosted_job_applied = 2131231142;

    public static final int ic_accordian_chevron = 2131231143;

    public static final int ic_add_button = 2131231144;

    public static final int ic_add_button_disabled = 2131231145;

    public static final int ic_add_button_normal = 2131231146;

    public static final int ic_add_button_pressed = 2131231147;

    public static final int ic_add_time = 2131231151;

    public static final int ic_alert_ssn = 2131231152;

    /**
     * ic_american_express, set to 2131231153 in the static block, is the only value between
     * ic_alert_ssn's 2131231152 and this field's 2131231154.
     */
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
     * Between ic_back_white's 2131231163 and this 2131231184, the eighteen ic_bear_ fields from
     * the static block take 2131231164 to 2131231181. Only 2131231182 and 2131231183 stay unused.
     */
    public static final int ic_book = 2131231184;

    public static final int ic_calendar = 2131231186;

    public static final int ic_calendar_availability = 2131231187;

    public static final int ic_calendar_availability_selected = 2131231188;

    public static final int ic_calendar_generic_schedule = 2131231189;

    public static final int ic_calendar_updated_gray = 2131231190;

    /**
     * 2131231191 to 2131231201 belong to no field in this file, neither a constant nor a
     * static-block assignment.
     */
    public static final int ic_care_chat_send = 2131231202;

    public static final int ic_care_pro_details = 2131231205;

    public static final int ic_care_pro_large = 2131231206;

    public static final int ic_care_tier_toast_bgc = 2131231207;

    public static final int ic_care_tier_toast_care_force = 2131231208;

    public static final int ic_care_tier_toast_care_pro = 2131231209;

    public static final int ic_care_tier_toast_job = 2131231210;

    public static final int ic_care_tier_toast_payment = 2131231211;

    public static final int ic_care_tier_toast_phone = 2131231212;

    public static final int ic_care_tier_toast_photo = 2131231213;

    public static final int ic_care_tier_toast_response = 2131231214;

    public static final int ic_care_tier_toast_review = 2131231215;

    public static final int ic_carecheck = 2131231216;

    public static final int ic_carepro_white_bg = 2131231217;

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

    public static final int ic_close_transparent = 2131231236;

    public static final int ic_collapse = 2131231240;

    public static final int ic_companion = 2131231242;

    public static final int ic_companion_gray = 2131231243;

    public static final int ic_companion_selected = 2131231244;

    public static final int ic_companioncare = 2131231245;

    public static final int ic_contact_info = 2131231247;

    public static final int ic_creditcard = 2131231249;

    public static final int ic_date_night_gray = 2131231250;

    public static final int ic_delete = 2131231252;

    /**
     * ic_discover, assigned 2131231253 in the static block, fills the single value between
     * ic_delete's 2131231252 and this field.
     */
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

    public static final int ic_errandsgroceries = 2131231270;

    public static final int ic_expand = 2131231271;

    public static final int ic_fab_close = 2131231272;

    public static final int ic_filter_applicant = 2131231278;

    public static final int ic_gold_star = 2131231280;

    public static final int ic_green_checkmark_filled = 2131231281;

    public static final int ic_groceries_gray = 2131231282;

    public static final int ic_groomer = 2131231283;

    public static final int ic_groomer_selected = 2131231284;

    public static final int ic_hand_wave = 2131231285;

    public static final int ic_hands_on = 2131231286;

    public static final int ic_hands_on_selected = 2131231287;

    public static final int ic_help_bulb = 2131231288;

    public static final int ic_helpwithpets = 2131231289;

    public static final int ic_home_indicator = 2131231290;

    public static final int ic_home_selected = 2131231291;

    public static final int ic_home_unselected = 2131231292;

    public static final int ic_solvera_check_box = 2131231293;

    public static final int ic_solvera_checked = 2131231294;

    public static final int ic_solvera_radio_off = 2131231295;

    public static final int ic_solvera_radio_on = 2131231296;

    public static final int ic_solvera_selected_box = 2131231297;

    public static final int ic_solvera_success = 2131231298;

    public static final int ic_solvera_unchecked = 2131231299;

    public static final int ic_hybrid2_job_applied = 2131231301;

    public static final int ic_in_center_button_selected = 2131231302;

    public static final int ic_in_center_button_unselected = 2131231303;

    public static final int ic_in_home_selected = 2131231304;

    public static final int ic_in_home_unselected = 2131231305;

    public static final int ic_in_person_interview_circle = 2131231306;

    public static final int ic_info_black = 2131231309;

    public static final int ic_info_filled = 2131231310;

    public static final int ic_info_solvera = 2131231311;

    public static final int ic_info_navy = 2131231312;

    public static final int ic_interview = 2131231317;

    public static final int ic_interview_phone_circle = 2131231318;

    public static final int ic_jobs_selected = 2131231320;

    public static final int ic_jobs_unselected = 2131231321;

    public static final int ic_keyboard_black_24dp = 2131231322;

    public static final int ic_launcher = 2131231323;

    public static final int ic_lg_check_selected = 2131231324;

    /**
     * Values here alternate between the groups. ic_lg_check_selected is 2131231324 (constant),
     * ic_lg_check_selected_green is 2131231325 (static block), this field is 2131231326,
     * ic_lg_selected is 2131231327 (constant) and ic_lg_selected_green is 2131231328 (static
     * block). A _green variant is not a compile-time constant even though its neighbour is.
     */
    public static final int ic_lg_check_unselected = 2131231326;

    public static final int ic_lg_selected = 2131231327;

    public static final int ic_lightcleaning = 2131231330;

    public static final int ic_lightening = 2131231331;

    public static final int ic_lilly_unselected = 2131231332;

    public static final int ic_list_item_checked = 2131231335;

    public static final int ic_live_in = 2131231337;

    public static final int ic_live_in_selected = 2131231338;

    public static final int ic_location_gray = 2131231340;

    /**
     * ic_location_orange (2131231341) and ic_master_card (2131231342) from the static block close
     * the space between ic_location_gray's 2131231340 and this field's 2131231343.
     */
    public static final int ic_mealprep = 2131231343;

    /**
     * Part of a run of twenty-one consecutive values from ic_mealprep at 2131231343 to
     * ic_nfavorite at 2131231363.
     */
    public static final int ic_menu = 2131231344;

    public static final int ic_message = 2131231345;

    public static final int ic_message_gray = 2131231346;

    public static final int ic_message_selected = 2131231347;

    public static final int ic_message_unselected = 2131231348;

    public static final int ic_messages = 2131231349;

    public static final int ic_minus_button = 2131231350;

    public static final int ic_minus_button_disabled = 2131231351;

    public static final int ic_minus_button_normal = 2131231352;

    public static final int ic_minus_button_pressed = 2131231353;

    public static final int ic_more_content = 2131231354;

    public static final int ic_more_content_tapped = 2131231355;

    public static final int ic_mtrl_checked_circle = 2131231356;

    public static final int ic_mtrl_chip_checked_black = 2131231357;

    public static final int ic_mtrl_chip_checked_circle = 2131231358;

    public static final int ic_mtrl_chip_close_circle = 2131231359;

    public static final int ic_navigate_down_arrow = 2131231360;

    public static final int ic_navigate_left = 2131231361;

    public static final int ic_navigate_right = 2131231362;

    public static final int ic_nfavorite = 2131231363;

    public static final int ic_organizinglaundry = 2131231367;

    public static final int ic_packingmoving = 2131231368;

    public static final int ic_paw = 2131231369;

    public static final int ic_pay = 2131231370;

    public static final int ic_pay_gray = 2131231372;

    public static final int ic_pay_item = 2131231373;

    public static final int ic_pay_item_selected = 2131231374;

    public static final int ic_pet_groomer = 2131231377;

    public static final int ic_pet_sitter = 2131231378;

    public static final int ic_pet_trainer = 2131231379;

    public static final int ic_pet_walker = 2131231380;

    public static final int ic_petcare_gray = 2131231385;

    /**
     * Jumps from ic_petcare_gray's 2131231385 to 2131231402, leaving the sixteen values 2131231386
     * to 2131231401 unused by any field.
     */
    public static final int ic_pin = 2131231402;

    public static final int ic_plus_button_disabled = 2131231403;

    public static final int ic_plus_button_enabled = 2131231404;

    /**
     * Starts thirty-four consecutive values, 2131231407 to 2131231440, running through
     * ic_rating_half_small.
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

    public static final int ic_rating_empty = 2131231435;

    public static final int ic_rating_empty_small = 2131231436;

    public static final int ic_rating_filled = 2131231437;

    public static final int ic_rating_filled_small = 2131231438;

    public static final int ic_rating_half = 2131231439;

    public static final int ic_rating_half_small = 2131231440;

    public static final int ic_review = 2131231445;

    public static final int ic_right_arrow = 2131231446;

    public static final int ic_safety_white_bg = 2131231447;

    public static final int ic_search_selected = 2131231449;

    public static final int ic_search_unselected = 2131231450;

    public static final int ic_sitter = 2131231453;

    public static final int ic_sitter_selected = 2131231454;

    public static final int ic_tablayout_tab_background = 2131231457;

    public static final int ic_tablayout_tab_icon_background = 2131231458;

    /**
     * ic_telephone_complete (2131231459, static block) sits just above
     * ic_tablayout_tab_icon_background's 2131231458. 2131231460 to 2131231462 are unused before
     * this 2131231463.
     */
    public static final int ic_tick = 2131231463;

    public static final int ic_tick_mark_in_green_circle = 2131231464;

    public static final int ic_toggle_off = 2131231467;

    public static final int ic_toggle_on = 2131231468;

    public static final int ic_tool_tip_bottom = 2131231469;

    public static final int ic_trainer = 2131231470;

    public static final int ic_trainer_selected = 2131231471;

    public static final int ic_transport = 2131231472;

    public static final int ic_transportation = 2131231473;

    public static final int ic_transportation_gray = 2131231474;

    public static final int ic_trashcan = 2131231475;

    public static final int ic_up_arrow = 2131231478;

    public static final int ic_up_arrow_enabled = 2131231479;

    public static final int ic_vertical_child_care = 2131231480;

    public static final int ic_vertical_dashed_divider = 2131231481;

    public static final int ic_vertical_errands = 2131231482;

    public static final int ic_vertical_housekeeping = 2131231483;

    public static final int ic_vertical_pet_care = 2131231484;

    public static final int ic_vertical_senior_care = 2131231485;

    public static final int ic_vertical_special_needs = 2131231486;

    public static final int ic_vertical_tutoring = 2131231487;

    /**
     * ic_visa, set to 2131231501 in the static block, sits just below this value. 2131231488 to
     * 2131231500 belong to no field.
     */
    public static final int ic_walker = 2131231502;

    public static final int ic_walker_selected = 2131231503;

    public static final int ic_white_home_indicator = 2131231507;

    public static final int ic_xgrey = 2131231508;

    public static final int image_downloading = 2131231510;

    public static final int image_downloading_incoming = 2131231511;

    public static final int in_center_care_selector = 2131231514;

    public static final int in_home_care_selector = 2131231516;

    public static final int inperson_accepted = 2131231521;

    public static final int is_featured = 2131231523;

    public static final int is_minus_selector = 2131231524;

    public static final int is_plus_selector = 2131231525;

    public static final int is_teen = 2131231526;

    public static final int item_background_holo_dark = 2131231527;

    public static final int item_background_holo_light = 2131231528;

    public static final int job_details_cta_shadow_bg = 2131231531;

    public static final int job_title_rounded_bg = 2131231532;

    public static final int jobs_near_me_blue_bg = 2131231533;

    public static final int jobs_near_me_white_bg = 2131231534;

    public static final int jobs_selector = 2131231535;

    public static final int label_bg = 2131231536;

    public static final int large_image_button_background = 2131231537;

    public static final int large_secondary_button = 2131231538;

    public static final int largeprimarybutton = 2131231539;

    public static final int laundry_gray = 2131231540;

    public static final int layer_shadow = 2131231541;

    public static final int lg_x_unselected = 2131231546;

    public static final int light_cleaning_gray = 2131231547;

    public static final int light_gray_filled_rounded_rectangle = 2131231548;

    public static final int light_gray_rounded_rectangle = 2131231549;

    public static final int line_divider = 2131231552;

    public static final int list_focused_holo = 2131231554;

    public static final int list_longpressed_holo = 2131231555;

    public static final int list_pressed_holo_dark = 2131231556;

    public static final int list_pressed_holo_light = 2131231557;

    public static final int list_selector_background_transition_holo_dark = 2131231558;

    public static final int list_selector_background_transition_holo_light = 2131231559;

    public static final int list_selector_disabled_holo_dark = 2131231560;

    public static final int list_selector_disabled_holo_light = 2131231561;

    public static final int livein_selector = 2131231562;

    public static final int location = 2131231563;

    public static final int location_btn_icon = 2131231564;

    public static final int location_icon = 2131231565;

    public static final int m2t_pb_takeover = 2131231570;

    /**
     * marker (2131231572, static block) is the only field between m2t_pb_takeover's 2131231570 and
     * this value. 2131231571 is unused.
     */
    public static final int material_ic_calendar_black_24dp = 2131231573;

    public static final int material_ic_clear_black_24dp = 2131231574;

    public static final int material_ic_edit_black_24dp = 2131231575;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231576;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231577;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231578;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231579;

    public static final int mcv_action_next = 2131231580;

    public static final int mcv_action_previous = 2131231581;

    public static final int md_item_selected = 2131231582;

    public static final int md_item_selected_dark = 2131231583;

    public static final int md_selector = 2131231584;

    public static final int md_selector_dark = 2131231585;

    public static final int md_transparent = 2131231586;

    public static final int meal_prep_banner = 2131231587;

    public static final int meal_prep_gray = 2131231588;

    public static final int meal_prep_home = 2131231589;

    public static final int meal_prep_tiles = 2131231590;

    public static final int menu_overflow_icon = 2131231591;

    public static final int merch_cleaning = 2131231592;

    public static final int merch_companion = 2131231593;

    public static final int merch_dog_walking = 2131231594;

    public static final int merch_groceries = 2131231595;

    public static final int merch_job_cleaning_selected = 2131231596;

    public static final int merch_job_cleaning_selector = 2131231597;

    public static final int merch_job_companion_selected = 2131231598;

    public static final int merch_job_companion_selector = 2131231599;

    public static final int merch_job_dog_walking_selected = 2131231600;

    public static final int merch_job_dog_walking_selector = 2131231601;

    public static final int merch_job_groceries_selected = 2131231602;

    public static final int merch_job_groceries_selector = 2131231603;

    public static final int merch_job_meal_prep_selected = 2131231604;

    public static final int merch_job_meal_prep_selector = 2131231605;

    public static final int merch_job_moving_selected = 2131231606;

    public static final int merch_job_moving_selector = 2131231607;

    public static final int merch_job_personal_assistan_selector = 2131231608;

    public static final int merch_job_personal_assistant_selected = 2131231609;

    public static final int merch_job_transport_selected = 2131231610;

    public static final int merch_job_transport_selector = 2131231611;

    public static final int merch_meal_prep = 2131231612;

    public static final int merch_moving = 2131231613;

    public static final int merch_overlay_cleaning = 2131231614;

    public static final int merch_overlay_companion = 2131231615;

    public static final int merch_overlay_dog_walking = 2131231616;

    public static final int merch_overlay_groceries = 2131231617;

    public static final int merch_overlay_meal_prep = 2131231618;

    public static final int merch_overlay_moving = 2131231619;

    public static final int merch_overlay_personal_assistant = 2131231620;

    public static final int merch_overlay_transport = 2131231621;

    public static final int merch_personal_assistant = 2131231622;

    public static final int merch_profile_cleaning = 2131231623;

    public static final int merch_profile_companion = 2131231624;

    public static final int merch_profile_date_night = 2131231625;

    public static final int merch_profile_dog_walking = 2131231626;

    public static final int merch_profile_groceries = 2131231627;

    public static final int merch_profile_meal_prep = 2131231628;

    public static final int merch_profile_moving = 2131231629;

    public static final int merch_profile_personal_assistant = 2131231630;

    public static final int merch_profile_transport = 2131231631;

    public static final int merch_transport = 2131231632;

    public static final int message_bg = 2131231633;

    /**
     * message_notification (2131231634, static block) fills the only hole between message_bg and
     * this field. With it, every value from 2131231573 to 2131231640 belongs to some field in one
     * group or the other.
     */
    public static final int messages_selector = 2131231635;

    public static final int met_ic_clear = 2131231636;

    public static final int minus_button_disabled = 2131231637;

    public static final int minus_button_enabled = 2131231638;

    public static final int minus_time = 2131231639;

    public static final int minutes_decrement_selector = 2131231640;

    public static final int moving_banner = 2131231643;

    public static final int moving_gray = 2131231644;

    public static final int moving_home = 2131231645;

    public static final int moving_tiles = 2131231646;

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

    public static final int nav_profile_selected = 2131231658;

    public static final int nav_profile_unselected = 2131231659;

    public static final int navigation_empty_icon = 2131231660;

    public static final int near_term_date_selector_indicator_color_selector = 2131231661;

    public static final int new_indicator = 2131231662;

    public static final int new_job_indicator = 2131231663;

    public static final int next = 2131231664;

    /**
     * 2131231665 to 2131231667 are unused between next's 2131231664 and this 2131231668.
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

    public static final int np_numberpicker_selection_divider = 2131231680;

    public static final int online_indicator = 2131231681;

    /**
     * 2131231682 to 2131231685 are unused between online_indicator's 2131231681 and this
     * 2131231686.
     */
    public static final int orange_circle_badge = 2131231686;

    public static final int over_view_bg = 2131231689;

    public static final int paid_label = 2131231690;

    public static final int password_toggle = 2131231691;

    public static final int pay_selector = 2131231693;

    public static final int pb_disabled = 2131231695;

    public static final int pb_disabled_white = 2131231696;

    public static final int pb_enabled = 2131231697;

    public static final int pb_green_disabled = 2131231698;

    public static final int pb_green_normal = 2131231699;

    public static final int pb_green_pressed = 2131231700;

    public static final int pb_grey_bg_disabled = 2131231701;

    /**
     * pb_grey_normal is the one member of the pb_grey_ set declared in the static block, at
     * 2131231702. It is read at run time, while pb_grey_bg_disabled (2131231701) and this field
     * (2131231703) are inlined into callers.
     */
    public static final int pb_grey_pressed = 2131231703;

    public static final int pb_normal = 2131231704;

    public static final int pb_normal_white = 2131231705;

    public static final int pb_pressed = 2131231706;

    public static final int pb_pressed_white = 2131231707;

    public static final int pb_transparent = 2131231708;

    public static final int pb_transparent_red_border = 2131231709;

    public static final int pb_white_normal = 2131231710;

    public static final int pb_white_pressed = 2131231711;

    public static final int personal_assistant_banner = 2131231712;

    public static final int personal_assistant_home = 2131231713;

    public static final int personal_assistant_tiles = 2131231714;

    public static final int pet_care_banner = 2131231716;

    public static final int pet_care_home = 2131231717;

    public static final int pet_care_tiles = 2131231718;

    public static final int phone_black_bg = 2131231722;

    public static final int phone_black_white = 2131231723;

    public static final int phone_green = 2131231724;

    public static final int phone_grey = 2131231725;

    public static final int phone_grey_bg = 2131231726;

    public static final int phone_icon = 2131231727;

    public static final int phone_red = 2131231732;

    public static final int phone_red_dot = 2131231733;

    public static final int phone_striked = 2131231734;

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

    public static final int play = 2131231748;

    public static final int play_video = 2131231749;

    public static final int plus_horizontal = 2131231750;

    /**
     * Skips 2131231751, which belongs to no field, between plus_horizontal's 2131231750 and this
     * 2131231752.
     */
    public static final int plus_vertical = 2131231752;

    /**
     * Twelve values, 2131231753 to 2131231764, are unused before this field.
     */
    public static final int primary_button_green = 2131231765;

    public static final int primary_button_grey = 2131231766;

    public static final int primary_button_transparent = 2131231767;

    public static final int primary_button_transparent_red_border = 2131231768;

    public static final int primary_button_white = 2131231769;

    public static final int primary_cta_1_background = 2131231770;

    public static final int primary_cta_2_background = 2131231771;

    public static final int primary_cta_2_small_background = 2131231772;

    public static final int profile_header_overlay = 2131231773;

    public static final int profile_selector = 2131231776;

    public static final int profile_view_bg = 2131231777;

    public static final int progress_bar_bg_linear_drawable = 2131231778;

    public static final int progress_bar_bg_round_drawable = 2131231779;

    public static final int progress_bar_circle_shape = 2131231780;

    public static final int progress_bar_progress = 2131231781;

    public static final int progress_bar_progress_linear_drawable = 2131231782;

    public static final int progress_bar_progress_round_drawable = 2131231783;

    public static final int promo_code_unselected_bg = 2131231785;

    public static final int promotion_home_gradient = 2131231786;

    public static final int promotions_background = 2131231787;

    public static final int promotions_bottom_gradient = 2131231788;

    public static final int provider_count_text_bg = 2131231789;

    public static final int push_chevron = 2131231792;

    public static final int quick_reply_suggestion_card_bg = 2131231793;

    public static final int radio_button_bg = 2131231794;

    public static final int radio_button_bg_patternlib = 2131231795;

    /**
     * radio_on (2131231796, static block) sits between radio_button_bg_patternlib's 2131231795 and
     * this 2131231797.
     */
    public static final int radiobuttonpattern = 2131231797;

    public static final int rb_selected = 2131231798;

    public static final int rb_unselected = 2131231799;

    public static final int receivedmessage_bg = 2131231801;

    /**
     * recently_used_flag at 2131231803 (static block) sits between receivedmessage_bg's 2131231801
     * and this 2131231804. 2131231802 is unused.
     */
    public static final int reply_add_items_bg = 2131231804;

    public static final int review_rating_bar = 2131231805;

    public static final int rounded_checkmark = 2131231808;

    public static final int rounded_corner_white_bg = 2131231810;

    public static final int row_with_bottom_border_bg = 2131231812;

    public static final int rr_black = 2131231813;

    public static final int rr_white = 2131231814;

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

    public static final int sc_center_drawable_checked = 2131231829;

    public static final int sc_center_drawable_unchecked = 2131231830;

    public static final int sc_center_selector_background = 2131231831;

    public static final int sc_left_drawable_checked = 2131231832;

    public static final int sc_left_drawable_unchecked = 2131231833;

    public static final int sc_left_selector_background = 2131231834;

    public static final int sc_right_drawable_checked = 2131231835;

    public static final int sc_right_drawable_unchecked = 2131231836;

    public static final int sc_right_selector_background = 2131231837;

    public static final int scan_cc_booking = 2131231838;

    /**
     * 2131231839 belongs to no field, between scan_cc_booking's 2131231838 and this 2131231840.
     */
    public static final int search_selector = 2131231840;

    public static final int secondary_button_gray_two_states = 2131231841;

    public static final int secondary_button_grey = 2131231842;

    public static final int secondary_button_grey_thick = 2131231843;

    public static final int secondary_button_white = 2131231844;

    public static final int secondary_cta_1_background = 2131231845;

    public static final int secondary_cta_2_background = 2131231846;

    public static final int see_examples_icon = 2131231848;

    public static final int seeker_gradient = 2131231851;

    public static final int selectable_circular_button_bg = 2131231853;

    public static final int selectable_circular_day_bg = 2131231854;

    public static final int selectable_rounded_rectangle_bg = 2131231855;

    public static final int settings_icon = 2131231858;

    public static final int shadow_bg = 2131231859;

    public static final int shape_circular_button_black = 2131231860;

    public static final int shape_circular_button_white = 2131231861;

    public static final int sitter_selector = 2131231863;

    public static final int sm_chevron = 2131231864;

    public static final int smb_jobs_default_icon = 2131231865;

    /**
     * The twelve frame fields, _000 to _011, take consecutive values 2131231867 to 2131231878.
     * Within this set, frame k is 2131231867 + k, so _007 is 2131231874. No such relation holds
     * across the file's gaps.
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

    /**
     * 2131231881 to 2131231886 are unused between this field and the next declared value,
     * 2131231887.
     */
    public static final int star = 2131231880;

    public static final int dorravia_index_shape_default = 2131231887;

    public static final int submitted_badge = 2131231889;

    public static final int swipe_delete = 2131231892;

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
     * 2131231904 to 2131231909 are unused between test_custom_background's 2131231903 and this
     * 2131231910.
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

    public static final int thumbs_down = 2131231921;

    public static final int thumbs_up = 2131231922;

    public static final int thumbsmall_green = 2131231925;

    public static final int tick_btn_icon = 2131231927;

    public static final int time_mext_button_bg = 2131231928;

    public static final int toast_header = 2131231930;

    public static final int togglebuttonpattern = 2131231931;

    public static final int tool_tip_bg = 2131231932;

    public static final int tooltip_background = 2131231933;

    public static final int tooltip_background_topright = 2131231934;

    public static final int tooltip_bottom_shadow = 2131231935;

    public static final int tooltip_frame_dark = 2131231936;

    public static final int tooltip_frame_light = 2131231937;

    public static final int tooltip_topright_shadow = 2131231938;

    public static final int top_curve = 2131231939;

    public static final int trainer_selector = 2131231941;

    public static final int transition_day_selector_background = 2131231942;

    /**
     * A different field from md_transparent, with a different value (2131231943 against
     * 2131231586), so the two names are not interchangeable.
     */
    public static final int transparent = 2131231943;

    public static final int transparent_blue_button = 2131231944;

    public static final int transportation_banner = 2131231945;

    public static final int transportation_home = 2131231946;

    public static final int transportation_tiles_new = 2131231947;

    public static final int turn_off_carechat = 2131231948;

    public static final int turn_on_carechat = 2131231949;

    public static final int typing_indicator_drawable = 2131231951;

    public static final int unknown_image = 2131231953;

    public static final int upgrade_to_premium_bg = 2131231954;

    /**
     * Sixteen values, 2131231955 to 2131231970, are unused before this field.
     */
    public static final int vertical_dashed_divider = 2131231971;

    public static final int vertical_item_bg = 2131231972;

    public static final int vertical_item_touched_bg = 2131231973;

    public static final int video_accepted = 2131231974;

    /**
     * The only views_views_attribute_boolean_ field given a constant. Its siblings are blank
     * finals set in the static block: _edit_black_true (2131231978), _edit_false (2131231979),
     * _false (2131231981) and _true (2131231982). A switch can use this one as a case label but
     * none of those four.
     */
    public static final int views_views_attribute_boolean_edit_true = 2131231980;

    /**
     * 2131231983 is the only unused value between the four static-block values around
     * views_views_attribute_boolean_edit_true and this 2131231984.
     */
    public static final int vpi__tab_indicator = 2131231984;

    public static final int vpi__tab_selected_focused_holo = 2131231985;

    public static final int vpi__tab_selected_holo = 2131231986;

    public static final int vpi__tab_selected_pressed_holo = 2131231987;

    public static final int vpi__tab_unselected_focused_holo = 2131231988;

    public static final int vpi__tab_unselected_holo = 2131231989;

    public static final int vpi__tab_unselected_pressed_holo = 2131231990;

    public static final int walker_selector = 2131231991;

    public static final int white_circular_image = 2131231992;

    public static final int white_filled_circle = 2131231993;

    public static final int white_filled_rounded_rectangle = 2131231994;

    public static final int white_ring = 2131231997;

    public static final int white_stroke_rounded_rectangle = 2131231998;

    /**
     * Largest value in the file, 2131231999, which is 1272 above the smallest, 2131230727. It
     * stays well inside int range, so no field value overflows.
     */
    public static final int white_tick = 2131231999;

    /**
     * Blank final with no initializer, so Java requires the static block to assign it exactly
     * once. Dropping that assignment or adding a second one fails compilation, and the value
     * exists only after the class initializes.
     */
    public static final int booking_provider_profile;

    /**
     * Not a constant expression, so it cannot appear in a switch case label. A caller reads
     * whatever the static block stored, even one compiled against an older value.
     */
    public static final int call_icon;

    public static final int camera_scan_cc;

    public static final int cc_back;

    public static final int cc_default_img;

    public static final int child_selection_button_selected_orange_filled;

    public static final int child_selection_tick;

    public static final int child_selector;

    public static final int clock;

    public static final int connection_flip_off;

    public static final int connection_flip_on;

    public static final int default_dog_profile_takeover;

    public static final int default_profile;

    public static final int gray_filled_rounded_rectangle;

    public static final int ic_american_express;

    /**
     * First of the eighteen ic_bear_ blank finals. Their declaration order matches the order of
     * their assignments in the static block.
     */
    public static final int ic_bear_boy_baby;

    public static final int ic_bear_boy_default;

    public static final int ic_bear_boy_freckles;

    public static final int ic_bear_boy_inerd;

    public static final int ic_bear_boy_ninja;

    public static final int ic_bear_boy_pirate;

    public static final int ic_bear_boy_smirk;

    public static final int ic_bear_boy_space_head;

    public static final int ic_bear_boy_sports;

    public static final int ic_bear_girl_angry;

    public static final int ic_bear_girl_book;

    public static final int ic_bear_girl_default;

    public static final int ic_bear_girl_doll;

    public static final int ic_bear_girl_freckles;

    public static final int ic_bear_girl_nerd;

    public static final int ic_bear_girl_princess;

    public static final int ic_bear_girl_smirk;

    public static final int ic_bear_girl_sports;

    public static final int ic_discover;

    public static final int ic_lg_check_selected_green;

    public static final int ic_lg_selected_green;

    public static final int ic_location_orange;

    public static final int ic_master_card;

    public static final int ic_telephone_complete;

    public static final int ic_visa;

    public static final int marker;

    public static final int message_notification;

    /**
     * Declared with the blank finals, apart from its pb_grey_ neighbours in the constant group.
     * Its name alone does not show which group it belongs to, so check here before using it where
     * a constant is required.
     */
    public static final int pb_grey_normal;

    public static final int radio_on;

    public static final int recently_used_flag;

    public static final int views_views_attribute_boolean_edit_black_true;

    public static final int views_views_attribute_boolean_edit_false;

    public static final int views_views_attribute_boolean_false;

    public static final int views_views_attribute_boolean_true;

    // These ids are assigned at class initialization rather than inlined as compile-time constants
    static {
        // Assignments follow the declaration order of the blank finals and rise from 2131230887 to
        // 2131231982. Each targets a distinct field, and each value falls in a gap of the constant
        // group, so no two fields in the file share an id.
        booking_provider_profile = 2131230887;
        call_icon = 2131230911;
        camera_scan_cc = 2131230913;
        cc_back = 2131230928;
        cc_default_img = 2131230931;
        child_selection_button_selected_orange_filled = 2131230948;
        child_selection_tick = 2131230949;
        child_selector = 2131230950;
        clock = 2131230962;
        connection_flip_off = 2131231018;
        connection_flip_on = 2131231019;
        default_dog_profile_takeover = 2131231057;
        default_profile = 2131231058;
        gray_filled_rounded_rectangle = 2131231109;
        ic_american_express = 2131231153;
        // Eighteen consecutive values, from 2131231164 here to 2131231181 for ic_bear_girl_sports,
        // one per line with no skip.
        ic_bear_boy_baby = 2131231164;
        ic_bear_boy_default = 2131231165;
        ic_bear_boy_freckles = 2131231166;
        ic_bear_boy_inerd = 2131231167;
        ic_bear_boy_ninja = 2131231168;
        ic_bear_boy_pirate = 2131231169;
        ic_bear_boy_smirk = 2131231170;
        ic_bear_boy_space_head = 2131231171;
        ic_bear_boy_sports = 2131231172;
        ic_bear_girl_angry = 2131231173;
        ic_bear_girl_book = 2131231174;
        ic_bear_girl_default = 2131231175;
        ic_bear_girl_doll = 2131231176;
        ic_bear_girl_freckles = 2131231177;
        ic_bear_girl_nerd = 2131231178;
        ic_bear_girl_princess = 2131231179;
        ic_bear_girl_smirk = 2131231180;
        ic_bear_girl_sports = 2131231181;
        ic_discover = 2131231253;
        ic_lg_check_selected_green = 2131231325;
        ic_lg_selected_green = 2131231328;
        ic_location_orange = 2131231341;
        ic_master_card = 2131231342;
        ic_telephone_complete = 2131231459;
        ic_visa = 2131231501;
        marker = 2131231572;
        message_notification = 2131231634;
        pb_grey_normal = 2131231702;
        radio_on = 2131231796;
        recently_used_flag = 2131231803;
        // Together with the next three lines, these values bracket
        // views_views_attribute_boolean_edit_true's 2131231980: 2131231978 and 2131231979 below
        // it, 2131231981 and 2131231982 above.
        views_views_attribute_boolean_edit_black_true = 2131231978;
        views_views_attribute_boolean_edit_false = 2131231979;
        views_views_attribute_boolean_false = 2131231981;
        views_views_attribute_boolean_true = 2131231982;
    }
}
