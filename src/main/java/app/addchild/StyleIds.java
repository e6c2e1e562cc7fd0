/*
 * Holds a flat table of int constants named after style and theme identifiers, drawn from
 * AppCompat, Material Components and app-specific names. The class has no methods and no instance
 * state, so it only supplies fixed values for other code to read. Each field is public, static and
 * final with a constant initializer, which makes it a compile-time constant in Java. Declarations
 * mostly run in ASCII order of their names and values mostly climb in step, but several families
 * break that pairing. No code should infer one constant from the position or value of another.
 */
package app.addchild;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one; instances can be created but carry no state, and every member is static and
 * reached through the class name.
 */
public final class StyleIds
{

    /**
     * First declared value, 2131951616. The (int) cast on an int literal changes nothing, so the
     * initializer stays a constant expression. That lets the field serve as a case label, for
     * example case StyleIds.AccordionList: inside a switch over an int style id.
     */
    public static final int AccordionList=(int)2131951616;

    /**
     * The underscore suffix marks this as a variant of AccordionList by name only. Its value is
     * the next integer, 2131951617, and no code here links the two, so renumbering one leaves the
     * other untouched.
     */
    public static final int AccordionList_Item=(int)2131951617;

    /**
     * ActionSheet, 2131951618, is a separate constant from the Solvera action sheet styles and
     * MessagingBarActionSheetItemText further down, even though they share the wording.
     */
    public static final int ActionSheet=(int)2131951618;

    public static final int AddPhotoItem=(int)2131951619;

    /**
     * Distinct from Base_AlertDialog_AppCompat (2131951651) further down. Names that differ only
     * by a Base_ prefix hold separate values, so swapping one name for the other changes which id
     * a caller passes.
     */
    public static final int AlertDialog_AppCompat=(int)2131951620;

    public static final int AlertDialog_AppCompat_Light=(int)2131951621;

    public static final int AlertsTheme=(int)2131951622;

    /**
     * By wording this pairs with ThemeOverlayColorAccentRed, yet that field holds 2131952397, far
     * from this 2131951623. Related-looking names carry no promise of nearby values, so a lookup
     * by value range would not find both together.
     */
    public static final int AndroidThemeColorAccentYellow=(int)2131951623;

    public static final int Animation_AppCompat_Dialog=(int)2131951624;

    public static final int Animation_AppCompat_DropDownUp=(int)2131951625;

    public static final int Animation_AppCompat_Tooltip=(int)2131951626;

    public static final int Animation_Design_BottomSheetDialog=(int)2131951627;

    public static final int Animation_MaterialComponents_BottomSheetDialog=(int)2131951628;

    public static final int AppBarTheme=(int)2131951629;

    public static final int AppBaseTheme=(int)2131951630;

    /**
     * Worked example of constant inlining: a class compiled while this field reads 2131951631
     * keeps that number embedded even if the value here later changes. It keeps the old number
     * until that class itself is compiled again, so an edit to any value in this table needs every
     * referring class rebuilt.
     */
    public static final int AppTheme=(int)2131951631;

    public static final int ApplicationItemStyle=(int)2131951632;

    /**
     * The three names are declared in the order ApplicationItemStyle, ApplicationItemStyleCC,
     * ApplicationItemStyle_blur, with values 2131951632, 2131951633 and 2131951634. Capital C
     * (code 67) sorts before underscore (code 95), and here the values follow that same order.
     */
    public static final int ApplicationItemStyleCC=(int)2131951633;

    public static final int ApplicationItemStyle_blur=(int)2131951634;

    /**
     * AttributeBooleanTextStyle and _Dark take 2131951635 and 2131951636. The nine Attribute
     * fields through AttributeString (2131951643) rise by one in declaration order.
     */
    public static final int AttributeBooleanTextStyle=(int)2131951635;

    public static final int AttributeBooleanTextStyle_Dark=(int)2131951636;

    public static final int AttributeCareCheckBox=(int)2131951637;

    public static final int AttributeDateValueText=(int)2131951638;

    public static final int AttributeDropDownItem=(int)2131951639;

    public static final int AttributePageBooleanText=(int)2131951640;

    public static final int AttributePageBooleanToolTipImage=(int)2131951641;

    public static final int AttributePageSingleCheckBox=(int)2131951642;

    public static final int AttributeString=(int)2131951643;

    /**
     * Steps from AttributeString's 2131951643 straight to 2131951645, a jump of two between
     * neighbouring declarations. A walk that adds one to a known field's value would land on a
     * number that neither neighbour holds.
     */
    public static final int Avatar_large=(int)2131951645;

    /**
     * The Avatar_ values follow alphabetical order of the suffix, not size: large 2131951645,
     * medium 2131951646, small 2131951647, super_large 2131951648, super_small 2131951649,
     * ultra_large 2131951650. Comparing two of these numbers says nothing about which size name is
     * larger.
     */
    public static final int Avatar_medium=(int)2131951646;

    public static final int Avatar_small=(int)2131951647;

    public static final int Avatar_super_large=(int)2131951648;

    public static final int Avatar_super_small=(int)2131951649;

    public static final int Avatar_ultra_large=(int)2131951650;

    /**
     * Starts the Base_ run. From here through Base_Widget_MaterialComponents_TextView, every
     * declaration begins with Base_, and the values stay within 2131951651 to 2131951870.
     */
    public static final int Base_AlertDialog_AppCompat=(int)2131951651;

    public static final int Base_AlertDialog_AppCompat_Light=(int)2131951652;

    public static final int Base_Animation_AppCompat_Dialog=(int)2131951653;

    public static final int Base_Animation_AppCompat_DropDownUp=(int)2131951654;

    public static final int Base_Animation_AppCompat_Tooltip=(int)2131951655;

    public static final int Base_CardView=(int)2131951656;

    /**
     * Declared before Base_DialogWindowTitle_AppCompat yet holds the larger value, 2131951658
     * against 2131951657. In name order the capital B of Background sorts before the underscore,
     * while the values put the shorter name first, so the two do not ascend together.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=(int)2131951658;

    public static final int Base_DialogWindowTitle_AppCompat=(int)2131951657;

    /**
     * The three Title_ members here (Icon 2131951659, Panel 2131951660, Text 2131951661) have
     * unprefixed namesakes at 2131951954, 2131951956 and 2131951958. Those namesakes are separated
     * by CenterStacked variants, which have no Base_ counterpart in this class.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=(int)2131951659;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=(int)2131951660;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=(int)2131951661;

    /**
     * The Base_TextAppearance_AppCompat run goes from 2131951662 here to 2131951706 at
     * Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem. It has forty-five declarations
     * and forty-five consecutive values, so within this run declaration order and value order
     * match.
     */
    public static final int Base_TextAppearance_AppCompat=(int)2131951662;

    public static final int Base_TextAppearance_AppCompat_Body1=(int)2131951663;

    public static final int Base_TextAppearance_AppCompat_Body2=(int)2131951664;

    public static final int Base_TextAppearance_AppCompat_Button=(int)2131951665;

    public static final int Base_TextAppearance_AppCompat_Caption=(int)2131951666;

    public static final int Base_TextAppearance_AppCompat_Display1=(int)2131951667;

    public static final int Base_TextAppearance_AppCompat_Display2=(int)2131951668;

    public static final int Base_TextAppearance_AppCompat_Display3=(int)2131951669;

    public static final int Base_TextAppearance_AppCompat_Display4=(int)2131951670;

    public static final int Base_TextAppearance_AppCompat_Headline=(int)2131951671;

    public static final int Base_TextAppearance_AppCompat_Inverse=(int)2131951672;

    public static final int Base_TextAppearance_AppCompat_Large=(int)2131951673;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=(int)2131951674;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=(int)2131951675;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=(int)2131951676;

    public static final int Base_TextAppearance_AppCompat_Medium=(int)2131951677;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=(int)2131951678;

    public static final int Base_TextAppearance_AppCompat_Menu=(int)2131951679;

    public static final int Base_TextAppearance_AppCompat_SearchResult=(int)2131951680;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=(int)2131951681;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=(int)2131951682;

    public static final int Base_TextAppearance_AppCompat_Small=(int)2131951683;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=(int)2131951684;

    public static final int Base_TextAppearance_AppCompat_Subhead=(int)2131951685;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=(int)2131951686;

    public static final int Base_TextAppearance_AppCompat_Title=(int)2131951687;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=(int)2131951688;

    public static final int Base_TextAppearance_AppCompat_Tooltip=(int)2131951689;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=(int)2131951690;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=(int)2131951691;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=(int)2131951692;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=(int)2131951693;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=(int)2131951694;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=(int)2131951695;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=(int)2131951696;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=(int)2131951697;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=(int)2131951698;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=(int)2131951699;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=(int)2131951700;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=(int)2131951701;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=(int)2131951702;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=(int)2131951703;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=(int)2131951704;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=(int)2131951705;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=(int)2131951706;

    /**
     * The Material Components text appearances here (2131951707 to 2131951710) cover only Badge,
     * Button, Headline6 and Subtitle2. The unprefixed TextAppearance_MaterialComponents_ run
     * further down holds sixteen members, from 2131952251 to 2131952266.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge=(int)2131951707;

    public static final int Base_TextAppearance_MaterialComponents_Button=(int)2131951708;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=(int)2131951709;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=(int)2131951710;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=(int)2131951711;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=(int)2131951712;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=(int)2131951713;

    /**
     * Base_ThemeOverlay_ names are declared ahead of Base_Theme_ names because capital O sorts
     * before underscore. Their values, 2131951747 to 2131951758, come after the thirty-three
     * Base_Theme_ values of 2131951714 to 2131951746, so sorting by value moves this block below
     * those thirty-three.
     */
    public static final int Base_ThemeOverlay_AppCompat=(int)2131951747;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=(int)2131951748;

    public static final int Base_ThemeOverlay_AppCompat_Dark=(int)2131951749;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=(int)2131951750;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=(int)2131951751;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=(int)2131951752;

    public static final int Base_ThemeOverlay_AppCompat_Light=(int)2131951753;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=(int)2131951754;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=(int)2131951755;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=(int)2131951756;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=(int)2131951757;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=(int)2131951758;

    public static final int Base_Theme_AppCompat=(int)2131951714;

    public static final int Base_Theme_AppCompat_CompactMenu=(int)2131951715;

    public static final int Base_Theme_AppCompat_Dialog=(int)2131951716;

    /**
     * Declared ahead of Dialog_Alert, FixedSize and MinWidth (capital W precedes underscore), yet
     * holds 2131951720, one above MinWidth's 2131951719. The three Dialog_ variants take
     * 2131951717 to 2131951719 first, so the last-declared Dialog_ field is not the largest.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=(int)2131951720;

    public static final int Base_Theme_AppCompat_Dialog_Alert=(int)2131951717;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=(int)2131951718;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=(int)2131951719;

    public static final int Base_Theme_AppCompat_Light=(int)2131951721;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=(int)2131951722;

    public static final int Base_Theme_AppCompat_Light_Dialog=(int)2131951723;

    /**
     * The Light group follows the same pattern. Light_DialogWhenLarge is 2131951727, after
     * Light_Dialog_Alert 2131951724, Light_Dialog_FixedSize 2131951725 and Light_Dialog_MinWidth
     * 2131951726.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=(int)2131951727;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=(int)2131951724;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=(int)2131951725;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=(int)2131951726;

    public static final int Base_Theme_MaterialComponents=(int)2131951728;

    /**
     * Bridge variants get values interleaved by name rather than a block of their own:
     * Base_Theme_MaterialComponents 2131951728, _Bridge 2131951729, _CompactMenu 2131951730.
     */
    public static final int Base_Theme_MaterialComponents_Bridge=(int)2131951729;

    public static final int Base_Theme_MaterialComponents_CompactMenu=(int)2131951730;

    public static final int Base_Theme_MaterialComponents_Dialog=(int)2131951731;

