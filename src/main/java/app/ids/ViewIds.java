/*
 * Defines a table of named int identifiers and holds no methods, so its only job is to hand fixed
 * numbers to whatever code reads these fields. Most fields get their number in their own
 * declaration, which makes them constant variables: code that uses them copies the number in when
 * it compiles, and can use them as switch case labels. The 116 blank finals get their numbers from
 * the static initializer at the end instead, so they are read at run time, and the first read from
 * outside runs that initializer. Each blank final's number sits between the numbers of the fields
 * declared around it. The numbers skip values, so no identifier can be worked out from a
 * neighbour.
 */
package app.ids;

/**
 * The class is final and every member is static, so code reads values as ViewIds.NAME and never
 * needs an instance.
 */
public final class ViewIds {
  /**
   * A constant variable, so code that reads BOTTOM_END gets 2131361793 copied into its own
   * bytecode when it compiles. A new number here only reaches that code once it is recompiled.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * The numbers skip 2131361795 between BOTTOM_START (2131361794) and this field (2131361796). The
   * identifiers are not contiguous, so never get one by adding an offset to another.
   */
  public static final int CareActionSheetClose = 2131361796;

  public static final int CareActionSheetItem = 2131361797;

  public static final int CareActionSheetParent = 2131361798;

  public static final int Default = 2131361799;

  public static final int ItemsDivider = 2131361801;

  public static final int ItemsFooter = 2131361802;

  public static final int ItemsScrollContainer = 2131361803;

  public static final int ItemsScrollParent = 2131361804;

  public static final int LinearLayout1 = 2131361805;

  /**
   * LinearLayout1 is 2131361805 and this field is 2131361809, so three numbers are skipped here; a
   * field's position in the list does not give its value.
   */
  public static final int TOP_END = 2131361809;

  public static final int TOP_START = 2131361810;

  public static final int USPhoneNumber = 2131361811;

  public static final int USSimpleDate = 2131361812;

  public static final int abContainer = 2131361813;

  public static final int abProgressbar = 2131361814;

  public static final int ab_tests_recycler_view = 2131361815;

  public static final int accelerate = 2131361823;

  public static final int accelerateDecelerate = 2131361824;

  public static final int accessibility_action_clickable_span = 2131361826;

  /**
   * The numbers follow the text order of the names, not the numeric suffix. _0 is 2131361827, _1
   * is 2131361828 and _10 is 2131361829, while _2 only comes at 2131361839. So action N can't be
   * computed as action_0 plus N; look each one up by name.
   */
  public static final int accessibility_custom_action_0 = 2131361827;

  public static final int accessibility_custom_action_1 = 2131361828;

  public static final int accessibility_custom_action_10 = 2131361829;

  public static final int accessibility_custom_action_11 = 2131361830;

  public static final int accessibility_custom_action_12 = 2131361831;

  public static final int accessibility_custom_action_13 = 2131361832;

  public static final int accessibility_custom_action_14 = 2131361833;

  public static final int accessibility_custom_action_15 = 2131361834;

  public static final int accessibility_custom_action_16 = 2131361835;

  public static final int accessibility_custom_action_17 = 2131361836;

  public static final int accessibility_custom_action_18 = 2131361837;

  public static final int accessibility_custom_action_19 = 2131361838;

  public static final int accessibility_custom_action_2 = 2131361839;

  public static final int accessibility_custom_action_20 = 2131361840;

  public static final int accessibility_custom_action_21 = 2131361841;

  public static final int accessibility_custom_action_22 = 2131361842;

  public static final int accessibility_custom_action_23 = 2131361843;

  public static final int accessibility_custom_action_24 = 2131361844;

  public static final int accessibility_custom_action_25 = 2131361845;

  public static final int accessibility_custom_action_26 = 2131361846;

  public static final int accessibility_custom_action_27 = 2131361847;

  public static final int accessibility_custom_action_28 = 2131361848;

  public static final int accessibility_custom_action_29 = 2131361849;

  /**
   * This shows the text ordering again: _29 is 2131361849, then _3 is 2131361850 and _30 is
   * 2131361851.
   */
  public static final int accessibility_custom_action_3 = 2131361850;

  public static final int accessibility_custom_action_30 = 2131361851;

  public static final int accessibility_custom_action_31 = 2131361852;

  public static final int accessibility_custom_action_4 = 2131361853;

  public static final int accessibility_custom_action_5 = 2131361854;

  public static final int accessibility_custom_action_6 = 2131361855;

  public static final int accessibility_custom_action_7 = 2131361856;

  public static final int accessibility_custom_action_8 = 2131361857;

  public static final int accessibility_custom_action_9 = 2131361858;

  public static final int acknowledge_radio_button = 2131361861;

  public static final int acknowledgement_layout = 2131361862;

  public static final int acknowledgement_text = 2131361863;

  public static final int action = 2131361864;

  public static final int action0 = 2131361865;

  public static final int action1 = 2131361866;

  public static final int actionBar_spinnerTextView = 2131361868;

  public static final int actionBar_title = 2131361870;

  public static final int actionBar_titleWithSpinner = 2131361871;

  public static final int actionCta = 2131361872;

  public static final int action_bar = 2131361876;

  public static final int action_bar_activity_content = 2131361877;

  public static final int action_bar_container = 2131361878;

  public static final int action_bar_root = 2131361879;

  public static final int action_bar_spinner = 2131361880;

  public static final int action_bar_subtitle = 2131361881;

  public static final int action_bar_title = 2131361882;

  public static final int action_cancel = 2131361883;

  public static final int action_clear = 2131361884;

  public static final int action_container = 2131361885;

  public static final int action_context_bar = 2131361886;

  public static final int action_divider = 2131361887;

  public static final int action_done = 2131361888;

  public static final int action_edit = 2131361889;

  public static final int action_fever_free = 2131361890;

  public static final int action_house_hold = 2131361891;

  public static final int action_image = 2131361892;

  public static final int action_items_layout = 2131361893;

  public static final int action_menu_divider = 2131361894;

  public static final int action_menu_presenter = 2131361895;

  public static final int action_mode_bar = 2131361896;

  public static final int action_mode_bar_stub = 2131361897;

  public static final int action_mode_close_button = 2131361898;

  public static final int action_not_checked = 2131361899;

  public static final int action_ok = 2131361900;

  public static final int action_share = 2131361903;

  public static final int action_sheet_cancel = 2131361904;

  public static final int action_sheet_content_layout = 2131361905;

  public static final int action_text = 2131361906;

  public static final int actions = 2131361907;

  public static final int activity_chooser_view_content = 2131361908;

  public static final int activity_layout = 2131361909;

  public static final int add = 2131361910;

  public static final int addPhotoCTAContainer = 2131361911;

  public static final int addPhotoCamera = 2131361912;

  public static final int addPhotoFB = 2131361913;

  public static final int addPhotoFilledView = 2131361914;

  public static final int addPhotoFooterCTA = 2131361915;

  public static final int addPhotoFooterContainer = 2131361916;

  public static final int addPhotoGallery = 2131361917;

  public static final int addPhotoOverHeader = 2131361918;

  public static final int addPhotoOverView = 2131361919;

  public static final int addPhotoPlaceHolder1 = 2131361920;

  public static final int addPhotoPlaceHolder2 = 2131361921;

  public static final int addPhotoPlaceHolder3 = 2131361922;

  public static final int addPhotoPlaceHolderContainer = 2131361923;

  public static final int addPhotoPlaceHolders = 2131361924;

  public static final int addPhotoPlaceholderFooter = 2131361925;

  public static final int addPhotoPlaceholderOverView = 2131361926;

  public static final int addPhotoTips1 = 2131361927;

  public static final int addPhotoTips1Dot = 2131361928;

  public static final int addPhotoTips2 = 2131361929;

  public static final int addPhotoTips2Dot = 2131361930;

  public static final int addPhotoTips3 = 2131361931;

  public static final int addPhotoTips3Dot = 2131361932;

  public static final int addPhotoUnderView = 2131361933;

  public static final int addPhotoUnderViewContainer = 2131361934;

  /**
   * A blank final, so not a constant variable. The static initializer gives it 2131361935, the one
   * number between addPhotoUnderViewContainer (2131361934) and addVideoFooterIndicator
   * (2131361936). Callers read it at run time, so it can't be a switch case label.
   */
  public static final int addVideoCTA;

  public static final int addVideoFooterIndicator = 2131361936;

  public static final int add_child_button = 2131361940;

  public static final int add_child_layout = 2131361941;

  public static final int add_child_layout_wrapper = 2131361942;

  public static final int add_icon = 2131361944;

  public static final int add_image_background = 2131361945;

  public static final int add_image_horizontal = 2131361946;

  public static final int add_image_vertical = 2131361947;

  public static final int add_time = 2131361951;

  public static final int adjust_height = 2131361960;

  public static final int adjust_width = 2131361961;

  /**
   * age_1 to age_4 take 2131361963 to 2131361966, and age_range_1 to age_range_4 follow at
   * 2131361967 to 2131361970. In this stretch the suffix does track the number, but that only
   * holds because the names happen to sort in that order.
   */
  public static final int age_1 = 2131361963;

  public static final int age_2 = 2131361964;

  public static final int age_3 = 2131361965;

  public static final int age_4 = 2131361966;

  public static final int age_range_1 = 2131361967;

  public static final int age_range_2 = 2131361968;

  public static final int age_range_3 = 2131361969;

  public static final int age_range_4 = 2131361970;

  public static final int age_range_and_count_next_cta = 2131361971;

  public static final int age_range_and_count_question = 2131361972;

  public static final int age_range_child_count_child_view = 2131361973;

  public static final int age_range_child_count_scroll_view = 2131361974;

  public static final int age_range_divider_1 = 2131361975;

  public static final int age_range_divider_2 = 2131361976;

  public static final int age_range_divider_3 = 2131361977;

  public static final int age_range_divider_4 = 2131361978;

  public static final int age_range_layout_1 = 2131361979;

  public static final int age_range_layout_2 = 2131361980;

  public static final int age_range_layout_3 = 2131361981;

  public static final int age_range_layout_4 = 2131361982;

  public static final int age_range_select_1 = 2131361983;

  public static final int age_range_select_2 = 2131361984;

  public static final int age_range_select_3 = 2131361985;

  public static final int age_range_select_4 = 2131361986;

  public static final int age_range_select_layout = 2131361987;

  public static final int age_text = 2131361988;

  public static final int alertPopoverCTA = 2131361990;

  public static final int alertPopoverDescription = 2131361991;

  public static final int alertPopoverImage = 2131361992;

  public static final int alertPopoverLink = 2131361993;

  public static final int alertPopoverParent = 2131361994;

  public static final int alertPopoverTitle = 2131361995;

  public static final int alertTitle = 2131361996;

  public static final int allowable_number_of_applicants = 2131362002;

  public static final int alpha = 2131362003;

  public static final int alphaNumeric = 2131362004;

  public static final int amu_text = 2131362006;

  public static final int animation_layout = 2131362008;

  public static final int answer = 2131362009;

  public static final int answers = 2131362010;

  public static final int anticipate = 2131362011;

  public static final int anticipateOvershoot = 2131362012;

  public static final int appbar = 2131362013;

  public static final int applicants_layout = 2131362014;

  public static final int arrow_container = 2131362018;

  public static final int async = 2131362019;

  public static final int attributeViewBooleanValue = 2131362020;

  public static final int attributeViewBottomBorder = 2131362021;

  public static final int attributeViewDrawable = 2131362022;

  public static final int attributeViewStringLabel = 2131362023;

  public static final int attributeViewStringLayout = 2131362024;

  public static final int attributeViewStringLeftDrawable = 2131362025;

  public static final int attributeViewStringValue = 2131362026;

  public static final int attributeViewStringValueEdit = 2131362027;

  public static final int attribute_date_time_picker_parent = 2131362028;

  public static final int attribute_date_time_range = 2131362029;

  /**
   * The ten footer group ids are in alphabetical order of the spelled-out word: eight comes first
   * at 2131362030 and two comes last at 2131362039. So one is 2131362034, and the group's position
   * can't be found by counting from the first entry.
   */
  public static final int attribute_footer_group_eight_id = 2131362030;

  public static final int attribute_footer_group_five_id = 2131362031;

  public static final int attribute_footer_group_four_id = 2131362032;

  public static final int attribute_footer_group_nine_id = 2131362033;

  public static final int attribute_footer_group_one_id = 2131362034;

  public static final int attribute_footer_group_seven_id = 2131362035;

  public static final int attribute_footer_group_six_id = 2131362036;

  public static final int attribute_footer_group_ten_id = 2131362037;

  public static final int attribute_footer_group_three_id = 2131362038;

  public static final int attribute_footer_group_two_id = 2131362039;

