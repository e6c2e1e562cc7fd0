/*
 * Maps several hundred names to fixed int identifier values, held as public static final fields of
 * one class with no methods. Most fields get their value in the declaration, so they are
 * compile-time constants that the Java compiler copies into each class that reads them. A smaller
 * set is declared blank and assigned once in the static initializer at the end, so reads of those
 * go through the field and first cause the class to be initialized. Both kinds draw on one shared
 * run of numbers, interleaved in the declarations, and callers only read the fields.
 */
package app.resources3;

/**
 * Declared final so no subclass can add to or shadow the set. It holds only static fields and
 * declares no constructor, so the usual access is ViewIds.name with no instance involved.
 */
public final class ViewIds {
    /**
     * A field initialized inline, like this one, is a constant variable. A class compiled against
     * it holds the number itself, not a reference to the field, so a changed value here reaches
     * that class only after it is recompiled. Such fields may also serve as switch case labels.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * Values are not contiguous. BOTTOM_START is 2131361794 and this field is 2131361796, and no
     * field here holds 2131361795, so an id cannot be reached by adding 1 to a neighbour.
     */
    public static final int CareActionSheetClose = 2131361796;

    public static final int CareActionSheetItem = 2131361797;

    public static final int CareActionSheetParent = 2131361798;

    public static final int Default = 2131361799;

    public static final int ItemsDivider = 2131361801;

    public static final int ItemsFooter = 2131361802;

    public static final int ItemsScrollContainer = 2131361803;

    public static final int ItemsScrollParent = 2131361804;

    public static final int TOP_END = 2131361809;

    public static final int TOP_START = 2131361810;

    public static final int USPhoneNumber = 2131361811;

    public static final int USSimpleDate = 2131361812;

    public static final int accelerate = 2131361823;

    public static final int accelerateDecelerate = 2131361824;

    public static final int accessibility_action_clickable_span = 2131361826;

    /**
     * The 32 accessibility_custom_action_N fields, with N from 0 to 31, take values in the string
     * order of their names, not in numeric order. For example, _1 is 2131361828, _10 is 2131361829
     * and _2 is only 2131361839, so the base value plus N does not give the field for N.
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

    public static final int accessibility_custom_action_3 = 2131361850;

    public static final int accessibility_custom_action_30 = 2131361851;

    public static final int accessibility_custom_action_31 = 2131361852;

    public static final int accessibility_custom_action_4 = 2131361853;

    public static final int accessibility_custom_action_5 = 2131361854;

    public static final int accessibility_custom_action_6 = 2131361855;

    public static final int accessibility_custom_action_7 = 2131361856;

    public static final int accessibility_custom_action_8 = 2131361857;

    public static final int accessibility_custom_action_9 = 2131361858;

    public static final int action = 2131361864;

    public static final int action1 = 2131361866;

    public static final int action_bar = 2131361876;

    public static final int action_bar_activity_content = 2131361877;

    public static final int action_bar_container = 2131361878;

    public static final int action_bar_root = 2131361879;

    public static final int action_bar_spinner = 2131361880;

    public static final int action_bar_subtitle = 2131361881;

    public static final int action_bar_title = 2131361882;

    public static final int action_container = 2131361885;

    public static final int action_context_bar = 2131361886;

    public static final int action_divider = 2131361887;

    public static final int action_image = 2131361892;

    public static final int action_items_layout = 2131361893;

    public static final int action_menu_divider = 2131361894;

    public static final int action_menu_presenter = 2131361895;

    public static final int action_mode_bar = 2131361896;

    public static final int action_mode_bar_stub = 2131361897;

    public static final int action_mode_close_button = 2131361898;

    /**
     * This is the first of the blank finals, which have no value in the declaration and so are not
     * constant expressions. A switch case label cannot name one, and each must receive exactly one
     * assignment in the static block below or the class fails to compile.
     */
    public static final int action_sheet_cancel;

    public static final int action_sheet_content_layout;

    /**
     * action_text at 2131361906 directly follows action_sheet_content_layout, which the static
     * block sets to 2131361905. This shows that the inline fields and the static-block fields
     * share one numbering run.
     */
    public static final int action_text = 2131361906;

    public static final int actions = 2131361907;

