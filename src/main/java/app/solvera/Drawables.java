/*
 * Holds named int constants and nothing else: every field is public, static and final with a
 * literal value, so the class keeps no state and has no methods or call order to respect. The
 * values rise strictly from the first field to the last, from 2131230727 to 2131231943, so no two
 * names share a value, though many numbers between neighbors are skipped. Because each field is a
 * compile-time constant, Java copies its value into every class that reads it, so a change here
 * reaches other classes only once they are recompiled.
 */
package app.solvera;

/**
 * Being final, the class cannot be subclassed, so each value is read as Drawables.name with no
 * instance needed; reading a field runs no code, since the literals are fixed when the class is
 * compiled.
 */
public final class Drawables {
    /**
     * The first run steps by exactly one: this field is 2131230727 and each following abc_ field
     * adds one, up to abc_vector_test at 2131230812, which is 85 steps on for 86 names, so within
     * this run a name's value equals 2131230727 plus its position counted from zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * This field and the next are 2131230732 and 2131230733; the digit suffixes in these names
     * play no part in the value, which still grows by exactly one per field.
     */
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

    /**
     * After abc_vector_test at 2131230812 the next value jumps to 2131230846, so the 33 numbers
     * 2131230813 through 2131230845 belong to no name here; adding an offset to one constant to
     * reach another therefore fails across such gaps.
     */
    public static final int available_booked_day_background = 2131230846;

    public static final int available_day_background = 2131230847;

    public static final int available_day_background_bg = 2131230848;

    /**
     * The number 2131230849 is skipped between available_day_background_bg and this field, so even
     * names that sit side by side are not always one apart.
     */
    public static final int avatar_default = 2131230850;

    public static final int avd_hide_password = 2131230851;

    public static final int avd_show_password = 2131230852;

    /**
     * Eight numbers, 2131230853 through 2131230860, are skipped before this field, and
     * barrel_navigate_up_selector then follows at exactly one more.
     */
    public static final int barrel_navigate_down_selector = 2131230861;

    public static final int barrel_navigate_up_selector = 2131230862;

    public static final int booked_day_background = 2131230879;

    /**
     * The btn_ fields run without a gap from 2131230895 to 2131230902, eight names for eight
     * consecutive values.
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
     * check_checked is 2131230933 and check_normal is 2131230935, so 2131230934 is skipped within
     * this pair.
     */
    public static final int check_checked = 2131230933;

    public static final int check_normal = 2131230935;

    public static final int checkboxpattern = 2131230942;

    /**
     * The value jumps by 90 here, from 2131230942 for checkboxpattern to 2131231032, the widest
     * single step in this part of the file.
     */
    public static final int cta_gradient_bg = 2131231032;

    public static final int dashed_divider = 2131231038;

    /**
     * day_background is 2131231042, then 2131231043 and 2131231044 are skipped before
     * day_range_background, after which the day_ fields climb by one to 2131231051.
     */
    public static final int day_background = 2131231042;

    public static final int day_range_background = 2131231045;

    public static final int day_range_end = 2131231046;

    public static final int day_range_start = 2131231047;

    public static final int day_schedule_bg = 2131231048;

    public static final int day_selector_background = 2131231049;

    public static final int day_selector_item_background = 2131231050;

    public static final int day_selector_item_background_selected = 2131231051;

    public static final int default_profile = 2131231058;

    public static final int descriptive_button_background = 2131231060;

    /**
     * The design_ fields run from 2131231061 to 2131231066, and disable_button_background
     * continues the same run at 2131231067 despite its different prefix.
     */
    public static final int design_bottom_navigation_item_background = 2131231061;

    public static final int design_fab_background = 2131231062;

    public static final int design_ic_visibility = 2131231063;

    public static final int design_ic_visibility_off = 2131231064;

    public static final int design_password_eye = 2131231065;

    public static final int design_snackbar_background = 2131231066;

