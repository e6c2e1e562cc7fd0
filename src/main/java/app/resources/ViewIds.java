/*
 * Declares a flat set of named int constants in one final class, with no methods and no instance
 * state. Every value is written as a literal, so each is a compile-time constant that Java copies
 * into any class reading it. All values share the upper half 0x7f0a and rise with each declaration
 * from 0x7f0a0001 to 0x7f0a0a5c, which makes every value distinct and positive. Nothing here
 * computes, checks or maps the values, so a reader must pick an id by its exact name.
 */
package app.resources;

/**
 * Because the class is final it cannot be subclassed. With no constructor written, Java supplies a
 * public no-argument one, but an instance would carry nothing because every member is static. The
 * constants are public, so any package can read them, and final, so no code can reassign them at
 * run time.
 */
public final class ViewIds {
    /**
     * The order of declarations follows the values, and most names also sort in ASCII order. Every
     * name that starts with an uppercase letter, from BOTTOM_END through USSimpleDate, comes
     * before abContainer, because 'Z' (0x5a) sorts before 'a' (0x61). For example, USSimpleDate is
     * 0x7f0a0014 and abContainer is 0x7f0a0015.
     */
    public static final int BOTTOM_END=0x7f0a0001;
    public static final int BOTTOM_START=0x7f0a0002;
    /**
     * Neighbouring values can differ by more than one. BOTTOM_START is 0x7f0a0002 and
     * CareActionSheetClose is 0x7f0a0004, so code must not derive one id from another by adding an
     * offset; it has to name each constant.
     */
    public static final int CareActionSheetClose=0x7f0a0004;
    public static final int CareActionSheetItem=0x7f0a0005;
    public static final int CareActionSheetParent=0x7f0a0006;
    /**
     * Since Default is a constant expression, javac writes its literal value into every class that
     * reads it. Changing the number here therefore affects those classes only after they are
     * recompiled, and a partial build can leave two classes disagreeing on the same name.
     */
    public static final int Default=0x7f0a0007;
    public static final int ItemsDivider=0x7f0a0009;
    public static final int ItemsFooter=0x7f0a000a;
    public static final int ItemsScrollContainer=0x7f0a000b;
    public static final int ItemsScrollParent=0x7f0a000c;
    public static final int LinearLayout1=0x7f0a000d;
    public static final int TOP_END=0x7f0a0011;
    public static final int TOP_START=0x7f0a0012;
    public static final int USPhoneNumber=0x7f0a0013;
    public static final int USSimpleDate=0x7f0a0014;
    /**
     * The ASCII order shows in this trio. abContainer (0x7f0a0015) and abProgressbar (0x7f0a0016)
     * come before ab_tests_recycler_view (0x7f0a0017) because 'C' (0x43) and 'P' (0x50) sort below
     * '_' (0x5f).
     */
    public static final int abContainer=0x7f0a0015;
    public static final int abProgressbar=0x7f0a0016;
    public static final int ab_tests_recycler_view=0x7f0a0017;
    public static final int accelerate=0x7f0a001f;
    public static final int accelerateDecelerate=0x7f0a0020;
    public static final int accessibility_action_clickable_span=0x7f0a0022;
    /**
     * These thirty-two constants take the unbroken range 0x7f0a0023 to 0x7f0a0042, but they are
     * ordered by the text of their names rather than by the number at the end. After _1 come _10
     * through _19, then _2, so the suffix cannot be turned into a value arithmetically.
     */
    public static final int accessibility_custom_action_0=0x7f0a0023;
    public static final int accessibility_custom_action_1=0x7f0a0024;
    public static final int accessibility_custom_action_10=0x7f0a0025;
    public static final int accessibility_custom_action_11=0x7f0a0026;
    public static final int accessibility_custom_action_12=0x7f0a0027;
    public static final int accessibility_custom_action_13=0x7f0a0028;
    public static final int accessibility_custom_action_14=0x7f0a0029;
    public static final int accessibility_custom_action_15=0x7f0a002a;
    public static final int accessibility_custom_action_16=0x7f0a002b;
    public static final int accessibility_custom_action_17=0x7f0a002c;
    public static final int accessibility_custom_action_18=0x7f0a002d;
    public static final int accessibility_custom_action_19=0x7f0a002e;
    /**
     * Worked check of the text ordering: accessibility_custom_action_1 is 0x7f0a0024 and
     * accessibility_custom_action_10 is 0x7f0a0025, while this _2 constant is 0x7f0a002f. Adding
     * the suffix to the value of _0 (0x7f0a0023) would give 0x7f0a0025 and reach _10 instead.
     */
    public static final int accessibility_custom_action_2=0x7f0a002f;
    public static final int accessibility_custom_action_20=0x7f0a0030;
    public static final int accessibility_custom_action_21=0x7f0a0031;
    public static final int accessibility_custom_action_22=0x7f0a0032;
    public static final int accessibility_custom_action_23=0x7f0a0033;
    public static final int accessibility_custom_action_24=0x7f0a0034;
    public static final int accessibility_custom_action_25=0x7f0a0035;
    public static final int accessibility_custom_action_26=0x7f0a0036;
    public static final int accessibility_custom_action_27=0x7f0a0037;
    public static final int accessibility_custom_action_28=0x7f0a0038;
    public static final int accessibility_custom_action_29=0x7f0a0039;
    /**
     * The same text ordering puts _3 at 0x7f0a003a, after _29 at 0x7f0a0039. Likewise _4 through
     * _9 occupy 0x7f0a003d to 0x7f0a0042, after _31 at 0x7f0a003c.
     */
    public static final int accessibility_custom_action_3=0x7f0a003a;
    public static final int accessibility_custom_action_30=0x7f0a003b;
    public static final int accessibility_custom_action_31=0x7f0a003c;
    public static final int accessibility_custom_action_4=0x7f0a003d;
    public static final int accessibility_custom_action_5=0x7f0a003e;
    public static final int accessibility_custom_action_6=0x7f0a003f;
    public static final int accessibility_custom_action_7=0x7f0a0040;
    public static final int accessibility_custom_action_8=0x7f0a0041;
    public static final int accessibility_custom_action_9=0x7f0a0042;
    /**
     * A shorter name sorts before any longer name that begins with it. So action (0x7f0a0048)
     * precedes action0 (0x7f0a0049) and action1 (0x7f0a004a), and all three precede the actionBar_
     * names.
     */
    public static final int action=0x7f0a0048;
    public static final int action0=0x7f0a0049;
    public static final int action1=0x7f0a004a;
    /**
     * The actionBar_ constants come before action_bar because 'B' (0x42) sorts below '_' (0x5f).
     * That is why actionBar_titleWithSpinner (0x7f0a004f) sits just under action_bar (0x7f0a0054)
     * even though the two read almost the same.
     */
    public static final int actionBar_spinnerTextView=0x7f0a004c;
    public static final int actionBar_title=0x7f0a004e;
    public static final int actionBar_titleWithSpinner=0x7f0a004f;
    /**
     * action_bar, action_bar_container and action_bar_root are three different constants
     * (0x7f0a0054, 0x7f0a0056, 0x7f0a0057). A similar name is never an alias here, so swapping one
     * for another changes the id that is used.
     */
    public static final int action_bar=0x7f0a0054;
    public static final int action_bar_activity_content=0x7f0a0055;
    public static final int action_bar_container=0x7f0a0056;
    public static final int action_bar_root=0x7f0a0057;
    public static final int action_bar_spinner=0x7f0a0058;
    public static final int action_bar_subtitle=0x7f0a0059;
    public static final int action_bar_title=0x7f0a005a;
    public static final int action_cancel=0x7f0a005b;
    public static final int action_clear=0x7f0a005c;
    public static final int action_container=0x7f0a005d;
    public static final int action_context_bar=0x7f0a005e;
    public static final int action_divider=0x7f0a005f;
    public static final int action_fever_free=0x7f0a0062;
    public static final int action_house_hold=0x7f0a0063;
    public static final int action_image=0x7f0a0064;
    public static final int action_items_layout=0x7f0a0065;
    public static final int action_menu_divider=0x7f0a0066;
    public static final int action_menu_presenter=0x7f0a0067;
    public static final int action_mode_bar=0x7f0a0068;
    public static final int action_mode_bar_stub=0x7f0a0069;
    public static final int action_mode_close_button=0x7f0a006a;
    public static final int action_not_checked=0x7f0a006b;
    public static final int action_ok=0x7f0a006c;
    public static final int action_share=0x7f0a006f;
    public static final int action_sheet_cancel=0x7f0a0070;
    public static final int action_sheet_content_layout=0x7f0a0071;
    public static final int action_text=0x7f0a0072;
    public static final int actions=0x7f0a0073;
    public static final int activity_chooser_view_content=0x7f0a0074;
    public static final int activity_layout=0x7f0a0075;
    public static final int add=0x7f0a0076;
    /**
     * The three add_child_ constants run one apart, from 0x7f0a0094 to 0x7f0a0096, with the
     * wrapper last because its name extends add_child_layout.
     */
    public static final int add_child_button=0x7f0a0094;
    public static final int add_child_layout=0x7f0a0095;
    public static final int add_child_layout_wrapper=0x7f0a0096;
    public static final int add_icon=0x7f0a0098;
    public static final int add_image_background=0x7f0a0099;
    public static final int add_image_horizontal=0x7f0a009a;
    public static final int add_image_vertical=0x7f0a009b;
    public static final int add_time=0x7f0a009f;
    public static final int adjust_height=0x7f0a00a8;
    public static final int adjust_width=0x7f0a00a9;
    /**
     * age_1 to age_4 and age_range_1 to age_range_4 each have exactly four members, each series
     * consecutive: 0x7f0a00ab to 0x7f0a00ae, and 0x7f0a00af to 0x7f0a00b2. Code that picks one by
     * an index from 1 to 4 has no fifth constant and no zero to fall back on.
     */
    public static final int age_1=0x7f0a00ab;
    public static final int age_2=0x7f0a00ac;
    public static final int age_3=0x7f0a00ad;
    public static final int age_4=0x7f0a00ae;
    public static final int age_range_1=0x7f0a00af;
    public static final int age_range_2=0x7f0a00b0;
    public static final int age_range_3=0x7f0a00b1;
    public static final int age_range_4=0x7f0a00b2;
    /**
     * The age_range_and_count_ names sort before age_range_child_ because 'a' comes before 'c'.
     * Both sort after age_range_4 because digits (0x30 to 0x39) sort below lowercase letters.
     */
    public static final int age_range_and_count_next_cta=0x7f0a00b3;
    public static final int age_range_and_count_question=0x7f0a00b4;
    public static final int age_range_child_count_child_view=0x7f0a00b5;
    public static final int age_range_child_count_scroll_view=0x7f0a00b6;
    /**
     * The divider, layout and select quartets repeat the 1-to-4 pattern in consecutive values.
     * Dividers are 0x7f0a00b7 to 0x7f0a00ba, layouts 0x7f0a00bb to 0x7f0a00be, and selects
     * 0x7f0a00bf to 0x7f0a00c2. The same index in two quartets differs by 4, but nothing in the
     * class fixes that stride.
     */
    public static final int age_range_divider_1=0x7f0a00b7;
    public static final int age_range_divider_2=0x7f0a00b8;
    public static final int age_range_divider_3=0x7f0a00b9;
    public static final int age_range_divider_4=0x7f0a00ba;
    public static final int age_range_layout_1=0x7f0a00bb;
    public static final int age_range_layout_2=0x7f0a00bc;
    public static final int age_range_layout_3=0x7f0a00bd;
    public static final int age_range_layout_4=0x7f0a00be;
    public static final int age_range_select_1=0x7f0a00bf;
    public static final int age_range_select_2=0x7f0a00c0;
    public static final int age_range_select_3=0x7f0a00c1;
    public static final int age_range_select_4=0x7f0a00c2;
    public static final int age_range_select_layout=0x7f0a00c3;
    /**
     * The six alertPopover constants are consecutive (0x7f0a00c6 to 0x7f0a00cb), and alertTitle
     * follows at 0x7f0a00cc. The capital P sorts below lowercase t, which puts alertPopoverTitle
     * before alertTitle.
     */
    public static final int alertPopoverCTA=0x7f0a00c6;
    public static final int alertPopoverDescription=0x7f0a00c7;
    public static final int alertPopoverImage=0x7f0a00c8;
    public static final int alertPopoverLink=0x7f0a00c9;
    public static final int alertPopoverParent=0x7f0a00ca;
    public static final int alertPopoverTitle=0x7f0a00cb;
    public static final int alertTitle=0x7f0a00cc;
    public static final int allowable_number_of_applicants=0x7f0a00d2;
    public static final int alpha=0x7f0a00d3;
    public static final int alphaNumeric=0x7f0a00d4;
    public static final int amu_text=0x7f0a00d6;
    public static final int anticipate=0x7f0a00db;
    public static final int anticipateOvershoot=0x7f0a00dc;
    public static final int appbar=0x7f0a00dd;
    public static final int applicants_layout=0x7f0a00de;
    public static final int arrow_container=0x7f0a00e2;
    public static final int async=0x7f0a00e3;
    /**
     * The attributeView constants (0x7f0a00e4 to 0x7f0a00eb) precede attribute_name (0x7f0a010c)
     * because 'V' sorts below '_'. The jump from 0x00eb to 0x010c is another place where
     * neighbours are far apart.
     */
    public static final int attributeViewBooleanValue=0x7f0a00e4;
    public static final int attributeViewBottomBorder=0x7f0a00e5;
    public static final int attributeViewDrawable=0x7f0a00e6;
    public static final int attributeViewStringLabel=0x7f0a00e7;
    public static final int attributeViewStringLayout=0x7f0a00e8;
    public static final int attributeViewStringLeftDrawable=0x7f0a00e9;
    public static final int attributeViewStringValue=0x7f0a00ea;
    public static final int attributeViewStringValueEdit=0x7f0a00eb;
    public static final int attribute_name=0x7f0a010c;
    public static final int attribute_page_single_checkbox_container=0x7f0a0119;
    public static final int attribute_title=0x7f0a0128;
    public static final int auto=0x7f0a012d;
    /**
     * auto_complete_text_view_clear_cta and auto_complete_text_view_container differ only after
     * the shared prefix, and each holds its own value (0x7f0a0136 and 0x7f0a0137).
     */
    public static final int auto_complete_divider=0x7f0a0131;
    public static final int auto_complete_text_item=0x7f0a0132;
    public static final int auto_complete_text_item_container=0x7f0a0133;
    public static final int auto_complete_text_item_image=0x7f0a0134;
    public static final int auto_complete_text_view=0x7f0a0135;
    public static final int auto_complete_text_view_clear_cta=0x7f0a0136;
    public static final int auto_complete_text_view_container=0x7f0a0137;
    public static final int automatic=0x7f0a0138;
    public static final int aydaactioncard=0x7f0a0144;
    public static final int aydalabel=0x7f0a0145;
    public static final int aydaplaincard=0x7f0a0146;
    public static final int aydasingleactioncard=0x7f0a0147;
    public static final int background_frame=0x7f0a0149;
    /**
     * The barrel_ constants form one consecutive run from 0x7f0a0157 to 0x7f0a015e. barrier
     * (0x7f0a015f) follows right after it because "barri" sorts after "barre".
     */
    public static final int barrel_add_time_slot=0x7f0a0157;
    public static final int barrel_container=0x7f0a0158;
    public static final int barrel_selector_parent=0x7f0a0159;
    public static final int barrel_time_slot_close=0x7f0a015a;
    public static final int barrel_time_slot_item=0x7f0a015b;
    public static final int barrel_time_slot_item_parent=0x7f0a015c;
    public static final int barrel_time_slot_label=0x7f0a015d;
    public static final int barrel_top_divider=0x7f0a015e;
    public static final int barrier=0x7f0a015f;
    public static final int baseLayout=0x7f0a0160;
    public static final int bg=0x7f0a016b;
    public static final int bidirectional=0x7f0a0174;
    public static final int birth_day=0x7f0a017a;
    public static final int blocking=0x7f0a017b;
    public static final int board=0x7f0a017c;
    public static final int boardcontainer=0x7f0a017d;
    public static final int body=0x7f0a017e;
    public static final int body_layout=0x7f0a0180;
    public static final int bold=0x7f0a0181;
    public static final int booking_care_for=0x7f0a0193;
    /**
     * The fifteen booking_mini_card_ constants fill 0x7f0a0199 through 0x7f0a01a7 with no break,
     * so their order here is also their value order. Inserting a name between them would require
     * moving every later value.
     */
    public static final int booking_mini_card_address=0x7f0a0199;
    public static final int booking_mini_card_cta1=0x7f0a019a;
    public static final int booking_mini_card_cta2=0x7f0a019b;
    public static final int booking_mini_card_cta_container=0x7f0a019c;
    public static final int booking_mini_card_cta_divider=0x7f0a019d;
    public static final int booking_mini_card_dynamic_views_holder=0x7f0a019e;
    public static final int booking_mini_card_eta_container=0x7f0a019f;
    public static final int booking_mini_card_eta_image=0x7f0a01a0;
    public static final int booking_mini_card_eta_label=0x7f0a01a1;
    public static final int booking_mini_card_image=0x7f0a01a2;
    public static final int booking_mini_card_job_title=0x7f0a01a3;
    public static final int booking_mini_card_map_container=0x7f0a01a4;
    public static final int booking_mini_card_msg=0x7f0a01a5;
    public static final int booking_mini_card_msg_container=0x7f0a01a6;
    public static final int booking_mini_card_time_stamp=0x7f0a01a7;
    public static final int booking_profile_image=0x7f0a01a8;
    public static final int booking_status=0x7f0a01ac;
    public static final int bookingcard=0x7f0a01b0;
    public static final int border=0x7f0a01b3;
    public static final int both=0x7f0a01b4;
    public static final int bottom=0x7f0a01b6;
    public static final int bottom_navigation_bar=0x7f0a01b8;
    public static final int bottom_navigation_content=0x7f0a01b9;
    public static final int bottom_navigation_parent=0x7f0a01ba;
    public static final int bottom_view=0x7f0a01bc;
    public static final int bounce=0x7f0a01bd;
    public static final int bounded_messagethread=0x7f0a01be;
    public static final int box_count=0x7f0a01bf;
    public static final int boy=0x7f0a01c0;
    public static final int browser_actions_header_text=0x7f0a01c1;
    public static final int browser_actions_menu_item_icon=0x7f0a01c2;
    public static final int browser_actions_menu_item_text=0x7f0a01c3;
    public static final int browser_actions_menu_items=0x7f0a01c4;
    public static final int browser_actions_menu_view=0x7f0a01c5;
    /**
     * The Default, Stacked and Staggered button groups each hold a Frame constant followed by
     * Negative, Neutral and Positive. The stride between groups is not fixed: Default to Stacked
     * Positive is 0x01d2 to 0x01d9 (7), while Stacked to Staggered Positive is 0x01d9 to 0x01dd
     * (4).
     */
    public static final int btnAction=0x7f0a01c6;
    public static final int button=0x7f0a01cd;
    public static final int buttonAddTimeSlot=0x7f0a01ce;
    public static final int buttonDefaultFrame=0x7f0a01cf;
    public static final int buttonDefaultNegative=0x7f0a01d0;
    public static final int buttonDefaultNeutral=0x7f0a01d1;
    public static final int buttonDefaultPositive=0x7f0a01d2;
    public static final int buttonDelete=0x7f0a01d3;
    public static final int buttonPanel=0x7f0a01d4;
    public static final int buttonSave=0x7f0a01d5;
    public static final int buttonStackedFrame=0x7f0a01d6;
    public static final int buttonStackedNegative=0x7f0a01d7;
    public static final int buttonStackedNeutral=0x7f0a01d8;
    public static final int buttonStackedPositive=0x7f0a01d9;
    public static final int buttonStaggeredFrame=0x7f0a01da;
    public static final int buttonStaggeredNegative=0x7f0a01db;
    public static final int buttonStaggeredNeutral=0x7f0a01dc;
    public static final int buttonStaggeredPositive=0x7f0a01dd;
    public static final int button_layout=0x7f0a01e0;
    public static final int button_shadow_view=0x7f0a01e1;
    /**
     * calView, calendar, calendarHeader, calendarView and calendar_container are five separate ids
     * with rising values from 0x7f0a01e2 to 0x7f0a01e7. The capitalised forms sort before
     * calendar_container because uppercase letters sort below '_'.
     */
    public static final int calView=0x7f0a01e2;
    public static final int calendar=0x7f0a01e3;
    public static final int calendarHeader=0x7f0a01e4;
    public static final int calendarHeaderContainer=0x7f0a01e5;
    public static final int calendarView=0x7f0a01e6;
    public static final int calendar_container=0x7f0a01e7;
    public static final int calendar_date=0x7f0a01e8;
    public static final int cancel=0x7f0a01f7;
    public static final int cancel_action=0x7f0a01f9;
    public static final int cancel_button=0x7f0a01fa;
    public static final int cancel_text_message=0x7f0a0205;
    public static final int care_badge_image=0x7f0a020c;
    public static final int care_badge_label=0x7f0a020d;
    public static final int care_badge_parent=0x7f0a020e;
    public static final int care_circular_progress_layout=0x7f0a0221;
    public static final int care_givers_count=0x7f0a0227;
    public static final int care_givers_label=0x7f0a0228;
    public static final int care_givers_text=0x7f0a0229;
    public static final int care_pro_image=0x7f0a0230;
    public static final int care_pro_safety_container=0x7f0a0231;
    public static final int care_spinner_title=0x7f0a0235;
    public static final int carepro_details=0x7f0a0243;
    public static final int carepro_details_container=0x7f0a0244;
    public static final int cc_container=0x7f0a0246;
    /**
     * cc_cvv_1 to cc_cvv_4 (0x7f0a0248 to 0x7f0a024b) and cc_edit_1 to cc_edit_4 (0x7f0a024d to
     * 0x7f0a0250) are both four-member series. For each index the edit value is the cvv value plus
     * 5, for example 0x0248 + 5 = 0x024d. Nothing in the class guarantees that offset, so lookups
     * should go by name.
     */
    public static final int cc_cvv_1=0x7f0a0248;
    public static final int cc_cvv_2=0x7f0a0249;
    public static final int cc_cvv_3=0x7f0a024a;
    public static final int cc_cvv_4=0x7f0a024b;
    public static final int cc_edit_1=0x7f0a024d;
    public static final int cc_edit_2=0x7f0a024e;
    public static final int cc_edit_3=0x7f0a024f;
    public static final int cc_edit_4=0x7f0a0250;
    public static final int cc_edit_container=0x7f0a0251;
    public static final int cc_img=0x7f0a0254;
    public static final int cc_no_container=0x7f0a0255;
    public static final int cc_parent_container=0x7f0a0256;
    public static final int center=0x7f0a0258;
    public static final int center_view=0x7f0a0260;
    /**
     * checkApplyToOthers and checkApplyToOthersCheckBox are two ids, 0x7f0a0265 and 0x7f0a0266.
     * The longer name sorts after the shorter one it extends.
     */
    public static final int checkApplyToOthers=0x7f0a0265;
    public static final int checkApplyToOthersCheckBox=0x7f0a0266;
    public static final int checkbox=0x7f0a0268;
    public static final int checkbox_layout=0x7f0a0269;
    public static final int checked=0x7f0a026e;
    public static final int chevron_img=0x7f0a0270;
    public static final int child=0x7f0a0271;
    public static final int child_count_select_layout=0x7f0a0273;
    public static final int child_view=0x7f0a027e;
    public static final int chip=0x7f0a0282;
    /**
     * chip (0x7f0a0282) comes first, then chip1 to chip3 (0x0283 to 0x0285) and chip_group
     * (0x0286). Digits sort below '_', which is why the numbered chips precede the group.
     */
    public static final int chip1=0x7f0a0283;
    public static final int chip2=0x7f0a0284;
    public static final int chip3=0x7f0a0285;
    public static final int chip_group=0x7f0a0286;
    public static final int chronometer=0x7f0a0290;
    public static final int circle=0x7f0a0291;
    public static final int circle_center=0x7f0a0292;
    public static final int circular=0x7f0a0293;
    public static final int circular_progress_bar=0x7f0a0295;
    public static final int city_state=0x7f0a0296;
    public static final int clear_text=0x7f0a029a;
    public static final int close=0x7f0a029e;
    public static final int closeCTA=0x7f0a029f;
    /**
     * The next ten constants share one prefix and take the unbroken range 0x7f0a02a9 through
     * 0x7f0a02b2.
     */
    public static final int com_facebook_body_frame=0x7f0a02a9;
    public static final int com_facebook_button_xout=0x7f0a02aa;
    public static final int com_facebook_device_auth_instructions=0x7f0a02ab;
    public static final int com_facebook_fragment_container=0x7f0a02ac;
    public static final int com_facebook_login_fragment_progress_bar=0x7f0a02ad;
    public static final int com_facebook_smart_instructions_0=0x7f0a02ae;
    public static final int com_facebook_smart_instructions_or=0x7f0a02af;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a02b0;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a02b1;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a02b2;
    public static final int common_auth_webview=0x7f0a02b4;
    /**
     * confirmNoBtn, confirmOkBtn and confirmOkBtnSecondary are consecutive (0x02bd to 0x02bf) and
     * precede confirm_button (0x02c4) because uppercase N and O sort below '_'.
     */
    public static final int confirmNoBtn=0x7f0a02bd;
    public static final int confirmOkBtn=0x7f0a02be;
    public static final int confirmOkBtnSecondary=0x7f0a02bf;
    public static final int confirm_button=0x7f0a02c4;
    public static final int confirmation_code=0x7f0a02c8;
    public static final int contact=0x7f0a02cd;
    public static final int container=0x7f0a02d4;
    /**
     * container_layout_1 through container_layout_7 are seven consecutive values, 0x7f0a02d5 to
     * 0x7f0a02db. They are unrelated to layout_1 through layout_7 further down, which run
     * 0x7f0a051c to 0x7f0a0522.
     */
    public static final int container_layout_1=0x7f0a02d5;
    public static final int container_layout_2=0x7f0a02d6;
    public static final int container_layout_3=0x7f0a02d7;
    public static final int container_layout_4=0x7f0a02d8;
    public static final int container_layout_5=0x7f0a02d9;
    public static final int container_layout_6=0x7f0a02da;
    public static final int container_layout_7=0x7f0a02db;
    /**
     * content, contentLabel, contentPanel, contentScrollView, content_layout, content_scroll_child
     * and content_scroll_view are seven distinct ids, 0x7f0a02dc to 0x7f0a02e2. contentScrollView
     * and content_scroll_view differ only in spelling style, yet they are not interchangeable.
     */
    public static final int content=0x7f0a02dc;
    public static final int contentLabel=0x7f0a02dd;
    public static final int contentPanel=0x7f0a02de;
    public static final int contentScrollView=0x7f0a02df;
    public static final int content_layout=0x7f0a02e0;
    public static final int content_scroll_child=0x7f0a02e1;
    public static final int content_scroll_view=0x7f0a02e2;
    public static final int continueReading=0x7f0a02e4;
    public static final int continueReadingContainer=0x7f0a02e5;
    public static final int continuous=0x7f0a02e8;
    public static final int control=0x7f0a02e9;
    public static final int coordinator=0x7f0a02eb;
    public static final int counter=0x7f0a02fa;
    public static final int crash_reporting_present=0x7f0a02ff;
    public static final int creditCard=0x7f0a0300;
    public static final int cta=0x7f0a0308;
    public static final int cta_layout=0x7f0a030a;
    public static final int cta_negative=0x7f0a030b;
    public static final int cta_positive=0x7f0a030c;
    public static final int custom=0x7f0a0311;
    public static final int customPanel=0x7f0a0312;
    /**
     * The four customView constants run 0x7f0a0314 to 0x7f0a0317. customViewScrollParent sorts
     * after customViewScroll because a name always follows any shorter name it begins with.
     */
    public static final int customViewDivider=0x7f0a0314;
    public static final int customViewFrame=0x7f0a0315;
    public static final int customViewScroll=0x7f0a0316;
    public static final int customViewScrollParent=0x7f0a0317;
    public static final int custom_picker=0x7f0a031c;
    public static final int cut=0x7f0a031d;
    public static final int cvv_container=0x7f0a031e;
    public static final int cycle=0x7f0a031f;
    public static final int dark=0x7f0a0321;
    public static final int dataBinding=0x7f0a0322;
    public static final int date=0x7f0a0323;
    public static final int date_picker_actions=0x7f0a032a;
    public static final int day=0x7f0a032e;
    public static final int dayLabel=0x7f0a032f;
    public static final int days=0x7f0a0331;
    public static final int de_emphasized_link=0x7f0a0338;
    public static final int debug_toggle=0x7f0a0339;
    public static final int decelerate=0x7f0a033a;
    public static final int decor_content_parent=0x7f0a033b;
    public static final int default_activity_button=0x7f0a033d;
    public static final int demote_common_words=0x7f0a0341;
    public static final int demote_rfc822_hostnames=0x7f0a0342;
    public static final int describe=0x7f0a0343;
    public static final int description=0x7f0a0347;
    public static final int design_bottom_sheet=0x7f0a0349;
    public static final int design_menu_item_action_area=0x7f0a034a;
    public static final int design_menu_item_action_area_stub=0x7f0a034b;
    public static final int design_menu_item_text=0x7f0a034c;
    public static final int design_navigation_view=0x7f0a034d;
    /**
     * The seventeen dialog_ constants fill 0x7f0a0353 to 0x7f0a0363 without a break.
     * dialog_dual_button_layout, _negative and _positive sit together at 0x0357 to 0x0359,
     * separate from dialog_negative_button (0x035d) and dialog_positive_button (0x035f).
     */
    public static final int dialog_button=0x7f0a0353;
    public static final int dialog_circular_profile_image=0x7f0a0354;
    public static final int dialog_de_emphasized_link=0x7f0a0355;
    public static final int dialog_description=0x7f0a0356;
    public static final int dialog_dual_button_layout=0x7f0a0357;
    public static final int dialog_dual_button_negative=0x7f0a0358;
    public static final int dialog_dual_button_positive=0x7f0a0359;
    public static final int dialog_dynamic_content=0x7f0a035a;
    public static final int dialog_dynamic_view=0x7f0a035b;
    public static final int dialog_header=0x7f0a035c;
    public static final int dialog_negative_button=0x7f0a035d;
    public static final int dialog_parent_image_holder_layout=0x7f0a035e;
    public static final int dialog_positive_button=0x7f0a035f;
    public static final int dialog_profile_image_holder_layout=0x7f0a0360;
    public static final int dialog_secondary_button=0x7f0a0361;
    public static final int dialog_secondary_description=0x7f0a0362;
    public static final int dialog_secondary_layout=0x7f0a0363;
    public static final int disclaimer=0x7f0a0368;
    public static final int dismiss_barrel_dialog=0x7f0a037a;
    public static final int display_always=0x7f0a037b;
    public static final int divider=0x7f0a037f;
    public static final int divider_line=0x7f0a0380;
    /**
     * The four dog_ constants are not consecutive. dog_first_label, dog_photo and
     * dog_profile_root_view are 0x038c to 0x038e, and dog_second_label is 0x038f because "s" sorts
     * after "p".
     */
    public static final int dog_first_label=0x7f0a038c;
    public static final int dog_photo=0x7f0a038d;
    public static final int dog_profile_root_view=0x7f0a038e;
    public static final int dog_second_label=0x7f0a038f;
    public static final int domainName=0x7f0a0396;
    public static final int done_button=0x7f0a0398;
    public static final int dotSliderMaximum=0x7f0a039b;
    public static final int dotSliderMinimum=0x7f0a039c;
    public static final int down=0x7f0a039f;
    public static final int drawer_layout=0x7f0a03a1;
    public static final int drop_down_indicator=0x7f0a03a2;
    public static final int dropdown_menu=0x7f0a03a4;
    public static final int dsfd=0x7f0a03a5;
    public static final int editCta=0x7f0a03a8;
    public static final int editPassword=0x7f0a03a9;
    public static final int editUserName=0x7f0a03ad;
    public static final int edit_query=0x7f0a03ae;
    public static final int edit_text=0x7f0a03af;
    public static final int email=0x7f0a03b2;
    public static final int empty_image=0x7f0a03c0;
    public static final int end=0x7f0a03c6;
    public static final int end_padder=0x7f0a03c8;
    /**
     * error_age_range_count (0x7f0a03cf) is its own id, separate from the age_range constants near
     * 0x7f0a00b3. Its name starts with error_, so it sorts far from them.
     */
    public static final int error_age_range_count=0x7f0a03cf;
    public static final int error_text=0x7f0a03d0;
    public static final int eventdate=0x7f0a03d5;
    public static final int events_ll=0x7f0a03d6;
    public static final int eventstatus=0x7f0a03d7;
    public static final int eventtype=0x7f0a03d8;
    public static final int exOneDayText=0x7f0a03d9;
    public static final int exception=0x7f0a03dd;
    public static final int exception_title=0x7f0a03de;
    public static final int expand_activities_button=0x7f0a03e1;
    public static final int expanded_menu=0x7f0a03e2;
    public static final int expiry=0x7f0a03e6;
    public static final int extra_layout_for_animation=0x7f0a03e7;
    public static final int fab=0x7f0a03e8;
    public static final int fab_label=0x7f0a03e9;
    public static final int fade=0x7f0a03ea;
    public static final int fancyCoverFlow=0x7f0a03ec;
    public static final int fastOutLinearIn=0x7f0a03ed;
    public static final int fastOutSlowIn=0x7f0a03ee;
    public static final int fill=0x7f0a03f6;
    public static final int filled=0x7f0a03f9;
    /**
     * first_name is 0x7f0a0401 and last_name 0x7f0a0519. Name order alone sets where each sits,
     * which is why the two are far apart.
     */
    public static final int first_name=0x7f0a0401;
    public static final int fixed=0x7f0a0405;
    public static final int floating=0x7f0a040a;
    public static final int flowLayout=0x7f0a040b;
    /**
     * footerToolbarContainer, footerView, footer_container and footer_view are four separate
     * values, 0x0412 to 0x0416. footerView (0x0413) and footer_view (0x0416) are easy to confuse,
     * but they are different ids.
     */
    public static final int footerToolbarContainer=0x7f0a0412;
    public static final int footerView=0x7f0a0413;
    public static final int footer_container=0x7f0a0414;
    public static final int footer_view=0x7f0a0416;
    public static final int forever=0x7f0a0417;
    public static final int fragment_container=0x7f0a0422;
    public static final int free_form_string=0x7f0a0424;
    /**
     * Each weekday constant has a _text partner exactly one above it: friday 0x0427 and
     * friday_text 0x0428. The same holds for monday (0x059f and 0x05a0) through wednesday (0x0a18
     * and 0x0a19). The class does not fix that relation, so code should still name the _text
     * constant.
     */
    public static final int friday=0x7f0a0427;
    public static final int friday_text=0x7f0a0428;
    public static final int generic=0x7f0a042d;
    public static final int ghost_max_drawable=0x7f0a0433;
    public static final int ghost_min_drawable=0x7f0a0434;
    public static final int ghost_view=0x7f0a0435;
    public static final int ghost_view_holder=0x7f0a0436;
    public static final int girl=0x7f0a0437;
    public static final int glide_custom_view_target_tag=0x7f0a0438;
    public static final int glide_tag=0x7f0a0439;
    public static final int gone=0x7f0a043b;
    public static final int group=0x7f0a0443;
    public static final int group_divider=0x7f0a0444;
    public static final int guideline=0x7f0a0446;
    public static final int header=0x7f0a0456;
    public static final int headerTransperant=0x7f0a0459;
    public static final int header_container=0x7f0a045a;
    public static final int header_image=0x7f0a045c;
    public static final int header_overlay_image=0x7f0a0461;
    public static final int header_text=0x7f0a0462;
    public static final int header_title=0x7f0a0463;
    public static final int highlight=0x7f0a046d;
    public static final int hollow=0x7f0a046e;
    public static final int home=0x7f0a046f;
    /**
     * Here the names stop following alphabetical order while the values keep rising. This constant
     * and the eight after it lie between home (0x7f0a046f) and horizontal (0x7f0a047d), so a
     * search by position in a sorted list would miss them; search by exact name instead.
     */
    public static final int solvera_avatar_image=0x7f0a0474;
    public static final int solvera_largebutton_left=0x7f0a0475;
    public static final int solvera_largebutton_right=0x7f0a0476;
    public static final int solvera_largebutton_root=0x7f0a0477;
    public static final int solvera_largebutton_spacing=0x7f0a0478;
    public static final int solvera_snackbar_card=0x7f0a0479;
    public static final int solvera_snackbar_icon=0x7f0a047a;
    public static final int solvera_snackbar_layout=0x7f0a047b;
    public static final int solvera_snackbar_text=0x7f0a047c;
    public static final int horizontal=0x7f0a047d;
    public static final int horizontalCalendarView=0x7f0a047e;
    public static final int horizontal_list_view=0x7f0a0480;
    public static final int hour_picker=0x7f0a0488;
    public static final int hourly_rate_dollar=0x7f0a048a;
    public static final int hourly_rates=0x7f0a048c;
    public static final int hsv=0x7f0a0490;
    public static final int html=0x7f0a0491;
    public static final int hybrid=0x7f0a0492;
    /**
     * The six hybrid2_job_ constants run 0x7f0a0493 to 0x7f0a0498. hybrid (0x0492) precedes them
     * because a name sorts before any longer name that begins with it.
     */
    public static final int hybrid2_job_image_view=0x7f0a0493;
    public static final int hybrid2_job_label1=0x7f0a0494;
    public static final int hybrid2_job_label2=0x7f0a0495;
    public static final int hybrid2_job_label3=0x7f0a0496;
    public static final int hybrid2_job_parent_view=0x7f0a0497;
    public static final int hybrid2_job_scroll_view=0x7f0a0498;
    public static final int icon=0x7f0a0499;
    public static final int iconCustomView=0x7f0a049e;
    public static final int icon_group=0x7f0a049f;
    public static final int icon_image_view=0x7f0a04a0;
    public static final int icon_only=0x7f0a04a1;
    public static final int icon_uri=0x7f0a04a2;
    public static final int image=0x7f0a04a4;
    public static final int imageView=0x7f0a04a7;
    public static final int image_container=0x7f0a04a8;
    public static final int img=0x7f0a04ac;
    public static final int in_person_view=0x7f0a04bf;
    public static final int incoming=0x7f0a04c2;
    public static final int index_entity_types=0x7f0a04c3;
    public static final int indicator=0x7f0a04c4;
    public static final int info=0x7f0a04c5;
    public static final int inline=0x7f0a04cf;
    public static final int inlineActivityIndicator=0x7f0a04d0;
    public static final int instant_message=0x7f0a04d4;
    /**
     * intent_data and intent_data_id are separate ids (0x04e0 and 0x04e1). intent_extra_data sorts
     * after both because 'e' follows 'd'.
     */
    public static final int intent_action=0x7f0a04de;
    public static final int intent_activity=0x7f0a04df;
    public static final int intent_data=0x7f0a04e0;
    public static final int intent_data_id=0x7f0a04e1;
    public static final int intent_extra_data=0x7f0a04e2;
    public static final int interview_cancel=0x7f0a04e3;
    public static final int invisible=0x7f0a04e8;
    public static final int ipAddress=0x7f0a04eb;
    public static final int italic=0x7f0a04ec;
    public static final int item=0x7f0a04ed;
    /**
     * The item_N_container and item_N_ruler pairs begin at 2 and end at 6, two values per index
     * from 0x04ee to 0x04f7. Only index 6 also has a text constant (0x04f8), so code indexing
     * these has no item_1 pair and no text id for 2 through 5.
     */
    public static final int item_2_container=0x7f0a04ee;
    public static final int item_2_ruler=0x7f0a04ef;
    public static final int item_3_container=0x7f0a04f0;
    public static final int item_3_ruler=0x7f0a04f1;
    public static final int item_4_container=0x7f0a04f2;
    public static final int item_4_ruler=0x7f0a04f3;
    public static final int item_5_container=0x7f0a04f4;
    public static final int item_5_ruler=0x7f0a04f5;
    public static final int item_6_container=0x7f0a04f6;
    public static final int item_6_ruler=0x7f0a04f7;
    public static final int item_6_text=0x7f0a04f8;
    public static final int item_parent=0x7f0a04fb;
    public static final int item_touch_helper_previous_elevation=0x7f0a04fd;
    public static final int itemsContainer=0x7f0a04ff;
    public static final int ivVerticalToggle=0x7f0a0500;
    public static final int jobHeaderLayout=0x7f0a0502;
    public static final int job_mini_card_attach_job=0x7f0a0503;
    public static final int job_mini_card_image=0x7f0a0504;
    public static final int job_mini_card_msg=0x7f0a0505;
    public static final int keyboard_label=0x7f0a050a;
    public static final int keyboard_type=0x7f0a050b;
    public static final int label=0x7f0a050d;
    /**
     * label1 and label2 are 0x7f0a050e and 0x7f0a050f, just above label (0x050d). labelView
     * (0x0510) follows them because digits sort below uppercase letters.
     */
    public static final int label1=0x7f0a050e;
    public static final int label2=0x7f0a050f;
    public static final int labelView=0x7f0a0510;
    public static final int labeled=0x7f0a0513;
    public static final int large=0x7f0a0514;
    public static final int largeLabel=0x7f0a0515;
    public static final int large_icon_uri=0x7f0a0516;
    public static final int last_name=0x7f0a0519;
    /**
     * layout_1 through layout_7 are consecutive from 0x7f0a051c, so layout_N equals 0x7f0a051b
     * plus N for N from 1 to 7. Code should still name each one rather than rely on that sum.
     */
    public static final int layout_1=0x7f0a051c;
    public static final int layout_2=0x7f0a051d;
    public static final int layout_3=0x7f0a051e;
    public static final int layout_4=0x7f0a051f;
    public static final int layout_5=0x7f0a0520;
    public static final int layout_6=0x7f0a0521;
    public static final int layout_7=0x7f0a0522;
    public static final int layout_container=0x7f0a0523;
    public static final int left=0x7f0a0526;
    public static final int leftContainer=0x7f0a0527;
    public static final int leftLabel=0x7f0a0528;
    public static final int leftValue=0x7f0a0529;
    public static final int left_divider=0x7f0a052a;
    public static final int left_view=0x7f0a052b;
    public static final int legendLayout=0x7f0a052c;
    /**
     * legendText1 to legendText7 fill 0x7f0a052d through 0x7f0a0533, and legendLayout (0x052c)
     * sorts just before them because 'L' precedes 'T'.
     */
    public static final int legendText1=0x7f0a052d;
    public static final int legendText2=0x7f0a052e;
    public static final int legendText3=0x7f0a052f;
    public static final int legendText4=0x7f0a0530;
    public static final int legendText5=0x7f0a0531;
    public static final int legendText6=0x7f0a0532;
    public static final int legendText7=0x7f0a0533;
    public static final int light=0x7f0a0539;
    /**
     * line1 (0x7f0a053c) and line3 (0x7f0a053d) are adjacent values; no constant named line2 is
     * declared, so one cannot be derived between them.
     */
    public static final int line1=0x7f0a053c;
    public static final int line3=0x7f0a053d;
    public static final int linear=0x7f0a053e;
    public static final int linearOutSlowIn=0x7f0a0540;
    public static final int link=0x7f0a0544;
    public static final int list=0x7f0a0547;
    public static final int listMode=0x7f0a0548;
    public static final int list_item=0x7f0a054b;
    public static final int list_item_section_text=0x7f0a054c;
    public static final int lite=0x7f0a054d;
    public static final int llProfileSwitcher=0x7f0a054e;
    public static final int lottie_layer_name=0x7f0a055a;
    public static final int ltr=0x7f0a055c;
    public static final int mainFrame=0x7f0a055e;
    public static final int main_view=0x7f0a0560;
    public static final int map_pin_container=0x7f0a0561;
    public static final int marquee=0x7f0a0562;
    public static final int masked=0x7f0a0563;
    public static final int match_global_nicknames=0x7f0a0564;
    public static final int match_parent=0x7f0a0565;
    /**
     * The material_clock_ constants take 0x0566 to 0x056b, and the material_timepicker_ constants
     * take 0x0572 to 0x0577. material_hour_ and material_minute_ names fall between the two groups
     * in name order.
     */
    public static final int material_clock_display=0x7f0a0566;
    public static final int material_clock_face=0x7f0a0567;
    public static final int material_clock_hand=0x7f0a0568;
    public static final int material_clock_period_am_button=0x7f0a0569;
    public static final int material_clock_period_pm_button=0x7f0a056a;
    public static final int material_clock_period_toggle=0x7f0a056b;
    public static final int material_hour_text_input=0x7f0a056c;
    public static final int material_hour_tv=0x7f0a056d;
    public static final int material_label=0x7f0a056e;
    public static final int material_minute_text_input=0x7f0a056f;
    public static final int material_minute_tv=0x7f0a0570;
    public static final int material_textinput_timepicker=0x7f0a0571;
    public static final int material_timepicker_cancel_button=0x7f0a0572;
    public static final int material_timepicker_container=0x7f0a0573;
    public static final int material_timepicker_edit_text=0x7f0a0574;
    public static final int material_timepicker_mode_button=0x7f0a0575;
    public static final int material_timepicker_ok_button=0x7f0a0576;
    public static final int material_timepicker_view=0x7f0a0577;
    public static final int material_value_index=0x7f0a0578;
    public static final int maximum=0x7f0a0579;
    /**
     * mcv_pager (0x057a) follows maximum (0x0579) because "mc" sorts after "ma". This shows again
     * that grouping follows spelling only.
     */
    public static final int mcv_pager=0x7f0a057a;
    public static final int media_actions=0x7f0a057e;
    public static final int message=0x7f0a058a;
    public static final int messageLine1=0x7f0a058b;
    public static final int messageLine2=0x7f0a058c;
    public static final int message_age=0x7f0a058e;
    public static final int message_text=0x7f0a0591;
    public static final int middle=0x7f0a0592;
    public static final int mini=0x7f0a0593;
    public static final int minimum=0x7f0a0594;
    public static final int minus=0x7f0a0595;
    public static final int minusButton=0x7f0a0596;
    public static final int minus_time=0x7f0a0597;
    public static final int minute_picker=0x7f0a0598;
    public static final int minute_tv=0x7f0a0599;
    public static final int monday=0x7f0a059f;
    public static final int monday_text=0x7f0a05a0;
    public static final int month=0x7f0a05a1;
    public static final int month_grid=0x7f0a05a2;
    public static final int month_navigation_bar=0x7f0a05a4;
    public static final int month_navigation_fragment_toggle=0x7f0a05a5;
    public static final int month_navigation_next=0x7f0a05a6;
    public static final int month_navigation_previous=0x7f0a05a7;
    public static final int month_title=0x7f0a05a8;
    public static final int more_image=0x7f0a05a9;
    /**
     * The four msg_detail_job_ constants run 0x05b0 to 0x05b3. msg_detail_job_posted_date sits
     * between _next and _title because 'p' falls between 'n' and 't'.
     */
    public static final int msg_detail_job_date=0x7f0a05b0;
    public static final int msg_detail_job_next=0x7f0a05b1;
    public static final int msg_detail_job_posted_date=0x7f0a05b2;
    public static final int msg_detail_job_title=0x7f0a05b3;
    /**
     * The mtrl_ constants fill 0x7f0a05b8 to 0x7f0a05cc in one run of twenty-one values. The
     * calendar, card, child, internal, motion and picker names interleave purely by spelling.
     */
    public static final int mtrl_calendar_day_selector_frame=0x7f0a05b8;
    public static final int mtrl_calendar_days_of_week=0x7f0a05b9;
    public static final int mtrl_calendar_frame=0x7f0a05ba;
    public static final int mtrl_calendar_main_pane=0x7f0a05bb;
    public static final int mtrl_calendar_months=0x7f0a05bc;
    public static final int mtrl_calendar_selection_frame=0x7f0a05bd;
    public static final int mtrl_calendar_text_input_frame=0x7f0a05be;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a05bf;
    public static final int mtrl_card_checked_layer_id=0x7f0a05c0;
    public static final int mtrl_child_content_container=0x7f0a05c1;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a05c2;
    public static final int mtrl_motion_snapshot_view=0x7f0a05c3;
    public static final int mtrl_picker_fullscreen=0x7f0a05c4;
    public static final int mtrl_picker_header=0x7f0a05c5;
    public static final int mtrl_picker_header_selection_text=0x7f0a05c6;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a05c7;
    public static final int mtrl_picker_header_toggle=0x7f0a05c8;
    public static final int mtrl_picker_text_input_date=0x7f0a05c9;
    public static final int mtrl_picker_text_input_range_end=0x7f0a05ca;
    public static final int mtrl_picker_text_input_range_start=0x7f0a05cb;
    public static final int mtrl_picker_title_text=0x7f0a05cc;
    public static final int multi=0x7f0a05cd;
    /**
     * In the multi_choice_ section and group names the words sort as text, not as numbers: one,
     * then two, then zero. So section_one_group_zero is 0x05d1, after group_two at 0x05d0, and
     * section_two repeats that order at 0x05d2 to 0x05d4.
     */
    public static final int multi_choice_pill_item_id=0x7f0a05ce;
    public static final int multi_choice_section_one_group_one_pill_item_id=0x7f0a05cf;
    public static final int multi_choice_section_one_group_two_pill_item_id=0x7f0a05d0;
    public static final int multi_choice_section_one_group_zero_pill_item_id=0x7f0a05d1;
    public static final int multi_choice_section_two_group_one_pill_item_id=0x7f0a05d2;
    public static final int multi_choice_section_two_group_two_pill_item_id=0x7f0a05d3;
    public static final int multi_choice_section_two_group_zero_pill_item_id=0x7f0a05d4;
    public static final int multiple=0x7f0a05d6;
    public static final int multiply=0x7f0a05d7;
    public static final int my_child=0x7f0a05d9;
    public static final int name=0x7f0a05dd;
    public static final int name_divider_line=0x7f0a05e1;
    public static final int name_drop_down_indicator=0x7f0a05e2;
    public static final int navigateCalendarLeft=0x7f0a05e3;
    public static final int navigateCalendarRight=0x7f0a05e4;
    public static final int navigate_down=0x7f0a05e5;
    public static final int navigate_up=0x7f0a05e6;
    public static final int navigation_container=0x7f0a05e7;
    public static final int navigation_drawer_layout=0x7f0a05e8;
    public static final int navigation_header_container=0x7f0a05e9;
    public static final int near_term_date_selector_date=0x7f0a05ea;
    public static final int negativePositiveButtonLayout=0x7f0a05eb;
    public static final int negative_button=0x7f0a05ec;
    public static final int nestedChildView=0x7f0a05ed;
    public static final int nestedScrollView=0x7f0a05ee;
    public static final int network_log=0x7f0a05ef;
    public static final int never_display=0x7f0a05f1;
    public static final int new_indicator=0x7f0a05f2;
    public static final int next=0x7f0a05f3;
    public static final int next_cta=0x7f0a05f5;
    public static final int no=0x7f0a05f7;
    public static final int noFormat=0x7f0a05f8;
    public static final int no_thanks=0x7f0a060a;
    public static final int nocheck=0x7f0a060b;
    public static final int none=0x7f0a060d;
    public static final int normal=0x7f0a0610;
    public static final int notification_background=0x7f0a0615;
    public static final int notification_id=0x7f0a0616;
    public static final int notification_main_column=0x7f0a0617;
    public static final int notification_main_column_container=0x7f0a0618;
    /**
     * The np__ constants use a doubled underscore and take 0x0619 to 0x061b. They precede
     * nudge_parent (0x061c) because the second '_' sorts below 'u'.
     */
    public static final int np__decrement=0x7f0a0619;
    public static final int np__increment=0x7f0a061a;
    public static final int np__numberpicker_input=0x7f0a061b;
    public static final int nudge_parent=0x7f0a061c;
    public static final int number=0x7f0a061d;
    public static final int numberLabel=0x7f0a061e;
    public static final int number_of_applicants=0x7f0a061f;
    public static final int numeric=0x7f0a0620;
    public static final int off=0x7f0a0627;
    public static final int ok=0x7f0a0628;
    public static final int omnibox_title_section=0x7f0a062d;
    public static final int omnibox_url_section=0x7f0a062e;
    public static final int on=0x7f0a062f;
    public static final int onAttachStateChangeListener=0x7f0a0630;
    public static final int onDateChanged=0x7f0a0631;
    public static final int open_graph=0x7f0a0634;
    /**
     * option_one, option_three and option_two sort as words: one is 0x0635, three is 0x0636 and
     * two is 0x0638. option_title_label (0x0637) falls between three and two, so ordinal position
     * cannot be read from the value.
     */
    public static final int option_one=0x7f0a0635;
    public static final int option_three=0x7f0a0636;
    public static final int option_title_label=0x7f0a0637;
    public static final int option_two=0x7f0a0638;
    public static final int or=0x7f0a0639;
    public static final int or_other=0x7f0a063a;
    public static final int other=0x7f0a063b;
    public static final int outgoing=0x7f0a0646;
    public static final int outline=0x7f0a0647;
    public static final int overFooterContainer=0x7f0a0648;
    public static final int overViewContainer=0x7f0a0649;
    public static final int over_view=0x7f0a064a;
    public static final int overflow=0x7f0a064b;
    public static final int overflow_menu_list=0x7f0a064c;
    public static final int overlay=0x7f0a064d;
    public static final int overshoot=0x7f0a064e;
    public static final int packed=0x7f0a0650;
    public static final int page=0x7f0a0651;
    public static final int parallax=0x7f0a0658;
    public static final int parent=0x7f0a0659;
    /**
     * parentPanel, parentView, parent_matrix and parent_view are four values (0x065b, 0x065c,
     * 0x0660, 0x0664). parentView and parent_view are distinct ids despite the near-identical
     * names.
     */
    public static final int parentPanel=0x7f0a065b;
    public static final int parentView=0x7f0a065c;
    public static final int parent_matrix=0x7f0a0660;
    public static final int parent_view=0x7f0a0664;
    public static final int password=0x7f0a066f;
    public static final int password_toggle=0x7f0a0670;
    public static final int payload=0x7f0a0673;
    public static final int per_hour=0x7f0a0684;
    public static final int percent=0x7f0a0685;
    public static final int perform_click=0x7f0a0686;
    public static final int personName=0x7f0a0688;
    public static final int phone=0x7f0a0694;
    public static final int phone_no=0x7f0a0695;
    public static final int phone_view=0x7f0a0697;
    public static final int picker=0x7f0a06b0;
    public static final int pickers=0x7f0a06b2;
    public static final int pill_item_background=0x7f0a06b4;
    /**
     * pill_slider_item_1 to pill_slider_item_4 are consecutive, 0x06b5 to 0x06b8, with
     * pill_item_background at 0x06b4 just before because "i" sorts before "s".
     */
    public static final int pill_slider_item_1=0x7f0a06b5;
    public static final int pill_slider_item_2=0x7f0a06b6;
    public static final int pill_slider_item_3=0x7f0a06b7;
    public static final int pill_slider_item_4=0x7f0a06b8;
    public static final int pin=0x7f0a06b9;
    public static final int pin_jobs_count=0x7f0a06ba;
    public static final int pin_jobs_text=0x7f0a06bb;
    public static final int pin_profile_label=0x7f0a06bc;
    public static final int placeholder=0x7f0a06bd;
    public static final int plain=0x7f0a06bf;
    public static final int play_video_image=0x7f0a06c1;
    public static final int plus=0x7f0a06c3;
    public static final int plusButton=0x7f0a06c4;
    public static final int popover_body=0x7f0a06c5;
    public static final int popover_circular_header_image=0x7f0a06c6;
    public static final int popover_header=0x7f0a06c7;
    public static final int popover_secondary_message=0x7f0a06c8;
    public static final int positive_button=0x7f0a06cc;
    public static final int positive_negative_container=0x7f0a06cd;
    public static final int post_job_main_container=0x7f0a06d1;
    public static final int primary_cta=0x7f0a06ea;
    public static final int primary_label=0x7f0a06eb;
    /**
     * profile_image, profile_image_view and profile_img are consecutive (0x06fa to 0x06fc) but
     * separate. profile_img sorts after profile_image_view because 'g' follows 'a'.
     */
    public static final int profile_header=0x7f0a06f7;
    public static final int profile_header_bg_image=0x7f0a06f8;
    public static final int profile_header_overlay_image=0x7f0a06f9;
    public static final int profile_image=0x7f0a06fa;
    public static final int profile_image_view=0x7f0a06fb;
    public static final int profile_img=0x7f0a06fc;
    /**
     * progressBar (0x0701) and progress_bar (0x0702) differ only in casing and underscore, yet
     * they are two ids. The uppercase B places progressBar first.
     */
    public static final int progressBar=0x7f0a0701;
    public static final int progress_bar=0x7f0a0702;
    public static final int progress_circular=0x7f0a0703;
    public static final int progress_horizontal=0x7f0a0704;
    /**
     * promotion_Image, promotion_Text1 and promotion_Text2 keep capital letters after the
     * underscore. Capitals sort below lowercase, so they precede promotion_gradient (0x0709).
     */
    public static final int promotion_Image=0x7f0a0706;
    public static final int promotion_Text1=0x7f0a0707;
    public static final int promotion_Text2=0x7f0a0708;
    public static final int promotion_gradient=0x7f0a0709;
    public static final int promotion_seeker_Text1=0x7f0a070a;
    public static final int promotion_seeker_Text2=0x7f0a070b;
    public static final int promotions_indicator=0x7f0a070c;
    public static final int promotions_viewPager=0x7f0a070d;
    public static final int provider_count=0x7f0a0719;
    public static final int provider_image=0x7f0a0720;
    public static final int provider_image_border=0x7f0a0721;
    public static final int provider_info=0x7f0a0724;
    public static final int provider_name=0x7f0a072e;
    public static final int provider_profile_header=0x7f0a0736;
    public static final int provider_profile_image=0x7f0a0737;
    public static final int provider_profile_mini_image=0x7f0a073b;
    public static final int provider_title=0x7f0a0741;
    public static final int radio=0x7f0a074e;
    public static final int range_mode=0x7f0a0752;
    public static final int range_seek_bar=0x7f0a0753;
    public static final int rate_container=0x7f0a0754;
    public static final int recyclerTimes=0x7f0a076f;
    public static final int recycler_view=0x7f0a0770;
    public static final int recyclerview=0x7f0a0771;
    public static final int regExp=0x7f0a0774;
    public static final int relativeLayout=0x7f0a0786;
    /**
     * req_body and req_body_title come first, then the request_ constants (0x078a to 0x0793) and
     * the response_ constants. Each _title partner is a separate value, often but not always one
     * above its base: request_exception_title is 0x078d, one above 0x078c, but response_title is
     * 0x079e while response is 0x0796.
     */
    public static final int req_body=0x7f0a0788;
    public static final int req_body_title=0x7f0a0789;
    public static final int request=0x7f0a078a;
    public static final int request_exception=0x7f0a078c;
    public static final int request_exception_title=0x7f0a078d;
    public static final int request_id=0x7f0a078e;
    public static final int request_parameters=0x7f0a078f;
    public static final int request_parameters_title=0x7f0a0790;
    public static final int request_title=0x7f0a0791;
    public static final int request_type=0x7f0a0792;
    public static final int request_type_title=0x7f0a0793;
    public static final int reset_test_cell_button=0x7f0a0795;
    public static final int response=0x7f0a0796;
    public static final int response_header=0x7f0a0798;
    public static final int response_header_title=0x7f0a0799;
    public static final int response_title=0x7f0a079e;
    public static final int restart=0x7f0a079f;
    public static final int retry=0x7f0a07a1;
    public static final int retry_title=0x7f0a07a2;
    public static final int reverse=0x7f0a07a5;
    /**
     * The three review_provider_ constants are consecutive (0x07a9 to 0x07ab). review_rating
     * (0x07ac) follows because "ra" sorts after "pr".
     */
    public static final int review_provider_container=0x7f0a07a9;
    public static final int review_provider_label=0x7f0a07aa;
    public static final int review_provider_rating_bar=0x7f0a07ab;
    public static final int review_rating=0x7f0a07ac;
    public static final int rfc822=0x7f0a07b1;
    public static final int right=0x7f0a07b2;
    public static final int rightContainer=0x7f0a07b3;
    public static final int rightLabel=0x7f0a07b4;
    public static final int rightValue=0x7f0a07b5;
    public static final int right_divider=0x7f0a07b6;
    public static final int right_icon=0x7f0a07b7;
    public static final int right_side=0x7f0a07b8;
    public static final int right_view=0x7f0a07b9;
    public static final int rolldown_neutral=0x7f0a07bd;
    public static final int rolldown_positive=0x7f0a07be;
    public static final int root=0x7f0a07bf;
    public static final int rounded=0x7f0a07c4;
    public static final int row_index_key=0x7f0a07c6;
    public static final int row_item_icon_bar=0x7f0a07c7;
    public static final int rtl=0x7f0a07c8;
    /**
     * rvAmplitudeLogs and rvPushLogs are adjacent (0x07d1 and 0x07d2) and sort by their
     * capitalised second word.
     */
    public static final int rvAmplitudeLogs=0x7f0a07d1;
    public static final int rvPushLogs=0x7f0a07d2;
    public static final int safety_image=0x7f0a07dc;
    public static final int satellite=0x7f0a07df;
    public static final int saturday=0x7f0a07e0;
    public static final int saturday_text=0x7f0a07e1;
    public static final int save_non_transition_alpha=0x7f0a07e6;
    public static final int save_overlay_view=0x7f0a07e7;
    public static final int scale=0x7f0a07e8;
    public static final int scan_card=0x7f0a07e9;
    public static final int scan_card_img=0x7f0a07ea;
    public static final int scheduleContainer=0x7f0a07ec;
    public static final int screen=0x7f0a0815;
    public static final int scrollIndicatorDown=0x7f0a0817;
    public static final int scrollIndicatorUp=0x7f0a0818;
    public static final int scrollView=0x7f0a0819;
    public static final int scrollable=0x7f0a081c;
    /**
     * The search_ constants span 0x081f to 0x082d in name order. search_close_btn (0x0825) and
     * search_go_btn (0x0827) sit apart from search_button (0x0821).
     */
    public static final int search_badge=0x7f0a081f;
    public static final int search_bar=0x7f0a0820;
    public static final int search_button=0x7f0a0821;
    public static final int search_close_btn=0x7f0a0825;
    public static final int search_edit_frame=0x7f0a0826;
    public static final int search_go_btn=0x7f0a0827;
    public static final int search_icon=0x7f0a0828;
    public static final int search_mag_icon=0x7f0a0829;
    public static final int search_plate=0x7f0a082a;
    public static final int search_src_text=0x7f0a082c;
    public static final int search_voice_btn=0x7f0a082d;
    public static final int secondary_cta=0x7f0a0830;
    public static final int secondary_label=0x7f0a0831;
    public static final int seeker_gradient=0x7f0a0833;
    public static final int seeker_live_content=0x7f0a0834;
    public static final int seeker_text_layout=0x7f0a0836;
    public static final int segmentedButton=0x7f0a0837;
    public static final int segmentedGroup=0x7f0a0838;
    public static final int select_dialog_listview=0x7f0a083f;
    public static final int selected=0x7f0a0841;
    public static final int selection_type=0x7f0a0846;
    public static final int sex=0x7f0a084a;
    public static final int shadow_bg=0x7f0a084b;
    public static final int share_btn=0x7f0a084c;
    public static final int share_now=0x7f0a084d;
    public static final int shortcut=0x7f0a084e;
    public static final int signature=0x7f0a0859;
    public static final int single=0x7f0a085a;
    /**
     * The three singleSelectDailog_ constants must be written exactly as spelled here (0x085b to
     * 0x085d). single_check_box and the other single_ names sort after them because 'S' sorts
     * below '_'.
     */
    public static final int singleSelectDailog_highValue=0x7f0a085b;
    public static final int singleSelectDailog_lowValue=0x7f0a085c;
    public static final int singleSelectDailog_seekBar=0x7f0a085d;
    public static final int single_check_box=0x7f0a085e;
    public static final int single_check_box_text=0x7f0a085f;
    public static final int single_mode=0x7f0a0860;
    public static final int single_select_diag_tag=0x7f0a0861;
    public static final int slide=0x7f0a0867;
    public static final int small=0x7f0a0868;
    public static final int smallLabel=0x7f0a0869;
    public static final int snackbar_action=0x7f0a086f;
    public static final int snackbar_text=0x7f0a0870;
    public static final int spacer=0x7f0a0876;
    public static final int spinner=0x7f0a087b;
    public static final int spinner_container=0x7f0a087c;
    public static final int split_action_bar=0x7f0a087f;
    public static final int spread=0x7f0a0880;
    public static final int spread_inside=0x7f0a0881;
    public static final int src_atop=0x7f0a0882;
    public static final int src_in=0x7f0a0883;
    public static final int src_over=0x7f0a0884;
    public static final int ssn=0x7f0a0885;
    public static final int standard=0x7f0a0886;
    /**
     * The ten standardized_input constants fill 0x0887 to 0x0890. The directional forms _down and
     * _up are at opposite ends of that run because 'd' sorts first and 'u' last.
     */
    public static final int standardized_input=0x7f0a0887;
    public static final int standardized_input_cta=0x7f0a0888;
    public static final int standardized_input_down=0x7f0a0889;
    public static final int standardized_input_empty_view=0x7f0a088a;
    public static final int standardized_input_label=0x7f0a088b;
    public static final int standardized_input_left_empty_view=0x7f0a088c;
    public static final int standardized_input_right_empty_view=0x7f0a088d;
    public static final int standardized_input_top_divider=0x7f0a088e;
    public static final int standardized_input_top_empty_view=0x7f0a088f;
    public static final int standardized_input_up=0x7f0a0890;
    public static final int start=0x7f0a0891;
    public static final int status=0x7f0a0897;
    public static final int status_bar_latest_event_content=0x7f0a0898;
    public static final int stepped_recycler_list=0x7f0a089b;
    /**
     * These four constants again break alphabetical order. They lie between stepped_recycler_list
     * (0x089b) and stepperLabel (0x08a0) by value, which fits only because the values still rise:
     * 0x089c to 0x089f.
     */
    public static final int dorravia_item_description=0x7f0a089c;
    public static final int dorravia_item_index_text=0x7f0a089d;
    public static final int dorravia_item_line=0x7f0a089e;
    public static final int dorravia_item_title=0x7f0a089f;
    public static final int stepperLabel=0x7f0a08a0;
    public static final int stepperSubLabel=0x7f0a08a1;
    public static final int steps=0x7f0a08a2;
    public static final int stretch=0x7f0a08a3;
    public static final int string_list=0x7f0a08a4;
    public static final int string_list_dialog_textview=0x7f0a08a5;
    public static final int string_picker=0x7f0a08a6;
    public static final int sub_header_text=0x7f0a08ac;
    public static final int sub_title=0x7f0a08ae;
    public static final int sub_title_2=0x7f0a08af;
    public static final int sub_title_3=0x7f0a08b0;
    public static final int sublabel=0x7f0a08b1;
    public static final int submenuarrow=0x7f0a08b2;
    public static final int submit_area=0x7f0a08b4;
    public static final int suggestions_layout=0x7f0a08be;
    public static final int sunday=0x7f0a08c0;
    public static final int sunday_text=0x7f0a08c1;
    public static final int switchtoggle=0x7f0a08c3;
    public static final int tabMode=0x7f0a08c6;
    public static final int tab_container=0x7f0a08c7;
    public static final int tabindicator=0x7f0a08c8;
    public static final int tablayout=0x7f0a08c9;
    /**
     * The tag_ constants form an unbroken run of ten values, 0x08ca to 0x08d3, from
     * tag_accessibility_actions to tag_week_day.
     */
    public static final int tag_accessibility_actions=0x7f0a08ca;
    public static final int tag_accessibility_clickable_spans=0x7f0a08cb;
    public static final int tag_accessibility_heading=0x7f0a08cc;
    public static final int tag_accessibility_pane_title=0x7f0a08cd;
    public static final int tag_choice_item=0x7f0a08ce;
    public static final int tag_screen_reader_focusable=0x7f0a08cf;
    public static final int tag_transition_group=0x7f0a08d0;
    public static final int tag_unhandled_key_event_manager=0x7f0a08d1;
    public static final int tag_unhandled_key_listeners=0x7f0a08d2;
    public static final int tag_week_day=0x7f0a08d3;
    public static final int terrain=0x7f0a08e1;
    /**
     * The test_ constants run 0x08e2 to 0x08e8. Their names pair android and app variants for
     * checkbox and radiobutton, always android first because 'n' sorts before 'p'.
     */
    public static final int test_cell_id_text=0x7f0a08e2;
    public static final int test_cell_indicator=0x7f0a08e3;
    public static final int test_checkbox_android_button_tint=0x7f0a08e4;
    public static final int test_checkbox_app_button_tint=0x7f0a08e5;
    public static final int test_id_text=0x7f0a08e6;
    public static final int test_radiobutton_android_button_tint=0x7f0a08e7;
    public static final int test_radiobutton_app_button_tint=0x7f0a08e8;
    public static final int text=0x7f0a08e9;
    public static final int text1=0x7f0a08ea;
    public static final int text2=0x7f0a08eb;
    public static final int textBlockBottomBorder=0x7f0a08ec;
    public static final int textBlockContainer=0x7f0a08ed;
    public static final int textBlockLayout=0x7f0a08ee;
    public static final int textBlockTopBorder=0x7f0a08ef;
    public static final int textBlockValue=0x7f0a08f0;
    public static final int textBlockValueEdit=0x7f0a08f1;
    public static final int textCheckLabel=0x7f0a08f2;
    /**
     * textInput1 to textInput4 are consecutive (0x08f4 to 0x08f7), but textInputContainer is
     * 0x08f9, two above textInput4. The count of numbered inputs is four, with no textInput0 or
     * textInput5 declared.
     */
    public static final int textInput1=0x7f0a08f4;
    public static final int textInput2=0x7f0a08f5;
    public static final int textInput3=0x7f0a08f6;
    public static final int textInput4=0x7f0a08f7;
    public static final int textInputContainer=0x7f0a08f9;
    public static final int textInputEditText=0x7f0a08fc;
    public static final int textInputLayout=0x7f0a08fe;
    public static final int textLabel=0x7f0a0902;
    public static final int textSpacerNoButtons=0x7f0a0903;
    public static final int textSpacerNoTitle=0x7f0a0904;
    public static final int textTitle=0x7f0a0906;
    public static final int textView=0x7f0a0908;
    public static final int textWatcher=0x7f0a090b;
    /**
     * ASCII order puts the capitalised textInput and textWatcher names first, text_input_ next and
     * textinput_ last, because 'I' and 'W' sort below '_' (0x5f), which sorts below 'i'. So
     * textWatcher is 0x090b, text_input_end_icon 0x090e and textinput_counter 0x0914.
     */
    public static final int text_input_end_icon=0x7f0a090e;
    public static final int text_input_start_icon=0x7f0a090f;
    public static final int textinput_counter=0x7f0a0914;
    public static final int textinput_error=0x7f0a0915;
    public static final int textinput_helper_text=0x7f0a0916;
    public static final int textinput_placeholder=0x7f0a0917;
    public static final int textinput_prefix_text=0x7f0a0918;
    public static final int textinput_suffix_text=0x7f0a0919;
    public static final int thing_proto=0x7f0a091c;
    public static final int thumb_down_image=0x7f0a0924;
    public static final int thumb_up_image=0x7f0a0925;
    public static final int thursday=0x7f0a0929;
    public static final int thursday_text=0x7f0a092a;
    public static final int time=0x7f0a092b;
    public static final int timeSelector=0x7f0a092c;
    public static final int timeSelectorLite=0x7f0a092d;
    public static final int timeSeparatorView=0x7f0a092e;
    public static final int timeSlots=0x7f0a092f;
    public static final int time_picker=0x7f0a0932;
    public static final int title=0x7f0a0944;
    public static final int titleCustomView=0x7f0a0945;
    public static final int titleDividerNoCustom=0x7f0a0946;
    public static final int titleFrame=0x7f0a0947;
    public static final int titleFrameCustomView=0x7f0a0948;
    public static final int title_container=0x7f0a0949;
    public static final int title_template=0x7f0a094c;
    public static final int title_text_view=0x7f0a094e;
    public static final int tivTimeSlot=0x7f0a094f;
    /**
     * The five toast_ constants run 0x0951 to 0x0955. Each _container constant is exactly one
     * above its line constant, and toast_root_view sits between the two pairs.
     */
    public static final int toast_first_line=0x7f0a0951;
    public static final int toast_first_line_container=0x7f0a0952;
    public static final int toast_root_view=0x7f0a0953;
    public static final int toast_second_line=0x7f0a0954;
    public static final int toast_second_line_container=0x7f0a0955;
    public static final int toggle=0x7f0a0956;
    public static final int toolbar=0x7f0a095a;
    public static final int toolbar_content=0x7f0a095f;
    public static final int top=0x7f0a0960;
    public static final int topPanel=0x7f0a0962;
    public static final int top_guide_line=0x7f0a0965;
    public static final int top_view=0x7f0a0966;
    public static final int touch_outside=0x7f0a096d;
    /**
     * The five transition_ constants are consecutive, 0x0971 to 0x0975, with
     * transition_scene_layoutid_cache before transition_transform because 's' precedes 't'.
     */
    public static final int transition_current_scene=0x7f0a0971;
    public static final int transition_layout_save=0x7f0a0972;
    public static final int transition_position=0x7f0a0973;
    public static final int transition_scene_layoutid_cache=0x7f0a0974;
    public static final int transition_transform=0x7f0a0975;
    public static final int triangle=0x7f0a097a;
    public static final int tuesday=0x7f0a097d;
    public static final int tuesday_text=0x7f0a097e;
    public static final int tvEventDate=0x7f0a0983;
    public static final int tvEventJson=0x7f0a0984;
    public static final int tvEventName=0x7f0a0985;
    /**
     * The tv weekday constants sort by abbreviation, not by weekday: tvFri 0x0987, tvMon 0x0988,
     * tvSat 0x098b, tvSun 0x098d, tvThu 0x098e, tvTue 0x0990, tvWed 0x0991. tvSelectedVertical and
     * tvTitle fall between them by spelling.
     */
    public static final int tvFri=0x7f0a0987;
    public static final int tvMon=0x7f0a0988;
    public static final int tvSat=0x7f0a098b;
    public static final int tvSelectedVertical=0x7f0a098c;
    public static final int tvSun=0x7f0a098d;
    public static final int tvThu=0x7f0a098e;
    public static final int tvTitle=0x7f0a098f;
    public static final int tvTue=0x7f0a0990;
    public static final int tvWed=0x7f0a0991;
    public static final int twoInputView=0x7f0a0993;
    /**
     * typeBoolean, typeDate, typeInt and typeString are consecutive (0x0995 to 0x0998). They are
     * plain ints with no link to the Java types their names mention.
     */
    public static final int typeBoolean=0x7f0a0995;
    public static final int typeDate=0x7f0a0996;
    public static final int typeInt=0x7f0a0997;
    public static final int typeString=0x7f0a0998;
    public static final int unchecked=0x7f0a099a;
    public static final int underHeaderContainer=0x7f0a099b;
    public static final int underOverParentView=0x7f0a099c;
    public static final int under_view=0x7f0a099d;
    public static final int underline=0x7f0a099e;
    public static final int uniform=0x7f0a09a0;
    public static final int unknown=0x7f0a09a1;
    public static final int unlabeled=0x7f0a09a2;
    public static final int up=0x7f0a09a7;
    public static final int update=0x7f0a09a8;
    public static final int upgrade_premium=0x7f0a09a9;
    public static final int url=0x7f0a09ad;
    public static final int value=0x7f0a09b8;
    public static final int variable=0x7f0a09b9;
    public static final int verification=0x7f0a09ba;
    public static final int vertical=0x7f0a09c1;
    public static final int vertical_image=0x7f0a09c2;
    public static final int vertical_image_bg=0x7f0a09c3;
    public static final int vertical_image_container=0x7f0a09c4;
    public static final int vertical_label=0x7f0a09c5;
    public static final int vertical_list_item_container=0x7f0a09c7;
    public static final int video_chat_view=0x7f0a09da;
    public static final int viewProviderNavItem=0x7f0a09fa;
    public static final int view_flipper=0x7f0a09fc;
    public static final int view_offset_helper=0x7f0a09fd;
    public static final int viewsListHeaderBarBottom=0x7f0a0a00;
    public static final int viewsListHeaderBarTop=0x7f0a0a01;
    public static final int viewsListHeaderBarTopRule=0x7f0a0a02;
    public static final int viewsListHeaderValue=0x7f0a0a03;
    public static final int viewsTextBlockLayout=0x7f0a0a04;
    public static final int views_booking_mini_card_parent=0x7f0a0a05;
    public static final int visible=0x7f0a0a06;
    public static final int warning_text=0x7f0a0a0f;
    public static final int weak_cta=0x7f0a0a12;
    public static final int webUrl=0x7f0a0a13;
    /**
     * webView, web_view and webview are three distinct consecutive values (0x0a14 to 0x0a16).
     * Choosing the wrong spelling silently gives a different id rather than a compile error.
     */
    public static final int webView=0x7f0a0a14;
    public static final int web_view=0x7f0a0a15;
    public static final int webview=0x7f0a0a16;
    public static final int wednesday=0x7f0a0a18;
    public static final int wednesday_text=0x7f0a0a19;
    /**
     * week (0x0a1a) and weekDayView (0x0a1b) precede the four week_day_ constants (0x0a1c to
     * 0x0a1f) because 'D' sorts below '_'.
     */
    public static final int week=0x7f0a0a1a;
    public static final int weekDayView=0x7f0a0a1b;
    public static final int week_day_checkbox=0x7f0a0a1c;
    public static final int week_day_checkbox_label=0x7f0a0a1d;
    public static final int week_day_container=0x7f0a0a1e;
    public static final int week_day_text=0x7f0a0a1f;
    /**
     * wheel_time1 to wheel_time3 each have a container and a header one above it: 0x0a24 and
     * 0x0a25, 0x0a26 and 0x0a27, 0x0a28 and 0x0a29.
     */
    public static final int wheel_time1_container=0x7f0a0a24;
    public static final int wheel_time1_header=0x7f0a0a25;
    public static final int wheel_time2_container=0x7f0a0a26;
    public static final int wheel_time2_header=0x7f0a0a27;
    public static final int wheel_time3_container=0x7f0a0a28;
    public static final int wheel_time3_header=0x7f0a0a29;
    /**
     * wheel_view_1 to wheel_view_3 step by two, 0x0a2a, 0x0a2c and 0x0a2e, so wheel_view_N is not
     * wheel_view_1 plus N minus 1.
     */
    public static final int wheel_view_1=0x7f0a0a2a;
    public static final int wheel_view_2=0x7f0a0a2c;
    public static final int wheel_view_3=0x7f0a0a2e;
    public static final int wide=0x7f0a0a36;
    public static final int window=0x7f0a0a37;
    public static final int withinBounds=0x7f0a0a39;
    public static final int wrap=0x7f0a0a49;
    public static final int wrap_content=0x7f0a0a4a;
    public static final int year=0x7f0a0a4b;
    public static final int yes=0x7f0a0a4c;
    /**
     * zero_corner_chip and zip hold the two highest values, 0x7f0a0a5b and 0x7f0a0a5c. A constant
     * added after them should keep the values rising so that declaration order and value order
     * still agree.
     */
    public static final int zero_corner_chip=0x7f0a0a5b;
    public static final int zip=0x7f0a0a5c;
}
