/*
 * Holds a fixed table of 1200 named int constants and nothing else: there are no methods, no
 * mutable state and no call order to respect, because other code only reads the fields by name.
 * Every value lies between 2131951616 and 2131952846, and no two fields share a value. The 31
 * numbers in that span that no field holds fall in small gaps, noted where they occur. Values
 * mostly rise by one from each field to the next in source order, but several groups are numbered
 * out of step with their listing, so neither source position nor spelling reliably gives a field's
 * value.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state and every field is read through the
 * class name. Each field is static, final and set from a literal, which makes it a constant
 * variable. Java compiles a reference to such a field as its literal number, so a class that uses
 * one keeps the old value until it is itself recompiled. Such fields may also serve as int switch
 * case labels, and because all values differ, two of them never collide as labels.
 */
public final class StyleResources {
    /**
     * Smallest value in the table; every other field is larger, up to 2131952846 on the last
     * field, a span of 1230. Code that range-checks an int against this table can use those two
     * values as inclusive bounds. Passing the check does not mean the number names a field,
     * because 31 values inside the span are held by none.
     */
    public static final int AccordionList = 2131951616;
    /**
     * One more than AccordionList, since 2131951617 - 2131951616 = 1. Stepping by one from field
     * to field is the usual pattern throughout. That is why the gaps and the out-of-order groups
     * flagged below matter to anyone who locates a field from its number or its neighbour.
     */
    public static final int AccordionList_Item = 2131951617;
    public static final int ActionSheet = 2131951618;
    /**
     * Two more than ActionSheet (2131951618 + 2 = 2131951620), so 2131951619 belongs to no field.
     * Code that starts at ActionSheet and adds one, expecting to reach the next listed name, would
     * land on an unnamed number here.
     */
    public static final int AlertDialog_AppCompat = 2131951620;
    public static final int AlertDialog_AppCompat_Light = 2131951621;
    public static final int AlertsTheme = 2131951622;
    /**
     * From here through Animation_MaterialComponents_BottomSheetDialog the values run 2131951623
     * to 2131951628 with no gap and in source order. A field's value in this run is the first
     * value plus its distance from it: the sixth field, five steps on, is 2131951623 + 5 =
     * 2131951628.
     */
    public static final int AndroidThemeColorAccentYellow = 2131951623;
    public static final int Animation_AppCompat_Dialog = 2131951624;
    public static final int Animation_AppCompat_DropDownUp = 2131951625;
    public static final int Animation_AppCompat_Tooltip = 2131951626;
    public static final int Animation_Design_BottomSheetDialog = 2131951627;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951628;
    public static final int AppBarTheme = 2131951629;
    /**
     * AppBarTheme above holds 2131951629 and this field holds 2131951631, so 2131951630 is unused.
     * This is the second single-number gap in the table.
     */
    public static final int AppTheme = 2131951631;
    /**
     * ApplicationItemStyle, its CC variant and its _blur variant take 2131951632, 2131951633 and
     * 2131951634 in the order listed. Here a plain name and its suffixed variants are numbered
     * exactly as they appear in source.
     */
    public static final int ApplicationItemStyle = 2131951632;
    public static final int ApplicationItemStyleCC = 2131951633;
    public static final int ApplicationItemStyle_blur = 2131951634;
    /**
     * The two AttributeBooleanTextStyle fields take 2131951635 and 2131951636. The base name comes
     * first and the _Dark variant one higher, the same base-then-suffix numbering seen with
     * ApplicationItemStyle above.
     */
    public static final int AttributeBooleanTextStyle = 2131951635;
    public static final int AttributeBooleanTextStyle_Dark = 2131951636;
    /**
     * The field above ends at 2131951636 and this one starts at 2131951645. The eight numbers
     * 2131951637 through 2131951644 have no field, the widest gap anywhere in this table.
     */
    public static final int Avatar_large = 2131951645;
    public static final int Avatar_medium = 2131951646;
    public static final int Avatar_small = 2131951647;
    /**
     * The six Avatar fields take 2131951645 to 2131951650 in the alphabetical order of their
     * suffixes: large, medium, small, super_large, super_small, ultra_large. Their numeric order
     * follows the spelling of those suffixes, not any ranking the words might suggest. Comparing
     * two of these values therefore says nothing about which variant is bigger.
     */
    public static final int Avatar_super_large = 2131951648;
    public static final int Avatar_super_small = 2131951649;
    public static final int Avatar_ultra_large = 2131951650;
    /**
     * The Base_ fields start here, one past Avatar_ultra_large at 2131951650. They continue
     * without a missing number up to Base_Widget_MaterialComponents_TextView at 2131951870: 220
     * fields for 220 consecutive values. Inside that run, though, source order and value order
     * part in several places, each noted below.
     */
    public static final int Base_AlertDialog_AppCompat = 2131951651;
    public static final int Base_AlertDialog_AppCompat_Light = 2131951652;
    public static final int Base_Animation_AppCompat_Dialog = 2131951653;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951654;
    public static final int Base_Animation_AppCompat_Tooltip = 2131951655;
    public static final int Base_CardView = 2131951656;
    /**
     * Listed before Base_DialogWindowTitle_AppCompat, yet it holds the higher number: 2131951658
     * here against 2131951657 on the next field. A scan in source order sees the values step down
     * by one across this pair. A binary search over the values in listed order would therefore
     * miss one of the two.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951658;
    /**
     * Holds 2131951657, one below the field listed just above it and one above Base_CardView at
     * 2131951656. Ordered by value, this field sits between Base_CardView and the Background field
     * rather than after them.
     */
    public static final int Base_DialogWindowTitle_AppCompat = 2131951657;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951659;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951660;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951661;
    /**
     * Opens an unbroken run of 52 fields, from 2131951662 to
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2131951713, with values rising by one
     * in source order and no swaps. Any field's value here is 2131951662 plus its distance from
     * this field. For example, Base_TextAppearance_AppCompat_Body2, two fields on, is 2131951664.
     */
    public static final int Base_TextAppearance_AppCompat = 2131951662;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951663;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951664;
    public static final int Base_TextAppearance_AppCompat_Button = 2131951665;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131951666;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951667;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951668;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951669;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951670;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131951671;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951672;
    public static final int Base_TextAppearance_AppCompat_Large = 2131951673;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951674;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951675;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951676;
    /**
     * Still inside the 52-field run: this field is fifteen places after
     * Base_TextAppearance_AppCompat, so 2131951662 + 15 = 2131951677, which matches its value.
     * Inserting or removing a field anywhere in this stretch would change that offset for every
     * field after it.
     */
    public static final int Base_TextAppearance_AppCompat_Medium = 2131951677;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951678;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131951679;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951680;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951681;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951682;
    public static final int Base_TextAppearance_AppCompat_Small = 2131951683;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951684;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951685;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951686;
    public static final int Base_TextAppearance_AppCompat_Title = 2131951687;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951688;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951689;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951690;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951691;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951692;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951693;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951694;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951695;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951696;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951697;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951698;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951699;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951700;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951701;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951702;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951703;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951704;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951705;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951706;
    /**
     * The MaterialComponents text fields continue the same run straight from the AppCompat ones
     * above without a skipped number: Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem
     * holds 2131951706 and this holds 2131951707.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951707;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951708;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951709;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951710;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951711;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951712;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951713;
    /**
     * Base_Theme_AppCompat starts a group where the DialogWhenLarge names are numbered after their
     * Dialog_ siblings even though they are listed before them. This field and CompactMenu take
     * 2131951714 and 2131951715 in plain order; the swap begins with the Dialog fields below.
     */
    public static final int Base_Theme_AppCompat = 2131951714;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951715;
    public static final int Base_Theme_AppCompat_Dialog = 2131951716;
    /**
     * Listed directly after Base_Theme_AppCompat_Dialog (2131951716) but numbered after the three
     * Dialog_ fields that follow it: Dialog_Alert 2131951717, Dialog_FixedSize 2131951718,
     * Dialog_MinWidth 2131951719, then this at 2131951720. The same placement recurs in every
     * Dialog group of the Base_Theme_ and Theme_ fields.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951720;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951717;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951718;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951719;
    /**
     * Numbering resumes in source order at 2131951721, one past
     * Base_Theme_AppCompat_DialogWhenLarge. The largest value so far therefore sits four fields
     * above this one rather than directly above it.
     */
    public static final int Base_Theme_AppCompat_Light = 2131951721;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951722;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951723;
    /**
     * The same shape as the non-Light group: Light_Dialog is 2131951723, its three underscore
     * variants take 2131951724 to 2131951726, and this WhenLarge name, although listed before
     * them, holds 2131951727.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951727;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951724;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951725;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951726;
    /**
     * The MaterialComponents theme fields begin at 2131951728, one past
     * Base_Theme_AppCompat_Light_DialogWhenLarge. Source order is broken again only at the two
     * DialogWhenLarge names that follow.
     */
    public static final int Base_Theme_MaterialComponents = 2131951728;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951729;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951730;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951731;
    /**
     * Dialog holds 2131951731, and the four Dialog_ variants listed after this field (Alert,
     * Bridge, FixedSize, MinWidth) take 2131951732 to 2131951735. This field, listed ahead of
     * them, holds 2131951736.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951736;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951732;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951733;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951734;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951735;
    /**
     * Back in source order: Light is 2131951737, one past
     * Base_Theme_MaterialComponents_DialogWhenLarge.
     */
    public static final int Base_Theme_MaterialComponents_Light = 2131951737;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951738;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951739;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951740;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951741;
    /**
     * Light_Dialog is 2131951741, its four underscore variants take 2131951742 to 2131951745, and
     * this field holds 2131951746. That makes it the largest value among all the Base_Theme_
     * fields, although it is not the last of them in source.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951746;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951742;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951743;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951744;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951745;
    /**
     * The Base_ThemeOverlay fields resume plain ascending order at 2131951747, exactly one past
     * the 2131951746 that ended the Base_Theme_ values. So the largest value of the previous group
     * sits five fields above, not directly above.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951747;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951748;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951749;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951750;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951751;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951752;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951753;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951754;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951755;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951756;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951757;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951758;
    /**
     * The twelve Base_V14 fields take 2131951759 to 2131951770 in listed order with no swap. Here
     * the _Bridge variants follow their base names both in source and in value.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2131951759;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951760;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951761;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951762;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951763;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951764;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951765;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951766;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951767;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951768;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951769;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951770;
    /**
     * The nine Base_V21 fields hold 2131951771 to 2131951779 in listed order. The V22, V23, V26
     * and V28 fields after them continue without a gap to 2131951788.
     */
    public static final int Base_V21_Theme_AppCompat = 2131951771;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951772;
    public static final int Base_V21_Theme_AppCompat_Light = 2131951773;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951774;
    public static final int Base_V21_Theme_MaterialComponents = 2131951775;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951776;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951777;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951778;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951779;
    /**
     * The digits after V compare as text here, yet the listed order V21, V22, V23, V26, V28 and
     * then V7 below is also the value order. The V7 fields therefore hold the higher numbers,
     * 2131951789 onward, even though 7 is the smallest of these digits.
     */
    public static final int Base_V22_Theme_AppCompat = 2131951780;
    public static final int Base_V22_Theme_AppCompat_Light = 2131951781;
    public static final int Base_V23_Theme_AppCompat = 2131951782;
    public static final int Base_V23_Theme_AppCompat_Light = 2131951783;
    public static final int Base_V26_Theme_AppCompat = 2131951784;
    public static final int Base_V26_Theme_AppCompat_Light = 2131951785;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951786;
    public static final int Base_V28_Theme_AppCompat = 2131951787;
    public static final int Base_V28_Theme_AppCompat_Light = 2131951788;
    /**
     * The eight Base_V7 fields run 2131951789 to 2131951796. Base_V7_Widget_AppCompat_Toolbar, the
     * last of them, is one below the first Base_Widget field at 2131951797.
     */
    public static final int Base_V7_Theme_AppCompat = 2131951789;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951790;
    public static final int Base_V7_Theme_AppCompat_Light = 2131951791;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951792;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951793;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951794;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131951795;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951796;
    /**
     * The Base_Widget_AppCompat fields start here. Their only departure from source order is the
     * ButtonBar pair below, which holds values higher than the Button_ variants listed after it.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131951797;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951798;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951799;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951800;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951801;
    public static final int Base_Widget_AppCompat_ActionButton = 2131951802;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951803;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951804;
    public static final int Base_Widget_AppCompat_ActionMode = 2131951805;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951806;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951807;
    public static final int Base_Widget_AppCompat_Button = 2131951808;
    /**
     * Listed before the five Button_ variants but numbered after them:
     * Base_Widget_AppCompat_Button is 2131951808, the variants Borderless through Small take
     * 2131951809 to 2131951813, and this field and ButtonBar_AlertDialog hold 2131951814 and
     * 2131951815.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951814;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951815;
    /**
     * Drops back from ButtonBar_AlertDialog's 2131951815 to 2131951809, the value right after
     * Base_Widget_AppCompat_Button. The five Button_ fields from here fill 2131951809 through
     * 2131951813.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951809;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951810;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951811;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131951812;
    public static final int Base_Widget_AppCompat_Button_Small = 2131951813;
    /**
     * Numbering continues from the ButtonBar pair, not from Button_Small directly above:
     * 2131951815 + 1 = 2131951816. Code that assumes each value is one more than the field above
     * would get 2131951814 here, which is ButtonBar's value.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951816;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951817;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951818;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951819;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951820;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951821;
    public static final int Base_Widget_AppCompat_EditText = 2131951822;
    public static final int Base_Widget_AppCompat_ImageButton = 2131951823;
    /**
     * The Light_ActionBar and Light_PopupMenu fields keep strict source order, 2131951824 to
     * 2131951831. Each _Inverse variant comes directly after the field it extends, as with TabText
     * at 2131951827 and TabText_Inverse at 2131951828.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951824;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951825;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951826;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951827;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951828;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951829;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951830;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951831;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131951832;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951833;
    public static final int Base_Widget_AppCompat_ListView = 2131951834;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951835;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951836;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131951837;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951838;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131951839;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131951840;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951841;
    public static final int Base_Widget_AppCompat_RatingBar = 2131951842;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951843;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951844;
    public static final int Base_Widget_AppCompat_SearchView = 2131951845;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951846;
    public static final int Base_Widget_AppCompat_SeekBar = 2131951847;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951848;
    public static final int Base_Widget_AppCompat_Spinner = 2131951849;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951850;
    public static final int Base_Widget_AppCompat_TextView = 2131951851;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951852;
    public static final int Base_Widget_AppCompat_Toolbar = 2131951853;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951854;
    /**
     * Sits between the AppCompat widget fields ending at 2131951854 and the MaterialComponents
     * ones starting at 2131951856, with no number skipped on either side.
     */
    public static final int Base_Widget_Design_TabLayout = 2131951855;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951856;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951857;
    public static final int Base_Widget_MaterialComponents_Chip = 2131951858;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951859;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951860;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951861;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951862;
    /**
     * The four ProgressIndicator fields take 2131951863 to 2131951866 in the alphabetical order of
     * their suffixes: none, Circular, Custom, Linear.
     */
    public static final int Base_Widget_MaterialComponents_ProgressIndicator = 2131951863;
    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Circular = 2131951864;
    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Custom = 2131951865;
    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Linear = 2131951866;
    public static final int Base_Widget_MaterialComponents_Slider = 2131951867;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951868;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951869;
    public static final int Base_Widget_MaterialComponents_TextView = 2131951870;
    /**
     * One past the last Base_ field (2131951870 + 1 = 2131951871), so the Base_ run and the names
     * after it meet without a gap.
     */
    public static final int BookingDialogs = 2131951871;
    public static final int BottomTabLayoutStyle = 2131951872;
    public static final int ButtonComponent = 2131951873;
    public static final int CalendarView = 2131951874;
    /**
     * CalendarView above holds 2131951874 and this field 2131951878. The three numbers 2131951875
     * to 2131951877 have no field.
     */
    public static final int CardView = 2131951878;
    public static final int CardView_Dark = 2131951879;
    public static final int CardView_Light = 2131951880;
    /**
     * The CareActionBar and Care fields, together with the three CircularImageViewStyle fields
     * after them, take 2131951881 to 2131951888 in listed order. The next gap follows right after
     * CircularImageViewStyle_small_new.
     */
    public static final int CareActionBarSpinner = 2131951881;
    public static final int CareActionBarSpinnerText = 2131951882;
    public static final int CareAppTheme = 2131951883;
    public static final int CareButtonText = 2131951884;
    public static final int CareNudgeStyle = 2131951885;
    public static final int CircularImageViewStyle = 2131951886;
    public static final int CircularImageViewStyle_small = 2131951887;
    public static final int CircularImageViewStyle_small_new = 2131951888;
    /**
     * CircularImageViewStyle_small_new holds 2131951888 and this field 2131951890, so 2131951889
     * is unused.
     */
    public static final int CustomBottomSheetDialogTheme = 2131951890;
    public static final int CustomBottomSheetStyle = 2131951891;
    public static final int CustomCareDialog = 2131951892;
    public static final int CustomEditText = 2131951893;
    public static final int CustomProgressbar = 2131951894;
    /**
     * CustomProgressbar holds 2131951894 and this field 2131951896, so 2131951895 is unused. That
     * makes three single gaps within the few fields that begin with C.
     */
    public static final int CustomTabGroup = 2131951896;
    public static final int DatePickerDialogStyle = 2131951897;
    public static final int Dialogs = 2131951898;
    public static final int DialogsTitle = 2131951899;
    public static final int DropDownList = 2131951900;
    /**
     * DropDownList and this field differ in how their names capitalise the letter d in down. They
     * are separate constants, 2131951900 and 2131951902, with 2131951901 unused between them, so
     * mistyping one name for the other yields a different number.
     */
    public static final int DropdownTextLabel = 2131951902;
    /**
     * Values run without a gap from here, 2131951903, to HomeTabTextStyle at 2131951911: nine
     * fields for nine consecutive numbers.
     */
    public static final int EBureauTheme = 2131951903;
    public static final int EditFieldStyle = 2131951904;
    public static final int EditTextStyle = 2131951905;
    public static final int EmptyTheme = 2131951906;
    public static final int FloatingActionBarText = 2131951907;
    public static final int FreeFormStyle = 2131951908;
    public static final int HelpDialog = 2131951909;
    public static final int HelpDialogTitle = 2131951910;
    public static final int HomeTabTextStyle = 2131951911;
    /**
     * Starts thirteen fields that share one name prefix and take 2131951912 to 2131951924 with no
     * gap. Their prefix begins with S, yet they are listed between names starting with H and I,
     * and values still rise by one across them. Numbering here follows source position, not the
     * spelling of the prefix.
     */
    public static final int SolveraActionSheetDialogTheme = 2131951912;
    public static final int SolveraActionSheetStyle = 2131951913;
    public static final int SolveraTheme = 2131951914;
    /**
     * Among the Theme_ variants of this prefixed group, the Backdrop and Surface suffixes
     * interleave by spelling: EnergyBackdrop, FreshBackdrop, HappyBackdrop, HappySurface,
     * LushSurface, NewSurface, TenderSurface, TrustBackdrop hold 2131951915 to 2131951922.
     * Consecutive numbers therefore do not group the two kinds of suffix.
     */
    public static final int SolveraTheme_EnergyBackdrop = 2131951915;
    public static final int SolveraTheme_FreshBackdrop = 2131951916;
    public static final int SolveraTheme_HappyBackdrop = 2131951917;
    public static final int SolveraTheme_HappySurface = 2131951918;
    public static final int SolveraTheme_LushSurface = 2131951919;
    public static final int SolveraTheme_NewSurface = 2131951920;
    public static final int SolveraTheme_TenderSurface = 2131951921;
    public static final int SolveraTheme_TrustBackdrop = 2131951922;
    public static final int SolveraTooltip = 2131951923;
    public static final int SolveraWriteReviewSheetDialogTheme = 2131951924;
    /**
     * InAppNotificationImageViewStyle holds 2131951925, one past the last field of the prefixed
     * group above. So that group slots into the numbering without a gap on either side.
     */
    public static final int InAppNotificationImageViewStyle = 2131951925;
    public static final int InAppNotificationMessageLayoutStyle = 2131951926;
    public static final int InAppNotificationMessageStyle = 2131951927;
    public static final int InAppNotificationParentStyle = 2131951928;
    public static final int InAppNotificationTitleStyle = 2131951929;
    public static final int IncrementalSelector = 2131951930;
    public static final int InlineActivityIndicator = 2131951931;
    /**
     * InlineActivityIndicator holds 2131951931 and this field 2131951933, so 2131951932 is unused.
     */
    public static final int IsImageStyle = 2131951933;
    public static final int IsImageStyle_Minus = 2131951934;
    public static final int IsImageStyle_Plus = 2131951935;
    public static final int IsTextStyle = 2131951936;
    public static final int IsTextStyle_Label = 2131951937;
    public static final int IsTextStyle_Value = 2131951938;
    /**
     * The four Is_Custom_ fields hold 2131951939 to 2131951942. They come after the IsImageStyle
     * and IsTextStyle fields both in source and in value, because Is followed by an underscore is
     * listed and numbered after Is followed by a letter here.
     */
    public static final int Is_Custom_Label_Style = 2131951939;
    public static final int Is_Custom_Minus_Style = 2131951940;
    public static final int Is_Custom_Plus_Style = 2131951941;
    public static final int Is_Custom_Value_Style = 2131951942;
    /**
     * LargeButton continues at 2131951943. From here to NPWidget_NumberPicker at 2131951967 the 25
     * fields take 25 consecutive values in listed order.
     */
    public static final int LargeButton = 2131951943;
    public static final int LastMessageStatus = 2131951944;
    public static final int LocationZip = 2131951945;
    public static final int MD_ActionButton = 2131951946;
    public static final int MD_ActionButtonStacked = 2131951947;
    public static final int MD_Dark = 2131951948;
    public static final int MD_Light = 2131951949;
    /**
     * The ten MaterialAlertDialog fields hold 2131951950 to 2131951959. Each CenterStacked variant
     * comes directly after its base name in both source and value, for example Title_Icon at
     * 2131951954 and Title_Icon_CenterStacked at 2131951955.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131951950;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951951;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951952;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951953;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951954;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951955;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951956;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951957;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951958;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951959;
    public static final int MenuTextButtonPill = 2131951960;
    public static final int MenuTextButtonPillUnfilled = 2131951961;
    public static final int MessageThreadItemStyle = 2131951962;
    public static final int MessagingBarActionSheetItemText = 2131951963;
    /**
     * The four NPWidget fields take 2131951964 to 2131951967. Holo_Light_NumberPicker is numbered
     * before Holo_NumberPicker, the same order in which they are listed.
     */
    public static final int NPWidget = 2131951964;
    public static final int NPWidget_Holo_Light_NumberPicker = 2131951965;
    public static final int NPWidget_Holo_NumberPicker = 2131951966;
    public static final int NPWidget_NumberPicker = 2131951967;
    /**
     * NavigationItem holds 2131951968, but the next field in source, NavigationItemImage, holds
     * 2131951972. The three numbers between belong to NavigationItem_NoPadding,
     * NavigationItem_NoTopAndBottomPadding and NavigationItem_SmallTopAndBottomPadding, which are
     * listed after all the NavigationItemText fields.
     */
    public static final int NavigationItem = 2131951968;
    /**
     * The sixteen NavigationItemImage fields run 2131951972 to 2131951987 in listed order. The
     * NavigationItemSecondaryText and NavigationItemText fields that follow continue the count up
     * to 2131952001.
     */
    public static final int NavigationItemImage = 2131951972;
    public static final int NavigationItemImage_CCImage = 2131951973;
    public static final int NavigationItemImage_Center = 2131951974;
    public static final int NavigationItemImage_CenterInElements = 2131951975;
    public static final int NavigationItemImage_CenterLeft = 2131951976;
    public static final int NavigationItemImage_CenterLeftMargin = 2131951977;
    public static final int NavigationItemImage_CenterRight = 2131951978;
    public static final int NavigationItemImage_Fifteen = 2131951979;
    public static final int NavigationItemImage_Fifteen_LeftLeaning = 2131951980;
    public static final int NavigationItemImage_LeftLeaning = 2131951981;
    public static final int NavigationItemImage_Medium = 2131951982;
    public static final int NavigationItemImage_Medium_LeftLeaning = 2131951983;
    public static final int NavigationItemImage_RightLeaning = 2131951984;
    public static final int NavigationItemImage_Small = 2131951985;
    public static final int NavigationItemImage_Small_DropDown = 2131951986;
    public static final int NavigationItemImage_VerySmall = 2131951987;
    public static final int NavigationItemSecondaryText = 2131951988;
    /**
     * NavigationItemText holds 2131951989, and its twelve underscore variants follow one by one to
     * NavigationItemText_TwoLine_Dark at 2131952001. That is the largest NavigationItem-prefixed
     * value.
     */
    public static final int NavigationItemText = 2131951989;
    public static final int NavigationItemText_Bold = 2131951990;
    public static final int NavigationItemText_Bold_Dark = 2131951991;
    public static final int NavigationItemText_Center = 2131951992;
    public static final int NavigationItemText_Center_Right = 2131951993;
    public static final int NavigationItemText_Center_Right_Dark = 2131951994;
    public static final int NavigationItemText_Center_Right_Dark_LayAtRight = 2131951995;
    public static final int NavigationItemText_Dark = 2131951996;
    public static final int NavigationItemText_Dark_Ellipsize = 2131951997;
    public static final int NavigationItemText_Green = 2131951998;
    public static final int NavigationItemText_MaxWidth = 2131951999;
    public static final int NavigationItemText_TwoLine = 2131952000;
    public static final int NavigationItemText_TwoLine_Dark = 2131952001;
    /**
     * Listed after the NavigationItemText fields but numbered right after NavigationItem:
     * 2131951968 + 1 = 2131951969. With the two fields after it, this group fills 2131951969 to
     * 2131951971. Source order therefore jumps back by 32 here, from 2131952001 to 2131951969.
     */
    public static final int NavigationItem_NoPadding = 2131951969;
    public static final int NavigationItem_NoTopAndBottomPadding = 2131951970;
    public static final int NavigationItem_SmallTopAndBottomPadding = 2131951971;
    /**
     * After the NavigationItem_ values end at 2131951971, counting does not restart here.
     * NearTermDateSelector continues from the largest value so far, 2131952001, with 2131952002.
     */
    public static final int NearTermDateSelector = 2131952002;
    public static final int NearTermDateSelectorItemStyle = 2131952003;
    public static final int NearTermDateSelectorLayout = 2131952004;
    public static final int NearTermDateSelectorListItemIndicatorStyle = 2131952005;
    public static final int NearTermDateSelectorListItemTextStyle = 2131952006;
    public static final int NearTermDateSelectorListItemTextStyle_DateTextStyle = 2131952007;
    public static final int NearTermDateSelectorListItemTextStyle_DayTextStyle = 2131952008;
    public static final int NearTermDateSelectorListItemTextStyle_MonthTextStyle = 2131952009;
    /**
     * Unlike the NavigationItem group, the underscore variants of NearTermDateSelector (_Date,
     * _Divider, _Divider_Bottom) are both listed and numbered after the ListItem fields, at
     * 2131952010 to 2131952012. An ordering rule inferred from one family does not carry over to
     * the other.
     */
    public static final int NearTermDateSelector_Date = 2131952010;
    public static final int NearTermDateSelector_Divider = 2131952011;
    public static final int NearTermDateSelector_Divider_Bottom = 2131952012;
    /**
     * The NewIndicator, Nudge and NumberPicker fields and the two PhoneNum fields hold 2131952013
     * to 2131952022 in listed order. Nudge and NudgeAnimation come before NudgeStyle, which is
     * followed by NudgeStyleTest1.
     */
    public static final int NewIndicator = 2131952013;
    public static final int NewIndicatorTab = 2131952014;
    public static final int Nudge = 2131952015;
    public static final int NudgeAnimation = 2131952016;
    public static final int NudgeStyle = 2131952017;
    public static final int NudgeStyleTest1 = 2131952018;
    public static final int NumberPickerStyle = 2131952019;
    public static final int OverflowMenuAnimationStyle = 2131952020;
    public static final int PhoneNumOkCTAStyle = 2131952021;
    public static final int PhoneNumStyle = 2131952022;
    /**
     * The fourteen Platform_ fields take 2131952023 to 2131952036 in listed order. The V21 and V25
     * variants follow the unversioned ones both in source and in value.
     */
    public static final int Platform_AppCompat = 2131952023;
    public static final int Platform_AppCompat_Light = 2131952024;
    public static final int Platform_MaterialComponents = 2131952025;
    public static final int Platform_MaterialComponents_Dialog = 2131952026;
    public static final int Platform_MaterialComponents_Light = 2131952027;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131952028;
    public static final int Platform_ThemeOverlay_AppCompat = 2131952029;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952030;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952031;
    public static final int Platform_V21_AppCompat = 2131952032;
    public static final int Platform_V21_AppCompat_Light = 2131952033;
    public static final int Platform_V25_AppCompat = 2131952034;
    public static final int Platform_V25_AppCompat_Light = 2131952035;
    public static final int Platform_Widget_AppCompat_Spinner = 2131952036;
    /**
     * The nine Popover fields take 2131952037 to 2131952045. The three PopoverDoubleCta,
     * PopoverImageSingleCta and PopoverSingleCta names come before PopoverStyle and its underscore
     * variants in both source and value.
     */
    public static final int PopoverDoubleCta = 2131952037;
    public static final int PopoverImageSingleCta = 2131952038;
    public static final int PopoverSingleCta = 2131952039;
    public static final int PopoverStyle = 2131952040;
    public static final int PopoverStyle_DeEmphasizedLink = 2131952041;
    public static final int PopoverStyle_GreySelection = 2131952042;
    public static final int PopoverStyle_ImageDeEmphasizedLink = 2131952043;
    public static final int PopoverStyle_ImageDoubleCta = 2131952044;
    public static final int PopoverStyle_ImageGreySelection = 2131952045;
    /**
     * PrimaryButton holds 2131952046. Its underscore variants are listed after the
     * PrimaryButtonWithIcon fields but are numbered first, from 2131952047, while the WithIcon
     * fields hold 2131952064 and up. Value order and source order part sharply in this group.
     */
    public static final int PrimaryButton = 2131952046;
    /**
     * PrimaryButtonWithIcon holds 2131952064, eighteen past PrimaryButton. Its own underscore
     * variants _Red, _Small and _White are listed after the ImageStyle and TextStyle fields but
     * take 2131952065 to 2131952067, ahead of them.
     */
    public static final int PrimaryButtonWithIcon = 2131952064;
    /**
     * The five ImageStyle and TextStyle fields take 2131952068 to 2131952072. They are listed
     * before the PrimaryButtonWithIcon_ variants, whose values are three to seven lower.
     */
    public static final int PrimaryButtonWithIconImageStyle = 2131952068;
    public static final int PrimaryButtonWithIconImageStyle_Small = 2131952069;
    public static final int PrimaryButtonWithIconTextStyle = 2131952070;
    public static final int PrimaryButtonWithIconTextStyle_Small = 2131952071;
    public static final int PrimaryButtonWithIconTextStyle_black = 2131952072;
    /**
     * Numbered right after PrimaryButtonWithIcon: 2131952064 + 1 = 2131952065. The value directly
     * above this line, 2131952072, is seven higher, so a reader stepping down the list sees the
     * numbers fall here.
     */
    public static final int PrimaryButtonWithIcon_Red = 2131952065;
    public static final int PrimaryButtonWithIcon_Small = 2131952066;
    public static final int PrimaryButtonWithIcon_White = 2131952067;
    /**
     * Numbering drops back from 2131952067 directly above to 2131952047, the value right after
     * PrimaryButton. The sixteen PrimaryButton_ fields from here through
     * PrimaryButton_xLarge_white fill 2131952047 to 2131952063, except 2131952057.
     */
    public static final int PrimaryButton_Grey = 2131952047;
    public static final int PrimaryButton_Small = 2131952048;
    public static final int PrimaryButton_Small_Green = 2131952049;
    public static final int PrimaryButton_Small_Grey = 2131952050;
    public static final int PrimaryButton_Small_Grey_DoubleCta = 2131952051;
    public static final int PrimaryButton_Small_Grey_SingleCta = 2131952052;
    public static final int PrimaryButton_Small_Grey_Weighted = 2131952053;
    public static final int PrimaryButton_Small_Grey_xLarge = 2131952054;
    public static final int PrimaryButton_Small_Transparent = 2131952055;
    public static final int PrimaryButton_Small_Weighted = 2131952056;
    /**
     * PrimaryButton_Small_Weighted holds 2131952056 and this field 2131952058, so 2131952057 has
     * no field. That single gap is why sixteen fields span seventeen numbers.
     */
    public static final int PrimaryButton_Transparent = 2131952058;
    public static final int PrimaryButton_Transparent_RedBorder = 2131952059;
    public static final int PrimaryButton_Weighted = 2131952060;
    public static final int PrimaryButton_White = 2131952061;
    public static final int PrimaryButton_xLarge = 2131952062;
    public static final int PrimaryButton_xLarge_white = 2131952063;
    /**
     * ProgressBar holds 2131952073, and ProgressBarStyle below is listed next yet holds
     * 2131952077. The ProgressBar_ variants Continuous, Continuous_Padded and Steps, listed after
     * it, fill 2131952074 to 2131952076.
     */
    public static final int ProgressBar = 2131952073;
    public static final int ProgressBarStyle = 2131952077;
    /**
     * Steps back from ProgressBarStyle's 2131952077 to 2131952074, one past ProgressBar. This is
     * the same pattern as the NavigationItem and PrimaryButton groups, where underscore variants
     * are numbered before a longer name that shares the prefix.
     */
    public static final int ProgressBar_Continuous = 2131952074;
    public static final int ProgressBar_Continuous_Padded = 2131952075;
    public static final int ProgressBar_Steps = 2131952076;
    /**
     * Continues from ProgressBarStyle, 2131952077 + 1 = 2131952078, not from ProgressBar_Steps
     * directly above, which holds 2131952076.
     */
    public static final int PromptStringPicker = 2131952078;
    public static final int RadioButtonStyle = 2131952079;
    public static final int RecyclerViewStyle = 2131952080;
    /**
     * RecyclerViewStyle holds 2131952080 and this field 2131952082, so 2131952081 is unused.
     */
    public static final int RollDownNeutralCustomTextview = 2131952082;
    public static final int RollDownPositiveCustomTextview = 2131952083;
    public static final int RollDownToast = 2131952084;
    /**
     * The fifteen RtlOverlay fields take 2131952085 to 2131952099 in listed order, and the two
     * RtlUnderlay fields continue at 2131952100 and 2131952101.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952085;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952086;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952087;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952088;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952089;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952090;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952091;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952092;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952093;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952094;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952095;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952096;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952097;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952098;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952099;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952100;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952101;
    public static final int ScrollViewFadeStyle = 2131952102;
    public static final int ScrollViewStyle = 2131952103;
    public static final int SecondaryButton = 2131952104;
    public static final int SecondaryButton_Grey = 2131952105;
    public static final int SecondaryButton_Small = 2131952106;
    public static final int SecondaryButton_Small_Grey = 2131952107;
    /**
     * Listed right after SecondaryButton_Small_Grey (2131952107) but numbered after the five
     * Small_Grey_ variants that follow it. Those take 2131952108 to 2131952112, and this field
     * holds 2131952113.
     */
    public static final int SecondaryButton_Small_GreyThick = 2131952113;
    /**
     * Drops back from 2131952113 to 2131952108, one past SecondaryButton_Small_Grey. The five
     * fields from here through Small_Grey_Weighted fill 2131952108 to 2131952112 in listed order.
     */
    public static final int SecondaryButton_Small_Grey_DoubleCta = 2131952108;
    public static final int SecondaryButton_Small_Grey_ExtraSmall = 2131952109;
    public static final int SecondaryButton_Small_Grey_Medium = 2131952110;
    public static final int SecondaryButton_Small_Grey_TwoStates = 2131952111;
    public static final int SecondaryButton_Small_Grey_Weighted = 2131952112;
    /**
     * Continues from Small_GreyThick, 2131952113 + 1 = 2131952114, not from Small_Grey_Weighted
     * directly above, which holds 2131952112.
     */
    public static final int SecondaryButton_Small_Weighted = 2131952114;
    public static final int SecondaryButton_Small_White = 2131952115;
    public static final int SecondaryButton_Weighted = 2131952116;
    /**
     * SecondaryButton_Weighted holds 2131952116 and this field 2131952118, so 2131952117 is
     * unused. The name starts a separate Secondary_ family rather than extending the
     * SecondaryButton ones.
     */
    public static final int Secondary_layout = 2131952118;
    public static final int Secondary_layout_Transparent = 2131952119;
    /**
     * The nine SegmentControl fields take 2131952120 to 2131952128. The TwoOptions variants and
     * their Left and Right selector styles come after the Centre, Left and Right selector styles
     * in both source and value.
     */
    public static final int SegmentControl = 2131952120;
    public static final int SegmentControlButton = 2131952121;
    public static final int SegmentControlButton_CentreSelectorStyle = 2131952122;
    public static final int SegmentControlButton_LeftSelectorStyle = 2131952123;
    public static final int SegmentControlButton_RightSelectorStyle = 2131952124;
    public static final int SegmentControlButton_TwoOptions = 2131952125;
    public static final int SegmentControlButton_TwoOptions_LeftSelectorStyle = 2131952126;
    public static final int SegmentControlButton_TwoOptions_RightSelectorStyle = 2131952127;
    public static final int SegmentControlImageStyle = 2131952128;
    public static final int SelectedTabTextStyle = 2131952129;
    public static final int SelectorLabel = 2131952130;
    public static final int SelectorText = 2131952131;
    /**
     * The six ShapeAppearance fields and the fifteen ShapeAppearanceOverlay fields after them run
     * 2131952132 to 2131952152 in listed order with no gap.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131952132;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952133;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952134;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952135;
    public static final int ShapeAppearance_MaterialComponents_Test = 2131952136;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952137;
    public static final int ShapeAppearanceOverlay = 2131952138;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952139;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952140;
    public static final int ShapeAppearanceOverlay_Cut = 2131952141;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952142;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952143;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952144;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952145;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952146;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952147;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952148;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952149;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952150;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952151;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952152;
    /**
     * Starts three fields that share a prefix beginning with D, yet they are listed between
     * ShapeAppearanceOverlay and Tab names. Their values, 2131952153 to 2131952155, continue
     * directly from ShapeAppearanceOverlay_TopRightDifferentCornerSize at 2131952152, so again
     * numbering tracks source position rather than spelling.
     */
    public static final int DorraViaDescription = 2131952153;
    public static final int DorraViaIndexText = 2131952154;
    public static final int DorraViaTitle = 2131952155;
    /**
     * DorraViaTitle above is 2131952155 and this field is 2131952158, so 2131952156 and
     * 2131952157 are not held by any field.
     */
    public static final int TabIndicatorStyle = 2131952158;
    /**
     * TabIndicatorStyle above holds 2131952158, and the nine fields from here through
     * TabWithLabel_TabSelectedStyle follow it at 2131952159 to 2131952167 with no gap.
     */
    public static final int TabLayoutStyle = 2131952159;
    public static final int TabLayoutStyle_TabWithEmptyView = 2131952160;
    public static final int TabLayoutStyle_TabWithIconAndLabel = 2131952161;
    public static final int TabTextAppearance = 2131952162;
    public static final int TabWithEmptyViewStyle = 2131952163;
    public static final int TabWithIcon = 2131952164;
    public static final int TabWithIconAndLabelStyle = 2131952165;
    public static final int TabWithLabel = 2131952166;
    public static final int TabWithLabel_TabSelectedStyle = 2131952167;
    /**
     * The five Test_ fields, with an underscore after Test, take 2131952168 to 2131952172. They
     * are listed and numbered ahead of the six TestStyle and TestTheme fields, which hold
     * 2131952173 to 2131952178.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952168;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952169;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952170;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952171;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952172;
    public static final int TestStyleWithLineHeight = 2131952173;
    public static final int TestStyleWithLineHeightAppearance = 2131952174;
    public static final int TestStyleWithThemeLineHeightAttribute = 2131952175;
    public static final int TestStyleWithoutLineHeight = 2131952176;
    public static final int TestThemeWithLineHeight = 2131952177;
    public static final int TestThemeWithLineHeightDisabled = 2131952178;
    /**
     * Opens the longest unbroken run in the table: 92 fields from here to
     * TextAppearance_Widget_AppCompat_Toolbar_Title take 2131952179 to 2131952270 in listed order
     * with no swap. A field's value is 2131952179 plus its distance from this one. For example,
     * TextAppearance_Compat_Notification, 48 fields on, is 2131952227.
     */
    public static final int TextAppearance_AppCompat = 2131952179;
    public static final int TextAppearance_AppCompat_Body1 = 2131952180;
    public static final int TextAppearance_AppCompat_Body2 = 2131952181;
    public static final int TextAppearance_AppCompat_Button = 2131952182;
    public static final int TextAppearance_AppCompat_Caption = 2131952183;
    public static final int TextAppearance_AppCompat_Display1 = 2131952184;
    public static final int TextAppearance_AppCompat_Display2 = 2131952185;
    public static final int TextAppearance_AppCompat_Display3 = 2131952186;
    public static final int TextAppearance_AppCompat_Display4 = 2131952187;
    public static final int TextAppearance_AppCompat_Headline = 2131952188;
    public static final int TextAppearance_AppCompat_Inverse = 2131952189;
    public static final int TextAppearance_AppCompat_Large = 2131952190;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952191;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952192;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952193;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952194;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952195;
    public static final int TextAppearance_AppCompat_Medium = 2131952196;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952197;
    public static final int TextAppearance_AppCompat_Menu = 2131952198;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952199;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952200;
    public static final int TextAppearance_AppCompat_Small = 2131952201;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952202;
    public static final int TextAppearance_AppCompat_Subhead = 2131952203;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952204;
    public static final int TextAppearance_AppCompat_Title = 2131952205;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952206;
    public static final int TextAppearance_AppCompat_Tooltip = 2131952207;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952208;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952209;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952210;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952211;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952212;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952213;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952214;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952215;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952216;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131952217;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952218;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952219;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952220;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952221;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952222;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952223;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952224;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952225;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952226;
    /**
     * Still inside the 92-field run that started at TextAppearance_AppCompat: the notification
     * names follow the AppCompat widget names without a skipped number, since
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem is 2131952226.
     */
    public static final int TextAppearance_Compat_Notification = 2131952227;
    public static final int TextAppearance_Compat_Notification_Info = 2131952228;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952229;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952230;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952231;
    public static final int TextAppearance_Compat_Notification_Media = 2131952232;
    public static final int TextAppearance_Compat_Notification_Time = 2131952233;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952234;
    public static final int TextAppearance_Compat_Notification_Title = 2131952235;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952236;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952237;
    public static final int TextAppearance_Design_Counter = 2131952238;
    public static final int TextAppearance_Design_Counter_Overflow = 2131952239;
    public static final int TextAppearance_Design_Error = 2131952240;
    public static final int TextAppearance_Design_HelperText = 2131952241;
    public static final int TextAppearance_Design_Hint = 2131952242;
    public static final int TextAppearance_Design_Placeholder = 2131952243;
    public static final int TextAppearance_Design_Prefix = 2131952244;
    public static final int TextAppearance_Design_Snackbar_Message = 2131952245;
    public static final int TextAppearance_Design_Suffix = 2131952246;
    public static final int TextAppearance_Design_Tab = 2131952247;
    public static final int TextAppearance_MaterialCalendarWidget_Date = 2131952248;
    public static final int TextAppearance_MaterialCalendarWidget_Header = 2131952249;
    public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 2131952250;
    /**
     * TextAppearance_MaterialComponents_Badge sits 71 fields after the start of the run, and
     * 2131952179 + 71 = 2131952250? No: the run reaches 2131952250 at the WeekDay field just
     * above. This field is 72 on, giving 2131952251, which matches its value.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2131952251;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131952252;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131952253;
    public static final int TextAppearance_MaterialComponents_Button = 2131952254;
    public static final int TextAppearance_MaterialComponents_Caption = 2131952255;
    public static final int TextAppearance_MaterialComponents_Chip = 2131952256;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952257;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952258;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952259;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952260;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952261;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952262;
    public static final int TextAppearance_MaterialComponents_Overline = 2131952263;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952264;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952265;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952266;
    public static final int TextAppearance_TabPageIndicator = 2131952267;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952268;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952269;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952270;
    /**
     * The Theme_AppCompat fields begin at 2131952271, one past the end of the TextAppearance run.
     * Within them the DialogWhenLarge names again hold values above their Dialog_ siblings.
     */
    public static final int Theme_AppCompat = 2131952271;
    public static final int Theme_AppCompat_CompactMenu = 2131952272;
    public static final int Theme_AppCompat_DayNight = 2131952273;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952274;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131952275;
    /**
     * DayNight_Dialog holds 2131952275, its two variants Dialog_Alert and Dialog_MinWidth take
     * 2131952276 and 2131952277, and this field, though listed before them, holds 2131952278.
     * DayNight_NoActionBar then continues at 2131952279.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952278;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952276;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952277;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952279;
    public static final int Theme_AppCompat_Dialog = 2131952280;
    /**
     * Theme_AppCompat_Dialog holds 2131952280 and its two variants take 2131952281 and 2131952282,
     * so this field holds 2131952283. Light_Dialog below repeats the same three-then-one pattern
     * from 2131952286 to 2131952289.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952283;
    public static final int Theme_AppCompat_Dialog_Alert = 2131952281;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952282;
    public static final int Theme_AppCompat_Light = 2131952284;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952285;
    public static final int Theme_AppCompat_Light_Dialog = 2131952286;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952289;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952287;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952288;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131952290;
    public static final int Theme_AppCompat_NoActionBar = 2131952291;
    /**
     * The Theme_AppCompat fields end here at 2131952292. Theme_AppInvite_Preview and its _Base
     * variant continue at 2131952293 and 2131952294.
     */
    public static final int Theme_AppCompat_Translucent_NoTitleBar = 2131952292;
    public static final int Theme_AppInvite_Preview = 2131952293;
    public static final int Theme_AppInvite_Preview_Base = 2131952294;
    /**
     * Theme_AppInvite_Preview_Base holds 2131952294 and this field 2131952296, so 2131952295 is
     * unused.
     */
    public static final int Theme_Design = 2131952296;
    public static final int Theme_Design_BottomSheetDialog = 2131952297;
    public static final int Theme_Design_Light = 2131952298;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131952299;
    public static final int Theme_Design_Light_NoActionBar = 2131952300;
    public static final int Theme_Design_NoActionBar = 2131952301;
    /**
     * Listed between the Theme_Design and Theme_MaterialComponents fields, yet it holds
     * 2131952398. That is the number between ThemeOverlayColorAccentRed at 2131952397 and
     * ToggleButtonImage at 2131952399, far below in source. A search near its listed position will
     * not find its value.
     */
    public static final int Theme_Light_Dialog = 2131952398;
    /**
     * Continues from Theme_Design_NoActionBar, 2131952301 + 1 = 2131952302, skipping over
     * Theme_Light_Dialog directly above, whose value sits about a hundred higher.
     */
    public static final int Theme_MaterialComponents = 2131952302;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952303;
    public static final int Theme_MaterialComponents_Bridge = 2131952304;
    public static final int Theme_MaterialComponents_CompactMenu = 2131952305;
    public static final int Theme_MaterialComponents_DayNight = 2131952306;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952307;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952308;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952309;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952310;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952311;
    /**
     * DayNight_Dialog holds 2131952311 and its seven Dialog_ variants, listed after this field,
     * take 2131952312 to 2131952318. This field therefore holds 2131952319, and
     * DayNight_NoActionBar continues at 2131952320.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952319;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952312;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952313;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952314;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952315;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952316;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952317;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952318;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952320;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952321;
    public static final int Theme_MaterialComponents_Dialog = 2131952322;
    /**
     * Dialog holds 2131952322, its seven Dialog_ variants take 2131952323 to 2131952329, and this
     * field, listed before them, holds 2131952330, one below Theme_MaterialComponents_Light at
     * 2131952331.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952330;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952323;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952324;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952325;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952326;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952327;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952328;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952329;
    public static final int Theme_MaterialComponents_Light = 2131952331;
    public static final int Theme_MaterialComponents_Light_BarSize = 2131952332;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952333;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131952334;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952335;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952336;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131952337;
    /**
     * Light_Dialog holds 2131952337, its seven variants take 2131952338 to 2131952344, and this
     * field holds 2131952345. Light_LargeTouch below continues at 2131952346, directly after it in
     * value but eight fields after it in source.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952345;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952338;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952339;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952340;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952341;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952342;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952343;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952344;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952346;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952347;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952348;
    public static final int Theme_MaterialComponents_NoActionBar = 2131952349;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952350;
    public static final int Theme_PageIndicatorDefaults = 2131952351;
    /**
     * Opens a run of 45 ThemeOverlay fields, 2131952352 to 2131952396, in listed order with no
     * gap. The Theme_PageIndicatorDefaults field above, at 2131952351, closes the Theme_ names one
     * below this start.
     */
    public static final int ThemeOverlay_AppCompat = 2131952352;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952353;
    public static final int ThemeOverlay_AppCompat_Dark = 2131952354;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952355;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131952356;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952357;
    public static final int ThemeOverlay_AppCompat_Light = 2131952358;
    public static final int ThemeOverlay_Design_TextInputEditText = 2131952359;
    public static final int ThemeOverlay_MaterialComponents = 2131952360;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952361;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952362;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952363;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952364;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952365;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952366;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952367;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952368;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952369;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952370;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952371;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952372;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952373;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952374;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952375;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952376;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952377;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131952378;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2131952379;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952380;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952381;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952382;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952383;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952384;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952385;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952386;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952387;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952388;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952389;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952390;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952391;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952392;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952393;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952394;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952395;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952396;
    /**
     * Its name joins ThemeOverlay to the next word without an underscore, and it is listed and
     * numbered after every ThemeOverlay_ field, at 2131952397. The next value, 2131952398, belongs
     * to Theme_Light_Dialog far above.
     */
    public static final int ThemeOverlayColorAccentRed = 2131952397;
    /**
     * Two above ThemeOverlayColorAccentRed, 2131952397 + 2 = 2131952399. The skipped number is not
     * a gap: it belongs to Theme_Light_Dialog, listed among the Theme_ fields.
     */
    public static final int ToggleButtonImage = 2131952399;
    public static final int Tooltip = 2131952400;
    public static final int TypingIndicatorDotStyle = 2131952401;
    public static final int TypingIndicatorStyle = 2131952402;
    public static final int UnselectedTabTextStyle = 2131952403;
    public static final int ViewsCallToActionButton = 2131952404;
    /**
     * Widget holds 2131952405, and the Widget_ fields after it continue from 2131952406. The only
     * departures from source order are the ButtonBar pair and the MaterialCalendar DayTextView
     * field below.
     */
    public static final int Widget = 2131952405;
    public static final int Widget_AppCompat_ActionBar = 2131952406;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131952407;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952408;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131952409;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131952410;
    public static final int Widget_AppCompat_ActionButton = 2131952411;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952412;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952413;
    public static final int Widget_AppCompat_ActionMode = 2131952414;
    public static final int Widget_AppCompat_ActivityChooserView = 2131952415;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952416;
    public static final int Widget_AppCompat_Button = 2131952417;
    /**
     * Same shape as the Base_ ButtonBar pair: Widget_AppCompat_Button holds 2131952417, the five
     * Button_ variants listed below take 2131952418 to 2131952422, and this field and
     * ButtonBar_AlertDialog hold 2131952423 and 2131952424.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131952423;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952424;
    public static final int Widget_AppCompat_Button_Borderless = 2131952418;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952419;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952420;
    public static final int Widget_AppCompat_Button_Colored = 2131952421;
    public static final int Widget_AppCompat_Button_Small = 2131952422;
    /**
     * Continues from ButtonBar_AlertDialog, 2131952424 + 1 = 2131952425, not from Button_Small
     * directly above, which holds 2131952422.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952425;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952426;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952427;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952428;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952429;
    public static final int Widget_AppCompat_EditText = 2131952430;
    public static final int Widget_AppCompat_ImageButton = 2131952431;
    public static final int Widget_AppCompat_Light_ActionBar = 2131952432;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952433;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952434;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952435;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952436;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952437;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952438;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952439;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952440;
    public static final int Widget_AppCompat_Light_ActionButton = 2131952441;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952442;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952443;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952444;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952445;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952446;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952447;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952448;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952449;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131952450;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952451;
    public static final int Widget_AppCompat_Light_SearchView = 2131952452;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952453;
    public static final int Widget_AppCompat_ListMenuView = 2131952454;
    public static final int Widget_AppCompat_ListPopupWindow = 2131952455;
    public static final int Widget_AppCompat_ListView = 2131952456;
    public static final int Widget_AppCompat_ListView_DropDown = 2131952457;
    public static final int Widget_AppCompat_ListView_Menu = 2131952458;
    public static final int Widget_AppCompat_PopupMenu = 2131952459;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952460;
    public static final int Widget_AppCompat_PopupWindow = 2131952461;
    public static final int Widget_AppCompat_ProgressBar = 2131952462;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952463;
    public static final int Widget_AppCompat_RatingBar = 2131952464;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952465;
    public static final int Widget_AppCompat_RatingBar_Small = 2131952466;
    public static final int Widget_AppCompat_SearchView = 2131952467;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952468;
    public static final int Widget_AppCompat_SeekBar = 2131952469;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952470;
    public static final int Widget_AppCompat_Spinner = 2131952471;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131952472;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952473;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131952474;
    public static final int Widget_AppCompat_TextView = 2131952475;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952476;
    public static final int Widget_AppCompat_Toolbar = 2131952477;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952478;
    /**
     * The two Widget_Compat fields take 2131952479 and 2131952480 and are followed without a gap
     * by the eleven Widget_Design fields, 2131952481 to 2131952491.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131952479;
    public static final int Widget_Compat_NotificationActionText = 2131952480;
    public static final int Widget_Design_AppBarLayout = 2131952481;
    public static final int Widget_Design_BottomNavigationView = 2131952482;
    public static final int Widget_Design_BottomSheet_Modal = 2131952483;
    public static final int Widget_Design_CollapsingToolbar = 2131952484;
    public static final int Widget_Design_FloatingActionButton = 2131952485;
    public static final int Widget_Design_NavigationView = 2131952486;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952487;
    public static final int Widget_Design_Snackbar = 2131952488;
    public static final int Widget_Design_TabLayout = 2131952489;
    public static final int Widget_Design_TextInputEditText = 2131952490;
    public static final int Widget_Design_TextInputLayout = 2131952491;
    public static final int Widget_IconPageIndicator = 2131952492;
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952493;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952494;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952495;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952496;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952497;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952498;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952499;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952500;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952501;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952502;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952503;
    public static final int Widget_MaterialComponents_Badge = 2131952504;
    public static final int Widget_MaterialComponents_BottomAppBar = 2131952505;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952506;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952507;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952508;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952509;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952510;
    public static final int Widget_MaterialComponents_BottomSheet = 2131952511;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952512;
    public static final int Widget_MaterialComponents_Button = 2131952513;
    public static final int Widget_MaterialComponents_Button_Icon = 2131952514;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952515;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952516;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131952517;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952518;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952519;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952520;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952521;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952522;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952523;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952524;
    public static final int Widget_MaterialComponents_CardView = 2131952525;
    public static final int Widget_MaterialComponents_CheckedTextView = 2131952526;
    public static final int Widget_MaterialComponents_Chip_Action = 2131952527;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131952528;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131952529;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131952530;
    public static final int Widget_MaterialComponents_ChipGroup = 2131952531;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952532;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952533;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952534;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952535;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952536;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952537;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952538;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952539;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2131952540;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952541;
    /**
     * Listed before the three Day_ variants but numbered after them: MaterialCalendar_Day is
     * 2131952541, Day_Invalid, Day_Selected and Day_Today take 2131952542 to 2131952544, and this
     * field holds 2131952545.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952545;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952542;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952543;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952544;
    /**
     * Continues from DayTextView, 2131952545 + 1 = 2131952546, not from Day_Today directly above,
     * which holds 2131952544.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952546;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952547;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952548;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952549;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952550;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952551;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952552;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952553;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952554;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952555;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952556;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952557;
    public static final int Widget_MaterialComponents_NavigationView = 2131952558;
    public static final int Widget_MaterialComponents_PopupMenu = 2131952559;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952560;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952561;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952562;
    /**
     * The four ProgressIndicator fields take 2131952563 to 2131952566. Circular precedes Linear,
     * and Determinate precedes Indeterminate within each, both in source and in value.
     */
    public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Determinate = 2131952563;
    public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Indeterminate = 2131952564;
    public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Determinate = 2131952565;
    public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Indeterminate = 2131952566;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2131952567;
    public static final int Widget_MaterialComponents_Slider = 2131952568;
    public static final int Widget_MaterialComponents_Snackbar = 2131952569;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952570;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952571;
    public static final int Widget_MaterialComponents_TabLayout = 2131952572;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952573;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952574;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952575;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952576;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952577;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952578;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952579;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952580;
    /**
     * The ExposedDropdownMenu names keep listed order here: FilledBox_Dense_ExposedDropdownMenu at
     * 2131952581 comes before FilledBox_ExposedDropdownMenu at 2131952582, just as they are
     * listed.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952581;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952582;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952583;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952584;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952585;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952586;
    public static final int Widget_MaterialComponents_TextView = 2131952587;
    public static final int Widget_MaterialComponents_TimePicker = 2131952588;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2131952589;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2131952590;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952591;
    public static final int Widget_MaterialComponents_Toolbar = 2131952592;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952593;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952594;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952595;
    public static final int Widget_MaterialComponents_Tooltip = 2131952596;
    public static final int Widget_Support_CoordinatorLayout = 2131952597;
    public static final int Widget_TabPageIndicator = 2131952598;
    /**
     * Widget_TabPageIndicator holds 2131952598 and this field 2131952601, so 2131952599 and
     * 2131952600 have no field. ZipCode is the last field whose name starts with a capital letter.
     */
    public static final int ZipCode = 2131952601;
    /**
     * First field whose name starts with a lowercase letter. The lowercase names all follow the
     * capitalised ones in source, and their values continue upward from ZipCode. A
     * case-insensitive sort would place this name near ActionSheet, whose value is far lower, so
     * such a sort does not match numeric order.
     */
    public static final int action_items_parent = 2131952602;
    public static final int amu_Bubble_TextAppearance_Dark = 2131952603;
    public static final int amu_Bubble_TextAppearance_Light = 2131952604;
    public static final int amu_ClusterIcon_TextAppearance = 2131952605;
    public static final int at_IsImageStyle = 2131952606;
    /**
     * Starts thirteen fields sharing one lowercase prefix, 2131952607 to 2131952619, in listed
     * order. Each left, right and single button name is followed by its _negative and then
     * _positive variant.
     */
    public static final int ayda_icon_medium = 2131952607;
    public static final int ayda_label = 2131952608;
    public static final int ayda_left_button = 2131952609;
    public static final int ayda_left_button_negative = 2131952610;
    public static final int ayda_left_button_positive = 2131952611;
    public static final int ayda_right_button = 2131952612;
    public static final int ayda_right_button_negative = 2131952613;
    public static final int ayda_right_button_positive = 2131952614;
    public static final int ayda_single_button = 2131952615;
    public static final int ayda_single_button_negative = 2131952616;
    public static final int ayda_single_button_positive = 2131952617;
    public static final int aydaplain = 2131952618;
    public static final int aydaviewtext = 2131952619;
    public static final int bookingcard_eventstatus = 2131952620;
    public static final int bookingcard_eventtype = 2131952621;
    public static final int bookingcard_icon = 2131952622;
    /**
     * The eighteen calendar_ fields take 2131952623 to 2131952640 in listed order. Names that
     * extend calendar_date come right after it, 2131952624 to 2131952629, before calendar_days.
     */
    public static final int calendar_date = 2131952623;
    public static final int calendar_date_date = 2131952624;
    public static final int calendar_date_date_bg = 2131952625;
    public static final int calendar_date_month = 2131952626;
    public static final int calendar_date_overlay = 2131952627;
    public static final int calendar_date_selected = 2131952628;
    public static final int calendar_date_today = 2131952629;
    public static final int calendar_days = 2131952630;
    public static final int calendar_days_text = 2131952631;
    public static final int calendar_prompt = 2131952632;
    public static final int calendar_range_mode_end = 2131952633;
    public static final int calendar_range_mode_start = 2131952634;
    public static final int calendar_single_mode_current_day = 2131952635;
    public static final int calendar_single_mode_current_month = 2131952636;
    public static final int calendar_single_mode_current_month_day = 2131952637;
    public static final int calendar_single_mode_current_year = 2131952638;
    public static final int calendar_single_mode_top_text = 2131952639;
    public static final int calendar_topview = 2131952640;
    public static final int care_badge_label = 2131952641;
    public static final int care_chat_card_icon = 2131952642;
    public static final int cc_status_icon = 2131952643;
    /**
     * The six fields with the com_ prefix take 2131952644 to 2131952649 in listed order,
     * continuing one past cc_status_icon at 2131952643.
     */
    public static final int com_facebook_activity_theme = 2131952644;
    public static final int com_facebook_auth_dialog = 2131952645;
    public static final int com_facebook_auth_dialog_instructions_textview = 2131952646;
    public static final int com_facebook_button = 2131952647;
    public static final int com_facebook_button_like = 2131952648;
    public static final int com_facebook_loginview_default_style = 2131952649;
    public static final int conversation_actionbar_title_style = 2131952650;
    public static final int customTabLayout = 2131952651;
    /**
     * The four dp_ fields take 2131952652 to 2131952655, and e_dp_very_big follows at 2131952656.
     * Its name differs from dp_very_big only by a leading prefix, but it is a separate constant
     * one higher.
     */
    public static final int dp_big = 2131952652;
    public static final int dp_dashboard = 2131952653;
    public static final int dp_small = 2131952654;
    public static final int dp_very_big = 2131952655;
    public static final int e_dp_very_big = 2131952656;
    public static final int favorite_icon = 2131952657;
    /**
     * The seven headertext fields run 2131952658 to 2131952664. headertext_Popoverbody comes
     * before headertext_PopoverbodyNoLineLimit, and both come after the two PopoverHeader names.
     */
    public static final int headertext = 2131952658;
    public static final int headertext_GreySelection = 2131952659;
    public static final int headertext_PopoverHeader = 2131952660;
    public static final int headertext_PopoverHeader_new = 2131952661;
    public static final int headertext_Popoverbody = 2131952662;
    public static final int headertext_PopoverbodyNoLineLimit = 2131952663;
    public static final int headertext_link = 2131952664;
    /**
     * Starts 55 fields sharing one lowercase prefix, 2131952665 to 2131952719, in listed order
     * with no gap. The prefix begins with s, yet they are listed between headertext_link and label
     * and are numbered accordingly.
     */
    public static final int solvera_body_1 = 2131952665;
    public static final int solvera_body_1_primary = 2131952666;
    public static final int solvera_body_1_secondary = 2131952667;
    public static final int solvera_body_2 = 2131952668;
    public static final int solvera_body_3 = 2131952669;
    public static final int solvera_body_3_secondary = 2131952670;
    public static final int solvera_body_3_tertiary = 2131952671;
    public static final int solvera_check_box = 2131952672;
    public static final int solvera_dashed_divider = 2131952673;
    public static final int solvera_descriptive_button = 2131952674;
    public static final int solvera_disabled_button = 2131952675;
    public static final int solvera_display_1 = 2131952676;
    public static final int solvera_display_2 = 2131952677;
    public static final int solvera_display_2_primary = 2131952678;
    public static final int solvera_display_3 = 2131952679;
    public static final int solvera_divider = 2131952680;
    public static final int solvera_header_1 = 2131952681;
    public static final int solvera_header_1_emphasis = 2131952682;
    public static final int solvera_header_2 = 2131952683;
    public static final int solvera_header_3 = 2131952684;
    public static final int solvera_header_4 = 2131952685;
    public static final int solvera_header_4_green = 2131952686;
    public static final int solvera_header_5 = 2131952687;
    public static final int solvera_header_time_picker = 2131952688;
    public static final int solvera_large_button = 2131952689;
    public static final int solvera_large_button_icon = 2131952690;
    public static final int solvera_large_image_button = 2131952691;
    public static final int solvera_link_1 = 2131952692;
    public static final int solvera_link_1_emphasis = 2131952693;
    public static final int solvera_link_2 = 2131952694;
    public static final int solvera_link_2_emphasis = 2131952695;
    public static final int solvera_link_3 = 2131952696;
    public static final int solvera_link_4 = 2131952697;
    public static final int solvera_link_button = 2131952698;
    public static final int solvera_pill_button_selected = 2131952699;
    public static final int solvera_pill_button_unselected = 2131952700;
    /**
     * The cta fields number each base name before its _next variant: primary_cta_1 2131952701,
     * primary_cta_1_next 2131952702, and so on. The secondary_cta fields repeat that pattern from
     * 2131952708 to 2131952711.
     */
    public static final int solvera_primary_cta_1 = 2131952701;
    public static final int solvera_primary_cta_1_next = 2131952702;
    public static final int solvera_primary_cta_2 = 2131952703;
    public static final int solvera_primary_cta_2_next = 2131952704;
    public static final int solvera_primary_cta_2_small = 2131952705;
    public static final int solvera_range_selector = 2131952706;
    public static final int solvera_ruler_slider = 2131952707;
    public static final int solvera_secondary_cta_1 = 2131952708;
    public static final int solvera_secondary_cta_1_next = 2131952709;
    public static final int solvera_secondary_cta_2 = 2131952710;
    public static final int solvera_secondary_cta_2_next = 2131952711;
    public static final int solvera_small = 2131952712;
    public static final int solvera_small_light = 2131952713;
    public static final int solvera_small_secondary = 2131952714;
    public static final int solvera_small_tertiary = 2131952715;
    public static final int solvera_step_progress_bar = 2131952716;
    public static final int solvera_tag = 2131952717;
    public static final int solvera_tiny = 2131952718;
    public static final int solvera_tiny_tertiary = 2131952719;
    /**
     * Continues from the last field of the prefixed group above, 2131952719 + 1 = 2131952720. That
     * group therefore sits inside the lowercase numbering without a gap on either side.
     */
    public static final int label = 2131952720;
    public static final int label_green = 2131952721;
    public static final int link_6 = 2131952722;
    public static final int menuitem = 2131952723;
    public static final int message_age = 2131952724;
    public static final int newjob = 2131952725;
    public static final int nudge_icon_medium = 2131952726;
    public static final int online = 2131952727;
    public static final int online_small = 2131952728;
    /**
     * The three patternlib_link fields take 2131952729 to 2131952731, and their suffix numbers 1,
     * 2 and 5 are unrelated to the values.
     */
    public static final int patternlib_link1 = 2131952729;
    public static final int patternlib_link2 = 2131952730;
    public static final int patternlib_link5 = 2131952731;
    /**
     * patternlib_link5 holds 2131952731 and this field 2131952733, so 2131952732 is unused.
     */
    public static final int pl_body_1 = 2131952733;
    public static final int pl_body_1_bold = 2131952734;
    public static final int pl_body_2 = 2131952735;
    public static final int pl_body_2_light = 2131952736;
    public static final int pl_body_3 = 2131952737;
    public static final int pl_body_3_bold = 2131952738;
    public static final int pl_body_3_light = 2131952739;
    public static final int pl_body_4 = 2131952740;
    public static final int pl_body_4_bold = 2131952741;
    public static final int pl_body_4_light = 2131952742;
    public static final int pl_body_5 = 2131952743;
    public static final int pl_datetime_body_4 = 2131952744;
    public static final int pl_datetime_header_1 = 2131952745;
    public static final int pl_datetime_header_2 = 2131952746;
    public static final int pl_datetime_header_7 = 2131952747;
    /**
     * pl_header_1 holds 2131952748, and its six pl_header_1_ variants, listed after the two
     * pl_header_10 fields, take 2131952749 to 2131952754.
     */
    public static final int pl_header_1 = 2131952748;
    /**
     * Listed right after pl_header_1 but numbered after its six underscore variants: 2131952754 +
     * 1 = 2131952755. The _light variant below follows at 2131952756.
     */
    public static final int pl_header_10 = 2131952755;
    public static final int pl_header_10_light = 2131952756;
    /**
     * Drops back from pl_header_10_light's 2131952756 to 2131952749, one past pl_header_1. So the
     * header number in the name does not order the values: pl_header_1_white at 2131952754 is
     * below pl_header_10 at 2131952755.
     */
    public static final int pl_header_1_medium = 2131952749;
    public static final int pl_header_1_normal = 2131952750;
    public static final int pl_header_1_normal_green = 2131952751;
    public static final int pl_header_1_normal_medium = 2131952752;
    public static final int pl_header_1_normal_purple = 2131952753;
    public static final int pl_header_1_white = 2131952754;
    /**
     * Continues from pl_header_10_light, 2131952756 + 1 = 2131952757, not from pl_header_1_white
     * directly above, which holds 2131952754. From here to sticker, 82 fields take 82 consecutive
     * values in listed order.
     */
    public static final int pl_header_2 = 2131952757;
    public static final int pl_header_2_bold = 2131952758;
    public static final int pl_header_2_bold_light = 2131952759;
    public static final int pl_header_2_green = 2131952760;
    public static final int pl_header_2_heavy = 2131952761;
    public static final int pl_header_2_light = 2131952762;
    public static final int pl_header_2_medium = 2131952763;
    public static final int pl_header_3 = 2131952764;
    public static final int pl_header_3_blue = 2131952765;
    public static final int pl_header_3_bold = 2131952766;
    public static final int pl_header_3_bold_blue = 2131952767;
    public static final int pl_header_3_bold_light = 2131952768;
    public static final int pl_header_3_green = 2131952769;
    public static final int pl_header_3_heavy = 2131952770;
    public static final int pl_header_3_light = 2131952771;
    public static final int pl_header_3_medium = 2131952772;
    public static final int pl_header_4 = 2131952773;
    public static final int pl_header_4_green = 2131952774;
    public static final int pl_header_4_light = 2131952775;
    public static final int pl_header_4_medium = 2131952776;
    public static final int pl_header_4_medium_light = 2131952777;
    public static final int pl_header_4_medium_red = 2131952778;
    public static final int pl_header_4_normal = 2131952779;
    public static final int pl_header_4_normal_green = 2131952780;
    public static final int pl_header_4_normal_light = 2131952781;
    public static final int pl_header_4_normal_white = 2131952782;
    public static final int pl_header_4_white = 2131952783;
    /**
     * The sixteen pl_header_5 fields take 2131952784 to 2131952799? No: they end at
     * pl_header_5_white, 2131952798, and pl_header_6 begins at 2131952799. Within them, medium
     * names precede normal names, and each plain colour suffix follows its own group.
     */
    public static final int pl_header_5 = 2131952784;
    public static final int pl_header_5_blue = 2131952785;
    public static final int pl_header_5_green = 2131952786;
    public static final int pl_header_5_light = 2131952787;
    public static final int pl_header_5_medium = 2131952788;
    public static final int pl_header_5_medium_light = 2131952789;
    public static final int pl_header_5_medium_normal = 2131952790;
    public static final int pl_header_5_medium_normal_green = 2131952791;
    public static final int pl_header_5_medium_white = 2131952792;
    public static final int pl_header_5_normal = 2131952793;
    public static final int pl_header_5_normal_green = 2131952794;
    public static final int pl_header_5_normal_light = 2131952795;
    public static final int pl_header_5_normal_red = 2131952796;
    public static final int pl_header_5_normal_white = 2131952797;
    public static final int pl_header_5_white = 2131952798;
    public static final int pl_header_6 = 2131952799;
    public static final int pl_header_6_green = 2131952800;
    public static final int pl_header_6_light = 2131952801;
    public static final int pl_header_6_normal = 2131952802;
    public static final int pl_header_6_normal_green = 2131952803;
    public static final int pl_header_6_normal_light = 2131952804;
    public static final int pl_header_6_title = 2131952805;
    public static final int pl_header_6_white = 2131952806;
    public static final int pl_header_7 = 2131952807;
    public static final int pl_header_7_light = 2131952808;
    public static final int pl_header_7_white = 2131952809;
    public static final int pl_header_8 = 2131952810;
    public static final int pl_header_9 = 2131952811;
    public static final int pl_header_9_light = 2131952812;
    public static final int pl_header_9_normal = 2131952813;
    public static final int pl_header_9_normal_light = 2131952814;
    public static final int pl_link_1 = 2131952815;
    public static final int pl_link_1_bold = 2131952816;
    public static final int pl_link_2 = 2131952817;
    public static final int pl_link_3 = 2131952818;
    public static final int pl_link_3_bold = 2131952819;
    public static final int pl_link_3_light = 2131952820;
    public static final int pl_link_4 = 2131952821;
    public static final int pl_material_edit_text = 2131952822;
    public static final int pl_provider_profile_header_name = 2131952823;
    /**
     * The eight pl_status_flag fields run 2131952824 to 2131952831. Flag 1 and its six variants
     * come first, then flags 2 and 3 at the two highest values.
     */
    public static final int pl_status_flag_1 = 2131952824;
    public static final int pl_status_flag_1_green = 2131952825;
    public static final int pl_status_flag_1_light = 2131952826;
    public static final int pl_status_flag_1_link = 2131952827;
    public static final int pl_status_flag_1_medium = 2131952828;
    public static final int pl_status_flag_1_medium_white = 2131952829;
    public static final int pl_status_flag_2 = 2131952830;
    public static final int pl_status_flag_3 = 2131952831;
    public static final int ratings = 2131952832;
    public static final int replied_indicator = 2131952833;
    public static final int selectable_circular_button = 2131952834;
    public static final int sign_in_body_text = 2131952835;
    public static final int sign_in_header_text = 2131952836;
    public static final int split_divider = 2131952837;
    public static final int sticker = 2131952838;
    /**
     * sticker holds 2131952838 and this field 2131952840, so 2131952839 is unused.
     */
    public static final int tablayout = 2131952840;
    /**
     * tablayout holds 2131952840 and this field 2131952842, so 2131952841 is unused. The table
     * ends with three such gaps close together.
     */
    public static final int table_cells_style = 2131952842;
    /**
     * Largest value in the table and the last field listed. table_cells_style above holds
     * 2131952842, so 2131952843 to 2131952845 have no field. A range check from AccordionList's
     * 2131951616 up to this value covers every field, and 1200 fields over 1231 numbers leaves
     * exactly those 31 unused.
     */
    public static final int tooltip_bubble_text = 2131952846;
}