    public static final int activity_chooser_view_content = 2131361908;

    public static final int add = 2131361910;

    public static final int add_icon = 2131361944;

    public static final int alertPopoverCTA = 2131361990;

    public static final int alertPopoverDescription = 2131361991;

    public static final int alertPopoverImage = 2131361992;

    public static final int alertPopoverLink = 2131361993;

    public static final int alertPopoverParent = 2131361994;

    public static final int alertPopoverTitle = 2131361995;

    public static final int alertTitle = 2131361996;

    public static final int alpha = 2131362003;

    public static final int alphaNumeric = 2131362004;

    public static final int anticipate = 2131362011;

    public static final int anticipateOvershoot = 2131362012;

    public static final int arrow_container;

    public static final int async = 2131362019;

    public static final int attribute_page_single_checkbox_container = 2131362073;

    public static final int attribute_title = 2131362088;

    public static final int auto = 2131362093;

    public static final int auto_complete_divider = 2131362097;

    public static final int auto_complete_text_item = 2131362098;

    public static final int auto_complete_text_item_container = 2131362099;

    public static final int auto_complete_text_item_image = 2131362100;

    public static final int auto_complete_text_view = 2131362101;

    public static final int auto_complete_text_view_clear_cta = 2131362102;

    public static final int auto_complete_text_view_container = 2131362103;

    public static final int aydaactioncard = 2131362116;

    public static final int aydalabel = 2131362117;

    public static final int aydaplaincard = 2131362118;

    public static final int aydasingleactioncard = 2131362119;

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

    public static final int bg;

    public static final int bidirectional = 2131362164;

    public static final int blocking = 2131362171;

    public static final int board = 2131362172;

    public static final int boardcontainer = 2131362173;

    public static final int body = 2131362174;

    public static final int bookingcard = 2131362224;

    public static final int border = 2131362227;

    public static final int both = 2131362228;

    public static final int bottom;

    public static final int bottom_view = 2131362236;

    public static final int bounce = 2131362237;

    public static final int btnAction = 2131362246;

    public static final int button = 2131362253;

    public static final int buttonAddTimeSlot = 2131362254;

    public static final int buttonDelete = 2131362259;

    public static final int buttonPanel = 2131362260;

    public static final int buttonSave = 2131362261;

    public static final int button_shadow_view = 2131362273;

    public static final int calView = 2131362274;

    public static final int calendar = 2131362275;

    /**
     * From here to calendar_date, blank and inline fields alternate while their values run in step
     * from 2131362276 to 2131362280. Switching a field between the two kinds therefore only means
     * moving its number, with no renumbering of the others.
     */
    public static final int calendarHeader;

    public static final int calendarHeaderContainer = 2131362277;

    public static final int calendarView;

    public static final int calendar_container = 2131362279;

    public static final int calendar_date;

    public static final int cancel = 2131362295;

    public static final int cancel_button = 2131362298;

    public static final int care_badge_image = 2131362316;

    public static final int care_badge_label = 2131362317;

    public static final int care_badge_parent = 2131362318;

    public static final int center = 2131362392;

    public static final int center_view;

    public static final int checkApplyToOthers = 2131362405;

    public static final int checkApplyToOthersCheckBox = 2131362406;

    public static final int checkbox = 2131362408;

    public static final int checked = 2131362414;

    public static final int chevron_img = 2131362416;

    public static final int child = 2131362417;

    public static final int chip = 2131362434;

    public static final int chip1 = 2131362435;

    public static final int chip2 = 2131362436;

    public static final int chip3 = 2131362437;

    public static final int chip_group = 2131362438;

    public static final int chronometer = 2131362448;

    public static final int circle_center = 2131362450;

    public static final int circular = 2131362451;

    public static final int clear_text = 2131362458;

    public static final int close = 2131362462;

    public static final int closeCTA = 2131362463;

    public static final int confirmNoBtn = 2131362493;

    public static final int confirmOkBtn = 2131362494;

    public static final int confirmOkBtnSecondary = 2131362495;

    public static final int confirm_button = 2131362500;

    public static final int container;

    /**
     * container_layout_1 to _7 hold consecutive values, 2131362517 to 2131362523, starting one
     * above the 2131362516 that the static block gives the blank container field.
     */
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

