/*
 * Gives fixed int values to names in seven nested groups: anim, array, attr, bool, color, style
 * and styleable. No method reads, computes or changes any of them. Callers reach a value through
 * its qualified name; for example, R2.attr.alpha yields 89. Every field is a static final int set
 * from a literal, so javac copies the number into each class that uses it, and editing a value
 * here changes nothing in classes already compiled until they are rebuilt. The groups hold
 * separate numeric spans, from 1 in anim up to 6191 in styleable, and the order of the text
 * follows names, not values.
 */
package com.brisanor.android;

/**
 * Holds only constants and no methods. Both this class and its nested class are final, so neither
 * can be subclassed. Every value is a plain int, so the compiler will not catch one of these being
 * passed where some other kind of int number is expected.
 */
// Style resource identifiers: plain integer constants used to refer to themes and widget styles.
/**
 * Resource identifier constants for colours, booleans and attributes.
 */
/**
 * Resource-ID constants for the attr, array and anim resources.
 */
public final class R2 {
	/**
	 * Holds the largest numbers in R2, from 5031 at the top of the class to 6191 at its end, all
	 * above the highest style value (0x11dd, which is 4573). The prefix before the first
	 * underscore, such as Constraint_ or KeyCycle_, is only part of each name; the compiler does
	 * not group on it, and two groups may repeat the same suffix with unrelated numbers. Each
	 * field is a compile-time constant, so reading one does not trigger initialisation of this
	 * nested class.
	 */
	public static final class styleable {
		/**
		 * At 5031 this is the lowest value in the class. The next Constraint_ value is 5043
		 * (transformPivotX), so no constant here takes 5032 to 5042.
		 */
		public static final int Constraint_android_visibility = 5031;
		/**
		 * Declared above the pivot and translation entries but valued after them: sorted by
		 * number, the Constraint_android_ entries run visibility 5031, transformPivotX 5043,
		 * transformPivotY 5044, translationX 5045, translationY 5046, scaleX 5047, scaleY 5048,
		 * then translationZ 5054.
		 */
		public static final int Constraint_android_scaleX = 5047;
		/**
		 * One above scaleX at 5048. Code that assumes text neighbours are also numeric neighbours
		 * would pair these two correctly but go wrong one field earlier or later.
		 */
		public static final int Constraint_android_scaleY = 5048;
		/**
		 * 5043 is lower than the two scale values written above it, because names sort before
		 * values are compared.
		 */
		public static final int Constraint_android_transformPivotX = 5043;
		public static final int Constraint_android_transformPivotY = 5044;
		/**
		 * translationX and translationY (5045 and 5046) fall between the pivots (5043, 5044) and
		 * the scales (5047, 5048).
		 */
		public static final int Constraint_android_translationX = 5045;
		public static final int Constraint_android_translationY = 5046;
		/**
		 * Jumps to 5054; nothing in this class takes 5049 to 5053, and 5055 is also skipped before
		 * animate_relativeTo.
		 */
		public static final int Constraint_android_translationZ = 5054;
		/**
		 * From here down to Constraint_visibilityMode the values rise by exactly one per field: 83
		 * fields running 5056 to 5138, since 5056 + 82 = 5138.
		 */
		public static final int Constraint_animate_relativeTo = 5056;
		/**
		 * Its suffix also appears as Layout_barrierAllowsGoneWidgets (5543) and as
		 * R2.attr.barrierAllowsGoneWidgets (142). The three numbers share nothing but the name, so
		 * each must be taken from its own group.
		 */
		public static final int Constraint_barrierAllowsGoneWidgets = 5057;
		public static final int Constraint_barrierDirection = 5058;
		public static final int Constraint_barrierMargin = 5059;
		public static final int Constraint_chainUseRtl = 5060;
		/**
		 * The same suffix returns as Layout_constraint_referenced_ids at 5547 and as attr
		 * constraint_referenced_ids at 282.
		 */
		public static final int Constraint_constraint_referenced_ids = 5061;
		public static final int Constraint_constraint_referenced_tags = 5062;
		public static final int Constraint_drawPath = 5063;
		/**
		 * The flow_ run (5064 to 5081) has no counterpart in the Layout_ group. It is one reason
		 * the Constraint_ and Layout_ values with the same suffix are not a fixed distance apart.
		 */
		public static final int Constraint_flow_firstHorizontalBias = 5064;
		public static final int Constraint_flow_firstHorizontalStyle = 5065;
		public static final int Constraint_flow_firstVerticalBias = 5066;
		public static final int Constraint_flow_firstVerticalStyle = 5067;
		public static final int Constraint_flow_horizontalAlign = 5068;
		public static final int Constraint_flow_horizontalBias = 5069;
		public static final int Constraint_flow_horizontalGap = 5070;
		public static final int Constraint_flow_horizontalStyle = 5071;
		public static final int Constraint_flow_lastHorizontalBias = 5072;
		public static final int Constraint_flow_lastHorizontalStyle = 5073;
		public static final int Constraint_flow_lastVerticalBias = 5074;
		public static final int Constraint_flow_lastVerticalStyle = 5075;
		public static final int Constraint_flow_maxElementsWrap = 5076;
		public static final int Constraint_flow_verticalAlign = 5077;
		public static final int Constraint_flow_verticalBias = 5078;
		public static final int Constraint_flow_verticalGap = 5079;
		public static final int Constraint_flow_verticalStyle = 5080;
		public static final int Constraint_flow_wrapMode = 5081;
		/**
		 * Pairs with Layout_layout_constrainedHeight (5549), a gap of 467. Further down the gap
		 * shrinks to 466, because Layout_ has no constraintTag entry; neither value can be
		 * computed from the other.
		 */
		public static final int Constraint_layout_constrainedHeight = 5082;
		public static final int Constraint_layout_constrainedWidth = 5083;
		public static final int Constraint_layout_constraintBaseline_creator = 5084;
		public static final int Constraint_layout_constraintBaseline_toBaselineOf = 5085;
		public static final int Constraint_layout_constraintBottom_creator = 5086;
		public static final int Constraint_layout_constraintBottom_toBottomOf = 5087;
		public static final int Constraint_layout_constraintBottom_toTopOf = 5088;
		public static final int Constraint_layout_constraintCircle = 5089;
		public static final int Constraint_layout_constraintCircleAngle = 5090;
		public static final int Constraint_layout_constraintCircleRadius = 5091;
		public static final int Constraint_layout_constraintDimensionRatio = 5092;
		public static final int Constraint_layout_constraintEnd_toEndOf = 5093;
		public static final int Constraint_layout_constraintEnd_toStartOf = 5094;
		public static final int Constraint_layout_constraintGuide_begin = 5095;
		public static final int Constraint_layout_constraintGuide_end = 5096;
		public static final int Constraint_layout_constraintGuide_percent = 5097;
		public static final int Constraint_layout_constraintHeight_default = 5098;
		public static final int Constraint_layout_constraintHeight_max = 5099;
		public static final int Constraint_layout_constraintHeight_min = 5100;
		public static final int Constraint_layout_constraintHeight_percent = 5101;
		public static final int Constraint_layout_constraintHorizontal_bias = 5102;
		public static final int Constraint_layout_constraintHorizontal_chainStyle = 5103;
		public static final int Constraint_layout_constraintHorizontal_weight = 5104;
		public static final int Constraint_layout_constraintLeft_creator = 5105;
		public static final int Constraint_layout_constraintLeft_toLeftOf = 5106;
		public static final int Constraint_layout_constraintLeft_toRightOf = 5107;
		public static final int Constraint_layout_constraintRight_creator = 5108;
		public static final int Constraint_layout_constraintRight_toLeftOf = 5109;
		public static final int Constraint_layout_constraintRight_toRightOf = 5110;
		public static final int Constraint_layout_constraintStart_toEndOf = 5111;
		public static final int Constraint_layout_constraintStart_toStartOf = 5112;
		/**
		 * Valued 5113 between constraintStart_toStartOf (5112) and constraintTop_creator (5114).
		 * The Layout_ group goes straight from constraintStart_toStartOf to constraintTop_creator,
		 * so it has no entry with this suffix.
		 */
		public static final int Constraint_layout_constraintTag = 5113;
		public static final int Constraint_layout_constraintTop_creator = 5114;
		public static final int Constraint_layout_constraintTop_toBottomOf = 5115;
		public static final int Constraint_layout_constraintTop_toTopOf = 5116;
		public static final int Constraint_layout_constraintVertical_bias = 5117;
		public static final int Constraint_layout_constraintVertical_chainStyle = 5118;
		public static final int Constraint_layout_constraintVertical_weight = 5119;
		public static final int Constraint_layout_constraintWidth_default = 5120;
		public static final int Constraint_layout_constraintWidth_max = 5121;
		public static final int Constraint_layout_constraintWidth_min = 5122;
		public static final int Constraint_layout_constraintWidth_percent = 5123;
		/**
		 * As a worked case, 5124 here and 5590 for Layout_layout_editor_absoluteX differ by 466,
		 * one less than the 467 seen for constrainedHeight above constraintTag.
		 */
		public static final int Constraint_layout_editor_absoluteX = 5124;
		public static final int Constraint_layout_editor_absoluteY = 5125;
		public static final int Constraint_layout_goneMarginBottom = 5126;
		public static final int Constraint_layout_goneMarginEnd = 5127;
		public static final int Constraint_layout_goneMarginLeft = 5128;
		public static final int Constraint_layout_goneMarginRight = 5129;
		public static final int Constraint_layout_goneMarginStart = 5130;
		/**
		 * goneMarginTop is 5131 here, 5597 in the Layout_ group and 602 in attr. These are three
		 * unrelated constants behind one suffix.
		 */
		public static final int Constraint_layout_goneMarginTop = 5131;
		public static final int Constraint_motionProgress = 5132;
		public static final int Constraint_motionStagger = 5133;
		public static final int Constraint_pathMotionArc = 5134;
		public static final int Constraint_pivotAnchor = 5135;
		public static final int Constraint_transitionEasing = 5136;
		public static final int Constraint_transitionPathRotate = 5137;
		/**
		 * 5138 closes the Constraint_ run. The next number used in this class is 5344
		 * (CoordinatorLayout_keylines), so 5139 to 5343 appear nowhere in the class.
		 */
		public static final int Constraint_visibilityMode = 5138;
		/**
		 * Starts at 5346 although the CoordinatorLayout_ group's lowest values, keylines (5344)
		 * and statusBarBackground (5345), are declared after the Layout_ sub-block, because
		 * "Layout_" sorts ahead of "keylines" by name.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 5346;
		public static final int CoordinatorLayout_Layout_layout_anchor = 5347;
		/**
		 * layout_keyline is 5352, the highest in its sub-block, yet it is declared third.
		 * anchorGravity (5348) through insetEdge (5351) come after it in the text.
		 */
		public static final int CoordinatorLayout_Layout_layout_keyline = 5352;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5348;
		public static final int CoordinatorLayout_Layout_layout_behavior = 5349;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5350;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5351;
		/**
		 * Holds 5344, the lowest CoordinatorLayout_ number, even though it is written after the
		 * sub-block that starts at 5346.
		 */
		public static final int CoordinatorLayout_keylines = 5344;
		public static final int CoordinatorLayout_statusBarBackground = 5345;
		/**
		 * From 5353 the values climb by one per field through the Insets_ entries, reaching 5453
		 * after 100 steps, which matches the count of fields between here and
		 * Insets_paddingRightSystemWindowInsets.
		 */
		public static final int CustomAttribute_attributeName = 5353;
		public static final int CustomAttribute_customBoolean = 5354;
		public static final int CustomAttribute_customColorDrawableValue = 5355;
		public static final int CustomAttribute_customColorValue = 5356;
		public static final int CustomAttribute_customDimension = 5357;
		public static final int CustomAttribute_customFloatValue = 5358;
		public static final int CustomAttribute_customIntegerValue = 5359;
		public static final int CustomAttribute_customPixelDimension = 5360;
		public static final int CustomAttribute_customStringValue = 5361;
		/**
		 * The twelve DrawableTextView_ entries take 5362 to 5373 in name order. The same twelve
		 * suffixes exist in attr at 159 to 161, 610 to 612, 759 to 761 and 1003 to 1005.
		 */
		public static final int DrawableTextView_bottomDrawable = 5362;
		public static final int DrawableTextView_bottomDrawableHeight = 5363;
		public static final int DrawableTextView_bottomDrawableWidth = 5364;
		public static final int DrawableTextView_leftDrawable = 5365;
		public static final int DrawableTextView_leftDrawableHeight = 5366;
		public static final int DrawableTextView_leftDrawableWidth = 5367;
		public static final int DrawableTextView_rightDrawable = 5368;
		public static final int DrawableTextView_rightDrawableHeight = 5369;
		public static final int DrawableTextView_rightDrawableWidth = 5370;
		public static final int DrawableTextView_topDrawable = 5371;
		public static final int DrawableTextView_topDrawableHeight = 5372;
		public static final int DrawableTextView_topDrawableWidth = 5373;
		/**
		 * DrawerArrowToggle_color is 5377, while R2.attr.color is 256 and R2.color is a class. The
		 * word alone never identifies which one a caller needs.
		 */
		public static final int DrawerArrowToggle_arrowHeadLength = 5374;
		public static final int DrawerArrowToggle_arrowShaftLength = 5375;
		public static final int DrawerArrowToggle_barLength = 5376;
		public static final int DrawerArrowToggle_color = 5377;
		public static final int DrawerArrowToggle_drawableSize = 5378;
		public static final int DrawerArrowToggle_gapBetweenBars = 5379;
		public static final int DrawerArrowToggle_spinBars = 5380;
		public static final int DrawerArrowToggle_thickness = 5381;
		/**
		 * elevation appears under many prefixes with different values: 5382 here, 5393 for
		 * FloatingActionButton, 5636 for MaterialButton, 5757 for NavigationView, 5922 for
		 * SnackbarLayout, and 375 in attr.
		 */
		public static final int ExtendedFloatingActionButton_elevation = 5382;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 5383;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 5384;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 5385;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5386;
		/**
		 * The Behavior_Layout_ names stay in the same consecutive run, 5387 and 5388, directly
		 * after shrinkMotionSpec at 5386.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5387;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5388;
		/**
		 * FloatingActionButton_android_enabled is one of five "enabled" constants in this class,
		 * with MenuGroup (5691), MenuItem (5698), Slider (5855) and TextInputLayout (5999).
		 * Passing the wrong one still compiles.
		 */
		public static final int FloatingActionButton_android_enabled = 5389;
		public static final int FloatingActionButton_backgroundTint = 5390;
		public static final int FloatingActionButton_backgroundTintMode = 5391;
		public static final int FloatingActionButton_borderWidth = 5392;
		/**
		 * 5393 here and 5382 for ExtendedFloatingActionButton_elevation differ although the suffix
		 * matches.
		 */
		public static final int FloatingActionButton_elevation = 5393;
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 5394;
		public static final int FloatingActionButton_fabCustomSize = 5395;
		public static final int FloatingActionButton_fabSize = 5396;
		public static final int FloatingActionButton_hideMotionSpec = 5397;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5398;
		public static final int FloatingActionButton_maxImageSize = 5399;
		public static final int FloatingActionButton_pressedTranslationZ = 5400;
		public static final int FloatingActionButton_rippleColor = 5401;
		/**
		 * shapeAppearance recurs as 5644 (MaterialButton), 5675 (MaterialCardView), 5684
		 * (MaterialShape), 5851 (ShapeableImageView), 6051 (TextInputLayout) and 779 in attr.
		 */
		public static final int FloatingActionButton_shapeAppearance = 5402;
		public static final int FloatingActionButton_shapeAppearanceOverlay = 5403;
		public static final int FloatingActionButton_showMotionSpec = 5404;
		public static final int FloatingActionButton_useCompatPadding = 5405;
		/**
		 * The single Behavior_Layout_ entry for this group follows useCompatPadding (5405) at
		 * 5406, so the run stays unbroken.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5406;
		/**
		 * FlowLayout_ holds two values, 5407 and 5408. attr itemSpacing (523) and lineSpacing
		 * (617) carry the same suffixes.
		 */
		public static final int FlowLayout_itemSpacing = 5407;
		public static final int FlowLayout_lineSpacing = 5408;
		/**
		 * The six FontFamily_ entries take 5409 to 5414 in name order. attr has the same six
		 * suffixes at 444 to 449.
		 */
		public static final int FontFamily_fontProviderAuthority = 5409;
		public static final int FontFamily_fontProviderCerts = 5410;
		public static final int FontFamily_fontProviderFetchStrategy = 5411;
		public static final int FontFamily_fontProviderFetchTimeout = 5412;
		public static final int FontFamily_fontProviderPackage = 5413;
		public static final int FontFamily_fontProviderQuery = 5414;
		/**
		 * The five FontFamilyFont_android_ entries (5415 to 5419) precede the five FontFamilyFont_
		 * entries without the android_ part (5420 to 5424). Pairs such as android_font 5415 and
		 * font 5420 differ only in that segment.
		 */
		public static final int FontFamilyFont_android_font = 5415;
		public static final int FontFamilyFont_android_fontWeight = 5416;
		public static final int FontFamilyFont_android_fontStyle = 5417;
		public static final int FontFamilyFont_android_ttcIndex = 5418;
		public static final int FontFamilyFont_android_fontVariationSettings = 5419;
		/**
		 * 5420 differs from FontFamilyFont_android_font (5415) by exactly 5, and the same distance
		 * holds for the other four pairs in this group.
		 */
		public static final int FontFamilyFont_font = 5420;
		public static final int FontFamilyFont_fontStyle = 5421;
		public static final int FontFamilyFont_fontVariationSettings = 5422;
		public static final int FontFamilyFont_fontWeight = 5423;
		public static final int FontFamilyFont_ttcIndex = 5424;
		/**
		 * ForegroundLinearLayout_ takes 5425 to 5427.
		 */
		public static final int ForegroundLinearLayout_android_foreground = 5425;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 5426;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 5427;
		/**
		 * The twelve GradientColor_android_ entries run 5428 to 5439 in the order written here,
		 * which is not alphabetical. startColor comes first and endY last.
		 */
		public static final int GradientColor_android_startColor = 5428;
		public static final int GradientColor_android_endColor = 5429;
		public static final int GradientColor_android_type = 5430;
		public static final int GradientColor_android_centerX = 5431;
		public static final int GradientColor_android_centerY = 5432;
		public static final int GradientColor_android_gradientRadius = 5433;
		public static final int GradientColor_android_tileMode = 5434;
		public static final int GradientColor_android_centerColor = 5435;
		public static final int GradientColor_android_startX = 5436;
		public static final int GradientColor_android_startY = 5437;
		public static final int GradientColor_android_endX = 5438;
		public static final int GradientColor_android_endY = 5439;
		/**
		 * The two GradientColorItem_ entries, 5440 and 5441, continue the run straight after
		 * GradientColor_android_endY at 5439.
		 */
		public static final int GradientColorItem_android_color = 5440;
		public static final int GradientColorItem_android_offset = 5441;
		/**
		 * ImageFilterView_ takes 5442 to 5450. attr holds the same suffixes at other numbers, such
		 * as brightness 182 and warmth 1034.
		 */
		public static final int ImageFilterView_altSrc = 5442;
		public static final int ImageFilterView_brightness = 5443;
		public static final int ImageFilterView_contrast = 5444;
		public static final int ImageFilterView_crossfade = 5445;
		public static final int ImageFilterView_overlay = 5446;
		public static final int ImageFilterView_round = 5447;
		public static final int ImageFilterView_roundPercent = 5448;
		public static final int ImageFilterView_saturation = 5449;
		public static final int ImageFilterView_warmth = 5450;
		/**
		 * The three Insets_ entries end the consecutive run begun by
		 * CustomAttribute_attributeName, at 5453.
		 */
		public static final int Insets_paddingBottomSystemWindowInsets = 5451;
		public static final int Insets_paddingLeftSystemWindowInsets = 5452;
		public static final int Insets_paddingRightSystemWindowInsets = 5453;
		/**
		 * KeyAttribute_android_alpha is 5454 and its android_ neighbours climb to 5465. Sorted by
		 * value they read alpha, transformPivotX, transformPivotY, translationX, translationY,
		 * scaleX, scaleY, rotation, rotationX, rotationY, translationZ, elevation.
		 */
		public static final int KeyAttribute_android_alpha = 5454;
		/**
		 * elevation is the highest android_ value in the KeyAttribute_ group (5465), though it is
		 * declared second.
		 */
		public static final int KeyAttribute_android_elevation = 5465;
		public static final int KeyAttribute_android_rotation = 5461;
		public static final int KeyAttribute_android_rotationX = 5462;
		public static final int KeyAttribute_android_rotationY = 5463;
		public static final int KeyAttribute_android_scaleX = 5459;
		public static final int KeyAttribute_android_scaleY = 5460;
		/**
		 * 5455 is one above alpha. For these android_ pairs the Transform_ group's matching value
		 * is exactly 651 higher: 5455 + 651 = 6106, the value of
		 * Transform_android_transformPivotX.
		 */
		public static final int KeyAttribute_android_transformPivotX = 5455;
		public static final int KeyAttribute_android_transformPivotY = 5456;
		public static final int KeyAttribute_android_translationX = 5457;
		public static final int KeyAttribute_android_translationY = 5458;
		public static final int KeyAttribute_android_translationZ = 5464;
		/**
		 * From curveFit the KeyAttribute_ entries run in name and value order together, 5466 to
		 * 5471.
		 */
		public static final int KeyAttribute_curveFit = 5466;
		public static final int KeyAttribute_framePosition = 5467;
		public static final int KeyAttribute_motionProgress = 5468;
		public static final int KeyAttribute_motionTarget = 5469;
		public static final int KeyAttribute_transitionEasing = 5470;
		public static final int KeyAttribute_transitionPathRotate = 5471;
		/**
		 * KeyCycle_ has no transformPivot entries, so its android_ values run alpha 5472,
		 * translationX 5473, translationY 5474, scaleX 5475, scaleY 5476, rotation 5477 to 5479,
		 * translationZ 5480, elevation 5481.
		 */
		public static final int KeyCycle_android_alpha = 5472;
		public static final int KeyCycle_android_elevation = 5481;
		public static final int KeyCycle_android_rotation = 5477;
		public static final int KeyCycle_android_rotationX = 5478;
		public static final int KeyCycle_android_rotationY = 5479;
		public static final int KeyCycle_android_scaleX = 5475;
		public static final int KeyCycle_android_scaleY = 5476;
		/**
		 * 5473 is the value one above alpha for KeyCycle_, whereas in the KeyAttribute_ group
		 * translationX sits three above alpha (5457 against 5454).
		 */
		public static final int KeyCycle_android_translationX = 5473;
		public static final int KeyCycle_android_translationY = 5474;
		public static final int KeyCycle_android_translationZ = 5480;
		public static final int KeyCycle_curveFit = 5482;
		public static final int KeyCycle_framePosition = 5483;
		public static final int KeyCycle_motionProgress = 5484;
		public static final int KeyCycle_motionTarget = 5485;
		public static final int KeyCycle_transitionEasing = 5486;
		public static final int KeyCycle_transitionPathRotate = 5487;
		/**
		 * The wave entries end the KeyCycle_ group at 5491. KeyCycle_ has waveVariesBy and no
		 * waveDecay, the reverse of KeyTimeCycle_.
		 */
		public static final int KeyCycle_waveOffset = 5488;
		public static final int KeyCycle_wavePeriod = 5489;
		public static final int KeyCycle_waveShape = 5490;
		public static final int KeyCycle_waveVariesBy = 5491;
		/**
		 * KeyPosition_ takes 5492 to 5503 in plain name order.
		 */
		public static final int KeyPosition_curveFit = 5492;
		public static final int KeyPosition_drawPath = 5493;
		public static final int KeyPosition_framePosition = 5494;
		public static final int KeyPosition_keyPositionType = 5495;
		public static final int KeyPosition_motionTarget = 5496;
		public static final int KeyPosition_pathMotionArc = 5497;
		public static final int KeyPosition_percentHeight = 5498;
		public static final int KeyPosition_percentWidth = 5499;
		public static final int KeyPosition_percentX = 5500;
		public static final int KeyPosition_percentY = 5501;
		public static final int KeyPosition_sizePercent = 5502;
		public static final int KeyPosition_transitionEasing = 5503;
		/**
		 * KeyTimeCycle_ repeats the KeyCycle_ value pattern 32 higher: alpha 5504 against 5472,
		 * and elevation 5513 against 5481.
		 */
		public static final int KeyTimeCycle_android_alpha = 5504;
		public static final int KeyTimeCycle_android_elevation = 5513;
		public static final int KeyTimeCycle_android_rotation = 5509;
		public static final int KeyTimeCycle_android_rotationX = 5510;
		public static final int KeyTimeCycle_android_rotationY = 5511;
		public static final int KeyTimeCycle_android_scaleX = 5507;
		public static final int KeyTimeCycle_android_scaleY = 5508;
		public static final int KeyTimeCycle_android_translationX = 5505;
		public static final int KeyTimeCycle_android_translationY = 5506;
		public static final int KeyTimeCycle_android_translationZ = 5512;
		public static final int KeyTimeCycle_curveFit = 5514;
		public static final int KeyTimeCycle_framePosition = 5515;
		public static final int KeyTimeCycle_motionProgress = 5516;
		public static final int KeyTimeCycle_motionTarget = 5517;
		public static final int KeyTimeCycle_transitionEasing = 5518;
		public static final int KeyTimeCycle_transitionPathRotate = 5519;
		/**
		 * waveDecay (5520) has no KeyCycle_ twin. From here the KeyTimeCycle_ values are no longer
		 * 32 above KeyCycle_ values with the same suffix: waveOffset is 5521 here against 5488.
		 */
		public static final int KeyTimeCycle_waveDecay = 5520;
		public static final int KeyTimeCycle_waveOffset = 5521;
		public static final int KeyTimeCycle_wavePeriod = 5522;
		public static final int KeyTimeCycle_waveShape = 5523;
		/**
		 * KeyTrigger_ takes 5524 to 5533.
		 */
		public static final int KeyTrigger_framePosition = 5524;
		public static final int KeyTrigger_motionTarget = 5525;
		public static final int KeyTrigger_motion_postLayoutCollision = 5526;
		public static final int KeyTrigger_motion_triggerOnCollision = 5527;
		public static final int KeyTrigger_onCross = 5528;
		public static final int KeyTrigger_onNegativeCross = 5529;
		public static final int KeyTrigger_onPositiveCross = 5530;
		public static final int KeyTrigger_triggerId = 5531;
		public static final int KeyTrigger_triggerReceiver = 5532;
		public static final int KeyTrigger_triggerSlack = 5533;
		/**
		 * The Layout_android_ entries are written in a fixed attribute order rather than by name:
		 * orientation 5534, width 5535, height 5536, then margins.
		 */
		public static final int Layout_android_orientation = 5534;
		public static final int Layout_android_layout_width = 5535;
		public static final int Layout_android_layout_height = 5536;
		public static final int Layout_android_layout_marginLeft = 5537;
		public static final int Layout_android_layout_marginTop = 5538;
		public static final int Layout_android_layout_marginRight = 5539;
		/**
		 * marginStart is 5541 and marginEnd 5542, both above marginBottom (5540), which is
		 * declared after them.
		 */
		public static final int Layout_android_layout_marginStart = 5541;
		public static final int Layout_android_layout_marginEnd = 5542;
		/**
		 * 5540 lies between marginRight (5539) and marginStart (5541) by value, although it is
		 * written last of the margins.
		 */
		public static final int Layout_android_layout_marginBottom = 5540;
		/**
		 * Layout_ resumes plain name order here at 5543. Its barrier entries sit 486 above their
		 * Constraint_ twins (5057 + 486 = 5543).
		 */
		public static final int Layout_barrierAllowsGoneWidgets = 5543;
		public static final int Layout_barrierDirection = 5544;
		public static final int Layout_barrierMargin = 5545;
		public static final int Layout_chainUseRtl = 5546;
		public static final int Layout_constraint_referenced_ids = 5547;
		public static final int Layout_constraint_referenced_tags = 5548;
		/**
		 * 5549 for constrainedHeight. The matching attr entry is 552 and the Constraint_ one is
		 * 5082.
		 */
		public static final int Layout_layout_constrainedHeight = 5549;
		public static final int Layout_layout_constrainedWidth = 5550;
		public static final int Layout_layout_constraintBaseline_creator = 5551;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 5552;
		public static final int Layout_layout_constraintBottom_creator = 5553;
		public static final int Layout_layout_constraintBottom_toBottomOf = 5554;
		public static final int Layout_layout_constraintBottom_toTopOf = 5555;
		public static final int Layout_layout_constraintCircle = 5556;
		public static final int Layout_layout_constraintCircleAngle = 5557;
		public static final int Layout_layout_constraintCircleRadius = 5558;
		public static final int Layout_layout_constraintDimensionRatio = 5559;
		public static final int Layout_layout_constraintEnd_toEndOf = 5560;
		public static final int Layout_layout_constraintEnd_toStartOf = 5561;
		public static final int Layout_layout_constraintGuide_begin = 5562;
		public static final int Layout_layout_constraintGuide_end = 5563;
		public static final int Layout_layout_constraintGuide_percent = 5564;
		public static final int Layout_layout_constraintHeight_default = 5565;
		public static final int Layout_layout_constraintHeight_max = 5566;
		public static final int Layout_layout_constraintHeight_min = 5567;
		public static final int Layout_layout_constraintHeight_percent = 5568;
		public static final int Layout_layout_constraintHorizontal_bias = 5569;
		public static final int Layout_layout_constraintHorizontal_chainStyle = 5570;
		public static final int Layout_layout_constraintHorizontal_weight = 5571;
		public static final int Layout_layout_constraintLeft_creator = 5572;
		public static final int Layout_layout_constraintLeft_toLeftOf = 5573;
		public static final int Layout_layout_constraintLeft_toRightOf = 5574;
		public static final int Layout_layout_constraintRight_creator = 5575;
		public static final int Layout_layout_constraintRight_toLeftOf = 5576;
		public static final int Layout_layout_constraintRight_toRightOf = 5577;
		public static final int Layout_layout_constraintStart_toEndOf = 5578;
		/**
		 * 5579 is followed directly by constraintTop_creator at 5580. Unlike the Constraint_
		 * group, no constraintTag value sits between them.
		 */
		public static final int Layout_layout_constraintStart_toStartOf = 5579;
		/**
		 * From this entry on, the Layout_ values sit 466 above their Constraint_ twins: 5580
		 * against Constraint_layout_constraintTop_creator at 5114.
		 */
		public static final int Layout_layout_constraintTop_creator = 5580;
		public static final int Layout_layout_constraintTop_toBottomOf = 5581;
		public static final int Layout_layout_constraintTop_toTopOf = 5582;
		public static final int Layout_layout_constraintVertical_bias = 5583;
		public static final int Layout_layout_constraintVertical_chainStyle = 5584;
		public static final int Layout_layout_constraintVertical_weight = 5585;
		public static final int Layout_layout_constraintWidth_default = 5586;
		public static final int Layout_layout_constraintWidth_max = 5587;
		public static final int Layout_layout_constraintWidth_min = 5588;
		public static final int Layout_layout_constraintWidth_percent = 5589;
		public static final int Layout_layout_editor_absoluteX = 5590;
		public static final int Layout_layout_editor_absoluteY = 5591;
		public static final int Layout_layout_goneMarginBottom = 5592;
		public static final int Layout_layout_goneMarginEnd = 5593;
		public static final int Layout_layout_goneMarginLeft = 5594;
		public static final int Layout_layout_goneMarginRight = 5595;
		public static final int Layout_layout_goneMarginStart = 5596;
		/**
		 * goneMarginTop is the last Layout_layout_ entry at 5597. The four size limits follow at
		 * 5598 to 5601.
		 */
		public static final int Layout_layout_goneMarginTop = 5597;
		/**
		 * Layout_maxHeight (5598) is separate from attr maxHeight (661). A caller must take each
		 * from its own group.
		 */
		public static final int Layout_maxHeight = 5598;
		public static final int Layout_maxWidth = 5599;
		public static final int Layout_minHeight = 5600;
		public static final int Layout_minWidth = 5601;
		/**
		 * The five LinearLayoutCompat_android_ entries take 5602 to 5606.
		 */
		public static final int LinearLayoutCompat_android_gravity = 5602;
		public static final int LinearLayoutCompat_android_orientation = 5603;
		public static final int LinearLayoutCompat_android_baselineAligned = 5604;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5605;
		public static final int LinearLayoutCompat_android_weightSum = 5606;
		/**
		 * The LinearLayoutCompat_Layout_ entries (5611 to 5614) are declared before divider,
		 * dividerPadding, measureWithLargestChild and showDividers (5607 to 5610), because the
		 * name "Layout_" sorts ahead of them.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5611;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 5612;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 5613;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 5614;

		/**
		 * divider is 5607 and follows weightSum at 5606 by value, although four higher-valued
		 * Layout_ entries are written between them.
		 */
		public static final int LinearLayoutCompat_divider = 5607;

