package com.brisanor.android;

/**
 * Holds only nested constants. Every field is a static final int set from a literal, so it is a
 * compile-time constant: javac copies the number into each class that reads it rather than looking
 * it up at run time. A changed value reaches callers that are already compiled only after they are
 * rebuilt too.
 */
public final class R2 {

  /**
   * Each name is a styleable group, an underscore, then an attribute. Attributes from the platform
   * namespace carry an extra android_ segment, as in MaterialButton_android_background. Values
   * rise by one from each line to the next, from 5607 up to 5968, so no two names share a number.
   * Because they are constants and distinct, they can all sit together as case labels in one
   * switch; a repeated value would fail to compile as a duplicate label.
   */
  public static final class styleable {

    /**
     * All entries of a group are contiguous, and groups appear in order of group name.
     * LinearLayoutCompat comes before ListPopupWindow, and MaterialAlertDialog comes before
     * MaterialAlertDialogTheme.
     */
    public static final int LinearLayoutCompat_divider = 5607;

    public static final int LinearLayoutCompat_dividerPadding = 5608;

    public static final int LinearLayoutCompat_measureWithLargestChild = 5609;

    public static final int LinearLayoutCompat_showDividers = 5610;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5615;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 5616;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 5617;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 5618;

    public static final int MaterialAlertDialog_backgroundInsetStart = 5619;

    public static final int MaterialAlertDialog_backgroundInsetTop = 5620;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5621;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5622;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5623;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5624;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5625;

    public static final int MaterialAutoCompleteTextView_android_inputType = 5626;

    /**
     * Within a group, android_ entries come first in their listed order, which is not
     * alphabetical. The insets run Left, Right, Top, Bottom (5628 to 5631), and android_checkable
     * comes last at 5632. The remaining attributes follow alphabetically, from backgroundTint at
     * 5633 to strokeWidth at 5647.
     */
    public static final int MaterialButton_android_background = 5627;

    public static final int MaterialButton_android_insetLeft = 5628;

    public static final int MaterialButton_android_insetRight = 5629;

    public static final int MaterialButton_android_insetTop = 5630;

    public static final int MaterialButton_android_insetBottom = 5631;

    public static final int MaterialButton_android_checkable = 5632;

    public static final int MaterialButton_backgroundTint = 5633;

    public static final int MaterialButton_backgroundTintMode = 5634;

    public static final int MaterialButton_cornerRadius = 5635;

    public static final int MaterialButton_elevation = 5636;

    public static final int MaterialButton_icon = 5637;

    public static final int MaterialButton_iconGravity = 5638;

    public static final int MaterialButton_iconPadding = 5639;

    public static final int MaterialButton_iconSize = 5640;

    public static final int MaterialButton_iconTint = 5641;

    public static final int MaterialButton_iconTintMode = 5642;

    public static final int MaterialButton_rippleColor = 5643;

    public static final int MaterialButton_shapeAppearance = 5644;

    public static final int MaterialButton_shapeAppearanceOverlay = 5645;

    public static final int MaterialButton_strokeColor = 5646;

    public static final int MaterialButton_strokeWidth = 5647;

    public static final int MaterialButtonToggleGroup_checkedButton = 5648;

    public static final int MaterialButtonToggleGroup_selectionRequired = 5649;

    public static final int MaterialButtonToggleGroup_singleSelection = 5650;

    public static final int MaterialCalendar_android_windowFullscreen = 5651;

    public static final int MaterialCalendar_dayInvalidStyle = 5652;

    public static final int MaterialCalendar_daySelectedStyle = 5653;

    public static final int MaterialCalendar_dayStyle = 5654;

    public static final int MaterialCalendar_dayTodayStyle = 5655;

    public static final int MaterialCalendar_rangeFillColor = 5656;

    public static final int MaterialCalendar_yearSelectedStyle = 5657;

    public static final int MaterialCalendar_yearStyle = 5658;

    public static final int MaterialCalendar_yearTodayStyle = 5659;

