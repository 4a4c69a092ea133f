package com.brisanor.android;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Callers compiled against this class copy the number into their own code, which means a
 * changed value only reaches callers once they are recompiled.
 */
public final class R2 {
  /**
   * Each field in this nested class is named for a group and one of its attributes, as in
   * TabLayout_tabMode. The numbers run from 5969 to 6191 with no repeats among the fields shown.
   */
  public static final class styleable {
    /**
     * Fields are declared in plain character-code order of their names. Uppercase letters sort
     * before lowercase and before the underscore, which is why the lowercase groups come after
     * ViewfinderView. The numbers do not always follow that order, so refer to each field by name
     * and never work a value out from its neighbours.
     */
    public static final int TabLayout_tabMaxWidth = 5969;

    public static final int TabLayout_tabMinWidth = 5970;

    public static final int TabLayout_tabMode = 5971;

    public static final int TabLayout_tabPadding = 5972;

    public static final int TabLayout_tabPaddingBottom = 5973;

    public static final int TabLayout_tabPaddingEnd = 5974;

    public static final int TabLayout_tabPaddingStart = 5975;

    public static final int TabLayout_tabPaddingTop = 5976;

    public static final int TabLayout_tabRippleColor = 5977;

    public static final int TabLayout_tabSelectedTextColor = 5978;

    public static final int TabLayout_tabTextAppearance = 5979;

    public static final int TabLayout_tabTextColor = 5980;

    public static final int TabLayout_tabUnboundedRipple = 5981;

    /**
     * This group shows the mismatch. fontFamily is declared first but holds 5992, while textSize,
     * declared near the end, holds 5982, the lowest value in the group.
     */
    public static final int TextAppearance_android_fontFamily = 5992;

    public static final int TextAppearance_android_shadowColor = 5988;

    public static final int TextAppearance_android_shadowDx = 5989;

    public static final int TextAppearance_android_shadowDy = 5990;

    public static final int TextAppearance_android_shadowRadius = 5991;

    public static final int TextAppearance_android_textColor = 5985;

    public static final int TextAppearance_android_textColorHint = 5986;

    public static final int TextAppearance_android_textColorLink = 5987;

    public static final int TextAppearance_android_textFontWeight = 5993;

    /**
     * The android_ entries in this group cover 5982 to 5993, and the remaining entries continue at
     * 5994 to 5997. A value alone does not tell you which kind of entry it belongs to.
     */
    public static final int TextAppearance_android_textSize = 5982;

    public static final int TextAppearance_android_textStyle = 5984;

    public static final int TextAppearance_android_typeface = 5983;

    public static final int TextAppearance_fontFamily = 5994;

    public static final int TextAppearance_fontVariationSettings = 5995;

    public static final int TextAppearance_textAllCaps = 5996;

    public static final int TextAppearance_textLocale = 5997;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5998;

    public static final int TextInputLayout_android_enabled = 5999;

    /**
     * hint is declared before textColorHint but holds the higher number, 6001 against 6000.
     */
    public static final int TextInputLayout_android_hint = 6001;

    public static final int TextInputLayout_android_textColorHint = 6000;

    public static final int TextInputLayout_boxBackgroundColor = 6002;

    public static final int TextInputLayout_boxBackgroundMode = 6003;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 6004;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6005;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6006;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6007;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 6008;

    public static final int TextInputLayout_boxStrokeColor = 6009;

    public static final int TextInputLayout_boxStrokeErrorColor = 6010;

    public static final int TextInputLayout_boxStrokeWidth = 6011;

    public static final int TextInputLayout_boxStrokeWidthFocused = 6012;

    public static final int TextInputLayout_counterEnabled = 6013;

    public static final int TextInputLayout_counterMaxLength = 6014;

    public static final int TextInputLayout_counterOverflowTextAppearance = 6015;

    public static final int TextInputLayout_counterOverflowTextColor = 6016;

    public static final int TextInputLayout_counterTextAppearance = 6017;

    public static final int TextInputLayout_counterTextColor = 6018;

    public static final int TextInputLayout_endIconCheckable = 6019;