    public static final int content_scroll_child = 2131362529;

    public static final int content_scroll_view = 2131362530;

    public static final int continueReading = 2131362532;

    public static final int continueReadingContainer = 2131362533;

    public static final int continuous = 2131362536;

    public static final int coordinator = 2131362539;

    public static final int creditCard = 2131362560;

    public static final int cta = 2131362568;

    public static final int custom = 2131362577;

    public static final int customPanel = 2131362578;

    public static final int cut = 2131362589;

    public static final int cycle = 2131362591;

    public static final int date;

    public static final int date_picker_actions = 2131362602;

    public static final int day = 2131362606;

    public static final int dayLabel = 2131362607;

    public static final int days;

    public static final int de_emphasized_link = 2131362616;

    public static final int decelerate = 2131362618;

    public static final int decor_content_parent = 2131362619;

    public static final int default_activity_button = 2131362621;

    public static final int design_bottom_sheet = 2131362633;

    public static final int design_menu_item_action_area = 2131362634;

    public static final int design_menu_item_action_area_stub = 2131362635;

    public static final int design_menu_item_text = 2131362636;

    public static final int design_navigation_view = 2131362637;

    public static final int dialog_button = 2131362643;

    public static final int dialog_circular_profile_image = 2131362644;

    /**
     * The dialog_ fields from here to dialog_secondary_layout are blank finals, except for three
     * inline ones: dialog_dynamic_view at 2131362651, dialog_parent_image_holder_layout at
     * 2131362654 and dialog_profile_image_holder_layout at 2131362656. These three sit inside the
     * run 2131362645 to 2131362659, and the static block fills the rest of that run.
     */
    public static final int dialog_de_emphasized_link;

    public static final int dialog_description;

    public static final int dialog_dual_button_layout;

    public static final int dialog_dual_button_negative;

    public static final int dialog_dual_button_positive;

    public static final int dialog_dynamic_content;

    public static final int dialog_dynamic_view = 2131362651;

    public static final int dialog_header;

    public static final int dialog_negative_button;

    public static final int dialog_parent_image_holder_layout = 2131362654;

    public static final int dialog_positive_button;

    public static final int dialog_profile_image_holder_layout = 2131362656;

    public static final int dialog_secondary_button;

    public static final int dialog_secondary_description;

    public static final int dialog_secondary_layout;

    public static final int dismiss_barrel_dialog = 2131362682;

    public static final int divider = 2131362687;

    public static final int divider_line = 2131362688;

    public static final int domainName = 2131362710;

    public static final int dotSliderMaximum = 2131362715;

    public static final int dotSliderMinimum = 2131362716;

    public static final int down = 2131362719;

    public static final int dropdown_menu = 2131362724;

    public static final int dsfd = 2131362725;

    public static final int editCta = 2131362728;

    public static final int edit_query = 2131362734;

    public static final int email = 2131362738;

    public static final int end = 2131362758;

    public static final int eventdate = 2131362773;

    public static final int events_ll;

    public static final int eventstatus = 2131362775;

    public static final int eventtype = 2131362776;

    public static final int exOneDayText = 2131362777;

    public static final int expand_activities_button = 2131362785;

    public static final int expanded_menu = 2131362786;

    public static final int expiry = 2131362790;

    public static final int fab = 2131362792;

    public static final int fab_label = 2131362793;

    public static final int fade = 2131362794;

    public static final int fastOutLinearIn = 2131362797;

    public static final int fastOutSlowIn = 2131362798;

    public static final int fill = 2131362806;

    public static final int filled = 2131362809;

    public static final int fixed = 2131362821;

    public static final int floating = 2131362826;

    public static final int flowLayout = 2131362827;

    public static final int footerToolbarContainer = 2131362834;

    public static final int footerView = 2131362835;

    public static final int footer_container = 2131362836;

    public static final int footer_view = 2131362838;

    public static final int forever = 2131362839;

    /**
     * Each weekday name appears twice, as the day and as day_text, with consecutive values, here
     * 2131362855 and 2131362856. The same pairing holds for monday, saturday, sunday, thursday,
     * tuesday and wednesday.
     */
    public static final int friday = 2131362855;

    public static final int friday_text = 2131362856;

    public static final int generic = 2131362861;

