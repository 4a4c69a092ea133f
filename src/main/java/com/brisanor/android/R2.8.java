package com.brisanor.android;

/**
 * Resource-ID constants for the attr, array and anim resources.
 */
public final class R2 {

  /**
   * Every constant here is a static final int set from a literal, so javac copies the number into
   * each class that reads it instead of looking it up at run time. Changing a value has no effect
   * on already compiled callers until they are rebuilt too. Class files built against different
   * numbers would read different resources for the same name.
   */
  public static final class anim {
    /**
     * Values in this class run from 1 to 41, one apart, in the same order as the sorted names.
     * Inserting a new name in its sorted place and renumbering would shift every later value by
     * one. It would also reach 42, which array.occupation already holds, unless that value moves
     * as well.
     */
    public static final int abc_fade_in=1;
    public static final int abc_fade_out=2;
    public static final int abc_grow_fade_in_from_bottom=3;
    public static final int abc_popup_enter=4;
    public static final int abc_popup_exit=5;
    public static final int abc_shrink_fade_out_from_bottom=6;
    public static final int abc_slide_in_bottom=7;
    public static final int abc_slide_in_top=8;
    public static final int abc_slide_out_bottom=9;
    public static final int abc_slide_out_top=10;
    public static final int abc_tooltip_enter=11;
    public static final int abc_tooltip_exit=12;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;
    public static final int btn_checkbox_to_checked_icon_null_animation=15;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=18;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=19;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=22;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;
    public static final int design_bottom_sheet_slide_in=25;
    public static final int design_bottom_sheet_slide_out=26;
    public static final int design_snackbar_in=27;
    public static final int design_snackbar_out=28;
    public static final int dialog_enter=29;
    public static final int dialog_exit=30;
    public static final int mtrl_bottom_sheet_slide_in=31;
    public static final int mtrl_bottom_sheet_slide_out=32;
    public static final int mtrl_card_lowers_interpolator=33;
    public static final int pickerview_dialog_scale_in=34;
    public static final int pickerview_dialog_scale_out=35;
    public static final int pickerview_slide_in_bottom=36;
    public static final int pickerview_slide_out_bottom=37;
    public static final int push_scale_in=38;
    public static final int push_scale_out=39;
    public static final int roll_text_in=40;
    public static final int roll_text_out=41;
  }

  /**
   * The numbering continues straight on from anim, so this single value, 42, differs from every
   * anim value.
   */
  public static final class array {
    public static final int occupation=42;
  }