    /**
     * 2131951736 for DialogWhenLarge again trails the Dialog_ variants. Here there are four of
     * them (Alert, Bridge, FixedSize, MinWidth at 2131951732 to 2131951735), one more than in the
     * AppCompat group because of the added Bridge entry.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=(int)2131951736;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=(int)2131951732;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=(int)2131951733;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=(int)2131951734;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=(int)2131951735;

    public static final int Base_Theme_MaterialComponents_Light=(int)2131951737;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=(int)2131951738;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=(int)2131951739;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=(int)2131951740;

    public static final int Base_Theme_MaterialComponents_Light_Dialog=(int)2131951741;

    /**
     * Holds 2131951746, the highest value of the Base_Theme_ block, though Light_Dialog_MinWidth
     * (2131951745) is declared after it. Taking the last-declared member as an upper bound for
     * this block would leave this field out.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=(int)2131951746;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=(int)2131951742;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=(int)2131951743;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=(int)2131951744;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=(int)2131951745;

    /**
     * The V14 overlays (2131951768 to 2131951770) are declared before the V14 themes (2131951759
     * to 2131951767). This repeats the unversioned Base_ ordering: overlay names first, overlay
     * values last.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=(int)2131951768;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=(int)2131951769;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=(int)2131951770;

    public static final int Base_V14_Theme_MaterialComponents=(int)2131951759;

    public static final int Base_V14_Theme_MaterialComponents_Bridge=(int)2131951760;

    public static final int Base_V14_Theme_MaterialComponents_Dialog=(int)2131951761;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=(int)2131951762;

    public static final int Base_V14_Theme_MaterialComponents_Light=(int)2131951763;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=(int)2131951764;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=(int)2131951765;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=(int)2131951766;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=(int)2131951767;

    /**
     * The single V21 overlay is declared first among the V21 fields but holds 2131951779. That is
     * above all eight V21 themes, which take 2131951771 to 2131951778.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=(int)2131951779;

    public static final int Base_V21_Theme_AppCompat=(int)2131951771;

    public static final int Base_V21_Theme_AppCompat_Dialog=(int)2131951772;

    public static final int Base_V21_Theme_AppCompat_Light=(int)2131951773;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=(int)2131951774;

    public static final int Base_V21_Theme_MaterialComponents=(int)2131951775;

    public static final int Base_V21_Theme_MaterialComponents_Dialog=(int)2131951776;

    public static final int Base_V21_Theme_MaterialComponents_Light=(int)2131951777;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=(int)2131951778;

    /**
     * V22, V23, V26 and V28 each carry a plain and a Light theme as consecutive pairs: 2131951780
     * and 2131951781, 2131951782 and 2131951783, 2131951784 and 2131951785, 2131951787 and
     * 2131951788. V26 adds a Toolbar widget at 2131951786 between the V26 and V28 pairs.
     */
    public static final int Base_V22_Theme_AppCompat=(int)2131951780;

    public static final int Base_V22_Theme_AppCompat_Light=(int)2131951781;

    public static final int Base_V23_Theme_AppCompat=(int)2131951782;

    public static final int Base_V23_Theme_AppCompat_Light=(int)2131951783;

    public static final int Base_V26_Theme_AppCompat=(int)2131951784;

    public static final int Base_V26_Theme_AppCompat_Light=(int)2131951785;

    public static final int Base_V26_Widget_AppCompat_Toolbar=(int)2131951786;

    public static final int Base_V28_Theme_AppCompat=(int)2131951787;

    public static final int Base_V28_Theme_AppCompat_Light=(int)2131951788;

    /**
     * V7 follows the same split. Its overlay at 2131951793 is declared before its themes at
     * 2131951789 to 2131951792, and the V7 widgets resume at 2131951794, directly after the
     * overlay.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=(int)2131951793;

    public static final int Base_V7_Theme_AppCompat=(int)2131951789;

    public static final int Base_V7_Theme_AppCompat_Dialog=(int)2131951790;

    public static final int Base_V7_Theme_AppCompat_Light=(int)2131951791;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=(int)2131951792;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=(int)2131951794;

    public static final int Base_V7_Widget_AppCompat_EditText=(int)2131951795;

    public static final int Base_V7_Widget_AppCompat_Toolbar=(int)2131951796;

    /**
     * Base_Widget_AppCompat_ fields take fifty-eight values, from 2131951797 here to
     * Base_Widget_AppCompat_Toolbar_Button_Navigation at 2131951854, with no number skipped.
     * Declaration order still differs from value order in places.
     */
    public static final int Base_Widget_AppCompat_ActionBar=(int)2131951797;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=(int)2131951798;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=(int)2131951799;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=(int)2131951800;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=(int)2131951801;

    public static final int Base_Widget_AppCompat_ActionButton=(int)2131951802;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=(int)2131951803;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=(int)2131951804;

    public static final int Base_Widget_AppCompat_ActionMode=(int)2131951805;

    public static final int Base_Widget_AppCompat_ActivityChooserView=(int)2131951806;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=(int)2131951807;

    public static final int Base_Widget_AppCompat_Button=(int)2131951808;

    /**
     * ButtonBar (2131951814) and ButtonBar_AlertDialog (2131951815) are declared before the
     * Button_ variants but valued after them. The five Button_ fields, Borderless through Small,
     * take 2131951809 to 2131951813.
     */
    public static final int Base_Widget_AppCompat_ButtonBar=(int)2131951814;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=(int)2131951815;

    public static final int Base_Widget_AppCompat_Button_Borderless=(int)2131951809;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=(int)2131951810;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=(int)2131951811;

    public static final int Base_Widget_AppCompat_Button_Colored=(int)2131951812;

    public static final int Base_Widget_AppCompat_Button_Small=(int)2131951813;

    /**
     * The three CompoundButton styles are consecutive, 2131951816 to 2131951818. They continue
     * from ButtonBar_AlertDialog's 2131951815 rather than from Button_Small's 2131951813.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=(int)2131951816;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=(int)2131951817;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch=(int)2131951818;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle=(int)2131951819;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=(int)2131951820;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=(int)2131951821;

    public static final int Base_Widget_AppCompat_EditText=(int)2131951822;

    public static final int Base_Widget_AppCompat_ImageButton=(int)2131951823;

    /**
     * There are six Light_ActionBar entries here, 2131951824 to 2131951829. The unprefixed
     * Widget_AppCompat_Light_ActionBar set further down has nine, adding Inverse forms, so the two
     * sets cannot be matched index for index.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar=(int)2131951824;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=(int)2131951825;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=(int)2131951826;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=(int)2131951827;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=(int)2131951828;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=(int)2131951829;

    public static final int Base_Widget_AppCompat_Light_PopupMenu=(int)2131951830;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=(int)2131951831;

    public static final int Base_Widget_AppCompat_ListMenuView=(int)2131951832;

    public static final int Base_Widget_AppCompat_ListPopupWindow=(int)2131951833;

    public static final int Base_Widget_AppCompat_ListView=(int)2131951834;

    public static final int Base_Widget_AppCompat_ListView_DropDown=(int)2131951835;

    public static final int Base_Widget_AppCompat_ListView_Menu=(int)2131951836;

    public static final int Base_Widget_AppCompat_PopupMenu=(int)2131951837;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=(int)2131951838;

    public static final int Base_Widget_AppCompat_PopupWindow=(int)2131951839;

    public static final int Base_Widget_AppCompat_ProgressBar=(int)2131951840;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=(int)2131951841;

    public static final int Base_Widget_AppCompat_RatingBar=(int)2131951842;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator=(int)2131951843;

    public static final int Base_Widget_AppCompat_RatingBar_Small=(int)2131951844;

    public static final int Base_Widget_AppCompat_SearchView=(int)2131951845;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar=(int)2131951846;

    public static final int Base_Widget_AppCompat_SeekBar=(int)2131951847;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete=(int)2131951848;

    public static final int Base_Widget_AppCompat_Spinner=(int)2131951849;

    public static final int Base_Widget_AppCompat_Spinner_Underlined=(int)2131951850;

    public static final int Base_Widget_AppCompat_TextView=(int)2131951851;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=(int)2131951852;

    public static final int Base_Widget_AppCompat_Toolbar=(int)2131951853;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=(int)2131951854;

    /**
     * The single Base_Widget_Design_ entry, 2131951855, sits between the AppCompat widget run
     * ending at 2131951854 and the Material Components widget run starting at 2131951856.
     */
    public static final int Base_Widget_Design_TabLayout=(int)2131951855;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=(int)2131951856;

    public static final int Base_Widget_MaterialComponents_CheckedTextView=(int)2131951857;

    public static final int Base_Widget_MaterialComponents_Chip=(int)2131951858;

    public static final int Base_Widget_MaterialComponents_PopupMenu=(int)2131951859;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=(int)2131951860;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=(int)2131951861;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=(int)2131951862;

    /**
     * ProgressIndicator and its Circular, Custom and Linear variants take 2131951863 to
     * 2131951866. The unprefixed Widget_MaterialComponents_ProgressIndicator_ fields instead come
     * in Determinate and Indeterminate forms and have no entry without a suffix.
     */
    public static final int Base_Widget_MaterialComponents_ProgressIndicator=(int)2131951863;

    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Circular=(int)2131951864;

    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Custom=(int)2131951865;

    public static final int Base_Widget_MaterialComponents_ProgressIndicator_Linear=(int)2131951866;

    public static final int Base_Widget_MaterialComponents_Slider=(int)2131951867;

    public static final int Base_Widget_MaterialComponents_TextInputEditText=(int)2131951868;

    public static final int Base_Widget_MaterialComponents_TextInputLayout=(int)2131951869;

    public static final int Base_Widget_MaterialComponents_TextView=(int)2131951870;

    /**
     * First field after the Base_ run. Its value, 2131951871, is one above the last Base_ value,
     * so the numbering continues unchanged where the prefix ends.
     */
    public static final int BookingDialogs=(int)2131951871;

    public static final int BottomTabLayoutStyle=(int)2131951872;

    public static final int ButtonComponent=(int)2131951873;

    public static final int CalendarView=(int)2131951874;

    public static final int Card=(int)2131951875;

    /**
     * CardView and its Dark and Light variants (2131951878 to 2131951880) are declared before
     * Card_Default and Card_Default_WithBorder. Those two hold the lower 2131951876 and
     * 2131951877, and Card at 2131951875 starts this family.
     */
    public static final int CardView=(int)2131951878;

    public static final int CardView_Dark=(int)2131951879;

    public static final int CardView_Light=(int)2131951880;

    public static final int Card_Default=(int)2131951876;

    public static final int Card_Default_WithBorder=(int)2131951877;

    public static final int CareActionBarSpinner=(int)2131951881;

    public static final int CareActionBarSpinnerText=(int)2131951882;

    /**
     * CareAppTheme (2131951883) is one of several app-level themes spread through the table,
     * alongside AppTheme 2131951631, EBureauTheme 2131951903, SolveraTheme 2131951914 and
     * RoboTheme 2131952081. They share no common prefix, so a search for themes by name prefix
     * finds only some of them.
     */
    public static final int CareAppTheme=(int)2131951883;

    public static final int CareButtonText=(int)2131951884;

    public static final int CareNudgeStyle=(int)2131951885;

    /**
     * The three circular image styles, the base, _small and _small_new, take 2131951886 to
     * 2131951888. _small_new extends _small by name only.
     */
    public static final int CircularImageViewStyle=(int)2131951886;

    public static final int CircularImageViewStyle_small=(int)2131951887;

    public static final int CircularImageViewStyle_small_new=(int)2131951888;

    public static final int CommunitySubject=(int)2131951889;

    public static final int CustomBottomSheetDialogTheme=(int)2131951890;

    public static final int CustomBottomSheetStyle=(int)2131951891;

    public static final int CustomCareDialog=(int)2131951892;

    public static final int CustomEditText=(int)2131951893;

    public static final int CustomProgressbar=(int)2131951894;

    /**
     * CustomProgressbar is 2131951894 and this field is 2131951896, a step of two, the second such
     * jump after the one at Avatar_large.
     */
    public static final int CustomTabGroup=(int)2131951896;

    public static final int DatePickerDialogStyle=(int)2131951897;

    public static final int Dialogs=(int)2131951898;

    public static final int DialogsTitle=(int)2131951899;

    public static final int DropDownList=(int)2131951900;

    /**
     * DropDownList holds 2131951900 and this field holds 2131951902, another step of two. The
     * spellings differ only in case (DropDown against Dropdown), so a case-sensitive search for
     * Dropdown finds only this field.
     */
    public static final int DropdownTextLabel=(int)2131951902;

    public static final int EBureauTheme=(int)2131951903;