  /**
   * Same ordering as the footer groups. The id for group one is 2131362044, group two is
   * 2131362049 and group three is 2131362048, so "one, two, three" don't map to rising numbers.
   */
  public static final int attribute_group_eight_id = 2131362040;

  public static final int attribute_group_five_id = 2131362041;

  public static final int attribute_group_four_id = 2131362042;

  public static final int attribute_group_nine_id = 2131362043;

  public static final int attribute_group_one_id = 2131362044;

  public static final int attribute_group_seven_id = 2131362045;

  public static final int attribute_group_six_id = 2131362046;

  public static final int attribute_group_ten_id = 2131362047;

  public static final int attribute_group_three_id = 2131362048;

  public static final int attribute_group_two_id = 2131362049;

  /**
   * The header group ids repeat the alphabetical pattern in their own block, 2131362050 (eight) to
   * 2131362059 (two).
   */
  public static final int attribute_header_group_eight_id = 2131362050;

  public static final int attribute_header_group_five_id = 2131362051;

  public static final int attribute_header_group_four_id = 2131362052;

  public static final int attribute_header_group_nine_id = 2131362053;

  public static final int attribute_header_group_one_id = 2131362054;

  public static final int attribute_header_group_seven_id = 2131362055;

  public static final int attribute_header_group_six_id = 2131362056;

  public static final int attribute_header_group_ten_id = 2131362057;

  public static final int attribute_header_group_three_id = 2131362058;

  public static final int attribute_header_group_two_id = 2131362059;

  public static final int attribute_name = 2131362060;

  public static final int attribute_page_accordion_list = 2131362061;

  public static final int attribute_page_care_edit_text = 2131362062;

  /**
   * The page ids are mixed in with other page fields in the numbering: eight is 2131362063, five
   * is 2131362064, then attribute_page_footer takes 2131362065 before four gets 2131362066. The
   * page ids are therefore not even a block of their own.
   */
  public static final int attribute_page_eight_id = 2131362063;

  public static final int attribute_page_five_id = 2131362064;

  public static final int attribute_page_footer = 2131362065;

  public static final int attribute_page_four_id = 2131362066;

  public static final int attribute_page_header = 2131362067;

  public static final int attribute_page_more_options = 2131362068;

  public static final int attribute_page_nine_id = 2131362069;

  public static final int attribute_page_one_id = 2131362070;

  public static final int attribute_page_parent = 2131362071;

  public static final int attribute_page_seven_id = 2131362072;

  public static final int attribute_page_single_checkbox_container = 2131362073;

  public static final int attribute_page_six_id = 2131362074;

  public static final int attribute_page_ten_id = 2131362075;

  public static final int attribute_page_three_id = 2131362076;

  public static final int attribute_page_two_id = 2131362077;

  /**
   * The section ids again form an alphabetical block, eight at 2131362078 through two at
   * 2131362087, with one at 2131362082.
   */
  public static final int attribute_section_eight_id = 2131362078;

  public static final int attribute_section_five_id = 2131362079;

  public static final int attribute_section_four_id = 2131362080;

  public static final int attribute_section_nine_id = 2131362081;

  public static final int attribute_section_one_id = 2131362082;

  public static final int attribute_section_seven_id = 2131362083;

  public static final int attribute_section_six_id = 2131362084;

  public static final int attribute_section_ten_id = 2131362085;

  public static final int attribute_section_three_id = 2131362086;

  public static final int attribute_section_two_id = 2131362087;

  public static final int attribute_title = 2131362088;

  public static final int authorization_header = 2131362092;

  public static final int auto = 2131362093;

  public static final int auto_bio = 2131362094;

  public static final int auto_biography_next_button = 2131362095;

  public static final int auto_complete = 2131362096;

  public static final int auto_complete_divider = 2131362097;

  public static final int auto_complete_text_item = 2131362098;

  public static final int auto_complete_text_item_container = 2131362099;

  public static final int auto_complete_text_item_image = 2131362100;

  public static final int auto_complete_text_view = 2131362101;

  public static final int auto_complete_text_view_clear_cta = 2131362102;

  public static final int auto_complete_text_view_container = 2131362103;

  public static final int automatic = 2131362104;

  public static final int avatar = 2131362113;

  public static final int aydaactioncard = 2131362116;

  public static final int aydalabel = 2131362117;

  public static final int aydaplaincard = 2131362118;

  public static final int aydasingleactioncard = 2131362119;

  /**
   * The static block sets it to 2131362120, the slot between aydasingleactioncard (2131362119) and
   * background_frame (2131362121). As a blank final it is not copied into callers, and the first
   * read from outside runs this class's initializer.
   */
  public static final int back;

  public static final int background_frame = 2131362121;

  public static final int barrel_add_time_slot = 2131362135;

  public static final int barrel_container = 2131362136;

  public static final int barrel_selector_parent = 2131362137;

  public static final int barrel_time_slot_close = 2131362138;

  public static final int barrel_time_slot_item = 2131362139;

  public static final int barrel_time_slot_item_parent = 2131362140;

  public static final int barrel_time_slot_label = 2131362141;

  public static final int barrel_top_divider = 2131362142;

  public static final int barrier = 2131362143;

  public static final int baseLayout = 2131362144;

  public static final int bg = 2131362155;

  public static final int bgc_badge_container = 2131362157;

  public static final int bgc_badge_img = 2131362158;

  public static final int bgc_badge_title = 2131362159;

  public static final int bgc_details_text = 2131362160;

  public static final int bgc_request_layout = 2131362161;

  public static final int bgc_request_radio_button = 2131362162;

  public static final int bgc_request_text = 2131362163;

  public static final int bidirectional = 2131362164;

  public static final int bioTips = 2131362165;

  public static final int bioTipsImage = 2131362166;

  public static final int bioTipsText = 2131362167;

  public static final int biography_flow_position_indicator = 2131362168;

  public static final int birth_day = 2131362170;

  public static final int blocking = 2131362171;

  public static final int board = 2131362172;

  public static final int boardcontainer = 2131362173;

  public static final int body = 2131362174;

  public static final int bodyHeader = 2131362175;

  public static final int body_layout = 2131362176;

  public static final int bold = 2131362177;

  public static final int bookingStatusLabel = 2131362179;

  /**
   * booking_care_for is 2131362195 and bookingStatusLabel above is 2131362179, a skip of fifteen
   * numbers. Gaps like this are common and have no meaning that can be read from this class.
   */
  public static final int booking_care_for = 2131362195;

  public static final int booking_mini_card = 2131362200;

  public static final int booking_mini_card_address = 2131362201;

  public static final int booking_mini_card_cta1 = 2131362202;

  public static final int booking_mini_card_cta2 = 2131362203;

  public static final int booking_mini_card_cta_container = 2131362204;

  public static final int booking_mini_card_cta_divider = 2131362205;

  public static final int booking_mini_card_dynamic_views_holder = 2131362206;

  public static final int booking_mini_card_eta_container = 2131362207;

  public static final int booking_mini_card_eta_image = 2131362208;

  public static final int booking_mini_card_eta_label = 2131362209;

  public static final int booking_mini_card_image = 2131362210;

  public static final int booking_mini_card_job_title = 2131362211;

  public static final int booking_mini_card_map_container = 2131362212;

  public static final int booking_mini_card_msg = 2131362213;

  public static final int booking_mini_card_msg_container = 2131362214;

  public static final int booking_mini_card_time_stamp = 2131362215;

  public static final int booking_profile_image = 2131362216;

  public static final int booking_status = 2131362220;

  public static final int bookingcard = 2131362224;

  public static final int border = 2131362227;

  public static final int both = 2131362228;

  public static final int bottom = 2131362230;

  public static final int bottomPhotoContainer = 2131362231;

  public static final int bottom_navigation_bar = 2131362232;

  public static final int bottom_navigation_content = 2131362233;

  public static final int bottom_navigation_parent = 2131362234;

  public static final int bottom_view = 2131362236;

  public static final int bounce = 2131362237;

  public static final int bounded_messagethread = 2131362238;

  public static final int box_count = 2131362239;

  public static final int boy = 2131362240;

  public static final int browser_actions_header_text = 2131362241;

  public static final int browser_actions_menu_item_icon = 2131362242;

  public static final int browser_actions_menu_item_text = 2131362243;

  public static final int browser_actions_menu_items = 2131362244;

  public static final int browser_actions_menu_view = 2131362245;

  public static final int btnAction = 2131362246;

  public static final int bubble = 2131362247;

  public static final int buildTypeSelector = 2131362248;

  public static final int builder = 2131362250;

  public static final int bulbTips = 2131362251;

  public static final int button = 2131362253;

  public static final int buttonAddTimeSlot = 2131362254;

  public static final int buttonDefaultFrame = 2131362255;

  public static final int buttonDefaultNegative = 2131362256;

  public static final int buttonDefaultNeutral = 2131362257;

  public static final int buttonDefaultPositive = 2131362258;

  public static final int buttonDelete = 2131362259;

  public static final int buttonPanel = 2131362260;

  public static final int buttonSave = 2131362261;

  public static final int buttonStackedFrame = 2131362262;

  public static final int buttonStackedNegative = 2131362263;

  public static final int buttonStackedNeutral = 2131362264;

  public static final int buttonStackedPositive = 2131362265;

  public static final int buttonStaggeredFrame = 2131362266;

  public static final int buttonStaggeredNegative = 2131362267;

  public static final int buttonStaggeredNeutral = 2131362268;

  public static final int buttonStaggeredPositive = 2131362269;

  public static final int button_http = 2131362270;

  public static final int button_https = 2131362271;

  public static final int button_layout = 2131362272;

  public static final int button_shadow_view = 2131362273;

  public static final int calView = 2131362274;

  public static final int calendar = 2131362275;

  public static final int calendarHeader = 2131362276;

  public static final int calendarHeaderContainer = 2131362277;

  public static final int calendarView = 2131362278;

  public static final int calendar_container = 2131362279;

  public static final int calendar_date = 2131362280;

  /**
   * A blank final set to 2131362289 when the class is initialized, one below camera_image_large
   * (2131362290) and well above calendar_date (2131362280). Code that needs a compile-time
   * constant, such as a case label, can't use it.
   */
  public static final int camera;

  public static final int camera_image_large = 2131362290;

  public static final int camera_image_small = 2131362291;

  /**
   * Gets 2131362292 in the static block, one above camera_image_small (2131362291). The next
   * fields, cancel and cancel_video, are blank finals too, so this whole stretch is read at run
   * time rather than copied into callers.
   */
  public static final int camera_layout;

  /**
   * Assigned 2131362295 when the class is initialized. cancel_action below is 2131362297, so one
   * number is skipped between them.
   */
  public static final int cancel;

  public static final int cancel_action = 2131362297;

  public static final int cancel_button = 2131362298;

  public static final int cancel_text_message = 2131362309;

  /**
   * A blank final set to 2131362310, right after cancel_text_message (2131362309). It starts a run
   * of three blank finals numbered 2131362310, 2131362311 and 2131362315.
   */
  public static final int cancel_video;

  /**
   * Gets 2131362311 from the static block, so its value is only fixed once the class is
   * initialized, unlike the constant fields around it.
   */
  public static final int captured_video_duration;

  /**
   * Set to 2131362315 in the static block, one below care_badge_image (2131362316) and four above
   * captured_video_duration (2131362311).
   */
  public static final int card_details_fragment;

  public static final int care_badge_image = 2131362316;

  public static final int care_badge_label = 2131362317;

  public static final int care_badge_parent = 2131362318;

  public static final int care_circular_progress_layout = 2131362337;

  public static final int care_givers_count = 2131362343;

  public static final int care_givers_label = 2131362344;

  public static final int care_givers_text = 2131362345;

  public static final int care_pro_badge_container = 2131362348;

  public static final int care_pro_badge_img = 2131362349;

  public static final int care_pro_badge_title = 2131362350;

  public static final int care_pro_details_text = 2131362351;

  public static final int care_pro_image = 2131362352;

  public static final int care_pro_safety_container = 2131362353;

  public static final int care_spinner_title = 2131362357;

  public static final int carepro_details = 2131362371;

  public static final int carepro_details_container = 2131362372;

  /**
   * A blank final. The static block gives it 2131362373, between carepro_details_container
   * (2131362372) and cc_container (2131362374), so its value can't be used where Java needs a
   * constant expression.
   */
  public static final int cc_address;

  public static final int cc_container = 2131362374;

  /**
   * Assigned 2131362375 when the class is initialized, one below cc_cvv_1 (2131362376). cc_cvv_1
   * to cc_cvv_4 are constant variables at 2131362376 to 2131362379, but this field is read at run
   * time.
   */
  public static final int cc_cvv;

  public static final int cc_cvv_1 = 2131362376;

  public static final int cc_cvv_2 = 2131362377;