    public static final int ghost_max_drawable = 2131362867;

    public static final int ghost_min_drawable = 2131362868;

    public static final int ghost_view = 2131362869;

    public static final int ghost_view_holder = 2131362870;

    public static final int gone = 2131362875;

    public static final int group = 2131362883;

    public static final int group_divider = 2131362884;

    public static final int guideline = 2131362886;

    public static final int header = 2131362902;

    public static final int headerTransperant = 2131362905;

    public static final int header_container = 2131362906;

    public static final int header_title = 2131362915;

    public static final int highlight = 2131362925;

    public static final int hollow = 2131362926;

    public static final int home = 2131362927;

    /**
     * The solvera_ fields sit between home and horizontalCalendarView, which matches their values
     * 2131362932 to 2131362940 rather than alphabetical order. Placement here follows value, not
     * name.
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

    public static final int horizontalCalendarView = 2131362942;

    public static final int icon = 2131362969;

    public static final int icon_group = 2131362975;

    public static final int image;

    public static final int imageView = 2131362983;

    public static final int image_container = 2131362984;

    public static final int img = 2131362988;

    public static final int in_person_view = 2131363007;

    public static final int incoming = 2131363010;

    public static final int indicator;

    public static final int info = 2131363013;

    public static final int interview_cancel = 2131363043;

    public static final int invisible = 2131363048;

    public static final int ipAddress = 2131363051;

    public static final int italic = 2131363052;

    public static final int item = 2131363053;

    /**
     * The item_N series starts at 2, with no item_1 field. For N from 2 to 6, the container and
     * ruler fields take consecutive values, container first. item_6 adds a third field,
     * item_6_text, at 2131363064.
     */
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

    public static final int item_parent = 2131363067;

    public static final int item_touch_helper_previous_elevation = 2131363069;

    public static final int itemsContainer = 2131363071;

    public static final int jobHeaderLayout = 2131363074;

    public static final int keyboard_label = 2131363082;

    public static final int keyboard_type = 2131363083;

    public static final int label;

    public static final int labelView = 2131363088;

    public static final int labeled = 2131363091;

    public static final int large = 2131363092;

    public static final int largeLabel = 2131363093;

    /**
     * layout_1 to layout_7 run consecutively from 2131363100 to 2131363106. This is a separate
     * sequence from container_layout_N, so the two series share no arithmetic offset.
     */
    public static final int layout_1 = 2131363100;

    public static final int layout_2 = 2131363101;

    public static final int layout_3 = 2131363102;

    public static final int layout_4 = 2131363103;

    public static final int layout_5 = 2131363104;

    public static final int layout_6 = 2131363105;

    public static final int layout_7 = 2131363106;

    public static final int left = 2131363110;

    public static final int leftContainer = 2131363111;

    public static final int leftLabel = 2131363112;

    public static final int leftValue = 2131363113;

    public static final int left_view;

    public static final int legendLayout = 2131363116;

    /**
     * legendText1 to legendText7 take 2131363117 to 2131363123, directly after legendLayout at
     * 2131363116.
     */
    public static final int legendText1 = 2131363117;

    public static final int legendText2 = 2131363118;

    public static final int legendText3 = 2131363119;

    public static final int legendText4 = 2131363120;

    public static final int legendText5 = 2131363121;

    public static final int legendText6 = 2131363122;

    public static final int legendText7 = 2131363123;

    /**
     * There is no line2 field, so line3 holds the value right after line1's, 2131363133. No id
     * lies between them for a line2.
     */
    public static final int line1 = 2131363132;

    public static final int line3 = 2131363133;

    public static final int linear = 2131363134;

    public static final int linearOutSlowIn = 2131363136;

    public static final int link = 2131363140;

    public static final int listMode = 2131363144;

    public static final int list_item = 2131363147;

    public static final int list_item_section_text = 2131363148;

    public static final int lite = 2131363149;

    public static final int llProfileSwitcher = 2131363150;

    public static final int lottie_layer_name = 2131363162;

    public static final int ltr = 2131363164;

    public static final int marquee = 2131363170;

    public static final int masked = 2131363171;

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

    public static final int message;

    public static final int middle = 2131363218;

    public static final int mini = 2131363219;

    public static final int minimum = 2131363220;