    public static final int EditFieldStyle=(int)2131951904;

    public static final int EditTextStyle=(int)2131951905;

    public static final int EmptyTheme=(int)2131951906;

    public static final int FloatingActionBarText=(int)2131951907;

    public static final int FreeFormStyle=(int)2131951908;

    public static final int HelpDialog=(int)2131951909;

    public static final int HelpDialogTitle=(int)2131951910;

    public static final int HomeTabTextStyle=(int)2131951911;

    /**
     * Names starting with Solvera break the alphabetical run here: they follow HomeTabTextStyle
     * and precede InAppNotificationImageViewStyle. Their values, 2131951912 to 2131951924,
     * continue the count without interruption, so these names are tied to their neighbours by
     * value, not by name order.
     */
    public static final int SolveraActionSheetDialogTheme=(int)2131951912;

    public static final int SolveraActionSheetStyle=(int)2131951913;

    public static final int SolveraTheme=(int)2131951914;

    /**
     * The SolveraTheme_ variants come in Backdrop and Surface forms, but their values interleave
     * alphabetically: EnergyBackdrop 2131951915, FreshBackdrop 2131951916, HappyBackdrop
     * 2131951917, HappySurface 2131951918, and so on to TrustBackdrop 2131951922. No single value
     * range selects only Backdrop or only Surface variants.
     */
    public static final int SolveraTheme_EnergyBackdrop=(int)2131951915;

    public static final int SolveraTheme_FreshBackdrop=(int)2131951916;

    public static final int SolveraTheme_HappyBackdrop=(int)2131951917;

    public static final int SolveraTheme_HappySurface=(int)2131951918;

    public static final int SolveraTheme_LushSurface=(int)2131951919;

    public static final int SolveraTheme_NewSurface=(int)2131951920;

    public static final int SolveraTheme_TenderSurface=(int)2131951921;

    public static final int SolveraTheme_TrustBackdrop=(int)2131951922;

    public static final int SolveraTooltip=(int)2131951923;

    public static final int SolveraWriteReviewSheetDialogTheme=(int)2131951924;

    /**
     * The five InAppNotification styles, 2131951925 to 2131951929, resume the alphabetical order
     * that the Solvera names interrupted.
     */
    public static final int InAppNotificationImageViewStyle=(int)2131951925;

    public static final int InAppNotificationMessageLayoutStyle=(int)2131951926;

    public static final int InAppNotificationMessageStyle=(int)2131951927;

    public static final int InAppNotificationParentStyle=(int)2131951928;

    public static final int InAppNotificationTitleStyle=(int)2131951929;

    public static final int IncrementalSelector=(int)2131951930;

    public static final int InlineActivityIndicator=(int)2131951931;

    /**
     * The value jumps from InlineActivityIndicator's 2131951931 to 2131951933 here, a third step
     * of two.
     */
    public static final int IsImageStyle=(int)2131951933;

    public static final int IsImageStyle_Minus=(int)2131951934;

    public static final int IsImageStyle_Plus=(int)2131951935;

    public static final int IsTextStyle=(int)2131951936;

    public static final int IsTextStyle_Label=(int)2131951937;

    public static final int IsTextStyle_Value=(int)2131951938;

    /**
     * Is_Custom_ fields (2131951939 to 2131951942) are declared after IsTextStyle_Value because
     * capital T (84) sorts before underscore (95). Here the values agree with that order.
     */
    public static final int Is_Custom_Label_Style=(int)2131951939;

    public static final int Is_Custom_Minus_Style=(int)2131951940;

    public static final int Is_Custom_Plus_Style=(int)2131951941;

    public static final int Is_Custom_Value_Style=(int)2131951942;

    public static final int LargeButton=(int)2131951943;

    public static final int LastMessageStatus=(int)2131951944;

    public static final int LocationZip=(int)2131951945;

    /**
     * MD_ fields, 2131951946 to 2131951949, come before MaterialAlertDialog_ because capital D
     * (68) sorts before small a (97). Their values follow that order too.
     */
    public static final int MD_ActionButton=(int)2131951946;

    public static final int MD_ActionButtonStacked=(int)2131951947;

    public static final int MD_Dark=(int)2131951948;

    public static final int MD_Light=(int)2131951949;

    /**
     * The ten MaterialAlertDialog_MaterialComponents fields run from 2131951950 to 2131951959 in
     * declaration order. Each Title_ part is followed directly by its CenterStacked variant, one
     * value higher.
     */
    public static final int MaterialAlertDialog_MaterialComponents=(int)2131951950;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=(int)2131951951;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=(int)2131951952;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=(int)2131951953;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=(int)2131951954;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=(int)2131951955;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=(int)2131951956;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=(int)2131951957;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=(int)2131951958;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=(int)2131951959;

    public static final int MenuTextButtonPill=(int)2131951960;

    public static final int MenuTextButtonPillUnfilled=(int)2131951961;

    public static final int MessageThreadItemStyle=(int)2131951962;

    public static final int MessagingBarActionSheetItemText=(int)2131951963;

    /**
     * NPWidget and its three NumberPicker variants take 2131951964 to 2131951967. They sort before
     * NavigationItem because capital P (80) precedes small a (97), and NumberPickerStyle at
     * 2131952019 lies elsewhere in the sequence.
     */
    public static final int NPWidget=(int)2131951964;

    public static final int NPWidget_Holo_Light_NumberPicker=(int)2131951965;

    public static final int NPWidget_Holo_NumberPicker=(int)2131951966;

    public static final int NPWidget_NumberPicker=(int)2131951967;

    /**
     * NavigationItem is 2131951968. Its three underscore variants, declared far below (NoPadding,
     * NoTopAndBottomPadding, SmallTopAndBottomPadding), hold the next values, 2131951969 to
     * 2131951971. The NavigationItemImage, SecondaryText and Text families declared in between
     * come after them in value.
     */
    public static final int NavigationItem=(int)2131951968;

    /**
     * Sixteen NavigationItemImage fields fill 2131951972 to 2131951987 in declaration order.
     * CenterLeft (2131951976) and CenterLeftMargin (2131951977) differ by one value and one word,
     * but the table does not express that one builds on the other.
     */
    public static final int NavigationItemImage=(int)2131951972;

    public static final int NavigationItemImage_CCImage=(int)2131951973;

    public static final int NavigationItemImage_Center=(int)2131951974;

    public static final int NavigationItemImage_CenterInElements=(int)2131951975;

    public static final int NavigationItemImage_CenterLeft=(int)2131951976;

    public static final int NavigationItemImage_CenterLeftMargin=(int)2131951977;

    public static final int NavigationItemImage_CenterRight=(int)2131951978;

    public static final int NavigationItemImage_Fifteen=(int)2131951979;

    public static final int NavigationItemImage_Fifteen_LeftLeaning=(int)2131951980;

    public static final int NavigationItemImage_LeftLeaning=(int)2131951981;

    public static final int NavigationItemImage_Medium=(int)2131951982;

    public static final int NavigationItemImage_Medium_LeftLeaning=(int)2131951983;

    public static final int NavigationItemImage_RightLeaning=(int)2131951984;

    public static final int NavigationItemImage_Small=(int)2131951985;

    public static final int NavigationItemImage_Small_DropDown=(int)2131951986;

    public static final int NavigationItemImage_VerySmall=(int)2131951987;

    public static final int NavigationItemSecondaryText=(int)2131951988;

    /**
     * Thirteen text styles run in declaration order from 2131951989 to 2131952001. Dark appears
     * both as a last word (Bold_Dark 2131951991) and as a stem (Dark 2131951996, Dark_Ellipsize
     * 2131951997), so a search for names ending in Dark finds only some dark variants.
     */
    public static final int NavigationItemText=(int)2131951989;

    public static final int NavigationItemText_Bold=(int)2131951990;

    public static final int NavigationItemText_Bold_Dark=(int)2131951991;

    public static final int NavigationItemText_Center=(int)2131951992;

    public static final int NavigationItemText_Center_Right=(int)2131951993;

    public static final int NavigationItemText_Center_Right_Dark=(int)2131951994;

    public static final int NavigationItemText_Center_Right_Dark_LayAtRight=(int)2131951995;

    public static final int NavigationItemText_Dark=(int)2131951996;

    public static final int NavigationItemText_Dark_Ellipsize=(int)2131951997;

    public static final int NavigationItemText_Green=(int)2131951998;

    public static final int NavigationItemText_MaxWidth=(int)2131951999;

    public static final int NavigationItemText_TwoLine=(int)2131952000;

    public static final int NavigationItemText_TwoLine_Dark=(int)2131952001;

    /**
     * Declared after every NavigationItemText field but valued just above NavigationItem itself,
     * at 2131951969. In a listing sorted by value, these three padding variants move up ahead of
     * NavigationItemImage.
     */
    public static final int NavigationItem_NoPadding=(int)2131951969;

    public static final int NavigationItem_NoTopAndBottomPadding=(int)2131951970;

    public static final int NavigationItem_SmallTopAndBottomPadding=(int)2131951971;

    /**
     * NearTermDateSelector, 2131952002, opens a family of eleven whose declaration and value
     * orders match all the way to NearTermDateSelector_Divider_Bottom at 2131952012. In the
     * NavigationItem family, by contrast, the underscore variants take the lower values.
     */
    public static final int NearTermDateSelector=(int)2131952002;

    public static final int NearTermDateSelectorItemStyle=(int)2131952003;

    public static final int NearTermDateSelectorLayout=(int)2131952004;

    public static final int NearTermDateSelectorListItemIndicatorStyle=(int)2131952005;

    public static final int NearTermDateSelectorListItemTextStyle=(int)2131952006;

    public static final int NearTermDateSelectorListItemTextStyle_DateTextStyle=(int)2131952007;

    public static final int NearTermDateSelectorListItemTextStyle_DayTextStyle=(int)2131952008;

    public static final int NearTermDateSelectorListItemTextStyle_MonthTextStyle=(int)2131952009;

    public static final int NearTermDateSelector_Date=(int)2131952010;

    public static final int NearTermDateSelector_Divider=(int)2131952011;

    public static final int NearTermDateSelector_Divider_Bottom=(int)2131952012;

    public static final int NewIndicator=(int)2131952013;

    public static final int NewIndicatorTab=(int)2131952014;

    /**
     * Nudge styles fill 2131952015 to 2131952018, including NudgeStyleTest1. CareNudgeStyle
     * (2131951885) and nudge_icon_medium in the lowercase block share the word but not this range.
     */
    public static final int Nudge=(int)2131952015;

    public static final int NudgeAnimation=(int)2131952016;

    public static final int NudgeStyle=(int)2131952017;

    public static final int NudgeStyleTest1=(int)2131952018;

    public static final int NumberPickerStyle=(int)2131952019;

    public static final int OverflowMenuAnimationStyle=(int)2131952020;

    public static final int PhoneNumOkCTAStyle=(int)2131952021;

    public static final int PhoneNumStyle=(int)2131952022;

    /**
     * Platform_ fields run from 2131952023 to 2131952036 in declaration order. The versioned
     * entries (V21, V25) follow the ThemeOverlay ones because capital V (86) sorts after capital T
     * (84).
     */
    public static final int Platform_AppCompat=(int)2131952023;

    public static final int Platform_AppCompat_Light=(int)2131952024;

    public static final int Platform_MaterialComponents=(int)2131952025;

    public static final int Platform_MaterialComponents_Dialog=(int)2131952026;

    public static final int Platform_MaterialComponents_Light=(int)2131952027;

    public static final int Platform_MaterialComponents_Light_Dialog=(int)2131952028;

    public static final int Platform_ThemeOverlay_AppCompat=(int)2131952029;

    public static final int Platform_ThemeOverlay_AppCompat_Dark=(int)2131952030;

    public static final int Platform_ThemeOverlay_AppCompat_Light=(int)2131952031;

    public static final int Platform_V21_AppCompat=(int)2131952032;

    public static final int Platform_V21_AppCompat_Light=(int)2131952033;

    public static final int Platform_V25_AppCompat=(int)2131952034;

    public static final int Platform_V25_AppCompat_Light=(int)2131952035;

    public static final int Platform_Widget_AppCompat_Spinner=(int)2131952036;