  public static final int cc_cvv_3 = 2131362378;

  public static final int cc_cvv_4 = 2131362379;

  /**
   * Gets 2131362380 in the static block, one past cc_cvv_4 (2131362379) and one before cc_edit_1
   * (2131362381).
   */
  public static final int cc_cvv_help_image;

  public static final int cc_edit_1 = 2131362381;

  public static final int cc_edit_2 = 2131362382;

  public static final int cc_edit_3 = 2131362383;

  public static final int cc_edit_4 = 2131362384;

  /**
   * A blank final set to 2131362385, one past cc_edit_4 (2131362384). cc_expires below is also
   * blank and gets 2131362386.
   */
  public static final int cc_edit_container;

  /**
   * Given 2131362386 when the class is initialized. cc_img below is 2131362388, so one number is
   * skipped after it.
   */
  public static final int cc_expires;

  public static final int cc_img = 2131362388;

  public static final int cc_no_container = 2131362389;

  public static final int cc_parent_container = 2131362390;

  /**
   * The static block gives it 2131362391, between cc_parent_container (2131362390) and center
   * (2131362392). Callers read it at run time, so changing the literal here takes effect without
   * recompiling them.
   */
  public static final int cc_zip;

  public static final int center = 2131362392;

  public static final int center_view = 2131362400;

  public static final int certifications_info = 2131362401;

  /**
   * Set to 2131362403 when the class is initialized. certifications_info above is 2131362401 and
   * char_left below is 2131362404, so one number is skipped just before it.
   */
  public static final int char_count;

  public static final int char_left = 2131362404;

  public static final int checkApplyToOthers = 2131362405;

  public static final int checkApplyToOthersCheckBox = 2131362406;

  public static final int checkbox = 2131362408;

  public static final int checkbox_layout = 2131362409;

  public static final int checked = 2131362414;

  public static final int chevron_img = 2131362416;

  public static final int child = 2131362417;

  public static final int child_count_select_layout = 2131362419;

  public static final int child_view = 2131362430;

  public static final int chip = 2131362434;

  public static final int chip1 = 2131362435;

  public static final int chip2 = 2131362436;

  public static final int chip3 = 2131362437;

  public static final int chip_group = 2131362438;

  public static final int chronometer = 2131362448;

  public static final int circle = 2131362449;

  public static final int circle_center = 2131362450;

  public static final int circular = 2131362451;

  public static final int circular_mask = 2131362452;

  public static final int circular_progress_bar = 2131362453;

  public static final int city_state = 2131362454;

  public static final int clear = 2131362457;

  public static final int clear_text = 2131362458;

  /**
   * A blank final set to 2131362462. closeCTA below gets 2131362463, and both sit just under
   * closeContainer (2131362464).
   */
  public static final int close;

  /**
   * Read at run time, with 2131362463 from the static block. Like every blank final here, it can't
   * be a switch case label.
   */
  public static final int closeCTA;

  public static final int closeContainer = 2131362464;

  public static final int close_btn = 2131362465;

  public static final int close_btn_container = 2131362466;

  public static final int close_cta = 2131362468;

  public static final int cmt_discussion_content = 2131362469;

  public static final int cmt_discussion_title = 2131362470;

  public static final int collect_payment_parent = 2131362472;

  public static final int com_facebook_body_frame = 2131362473;

  public static final int com_facebook_button_xout = 2131362474;

  public static final int com_facebook_device_auth_instructions = 2131362475;

  public static final int com_facebook_fragment_container = 2131362476;

  public static final int com_facebook_login_fragment_progress_bar = 2131362477;

  public static final int com_facebook_smart_instructions_0 = 2131362478;

  public static final int com_facebook_smart_instructions_or = 2131362479;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362480;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362481;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362482;

  public static final int comment = 2131362483;

  public static final int common_auth_webview = 2131362484;

  public static final int community_title = 2131362488;

  /**
   * Gets 2131362492 from the static block, between community_title (2131362488) and confirmNoBtn
   * (2131362493).
   */
  public static final int completeCTA;

  public static final int confirmNoBtn = 2131362493;

  public static final int confirmOkBtn = 2131362494;

  public static final int confirmOkBtnSecondary = 2131362495;

  public static final int confirm_button = 2131362500;

  public static final int confirmation_code = 2131362504;

  public static final int consent_text = 2131362507;

  public static final int contact = 2131362509;

  public static final int container = 2131362516;

  public static final int container_layout_1 = 2131362517;

  public static final int container_layout_2 = 2131362518;

  public static final int container_layout_3 = 2131362519;

  public static final int container_layout_4 = 2131362520;

  public static final int container_layout_5 = 2131362521;

  public static final int container_layout_6 = 2131362522;

  public static final int container_layout_7 = 2131362523;

  public static final int content = 2131362524;

  public static final int contentLabel = 2131362525;

  public static final int contentPanel = 2131362526;

  public static final int contentScrollView = 2131362527;

  public static final int content_layout = 2131362528;

  public static final int content_scroll_child = 2131362529;

  public static final int content_scroll_view = 2131362530;

  public static final int continueReading = 2131362532;

  public static final int continueReadingContainer = 2131362533;

  public static final int continue_button = 2131362534;

  public static final int continuous = 2131362536;

  public static final int control = 2131362537;

  /**
   * The static block sets it to 2131362538, one past control (2131362537) and one before
   * coordinator (2131362539).
   */
  public static final int control_layout;

  public static final int coordinator = 2131362539;

  public static final int count1 = 2131362550;

  public static final int count2 = 2131362551;

  public static final int count3 = 2131362552;

  public static final int count4 = 2131362553;

  public static final int counter = 2131362554;

  public static final int crash_reporting_present = 2131362559;

  public static final int creditCard = 2131362560;

  /**
   * A blank final set to 2131362561, right after creditCard (2131362560). The two names hold
   * different numbers, so one can't stand in for the other.
   */
  public static final int credit_card;

  /**
   * Assigned 2131362568 when the class is initialized, one below cta_container (2131362569). Six
   * numbers lie between it and credit_card.
   */
  public static final int cta;

  public static final int cta_container = 2131362569;

  public static final int cta_layout = 2131362570;

  public static final int cta_negative = 2131362571;

  public static final int cta_positive = 2131362572;

  public static final int cta_view = 2131362575;

  public static final int custom = 2131362577;

  public static final int customPanel = 2131362578;

  public static final int customTextView = 2131362579;

  public static final int customViewDivider = 2131362580;

  public static final int customViewFrame = 2131362581;

  public static final int customViewScroll = 2131362582;

  public static final int customViewScrollParent = 2131362583;

  public static final int custom_buildtype_Ok = 2131362585;

  public static final int custom_buildtype_cancel = 2131362586;

  public static final int custom_picker = 2131362588;

  public static final int cut = 2131362589;

  /**
   * Gets 2131362590 in the static block, between cut (2131362589) and cycle (2131362591).
   */
  public static final int cvv_container;

  public static final int cycle = 2131362591;

  public static final int dark = 2131362593;

  public static final int dataBinding = 2131362594;

  public static final int date = 2131362595;

  public static final int date_picker_actions = 2131362602;

  public static final int date_selector = 2131362603;

  public static final int day = 2131362606;

  public static final int dayLabel = 2131362607;

  public static final int days = 2131362609;

  public static final int days_container = 2131362610;

  public static final int de_emphasized_link = 2131362616;

  public static final int debug_toggle = 2131362617;

  public static final int decelerate = 2131362618;

  public static final int decor_content_parent = 2131362619;

  public static final int default_activity_button = 2131362621;

  public static final int demote_common_words = 2131362625;

  public static final int demote_rfc822_hostnames = 2131362626;

  public static final int describe = 2131362627;

  public static final int description = 2131362631;

  public static final int descriptionText = 2131362632;

  public static final int design_bottom_sheet = 2131362633;

  public static final int design_menu_item_action_area = 2131362634;

  public static final int design_menu_item_action_area_stub = 2131362635;

  public static final int design_menu_item_text = 2131362636;

  public static final int design_navigation_view = 2131362637;

  public static final int detailBullet = 2131362638;

  public static final int detailHeader = 2131362639;

  public static final int detailValue = 2131362640;

  public static final int details_item_container = 2131362641;

  public static final int dialog_button = 2131362643;

  public static final int dialog_circular_profile_image = 2131362644;

  public static final int dialog_de_emphasized_link = 2131362645;

  public static final int dialog_description = 2131362646;

  public static final int dialog_dual_button_layout = 2131362647;

  public static final int dialog_dual_button_negative = 2131362648;

  public static final int dialog_dual_button_positive = 2131362649;

  public static final int dialog_dynamic_content = 2131362650;

  public static final int dialog_dynamic_view = 2131362651;

  public static final int dialog_header = 2131362652;

  public static final int dialog_negative_button = 2131362653;

  public static final int dialog_parent_image_holder_layout = 2131362654;

  public static final int dialog_positive_button = 2131362655;

  public static final int dialog_profile_image_holder_layout = 2131362656;

  public static final int dialog_secondary_button = 2131362657;

  public static final int dialog_secondary_description = 2131362658;

  public static final int dialog_secondary_layout = 2131362659;

  public static final int discard_video_cta = 2131362663;

  public static final int disclaimer = 2131362664;

  public static final int discussion_card_layout = 2131362681;

  public static final int dismiss_barrel_dialog = 2131362682;

  public static final int display_always = 2131362683;

  public static final int divider = 2131362687;

  public static final int divider_line = 2131362688;

  /**
   * A blank final set to 2131362698. divider_line above is 2131362688 and dog_first_label below is
   * 2131362700, so the numbers jump on both sides.
   */
  public static final int dob;

  public static final int dog_first_label = 2131362700;

  public static final int dog_photo = 2131362701;

  public static final int dog_profile_root_view = 2131362702;

  public static final int dog_second_label = 2131362703;

  public static final int domainName = 2131362710;

  /**
   * The static block gives it 2131362711, one below done_button (2131362712). dot, two fields
   * down, is also a blank final and gets 2131362714.
   */
  public static final int done;

  public static final int done_button = 2131362712;

  /**
   * Set to 2131362714 when the class is initialized, between done_button (2131362712) and
   * dotSliderMaximum (2131362715).
   */
  public static final int dot;

  public static final int dotSliderMaximum = 2131362715;

  public static final int dotSliderMinimum = 2131362716;

  public static final int down = 2131362719;

  public static final int drawer_layout = 2131362721;

  public static final int drop_down_indicator = 2131362722;

  public static final int dropdown_menu = 2131362724;

  public static final int dsfd = 2131362725;

  public static final int edit = 2131362727;

  public static final int editCta = 2131362728;

  public static final int editPassword = 2131362729;

  public static final int editText_ApiName = 2131362730;

  public static final int editText_customApiKey = 2131362731;

  public static final int editText_customUrl = 2131362732;

  public static final int editUserName = 2131362733;

  public static final int edit_query = 2131362734;

  public static final int edit_text = 2131362735;

  public static final int edit_text_layout = 2131362737;

  public static final int email = 2131362738;

  public static final int emptyView_image = 2131362746;

  public static final int emptyView_message = 2131362747;

  public static final int emptyView_text_bold = 2131362748;

  public static final int emptyView_text_normal = 2131362749;

  public static final int emptyView_title = 2131362750;

  public static final int empty_image = 2131362752;

  public static final int end = 2131362758;

  public static final int end_date = 2131362759;

  public static final int end_padder = 2131362760;

  public static final int error_age_range_count = 2131362767;

  public static final int error_text = 2131362768;

  public static final int eventdate = 2131362773;

  public static final int events_ll = 2131362774;

  public static final int eventstatus = 2131362775;

  public static final int eventtype = 2131362776;

  public static final int exOneDayText = 2131362777;

  public static final int example = 2131362778;

  public static final int example_container = 2131362779;

  public static final int examples_icon = 2131362780;

  public static final int exception = 2131362781;

  public static final int exception_title = 2131362782;

  public static final int exit_enrollment = 2131362784;

  public static final int expand_activities_button = 2131362785;

  public static final int expanded_menu = 2131362786;

  public static final int experience_text = 2131362788;

  public static final int expires_cvv_container = 2131362789;

  public static final int expiry = 2131362790;

  public static final int extra_layout_for_animation = 2131362791;

  public static final int fab = 2131362792;

  public static final int fab_label = 2131362793;

  public static final int fade = 2131362794;

  public static final int fancyCoverFlow = 2131362796;

  public static final int fastOutLinearIn = 2131362797;

  public static final int fastOutSlowIn = 2131362798;

  public static final int field_urlHolderLayout = 2131362804;

  public static final int fill = 2131362806;

  public static final int filled = 2131362809;

  public static final int filledView = 2131362810;

  public static final int first_line_container = 2131362816;