    public static final int TextInputLayout_endIconContentDescription = 6020;

    public static final int TextInputLayout_endIconDrawable = 6021;

    public static final int TextInputLayout_endIconMode = 6022;

    public static final int TextInputLayout_endIconTint = 6023;

    public static final int TextInputLayout_endIconTintMode = 6024;

    public static final int TextInputLayout_errorContentDescription = 6025;

    public static final int TextInputLayout_errorEnabled = 6026;

    public static final int TextInputLayout_errorIconDrawable = 6027;

    public static final int TextInputLayout_errorIconTint = 6028;

    public static final int TextInputLayout_errorIconTintMode = 6029;

    public static final int TextInputLayout_errorTextAppearance = 6030;

    public static final int TextInputLayout_errorTextColor = 6031;

    public static final int TextInputLayout_helperText = 6032;

    public static final int TextInputLayout_helperTextEnabled = 6033;

    public static final int TextInputLayout_helperTextTextAppearance = 6034;

    public static final int TextInputLayout_helperTextTextColor = 6035;

    public static final int TextInputLayout_hintAnimationEnabled = 6036;

    public static final int TextInputLayout_hintEnabled = 6037;

    public static final int TextInputLayout_hintTextAppearance = 6038;

    public static final int TextInputLayout_hintTextColor = 6039;

    public static final int TextInputLayout_passwordToggleContentDescription = 6040;

    public static final int TextInputLayout_passwordToggleDrawable = 6041;

    public static final int TextInputLayout_passwordToggleEnabled = 6042;

    public static final int TextInputLayout_passwordToggleTint = 6043;

    public static final int TextInputLayout_passwordToggleTintMode = 6044;

    public static final int TextInputLayout_placeholderText = 6045;

    public static final int TextInputLayout_placeholderTextAppearance = 6046;

    public static final int TextInputLayout_placeholderTextColor = 6047;

    public static final int TextInputLayout_prefixText = 6048;

    public static final int TextInputLayout_prefixTextAppearance = 6049;

    public static final int TextInputLayout_prefixTextColor = 6050;

    public static final int TextInputLayout_shapeAppearance = 6051;

    public static final int TextInputLayout_shapeAppearanceOverlay = 6052;

    public static final int TextInputLayout_startIconCheckable = 6053;

    public static final int TextInputLayout_startIconContentDescription = 6054;

    public static final int TextInputLayout_startIconDrawable = 6055;

    public static final int TextInputLayout_startIconTint = 6056;

    public static final int TextInputLayout_startIconTintMode = 6057;

    public static final int TextInputLayout_suffixText = 6058;

    public static final int TextInputLayout_suffixTextAppearance = 6059;

    public static final int TextInputLayout_suffixTextColor = 6060;

    public static final int TextViewSwitcher_autoStart = 6061;

    public static final int TextViewSwitcher_flipDuration = 6062;

    public static final int TextViewSwitcher_flipInterval = 6063;

    public static final int TextViewSwitcher_inAnimation = 6064;

    public static final int TextViewSwitcher_outAnimation = 6065;

    public static final int ThemeEnforcement_android_textAppearance = 6066;

    public static final int ThemeEnforcement_enforceMaterialTheme = 6067;

    public static final int ThemeEnforcement_enforceTextAppearance = 6068;

    public static final int Toolbar_android_gravity = 6069;

    public static final int Toolbar_android_minHeight = 6070;

    public static final int Toolbar_buttonGravity = 6071;

    public static final int Toolbar_collapseContentDescription = 6072;

    public static final int Toolbar_collapseIcon = 6073;

    public static final int Toolbar_contentInsetEnd = 6074;

    public static final int Toolbar_contentInsetEndWithActions = 6075;

    public static final int Toolbar_contentInsetLeft = 6076;

    public static final int Toolbar_contentInsetRight = 6077;

    public static final int Toolbar_contentInsetStart = 6078;

    public static final int Toolbar_contentInsetStartWithNavigation = 6079;

    public static final int Toolbar_logo = 6080;

    public static final int Toolbar_logoDescription = 6081;

    public static final int Toolbar_maxButtonHeight = 6082;