    public static final int MaterialCalendarItem_android_insetLeft = 5660;

    public static final int MaterialCalendarItem_android_insetRight = 5661;

    public static final int MaterialCalendarItem_android_insetTop = 5662;

    public static final int MaterialCalendarItem_android_insetBottom = 5663;

    public static final int MaterialCalendarItem_itemFillColor = 5664;

    public static final int MaterialCalendarItem_itemShapeAppearance = 5665;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5666;

    public static final int MaterialCalendarItem_itemStrokeColor = 5667;

    public static final int MaterialCalendarItem_itemStrokeWidth = 5668;

    public static final int MaterialCalendarItem_itemTextColor = 5669;

    public static final int MaterialCardView_android_checkable = 5670;

    public static final int MaterialCardView_cardForegroundColor = 5671;

    public static final int MaterialCardView_checkedIcon = 5672;

    public static final int MaterialCardView_checkedIconTint = 5673;

    /**
     * A number stands for a group and attribute pair, not for the attribute alone. rippleColor is
     * 5643 under MaterialButton but 5674 here, so one value cannot stand in for another group's.
     */
    public static final int MaterialCardView_rippleColor = 5674;

    public static final int MaterialCardView_shapeAppearance = 5675;

    public static final int MaterialCardView_shapeAppearanceOverlay = 5676;

    public static final int MaterialCardView_state_dragged = 5677;

    public static final int MaterialCardView_strokeColor = 5678;

    public static final int MaterialCardView_strokeWidth = 5679;

    public static final int MaterialCheckBox_buttonTint = 5680;

    public static final int MaterialCheckBox_useMaterialThemeColors = 5681;

    public static final int MaterialRadioButton_buttonTint = 5682;

    public static final int MaterialRadioButton_useMaterialThemeColors = 5683;

    /**
     * shapeAppearance appears under four groups with four numbers: MaterialButton 5644,
     * MaterialCardView 5675, MaterialShape 5684 and ShapeableImageView 5851.
     */
    public static final int MaterialShape_shapeAppearance = 5684;

    public static final int MaterialShape_shapeAppearanceOverlay = 5685;

    /**
     * Platform and app attributes with the same short name stay separate. android_lineHeight is
     * 5686 and lineHeight is 5687, and MaterialTextView repeats the pair as 5689 and 5690.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 5686;

    public static final int MaterialTextAppearance_lineHeight = 5687;

    public static final int MaterialTextView_android_textAppearance = 5688;

    public static final int MaterialTextView_android_lineHeight = 5689;

    public static final int MaterialTextView_lineHeight = 5690;

    public static final int MenuGroup_android_enabled = 5691;

    public static final int MenuGroup_android_id = 5692;

    public static final int MenuGroup_android_visible = 5693;

    public static final int MenuGroup_android_menuCategory = 5694;

    public static final int MenuGroup_android_orderInCategory = 5695;

    public static final int MenuGroup_android_checkableBehavior = 5696;

    /**
     * MenuItem lists thirteen android_ entries (5697 to 5709) before its own attributes begin with
     * actionLayout at 5710, so its numbers do not follow the alphabetical order of the full names.
     */
    public static final int MenuItem_android_icon = 5697;

    public static final int MenuItem_android_enabled = 5698;

    public static final int MenuItem_android_id = 5699;

    public static final int MenuItem_android_checked = 5700;

    public static final int MenuItem_android_visible = 5701;

    public static final int MenuItem_android_menuCategory = 5702;

    public static final int MenuItem_android_orderInCategory = 5703;

    public static final int MenuItem_android_title = 5704;

    public static final int MenuItem_android_titleCondensed = 5705;

    public static final int MenuItem_android_alphabeticShortcut = 5706;

    public static final int MenuItem_android_numericShortcut = 5707;

    public static final int MenuItem_android_checkable = 5708;

    public static final int MenuItem_android_onClick = 5709;

    public static final int MenuItem_actionLayout = 5710;