  /**
   * Gets 2131362817 in the static block, one above first_line_container (2131362816). last_name
   * further down is another blank final, at 2131363097.
   */
  public static final int first_name;

  public static final int five = 2131362819;

  public static final int five_steps_bottom_container = 2131362820;

  public static final int fixed = 2131362821;

  /**
   * Set to 2131362822, one past fixed (2131362821). floating below is 2131362826.
   */
  public static final int flash;

  public static final int floating = 2131362826;

  public static final int flowLayout = 2131362827;

  public static final int flow_layout = 2131362828;

  public static final int footer = 2131362830;

  /**
   * A blank final set to 2131362831, right after footer (2131362830). footerHeader below gets
   * 2131362832, and footerIndicator picks up the constants again at 2131362833.
   */
  public static final int footerCTA;

  /**
   * Read at run time. The first read from another class initializes this class, which runs the
   * assignment of 2131362832.
   */
  public static final int footerHeader;

  public static final int footerIndicator = 2131362833;

  public static final int footerToolbarContainer = 2131362834;

  public static final int footerView = 2131362835;

  public static final int footer_container = 2131362836;

  public static final int footer_view = 2131362838;

  public static final int forever = 2131362839;

  public static final int four = 2131362841;

  public static final int fourth_line_container = 2131362842;

  public static final int fourth_line_cta = 2131362843;

  public static final int fourth_line_label = 2131362844;

  public static final int fragment_container = 2131362850;

  public static final int free_form_string = 2131362852;

  public static final int fri = 2131362854;

  public static final int friday = 2131362855;

  public static final int friday_text = 2131362856;

  /**
   * Gets 2131362860 when the class is initialized, above friday_text (2131362856) and below
   * generic (2131362861).
   */
  public static final int gallery;

  public static final int generic = 2131362861;

  public static final int ghost_max_drawable = 2131362867;

  public static final int ghost_min_drawable = 2131362868;

  public static final int ghost_view = 2131362869;

  public static final int ghost_view_holder = 2131362870;

  public static final int girl = 2131362871;

  public static final int glide_custom_view_target_tag = 2131362872;

  public static final int glide_tag = 2131362873;

  public static final int gone = 2131362875;

  public static final int grey_area = 2131362881;

  public static final int grid_chk_box = 2131362882;

  public static final int group = 2131362883;

  public static final int group_divider = 2131362884;

  public static final int guideline = 2131362886;

  public static final int guideline2 = 2131362887;

  public static final int guideline_left = 2131362890;

  public static final int guideline_right = 2131362891;

  public static final int guideline_up = 2131362892;

  public static final int header = 2131362902;

  public static final int headerLayout = 2131362903;

  public static final int headerText = 2131362904;

  public static final int headerTransperant = 2131362905;

  public static final int header_container = 2131362906;

  public static final int header_image = 2131362908;

  public static final int header_overlay_image = 2131362913;

  public static final int header_text = 2131362914;

  public static final int header_title = 2131362915;

  public static final int header_view = 2131362917;

  public static final int help_tip_container = 2131362923;

  public static final int highlight = 2131362925;

  public static final int hollow = 2131362926;

  public static final int home = 2131362927;

  public static final int home_activity_root = 2131362929;

  /**
   * These four fields are plain constants at 2131362932 to 2131362935, fitting in the rising
   * numbering between home_activity_root (2131362929) and horizontal (2131362941).
   */
  public static final int solvera_avatar_image = 2131362932;

  public static final int solvera_largebutton_left = 2131362933;

  public static final int solvera_largebutton_right = 2131362934;

  public static final int solvera_largebutton_root = 2131362935;

  public static final int solvera_largebutton_spacing = 2131362936;

  public static final int solvera_snackbar_card = 2131362937;

  public static final int solvera_snackbar_icon = 2131362938;

  public static final int solvera_snackbar_layout = 2131362939;

  public static final int solvera_snackbar_text = 2131362940;

  public static final int horizontal = 2131362941;

  public static final int horizontalCalendarView = 2131362942;

  public static final int horizontal_list_view = 2131362944;

  public static final int horizontal_scrollable_linearlayout = 2131362945;

  public static final int hour_picker = 2131362952;

  public static final int hourly_rate_dollar = 2131362954;

  public static final int hourly_rates = 2131362956;

  public static final int how_did_you_hear_bottom_divider = 2131362959;

  public static final int hsv = 2131362960;

  public static final int html = 2131362961;

  public static final int hybrid = 2131362962;

  public static final int hybrid2_job_image_view = 2131362963;

  public static final int hybrid2_job_label1 = 2131362964;

  public static final int hybrid2_job_label2 = 2131362965;

  public static final int hybrid2_job_label3 = 2131362966;

  public static final int hybrid2_job_parent_view = 2131362967;

  public static final int hybrid2_job_scroll_view = 2131362968;

  public static final int icon = 2131362969;

  public static final int iconCustomView = 2131362974;

  public static final int icon_group = 2131362975;

  public static final int icon_image_view = 2131362976;

  public static final int icon_only = 2131362977;

  public static final int icon_uri = 2131362978;

  public static final int image = 2131362980;

  public static final int imageButton_addUrl = 2131362981;

  public static final int imageView = 2131362983;

  public static final int image_container = 2131362984;

  /**
   * The static block sets it to 2131362985, one after image_container (2131362984). image_view
   * below gets 2131362987, skipping 2131362986.
   */
  public static final int image_grid_view;

  /**
   * A blank final at 2131362987, one below img (2131362988).
   */
  public static final int image_view;

  public static final int img = 2131362988;

  /**
   * in_person_view is 2131363007 and img above is 2131362988, a skip of eighteen numbers between
   * neighbouring declarations.
   */
  public static final int in_person_view = 2131363007;

  public static final int incoming = 2131363010;

  public static final int index_entity_types = 2131363011;

  public static final int indicator = 2131363012;

  public static final int info = 2131363013;

  public static final int information_container = 2131363017;

  public static final int information_header_view = 2131363018;

  public static final int information_image_view = 2131363019;

  public static final int information_text_view = 2131363020;

  public static final int inline = 2131363023;

  public static final int inlineActivityIndicator = 2131363024;

  public static final int input_query = 2131363027;

  public static final int instant_message = 2131363028;

  public static final int intent_action = 2131363038;

  public static final int intent_activity = 2131363039;

  public static final int intent_data = 2131363040;

  public static final int intent_data_id = 2131363041;

  public static final int intent_extra_data = 2131363042;

  public static final int interview_cancel = 2131363043;

  public static final int intro_bottom_container = 2131363044;

  public static final int intro_container = 2131363045;

  public static final int intro_next = 2131363046;

  public static final int invalid_zip_error = 2131363047;

  public static final int invisible = 2131363048;

  public static final int ipAddress = 2131363051;

  public static final int italic = 2131363052;

  public static final int item = 2131363053;

  public static final int item_2_container = 2131363054;

  public static final int item_2_ruler = 2131363055;

  public static final int item_3_container = 2131363056;

  public static final int item_3_ruler = 2131363057;

  public static final int item_4_container = 2131363058;

  public static final int item_4_ruler = 2131363059;

  public static final int item_5_container = 2131363060;

  public static final int item_5_ruler = 2131363061;

  public static final int item_6_container = 2131363062;

  public static final int item_6_ruler = 2131363063;

  public static final int item_6_text = 2131363064;

  public static final int item_name = 2131363066;

  public static final int item_parent = 2131363067;

  public static final int item_touch_helper_previous_elevation = 2131363069;

  public static final int item_value = 2131363070;

  public static final int itemsContainer = 2131363071;

  public static final int ivVerticalToggle = 2131363072;

  public static final int ivWelcomeBanner = 2131363073;

  public static final int jobHeaderLayout = 2131363074;

  public static final int job_mini_card_attach_job = 2131363075;

  public static final int job_mini_card_image = 2131363076;

  public static final int job_mini_card_msg = 2131363077;

  public static final int join_now_cta = 2131363078;

  public static final int join_now_layout = 2131363079;

  public static final int join_now_text = 2131363080;

  public static final int join_now_top_divider = 2131363081;

  public static final int keyboard_label = 2131363082;

  public static final int keyboard_type = 2131363083;

  public static final int kids_scroll_view = 2131363084;

  public static final int label = 2131363085;

  public static final int label1 = 2131363086;

  public static final int label2 = 2131363087;

  public static final int labelView = 2131363088;

  public static final int label_view = 2131363090;

  public static final int labeled = 2131363091;

  public static final int large = 2131363092;

  public static final int largeLabel = 2131363093;

  public static final int large_icon_uri = 2131363094;

  /**
   * Set to 2131363097 when the class is initialized, between large_icon_uri (2131363094) and later
   * (2131363099).
   */
  public static final int last_name;

  public static final int later = 2131363099;

  public static final int layout_1 = 2131363100;

  public static final int layout_2 = 2131363101;

  public static final int layout_3 = 2131363102;

  public static final int layout_4 = 2131363103;

  public static final int layout_5 = 2131363104;

  public static final int layout_6 = 2131363105;

  public static final int layout_7 = 2131363106;

  public static final int layout_container = 2131363107;

  public static final int learn_bgc_limitations = 2131363109;

  public static final int left = 2131363110;

  public static final int leftContainer = 2131363111;

  public static final int leftLabel = 2131363112;

  public static final int leftValue = 2131363113;

  public static final int left_divider = 2131363114;

  public static final int left_view = 2131363115;

  public static final int legendLayout = 2131363116;

  public static final int legendText1 = 2131363117;

  public static final int legendText2 = 2131363118;

  public static final int legendText3 = 2131363119;

  public static final int legendText4 = 2131363120;

  public static final int legendText5 = 2131363121;

  public static final int legendText6 = 2131363122;

  public static final int legendText7 = 2131363123;

  /**
   * Gets 2131363124, one after legendText7 (2131363123). light below is 2131363129.
   */
  public static final int lets_go_button;

  public static final int light = 2131363129;

  public static final int like = 2131363130;

  public static final int line1 = 2131363132;

  public static final int line3 = 2131363133;

  public static final int linear = 2131363134;

  public static final int linearLayout = 2131363135;

  public static final int linearOutSlowIn = 2131363136;

  public static final int linear_layout_for_empty_message = 2131363138;

  public static final int lines_container = 2131363139;

  /**
   * A blank final set to 2131363140, after lines_container (2131363139). linkCTA below gets the
   * next number, 2131363141.
   */
  public static final int link;

  /**
   * Its 2131363141 comes from the static block. list below is 2131363143.
   */
  public static final int linkCTA;

  public static final int list = 2131363143;

  public static final int listMode = 2131363144;

  public static final int listView_buildTypes = 2131363145;

  public static final int list_item = 2131363147;

  public static final int list_item_section_text = 2131363148;

  public static final int lite = 2131363149;

  public static final int llProfileSwitcher = 2131363150;

  public static final int load_more_progress_bar = 2131363151;

  /**
   * Set to 2131363152, between load_more_progress_bar (2131363151) and loading_progress
   * (2131363153).
   */
  public static final int loading;

  public static final int loading_progress = 2131363153;

  public static final int lottie_layer_name = 2131363162;

  public static final int ltr = 2131363164;

  public static final int mainFrame = 2131363166;

  public static final int main_view = 2131363168;

  public static final int map_pin_container = 2131363169;

  public static final int marquee = 2131363170;

  public static final int masked = 2131363171;

  public static final int match_global_nicknames = 2131363172;

  public static final int match_parent = 2131363173;

  public static final int material_clock_display = 2131363174;

  public static final int material_clock_face = 2131363175;

  public static final int material_clock_hand = 2131363176;

  public static final int material_clock_period_am_button = 2131363177;

  public static final int material_clock_period_pm_button = 2131363178;

  public static final int material_clock_period_toggle = 2131363179;

  public static final int material_hour_text_input = 2131363180;

  public static final int material_hour_tv = 2131363181;

  public static final int material_label = 2131363182;

  public static final int material_minute_text_input = 2131363183;

  public static final int material_minute_tv = 2131363184;

  public static final int material_textinput_timepicker = 2131363185;

  public static final int material_timepicker_cancel_button = 2131363186;

  public static final int material_timepicker_container = 2131363187;

  public static final int material_timepicker_edit_text = 2131363188;

  public static final int material_timepicker_mode_button = 2131363189;

  public static final int material_timepicker_ok_button = 2131363190;

  public static final int material_timepicker_view = 2131363191;

  public static final int material_value_index = 2131363192;

  public static final int maximum = 2131363193;

  public static final int mcv_pager = 2131363194;

  public static final int media_actions = 2131363198;

  public static final int media_viewer_container = 2131363199;

  public static final int media_viewer_container_child = 2131363200;

  public static final int media_viewer_fragment = 2131363201;

  public static final int media_viewer_indicator = 2131363202;