    public static final int Toolbar_menu = 6083;

    public static final int Toolbar_navigationContentDescription = 6084;

    public static final int Toolbar_navigationIcon = 6085;

    public static final int Toolbar_popupTheme = 6086;

    public static final int Toolbar_subtitle = 6087;

    public static final int Toolbar_subtitleTextAppearance = 6088;

    public static final int Toolbar_subtitleTextColor = 6089;

    public static final int Toolbar_title = 6090;

    public static final int Toolbar_titleMargin = 6091;

    public static final int Toolbar_titleMarginBottom = 6092;

    public static final int Toolbar_titleMarginEnd = 6093;

    public static final int Toolbar_titleMarginStart = 6094;

    public static final int Toolbar_titleMarginTop = 6095;

    public static final int Toolbar_titleMargins = 6096;

    public static final int Toolbar_titleTextAppearance = 6097;

    public static final int Toolbar_titleTextColor = 6098;

    /**
     * The Tooltip values start at 6099 with textAppearance and are not in declaration order.
     * Adding 1 to a neighbour's value does not give the next field.
     */
    public static final int Tooltip_android_layout_margin = 6101;

    public static final int Tooltip_android_minHeight = 6103;

    public static final int Tooltip_android_minWidth = 6102;

    public static final int Tooltip_android_padding = 6100;

    public static final int Tooltip_android_text = 6104;

    public static final int Tooltip_android_textAppearance = 6099;

    public static final int Tooltip_backgroundTint = 6105;

    /**
     * The Transform values run from 6106 (transformPivotX) to 6116 (elevation). The alphabetically
     * first field holds the highest value.
     */
    public static final int Transform_android_elevation = 6116;

    public static final int Transform_android_rotation = 6112;

    public static final int Transform_android_rotationX = 6113;

    public static final int Transform_android_rotationY = 6114;

    public static final int Transform_android_scaleX = 6110;

    public static final int Transform_android_scaleY = 6111;

    public static final int Transform_android_transformPivotX = 6106;

    public static final int Transform_android_transformPivotY = 6107;

    public static final int Transform_android_translationX = 6108;

    public static final int Transform_android_translationY = 6109;

    public static final int Transform_android_translationZ = 6115;

    public static final int Transition_android_id = 6117;

    public static final int Transition_autoTransition = 6118;

    public static final int Transition_constraintSetEnd = 6119;

    public static final int Transition_constraintSetStart = 6120;

    public static final int Transition_duration = 6121;

    public static final int Transition_layoutDuringTransition = 6122;

    public static final int Transition_motionInterpolator = 6123;

    public static final int Transition_pathMotionArc = 6124;

    public static final int Transition_staggered = 6125;

    public static final int Transition_transitionDisable = 6126;

    public static final int Transition_transitionFlags = 6127;

    public static final int Variant_constraints = 6128;

    public static final int Variant_region_heightLessThan = 6129;

    public static final int Variant_region_heightMoreThan = 6130;

    public static final int Variant_region_widthLessThan = 6131;

    public static final int Variant_region_widthMoreThan = 6132;

    public static final int VerifyEditText_cursorDrawable = 6133;

    public static final int VerifyEditText_defaultColor = 6134;

    public static final int VerifyEditText_focusColor = 6135;

    public static final int VerifyEditText_inputCount = 6136;

    public static final int VerifyEditText_inputSpace = 6137;

    public static final int VerifyEditText_mTextSize = 6138;

    public static final int VerifyEditText_underlineHeight = 6139;

    public static final int VerifyEditText_underlineSpace = 6140;

    public static final int View_android_focusable = 6142;

    public static final int View_android_theme = 6141;

    public static final int View_paddingEnd = 6143;

    public static final int View_paddingStart = 6144;

    public static final int View_theme = 6145;

    public static final int ViewBackgroundHelper_android_background = 6146;

    public static final int ViewBackgroundHelper_backgroundTint = 6147;

    public static final int ViewBackgroundHelper_backgroundTintMode = 6148;

    public static final int ViewPager2_android_orientation = 6149;

    public static final int ViewStubCompat_android_id = 6150;

