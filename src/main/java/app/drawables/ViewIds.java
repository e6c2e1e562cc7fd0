/*
 * Gives one int identifier for each named view as a public static final field. The class has no
 * methods and no instance state, and its only behaviour is the static initialiser at the end. Most
 * fields get a hex literal in their declaration, which makes them compile-time constants that the
 * compiler copies into any class naming them. The other 46 are declared blank and get their values
 * in the static block, so other classes read those from here at run time, after this class is
 * initialised. Values climb as the list goes down, with gaps, and the list mostly follows
 * case-sensitive character order of the names.
 */
package app.drawables;

/**
 The app-specific view identifiers.
 */
public final class ViewIds {
    /**
     * Because this field gets a literal in its declaration, it is a compile-time constant. The
     * compiler copies 0x7f0a0001 into every class that names BOTTOM_END, so a new value typed here
     * reaches those classes only after they are compiled again. The value is a positive int:
     * 2131361793, under Integer.MAX_VALUE of 2147483647. A constant field like this may be used as
     * a case label in a switch.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * Names starting with a capital come first because the order is case-sensitive. 'C' is 0x43
     * and every lowercase letter is 0x61 or higher, so CareActionSheet* sorts ahead of
     * abContainer. BOTTOM_START is 0x7f0a0002 and the next value here is 0x7f0a0004, so 0x7f0a0003
     * belongs to no field in this class, and an int equal to it matches none of these names.
     */
    public static final int CareActionSheetClose = 0x7f0a0004;
    public static final int CareActionSheetItem = 0x7f0a0005;
    public static final int CareActionSheetParent = 0x7f0a0006;
    /**
     * Default differs from the keyword default only in its capital D. Java identifiers are
     * case-sensitive, so the name is legal, and every reference must keep the capital.
     */
    public static final int Default = 0x7f0a0007;
    /**
     * Default is 0x7f0a0007 and ItemsDivider is 0x7f0a0009, another single skipped value. The four
     * Items* fields then take 0x09 to 0x0c with no break.
     */
    public static final int ItemsDivider = 0x7f0a0009;
    public static final int ItemsFooter = 0x7f0a000a;
    public static final int ItemsScrollContainer = 0x7f0a000b;
    public static final int ItemsScrollParent = 0x7f0a000c;
    /**
     * LinearLayout1 is 0x7f0a000d and TOP_END is 0x7f0a0011, leaving the three values 0x0e to 0x10
     * without a field.
     */
    public static final int LinearLayout1 = 0x7f0a000d;
    public static final int TOP_END = 0x7f0a0011;
    public static final int TOP_START = 0x7f0a0012;
    public static final int USPhoneNumber = 0x7f0a0013;
    public static final int USSimpleDate = 0x7f0a0014;
    /**
     * abContainer, at 0x7f0a0015, is the first lowercase name and follows USSimpleDate at
     * 0x7f0a0014 with no gap. The move from capitalised to lowercase names is only an ordering
     * effect, not a separate range of values.
     */
    public static final int abContainer = 0x7f0a0015;
    public static final int abProgressbar = 0x7f0a0016;
    /**
     * abProgressbar sorts before ab_tests_recycler_view because 'P' (0x50) is below '_' (0x5f).
     * The same rule places camelCase names ahead of their underscore neighbours all through the
     * list.
     */
    public static final int ab_tests_recycler_view = 0x7f0a0017;
    /**
     * ab_tests_recycler_view is 0x7f0a0017 and the next value is 0x7f0a001f, so the seven values
     * 0x18 to 0x1e have no field.
     */
    public static final int accelerate = 0x7f0a001f;
    public static final int accelerateDecelerate = 0x7f0a0020;
    public static final int accessibility_action_clickable_span = 0x7f0a0022;
    /**
     * The 32 accessibility_custom_action_N fields fill 0x7f0a0023 to 0x7f0a0042 without a gap, but
     * in string order of their names, so an index cannot simply be added to the value of _0. For
     * example, _0 is 0x7f0a0023, and _0 + 2 gives 0x7f0a0025, which is _10, while _2 is really
     * 0x7f0a002f. Mapping an index to one of these ids needs an explicit table that lists the
     * fields by name.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0023;
    public static final int accessibility_custom_action_1 = 0x7f0a0024;
    /**
     * _10 to _19 come between _1 and _2 because names compare character by character. After the
     * shared "_1", the next character of _10 is '0' (0x30). The name _2 has '2' (0x32) at the
     * position where _10 has '1' (0x31), so all ten two-digit names beginning with 1 come first.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0025;
    public static final int accessibility_custom_action_11 = 0x7f0a0026;
    public static final int accessibility_custom_action_12 = 0x7f0a0027;
    public static final int accessibility_custom_action_13 = 0x7f0a0028;
    public static final int accessibility_custom_action_14 = 0x7f0a0029;
    public static final int accessibility_custom_action_15 = 0x7f0a002a;
    public static final int accessibility_custom_action_16 = 0x7f0a002b;
    public static final int accessibility_custom_action_17 = 0x7f0a002c;
    public static final int accessibility_custom_action_18 = 0x7f0a002d;
    public static final int accessibility_custom_action_19 = 0x7f0a002e;
    /**
     * _2 picks up at 0x7f0a002f after _19, then _20 to _29 follow before _3. The same pattern
     * repeats for each leading digit.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a002f;
    public static final int accessibility_custom_action_20 = 0x7f0a0030;
    public static final int accessibility_custom_action_21 = 0x7f0a0031;
    public static final int accessibility_custom_action_22 = 0x7f0a0032;
    public static final int accessibility_custom_action_23 = 0x7f0a0033;
    public static final int accessibility_custom_action_24 = 0x7f0a0034;
    public static final int accessibility_custom_action_25 = 0x7f0a0035;
    public static final int accessibility_custom_action_26 = 0x7f0a0036;
    public static final int accessibility_custom_action_27 = 0x7f0a0037;
    public static final int accessibility_custom_action_28 = 0x7f0a0038;
    public static final int accessibility_custom_action_29 = 0x7f0a0039;
    /**
     * Only _30 and _31 start with 3 after _3 itself. So _3, at 0x7f0a003a, is followed by just two
     * entries before _4 at 0x7f0a003d.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a003a;
    public static final int accessibility_custom_action_30 = 0x7f0a003b;
    public static final int accessibility_custom_action_31 = 0x7f0a003c;
    public static final int accessibility_custom_action_4 = 0x7f0a003d;
    public static final int accessibility_custom_action_5 = 0x7f0a003e;
    public static final int accessibility_custom_action_6 = 0x7f0a003f;
    public static final int accessibility_custom_action_7 = 0x7f0a0040;
    public static final int accessibility_custom_action_8 = 0x7f0a0041;
    /**
     * _9 closes the series at 0x7f0a0042, which is _0 plus 31: thirty-two names share thirty-two
     * consecutive values even though their order is not numeric.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0042;
    /**
     * This is a blank final, not a compile-time constant; the static block gives it 0x7f0a0043,
     * the value right after _9 (0x42). Another class reading it makes the JVM initialise ViewIds
     * first and then loads the stored value. It cannot be a case label or an annotation element
     * value, because both need constant expressions.
     */
    public static final int account_not_signup;
    /**
     * No field holds 0x7f0a0044: account_not_signup takes 0x43 and this entry is 0x45.
     */
    public static final int acknowledge_radio_button = 0x7f0a0045;
    public static final int acknowledgement_layout = 0x7f0a0046;
    public static final int acknowledgement_text = 0x7f0a0047;
    /**
     * action, action0 and action1 take 0x48, 0x49 and 0x4a. A name that is a prefix of a longer
     * one sorts first, and digits (from 0x30) sort below capitals, so action0 comes before
     * actionBar_*.
     */
    public static final int action = 0x7f0a0048;
    public static final int action0 = 0x7f0a0049;
    public static final int action1 = 0x7f0a004a;
    /**
     * The actionBar_* fields sort ahead of action_bar_* because 'B' (0x42) is below '_' (0x5f).
     * They are separate fields with separate values: actionBar_title is 0x7f0a004e, while
     * action_bar_title is 0x7f0a005a, so using one name in place of the other refers to a
     * different identifier.
     */
    public static final int actionBar_spinnerTextView = 0x7f0a004c;
    public static final int actionBar_title = 0x7f0a004e;
    public static final int actionBar_titleWithSpinner = 0x7f0a004f;
    /**
     * actionCta is 0x50 and action_bar is 0x54, leaving 0x51 to 0x53 without a field.
     */
    public static final int actionCta = 0x7f0a0050;
    /**
     * From action_bar at 0x54 to action_not_checked at 0x6b, each action_* name takes the next
     * value with no gap: 24 names for 24 values.
     */
    public static final int action_bar = 0x7f0a0054;
    public static final int action_bar_activity_content = 0x7f0a0055;
    public static final int action_bar_container = 0x7f0a0056;
    public static final int action_bar_root = 0x7f0a0057;
    public static final int action_bar_spinner = 0x7f0a0058;
    public static final int action_bar_subtitle = 0x7f0a0059;
    /**
     * This is the underscore counterpart of actionBar_title, 0x7f0a005a against 0x7f0a004e. An
     * equality test against one never matches the other.
     */
    public static final int action_bar_title = 0x7f0a005a;
    public static final int action_cancel = 0x7f0a005b;
    public static final int action_clear = 0x7f0a005c;
    public static final int action_container = 0x7f0a005d;
    public static final int action_context_bar = 0x7f0a005e;
    public static final int action_divider = 0x7f0a005f;
    public static final int action_done = 0x7f0a0060;
    public static final int action_edit = 0x7f0a0061;
    public static final int action_fever_free = 0x7f0a0062;
    public static final int action_house_hold = 0x7f0a0063;
    public static final int action_image = 0x7f0a0064;
    public static final int action_items_layout = 0x7f0a0065;
    public static final int action_menu_divider = 0x7f0a0066;
    public static final int action_menu_presenter = 0x7f0a0067;
    public static final int action_mode_bar = 0x7f0a0068;
    public static final int action_mode_bar_stub = 0x7f0a0069;
    public static final int action_mode_close_button = 0x7f0a006a;
    public static final int action_not_checked = 0x7f0a006b;
    public static final int action_ok = 0x7f0a006c;
    /**
     * action_ok is 0x6c and action_share is 0x6f, so 0x6d and 0x6e lie unused between them.
     */
    public static final int action_share = 0x7f0a006f;
    public static final int action_sheet_cancel = 0x7f0a0070;
    public static final int action_sheet_content_layout = 0x7f0a0071;
    public static final int action_text = 0x7f0a0072;
    public static final int actions = 0x7f0a0073;
    public static final int activity_chooser_view_content = 0x7f0a0074;
    public static final int activity_layout = 0x7f0a0075;
    /**
     * add, at 0x76, is a prefix of every addPhoto*, addVideo* and add_* name and so leads them.
     * Its camelCase extensions follow before the add_* ones, because capitals sort below '_'.
     */
    public static final int add = 0x7f0a0076;
    public static final int addPhotoCTAContainer = 0x7f0a0077;
    public static final int addPhotoCamera = 0x7f0a0078;
    public static final int addPhotoFB = 0x7f0a0079;
    public static final int addPhotoFilledView = 0x7f0a007a;
    public static final int addPhotoFooterCTA = 0x7f0a007b;
    public static final int addPhotoFooterContainer = 0x7f0a007c;
    public static final int addPhotoGallery = 0x7f0a007d;
    public static final int addPhotoOverHeader = 0x7f0a007e;
    public static final int addPhotoOverView = 0x7f0a007f;
    /**
     * PlaceHolder1 to PlaceHolder3 (0x80 to 0x82) come before PlaceHolderContainer (0x83) because
     * digits sort below 'C'. PlaceHolderContainer precedes PlaceHolders (0x84) because 'C' (0x43)
     * is below 's' (0x73).
     */
    public static final int addPhotoPlaceHolder1 = 0x7f0a0080;
    public static final int addPhotoPlaceHolder2 = 0x7f0a0081;
    public static final int addPhotoPlaceHolder3 = 0x7f0a0082;
    public static final int addPhotoPlaceHolderContainer = 0x7f0a0083;
    public static final int addPhotoPlaceHolders = 0x7f0a0084;
    /**
     * The lowercase h in Placeholder places these two after every PlaceHolder* name, since 'H' is
     * 0x48 and 'h' is 0x68. The two spellings therefore give two separate runs of ids: 0x80 to
     * 0x84, then 0x85 and 0x86.
     */
    public static final int addPhotoPlaceholderFooter = 0x7f0a0085;
    public static final int addPhotoPlaceholderOverView = 0x7f0a0086;
    /**
     * Each tip has a text id and a Dot id with adjacent values, from Tips1 at 0x87 to Tips3Dot at
     * 0x8c. A name that is a prefix of a longer one sorts first, so each TipsN precedes its
     * TipsNDot.
     */
    public static final int addPhotoTips1 = 0x7f0a0087;
    public static final int addPhotoTips1Dot = 0x7f0a0088;
    public static final int addPhotoTips2 = 0x7f0a0089;
    public static final int addPhotoTips2Dot = 0x7f0a008a;
    public static final int addPhotoTips3 = 0x7f0a008b;
    public static final int addPhotoTips3Dot = 0x7f0a008c;
    public static final int addPhotoUnderView = 0x7f0a008d;
    public static final int addPhotoUnderViewContainer = 0x7f0a008e;
    /**
     * addVideoFooterIndicator is 0x90 and add_child_button is 0x94; 'V' sorts below '_', and the
     * three values 0x91 to 0x93 are skipped.
     */
    public static final int addVideoCTA = 0x7f0a008f;
    public static final int addVideoFooterIndicator = 0x7f0a0090;
    public static final int add_child_button = 0x7f0a0094;
    public static final int add_child_layout = 0x7f0a0095;
    public static final int add_child_layout_wrapper = 0x7f0a0096;
    public static final int add_icon = 0x7f0a0098;
    public static final int add_image_background = 0x7f0a0099;
    public static final int add_image_horizontal = 0x7f0a009a;
    public static final int add_image_vertical = 0x7f0a009b;
    public static final int add_time = 0x7f0a009f;
    public static final int additional_details = 0x7f0a00a1;
    /**
     * address, address1 and address2 are blank finals that the static block fills with 0x7f0a00a3,
     * 0x7f0a00a4 and 0x7f0a00a5, just below the literal address_line_1 at 0x7f0a00a6. A switch
     * over ids may write case ViewIds.address_line_1, but the compiler rejects case
     * ViewIds.address1, because only the first is a constant expression.
     */
    public static final int address;
    public static final int address1;
    public static final int address2;
    public static final int address_line_1 = 0x7f0a00a6;
    public static final int address_line_2 = 0x7f0a00a7;
    public static final int adjust_height = 0x7f0a00a8;
    public static final int adjust_width = 0x7f0a00a9;
    /**
     * Single-digit suffixes from 1 to 4 sort the same as their numbers, so here, unlike the
     * accessibility series, the values follow the index. age_1 to age_4 are 0xab to 0xae, and
     * age_range_N equals age_range_1 + (N - 1); for example, age_range_3 = 0xaf + 2 = 0xb1.
     */
    public static final int age_1 = 0x7f0a00ab;
    public static final int age_2 = 0x7f0a00ac;
    public static final int age_3 = 0x7f0a00ad;
    public static final int age_4 = 0x7f0a00ae;
    public static final int age_range_1 = 0x7f0a00af;
    public static final int age_range_2 = 0x7f0a00b0;
    public static final int age_range_3 = 0x7f0a00b1;
    public static final int age_range_4 = 0x7f0a00b2;
    /**
     * age_range_and_* follows age_range_4 because '4' (0x34) is below 'a' (0x61). It precedes
     * age_range_child_* because 'a' sorts before 'c'.
     */
    public static final int age_range_and_count_next_cta = 0x7f0a00b3;
    public static final int age_range_and_count_question = 0x7f0a00b4;
    public static final int age_range_child_count_child_view = 0x7f0a00b5;
    public static final int age_range_child_count_scroll_view = 0x7f0a00b6;
    /**
     * The divider, layout and select families each have four members, laid end to end. For N from
     * 1 to 4, age_range_layout_N is age_range_divider_N + 4, and age_range_select_N is
     * age_range_layout_N + 4. For N = 2: 0xb8 + 4 = 0xbc, and 0xbc + 4 = 0xc0.
     */
    public static final int age_range_divider_1 = 0x7f0a00b7;
    public static final int age_range_divider_2 = 0x7f0a00b8;
    public static final int age_range_divider_3 = 0x7f0a00b9;
    public static final int age_range_divider_4 = 0x7f0a00ba;
    public static final int age_range_layout_1 = 0x7f0a00bb;
    public static final int age_range_layout_2 = 0x7f0a00bc;
    public static final int age_range_layout_3 = 0x7f0a00bd;
    public static final int age_range_layout_4 = 0x7f0a00be;
    public static final int age_range_select_1 = 0x7f0a00bf;
    public static final int age_range_select_2 = 0x7f0a00c0;
    public static final int age_range_select_3 = 0x7f0a00c1;
    public static final int age_range_select_4 = 0x7f0a00c2;
    public static final int age_range_select_layout = 0x7f0a00c3;
    public static final int age_text = 0x7f0a00c4;
    /**
     * age_text is 0xc4 and alertPopoverCTA is 0xc6, skipping 0xc5. alertPopover* runs 0xc6 to 0xcb
     * and comes before alertTitle (0xcc) because 'P' is below 'T'.
     */
    public static final int alertPopoverCTA = 0x7f0a00c6;
    public static final int alertPopoverDescription = 0x7f0a00c7;
    public static final int alertPopoverImage = 0x7f0a00c8;
    public static final int alertPopoverLink = 0x7f0a00c9;
    public static final int alertPopoverParent = 0x7f0a00ca;
    public static final int alertPopoverTitle = 0x7f0a00cb;
    public static final int alertTitle = 0x7f0a00cc;
    /**
     * alertTitle is 0xcc and allergy_checkbox is 0xcf, leaving 0xcd and 0xce unused. The three
     * allergy_* names then take consecutive values up to 0xd1.
     */
    public static final int allergy_checkbox = 0x7f0a00cf;
    public static final int allergy_detail = 0x7f0a00d0;
    public static final int allergy_layout = 0x7f0a00d1;
    public static final int allowable_number_of_applicants = 0x7f0a00d2;
    public static final int alpha = 0x7f0a00d3;
    public static final int alphaNumeric = 0x7f0a00d4;
    public static final int amu_text = 0x7f0a00d6;
    public static final int andText = 0x7f0a00d7;
    public static final int animation_layout = 0x7f0a00d8;
    public static final int answer = 0x7f0a00d9;
    public static final int answers = 0x7f0a00da;
    public static final int anticipate = 0x7f0a00db;
    public static final int anticipateOvershoot = 0x7f0a00dc;
    public static final int appbar = 0x7f0a00dd;
    public static final int applicants_layout = 0x7f0a00de;
    /**
     * applied_checkbox, applied_label and applied_layout take three adjacent values, 0xdf to 0xe1.
     * The same checkbox/label/layout triple recurs for auditory_, communication_, feeding_,
     * mobility_, occupational_, other_, physical_, speech_ and visual_. In each, the names sort
     * checkbox, label, layout, and the values are consecutive.
     */
    public static final int applied_checkbox = 0x7f0a00df;
    public static final int applied_label = 0x7f0a00e0;
    public static final int applied_layout = 0x7f0a00e1;
    public static final int arrow_container = 0x7f0a00e2;
    public static final int async = 0x7f0a00e3;
    /**
     * attributeView* (0xe4 to 0xeb) precedes attribute_* because 'V' is below '_'. Within the run,
     * plain character order applies: BooleanValue comes before BottomBorder because, after "Bo",
     * 'o' (0x6f) is below 't' (0x74).
     */
    public static final int attributeViewBooleanValue = 0x7f0a00e4;
    public static final int attributeViewBottomBorder = 0x7f0a00e5;
    public static final int attributeViewDrawable = 0x7f0a00e6;
    public static final int attributeViewStringLabel = 0x7f0a00e7;
    public static final int attributeViewStringLayout = 0x7f0a00e8;
    public static final int attributeViewStringLeftDrawable = 0x7f0a00e9;
    public static final int attributeViewStringValue = 0x7f0a00ea;
    public static final int attributeViewStringValueEdit = 0x7f0a00eb;
    public static final int attribute_date_time_picker_parent = 0x7f0a00ec;
    public static final int attribute_date_time_range = 0x7f0a00ed;
    /**
     * The number words sort alphabetically, not numerically: eight, five, four, nine, one, seven,
     * six, ten, three, two take 0xee to 0xf7. Walking from one upwards therefore jumps around: one
     * is 0xf2, two is 0xf7, three is 0xf6. Code that needs these in numeric order has to list them
     * by name.
     */
    public static final int attribute_footer_group_eight_id = 0x7f0a00ee;
    public static final int attribute_footer_group_five_id = 0x7f0a00ef;
    public static final int attribute_footer_group_four_id = 0x7f0a00f0;
    public static final int attribute_footer_group_nine_id = 0x7f0a00f1;
    /**
     * Although named one, this is the fifth field of its family by value (0x7f0a00f2), behind
     * eight, five, four and nine.
     */
    public static final int attribute_footer_group_one_id = 0x7f0a00f2;
    public static final int attribute_footer_group_seven_id = 0x7f0a00f3;
    public static final int attribute_footer_group_six_id = 0x7f0a00f4;
    public static final int attribute_footer_group_ten_id = 0x7f0a00f5;
    public static final int attribute_footer_group_three_id = 0x7f0a00f6;
    public static final int attribute_footer_group_two_id = 0x7f0a00f7;
    /**
     * attribute_group_* repeats the same word order ten values later: attribute_group_N_id equals
     * attribute_footer_group_N_id + 0x0a for every number word. For one: 0xf2 + 0x0a = 0xfc. For
     * two: 0xf7 + 0x0a = 0x101.
     */
    public static final int attribute_group_eight_id = 0x7f0a00f8;
    public static final int attribute_group_five_id = 0x7f0a00f9;
    public static final int attribute_group_four_id = 0x7f0a00fa;
    public static final int attribute_group_nine_id = 0x7f0a00fb;
    public static final int attribute_group_one_id = 0x7f0a00fc;
    public static final int attribute_group_seven_id = 0x7f0a00fd;
    public static final int attribute_group_six_id = 0x7f0a00fe;
    public static final int attribute_group_ten_id = 0x7f0a00ff;
    public static final int attribute_group_three_id = 0x7f0a0100;
    public static final int attribute_group_two_id = 0x7f0a0101;
    /**
     * attribute_header_group_N_id adds another ten in turn: three is 0x100 + 0x0a = 0x10a, and
     * eight is 0xf8 + 0x0a = 0x102.
     */
    public static final int attribute_header_group_eight_id = 0x7f0a0102;
    public static final int attribute_header_group_five_id = 0x7f0a0103;
    public static final int attribute_header_group_four_id = 0x7f0a0104;
    public static final int attribute_header_group_nine_id = 0x7f0a0105;
    public static final int attribute_header_group_one_id = 0x7f0a0106;
    public static final int attribute_header_group_seven_id = 0x7f0a0107;
    public static final int attribute_header_group_six_id = 0x7f0a0108;
    public static final int attribute_header_group_ten_id = 0x7f0a0109;
    public static final int attribute_header_group_three_id = 0x7f0a010a;
    public static final int attribute_header_group_two_id = 0x7f0a010b;
    public static final int attribute_name = 0x7f0a010c;
    /**
     * Here other suffixes break into the number words. footer falls between five (0x110) and four
     * (0x112), because "foo" sorts before "fou". header, more_options, parent and
     * single_checkbox_container also slot in, so the +0x0a steps of the families above do not
     * carry over to attribute_page_*.
     */
    public static final int attribute_page_accordion_list = 0x7f0a010d;
    public static final int attribute_page_care_edit_text = 0x7f0a010e;
    public static final int attribute_page_eight_id = 0x7f0a010f;
    public static final int attribute_page_five_id = 0x7f0a0110;
    public static final int attribute_page_footer = 0x7f0a0111;
    public static final int attribute_page_four_id = 0x7f0a0112;
    public static final int attribute_page_header = 0x7f0a0113;
    public static final int attribute_page_more_options = 0x7f0a0114;
    public static final int attribute_page_nine_id = 0x7f0a0115;
    public static final int attribute_page_one_id = 0x7f0a0116;
    public static final int attribute_page_parent = 0x7f0a0117;
    public static final int attribute_page_seven_id = 0x7f0a0118;
    public static final int attribute_page_single_checkbox_container = 0x7f0a0119;
    public static final int attribute_page_six_id = 0x7f0a011a;
    public static final int attribute_page_ten_id = 0x7f0a011b;
    public static final int attribute_page_three_id = 0x7f0a011c;
    public static final int attribute_page_two_id = 0x7f0a011d;
    /**
     * attribute_section_* goes back to the plain word order with nothing inserted: eight at 0x11e
     * through two at 0x127.
     */
    public static final int attribute_section_eight_id = 0x7f0a011e;
    public static final int attribute_section_five_id = 0x7f0a011f;
    public static final int attribute_section_four_id = 0x7f0a0120;
    public static final int attribute_section_nine_id = 0x7f0a0121;
    public static final int attribute_section_one_id = 0x7f0a0122;
    public static final int attribute_section_seven_id = 0x7f0a0123;
    public static final int attribute_section_six_id = 0x7f0a0124;
    public static final int attribute_section_ten_id = 0x7f0a0125;
    public static final int attribute_section_three_id = 0x7f0a0126;
    public static final int attribute_section_two_id = 0x7f0a0127;
    public static final int attribute_title = 0x7f0a0128;
    public static final int auditory_checkbox = 0x7f0a0129;
    public static final int auditory_label = 0x7f0a012a;
    public static final int auditory_layout = 0x7f0a012b;
    public static final int authorization_header = 0x7f0a012c;
    public static final int auto = 0x7f0a012d;
    public static final int auto_bio = 0x7f0a012e;
    public static final int auto_biography_next_button = 0x7f0a012f;
    public static final int auto_complete = 0x7f0a0130;
    public static final int auto_complete_divider = 0x7f0a0131;
    public static final int auto_complete_text_item = 0x7f0a0132;
    public static final int auto_complete_text_item_container = 0x7f0a0133;
    public static final int auto_complete_text_item_image = 0x7f0a0134;
    public static final int auto_complete_text_view = 0x7f0a0135;
    public static final int auto_complete_text_view_clear_cta = 0x7f0a0136;
    public static final int auto_complete_text_view_container = 0x7f0a0137;
    public static final int automatic = 0x7f0a0138;
    /**
     * automatic is 0x138 and avatar is 0x141, so the eight values 0x139 to 0x140 have no field.
     */
    public static final int avatar = 0x7f0a0141;
    public static final int aydaactioncard = 0x7f0a0144;
    public static final int aydalabel = 0x7f0a0145;
    public static final int aydaplaincard = 0x7f0a0146;
    public static final int aydasingleactioncard = 0x7f0a0147;
    public static final int back = 0x7f0a0148;
    public static final int background_frame = 0x7f0a0149;
    /**
     * backup_contact_* fills 0x14a to 0x152 in one unbroken run. _one and _one_layout come before
     * _scroll_root and _title, and _two comes last, because 'o' < 's' < 't' and "ti" precedes
     * "tw".
     */
    public static final int backup_contact_activity_root = 0x7f0a014a;
    public static final int backup_contact_done_cta = 0x7f0a014b;
    public static final int backup_contact_fragment_root = 0x7f0a014c;
    public static final int backup_contact_one = 0x7f0a014d;
    public static final int backup_contact_one_layout = 0x7f0a014e;
    public static final int backup_contact_scroll_root = 0x7f0a014f;
    public static final int backup_contact_title = 0x7f0a0150;
    public static final int backup_contact_two = 0x7f0a0151;
    public static final int backup_contact_two_layout = 0x7f0a0152;
    /**
     * backup_contact_two_layout is 0x152 and barrel_add_time_slot is 0x157, skipping four values.
     * barrel_* ends at 0x15e, just before barrier at 0x15f, because "barre" sorts before "barri".
     */
    public static final int barrel_add_time_slot = 0x7f0a0157;
    public static final int barrel_container = 0x7f0a0158;
    public static final int barrel_selector_parent = 0x7f0a0159;
    public static final int barrel_time_slot_close = 0x7f0a015a;
    public static final int barrel_time_slot_item = 0x7f0a015b;
    public static final int barrel_time_slot_item_parent = 0x7f0a015c;
    public static final int barrel_time_slot_label = 0x7f0a015d;
    public static final int barrel_top_divider = 0x7f0a015e;
    public static final int barrier = 0x7f0a015f;
    public static final int baseLayout = 0x7f0a0160;
    /**
     * baseLayout is 0x160 and bg is 0x16b, so the ten values 0x161 to 0x16a have no field. bg and
     * bgc_badge_container (0x16d) leave 0x16c unused.
     */
    public static final int bg = 0x7f0a016b;
    public static final int bgc_badge_container = 0x7f0a016d;
    public static final int bgc_badge_img = 0x7f0a016e;
    public static final int bgc_badge_title = 0x7f0a016f;
    public static final int bgc_details_text = 0x7f0a0170;
    public static final int bgc_request_layout = 0x7f0a0171;
    public static final int bgc_request_radio_button = 0x7f0a0172;
    public static final int bgc_request_text = 0x7f0a0173;
    public static final int bidirectional = 0x7f0a0174;
    public static final int bioTips = 0x7f0a0175;
    public static final int bioTipsImage = 0x7f0a0176;
    public static final int bioTipsText = 0x7f0a0177;
    public static final int biography_flow_position_indicator = 0x7f0a0178;
    /**
     * birth_date is blank and gets 0x179 in the static block, one below the literal birth_day at
     * 0x17a. A switch can list birth_day but not birth_date, although their values differ by one.
     */
    public static final int birth_date;
    public static final int birth_day = 0x7f0a017a;
    public static final int blocking = 0x7f0a017b;
    public static final int board = 0x7f0a017c;
    public static final int boardcontainer = 0x7f0a017d;
    public static final int body = 0x7f0a017e;
    public static final int bodyHeader = 0x7f0a017f;
    public static final int body_layout = 0x7f0a0180;
    public static final int bold = 0x7f0a0181;
    /**
     * bookingStatusLabel (0x183) sorts before booking_* because 'S' (0x53) is below '_', and
     * bookingcard (0x1b0) sorts after them because '_' is below 'c' (0x63). bookingStatusLabel and
     * booking_care_for (0x193) leave fifteen values between them unused.
     */
    public static final int bookingStatusLabel = 0x7f0a0183;
    public static final int booking_care_for = 0x7f0a0193;
    public static final int booking_mini_card = 0x7f0a0198;
    /**
     * booking_mini_card, at 0x198, is a prefix of its fifteen suffixed neighbours and leads them.
     * Together they fill 0x198 to 0x1a7 with no gap. cta1 and cta2 precede cta_container because
     * digits sort below '_'.
     */
    public static final int booking_mini_card_address = 0x7f0a0199;
    public static final int booking_mini_card_cta1 = 0x7f0a019a;
    public static final int booking_mini_card_cta2 = 0x7f0a019b;
    public static final int booking_mini_card_cta_container = 0x7f0a019c;
    public static final int booking_mini_card_cta_divider = 0x7f0a019d;
    public static final int booking_mini_card_dynamic_views_holder = 0x7f0a019e;
    public static final int booking_mini_card_eta_container = 0x7f0a019f;
    public static final int booking_mini_card_eta_image = 0x7f0a01a0;
    public static final int booking_mini_card_eta_label = 0x7f0a01a1;
    public static final int booking_mini_card_image = 0x7f0a01a2;
    public static final int booking_mini_card_job_title = 0x7f0a01a3;
    public static final int booking_mini_card_map_container = 0x7f0a01a4;
    public static final int booking_mini_card_msg = 0x7f0a01a5;
    public static final int booking_mini_card_msg_container = 0x7f0a01a6;
    public static final int booking_mini_card_time_stamp = 0x7f0a01a7;
    public static final int booking_profile_image = 0x7f0a01a8;
    public static final int booking_scroll = 0x7f0a01a9;
    public static final int booking_scroll_child = 0x7f0a01aa;
    public static final int booking_scroll_parent = 0x7f0a01ab;
    public static final int booking_status = 0x7f0a01ac;
    public static final int bookingcard = 0x7f0a01b0;
    public static final int border = 0x7f0a01b3;
    public static final int both = 0x7f0a01b4;
    /**
     * both is 0x1b4 and bottom is 0x1b6, skipping 0x1b5. bottomPhotoContainer precedes
     * bottom_navigation_* because 'P' sorts below '_'.
     */
    public static final int bottom = 0x7f0a01b6;
    public static final int bottomPhotoContainer = 0x7f0a01b7;
    public static final int bottom_navigation_bar = 0x7f0a01b8;
    public static final int bottom_navigation_content = 0x7f0a01b9;
    public static final int bottom_navigation_parent = 0x7f0a01ba;
    public static final int bottom_view = 0x7f0a01bc;
    public static final int bounce = 0x7f0a01bd;
    public static final int bounded_messagethread = 0x7f0a01be;
    public static final int box_count = 0x7f0a01bf;
    public static final int boy = 0x7f0a01c0;
    public static final int browser_actions_header_text = 0x7f0a01c1;
    public static final int browser_actions_menu_item_icon = 0x7f0a01c2;
    public static final int browser_actions_menu_item_text = 0x7f0a01c3;
    public static final int browser_actions_menu_items = 0x7f0a01c4;
    public static final int browser_actions_menu_view = 0x7f0a01c5;
    public static final int btnAction = 0x7f0a01c6;
    public static final int bubble = 0x7f0a01c7;
    public static final int buildTypeSelector = 0x7f0a01c8;
    /**
     * build_no is a blank final, given 0x7f0a01c9 in the static block. It falls between
     * buildTypeSelector (0x1c8), which sorts first because 'T' is below '_', and builder (0x1ca),
     * which sorts after because '_' is below 'e'.
     */
    public static final int build_no;
    public static final int builder = 0x7f0a01ca;
    public static final int bulbTips = 0x7f0a01cb;
    public static final int button = 0x7f0a01cd;
    public static final int buttonAddTimeSlot = 0x7f0a01ce;
    /**
     * buttonDefault*, buttonStacked* and buttonStaggered* each hold Frame, Negative, Neutral and
     * Positive in that order. buttonDelete, buttonPanel and buttonSave sit between the first two
     * families. Stacked precedes Staggered because 'c' sorts before 'g'. Within a family, Positive
     * is Frame + 3: buttonStaggeredPositive 0x1dd = 0x1da + 3.
     */
    public static final int buttonDefaultFrame = 0x7f0a01cf;
    public static final int buttonDefaultNegative = 0x7f0a01d0;
    public static final int buttonDefaultNeutral = 0x7f0a01d1;
    public static final int buttonDefaultPositive = 0x7f0a01d2;
    public static final int buttonDelete = 0x7f0a01d3;
    public static final int buttonPanel = 0x7f0a01d4;
    public static final int buttonSave = 0x7f0a01d5;
    public static final int buttonStackedFrame = 0x7f0a01d6;
    public static final int buttonStackedNegative = 0x7f0a01d7;
    public static final int buttonStackedNeutral = 0x7f0a01d8;
    public static final int buttonStackedPositive = 0x7f0a01d9;
    public static final int buttonStaggeredFrame = 0x7f0a01da;
    public static final int buttonStaggeredNegative = 0x7f0a01db;
    public static final int buttonStaggeredNeutral = 0x7f0a01dc;
    public static final int buttonStaggeredPositive = 0x7f0a01dd;
    /**
     * button_http is a prefix of button_https, so it comes first. Both are blank finals, given
     * 0x1de and 0x1df in the static block, between buttonStaggeredPositive (0x1dd) and the literal
     * button_layout (0x1e0).
     */
    public static final int button_http;
    public static final int button_https;
    public static final int button_layout = 0x7f0a01e0;
    public static final int button_shadow_view = 0x7f0a01e1;
    public static final int calView = 0x7f0a01e2;
    /**
     * calView sorts before calendar because 'V' (0x56) is below 'e' (0x65). calendar is blank; the
     * static block fills it with 0x7f0a01e3, between calView at 0x1e2 and calendarHeader at 0x1e4.
     */
    public static final int calendar;
    public static final int calendarHeader = 0x7f0a01e4;
    public static final int calendarHeaderContainer = 0x7f0a01e5;
    public static final int calendarView = 0x7f0a01e6;
    public static final int calendar_container = 0x7f0a01e7;
    public static final int calendar_date = 0x7f0a01e8;
    /**
     * calendar_date is 0x1e8 and callusText is 0x1f0, so the seven values 0x1e9 to 0x1ef have no
     * field.
     */
    public static final int callusText = 0x7f0a01f0;
    public static final int camera = 0x7f0a01f1;
    public static final int camera_image_large = 0x7f0a01f2;
    public static final int camera_image_small = 0x7f0a01f3;
    public static final int camera_layout = 0x7f0a01f4;
    public static final int canPickupChild = 0x7f0a01f5;
    public static final int can_pickup_layout = 0x7f0a01f6;
    public static final int cancel = 0x7f0a01f7;
    public static final int cancel_action = 0x7f0a01f9;
    public static final int cancel_button = 0x7f0a01fa;
    /**
     * cancel_button is 0x1fa and cancel_text_message is 0x205, so ten values, 0x1fb to 0x204, are
     * skipped.
     */
    public static final int cancel_text_message = 0x7f0a0205;
    public static final int cancel_video = 0x7f0a0206;
    public static final int captured_video_duration = 0x7f0a0207;
    public static final int card_details_fragment = 0x7f0a020b;
    public static final int care_badge_image = 0x7f0a020c;
    public static final int care_badge_label = 0x7f0a020d;
    public static final int care_badge_parent = 0x7f0a020e;
    public static final int care_center_address = 0x7f0a020f;
    public static final int care_center_address_1 = 0x7f0a0210;
    public static final int care_center_address_dot = 0x7f0a0211;
    public static final int care_center_address_layout = 0x7f0a0212;
    public static final int care_center_cta_layout = 0x7f0a0213;
    public static final int care_center_cta_top_line = 0x7f0a0214;
    public static final int care_center_favorite = 0x7f0a0215;
    public static final int care_center_favorite_layout = 0x7f0a0216;
    public static final int care_center_fragment_container = 0x7f0a0217;
    public static final int care_center_item_layout = 0x7f0a0218;
    public static final int care_center_layout = 0x7f0a0219;
    public static final int care_center_list = 0x7f0a021a;
    public static final int care_center_list_main_layout = 0x7f0a021b;
    public static final int care_center_name = 0x7f0a021c;
    public static final int care_center_near_distance = 0x7f0a021d;
    /**
     * care_center_near_distance is 0x21d and care_center_profile_img is 0x21f, so even inside the
     * care_center_* run one value, 0x21e, is unused.
     */
    public static final int care_center_profile_img = 0x7f0a021f;
    public static final int care_center_text = 0x7f0a0220;
    public static final int care_circular_progress_layout = 0x7f0a0221;
    public static final int care_dark_logo = 0x7f0a0223;
    public static final int care_givers_count = 0x7f0a0227;
    public static final int care_givers_label = 0x7f0a0228;
    public static final int care_givers_text = 0x7f0a0229;
    public static final int care_logo = 0x7f0a022b;
    public static final int care_pro_badge_container = 0x7f0a022c;
    public static final int care_pro_badge_img = 0x7f0a022d;
    public static final int care_pro_badge_title = 0x7f0a022e;
    public static final int care_pro_details_text = 0x7f0a022f;
    public static final int care_pro_image = 0x7f0a0230;
    public static final int care_pro_safety_container = 0x7f0a0231;
    public static final int care_spinner_title = 0x7f0a0235;
    public static final int care_text = 0x7f0a0236;
    /**
     * care_text is 0x236 and carepro_details is 0x243. "care_" sorts before "carep" because '_' is
     * below 'p', and the twelve values between them have no field.
     */
    public static final int carepro_details = 0x7f0a0243;
    public static final int carepro_details_container = 0x7f0a0244;
    public static final int cc_address = 0x7f0a0245;
    public static final int cc_container = 0x7f0a0246;
    /**
     * cc_cvv leads cc_cvv_1 to cc_cvv_4 (0x248 to 0x24b). These precede cc_cvv_help_image (0x24c)
     * because digits sort below 'h'. cc_edit_1 to cc_edit_4 then take 0x24d to 0x250.
     */
    public static final int cc_cvv = 0x7f0a0247;
    public static final int cc_cvv_1 = 0x7f0a0248;
    public static final int cc_cvv_2 = 0x7f0a0249;
    public static final int cc_cvv_3 = 0x7f0a024a;
    public static final int cc_cvv_4 = 0x7f0a024b;
    public static final int cc_cvv_help_image = 0x7f0a024c;
    public static final int cc_edit_1 = 0x7f0a024d;
    public static final int cc_edit_2 = 0x7f0a024e;
    public static final int cc_edit_3 = 0x7f0a024f;
    public static final int cc_edit_4 = 0x7f0a0250;
    public static final int cc_edit_container = 0x7f0a0251;
    public static final int cc_expires = 0x7f0a0252;
    public static final int cc_fragment_container = 0x7f0a0253;
    public static final int cc_img = 0x7f0a0254;
    public static final int cc_no_container = 0x7f0a0255;
    public static final int cc_parent_container = 0x7f0a0256;
    public static final int cc_zip = 0x7f0a0257;
    /**
     * center is 0x258 and center_line1 is 0x25a, skipping 0x259. center_view, at 0x260, follows
     * center_line3 (0x25c) after three more unused values.
     */
    public static final int center = 0x7f0a0258;
    public static final int center_line1 = 0x7f0a025a;
    public static final int center_line2 = 0x7f0a025b;
    public static final int center_line3 = 0x7f0a025c;
    public static final int center_view = 0x7f0a0260;
    public static final int certifications_info = 0x7f0a0261;
    public static final int char_count = 0x7f0a0263;
    public static final int char_left = 0x7f0a0264;
    public static final int checkApplyToOthers = 0x7f0a0265;
    public static final int checkApplyToOthersCheckBox = 0x7f0a0266;
    public static final int check_button = 0x7f0a0267;
    public static final int checkbox = 0x7f0a0268;
    public static final int checkbox_layout = 0x7f0a0269;
    /**
     * checkbox_layout is 0x269 and checked is 0x26e, leaving four values between them without a
     * field.
     */
    public static final int checked = 0x7f0a026e;
    public static final int chevron_img = 0x7f0a0270;
    public static final int child = 0x7f0a0271;
    public static final int child_checkbox = 0x7f0a0272;
    public static final int child_count_select_layout = 0x7f0a0273;
    public static final int child_icon = 0x7f0a0274;
    public static final int child_image = 0x7f0a0275;
    public static final int child_label = 0x7f0a0276;
    public static final int child_layout = 0x7f0a0277;
    public static final int child_name = 0x7f0a0278;
    public static final int child_name_layout = 0x7f0a0279;
    public static final int child_row_1 = 0x7f0a027b;
    public static final int child_row_2 = 0x7f0a027c;
    public static final int child_sick = 0x7f0a027d;
    public static final int child_view = 0x7f0a027e;
    /**
     * child_view is 0x27e and chip is 0x282. chip1 to chip3 (0x283 to 0x285) come before
     * chip_group (0x286) because digits sort below '_'.
     */
    public static final int chip = 0x7f0a0282;
    public static final int chip1 = 0x7f0a0283;
    public static final int chip2 = 0x7f0a0284;
    public static final int chip3 = 0x7f0a0285;
    public static final int chip_group = 0x7f0a0286;
    public static final int choose_another_date = 0x7f0a028b;
    public static final int choose_contact = 0x7f0a028d;
    public static final int chronometer = 0x7f0a0290;
    public static final int circle = 0x7f0a0291;
    public static final int circle_center = 0x7f0a0292;
    public static final int circular = 0x7f0a0293;
    public static final int circular_mask = 0x7f0a0294;
    public static final int circular_progress_bar = 0x7f0a0295;
    public static final int city_state = 0x7f0a0296;
    /**
     * city_state (0x296) is a literal constant, while city_state_zip (0x297) is a blank final set
     * in the static block. They differ by one, but only city_state qualifies as a case label.
     */
    public static final int city_state_zip;
    public static final int clear = 0x7f0a0299;
    public static final int clear_text = 0x7f0a029a;
    public static final int close = 0x7f0a029e;
    public static final int closeCTA = 0x7f0a029f;
    public static final int closeContainer = 0x7f0a02a0;
    public static final int close_btn = 0x7f0a02a1;
    public static final int close_btn_container = 0x7f0a02a2;
    public static final int close_cta = 0x7f0a02a4;
    public static final int cmt_discussion_content = 0x7f0a02a5;
    public static final int cmt_discussion_title = 0x7f0a02a6;
    public static final int collect_payment_parent = 0x7f0a02a8;
    /**
     * The ten com_facebook_* fields (0x2a9 to 0x2b2) carry a library prefix but are plain int
     * constants like the rest. "com_" sorts after "collect" ('m' after 'l') and before "comment"
     * ('_' below 'm').
     */
    public static final int com_facebook_body_frame = 0x7f0a02a9;
    public static final int com_facebook_button_xout = 0x7f0a02aa;
    public static final int com_facebook_device_auth_instructions = 0x7f0a02ab;
    public static final int com_facebook_fragment_container = 0x7f0a02ac;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a02ad;
    public static final int com_facebook_smart_instructions_0 = 0x7f0a02ae;
    public static final int com_facebook_smart_instructions_or = 0x7f0a02af;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a02b0;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a02b1;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a02b2;
    public static final int comment = 0x7f0a02b3;
    public static final int common_auth_webview = 0x7f0a02b4;
    public static final int communication_checkbox = 0x7f0a02b5;
    public static final int communication_label = 0x7f0a02b6;
    public static final int communication_layout = 0x7f0a02b7;
    public static final int community_title = 0x7f0a02b8;
    public static final int company_name = 0x7f0a02b9;
    /**
     * company_search_autocomplete is a blank final given 0x2bb by the static block. company_name
     * is 0x2b9, so 0x2ba sits unused between them.
     */
    public static final int company_search_autocomplete;
    public static final int completeCTA = 0x7f0a02bc;
    public static final int confirmNoBtn = 0x7f0a02bd;
    public static final int confirmOkBtn = 0x7f0a02be;
    public static final int confirmOkBtnSecondary = 0x7f0a02bf;
    public static final int confirm_button = 0x7f0a02c4;
    public static final int confirmation_code = 0x7f0a02c8;
    public static final int consent_text = 0x7f0a02cb;
    public static final int consumer_payment_summary = 0x7f0a02cc;
    public static final int contact = 0x7f0a02cd;
    public static final int contact_image = 0x7f0a02cf;
    public static final int contact_info_line1 = 0x7f0a02d0;
    public static final int contact_info_line2 = 0x7f0a02d1;
    public static final int contact_information = 0x7f0a02d2;
    public static final int container = 0x7f0a02d4;
    /**
     * container_layout_N equals container + N for N from 1 to 7. For example, container_layout_5
     * is 0x2d4 + 5 = 0x2d9.
     */
    public static final int container_layout_1 = 0x7f0a02d5;
    public static final int container_layout_2 = 0x7f0a02d6;
    public static final int container_layout_3 = 0x7f0a02d7;
    public static final int container_layout_4 = 0x7f0a02d8;
    public static final int container_layout_5 = 0x7f0a02d9;
    public static final int container_layout_6 = 0x7f0a02da;
    public static final int container_layout_7 = 0x7f0a02db;
    public static final int content = 0x7f0a02dc;
    public static final int contentLabel = 0x7f0a02dd;
    public static final int contentPanel = 0x7f0a02de;
    public static final int contentScrollView = 0x7f0a02df;
    public static final int content_layout = 0x7f0a02e0;
    public static final int content_scroll_child = 0x7f0a02e1;
    public static final int content_scroll_view = 0x7f0a02e2;
    public static final int continueReading = 0x7f0a02e4;
    public static final int continueReadingContainer = 0x7f0a02e5;
    public static final int continue_button = 0x7f0a02e6;
    public static final int continuous = 0x7f0a02e8;
    public static final int control = 0x7f0a02e9;
    public static final int control_layout = 0x7f0a02ea;
    public static final int coordinator = 0x7f0a02eb;
    /**
     * coordinator is 0x2eb and count1 is 0x2f6, so ten values, 0x2ec to 0x2f5, are skipped. count1
     * to count4 then run 0x2f6 to 0x2f9.
     */
    public static final int count1 = 0x7f0a02f6;
    public static final int count2 = 0x7f0a02f7;
    public static final int count3 = 0x7f0a02f8;
    public static final int count4 = 0x7f0a02f9;
    public static final int counter = 0x7f0a02fa;
    public static final int crash_reporting_present = 0x7f0a02ff;
    /**
     * creditCard (0x300), credit_card (0x301) and credit_card_number (0x306) are three distinct
     * fields. The camelCase name sorts first, and four unused values separate credit_card from
     * credit_card_number.
     */
    public static final int creditCard = 0x7f0a0300;
    public static final int credit_card = 0x7f0a0301;
    public static final int credit_card_number = 0x7f0a0306;
    public static final int cta = 0x7f0a0308;
    public static final int cta_container = 0x7f0a0309;
    public static final int cta_layout = 0x7f0a030a;
    public static final int cta_negative = 0x7f0a030b;
    public static final int cta_positive = 0x7f0a030c;
    public static final int cta_view = 0x7f0a030f;
    public static final int custom = 0x7f0a0311;
    public static final int customPanel = 0x7f0a0312;
    public static final int customTextView = 0x7f0a0313;
    public static final int customViewDivider = 0x7f0a0314;
    public static final int customViewFrame = 0x7f0a0315;
    public static final int customViewScroll = 0x7f0a0316;
    public static final int customViewScrollParent = 0x7f0a0317;
    /**
     * custom_buildtype_Ok, custom_buildtype_cancel and custom_disclaimer are blank finals given
     * 0x319, 0x31a and 0x31b. Ok precedes cancel because 'O' (0x4f) is below 'c' (0x63). The
     * literal custom_picker follows at 0x31c.
     */
    public static final int custom_buildtype_Ok;
    public static final int custom_buildtype_cancel;
    public static final int custom_disclaimer;
    public static final int custom_picker = 0x7f0a031c;
    public static final int cut = 0x7f0a031d;
    public static final int cvv_container = 0x7f0a031e;
    public static final int cycle = 0x7f0a031f;
    public static final int dark = 0x7f0a0321;
    public static final int dataBinding = 0x7f0a0322;
    public static final int date = 0x7f0a0323;
    public static final int dateContainer = 0x7f0a0324;
    /**
     * date_edit_text is blank and set to 0x326 by the static block. dateContainer is 0x324, so
     * 0x325 has no field.
     */
    public static final int date_edit_text;
    public static final int date_picker_actions = 0x7f0a032a;
    public static final int date_selector = 0x7f0a032b;
    public static final int day = 0x7f0a032e;
    public static final int dayLabel = 0x7f0a032f;
    public static final int days = 0x7f0a0331;
    public static final int days_container = 0x7f0a0332;
    /**
     * days_container is 0x332 and de_emphasized_link is 0x338. "days" sorts before "de_" because
     * 'a' is below 'e', and five values lie unused between them.
     */
    public static final int de_emphasized_link = 0x7f0a0338;
    public static final int debug_toggle = 0x7f0a0339;
    public static final int decelerate = 0x7f0a033a;
    public static final int decor_content_parent = 0x7f0a033b;
    public static final int default_activity_button = 0x7f0a033d;
    public static final int demote_common_words = 0x7f0a0341;
    public static final int demote_rfc822_hostnames = 0x7f0a0342;
    public static final int describe = 0x7f0a0343;
    public static final int description = 0x7f0a0347;
    public static final int descriptionText = 0x7f0a0348;
    public static final int design_bottom_sheet = 0x7f0a0349;
    public static final int design_menu_item_action_area = 0x7f0a034a;
    public static final int design_menu_item_action_area_stub = 0x7f0a034b;
    public static final int design_menu_item_text = 0x7f0a034c;
    public static final int design_navigation_view = 0x7f0a034d;
    public static final int detailBullet = 0x7f0a034e;
    public static final int detailHeader = 0x7f0a034f;
    public static final int detailValue = 0x7f0a0350;
    public static final int details_item_container = 0x7f0a0351;
    public static final int dialog_button = 0x7f0a0353;
    public static final int dialog_circular_profile_image = 0x7f0a0354;
    public static final int dialog_de_emphasized_link = 0x7f0a0355;
    public static final int dialog_description = 0x7f0a0356;
    public static final int dialog_dual_button_layout = 0x7f0a0357;
    public static final int dialog_dual_button_negative = 0x7f0a0358;
    public static final int dialog_dual_button_positive = 0x7f0a0359;
    public static final int dialog_dynamic_content = 0x7f0a035a;
    public static final int dialog_dynamic_view = 0x7f0a035b;
    public static final int dialog_header = 0x7f0a035c;
    public static final int dialog_negative_button = 0x7f0a035d;
    public static final int dialog_parent_image_holder_layout = 0x7f0a035e;
    public static final int dialog_positive_button = 0x7f0a035f;
    public static final int dialog_profile_image_holder_layout = 0x7f0a0360;
    public static final int dialog_secondary_button = 0x7f0a0361;
    public static final int dialog_secondary_description = 0x7f0a0362;
    public static final int dialog_secondary_layout = 0x7f0a0363;
    public static final int discard_video_cta = 0x7f0a0367;
    public static final int disclaimer = 0x7f0a0368;
    public static final int disclaimer_text = 0x7f0a0377;
    public static final int discussion_card_layout = 0x7f0a0379;
    public static final int dismiss_barrel_dialog = 0x7f0a037a;
    public static final int display_always = 0x7f0a037b;
    public static final int divider = 0x7f0a037f;
    public static final int divider_line = 0x7f0a0380;
    /**
     * divider_line is 0x380 and dob is 0x38a, so nine values, 0x381 to 0x389, are skipped.
     */
    public static final int dob = 0x7f0a038a;
    public static final int dog_first_label = 0x7f0a038c;
    public static final int dog_photo = 0x7f0a038d;
    public static final int dog_profile_root_view = 0x7f0a038e;
    public static final int dog_second_label = 0x7f0a038f;
    public static final int domainName = 0x7f0a0396;
    public static final int done = 0x7f0a0397;
    /**
     * done_button is blank and gets 0x398 in the static block, between done (0x397), which is its
     * prefix, and the literal done_button_layout (0x399).
     */
    public static final int done_button;
    public static final int done_button_layout = 0x7f0a0399;
    public static final int dot = 0x7f0a039a;
    public static final int dotSliderMaximum = 0x7f0a039b;
    public static final int dotSliderMinimum = 0x7f0a039c;
    public static final int dots = 0x7f0a039d;
    public static final int dottedline7 = 0x7f0a039e;
    public static final int down = 0x7f0a039f;
    public static final int drawer_layout = 0x7f0a03a1;
    public static final int drop_down_indicator = 0x7f0a03a2;
    public static final int drop_text = 0x7f0a03a3;
    public static final int dropdown_menu = 0x7f0a03a4;
    public static final int dsfd = 0x7f0a03a5;
    /**
     * dynamic_view_layout is blank and set to 0x3a6, between dsfd (0x3a5) and edit (0x3a7).
     */
    public static final int dynamic_view_layout;
    public static final int edit = 0x7f0a03a7;
    public static final int editCta = 0x7f0a03a8;
    public static final int editPassword = 0x7f0a03a9;
    /**
     * The three editText_* fields are blank finals assigned 0x3aa, 0x3ab and 0x3ac. ApiName
     * precedes customApiKey because 'A' is below 'c', and customApiKey precedes customUrl because
     * 'A' is below 'U'.
     */
    public static final int editText_ApiName;
    public static final int editText_customApiKey;
    public static final int editText_customUrl;
    public static final int editUserName = 0x7f0a03ad;
    public static final int edit_query = 0x7f0a03ae;
    public static final int edit_text = 0x7f0a03af;
    public static final int edit_text_layout = 0x7f0a03b1;
    /**
     * email is blank and set to 0x3b2, directly between edit_text_layout (0x3b1) and
     * emergency_contact_container (0x3b3).
     */
    public static final int email;
    public static final int emergency_contact_container = 0x7f0a03b3;
    public static final int emergency_contact_layout = 0x7f0a03b4;
    public static final int emergency_contact_primary_container = 0x7f0a03b5;
    public static final int emergency_contact_second_container = 0x7f0a03b6;
    public static final int emptyView_image = 0x7f0a03ba;
    public static final int emptyView_message = 0x7f0a03bb;
    public static final int emptyView_text_bold = 0x7f0a03bc;
    public static final int emptyView_text_normal = 0x7f0a03bd;
    public static final int emptyView_title = 0x7f0a03be;
    public static final int empty_image = 0x7f0a03c0;
    public static final int empty_layout = 0x7f0a03c1;
    public static final int empty_msg = 0x7f0a03c4;
    public static final int end = 0x7f0a03c6;
    public static final int end_date = 0x7f0a03c7;
    public static final int end_padder = 0x7f0a03c8;
    /**
     * enroll_title is blank and gets 0x3cb. end_padder is 0x3c8 and error_age_range_count is
     * 0x3cf, so values on both sides of it are unused.
     */
    public static final int enroll_title;
    public static final int error_age_range_count = 0x7f0a03cf;
    public static final int error_text = 0x7f0a03d0;
    public static final int eventdate = 0x7f0a03d5;
    public static final int events_ll = 0x7f0a03d6;
    public static final int eventstatus = 0x7f0a03d7;
    public static final int eventtype = 0x7f0a03d8;
    public static final int exOneDayText = 0x7f0a03d9;
    public static final int example = 0x7f0a03da;
    public static final int example_container = 0x7f0a03db;
    public static final int examples_icon = 0x7f0a03dc;
    public static final int exception = 0x7f0a03dd;
    public static final int exception_title = 0x7f0a03de;
    public static final int exit_enrollment = 0x7f0a03e0;
    public static final int expand_activities_button = 0x7f0a03e1;
    public static final int expanded_menu = 0x7f0a03e2;
    public static final int experience_text = 0x7f0a03e4;
    public static final int expires_cvv_container = 0x7f0a03e5;
    public static final int expiry = 0x7f0a03e6;
    public static final int extra_layout_for_animation = 0x7f0a03e7;
    public static final int fab = 0x7f0a03e8;
    public static final int fab_label = 0x7f0a03e9;
    public static final int fade = 0x7f0a03ea;
    public static final int fancyCoverFlow = 0x7f0a03ec;
    public static final int fastOutLinearIn = 0x7f0a03ed;
    public static final int fastOutSlowIn = 0x7f0a03ee;
    public static final int feeding_checkbox = 0x7f0a03f0;
    public static final int feeding_label = 0x7f0a03f1;
    public static final int feeding_layout = 0x7f0a03f2;
    public static final int field_urlHolderLayout = 0x7f0a03f4;
    public static final int fill = 0x7f0a03f6;
    public static final int filled = 0x7f0a03f9;
    public static final int filledView = 0x7f0a03fa;
    public static final int first_line_container = 0x7f0a0400;
    /**
     * first_name is blank and set to 0x401 by the static block. first_line_container, at 0x400,
     * sorts first because 'l' is below 'n'. five follows at 0x403, skipping 0x402.
     */
    public static final int first_name;
    public static final int five = 0x7f0a0403;
    public static final int five_steps_bottom_container = 0x7f0a0404;
    public static final int fixed = 0x7f0a0405;
    public static final int flash = 0x7f0a0406;
    public static final int flatfee = 0x7f0a0407;
    public static final int flatfee_payment_summary = 0x7f0a0408;
    public static final int flatfee_payment_summary_layout = 0x7f0a0409;
    public static final int floating = 0x7f0a040a;
    public static final int flowLayout = 0x7f0a040b;
    public static final int flow_layout = 0x7f0a040c;
    public static final int footer = 0x7f0a040e;
    public static final int footerCTA = 0x7f0a040f;
    public static final int footerHeader = 0x7f0a0410;
    public static final int footerIndicator = 0x7f0a0411;
    public static final int footerToolbarContainer = 0x7f0a0412;
    public static final int footerView = 0x7f0a0413;
    public static final int footer_container = 0x7f0a0414;
    public static final int footer_label = 0x7f0a0415;
    public static final int footer_view = 0x7f0a0416;
    public static final int forever = 0x7f0a0417;
    public static final int four = 0x7f0a0419;
    public static final int fourth_line_container = 0x7f0a041a;
    public static final int fourth_line_cta = 0x7f0a041b;
    public static final int fourth_line_label = 0x7f0a041c;
    public static final int fragment1 = 0x7f0a041d;
    public static final int fragment2 = 0x7f0a041e;
    public static final int fragment3 = 0x7f0a041f;
    public static final int fragment4 = 0x7f0a0420;
    public static final int fragment5 = 0x7f0a0421;
    public static final int fragment_container = 0x7f0a0422;
    public static final int fragments = 0x7f0a0423;
    public static final int free_form_string = 0x7f0a0424;
    /**
     * fri is a prefix of friday, which is a prefix of friday_text, so the three take 0x426, 0x427
     * and 0x428 in that order as three separate ids. Other weekdays use a similar set of names.
     */
    public static final int fri = 0x7f0a0426;
    public static final int friday = 0x7f0a0427;
    public static final int friday_text = 0x7f0a0428;
    public static final int gallery = 0x7f0a042c;
    public static final int generic = 0x7f0a042d;
    public static final int get_directions = 0x7f0a042e;
    public static final int ghost_max_drawable = 0x7f0a0433;
    public static final int ghost_min_drawable = 0x7f0a0434;
    public static final int ghost_view = 0x7f0a0435;
    public static final int ghost_view_holder = 0x7f0a0436;
    public static final int girl = 0x7f0a0437;
    public static final int glide_custom_view_target_tag = 0x7f0a0438;
    public static final int glide_tag = 0x7f0a0439;
    public static final int gone = 0x7f0a043b;
    /**
     * google_play and google_sign_up_button are blank finals set to 0x43c and 0x43e, and no field
     * holds 0x43d between them.
     */
    public static final int google_play;
    public static final int google_sign_up_button;
    public static final int gradient_view = 0x7f0a0440;
    public static final int grey_area = 0x7f0a0441;
    public static final int grid_chk_box = 0x7f0a0442;
    public static final int group = 0x7f0a0443;
    public static final int group_divider = 0x7f0a0444;
    public static final int guideline = 0x7f0a0446;
    public static final int guideline2 = 0x7f0a0447;
    public static final int guideline_left = 0x7f0a044a;
    public static final int guideline_right = 0x7f0a044b;
    public static final int guideline_up = 0x7f0a044c;
    public static final int hairline = 0x7f0a044f;
    public static final int header = 0x7f0a0456;
    public static final int headerLayout = 0x7f0a0457;
    public static final int headerText = 0x7f0a0458;
    public static final int headerTransperant = 0x7f0a0459;
    public static final int header_container = 0x7f0a045a;
    public static final int header_image = 0x7f0a045c;
    public static final int header_overlay_image = 0x7f0a0461;
    public static final int header_text = 0x7f0a0462;
    public static final int header_title = 0x7f0a0463;
    public static final int header_view = 0x7f0a0465;
    public static final int help_text = 0x7f0a046a;
    public static final int help_tip_container = 0x7f0a046b;
    public static final int highlight = 0x7f0a046d;
    public static final int hollow = 0x7f0a046e;
    public static final int home = 0x7f0a046f;
    public static final int home_activity_root = 0x7f0a0471;
    /**
     * The solvera_* fields come after home_activity_root even though 's' sorts after 'h'. Their
     * values, 0x474 to 0x47c, lie between home_activity_root (0x471) and horizontal (0x47d). Here
     * declaration order follows the values, not the names, so a field cannot be found by
     * alphabetical position alone.
     */
    public static final int solvera_avatar_image = 0x7f0a0474;
    public static final int solvera_largebutton_left = 0x7f0a0475;
    public static final int solvera_largebutton_right = 0x7f0a0476;
    public static final int solvera_largebutton_root = 0x7f0a0477;
    public static final int solvera_largebutton_spacing = 0x7f0a0478;
    public static final int solvera_snackbar_card = 0x7f0a0479;
    public static final int solvera_snackbar_icon = 0x7f0a047a;
    public static final int solvera_snackbar_layout = 0x7f0a047b;
    public static final int solvera_snackbar_text = 0x7f0a047c;
    public static final int horizontal = 0x7f0a047d;
    public static final int horizontalCalendarView = 0x7f0a047e;
    public static final int horizontal_list_view = 0x7f0a0480;
    public static final int horizontal_scrollable_linearlayout = 0x7f0a0481;
    public static final int hospital_address_line1 = 0x7f0a0482;
    public static final int hospital_address_line2 = 0x7f0a0483;
    public static final int hospital_city_state_zip = 0x7f0a0484;
    public static final int hospital_name = 0x7f0a0485;
    public static final int hospital_phone_number = 0x7f0a0486;
    public static final int hospital_title = 0x7f0a0487;
    public static final int hour_picker = 0x7f0a0488;
    public static final int hourly_rate_dollar = 0x7f0a048a;
    public static final int hourly_rates = 0x7f0a048c;
    public static final int how_did_you_hear_bottom_divider = 0x7f0a048f;
    public static final int hsv = 0x7f0a0490;
    public static final int html = 0x7f0a0491;
    public static final int hybrid = 0x7f0a0492;
    public static final int hybrid2_job_image_view = 0x7f0a0493;
    public static final int hybrid2_job_label1 = 0x7f0a0494;
    public static final int hybrid2_job_label2 = 0x7f0a0495;
    public static final int hybrid2_job_label3 = 0x7f0a0496;
    public static final int hybrid2_job_parent_view = 0x7f0a0497;
    public static final int hybrid2_job_scroll_view = 0x7f0a0498;
    public static final int icon = 0x7f0a0499;
    public static final int iconCustomView = 0x7f0a049e;
    public static final int icon_group = 0x7f0a049f;
    public static final int icon_image_view = 0x7f0a04a0;
    public static final int icon_only = 0x7f0a04a1;
    public static final int icon_uri = 0x7f0a04a2;
    public static final int image = 0x7f0a04a4;
    /**
     * imageButton_addUrl is blank and set to 0x4a5. It comes after image (0x4a4) and before
     * imageView (0x4a7) because 'B' sorts below 'V', and 0x4a6 is unused.
     */
    public static final int imageButton_addUrl;
    public static final int imageView = 0x7f0a04a7;
    public static final int image_container = 0x7f0a04a8;
    public static final int image_grid_view = 0x7f0a04a9;
    public static final int image_view = 0x7f0a04ab;
    public static final int img = 0x7f0a04ac;
    public static final int in_center = 0x7f0a04ad;
    public static final int in_center_checkBox = 0x7f0a04af;
    /**
     * in_center_checkBox is 0x4af and in_home_checkBox is 0x4b5, so five values between them have
     * no field.
     */
    public static final int in_home_checkBox = 0x7f0a04b5;
    public static final int in_home_msg = 0x7f0a04bb;
    public static final int in_home_text = 0x7f0a04bc;
    public static final int in_person_view = 0x7f0a04bf;
    public static final int incoming = 0x7f0a04c2;
    public static final int index_entity_types = 0x7f0a04c3;
    public static final int indicator = 0x7f0a04c4;
    public static final int info = 0x7f0a04c5;
    public static final int information_container = 0x7f0a04c9;
    public static final int information_header_view = 0x7f0a04ca;
    public static final int information_image_view = 0x7f0a04cb;
    public static final int information_text_view = 0x7f0a04cc;
    public static final int inline = 0x7f0a04cf;
    public static final int inlineActivityIndicator = 0x7f0a04d0;
    public static final int input_query = 0x7f0a04d3;
    public static final int instant_message = 0x7f0a04d4;
    public static final int insurance_company_name = 0x7f0a04d5;
    public static final int insurance_company_name_layout = 0x7f0a04d6;
    public static final int insurance_policy_number = 0x7f0a04db;
    public static final int insurance_policy_number_layout = 0x7f0a04dc;
    public static final int insurance_title = 0x7f0a04dd;
    public static final int intent_action = 0x7f0a04de;
    public static final int intent_activity = 0x7f0a04df;
    public static final int intent_data = 0x7f0a04e0;
    public static final int intent_data_id = 0x7f0a04e1;
    public static final int intent_extra_data = 0x7f0a04e2;
    public static final int interview_cancel = 0x7f0a04e3;
    public static final int intro_bottom_container = 0x7f0a04e4;
    public static final int intro_container = 0x7f0a04e5;
    public static final int intro_next = 0x7f0a04e6;
    public static final int invalid_zip_error = 0x7f0a04e7;
    public static final int invisible = 0x7f0a04e8;
    public static final int invlid_emil_error = 0x7f0a04e9;
    public static final int invlid_phone_error = 0x7f0a04ea;
    public static final int ipAddress = 0x7f0a04eb;
    public static final int italic = 0x7f0a04ec;
    public static final int item = 0x7f0a04ed;
    /**
     * item_N_container and item_N_ruler pair up for N from 2 to 6 with adjacent values, from
     * 0x4ee/0x4ef to 0x4f6/0x4f7. item_6_text takes the next value, 0x4f8.
     */
    public static final int item_2_container = 0x7f0a04ee;
    public static final int item_2_ruler = 0x7f0a04ef;
    public static final int item_3_container = 0x7f0a04f0;
    public static final int item_3_ruler = 0x7f0a04f1;
    public static final int item_4_container = 0x7f0a04f2;
    public static final int item_4_ruler = 0x7f0a04f3;
    public static final int item_5_container = 0x7f0a04f4;
    public static final int item_5_ruler = 0x7f0a04f5;
    public static final int item_6_container = 0x7f0a04f6;
    public static final int item_6_ruler = 0x7f0a04f7;
    public static final int item_6_text = 0x7f0a04f8;
    public static final int item_name = 0x7f0a04fa;
    public static final int item_parent = 0x7f0a04fb;
    public static final int item_touch_helper_previous_elevation = 0x7f0a04fd;
    public static final int item_value = 0x7f0a04fe;
    public static final int itemsContainer = 0x7f0a04ff;
    public static final int ivVerticalToggle = 0x7f0a0500;
    public static final int ivWelcomeBanner = 0x7f0a0501;
    public static final int jobHeaderLayout = 0x7f0a0502;
    public static final int job_mini_card_attach_job = 0x7f0a0503;
    public static final int job_mini_card_image = 0x7f0a0504;
    public static final int job_mini_card_msg = 0x7f0a0505;
    public static final int join_now_cta = 0x7f0a0506;
    public static final int join_now_layout = 0x7f0a0507;
    public static final int join_now_text = 0x7f0a0508;
    public static final int join_now_top_divider = 0x7f0a0509;
    public static final int keyboard_label = 0x7f0a050a;
    public static final int keyboard_type = 0x7f0a050b;
    public static final int kids_scroll_view = 0x7f0a050c;
    public static final int label = 0x7f0a050d;
    public static final int label1 = 0x7f0a050e;
    public static final int label2 = 0x7f0a050f;
    public static final int labelView = 0x7f0a0510;
    public static final int label_view = 0x7f0a0512;
    public static final int labeled = 0x7f0a0513;
    public static final int large = 0x7f0a0514;
    public static final int largeLabel = 0x7f0a0515;
    public static final int large_icon_uri = 0x7f0a0516;
    /**
     * last_name is blank and set to 0x519. large_icon_uri is 0x516, so 0x517 and 0x518 have no
     * field.
     */
    public static final int last_name;
    public static final int last_phy_exam_date = 0x7f0a051a;
    public static final int later = 0x7f0a051b;
    /**
     * layout_1 to layout_7 take 0x51c to 0x522 in order, so layout_N = 0x51b + N. For example,
     * layout_4 is 0x51f.
     */
    public static final int layout_1 = 0x7f0a051c;
    public static final int layout_2 = 0x7f0a051d;
    public static final int layout_3 = 0x7f0a051e;
    public static final int layout_4 = 0x7f0a051f;
    public static final int layout_5 = 0x7f0a0520;
    public static final int layout_6 = 0x7f0a0521;
    public static final int layout_7 = 0x7f0a0522;
    public static final int layout_container = 0x7f0a0523;
    public static final int learn_bgc_limitations = 0x7f0a0525;
    public static final int left = 0x7f0a0526;
    public static final int leftContainer = 0x7f0a0527;
    public static final int leftLabel = 0x7f0a0528;
    public static final int leftValue = 0x7f0a0529;
    public static final int left_divider = 0x7f0a052a;
    public static final int left_view = 0x7f0a052b;
    public static final int legendLayout = 0x7f0a052c;
    /**
     * legendText1 to legendText7 take 0x52d to 0x533, so legendTextN = 0x52c + N.
     */
    public static final int legendText1 = 0x7f0a052d;
    public static final int legendText2 = 0x7f0a052e;
    public static final int legendText3 = 0x7f0a052f;
    public static final int legendText4 = 0x7f0a0530;
    public static final int legendText5 = 0x7f0a0531;
    public static final int legendText6 = 0x7f0a0532;
    public static final int legendText7 = 0x7f0a0533;
    public static final int lets_go_button = 0x7f0a0534;
    public static final int life_threat_allergy_checkbox = 0x7f0a0536;
    public static final int life_threat_checkbox_layout = 0x7f0a0537;
    public static final int life_threat_label = 0x7f0a0538;
    public static final int light = 0x7f0a0539;
    public static final int like = 0x7f0a053a;
    public static final int line = 0x7f0a053b;
    public static final int line1 = 0x7f0a053c;
    public static final int line3 = 0x7f0a053d;
    public static final int linear = 0x7f0a053e;
    public static final int linearLayout = 0x7f0a053f;
    public static final int linearOutSlowIn = 0x7f0a0540;
    public static final int linear_layout_for_empty_message = 0x7f0a0542;
    public static final int lines_container = 0x7f0a0543;
    public static final int link = 0x7f0a0544;
    public static final int linkCTA = 0x7f0a0545;
    public static final int list = 0x7f0a0547;
    public static final int listMode = 0x7f0a0548;
    /**
     * listMode (0x548) and listView_buildTypes (0x549) sort by 'M' < 'V', and both precede
     * list_edit_text (0x54a) because capitals sort below '_'. Only listMode is a constant
     * expression; the other two are set in the static block.
     */
    public static final int listView_buildTypes;
    public static final int list_edit_text;
    public static final int list_item = 0x7f0a054b;
    public static final int list_item_section_text = 0x7f0a054c;
    public static final int lite = 0x7f0a054d;
    public static final int llProfileSwitcher = 0x7f0a054e;
    public static final int load_more_progress_bar = 0x7f0a054f;
    public static final int loading = 0x7f0a0550;
    public static final int loading_progress = 0x7f0a0551;
    public static final int location = 0x7f0a0552;
    /**
     * logOut is blank and gets 0x556. It sorts before logo_image (0x559) because 'O' (0x4f) is
     * below 'o' (0x6f). location is 0x552, so values on both sides are unused.
     */
    public static final int logOut;
    public static final int logo_image = 0x7f0a0559;
    public static final int lottie_layer_name = 0x7f0a055a;
    public static final int lower_line = 0x7f0a055b;
    public static final int ltr = 0x7f0a055c;
    public static final int mainFrame = 0x7f0a055e;
    public static final int main_layout = 0x7f0a055f;
    public static final int main_view = 0x7f0a0560;
    public static final int map_pin_container = 0x7f0a0561;
    public static final int marquee = 0x7f0a0562;
    public static final int masked = 0x7f0a0563;
    public static final int match_global_nicknames = 0x7f0a0564;
    public static final int match_parent = 0x7f0a0565;
    public static final int material_clock_display = 0x7f0a0566;
    public static final int material_clock_face = 0x7f0a0567;
    public static final int material_clock_hand = 0x7f0a0568;
    public static final int material_clock_period_am_button = 0x7f0a0569;
    public static final int material_clock_period_pm_button = 0x7f0a056a;
    public static final int material_clock_period_toggle = 0x7f0a056b;
    public static final int material_hour_text_input = 0x7f0a056c;
    public static final int material_hour_tv = 0x7f0a056d;
    public static final int material_label = 0x7f0a056e;
    public static final int material_minute_text_input = 0x7f0a056f;
    public static final int material_minute_tv = 0x7f0a0570;
    public static final int material_textinput_timepicker = 0x7f0a0571;
    public static final int material_timepicker_cancel_button = 0x7f0a0572;
    public static final int material_timepicker_container = 0x7f0a0573;
    public static final int material_timepicker_edit_text = 0x7f0a0574;
    public static final int material_timepicker_mode_button = 0x7f0a0575;
    public static final int material_timepicker_ok_button = 0x7f0a0576;
    public static final int material_timepicker_view = 0x7f0a0577;
    public static final int material_value_index = 0x7f0a0578;
    public static final int maximum = 0x7f0a0579;
    public static final int mcv_pager = 0x7f0a057a;
    public static final int media_actions = 0x7f0a057e;
    public static final int media_viewer_container = 0x7f0a057f;
    public static final int media_viewer_container_child = 0x7f0a0580;
    public static final int media_viewer_fragment = 0x7f0a0581;
    public static final int media_viewer_indicator = 0x7f0a0582;
    public static final int media_viewer_viewPager = 0x7f0a0583;
    public static final int member_sign_in = 0x7f0a0586;
    public static final int menu_container = 0x7f0a0587;
    public static final int menu_layout = 0x7f0a0588;
    public static final int menu_layout_right = 0x7f0a0589;
    /**
     * message is blank and set to 0x58a. It is a prefix of messageLine1 (0x58b), which sorts after
     * it.
     */
    public static final int message;
    /**
     * messageLine1 and messageLine2 (0x58b, 0x58c) are separate fields from message_line_1 and
     * message_line_2 (0x58f, 0x590). messageText (0x58d) is likewise separate from message_text
     * (0x591).
     */
    public static final int messageLine1 = 0x7f0a058b;
    public static final int messageLine2 = 0x7f0a058c;
    public static final int messageText = 0x7f0a058d;
    public static final int message_age = 0x7f0a058e;
    public static final int message_line_1 = 0x7f0a058f;
    public static final int message_line_2 = 0x7f0a0590;
    public static final int message_text = 0x7f0a0591;
    public static final int middle = 0x7f0a0592;
    public static final int mini = 0x7f0a0593;
    public static final int minimum = 0x7f0a0594;
    public static final int minus = 0x7f0a0595;
    public static final int minusButton = 0x7f0a0596;
    public static final int minus_time = 0x7f0a0597;
    public static final int minute_picker = 0x7f0a0598;
    public static final int minute_tv = 0x7f0a0599;
    public static final int mlWarningContainer = 0x7f0a059a;
    public static final int mobility_checkbox = 0x7f0a059b;
    public static final int mobility_label = 0x7f0a059c;
    public static final int mobility_layout = 0x7f0a059d;
    public static final int mon = 0x7f0a059e;
    public static final int monday = 0x7f0a059f;
    public static final int monday_text = 0x7f0a05a0;
    public static final int month = 0x7f0a05a1;
    public static final int month_grid = 0x7f0a05a2;
    public static final int month_navigation_bar = 0x7f0a05a4;
    public static final int month_navigation_fragment_toggle = 0x7f0a05a5;
    public static final int month_navigation_next = 0x7f0a05a6;
    public static final int month_navigation_previous = 0x7f0a05a7;
    public static final int month_title = 0x7f0a05a8;
    public static final int more_image = 0x7f0a05a9;
    public static final int msg_detail_distance_img = 0x7f0a05ab;
    public static final int msg_detail_distance_img1 = 0x7f0a05ac;
    public static final int msg_detail_distance_text = 0x7f0a05ad;
    public static final int msg_detail_favourite_img = 0x7f0a05ae;
    public static final int msg_detail_img = 0x7f0a05af;
    public static final int msg_detail_job_date = 0x7f0a05b0;
    public static final int msg_detail_job_next = 0x7f0a05b1;
    public static final int msg_detail_job_posted_date = 0x7f0a05b2;
    public static final int msg_detail_job_title = 0x7f0a05b3;
    public static final int msg_detail_name = 0x7f0a05b4;
    public static final int msg_detail_profile_description = 0x7f0a05b5;
    public static final int msg_detail_rate = 0x7f0a05b6;
    public static final int msg_detail_sender_location = 0x7f0a05b7;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a05b8;
    public static final int mtrl_calendar_days_of_week = 0x7f0a05b9;
    public static final int mtrl_calendar_frame = 0x7f0a05ba;
    public static final int mtrl_calendar_main_pane = 0x7f0a05bb;
    public static final int mtrl_calendar_months = 0x7f0a05bc;
    public static final int mtrl_calendar_selection_frame = 0x7f0a05bd;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a05be;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a05bf;
    public static final int mtrl_card_checked_layer_id = 0x7f0a05c0;
    public static final int mtrl_child_content_container = 0x7f0a05c1;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a05c2;
    public static final int mtrl_motion_snapshot_view = 0x7f0a05c3;
    public static final int mtrl_picker_fullscreen = 0x7f0a05c4;
    public static final int mtrl_picker_header = 0x7f0a05c5;
    public static final int mtrl_picker_header_selection_text = 0x7f0a05c6;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a05c7;
    public static final int mtrl_picker_header_toggle = 0x7f0a05c8;
    public static final int mtrl_picker_text_input_date = 0x7f0a05c9;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a05ca;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a05cb;
    public static final int mtrl_picker_title_text = 0x7f0a05cc;
    public static final int multi = 0x7f0a05cd;
    public static final int multi_choice_pill_item_id = 0x7f0a05ce;
    /**
     * Within each section the group words sort one, two, zero, so zero comes last. section_one
     * uses 0x5cf, 0x5d0 and 0x5d1, and section_two uses 0x5d2 to 0x5d4.
     */
    public static final int multi_choice_section_one_group_one_pill_item_id = 0x7f0a05cf;
    public static final int multi_choice_section_one_group_two_pill_item_id = 0x7f0a05d0;
    public static final int multi_choice_section_one_group_zero_pill_item_id = 0x7f0a05d1;
    public static final int multi_choice_section_two_group_one_pill_item_id = 0x7f0a05d2;
    public static final int multi_choice_section_two_group_two_pill_item_id = 0x7f0a05d3;
    public static final int multi_choice_section_two_group_zero_pill_item_id = 0x7f0a05d4;
    public static final int multiline_edittext = 0x7f0a05d5;
    public static final int multiple = 0x7f0a05d6;
    public static final int multiply = 0x7f0a05d7;
    public static final int my_child = 0x7f0a05d9;
    public static final int name = 0x7f0a05dd;
    public static final int nameLabel = 0x7f0a05de;
    public static final int name_and_recent_ll = 0x7f0a05df;
    public static final int name_container = 0x7f0a05e0;
    public static final int name_divider_line = 0x7f0a05e1;
    public static final int name_drop_down_indicator = 0x7f0a05e2;
    public static final int navigateCalendarLeft = 0x7f0a05e3;
    public static final int navigateCalendarRight = 0x7f0a05e4;
    public static final int navigate_down = 0x7f0a05e5;
    public static final int navigate_up = 0x7f0a05e6;
    public static final int navigation_container = 0x7f0a05e7;
    public static final int navigation_drawer_layout = 0x7f0a05e8;
    public static final int navigation_header_container = 0x7f0a05e9;
    public static final int near_term_date_selector_date = 0x7f0a05ea;
    public static final int negativePositiveButtonLayout = 0x7f0a05eb;
    public static final int negative_button = 0x7f0a05ec;
    public static final int nestedChildView = 0x7f0a05ed;
    public static final int nestedScrollView = 0x7f0a05ee;
    public static final int network_log = 0x7f0a05ef;
    public static final int never_display = 0x7f0a05f1;
    public static final int new_indicator = 0x7f0a05f2;
    public static final int next = 0x7f0a05f3;
    public static final int next_button = 0x7f0a05f4;
    public static final int next_cta = 0x7f0a05f5;
    public static final int next_day = 0x7f0a05f6;
    public static final int no = 0x7f0a05f7;
    public static final int noFormat = 0x7f0a05f8;
    public static final int no_button = 0x7f0a05fb;
    public static final int no_hours_entered = 0x7f0a05ff;
    public static final int no_hours_parent = 0x7f0a0600;
    public static final int no_of_reviews = 0x7f0a0603;
    public static final int no_text = 0x7f0a0609;
    public static final int no_thanks = 0x7f0a060a;
    public static final int nocheck = 0x7f0a060b;
    public static final int none = 0x7f0a060d;
    public static final int normal = 0x7f0a0610;
    public static final int note = 0x7f0a0611;
    public static final int notification_background = 0x7f0a0615;
    public static final int notification_id = 0x7f0a0616;
    public static final int notification_main_column = 0x7f0a0617;
    public static final int notification_main_column_container = 0x7f0a0618;
    /**
     * The double underscore is part of each name. np__decrement, np__increment and
     * np__numberpicker_input take 0x619 to 0x61b.
     */
    public static final int np__decrement = 0x7f0a0619;
    public static final int np__increment = 0x7f0a061a;
    public static final int np__numberpicker_input = 0x7f0a061b;
    public static final int nudge_parent = 0x7f0a061c;
    public static final int number = 0x7f0a061d;
    public static final int numberLabel = 0x7f0a061e;
    public static final int number_of_applicants = 0x7f0a061f;
    public static final int numeric = 0x7f0a0620;
    public static final int occupational_checkbox = 0x7f0a0621;
    public static final int occupational_label = 0x7f0a0622;
    public static final int occupational_layout = 0x7f0a0623;
    /**
     * occupational_layout is 0x623 and off is 0x627, leaving three values unused.
     */
    public static final int off = 0x7f0a0627;
    public static final int ok = 0x7f0a0628;
    public static final int ok_button = 0x7f0a0629;
    public static final int ok_button_img = 0x7f0a062a;
    public static final int ok_image = 0x7f0a062b;
    public static final int okay_cta = 0x7f0a062c;
    public static final int omnibox_title_section = 0x7f0a062d;
    public static final int omnibox_url_section = 0x7f0a062e;
    public static final int on = 0x7f0a062f;
    public static final int onAttachStateChangeListener = 0x7f0a0630;
    public static final int onDateChanged = 0x7f0a0631;
    /**
     * The number words carry no numeric relation between ids: one is 0x632, two is 0x992, three is
     * 0x91e, four is 0x419 and five is 0x403. Each is placed by its spelling alone.
     */
    public static final int one = 0x7f0a0632;
    public static final int open_graph = 0x7f0a0634;
    public static final int option_one = 0x7f0a0635;
    public static final int option_three = 0x7f0a0636;
    public static final int option_title_label = 0x7f0a0637;
    public static final int option_two = 0x7f0a0638;
    public static final int or = 0x7f0a0639;
    public static final int or_other = 0x7f0a063a;
    public static final int other = 0x7f0a063b;
    public static final int other_checkbox = 0x7f0a063c;
    public static final int other_label = 0x7f0a063d;
    public static final int other_layout = 0x7f0a063e;
    /**
     * other_layout is 0x63e and outgoing is 0x646, so seven values, 0x63f to 0x645, are skipped.
     */
    public static final int outgoing = 0x7f0a0646;
    public static final int outline = 0x7f0a0647;
    public static final int overFooterContainer = 0x7f0a0648;
    public static final int overViewContainer = 0x7f0a0649;
    public static final int over_view = 0x7f0a064a;
    public static final int overflow = 0x7f0a064b;
    public static final int overflow_menu_list = 0x7f0a064c;
    public static final int overlay = 0x7f0a064d;
    public static final int overshoot = 0x7f0a064e;
    public static final int overtime = 0x7f0a064f;
    public static final int packed = 0x7f0a0650;
    public static final int page = 0x7f0a0651;
    public static final int pager_indicator = 0x7f0a0653;
    public static final int parallax = 0x7f0a0658;
    /**
     * parentContainer (0x65a) and parent_container (0x65e) are distinct fields, and so are
     * parentView (0x65c) and parent_view (0x664). The camelCase forms come earlier because
     * capitals sort below '_'.
     */
    public static final int parent = 0x7f0a0659;
    public static final int parentContainer = 0x7f0a065a;
    public static final int parentPanel = 0x7f0a065b;
    public static final int parentView = 0x7f0a065c;
    public static final int parent_container = 0x7f0a065e;
    public static final int parent_layout = 0x7f0a065f;
    public static final int parent_matrix = 0x7f0a0660;
    public static final int parent_scroll_view = 0x7f0a0661;
    public static final int parent_tips_layout = 0x7f0a0662;
    public static final int parent_view = 0x7f0a0664;
    /**
     * password is blank and gets 0x66f, one below the literal password_toggle at 0x670.
     */
    public static final int password;
    public static final int password_toggle = 0x7f0a0670;
    public static final int pause_view = 0x7f0a0672;
    public static final int payload = 0x7f0a0673;
    public static final int payment = 0x7f0a0674;
    public static final int payment_detail = 0x7f0a0676;
    public static final int payment_layout = 0x7f0a0678;
    public static final int pb = 0x7f0a067c;
    public static final int pediatrician_name = 0x7f0a067d;
    public static final int pediatrician_name_layout = 0x7f0a067e;
    public static final int pediatrician_phone_number = 0x7f0a067f;
    public static final int pediatrician_phone_number_layout = 0x7f0a0680;
    public static final int pediatrician_title = 0x7f0a0681;
    public static final int per_hour = 0x7f0a0684;
    public static final int percent = 0x7f0a0685;
    public static final int perform_click = 0x7f0a0686;
    public static final int personName = 0x7f0a0688;
    public static final int phone = 0x7f0a0694;
    public static final int phone_no = 0x7f0a0695;
    /**
     * phone_number is blank and set to 0x696, between phone_no (0x695) and phone_view (0x697).
     * "phone_no" is a prefix of phone_number and sorts first.
     */
    public static final int phone_number;
    public static final int phone_view = 0x7f0a0697;
    public static final int photoContainer = 0x7f0a0699;
    public static final int photoEditView = 0x7f0a069a;
    public static final int photoFooterCTA = 0x7f0a069b;
    public static final int photoHeader = 0x7f0a069c;
    public static final int photoLabel1 = 0x7f0a069d;
    public static final int photoLabel2 = 0x7f0a069e;
    public static final int photoRotator = 0x7f0a069f;
    public static final int photoView = 0x7f0a06a0;
    public static final int photoViewerFragment_imageView = 0x7f0a06a1;
    public static final int photoViewerFragment_imageView_circular = 0x7f0a06a2;
    public static final int photoViewerRoot = 0x7f0a06a3;
    public static final int photoViewer_indicator = 0x7f0a06a4;
    public static final int photoViewer_viewPager = 0x7f0a06a5;
    public static final int photo_list_item = 0x7f0a06a6;
    public static final int photo_list_item_container = 0x7f0a06a7;
    public static final int photos_empty_container = 0x7f0a06a8;
    public static final int photos_layout = 0x7f0a06a9;
    public static final int photos_wrapper = 0x7f0a06aa;
    public static final int physical_checkbox = 0x7f0a06ab;
    public static final int physical_label = 0x7f0a06ac;
    public static final int physical_layout = 0x7f0a06ad;
    public static final int pick_date_time_container = 0x7f0a06ae;
    public static final int pick_date_time_cta = 0x7f0a06af;
    public static final int picker = 0x7f0a06b0;
    public static final int picker_view = 0x7f0a06b1;
    public static final int pickers = 0x7f0a06b2;
    public static final int pickup_text = 0x7f0a06b3;
    public static final int pill_item_background = 0x7f0a06b4;
    public static final int pill_slider_item_1 = 0x7f0a06b5;
    public static final int pill_slider_item_2 = 0x7f0a06b6;
    public static final int pill_slider_item_3 = 0x7f0a06b7;
    public static final int pill_slider_item_4 = 0x7f0a06b8;
    public static final int pin = 0x7f0a06b9;
    public static final int pin_jobs_count = 0x7f0a06ba;
    public static final int pin_jobs_text = 0x7f0a06bb;
    public static final int pin_profile_label = 0x7f0a06bc;
    public static final int placeholder = 0x7f0a06bd;
    public static final int placeholderView = 0x7f0a06be;
    public static final int plain = 0x7f0a06bf;
    public static final int play_button = 0x7f0a06c0;
    public static final int play_video_image = 0x7f0a06c1;
    public static final int plus = 0x7f0a06c3;
    public static final int plusButton = 0x7f0a06c4;
    public static final int popover_body = 0x7f0a06c5;
    public static final int popover_circular_header_image = 0x7f0a06c6;
    public static final int popover_header = 0x7f0a06c7;
    public static final int popover_secondary_message = 0x7f0a06c8;
    public static final int positionBullet = 0x7f0a06c9;
    public static final int positionHeader = 0x7f0a06ca;
    public static final int positionValue = 0x7f0a06cb;
    public static final int positive_button = 0x7f0a06cc;
    public static final int positive_negative_container = 0x7f0a06cd;
    public static final int post_job_description = 0x7f0a06ce;
    public static final int post_job_description_scroll = 0x7f0a06cf;
    public static final int post_job_edit_container = 0x7f0a06d0;
    public static final int post_job_main_container = 0x7f0a06d1;
    public static final int post_job_title = 0x7f0a06d2;
    /**
     * post_job_title is 0x6d2 and preferred_center is 0x6d9, so six values are skipped.
     */
    public static final int preferred_center = 0x7f0a06d9;
    public static final int premium_badge_container = 0x7f0a06de;
    public static final int premium_badge_title = 0x7f0a06df;
    public static final int premium_text = 0x7f0a06e0;
    public static final int preview = 0x7f0a06e1;
    public static final int previewProgress = 0x7f0a06e2;
    public static final int previewProgressBar = 0x7f0a06e3;
    public static final int preview_action_buttons = 0x7f0a06e4;
    public static final int preview_progress_layout = 0x7f0a06e5;
    /**
     * primaryCTA (0x6e7) and primary_cta (0x6ea) are distinct fields. The same
     * camelCase-versus-underscore split appears for secondaryCTA (0x82e) and secondary_cta
     * (0x830).
     */
    public static final int primaryCTA = 0x7f0a06e7;
    public static final int primary_contact_relationship = 0x7f0a06e8;
    public static final int primary_contact_title = 0x7f0a06e9;
    public static final int primary_cta = 0x7f0a06ea;
    public static final int primary_label = 0x7f0a06eb;
    public static final int primary_phone_number = 0x7f0a06ec;
    /**
     * privacy_label and privacy_policy are blank finals set to 0x6ed and 0x6ee; 'l' sorts before
     * 'p'.
     */
    public static final int privacy_label;
    public static final int privacy_policy;
    public static final int profileFooterContainer = 0x7f0a06f0;
    public static final int profileHeaderContainer = 0x7f0a06f1;
    public static final int profileProgressBar = 0x7f0a06f3;
    public static final int profileProgressText = 0x7f0a06f4;
    /**
     * profile_email is blank and set to 0x6f6. profileProgressText is 0x6f4, so 0x6f5 is unused.
     */
    public static final int profile_email;
    public static final int profile_header = 0x7f0a06f7;
    public static final int profile_header_bg_image = 0x7f0a06f8;
    public static final int profile_header_overlay_image = 0x7f0a06f9;
    public static final int profile_image = 0x7f0a06fa;
    public static final int profile_image_view = 0x7f0a06fb;
    public static final int profile_img = 0x7f0a06fc;
    public static final int profile_pic = 0x7f0a06fd;
    public static final int profile_rating = 0x7f0a06fe;
    public static final int profile_title_hint = 0x7f0a0700;
    /**
     * progressBar (0x701) and progress_bar (0x702) are adjacent but distinct.
     */
    public static final int progressBar = 0x7f0a0701;
    public static final int progress_bar = 0x7f0a0702;
    public static final int progress_circular = 0x7f0a0703;
    public static final int progress_horizontal = 0x7f0a0704;
    public static final int promoOuterContainer = 0x7f0a0705;
    public static final int promotion_Image = 0x7f0a0706;
    public static final int promotion_Text1 = 0x7f0a0707;
    public static final int promotion_Text2 = 0x7f0a0708;
    public static final int promotion_gradient = 0x7f0a0709;
    public static final int promotion_seeker_Text1 = 0x7f0a070a;
    public static final int promotion_seeker_Text2 = 0x7f0a070b;
    public static final int promotions_indicator = 0x7f0a070c;
    public static final int promotions_viewPager = 0x7f0a070d;
    public static final int providerDp = 0x7f0a070f;
    public static final int providerThumbnails = 0x7f0a0710;
    /**
     * providerThumbnails is 0x710 and provider_count is 0x719, so eight values between them have
     * no field.
     */
    public static final int provider_count = 0x7f0a0719;
    public static final int provider_image = 0x7f0a0720;
    public static final int provider_image_border = 0x7f0a0721;
    public static final int provider_info = 0x7f0a0724;
    public static final int provider_min_profile_repeat_family_count = 0x7f0a072d;
    public static final int provider_name = 0x7f0a072e;
    public static final int provider_profile_header = 0x7f0a0736;
    public static final int provider_profile_image = 0x7f0a0737;
    public static final int provider_profile_mini_image = 0x7f0a073b;
    public static final int provider_title = 0x7f0a0741;
    /**
     * provider_title is 0x741 and question is 0x74b, skipping nine values.
     */
    public static final int question = 0x7f0a074b;
    public static final int questions = 0x7f0a074c;
    public static final int questions_scroll = 0x7f0a074d;
    public static final int radio = 0x7f0a074e;
    public static final int radio_group = 0x7f0a074f;
    public static final int range_bar_popup_window = 0x7f0a0750;
    public static final int range_bar_value = 0x7f0a0751;
    public static final int range_mode = 0x7f0a0752;
    public static final int range_seek_bar = 0x7f0a0753;
    public static final int rate_container = 0x7f0a0754;
    public static final int rate_layout = 0x7f0a0755;
    public static final int ratings = 0x7f0a0757;
    public static final int re_record_video = 0x7f0a0758;
    public static final int reaction_detail = 0x7f0a0759;
    public static final int reason_text = 0x7f0a075c;
    public static final int recently_used = 0x7f0a0768;
    public static final int record_button_layout = 0x7f0a076a;
    public static final int recorder_image_large = 0x7f0a076b;
    public static final int recorder_image_small = 0x7f0a076c;
    public static final int recorder_progress_bar = 0x7f0a076d;
    public static final int recording_tips_layout = 0x7f0a076e;
    public static final int recyclerTimes = 0x7f0a076f;
    /**
     * recyclerTimes, recycler_view and recyclerview are three fields in a row: 0x76f, 0x770 and
     * 0x771. The order is fixed by 'T' < '_' < 'v', and each is its own id.
     */
    public static final int recycler_view = 0x7f0a0770;
    public static final int recyclerview = 0x7f0a0771;
    public static final int refine_cta = 0x7f0a0772;
    public static final int refine_msg = 0x7f0a0773;
    public static final int regExp = 0x7f0a0774;
    public static final int regular = 0x7f0a0775;
    /**
     * regular is 0x775 and relationship_to_child is 0x783, so thirteen values, 0x776 to 0x782, are
     * skipped.
     */
    public static final int relationship_to_child = 0x7f0a0783;
    public static final int relativeLayout = 0x7f0a0786;
    public static final int replace = 0x7f0a0787;
    public static final int req_body = 0x7f0a0788;
    public static final int req_body_title = 0x7f0a0789;
    public static final int request = 0x7f0a078a;
    public static final int request_exception = 0x7f0a078c;
    public static final int request_exception_title = 0x7f0a078d;
    public static final int request_id = 0x7f0a078e;
    public static final int request_parameters = 0x7f0a078f;
    public static final int request_parameters_title = 0x7f0a0790;
    public static final int request_title = 0x7f0a0791;
    public static final int request_type = 0x7f0a0792;
    public static final int request_type_title = 0x7f0a0793;
    public static final int reset_test_cell_button = 0x7f0a0795;
    public static final int response = 0x7f0a0796;
    public static final int response_first_line_container = 0x7f0a0797;
    public static final int response_header = 0x7f0a0798;
    public static final int response_header_title = 0x7f0a0799;
    public static final int response_img = 0x7f0a079a;
    public static final int response_item_container = 0x7f0a079b;
    public static final int response_lines_container = 0x7f0a079c;
    public static final int response_provider_name = 0x7f0a079d;
    public static final int response_title = 0x7f0a079e;
    public static final int restart = 0x7f0a079f;
    public static final int retake = 0x7f0a07a0;
    public static final int retry = 0x7f0a07a1;
    public static final int retry_title = 0x7f0a07a2;
    public static final int retry_video_upload_cta = 0x7f0a07a3;
    public static final int reverse = 0x7f0a07a5;
    public static final int reverse_camera = 0x7f0a07a6;
    public static final int reviewDatenTime = 0x7f0a07a7;
    public static final int review_provider_container = 0x7f0a07a9;
    public static final int review_provider_label = 0x7f0a07aa;
    public static final int review_provider_rating_bar = 0x7f0a07ab;
    public static final int review_rating = 0x7f0a07ac;
    public static final int review_recorded_vid = 0x7f0a07ad;
    public static final int reviews_city = 0x7f0a07ae;
    public static final int reviews_layout = 0x7f0a07af;
    public static final int reviews_name = 0x7f0a07b0;
    public static final int rfc822 = 0x7f0a07b1;
    public static final int right = 0x7f0a07b2;
    public static final int rightContainer = 0x7f0a07b3;
    public static final int rightLabel = 0x7f0a07b4;
    public static final int rightValue = 0x7f0a07b5;
    public static final int right_divider = 0x7f0a07b6;
    public static final int right_icon = 0x7f0a07b7;
    public static final int right_side = 0x7f0a07b8;
    public static final int right_view = 0x7f0a07b9;
    public static final int roleBullet = 0x7f0a07ba;
    public static final int roleHeader = 0x7f0a07bb;
    public static final int roleValue = 0x7f0a07bc;
    public static final int rolldown_neutral = 0x7f0a07bd;
    public static final int rolldown_positive = 0x7f0a07be;
    public static final int root = 0x7f0a07bf;
    public static final int rotation = 0x7f0a07c3;
    public static final int rounded = 0x7f0a07c4;
    public static final int row_index_key = 0x7f0a07c6;
    public static final int row_item_icon_bar = 0x7f0a07c7;
    public static final int rtl = 0x7f0a07c8;
    /**
     * rule_layoutN equals ruleN + 4 for N from 1 to 4. For the first pair, 0x7c9 + 4 = 0x7cd.
     */
    public static final int rule1 = 0x7f0a07c9;
    public static final int rule2 = 0x7f0a07ca;
    public static final int rule3 = 0x7f0a07cb;
    public static final int rule4 = 0x7f0a07cc;
    public static final int rule_layout1 = 0x7f0a07cd;
    public static final int rule_layout2 = 0x7f0a07ce;
    public static final int rule_layout3 = 0x7f0a07cf;
    public static final int rule_layout4 = 0x7f0a07d0;
    public static final int rvAmplitudeLogs = 0x7f0a07d1;
    public static final int rvPushLogs = 0x7f0a07d2;
    public static final int safetyCenterText = 0x7f0a07d3;
    public static final int safetyText = 0x7f0a07d4;
    /**
     * As with addPhotoTips*, each safety tip has a text id followed by its Dot id: safetyTips1 is
     * 0x7d5 and safetyTips1Dot is 0x7d6, up to safetyTips3Dot at 0x7da.
     */
    public static final int safetyTips1 = 0x7f0a07d5;
    public static final int safetyTips1Dot = 0x7f0a07d6;
    public static final int safetyTips2 = 0x7f0a07d7;
    public static final int safetyTips2Dot = 0x7f0a07d8;
    public static final int safetyTips3 = 0x7f0a07d9;
    public static final int safetyTips3Dot = 0x7f0a07da;
    public static final int safety_center_label = 0x7f0a07db;
    public static final int safety_image = 0x7f0a07dc;
    public static final int sample_video_player = 0x7f0a07dd;
    /**
     * sat (0x7de), satellite (0x7df) and saturday (0x7e0) are ordered by spelling, so an unrelated
     * name, satellite, falls between the two day names.
     */
    public static final int sat = 0x7f0a07de;
    public static final int satellite = 0x7f0a07df;
    public static final int saturday = 0x7f0a07e0;
    public static final int saturday_text = 0x7f0a07e1;
    public static final int saveVideoCTA = 0x7f0a07e3;
    public static final int saveVideoFooterIndicator = 0x7f0a07e4;
    public static final int save_btn = 0x7f0a07e5;
    public static final int save_non_transition_alpha = 0x7f0a07e6;
    public static final int save_overlay_view = 0x7f0a07e7;
    public static final int scale = 0x7f0a07e8;
    public static final int scan_card = 0x7f0a07e9;
    public static final int scan_card_img = 0x7f0a07ea;
    public static final int scan_cc = 0x7f0a07eb;
    public static final int scheduleContainer = 0x7f0a07ec;
    public static final int scheduleLabel = 0x7f0a07ed;
    /**
     * scheduleLabel is 0x7ed and screen is 0x815, so 39 values, 0x7ee to 0x814, are skipped: the
     * largest gap around here.
     */
    public static final int screen = 0x7f0a0815;
    public static final int scroll = 0x7f0a0816;
    public static final int scrollIndicatorDown = 0x7f0a0817;
    public static final int scrollIndicatorUp = 0x7f0a0818;
    public static final int scrollView = 0x7f0a0819;
    public static final int scroll_child_view = 0x7f0a081a;
    public static final int scroll_view = 0x7f0a081b;
    public static final int scrollable = 0x7f0a081c;
    public static final int search_action_filter = 0x7f0a081e;
    public static final int search_badge = 0x7f0a081f;
    public static final int search_bar = 0x7f0a0820;
    public static final int search_button = 0x7f0a0821;
    public static final int search_close_btn = 0x7f0a0825;
    public static final int search_edit_frame = 0x7f0a0826;
    public static final int search_go_btn = 0x7f0a0827;
    public static final int search_icon = 0x7f0a0828;
    public static final int search_mag_icon = 0x7f0a0829;
    public static final int search_plate = 0x7f0a082a;
    public static final int search_radius = 0x7f0a082b;
    public static final int search_src_text = 0x7f0a082c;
    public static final int search_voice_btn = 0x7f0a082d;
    public static final int secondaryCTA = 0x7f0a082e;
    public static final int secondary_cta = 0x7f0a0830;
    public static final int secondary_label = 0x7f0a0831;
    public static final int section_layout = 0x7f0a0832;
    public static final int seeker_gradient = 0x7f0a0833;
    public static final int seeker_live_content = 0x7f0a0834;
    public static final int seeker_name = 0x7f0a0835;
    public static final int seeker_text_layout = 0x7f0a0836;
    public static final int segmentedButton = 0x7f0a0837;
    public static final int segmentedGroup = 0x7f0a0838;
    public static final int select_date_recycler_view = 0x7f0a083d;
    public static final int select_date_time_layout = 0x7f0a083e;
    public static final int select_dialog_listview = 0x7f0a083f;
    public static final int selected = 0x7f0a0841;
    public static final int selected_date = 0x7f0a0842;
    public static final int selected_values = 0x7f0a0844;
    public static final int selection_position = 0x7f0a0845;
    public static final int selection_type = 0x7f0a0846;
    public static final int service_label = 0x7f0a0848;
    /**
     * settings_icon_buidType is blank and set to 0x849, between service_label (0x848) and sex
     * (0x84a).
     */
    public static final int settings_icon_buidType;
    public static final int sex = 0x7f0a084a;
    public static final int shadow_bg = 0x7f0a084b;
    public static final int share_btn = 0x7f0a084c;
    public static final int share_now = 0x7f0a084d;
    public static final int shortcut = 0x7f0a084e;
    public static final int shutter = 0x7f0a0852;
    /**
     * sign_in and sign_up are blank finals set to 0x857 and 0x858. They precede signature (0x859)
     * because '_' (0x5f) is below 'a' (0x61). shutter is 0x852, so four values before them are
     * unused.
     */
    public static final int sign_in;
    public static final int sign_up;
    public static final int signature = 0x7f0a0859;
    public static final int single = 0x7f0a085a;
    public static final int singleSelectDailog_highValue = 0x7f0a085b;
    public static final int singleSelectDailog_lowValue = 0x7f0a085c;
    public static final int singleSelectDailog_seekBar = 0x7f0a085d;
    public static final int single_check_box = 0x7f0a085e;
    public static final int single_check_box_text = 0x7f0a085f;
    public static final int single_mode = 0x7f0a0860;
    public static final int single_select_diag_tag = 0x7f0a0861;
    public static final int skip_text = 0x7f0a0865;
    public static final int skip_to_video_button = 0x7f0a0866;
    public static final int slide = 0x7f0a0867;
    public static final int small = 0x7f0a0868;
    public static final int smallLabel = 0x7f0a0869;
    public static final int small_video_icon = 0x7f0a086b;
    public static final int snackbar_action = 0x7f0a086f;
    public static final int snackbar_text = 0x7f0a0870;
    public static final int spacer = 0x7f0a0876;
    public static final int specific_care_need_detail = 0x7f0a0877;
    public static final int speech_checkbox = 0x7f0a0878;
    public static final int speech_label = 0x7f0a0879;
    public static final int speech_layout = 0x7f0a087a;
    public static final int spinner = 0x7f0a087b;
    public static final int spinner_container = 0x7f0a087c;
    public static final int spinner_profiles = 0x7f0a087d;
    /**
     * splash_image is blank and gets 0x87e, between spinner_profiles (0x87d) and split_action_bar
     * (0x87f).
     */
    public static final int splash_image;
    public static final int split_action_bar = 0x7f0a087f;
    public static final int spread = 0x7f0a0880;
    public static final int spread_inside = 0x7f0a0881;
    public static final int src_atop = 0x7f0a0882;
    public static final int src_in = 0x7f0a0883;
    public static final int src_over = 0x7f0a0884;
    public static final int ssn = 0x7f0a0885;
    public static final int standard = 0x7f0a0886;
    public static final int standardized_input = 0x7f0a0887;
    public static final int standardized_input_cta = 0x7f0a0888;
    public static final int standardized_input_down = 0x7f0a0889;
    public static final int standardized_input_empty_view = 0x7f0a088a;
    public static final int standardized_input_label = 0x7f0a088b;
    public static final int standardized_input_left_empty_view = 0x7f0a088c;
    public static final int standardized_input_right_empty_view = 0x7f0a088d;
    public static final int standardized_input_top_divider = 0x7f0a088e;
    public static final int standardized_input_top_empty_view = 0x7f0a088f;
    public static final int standardized_input_up = 0x7f0a0890;
    public static final int start = 0x7f0a0891;
    public static final int start_date = 0x7f0a0892;
    public static final int static_card_layout = 0x7f0a0896;
    public static final int status = 0x7f0a0897;
    public static final int status_bar_latest_event_content = 0x7f0a0898;
    public static final int status_pending = 0x7f0a0899;
    public static final int stepped_recycler_list = 0x7f0a089b;
    /**
     * Like the solvera_* block, dorravia_* is placed by value, not by name. 0x89c to 0x89f falls
     * between stepped_recycler_list (0x89b) and stepperLabel (0x8a0).
     */
    public static final int dorravia_item_description = 0x7f0a089c;
    public static final int dorravia_item_index_text = 0x7f0a089d;
    public static final int dorravia_item_line = 0x7f0a089e;
    public static final int dorravia_item_title = 0x7f0a089f;
    public static final int stepperLabel = 0x7f0a08a0;
    public static final int stepperSubLabel = 0x7f0a08a1;
    public static final int steps = 0x7f0a08a2;
    public static final int stretch = 0x7f0a08a3;
    public static final int string_list = 0x7f0a08a4;
    public static final int string_list_dialog_textview = 0x7f0a08a5;
    public static final int string_picker = 0x7f0a08a6;
    public static final int stripe_terms_and_condition = 0x7f0a08a7;
    public static final int stripe_terms_and_condition_divider = 0x7f0a08a8;
    public static final int subHeader = 0x7f0a08a9;
    public static final int sub_header_text = 0x7f0a08ac;
    public static final int sub_label = 0x7f0a08ad;
    public static final int sub_title = 0x7f0a08ae;
    public static final int sub_title_2 = 0x7f0a08af;
    public static final int sub_title_3 = 0x7f0a08b0;
    public static final int sublabel = 0x7f0a08b1;
    public static final int submenuarrow = 0x7f0a08b2;
    public static final int submit_area = 0x7f0a08b4;
    public static final int submit_button = 0x7f0a08b5;
    public static final int submit_video = 0x7f0a08b7;
    public static final int subsidized_payment_summary = 0x7f0a08b9;
    public static final int subsidized_payment_summary_layout = 0x7f0a08ba;
    public static final int subsidizedrate = 0x7f0a08bb;
    public static final int subtitle = 0x7f0a08bc;
    public static final int suggestions_layout = 0x7f0a08be;
    public static final int sun = 0x7f0a08bf;
    public static final int sunday = 0x7f0a08c0;
    public static final int sunday_text = 0x7f0a08c1;
    public static final int switch_mode = 0x7f0a08c2;
    public static final int switchtoggle = 0x7f0a08c3;
    public static final int tabMode = 0x7f0a08c6;
    public static final int tab_container = 0x7f0a08c7;
    public static final int tabindicator = 0x7f0a08c8;
    public static final int tablayout = 0x7f0a08c9;
    public static final int tag_accessibility_actions = 0x7f0a08ca;
    public static final int tag_accessibility_clickable_spans = 0x7f0a08cb;
    public static final int tag_accessibility_heading = 0x7f0a08cc;
    public static final int tag_accessibility_pane_title = 0x7f0a08cd;
    public static final int tag_choice_item = 0x7f0a08ce;
    public static final int tag_screen_reader_focusable = 0x7f0a08cf;
    public static final int tag_transition_group = 0x7f0a08d0;
    public static final int tag_unhandled_key_event_manager = 0x7f0a08d1;
    public static final int tag_unhandled_key_listeners = 0x7f0a08d2;
    public static final int tag_week_day = 0x7f0a08d3;
    public static final int takeVideo = 0x7f0a08d4;
    public static final int tap_to_add_photos = 0x7f0a08d5;
    public static final int tap_to_add_photos_container = 0x7f0a08d6;
    public static final int tap_to_add_photos_text = 0x7f0a08d7;
    public static final int tap_to_add_video = 0x7f0a08d8;
    public static final int tap_to_add_video_container = 0x7f0a08d9;
    public static final int tap_to_add_video_text = 0x7f0a08da;
    public static final int teen_provider_lbl = 0x7f0a08db;
    /**
     * termsOfUse is blank and set to 0x8df. teen_provider_lbl is 0x8db and terrain is 0x8e1, so
     * unused values lie on both sides. "term" sorts before "terr".
     */
    public static final int termsOfUse;
    public static final int terrain = 0x7f0a08e1;
    public static final int test_cell_id_text = 0x7f0a08e2;
    public static final int test_cell_indicator = 0x7f0a08e3;
    public static final int test_checkbox_android_button_tint = 0x7f0a08e4;
    public static final int test_checkbox_app_button_tint = 0x7f0a08e5;
    public static final int test_id_text = 0x7f0a08e6;
    public static final int test_radiobutton_android_button_tint = 0x7f0a08e7;
    public static final int test_radiobutton_app_button_tint = 0x7f0a08e8;
    /**
     * text is blank and set to 0x8e9. It is a prefix of text1 (0x8ea) and every other text* name,
     * so it leads them.
     */
    public static final int text;
    public static final int text1 = 0x7f0a08ea;
    public static final int text2 = 0x7f0a08eb;
    public static final int textBlockBottomBorder = 0x7f0a08ec;
    public static final int textBlockContainer = 0x7f0a08ed;
    public static final int textBlockLayout = 0x7f0a08ee;
    public static final int textBlockTopBorder = 0x7f0a08ef;
    public static final int textBlockValue = 0x7f0a08f0;
    public static final int textBlockValueEdit = 0x7f0a08f1;
    public static final int textCheckLabel = 0x7f0a08f2;
    /**
     * textInput1 to textInput4 take 0x8f4 to 0x8f7, so textInputN = 0x8f3 + N. 0x8f3 itself has no
     * field.
     */
    public static final int textInput1 = 0x7f0a08f4;
    public static final int textInput2 = 0x7f0a08f5;
    public static final int textInput3 = 0x7f0a08f6;
    public static final int textInput4 = 0x7f0a08f7;
    public static final int textInputAutoComplete = 0x7f0a08f8;
    public static final int textInputContainer = 0x7f0a08f9;
    public static final int textInputCreditCard = 0x7f0a08fa;
    public static final int textInputDate = 0x7f0a08fb;
    public static final int textInputEditText = 0x7f0a08fc;
    public static final int textInputGeneric = 0x7f0a08fd;
    public static final int textInputLayout = 0x7f0a08fe;
    public static final int textInputPassword = 0x7f0a08ff;
    public static final int textInputPhone = 0x7f0a0900;
    public static final int textInputSSN = 0x7f0a0901;
    public static final int textLabel = 0x7f0a0902;
    public static final int textSpacerNoButtons = 0x7f0a0903;
    public static final int textSpacerNoTitle = 0x7f0a0904;
    public static final int textTitle = 0x7f0a0906;
    /**
     * textView (0x908) and text_view (0x913) are distinct fields eleven values apart.
     */
    public static final int textView = 0x7f0a0908;
    public static final int textView5 = 0x7f0a0909;
    public static final int textWatcher = 0x7f0a090b;
    public static final int text_button = 0x7f0a090c;
    /**
     * text_edit_text is blank and set to 0x90d, between text_button (0x90c) and
     * text_input_end_icon (0x90e).
     */
    public static final int text_edit_text;
    public static final int text_input_end_icon = 0x7f0a090e;
    public static final int text_input_start_icon = 0x7f0a090f;
    public static final int text_use_current = 0x7f0a0912;
    public static final int text_view = 0x7f0a0913;
    public static final int textinput_counter = 0x7f0a0914;
    public static final int textinput_error = 0x7f0a0915;
    public static final int textinput_helper_text = 0x7f0a0916;
    public static final int textinput_placeholder = 0x7f0a0917;
    public static final int textinput_prefix_text = 0x7f0a0918;
    public static final int textinput_suffix_text = 0x7f0a0919;
    public static final int textureView = 0x7f0a091a;
    public static final int thing_proto = 0x7f0a091c;
    public static final int third_line = 0x7f0a091d;
    public static final int three = 0x7f0a091e;
    public static final int thu = 0x7f0a091f;
    public static final int thumb1 = 0x7f0a0920;
    public static final int thumb2 = 0x7f0a0921;
    public static final int thumb3 = 0x7f0a0922;
    public static final int thumb4 = 0x7f0a0923;
    public static final int thumb_down_image = 0x7f0a0924;
    public static final int thumb_up_image = 0x7f0a0925;
    public static final int thumbnail_image = 0x7f0a0926;
    public static final int thumbnail_play_button = 0x7f0a0927;
    public static final int thumbnail_play_button_container = 0x7f0a0928;
    public static final int thursday = 0x7f0a0929;
    public static final int thursday_text = 0x7f0a092a;
    public static final int time = 0x7f0a092b;
    public static final int timeSelector = 0x7f0a092c;
    public static final int timeSelectorLite = 0x7f0a092d;
    public static final int timeSeparatorView = 0x7f0a092e;
    public static final int timeSlots = 0x7f0a092f;
    public static final int time_picker = 0x7f0a0932;
    public static final int time_remaining = 0x7f0a0933;
    public static final int time_stamp = 0x7f0a0934;
    public static final int timer = 0x7f0a0937;
    public static final int timerGroup = 0x7f0a0938;
    public static final int timerIcon = 0x7f0a0939;
    public static final int timerLabel = 0x7f0a093a;
    public static final int timerText = 0x7f0a093b;
    public static final int timer_text = 0x7f0a093c;
    public static final int tip = 0x7f0a093d;
    public static final int tip_container = 0x7f0a093e;
    public static final int tip_text = 0x7f0a093f;
    public static final int tip_title = 0x7f0a0940;
    public static final int tips_icon = 0x7f0a0941;
    public static final int tips_layout = 0x7f0a0942;
    public static final int tips_text = 0x7f0a0943;
    /**
     * title is blank and gets 0x944, between tips_text (0x943) and titleCustomView (0x945).
     */
    public static final int title;
    public static final int titleCustomView = 0x7f0a0945;
    public static final int titleDividerNoCustom = 0x7f0a0946;
    public static final int titleFrame = 0x7f0a0947;
    public static final int titleFrameCustomView = 0x7f0a0948;
    public static final int title_container = 0x7f0a0949;
    public static final int title_layout = 0x7f0a094a;
    public static final int title_one = 0x7f0a094b;
    public static final int title_template = 0x7f0a094c;
    public static final int title_text_view = 0x7f0a094e;
    public static final int tivTimeSlot = 0x7f0a094f;
    public static final int toastContainer = 0x7f0a0950;
    public static final int toast_first_line = 0x7f0a0951;
    public static final int toast_first_line_container = 0x7f0a0952;
    public static final int toast_root_view = 0x7f0a0953;
    public static final int toast_second_line = 0x7f0a0954;
    public static final int toast_second_line_container = 0x7f0a0955;
    public static final int toggle = 0x7f0a0956;
    public static final int toolTip = 0x7f0a0957;
    public static final int toolTipContainer = 0x7f0a0958;
    public static final int tool_tip = 0x7f0a0959;
    public static final int toolbar = 0x7f0a095a;
    public static final int toolbarCenter = 0x7f0a095b;
    public static final int toolbarMenuItem = 0x7f0a095c;
    public static final int toolbarParent = 0x7f0a095d;
    public static final int toolbarRight = 0x7f0a095e;
    public static final int toolbar_content = 0x7f0a095f;
    public static final int top = 0x7f0a0960;
    public static final int topContainer = 0x7f0a0961;
    public static final int topPanel = 0x7f0a0962;
    public static final int topVideoContainer = 0x7f0a0963;
    public static final int top_border = 0x7f0a0964;
    public static final int top_guide_line = 0x7f0a0965;
    public static final int top_view = 0x7f0a0966;
    public static final int topic_ll = 0x7f0a0967;
    public static final int total = 0x7f0a0968;
    public static final int total_layout = 0x7f0a096c;
    public static final int touch_outside = 0x7f0a096d;
    public static final int transcode_state_copy = 0x7f0a0970;
    public static final int transition_current_scene = 0x7f0a0971;
    public static final int transition_layout_save = 0x7f0a0972;
    public static final int transition_position = 0x7f0a0973;
    public static final int transition_scene_layoutid_cache = 0x7f0a0974;
    public static final int transition_transform = 0x7f0a0975;
    public static final int triangle = 0x7f0a097a;
    public static final int try_text = 0x7f0a097b;
    public static final int tue = 0x7f0a097c;
    public static final int tuesday = 0x7f0a097d;
    public static final int tuesday_text = 0x7f0a097e;
    public static final int tutorial_fragment = 0x7f0a097f;
    /**
     * The tv* day labels sort by spelling, not by weekday: Fri 0x987, Mon 0x988, Sat 0x98b, Sun
     * 0x98d, Thu 0x98e, Tue 0x990, Wed 0x991. Non-day names such as tvSelectedVertical and tvTitle
     * fall between them.
     */
    public static final int tvAfternoons = 0x7f0a0980;
    public static final int tvCommunityTitle = 0x7f0a0981;
    public static final int tvEvenings = 0x7f0a0982;
    public static final int tvEventDate = 0x7f0a0983;
    public static final int tvEventJson = 0x7f0a0984;
    public static final int tvEventName = 0x7f0a0985;
    public static final int tvFindShare = 0x7f0a0986;
    public static final int tvFri = 0x7f0a0987;
    public static final int tvMon = 0x7f0a0988;
    public static final int tvMornings = 0x7f0a0989;
    public static final int tvOvernight = 0x7f0a098a;
    public static final int tvSat = 0x7f0a098b;
    public static final int tvSelectedVertical = 0x7f0a098c;
    public static final int tvSun = 0x7f0a098d;
    public static final int tvThu = 0x7f0a098e;
    public static final int tvTitle = 0x7f0a098f;
    public static final int tvTue = 0x7f0a0990;
    public static final int tvWed = 0x7f0a0991;
    public static final int two = 0x7f0a0992;
    public static final int twoInputView = 0x7f0a0993;
    /**
     * txtView_selectBuild_row is blank and set to 0x994, between twoInputView (0x993) and
     * typeBoolean (0x995).
     */
    public static final int txtView_selectBuild_row;
    public static final int typeBoolean = 0x7f0a0995;
    public static final int typeDate = 0x7f0a0996;
    public static final int typeInt = 0x7f0a0997;
    public static final int typeString = 0x7f0a0998;
    public static final int type_myself = 0x7f0a0999;
    public static final int unchecked = 0x7f0a099a;
    public static final int underHeaderContainer = 0x7f0a099b;
    public static final int underOverParentView = 0x7f0a099c;
    public static final int under_view = 0x7f0a099d;
    public static final int underline = 0x7f0a099e;
    public static final int unfortunately = 0x7f0a099f;
    public static final int uniform = 0x7f0a09a0;
    public static final int unknown = 0x7f0a09a1;
    public static final int unlabeled = 0x7f0a09a2;
    public static final int unselected_values = 0x7f0a09a3;
    public static final int unsubsidized = 0x7f0a09a4;
    public static final int unsubsidized_payment_summary = 0x7f0a09a5;
    public static final int unsubsidized_payment_summary_layout = 0x7f0a09a6;
    public static final int up = 0x7f0a09a7;
    public static final int update = 0x7f0a09a8;
    public static final int upgrade_premium = 0x7f0a09a9;
    public static final int upper_line = 0x7f0a09ac;
    public static final int url = 0x7f0a09ad;
    /**
     * url is 0x9ad and use_my_location_pill is 0x9b3, so five values are skipped.
     */
    public static final int use_my_location_pill = 0x7f0a09b3;
    public static final int use_photo = 0x7f0a09b4;
    public static final int userTermsLayout = 0x7f0a09b5;
    public static final int utilization_inner_layout_1 = 0x7f0a09b6;
    public static final int valid_zip_check_icn = 0x7f0a09b7;
    public static final int value = 0x7f0a09b8;
    public static final int variable = 0x7f0a09b9;
    public static final int verification = 0x7f0a09ba;
    /**
     * verification is 0x9ba and vertical is 0x9c1, leaving six values unused.
     */
    public static final int vertical = 0x7f0a09c1;
    public static final int vertical_image = 0x7f0a09c2;
    public static final int vertical_image_bg = 0x7f0a09c3;
    public static final int vertical_image_container = 0x7f0a09c4;
    public static final int vertical_label = 0x7f0a09c5;
    public static final int vertical_line = 0x7f0a09c6;
    public static final int vertical_list_item_container = 0x7f0a09c7;
    /**
     * camelCase video* names (0x9ca to 0x9d5) come before video_* names (0x9d6 to 0x9f9), because
     * capitals sort below '_'.
     */
    public static final int videoBackgroundOverlay = 0x7f0a09ca;
    public static final int videoCaptureParent = 0x7f0a09cb;
    public static final int videoControlsContainer = 0x7f0a09cc;
    public static final int videoGuideLinesHeader = 0x7f0a09cd;
    public static final int videoGuideLinesParent = 0x7f0a09ce;
    public static final int videoGuidelines = 0x7f0a09cf;
    public static final int videoGuidelinesCTA = 0x7f0a09d0;
    public static final int videoGuidelinesFooter = 0x7f0a09d1;
    public static final int videoGuidelinesIndicator = 0x7f0a09d2;
    public static final int videoPreview = 0x7f0a09d3;
    public static final int videoScrollChildContainer = 0x7f0a09d4;
    public static final int videoScrollContainer = 0x7f0a09d5;
    public static final int video_capture_activity_layout = 0x7f0a09d6;
    public static final int video_capture_container = 0x7f0a09d7;
    public static final int video_capture_preview_fragment = 0x7f0a09d8;
    public static final int video_capture_scroll_layout = 0x7f0a09d9;
    public static final int video_chat_view = 0x7f0a09da;
    public static final int video_duration = 0x7f0a09db;
    public static final int video_empty_container = 0x7f0a09dc;
    public static final int video_layout = 0x7f0a09dd;
    public static final int video_mirror_viewer = 0x7f0a09de;
    public static final int video_play_cancel_container = 0x7f0a09df;
    public static final int video_play_cancel_video = 0x7f0a09e0;
    public static final int video_preview_progressBar = 0x7f0a09e1;
    public static final int video_progress_wrapper = 0x7f0a09e2;
    public static final int video_record_button = 0x7f0a09e3;
    public static final int video_resume_wrapper = 0x7f0a09e4;
    public static final int video_rules_bulb = 0x7f0a09e5;
    public static final int video_rules_layout = 0x7f0a09e6;
    public static final int video_square = 0x7f0a09e7;
    public static final int video_stop_cancel_container = 0x7f0a09e8;
    public static final int video_stop_cancel_video = 0x7f0a09e9;
    public static final int video_thumbnail = 0x7f0a09ea;
    public static final int video_thumbnail_container = 0x7f0a09eb;
    public static final int video_thumbnail_duration = 0x7f0a09ec;
    public static final int video_thumbnail_image = 0x7f0a09ed;
    public static final int video_upload_cancel = 0x7f0a09ee;
    public static final int video_upload_container = 0x7f0a09ef;
    public static final int video_upload_empty_view = 0x7f0a09f0;
    public static final int video_upload_progress_bar = 0x7f0a09f1;
    public static final int video_upload_text = 0x7f0a09f2;
    public static final int video_upload_wrapper = 0x7f0a09f3;
    public static final int video_viewer = 0x7f0a09f4;
    public static final int video_viewer_container = 0x7f0a09f5;
    public static final int video_viewer_fragment_container = 0x7f0a09f6;
    public static final int video_viewer_parent = 0x7f0a09f7;
    public static final int video_viewer_root = 0x7f0a09f8;
    public static final int video_wrapper = 0x7f0a09f9;
    public static final int viewProviderNavItem = 0x7f0a09fa;
    public static final int view_discussion = 0x7f0a09fb;
    public static final int view_flipper = 0x7f0a09fc;
    public static final int view_offset_helper = 0x7f0a09fd;
    public static final int view_pager = 0x7f0a09fe;
    public static final int viewpager_next = 0x7f0a09ff;
    public static final int viewsListHeaderBarBottom = 0x7f0a0a00;
    public static final int viewsListHeaderBarTop = 0x7f0a0a01;
    public static final int viewsListHeaderBarTopRule = 0x7f0a0a02;
    public static final int viewsListHeaderValue = 0x7f0a0a03;
    public static final int viewsTextBlockLayout = 0x7f0a0a04;
    public static final int views_booking_mini_card_parent = 0x7f0a0a05;
    public static final int visible = 0x7f0a0a06;
    public static final int visual_checkbox = 0x7f0a0a07;
    public static final int visual_label = 0x7f0a0a08;
    public static final int visual_layout = 0x7f0a0a09;
    public static final int warning = 0x7f0a0a0b;
    public static final int warningBell = 0x7f0a0a0c;
    public static final int warningImage = 0x7f0a0a0d;
    public static final int warningText = 0x7f0a0a0e;
    public static final int warning_text = 0x7f0a0a0f;
    public static final int watch_video_text = 0x7f0a0a10;
    public static final int wbuttons = 0x7f0a0a11;
    public static final int weak_cta = 0x7f0a0a12;
    public static final int webUrl = 0x7f0a0a13;
    /**
     * webView (0xa14), web_view (0xa15) and webview (0xa16) are three separate fields. Only
     * web_view is a blank final, assigned in the static block, and the three values differ, so
     * swapping the spellings changes which id is used.
     */
    public static final int webView = 0x7f0a0a14;
    public static final int web_view;
    public static final int webview = 0x7f0a0a16;
    public static final int wed = 0x7f0a0a17;
    public static final int wednesday = 0x7f0a0a18;
    public static final int wednesday_text = 0x7f0a0a19;
    public static final int week = 0x7f0a0a1a;
    public static final int weekDayView = 0x7f0a0a1b;
    public static final int week_day_checkbox = 0x7f0a0a1c;
    public static final int week_day_checkbox_label = 0x7f0a0a1d;
    public static final int week_day_container = 0x7f0a0a1e;
    public static final int week_day_text = 0x7f0a0a1f;
    public static final int weekly_calendar_time_item = 0x7f0a0a20;
    public static final int weekly_day_time_divider = 0x7f0a0a21;
    public static final int weekly_day_time_label = 0x7f0a0a22;
    public static final int weekly_day_time_value = 0x7f0a0a23;
    /**
     * Each wheel_timeN pairs a container with a header, for N from 1 to 3 (0xa24 to 0xa29). Then
     * each wheel_view_N is followed by its container for N = 1 and 2 (0xa2a to 0xa2d), and
     * wheel_view_3 takes 0xa2e.
     */
    public static final int wheel_time1_container = 0x7f0a0a24;
    public static final int wheel_time1_header = 0x7f0a0a25;
    public static final int wheel_time2_container = 0x7f0a0a26;
    public static final int wheel_time2_header = 0x7f0a0a27;
    public static final int wheel_time3_container = 0x7f0a0a28;
    public static final int wheel_time3_header = 0x7f0a0a29;
    public static final int wheel_view_1 = 0x7f0a0a2a;
    public static final int wheel_view_1_container = 0x7f0a0a2b;
    public static final int wheel_view_2 = 0x7f0a0a2c;
    public static final int wheel_view_2_container = 0x7f0a0a2d;
    public static final int wheel_view_3 = 0x7f0a0a2e;
    /**
     * wheel_view_3 is 0xa2e and wide is 0xa36, so seven values, 0xa2f to 0xa35, have no field.
     */
    public static final int wide = 0x7f0a0a36;
    public static final int window = 0x7f0a0a37;
    public static final int withinBounds = 0x7f0a0a39;
    /**
     * withinBounds is 0xa39 and wrap is 0xa49, so fifteen values, 0xa3a to 0xa48, are skipped.
     */
    public static final int wrap = 0x7f0a0a49;
    public static final int wrap_content = 0x7f0a0a4a;
    public static final int year = 0x7f0a0a4b;
    public static final int yes = 0x7f0a0a4c;
    public static final int yes_button = 0x7f0a0a4d;
    /**
     * yes_button is 0xa4d and yes_text is 0xa56, so eight values lie unused between them.
     */
    public static final int yes_text = 0x7f0a0a56;
    public static final int zero_corner_chip = 0x7f0a0a5b;
    /**
     * zero_corner_chip is 0xa5b and zip is 0xa5c. zip_layout, at 0xa5e, skips 0xa5d.
     */
    public static final int zip = 0x7f0a0a5c;
    public static final int zip_layout = 0x7f0a0a5e;
    public static final int zip_progressbar = 0x7f0a0a5f;