    public static final int minus;

    public static final int minusButton = 2131363222;

    public static final int monday = 2131363231;

    public static final int monday_text = 2131363232;

    public static final int month;

    public static final int month_grid = 2131363234;

    public static final int month_navigation_bar = 2131363236;

    public static final int month_navigation_fragment_toggle = 2131363237;

    public static final int month_navigation_next = 2131363238;

    public static final int month_navigation_previous = 2131363239;

    public static final int month_title = 2131363240;

    public static final int more_image = 2131363241;

    public static final int msg_detail_job_date = 2131363248;

    public static final int msg_detail_job_next = 2131363249;

    public static final int msg_detail_job_posted_date = 2131363250;

    public static final int msg_detail_job_title = 2131363251;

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
     * These six section and group fields also follow name order, so group_zero comes last within
     * each section. In section one, group_one is 2131363279, group_two is 2131363280 and
     * group_zero is 2131363281, and section two repeats that pattern at 2131363282 to 2131363284.
     */
    public static final int multi_choice_section_one_group_one_pill_item_id = 2131363279;

    public static final int multi_choice_section_one_group_two_pill_item_id = 2131363280;

    public static final int multi_choice_section_one_group_zero_pill_item_id = 2131363281;

    public static final int multi_choice_section_two_group_one_pill_item_id = 2131363282;

    public static final int multi_choice_section_two_group_two_pill_item_id = 2131363283;

    public static final int multi_choice_section_two_group_zero_pill_item_id = 2131363284;

    public static final int multiple = 2131363286;

    public static final int multiply = 2131363287;

    /**
     * Both navigateCalendar fields are blank finals set in the static block to 2131363299 and
     * 2131363300. They directly precede navigate_down at 2131363301, which is inline.
     */
    public static final int navigateCalendarLeft;

    public static final int navigateCalendarRight;

    public static final int navigate_down = 2131363301;

    public static final int navigate_up = 2131363302;

    public static final int navigation_container = 2131363303;

    public static final int navigation_header_container = 2131363305;

    public static final int near_term_date_selector_date = 2131363306;

    public static final int negative_button = 2131363308;

    public static final int nestedChildView = 2131363309;

    public static final int nestedScrollView = 2131363310;

    public static final int new_indicator = 2131363314;

    public static final int noFormat = 2131363320;

    public static final int nocheck = 2131363339;

    public static final int none = 2131363341;

    public static final int normal = 2131363344;

    public static final int notification_background = 2131363349;

    public static final int notification_id;

    public static final int notification_main_column = 2131363351;

    public static final int notification_main_column_container = 2131363352;

    public static final int nudge_parent;

    public static final int numberLabel = 2131363358;

    public static final int numeric = 2131363360;

    public static final int off = 2131363367;

    public static final int on = 2131363375;

    public static final int outgoing = 2131363398;

    public static final int outline = 2131363399;

    public static final int overFooterContainer = 2131363400;

    public static final int overViewContainer = 2131363401;

    public static final int over_view = 2131363402;

    public static final int overflow_menu_list = 2131363404;

    public static final int overshoot = 2131363406;

    public static final int packed = 2131363408;

    public static final int parallax = 2131363416;

    public static final int parent;

    public static final int parentPanel = 2131363419;

    public static final int parentView = 2131363420;

    public static final int parent_matrix = 2131363424;

    public static final int parent_view;

    public static final int password = 2131363439;

    public static final int password_toggle = 2131363440;

    public static final int percent = 2131363461;

    public static final int perform_click = 2131363462;

    public static final int personName = 2131363464;

    public static final int phone = 2131363476;

    public static final int phone_view = 2131363479;

    public static final int pill_item_background = 2131363508;

    /**
     * pill_slider_item_1 to _4 take 2131363509 to 2131363512, one after another after
     * pill_item_background.
     */
    public static final int pill_slider_item_1 = 2131363509;

    public static final int pill_slider_item_2 = 2131363510;

    public static final int pill_slider_item_3 = 2131363511;

    public static final int pill_slider_item_4 = 2131363512;

    public static final int pin = 2131363513;

    public static final int placeholder = 2131363517;

    public static final int plus;

    public static final int plusButton = 2131363524;