		public static final int LinearLayoutCompat_dividerPadding = 5608;

		public static final int LinearLayoutCompat_measureWithLargestChild = 5609;

		/**
		 * 5610 is the last of the lower LinearLayoutCompat_ values. The next value used, 5611,
		 * belongs to the Layout_ sub-block declared above.
		 */
		public static final int LinearLayoutCompat_showDividers = 5610;

		/**
		 * From ListPopupWindow_ on, the values again rise by one per field in name order, ending
		 * at 6191. The 576 steps to the last field give 5615 + 576 = 6191, though a few groups
		 * reorder values internally.
		 */
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5615;

		public static final int ListPopupWindow_android_dropDownVerticalOffset = 5616;

		/**
		 * MaterialAlertDialog_ backgroundInset entries take 5617 to 5620.
		 */
		public static final int MaterialAlertDialog_backgroundInsetBottom = 5617;

		public static final int MaterialAlertDialog_backgroundInsetEnd = 5618;

		public static final int MaterialAlertDialog_backgroundInsetStart = 5619;

		public static final int MaterialAlertDialog_backgroundInsetTop = 5620;

		/**
		 * MaterialAlertDialogTheme_ takes 5621 to 5625. Its suffixes match attr 637 to 641.
		 */
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5621;

		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5622;

		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5623;

		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5624;

		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5625;

		/**
		 * inputType appears as 5626 here, 5817 for SearchView_android_inputType, 6190 for
		 * vericationCodeInput_inputType and 499 in attr.
		 */
		public static final int MaterialAutoCompleteTextView_android_inputType = 5626;

		/**
		 * MaterialButton_ starts with six android_ entries (5627 to 5632) written in a fixed
		 * attribute order: background, insetLeft, insetRight, insetTop, insetBottom, checkable.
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

		/**
		 * MaterialButton_elevation is 5636, unrelated to the elevation values of other groups.
		 */
		public static final int MaterialButton_elevation = 5636;

		public static final int MaterialButton_icon = 5637;

		public static final int MaterialButton_iconGravity = 5638;

		public static final int MaterialButton_iconPadding = 5639;

		public static final int MaterialButton_iconSize = 5640;

		public static final int MaterialButton_iconTint = 5641;

		public static final int MaterialButton_iconTintMode = 5642;

		public static final int MaterialButton_rippleColor = 5643;

		/**
		 * MaterialButton_shapeAppearance is 5644 and its overlay 5645. The same suffix pair for
		 * MaterialCardView is 5675 and 5676.
		 */
		public static final int MaterialButton_shapeAppearance = 5644;

		public static final int MaterialButton_shapeAppearanceOverlay = 5645;

		public static final int MaterialButton_strokeColor = 5646;

		public static final int MaterialButton_strokeWidth = 5647;

		/**
		 * MaterialButtonToggleGroup_ takes 5648 to 5650. attr checkedButton (207),
		 * selectionRequired (778) and singleSelection (795) share the suffixes.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton = 5648;

		public static final int MaterialButtonToggleGroup_selectionRequired = 5649;

		public static final int MaterialButtonToggleGroup_singleSelection = 5650;

		/**
		 * MaterialCalendar_ holds 5651 to 5659.
		 */
		public static final int MaterialCalendar_android_windowFullscreen = 5651;

		public static final int MaterialCalendar_dayInvalidStyle = 5652;

		public static final int MaterialCalendar_daySelectedStyle = 5653;

		public static final int MaterialCalendar_dayStyle = 5654;

		public static final int MaterialCalendar_dayTodayStyle = 5655;

		public static final int MaterialCalendar_rangeFillColor = 5656;

		public static final int MaterialCalendar_yearSelectedStyle = 5657;

		public static final int MaterialCalendar_yearStyle = 5658;

		public static final int MaterialCalendar_yearTodayStyle = 5659;

		/**
		 * MaterialCalendarItem_ android_ insets run 5660 to 5663 in the order left, right, top,
		 * bottom, matching the order of MaterialButton's insets.
		 */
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

		/**
		 * MaterialCardView_ takes 5670 to 5679.
		 */
		public static final int MaterialCardView_android_checkable = 5670;

		public static final int MaterialCardView_cardForegroundColor = 5671;

		public static final int MaterialCardView_checkedIcon = 5672;

		public static final int MaterialCardView_checkedIconTint = 5673;

		public static final int MaterialCardView_rippleColor = 5674;

		public static final int MaterialCardView_shapeAppearance = 5675;

		public static final int MaterialCardView_shapeAppearanceOverlay = 5676;

		public static final int MaterialCardView_state_dragged = 5677;

		public static final int MaterialCardView_strokeColor = 5678;

		public static final int MaterialCardView_strokeWidth = 5679;

		/**
		 * MaterialCheckBox_ and MaterialRadioButton_ share suffixes (buttonTint,
		 * useMaterialThemeColors) at different values: 5680 and 5681 against 5682 and 5683.
		 */
		public static final int MaterialCheckBox_buttonTint = 5680;

