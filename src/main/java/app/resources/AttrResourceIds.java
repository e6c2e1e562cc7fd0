/*
 * Declares 1357 named int constants and nothing else. There are no methods, no instance fields and
 * no mutable state, so there is no call order to follow and nothing to set up first. Each value is
 * a literal, and the values rise from 2130968576 in the first field to 2130969946 in the last, so
 * no number is held by two fields. Fourteen numbers inside that range are held by no field, which
 * means a field's value minus the first value is not always its position in the list. Fields are
 * placed by value, and for nearly the whole list that also puts their names in ASCII order.
 */
package app.resources;

/**
 * Declared final, so no subclass can add or hide constants. No constructor is written, so Java
 * supplies a public no-argument one, but an instance carries no state and every member is reached
 * through the class name. Each field is static, final, primitive and set from a literal, which
 * makes it a constant variable in the Java sense: javac copies the number into every class that
 * names it. A changed value reaches other classes only when they are recompiled as well; until
 * then they keep the old number.
 */
public final class AttrResourceIds {
    /**
     * Offset 0. Every offset given in these comments is a field's value minus this field's
     * 2130968576. For example, actionBarDivider holds 2130968578, and 2130968578 − 2130968576 = 2.
     * The next field fills offset 1. From there each field is exactly one above the field before
     * it, up to the first number that no field holds, just after the banner group.
     */
    public static final int SolveraViewsReviewsMicroAttributes_title_text = 2130968576;
    public static final int SolveraViewsReviewsMicroAttributes_title_text_color = 2130968577;
    /**
     * From here on, names follow ASCII order while values climb by one per field, apart from the
     * fourteen numbers no field holds. Names are compared character by character by code point.
     * Within the shared "actionBar" prefix, Divider ('D', 68) comes before ItemBackground ('I',
     * 73), which comes before PopupTheme ('P', 80). A new entry put in the wrong place would
     * separate name order from value order, which the rest of the list keeps aligned.
     */
    public static final int actionBarDivider = 2130968578;
    public static final int actionBarItemBackground = 2130968579;
    public static final int actionBarPopupTheme = 2130968580;
    /**
     * Although the name sounds like a measurement, this is a fixed int that reads 2130968581 in
     * every run and in every context. Used as a pixel count it would mean more than 2.13 billion
     * pixels. Code that needs the real size of anything must get it from whatever this constant is
     * passed to, not from the number itself.
     */
    public static final int actionBarSize = 2130968581;
    public static final int actionBarSplitStyle = 2130968582;
    public static final int actionBarStyle = 2130968583;
    public static final int actionBarTabBarStyle = 2130968584;
    public static final int actionBarTabStyle = 2130968585;
    public static final int actionBarTabTextStyle = 2130968586;
    public static final int actionBarTheme = 2130968587;
    public static final int actionBarWidgetTheme = 2130968588;
    public static final int actionButtonStyle = 2130968589;
    public static final int actionDistance = 2130968590;
    public static final int actionDropDownStyle = 2130968591;
    public static final int actionLayout = 2130968592;
    public static final int actionMenuTextAppearance = 2130968593;
    public static final int actionMenuTextColor = 2130968594;
    public static final int actionModeBackground = 2130968595;
    public static final int actionModeCloseButtonStyle = 2130968596;
    public static final int actionModeCloseDrawable = 2130968597;
    public static final int actionModeCopyDrawable = 2130968598;
    public static final int actionModeCutDrawable = 2130968599;
    public static final int actionModeFindDrawable = 2130968600;
    public static final int actionModePasteDrawable = 2130968601;
    public static final int actionModePopupWindowStyle = 2130968602;
    public static final int actionModeSelectAllDrawable = 2130968603;
    public static final int actionModeShareDrawable = 2130968604;
    public static final int actionModeSplitBackground = 2130968605;
    public static final int actionModeStyle = 2130968606;
    public static final int actionModeWebSearchDrawable = 2130968607;
    public static final int actionOverflowButtonStyle = 2130968608;
    public static final int actionOverflowMenuStyle = 2130968609;
    public static final int actionProviderClass = 2130968610;
    public static final int actionTextColorAlpha = 2130968611;
    public static final int actionViewClass = 2130968612;
    /**
     * Underscore names sort among the camel-case names by their first differing character; they
     * are not gathered in one group. After the shared "action", actionViewClass has 'V' (86) and
     * action_text has '_' (95), so actionViewClass comes first. After the shared "acti",
     * action_text has 'o' (111) and activeDotColor has 'v' (118), so action_text comes before
     * activeDotColor.
     */
    public static final int action_text = 2130968613;
    public static final int activeDotColor = 2130968614;
    public static final int activeDotIndex = 2130968615;
    public static final int activityChooserViewStyle = 2130968616;
    public static final int alertDialogButtonGroupStyle = 2130968617;
    public static final int alertDialogCenterButtons = 2130968618;
    public static final int alertDialogStyle = 2130968619;
    public static final int alertDialogTheme = 2130968620;
    public static final int allowShortcuts = 2130968621;
    public static final int allowStacking = 2130968622;
    /**
     * Several fields carry plain words as names: alpha, color, text, value, type, max, left,
     * right. Under a static import of this class's members, a local variable or parameter with one
     * of these names hides the field without any warning. Qualifying the reference with the class
     * name keeps the meaning clear.
     */
    public static final int alpha = 2130968623;
    public static final int alphabeticModifiers = 2130968624;
    public static final int ambientEnabled = 2130968625;
    public static final int animationMode = 2130968626;
    public static final int appBarLayoutStyle = 2130968627;
    /**
     * append (2130968628) and prepend (2130969474) are 846 apart, because each is placed by its
     * own spelling rather than next to its partner in meaning. One cannot be worked out from the
     * other by adding or subtracting a fixed step.
     */
    public static final int append = 2130968628;
    public static final int arrowHeadLength = 2130968629;
    public static final int arrowShaftLength = 2130968630;
    public static final int autoCompleteTextViewStyle = 2130968631;
    public static final int autoSizeMaxTextSize = 2130968632;
    public static final int autoSizeMinTextSize = 2130968633;
    public static final int autoSizePresetSizes = 2130968634;
    public static final int autoSizeStepGranularity = 2130968635;
    public static final int autoSizeTextType = 2130968636;
    public static final int background = 2130968637;
    public static final int backgroundColor = 2130968638;
    public static final int backgroundCompat = 2130968639;
    public static final int backgroundInsetBottom = 2130968640;
    public static final int backgroundInsetEnd = 2130968641;
    public static final int backgroundInsetStart = 2130968642;
    public static final int backgroundInsetTop = 2130968643;
    public static final int backgroundOverlayColorAlpha = 2130968644;
    public static final int backgroundSplit = 2130968645;
    public static final int backgroundStacked = 2130968646;
    public static final int backgroundTint = 2130968647;
    public static final int backgroundTintMode = 2130968648;
    public static final int badgeBackground = 2130968649;
    public static final int badgeGravity = 2130968650;
    public static final int badgeImageId = 2130968651;
    public static final int badgeImageStyle = 2130968652;
    public static final int badgeLabelId = 2130968653;
    public static final int badgeLabelStyle = 2130968654;
    public static final int badgeStyle = 2130968655;
    public static final int badgeTextColor = 2130968656;
    /**
     * The eight banner fields hold 2130968657 through 2130968664, which are offsets 81 to 88, with
     * no break. The first number that no field holds comes directly after this group.
     */
    public static final int bannerAutoScroll = 2130968657;
    public static final int bannerDividerWidth = 2130968658;
    public static final int bannerForegroundWidthPercent = 2130968659;
    public static final int bannerInitialPage = 2130968660;
    public static final int bannerLoopInterval = 2130968661;
    public static final int bannerManuallyScrollLock = 2130968662;
    public static final int bannerScrollItemOnClick = 2130968663;
    public static final int bannerScrollReverse = 2130968664;
    /**
     * No field holds 2130968665, so this value is offset 90 even though only 89 fields come before
     * it. Any code that turns a value into a list position by subtracting 2130968576 is off by one
     * from here, and off by more after each later skipped number.
     */
    public static final int barLength = 2130968666;
    /**
     * 2130968667 is also held by no field. This value is offset 92 with 90 fields before it, so
     * from here offset is two more than position. The difference grows to four after commitIcon.
     */
    public static final int barrierAllowsGoneWidgets = 2130968668;
    public static final int barrierDirection = 2130968669;
    public static final int behavior_autoHide = 2130968670;
    public static final int behavior_autoShrink = 2130968671;
    public static final int behavior_draggable = 2130968672;
    public static final int behavior_expandedOffset = 2130968673;
    public static final int behavior_fitToContents = 2130968674;
    public static final int behavior_halfExpandedRatio = 2130968675;
    public static final int behavior_hideable = 2130968676;
    public static final int behavior_overlapTop = 2130968677;
    public static final int behavior_peekHeight = 2130968678;
    public static final int behavior_saveFlags = 2130968679;
    public static final int behavior_skipCollapsed = 2130968680;
    public static final int body = 2130968681;
    public static final int borderColor = 2130968682;
    public static final int borderDashGap = 2130968683;
    public static final int borderDashWidth = 2130968684;
    public static final int borderWidth = 2130968685;
    public static final int borderlessButtonStyle = 2130968686;
    public static final int bottomAppBarStyle = 2130968687;
    public static final int bottomNavigationStyle = 2130968688;
    public static final int bottomSheetDialogTheme = 2130968689;
    public static final int bottomSheetStyle = 2130968690;
    public static final int boxBackgroundColor = 2130968691;
    public static final int boxBackgroundMode = 2130968692;
    public static final int boxCollapsedPaddingTop = 2130968693;
    public static final int boxCornerRadiusBottomEnd = 2130968694;
    public static final int boxCornerRadiusBottomStart = 2130968695;
    public static final int boxCornerRadiusTopEnd = 2130968696;
    public static final int boxCornerRadiusTopStart = 2130968697;
    public static final int boxStrokeColor = 2130968698;
    public static final int boxStrokeErrorColor = 2130968699;
    public static final int boxStrokeWidth = 2130968700;
    public static final int boxStrokeWidthFocused = 2130968701;
    public static final int buttonBarButtonStyle = 2130968702;
    public static final int buttonBarNegativeButtonStyle = 2130968703;
    public static final int buttonBarNeutralButtonStyle = 2130968704;
    public static final int buttonBarPositiveButtonStyle = 2130968705;
    public static final int buttonBarStyle = 2130968706;
    public static final int buttonCompat = 2130968707;
    public static final int buttonGravity = 2130968708;
    public static final int buttonIconDimen = 2130968709;
    public static final int buttonPanelSideLayout = 2130968710;
    public static final int buttonSize = 2130968711;
    public static final int buttonStyle = 2130968712;
    public static final int buttonStyleSmall = 2130968713;
    public static final int buttonTint = 2130968714;
    public static final int buttonTintMode = 2130968715;
    /**
     * After the shared "button", buttonTintMode has 'T' (84) and button_image has '_' (95), so
     * every buttonX name that continues with an uppercase letter sorts before this one. The
     * button_left_ names then come before the button_right_ names, because 'l' (108) precedes 'r'
     * (114).
     */
    public static final int button_image = 2130968716;
    /**
     * The seven button_left_ fields and the seven button_right_ fields use the same suffixes in
     * the same order. Each right field is therefore exactly seven above its left partner. For
     * example, button_left_title is 2130968720 and button_right_title is 2130968727 (720 + 7).
     * Likewise button_left_type is 2130968723 and button_right_type is 2130968730.
     */
    public static final int button_left_color = 2130968717;
    public static final int button_left_hollow_bg_color = 2130968718;
    public static final int button_left_is_active = 2130968719;
    public static final int button_left_title = 2130968720;
    public static final int button_left_title_color = 2130968721;
    public static final int button_left_title_size = 2130968722;
    public static final int button_left_type = 2130968723;
    public static final int button_right_color = 2130968724;
    public static final int button_right_hollow_bg_color = 2130968725;
    public static final int button_right_is_active = 2130968726;
    public static final int button_right_title = 2130968727;
    public static final int button_right_title_color = 2130968728;
    public static final int button_right_title_size = 2130968729;
    public static final int button_right_type = 2130968730;
    public static final int button_type = 2130968731;
    /**
     * After "button", '_' (95) precedes 's' (115). So buttons_height and buttons_width follow
     * every button_ name, and they hold the next two values after button_type (2130968731).
     */
    public static final int buttons_height = 2130968732;
    public static final int buttons_width = 2130968733;
    public static final int calendarSelectionMode = 2130968734;
    public static final int cameraBearing = 2130968735;
    public static final int cameraMaxZoomPreference = 2130968736;
    public static final int cameraMinZoomPreference = 2130968737;
    /**
     * cameraTargetLat and cameraTargetLng hold adjacent values, 2130968738 and 2130968739. A map
     * or a switch keyed on these constants tells them apart only by that last digit. If the two
     * literals were swapped, every reader would treat latitude and longitude the other way round,
     * and nothing would fail to compile.
     */
    public static final int cameraTargetLat = 2130968738;
    public static final int cameraTargetLng = 2130968739;
    public static final int cameraTilt = 2130968740;
    public static final int cameraZoom = 2130968741;
    public static final int cardBackgroundColor = 2130968742;
    public static final int cardCornerRadius = 2130968743;
    public static final int cardElevation = 2130968744;
    public static final int cardForegroundColor = 2130968745;
    public static final int cardMaxElevation = 2130968746;
    public static final int cardPreventCornerOverlap = 2130968747;
    public static final int cardUseCompatPadding = 2130968748;
    public static final int cardViewStyle = 2130968749;
    public static final int careDatePickerStyle = 2130968750;
    /**
     * A name that is a full prefix of another sorts first. So center comes before centered.
     * centered then comes before centergravity, because 'e' (101) precedes 'g' (103), and
     * centergravity comes before centerstyle. The four fields hold consecutive values from
     * 2130968751 to 2130968754.
     */
    public static final int center = 2130968751;
    public static final int centered = 2130968752;
    public static final int centergravity = 2130968753;
    public static final int centerstyle = 2130968754;
    public static final int chainUseRtl = 2130968755;
    public static final int checkboxStyle = 2130968756;
    public static final int checkedButton = 2130968757;
    public static final int checkedChip = 2130968758;
    public static final int checkedIcon = 2130968759;
    public static final int checkedIconEnabled = 2130968760;
    public static final int checkedIconTint = 2130968761;
    public static final int checkedIconVisible = 2130968762;
    public static final int checkedTextViewStyle = 2130968763;
    public static final int children = 2130968764;
    public static final int chipBackgroundColor = 2130968765;
    public static final int chipCornerRadius = 2130968766;
    public static final int chipEndPadding = 2130968767;
    public static final int chipGroupStyle = 2130968768;
    public static final int chipIcon = 2130968769;
    public static final int chipIconEnabled = 2130968770;
    public static final int chipIconSize = 2130968771;
    public static final int chipIconTint = 2130968772;
    public static final int chipIconVisible = 2130968773;
    public static final int chipMinHeight = 2130968774;
    public static final int chipMinTouchTargetSize = 2130968775;
    public static final int chipSpacing = 2130968776;
    public static final int chipSpacingHorizontal = 2130968777;
    public static final int chipSpacingVertical = 2130968778;
    public static final int chipStandaloneStyle = 2130968779;
    public static final int chipStartPadding = 2130968780;
    public static final int chipStrokeColor = 2130968781;
    public static final int chipStrokeWidth = 2130968782;
    public static final int chipStyle = 2130968783;
    public static final int chipSurfaceColor = 2130968784;
    public static final int circleColor = 2130968785;
    public static final int circleCrop = 2130968786;
    public static final int circularInset = 2130968787;
    public static final int circularRadius = 2130968788;
    public static final int classType = 2130968789;
    public static final int clipPadding = 2130968790;
    public static final int closeIcon = 2130968791;
    public static final int closeIconEnabled = 2130968792;
    public static final int closeIconEndPadding = 2130968793;
    public static final int closeIconSize = 2130968794;
    public static final int closeIconStartPadding = 2130968795;
    public static final int closeIconTint = 2130968796;
    public static final int closeIconVisible = 2130968797;
    public static final int closeItemLayout = 2130968798;
    public static final int collapseContentDescription = 2130968799;
    public static final int collapseIcon = 2130968800;
    public static final int collapsedTitleGravity = 2130968801;
    public static final int collapsedTitleTextAppearance = 2130968802;
    /**
     * color sorts ahead of colorAccent because it is a prefix of it. It follows
     * collapsedTitleTextAppearance because after "col", 'l' (108) precedes 'o' (111). The color*
     * group that starts here runs without a break to colorSwitchThumbNormal at 2130968825.
     */
    public static final int color = 2130968803;
    public static final int colorAccent = 2130968804;
    public static final int colorBackgroundFloating = 2130968805;
    public static final int colorButtonNormal = 2130968806;
    public static final int colorControlActivated = 2130968807;
    public static final int colorControlHighlight = 2130968808;
    public static final int colorControlNormal = 2130968809;
    public static final int colorError = 2130968810;
    public static final int colorOnBackground = 2130968811;
    public static final int colorOnError = 2130968812;
    public static final int colorOnPrimary = 2130968813;
    public static final int colorOnPrimarySurface = 2130968814;
    public static final int colorOnSecondary = 2130968815;
    public static final int colorOnSurface = 2130968816;
    public static final int colorPrimary = 2130968817;
    public static final int colorPrimaryDark = 2130968818;
    public static final int colorPrimarySurface = 2130968819;
    public static final int colorPrimaryVariant = 2130968820;
    public static final int colorScheme = 2130968821;
    public static final int colorSecondary = 2130968822;
    public static final int colorSecondaryVariant = 2130968823;
    public static final int colorSurface = 2130968824;
    public static final int colorSwitchThumbNormal = 2130968825;
    /**
     * There are twelve com_facebook_ fields, holding 2130968826 through 2130968837. They follow
     * colorSwitchThumbNormal because, after "co", 'l' (108) precedes 'm' (109). commitIcon comes
     * after all twelve because, after "com", '_' (95) precedes 'm' (109).
     */
    public static final int com_facebook_auxiliary_view_position = 2130968826;
    public static final int com_facebook_confirm_logout = 2130968827;
    public static final int com_facebook_foreground_color = 2130968828;
    public static final int com_facebook_horizontal_alignment = 2130968829;
    public static final int com_facebook_is_cropped = 2130968830;
    public static final int com_facebook_login_text = 2130968831;
    public static final int com_facebook_logout_text = 2130968832;
    public static final int com_facebook_object_id = 2130968833;
    public static final int com_facebook_object_type = 2130968834;
    public static final int com_facebook_preset_size = 2130968835;
    public static final int com_facebook_style = 2130968836;
    public static final int com_facebook_tooltip_mode = 2130968837;
    public static final int commitIcon = 2130968838;
    /**
     * Neither 2130968839 nor 2130968840 is held by any field. constraintSet is offset 265 with 261
     * fields before it, so offset is now four more than position. That difference holds through
     * homeLayout.
     */
    public static final int constraintSet = 2130968841;
    public static final int constraint_referenced_ids = 2130968842;
    public static final int content = 2130968843;
    public static final int contentDescription = 2130968844;
    public static final int contentInsetEnd = 2130968845;
    public static final int contentInsetEndWithActions = 2130968846;
    public static final int contentInsetLeft = 2130968847;
    public static final int contentInsetRight = 2130968848;
    public static final int contentInsetStart = 2130968849;
    public static final int contentInsetStartWithNavigation = 2130968850;
    public static final int contentPadding = 2130968851;
    public static final int contentPaddingBottom = 2130968852;
    public static final int contentPaddingLeft = 2130968853;
    public static final int contentPaddingRight = 2130968854;
    public static final int contentPaddingTop = 2130968855;
    public static final int contentProviderUri = 2130968856;
    public static final int contentScrim = 2130968857;
    public static final int contentStyle = 2130968858;
    /**
     * continueReading holds 2130968859. viewsAttributesTextBlock_continueReading, further down,
     * holds 2130969858. The two names share a suffix, but a lookup by one never returns the other.
     */
    public static final int continueReading = 2130968859;
    public static final int controlBackground = 2130968860;
    public static final int coordinatorLayoutStyle = 2130968861;
    public static final int cornerFamily = 2130968862;
    public static final int cornerFamilyBottomLeft = 2130968863;
    public static final int cornerFamilyBottomRight = 2130968864;
    public static final int cornerFamilyTopLeft = 2130968865;
    public static final int cornerFamilyTopRight = 2130968866;
    public static final int cornerRadius = 2130968867;
    public static final int cornerSize = 2130968868;
    public static final int cornerSizeBottomLeft = 2130968869;
    public static final int cornerSizeBottomRight = 2130968870;
    public static final int cornerSizeTopLeft = 2130968871;
    public static final int cornerSizeTopRight = 2130968872;
    public static final int corpusId = 2130968873;
    public static final int corpusVersion = 2130968874;
    public static final int counterEnabled = 2130968875;
    public static final int counterMaxLength = 2130968876;
    public static final int counterOverflowTextAppearance = 2130968877;
    public static final int counterOverflowTextColor = 2130968878;
    public static final int counterTextAppearance = 2130968879;
    public static final int counterTextColor = 2130968880;
    /**
     * The seven cpb_ fields hold 2130968881 through 2130968887. Inside the group, cpb_progress
     * comes before cpb_progress_max because it is a prefix of it. cpb_progress_max comes before
     * cpb_progressbar_color because '_' (95) precedes 'b' (98).
     */
    public static final int cpb_background_progressbar_color = 2130968881;
    public static final int cpb_background_progressbar_width = 2130968882;
    public static final int cpb_indeterminate_mode = 2130968883;
    public static final int cpb_progress = 2130968884;
    public static final int cpb_progress_max = 2130968885;
    public static final int cpb_progressbar_color = 2130968886;
    public static final int cpb_progressbar_width = 2130968887;
    public static final int customFormat = 2130968888;
    public static final int customNavigationLayout = 2130968889;
    public static final int customRegexp = 2130968890;
    public static final int dateTextStyle = 2130968891;
    public static final int dayInvalidStyle = 2130968892;
    public static final int daySelectedStyle = 2130968893;
    public static final int dayStyle = 2130968894;
    public static final int dayTextStyle = 2130968895;
    public static final int dayTodayStyle = 2130968896;
    public static final int debugDraw = 2130968897;
    public static final int defaultIntentAction = 2130968898;
    public static final int defaultIntentActivity = 2130968899;
    public static final int defaultIntentData = 2130968900;
    public static final int defaultQueryHint = 2130968901;
    public static final int dialogCornerRadius = 2130968902;
    public static final int dialogPreferredPadding = 2130968903;
    public static final int dialogTheme = 2130968904;
    public static final int displayOptions = 2130968905;
    public static final int displaySelection = 2130968906;
    public static final int divider = 2130968907;
    public static final int dividerColor = 2130968908;
    public static final int dividerHorizontal = 2130968909;
    public static final int dividerPadding = 2130968910;
    public static final int dividerRadius = 2130968911;
    public static final int dividerVertical = 2130968912;
    public static final int dividerWidth = 2130968913;
    public static final int divisions = 2130968914;
    /**
     * The name ends in Secs, but the value is a fixed int and not a duration. Read as seconds,
     * 2130968915 would be more than 24,000 days. Any real age limit has to come from wherever this
     * constant is used as a key.
     */
    public static final int documentMaxAgeSecs = 2130968915;
    public static final int draggable = 2130968916;
    public static final int drawArc = 2130968917;
    public static final int drawArc_offset = 2130968918;
    public static final int drawBorder = 2130968919;
    /**
     * After the shared "draw", drawBorder has 'B' (66) and drawable has 'a' (97). Every uppercase
     * letter sorts before every lowercase letter, so drawArc, drawArc_offset and drawBorder all
     * come before drawable and the drawableX names.
     */
    public static final int drawable = 2130968920;
    public static final int drawableBottomCompat = 2130968921;
    public static final int drawableColor = 2130968922;
    public static final int drawableEndCompat = 2130968923;
    public static final int drawableGravity = 2130968924;
    public static final int drawableHeight = 2130968925;
    public static final int drawableLeftCompat = 2130968926;
    public static final int drawablePadding = 2130968927;
    public static final int drawableRightCompat = 2130968928;
    public static final int drawableSize = 2130968929;
    public static final int drawableSrc = 2130968930;
    public static final int drawableStartCompat = 2130968931;
    public static final int drawableTint = 2130968932;
    public static final int drawableTopCompat = 2130968933;
    public static final int drawableWidth = 2130968934;
    public static final int drawerArrowStyle = 2130968935;
    public static final int dropDownListViewStyle = 2130968936;
    public static final int dropdownListPreferredItemHeight = 2130968937;
    public static final int editTextBackground = 2130968938;
    public static final int editTextColor = 2130968939;
    public static final int editTextStyle = 2130968940;
    public static final int elevation = 2130968941;
    public static final int elevationOverlayColor = 2130968942;
    public static final int elevationOverlayEnabled = 2130968943;
    public static final int emptyAllowed = 2130968944;
    public static final int emptyErrorString = 2130968945;
    public static final int emptyVisibility = 2130968946;
    public static final int enableRange = 2130968947;
    public static final int endDate = 2130968948;
    public static final int endIconCheckable = 2130968949;
    public static final int endIconContentDescription = 2130968950;
    public static final int endIconDrawable = 2130968951;
    public static final int endIconMode = 2130968952;
    public static final int endIconTint = 2130968953;
    public static final int endIconTintMode = 2130968954;
    public static final int endYear = 2130968955;
    public static final int enforceMaterialTheme = 2130968956;
    public static final int enforceTextAppearance = 2130968957;
    public static final int ensureMinTouchTargetSize = 2130968958;
    public static final int errorBackgroundColor = 2130968959;
    public static final int errorContentDescription = 2130968960;
    public static final int errorEnabled = 2130968961;
    public static final int errorFontColor = 2130968962;
    public static final int errorIconDrawable = 2130968963;
    public static final int errorIconTint = 2130968964;
    public static final int errorIconTintMode = 2130968965;
    public static final int errorTextAppearance = 2130968966;
    public static final int errorTextColor = 2130968967;
    public static final int errorWindowXOffSet = 2130968968;
    public static final int expandActivityOverflowButtonDrawable = 2130968969;
    public static final int expanded = 2130968970;
    public static final int expandedTitleGravity = 2130968971;
    public static final int expandedTitleMargin = 2130968972;
    public static final int expandedTitleMarginBottom = 2130968973;
    public static final int expandedTitleMarginEnd = 2130968974;
    public static final int expandedTitleMarginStart = 2130968975;
    public static final int expandedTitleMarginTop = 2130968976;
    public static final int expandedTitleTextAppearance = 2130968977;
    public static final int extendMotionSpec = 2130968978;
    public static final int extendedFloatingActionButtonStyle = 2130968979;
    public static final int fabAlignmentMode = 2130968980;
    public static final int fabAnimationMode = 2130968981;
    public static final int fabCradleMargin = 2130968982;
    public static final int fabCradleRoundedCornerRadius = 2130968983;
    public static final int fabCradleVerticalOffset = 2130968984;
    public static final int fabCustomSize = 2130968985;
    /**
     * fabSize (2130968986) and fab_size (2130969007) are two separate fields, 21 apart. After
     * "fab", any uppercase letter sorts before '_', so all the fabX names come first. Within the
     * fab_ names, fab_showShadow comes before fab_size because 'h' (104) precedes 'i' (105).
     */
    public static final int fabSize = 2130968986;
    public static final int fab_colorDisabled = 2130968987;
    public static final int fab_colorNormal = 2130968988;
    public static final int fab_colorPressed = 2130968989;
    public static final int fab_colorRipple = 2130968990;
    public static final int fab_elevationCompat = 2130968991;
    public static final int fab_hideAnimation = 2130968992;
    public static final int fab_label = 2130968993;
    public static final int fab_labels_style = 2130968994;
    public static final int fab_progress = 2130968995;
    public static final int fab_progress_backgroundColor = 2130968996;
    public static final int fab_progress_color = 2130968997;
    public static final int fab_progress_indeterminate = 2130968998;
    public static final int fab_progress_max = 2130968999;
    public static final int fab_progress_showBackground = 2130969000;
    public static final int fab_shadowColor = 2130969001;
    public static final int fab_shadowRadius = 2130969002;
    public static final int fab_shadowXOffset = 2130969003;
    public static final int fab_shadowYOffset = 2130969004;
    public static final int fab_showAnimation = 2130969005;
    public static final int fab_showShadow = 2130969006;
    public static final int fab_size = 2130969007;
    public static final int fadeDelay = 2130969008;
    public static final int fadeLength = 2130969009;
    public static final int fades = 2130969010;
    public static final int fastScrollEnabled = 2130969011;
    public static final int fastScrollHorizontalThumbDrawable = 2130969012;
    public static final int fastScrollHorizontalTrackDrawable = 2130969013;
    public static final int fastScrollVerticalThumbDrawable = 2130969014;
    public static final int fastScrollVerticalTrackDrawable = 2130969015;
    public static final int featureType = 2130969016;
    public static final int fillColor = 2130969017;
    public static final int firstBaselineToTopHeight = 2130969018;
    public static final int floatingActionButtonStyle = 2130969019;
    public static final int font = 2130969020;
    public static final int fontFamily = 2130969021;
    /**
     * The six fontProvider fields hold 2130969022 through 2130969027 with no break, in ASCII order
     * of their last word: Authority, Certs, FetchStrategy, FetchTimeout, Package, Query.
     */
    public static final int fontProviderAuthority = 2130969022;
    public static final int fontProviderCerts = 2130969023;
    public static final int fontProviderFetchStrategy = 2130969024;
    public static final int fontProviderFetchTimeout = 2130969025;
    public static final int fontProviderPackage = 2130969026;
    public static final int fontProviderQuery = 2130969027;
    public static final int fontStyle = 2130969028;
    public static final int fontVariationSettings = 2130969029;
    public static final int fontWeight = 2130969030;
    public static final int footerColor = 2130969031;
    public static final int footerIndicatorHeight = 2130969032;
    public static final int footerIndicatorStyle = 2130969033;
    public static final int footerIndicatorUnderlinePadding = 2130969034;
    public static final int footerLineHeight = 2130969035;
    public static final int footerPadding = 2130969036;
    public static final int foregroundInsidePadding = 2130969037;
    public static final int formatter = 2130969038;
    public static final int gapBetweenBars = 2130969039;
    public static final int gapWidth = 2130969040;
    public static final int gestureInsetBottomIgnored = 2130969041;
    public static final int goIcon = 2130969042;
    public static final int growMode = 2130969043;
    public static final int gutterspace = 2130969044;
    public static final int haloColor = 2130969045;
    public static final int haloRadius = 2130969046;
    public static final int header = 2130969047;
    public static final int headerLayout = 2130969048;
    public static final int headerStyle = 2130969049;
    public static final int height = 2130969050;
    public static final int helperText = 2130969051;
    public static final int helperTextEnabled = 2130969052;
    public static final int helperTextTextAppearance = 2130969053;
    public static final int helperTextTextColor = 2130969054;
    public static final int hideMotionSpec = 2130969055;
    public static final int hideOnContentScroll = 2130969056;
    public static final int hideOnScroll = 2130969057;
    public static final int hintAnimationEnabled = 2130969058;
    public static final int hintEnabled = 2130969059;
    public static final int hintTextAppearance = 2130969060;
    public static final int hintTextColor = 2130969061;
    /**
     * hollow_bg_color (2130969062), button_left_hollow_bg_color (2130968718) and
     * button_right_hollow_bg_color (2130968725) all end in the same words but hold three different
     * numbers. A change to one leaves the other two as they are.
     */
    public static final int hollow_bg_color = 2130969062;
    public static final int homeAsUpIndicator = 2130969063;
    /**
     * This is the highest value before the solvera_ block: 2130969064, offset 488. The block that
     * follows takes the next numbers in the sequence rather than the place its names would take in
     * ASCII order.
     */
    public static final int homeLayout = 2130969064;
    /**
     * The five lowercase solvera_ fields run from 2130969065 to 2130969069. The uppercase Solvera
     * field at offset 0 sorts far away from them because uppercase 'H' precedes every lowercase
     * letter.
     */
    public static final int solvera_animation_speed = 2130969065;
    /**
     * Inside the block, names still follow ASCII order. animation precedes indicator; indicator is
     * a prefix of indicator_margin; and text_selected precedes text_unselected because 's' (115)
     * precedes 'u' (117).
     */
    public static final int solvera_indicator = 2130969066;
    public static final int solvera_indicator_margin = 2130969067;
    public static final int solvera_text_selected_color = 2130969068;
    public static final int solvera_text_unselected_color = 2130969069;
    /**
     * Holds 2130969070, exactly one above solvera_text_unselected_color. By spelling, homeLayout
     * and horizontalOffset belong next to each other ('m' (109) precedes 'r' (114)). Here, by
     * contrast, the list follows value order and not name order.
     */
    public static final int horizontalOffset = 2130969070;
    public static final int hoveredFocusedTranslationZ = 2130969071;
    public static final int icon = 2130969072;
    public static final int iconEndPadding = 2130969073;
    public static final int iconGravity = 2130969074;
    public static final int iconPadding = 2130969075;
    public static final int iconSize = 2130969076;
    public static final int iconStartPadding = 2130969077;
    public static final int iconTint = 2130969078;
    public static final int iconTintMode = 2130969079;
    public static final int iconifiedByDefault = 2130969080;
    public static final int ids = 2130969081;
    public static final int image = 2130969082;
    public static final int imageAspectRatio = 2130969083;
    public static final int imageAspectRatioAdjust = 2130969084;
    public static final int imageButtonStyle = 2130969085;
    public static final int inFocusHint = 2130969086;
    /**
     * inactiveDotColor (2130969087) and activeDotColor (2130968614) are opposites in wording but
     * 473 apart in value, because "in" places one among the i names. No fixed step leads from one
     * to the other.
     */
    public static final int inactiveDotColor = 2130969087;
    public static final int includeLayout = 2130969088;
    public static final int increment = 2130969089;
    public static final int indeterminateProgressStyle = 2130969090;
    public static final int indexPrefixes = 2130969091;
    public static final int indexTextColor = 2130969092;
    public static final int indicatorColor = 2130969093;
    public static final int indicatorColors = 2130969094;
    public static final int indicatorCornerRadius = 2130969095;
    public static final int indicatorTextStyle = 2130969096;
    public static final int indicatorType = 2130969097;
    public static final int indicatorWidth = 2130969098;
    public static final int initialActivityCount = 2130969099;
    public static final int inputEnabled = 2130969100;
    public static final int insetForeground = 2130969101;
    public static final int internalLayout = 2130969102;
    public static final int internalMaxHeight = 2130969103;
    public static final int internalMaxWidth = 2130969104;
    public static final int internalMinHeight = 2130969105;
    public static final int internalMinWidth = 2130969106;
    public static final int interval = 2130969107;
    public static final int inverse = 2130969108;
    public static final int isAutomatic = 2130969109;
    public static final int isEditing = 2130969110;
    public static final int isInScrollContainer = 2130969111;
    public static final int isLayout = 2130969112;
    public static final int isLightTheme = 2130969113;
    public static final int isMaterialTheme = 2130969114;
    public static final int isReadOnly = 2130969115;
    /**
     * After "is", isReadOnly has 'R' (82) and is_active has '_' (95), so is_active follows all the
     * isX names. It comes before itemBackground because 's' (115) precedes 't' (116).
     */
    public static final int is_active = 2130969116;
    public static final int itemBackground = 2130969117;
    public static final int itemColors = 2130969118;
    public static final int itemDefaultState = 2130969119;
    public static final int itemDescriptions = 2130969120;
    public static final int itemFillColor = 2130969121;
    public static final int itemHorizontalPadding = 2130969122;
    public static final int itemHorizontalTranslationEnabled = 2130969123;
    public static final int itemIconPadding = 2130969124;
    public static final int itemIconSize = 2130969125;
    public static final int itemIconTint = 2130969126;
    public static final int itemMaxLines = 2130969127;
    public static final int itemPadding = 2130969128;
    public static final int itemRippleColor = 2130969129;
    public static final int itemShapeAppearance = 2130969130;
    public static final int itemShapeAppearanceOverlay = 2130969131;
    public static final int itemShapeFillColor = 2130969132;
    public static final int itemShapeInsetBottom = 2130969133;
    public static final int itemShapeInsetEnd = 2130969134;
    public static final int itemShapeInsetStart = 2130969135;
    public static final int itemShapeInsetTop = 2130969136;
    public static final int itemSpacing = 2130969137;
    public static final int itemStrokeColor = 2130969138;
    public static final int itemStrokeWidth = 2130969139;
    public static final int itemTextAppearance = 2130969140;
    public static final int itemTextAppearanceActive = 2130969141;
    public static final int itemTextAppearanceInactive = 2130969142;
    public static final int itemTextColor = 2130969143;
    public static final int itemTitles = 2130969144;
    public static final int keylines = 2130969145;
    public static final int label = 2130969146;
    public static final int labelBehavior = 2130969147;
    /**
     * No field holds 2130969148. labelSize is offset 573 with 568 fields before it, so offset is
     * now five more than position.
     */
    public static final int labelSize = 2130969149;
    public static final int labelStyle = 2130969150;
    /**
     * Neither 2130969151 nor 2130969152 is held by any field. labelVisibilityMode is offset 577
     * with 570 fields before it, which makes the difference seven.
     */
    public static final int labelVisibilityMode = 2130969153;
    public static final int labels = 2130969154;
    public static final int lastBaselineToBottomHeight = 2130969155;
    public static final int latLngBoundsNorthEastLatitude = 2130969156;
    public static final int latLngBoundsNorthEastLongitude = 2130969157;
    public static final int latLngBoundsSouthWestLatitude = 2130969158;
    public static final int latLngBoundsSouthWestLongitude = 2130969159;
    public static final int layout = 2130969160;
    public static final int layoutDirection = 2130969161;
    public static final int layoutManager = 2130969162;
    public static final int layout_anchor = 2130969163;
    public static final int layout_anchorGravity = 2130969164;
    public static final int layout_behavior = 2130969165;
    public static final int layout_collapseMode = 2130969166;
    public static final int layout_collapseParallaxMultiplier = 2130969167;
    public static final int layout_constrainedHeight = 2130969168;
    public static final int layout_constrainedWidth = 2130969169;
    /**
     * Among the layout_constraint fields, each side's _creator name sorts before its _to names,
     * because 'c' (99) precedes 't' (116). The sides themselves run Baseline, Bottom, Circle,
     * DimensionRatio, End, Guide, Height, Horizontal and onward in plain ASCII order, not in any
     * order of layout meaning.
     */
    public static final int layout_constraintBaseline_creator = 2130969170;
    public static final int layout_constraintBaseline_toBaselineOf = 2130969171;
    public static final int layout_constraintBottom_creator = 2130969172;
    public static final int layout_constraintBottom_toBottomOf = 2130969173;
    public static final int layout_constraintBottom_toTopOf = 2130969174;
    public static final int layout_constraintCircle = 2130969175;
    public static final int layout_constraintCircleAngle = 2130969176;
    public static final int layout_constraintCircleRadius = 2130969177;
    public static final int layout_constraintDimensionRatio = 2130969178;
    public static final int layout_constraintEnd_toEndOf = 2130969179;
    public static final int layout_constraintEnd_toStartOf = 2130969180;
    /**
     * The three Guide fields, _begin, _end and _percent, hold 2130969181, 2130969182 and
     * 2130969183. Code that treats them as alternatives must compare against all three values
     * separately.
     */
    public static final int layout_constraintGuide_begin = 2130969181;
    public static final int layout_constraintGuide_end = 2130969182;
    public static final int layout_constraintGuide_percent = 2130969183;
    public static final int layout_constraintHeight_default = 2130969184;
    public static final int layout_constraintHeight_max = 2130969185;
    public static final int layout_constraintHeight_min = 2130969186;
    public static final int layout_constraintHeight_percent = 2130969187;
    public static final int layout_constraintHorizontal_bias = 2130969188;
    public static final int layout_constraintHorizontal_chainStyle = 2130969189;
    public static final int layout_constraintHorizontal_weight = 2130969190;
    public static final int layout_constraintLeft_creator = 2130969191;
    public static final int layout_constraintLeft_toLeftOf = 2130969192;
    public static final int layout_constraintLeft_toRightOf = 2130969193;
    public static final int layout_constraintRight_creator = 2130969194;
    public static final int layout_constraintRight_toLeftOf = 2130969195;
    public static final int layout_constraintRight_toRightOf = 2130969196;
    public static final int layout_constraintStart_toEndOf = 2130969197;
    public static final int layout_constraintStart_toStartOf = 2130969198;
    public static final int layout_constraintTop_creator = 2130969199;
    public static final int layout_constraintTop_toBottomOf = 2130969200;
    public static final int layout_constraintTop_toTopOf = 2130969201;
    public static final int layout_constraintVertical_bias = 2130969202;
    public static final int layout_constraintVertical_chainStyle = 2130969203;
    public static final int layout_constraintVertical_weight = 2130969204;
    public static final int layout_constraintWidth_default = 2130969205;
    public static final int layout_constraintWidth_max = 2130969206;
    public static final int layout_constraintWidth_min = 2130969207;
    public static final int layout_constraintWidth_percent = 2130969208;
    public static final int layout_dodgeInsetEdges = 2130969209;
    public static final int layout_editor_absoluteX = 2130969210;
    public static final int layout_editor_absoluteY = 2130969211;
    public static final int layout_goneMarginBottom = 2130969212;
    public static final int layout_goneMarginEnd = 2130969213;
    public static final int layout_goneMarginLeft = 2130969214;
    public static final int layout_goneMarginRight = 2130969215;
    public static final int layout_goneMarginStart = 2130969216;
    public static final int layout_goneMarginTop = 2130969217;
    public static final int layout_insetEdge = 2130969218;
    public static final int layout_keyline = 2130969219;
    public static final int layout_newLine = 2130969220;
    public static final int layout_optimizationLevel = 2130969221;
    public static final int layout_scrollFlags = 2130969222;
    public static final int layout_scrollInterpolator = 2130969223;
    public static final int layout_weight = 2130969224;
    /**
     * left comes before leftLabel because it is a prefix of it. leftLabel comes before leftstyle
     * because 'L' (76) precedes 's' (115). So a lowercase continuation ends up after an uppercase
     * one, even though it reads as the same word.
     */
    public static final int left = 2130969225;
    public static final int leftLabel = 2130969226;
    public static final int leftstyle = 2130969227;
    public static final int liftOnScroll = 2130969228;
    public static final int liftOnScrollTargetViewId = 2130969229;
    public static final int lineColor = 2130969230;
    public static final int lineHeight = 2130969231;
    public static final int linePosition = 2130969232;
    public static final int lineSpacing = 2130969233;
    public static final int lineWidth = 2130969234;
    public static final int linearSeamless = 2130969235;
    public static final int linkEnabledStyle = 2130969236;
    public static final int list = 2130969237;
    public static final int listChoiceBackgroundIndicator = 2130969238;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969239;
    public static final int listChoiceIndicatorSingleAnimated = 2130969240;
    public static final int listDividerAlertDialog = 2130969241;
    public static final int listItemLayout = 2130969242;
    public static final int listLayout = 2130969243;
    public static final int listMenuViewStyle = 2130969244;
    public static final int listPopupWindowStyle = 2130969245;
    public static final int listPreferredItemHeight = 2130969246;
    public static final int listPreferredItemHeightLarge = 2130969247;
    public static final int listPreferredItemHeightSmall = 2130969248;
    public static final int listPreferredItemPaddingEnd = 2130969249;
    public static final int listPreferredItemPaddingLeft = 2130969250;
    public static final int listPreferredItemPaddingRight = 2130969251;
    public static final int listPreferredItemPaddingStart = 2130969252;
    public static final int liteMode = 2130969253;
    public static final int logo = 2130969254;
    public static final int logoDescription = 2130969255;
    public static final int longHeight = 2130969256;
    public static final int longSpacingValue = 2130969257;
    /**
     * The twelve lottie_ fields hold 2130969258 through 2130969269. lottie_rawRes comes after
     * lottie_progress and before lottie_repeatCount because "ra" sorts before "re".
     */
    public static final int lottie_autoPlay = 2130969258;
    public static final int lottie_colorFilter = 2130969259;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 2130969260;
    public static final int lottie_fileName = 2130969261;
    public static final int lottie_imageAssetsFolder = 2130969262;
    public static final int lottie_loop = 2130969263;
    public static final int lottie_progress = 2130969264;
    public static final int lottie_rawRes = 2130969265;
    public static final int lottie_repeatCount = 2130969266;
    public static final int lottie_repeatMode = 2130969267;
    public static final int lottie_scale = 2130969268;
    public static final int lottie_url = 2130969269;
    public static final int mapType = 2130969270;
    public static final int materialAlertDialogBodyTextStyle = 2130969271;
    public static final int materialAlertDialogTheme = 2130969272;
    public static final int materialAlertDialogTitleIconStyle = 2130969273;
    public static final int materialAlertDialogTitlePanelStyle = 2130969274;
    public static final int materialAlertDialogTitleTextStyle = 2130969275;
    public static final int materialButtonOutlinedStyle = 2130969276;
    public static final int materialButtonStyle = 2130969277;
    public static final int materialButtonToggleGroupStyle = 2130969278;
    public static final int materialCalendarDay = 2130969279;
    public static final int materialCalendarFullscreenTheme = 2130969280;
    public static final int materialCalendarHeaderConfirmButton = 2130969281;
    public static final int materialCalendarHeaderDivider = 2130969282;
    public static final int materialCalendarHeaderLayout = 2130969283;
    public static final int materialCalendarHeaderSelection = 2130969284;
    public static final int materialCalendarHeaderTitle = 2130969285;
    public static final int materialCalendarHeaderToggleButton = 2130969286;
    public static final int materialCalendarStyle = 2130969287;
    public static final int materialCalendarTheme = 2130969288;
    public static final int materialCardViewStyle = 2130969289;
    public static final int materialCircleRadius = 2130969290;
    public static final int materialThemeOverlay = 2130969291;
    public static final int materialTimePickerTheme = 2130969292;
    public static final int max = 2130969293;
    public static final int maxActionInlineWidth = 2130969294;
    public static final int maxButtonHeight = 2130969295;
    public static final int maxCharacterCount = 2130969296;
    public static final int maxDate = 2130969297;
    public static final int maxImageSize = 2130969298;
    public static final int maxLines = 2130969299;
    public static final int maxRotation = 2130969300;
    public static final int maxValue = 2130969301;
    /**
     * The seventeen mcv_ fields hold 2130969302 through 2130969318 with no break. The md_ fields
     * that follow are separate keys; md_divider (2130969319) is not divider (2130968907).
     */
    public static final int mcv_allowClickDaysOutsideCurrentMonth = 2130969302;
    public static final int mcv_arrowColor = 2130969303;
    public static final int mcv_calendarMode = 2130969304;
    public static final int mcv_dateTextAppearance = 2130969305;
    public static final int mcv_firstDayOfWeek = 2130969306;
    public static final int mcv_headerTextAppearance = 2130969307;
    public static final int mcv_leftArrowMask = 2130969308;
    public static final int mcv_monthLabels = 2130969309;
    public static final int mcv_rightArrowMask = 2130969310;
    public static final int mcv_selectionColor = 2130969311;
    public static final int mcv_showOtherDates = 2130969312;
    public static final int mcv_tileHeight = 2130969313;
    public static final int mcv_tileSize = 2130969314;
    public static final int mcv_tileWidth = 2130969315;
    public static final int mcv_titleAnimationOrientation = 2130969316;
    public static final int mcv_weekDayLabels = 2130969317;
    public static final int mcv_weekDayTextAppearance = 2130969318;
    public static final int md_divider = 2130969319;
    public static final int md_selector = 2130969320;
    public static final int measureWithLargestChild = 2130969321;
    /**
     * menu comes first because it is a prefix of the others. The menu_fab_ fields follow
     * menu_colorRipple because, after "menu_", 'c' precedes 'f'. The menu_labels_ fields
     * (2130969335 to 2130969355) are different keys from fab_labels_style (2130968994).
     */
    public static final int menu = 2130969322;
    public static final int menu_animationDelayPerItem = 2130969323;
    public static final int menu_backgroundColor = 2130969324;
    public static final int menu_buttonSpacing = 2130969325;
    public static final int menu_buttonToggleAnimation = 2130969326;
    public static final int menu_colorNormal = 2130969327;
    public static final int menu_colorPressed = 2130969328;
    public static final int menu_colorRipple = 2130969329;
    public static final int menu_fab_hide_animation = 2130969330;
    public static final int menu_fab_label = 2130969331;
    public static final int menu_fab_show_animation = 2130969332;
    public static final int menu_fab_size = 2130969333;
    public static final int menu_icon = 2130969334;
    public static final int menu_labels_colorNormal = 2130969335;
    public static final int menu_labels_colorPressed = 2130969336;
    public static final int menu_labels_colorRipple = 2130969337;
    public static final int menu_labels_cornerRadius = 2130969338;
    public static final int menu_labels_customFont = 2130969339;
    public static final int menu_labels_ellipsize = 2130969340;
    public static final int menu_labels_hideAnimation = 2130969341;
    public static final int menu_labels_margin = 2130969342;
    public static final int menu_labels_maxLines = 2130969343;
    public static final int menu_labels_padding = 2130969344;
    public static final int menu_labels_paddingBottom = 2130969345;
    public static final int menu_labels_paddingLeft = 2130969346;
    public static final int menu_labels_paddingRight = 2130969347;
    public static final int menu_labels_paddingTop = 2130969348;
    public static final int menu_labels_position = 2130969349;
    public static final int menu_labels_showAnimation = 2130969350;
    public static final int menu_labels_showShadow = 2130969351;
    public static final int menu_labels_singleLine = 2130969352;
    public static final int menu_labels_style = 2130969353;
    public static final int menu_labels_textColor = 2130969354;
    public static final int menu_labels_textSize = 2130969355;
    public static final int menu_openDirection = 2130969356;
    public static final int menu_shadowColor = 2130969357;
    public static final int menu_shadowRadius = 2130969358;
    public static final int menu_shadowXOffset = 2130969359;
    public static final int menu_shadowYOffset = 2130969360;
    public static final int menu_showShadow = 2130969361;
    /**
     * The thirty-four met_ fields hold 2130969362 through 2130969395 with no break.
     * met_floatingLabel comes before its eight longer relatives because it is a prefix of each of
     * them.
     */
    public static final int met_accentTypeface = 2130969362;
    public static final int met_autoValidate = 2130969363;
    public static final int met_baseColor = 2130969364;
    public static final int met_bottomTextSize = 2130969365;
    public static final int met_checkCharactersCountAtBeginning = 2130969366;
    public static final int met_clearButton = 2130969367;
    public static final int met_displayFloatingLabelInErrorColor = 2130969368;
    public static final int met_errorColor = 2130969369;
    public static final int met_floatingLabel = 2130969370;
    public static final int met_floatingLabelAlwaysShown = 2130969371;
    public static final int met_floatingLabelAnimating = 2130969372;
    public static final int met_floatingLabelIsSolid = 2130969373;
    public static final int met_floatingLabelPadding = 2130969374;
    public static final int met_floatingLabelText = 2130969375;
    public static final int met_floatingLabelTextColor = 2130969376;
    public static final int met_floatingLabelTextSize = 2130969377;
    public static final int met_helperText = 2130969378;
    public static final int met_helperTextAlwaysShown = 2130969379;
    public static final int met_helperTextColor = 2130969380;
    public static final int met_hideUnderline = 2130969381;
    public static final int met_iconLeft = 2130969382;
    public static final int met_iconPadding = 2130969383;
    public static final int met_iconRight = 2130969384;
    public static final int met_maxCharacters = 2130969385;
    public static final int met_minBottomTextLines = 2130969386;
    public static final int met_minCharacters = 2130969387;
    public static final int met_primaryColor = 2130969388;
    public static final int met_shouldNotEmphasizeBaselineOnFocus = 2130969389;
    public static final int met_singleLineEllipsis = 2130969390;
    public static final int met_textColor = 2130969391;
    public static final int met_textColorHint = 2130969392;
    public static final int met_typeface = 2130969393;
    public static final int met_underlineColor = 2130969394;
    public static final int met_validateOnFocusLost = 2130969395;
    public static final int middleHeight = 2130969396;
    public static final int middleLineColor = 2130969397;
    public static final int middleLineWidth = 2130969398;
    public static final int minDate = 2130969399;
    public static final int minHideDelay = 2130969400;
    public static final int minSeparation = 2130969401;
    public static final int minTouchTargetSize = 2130969402;
    public static final int minValue = 2130969403;
    public static final int minusStyle = 2130969404;
    public static final int monthStyle = 2130969405;
    public static final int monthTextStyle = 2130969406;
    public static final int multiChoiceItemLayout = 2130969407;
    public static final int multiselect = 2130969408;
    public static final int navigationContentDescription = 2130969409;
    public static final int navigationIcon = 2130969410;
    public static final int navigationMode = 2130969411;
    public static final int navigationViewStyle = 2130969412;
    public static final int negativeButtonStyle = 2130969413;
    public static final int ni_clip_divider = 2130969414;
    public static final int ni_divider = 2130969415;
    public static final int noIndex = 2130969416;
    public static final int numOfDots = 2130969417;
    public static final int number = 2130969418;
    public static final int numberDots = 2130969419;
    public static final int numberPickerStyle = 2130969420;
    public static final int numericModifiers = 2130969421;
    /**
     * The six onX names (onCenterClick through onRightClick, 2130969422 to 2130969427) are int
     * constants, not methods or listeners. Nothing in this class calls or registers anything, so
     * any handling tied to them happens wherever these numbers are read.
     */
    public static final int onCenterClick = 2130969422;
    public static final int onClick = 2130969423;
    public static final int onDecrease = 2130969424;
    public static final int onIncrease = 2130969425;
    public static final int onLeftClick = 2130969426;
    public static final int onRightClick = 2130969427;
    public static final int onlineIndicatorRadius = 2130969428;
    public static final int overlapAnchor = 2130969429;
    public static final int overwriteLeftOnSelection = 2130969430;
    public static final int paddingBottomNoButtons = 2130969431;
    public static final int paddingBottomSystemWindowInsets = 2130969432;
    public static final int paddingEnd = 2130969433;
    public static final int paddingLeftSystemWindowInsets = 2130969434;
    public static final int paddingRightSystemWindowInsets = 2130969435;
    public static final int paddingStart = 2130969436;
    public static final int paddingTopNoTitle = 2130969437;
    public static final int pageColor = 2130969438;
    public static final int panelBackground = 2130969439;
    public static final int panelMenuListTheme = 2130969440;
    public static final int panelMenuListWidth = 2130969441;
    public static final int paramName = 2130969442;
    public static final int paramValue = 2130969443;
    public static final int parent = 2130969444;
    public static final int passwordToggleContentDescription = 2130969445;
    public static final int passwordToggleDrawable = 2130969446;
    public static final int passwordToggleEnabled = 2130969447;
    public static final int passwordToggleTint = 2130969448;
    public static final int passwordToggleTintMode = 2130969449;
    public static final int pastDays = 2130969450;
    public static final int perAccountTemplate = 2130969451;
    public static final int perWidth = 2130969452;
    public static final int phoneNumberDelimiter = 2130969453;
    public static final int pillSelectionMode = 2130969454;
    public static final int placeholderText = 2130969455;
    public static final int placeholderTextAppearance = 2130969456;
    public static final int placeholderTextColor = 2130969457;
    public static final int plusStyle = 2130969458;
    public static final int popupMenuBackground = 2130969459;
    public static final int popupMenuStyle = 2130969460;
    public static final int popupTheme = 2130969461;
    public static final int popupWindowStyle = 2130969462;
    public static final int position = 2130969463;
    public static final int positiveButtonStyle = 2130969464;
    public static final int positiveColor = 2130969465;
    public static final int positiveFeedbackLength = 2130969466;
    public static final int postfix = 2130969467;
    public static final int postfix_color = 2130969468;
    public static final int postfix_color_length = 2130969469;
    public static final int prefix = 2130969470;
    public static final int prefixText = 2130969471;
    public static final int prefixTextAppearance = 2130969472;
    public static final int prefixTextColor = 2130969473;
    public static final int prepend = 2130969474;
    public static final int preserveIconSpacing = 2130969475;
    public static final int pressedTranslationZ = 2130969476;
    /**
     * A trailing digit sorts like any other character: '1' (49) comes before '2' (50). So
     * primaryActionBgColor1 is 2130969477 and primaryActionBgColor2 is 2130969478. The same holds
     * for the two primaryActionFontColor fields and the secondaryColor and secondaryFontColor
     * pairs further down.
     */
    public static final int primaryActionBgColor1 = 2130969477;
    public static final int primaryActionBgColor2 = 2130969478;
    public static final int primaryActionFontColor1 = 2130969479;
    public static final int primaryActionFontColor2 = 2130969480;
    public static final int primaryBackgroundColor = 2130969481;
    public static final int primaryDrawable = 2130969482;
    public static final int primaryFontColor = 2130969483;
    public static final int progressBarPadding = 2130969484;
    public static final int progressBarProgress = 2130969485;
    public static final int progressBarStyle = 2130969486;
    public static final int progressBarType = 2130969487;
    public static final int progressDrawable = 2130969488;
    public static final int progressIndicatorStyle = 2130969489;
    public static final int queryBackground = 2130969490;
    public static final int queryHint = 2130969491;
    public static final int radioButtonStyle = 2130969492;
    public static final int radius = 2130969493;
    public static final int radiusLeftBottom = 2130969494;
    public static final int radiusLeftTop = 2130969495;
    public static final int radiusRightBottom = 2130969496;
    public static final int radiusRightTop = 2130969497;
    public static final int rangeFillColor = 2130969498;
    /**
     * rangeFillColor comes before this group because 'F' (70) precedes '_' (95). Among the twenty
     * range_selector_ fields, range_selector_max comes before
     * range_selector_maxThumbOffsetHorizontal because it is a prefix of it. Both come before
     * range_selector_max_thumb_drawable, because 'T' (84) precedes '_'.
     */
    public static final int range_selector_initial_max_value = 2130969499;
    public static final int range_selector_initial_min_value = 2130969500;
    public static final int range_selector_interval = 2130969501;
    public static final int range_selector_max = 2130969502;
    public static final int range_selector_maxThumbOffsetHorizontal = 2130969503;
    public static final int range_selector_maxThumbOffsetVertical = 2130969504;
    public static final int range_selector_max_thumb_drawable = 2130969505;
    public static final int range_selector_min = 2130969506;
    public static final int range_selector_minThumbOffsetHorizontal = 2130969507;
    public static final int range_selector_minThumbOffsetVertical = 2130969508;
    public static final int range_selector_min_thumb_drawable = 2130969509;
    public static final int range_selector_prefix = 2130969510;
    public static final int range_selector_selected_track_color = 2130969511;
    public static final int range_selector_selected_track_thickness = 2130969512;
    public static final int range_selector_side_padding = 2130969513;
    public static final int range_selector_thumb_radius = 2130969514;
    public static final int range_selector_trackRoundedCaps = 2130969515;
    public static final int range_selector_trackSelectedRoundedCaps = 2130969516;
    public static final int range_selector_unselected_track_color = 2130969517;
    public static final int range_selector_unselected_track_thickness = 2130969518;
    public static final int ratingBarStyle = 2130969519;
    public static final int ratingBarStyleIndicator = 2130969520;
    public static final int ratingBarStyleSmall = 2130969521;
    public static final int rb_click_rating = 2130969522;
    public static final int rb_count = 2130969523;
    public static final int rb_empty = 2130969524;
    public static final int rb_fill = 2130969525;
    public static final int rb_half_fill = 2130969526;
    public static final int rb_max_count = 2130969527;
    public static final int rb_space = 2130969528;
    public static final int rb_touch_rating = 2130969529;
    public static final int reverseLayout = 2130969530;
    public static final int right = 2130969531;
    public static final int rightLabel = 2130969532;
    public static final int rightstyle = 2130969533;
    public static final int ripple = 2130969534;
    public static final int rippleColor = 2130969535;
    public static final int rounded = 2130969536;
    public static final int scale = 2130969537;
    public static final int scaleDownGravity = 2130969538;
    public static final int schemaOrgProperty = 2130969539;
    public static final int schemaOrgType = 2130969540;
    public static final int scopeUris = 2130969541;
    public static final int scrimAnimationDuration = 2130969542;
    public static final int scrimBackground = 2130969543;
    public static final int scrimVisibleHeightTrigger = 2130969544;
    public static final int searchEnabled = 2130969545;
    public static final int searchHintIcon = 2130969546;
    public static final int searchIcon = 2130969547;
    public static final int searchLabel = 2130969548;
    public static final int searchViewStyle = 2130969549;
    public static final int secondaryColor1 = 2130969550;
    public static final int secondaryColor2 = 2130969551;
    public static final int secondaryFontColor1 = 2130969552;
    public static final int secondaryFontColor2 = 2130969553;
    public static final int sectionContent = 2130969554;
    public static final int sectionFormat = 2130969555;
    public static final int sectionId = 2130969556;
    public static final int sectionType = 2130969557;
    public static final int sectionWeight = 2130969558;
    public static final int seekBarStyle = 2130969559;
    public static final int selectable = 2130969560;
    public static final int selectableItemBackground = 2130969561;
    public static final int selectableItemBackgroundBorderless = 2130969562;
    public static final int selected = 2130969563;
    public static final int selectedBackground = 2130969564;
    public static final int selectedBold = 2130969565;
    public static final int selectedBorderColor = 2130969566;
    public static final int selectedBorderDashGap = 2130969567;
    public static final int selectedBorderDashWidth = 2130969568;
    public static final int selectedBorderWidth = 2130969569;
    public static final int selectedButtonRadius = 2130969570;
    public static final int selectedColor = 2130969571;
    public static final int selectedDashWidth = 2130969572;
    public static final int selectedDrawableTint = 2130969573;
    public static final int selectedHeight = 2130969574;
    public static final int selectedIndex = 2130969575;
    public static final int selectedLineColor = 2130969576;
    public static final int selectedTextColor = 2130969577;
    public static final int selectedTextSize = 2130969578;
    public static final int selectionAnimationDuration = 2130969579;
    public static final int selectionAnimationInterpolator = 2130969580;
    public static final int selectionDivider = 2130969581;
    public static final int selectionDividerHeight = 2130969582;
    public static final int selectionDividersDistance = 2130969583;
    public static final int selectionMode = 2130969584;
    public static final int selectionRequired = 2130969585;
    public static final int selectorColor = 2130969586;
    public static final int selectorMode = 2130969587;
    public static final int selectorSize = 2130969588;
    public static final int semanticallySearchable = 2130969589;
    public static final int settingsDescription = 2130969590;
    public static final int shadow = 2130969591;
    public static final int shapeAppearance = 2130969592;
    public static final int shapeAppearanceLargeComponent = 2130969593;
    public static final int shapeAppearanceMediumComponent = 2130969594;
    public static final int shapeAppearanceOverlay = 2130969595;
    public static final int shapeAppearanceSmallComponent = 2130969596;
    public static final int shortHeight = 2130969597;
    public static final int showActionBarDivider = 2130969598;
    public static final int showAsAction = 2130969599;
    public static final int showBaseLine = 2130969600;
    public static final int showDividers = 2130969601;
    public static final int showErrorInFloatingLabel = 2130969602;
    public static final int showMotionSpec = 2130969603;
    public static final int showPill = 2130969604;
    public static final int showPillUnfilled = 2130969605;
    public static final int showRangeInitially = 2130969606;
    public static final int showText = 2130969607;
    public static final int showTitle = 2130969608;
    public static final int showTrimExpandedText = 2130969609;
    public static final int showUnderline = 2130969610;
    public static final int show_button = 2130969611;
    public static final int shrinkMotionSpec = 2130969612;
    public static final int sidePadding = 2130969613;
    public static final int singleChoiceItemLayout = 2130969614;
    public static final int singleLine = 2130969615;
    public static final int singleSelection = 2130969616;
    /**
     * No field holds 2130969617. sliderInputType is offset 1042 with 1034 fields before it, so the
     * difference between offset and position is now eight.
     */
    public static final int sliderInputType = 2130969618;
    public static final int sliderStyle = 2130969619;
    public static final int snackbarButtonStyle = 2130969620;
    public static final int snackbarStyle = 2130969621;
    public static final int snackbarTextViewStyle = 2130969622;
    public static final int snap = 2130969623;
    public static final int solidColor = 2130969624;
    public static final int sourceClass = 2130969625;
    public static final int spacing = 2130969626;
    public static final int spacingValue = 2130969627;
    public static final int spanCount = 2130969628;
    public static final int spinBars = 2130969629;
    public static final int spinnerDropDownItemStyle = 2130969630;
    public static final int spinnerStyle = 2130969631;
    public static final int splitTrack = 2130969632;
    public static final int srcCompat = 2130969633;
    public static final int sriv_border_color = 2130969634;
    public static final int sriv_border_width = 2130969635;
    public static final int sriv_left_bottom_corner_radius = 2130969636;
    public static final int sriv_left_top_corner_radius = 2130969637;
    public static final int sriv_oval = 2130969638;
    public static final int sriv_right_bottom_corner_radius = 2130969639;
    public static final int sriv_right_top_corner_radius = 2130969640;
    public static final int ssnDelimiter = 2130969641;
    public static final int stackFromEnd = 2130969642;
    public static final int start = 2130969643;
    public static final int startDate = 2130969644;
    public static final int startDay = 2130969645;
    public static final int startIconCheckable = 2130969646;
    public static final int startIconContentDescription = 2130969647;
    public static final int startIconDrawable = 2130969648;
    public static final int startIconTint = 2130969649;
    public static final int startIconTintMode = 2130969650;
    public static final int startYear = 2130969651;
    /**
     * The six state_ fields hold 2130969652 through 2130969657. Each is a constant, so reading one
     * says nothing about whether any view is in that state at the moment.
     */
    public static final int state_above_anchor = 2130969652;
    public static final int state_collapsed = 2130969653;
    public static final int state_collapsible = 2130969654;
    public static final int state_dragged = 2130969655;
    public static final int state_liftable = 2130969656;
    public static final int state_lifted = 2130969657;
    public static final int statusBarBackground = 2130969658;
    public static final int statusBarForeground = 2130969659;
    public static final int statusBarScrim = 2130969660;
    public static final int stepMargin = 2130969661;
    public static final int stepperLabel = 2130969662;
    public static final int stepperLabelPlural = 2130969663;
    public static final int stepperMax = 2130969664;
    public static final int stepperMin = 2130969665;
    public static final int stepperSubLabel = 2130969666;
    public static final int stepperValue = 2130969667;
    public static final int strokeColor = 2130969668;
    public static final int strokeProperty = 2130969669;
    public static final int strokeWidth = 2130969670;
    public static final int stroke_size = 2130969671;
    public static final int subMenuArrow = 2130969672;
    public static final int submitBackground = 2130969673;
    public static final int subsectionSeparator = 2130969674;
    public static final int subtitle = 2130969675;
    public static final int subtitleTextAppearance = 2130969676;
    public static final int subtitleTextColor = 2130969677;
    public static final int subtitleTextStyle = 2130969678;
    public static final int suffix = 2130969679;
    public static final int suffixText = 2130969680;
    public static final int suffixTextAppearance = 2130969681;
    public static final int suffixTextColor = 2130969682;
    public static final int suggestionRowLayout = 2130969683;
    public static final int surfaceBackgroundColor = 2130969684;
    public static final int surfaceFontColor = 2130969685;
    public static final int switchMinWidth = 2130969686;
    public static final int switchPadding = 2130969687;
    public static final int switchStyle = 2130969688;
    public static final int switchTextAppearance = 2130969689;
    public static final int tabBackground = 2130969690;
    public static final int tabContentStart = 2130969691;
    public static final int tabGravity = 2130969692;
    public static final int tabIconTint = 2130969693;
    public static final int tabIconTintMode = 2130969694;
    public static final int tabIcons = 2130969695;
    public static final int tabIndicator = 2130969696;
    public static final int tabIndicatorAnimationDuration = 2130969697;
    public static final int tabIndicatorColor = 2130969698;
    public static final int tabIndicatorFullWidth = 2130969699;
    public static final int tabIndicatorGravity = 2130969700;
    public static final int tabIndicatorHeight = 2130969701;
    public static final int tabInlineLabel = 2130969702;
    public static final int tabMaxWidth = 2130969703;
    public static final int tabMinWidth = 2130969704;
    public static final int tabMode = 2130969705;
    public static final int tabPadding = 2130969706;
    public static final int tabPaddingBottom = 2130969707;
    public static final int tabPaddingEnd = 2130969708;
    public static final int tabPaddingStart = 2130969709;
    public static final int tabPaddingTop = 2130969710;
    public static final int tabRippleColor = 2130969711;
    public static final int tabSelectedTextColor = 2130969712;
    public static final int tabStyle = 2130969713;
    public static final int tabTextAppearance = 2130969714;
    public static final int tabTextColor = 2130969715;
    public static final int tabUnboundedRipple = 2130969716;
    public static final int tabs = 2130969717;
    public static final int testErrorString = 2130969718;
    public static final int testType = 2130969719;
    public static final int text = 2130969720;
    public static final int textAllCaps = 2130969721;
    public static final int textAppearanceBody1 = 2130969722;
    public static final int textAppearanceBody2 = 2130969723;
    public static final int textAppearanceButton = 2130969724;
    public static final int textAppearanceCaption = 2130969725;
    /**
     * Headline1 through Headline6 hold 2130969726 through 2130969731 in digit order. They happen
     * to run in step with their digits: textAppearanceHeadline1 + k − 1 gives HeadlineK for k from
     * 1 to 6.
     */
    public static final int textAppearanceHeadline1 = 2130969726;
    public static final int textAppearanceHeadline2 = 2130969727;
    public static final int textAppearanceHeadline3 = 2130969728;
    public static final int textAppearanceHeadline4 = 2130969729;
    public static final int textAppearanceHeadline5 = 2130969730;
    public static final int textAppearanceHeadline6 = 2130969731;
    public static final int textAppearanceLargePopupMenu = 2130969732;
    public static final int textAppearanceLineHeightEnabled = 2130969733;
    public static final int textAppearanceListItem = 2130969734;
    public static final int textAppearanceListItemSecondary = 2130969735;
    public static final int textAppearanceListItemSmall = 2130969736;
    public static final int textAppearanceOverline = 2130969737;
    public static final int textAppearancePopupMenuHeader = 2130969738;
    public static final int textAppearanceSearchResultSubtitle = 2130969739;
    public static final int textAppearanceSearchResultTitle = 2130969740;
    public static final int textAppearanceSmallPopupMenu = 2130969741;
    public static final int textAppearanceSubtitle1 = 2130969742;
    public static final int textAppearanceSubtitle2 = 2130969743;
    /**
     * After the shared "textBlockValue", 'E' (69) precedes '_' (95). So the four
     * textBlockValueEdit_ margins (2130969744 to 2130969747) come before the four textBlockValue_
     * margins (2130969748 to 2130969751). Within each set the order is Bottom, Left, Right, Top.
     */
    public static final int textBlockValueEdit_marginBottom = 2130969744;
    public static final int textBlockValueEdit_marginLeft = 2130969745;
    public static final int textBlockValueEdit_marginRight = 2130969746;
    public static final int textBlockValueEdit_marginTop = 2130969747;
    public static final int textBlockValue_marginBottom = 2130969748;
    public static final int textBlockValue_marginLeft = 2130969749;
    public static final int textBlockValue_marginRight = 2130969750;
    public static final int textBlockValue_marginTop = 2130969751;
    public static final int textBlockValue_textWeight_normal = 2130969752;
    public static final int textColor = 2130969753;
    public static final int textColorAlertDialogListItem = 2130969754;
    public static final int textColorSearchUrl = 2130969755;
    public static final int textEndPadding = 2130969756;
    public static final int textInputLayoutFocusedRectEnabled = 2130969757;
    public static final int textInputStyle = 2130969758;
    public static final int textInputType = 2130969759;
    public static final int textLocale = 2130969760;
    public static final int textMargin = 2130969761;
    public static final int textSize = 2130969762;
    public static final int textStartPadding = 2130969763;
    public static final int textStyle = 2130969764;
    public static final int textWeight = 2130969765;
    public static final int theme = 2130969766;
    public static final int themeLineHeight = 2130969767;
    public static final int thickness = 2130969768;
    public static final int thumbColor = 2130969769;
    /**
     * Neither 2130969770 nor 2130969771 is held by any field. thumbElevation is offset 1196 with
     * 1186 fields before it, a difference of ten.
     */
    public static final int thumbElevation = 2130969772;
    /**
     * 2130969773 and 2130969774 are also held by no field. thumbRadius is offset 1199 with 1187
     * fields before it, so the difference is now twelve.
     */
    public static final int thumbRadius = 2130969775;
    public static final int thumbStrokeColor = 2130969776;
    public static final int thumbStrokeWidth = 2130969777;
    public static final int thumbTextPadding = 2130969778;
    public static final int thumbTint = 2130969779;
    public static final int thumbTintMode = 2130969780;
    public static final int tickColor = 2130969781;
    public static final int tickColorActive = 2130969782;
    public static final int tickColorInactive = 2130969783;
    /**
     * Neither 2130969784 nor 2130969785 is held by any field. tickMark is offset 1210 with 1196
     * fields before it. That difference of fourteen stays the same down to the last field.
     */
    public static final int tickMark = 2130969786;
    public static final int tickMarkTint = 2130969787;
    public static final int tickMarkTintMode = 2130969788;
    public static final int timeoutTime = 2130969789;
    public static final int tint = 2130969790;
    public static final int tintMode = 2130969791;
    public static final int title = 2130969792;
    public static final int titleEnabled = 2130969793;
    public static final int titleMargin = 2130969794;
    public static final int titleMarginBottom = 2130969795;
    public static final int titleMarginEnd = 2130969796;
    public static final int titleMarginStart = 2130969797;
    public static final int titleMarginTop = 2130969798;
    public static final int titleMargins = 2130969799;
    public static final int titlePadding = 2130969800;
    public static final int titleTextAppearance = 2130969801;
    public static final int titleTextColor = 2130969802;
    public static final int titleTextStyle = 2130969803;
    public static final int title_color = 2130969804;
    public static final int title_size = 2130969805;
    public static final int toAddressesSection = 2130969806;
    public static final int toolbarId = 2130969807;
    public static final int toolbarNavigationButtonStyle = 2130969808;
    public static final int toolbarStyle = 2130969809;
    public static final int tooltipForegroundColor = 2130969810;
    public static final int tooltipFrameBackground = 2130969811;
    public static final int tooltipStyle = 2130969812;
    public static final int tooltipText = 2130969813;
    public static final int topPadding = 2130969814;
    public static final int totalMonths = 2130969815;
    public static final int track = 2130969816;
    public static final int trackColor = 2130969817;
    public static final int trackColorActive = 2130969818;
    public static final int trackColorInactive = 2130969819;
    public static final int trackHeight = 2130969820;
    public static final int trackTint = 2130969821;
    public static final int trackTintMode = 2130969822;
    public static final int transitionShapeAppearance = 2130969823;
    /**
     * trimLength comes before trimLines because, after "trimLi"-length comparison reaches the
     * fifth letter, 'e' (101) precedes 'i' (105). trimLines comes before trimmable because 'L'
     * (76) precedes 'm' (109), so the lowercase name sorts last even though its letters match.
     */
    public static final int trimCollapsedText = 2130969824;
    public static final int trimExpandedText = 2130969825;
    public static final int trimLength = 2130969826;
    public static final int trimLines = 2130969827;
    public static final int trimmable = 2130969828;
    public static final int ttcIndex = 2130969829;
    public static final int type = 2130969830;
    public static final int uiCompass = 2130969831;
    public static final int uiMapToolbar = 2130969832;
    public static final int uiRotateGestures = 2130969833;
    public static final int uiScrollGestures = 2130969834;
    public static final int uiScrollGesturesDuringRotateOrZoom = 2130969835;
    public static final int uiTiltGestures = 2130969836;
    public static final int uiZoomControls = 2130969837;
    public static final int uiZoomGestures = 2130969838;
    public static final int unselectedAlpha = 2130969839;
    public static final int unselectedColor = 2130969840;
    public static final int unselectedDotSize = 2130969841;
    public static final int unselectedSaturation = 2130969842;
    public static final int unselectedScale = 2130969843;
    public static final int useCompatPadding = 2130969844;
    public static final int useMaterialThemeColors = 2130969845;
    public static final int useViewLifecycle = 2130969846;
    public static final int userInputSection = 2130969847;
    public static final int userInputTag = 2130969848;
    public static final int userInputValue = 2130969849;
    public static final int validationAffinity = 2130969850;
    public static final int validationType = 2130969851;
    public static final int value = 2130969852;
    public static final int valueStyle = 2130969853;
    public static final int valueTextColor = 2130969854;
    public static final int values = 2130969855;
    public static final int verticalOffset = 2130969856;
    public static final int viewInflaterClass = 2130969857;
    /**
     * Eight of these ten fields repeat the textBlockValue margin suffixes. Each is exactly 116
     * above its plain partner: 2130969744 + 116 = 2130969860 for the Edit bottom margin, and
     * 2130969751 + 116 = 2130969867 for the plain top margin. maxLines here is 2130969859, whereas
     * the plain maxLines is 2130969299.
     */
    public static final int viewsAttributesTextBlock_continueReading = 2130969858;
    public static final int viewsAttributesTextBlock_maxLines = 2130969859;
    public static final int viewsAttributesTextBlock_textBlockValueEdit_marginBottom = 2130969860;
    public static final int viewsAttributesTextBlock_textBlockValueEdit_marginLeft = 2130969861;
    public static final int viewsAttributesTextBlock_textBlockValueEdit_marginRight = 2130969862;
    public static final int viewsAttributesTextBlock_textBlockValueEdit_marginTop = 2130969863;
    public static final int viewsAttributesTextBlock_textBlockValue_marginBottom = 2130969864;
    public static final int viewsAttributesTextBlock_textBlockValue_marginLeft = 2130969865;
    public static final int viewsAttributesTextBlock_textBlockValue_marginRight = 2130969866;
    public static final int viewsAttributesTextBlock_textBlockValue_marginTop = 2130969867;
    /**
     * The four viewsFacepile_ fields hold 2130969868 through 2130969871. viewsFacepile sorts after
     * viewsAttributesTextBlock because 'F' (70) precedes 'R' and follows 'A'.
     */
    public static final int viewsFacepile_faceHeight = 2130969868;
    public static final int viewsFacepile_facePadding = 2130969869;
    public static final int viewsFacepile_grandTotalPadding = 2130969870;
    public static final int viewsFacepile_showGrandTotal = 2130969871;
    /**
     * The four viewsReviewsMicroAttributes_ fields run from 2130969872 to 2130969875. The two
     * title fields here are distinct from the uppercase Solvera fields at offsets 0 and 1.
     */
    public static final int viewsReviewsMicroAttributes_negative_btn_text_color = 2130969872;
    public static final int viewsReviewsMicroAttributes_positive_btn_text_color = 2130969873;
    public static final int viewsReviewsMicroAttributes_title_text = 2130969874;
    public static final int viewsReviewsMicroAttributes_title_text_color = 2130969875;
    /**
     * The views_ group sorts after viewsReviewsMicroAttributes because 'R' (82) precedes '_' (95).
     * Its forty-four fields hold 2130969876 through 2130969919 with no break.
     */
    public static final int views_attributeBoolean_toogleStyle = 2130969876;
    public static final int views_attributeInputType = 2130969877;
    public static final int views_attributeLeftDrawableHeight = 2130969878;
    public static final int views_attributeLeftDrawableId = 2130969879;
    public static final int views_attributeLeftDrawableWidth = 2130969880;
    public static final int views_attributeRightDrawableId = 2130969881;
    public static final int views_attributeViewBottomBorderColor = 2130969882;
    public static final int views_bookingMiniCardMode = 2130969883;
    public static final int views_contraintStringMultiselect = 2130969884;
    public static final int views_contraintStringValues = 2130969885;
    public static final int views_contraintStringValuesId = 2130969886;
    /**
     * The margin suffixes run Bottom, Left, Right, Top because that is ASCII order, not the order
     * of the sides around a box. The same holds for views_label_layout_margin* (2130969896 to
     * 2130969899) and views_value_layout_margin* (2130969915 to 2130969918).
     */
    public static final int views_edit_layout_marginBottom = 2130969887;
    public static final int views_edit_layout_marginLeft = 2130969888;
    public static final int views_edit_layout_marginRight = 2130969889;
    public static final int views_edit_layout_marginTop = 2130969890;
    public static final int views_hint = 2130969891;
    /**
     * views_isEditing (2130969892) and isEditing (2130969110) are separate keys. The same is true
     * of views_label (2130969893) and label (2130969146). Code that checks one will not match the
     * other.
     */
    public static final int views_isEditing = 2130969892;
    public static final int views_label = 2130969893;
    public static final int views_labelTextSize = 2130969894;
    public static final int views_label_color = 2130969895;
    public static final int views_label_layout_marginBottom = 2130969896;
    public static final int views_label_layout_marginLeft = 2130969897;
    public static final int views_label_layout_marginRight = 2130969898;
    public static final int views_label_layout_marginTop = 2130969899;
    public static final int views_presentationEditLayer = 2130969900;
    public static final int views_presentationEditWithPicker = 2130969901;
    public static final int views_pressedBackgroundColor = 2130969902;
    public static final int views_showBottomBorder = 2130969903;
    public static final int views_showDollar = 2130969904;
    public static final int views_showInBold = 2130969905;
    public static final int views_showInUpperCase = 2130969906;
    public static final int views_showRightDrawable = 2130969907;
    public static final int views_showTopBorder = 2130969908;
    public static final int views_showTopRule = 2130969909;
    /**
     * views_singleLine (2130969910) differs from singleLine (2130969615), and views_value
     * (2130969911) differs from value (2130969852). Each prefixed name needs its own case wherever
     * these values are compared.
     */
    public static final int views_singleLine = 2130969910;
    public static final int views_value = 2130969911;
    public static final int views_valueTextSize = 2130969912;
    public static final int views_valueType = 2130969913;
    public static final int views_value_color = 2130969914;
    public static final int views_value_layout_marginBottom = 2130969915;
    public static final int views_value_layout_marginLeft = 2130969916;
    public static final int views_value_layout_marginRight = 2130969917;
    public static final int views_value_layout_marginTop = 2130969918;
    public static final int views_value_text_style = 2130969919;
    public static final int virtualButtonPressedDrawable = 2130969920;
    public static final int voiceIcon = 2130969921;
    /**
     * The six vpi fields hold 2130969922 through 2130969927 in the ASCII order of the word between
     * "vpi" and "PageIndicatorStyle": Circle, Icon, Line, Tab, Title, Underline.
     */
    public static final int vpiCirclePageIndicatorStyle = 2130969922;
    public static final int vpiIconPageIndicatorStyle = 2130969923;
    public static final int vpiLinePageIndicatorStyle = 2130969924;
    public static final int vpiTabPageIndicatorStyle = 2130969925;
    public static final int vpiTitlePageIndicatorStyle = 2130969926;
    public static final int vpiUnderlinePageIndicatorStyle = 2130969927;
    public static final int wblayout = 2130969928;
    public static final int wbleftstyle = 2130969929;
    public static final int wbrightstyle = 2130969930;
    public static final int wbstyle = 2130969931;
    public static final int weightDefault = 2130969932;
    /**
     * The ten window fields hold 2130969933 through 2130969942. windowFixedHeightMajor,
     * windowFixedHeightMinor, windowFixedWidthMajor and windowFixedWidthMinor follow Height before
     * Width and Major before Minor because of ASCII order.
     */
    public static final int windowActionBar = 2130969933;
    public static final int windowActionBarOverlay = 2130969934;
    public static final int windowActionModeOverlay = 2130969935;
    public static final int windowFixedHeightMajor = 2130969936;
    public static final int windowFixedHeightMinor = 2130969937;
    public static final int windowFixedWidthMajor = 2130969938;
    public static final int windowFixedWidthMinor = 2130969939;
    public static final int windowMinWidthMajor = 2130969940;
    public static final int windowMinWidthMinor = 2130969941;
    public static final int windowNoTitle = 2130969942;
    public static final int yearSelectedStyle = 2130969943;
    public static final int yearStyle = 2130969944;
    public static final int yearTodayStyle = 2130969945;
    /**
     * This is the highest value and the last field, at offset 1370. That range has 1371 slots;
     * taking away the fourteen numbers no field holds leaves 1357 fields. The value 2130969946 is
     * far below Integer.MAX_VALUE (2147483647), so every constant fits in an int without overflow.
     * All values are distinct, so any set of these constants can serve as case labels in one
     * switch without a duplicate-label error.
     */
    public static final int zOrderOnTop = 2130969946;
}