    public static final int popover_body = 2131363525;

    public static final int popover_circular_header_image = 2131363526;

    public static final int popover_header = 2131363527;

    public static final int popover_secondary_message = 2131363528;

    public static final int positive_button = 2131363532;

    public static final int positive_negative_container = 2131363533;

    public static final int post_job_main_container = 2131363537;

    public static final int profile_img = 2131363580;

    public static final int progress_circular = 2131363587;

    public static final int progress_horizontal = 2131363588;

    public static final int radio = 2131363662;

    public static final int range_mode = 2131363666;

    public static final int range_seek_bar = 2131363667;

    public static final int recyclerTimes = 2131363695;

    public static final int regExp = 2131363700;

    public static final int relativeLayout = 2131363718;

    public static final int restart = 2131363743;

    public static final int reverse = 2131363749;

    public static final int right = 2131363762;

    public static final int rightContainer = 2131363763;

    public static final int rightLabel = 2131363764;

    public static final int rightValue = 2131363765;

    public static final int right_icon = 2131363767;

    public static final int right_side = 2131363768;

    public static final int right_view;

    public static final int rolldown_neutral = 2131363773;

    public static final int rolldown_positive = 2131363774;

    public static final int root = 2131363775;

    public static final int rounded = 2131363780;

    public static final int row_index_key = 2131363782;

    public static final int rtl = 2131363784;

    public static final int saturday = 2131363808;

    public static final int saturday_text = 2131363809;

    public static final int save_non_transition_alpha = 2131363814;

    public static final int save_overlay_view = 2131363815;

    public static final int scale = 2131363816;

    public static final int scheduleContainer = 2131363820;

    public static final int screen = 2131363861;

    public static final int scrollIndicatorDown = 2131363863;

    public static final int scrollIndicatorUp = 2131363864;

    public static final int scrollView = 2131363865;

    public static final int scrollable = 2131363868;

    public static final int search_badge = 2131363871;

    public static final int search_bar = 2131363872;

    public static final int search_button = 2131363873;

    public static final int search_close_btn = 2131363877;

    public static final int search_edit_frame = 2131363878;

    public static final int search_go_btn = 2131363879;

    public static final int search_mag_icon = 2131363881;

    public static final int search_plate = 2131363882;

    public static final int search_src_text = 2131363884;

    public static final int search_voice_btn = 2131363885;

    public static final int segmentedButton = 2131363895;

    public static final int segmentedGroup = 2131363896;

    public static final int select_dialog_listview = 2131363903;

    public static final int selected = 2131363905;

    public static final int selection_type = 2131363910;

    public static final int shadow_bg = 2131363915;

    public static final int shortcut = 2131363918;

    public static final int single = 2131363930;

    public static final int single_check_box = 2131363934;

    public static final int single_check_box_text = 2131363935;

    public static final int single_mode = 2131363936;

    public static final int slide = 2131363943;

    public static final int smallLabel = 2131363945;

    public static final int snackbar_action = 2131363951;

    public static final int snackbar_text = 2131363952;

    public static final int spacer = 2131363958;

    public static final int split_action_bar = 2131363967;

    public static final int spread = 2131363968;

    public static final int spread_inside = 2131363969;

    public static final int src_atop = 2131363970;

    public static final int src_in = 2131363971;

    public static final int src_over = 2131363972;

    public static final int ssn = 2131363973;

    public static final int standard = 2131363974;

    public static final int start = 2131363985;

    public static final int stepped_recycler_list = 2131363995;

    /**
     * The dorravia_item_ fields take 2131363996 to 2131363999 and sit between
     * stepped_recycler_list and stepperLabel by value, not by name.
     */
    public static final int dorravia_item_description = 2131363996;

    public static final int dorravia_item_index_text = 2131363997;

    public static final int dorravia_item_line = 2131363998;

    public static final int dorravia_item_title = 2131363999;

    public static final int stepperLabel = 2131364000;

    public static final int stepperSubLabel = 2131364001;

    public static final int steps = 2131364002;

    public static final int stretch = 2131364003;

    public static final int sublabel = 2131364017;

    public static final int submenuarrow = 2131364018;

    public static final int submit_area = 2131364020;

    public static final int suggestions_layout = 2131364030;