    public static final int MenuItem_actionProviderClass = 5711;

    public static final int MenuItem_actionViewClass = 5712;

    public static final int MenuItem_alphabeticModifiers = 5713;

    public static final int MenuItem_contentDescription = 5714;

    public static final int MenuItem_iconTint = 5715;

    public static final int MenuItem_iconTintMode = 5716;

    public static final int MenuItem_numericModifiers = 5717;

    public static final int MenuItem_showAsAction = 5718;

    public static final int MenuItem_tooltipText = 5719;

    public static final int MenuView_android_windowAnimationStyle = 5720;

    public static final int MenuView_android_itemTextAppearance = 5721;

    public static final int MenuView_android_horizontalDivider = 5722;

    public static final int MenuView_android_verticalDivider = 5723;

    public static final int MenuView_android_headerBackground = 5724;

    public static final int MenuView_android_itemBackground = 5725;

    public static final int MenuView_android_itemIconDisabledAlpha = 5726;

    public static final int MenuView_preserveIconSpacing = 5727;

    public static final int MenuView_subMenuArrow = 5728;

    /**
     * The attribute part can itself start with a prefix and contain underscores, as in
     * mock_diagonalsColor. Only the first underscore after the group name marks the boundary, and
     * only when the group name has none of its own.
     */
    public static final int MockView_mock_diagonalsColor = 5729;

    public static final int MockView_mock_label = 5730;

    public static final int MockView_mock_labelBackgroundColor = 5731;

    public static final int MockView_mock_labelColor = 5732;

    public static final int MockView_mock_showDiagonals = 5733;

    public static final int MockView_mock_showLabel = 5734;

    public static final int Motion_animate_relativeTo = 5735;

    public static final int Motion_drawPath = 5736;

    public static final int Motion_motionPathRotate = 5737;

    public static final int Motion_motionStagger = 5738;

    public static final int Motion_pathMotionArc = 5739;

    public static final int Motion_transitionEasing = 5740;

    public static final int MotionHelper_onHide = 5741;

    public static final int MotionHelper_onShow = 5742;

    public static final int MotionLayout_applyMotionScene = 5743;

    public static final int MotionLayout_currentState = 5744;

    public static final int MotionLayout_layoutDescription = 5745;

    public static final int MotionLayout_motionDebug = 5746;

    public static final int MotionLayout_motionProgress = 5747;

    public static final int MotionLayout_showPaths = 5748;

    public static final int MotionScene_defaultDuration = 5749;

    public static final int MotionScene_layoutDuringTransition = 5750;

    /**
     * Another attribute with an embedded underscore: telltales_tailColor, under group
     * MotionTelltales.
     */
    public static final int MotionTelltales_telltales_tailColor = 5751;

    public static final int MotionTelltales_telltales_tailScale = 5752;

    public static final int MotionTelltales_telltales_velocityMode = 5753;

    public static final int NavigationView_android_background = 5754;

    public static final int NavigationView_android_fitsSystemWindows = 5755;

    public static final int NavigationView_android_maxWidth = 5756;

    public static final int NavigationView_elevation = 5757;

    public static final int NavigationView_headerLayout = 5758;

    public static final int NavigationView_itemBackground = 5759;

    public static final int NavigationView_itemHorizontalPadding = 5760;

    public static final int NavigationView_itemIconPadding = 5761;

    public static final int NavigationView_itemIconSize = 5762;

    public static final int NavigationView_itemIconTint = 5763;

    public static final int NavigationView_itemMaxLines = 5764;

    public static final int NavigationView_itemShapeAppearance = 5765;

    public static final int NavigationView_itemShapeAppearanceOverlay = 5766;

    public static final int NavigationView_itemShapeFillColor = 5767;

    public static final int NavigationView_itemShapeInsetBottom = 5768;

    public static final int NavigationView_itemShapeInsetEnd = 5769;

    public static final int NavigationView_itemShapeInsetStart = 5770;

    public static final int NavigationView_itemShapeInsetTop = 5771;