    // Assigned at class initialisation, so these are not compile-time constants.
    static {
        // The JVM runs these assignments once, when it initialises the class, and the language has
        // other threads wait for that to finish before they read the fields. Each right-hand side
        // is an int literal, so nothing here can throw and initialisation cannot fail.
        account_not_signup = 0x7f0a0043;
        // The 46 assignments appear in the same order as the blank declarations above, and their
        // values ascend with that order, from 0x7f0a0043 to 0x7f0a0a15. The order itself carries
        // no meaning, because no assignment reads another field.
        address = 0x7f0a00a3;
        // Each blank final must be assigned exactly once in this block. If a line is deleted, the
        // compiler reports that field as not initialised, and a second assignment to the same name
        // is rejected as well.
        address1 = 0x7f0a00a4;
        address2 = 0x7f0a00a5;
        birth_date = 0x7f0a0179;
        build_no = 0x7f0a01c9;
        // button_http and button_https take adjacent values. Like every field set here, a class
        // that uses them reads them from ViewIds at run time instead of holding a copied constant.
        button_http = 0x7f0a01de;
        button_https = 0x7f0a01df;
        calendar = 0x7f0a01e3;
        city_state_zip = 0x7f0a0297;
        company_search_autocomplete = 0x7f0a02bb;
        // custom_buildtype_Ok comes before custom_buildtype_cancel here, as in the declarations,
        // because 'O' sorts below 'c'.
        custom_buildtype_Ok = 0x7f0a0319;
        custom_buildtype_cancel = 0x7f0a031a;
        custom_disclaimer = 0x7f0a031b;
        date_edit_text = 0x7f0a0326;
        done_button = 0x7f0a0398;
        dynamic_view_layout = 0x7f0a03a6;
        // The three editText_* values are consecutive, 0x3aa to 0x3ac, matching their declaration
        // order above.
        editText_ApiName = 0x7f0a03aa;
        editText_customApiKey = 0x7f0a03ab;
        editText_customUrl = 0x7f0a03ac;
        // email gets 0x3b2, the slot left open between edit_text_layout and
        // emergency_contact_container in the literal list.
        email = 0x7f0a03b2;
        enroll_title = 0x7f0a03cb;
        first_name = 0x7f0a0401;
        google_play = 0x7f0a043c;
        google_sign_up_button = 0x7f0a043e;
        imageButton_addUrl = 0x7f0a04a5;
        last_name = 0x7f0a0519;
        listView_buildTypes = 0x7f0a0549;
        list_edit_text = 0x7f0a054a;
        logOut = 0x7f0a0556;
        // message gets 0x58a, one below the literal messageLine1 at 0x58b.
        message = 0x7f0a058a;
        // password gets 0x66f, one below the literal password_toggle at 0x670.
        password = 0x7f0a066f;
        // phone_number gets 0x696, the slot between the literals phone_no (0x695) and phone_view
        // (0x697).
        phone_number = 0x7f0a0696;
        privacy_label = 0x7f0a06ed;
        privacy_policy = 0x7f0a06ee;
        profile_email = 0x7f0a06f6;
        settings_icon_buidType = 0x7f0a0849;
        sign_in = 0x7f0a0857;
        sign_up = 0x7f0a0858;
        splash_image = 0x7f0a087e;
        termsOfUse = 0x7f0a08df;
        // text gets 0x8e9, one below the literal text1 at 0x8ea.
        text = 0x7f0a08e9;
        text_edit_text = 0x7f0a090d;
        // title gets 0x944, one below the literal titleCustomView at 0x945.
        title = 0x7f0a0944;
        txtView_selectBuild_row = 0x7f0a0994;
        // web_view gets 0x7f0a0a15, the last and highest value assigned in this block. It fits
        // between the literals webView (0xa14) and webview (0xa16).
        web_view = 0x7f0a0a15;
    }
}