    public static final int disable_button_background = 2131231067;

    public static final int home_selector = 2131231132;

    /**
     * The solvera_ group, 2131231133 through 2131231139, sits between home_selector and
     * ic_add_button, so the file follows the numbers rather than the alphabetical order of names;
     * a new field placed by name alone would break the ascending order the rest of the file keeps.
     */
    public static final int solvera_action_sheet_bg = 2131231133;

    public static final int solvera_care_dialog_bg = 2131231134;

    public static final int solvera_day_selector = 2131231135;

    public static final int solvera_footer_background = 2131231136;

    public static final int solvera_multi_select_pill = 2131231137;

    public static final int solvera_radio_selector = 2131231138;

    public static final int solvera_search_recurring_widget_day_selector = 2131231139;

    /**
     * The four ic_add_button fields take 2131231144 through 2131231147 with no gap, matching the
     * four ic_minus_button fields further down, which take 2131231350 through 2131231353.
     */
    public static final int ic_add_button = 2131231144;

    public static final int ic_add_button_disabled = 2131231145;

    public static final int ic_add_button_normal = 2131231146;

    public static final int ic_add_button_pressed = 2131231147;

    public static final int ic_auto_suggest_image = 2131231155;

    public static final int ic_back_white = 2131231163;

    public static final int ic_calendar_availability = 2131231187;

    public static final int ic_clear = 2131231228;

    public static final int ic_clock_black_24dp = 2131231230;

    public static final int ic_close = 2131231231;

    public static final int ic_close_transparent = 2131231236;

    public static final int ic_delete = 2131231252;

    public static final int ic_down_arrow_enabled = 2131231259;

    public static final int ic_edit_schedule = 2131231264;

    public static final int ic_hand_wave = 2131231285;

    public static final int ic_home_selected = 2131231291;

    public static final int ic_home_unselected = 2131231292;

    /**
     * Like the solvera_ group, the ic_solvera_ fields are placed by value, between
     * ic_home_unselected at 2131231292 and ic_keyboard_black_24dp at 2131231322, not where their
     * names would sort.
     */
    public static final int ic_solvera_check_box = 2131231293;

    public static final int ic_solvera_checked = 2131231294;

    public static final int ic_solvera_radio_off = 2131231295;

    public static final int ic_solvera_radio_on = 2131231296;

    /**
     * ic_solvera_selected_box is 2131231297 and ic_solvera_unchecked is 2131231299, so 2131231298 is
     * skipped. The ic_solvera group is not contiguous either.
     */
    public static final int ic_solvera_selected_box = 2131231297;

    public static final int ic_solvera_unchecked = 2131231299;

    /**
     * After ic_solvera_unchecked at 2131231299 the value jumps to 2131231322, skipping the 22
     * numbers in between.
     */
    public static final int ic_keyboard_black_24dp = 2131231322;

    public static final int ic_minus_button = 2131231350;

    public static final int ic_minus_button_disabled = 2131231351;

    public static final int ic_minus_button_normal = 2131231352;

    public static final int ic_minus_button_pressed = 2131231353;

    public static final int ic_mtrl_checked_circle = 2131231356;

    public static final int ic_mtrl_chip_checked_black = 2131231357;

    public static final int ic_mtrl_chip_checked_circle = 2131231358;

    public static final int ic_mtrl_chip_close_circle = 2131231359;

    public static final int ic_navigate_down_arrow = 2131231360;

    public static final int ic_navigate_left = 2131231361;

    public static final int ic_navigate_right = 2131231362;

    /**
     * From ic_navigate_right at 2131231362 to this field at 2131231434 the value jumps by 72, so
     * 71 numbers are skipped.
     */
    public static final int ic_range_selector_thumb = 2131231434;

    public static final int ic_right_arrow = 2131231446;

    public static final int ic_tablayout_tab_background = 2131231457;