    public static final int ViewStubCompat_android_inflatedId = 6152;

    public static final int ViewStubCompat_android_layout = 6151;

    public static final int ViewfinderView_cornerColor = 6153;

    public static final int ViewfinderView_cornerRectHeight = 6154;

    public static final int ViewfinderView_cornerRectWidth = 6155;

    public static final int ViewfinderView_frameColor = 6156;

    public static final int ViewfinderView_frameHeight = 6157;

    public static final int ViewfinderView_frameLineWidth = 6158;

    public static final int ViewfinderView_frameRatio = 6159;

    public static final int ViewfinderView_frameWidth = 6160;

    public static final int ViewfinderView_gridColumn = 6161;

    public static final int ViewfinderView_gridHeight = 6162;

    public static final int ViewfinderView_labelText = 6163;

    public static final int ViewfinderView_labelTextColor = 6164;

    public static final int ViewfinderView_labelTextLocation = 6165;

    public static final int ViewfinderView_labelTextPadding = 6166;

    public static final int ViewfinderView_labelTextSize = 6167;

    public static final int ViewfinderView_laserColor = 6168;

    public static final int ViewfinderView_laserStyle = 6169;

    public static final int ViewfinderView_maskColor = 6170;

    public static final int ViewfinderView_resultPointColor = 6171;

    public static final int ViewfinderView_scannerAnimationDelay = 6172;

    public static final int ViewfinderView_scannerLineHeight = 6173;

    public static final int ViewfinderView_scannerLineMoveDistance = 6174;

    public static final int ViewfinderView_showResultPoint = 6175;

    /**
     * The lowercase groups follow ViewfinderView in both name order and value, continuing at 6176
     * with no gap after 6175.
     */
    public static final int pickerview_wheelview_dividerColor = 6176;

    public static final int pickerview_wheelview_dividerWidth = 6177;

    public static final int pickerview_wheelview_gravity = 6178;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 6179;

    public static final int pickerview_wheelview_textColorCenter = 6180;

    public static final int pickerview_wheelview_textColorOut = 6181;

    public static final int pickerview_wheelview_textSize = 6182;

    /**
     * The vericationCodeInput name is used exactly as spelled. Any reference elsewhere has to
     * match it character for character, or it will not compile.
     */
    public static final int vericationCodeInput_box = 6183;

    public static final int vericationCodeInput_box_bg_focus = 6184;

    public static final int vericationCodeInput_box_bg_normal = 6185;

    public static final int vericationCodeInput_child_h_padding = 6186;

    public static final int vericationCodeInput_child_height = 6187;

    public static final int vericationCodeInput_child_v_padding = 6188;

    public static final int vericationCodeInput_child_width = 6189;

    public static final int vericationCodeInput_inputType = 6190;

    public static final int vericationCodeInput_padding = 6191;
  }

  /**
   * The numbers in this nested class run from 3883 to 4000, plus 4109. They do not overlap the
   * 5969 to 6191 range of the class above, but each field still belongs only to its own class.
   */
  public static final class style {
    public static final int ActivityDialogStyle = 3883;

    public static final int AlertDialog_AppCompat = 3884;

    public static final int AlertDialog_AppCompat_Light = 3885;

    public static final int AndroidThemeColorAccentYellow = 3886;

    public static final int Animation_AppCompat_Dialog = 3887;

    public static final int Animation_AppCompat_DropDownUp = 3888;

    public static final int Animation_AppCompat_Tooltip = 3889;

    public static final int Animation_Design_BottomSheetDialog = 3890;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 3891;

    public static final int AppTheme = 3892;

    /**
     * BaseDialogStyle is declared here by name order but holds 4109, well outside the 3883 to 4000
     * run around it. The numbers of its neighbours tell you nothing about it.
     */
    public static final int BaseDialogStyle = 4109;

    public static final int Base_AlertDialog_AppCompat = 3893;

    public static final int Base_AlertDialog_AppCompat_Light = 3894;

    public static final int Base_Animation_AppCompat_Dialog = 3895;

    public static final int Base_Animation_AppCompat_DropDownUp = 3896;