  public static final int media_viewer_viewPager = 2131363203;

  public static final int member_sign_in = 2131363206;

  public static final int menu_container = 2131363207;

  public static final int menu_layout = 2131363208;

  /**
   * The static block gives it 2131363209, one past menu_layout (2131363208) and one before message
   * (2131363210).
   */
  public static final int menu_layout_right;

  public static final int message = 2131363210;

  public static final int messageLine1 = 2131363211;

  public static final int messageLine2 = 2131363212;

  /**
   * A blank final at 2131363213, between messageLine2 (2131363212) and message_age (2131363214).
   * message_text further down is 2131363217, so the two are separate identifiers.
   */
  public static final int messageText;

  public static final int message_age = 2131363214;

  public static final int message_text = 2131363217;

  public static final int middle = 2131363218;

  public static final int mini = 2131363219;

  public static final int minimum = 2131363220;

  public static final int minus = 2131363221;

  public static final int minusButton = 2131363222;

  public static final int minus_time = 2131363223;

  public static final int minute_picker = 2131363224;

  public static final int minute_tv = 2131363225;

  public static final int mlWarningContainer = 2131363226;

  public static final int mon = 2131363230;

  public static final int monday = 2131363231;

  public static final int monday_text = 2131363232;

  public static final int month = 2131363233;

  public static final int month_grid = 2131363234;

  public static final int month_navigation_bar = 2131363236;

  public static final int month_navigation_fragment_toggle = 2131363237;

  public static final int month_navigation_next = 2131363238;

  public static final int month_navigation_previous = 2131363239;

  public static final int month_title = 2131363240;

  public static final int more_image = 2131363241;

  public static final int msg_detail_distance_img = 2131363243;

  public static final int msg_detail_distance_img1 = 2131363244;

  public static final int msg_detail_distance_text = 2131363245;

  public static final int msg_detail_favourite_img = 2131363246;

  public static final int msg_detail_img = 2131363247;

  public static final int msg_detail_job_date = 2131363248;

  public static final int msg_detail_job_next = 2131363249;

  public static final int msg_detail_job_posted_date = 2131363250;

  public static final int msg_detail_job_title = 2131363251;

  public static final int msg_detail_name = 2131363252;

  public static final int msg_detail_profile_description = 2131363253;

  public static final int msg_detail_rate = 2131363254;

  public static final int msg_detail_sender_location = 2131363255;

  public static final int mtrl_calendar_day_selector_frame = 2131363256;

  public static final int mtrl_calendar_days_of_week = 2131363257;

  public static final int mtrl_calendar_frame = 2131363258;

  public static final int mtrl_calendar_main_pane = 2131363259;

  public static final int mtrl_calendar_months = 2131363260;

  public static final int mtrl_calendar_selection_frame = 2131363261;

  public static final int mtrl_calendar_text_input_frame = 2131363262;

  public static final int mtrl_calendar_year_selector_frame = 2131363263;

  public static final int mtrl_card_checked_layer_id = 2131363264;

  public static final int mtrl_child_content_container = 2131363265;

  public static final int mtrl_internal_children_alpha_tag = 2131363266;

  public static final int mtrl_motion_snapshot_view = 2131363267;

  public static final int mtrl_picker_fullscreen = 2131363268;

  public static final int mtrl_picker_header = 2131363269;

  public static final int mtrl_picker_header_selection_text = 2131363270;

  public static final int mtrl_picker_header_title_and_selection = 2131363271;

  public static final int mtrl_picker_header_toggle = 2131363272;

  public static final int mtrl_picker_text_input_date = 2131363273;

  public static final int mtrl_picker_text_input_range_end = 2131363274;

  public static final int mtrl_picker_text_input_range_start = 2131363275;

  public static final int mtrl_picker_title_text = 2131363276;

  public static final int multi = 2131363277;

  public static final int multi_choice_pill_item_id = 2131363278;

  /**
   * Within each section the pill ids go one, two, zero: section one has one at 2131363279, two at
   * 2131363280 and zero at 2131363281. So zero is the highest number, not the lowest.
   */
  public static final int multi_choice_section_one_group_one_pill_item_id = 2131363279;

  public static final int multi_choice_section_one_group_two_pill_item_id = 2131363280;

  public static final int multi_choice_section_one_group_zero_pill_item_id = 2131363281;

  public static final int multi_choice_section_two_group_one_pill_item_id = 2131363282;

  public static final int multi_choice_section_two_group_two_pill_item_id = 2131363283;

  public static final int multi_choice_section_two_group_zero_pill_item_id = 2131363284;

  /**
   * Gets 2131363285 in the static block, between the last multi_choice pill id (2131363284) and
   * multiple (2131363286).
   */
  public static final int multiline_edittext;

  public static final int multiple = 2131363286;

  public static final int multiply = 2131363287;

  public static final int my_child = 2131363289;

  public static final int name = 2131363293;

  public static final int nameLabel = 2131363294;

  public static final int name_and_recent_ll = 2131363295;

  /**
   * Set to 2131363296 when the class is initialized, between name_and_recent_ll (2131363295) and
   * name_divider_line (2131363297).
   */
  public static final int name_container;

  public static final int name_divider_line = 2131363297;

  public static final int name_drop_down_indicator = 2131363298;

  public static final int navigateCalendarLeft = 2131363299;

  public static final int navigateCalendarRight = 2131363300;

  public static final int navigate_down = 2131363301;

  public static final int navigate_up = 2131363302;

  public static final int navigation_container = 2131363303;

  public static final int navigation_drawer_layout = 2131363304;

  public static final int navigation_header_container = 2131363305;

  public static final int near_term_date_selector_date = 2131363306;

  public static final int negativePositiveButtonLayout = 2131363307;

  public static final int negative_button = 2131363308;

  public static final int nestedChildView = 2131363309;

  public static final int nestedScrollView = 2131363310;

  public static final int network_log = 2131363311;

  public static final int never_display = 2131363313;

  public static final int new_indicator = 2131363314;

  public static final int next = 2131363315;

  public static final int next_cta = 2131363317;

  public static final int next_day = 2131363318;

  public static final int no = 2131363319;

  public static final int noFormat = 2131363320;

  public static final int no_hours_entered = 2131363327;

  public static final int no_hours_parent = 2131363328;

  public static final int no_of_reviews = 2131363331;

  public static final int no_thanks = 2131363338;

  public static final int nocheck = 2131363339;

  public static final int none = 2131363341;

  public static final int normal = 2131363344;

  public static final int notification_background = 2131363349;

  public static final int notification_id = 2131363350;

  public static final int notification_main_column = 2131363351;

  public static final int notification_main_column_container = 2131363352;

  public static final int np__decrement = 2131363353;

  public static final int np__increment = 2131363354;

  public static final int np__numberpicker_input = 2131363355;

  public static final int nudge_parent = 2131363356;

  public static final int number = 2131363357;

  public static final int numberLabel = 2131363358;

  public static final int number_of_applicants = 2131363359;

  public static final int numeric = 2131363360;

  public static final int off = 2131363367;

  public static final int ok = 2131363368;

  /**
   * First of four blank finals in a row. The static block gives ok_button, ok_button_img, ok_image
   * and okay_cta the numbers 2131363369 to 2131363372, starting one past ok (2131363368).
   */
  public static final int ok_button;

  /**
   * Assigned 2131363370, one above ok_button.
   */
  public static final int ok_button_img;

  /**
   * Assigned 2131363371 when the class is initialized.
   */
  public static final int ok_image;

  /**
   * Last of the run at 2131363372, one below the constant omnibox_title_section (2131363373).
   */
  public static final int okay_cta;

  public static final int omnibox_title_section = 2131363373;

  public static final int omnibox_url_section = 2131363374;

  public static final int on = 2131363375;

  public static final int onAttachStateChangeListener = 2131363376;

  public static final int onDateChanged = 2131363377;

  public static final int one = 2131363378;

  public static final int open_graph = 2131363380;

  public static final int option_one = 2131363381;

  public static final int option_three = 2131363382;

  public static final int option_title_label = 2131363383;

  public static final int option_two = 2131363384;

  public static final int or = 2131363385;

  public static final int or_other = 2131363386;

  public static final int other = 2131363387;

  public static final int outgoing = 2131363398;

  public static final int outline = 2131363399;

  public static final int overFooterContainer = 2131363400;

  public static final int overViewContainer = 2131363401;

  public static final int over_view = 2131363402;

  public static final int overflow = 2131363403;

  public static final int overflow_menu_list = 2131363404;

  public static final int overlay = 2131363405;

  public static final int overshoot = 2131363406;

  public static final int packed = 2131363408;

  public static final int page = 2131363409;

  public static final int pager_indicator = 2131363411;

  public static final int parallax = 2131363416;

  public static final int parent = 2131363417;

  public static final int parentContainer = 2131363418;

  public static final int parentPanel = 2131363419;

  public static final int parentView = 2131363420;

  public static final int parent_container = 2131363422;

  public static final int parent_layout = 2131363423;

  public static final int parent_matrix = 2131363424;

  public static final int parent_scroll_view = 2131363425;

  public static final int parent_tips_layout = 2131363426;

  public static final int parent_view = 2131363428;

  public static final int password = 2131363439;

  public static final int password_toggle = 2131363440;

  /**
   * A blank final set to 2131363442. password_toggle above is 2131363440 and payload below is
   * 2131363443.
   */
  public static final int pause_view;

  public static final int payload = 2131363443;

  public static final int pb = 2131363452;

  public static final int per_hour = 2131363460;

  public static final int percent = 2131363461;

  public static final int perform_click = 2131363462;

  public static final int personName = 2131363464;

  public static final int phone = 2131363476;

  public static final int phone_no = 2131363477;

  public static final int phone_view = 2131363479;

  public static final int photoContainer = 2131363481;

  public static final int photoEditView = 2131363482;

  /**
   * Gets 2131363483, between photoEditView (2131363482) and photoHeader (2131363484).
   */
  public static final int photoFooterCTA;

  public static final int photoHeader = 2131363484;

  public static final int photoLabel1 = 2131363485;

  public static final int photoLabel2 = 2131363486;

  /**
   * The static block gives it 2131363487, one past photoLabel2 (2131363486). photoView below takes
   * 2131363488.
   */
  public static final int photoRotator;

  /**
   * A blank final at 2131363488, one below photoViewerFragment_imageView (2131363489).
   */
  public static final int photoView;

  public static final int photoViewerFragment_imageView = 2131363489;

  public static final int photoViewerFragment_imageView_circular = 2131363490;

  public static final int photoViewerRoot = 2131363491;

  public static final int photoViewer_indicator = 2131363492;

  public static final int photoViewer_viewPager = 2131363493;

  public static final int photo_list_item = 2131363494;

  public static final int photo_list_item_container = 2131363495;

  public static final int photos_empty_container = 2131363496;

  public static final int photos_layout = 2131363497;

  public static final int photos_wrapper = 2131363498;

  public static final int pick_date_time_container = 2131363502;

  public static final int pick_date_time_cta = 2131363503;

  public static final int picker = 2131363504;

  public static final int pickers = 2131363506;

  /**
   * Assigned 2131363507, between pickers (2131363506) and pill_item_background (2131363508).
   */
  public static final int pickup_text;

  public static final int pill_item_background = 2131363508;

  public static final int pill_slider_item_1 = 2131363509;

  public static final int pill_slider_item_2 = 2131363510;

  public static final int pill_slider_item_3 = 2131363511;

  public static final int pill_slider_item_4 = 2131363512;

  public static final int pin = 2131363513;

  public static final int pin_jobs_count = 2131363514;

  public static final int pin_jobs_text = 2131363515;

  public static final int pin_profile_label = 2131363516;

  public static final int placeholder = 2131363517;

  public static final int placeholderView = 2131363518;

  public static final int plain = 2131363519;

  public static final int play_button = 2131363520;

  public static final int play_video_image = 2131363521;

  public static final int plus = 2131363523;

  public static final int plusButton = 2131363524;

  public static final int popover_body = 2131363525;

  public static final int popover_circular_header_image = 2131363526;

  public static final int popover_header = 2131363527;

  public static final int popover_secondary_message = 2131363528;

  public static final int positionBullet = 2131363529;

  public static final int positionHeader = 2131363530;

  public static final int positionValue = 2131363531;

  public static final int positive_button = 2131363532;

  public static final int positive_negative_container = 2131363533;

  public static final int post_job_description = 2131363534;

  public static final int post_job_description_scroll = 2131363535;

  public static final int post_job_edit_container = 2131363536;

  public static final int post_job_main_container = 2131363537;

  public static final int post_job_title = 2131363538;

  public static final int premium_badge_container = 2131363550;

  public static final int premium_badge_title = 2131363551;

  public static final int premium_text = 2131363552;