    /**
     * PopoverDoubleCta, PopoverImageSingleCta and PopoverSingleCta take 2131952037 to 2131952039.
     * PopoverDoubleCta and PopoverStyle_ImageDoubleCta (2131952044) are different constants
     * despite the shared wording.
     */
    public static final int PopoverDoubleCta=(int)2131952037;

    public static final int PopoverImageSingleCta=(int)2131952038;

    public static final int PopoverSingleCta=(int)2131952039;

    /**
     * The PopoverStyle_ variants, 2131952041 to 2131952045, add Image forms for DeEmphasizedLink,
     * DoubleCta and GreySelection. Each Image form is declared and valued after all the plain
     * variants.
     */
    public static final int PopoverStyle=(int)2131952040;

    public static final int PopoverStyle_DeEmphasizedLink=(int)2131952041;

    public static final int PopoverStyle_GreySelection=(int)2131952042;

    public static final int PopoverStyle_ImageDeEmphasizedLink=(int)2131952043;

    public static final int PopoverStyle_ImageDoubleCta=(int)2131952044;

    public static final int PopoverStyle_ImageGreySelection=(int)2131952045;

    /**
     * PrimaryButton is 2131952046. Its underscore variants, declared last, take 2131952047 to
     * 2131952063, while the PrimaryButtonWithIcon fields declared before them take the later
     * 2131952064 to 2131952072. The NavigationItem family orders its values the same way.
     */
    public static final int PrimaryButton=(int)2131952046;

    /**
     * Within WithIcon, the ImageStyle and TextStyle entries (2131952068 to 2131952072) are
     * declared before _Red, _Small and _White but valued after them (2131952065 to 2131952067).
     */
    public static final int PrimaryButtonWithIcon=(int)2131952064;

    public static final int PrimaryButtonWithIconImageStyle=(int)2131952068;

    public static final int PrimaryButtonWithIconImageStyle_Small=(int)2131952069;

    public static final int PrimaryButtonWithIconTextStyle=(int)2131952070;

    public static final int PrimaryButtonWithIconTextStyle_Small=(int)2131952071;

    /**
     * Lowercase black sorts after capital-letter suffixes such as _Small, so this field is
     * declared and valued last in its group, at 2131952072. PrimaryButton_Small_white and
     * PrimaryButton_xLarge_white mix case the same way.
     */
    public static final int PrimaryButtonWithIconTextStyle_black=(int)2131952072;

    public static final int PrimaryButtonWithIcon_Red=(int)2131952065;

    public static final int PrimaryButtonWithIcon_Small=(int)2131952066;

    public static final int PrimaryButtonWithIcon_White=(int)2131952067;

    public static final int PrimaryButton_Grey=(int)2131952047;

    public static final int PrimaryButton_Small=(int)2131952048;

    public static final int PrimaryButton_Small_Green=(int)2131952049;

    public static final int PrimaryButton_Small_Grey=(int)2131952050;

    public static final int PrimaryButton_Small_Grey_DoubleCta=(int)2131952051;

    public static final int PrimaryButton_Small_Grey_SingleCta=(int)2131952052;

    public static final int PrimaryButton_Small_Grey_Weighted=(int)2131952053;

    public static final int PrimaryButton_Small_Grey_xLarge=(int)2131952054;

    public static final int PrimaryButton_Small_Transparent=(int)2131952055;

    public static final int PrimaryButton_Small_Weighted=(int)2131952056;

    public static final int PrimaryButton_Small_white=(int)2131952057;

    public static final int PrimaryButton_Transparent=(int)2131952058;

    public static final int PrimaryButton_Transparent_RedBorder=(int)2131952059;

    public static final int PrimaryButton_Weighted=(int)2131952060;

    public static final int PrimaryButton_White=(int)2131952061;

    public static final int PrimaryButton_xLarge=(int)2131952062;

    public static final int PrimaryButton_xLarge_white=(int)2131952063;

    public static final int ProgressBar=(int)2131952073;

    /**
     * ProgressBarStyle, 2131952077, is declared before the ProgressBar_ variants but valued after
     * them. ProgressBar_Continuous, _Continuous_Padded and _Steps take 2131952074 to 2131952076.
     */
    public static final int ProgressBarStyle=(int)2131952077;

    public static final int ProgressBar_Continuous=(int)2131952074;

    public static final int ProgressBar_Continuous_Padded=(int)2131952075;

    public static final int ProgressBar_Steps=(int)2131952076;

    public static final int PromptStringPicker=(int)2131952078;

    public static final int RadioButtonStyle=(int)2131952079;

    public static final int RecyclerViewStyle=(int)2131952080;

    public static final int RoboTheme=(int)2131952081;

    public static final int RollDownNeutralCustomTextview=(int)2131952082;

    public static final int RollDownPositiveCustomTextview=(int)2131952083;

    public static final int RollDownToast=(int)2131952084;

    /**
     * RtlOverlay_ fields span 2131952085 to 2131952099 and mostly ascend with declaration order.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=(int)2131952085;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=(int)2131952086;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=(int)2131952087;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=(int)2131952088;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=(int)2131952089;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=(int)2131952090;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=(int)2131952091;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=(int)2131952092;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=(int)2131952093;

    /**
     * Declared before the Search_DropDown entries because capital V precedes underscore, but holds
     * 2131952099, above the five Search_DropDown values of 2131952094 to 2131952098. It is the
     * largest RtlOverlay_ value without being the last one declared.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=(int)2131952099;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=(int)2131952094;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=(int)2131952095;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=(int)2131952096;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=(int)2131952097;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=(int)2131952098;

    /**
     * The two RtlUnderlay_ action button fields, 2131952100 and 2131952101, follow the RtlOverlay_
     * block directly.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=(int)2131952100;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=(int)2131952101;

    public static final int ScrollViewFadeStyle=(int)2131952102;

    public static final int ScrollViewStyle=(int)2131952103;

    /**
     * SecondaryButton mirrors only part of the PrimaryButton family. There is no WithIcon form,
     * and the grey variants add ExtraSmall, Medium and TwoStates, so a Primary name cannot be
     * turned into a Secondary one just by swapping the first word.
     */
    public static final int SecondaryButton=(int)2131952104;

    public static final int SecondaryButton_Grey=(int)2131952105;

    public static final int SecondaryButton_Small=(int)2131952106;

    public static final int SecondaryButton_Small_Grey=(int)2131952107;

    /**
     * GreyThick, 2131952113, is declared before Small_Grey_DoubleCta because capital T (84) comes
     * before underscore (95). Its value, though, follows all five Small_Grey_ entries at
     * 2131952108 to 2131952112.
     */
    public static final int SecondaryButton_Small_GreyThick=(int)2131952113;

    public static final int SecondaryButton_Small_Grey_DoubleCta=(int)2131952108;

    public static final int SecondaryButton_Small_Grey_ExtraSmall=(int)2131952109;

    public static final int SecondaryButton_Small_Grey_Medium=(int)2131952110;

    public static final int SecondaryButton_Small_Grey_TwoStates=(int)2131952111;

    public static final int SecondaryButton_Small_Grey_Weighted=(int)2131952112;

    public static final int SecondaryButton_Small_Weighted=(int)2131952114;

    public static final int SecondaryButton_Small_White=(int)2131952115;

    public static final int SecondaryButton_Weighted=(int)2131952116;

    /**
     * Secondary_layout holds 2131952118, while SecondaryButton_Weighted just above holds
     * 2131952116, a step of two between neighbouring declarations.
     */
    public static final int Secondary_layout=(int)2131952118;

    public static final int Secondary_layout_Transparent=(int)2131952119;

    /**
     * SegmentControl and its button variants take 2131952120 to 2131952127 in declaration order.
     * TwoOptions has its own LeftSelectorStyle and RightSelectorStyle, separate from the
     * LeftSelectorStyle, CentreSelectorStyle and RightSelectorStyle entries directly under
     * SegmentControlButton.
     */
    public static final int SegmentControl=(int)2131952120;

    public static final int SegmentControlButton=(int)2131952121;

    public static final int SegmentControlButton_CentreSelectorStyle=(int)2131952122;

    public static final int SegmentControlButton_LeftSelectorStyle=(int)2131952123;

    public static final int SegmentControlButton_RightSelectorStyle=(int)2131952124;

    public static final int SegmentControlButton_TwoOptions=(int)2131952125;

    public static final int SegmentControlButton_TwoOptions_LeftSelectorStyle=(int)2131952126;

    public static final int SegmentControlButton_TwoOptions_RightSelectorStyle=(int)2131952127;

    public static final int SegmentControlImageStyle=(int)2131952128;

    public static final int SelectedTabTextStyle=(int)2131952129;

    public static final int SelectorLabel=(int)2131952130;

    public static final int SelectorText=(int)2131952131;

    /**
     * ShapeAppearanceOverlay fields, 2131952138 to 2131952152, are declared before
     * ShapeAppearance_MaterialComponents (2131952132 to 2131952137) because capital O sorts before
     * underscore. Their values run the other way.
     */
    public static final int ShapeAppearanceOverlay=(int)2131952138;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=(int)2131952139;

    public static final int ShapeAppearanceOverlay_BottomRightCut=(int)2131952140;

    public static final int ShapeAppearanceOverlay_Cut=(int)2131952141;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize=(int)2131952142;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=(int)2131952143;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=(int)2131952144;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=(int)2131952145;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=(int)2131952146;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=(int)2131952147;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=(int)2131952148;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=(int)2131952149;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=(int)2131952150;

    public static final int ShapeAppearanceOverlay_TopLeftCut=(int)2131952151;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=(int)2131952152;

    public static final int ShapeAppearance_MaterialComponents=(int)2131952132;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=(int)2131952133;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=(int)2131952134;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=(int)2131952135;

    public static final int ShapeAppearance_MaterialComponents_Test=(int)2131952136;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=(int)2131952137;

    /**
     * DorraVia names interrupt alphabetical order between
     * ShapeAppearance_MaterialComponents_Tooltip and Stepper. Their values, 2131952153 to
     * 2131952155, still follow ShapeAppearanceOverlay_TopRightDifferentCornerSize's 2131952152 and
     * precede Stepper's 2131952156.
     */
    public static final int DorraViaDescription=(int)2131952153;

    public static final int DorraViaIndexText=(int)2131952154;

    public static final int DorraViaTitle=(int)2131952155;

    public static final int Stepper=(int)2131952156;

    public static final int SuccessDialog=(int)2131952157;

    /**
     * Tab styles, 2131952158 to 2131952167, ascend in declaration order.
     * TabLayoutStyle_TabWithEmptyView (2131952160) and TabWithEmptyViewStyle (2131952163) are
     * distinct constants despite sharing most of their wording.
     */
    public static final int TabIndicatorStyle=(int)2131952158;

    public static final int TabLayoutStyle=(int)2131952159;

    public static final int TabLayoutStyle_TabWithEmptyView=(int)2131952160;

    public static final int TabLayoutStyle_TabWithIconAndLabel=(int)2131952161;

    public static final int TabTextAppearance=(int)2131952162;

    public static final int TabWithEmptyViewStyle=(int)2131952163;

    public static final int TabWithIcon=(int)2131952164;

    public static final int TabWithIconAndLabelStyle=(int)2131952165;

    public static final int TabWithLabel=(int)2131952166;

    public static final int TabWithLabel_TabSelectedStyle=(int)2131952167;

    /**
     * TestStyle and TestTheme fields (2131952173 to 2131952178) are declared ahead of the Test_
     * fields because capital S and T sort before underscore. The Test_ group holds the lower
     * values, 2131952168 to 2131952172.
     */
    public static final int TestStyleWithLineHeight=(int)2131952173;

    public static final int TestStyleWithLineHeightAppearance=(int)2131952174;

    public static final int TestStyleWithThemeLineHeightAttribute=(int)2131952175;

    public static final int TestStyleWithoutLineHeight=(int)2131952176;

    public static final int TestThemeWithLineHeight=(int)2131952177;

    public static final int TestThemeWithLineHeightDisabled=(int)2131952178;