    public static final int NavigationView_itemTextAppearance = 5772;

    public static final int NavigationView_itemTextColor = 5773;

    public static final int NavigationView_menu = 5774;

    public static final int OnClick_clickAction = 5775;

    public static final int OnClick_targetId = 5776;

    public static final int OnSwipe_dragDirection = 5777;

    public static final int OnSwipe_dragScale = 5778;

    public static final int OnSwipe_dragThreshold = 5779;

    public static final int OnSwipe_limitBoundsTo = 5780;

    public static final int OnSwipe_maxAcceleration = 5781;

    public static final int OnSwipe_maxVelocity = 5782;

    public static final int OnSwipe_moveWhenScrollAtTop = 5783;

    public static final int OnSwipe_nestedScrollFlags = 5784;

    public static final int OnSwipe_onTouchUp = 5785;

    public static final int OnSwipe_touchAnchorId = 5786;

    public static final int OnSwipe_touchAnchorSide = 5787;

    public static final int OnSwipe_touchRegionId = 5788;

    public static final int PopupWindow_android_popupBackground = 5789;

    public static final int PopupWindow_android_popupAnimationStyle = 5790;

    public static final int PopupWindow_overlapAnchor = 5791;

    /**
     * Group PopupWindowBackgroundState has a single attribute, state_above_anchor, which holds two
     * underscores of its own.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5792;

    public static final int PropertySet_android_visibility = 5793;

    public static final int PropertySet_android_alpha = 5794;

    public static final int PropertySet_layout_constraintTag = 5795;

    public static final int PropertySet_motionProgress = 5796;

    public static final int PropertySet_visibilityMode = 5797;

    public static final int RangeSlider_values = 5798;

    public static final int RecycleListView_paddingBottomNoButtons = 5799;

    public static final int RecycleListView_paddingTopNoTitle = 5800;

    public static final int RecyclerView_android_orientation = 5801;

    public static final int RecyclerView_android_clipToPadding = 5802;

    public static final int RecyclerView_android_descendantFocusability = 5803;

    public static final int RecyclerView_fastScrollEnabled = 5804;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5805;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5806;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5807;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5808;

    public static final int RecyclerView_layoutManager = 5809;

    public static final int RecyclerView_reverseLayout = 5810;

    public static final int RecyclerView_spanCount = 5811;

    public static final int RecyclerView_stackFromEnd = 5812;

    public static final int ScrimInsetsFrameLayout_insetForeground = 5813;

    /**
     * The group name here is ScrollingViewBehavior_Layout and the attribute is
     * behavior_overlapTop. Splitting the name at its first underscore would give a group and
     * attribute that do not match this entry.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5814;

    public static final int SearchView_android_focusable = 5815;

    public static final int SearchView_android_maxWidth = 5816;

    public static final int SearchView_android_inputType = 5817;

    public static final int SearchView_android_imeOptions = 5818;

    public static final int SearchView_closeIcon = 5819;

    public static final int SearchView_commitIcon = 5820;

    public static final int SearchView_defaultQueryHint = 5821;

    public static final int SearchView_goIcon = 5822;

    public static final int SearchView_iconifiedByDefault = 5823;

    public static final int SearchView_layout = 5824;

    public static final int SearchView_queryBackground = 5825;

    public static final int SearchView_queryHint = 5826;

    public static final int SearchView_searchHintIcon = 5827;

    public static final int SearchView_searchIcon = 5828;

    public static final int SearchView_submitBackground = 5829;

    public static final int SearchView_suggestionRowLayout = 5830;

    public static final int SearchView_voiceIcon = 5831;

    /**
     * All ShadowLayout attributes share the sl_ prefix, and sl_shadowed sorts after sl_shadow_top
     * (5839, then 5840) because the comparison falls on "_" against "e".
     */
    public static final int ShadowLayout_sl_shadow_angle = 5832;

    public static final int ShadowLayout_sl_shadow_bottom = 5833;