  /**
   * Attribute values start at 647 and rise by one per name up to 1059, so none of them equals an
   * anim or array value. Every constant in R2 is a compile-time constant, so any of them can serve
   * as a switch case label or an annotation element. Two equal values as labels in one switch
   * would fail to compile, and the separate ranges keep that from happening.
   */
  public static final class attr {
    public static final int materialCalendarHeaderConfirmButton=647;
    public static final int materialCalendarHeaderDivider=648;
    public static final int materialCalendarHeaderLayout=649;
    public static final int materialCalendarHeaderSelection=650;
    public static final int materialCalendarHeaderTitle=651;
    public static final int materialCalendarHeaderToggleButton=652;
    public static final int materialCalendarStyle=653;
    public static final int materialCalendarTheme=654;
    public static final int materialCardViewStyle=655;
    public static final int materialThemeOverlay=656;
    public static final int maxAcceleration=657;
    public static final int maxActionInlineWidth=658;
    public static final int maxButtonHeight=659;
    public static final int maxCharacterCount=660;
    public static final int maxHeight=661;
    public static final int maxImageSize=662;
    public static final int maxLines=663;
    public static final int maxVelocity=664;
    public static final int maxWidth=665;
    public static final int measureWithLargestChild=666;
    public static final int menu=667;
    public static final int minHeight=668;
    public static final int minTouchTargetSize=669;
    public static final int minWidth=670;
    public static final int mock_diagonalsColor=671;
    public static final int mock_label=672;
    public static final int mock_labelBackgroundColor=673;
    public static final int mock_labelColor=674;
    public static final int mock_showDiagonals=675;
    public static final int mock_showLabel=676;
    public static final int motionDebug=677;
    public static final int motionInterpolator=678;
    public static final int motionPathRotate=679;
    public static final int motionProgress=680;
    public static final int motionStagger=681;
    public static final int motionTarget=682;
    /**
     * Names are ordered by plain character code, not case-insensitively. An underscore sorts after
     * upper-case letters and before lower-case ones, so motion_postLayoutCollision follows
     * motionTarget and takes the next number, 683. A new name has to be placed by the same rule,
     * or the values stop following the names.
     */
    public static final int motion_postLayoutCollision=683;
    public static final int motion_triggerOnCollision=684;
    public static final int moveWhenScrollAtTop=685;
    public static final int multiChoiceItemLayout=686;
    public static final int navigationContentDescription=687;
    public static final int navigationIcon=688;
    public static final int navigationMode=689;
    public static final int navigationViewStyle=690;
    public static final int nestedScrollFlags=691;
    public static final int number=692;
    public static final int numericModifiers=693;
    public static final int onCross=694;
    public static final int onHide=695;
    public static final int onNegativeCross=696;
    public static final int onPositiveCross=697;
    public static final int onShow=698;
    public static final int onTouchUp=699;
    public static final int outAnimation=700;
    public static final int overlapAnchor=701;
    public static final int overlay=702;
    public static final int padding=703;
    public static final int paddingBottomNoButtons=704;
    public static final int paddingBottomSystemWindowInsets=705;
    public static final int paddingEnd=706;
    public static final int paddingLeftSystemWindowInsets=707;
    public static final int paddingRightSystemWindowInsets=708;
    public static final int paddingStart=709;
    public static final int paddingTopNoTitle=710;
    public static final int page_bg=711;
    public static final int panelBackground=712;
    public static final int panelMenuListTheme=713;
    public static final int panelMenuListWidth=714;
    public static final int passwordToggleContentDescription=715;
    public static final int passwordToggleDrawable=716;
    public static final int passwordToggleEnabled=717;
    public static final int passwordToggleTint=718;
    public static final int passwordToggleTintMode=719;
    public static final int pathMotionArc=720;
    public static final int path_percent=721;
    public static final int percentHeight=722;
    public static final int percentWidth=723;
    public static final int percentX=724;
    public static final int percentY=725;
    public static final int perpendicularPath_percent=726;
    public static final int pivotAnchor=727;
    public static final int placeholderText=728;
    public static final int placeholderTextAppearance=729;
    public static final int placeholderTextColor=730;
    /**
     * This name follows placeholderTextColor for the same reason: 'T' sorts before '_', so
     * placeholder_emptyVisibility gets 731, one above 730.
     */
    public static final int placeholder_emptyVisibility=731;
    public static final int popupMenuBackground=732;
    public static final int popupMenuStyle=733;
    public static final int popupTheme=734;
    public static final int popupWindowStyle=735;
    public static final int prefixText=736;
    public static final int prefixTextAppearance=737;
    public static final int prefixTextColor=738;
    public static final int preserveIconSpacing=739;
    public static final int pressedTranslationZ=740;
    public static final int preview_bottomToolbar_apply_textColor=741;
    public static final int preview_bottomToolbar_back_textColor=742;
    public static final int progressBarPadding=743;
    public static final int progressBarStyle=744;
    public static final int queryBackground=745;
    public static final int queryHint=746;
    public static final int radioButtonStyle=747;
    public static final int rangeFillColor=748;
    public static final int ratingBarStyle=749;
    public static final int ratingBarStyleIndicator=750;
    public static final int ratingBarStyleSmall=751;
    public static final int recyclerViewStyle=752;
    public static final int region_heightLessThan=753;
    public static final int region_heightMoreThan=754;
    public static final int region_widthLessThan=755;
    public static final int region_widthMoreThan=756;
    public static final int resultPointColor=757;
    public static final int reverseLayout=758;
    public static final int rightDrawable=759;
    public static final int rightDrawableHeight=760;
    public static final int rightDrawableWidth=761;
    public static final int rippleColor=762;
    public static final int round=763;
    public static final int roundPercent=764;
    public static final int saturation=765;
    public static final int scannerAnimationDelay=766;
    public static final int scannerLineHeight=767;
    public static final int scannerLineMoveDistance=768;
    public static final int scrimAnimationDuration=769;
    public static final int scrimBackground=770;
    public static final int scrimVisibleHeightTrigger=771;
    public static final int searchHintIcon=772;
    public static final int searchIcon=773;
    public static final int searchViewStyle=774;
    public static final int seekBarStyle=775;
    public static final int selectableItemBackground=776;
    public static final int selectableItemBackgroundBorderless=777;
    public static final int selectionRequired=778;
    public static final int shapeAppearance=779;
    public static final int shapeAppearanceLargeComponent=780;
    public static final int shapeAppearanceMediumComponent=781;
    public static final int shapeAppearanceOverlay=782;
    public static final int shapeAppearanceSmallComponent=783;
    public static final int showAsAction=784;
    public static final int showDividers=785;
    public static final int showImage=786;
    public static final int showMotionSpec=787;
    public static final int showPaths=788;
    public static final int showResultPoint=789;
    public static final int showText=790;
    public static final int showTitle=791;
    public static final int shrinkMotionSpec=792;
    public static final int singleChoiceItemLayout=793;
    public static final int singleLine=794;
    public static final int singleSelection=795;
    public static final int sizePercent=796;
    /**
     * All eight sl_shadow_ names come before sl_shadowed at 805, because '_' sorts before the
     * lower-case 'e'. sl_shadow_top therefore gets 804, not 805.
     */
    public static final int sl_shadow_angle=797;
    public static final int sl_shadow_bottom=798;
    public static final int sl_shadow_color=799;
    public static final int sl_shadow_distance=800;
    public static final int sl_shadow_left=801;
    public static final int sl_shadow_radius=802;
    public static final int sl_shadow_right=803;
    public static final int sl_shadow_top=804;
    public static final int sl_shadowed=805;
    public static final int sliderStyle=806;
    public static final int snackbarButtonStyle=807;
    public static final int snackbarStyle=808;
    public static final int snackbarTextViewStyle=809;
    public static final int spanCount=810;
    public static final int spinBars=811;
    public static final int spinnerDropDownItemStyle=812;
    public static final int spinnerStyle=813;
    public static final int splitTrack=814;
    public static final int srcCompat=815;
    /**
     * The srl names take one contiguous block from 816 to 873. Adding or removing one inside it
     * would renumber everything from there up to 1059.
     */
    public static final int srlAccentColor=816;
    public static final int srlClassicsSpinnerStyle=817;
    public static final int srlDisableContentWhenLoading=818;
    public static final int srlDisableContentWhenRefresh=819;
    public static final int srlDragRate=820;
    public static final int srlDrawableArrow=821;
    public static final int srlDrawableArrowSize=822;
    public static final int srlDrawableMarginRight=823;
    public static final int srlDrawableProgress=824;
    public static final int srlDrawableProgressSize=825;
    public static final int srlDrawableSize=826;
    public static final int srlEnableAutoLoadMore=827;
    public static final int srlEnableClipFooterWhenFixedBehind=828;
    public static final int srlEnableClipHeaderWhenFixedBehind=829;
    public static final int srlEnableFooterFollowWhenLoadFinished=830;
    public static final int srlEnableFooterFollowWhenNoMoreData=831;
    public static final int srlEnableFooterTranslationContent=832;
    public static final int srlEnableHeaderTranslationContent=833;
    public static final int srlEnableHorizontalDrag=834;
    public static final int srlEnableLastTime=835;
    public static final int srlEnableLoadMore=836;
    public static final int srlEnableLoadMoreWhenContentNotFull=837;
    public static final int srlEnableNestedScrolling=838;
    public static final int srlEnableOverScrollBounce=839;
    public static final int srlEnableOverScrollDrag=840;
    public static final int srlEnablePreviewInEditMode=841;
    public static final int srlEnablePureScrollMode=842;
    public static final int srlEnableRefresh=843;
    public static final int srlEnableScrollContentWhenLoaded=844;
    public static final int srlEnableScrollContentWhenRefreshed=845;
    public static final int srlFinishDuration=846;
    public static final int srlFixedFooterViewId=847;
    public static final int srlFixedHeaderViewId=848;
    public static final int srlFooterHeight=849;
    public static final int srlFooterInsetStart=850;
    public static final int srlFooterMaxDragRate=851;
    public static final int srlFooterTranslationViewId=852;
    public static final int srlFooterTriggerRate=853;
    public static final int srlHeaderHeight=854;
    public static final int srlHeaderInsetStart=855;
    public static final int srlHeaderMaxDragRate=856;
    public static final int srlHeaderTranslationViewId=857;
    public static final int srlHeaderTriggerRate=858;
    public static final int srlPrimaryColor=859;
    public static final int srlReboundDuration=860;
    public static final int srlStyle=861;
    public static final int srlTextFailed=862;
    public static final int srlTextFinish=863;
    public static final int srlTextLoading=864;
    public static final int srlTextNothing=865;
    public static final int srlTextPulling=866;
    public static final int srlTextRefreshing=867;
    public static final int srlTextRelease=868;
    public static final int srlTextSecondary=869;
    public static final int srlTextSizeTime=870;
    public static final int srlTextSizeTitle=871;
    public static final int srlTextTimeMarginTop=872;
    public static final int srlTextUpdate=873;
    public static final int stackFromEnd=874;
    public static final int staggered=875;
    public static final int startColor=876;
    public static final int startIconCheckable=877;
    public static final int startIconContentDescription=878;
    public static final int startIconDrawable=879;
    public static final int startIconTint=880;
    public static final int startIconTintMode=881;
    /**
     * The state_ names, 882 to 887, sort before statusBarBackground because 'e' comes before 'u'
     * in "state" and "statu".
     */
    public static final int state_above_anchor=882;
    public static final int state_collapsed=883;
    public static final int state_collapsible=884;
    public static final int state_dragged=885;
    public static final int state_liftable=886;
    public static final int state_lifted=887;
    public static final int statusBarBackground=888;
    public static final int statusBarForeground=889;
    public static final int statusBarScrim=890;
    public static final int strokeColor=891;
    public static final int strokeWidth=892;
    public static final int subMenuArrow=893;
    public static final int submitBackground=894;
    public static final int subtitle=895;
    public static final int subtitleTextAppearance=896;
    public static final int subtitleTextColor=897;
    public static final int subtitleTextStyle=898;
    public static final int suffixText=899;
    public static final int suffixTextAppearance=900;
    public static final int suffixTextColor=901;
    public static final int suggestionRowLayout=902;
    public static final int switchMinWidth=903;
    public static final int switchPadding=904;
    public static final int switchStyle=905;
    public static final int switchTextAppearance=906;
    public static final int tabBackground=907;
    public static final int tabContentStart=908;
    public static final int tabGravity=909;
    public static final int tabIconTint=910;
    public static final int tabIconTintMode=911;
    public static final int tabIndicator=912;
    public static final int tabIndicatorAnimationDuration=913;
    public static final int tabIndicatorColor=914;
    public static final int tabIndicatorFullWidth=915;
    public static final int tabIndicatorGravity=916;
    public static final int tabIndicatorHeight=917;
    public static final int tabInlineLabel=918;
    public static final int tabMaxWidth=919;
    public static final int tabMinWidth=920;
    public static final int tabMode=921;
    public static final int tabPadding=922;
    public static final int tabPaddingBottom=923;
    public static final int tabPaddingEnd=924;
    public static final int tabPaddingStart=925;
    public static final int tabPaddingTop=926;
    public static final int tabRippleColor=927;
    public static final int tabSelectedTextColor=928;
    public static final int tabStyle=929;
    public static final int tabTextAppearance=930;
    public static final int tabTextColor=931;
    public static final int tabUnboundedRipple=932;
    public static final int targetId=933;
    public static final int telltales_tailColor=934;
    public static final int telltales_tailScale=935;
    public static final int telltales_velocityMode=936;
    public static final int textAllCaps=937;
    public static final int textAppearanceBody1=938;
    public static final int textAppearanceBody2=939;
    public static final int textAppearanceButton=940;
    public static final int textAppearanceCaption=941;
    public static final int textAppearanceHeadline1=942;
    public static final int textAppearanceHeadline2=943;
    public static final int textAppearanceHeadline3=944;
    public static final int textAppearanceHeadline4=945;
    public static final int textAppearanceHeadline5=946;
    public static final int textAppearanceHeadline6=947;
    public static final int textAppearanceLargePopupMenu=948;
    public static final int textAppearanceLineHeightEnabled=949;
    public static final int textAppearanceListItem=950;
    public static final int textAppearanceListItemSecondary=951;
    public static final int textAppearanceListItemSmall=952;
    public static final int textAppearanceOverline=953;
    public static final int textAppearancePopupMenuHeader=954;
    public static final int textAppearanceSearchResultSubtitle=955;
    public static final int textAppearanceSearchResultTitle=956;
    public static final int textAppearanceSmallPopupMenu=957;
    public static final int textAppearanceSubtitle1=958;
    public static final int textAppearanceSubtitle2=959;
    public static final int textColorAlertDialogListItem=960;
    public static final int textColorSearchUrl=961;
    public static final int textEndPadding=962;
    public static final int textInputLayoutFocusedRectEnabled=963;
    public static final int textInputStyle=964;
    public static final int textLocale=965;
    public static final int textStartPadding=966;
    public static final int theme=967;
    public static final int themeLineHeight=968;
    public static final int thickness=969;
    public static final int thumbColor=970;
    public static final int thumbElevation=971;
    public static final int thumbRadius=972;
    public static final int thumbTextPadding=973;
    public static final int thumbTint=974;
    public static final int thumbTintMode=975;
    public static final int tickColor=976;
    public static final int tickColorActive=977;
    public static final int tickColorInactive=978;
    public static final int tickMark=979;
    public static final int tickMarkTint=980;
    public static final int tickMarkTintMode=981;
    public static final int tint=982;
    public static final int tintMode=983;
    public static final int title=984;
    public static final int titleEnabled=985;
    public static final int titleMargin=986;
    public static final int titleMarginBottom=987;
    public static final int titleMarginEnd=988;
    public static final int titleMarginStart=989;
    public static final int titleMarginTop=990;
    public static final int titleMargins=991;
    public static final int titleTextAppearance=992;
    public static final int titleTextColor=993;
    public static final int titleTextStyle=994;
    public static final int toolbar=995;
    public static final int toolbarId=996;
    public static final int toolbarNavigationButtonStyle=997;
    public static final int toolbarStyle=998;
    public static final int tooltipForegroundColor=999;
    public static final int tooltipFrameBackground=1000;
    public static final int tooltipStyle=1001;
    public static final int tooltipText=1002;
    public static final int topDrawable=1003;
    public static final int topDrawableHeight=1004;
    public static final int topDrawableWidth=1005;
    public static final int touchAnchorId=1006;
    public static final int touchAnchorSide=1007;
    public static final int touchRegionId=1008;
    public static final int track=1009;
    public static final int trackColor=1010;
    public static final int trackColorActive=1011;
    public static final int trackColorInactive=1012;
    public static final int trackHeight=1013;
    public static final int trackTint=1014;
    public static final int trackTintMode=1015;
    public static final int transitionDisable=1016;
    public static final int transitionEasing=1017;
    public static final int transitionFlags=1018;
    public static final int transitionPathRotate=1019;
    public static final int transitionShapeAppearance=1020;
    public static final int triggerId=1021;
    public static final int triggerReceiver=1022;
    public static final int triggerSlack=1023;
    public static final int ttcIndex=1024;
    public static final int underlineHeight=1025;
    public static final int underlineSpace=1026;
    public static final int useCompatPadding=1027;
    public static final int useMaterialThemeColors=1028;
    public static final int values=1029;
    public static final int verticalOffset=1030;
    public static final int viewInflaterClass=1031;
    public static final int visibilityMode=1032;
    public static final int voiceIcon=1033;
    public static final int warmth=1034;
    public static final int waveDecay=1035;
    public static final int waveOffset=1036;
    public static final int wavePeriod=1037;
    public static final int waveShape=1038;
    public static final int waveVariesBy=1039;
    public static final int wheelview_dividerColor=1040;
    public static final int wheelview_dividerWidth=1041;
    public static final int wheelview_gravity=1042;
    public static final int wheelview_lineSpacingMultiplier=1043;
    public static final int wheelview_textColorCenter=1044;
    public static final int wheelview_textColorOut=1045;
    public static final int wheelview_textSize=1046;
    public static final int windowActionBar=1047;
    public static final int windowActionBarOverlay=1048;
    public static final int windowActionModeOverlay=1049;
    public static final int windowFixedHeightMajor=1050;
    public static final int windowFixedHeightMinor=1051;
    public static final int windowFixedWidthMajor=1052;
    public static final int windowFixedWidthMinor=1053;
    public static final int windowMinWidthMajor=1054;
    public static final int windowMinWidthMinor=1055;
    public static final int windowNoTitle=1056;
    public static final int yearSelectedStyle=1057;
    public static final int yearStyle=1058;
    /**
     * yearTodayStyle holds the largest value in R2, 1059. A new attribute sorting after it would
     * take 1060 without moving any other value.
     */
    public static final int yearTodayStyle=1059;
  }
}