    public static final int Base_Animation_AppCompat_Tooltip = 3897;

    public static final int Base_CardView = 3898;

    /**
     * TitleBackground is declared before Title_AppCompat but holds the next number, 3900 against
     * 3899. Declaration order puts a letter before the underscore, while the numbers put the
     * underscore first.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3900;

    public static final int Base_DialogWindowTitle_AppCompat = 3899;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3901;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3902;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3903;

    public static final int Base_TextAppearance_AppCompat = 3904;

    public static final int Base_TextAppearance_AppCompat_Body1 = 3905;

    public static final int Base_TextAppearance_AppCompat_Body2 = 3906;

    public static final int Base_TextAppearance_AppCompat_Button = 3907;

    public static final int Base_TextAppearance_AppCompat_Caption = 3908;

    public static final int Base_TextAppearance_AppCompat_Display1 = 3909;

    public static final int Base_TextAppearance_AppCompat_Display2 = 3910;

    public static final int Base_TextAppearance_AppCompat_Display3 = 3911;

    public static final int Base_TextAppearance_AppCompat_Display4 = 3912;

    public static final int Base_TextAppearance_AppCompat_Headline = 3913;

    public static final int Base_TextAppearance_AppCompat_Inverse = 3914;

    public static final int Base_TextAppearance_AppCompat_Large = 3915;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3916;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3917;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3918;

    public static final int Base_TextAppearance_AppCompat_Medium = 3919;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3920;

    public static final int Base_TextAppearance_AppCompat_Menu = 3921;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 3922;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3923;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3924;

    public static final int Base_TextAppearance_AppCompat_Small = 3925;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3926;

    public static final int Base_TextAppearance_AppCompat_Subhead = 3927;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3928;

    public static final int Base_TextAppearance_AppCompat_Title = 3929;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3930;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 3931;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3932;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3933;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3934;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3935;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3936;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3937;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3938;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3939;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3940;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3941;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3942;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3943;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3944;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3945;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3946;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3947;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3948;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 3949;

    public static final int Base_TextAppearance_MaterialComponents_Button = 3950;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3951;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3952;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3953;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3954;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3955;

    /**
     * The ThemeOverlay entries are declared before the Base_Theme_ entries but hold later numbers,
     * 3989 to 4000 against 3956 to 3988. This comes from the same underscore ordering difference.
     */
    public static final int Base_ThemeOverlay_AppCompat = 3989;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3990;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 3991;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3992;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 3993;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3994;

    public static final int Base_ThemeOverlay_AppCompat_Light = 3995;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3996;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3997;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3998;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3999;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4000;

    /**
     * The Base_Theme_ numbers start at 3956, one past the last Base_TextAppearance value, 3955.
     * The ThemeOverlay block declared above sits after this whole run in value.
     */
    public static final int Base_Theme_AppCompat = 3956;

    public static final int Base_Theme_AppCompat_CompactMenu = 3957;

    public static final int Base_Theme_AppCompat_Dialog = 3958;

    /**
     * DialogWhenLarge is declared before the Dialog_ entries but holds 3962, after Dialog_Alert
     * (3959), Dialog_FixedSize (3960) and Dialog_MinWidth (3961).
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3962;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 3959;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3960;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3961;

    public static final int Base_Theme_AppCompat_Light = 3963;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3964;

    public static final int Base_Theme_AppCompat_Light_Dialog = 3965;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3969;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3966;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3967;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3968;

    public static final int Base_Theme_MaterialComponents = 3970;

    public static final int Base_Theme_MaterialComponents_Bridge = 3971;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 3972;

    public static final int Base_Theme_MaterialComponents_Dialog = 3973;

    /**
     * The same ordering holds in this family. DialogWhenLarge is declared first but takes 3978,
     * after the four Dialog_ entries numbered 3973 to 3977.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3978;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3974;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3975;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3976;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3977;

    public static final int Base_Theme_MaterialComponents_Light = 3979;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3980;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3981;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3982;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3983;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3988;

    /**
     * This is the last field shown and holds 3984, but the highest value in this class is 4109. Do
     * not assume the final declaration holds the maximum.
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3984;
  }
}