		public static final int MaterialCheckBox_useMaterialThemeColors = 5681;

		public static final int MaterialRadioButton_buttonTint = 5682;

		public static final int MaterialRadioButton_useMaterialThemeColors = 5683;

		/**
		 * MaterialShape_ holds just 5684 and 5685.
		 */
		public static final int MaterialShape_shapeAppearance = 5684;

		public static final int MaterialShape_shapeAppearanceOverlay = 5685;

		/**
		 * Four lineHeight constants follow: MaterialTextAppearance_android_lineHeight 5686,
		 * MaterialTextAppearance_lineHeight 5687, MaterialTextView_android_lineHeight 5689 and
		 * MaterialTextView_lineHeight 5690. attr lineHeight is 616.
		 */
		public static final int MaterialTextAppearance_android_lineHeight = 5686;

		public static final int MaterialTextAppearance_lineHeight = 5687;

		/**
		 * MaterialTextView_android_textAppearance (5688) sits between the two lineHeight pairs.
		 */
		public static final int MaterialTextView_android_textAppearance = 5688;

		public static final int MaterialTextView_android_lineHeight = 5689;

		public static final int MaterialTextView_lineHeight = 5690;

		/**
		 * MenuGroup_ takes 5691 to 5696 in attribute order, not name order.
		 */
		public static final int MenuGroup_android_enabled = 5691;

		public static final int MenuGroup_android_id = 5692;

		public static final int MenuGroup_android_visible = 5693;

		public static final int MenuGroup_android_menuCategory = 5694;

		public static final int MenuGroup_android_orderInCategory = 5695;

		public static final int MenuGroup_android_checkableBehavior = 5696;

		/**
		 * MenuItem_ has thirteen android_ entries (5697 to 5709) followed by ten entries without
		 * android_ (5710 to 5719).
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

		/**
		 * MenuItem_actionLayout is 5710, while attr actionLayout is 56.
		 */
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

		/**
		 * MenuView_ holds 5720 to 5728.
		 */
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
		 * MockView_ holds 5729 to 5734, with suffixes also present in attr at 671 to 676.
		 */
		public static final int MockView_mock_diagonalsColor = 5729;

		public static final int MockView_mock_label = 5730;

		public static final int MockView_mock_labelBackgroundColor = 5731;

		public static final int MockView_mock_labelColor = 5732;

		public static final int MockView_mock_showDiagonals = 5733;

		public static final int MockView_mock_showLabel = 5734;

		/**
		 * Motion_ entries take 5735 to 5740. Constraint_animate_relativeTo (5056) and attr
		 * animate_relativeTo (92) carry the same suffix.
		 */
		public static final int Motion_animate_relativeTo = 5735;

		public static final int Motion_drawPath = 5736;

		public static final int Motion_motionPathRotate = 5737;

		public static final int Motion_motionStagger = 5738;

		public static final int Motion_pathMotionArc = 5739;

		public static final int Motion_transitionEasing = 5740;

		/**
		 * MotionHelper_ takes 5741 and 5742.
		 */
		public static final int MotionHelper_onHide = 5741;

		public static final int MotionHelper_onShow = 5742;

		/**
		 * MotionLayout_motionProgress is 5747. It is one of four motionProgress constants here,
		 * with Constraint_ 5132, KeyAttribute_ 5468 and PropertySet_ 5796, plus attr 680.
		 */
		public static final int MotionLayout_applyMotionScene = 5743;

		public static final int MotionLayout_currentState = 5744;

		public static final int MotionLayout_layoutDescription = 5745;

		public static final int MotionLayout_motionDebug = 5746;

		public static final int MotionLayout_motionProgress = 5747;

		public static final int MotionLayout_showPaths = 5748;

		/**
		 * MotionScene_ takes 5749 and 5750.
		 */
		public static final int MotionScene_defaultDuration = 5749;

		public static final int MotionScene_layoutDuringTransition = 5750;

		/**
		 * MotionTelltales_ takes 5751 to 5753.
		 */
		public static final int MotionTelltales_telltales_tailColor = 5751;

		public static final int MotionTelltales_telltales_tailScale = 5752;

		public static final int MotionTelltales_telltales_velocityMode = 5753;

		/**
		 * NavigationView_ holds 5754 to 5774, with three android_ entries first.
		 */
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

		/**
		 * NavigationView_menu is 5774, Toolbar_menu 6083, and attr menu 667.
		 */
		public static final int NavigationView_menu = 5774;

		/**
		 * OnClick_ takes 5775 and 5776.
		 */
		public static final int OnClick_clickAction = 5775;

		public static final int OnClick_targetId = 5776;

		/**
		 * OnSwipe_ takes 5777 to 5788.
		 */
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

		/**
		 * PopupWindow_ takes 5789 to 5791, and PopupWindowBackgroundState_ 5792.
		 */
		public static final int PopupWindow_android_popupBackground = 5789;

		public static final int PopupWindow_android_popupAnimationStyle = 5790;

		public static final int PopupWindow_overlapAnchor = 5791;

		public static final int PopupWindowBackgroundState_state_above_anchor = 5792;

		/**
		 * PropertySet_android_visibility (5793) and Constraint_android_visibility (5031) are
		 * different constants.
		 */
		public static final int PropertySet_android_visibility = 5793;

		public static final int PropertySet_android_alpha = 5794;

		public static final int PropertySet_layout_constraintTag = 5795;

		public static final int PropertySet_motionProgress = 5796;

		public static final int PropertySet_visibilityMode = 5797;

		/**
		 * RangeSlider_values is 5798, and attr values is 1029.
		 */
		public static final int RangeSlider_values = 5798;

		/**
		 * RecycleListView_ (5799, 5800) and RecyclerView_ (5801 to 5812) are separate groups whose
		 * names differ by two letters.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 5799;

		public static final int RecycleListView_paddingTopNoTitle = 5800;

		/**
		 * RecyclerView_ holds 5801 to 5812.
		 */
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

		/**
		 * ScrimInsetsFrameLayout_ and ScrollingViewBehavior_Layout_ each hold one value, 5813 and
		 * 5814.
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground = 5813;

		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5814;

		/**
		 * SearchView_android_focusable is 5815 and View_android_focusable is 6142.
		 */
		public static final int SearchView_android_focusable = 5815;

		public static final int SearchView_android_maxWidth = 5816;

		public static final int SearchView_android_inputType = 5817;

		public static final int SearchView_android_imeOptions = 5818;

		public static final int SearchView_closeIcon = 5819;

		public static final int SearchView_commitIcon = 5820;

		public static final int SearchView_defaultQueryHint = 5821;

		public static final int SearchView_goIcon = 5822;

		public static final int SearchView_iconifiedByDefault = 5823;

		/**
		 * SearchView_layout is 5824. attr layout is 543 and TabItem_android_layout is 5955.
		 */
		public static final int SearchView_layout = 5824;

		public static final int SearchView_queryBackground = 5825;

		public static final int SearchView_queryHint = 5826;

		public static final int SearchView_searchHintIcon = 5827;

		public static final int SearchView_searchIcon = 5828;

		public static final int SearchView_submitBackground = 5829;

		public static final int SearchView_suggestionRowLayout = 5830;

		public static final int SearchView_voiceIcon = 5831;

		/**
		 * ShadowLayout_ takes 5832 to 5840. attr has the same sl_ suffixes at 797 to 805.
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

		/**
		 * ShapeAppearance_ holds ten corner entries, 5841 to 5850. The style group has separate
		 * ShapeAppearance_MaterialComponents names starting at 4161.
		 */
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

		/**
		 * ShapeableImageView_ takes 5851 to 5854.
		 */
		public static final int ShapeableImageView_shapeAppearance = 5851;

		public static final int ShapeableImageView_shapeAppearanceOverlay = 5852;

		public static final int ShapeableImageView_strokeColor = 5853;

		public static final int ShapeableImageView_strokeWidth = 5854;

		/**
		 * Slider_ holds 5855 to 5873, with five android_ entries first.
		 */
		public static final int Slider_android_enabled = 5855;

		/**
		 * Slider_android_value is 5856, valueFrom 5858 and valueTo 5859. stepSize sits between
		 * them at 5857 because it is written in that place.
		 */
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
		 * SmartRefreshLayout_ holds 5874 to 5910, thirty-seven entries counting the two android_
		 * ones. attr has fifty-eight srl names, from 816 to 873.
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
		 * The SmartRefreshLayout_Layout_ pair (5911, 5912) follows the group's last entry, 5910,
		 * with no gap.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5911;

		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5912;

		/**
		 * Snackbar_ takes 5913 to 5915, and SnackbarLayout_ starts right after at 5916.
		 */
		public static final int Snackbar_snackbarButtonStyle = 5913;

		public static final int Snackbar_snackbarStyle = 5914;

		public static final int Snackbar_snackbarTextViewStyle = 5915;

		/**
		 * SnackbarLayout_ holds 5916 to 5923.
		 */
		public static final int SnackbarLayout_android_maxWidth = 5916;

		public static final int SnackbarLayout_actionTextColorAlpha = 5917;

		public static final int SnackbarLayout_animationMode = 5918;

		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5919;

		public static final int SnackbarLayout_backgroundTint = 5920;

		public static final int SnackbarLayout_backgroundTintMode = 5921;

		public static final int SnackbarLayout_elevation = 5922;

		public static final int SnackbarLayout_maxActionInlineWidth = 5923;

		/**
		 * Spinner_ takes 5924 to 5928.
		 */
		public static final int Spinner_android_entries = 5924;

		public static final int Spinner_android_popupBackground = 5925;

		public static final int Spinner_android_prompt = 5926;

		public static final int Spinner_android_dropDownWidth = 5927;

		/**
		 * Spinner_popupTheme is 5928, Toolbar_popupTheme 6086, and attr popupTheme 734.
		 */
		public static final int Spinner_popupTheme = 5928;

		/**
		 * State_ takes 5929 and 5930. Variant_constraints (6128) and attr constraints (284) share
		 * the second suffix.
		 */
		public static final int State_android_id = 5929;

		public static final int State_constraints = 5930;

		/**
		 * StateListDrawable_ holds six android_ entries (5931 to 5936), StateListDrawableItem_ one
		 * (5937) and StateSet_ one (5938).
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
		 * SwitchCompat_ holds 5939 to 5952, with three android_ entries first.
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
		 * SwitchMaterial_useMaterialThemeColors is 5953. MaterialCheckBox_ and
		 * MaterialRadioButton_ use 5681 and 5683 for the same suffix.
		 */
		public static final int SwitchMaterial_useMaterialThemeColors = 5953;

		/**
		 * TabItem_ takes 5954 to 5956.
		 */
		public static final int TabItem_android_icon = 5954;

		public static final int TabItem_android_layout = 5955;

		public static final int TabItem_android_text = 5956;

		/**
		 * TabLayout_ holds 5957 to 5981 in name order. attr has the same tab suffixes at 907 to
		 * 932, with tabStyle (929) included there.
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
		 * The TextAppearance_android_ values are scrambled in the text. By value they run textSize
		 * 5982, typeface 5983, textStyle 5984, textColor 5985, textColorHint 5986, textColorLink
		 * 5987, shadowColor to shadowRadius 5988 to 5991, fontFamily 5992, textFontWeight 5993.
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
		 * textSize holds 5982, the lowest TextAppearance_ value, although it is declared tenth in
		 * the group.
		 */
		public static final int TextAppearance_android_textSize = 5982;

		public static final int TextAppearance_android_textStyle = 5984;

		public static final int TextAppearance_android_typeface = 5983;

		/**
		 * TextAppearance_fontFamily (5994) differs from TextAppearance_android_fontFamily (5992)
		 * only in the android_ segment. Mixing the two up still compiles.
		 */
		public static final int TextAppearance_fontFamily = 5994;

		public static final int TextAppearance_fontVariationSettings = 5995;

		public static final int TextAppearance_textAllCaps = 5996;

		public static final int TextAppearance_textLocale = 5997;

		/**
		 * TextInputEditText_ holds one value, 5998.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5998;

		/**
		 * TextInputLayout_ starts at 5999. Its android_ entries run enabled 5999, textColorHint
		 * 6000, hint 6001, although hint is declared before textColorHint.
		 */
		public static final int TextInputLayout_android_enabled = 5999;

		/**
		 * hint is 6001, one above textColorHint at 6000, which is written after it.
		 */
		public static final int TextInputLayout_android_hint = 6001;

		/**
		 * 6000 sits between enabled (5999) and hint (6001) by value.
		 */
		public static final int TextInputLayout_android_textColorHint = 6000;

		/**
		 * From here TextInputLayout_ runs in name order from 6002 to 6060.
		 */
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

		/**
		 * TextViewSwitcher_ takes 6061 to 6065.
		 */
		public static final int TextViewSwitcher_autoStart = 6061;

		public static final int TextViewSwitcher_flipDuration = 6062;

		public static final int TextViewSwitcher_flipInterval = 6063;

		public static final int TextViewSwitcher_inAnimation = 6064;

		public static final int TextViewSwitcher_outAnimation = 6065;

		/**
		 * ThemeEnforcement_ takes 6066 to 6068.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 6066;

		public static final int ThemeEnforcement_enforceMaterialTheme = 6067;

		public static final int ThemeEnforcement_enforceTextAppearance = 6068;

		/**
		 * Toolbar_ holds 6069 to 6098. The style group also has names starting with Toolbar_, such
		 * as Toolbar_Dracula (0x1133, which is 4403); the two sets do not overlap.
		 */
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

		/**
		 * Toolbar_menu is 6083, apart from NavigationView_menu (5774) and attr menu (667).
		 */
		public static final int Toolbar_menu = 6083;

		public static final int Toolbar_navigationContentDescription = 6084;

		public static final int Toolbar_navigationIcon = 6085;

		/**
		 * Toolbar_popupTheme is 6086, not Spinner_popupTheme's 5928.
		 */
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
		 * Tooltip_ android_ values are scrambled. By value they run textAppearance 6099, padding
		 * 6100, layout_margin 6101, minWidth 6102, minHeight 6103, text 6104. backgroundTint ends
		 * the group at 6105.
		 */
		public static final int Tooltip_android_layout_margin = 6101;

		public static final int Tooltip_android_minHeight = 6103;

		public static final int Tooltip_android_minWidth = 6102;

		public static final int Tooltip_android_padding = 6100;

		public static final int Tooltip_android_text = 6104;

		/**
		 * textAppearance holds the lowest Tooltip_ value, 6099, although it is declared sixth.
		 */
		public static final int Tooltip_android_textAppearance = 6099;

		/**
		 * Tooltip_backgroundTint (6105) is one of several backgroundTint constants, with
		 * FloatingActionButton 5390, MaterialButton 5633, SnackbarLayout 5920 and
		 * ViewBackgroundHelper 6147. attr backgroundTint is 118.
		 */
		public static final int Tooltip_backgroundTint = 6105;

		/**
		 * Transform_ android_ values run transformPivotX 6106 up to elevation 6116. Each is 651
		 * above the KeyAttribute_android_ entry with the same suffix; for example, 5465 + 651 =
		 * 6116.
		 */
		public static final int Transform_android_elevation = 6116;

		public static final int Transform_android_rotation = 6112;

		public static final int Transform_android_rotationX = 6113;

		public static final int Transform_android_rotationY = 6114;

		public static final int Transform_android_scaleX = 6110;

		public static final int Transform_android_scaleY = 6111;

		/**
		 * transformPivotX holds 6106, the lowest Transform_ value, though it is written after the
		 * rotation, scale and elevation entries.
		 */
		public static final int Transform_android_transformPivotX = 6106;

		public static final int Transform_android_transformPivotY = 6107;

		public static final int Transform_android_translationX = 6108;

		public static final int Transform_android_translationY = 6109;

		public static final int Transform_android_translationZ = 6115;

		/**
		 * Transition_ holds 6117 to 6127.
		 */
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

		/**
		 * Variant_ takes 6128 to 6132.
		 */
		public static final int Variant_constraints = 6128;

		public static final int Variant_region_heightLessThan = 6129;

		public static final int Variant_region_heightMoreThan = 6130;

		public static final int Variant_region_widthLessThan = 6131;

		public static final int Variant_region_widthMoreThan = 6132;

		/**
		 * VerifyEditText_ takes 6133 to 6140. attr has the same suffixes, such as inputCount 497
		 * and underlineSpace 1026.
		 */
		public static final int VerifyEditText_cursorDrawable = 6133;

		public static final int VerifyEditText_defaultColor = 6134;

		public static final int VerifyEditText_focusColor = 6135;

		public static final int VerifyEditText_inputCount = 6136;

		public static final int VerifyEditText_inputSpace = 6137;

		/**
		 * VerifyEditText_mTextSize is 6138, and attr mTextSize is 635.
		 */
		public static final int VerifyEditText_mTextSize = 6138;

		public static final int VerifyEditText_underlineHeight = 6139;

		public static final int VerifyEditText_underlineSpace = 6140;

		/**
		 * View_android_focusable is 6142, one above View_android_theme (6141), which is declared
		 * after it.
		 */
		public static final int View_android_focusable = 6142;

		/**
		 * 6141 is the lowest View_ value. View_theme, without the android_ part, is 6145.
		 */
		public static final int View_android_theme = 6141;

		public static final int View_paddingEnd = 6143;

		public static final int View_paddingStart = 6144;

		/**
		 * View_theme (6145) and attr theme (967) are separate constants.
		 */
		public static final int View_theme = 6145;

		/**
		 * ViewBackgroundHelper_ takes 6146 to 6148, and ViewPager2_android_orientation is 6149.
		 */
		public static final int ViewBackgroundHelper_android_background = 6146;

		public static final int ViewBackgroundHelper_backgroundTint = 6147;

		public static final int ViewBackgroundHelper_backgroundTintMode = 6148;

		public static final int ViewPager2_android_orientation = 6149;

		/**
		 * ViewStubCompat_ values run id 6150, layout 6151, inflatedId 6152. inflatedId is declared
		 * before layout.
		 */
		public static final int ViewStubCompat_android_id = 6150;

		/**
		 * 6152 is the highest ViewStubCompat_ value, though it is written second.
		 */
		public static final int ViewStubCompat_android_inflatedId = 6152;

		public static final int ViewStubCompat_android_layout = 6151;

		/**
		 * ViewfinderView_ holds 6153 to 6175. The same suffixes exist in attr at lower numbers,
		 * such as cornerColor at 303.
		 */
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
		 * Names starting in lower case sort after every capitalised name, so these entries (6176
		 * to 6182) come last but one. attr names the same settings wheelview_, at 1040 to 1046.
		 */
		public static final int pickerview_wheelview_dividerColor = 6176;

		public static final int pickerview_wheelview_dividerWidth = 6177;

		public static final int pickerview_wheelview_gravity = 6178;

		public static final int pickerview_wheelview_lineSpacingMultiplier = 6179;

		public static final int pickerview_wheelview_textColorCenter = 6180;

		public static final int pickerview_wheelview_textColorOut = 6181;

		public static final int pickerview_wheelview_textSize = 6182;