    /**
     * Test_ fields repeat Material Components names with a Test_ prefix. For example,
     * Test_Widget_MaterialComponents_MaterialCalendar_Day is 2131952171 while
     * Widget_MaterialComponents_MaterialCalendar_Day is 2131952541; the prefixed and unprefixed
     * forms are distinct constants.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=(int)2131952168;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=(int)2131952169;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=(int)2131952170;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=(int)2131952171;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=(int)2131952172;

    /**
     * The unprefixed TextAppearance_AppCompat_ run, 2131952179 to 2131952226, has forty-eight
     * members against forty-five in the Base_ run. It adds Light_SearchResult and ActionMode
     * _Inverse entries and lacks a plain SearchResult one, so the two runs do not line up member
     * for member.
     */
    public static final int TextAppearance_AppCompat=(int)2131952179;

    public static final int TextAppearance_AppCompat_Body1=(int)2131952180;

    public static final int TextAppearance_AppCompat_Body2=(int)2131952181;

    public static final int TextAppearance_AppCompat_Button=(int)2131952182;

    public static final int TextAppearance_AppCompat_Caption=(int)2131952183;

    public static final int TextAppearance_AppCompat_Display1=(int)2131952184;

    public static final int TextAppearance_AppCompat_Display2=(int)2131952185;

    public static final int TextAppearance_AppCompat_Display3=(int)2131952186;

    public static final int TextAppearance_AppCompat_Display4=(int)2131952187;

    public static final int TextAppearance_AppCompat_Headline=(int)2131952188;

    public static final int TextAppearance_AppCompat_Inverse=(int)2131952189;

    public static final int TextAppearance_AppCompat_Large=(int)2131952190;

    public static final int TextAppearance_AppCompat_Large_Inverse=(int)2131952191;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=(int)2131952192;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=(int)2131952193;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=(int)2131952194;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=(int)2131952195;

    public static final int TextAppearance_AppCompat_Medium=(int)2131952196;

    public static final int TextAppearance_AppCompat_Medium_Inverse=(int)2131952197;

    public static final int TextAppearance_AppCompat_Menu=(int)2131952198;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=(int)2131952199;

    public static final int TextAppearance_AppCompat_SearchResult_Title=(int)2131952200;

    public static final int TextAppearance_AppCompat_Small=(int)2131952201;

    public static final int TextAppearance_AppCompat_Small_Inverse=(int)2131952202;

    public static final int TextAppearance_AppCompat_Subhead=(int)2131952203;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=(int)2131952204;

    public static final int TextAppearance_AppCompat_Title=(int)2131952205;

    public static final int TextAppearance_AppCompat_Title_Inverse=(int)2131952206;

    public static final int TextAppearance_AppCompat_Tooltip=(int)2131952207;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=(int)2131952208;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=(int)2131952209;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=(int)2131952210;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=(int)2131952211;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=(int)2131952212;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=(int)2131952213;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=(int)2131952214;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=(int)2131952215;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=(int)2131952216;

    public static final int TextAppearance_AppCompat_Widget_Button=(int)2131952217;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=(int)2131952218;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored=(int)2131952219;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=(int)2131952220;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem=(int)2131952221;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=(int)2131952222;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=(int)2131952223;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=(int)2131952224;

    public static final int TextAppearance_AppCompat_Widget_Switch=(int)2131952225;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=(int)2131952226;

    /**
     * The ten Compat_Notification text appearances take 2131952227 to 2131952236. Info, Line2,
     * Time and Title each have a _Media twin one value higher, while plain Notification
     * (2131952227) and Notification_Media (2131952232) are five apart.
     */
    public static final int TextAppearance_Compat_Notification=(int)2131952227;

    public static final int TextAppearance_Compat_Notification_Info=(int)2131952228;

    public static final int TextAppearance_Compat_Notification_Info_Media=(int)2131952229;

    public static final int TextAppearance_Compat_Notification_Line2=(int)2131952230;

    public static final int TextAppearance_Compat_Notification_Line2_Media=(int)2131952231;

    public static final int TextAppearance_Compat_Notification_Media=(int)2131952232;

    public static final int TextAppearance_Compat_Notification_Time=(int)2131952233;

    public static final int TextAppearance_Compat_Notification_Time_Media=(int)2131952234;

    public static final int TextAppearance_Compat_Notification_Title=(int)2131952235;

    public static final int TextAppearance_Compat_Notification_Title_Media=(int)2131952236;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=(int)2131952237;

    public static final int TextAppearance_Design_Counter=(int)2131952238;

    public static final int TextAppearance_Design_Counter_Overflow=(int)2131952239;

    public static final int TextAppearance_Design_Error=(int)2131952240;

    public static final int TextAppearance_Design_HelperText=(int)2131952241;

    public static final int TextAppearance_Design_Hint=(int)2131952242;

    public static final int TextAppearance_Design_Placeholder=(int)2131952243;

    public static final int TextAppearance_Design_Prefix=(int)2131952244;

    public static final int TextAppearance_Design_Snackbar_Message=(int)2131952245;

    public static final int TextAppearance_Design_Suffix=(int)2131952246;

    public static final int TextAppearance_Design_Tab=(int)2131952247;

    public static final int TextAppearance_MaterialCalendarWidget_Date=(int)2131952248;

    public static final int TextAppearance_MaterialCalendarWidget_Header=(int)2131952249;

    public static final int TextAppearance_MaterialCalendarWidget_WeekDay=(int)2131952250;

    public static final int TextAppearance_MaterialComponents_Badge=(int)2131952251;

    public static final int TextAppearance_MaterialComponents_Body1=(int)2131952252;

    public static final int TextAppearance_MaterialComponents_Body2=(int)2131952253;

    public static final int TextAppearance_MaterialComponents_Button=(int)2131952254;

    public static final int TextAppearance_MaterialComponents_Caption=(int)2131952255;

    public static final int TextAppearance_MaterialComponents_Chip=(int)2131952256;

    public static final int TextAppearance_MaterialComponents_Headline1=(int)2131952257;

    public static final int TextAppearance_MaterialComponents_Headline2=(int)2131952258;

    public static final int TextAppearance_MaterialComponents_Headline3=(int)2131952259;

    public static final int TextAppearance_MaterialComponents_Headline4=(int)2131952260;

    public static final int TextAppearance_MaterialComponents_Headline5=(int)2131952261;

    public static final int TextAppearance_MaterialComponents_Headline6=(int)2131952262;

    public static final int TextAppearance_MaterialComponents_Overline=(int)2131952263;

    public static final int TextAppearance_MaterialComponents_Subtitle1=(int)2131952264;

    public static final int TextAppearance_MaterialComponents_Subtitle2=(int)2131952265;

    public static final int TextAppearance_MaterialComponents_Tooltip=(int)2131952266;

    /**
     * TextAppearance_TabPageIndicator (2131952267), Theme_PageIndicatorDefaults (2131952351),
     * Widget_IconPageIndicator (2131952492) and Widget_TabPageIndicator (2131952598) share the
     * PageIndicator wording. They sit in unrelated parts of the value sequence.
     */
    public static final int TextAppearance_TabPageIndicator=(int)2131952267;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=(int)2131952268;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=(int)2131952269;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=(int)2131952270;

    /**
     * Declared first among the ThemeOverlay names because capital C (67) precedes underscore. Its
     * value, 2131952397, follows ThemeOverlay_MaterialComponents_Toolbar_Surface (2131952396), the
     * last ThemeOverlay_ value.
     */
    public static final int ThemeOverlayColorAccentRed=(int)2131952397;

    /**
     * ThemeOverlay_ fields, 2131952352 to 2131952396, are declared before the Theme_ fields yet
     * hold higher values. Most Theme_ fields lie in 2131952271 to 2131952351.
     */
    public static final int ThemeOverlay_AppCompat=(int)2131952352;

    public static final int ThemeOverlay_AppCompat_ActionBar=(int)2131952353;

    public static final int ThemeOverlay_AppCompat_Dark=(int)2131952354;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=(int)2131952355;

    public static final int ThemeOverlay_AppCompat_Dialog=(int)2131952356;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert=(int)2131952357;

    public static final int ThemeOverlay_AppCompat_Light=(int)2131952358;

    public static final int ThemeOverlay_Design_TextInputEditText=(int)2131952359;

    public static final int ThemeOverlay_MaterialComponents=(int)2131952360;

    public static final int ThemeOverlay_MaterialComponents_ActionBar=(int)2131952361;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=(int)2131952362;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=(int)2131952363;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=(int)2131952364;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=(int)2131952365;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=(int)2131952366;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=(int)2131952367;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=(int)2131952368;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=(int)2131952369;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=(int)2131952370;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=(int)2131952371;

    public static final int ThemeOverlay_MaterialComponents_Dark=(int)2131952372;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=(int)2131952373;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=(int)2131952374;

    public static final int ThemeOverlay_MaterialComponents_Dialog=(int)2131952375;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=(int)2131952376;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=(int)2131952377;

    public static final int ThemeOverlay_MaterialComponents_Light=(int)2131952378;

    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=(int)2131952379;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=(int)2131952380;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=(int)2131952381;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=(int)2131952382;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=(int)2131952383;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=(int)2131952384;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=(int)2131952385;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=(int)2131952386;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=(int)2131952387;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=(int)2131952388;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=(int)2131952389;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=(int)2131952390;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=(int)2131952391;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=(int)2131952392;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=(int)2131952393;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=(int)2131952394;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=(int)2131952395;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=(int)2131952396;

    /**
     * Theme_AppCompat opens the Theme_ block at 2131952271. As in the Base_ themes,
     * DialogWhenLarge takes the value after its Dialog_ variants: Theme_AppCompat_DialogWhenLarge
     * is 2131952283, after Dialog_Alert 2131952281 and Dialog_MinWidth 2131952282.
     */
    public static final int Theme_AppCompat=(int)2131952271;

    public static final int Theme_AppCompat_CompactMenu=(int)2131952272;

    /**
     * The AppCompat DayNight variants, 2131952273 to 2131952279, have no Base_ counterparts in
     * this class.
     */
    public static final int Theme_AppCompat_DayNight=(int)2131952273;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=(int)2131952274;

    public static final int Theme_AppCompat_DayNight_Dialog=(int)2131952275;

    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=(int)2131952278;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=(int)2131952276;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=(int)2131952277;

    public static final int Theme_AppCompat_DayNight_NoActionBar=(int)2131952279;

    public static final int Theme_AppCompat_Dialog=(int)2131952280;

    public static final int Theme_AppCompat_DialogWhenLarge=(int)2131952283;

    public static final int Theme_AppCompat_Dialog_Alert=(int)2131952281;

    public static final int Theme_AppCompat_Dialog_MinWidth=(int)2131952282;

    public static final int Theme_AppCompat_Light=(int)2131952284;

    public static final int Theme_AppCompat_Light_DarkActionBar=(int)2131952285;

    public static final int Theme_AppCompat_Light_Dialog=(int)2131952286;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=(int)2131952289;

    public static final int Theme_AppCompat_Light_Dialog_Alert=(int)2131952287;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=(int)2131952288;

    public static final int Theme_AppCompat_Light_NoActionBar=(int)2131952290;

    public static final int Theme_AppCompat_NoActionBar=(int)2131952291;

    public static final int Theme_AppCompat_Translucent_NoTitleBar=(int)2131952292;

    /**
     * Theme_AppInvite_Preview and its _Base variant take 2131952293 and 2131952294. Despite the
     * Base wording, they are not part of the Base_ prefix block near the top, whose values end at
     * 2131951870.
     */
    public static final int Theme_AppInvite_Preview=(int)2131952293;

    public static final int Theme_AppInvite_Preview_Base=(int)2131952294;

    public static final int Theme_CustomTheme_OauthActivity=(int)2131952295;

    public static final int Theme_Design=(int)2131952296;

    public static final int Theme_Design_BottomSheetDialog=(int)2131952297;

    public static final int Theme_Design_Light=(int)2131952298;

    public static final int Theme_Design_Light_BottomSheetDialog=(int)2131952299;

    public static final int Theme_Design_Light_NoActionBar=(int)2131952300;

    public static final int Theme_Design_NoActionBar=(int)2131952301;

    /**
     * Declared in alphabetical place between Theme_Design_NoActionBar (2131952301) and
     * Theme_MaterialComponents (2131952302). Its value, 2131952398, lies past the ThemeOverlay
     * block, making it the one Theme_ field outside 2131952271 to 2131952351.
     */
    public static final int Theme_Light_Dialog=(int)2131952398;