    public static final int sunday = 2131364032;

    public static final int sunday_text = 2131364033;

    public static final int tabMode = 2131364038;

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

    public static final int test_checkbox_android_button_tint = 2131364068;

    public static final int test_checkbox_app_button_tint = 2131364069;

    public static final int test_radiobutton_android_button_tint = 2131364071;

    public static final int test_radiobutton_app_button_tint = 2131364072;

    public static final int text = 2131364073;

    /**
     * text1 is a blank final whose static-block value, 2131364074, falls between text at
     * 2131364073 and text2 at 2131364075.
     */
    public static final int text1;

    public static final int text2 = 2131364075;

    public static final int textBlockContainer = 2131364077;

    public static final int textBlockLayout = 2131364078;

    public static final int textBlockValue = 2131364080;

    public static final int textBlockValueEdit = 2131364081;

    public static final int textCheckLabel = 2131364082;

    /**
     * textInput1 to textInput4 are consecutive, 2131364084 to 2131364087. textInputContainer
     * follows at 2131364089, with no field here holding 2131364088.
     */
    public static final int textInput1 = 2131364084;

    public static final int textInput2 = 2131364085;

    public static final int textInput3 = 2131364086;

    public static final int textInput4 = 2131364087;

    public static final int textInputContainer = 2131364089;

    public static final int textInputEditText = 2131364092;

    public static final int textInputLayout = 2131364094;

    public static final int textLabel = 2131364098;

    public static final int textSpacerNoButtons = 2131364099;

    public static final int textSpacerNoTitle = 2131364100;

    public static final int textTitle = 2131364102;

    public static final int textView = 2131364104;

    public static final int text_input_end_icon = 2131364110;

    public static final int text_input_start_icon = 2131364111;

    public static final int textinput_counter = 2131364116;

    public static final int textinput_error = 2131364117;

    public static final int textinput_helper_text = 2131364118;

    public static final int textinput_placeholder = 2131364119;

    public static final int textinput_prefix_text = 2131364120;

    public static final int textinput_suffix_text = 2131364121;

    public static final int thursday = 2131364137;

    public static final int thursday_text = 2131364138;

    public static final int time = 2131364139;

    public static final int timeSelector = 2131364140;

    public static final int timeSelectorLite = 2131364141;

    public static final int timeSeparatorView = 2131364142;

    public static final int timeSlots = 2131364143;

    public static final int title = 2131364164;

    public static final int titleDividerNoCustom = 2131364166;

    public static final int title_container = 2131364169;

    public static final int title_template = 2131364172;

    public static final int tivTimeSlot = 2131364175;

    public static final int toggle = 2131364182;

    public static final int toolbar = 2131364186;

    public static final int top = 2131364192;

    public static final int topPanel = 2131364194;

    public static final int top_guide_line = 2131364197;

    public static final int top_view = 2131364198;

    public static final int touch_outside = 2131364205;

    public static final int transition_current_scene = 2131364209;

    public static final int transition_layout_save = 2131364210;

    public static final int transition_position = 2131364211;

    public static final int transition_scene_layoutid_cache = 2131364212;

    public static final int transition_transform = 2131364213;

    public static final int triangle = 2131364218;

    public static final int tuesday = 2131364221;

    public static final int tuesday_text = 2131364222;

    /**
     * The tv day fields follow name order, not weekday order, and tvTitle falls among them. tvFri
     * is 2131364231, tvMon 2131364232 and tvSat 2131364235, then tvSun, tvThu, tvTitle, tvTue and
     * tvWed hold 2131364237 to 2131364241.
     */
    public static final int tvFri = 2131364231;

    public static final int tvMon = 2131364232;

    public static final int tvSat = 2131364235;

    public static final int tvSun = 2131364237;

    public static final int tvThu = 2131364238;

    public static final int tvTitle = 2131364239;

    public static final int tvTue = 2131364240;

    public static final int tvWed = 2131364241;

    public static final int twoInputView = 2131364243;

    public static final int unchecked = 2131364250;

    public static final int underHeaderContainer = 2131364251;

    public static final int underOverParentView = 2131364252;

    public static final int under_view = 2131364253;

    public static final int uniform = 2131364256;

    public static final int unlabeled = 2131364258;

    public static final int up = 2131364263;