		/**
		 * vericationCodeInput_ ends the class at 6183 to 6191. attr holds box (168), box_bg_focus
		 * (180) and box_bg_normal (181) for the first three suffixes.
		 */
		public static final int vericationCodeInput_box = 6183;

		public static final int vericationCodeInput_box_bg_focus = 6184;

		public static final int vericationCodeInput_box_bg_normal = 6185;

		public static final int vericationCodeInput_child_h_padding = 6186;

		public static final int vericationCodeInput_child_height = 6187;

		public static final int vericationCodeInput_child_v_padding = 6188;

		public static final int vericationCodeInput_child_width = 6189;

		public static final int vericationCodeInput_inputType = 6190;

		/**
		 * 6191 is the highest value in R2 as shown.
		 */
		public static final int vericationCodeInput_padding = 6191;
	}

	/**
	 * Values run from 3883 to 0x11dd (4573). They are written in decimal up to
	 * ThemeOverlay_MaterialComponents_ActionBar and in hex after it; both forms give the same int,
	 * so 0x110f and 4367 are interchangeable. The decimal and hex sets interleave in value, so
	 * sorting the text does not sort the numbers.
	 */
	public static final class style {
		/**
		 * 3883 is the lowest style value. It sits 2485 above the highest color value, 1398.
		 */
		public static final int ActivityDialogStyle = 3883;

		/**
		 * AlertDialog_AppCompat is 3884 here, while the style named Base_AlertDialog_AppCompat is
		 * 3893.
		 */
		public static final int AlertDialog_AppCompat = 3884;

		public static final int AlertDialog_AppCompat_Light = 3885;

		/**
		 * 3886 continues the run from ActivityDialogStyle by one per field until AppTheme at 3892.
		 */
		public static final int AndroidThemeColorAccentYellow = 3886;

		/**
		 * The four Animation_ styles take 3887 to 3891. They are unrelated to the anim group,
		 * whose values stop at 41.
		 */
		public static final int Animation_AppCompat_Dialog = 3887;

		public static final int Animation_AppCompat_DropDownUp = 3888;

		public static final int Animation_AppCompat_Tooltip = 3889;

		public static final int Animation_Design_BottomSheetDialog = 3890;

		public static final int Animation_MaterialComponents_BottomSheetDialog = 3891;

		/**
		 * AppTheme is 3892. The next value, 3893, belongs to Base_AlertDialog_AppCompat two fields
		 * below, not to BaseDialogStyle directly below.
		 */
		public static final int AppTheme = 3892;

		/**
		 * BaseDialogStyle is 4109, far from its text neighbours (3892, 3893). By value it follows
		 * Base_Widget_MaterialComponents_TextView (4108) and precedes CaptureTheme (4110).
		 */
		public static final int BaseDialogStyle = 4109;

		/**
		 * From 3893 the Base_ styles mostly climb by one, with local swaps where names differ only
		 * after a shared prefix.
		 */
		public static final int Base_AlertDialog_AppCompat = 3893;

		public static final int Base_AlertDialog_AppCompat_Light = 3894;

		public static final int Base_Animation_AppCompat_Dialog = 3895;

		public static final int Base_Animation_AppCompat_DropDownUp = 3896;

		public static final int Base_Animation_AppCompat_Tooltip = 3897;

		/**
		 * Base_CardView is 3898, and the style CardView is 4111.
		 */
		public static final int Base_CardView = 3898;

		/**
		 * Declared before Base_DialogWindowTitle_AppCompat but valued one above it: 3900 against
		 * 3899.
		 */
		public static final int Base_DialogWindowTitleBackground_AppCompat = 3900;

		/**
		 * 3899 is one below the field written just above it, because the two names compare
		 * differently for text order and for value order.
		 */
		public static final int Base_DialogWindowTitle_AppCompat = 3899;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3901;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3902;

		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3903;

		/**
		 * Base_TextAppearance_ styles take 3904 to 3955 in name order.
		 */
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
		 * Base_ThemeOverlay_ styles (3989 to 4000) are written before Base_Theme_ styles (3956 to
		 * 3988), though their values are higher.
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

		/**
		 * 4000 ends the Base_ThemeOverlay_ block. By value the next is
		 * Base_V14_Theme_MaterialComponents at 4001, further down.
		 */
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4000;

		/**
		 * Base_Theme_AppCompat holds 3956, which follows
		 * Base_TextAppearance_Widget_AppCompat_Toolbar_Title (3955) by value, far above it in the
		 * text.
		 */
		public static final int Base_Theme_AppCompat = 3956;

		public static final int Base_Theme_AppCompat_CompactMenu = 3957;

		public static final int Base_Theme_AppCompat_Dialog = 3958;

		/**
		 * DialogWhenLarge is 3962, written before Dialog_Alert (3959), Dialog_FixedSize (3960) and
		 * Dialog_MinWidth (3961).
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

		/**
		 * The Base_Theme_MaterialComponents_ styles take 3970 to 3988, with DialogWhenLarge
		 * entries again placed by name ahead of lower values.
		 */
		public static final int Base_Theme_MaterialComponents = 3970;

		public static final int Base_Theme_MaterialComponents_Bridge = 3971;

		public static final int Base_Theme_MaterialComponents_CompactMenu = 3972;

		public static final int Base_Theme_MaterialComponents_Dialog = 3973;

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
		 * The last decimal style written as "static final". The fields below use "final static",
		 * which Java treats the same.
		 */
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3984;

		/**
		 * The modifier order changes here to "final static" for the rest of the decimal styles.
		 * Java ignores modifier order, so these remain compile-time constants like the rest.
		 */
		public final static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3985;

		public final static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3986;

		public final static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3987;

		/**
		 * Base_V14_ThemeOverlay_ styles (4010 to 4012) are written before Base_V14_Theme_ styles
		 * (4001 to 4009).
		 */
		public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4010;

		public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4011;

		public final static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4012;

		/**
		 * Base_V14_Theme_MaterialComponents holds 4001, the number after
		 * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog's 4000.
		 */
		public final static int Base_V14_Theme_MaterialComponents = 4001;

		public final static int Base_V14_Theme_MaterialComponents_Bridge = 4002;

		public final static int Base_V14_Theme_MaterialComponents_Dialog = 4003;

		public final static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4004;

		public final static int Base_V14_Theme_MaterialComponents_Light = 4005;

		public final static int Base_V14_Theme_MaterialComponents_Light_Bridge = 4006;

		public final static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4007;

		public final static int Base_V14_Theme_MaterialComponents_Light_Dialog = 4008;

		public final static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4009;

		/**
		 * Base_V21_ThemeOverlay_AppCompat_Dialog is 4021, above the Base_V21_Theme_ styles that
		 * follow it (4013 to 4020).
		 */
		public final static int Base_V21_ThemeOverlay_AppCompat_Dialog = 4021;

		/**
		 * Base_V21_Theme_ styles take 4013 to 4020.
		 */
		public final static int Base_V21_Theme_AppCompat = 4013;

		public final static int Base_V21_Theme_AppCompat_Dialog = 4014;

		public final static int Base_V21_Theme_AppCompat_Light = 4015;

		public final static int Base_V21_Theme_AppCompat_Light_Dialog = 4016;

		public final static int Base_V21_Theme_MaterialComponents = 4017;

		public final static int Base_V21_Theme_MaterialComponents_Dialog = 4018;

		public final static int Base_V21_Theme_MaterialComponents_Light = 4019;

		public final static int Base_V21_Theme_MaterialComponents_Light_Dialog = 4020;

		/**
		 * The V22, V23, V26 and V28 styles climb from 4022 to 4030 in name order.
		 */
		public final static int Base_V22_Theme_AppCompat = 4022;

		public final static int Base_V22_Theme_AppCompat_Light = 4023;

		public final static int Base_V23_Theme_AppCompat = 4024;

		public final static int Base_V23_Theme_AppCompat_Light = 4025;

		public final static int Base_V26_Theme_AppCompat = 4026;

		public final static int Base_V26_Theme_AppCompat_Light = 4027;

		public final static int Base_V26_Widget_AppCompat_Toolbar = 4028;

		public final static int Base_V28_Theme_AppCompat = 4029;

		public final static int Base_V28_Theme_AppCompat_Light = 4030;

		/**
		 * Base_V7_ThemeOverlay_AppCompat_Dialog is 4035, written ahead of the Base_V7_Theme_
		 * styles (4031 to 4034).
		 */
		public final static int Base_V7_ThemeOverlay_AppCompat_Dialog = 4035;

		/**
		 * 4031 follows Base_V28_Theme_AppCompat_Light's 4030 by value.
		 */
		public final static int Base_V7_Theme_AppCompat = 4031;

		public final static int Base_V7_Theme_AppCompat_Dialog = 4032;

		public final static int Base_V7_Theme_AppCompat_Light = 4033;

		public final static int Base_V7_Theme_AppCompat_Light_Dialog = 4034;

		/**
		 * The Base_V7_Widget_ styles take 4036 to 4038, after the V7 overlay's 4035.
		 */
		public final static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4036;

		public final static int Base_V7_Widget_AppCompat_EditText = 4037;

		public final static int Base_V7_Widget_AppCompat_Toolbar = 4038;

		/**
		 * Base_Widget_ styles run from 4039 to 4108.
		 */
		public final static int Base_Widget_AppCompat_ActionBar = 4039;

		public final static int Base_Widget_AppCompat_ActionBar_Solid = 4040;

		public final static int Base_Widget_AppCompat_ActionBar_TabBar = 4041;

		public final static int Base_Widget_AppCompat_ActionBar_TabText = 4042;

		public final static int Base_Widget_AppCompat_ActionBar_TabView = 4043;

		public final static int Base_Widget_AppCompat_ActionButton = 4044;

		public final static int Base_Widget_AppCompat_ActionButton_CloseMode = 4045;

		public final static int Base_Widget_AppCompat_ActionButton_Overflow = 4046;

		public final static int Base_Widget_AppCompat_ActionMode = 4047;

		public final static int Base_Widget_AppCompat_ActivityChooserView = 4048;

		public final static int Base_Widget_AppCompat_AutoCompleteTextView = 4049;

		/**
		 * Base_Widget_AppCompat_Button is 4050. ButtonBar (4056, 4057) is written next, ahead of
		 * Button_Borderless (4051) and the other Button_ variants.
		 */
		public final static int Base_Widget_AppCompat_Button = 4050;

		/**
		 * 4056 sits after Button_Small (4055) by value, though it is written before it.
		 */
		public final static int Base_Widget_AppCompat_ButtonBar = 4056;

		public final static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4057;

		/**
		 * Back to 4051, one above Button (4050), once the two ButtonBar fields are passed.
		 */
		public final static int Base_Widget_AppCompat_Button_Borderless = 4051;

		public final static int Base_Widget_AppCompat_Button_Borderless_Colored = 4052;

		public final static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4053;

		public final static int Base_Widget_AppCompat_Button_Colored = 4054;

		public final static int Base_Widget_AppCompat_Button_Small = 4055;

		public final static int Base_Widget_AppCompat_CompoundButton_CheckBox = 4058;

		public final static int Base_Widget_AppCompat_CompoundButton_RadioButton = 4059;

		public final static int Base_Widget_AppCompat_CompoundButton_Switch = 4060;

		public final static int Base_Widget_AppCompat_DrawerArrowToggle = 4061;

		public final static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4062;

		public final static int Base_Widget_AppCompat_DropDownItem_Spinner = 4063;

		public final static int Base_Widget_AppCompat_EditText = 4064;

		public final static int Base_Widget_AppCompat_ImageButton = 4065;

		public final static int Base_Widget_AppCompat_Light_ActionBar = 4066;

		public final static int Base_Widget_AppCompat_Light_ActionBar_Solid = 4067;

		public final static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4068;

		public final static int Base_Widget_AppCompat_Light_ActionBar_TabText = 4069;

		public final static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4070;

		public final static int Base_Widget_AppCompat_Light_ActionBar_TabView = 4071;

		public final static int Base_Widget_AppCompat_Light_PopupMenu = 4072;

		public final static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4073;

		public final static int Base_Widget_AppCompat_ListMenuView = 4074;

		public final static int Base_Widget_AppCompat_ListPopupWindow = 4075;

		public final static int Base_Widget_AppCompat_ListView = 4076;

		public final static int Base_Widget_AppCompat_ListView_DropDown = 4077;

		public final static int Base_Widget_AppCompat_ListView_Menu = 4078;

		public final static int Base_Widget_AppCompat_PopupMenu = 4079;

		public final static int Base_Widget_AppCompat_PopupMenu_Overflow = 4080;

		public final static int Base_Widget_AppCompat_PopupWindow = 4081;

		public final static int Base_Widget_AppCompat_ProgressBar = 4082;

		public final static int Base_Widget_AppCompat_ProgressBar_Horizontal = 4083;

		public final static int Base_Widget_AppCompat_RatingBar = 4084;

		public final static int Base_Widget_AppCompat_RatingBar_Indicator = 4085;

		public final static int Base_Widget_AppCompat_RatingBar_Small = 4086;

		public final static int Base_Widget_AppCompat_SearchView = 4087;

		public final static int Base_Widget_AppCompat_SearchView_ActionBar = 4088;

		public final static int Base_Widget_AppCompat_SeekBar = 4089;

		public final static int Base_Widget_AppCompat_SeekBar_Discrete = 4090;

		public final static int Base_Widget_AppCompat_Spinner = 4091;

		public final static int Base_Widget_AppCompat_Spinner_Underlined = 4092;

		public final static int Base_Widget_AppCompat_TextView = 4093;

		public final static int Base_Widget_AppCompat_TextView_SpinnerItem = 4094;

		public final static int Base_Widget_AppCompat_Toolbar = 4095;

		public final static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4096;

		public final static int Base_Widget_Design_TabLayout = 4097;

		public final static int Base_Widget_MaterialComponents_AutoCompleteTextView = 4098;

		public final static int Base_Widget_MaterialComponents_CheckedTextView = 4099;

		public final static int Base_Widget_MaterialComponents_Chip = 4100;

		public final static int Base_Widget_MaterialComponents_PopupMenu = 4101;

		public final static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4102;

		public final static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4103;

		public final static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4104;

		public final static int Base_Widget_MaterialComponents_Slider = 4105;

		public final static int Base_Widget_MaterialComponents_TextInputEditText = 4106;

		public final static int Base_Widget_MaterialComponents_TextInputLayout = 4107;

		/**
		 * 4108 is the last Base_ style value. BaseDialogStyle holds the next number, 4109.
		 */
		public final static int Base_Widget_MaterialComponents_TextView = 4108;

		/**
		 * CaptureTheme (4110) resumes the order after BaseDialogStyle's 4109.
		 */
		public final static int CaptureTheme = 4110;

		/**
		 * The style CardView is 4111, and Base_CardView is 3898.
		 */
		public final static int CardView = 4111;

		public final static int CardView_Dark = 4112;

		public final static int CardView_Light = 4113;

		/**
		 * EmptyTheme is 4114.
		 */
		public final static int EmptyTheme = 4114;

		/**
		 * MaterialAlertDialog_MaterialComponents_ styles take 4115 to 4124.
		 */
		public final static int MaterialAlertDialog_MaterialComponents = 4115;

		public final static int MaterialAlertDialog_MaterialComponents_Body_Text = 4116;

		public final static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 4117;

		public final static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 4118;

		public final static int MaterialAlertDialog_MaterialComponents_Title_Icon = 4119;

		public final static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 4120;

		public final static int MaterialAlertDialog_MaterialComponents_Title_Panel = 4121;

		public final static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 4122;

		public final static int MaterialAlertDialog_MaterialComponents_Title_Text = 4123;

		public final static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 4124;

		/**
		 * Matisse_Dracula (4125), Popup_Dracula (4142) and Toolbar_Dracula (0x1133, which is 4403)
		 * share a suffix with three unrelated values.
		 */
		public final static int Matisse_Dracula = 4125;

		public final static int Matisse_Zhihu = 4126;

		/**
		 * Platform_ styles take 4127 to 4140.
		 */
		public final static int Platform_AppCompat = 4127;

		public final static int Platform_AppCompat_Light = 4128;

		public final static int Platform_MaterialComponents = 4129;

		public final static int Platform_MaterialComponents_Dialog = 4130;

		public final static int Platform_MaterialComponents_Light = 4131;

		public final static int Platform_MaterialComponents_Light_Dialog = 4132;

		public final static int Platform_ThemeOverlay_AppCompat = 4133;

		public final static int Platform_ThemeOverlay_AppCompat_Dark = 4134;

		public final static int Platform_ThemeOverlay_AppCompat_Light = 4135;

		public final static int Platform_V21_AppCompat = 4136;

		public final static int Platform_V21_AppCompat_Light = 4137;

		public final static int Platform_V25_AppCompat = 4138;

		public final static int Platform_V25_AppCompat_Light = 4139;

		public final static int Platform_Widget_AppCompat_Spinner = 4140;

		/**
		 * PopWindowAnimStyle is 4141, and Popup_ styles follow at 4142 and 4143. The two names
		 * differ in spelling.
		 */
		public final static int PopWindowAnimStyle = 4141;

		/**
		 * Popup_Dracula is 4142 and Popup_Zhihu 4143.
		 */
		public final static int Popup_Dracula = 4142;

		public final static int Popup_Zhihu = 4143;

		/**
		 * RtlOverlay_ styles take 4144 to 4158 and RtlUnderlay_ 4159 to 4160.
		 */
		public final static int RtlOverlay_DialogWindowTitle_AppCompat = 4144;

		public final static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4145;

		public final static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4146;

		public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4147;

		public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4148;

		public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4149;

		public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4150;

		public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4151;

		public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4152;

		public final static int RtlOverlay_Widget_AppCompat_Search_DropDown = 4153;

		public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4154;

		public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4155;

		public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4156;

		public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4157;

		public final static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4158;

		public final static int RtlUnderlay_Widget_AppCompat_ActionButton = 4159;

		public final static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4160;

		/**
		 * ShapeAppearance_MaterialComponents_ styles take 4161 to 4166. The styleable
		 * ShapeAppearance_ names (5841 onward) belong to another group.
		 */
		public final static int ShapeAppearance_MaterialComponents = 4161;

		public final static int ShapeAppearance_MaterialComponents_LargeComponent = 4162;

		public final static int ShapeAppearance_MaterialComponents_MediumComponent = 4163;

		public final static int ShapeAppearance_MaterialComponents_SmallComponent = 4164;

		public final static int ShapeAppearance_MaterialComponents_Test = 4165;

		public final static int ShapeAppearance_MaterialComponents_Tooltip = 4166;

		/**
		 * ShapeAppearanceOverlay_ styles take 4167 to 4181.
		 */
		public final static int ShapeAppearanceOverlay = 4167;

		public final static int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 4168;

		public final static int ShapeAppearanceOverlay_BottomRightCut = 4169;

		public final static int ShapeAppearanceOverlay_Cut = 4170;

		public final static int ShapeAppearanceOverlay_DifferentCornerSize = 4171;

		public final static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 4172;

		public final static int ShapeAppearanceOverlay_MaterialComponents_Chip = 4173;

		public final static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 4174;