    public static final int ic_tablayout_tab_icon_background = 2131231458;

    public static final int ic_tool_tip_bottom = 2131231469;

    public static final int ic_trashcan = 2131231475;

    public static final int ic_up_arrow = 2131231478;

    public static final int ic_up_arrow_enabled = 2131231479;

    public static final int ic_vertical_dashed_divider = 2131231481;

    /**
     * This field and largeprimarybutton are consecutive, 2131231538 and 2131231539, even though
     * their names are formed differently.
     */
    public static final int large_secondary_button = 2131231538;

    public static final int largeprimarybutton = 2131231539;

    public static final int material_ic_calendar_black_24dp = 2131231573;

    public static final int material_ic_clear_black_24dp = 2131231574;

    public static final int material_ic_edit_black_24dp = 2131231575;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231576;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231577;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231578;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231579;

    /**
     * This field at 2131231647 follows material_ic_menu_arrow_up_black_24dp at 2131231579, a jump
     * of 68 with 67 numbers skipped.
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
     * The mtrl_ fields fill 2131231647 to 2131231655 and this field takes the next value,
     * 2131231656, so ten names form one unbroken run across two prefixes.
     */
    public static final int multi_select_descriptive_button_background = 2131231656;

    public static final int navigation_empty_icon = 2131231660;

    /**
     * The notification fields run from 2131231668 to 2131231679 with no gap, twelve names for
     * twelve values.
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

    public static final int over_view_bg = 2131231689;

    /**
     * The pb_ fields run from 2131231695 to 2131231711 without a gap, seventeen names for
     * seventeen values.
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

    public static final int pill_slider_gray_background = 2131231738;

    public static final int pill_slider_item_background = 2131231739;

    public static final int primary_button_green = 2131231765;

    public static final int primary_button_grey = 2131231766;

    public static final int primary_button_transparent = 2131231767;

    public static final int primary_button_transparent_red_border = 2131231768;

    public static final int primary_button_white = 2131231769;

    public static final int primary_cta_1_background = 2131231770;

    public static final int primary_cta_2_background = 2131231771;

    public static final int primary_cta_2_small_background = 2131231772;

    /**
     * The sb_ fields run from 2131231817 to 2131231828 without a gap, twelve names for twelve
     * values.
     */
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

    public static final int secondary_button_gray_two_states = 2131231841;

    public static final int secondary_button_grey = 2131231842;

    public static final int secondary_button_grey_thick = 2131231843;

    public static final int secondary_button_white = 2131231844;

    public static final int secondary_cta_1_background = 2131231845;

    public static final int secondary_cta_2_background = 2131231846;

    /**
     * At 2131231887 this field sits between secondary_cta_2_background at 2131231846 and
     * test_custom_background at 2131231903, again placed by value rather than by name.
     */
    public static final int dorravia_index_shape_default = 2131231887;

    public static final int test_custom_background = 2131231903;

    /**
     * The text_input_ fields run from 2131231910 to 2131231916 without a gap, seven names for
     * seven values.
     */
    public static final int text_input_bg = 2131231910;

    public static final int text_input_cursor = 2131231911;

    public static final int text_input_disabled_bg = 2131231912;

    public static final int text_input_error_bg = 2131231913;

    public static final int text_input_focused_bg = 2131231914;

    public static final int text_input_layout_bg = 2131231915;

    public static final int text_input_layout_error_bg = 2131231916;

    public static final int tool_tip_bg = 2131231932;

    public static final int tooltip_frame_dark = 2131231936;

    public static final int tooltip_frame_light = 2131231937;

    public static final int top_curve = 2131231939;

    public static final int transition_day_selector_background = 2131231942;

    /**
     * This is the largest value in the class, 1216 above the smallest; it is 16,251,704 below
     * Integer.MAX_VALUE, so adding more than that to it wraps around to a negative int.
     */
    public static final int transparent = 2131231943;
}