    /**
     * Theme_MaterialComponents and its variants run from 2131952302 to 2131952350. Bridge forms
     * sit directly after their plain twins, for example DayNight_Dialog_Alert 2131952312 and
     * DayNight_Dialog_Alert_Bridge 2131952313.
     */
    public static final int Theme_MaterialComponents=(int)2131952302;

    public static final int Theme_MaterialComponents_BottomSheetDialog=(int)2131952303;

    public static final int Theme_MaterialComponents_Bridge=(int)2131952304;

    public static final int Theme_MaterialComponents_CompactMenu=(int)2131952305;

    public static final int Theme_MaterialComponents_DayNight=(int)2131952306;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=(int)2131952307;

    public static final int Theme_MaterialComponents_DayNight_Bridge=(int)2131952308;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=(int)2131952309;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=(int)2131952310;

    public static final int Theme_MaterialComponents_DayNight_Dialog=(int)2131952311;

    /**
     * Holds 2131952319, eight above DayNight_Dialog's 2131952311, because the seven
     * DayNight_Dialog_ variants take 2131952312 to 2131952318 first. Name order would suggest a
     * step of one.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=(int)2131952319;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=(int)2131952312;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=(int)2131952313;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=(int)2131952314;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=(int)2131952315;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=(int)2131952316;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=(int)2131952317;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=(int)2131952318;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=(int)2131952320;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=(int)2131952321;

    public static final int Theme_MaterialComponents_Dialog=(int)2131952322;

    public static final int Theme_MaterialComponents_DialogWhenLarge=(int)2131952330;

    public static final int Theme_MaterialComponents_Dialog_Alert=(int)2131952323;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=(int)2131952324;

    public static final int Theme_MaterialComponents_Dialog_Bridge=(int)2131952325;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=(int)2131952326;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=(int)2131952327;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=(int)2131952328;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=(int)2131952329;

    /**
     * Light_BarSize (2131952332) and Light_LargeTouch (2131952346) have no counterparts without
     * Light in their names among these fields.
     */
    public static final int Theme_MaterialComponents_Light=(int)2131952331;

    public static final int Theme_MaterialComponents_Light_BarSize=(int)2131952332;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=(int)2131952333;

    public static final int Theme_MaterialComponents_Light_Bridge=(int)2131952334;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=(int)2131952335;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=(int)2131952336;

    public static final int Theme_MaterialComponents_Light_Dialog=(int)2131952337;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=(int)2131952345;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert=(int)2131952338;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=(int)2131952339;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=(int)2131952340;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=(int)2131952341;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=(int)2131952342;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=(int)2131952343;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=(int)2131952344;

    public static final int Theme_MaterialComponents_Light_LargeTouch=(int)2131952346;

    public static final int Theme_MaterialComponents_Light_NoActionBar=(int)2131952347;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=(int)2131952348;

    public static final int Theme_MaterialComponents_NoActionBar=(int)2131952349;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=(int)2131952350;

    /**
     * The last Theme_ declaration. Its value, 2131952351, is followed directly by
     * ThemeOverlay_AppCompat at 2131952352.
     */
    public static final int Theme_PageIndicatorDefaults=(int)2131952351;

    /**
     * ToggleButtonImage through ViewsCallToActionButton, 2131952399 to 2131952404, resume the
     * count after Theme_Light_Dialog's 2131952398.
     */
    public static final int ToggleButtonImage=(int)2131952399;

    public static final int Tooltip=(int)2131952400;

    public static final int TypingIndicatorDotStyle=(int)2131952401;

    public static final int TypingIndicatorStyle=(int)2131952402;

    public static final int UnselectedTabTextStyle=(int)2131952403;

    public static final int ViewsCallToActionButton=(int)2131952404;

    /**
     * A field named just Widget holds 2131952405 and is separate from every Widget_ field below
     * it. The Widget_ values start at the next number.
     */
    public static final int Widget=(int)2131952405;

    public static final int Widget_AppCompat_ActionBar=(int)2131952406;

    public static final int Widget_AppCompat_ActionBar_Solid=(int)2131952407;

    public static final int Widget_AppCompat_ActionBar_TabBar=(int)2131952408;

    public static final int Widget_AppCompat_ActionBar_TabText=(int)2131952409;

    public static final int Widget_AppCompat_ActionBar_TabView=(int)2131952410;

    public static final int Widget_AppCompat_ActionButton=(int)2131952411;

    public static final int Widget_AppCompat_ActionButton_CloseMode=(int)2131952412;

    public static final int Widget_AppCompat_ActionButton_Overflow=(int)2131952413;

    public static final int Widget_AppCompat_ActionMode=(int)2131952414;

    public static final int Widget_AppCompat_ActivityChooserView=(int)2131952415;

    public static final int Widget_AppCompat_AutoCompleteTextView=(int)2131952416;

    public static final int Widget_AppCompat_Button=(int)2131952417;

    /**
     * As in the Base_ set, ButtonBar is declared before the Button_ variants but valued after
     * them: ButtonBar is 2131952423, one above Button_Small's 2131952422.
     */
    public static final int Widget_AppCompat_ButtonBar=(int)2131952423;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=(int)2131952424;

    public static final int Widget_AppCompat_Button_Borderless=(int)2131952418;

    public static final int Widget_AppCompat_Button_Borderless_Colored=(int)2131952419;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=(int)2131952420;

    public static final int Widget_AppCompat_Button_Colored=(int)2131952421;

    public static final int Widget_AppCompat_Button_Small=(int)2131952422;

    public static final int Widget_AppCompat_CompoundButton_CheckBox=(int)2131952425;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=(int)2131952426;

    public static final int Widget_AppCompat_CompoundButton_Switch=(int)2131952427;

    public static final int Widget_AppCompat_DrawerArrowToggle=(int)2131952428;

    public static final int Widget_AppCompat_DropDownItem_Spinner=(int)2131952429;

    public static final int Widget_AppCompat_EditText=(int)2131952430;

    public static final int Widget_AppCompat_ImageButton=(int)2131952431;

    /**
     * There are nine Light_ActionBar fields here. Three are _Inverse forms (Solid_Inverse
     * 2131952434, TabBar_Inverse 2131952436, TabView_Inverse 2131952440), each placed one value
     * after its plain form.
     */
    public static final int Widget_AppCompat_Light_ActionBar=(int)2131952432;

    public static final int Widget_AppCompat_Light_ActionBar_Solid=(int)2131952433;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=(int)2131952434;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar=(int)2131952435;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=(int)2131952436;

    public static final int Widget_AppCompat_Light_ActionBar_TabText=(int)2131952437;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=(int)2131952438;

    public static final int Widget_AppCompat_Light_ActionBar_TabView=(int)2131952439;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=(int)2131952440;

    public static final int Widget_AppCompat_Light_ActionButton=(int)2131952441;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=(int)2131952442;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow=(int)2131952443;

    /**
     * No plain Light_ActionMode sibling exists for this field's 2131952444. The nearest plain form
     * is Widget_AppCompat_ActionMode at 2131952414.
     */
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=(int)2131952444;

    public static final int Widget_AppCompat_Light_ActivityChooserView=(int)2131952445;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView=(int)2131952446;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=(int)2131952447;

    public static final int Widget_AppCompat_Light_ListPopupWindow=(int)2131952448;

    public static final int Widget_AppCompat_Light_ListView_DropDown=(int)2131952449;

    public static final int Widget_AppCompat_Light_PopupMenu=(int)2131952450;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=(int)2131952451;

    public static final int Widget_AppCompat_Light_SearchView=(int)2131952452;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=(int)2131952453;

    public static final int Widget_AppCompat_ListMenuView=(int)2131952454;

    public static final int Widget_AppCompat_ListPopupWindow=(int)2131952455;

    public static final int Widget_AppCompat_ListView=(int)2131952456;

    public static final int Widget_AppCompat_ListView_DropDown=(int)2131952457;

    public static final int Widget_AppCompat_ListView_Menu=(int)2131952458;

    public static final int Widget_AppCompat_PopupMenu=(int)2131952459;

    public static final int Widget_AppCompat_PopupMenu_Overflow=(int)2131952460;

    public static final int Widget_AppCompat_PopupWindow=(int)2131952461;

    public static final int Widget_AppCompat_ProgressBar=(int)2131952462;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=(int)2131952463;

    public static final int Widget_AppCompat_RatingBar=(int)2131952464;

    public static final int Widget_AppCompat_RatingBar_Indicator=(int)2131952465;

    public static final int Widget_AppCompat_RatingBar_Small=(int)2131952466;

    public static final int Widget_AppCompat_SearchView=(int)2131952467;

    public static final int Widget_AppCompat_SearchView_ActionBar=(int)2131952468;

    public static final int Widget_AppCompat_SeekBar=(int)2131952469;

    public static final int Widget_AppCompat_SeekBar_Discrete=(int)2131952470;

    public static final int Widget_AppCompat_Spinner=(int)2131952471;

    public static final int Widget_AppCompat_Spinner_DropDown=(int)2131952472;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=(int)2131952473;

    public static final int Widget_AppCompat_Spinner_Underlined=(int)2131952474;

    public static final int Widget_AppCompat_TextView=(int)2131952475;

    public static final int Widget_AppCompat_TextView_SpinnerItem=(int)2131952476;

    public static final int Widget_AppCompat_Toolbar=(int)2131952477;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=(int)2131952478;

    /**
     * The two Widget_Compat_ notification fields, 2131952479 and 2131952480, match the
     * TextAppearance_Compat_Notification_ entries by wording. More than two hundred values
     * separate the two groups.
     */
    public static final int Widget_Compat_NotificationActionContainer=(int)2131952479;

    public static final int Widget_Compat_NotificationActionText=(int)2131952480;

    /**
     * Widget_Design_ fields take 2131952481 to 2131952491. Widget_Design_TabLayout (2131952489) is
     * a different constant from Base_Widget_Design_TabLayout (2131951855).
     */
    public static final int Widget_Design_AppBarLayout=(int)2131952481;

    public static final int Widget_Design_BottomNavigationView=(int)2131952482;

    public static final int Widget_Design_BottomSheet_Modal=(int)2131952483;

    public static final int Widget_Design_CollapsingToolbar=(int)2131952484;

    public static final int Widget_Design_FloatingActionButton=(int)2131952485;

    public static final int Widget_Design_NavigationView=(int)2131952486;

    public static final int Widget_Design_ScrimInsetsFrameLayout=(int)2131952487;

    public static final int Widget_Design_Snackbar=(int)2131952488;

    public static final int Widget_Design_TabLayout=(int)2131952489;

    public static final int Widget_Design_TextInputEditText=(int)2131952490;

    public static final int Widget_Design_TextInputLayout=(int)2131952491;

    public static final int Widget_IconPageIndicator=(int)2131952492;

    /**
     * Widget_MaterialComponents_ fields take one hundred and four values, from 2131952493 to
     * 2131952596, one per declaration. The ChipGroup and DayTextView entries are places where
     * declaration order and value order part.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=(int)2131952493;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=(int)2131952494;

    public static final int Widget_MaterialComponents_ActionBar_Solid=(int)2131952495;

    public static final int Widget_MaterialComponents_ActionBar_Surface=(int)2131952496;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary=(int)2131952497;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=(int)2131952498;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface=(int)2131952499;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=(int)2131952500;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=(int)2131952501;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=(int)2131952502;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=(int)2131952503;

    public static final int Widget_MaterialComponents_Badge=(int)2131952504;

    public static final int Widget_MaterialComponents_BottomAppBar=(int)2131952505;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored=(int)2131952506;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=(int)2131952507;

    public static final int Widget_MaterialComponents_BottomNavigationView=(int)2131952508;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=(int)2131952509;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=(int)2131952510;

    public static final int Widget_MaterialComponents_BottomSheet=(int)2131952511;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=(int)2131952512;

    /**
     * Icon forms follow their bases directly for Button and OutlinedButton (OutlinedButton
     * 2131952515, OutlinedButton_Icon 2131952516). TextButton_Icon, at 2131952521, is four above
     * TextButton's 2131952517 because the Dialog entries come between them.
     */
    public static final int Widget_MaterialComponents_Button=(int)2131952513;

    public static final int Widget_MaterialComponents_Button_Icon=(int)2131952514;

    public static final int Widget_MaterialComponents_Button_OutlinedButton=(int)2131952515;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=(int)2131952516;