    public static final int ShadowLayout_sl_shadow_color = 5834;

    public static final int ShadowLayout_sl_shadow_distance = 5835;

    public static final int ShadowLayout_sl_shadow_left = 5836;

    public static final int ShadowLayout_sl_shadow_radius = 5837;

    public static final int ShadowLayout_sl_shadow_right = 5838;

    public static final int ShadowLayout_sl_shadow_top = 5839;

    public static final int ShadowLayout_sl_shadowed = 5840;

    public static final int ShapeAppearance_cornerFamily = 5841;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 5842;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 5843;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 5844;

    public static final int ShapeAppearance_cornerFamilyTopRight = 5845;

    public static final int ShapeAppearance_cornerSize = 5846;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 5847;

    public static final int ShapeAppearance_cornerSizeBottomRight = 5848;

    public static final int ShapeAppearance_cornerSizeTopLeft = 5849;

    public static final int ShapeAppearance_cornerSizeTopRight = 5850;

    public static final int ShapeableImageView_shapeAppearance = 5851;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 5852;

    public static final int ShapeableImageView_strokeColor = 5853;

    public static final int ShapeableImageView_strokeWidth = 5854;

    /**
     * Slider lists its five android_ entries in the order enabled, value, stepSize, valueFrom,
     * valueTo (5855 to 5859), which is not alphabetical.
     */
    public static final int Slider_android_enabled = 5855;

    public static final int Slider_android_value = 5856;

    public static final int Slider_android_stepSize = 5857;

    public static final int Slider_android_valueFrom = 5858;

    public static final int Slider_android_valueTo = 5859;

    public static final int Slider_haloColor = 5860;

    public static final int Slider_haloRadius = 5861;

    public static final int Slider_labelBehavior = 5862;

    public static final int Slider_labelStyle = 5863;

    public static final int Slider_thumbColor = 5864;

    public static final int Slider_thumbElevation = 5865;

    public static final int Slider_thumbRadius = 5866;

    public static final int Slider_tickColor = 5867;

    public static final int Slider_tickColorActive = 5868;

    public static final int Slider_tickColorInactive = 5869;

    public static final int Slider_trackColor = 5870;

    public static final int Slider_trackColorActive = 5871;

    public static final int Slider_trackColorInactive = 5872;

    public static final int Slider_trackHeight = 5873;

    /**
     * Of the SmartRefreshLayout entries, only android_clipChildren and android_clipToPadding lack
     * the srl prefix. They come first at 5874 and 5875, and the srl entries follow alphabetically
     * through srlReboundDuration at 5910.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 5874;

    public static final int SmartRefreshLayout_android_clipToPadding = 5875;

    public static final int SmartRefreshLayout_srlAccentColor = 5876;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5877;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5878;

    public static final int SmartRefreshLayout_srlDragRate = 5879;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5880;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5881;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5882;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5883;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 5884;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5885;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5886;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 5887;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5888;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5889;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5890;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5891;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5892;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5893;

    public static final int SmartRefreshLayout_srlEnableRefresh = 5894;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5895;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5896;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 5897;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5898;

    public static final int SmartRefreshLayout_srlFooterHeight = 5899;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 5900;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5901;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5902;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 5903;

    public static final int SmartRefreshLayout_srlHeaderHeight = 5904;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 5905;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5906;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5907;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5908;

    public static final int SmartRefreshLayout_srlPrimaryColor = 5909;

    public static final int SmartRefreshLayout_srlReboundDuration = 5910;

    /**
     * This is a separate group named SmartRefreshLayout_Layout, numbered after every
     * SmartRefreshLayout entry. Its attributes are layout_srlBackgroundColor (5911) and
     * layout_srlSpinnerStyle (5912), not attributes of SmartRefreshLayout itself.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5911;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5912;

    public static final int Snackbar_snackbarButtonStyle = 5913;

    public static final int Snackbar_snackbarStyle = 5914;

    public static final int Snackbar_snackbarTextViewStyle = 5915;

    public static final int SnackbarLayout_android_maxWidth = 5916;

    public static final int SnackbarLayout_actionTextColorAlpha = 5917;

    public static final int SnackbarLayout_animationMode = 5918;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5919;

    public static final int SnackbarLayout_backgroundTint = 5920;

    public static final int SnackbarLayout_backgroundTintMode = 5921;

    public static final int SnackbarLayout_elevation = 5922;

    public static final int SnackbarLayout_maxActionInlineWidth = 5923;

    public static final int Spinner_android_entries = 5924;

    public static final int Spinner_android_popupBackground = 5925;

    public static final int Spinner_android_prompt = 5926;

    public static final int Spinner_android_dropDownWidth = 5927;

    public static final int Spinner_popupTheme = 5928;

    /**
     * State has one platform attribute, android_id (5929), followed by constraints (5930).
     */
    public static final int State_android_id = 5929;