    public static final int value;

    public static final int verification = 2131364282;

    public static final int vertical_image = 2131364290;

    public static final int vertical_image_bg = 2131364291;

    public static final int vertical_image_container = 2131364292;

    public static final int vertical_label = 2131364293;

    public static final int vertical_list_item_container = 2131364295;

    public static final int video_chat_view = 2131364314;

    public static final int view_offset_helper = 2131364349;

    public static final int visible = 2131364358;

    public static final int webUrl = 2131364371;

    public static final int wednesday = 2131364376;

    public static final int wednesday_text = 2131364377;

    public static final int week = 2131364378;

    public static final int weekDayView = 2131364379;

    public static final int week_day_checkbox = 2131364380;

    public static final int week_day_checkbox_label = 2131364381;

    public static final int week_day_container = 2131364382;

    public static final int week_day_text = 2131364383;

    /**
     * Each wheel_timeN pair is container then header with consecutive values, running from
     * 2131364388 for wheel_time1_container to 2131364393 for wheel_time3_header.
     */
    public static final int wheel_time1_container = 2131364388;

    public static final int wheel_time1_header = 2131364389;

    public static final int wheel_time2_container = 2131364390;

    public static final int wheel_time2_header = 2131364391;

    public static final int wheel_time3_container = 2131364392;

    public static final int wheel_time3_header = 2131364393;

    /**
     * wheel_view_1 to _3 step by 2: 2131364394, 2131364396 and 2131364398. No field here holds the
     * values between them, so the Nth view is not wheel_view_1 plus N minus 1.
     */
    public static final int wheel_view_1 = 2131364394;

    public static final int wheel_view_2 = 2131364396;

    public static final int wheel_view_3 = 2131364398;

    public static final int withinBounds = 2131364409;

    public static final int wrap = 2131364425;

    public static final int wrap_content = 2131364426;

    public static final int zero_corner_chip = 2131364443;

    public static final int zip = 2131364444;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // Each blank final above gets its single assignment here, and the Java rules reject both a
        // missing and a repeated assignment. Until this block has run during class initialization,
        // each of these fields reads as 0.
        action_sheet_cancel = 2131361904;
        action_sheet_content_layout = 2131361905;
        // arrow_container gets 2131362018, one below async at 2131362019, so the static-block
        // values fit the same sequence as the inline ones.
        arrow_container = 2131362018;
        bg = 2131362155;
        bottom = 2131362230;
        calendarHeader = 2131362276;
        calendarView = 2131362278;
        calendar_date = 2131362280;
        center_view = 2131362400;
        // container's 2131362516 is the slot just before container_layout_1. Changing it to a
        // value already held by another field would make two names share one identifier.
        container = 2131362516;
        date = 2131362595;
        days = 2131362609;
        dialog_de_emphasized_link = 2131362645;
        dialog_description = 2131362646;
        dialog_dual_button_layout = 2131362647;
        dialog_dual_button_negative = 2131362648;
        dialog_dual_button_positive = 2131362649;
        dialog_dynamic_content = 2131362650;
        // dialog_header at 2131362652 fills the slot between the inline dialog_dynamic_view at
        // 2131362651 and dialog_negative_button at 2131362653.
        dialog_header = 2131362652;
        dialog_negative_button = 2131362653;
        dialog_positive_button = 2131362655;
        dialog_secondary_button = 2131362657;
        dialog_secondary_description = 2131362658;
        dialog_secondary_layout = 2131362659;
        events_ll = 2131362774;
        image = 2131362980;
        indicator = 2131363012;
        label = 2131363085;
        left_view = 2131363115;
        message = 2131363210;
        minus = 2131363221;
        month = 2131363233;
        navigateCalendarLeft = 2131363299;
        navigateCalendarRight = 2131363300;
        notification_id = 2131363350;
        nudge_parent = 2131363356;
        parent = 2131363417;
        parent_view = 2131363428;
        plus = 2131363523;
        right_view = 2131363769;
        // text1 must stay between text at 2131364073 and text2 at 2131364075. No other free value
        // remains between them.
        text1 = 2131364074;
        // value is assigned 2131364280, below verification at 2131364282, which is declared just
        // after it above.
        value = 2131364280;
    }
}