    public static final int Widget_MaterialComponents_Button_TextButton=(int)2131952517;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=(int)2131952518;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=(int)2131952519;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=(int)2131952520;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon=(int)2131952521;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=(int)2131952522;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton=(int)2131952523;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=(int)2131952524;

    public static final int Widget_MaterialComponents_CardView=(int)2131952525;

    public static final int Widget_MaterialComponents_CheckedTextView=(int)2131952526;

    /**
     * Declared before the Chip_ variants since capital G precedes underscore, but holds
     * 2131952531. Chip_Action, Chip_Choice, Chip_Entry and Chip_Filter hold the lower 2131952527
     * to 2131952530.
     */
    public static final int Widget_MaterialComponents_ChipGroup=(int)2131952531;

    public static final int Widget_MaterialComponents_Chip_Action=(int)2131952527;

    public static final int Widget_MaterialComponents_Chip_Choice=(int)2131952528;

    public static final int Widget_MaterialComponents_Chip_Entry=(int)2131952529;

    public static final int Widget_MaterialComponents_Chip_Filter=(int)2131952530;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=(int)2131952532;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=(int)2131952533;

    public static final int Widget_MaterialComponents_CompoundButton_Switch=(int)2131952534;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=(int)2131952535;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=(int)2131952536;

    public static final int Widget_MaterialComponents_FloatingActionButton=(int)2131952537;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=(int)2131952538;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=(int)2131952539;

    public static final int Widget_MaterialComponents_MaterialCalendar=(int)2131952540;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day=(int)2131952541;

    /**
     * Declared before Day_Invalid, Day_Selected and Day_Today, which take 2131952542 to
     * 2131952544. Sorted by value, this field (2131952545) moves below all three.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=(int)2131952545;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=(int)2131952542;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=(int)2131952543;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=(int)2131952544;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=(int)2131952546;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=(int)2131952547;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=(int)2131952548;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=(int)2131952549;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=(int)2131952550;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=(int)2131952551;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=(int)2131952552;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=(int)2131952553;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item=(int)2131952554;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year=(int)2131952555;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=(int)2131952556;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=(int)2131952557;

    public static final int Widget_MaterialComponents_NavigationView=(int)2131952558;

    public static final int Widget_MaterialComponents_PopupMenu=(int)2131952559;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=(int)2131952560;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=(int)2131952561;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow=(int)2131952562;

    public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Determinate=(int)2131952563;

    public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Indeterminate=(int)2131952564;

    public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Determinate=(int)2131952565;

    public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Indeterminate=(int)2131952566;

    public static final int Widget_MaterialComponents_ShapeableImageView=(int)2131952567;

    public static final int Widget_MaterialComponents_Slider=(int)2131952568;

    public static final int Widget_MaterialComponents_Snackbar=(int)2131952569;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth=(int)2131952570;

    public static final int Widget_MaterialComponents_Snackbar_TextView=(int)2131952571;

    public static final int Widget_MaterialComponents_TabLayout=(int)2131952572;

    public static final int Widget_MaterialComponents_TabLayout_Colored=(int)2131952573;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=(int)2131952574;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=(int)2131952575;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=(int)2131952576;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=(int)2131952577;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=(int)2131952578;

    /**
     * ExposedDropdownMenu appears both under Dense and directly under each box type, giving four
     * dropdown forms at 2131952581, 2131952582, 2131952585 and 2131952586. The TextInputEditText
     * styles just above have no such forms.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=(int)2131952579;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=(int)2131952580;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=(int)2131952581;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=(int)2131952582;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=(int)2131952583;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=(int)2131952584;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=(int)2131952585;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=(int)2131952586;

    public static final int Widget_MaterialComponents_TextView=(int)2131952587;

    /**
     * TimePicker and its Button, Display and Display_TextInputEditText parts take 2131952588 to
     * 2131952591 in declaration order.
     */
    public static final int Widget_MaterialComponents_TimePicker=(int)2131952588;

    public static final int Widget_MaterialComponents_TimePicker_Button=(int)2131952589;

    public static final int Widget_MaterialComponents_TimePicker_Display=(int)2131952590;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=(int)2131952591;

    public static final int Widget_MaterialComponents_Toolbar=(int)2131952592;

    public static final int Widget_MaterialComponents_Toolbar_Primary=(int)2131952593;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=(int)2131952594;

    public static final int Widget_MaterialComponents_Toolbar_Surface=(int)2131952595;

    public static final int Widget_MaterialComponents_Tooltip=(int)2131952596;

    /**
     * Widget_Support_CoordinatorLayout (2131952597) and Widget_TabPageIndicator (2131952598) close
     * the Widget_ fields.
     */
    public static final int Widget_Support_CoordinatorLayout=(int)2131952597;

    public static final int Widget_TabPageIndicator=(int)2131952598;

    /**
     * Holds 2131952601, a step of three from Widget_TabPageIndicator's 2131952598.
     * zipcode_edittext, at the very end of the table, is a separate constant whose name differs in
     * case and suffix.
     */
    public static final int ZipCode=(int)2131952601;

    /**
     * Lowercase names begin here because small letters sort after every capital letter in ASCII.
     * The values carry on from ZipCode without a break, from 2131952602 onward.
     */
    public static final int action_items_parent=(int)2131952602;

    /**
     * The three amu_ text appearances take 2131952603 to 2131952605. The two Bubble ones differ
     * only in Dark and Light.
     */
    public static final int amu_Bubble_TextAppearance_Dark=(int)2131952603;

    public static final int amu_Bubble_TextAppearance_Light=(int)2131952604;

    public static final int amu_ClusterIcon_TextAppearance=(int)2131952605;

    /**
     * at_IsImageStyle (2131952606) shares its tail with IsImageStyle (2131951933) but holds an
     * unrelated value.
     */
    public static final int at_IsImageStyle=(int)2131952606;

    /**
     * The ayda_ fields, 2131952607 to 2131952617, split buttons into left, right and single. Each
     * comes in plain, _negative and _positive forms in that value order, for example
     * ayda_left_button 2131952609, _negative 2131952610, _positive 2131952611.
     */
    public static final int ayda_icon_medium=(int)2131952607;

    public static final int ayda_label=(int)2131952608;

    public static final int ayda_left_button=(int)2131952609;

    public static final int ayda_left_button_negative=(int)2131952610;

    public static final int ayda_left_button_positive=(int)2131952611;

    public static final int ayda_right_button=(int)2131952612;

    public static final int ayda_right_button_negative=(int)2131952613;

    public static final int ayda_right_button_positive=(int)2131952614;

    public static final int ayda_single_button=(int)2131952615;

    public static final int ayda_single_button_negative=(int)2131952616;

    public static final int ayda_single_button_positive=(int)2131952617;

    /**
     * aydaplain and aydaviewtext have no underscore after the prefix, so they sort after every
     * ayda_ name (underscore 95 is below small p 112). They take 2131952618 and 2131952619.
     */
    public static final int aydaplain=(int)2131952618;

    public static final int aydaviewtext=(int)2131952619;

    /**
     * The bookingcard_ fields take 2131952620 to 2131952622. BookingDialogs, at 2131951871, shares
     * the word but is capitalised and far away in value.
     */
    public static final int bookingcard_eventstatus=(int)2131952620;

    public static final int bookingcard_eventtype=(int)2131952621;

    public static final int bookingcard_icon=(int)2131952622;

    /**
     * The calendar_ fields, 2131952623 to 2131952640, cover date, days, range-mode and single-mode
     * styles. Range mode has only end and start entries, while single mode has four current_
     * entries and a top_text one.
     */
    public static final int calendar_date=(int)2131952623;

    public static final int calendar_date_date=(int)2131952624;

    public static final int calendar_date_date_bg=(int)2131952625;

    public static final int calendar_date_month=(int)2131952626;

    public static final int calendar_date_overlay=(int)2131952627;

    public static final int calendar_date_selected=(int)2131952628;

    public static final int calendar_date_today=(int)2131952629;

    public static final int calendar_days=(int)2131952630;

    public static final int calendar_days_text=(int)2131952631;

    public static final int calendar_prompt=(int)2131952632;

    public static final int calendar_range_mode_end=(int)2131952633;

    public static final int calendar_range_mode_start=(int)2131952634;

    public static final int calendar_single_mode_current_day=(int)2131952635;

    public static final int calendar_single_mode_current_month=(int)2131952636;

    public static final int calendar_single_mode_current_month_day=(int)2131952637;

    public static final int calendar_single_mode_current_year=(int)2131952638;

    public static final int calendar_single_mode_top_text=(int)2131952639;

    public static final int calendar_topview=(int)2131952640;

    /**
     * care_badge_label and care_chat_card_icon, 2131952641 and 2131952642, are lowercase and
     * unrelated by value to the capitalised Care fields near 2131951881.
     */
    public static final int care_badge_label=(int)2131952641;

    public static final int care_chat_card_icon=(int)2131952642;

    public static final int cc_status_icon=(int)2131952643;

    /**
     * The six com_facebook_ styles take 2131952644 to 2131952649, right after cc_status_icon at
     * 2131952643.
     */
    public static final int com_facebook_activity_theme=(int)2131952644;

    public static final int com_facebook_auth_dialog=(int)2131952645;

    public static final int com_facebook_auth_dialog_instructions_textview=(int)2131952646;

    public static final int com_facebook_button=(int)2131952647;

    public static final int com_facebook_button_like=(int)2131952648;

    public static final int com_facebook_loginview_default_style=(int)2131952649;

    public static final int conversation_actionbar_title_style=(int)2131952650;

    /**
     * customTabLayout, 2131952651, is written in camel case. tablayout (2131952840) and
     * TabLayoutStyle (2131952159) are separate constants, so names that read alike are not
     * aliases.
     */
    public static final int customTabLayout=(int)2131952651;

    /**
     * The dp_ names sort alphabetically: big 2131952652, dashboard 2131952653, small 2131952654,
     * very_big 2131952655. e_dp_very_big, at 2131952656, is a separate constant sorted under e.
     */
    public static final int dp_big=(int)2131952652;

    public static final int dp_dashboard=(int)2131952653;

    public static final int dp_small=(int)2131952654;

    public static final int dp_very_big=(int)2131952655;

    public static final int e_dp_very_big=(int)2131952656;

    public static final int favorite_icon=(int)2131952657;

    /**
     * headertext and its six variants take 2131952658 to 2131952664. PopoverHeader_new follows
     * PopoverHeader by one value, and PopoverbodyNoLineLimit follows Popoverbody the same way.
     */
    public static final int headertext=(int)2131952658;

    public static final int headertext_GreySelection=(int)2131952659;

    public static final int headertext_PopoverHeader=(int)2131952660;

    public static final int headertext_PopoverHeader_new=(int)2131952661;

    public static final int headertext_Popoverbody=(int)2131952662;

    public static final int headertext_PopoverbodyNoLineLimit=(int)2131952663;

    public static final int headertext_link=(int)2131952664;

    /**
     * The solvera_ block, 2131952665 to 2131952719, sits between headertext_link and label by both
     * position and value. By spelling it would fall between sign_in_header_text and split_divider.
     */
    public static final int solvera_body_1=(int)2131952665;

    public static final int solvera_body_1_primary=(int)2131952666;

    public static final int solvera_body_1_secondary=(int)2131952667;

    public static final int solvera_body_2=(int)2131952668;

    public static final int solvera_body_3=(int)2131952669;

    public static final int solvera_body_3_secondary=(int)2131952670;

    public static final int solvera_body_3_tertiary=(int)2131952671;

    public static final int solvera_check_box=(int)2131952672;

    public static final int solvera_dashed_divider=(int)2131952673;

    public static final int solvera_descriptive_button=(int)2131952674;

    public static final int solvera_disabled_button=(int)2131952675;

    /**
     * Display and header styles are numbered rather than sized. solvera_display_1 to _3 take
     * 2131952676 to 2131952679, with _2_primary at 2131952678, and headers _1 to _5 take
     * 2131952681 to 2131952687.
     */
    public static final int solvera_display_1=(int)2131952676;

    public static final int solvera_display_2=(int)2131952677;

    public static final int solvera_display_2_primary=(int)2131952678;

    public static final int solvera_display_3=(int)2131952679;

    public static final int solvera_divider=(int)2131952680;