  /**
   * Starts a run of five blank finals, preview through preview_progress_layout, that the static
   * block numbers 2131363553 to 2131363557 in declaration order, just above premium_text
   * (2131363552).
   */
  public static final int preview;

  /**
   * Gets 2131363554, second in the run.
   */
  public static final int previewProgress;

  /**
   * Gets 2131363555, third in the run.
   */
  public static final int previewProgressBar;

  /**
   * Gets 2131363556, fourth in the run.
   */
  public static final int preview_action_buttons;

  /**
   * Ends the run at 2131363557. primaryCTA below is 2131363559.
   */
  public static final int preview_progress_layout;

  public static final int primaryCTA = 2131363559;

  public static final int primary_cta = 2131363562;

  public static final int primary_label = 2131363563;

  /**
   * First of four blank finals, set when the class is initialized to 2131363568, 2131363569,
   * 2131363571 and 2131363572. The skip over 2131363570 shows that blank finals declared next to
   * each other need not get numbers next to each other.
   */
  public static final int profileFooterContainer;

  /**
   * Gets 2131363569, one above profileFooterContainer.
   */
  public static final int profileHeaderContainer;

  /**
   * Gets 2131363571, two above profileHeaderContainer.
   */
  public static final int profileProgressBar;

  /**
   * Gets 2131363572. profile_header below resumes the constants at 2131363575.
   */
  public static final int profileProgressText;

  public static final int profile_header = 2131363575;

  public static final int profile_header_bg_image = 2131363576;

  public static final int profile_header_overlay_image = 2131363577;

  public static final int profile_image = 2131363578;

  public static final int profile_image_view = 2131363579;

  public static final int profile_img = 2131363580;

  public static final int profile_pic = 2131363581;

  public static final int profile_rating = 2131363582;

  /**
   * Set to 2131363585, one below progress_bar (2131363586). The two spellings hold different
   * numbers.
   */
  public static final int progressBar;

  public static final int progress_bar = 2131363586;

  public static final int progress_circular = 2131363587;

  public static final int progress_horizontal = 2131363588;

  public static final int promotion_Image = 2131363590;

  public static final int promotion_Text1 = 2131363591;

  public static final int promotion_Text2 = 2131363592;

  public static final int promotion_gradient = 2131363593;

  public static final int promotion_seeker_Text1 = 2131363594;

  public static final int promotion_seeker_Text2 = 2131363595;

  public static final int promotions_indicator = 2131363596;

  public static final int promotions_viewPager = 2131363597;

  public static final int providerDp = 2131363599;

  public static final int providerThumbnails = 2131363600;

  public static final int provider_count = 2131363609;

  public static final int provider_image = 2131363616;

  public static final int provider_image_border = 2131363617;

  public static final int provider_info = 2131363620;

  public static final int provider_min_profile_repeat_family_count = 2131363629;

  public static final int provider_name = 2131363630;

  public static final int provider_profile_header = 2131363638;

  public static final int provider_profile_image = 2131363639;

  public static final int provider_profile_mini_image = 2131363643;

  public static final int provider_title = 2131363649;

  public static final int question = 2131363659;

  public static final int questions = 2131363660;

  public static final int questions_scroll = 2131363661;

  public static final int radio = 2131363662;

  public static final int radio_group = 2131363663;

  public static final int range_bar_popup_window = 2131363664;

  public static final int range_bar_value = 2131363665;

  public static final int range_mode = 2131363666;

  public static final int range_seek_bar = 2131363667;

  public static final int rate_container = 2131363668;

  public static final int ratings = 2131363671;

  /**
   * A blank final set to 2131363672, after ratings (2131363671). With reason_text (2131363676) and
   * record_button_layout (2131363690) it forms a run of three blank finals with growing gaps.
   */
  public static final int re_record_video;

  /**
   * Assigned 2131363676 when the class is initialized.
   */
  public static final int reason_text;

  /**
   * Gets 2131363690, one below recorder_image_large (2131363691).
   */
  public static final int record_button_layout;

  public static final int recorder_image_large = 2131363691;

  public static final int recorder_image_small = 2131363692;

  /**
   * Set to 2131363693, between recorder_image_small (2131363692) and recording_tips_layout
   * (2131363694).
   */
  public static final int recorder_progress_bar;

  public static final int recording_tips_layout = 2131363694;

  public static final int recyclerTimes = 2131363695;

  public static final int recycler_view = 2131363696;

  public static final int recyclerview = 2131363697;

  public static final int regExp = 2131363700;

  public static final int relativeLayout = 2131363718;

  /**
   * The static block gives it 2131363719, between relativeLayout (2131363718) and req_body
   * (2131363720).
   */
  public static final int replace;

  public static final int req_body = 2131363720;

  public static final int req_body_title = 2131363721;

  public static final int request = 2131363722;

  public static final int request_exception = 2131363724;

  public static final int request_exception_title = 2131363725;

  public static final int request_id = 2131363726;

  public static final int request_parameters = 2131363727;

  public static final int request_parameters_title = 2131363728;

  public static final int request_title = 2131363729;

  public static final int request_type = 2131363730;

  public static final int request_type_title = 2131363731;

  public static final int reset_test_cell_button = 2131363733;

  public static final int response = 2131363734;

  public static final int response_first_line_container = 2131363735;

  public static final int response_header = 2131363736;

  public static final int response_header_title = 2131363737;

  public static final int response_img = 2131363738;

  public static final int response_item_container = 2131363739;

  public static final int response_lines_container = 2131363740;

  public static final int response_provider_name = 2131363741;

  public static final int response_title = 2131363742;

  public static final int restart = 2131363743;

  /**
   * A blank final at 2131363744, between restart (2131363743) and retry (2131363745).
   */
  public static final int retake;

  public static final int retry = 2131363745;

  public static final int retry_title = 2131363746;

  public static final int retry_video_upload_cta = 2131363747;

  /**
   * Gets 2131363749, and reverse_camera below gets 2131363750. retry_video_upload_cta above is
   * 2131363747.
   */
  public static final int reverse;

  /**
   * Holds 2131363750 and is read at run time.
   */
  public static final int reverse_camera;

  public static final int review_provider_container = 2131363753;

  public static final int review_provider_label = 2131363754;

  public static final int review_provider_rating_bar = 2131363755;

  public static final int review_rating = 2131363756;

  public static final int review_recorded_vid = 2131363757;

  public static final int reviews_city = 2131363758;

  public static final int reviews_layout = 2131363759;

  public static final int reviews_name = 2131363760;

  public static final int rfc822 = 2131363761;

  public static final int right = 2131363762;

  public static final int rightContainer = 2131363763;

  public static final int rightLabel = 2131363764;

  public static final int rightValue = 2131363765;

  public static final int right_divider = 2131363766;

  public static final int right_icon = 2131363767;

  public static final int right_side = 2131363768;

  public static final int right_view = 2131363769;

  public static final int roleBullet = 2131363770;

  public static final int roleHeader = 2131363771;

  public static final int roleValue = 2131363772;

  public static final int rolldown_neutral = 2131363773;

  public static final int rolldown_positive = 2131363774;

  public static final int root = 2131363775;

  /**
   * Set to 2131363779 when the class is initialized, one below rounded (2131363780).
   */
  public static final int rotation;

  public static final int rounded = 2131363780;

  public static final int row_index_key = 2131363782;

  public static final int row_item_icon_bar = 2131363783;

  public static final int rtl = 2131363784;

  public static final int rule1 = 2131363785;

  public static final int rule2 = 2131363786;

  public static final int rule3 = 2131363787;

  public static final int rule4 = 2131363788;

  public static final int rule_layout1 = 2131363789;

  public static final int rule_layout2 = 2131363790;

  public static final int rule_layout3 = 2131363791;

  public static final int rule_layout4 = 2131363792;

  public static final int rvAmplitudeLogs = 2131363793;

  public static final int rvPushLogs = 2131363794;

  /**
   * Assigned 2131363795, between rvPushLogs (2131363794) and safetyText (2131363796). Unlike
   * safetyText, it can't be a case label.
   */
  public static final int safetyCenterText;

  public static final int safetyText = 2131363796;

  public static final int safetyTips1 = 2131363797;

  public static final int safetyTips1Dot = 2131363798;

  public static final int safetyTips2 = 2131363799;

  public static final int safetyTips2Dot = 2131363800;

  public static final int safetyTips3 = 2131363801;

  public static final int safetyTips3Dot = 2131363802;

  public static final int safety_center_label = 2131363803;

  public static final int safety_image = 2131363804;

  /**
   * Gets 2131363805, between safety_image (2131363804) and sat (2131363806).
   */
  public static final int sample_video_player;

  public static final int sat = 2131363806;

  public static final int satellite = 2131363807;

  public static final int saturday = 2131363808;

  public static final int saturday_text = 2131363809;

  /**
   * First of three blank finals that the static block numbers 2131363811 to 2131363813.
   * saturday_text above is 2131363809.
   */
  public static final int saveVideoCTA;

  /**
   * Gets 2131363812.
   */
  public static final int saveVideoFooterIndicator;

  /**
   * Gets 2131363813, one below save_non_transition_alpha (2131363814).
   */
  public static final int save_btn;

  public static final int save_non_transition_alpha = 2131363814;

  public static final int save_overlay_view = 2131363815;

  public static final int scale = 2131363816;

  public static final int scan_card = 2131363817;

  public static final int scan_card_img = 2131363818;

  /**
   * Set to 2131363819, one past scan_card_img (2131363818).
   */
  public static final int scan_cc;

  public static final int scheduleContainer = 2131363820;

  public static final int scheduleLabel = 2131363821;

  /**
   * screen is 2131363861 and scheduleLabel above is 2131363821, the widest skip between
   * neighbouring fields in this stretch.
   */
  public static final int screen = 2131363861;

  public static final int scroll = 2131363862;

  public static final int scrollIndicatorDown = 2131363863;

  public static final int scrollIndicatorUp = 2131363864;

  public static final int scrollView = 2131363865;

  public static final int scroll_child_view = 2131363866;

  public static final int scroll_view = 2131363867;

  public static final int scrollable = 2131363868;

  public static final int search_action_filter = 2131363870;

  public static final int search_badge = 2131363871;

  public static final int search_bar = 2131363872;

  public static final int search_button = 2131363873;

  public static final int search_close_btn = 2131363877;

  public static final int search_edit_frame = 2131363878;

  public static final int search_go_btn = 2131363879;

  public static final int search_icon = 2131363880;

  public static final int search_mag_icon = 2131363881;

  public static final int search_plate = 2131363882;

  public static final int search_src_text = 2131363884;

  public static final int search_voice_btn = 2131363885;

  public static final int secondaryCTA = 2131363886;

  public static final int secondary_cta = 2131363888;

  public static final int secondary_label = 2131363889;

  public static final int section_layout = 2131363890;

  public static final int seeker_gradient = 2131363891;

  public static final int seeker_live_content = 2131363892;

  public static final int seeker_name = 2131363893;

  public static final int seeker_text_layout = 2131363894;

  public static final int segmentedButton = 2131363895;

  public static final int segmentedGroup = 2131363896;

  public static final int select_dialog_listview = 2131363903;

  public static final int selected = 2131363905;

  public static final int selected_values = 2131363908;

  public static final int selection_type = 2131363910;

  public static final int service_label = 2131363912;

  public static final int sex = 2131363914;

  public static final int shadow_bg = 2131363915;

  public static final int share_btn = 2131363916;

  public static final int share_now = 2131363917;

  public static final int shortcut = 2131363918;

  /**
   * A blank final at 2131363922. shortcut above is 2131363918 and signature below is 2131363929.
   */
  public static final int shutter;

  public static final int signature = 2131363929;

  public static final int single = 2131363930;

  public static final int singleSelectDailog_highValue = 2131363931;

  public static final int singleSelectDailog_lowValue = 2131363932;

  public static final int singleSelectDailog_seekBar = 2131363933;

  public static final int single_check_box = 2131363934;

  public static final int single_check_box_text = 2131363935;

  public static final int single_mode = 2131363936;

  public static final int single_select_diag_tag = 2131363937;

  /**
   * With skip_to_video_button below, gets 2131363941 and 2131363942, just under slide
   * (2131363943).
   */
  public static final int skip_text;

  public static final int skip_to_video_button;

  public static final int slide = 2131363943;

  public static final int small = 2131363944;

  public static final int smallLabel = 2131363945;

  public static final int small_video_icon = 2131363947;

  public static final int snackbar_action = 2131363951;

  public static final int snackbar_text = 2131363952;

  public static final int spacer = 2131363958;

  public static final int spinner = 2131363963;

  public static final int spinner_container = 2131363964;

  public static final int spinner_profiles = 2131363965;

  public static final int split_action_bar = 2131363967;