		public final static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 4175;

		public final static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4176;

		public final static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 4177;

		public final static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 4178;

		public final static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 4179;

		public final static int ShapeAppearanceOverlay_TopLeftCut = 4180;

		public final static int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 4181;

		/**
		 * SmartRefreshStyle is 4182. attr srlStyle is 861.
		 */
		public final static int SmartRefreshStyle = 4182;

		/**
		 * Test_ styles take 4183 to 4187, and the TestStyle and TestTheme names 4188 to 4193.
		 */
		public final static int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4183;

		public final static int Test_Theme_MaterialComponents_MaterialCalendar = 4184;

		public final static int Test_Widget_MaterialComponents_MaterialCalendar = 4185;

		public final static int Test_Widget_MaterialComponents_MaterialCalendar_Day = 4186;

		public final static int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4187;

		/**
		 * TestStyleWithLineHeight is 4188. These six names ending at 4193 sort after the Test_
		 * names because "S" and "T" come before "_".
		 */
		public final static int TestStyleWithLineHeight = 4188;

		public final static int TestStyleWithLineHeightAppearance = 4189;

		public final static int TestStyleWithThemeLineHeightAttribute = 4190;

		public final static int TestStyleWithoutLineHeight = 4191;

		public final static int TestThemeWithLineHeight = 4192;

		public final static int TestThemeWithLineHeightDisabled = 4193;

		/**
		 * TextAppearance_AppCompat_ styles start at 4194 and the TextAppearance_ styles run up to
		 * 4276.
		 */
		public final static int TextAppearance_AppCompat = 4194;

		public final static int TextAppearance_AppCompat_Body1 = 4195;

		public final static int TextAppearance_AppCompat_Body2 = 4196;

		public final static int TextAppearance_AppCompat_Button = 4197;

		public final static int TextAppearance_AppCompat_Caption = 4198;

		public final static int TextAppearance_AppCompat_Display1 = 4199;

		public final static int TextAppearance_AppCompat_Display2 = 4200;

		public final static int TextAppearance_AppCompat_Display3 = 4201;

		public final static int TextAppearance_AppCompat_Display4 = 4202;

		public final static int TextAppearance_AppCompat_Headline = 4203;

		public final static int TextAppearance_AppCompat_Inverse = 4204;

		public final static int TextAppearance_AppCompat_Large = 4205;

		public final static int TextAppearance_AppCompat_Large_Inverse = 4206;

		public final static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4207;

		public final static int TextAppearance_AppCompat_Light_SearchResult_Title = 4208;

		public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4209;

		public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4210;

		public final static int TextAppearance_AppCompat_Medium = 4211;

		public final static int TextAppearance_AppCompat_Medium_Inverse = 4212;

		public final static int TextAppearance_AppCompat_Menu = 4213;

		public final static int TextAppearance_AppCompat_SearchResult_Subtitle = 4214;

		public final static int TextAppearance_AppCompat_SearchResult_Title = 4215;

		public final static int TextAppearance_AppCompat_Small = 4216;

		public final static int TextAppearance_AppCompat_Small_Inverse = 4217;

		public final static int TextAppearance_AppCompat_Subhead = 4218;

		public final static int TextAppearance_AppCompat_Subhead_Inverse = 4219;

		public final static int TextAppearance_AppCompat_Title = 4220;

		public final static int TextAppearance_AppCompat_Title_Inverse = 4221;

		public final static int TextAppearance_AppCompat_Tooltip = 4222;

		public final static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4223;

		public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4224;

		public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4225;

		public final static int TextAppearance_AppCompat_Widget_ActionBar_Title = 4226;

		public final static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4227;

		public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4228;

		public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4229;

		public final static int TextAppearance_AppCompat_Widget_ActionMode_Title = 4230;

		public final static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4231;

		public final static int TextAppearance_AppCompat_Widget_Button = 4232;

		public final static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4233;

		public final static int TextAppearance_AppCompat_Widget_Button_Colored = 4234;

		public final static int TextAppearance_AppCompat_Widget_Button_Inverse = 4235;

		public final static int TextAppearance_AppCompat_Widget_DropDownItem = 4236;

		public final static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4237;

		public final static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4238;

		public final static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4239;

		public final static int TextAppearance_AppCompat_Widget_Switch = 4240;

		public final static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4241;

		/**
		 * TextAppearance_Compat_Notification_ styles take 4242 to 4246.
		 */
		public final static int TextAppearance_Compat_Notification = 4242;

		public final static int TextAppearance_Compat_Notification_Info = 4243;

		public final static int TextAppearance_Compat_Notification_Line2 = 4244;

		public final static int TextAppearance_Compat_Notification_Time = 4245;

		public final static int TextAppearance_Compat_Notification_Title = 4246;

		/**
		 * TextAppearance_Design_ styles take 4247 to 4257.
		 */
		public final static int TextAppearance_Design_CollapsingToolbar_Expanded = 4247;

		public final static int TextAppearance_Design_Counter = 4248;

		public final static int TextAppearance_Design_Counter_Overflow = 4249;

		public final static int TextAppearance_Design_Error = 4250;

		public final static int TextAppearance_Design_HelperText = 4251;

		public final static int TextAppearance_Design_Hint = 4252;

		public final static int TextAppearance_Design_Placeholder = 4253;

		public final static int TextAppearance_Design_Prefix = 4254;

		public final static int TextAppearance_Design_Snackbar_Message = 4255;

		public final static int TextAppearance_Design_Suffix = 4256;

		public final static int TextAppearance_Design_Tab = 4257;

		/**
		 * TextAppearance_MaterialComponents_ styles take 4258 to 4273.
		 */
		public final static int TextAppearance_MaterialComponents_Badge = 4258;

		public final static int TextAppearance_MaterialComponents_Body1 = 4259;

		public final static int TextAppearance_MaterialComponents_Body2 = 4260;

		public final static int TextAppearance_MaterialComponents_Button = 4261;

		public final static int TextAppearance_MaterialComponents_Caption = 4262;

		public final static int TextAppearance_MaterialComponents_Chip = 4263;

		public final static int TextAppearance_MaterialComponents_Headline1 = 4264;

		public final static int TextAppearance_MaterialComponents_Headline2 = 4265;

		public final static int TextAppearance_MaterialComponents_Headline3 = 4266;

		public final static int TextAppearance_MaterialComponents_Headline4 = 4267;

		public final static int TextAppearance_MaterialComponents_Headline5 = 4268;

		public final static int TextAppearance_MaterialComponents_Headline6 = 4269;

		public final static int TextAppearance_MaterialComponents_Overline = 4270;

		public final static int TextAppearance_MaterialComponents_Subtitle1 = 4271;

		public final static int TextAppearance_MaterialComponents_Subtitle2 = 4272;

		public final static int TextAppearance_MaterialComponents_Tooltip = 4273;

		public final static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4274;

		public final static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4275;

		/**
		 * 4276 is the last value before the hex Theme_ block. 4277 is Theme_AppCompat, written as
		 * 0x10b5 further down.
		 */
		public final static int TextAppearance_Widget_AppCompat_Toolbar_Title = 4276;

		/**
		 * ThemeOverlayColorAccentRed is 4402 and is written first among the ThemeOverlay names
		 * because "C" sorts before "_". By value it sits between 0x1131 (4401) and
		 * Toolbar_Dracula's 0x1133 (4403), filling 0x1132.
		 */
		public final static int ThemeOverlayColorAccentRed = 4402;

		/**
		 * ThemeOverlay_AppCompat is 4355, one above the last hex Theme_ style, 0x1102 (4354).
		 */
		public final static int ThemeOverlay_AppCompat = 4355;

		public final static int ThemeOverlay_AppCompat_ActionBar = 4356;

		public final static int ThemeOverlay_AppCompat_Dark = 4357;

		public final static int ThemeOverlay_AppCompat_Dark_ActionBar = 4358;

		public final static int ThemeOverlay_AppCompat_DayNight = 4359;

		public final static int ThemeOverlay_AppCompat_DayNight_ActionBar = 4360;

		public final static int ThemeOverlay_AppCompat_Dialog = 4361;

		public final static int ThemeOverlay_AppCompat_Dialog_Alert = 4362;

		public final static int ThemeOverlay_AppCompat_Light = 4363;

		public final static int ThemeOverlay_Design_TextInputEditText = 4364;

		public final static int ThemeOverlay_MaterialComponents = 4365;

		/**
		 * 4366 is the last decimal in this class. The next field, 0x110f, is 4367, since 0x1100 is
		 * 4352 and 0xf adds 15.
		 */
		public final static int ThemeOverlay_MaterialComponents_ActionBar = 4366;

		/**
		 * Hex from here to the end of the class. 0x110f works out as 4096 + 256 + 15 = 4367, one
		 * above the decimal 4366 on the field before.
		 */
		public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x110f;
		public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1110;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1111;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1112;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1113;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1114;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1115;
		public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1116;
		public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1117;
		/**
		 * 0x1118 is 4376. The BottomSheetDialog overlays here and at 0x111b and 0x1120 are
		 * separate constants.
		 */
		public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1118;
		public static final int ThemeOverlay_MaterialComponents_Dark=0x1119;
		public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x111a;
		public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x111b;
		public static final int ThemeOverlay_MaterialComponents_Dialog=0x111c;
		public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x111d;
		public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x111e;
		public static final int ThemeOverlay_MaterialComponents_Light=0x111f;
		public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1120;
		public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1121;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1122;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1123;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1124;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1125;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1126;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1127;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1128;
		public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1129;
		public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x112a;
		public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x112b;
		public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x112c;
		public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x112d;
		public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x112e;
		public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x112f;
		public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1130;
		/**
		 * 0x1131 is 4401 and closes this hex ThemeOverlay run. The next value in numeric order,
		 * 4402, is the decimal ThemeOverlayColorAccentRed.
		 */
		public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1131;
		/**
		 * Theme_AppCompat is 0x10b5, which is 4277, lower than the 4401 just above. The Theme_ hex
		 * block fills 4277 to 4354 exactly, the numbers between TextAppearance's 4276 and
		 * ThemeOverlay_AppCompat's 4355.
		 */
		public static final int Theme_AppCompat=0x10b5;
		public static final int Theme_AppCompat_CompactMenu=0x10b6;
		public static final int Theme_AppCompat_DayNight=0x10b7;
		public static final int Theme_AppCompat_DayNight_DarkActionBar=0x10b8;
		public static final int Theme_AppCompat_DayNight_Dialog=0x10b9;
		/**
		 * DayNight_DialogWhenLarge is 0x10bc (4284), written before Dialog_Alert 0x10ba (4282) and
		 * Dialog_MinWidth 0x10bb (4283).
		 */
		public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x10bc;
		public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x10ba;
		public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x10bb;
		public static final int Theme_AppCompat_DayNight_NoActionBar=0x10bd;
		public static final int Theme_AppCompat_Dialog=0x10be;
		public static final int Theme_AppCompat_DialogWhenLarge=0x10c1;
		public static final int Theme_AppCompat_Dialog_Alert=0x10bf;
		public static final int Theme_AppCompat_Dialog_MinWidth=0x10c0;
		public static final int Theme_AppCompat_Empty=0x10c2;
		public static final int Theme_AppCompat_Light=0x10c3;
		public static final int Theme_AppCompat_Light_DarkActionBar=0x10c4;
		public static final int Theme_AppCompat_Light_Dialog=0x10c5;
		public static final int Theme_AppCompat_Light_DialogWhenLarge=0x10c8;
		public static final int Theme_AppCompat_Light_Dialog_Alert=0x10c6;
		public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x10c7;
		public static final int Theme_AppCompat_Light_NoActionBar=0x10c9;
		public static final int Theme_AppCompat_NoActionBar=0x10ca;
		/**
		 * Theme_CloudMsg is 0x10cb, which is 4299.
		 */
		public static final int Theme_CloudMsg=0x10cb;
		/**
		 * Theme_Design_ styles take 0x10cc to 0x10d1, that is 4300 to 4305.
		 */
		public static final int Theme_Design=0x10cc;
		public static final int Theme_Design_BottomSheetDialog=0x10cd;
		public static final int Theme_Design_Light=0x10ce;
		public static final int Theme_Design_Light_BottomSheetDialog=0x10cf;
		public static final int Theme_Design_Light_NoActionBar=0x10d0;
		public static final int Theme_Design_NoActionBar=0x10d1;
		/**
		 * Theme_MaterialComponents is 0x10d2 (4306). Its styles run to 0x1102.
		 */
		public static final int Theme_MaterialComponents=0x10d2;
		public static final int Theme_MaterialComponents_BottomSheetDialog=0x10d3;
		public static final int Theme_MaterialComponents_Bridge=0x10d4;
		public static final int Theme_MaterialComponents_CompactMenu=0x10d5;
		public static final int Theme_MaterialComponents_DayNight=0x10d6;
		public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x10d7;
		public static final int Theme_MaterialComponents_DayNight_Bridge=0x10d8;
		public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x10d9;
		public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x10da;
		public static final int Theme_MaterialComponents_DayNight_Dialog=0x10db;
		/**
		 * 0x10e3 (4323) is written among values from 0x10db to 0x10e2, ahead of Dialog_Alert's
		 * 0x10dc (4316).
		 */
		public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x10e3;
		public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x10dc;
		public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x10dd;
		public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x10de;
		public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x10df;
		public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x10e0;
		public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x10e1;
		public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x10e2;
		public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x10e4;
		public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x10e5;
		public static final int Theme_MaterialComponents_Dialog=0x10e6;
		/**
		 * Theme_MaterialComponents_DialogWhenLarge is 0x10ee (4334), written before Dialog_Alert's
		 * 0x10e7 (4327).
		 */
		public static final int Theme_MaterialComponents_DialogWhenLarge=0x10ee;
		public static final int Theme_MaterialComponents_Dialog_Alert=0x10e7;
		public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x10e8;
		public static final int Theme_MaterialComponents_Dialog_Bridge=0x10e9;
		public static final int Theme_MaterialComponents_Dialog_FixedSize=0x10ea;
		public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x10eb;
		public static final int Theme_MaterialComponents_Dialog_MinWidth=0x10ec;
		public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x10ed;
		/**
		 * Light starts at 0x10ef (4335). Light_DialogWhenLarge at 0x10fd again sits ahead of its
		 * lower Dialog_ variants in the text.
		 */
		public static final int Theme_MaterialComponents_Light=0x10ef;
		public static final int Theme_MaterialComponents_Light_BarSize=0x10f0;
		public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x10f1;
		public static final int Theme_MaterialComponents_Light_Bridge=0x10f2;
		public static final int Theme_MaterialComponents_Light_DarkActionBar=0x10f3;
		public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x10f4;
		public static final int Theme_MaterialComponents_Light_Dialog=0x10f5;
		public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x10fd;
		public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x10f6;
		public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x10f7;
		public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x10f8;
		public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x10f9;
		public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x10fa;
		public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x10fb;
		public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x10fc;
		public static final int Theme_MaterialComponents_Light_LargeTouch=0x10fe;
		public static final int Theme_MaterialComponents_Light_NoActionBar=0x10ff;
		public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1100;
		public static final int Theme_MaterialComponents_NoActionBar=0x1101;
		/**
		 * 0x1102 is 4354, the last Theme_ value. The next number, 4355, is the decimal
		 * ThemeOverlay_AppCompat above.
		 */
		public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1102;
		/**
		 * 0x1133 is 4403. The hex sequence skips 0x1132 because the decimal
		 * ThemeOverlayColorAccentRed already holds 4402.
		 */
		public static final int Toolbar_Dracula=0x1133;
		public static final int Toolbar_Zhihu=0x1134;
		/**
		 * The style Transparent is 0x1135 (4405). color.transparent, in lower case, is 1364; the
		 * names differ only in case and live in different groups.
		 */
		public static final int Transparent=0x1135;
		/**
		 * Widget_AppCompat_ styles start at 0x1136 (4406).
		 */
		public static final int Widget_AppCompat_ActionBar=0x1136;
		public static final int Widget_AppCompat_ActionBar_Solid=0x1137;
		public static final int Widget_AppCompat_ActionBar_TabBar=0x1138;
		public static final int Widget_AppCompat_ActionBar_TabText=0x1139;
		public static final int Widget_AppCompat_ActionBar_TabView=0x113a;
		public static final int Widget_AppCompat_ActionButton=0x113b;
		public static final int Widget_AppCompat_ActionButton_CloseMode=0x113c;
		public static final int Widget_AppCompat_ActionButton_Overflow=0x113d;
		public static final int Widget_AppCompat_ActionMode=0x113e;
		public static final int Widget_AppCompat_ActivityChooserView=0x113f;
		public static final int Widget_AppCompat_AutoCompleteTextView=0x1140;
		public static final int Widget_AppCompat_Button=0x1141;
		/**
		 * ButtonBar is 0x1147 (4423), written before Button_Borderless at 0x1142 (4418). This
		 * repeats the swap seen among the Base_Widget_ styles.
		 */
		public static final int Widget_AppCompat_ButtonBar=0x1147;
		public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x1148;
		public static final int Widget_AppCompat_Button_Borderless=0x1142;
		public static final int Widget_AppCompat_Button_Borderless_Colored=0x1143;
		public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1144;
		public static final int Widget_AppCompat_Button_Colored=0x1145;
		public static final int Widget_AppCompat_Button_Small=0x1146;
		public static final int Widget_AppCompat_CompoundButton_CheckBox=0x1149;
		public static final int Widget_AppCompat_CompoundButton_RadioButton=0x114a;
		public static final int Widget_AppCompat_CompoundButton_Switch=0x114b;
		public static final int Widget_AppCompat_DrawerArrowToggle=0x114c;
		public static final int Widget_AppCompat_DropDownItem_Spinner=0x114d;
		public static final int Widget_AppCompat_EditText=0x114e;
		public static final int Widget_AppCompat_ImageButton=0x114f;
		public static final int Widget_AppCompat_Light_ActionBar=0x1150;
		public static final int Widget_AppCompat_Light_ActionBar_Solid=0x1151;
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x1152;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x1153;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x1154;
		public static final int Widget_AppCompat_Light_ActionBar_TabText=0x1155;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1156;
		public static final int Widget_AppCompat_Light_ActionBar_TabView=0x1157;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x1158;
		public static final int Widget_AppCompat_Light_ActionButton=0x1159;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x115a;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x115b;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x115c;
		public static final int Widget_AppCompat_Light_ActivityChooserView=0x115d;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x115e;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x115f;
		public static final int Widget_AppCompat_Light_ListPopupWindow=0x1160;
		public static final int Widget_AppCompat_Light_ListView_DropDown=0x1161;
		public static final int Widget_AppCompat_Light_PopupMenu=0x1162;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x1163;
		public static final int Widget_AppCompat_Light_SearchView=0x1164;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x1165;
		public static final int Widget_AppCompat_ListMenuView=0x1166;
		public static final int Widget_AppCompat_ListPopupWindow=0x1167;
		public static final int Widget_AppCompat_ListView=0x1168;
		public static final int Widget_AppCompat_ListView_DropDown=0x1169;
		public static final int Widget_AppCompat_ListView_Menu=0x116a;
		public static final int Widget_AppCompat_PopupMenu=0x116b;
		public static final int Widget_AppCompat_PopupMenu_Overflow=0x116c;
		public static final int Widget_AppCompat_PopupWindow=0x116d;
		public static final int Widget_AppCompat_ProgressBar=0x116e;
		public static final int Widget_AppCompat_ProgressBar_Horizontal=0x116f;
		public static final int Widget_AppCompat_RatingBar=0x1170;
		public static final int Widget_AppCompat_RatingBar_Indicator=0x1171;
		public static final int Widget_AppCompat_RatingBar_Small=0x1172;
		public static final int Widget_AppCompat_SearchView=0x1173;
		public static final int Widget_AppCompat_SearchView_ActionBar=0x1174;
		public static final int Widget_AppCompat_SeekBar=0x1175;
		public static final int Widget_AppCompat_SeekBar_Discrete=0x1176;
		public static final int Widget_AppCompat_Spinner=0x1177;
		public static final int Widget_AppCompat_Spinner_DropDown=0x1178;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1179;
		public static final int Widget_AppCompat_Spinner_Underlined=0x117a;
		public static final int Widget_AppCompat_TextView=0x117b;
		public static final int Widget_AppCompat_TextView_SpinnerItem=0x117c;
		public static final int Widget_AppCompat_Toolbar=0x117d;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x117e;
		/**
		 * Widget_Compat_ styles are 0x117f and 0x1180, that is 4479 and 4480.
		 */
		public static final int Widget_Compat_NotificationActionContainer=0x117f;
		public static final int Widget_Compat_NotificationActionText=0x1180;
		/**
		 * Widget_Design_ styles take 0x1181 to 0x118b, that is 4481 to 4491.
		 */
		public static final int Widget_Design_AppBarLayout=0x1181;
		public static final int Widget_Design_BottomNavigationView=0x1182;
		public static final int Widget_Design_BottomSheet_Modal=0x1183;
		public static final int Widget_Design_CollapsingToolbar=0x1184;
		public static final int Widget_Design_FloatingActionButton=0x1185;
		public static final int Widget_Design_NavigationView=0x1186;
		public static final int Widget_Design_ScrimInsetsFrameLayout=0x1187;
		public static final int Widget_Design_Snackbar=0x1188;
		public static final int Widget_Design_TabLayout=0x1189;
		public static final int Widget_Design_TextInputEditText=0x118a;
		public static final int Widget_Design_TextInputLayout=0x118b;
		/**
		 * Widget_MaterialComponents_ styles start at 0x118c (4492) and end the class at 0x11dd.
		 */
		public static final int Widget_MaterialComponents_ActionBar_Primary=0x118c;
		public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x118d;
		public static final int Widget_MaterialComponents_ActionBar_Solid=0x118e;
		public static final int Widget_MaterialComponents_ActionBar_Surface=0x118f;
		public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x1190;
		public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x1191;
		public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x1192;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x1193;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1194;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1195;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1196;
		public static final int Widget_MaterialComponents_Badge=0x1197;
		public static final int Widget_MaterialComponents_BottomAppBar=0x1198;
		public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x1199;
		public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x119a;
		public static final int Widget_MaterialComponents_BottomNavigationView=0x119b;
		public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x119c;
		public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x119d;
		public static final int Widget_MaterialComponents_BottomSheet=0x119e;
		public static final int Widget_MaterialComponents_BottomSheet_Modal=0x119f;
		public static final int Widget_MaterialComponents_Button=0x11a0;
		public static final int Widget_MaterialComponents_Button_Icon=0x11a1;
		public static final int Widget_MaterialComponents_Button_OutlinedButton=0x11a2;
		public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x11a3;
		public static final int Widget_MaterialComponents_Button_TextButton=0x11a4;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x11a5;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x11a6;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x11a7;
		public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x11a8;
		public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x11a9;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x11aa;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x11ab;
		public static final int Widget_MaterialComponents_CardView=0x11ac;
		public static final int Widget_MaterialComponents_CheckedTextView=0x11ad;
		/**
		 * ChipGroup is 0x11b2 (4530), written ahead of the four Chip_ variants at 0x11ae to 0x11b1
		 * (4526 to 4529).
		 */
		public static final int Widget_MaterialComponents_ChipGroup=0x11b2;
		public static final int Widget_MaterialComponents_Chip_Action=0x11ae;
		public static final int Widget_MaterialComponents_Chip_Choice=0x11af;
		public static final int Widget_MaterialComponents_Chip_Entry=0x11b0;
		public static final int Widget_MaterialComponents_Chip_Filter=0x11b1;
		public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x11b3;
		public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x11b4;
		public static final int Widget_MaterialComponents_CompoundButton_Switch=0x11b5;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x11b6;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x11b7;
		public static final int Widget_MaterialComponents_FloatingActionButton=0x11b8;
		public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x11b9;
		public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x11ba;
		public static final int Widget_MaterialComponents_MaterialCalendar=0x11bb;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x11bc;
		/**
		 * DayTextView is 0x11c0 (4544), written before Day_Invalid (0x11bd), Day_Selected (0x11be)
		 * and Day_Today (0x11bf).
		 */
		public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x11c0;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x11bd;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x11be;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x11bf;
		public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x11c1;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x11c2;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x11c3;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x11c4;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x11c5;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x11c6;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x11c7;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x11c8;
		public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x11c9;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x11ca;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x11cb;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x11cc;
		public static final int Widget_MaterialComponents_NavigationView=0x11cd;
		public static final int Widget_MaterialComponents_PopupMenu=0x11ce;
		public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x11cf;
		public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x11d0;
		public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x11d1;
		public static final int Widget_MaterialComponents_ShapeableImageView=0x11d2;
		public static final int Widget_MaterialComponents_Slider=0x11d3;
		public static final int Widget_MaterialComponents_Snackbar=0x11d4;
		public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x11d5;
		public static final int Widget_MaterialComponents_Snackbar_TextView=0x11d6;
		public static final int Widget_MaterialComponents_TabLayout=0x11d7;
		public static final int Widget_MaterialComponents_TabLayout_Colored=0x11d8;
		public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x11d9;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x11da;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x11db;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x11dc;
		/**
		 * 0x11dd is 4573, the highest style value. It is still below the lowest styleable value,
		 * 5031.
		 */
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x11dd;
	}