    public static final int solvera_header_1=(int)2131952681;

    public static final int solvera_header_1_emphasis=(int)2131952682;

    public static final int solvera_header_2=(int)2131952683;

    public static final int solvera_header_3=(int)2131952684;

    public static final int solvera_header_4=(int)2131952685;

    public static final int solvera_header_4_green=(int)2131952686;

    public static final int solvera_header_5=(int)2131952687;

    public static final int solvera_header_time_picker=(int)2131952688;

    public static final int solvera_large_button=(int)2131952689;

    public static final int solvera_large_button_icon=(int)2131952690;

    public static final int solvera_large_image_button=(int)2131952691;

    public static final int solvera_link_1=(int)2131952692;

    public static final int solvera_link_1_emphasis=(int)2131952693;

    public static final int solvera_link_2=(int)2131952694;

    public static final int solvera_link_2_emphasis=(int)2131952695;

    public static final int solvera_link_3=(int)2131952696;

    public static final int solvera_link_4=(int)2131952697;

    public static final int solvera_link_button=(int)2131952698;

    public static final int solvera_pill_button_selected=(int)2131952699;

    public static final int solvera_pill_button_unselected=(int)2131952700;

    /**
     * Primary and secondary call-to-action styles pair a base with a _next form, for example
     * solvera_primary_cta_1 2131952701 and _1_next 2131952702. Only primary_cta_2 adds a _small
     * form, at 2131952705.
     */
    public static final int solvera_primary_cta_1=(int)2131952701;

    public static final int solvera_primary_cta_1_next=(int)2131952702;

    public static final int solvera_primary_cta_2=(int)2131952703;

    public static final int solvera_primary_cta_2_next=(int)2131952704;

    public static final int solvera_primary_cta_2_small=(int)2131952705;

    public static final int solvera_range_selector=(int)2131952706;

    public static final int solvera_ruler_slider=(int)2131952707;

    public static final int solvera_secondary_cta_1=(int)2131952708;

    public static final int solvera_secondary_cta_1_next=(int)2131952709;

    public static final int solvera_secondary_cta_2=(int)2131952710;

    public static final int solvera_secondary_cta_2_next=(int)2131952711;

    /**
     * solvera_small (2131952712 to 2131952715) has light, secondary and tertiary forms, while
     * solvera_tiny (2131952718, 2131952719) has only a tertiary one. step_progress_bar and tag sit
     * between the two families by both name and value.
     */
    public static final int solvera_small=(int)2131952712;

    public static final int solvera_small_light=(int)2131952713;

    public static final int solvera_small_secondary=(int)2131952714;

    public static final int solvera_small_tertiary=(int)2131952715;

    public static final int solvera_step_progress_bar=(int)2131952716;

    public static final int solvera_tag=(int)2131952717;

    public static final int solvera_tiny=(int)2131952718;

    public static final int solvera_tiny_tertiary=(int)2131952719;

    /**
     * label and label_green take 2131952720 and 2131952721. ayda_label, care_badge_label and
     * SelectorLabel are distinct constants.
     */
    public static final int label=(int)2131952720;

    public static final int label_green=(int)2131952721;

    public static final int link_6=(int)2131952722;

    public static final int menuitem=(int)2131952723;

    public static final int message_age=(int)2131952724;

    public static final int newjob=(int)2131952725;

    public static final int nudge_icon_medium=(int)2131952726;

    public static final int online=(int)2131952727;

    public static final int online_small=(int)2131952728;

    /**
     * patternlib_link1, link2 and link5 take consecutive values, 2131952729 to 2131952731,
     * although the numbers in their names skip 3 and 4. Numbers inside names are not offsets into
     * the value sequence.
     */
    public static final int patternlib_link1=(int)2131952729;

    public static final int patternlib_link2=(int)2131952730;

    public static final int patternlib_link5=(int)2131952731;

    public static final int pay_frequency=(int)2131952732;

    /**
     * The pl_body_ styles, 2131952733 to 2131952743, run in declaration order. body_1 has only a
     * bold form, body_2 only a light form, and body_5 has neither.
     */
    public static final int pl_body_1=(int)2131952733;

    public static final int pl_body_1_bold=(int)2131952734;

    public static final int pl_body_2=(int)2131952735;

    public static final int pl_body_2_light=(int)2131952736;

    public static final int pl_body_3=(int)2131952737;

    public static final int pl_body_3_bold=(int)2131952738;

    public static final int pl_body_3_light=(int)2131952739;

    public static final int pl_body_4=(int)2131952740;

    public static final int pl_body_4_bold=(int)2131952741;

    public static final int pl_body_4_light=(int)2131952742;

    public static final int pl_body_5=(int)2131952743;

    /**
     * The pl_datetime_ styles number only body_4 and headers 1, 2 and 7, at 2131952744 to
     * 2131952747.
     */
    public static final int pl_datetime_body_4=(int)2131952744;

    public static final int pl_datetime_header_1=(int)2131952745;

    public static final int pl_datetime_header_2=(int)2131952746;

    public static final int pl_datetime_header_7=(int)2131952747;

    public static final int pl_header_1=(int)2131952748;

    /**
     * pl_header_10 and _10_light (2131952755, 2131952756) are declared before the pl_header_1_
     * variants because digit 0 (48) sorts before underscore (95). The pl_header_1_ variants still
     * hold the lower values, 2131952749 to 2131952754.
     */
    public static final int pl_header_10=(int)2131952755;

    public static final int pl_header_10_light=(int)2131952756;

    public static final int pl_header_1_medium=(int)2131952749;

    public static final int pl_header_1_normal=(int)2131952750;

    public static final int pl_header_1_normal_green=(int)2131952751;

    public static final int pl_header_1_normal_medium=(int)2131952752;

    public static final int pl_header_1_normal_purple=(int)2131952753;

    public static final int pl_header_1_white=(int)2131952754;

    /**
     * pl_header_2 through pl_header_9 take 2131952757 to 2131952814 in declaration order. Colour
     * and weight words such as green, light, medium and normal recur across levels but not on
     * every level; pl_header_8 stands alone.
     */
    public static final int pl_header_2=(int)2131952757;

    public static final int pl_header_2_bold=(int)2131952758;

    public static final int pl_header_2_bold_light=(int)2131952759;

    public static final int pl_header_2_green=(int)2131952760;

    public static final int pl_header_2_heavy=(int)2131952761;

    public static final int pl_header_2_light=(int)2131952762;

    public static final int pl_header_2_medium=(int)2131952763;

    public static final int pl_header_3=(int)2131952764;

    public static final int pl_header_3_blue=(int)2131952765;

    public static final int pl_header_3_bold=(int)2131952766;

    public static final int pl_header_3_bold_blue=(int)2131952767;

    public static final int pl_header_3_bold_light=(int)2131952768;

    public static final int pl_header_3_green=(int)2131952769;

    public static final int pl_header_3_heavy=(int)2131952770;

    public static final int pl_header_3_light=(int)2131952771;

    public static final int pl_header_3_medium=(int)2131952772;

    public static final int pl_header_4=(int)2131952773;

    public static final int pl_header_4_green=(int)2131952774;

    public static final int pl_header_4_light=(int)2131952775;

    public static final int pl_header_4_medium=(int)2131952776;

    public static final int pl_header_4_medium_light=(int)2131952777;

    public static final int pl_header_4_medium_red=(int)2131952778;

    public static final int pl_header_4_normal=(int)2131952779;

    public static final int pl_header_4_normal_green=(int)2131952780;

    public static final int pl_header_4_normal_light=(int)2131952781;

    public static final int pl_header_4_normal_white=(int)2131952782;

    public static final int pl_header_4_white=(int)2131952783;

    public static final int pl_header_5=(int)2131952784;

    public static final int pl_header_5_blue=(int)2131952785;

    public static final int pl_header_5_green=(int)2131952786;

    public static final int pl_header_5_light=(int)2131952787;

    public static final int pl_header_5_medium=(int)2131952788;

    public static final int pl_header_5_medium_light=(int)2131952789;

    public static final int pl_header_5_medium_normal=(int)2131952790;

    public static final int pl_header_5_medium_normal_green=(int)2131952791;

    public static final int pl_header_5_medium_white=(int)2131952792;

    public static final int pl_header_5_normal=(int)2131952793;

    public static final int pl_header_5_normal_green=(int)2131952794;

    public static final int pl_header_5_normal_light=(int)2131952795;

    public static final int pl_header_5_normal_red=(int)2131952796;

    public static final int pl_header_5_normal_white=(int)2131952797;

    public static final int pl_header_5_white=(int)2131952798;

    public static final int pl_header_6=(int)2131952799;

    public static final int pl_header_6_green=(int)2131952800;

    public static final int pl_header_6_light=(int)2131952801;

    public static final int pl_header_6_normal=(int)2131952802;

    public static final int pl_header_6_normal_green=(int)2131952803;

    public static final int pl_header_6_normal_light=(int)2131952804;

    public static final int pl_header_6_title=(int)2131952805;

    public static final int pl_header_6_white=(int)2131952806;

    public static final int pl_header_7=(int)2131952807;

    public static final int pl_header_7_light=(int)2131952808;

    public static final int pl_header_7_white=(int)2131952809;

    public static final int pl_header_8=(int)2131952810;

    public static final int pl_header_9=(int)2131952811;

    public static final int pl_header_9_light=(int)2131952812;

    public static final int pl_header_9_normal=(int)2131952813;

    public static final int pl_header_9_normal_light=(int)2131952814;

    /**
     * The pl_link_ styles, 2131952815 to 2131952821, have bold or light forms only for links 1 and
     * 3. link_6, at 2131952722, is a separate constant.
     */
    public static final int pl_link_1=(int)2131952815;

    public static final int pl_link_1_bold=(int)2131952816;

    public static final int pl_link_2=(int)2131952817;

    public static final int pl_link_3=(int)2131952818;

    public static final int pl_link_3_bold=(int)2131952819;

    public static final int pl_link_3_light=(int)2131952820;

    public static final int pl_link_4=(int)2131952821;

    /**
     * pl_material_edit_text and pl_provider_profile_header_name, 2131952822 and 2131952823, sit
     * between pl_link_ and pl_status_flag_ by both name and value.
     */
    public static final int pl_material_edit_text=(int)2131952822;

    public static final int pl_provider_profile_header_name=(int)2131952823;

    /**
     * pl_status_flag_1 has five variants (green, light, link, medium, medium_white) at 2131952825
     * to 2131952829. Flags 2 and 3 stand alone at 2131952830 and 2131952831.
     */
    public static final int pl_status_flag_1=(int)2131952824;

    public static final int pl_status_flag_1_green=(int)2131952825;

    public static final int pl_status_flag_1_light=(int)2131952826;

    public static final int pl_status_flag_1_link=(int)2131952827;

    public static final int pl_status_flag_1_medium=(int)2131952828;

    public static final int pl_status_flag_1_medium_white=(int)2131952829;

    public static final int pl_status_flag_2=(int)2131952830;

    public static final int pl_status_flag_3=(int)2131952831;

    /**
     * From ratings (2131952832) to tooltip_bubble_text (2131952846), the values rise by one per
     * declaration.
     */
    public static final int ratings=(int)2131952832;

    public static final int replied_indicator=(int)2131952833;

    public static final int selectable_circular_button=(int)2131952834;

    public static final int sign_in_body_text=(int)2131952835;

    public static final int sign_in_header_text=(int)2131952836;

    public static final int split_divider=(int)2131952837;

    public static final int sticker=(int)2131952838;

    public static final int subtitle=(int)2131952839;

    public static final int tablayout=(int)2131952840;

    /**
     * table_cells_date sorts before table_cells_style because d precedes s. The style variants
     * no_border and patternLib follow it, through 2131952844.
     */
    public static final int table_cells_date=(int)2131952841;

    public static final int table_cells_style=(int)2131952842;

    public static final int table_cells_style_no_border=(int)2131952843;

    public static final int table_cells_style_patternLib=(int)2131952844;

    public static final int title_small=(int)2131952845;

    public static final int tooltip_bubble_text=(int)2131952846;

    /**
     * Last declaration, at 2131952847. Java accepts two fields with equal values, so a value
     * chosen for a new field has to be checked against the table by hand.
     */
    public static final int zipcode_edittext=(int)2131952847;
}