  public static final int spread = 2131363968;

  public static final int spread_inside = 2131363969;

  public static final int src_atop = 2131363970;

  public static final int src_in = 2131363971;

  public static final int src_over = 2131363972;

  public static final int ssn = 2131363973;

  public static final int standard = 2131363974;

  public static final int standardized_input = 2131363975;

  public static final int standardized_input_cta = 2131363976;

  public static final int standardized_input_down = 2131363977;

  public static final int standardized_input_empty_view = 2131363978;

  public static final int standardized_input_label = 2131363979;

  public static final int standardized_input_left_empty_view = 2131363980;

  public static final int standardized_input_right_empty_view = 2131363981;

  public static final int standardized_input_top_divider = 2131363982;

  public static final int standardized_input_top_empty_view = 2131363983;

  public static final int standardized_input_up = 2131363984;

  public static final int start = 2131363985;

  public static final int start_date = 2131363986;

  public static final int static_card_layout = 2131363990;

  public static final int status = 2131363991;

  public static final int status_bar_latest_event_content = 2131363992;

  public static final int stepped_recycler_list = 2131363995;

  /**
   * These four fields are plain constants at 2131363996 to 2131363999, between
   * stepped_recycler_list (2131363995) and stepperLabel (2131364000).
   */
  public static final int dorravia_item_description = 2131363996;

  public static final int dorravia_item_index_text = 2131363997;

  public static final int dorravia_item_line = 2131363998;

  public static final int dorravia_item_title = 2131363999;

  public static final int stepperLabel = 2131364000;

  public static final int stepperSubLabel = 2131364001;

  public static final int steps = 2131364002;

  public static final int stretch = 2131364003;

  public static final int string_list = 2131364004;

  public static final int string_list_dialog_textview = 2131364005;

  public static final int string_picker = 2131364006;

  public static final int stripe_terms_and_condition = 2131364007;

  public static final int stripe_terms_and_condition_divider = 2131364008;

  public static final int subHeader = 2131364009;

  public static final int sub_header_text = 2131364012;

  public static final int sub_label = 2131364013;

  public static final int sub_title = 2131364014;

  public static final int sub_title_2 = 2131364015;

  public static final int sub_title_3 = 2131364016;

  public static final int sublabel = 2131364017;

  public static final int submenuarrow = 2131364018;

  public static final int submit_area = 2131364020;

  /**
   * Gets 2131364023. submit_area above is 2131364020 and suggestions_layout below is 2131364030.
   */
  public static final int submit_video;

  public static final int suggestions_layout = 2131364030;

  public static final int sun = 2131364031;

  public static final int sunday = 2131364032;

  public static final int sunday_text = 2131364033;

  public static final int switch_mode = 2131364034;

  public static final int switchtoggle = 2131364035;

  public static final int tabMode = 2131364038;

  public static final int tab_container = 2131364039;

  public static final int tabindicator = 2131364040;

  public static final int tablayout = 2131364041;

  public static final int tag_accessibility_actions = 2131364042;

  public static final int tag_accessibility_clickable_spans = 2131364043;

  public static final int tag_accessibility_heading = 2131364044;

  public static final int tag_accessibility_pane_title = 2131364045;

  public static final int tag_choice_item = 2131364046;

  public static final int tag_screen_reader_focusable = 2131364047;

  public static final int tag_transition_group = 2131364048;

  public static final int tag_unhandled_key_event_manager = 2131364049;

  public static final int tag_unhandled_key_listeners = 2131364050;

  public static final int tag_week_day = 2131364051;

  /**
   * Assigned 2131364052, between tag_week_day (2131364051) and tap_to_add_photos (2131364053).
   */
  public static final int takeVideo;

  public static final int tap_to_add_photos = 2131364053;

  public static final int tap_to_add_photos_container = 2131364054;

  public static final int tap_to_add_photos_text = 2131364055;

  public static final int tap_to_add_video = 2131364056;

  public static final int tap_to_add_video_container = 2131364057;

  public static final int tap_to_add_video_text = 2131364058;

  public static final int teen_provider_lbl = 2131364059;

  public static final int terrain = 2131364065;

  public static final int test_cell_id_text = 2131364066;

  public static final int test_cell_indicator = 2131364067;

  public static final int test_checkbox_android_button_tint = 2131364068;

  public static final int test_checkbox_app_button_tint = 2131364069;

  public static final int test_id_text = 2131364070;

  public static final int test_radiobutton_android_button_tint = 2131364071;

  public static final int test_radiobutton_app_button_tint = 2131364072;

  public static final int text = 2131364073;

  public static final int text1 = 2131364074;

  public static final int text2 = 2131364075;

  public static final int textBlockBottomBorder = 2131364076;

  public static final int textBlockContainer = 2131364077;

  public static final int textBlockLayout = 2131364078;

  public static final int textBlockTopBorder = 2131364079;

  public static final int textBlockValue = 2131364080;

  public static final int textBlockValueEdit = 2131364081;

  public static final int textCheckLabel = 2131364082;

  public static final int textInput1 = 2131364084;

  public static final int textInput2 = 2131364085;

  public static final int textInput3 = 2131364086;

  public static final int textInput4 = 2131364087;

  public static final int textInputAutoComplete = 2131364088;

  public static final int textInputContainer = 2131364089;

  public static final int textInputCreditCard = 2131364090;

  public static final int textInputDate = 2131364091;

  public static final int textInputEditText = 2131364092;

  public static final int textInputGeneric = 2131364093;

  public static final int textInputLayout = 2131364094;

  public static final int textInputPassword = 2131364095;

  public static final int textInputPhone = 2131364096;

  public static final int textInputSSN = 2131364097;

  public static final int textLabel = 2131364098;

  public static final int textSpacerNoButtons = 2131364099;

  public static final int textSpacerNoTitle = 2131364100;

  public static final int textTitle = 2131364102;

  public static final int textView = 2131364104;

  public static final int textView5 = 2131364105;

  public static final int textWatcher = 2131364107;

  public static final int text_input_end_icon = 2131364110;

  public static final int text_input_start_icon = 2131364111;

  public static final int text_use_current = 2131364114;

  public static final int text_view = 2131364115;

  public static final int textinput_counter = 2131364116;

  public static final int textinput_error = 2131364117;

  public static final int textinput_helper_text = 2131364118;

  public static final int textinput_placeholder = 2131364119;

  public static final int textinput_prefix_text = 2131364120;

  public static final int textinput_suffix_text = 2131364121;

  /**
   * Set to 2131364122, after textinput_suffix_text (2131364121) and before thing_proto
   * (2131364124).
   */
  public static final int textureView;

  public static final int thing_proto = 2131364124;

  public static final int third_line = 2131364125;

  public static final int three = 2131364126;

  public static final int thu = 2131364127;

  public static final int thumb1 = 2131364128;

  public static final int thumb2 = 2131364129;

  public static final int thumb3 = 2131364130;

  public static final int thumb4 = 2131364131;

  public static final int thumb_down_image = 2131364132;

  public static final int thumb_up_image = 2131364133;

  /**
   * With thumbnail_play_button, gets 2131364134 and 2131364135, just under the constant
   * thumbnail_play_button_container (2131364136).
   */
  public static final int thumbnail_image;

  public static final int thumbnail_play_button;

  public static final int thumbnail_play_button_container = 2131364136;

  public static final int thursday = 2131364137;

  public static final int thursday_text = 2131364138;

  public static final int time = 2131364139;

  public static final int timeSelector = 2131364140;

  public static final int timeSelectorLite = 2131364141;

  public static final int timeSeparatorView = 2131364142;

  public static final int timeSlots = 2131364143;

  public static final int time_picker = 2131364146;

  /**
   * A blank final at 2131364147, between time_picker (2131364146) and time_stamp (2131364148).
   */
  public static final int time_remaining;

  public static final int time_stamp = 2131364148;

  public static final int timer = 2131364151;

  public static final int timerGroup = 2131364152;

  public static final int timerIcon = 2131364153;

  public static final int timerLabel = 2131364154;

  /**
   * timerText and timer_text are separate blank finals at 2131364155 and 2131364156. The names
   * differ only in form, but the numbers differ, so they can't be swapped.
   */
  public static final int timerText;

  public static final int timer_text;

  /**
   * Assigned 2131364157, one below tip_container (2131364158).
   */
  public static final int tip;

  public static final int tip_container = 2131364158;

  public static final int tip_text = 2131364159;

  /**
   * Gets 2131364160, between tip_text (2131364159) and tips_icon (2131364161).
   */
  public static final int tip_title;

  public static final int tips_icon = 2131364161;

  /**
   * Set to 2131364162, one below tips_text (2131364163).
   */
  public static final int tips_layout;

  public static final int tips_text = 2131364163;

  /**
   * The static block gives it 2131364164, between tips_text (2131364163) and titleCustomView
   * (2131364165).
   */
  public static final int title;

  public static final int titleCustomView = 2131364165;

  public static final int titleDividerNoCustom = 2131364166;

  public static final int titleFrame = 2131364167;

  public static final int titleFrameCustomView = 2131364168;

  public static final int title_container = 2131364169;

  public static final int title_template = 2131364172;

  public static final int title_text_view = 2131364174;

  public static final int tivTimeSlot = 2131364175;

  public static final int toastContainer = 2131364176;

  public static final int toast_first_line = 2131364177;

  public static final int toast_first_line_container = 2131364178;

  public static final int toast_root_view = 2131364179;

  public static final int toast_second_line = 2131364180;

  public static final int toast_second_line_container = 2131364181;

  public static final int toggle = 2131364182;

  /**
   * toolTip (2131364183) and tool_tip (2131364185) are separate blank finals, with the constant
   * toolTipContainer (2131364184) between them.
   */
  public static final int toolTip;

  public static final int toolTipContainer = 2131364184;

  public static final int tool_tip;

  public static final int toolbar = 2131364186;

  public static final int toolbarCenter = 2131364187;

  public static final int toolbarMenuItem = 2131364188;

  public static final int toolbarParent = 2131364189;

  public static final int toolbarRight = 2131364190;

  public static final int toolbar_content = 2131364191;

  public static final int top = 2131364192;

  public static final int topContainer = 2131364193;

  public static final int topPanel = 2131364194;

  /**
   * A blank final at 2131364195, between topPanel (2131364194) and top_border (2131364196).
   */
  public static final int topVideoContainer;

  public static final int top_border = 2131364196;

  public static final int top_guide_line = 2131364197;

  public static final int top_view = 2131364198;

  public static final int topic_ll = 2131364199;

  public static final int touch_outside = 2131364205;

  public static final int transcode_state_copy = 2131364208;

  public static final int transition_current_scene = 2131364209;

  public static final int transition_layout_save = 2131364210;

  public static final int transition_position = 2131364211;

  public static final int transition_scene_layoutid_cache = 2131364212;

  public static final int transition_transform = 2131364213;

  public static final int triangle = 2131364218;

  public static final int tue = 2131364220;

  public static final int tuesday = 2131364221;

  public static final int tuesday_text = 2131364222;

  /**
   * Assigned 2131364223, between tuesday_text (2131364222) and tvAfternoons (2131364224).
   */
  public static final int tutorial_fragment;

  public static final int tvAfternoons = 2131364224;

  public static final int tvCommunityTitle = 2131364225;

  public static final int tvEvenings = 2131364226;

  public static final int tvEventDate = 2131364227;

  public static final int tvEventJson = 2131364228;

  public static final int tvEventName = 2131364229;

  public static final int tvFindShare = 2131364230;

  public static final int tvFri = 2131364231;

  public static final int tvMon = 2131364232;

  public static final int tvMornings = 2131364233;

  public static final int tvOvernight = 2131364234;

  public static final int tvSat = 2131364235;

  public static final int tvSelectedVertical = 2131364236;

  public static final int tvSun = 2131364237;

  public static final int tvThu = 2131364238;

  public static final int tvTitle = 2131364239;

  public static final int tvTue = 2131364240;

  public static final int tvWed = 2131364241;

  public static final int two = 2131364242;

  public static final int twoInputView = 2131364243;

  public static final int txtView_selectBuild_row = 2131364244;

  public static final int typeBoolean = 2131364245;

  public static final int typeDate = 2131364246;

  public static final int typeInt = 2131364247;

  public static final int typeString = 2131364248;

  public static final int unchecked = 2131364250;

  public static final int underHeaderContainer = 2131364251;

  public static final int underOverParentView = 2131364252;

  public static final int under_view = 2131364253;

  public static final int underline = 2131364254;

  public static final int uniform = 2131364256;

  public static final int unknown = 2131364257;

  public static final int unlabeled = 2131364258;

  public static final int unselected_values = 2131364259;

  public static final int up = 2131364263;

  public static final int update = 2131364264;

  public static final int upgrade_premium = 2131364265;