    public static final int State_constraints = 5930;

    /**
     * The StateListDrawable android_ entries follow listing order, not the alphabet: dither,
     * visible, variablePadding, constantSize, then the two fade durations (5931 to 5936).
     */
    public static final int StateListDrawable_android_dither = 5931;

    public static final int StateListDrawable_android_visible = 5932;

    public static final int StateListDrawable_android_variablePadding = 5933;

    public static final int StateListDrawable_android_constantSize = 5934;

    public static final int StateListDrawable_android_enterFadeDuration = 5935;

    public static final int StateListDrawable_android_exitFadeDuration = 5936;

    public static final int StateListDrawableItem_android_drawable = 5937;

    public static final int StateSet_defaultState = 5938;

    /**
     * SwitchCompat places android_textOn before android_textOff and android_thumb (5939 to 5941).
     * The app attributes then run alphabetically from showText to trackTintMode (5942 to 5952).
     */
    public static final int SwitchCompat_android_textOn = 5939;

    public static final int SwitchCompat_android_textOff = 5940;

    public static final int SwitchCompat_android_thumb = 5941;

    public static final int SwitchCompat_showText = 5942;

    public static final int SwitchCompat_splitTrack = 5943;

    public static final int SwitchCompat_switchMinWidth = 5944;

    public static final int SwitchCompat_switchPadding = 5945;

    public static final int SwitchCompat_switchTextAppearance = 5946;

    public static final int SwitchCompat_thumbTextPadding = 5947;

    public static final int SwitchCompat_thumbTint = 5948;

    public static final int SwitchCompat_thumbTintMode = 5949;

    public static final int SwitchCompat_track = 5950;

    public static final int SwitchCompat_trackTint = 5951;

    public static final int SwitchCompat_trackTintMode = 5952;

    /**
     * SwitchMaterial has one entry. useMaterialThemeColors also appears under MaterialCheckBox
     * (5681) and MaterialRadioButton (5683), each with its own number.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 5953;

    public static final int TabItem_android_icon = 5954;

    public static final int TabItem_android_layout = 5955;

    public static final int TabItem_android_text = 5956;

    /**
     * TabLayout has no android_ entries, so its values follow plain alphabetical order from
     * tabBackground at 5957 to tabInlineLabel at 5968.
     */
    public static final int TabLayout_tabBackground = 5957;

    public static final int TabLayout_tabContentStart = 5958;

    public static final int TabLayout_tabGravity = 5959;

    public static final int TabLayout_tabIconTint = 5960;

    public static final int TabLayout_tabIconTintMode = 5961;

    public static final int TabLayout_tabIndicator = 5962;

    public static final int TabLayout_tabIndicatorAnimationDuration = 5963;

    public static final int TabLayout_tabIndicatorColor = 5964;

    public static final int TabLayout_tabIndicatorFullWidth = 5965;

    public static final int TabLayout_tabIndicatorGravity = 5966;

    public static final int TabLayout_tabIndicatorHeight = 5967;

    public static final int TabLayout_tabInlineLabel = 5968;

  }

}