	/**
	 * Four values, 1060 to 1063, directly after attr's last value (1059) and before color's first
	 * (1064).
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=1060;

		public static final int abc_allow_stacked_button_bar=1061;

		public static final int abc_config_actionMenuItemAllCaps=1062;

		/**
		 * 1063 is the last bool value. The next number, 1064, starts the color group.
		 */
		public static final int mtrl_btn_textappearance_all_caps=1063;
	}

	/**
	 * Values climb by one per field from 1064 to 1398, 335 fields in name order. The characters in
	 * names such as color_029ffc have no bearing on the int a field holds.
	 */
	public static final class color {
		/**
		 * 1064 is the lowest color value, one above bool's last, 1063.
		 */
		public static final int abc_background_cache_hint_selector_material_dark=1064;

		public static final int abc_background_cache_hint_selector_material_light=1065;

		public static final int abc_btn_colored_borderless_text_material=1066;

		public static final int abc_btn_colored_text_material=1067;

		public static final int abc_color_highlight_material=1068;

		public static final int abc_decor_view_status_guard=1069;

		public static final int abc_decor_view_status_guard_light=1070;

		public static final int abc_hint_foreground_material_dark=1071;

		public static final int abc_hint_foreground_material_light=1072;

		public static final int abc_primary_text_disable_only_material_dark=1073;

		public static final int abc_primary_text_disable_only_material_light=1074;

		public static final int abc_primary_text_material_dark=1075;

		public static final int abc_primary_text_material_light=1076;

		public static final int abc_search_url_text=1077;

		public static final int abc_search_url_text_normal=1078;

		public static final int abc_search_url_text_pressed=1079;

		public static final int abc_search_url_text_selected=1080;

		public static final int abc_secondary_text_material_dark=1081;

		public static final int abc_secondary_text_material_light=1082;

		public static final int abc_tint_btn_checkable=1083;

		public static final int abc_tint_default=1084;

		public static final int abc_tint_edittext=1085;

		public static final int abc_tint_seek_thumb=1086;

		public static final int abc_tint_spinner=1087;

		public static final int abc_tint_switch_track=1088;

		public static final int accent_material_dark=1089;

		public static final int accent_material_light=1090;

		/**
		 * allwhite is 1091, and the field white further down is 1371.
		 */
		public static final int allwhite=1091;

		public static final int androidx_core_ripple_material_light=1092;

		public static final int androidx_core_secondary_text_default_material_light=1093;

		/**
		 * color.background is 1094, while attr.background is 109. With both groups statically
		 * imported, the bare name background would be ambiguous, so keep the group qualifier.
		 */
		public static final int background=1094;

		public static final int background_floating_material_dark=1095;

		public static final int background_floating_material_light=1096;

		public static final int background_material_dark=1097;

		public static final int background_material_light=1098;

		/**
		 * black is 1099. black_01 through black_6 follow at 1100 to 1103 in name order.
		 */
		public static final int black=1099;

		public static final int black_01=1100;

		public static final int black_40=1101;

		public static final int black_50=1102;

		public static final int black_6=1103;

		public static final int bright_foreground_disabled_material_dark=1104;

		public static final int bright_foreground_disabled_material_light=1105;

		public static final int bright_foreground_inverse_material_dark=1106;

		public static final int bright_foreground_inverse_material_light=1107;

		public static final int bright_foreground_material_dark=1108;

		public static final int bright_foreground_material_light=1109;

		public static final int btn_gradient_end=1110;

		public static final int btn_gradient_start=1111;

		public static final int button_material_dark=1112;

		public static final int button_material_light=1113;

		public static final int capture_navigation_bar_color=1114;

		public static final int capture_status_bar_color=1115;

		public static final int cardview_dark_background=1116;

		public static final int cardview_light_background=1117;

		public static final int cardview_shadow_end_color=1118;

		public static final int cardview_shadow_start_color=1119;

		public static final int checkbox_themeable_attribute_color=1120;

		/**
		 * choice_color is 1121. The color_ names start at 1122 because "choice" sorts before
		 * "color".
		 */
		public static final int choice_color=1121;

		/**
		 * Holds 1122. Like every field here it is an arbitrary sequential number, and the text
		 * after color_ is part of the name only.
		 */
		public static final int color_029ffc=1122;

		public static final int color_07171f=1123;

		public static final int color_333333=1124;

		public static final int color_3994d0=1125;

		public static final int color_3c91d0=1126;

		public static final int color_444a60=1127;

		public static final int color_636d7e_10=1128;

		public static final int color_6a4bc2=1129;

		public static final int color_7b4a00=1130;

		public static final int color_999999=1131;

		public static final int color_9b9b9b=1132;

		public static final int color_a7a7a7=1133;

		public static final int color_b2edff=1134;

		public static final int color_bf000000=1135;

		public static final int color_cc333333=1136;

		public static final int color_d0d0d0=1137;

		public static final int color_dddddd=1138;

		/**
		 * color_divider, at 1139, is the one color_ entry with a word suffix.
		 */
		public static final int color_divider=1139;

		public static final int color_e02020=1140;

		public static final int color_e5e5e5=1141;

		public static final int color_e5f5ff=1142;

		public static final int color_e92c56=1143;

		public static final int color_e9b559=1144;

		public static final int color_ed3f38=1145;

		public static final int color_ededed=1146;

		public static final int color_edeef2=1147;

		public static final int color_eef8ff=1148;

		public static final int color_f2faff=1149;

		public static final int color_f3f4f8=1150;

		public static final int color_f49a9a=1151;

		public static final int color_f5f5f5=1152;

		public static final int color_f5f9fc=1153;

		public static final int color_f7b500=1154;

		public static final int color_f9f7fa=1155;

		public static final int color_fce4c3=1156;

		public static final int color_ffae54=1157;

		public static final int color_ffeeee=1158;

		public static final int color_ffefef=1159;

		public static final int color_fff2f2=1160;

		public static final int color_fff6e6=1161;

		public static final int color_fffaf0=1162;

		/**
		 * design_ entries take 1163 to 1200.
		 */
		public static final int design_bottom_navigation_shadow_color=1163;

		public static final int design_box_stroke_color=1164;

		public static final int design_dark_default_color_background=1165;

		public static final int design_dark_default_color_error=1166;

		public static final int design_dark_default_color_on_background=1167;

		public static final int design_dark_default_color_on_error=1168;

		public static final int design_dark_default_color_on_primary=1169;

		public static final int design_dark_default_color_on_secondary=1170;

		public static final int design_dark_default_color_on_surface=1171;

		public static final int design_dark_default_color_primary=1172;

		public static final int design_dark_default_color_primary_dark=1173;

		public static final int design_dark_default_color_primary_variant=1174;

		public static final int design_dark_default_color_secondary=1175;

		public static final int design_dark_default_color_secondary_variant=1176;

		public static final int design_dark_default_color_surface=1177;

		public static final int design_default_color_background=1178;

		public static final int design_default_color_error=1179;

		public static final int design_default_color_on_background=1180;

		public static final int design_default_color_on_error=1181;

		public static final int design_default_color_on_primary=1182;

		public static final int design_default_color_on_secondary=1183;

		public static final int design_default_color_on_surface=1184;

		public static final int design_default_color_primary=1185;

		public static final int design_default_color_primary_dark=1186;

		public static final int design_default_color_primary_variant=1187;

		public static final int design_default_color_secondary=1188;

		public static final int design_default_color_secondary_variant=1189;

		public static final int design_default_color_surface=1190;

		public static final int design_error=1191;

		public static final int design_fab_shadow_end_color=1192;

		public static final int design_fab_shadow_mid_color=1193;

		public static final int design_fab_shadow_start_color=1194;

		public static final int design_fab_stroke_end_inner_color=1195;

		public static final int design_fab_stroke_end_outer_color=1196;

		public static final int design_fab_stroke_top_inner_color=1197;

		public static final int design_fab_stroke_top_outer_color=1198;

		public static final int design_icon_tint=1199;

		public static final int design_snackbar_background_color=1200;

		public static final int dim_foreground_disabled_material_dark=1201;

		public static final int dim_foreground_disabled_material_light=1202;

		public static final int dim_foreground_material_dark=1203;

		public static final int dim_foreground_material_light=1204;

		/**
		 * dracula_ entries take 1205 to 1227.
		 */
		public static final int dracula_album_dropdown_count_text=1205;

		public static final int dracula_album_dropdown_thumbnail_placeholder=1206;

		public static final int dracula_album_dropdown_title_text=1207;

		public static final int dracula_album_empty_view=1208;

		public static final int dracula_album_popup_bg=1209;

		public static final int dracula_bottom_toolbar_apply=1210;

		public static final int dracula_bottom_toolbar_apply_text=1211;

		public static final int dracula_bottom_toolbar_apply_text_disable=1212;

		public static final int dracula_bottom_toolbar_bg=1213;

		public static final int dracula_bottom_toolbar_preview=1214;

		public static final int dracula_bottom_toolbar_preview_text=1215;

		public static final int dracula_bottom_toolbar_preview_text_disable=1216;

		public static final int dracula_capture=1217;

		public static final int dracula_item_checkCircle_backgroundColor=1218;

		public static final int dracula_item_checkCircle_borderColor=1219;

		public static final int dracula_item_placeholder=1220;

		public static final int dracula_page_bg=1221;

		public static final int dracula_preview_bottom_toolbar_apply=1222;

		public static final int dracula_preview_bottom_toolbar_apply_text=1223;

		public static final int dracula_preview_bottom_toolbar_apply_text_disable=1224;

		public static final int dracula_preview_bottom_toolbar_back_text=1225;

		public static final int dracula_primary=1226;

		public static final int dracula_primary_dark=1227;

		public static final int drawer_left_press_activity=1228;

		public static final int drawer_left_press_common=1229;

		public static final int drawer_select_background=1230;

		public static final int error_color_material_dark=1231;

		public static final int error_color_material_light=1232;

		public static final int font_main=1233;

		public static final int foreground_material_dark=1234;

		public static final int foreground_material_light=1235;

		public static final int highlighted_text_material_dark=1236;

		public static final int highlighted_text_material_light=1237;

		public static final int home_broadcast_background=1238;

		public static final int main_text=1239;

		/**
		 * material_ entries take 1240 to 1267.
		 */
		public static final int material_blue_grey_800=1240;

		public static final int material_blue_grey_900=1241;

		public static final int material_blue_grey_950=1242;

		public static final int material_deep_teal_200=1243;

		public static final int material_deep_teal_500=1244;

		public static final int material_grey_100=1245;

		public static final int material_grey_300=1246;

		public static final int material_grey_50=1247;

		public static final int material_grey_600=1248;

		public static final int material_grey_800=1249;

		public static final int material_grey_850=1250;

		public static final int material_grey_900=1251;

		public static final int material_on_background_disabled=1252;

		public static final int material_on_background_emphasis_high_type=1253;

		public static final int material_on_background_emphasis_medium=1254;

		public static final int material_on_primary_disabled=1255;

		public static final int material_on_primary_emphasis_high_type=1256;

		public static final int material_on_primary_emphasis_medium=1257;

		public static final int material_on_surface_disabled=1258;

		public static final int material_on_surface_emphasis_high_type=1259;

		public static final int material_on_surface_emphasis_medium=1260;

		public static final int material_on_surface_stroke=1261;

		public static final int material_slider_active_tick_marks_color=1262;

		public static final int material_slider_active_track_color=1263;

		public static final int material_slider_halo_color=1264;

		public static final int material_slider_inactive_tick_marks_color=1265;

		public static final int material_slider_inactive_track_color=1266;

		public static final int material_slider_thumb_color=1267;

		/**
		 * mtrl_ entries take 1268 to 1318.
		 */
		public static final int mtrl_bottom_nav_colored_item_tint=1268;

		public static final int mtrl_bottom_nav_colored_ripple_color=1269;

		public static final int mtrl_bottom_nav_item_tint=1270;

		public static final int mtrl_bottom_nav_ripple_color=1271;

		public static final int mtrl_btn_bg_color_selector=1272;

		public static final int mtrl_btn_ripple_color=1273;

		public static final int mtrl_btn_stroke_color_selector=1274;

		public static final int mtrl_btn_text_btn_bg_color_selector=1275;

		public static final int mtrl_btn_text_btn_ripple_color=1276;

		public static final int mtrl_btn_text_color_disabled=1277;

		public static final int mtrl_btn_text_color_selector=1278;

		public static final int mtrl_btn_transparent_bg_color=1279;

		public static final int mtrl_calendar_item_stroke_color=1280;

		public static final int mtrl_calendar_selected_range=1281;

		public static final int mtrl_card_view_foreground=1282;

		public static final int mtrl_card_view_ripple=1283;

		public static final int mtrl_chip_background_color=1284;

		public static final int mtrl_chip_close_icon_tint=1285;

		public static final int mtrl_chip_ripple_color=1286;

		public static final int mtrl_chip_surface_color=1287;

		public static final int mtrl_chip_text_color=1288;

		public static final int mtrl_choice_chip_background_color=1289;

		public static final int mtrl_choice_chip_ripple_color=1290;

		public static final int mtrl_choice_chip_text_color=1291;

		public static final int mtrl_error=1292;

		public static final int mtrl_fab_bg_color_selector=1293;

		public static final int mtrl_fab_icon_text_color_selector=1294;

		public static final int mtrl_fab_ripple_color=1295;

		public static final int mtrl_filled_background_color=1296;

		public static final int mtrl_filled_icon_tint=1297;

		public static final int mtrl_filled_stroke_color=1298;

		public static final int mtrl_indicator_text_color=1299;

		public static final int mtrl_navigation_item_background_color=1300;

		public static final int mtrl_navigation_item_icon_tint=1301;

		public static final int mtrl_navigation_item_text_color=1302;

		public static final int mtrl_on_primary_text_btn_text_color_selector=1303;

		public static final int mtrl_outlined_icon_tint=1304;

		public static final int mtrl_outlined_stroke_color=1305;

		public static final int mtrl_popupmenu_overlay_color=1306;

		public static final int mtrl_scrim_color=1307;

		public static final int mtrl_tabs_colored_ripple_color=1308;

		public static final int mtrl_tabs_icon_color_selector=1309;

		public static final int mtrl_tabs_icon_color_selector_colored=1310;

		public static final int mtrl_tabs_legacy_text_color_selector=1311;

		public static final int mtrl_tabs_ripple_color=1312;

		public static final int mtrl_text_btn_text_color_selector=1313;

		public static final int mtrl_textinput_default_box_stroke_color=1314;

		public static final int mtrl_textinput_disabled_color=1315;

		public static final int mtrl_textinput_filled_box_default_background_color=1316;

		public static final int mtrl_textinput_focused_box_stroke_color=1317;

		public static final int mtrl_textinput_hovered_box_stroke_color=1318;

		public static final int notification_action_color_filter=1319;

		public static final int notification_icon_bg_color=1320;

		/**
		 * pickerview_ colors take 1321 to 1329.
		 */
		public static final int pickerview_bgColor_default=1321;

		public static final int pickerview_bgColor_overlay=1322;

		public static final int pickerview_bg_topbar=1323;

		public static final int pickerview_timebtn_nor=1324;

		public static final int pickerview_timebtn_pre=1325;

		public static final int pickerview_topbar_title=1326;

		public static final int pickerview_wheelview_textcolor_center=1327;

		public static final int pickerview_wheelview_textcolor_divider=1328;

		public static final int pickerview_wheelview_textcolor_out=1329;

		public static final int preview_bottom_size=1330;

		public static final int preview_bottom_toolbar_bg=1331;

		public static final int primary_dark_material_dark=1332;

		public static final int primary_dark_material_light=1333;

		public static final int primary_material_dark=1334;

		public static final int primary_material_light=1335;

		public static final int primary_text_default_material_dark=1336;

		public static final int primary_text_default_material_light=1337;

		public static final int primary_text_disabled_material_dark=1338;

		public static final int primary_text_disabled_material_light=1339;

		/**
		 * purple_200 is 1340. Its number comes from its place in the name order, not from the 200
		 * in the name.
		 */
		public static final int purple_200=1340;

		public static final int purple_500=1341;

		public static final int purple_700=1342;

		public static final int radiobutton_themeable_attribute_color=1343;

		public static final int resolution_bg_color=1344;

		public static final int ripple_material_dark=1345;

		public static final int ripple_material_light=1346;

		public static final int secondary_text_default_material_dark=1347;

		public static final int secondary_text_default_material_light=1348;

		public static final int secondary_text_disabled_material_dark=1349;

		public static final int secondary_text_disabled_material_light=1350;

		public static final int switch_thumb_disabled_material_dark=1351;

		public static final int switch_thumb_disabled_material_light=1352;

		public static final int switch_thumb_material_dark=1353;

		public static final int switch_thumb_material_light=1354;

		public static final int switch_thumb_normal_material_dark=1355;

		public static final int switch_thumb_normal_material_light=1356;

		public static final int teal_200=1357;

		public static final int teal_700=1358;

		public static final int test_mtrl_calendar_day=1359;

		public static final int test_mtrl_calendar_day_selected=1360;

		public static final int tooltip_background_dark=1361;

		public static final int tooltip_background_light=1362;

		public static final int trans_70=1363;

		/**
		 * transparent is 1364. The style Transparent is 0x1135 (4405).
		 */
		public static final int transparent=1364;

		/**
		 * viewfinder_ colors take 1365 to 1370.
		 */
		public static final int viewfinder_corner=1365;

		public static final int viewfinder_frame=1366;

		public static final int viewfinder_laser=1367;

		public static final int viewfinder_mask=1368;

		public static final int viewfinder_result_point_color=1369;

		public static final int viewfinder_text_color=1370;

		/**
		 * white is 1371, and white_50 to white_70 follow at 1372 to 1374.
		 */
		public static final int white=1371;

		public static final int white_50=1372;

		public static final int white_66=1373;

		public static final int white_70=1374;

		/**
		 * zhihu_ entries take 1375 to 1398 and close the group.
		 */
		public static final int zhihu_album_dropdown_count_text=1375;

		public static final int zhihu_album_dropdown_thumbnail_placeholder=1376;

		public static final int zhihu_album_dropdown_title_text=1377;

		public static final int zhihu_album_empty_view=1378;

		public static final int zhihu_album_popup_bg=1379;

		public static final int zhihu_bottom_toolbar_apply=1380;

		public static final int zhihu_bottom_toolbar_apply_text=1381;

		public static final int zhihu_bottom_toolbar_apply_text_disable=1382;

		public static final int zhihu_bottom_toolbar_bg=1383;

		public static final int zhihu_bottom_toolbar_preview=1384;

		public static final int zhihu_bottom_toolbar_preview_text=1385;

		public static final int zhihu_bottom_toolbar_preview_text_disable=1386;

		public static final int zhihu_capture=1387;

		public static final int zhihu_check_original_radio_disable=1388;

		public static final int zhihu_item_checkCircle_backgroundColor=1389;

		public static final int zhihu_item_checkCircle_borderColor=1390;

		public static final int zhihu_item_placeholder=1391;

		public static final int zhihu_page_bg=1392;

		public static final int zhihu_preview_bottom_toolbar_apply=1393;

		public static final int zhihu_preview_bottom_toolbar_apply_text=1394;

		public static final int zhihu_preview_bottom_toolbar_apply_text_disable=1395;

		public static final int zhihu_preview_bottom_toolbar_back_text=1396;

		public static final int zhihu_primary=1397;

		/**
		 * 1398 is the last color value.
		 */
		public static final int zhihu_primary_dark=1398;
	}

	/**
	 * Values climb by one per field from 43 to 1059 in name order, 1017 fields in all. Many names
	 * match styleable suffixes, but the numbers never match: attr spans 43 to 1059, styleable 5031
	 * to 6191.
	 */
	public static final class attr {
		/**
		 * 43 is the first attr value, one above array.occupation (42).
		 */
		public static final int actionBarDivider=43;

		public static final int actionBarItemBackground=44;

		public static final int actionBarPopupTheme=45;

		public static final int actionBarSize=46;

		public static final int actionBarSplitStyle=47;

		public static final int actionBarStyle=48;

		public static final int actionBarTabBarStyle=49;

		public static final int actionBarTabStyle=50;

		public static final int actionBarTabTextStyle=51;

		public static final int actionBarTheme=52;

		public static final int actionBarWidgetTheme=53;

		public static final int actionButtonStyle=54;

		public static final int actionDropDownStyle=55;

		public static final int actionLayout=56;

		public static final int actionMenuTextAppearance=57;

		public static final int actionMenuTextColor=58;

		public static final int actionModeBackground=59;

		public static final int actionModeCloseButtonStyle=60;

		public static final int actionModeCloseDrawable=61;

		public static final int actionModeCopyDrawable=62;

		public static final int actionModeCutDrawable=63;

		public static final int actionModeFindDrawable=64;

		public static final int actionModePasteDrawable=65;

		public static final int actionModePopupWindowStyle=66;

		public static final int actionModeSelectAllDrawable=67;

		public static final int actionModeShareDrawable=68;

		public static final int actionModeSplitBackground=69;

		public static final int actionModeStyle=70;

		public static final int actionModeWebSearchDrawable=71;

		public static final int actionOverflowButtonStyle=72;

		public static final int actionOverflowMenuStyle=73;

		public static final int actionProviderClass=74;

		public static final int actionTextColorAlpha=75;

		public static final int actionViewClass=76;

		public static final int activityChooserViewStyle=77;

		/**
		 * The album_ names hold 78 to 83.
		 */
		public static final int album_dropdown_count_color=78;

		public static final int album_dropdown_title_color=79;

		public static final int album_element_color=80;

		public static final int album_emptyView=81;

		public static final int album_emptyView_textColor=82;

		public static final int album_thumbnail_placeholder=83;

		public static final int alertDialogButtonGroupStyle=84;

		public static final int alertDialogCenterButtons=85;

		public static final int alertDialogStyle=86;

		public static final int alertDialogTheme=87;

		public static final int allowStacking=88;

		/**
		 * attr.alpha is 89, and the alpha entries in styleable are 5454, 5472, 5504 and 5794.
		 */
		public static final int alpha=89;

		public static final int alphabeticModifiers=90;

		public static final int altSrc=91;

		public static final int animate_relativeTo=92;

		public static final int animationMode=93;

		public static final int appBarLayoutStyle=94;

		public static final int applyMotionScene=95;

		public static final int arcHeight=96;

		public static final int arcMode=97;

		public static final int arrowHeadLength=98;

		public static final int arrowShaftLength=99;

		public static final int attributeName=100;

		public static final int autoCompleteTextViewStyle=101;

		public static final int autoSizeMaxTextSize=102;

		public static final int autoSizeMinTextSize=103;

		public static final int autoSizePresetSizes=104;

		public static final int autoSizeStepGranularity=105;

		public static final int autoSizeTextType=106;

		public static final int autoStart=107;

		public static final int autoTransition=108;

		/**
		 * attr.background is 109, not color.background (1094).
		 */
		public static final int background=109;

		public static final int backgroundColor=110;

		public static final int backgroundInsetBottom=111;

		public static final int backgroundInsetEnd=112;

		public static final int backgroundInsetStart=113;

		public static final int backgroundInsetTop=114;

		public static final int backgroundOverlayColorAlpha=115;

		public static final int backgroundSplit=116;

		public static final int backgroundStacked=117;

		public static final int backgroundTint=118;

		public static final int backgroundTintMode=119;

		public static final int badgeGravity=120;

		public static final int badgeStyle=121;

		public static final int badgeTextColor=122;

		/**
		 * The banner_ entries take 123 to 140.
		 */
		public static final int banner_auto_loop=123;

		public static final int banner_indicator_gravity=124;

		public static final int banner_indicator_height=125;

		public static final int banner_indicator_margin=126;

		public static final int banner_indicator_marginBottom=127;

		public static final int banner_indicator_marginLeft=128;

		public static final int banner_indicator_marginRight=129;

		public static final int banner_indicator_marginTop=130;

		public static final int banner_indicator_normal_color=131;

		public static final int banner_indicator_normal_width=132;

		public static final int banner_indicator_radius=133;

		public static final int banner_indicator_selected_color=134;

		public static final int banner_indicator_selected_width=135;

		public static final int banner_indicator_space=136;

		public static final int banner_infinite_loop=137;

		public static final int banner_loop_time=138;

		public static final int banner_orientation=139;

		/**
		 * From here each field is written on consecutive rows with spaces around "=". The run
		 * continues unbroken at 140.
		 */
		public static final int banner_radius = 140;
		public static final int barLength = 141;
		public static final int barrierAllowsGoneWidgets = 142;
		public static final int barrierDirection = 143;
		public static final int barrierMargin = 144;
		public static final int behavior_autoHide = 145;
		public static final int behavior_autoShrink = 146;
		public static final int behavior_draggable = 147;
		public static final int behavior_expandedOffset = 148;
		public static final int behavior_fitToContents = 149;
		public static final int behavior_halfExpandedRatio = 150;
		public static final int behavior_hideable = 151;
		public static final int behavior_overlapTop = 152;
		public static final int behavior_peekHeight = 153;
		public static final int behavior_saveFlags = 154;
		public static final int behavior_skipCollapsed = 155;
		public static final int borderWidth = 156;
		public static final int borderlessButtonStyle = 157;
		public static final int bottomAppBarStyle = 158;
		public static final int bottomDrawable = 159;
		public static final int bottomDrawableHeight = 160;
		public static final int bottomDrawableWidth = 161;
		public static final int bottomNavigationStyle = 162;
		public static final int bottomSheetDialogTheme = 163;
		public static final int bottomSheetStyle = 164;
		public static final int bottomToolbar_apply_textColor = 165;
		public static final int bottomToolbar_bg = 166;
		public static final int bottomToolbar_preview_textColor = 167;
		/**
		 * box is 168, and vericationCodeInput_box is 6183.
		 */
		public static final int box = 168;
		public static final int boxBackgroundColor = 169;
		public static final int boxBackgroundMode = 170;
		public static final int boxCollapsedPaddingTop = 171;
		public static final int boxCornerRadiusBottomEnd = 172;
		public static final int boxCornerRadiusBottomStart = 173;
		public static final int boxCornerRadiusTopEnd = 174;
		public static final int boxCornerRadiusTopStart = 175;
		public static final int boxStrokeColor = 176;
		public static final int boxStrokeErrorColor = 177;
		public static final int boxStrokeWidth = 178;
		public static final int boxStrokeWidthFocused = 179;
		public static final int box_bg_focus = 180;
		public static final int box_bg_normal = 181;
		public static final int brightness = 182;
		public static final int buttonBarButtonStyle = 183;
		public static final int buttonBarNegativeButtonStyle = 184;
		public static final int buttonBarNeutralButtonStyle = 185;
		public static final int buttonBarPositiveButtonStyle = 186;
		public static final int buttonBarStyle = 187;
		public static final int buttonCompat = 188;
		public static final int buttonGravity = 189;
		public static final int buttonIconDimen = 190;
		public static final int buttonPanelSideLayout = 191;
		public static final int buttonStyle = 192;
		public static final int buttonStyleSmall = 193;
		public static final int buttonTint = 194;
		public static final int buttonTintMode = 195;
		/**
		 * capture_textColor is 196.
		 */
		public static final int capture_textColor = 196;
		public static final int cardBackgroundColor = 197;
		public static final int cardCornerRadius = 198;
		public static final int cardElevation = 199;
		public static final int cardForegroundColor = 200;
		public static final int cardMaxElevation = 201;
		public static final int cardPreventCornerOverlap = 202;
		public static final int cardUseCompatPadding = 203;
		public static final int cardViewStyle = 204;
		public static final int chainUseRtl = 205;
		public static final int checkboxStyle = 206;
		public static final int checkedButton = 207;
		public static final int checkedChip = 208;
		public static final int checkedIcon = 209;
		public static final int checkedIconEnabled = 210;
		public static final int checkedIconTint = 211;
		public static final int checkedIconVisible = 212;
		public static final int checkedTextViewStyle = 213;
		public static final int child_h_padding = 214;
		public static final int child_height = 215;
		public static final int child_v_padding = 216;
		public static final int child_width = 217;
		public static final int chipBackgroundColor = 218;
		public static final int chipCornerRadius = 219;
		public static final int chipEndPadding = 220;
		public static final int chipGroupStyle = 221;
		public static final int chipIcon = 222;
		public static final int chipIconEnabled = 223;
		public static final int chipIconSize = 224;
		public static final int chipIconTint = 225;
		public static final int chipIconVisible = 226;
		public static final int chipMinHeight = 227;
		public static final int chipMinTouchTargetSize = 228;
		public static final int chipSpacing = 229;
		public static final int chipSpacingHorizontal = 230;
		public static final int chipSpacingVertical = 231;
		public static final int chipStandaloneStyle = 232;
		public static final int chipStartPadding = 233;
		public static final int chipStrokeColor = 234;
		public static final int chipStrokeWidth = 235;
		public static final int chipStyle = 236;
		public static final int chipSurfaceColor = 237;
		public static final int circleRadius = 238;
		/**
		 * The civ_ entries take 239 to 242.
		 */
		public static final int civ_border_color = 239;
		public static final int civ_border_overlay = 240;
		public static final int civ_border_width = 241;
		public static final int civ_fill_color = 242;
		public static final int clickAction = 243;
		public static final int closeIcon = 244;
		public static final int closeIconEnabled = 245;
		public static final int closeIconEndPadding = 246;
		public static final int closeIconSize = 247;
		public static final int closeIconStartPadding = 248;
		public static final int closeIconTint = 249;
		public static final int closeIconVisible = 250;
		public static final int closeItemLayout = 251;
		public static final int collapseContentDescription = 252;
		public static final int collapseIcon = 253;
		public static final int collapsedTitleGravity = 254;
		public static final int collapsedTitleTextAppearance = 255;
		/**
		 * A field named color in the attr group, value 256. R2.attr.color is this int, while
		 * R2.color names the sibling class; Java keeps fields and nested types in separate
		 * namespaces, so both compile.
		 */
		public static final int color = 256;
		public static final int colorAccent = 257;
		public static final int colorBackgroundFloating = 258;
		public static final int colorButtonNormal = 259;
		public static final int colorControlActivated = 260;
		public static final int colorControlHighlight = 261;
		public static final int colorControlNormal = 262;
		public static final int colorError = 263;
		public static final int colorOnBackground = 264;
		public static final int colorOnError = 265;
		public static final int colorOnPrimary = 266;
		public static final int colorOnPrimarySurface = 267;
		public static final int colorOnSecondary = 268;
		public static final int colorOnSurface = 269;
		public static final int colorPrimary = 270;
		public static final int colorPrimaryDark = 271;
		public static final int colorPrimarySurface = 272;
		public static final int colorPrimaryVariant = 273;
		public static final int colorSecondary = 274;
		public static final int colorSecondaryVariant = 275;
		public static final int colorSurface = 276;
		public static final int colorSwitchThumbNormal = 277;
		public static final int commitIcon = 278;
		public static final int constraintSet = 279;
		public static final int constraintSetEnd = 280;
		public static final int constraintSetStart = 281;
		public static final int constraint_referenced_ids = 282;
		public static final int constraint_referenced_tags = 283;
		public static final int constraints = 284;
		public static final int content = 285;
		public static final int contentDescription = 286;
		public static final int contentInsetEnd = 287;
		public static final int contentInsetEndWithActions = 288;
		public static final int contentInsetLeft = 289;
		public static final int contentInsetRight = 290;
		public static final int contentInsetStart = 291;
		public static final int contentInsetStartWithNavigation = 292;
		public static final int contentPadding = 293;
		public static final int contentPaddingBottom = 294;
		public static final int contentPaddingLeft = 295;
		public static final int contentPaddingRight = 296;
		public static final int contentPaddingTop = 297;
		public static final int contentScrim = 298;
		public static final int contrast = 299;
		public static final int controlBackground = 300;
		public static final int coordinatorLayoutStyle = 301;
		public static final int corner = 302;
		public static final int cornerColor = 303;
		public static final int cornerFamily = 304;
		public static final int cornerFamilyBottomLeft = 305;
		public static final int cornerFamilyBottomRight = 306;
		public static final int cornerFamilyTopLeft = 307;
		public static final int cornerFamilyTopRight = 308;
		public static final int cornerRadius = 309;
		public static final int cornerRectHeight = 310;
		public static final int cornerRectWidth = 311;
		public static final int cornerSize = 312;
		public static final int cornerSizeBottomLeft = 313;
		public static final int cornerSizeBottomRight = 314;
		public static final int cornerSizeTopLeft = 315;
		public static final int cornerSizeTopRight = 316;
		public static final int counterEnabled = 317;
		public static final int counterMaxLength = 318;
		public static final int counterOverflowTextAppearance = 319;
		public static final int counterOverflowTextColor = 320;
		public static final int counterTextAppearance = 321;
		public static final int counterTextColor = 322;
		public static final int crossfade = 323;
		public static final int currentState = 324;
		public static final int cursorDrawable = 325;
		public static final int curveFit = 326;
		public static final int customBoolean = 327;
		public static final int customColorDrawableValue = 328;
		public static final int customColorValue = 329;
		public static final int customDimension = 330;
		public static final int customFloatValue = 331;
		public static final int customIntegerValue = 332;
		public static final int customNavigationLayout = 333;
		public static final int customPixelDimension = 334;
		public static final int customStringValue = 335;
		public static final int dayInvalidStyle = 336;
		public static final int daySelectedStyle = 337;
		public static final int dayStyle = 338;
		public static final int dayTodayStyle = 339;
		public static final int defaultColor = 340;
		public static final int defaultDuration = 341;
		public static final int defaultQueryHint = 342;
		public static final int defaultState = 343;
		public static final int deltaPolarAngle = 344;
		public static final int deltaPolarRadius = 345;
		public static final int deriveConstraintsFrom = 346;
		public static final int dialogCornerRadius = 347;
		public static final int dialogPreferredPadding = 348;
		public static final int dialogTheme = 349;
		public static final int displayOptions = 350;
		public static final int divider = 351;
		public static final int dividerHorizontal = 352;
		public static final int dividerPadding = 353;
		public static final int dividerVertical = 354;
		public static final int dragDirection = 355;
		public static final int dragScale = 356;
		public static final int dragThreshold = 357;
		public static final int drawPath = 358;
		public static final int drawableBottomCompat = 359;
		public static final int drawableEndCompat = 360;
		public static final int drawableLeftCompat = 361;
		public static final int drawableRightCompat = 362;
		public static final int drawableSize = 363;
		public static final int drawableStartCompat = 364;
		public static final int drawableTint = 365;
		public static final int drawableTintMode = 366;
		public static final int drawableTopCompat = 367;
		public static final int drawerArrowStyle = 368;
		public static final int dropDownListViewStyle = 369;
		public static final int dropdownListPreferredItemHeight = 370;
		public static final int duration = 371;
		public static final int editTextBackground = 372;
		public static final int editTextColor = 373;
		public static final int editTextStyle = 374;
		/**
		 * attr.elevation is 375. Each styleable elevation entry has its own larger value.
		 */
		public static final int elevation = 375;
		public static final int elevationOverlayColor = 376;
		public static final int elevationOverlayEnabled = 377;
		public static final int endColor = 378;
		public static final int endIconCheckable = 379;
		public static final int endIconContentDescription = 380;
		public static final int endIconDrawable = 381;
		public static final int endIconMode = 382;
		public static final int endIconTint = 383;
		public static final int endIconTintMode = 384;
		public static final int enforceMaterialTheme = 385;
		public static final int enforceTextAppearance = 386;
		public static final int ensureMinTouchTargetSize = 387;
		public static final int errorContentDescription = 388;
		public static final int errorEnabled = 389;
		public static final int errorIconDrawable = 390;
		public static final int errorIconTint = 391;
		public static final int errorIconTintMode = 392;
		public static final int errorTextAppearance = 393;
		public static final int errorTextColor = 394;
		public static final int expandActivityOverflowButtonDrawable = 395;
		public static final int expanded = 396;
		public static final int expandedTitleGravity = 397;
		public static final int expandedTitleMargin = 398;
		public static final int expandedTitleMarginBottom = 399;
		public static final int expandedTitleMarginEnd = 400;
		public static final int expandedTitleMarginStart = 401;
		public static final int expandedTitleMarginTop = 402;
		public static final int expandedTitleTextAppearance = 403;
		public static final int extendMotionSpec = 404;
		public static final int extendedFloatingActionButtonStyle = 405;
		public static final int fabAlignmentMode = 406;
		public static final int fabAnimationMode = 407;
		public static final int fabCradleMargin = 408;
		public static final int fabCradleRoundedCornerRadius = 409;
		public static final int fabCradleVerticalOffset = 410;
		public static final int fabCustomSize = 411;
		public static final int fabSize = 412;
		public static final int fastScrollEnabled = 413;
		public static final int fastScrollHorizontalThumbDrawable = 414;
		public static final int fastScrollHorizontalTrackDrawable = 415;
		public static final int fastScrollVerticalThumbDrawable = 416;
		public static final int fastScrollVerticalTrackDrawable = 417;
		public static final int firstBaselineToTopHeight = 418;
		public static final int flipDuration = 419;
		public static final int flipInterval = 420;
		public static final int floatingActionButtonStyle = 421;
		public static final int flow_firstHorizontalBias = 422;
		public static final int flow_firstHorizontalStyle = 423;
		public static final int flow_firstVerticalBias = 424;
		public static final int flow_firstVerticalStyle = 425;
		public static final int flow_horizontalAlign = 426;
		public static final int flow_horizontalBias = 427;
		public static final int flow_horizontalGap = 428;
		public static final int flow_horizontalStyle = 429;
		public static final int flow_lastHorizontalBias = 430;
		public static final int flow_lastHorizontalStyle = 431;
		public static final int flow_lastVerticalBias = 432;
		public static final int flow_lastVerticalStyle = 433;
		public static final int flow_maxElementsWrap = 434;
		public static final int flow_padding = 435;
		public static final int flow_verticalAlign = 436;
		public static final int flow_verticalBias = 437;
		public static final int flow_verticalGap = 438;
		public static final int flow_verticalStyle = 439;
		public static final int flow_wrapMode = 440;
		public static final int focusColor = 441;
		/**
		 * font is 442, and fontFamily follows at 443.
		 */
		public static final int font = 442;
		public static final int fontFamily = 443;
		public static final int fontProviderAuthority = 444;
		public static final int fontProviderCerts = 445;
		public static final int fontProviderFetchStrategy = 446;
		public static final int fontProviderFetchTimeout = 447;
		public static final int fontProviderPackage = 448;
		public static final int fontProviderQuery = 449;
		public static final int fontStyle = 450;
		public static final int fontVariationSettings = 451;
		public static final int fontWeight = 452;
		public static final int foregroundInsidePadding = 453;
		public static final int frameColor = 454;
		public static final int frameHeight = 455;
		public static final int frameLineWidth = 456;
		public static final int framePosition = 457;
		public static final int frameRatio = 458;
		public static final int frameWidth = 459;
		public static final int gapBetweenBars = 460;
		public static final int gestureInsetBottomIgnored = 461;
		public static final int goIcon = 462;
		public static final int gridColumn = 463;
		public static final int gridHeight = 464;
		public static final int haloColor = 465;
		public static final int haloRadius = 466;
		public static final int headerLayout = 467;
		/**
		 * height is 468.
		 */
		public static final int height = 468;
		public static final int helperText = 469;
		public static final int helperTextEnabled = 470;
		public static final int helperTextTextAppearance = 471;
		public static final int helperTextTextColor = 472;
		public static final int hideMotionSpec = 473;
		public static final int hideOnContentScroll = 474;
		public static final int hideOnScroll = 475;
		public static final int hintAnimationEnabled = 476;
		public static final int hintEnabled = 477;
		public static final int hintTextAppearance = 478;
		public static final int hintTextColor = 479;
		public static final int homeAsUpIndicator = 480;
		public static final int homeLayout = 481;
		public static final int horizontalOffset = 482;
		public static final int hoveredFocusedTranslationZ = 483;
		public static final int icon = 484;
		public static final int iconEndPadding = 485;
		public static final int iconGravity = 486;
		public static final int iconPadding = 487;
		public static final int iconSize = 488;
		public static final int iconStartPadding = 489;
		public static final int iconTint = 490;
		public static final int iconTintMode = 491;
		public static final int iconifiedByDefault = 492;
		public static final int imageButtonStyle = 493;
		public static final int inAnimation = 494;
		public static final int indeterminateProgressStyle = 495;
		public static final int initialActivityCount = 496;
		public static final int inputCount = 497;
		public static final int inputSpace = 498;
		/**
		 * attr.inputType is 499.
		 */
		public static final int inputType = 499;
		public static final int insetForeground = 500;
		public static final int isLightTheme = 501;
		public static final int isMaterialTheme = 502;
		/**
		 * The item_ names (503 to 505) sort before itemBackground (506) because "_" is compared
		 * before "B" in this ordering.
		 */
		public static final int item_checkCircle_backgroundColor = 503;
		public static final int item_checkCircle_borderColor = 504;
		public static final int item_placeholder = 505;
		public static final int itemBackground = 506;
		public static final int itemFillColor = 507;
		public static final int itemHorizontalPadding = 508;
		public static final int itemHorizontalTranslationEnabled = 509;
		public static final int itemIconPadding = 510;
		public static final int itemIconSize = 511;
		public static final int itemIconTint = 512;
		public static final int itemMaxLines = 513;
		public static final int itemPadding = 514;
		public static final int itemRippleColor = 515;
		public static final int itemShapeAppearance = 516;
		public static final int itemShapeAppearanceOverlay = 517;
		public static final int itemShapeFillColor = 518;
		public static final int itemShapeInsetBottom = 519;
		public static final int itemShapeInsetEnd = 520;
		public static final int itemShapeInsetStart = 521;
		public static final int itemShapeInsetTop = 522;
		public static final int itemSpacing = 523;
		public static final int itemStrokeColor = 524;
		public static final int itemStrokeWidth = 525;
		public static final int itemTextAppearance = 526;
		public static final int itemTextAppearanceActive = 527;
		public static final int itemTextAppearanceInactive = 528;
		public static final int itemTextColor = 529;
		public static final int keyPositionType = 530;
		public static final int keylines = 531;
		public static final int labelBehavior = 532;
		public static final int labelStyle = 533;
		public static final int labelText = 534;
		public static final int labelTextColor = 535;
		public static final int labelTextLocation = 536;
		public static final int labelTextPadding = 537;
		public static final int labelTextSize = 538;
		public static final int labelVisibilityMode = 539;
		public static final int laserColor = 540;
		public static final int laserStyle = 541;
		public static final int lastBaselineToBottomHeight = 542;
		/**
		 * layout is 543.
		 */
		public static final int layout = 543;
		public static final int layoutDescription = 544;
		public static final int layoutDuringTransition = 545;
		public static final int layoutManager = 546;
		public static final int layout_anchor = 547;
		public static final int layout_anchorGravity = 548;
		public static final int layout_behavior = 549;
		public static final int layout_collapseMode = 550;
		public static final int layout_collapseParallaxMultiplier = 551;
		public static final int layout_constrainedHeight = 552;
		public static final int layout_constrainedWidth = 553;
		public static final int layout_constraintBaseline_creator = 554;
		public static final int layout_constraintBaseline_toBaselineOf = 555;
		public static final int layout_constraintBottom_creator = 556;
		public static final int layout_constraintBottom_toBottomOf = 557;
		public static final int layout_constraintBottom_toTopOf = 558;
		public static final int layout_constraintCircle = 559;
		public static final int layout_constraintCircleAngle = 560;
		public static final int layout_constraintCircleRadius = 561;
		public static final int layout_constraintDimensionRatio = 562;
		public static final int layout_constraintEnd_toEndOf = 563;
		public static final int layout_constraintEnd_toStartOf = 564;
		public static final int layout_constraintGuide_begin = 565;
		public static final int layout_constraintGuide_end = 566;
		public static final int layout_constraintGuide_percent = 567;
		public static final int layout_constraintHeight_default = 568;
		public static final int layout_constraintHeight_max = 569;
		public static final int layout_constraintHeight_min = 570;
		public static final int layout_constraintHeight_percent = 571;
		public static final int layout_constraintHorizontal_bias = 572;
		public static final int layout_constraintHorizontal_chainStyle = 573;
		public static final int layout_constraintHorizontal_weight = 574;
		public static final int layout_constraintLeft_creator = 575;
		public static final int layout_constraintLeft_toLeftOf = 576;
		public static final int layout_constraintLeft_toRightOf = 577;
		public static final int layout_constraintRight_creator = 578;
		public static final int layout_constraintRight_toLeftOf = 579;
		public static final int layout_constraintRight_toRightOf = 580;
		public static final int layout_constraintStart_toEndOf = 581;
		public static final int layout_constraintStart_toStartOf = 582;
		public static final int layout_constraintTag = 583;
		public static final int layout_constraintTop_creator = 584;
		public static final int layout_constraintTop_toBottomOf = 585;
		public static final int layout_constraintTop_toTopOf = 586;
		public static final int layout_constraintVertical_bias = 587;
		public static final int layout_constraintVertical_chainStyle = 588;
		public static final int layout_constraintVertical_weight = 589;
		public static final int layout_constraintWidth_default = 590;
		public static final int layout_constraintWidth_max = 591;
		public static final int layout_constraintWidth_min = 592;
		public static final int layout_constraintWidth_percent = 593;
		public static final int layout_dodgeInsetEdges = 594;
		public static final int layout_editor_absoluteX = 595;
		public static final int layout_editor_absoluteY = 596;
		public static final int layout_goneMarginBottom = 597;
		public static final int layout_goneMarginEnd = 598;
		public static final int layout_goneMarginLeft = 599;
		public static final int layout_goneMarginRight = 600;
		public static final int layout_goneMarginStart = 601;
		public static final int layout_goneMarginTop = 602;
		public static final int layout_insetEdge = 603;
		public static final int layout_keyline = 604;
		public static final int layout_optimizationLevel = 605;
		public static final int layout_scrollFlags = 606;
		public static final int layout_scrollInterpolator = 607;
		public static final int layout_srlBackgroundColor = 608;
		public static final int layout_srlSpinnerStyle = 609;
		public static final int leftDrawable = 610;
		public static final int leftDrawableHeight = 611;
		public static final int leftDrawableWidth = 612;
		public static final int liftOnScroll = 613;
		public static final int liftOnScrollTargetViewId = 614;
		public static final int limitBoundsTo = 615;
		public static final int lineHeight = 616;
		public static final int lineSpacing = 617;
		public static final int listChoiceBackgroundIndicator = 618;
		public static final int listChoiceIndicatorMultipleAnimated = 619;
		public static final int listChoiceIndicatorSingleAnimated = 620;
		public static final int listDividerAlertDialog = 621;
		public static final int listItemLayout = 622;
		public static final int listLayout = 623;
		public static final int listMenuViewStyle = 624;
		public static final int listPopupWindowStyle = 625;
		public static final int listPreferredItemHeight = 626;
		public static final int listPreferredItemHeightLarge = 627;
		public static final int listPreferredItemHeightSmall = 628;
		public static final int listPreferredItemPaddingEnd = 629;
		public static final int listPreferredItemPaddingLeft = 630;
		public static final int listPreferredItemPaddingRight = 631;
		public static final int listPreferredItemPaddingStart = 632;
		public static final int logo = 633;
		public static final int logoDescription = 634;
		/**
		 * mTextSize is 635 and sorts before maskColor (636).
		 */
		public static final int mTextSize = 635;
		public static final int maskColor = 636;
		public static final int materialAlertDialogBodyTextStyle = 637;
		public static final int materialAlertDialogTheme = 638;
		public static final int materialAlertDialogTitleIconStyle = 639;
		public static final int materialAlertDialogTitlePanelStyle = 640;
		public static final int materialAlertDialogTitleTextStyle = 641;
		public static final int materialButtonOutlinedStyle = 642;
		public static final int materialButtonStyle = 643;
		public static final int materialButtonToggleGroupStyle = 644;
		public static final int materialCalendarDay = 645;
		public static final int materialCalendarFullscreenTheme = 646;

		/**
		 * The formatting changes here to no spaces around "=". The value continues at 647, one
		 * above materialCalendarFullscreenTheme's 646.
		 */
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
		/**
		 * attr.menu is 667.
		 */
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
		public static final int motion_postLayoutCollision=683;
		public static final int motion_triggerOnCollision=684;
		public static final int moveWhenScrollAtTop=685;
		public static final int multiChoiceItemLayout=686;
		public static final int navigationContentDescription=687;
		public static final int navigationIcon=688;
		public static final int navigationMode=689;
		public static final int navigationViewStyle=690;
		public static final int nestedScrollFlags=691;
		/**
		 * number is 692.
		 */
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
		 * The srl names run from 816 to 873, fifty-eight fields in all.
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
		/**
		 * 873 ends the srl run.
		 */
		public static final int srlTextUpdate=873;
		public static final int stackFromEnd=874;
		public static final int staggered=875;
		public static final int startColor=876;
		public static final int startIconCheckable=877;
		public static final int startIconContentDescription=878;
		public static final int startIconDrawable=879;
		public static final int startIconTint=880;
		public static final int startIconTintMode=881;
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
		/**
		 * attr.theme is 967, and View_theme is 6145.
		 */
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
		/**
		 * values is 1029, and RangeSlider_values is 5798.
		 */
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
		/**
		 * The wheelview_ names take 1040 to 1046.
		 */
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
		 * 1059 is the last attr value. 1060, the next number, is bool.abc_action_bar_embed_tabs.
		 */
		public static final int yearTodayStyle=1059;
	}

	/**
	 * Values 1 to 41, one per field in name order, the lowest numbers in R2. No value shown
	 * anywhere in R2 is zero or negative, so a guard such as value > 0 never filters one out.
	 */
	public static final class anim {
		/**
		 * 1 is the lowest value in R2.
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
		/**
		 * The btn_ names take 13 to 24.
		 */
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
		/**
		 * The pickerview_ anim names take 34 to 37.
		 */
		public static final int pickerview_dialog_scale_in=34;
		public static final int pickerview_dialog_scale_out=35;
		public static final int pickerview_slide_in_bottom=36;
		public static final int pickerview_slide_out_bottom=37;
		public static final int push_scale_in=38;
		public static final int push_scale_out=39;
		public static final int roll_text_in=40;
		/**
		 * 41 is the last anim value. 42 is array.occupation.
		 */
		public static final int roll_text_out=41;
	}

	/**
	 * A single value, 42, placed between anim's 41 and attr's 43.
	 */
	public static final class array {
		public static final int occupation=42;
	}
}