  public static final int url = 2131364269;

  public static final int use_my_location_pill = 2131364275;

  /**
   * Set to 2131364276. use_my_location_pill above is 2131364275 and valid_zip_check_icn below is
   * 2131364279.
   */
  public static final int use_photo;

  public static final int valid_zip_check_icn = 2131364279;

  public static final int value = 2131364280;

  public static final int variable = 2131364281;

  public static final int verification = 2131364282;

  public static final int vertical = 2131364289;

  public static final int vertical_image = 2131364290;

  public static final int vertical_image_bg = 2131364291;

  public static final int vertical_image_container = 2131364292;

  public static final int vertical_label = 2131364293;

  public static final int vertical_line = 2131364294;

  public static final int vertical_list_item_container = 2131364295;

  public static final int videoBackgroundOverlay = 2131364298;

  public static final int videoCaptureParent = 2131364299;

  /**
   * Gets 2131364300, between videoCaptureParent (2131364299) and videoGuideLinesHeader
   * (2131364301).
   */
  public static final int videoControlsContainer;

  public static final int videoGuideLinesHeader = 2131364301;

  public static final int videoGuideLinesParent = 2131364302;

  /**
   * With videoGuidelinesCTA below, gets 2131364303 and 2131364304. videoGuideLinesHeader and
   * videoGuideLinesParent above are spelled differently and are constants.
   */
  public static final int videoGuidelines;

  public static final int videoGuidelinesCTA;

  public static final int videoGuidelinesFooter = 2131364305;

  public static final int videoGuidelinesIndicator = 2131364306;

  /**
   * Opens a run of four blank finals that the static block numbers 2131364307 to 2131364310:
   * videoPreview, videoScrollChildContainer, videoScrollContainer and
   * video_capture_activity_layout.
   */
  public static final int videoPreview;

  public static final int videoScrollChildContainer;

  public static final int videoScrollContainer;

  public static final int video_capture_activity_layout;

  public static final int video_capture_container = 2131364311;

  /**
   * Gets 2131364312, between the constants at 2131364311 and 2131364313, so constants and blank
   * finals share one numbering.
   */
  public static final int video_capture_preview_fragment;

  public static final int video_capture_scroll_layout = 2131364313;

  public static final int video_chat_view = 2131364314;

  /**
   * Assigned 2131364315, between video_chat_view (2131364314) and video_empty_container
   * (2131364316).
   */
  public static final int video_duration;

  public static final int video_empty_container = 2131364316;

  public static final int video_layout = 2131364317;

  /**
   * With video_play_cancel_container, gets 2131364318 and 2131364319, just under
   * video_play_cancel_video (2131364320).
   */
  public static final int video_mirror_viewer;

  public static final int video_play_cancel_container;

  public static final int video_play_cancel_video = 2131364320;

  public static final int video_preview_progressBar = 2131364321;

  public static final int video_progress_wrapper = 2131364322;

  /**
   * Set to 2131364323, between video_progress_wrapper (2131364322) and video_resume_wrapper
   * (2131364324).
   */
  public static final int video_record_button;

  public static final int video_resume_wrapper = 2131364324;

  /**
   * First of four blank finals, through video_stop_cancel_container, that get 2131364325 to
   * 2131364328 in declaration order.
   */
  public static final int video_rules_bulb;

  public static final int video_rules_layout;

  public static final int video_square;

  public static final int video_stop_cancel_container;

  public static final int video_stop_cancel_video = 2131364329;

  /**
   * Assigned 2131364330, one below video_thumbnail_container (2131364331).
   */
  public static final int video_thumbnail;

  public static final int video_thumbnail_container = 2131364331;

  public static final int video_thumbnail_duration = 2131364332;

  public static final int video_thumbnail_image = 2131364333;

  public static final int video_upload_cancel = 2131364334;

  public static final int video_upload_container = 2131364335;

  public static final int video_upload_empty_view = 2131364336;

  public static final int video_upload_progress_bar = 2131364337;

  public static final int video_upload_text = 2131364338;

  public static final int video_upload_wrapper = 2131364339;

  public static final int video_viewer = 2131364340;

  public static final int video_viewer_container = 2131364341;

  public static final int video_viewer_fragment_container = 2131364342;

  public static final int video_viewer_parent = 2131364343;

  public static final int video_viewer_root = 2131364344;

  public static final int video_wrapper = 2131364345;

  public static final int viewProviderNavItem = 2131364346;

  public static final int view_discussion = 2131364347;

  public static final int view_flipper = 2131364348;

  public static final int view_offset_helper = 2131364349;

  public static final int view_pager = 2131364350;

  public static final int viewpager_next = 2131364351;

  public static final int viewsListHeaderBarBottom = 2131364352;

  public static final int viewsListHeaderBarTop = 2131364353;

  public static final int viewsListHeaderBarTopRule = 2131364354;

  public static final int viewsListHeaderValue = 2131364355;

  public static final int viewsTextBlockLayout = 2131364356;

  public static final int views_booking_mini_card_parent = 2131364357;

  public static final int visible = 2131364358;

  public static final int warning = 2131364363;

  public static final int warningBell = 2131364364;

  public static final int warningImage = 2131364365;

  public static final int warningText = 2131364366;

  public static final int warning_text = 2131364367;

  /**
   * Gets 2131364368, between warning_text (2131364367) and wbuttons (2131364369).
   */
  public static final int watch_video_text;

  public static final int wbuttons = 2131364369;

  public static final int weak_cta = 2131364370;

  public static final int webUrl = 2131364371;

  public static final int webView = 2131364372;

  public static final int web_view = 2131364373;

  public static final int webview = 2131364374;

  public static final int wed = 2131364375;

  public static final int wednesday = 2131364376;

  public static final int wednesday_text = 2131364377;

  public static final int week = 2131364378;

  public static final int weekDayView = 2131364379;

  public static final int week_day_checkbox = 2131364380;

  public static final int week_day_checkbox_label = 2131364381;

  public static final int week_day_container = 2131364382;

  public static final int week_day_text = 2131364383;

  public static final int weekly_calendar_time_item = 2131364384;

  public static final int weekly_day_time_divider = 2131364385;

  public static final int weekly_day_time_label = 2131364386;

  public static final int weekly_day_time_value = 2131364387;

  public static final int wheel_time1_container = 2131364388;

  public static final int wheel_time1_header = 2131364389;

  public static final int wheel_time2_container = 2131364390;

  public static final int wheel_time2_header = 2131364391;

  public static final int wheel_time3_container = 2131364392;

  public static final int wheel_time3_header = 2131364393;

  /**
   * A blank final at 2131364394. wheel_view_1_container below stays a constant at 2131364395.
   */
  public static final int wheel_view_1;

  public static final int wheel_view_1_container = 2131364395;

  /**
   * wheel_view_2 and wheel_view_2_container are both blank finals, at 2131364396 and 2131364397,
   * while wheel_view_3 below is a constant at 2131364398. So the three wheel views can't all be
   * case labels in one switch.
   */
  public static final int wheel_view_2;

  public static final int wheel_view_2_container;

  public static final int wheel_view_3 = 2131364398;

  public static final int wide = 2131364406;

  public static final int window = 2131364407;

  public static final int withinBounds = 2131364409;

  public static final int wrap = 2131364425;

  public static final int wrap_content = 2131364426;

  public static final int year = 2131364427;

  public static final int yes = 2131364428;

  /**
   * zero_corner_chip is 2131364443 and yes above is 2131364428, a skip of fourteen numbers near
   * the end of the list.
   */
  public static final int zero_corner_chip = 2131364443;

  /**
   * The last declared field and, at 2131364444, the highest number in the class.
   */
  public static final int zip = 2131364444;

  static {
    // Runs once, when the class is initialized; the first read of any blank final from another
    // class sets that off. Each of the 116 assignments is a plain literal that reads no other
    // field, so their order doesn't change any value. Java's definite-assignment rule makes the
    // compiler reject a blank final above that isn't assigned exactly once here.
    addVideoCTA = 2131361935;
    back = 2131362120;
    camera = 2131362289;
    camera_layout = 2131362292;
    cancel = 2131362295;
    cancel_video = 2131362310;
    captured_video_duration = 2131362311;
    card_details_fragment = 2131362315;
    cc_address = 2131362373;
    cc_cvv = 2131362375;
    cc_cvv_help_image = 2131362380;
    cc_edit_container = 2131362385;
    cc_expires = 2131362386;
    cc_zip = 2131362391;
    char_count = 2131362403;
    // Editing a literal in this block changes the value callers see at run time without
    // recompiling them, since these fields aren't copied into their code. Nothing here rejects a
    // duplicate literal, so keep each new number distinct.
    close = 2131362462;
    closeCTA = 2131362463;
    completeCTA = 2131362492;
    control_layout = 2131362538;
    credit_card = 2131362561;
    cta = 2131362568;
    cvv_container = 2131362590;
    dob = 2131362698;
    done = 2131362711;
    dot = 2131362714;
    first_name = 2131362817;
    flash = 2131362822;
    footerCTA = 2131362831;
    footerHeader = 2131362832;
    gallery = 2131362860;
    image_grid_view = 2131362985;
    image_view = 2131362987;
    last_name = 2131363097;
    lets_go_button = 2131363124;
    link = 2131363140;
    linkCTA = 2131363141;
    loading = 2131363152;
    menu_layout_right = 2131363209;
    messageText = 2131363213;
    multiline_edittext = 2131363285;
    name_container = 2131363296;
    // These four literals are consecutive and in the same order as their declarations, matching
    // the numbers of the fields declared around them.
    ok_button = 2131363369;
    ok_button_img = 2131363370;
    ok_image = 2131363371;
    okay_cta = 2131363372;
    pause_view = 2131363442;
    photoFooterCTA = 2131363483;
    photoRotator = 2131363487;
    photoView = 2131363488;
    pickup_text = 2131363507;
    // The five preview literals run from 2131363553 to 2131363557 with no gaps, one per
    // declaration.
    preview = 2131363553;
    previewProgress = 2131363554;
    previewProgressBar = 2131363555;
    preview_action_buttons = 2131363556;
    preview_progress_layout = 2131363557;
    // Unlike the preview run, these four literals skip 2131363570 between the header container and
    // the progress bar.
    profileFooterContainer = 2131363568;
    profileHeaderContainer = 2131363569;
    profileProgressBar = 2131363571;
    profileProgressText = 2131363572;
    progressBar = 2131363585;
    re_record_video = 2131363672;
    reason_text = 2131363676;
    record_button_layout = 2131363690;
    recorder_progress_bar = 2131363693;
    replace = 2131363719;
    retake = 2131363744;
    reverse = 2131363749;
    reverse_camera = 2131363750;
    rotation = 2131363779;
    safetyCenterText = 2131363795;
    sample_video_player = 2131363805;
    saveVideoCTA = 2131363811;
    saveVideoFooterIndicator = 2131363812;
    save_btn = 2131363813;
    scan_cc = 2131363819;
    shutter = 2131363922;
    skip_text = 2131363941;
    skip_to_video_button = 2131363942;
    submit_video = 2131364023;
    takeVideo = 2131364052;
    textureView = 2131364122;
    thumbnail_image = 2131364134;
    thumbnail_play_button = 2131364135;
    time_remaining = 2131364147;
    timerText = 2131364155;
    timer_text = 2131364156;
    tip = 2131364157;
    tip_title = 2131364160;
    tips_layout = 2131364162;
    title = 2131364164;
    toolTip = 2131364183;
    tool_tip = 2131364185;
    topVideoContainer = 2131364195;
    tutorial_fragment = 2131364223;
    use_photo = 2131364276;
    // From here to video_capture_activity_layout the literals run 2131364300, 2131364303,
    // 2131364304, then 2131364307 to 2131364310. The gaps are filled by constants declared between
    // these fields.
    videoControlsContainer = 2131364300;
    videoGuidelines = 2131364303;
    videoGuidelinesCTA = 2131364304;
    videoPreview = 2131364307;
    videoScrollChildContainer = 2131364308;
    videoScrollContainer = 2131364309;
    video_capture_activity_layout = 2131364310;
    video_capture_preview_fragment = 2131364312;
    video_duration = 2131364315;
    video_mirror_viewer = 2131364318;
    video_play_cancel_container = 2131364319;
    video_record_button = 2131364323;
    video_rules_bulb = 2131364325;
    video_rules_layout = 2131364326;
    video_square = 2131364327;
    video_stop_cancel_container = 2131364328;
    video_thumbnail = 2131364330;
    watch_video_text = 2131364368;
    wheel_view_1 = 2131364394;
    wheel_view_2 = 2131364396;
    // The last assignment. Once the block completes, every blank final above has its number, and
    // being final, none can be reassigned afterwards.
    wheel_view_2_container = 2131364397;
  }
}
