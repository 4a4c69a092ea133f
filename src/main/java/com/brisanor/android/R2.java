package com.brisanor.android;

/**
 * Every field below is a compile-time constant, so javac copies its number into each class that
 * reads it. Changing a value here without recompiling those classes leaves them holding the old
 * number.
 */
public final class R2 {
	/**
	 * Values are unique across the whole nested class, even where two names share a suffix.
	 * Lookups go by name, so the order of the declarations has no meaning and reordering them
	 * changes nothing.
	 */
	public static final class styleable {
		/**
		 * The Constraint_ numbers are not contiguous. This one is 5031, the next is 5047, and
		 * several values between 5049 and 5055 have no field. Code must not step from one constant
		 * to another by arithmetic.
		 */
		public static final int Constraint_android_visibility = 5031;
		public static final int Constraint_android_scaleX = 5047;
		public static final int Constraint_android_scaleY = 5048;
		public static final int Constraint_android_transformPivotX = 5043;
		public static final int Constraint_android_transformPivotY = 5044;
		public static final int Constraint_android_translationX = 5045;
		public static final int Constraint_android_translationY = 5046;
		/**
		 * At 5054 this sits out of step with its neighbours: the next name jumps to 5056, and 5055
		 * has no field.
		 */
		public static final int Constraint_android_translationZ = 5054;
		public static final int Constraint_animate_relativeTo = 5056;
		/**
		 * Constraint_ and Layout_ repeat many suffixes with different numbers, for example
		 * Constraint_barrierDirection is 5058 and Layout_barrierDirection is 5044. Picking the
		 * wrong prefix compiles fine but yields the other number.
		 */
		public static final int Constraint_barrierAllowsGoneWidgets = 5057;
		public static final int Constraint_barrierDirection = 5058;
		public static final int Constraint_barrierMargin = 5059;
		public static final int Constraint_chainUseRtl = 5060;
		public static final int Constraint_constraint_referenced_ids = 5061;
		public static final int Constraint_constraint_referenced_tags = 5062;
		public static final int Constraint_drawPath = 5063;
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
		public static final int Constraint_layout_editor_absoluteX = 5124;
		public static final int Constraint_layout_editor_absoluteY = 5125;
		public static final int Constraint_layout_goneMarginBottom = 5126;
		public static final int Constraint_layout_goneMarginEnd = 5127;
		public static final int Constraint_layout_goneMarginLeft = 5128;
		public static final int Constraint_layout_goneMarginRight = 5129;
		public static final int Constraint_layout_goneMarginStart = 5130;
		public static final int Constraint_layout_goneMarginTop = 5131;
		public static final int Constraint_motionProgress = 5132;
		public static final int Constraint_motionStagger = 5133;
		public static final int Constraint_pathMotionArc = 5134;
		public static final int Constraint_pivotAnchor = 5135;
		public static final int Constraint_transitionEasing = 5136;
		public static final int Constraint_transitionPathRotate = 5137;
		public static final int Constraint_visibilityMode = 5138;
		/**
		 * Within the CoordinatorLayout_Layout_ group the numbers are out of declaration order.
		 * layout_keyline is 5352, declared between 5347 and 5348, so the source order cannot be
		 * used to infer a value.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 5346;
		public static final int CoordinatorLayout_Layout_layout_anchor = 5347;
		public static final int CoordinatorLayout_Layout_layout_keyline = 5352;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5348;
		public static final int CoordinatorLayout_Layout_layout_behavior = 5349;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5350;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5351;
		/**
		 * The group's own keylines and statusBarBackground are 5344 and 5345. They are lower than
		 * the _Layout_ entries above even though they are declared after them.
		 */
		public static final int CoordinatorLayout_keylines = 5344;
		public static final int CoordinatorLayout_statusBarBackground = 5345;
		public static final int CustomAttribute_attributeName = 5353;
		public static final int CustomAttribute_customBoolean = 5354;
		public static final int CustomAttribute_customColorDrawableValue = 5355;
		public static final int CustomAttribute_customColorValue = 5356;
		public static final int CustomAttribute_customDimension = 5357;
		public static final int CustomAttribute_customFloatValue = 5358;
		public static final int CustomAttribute_customIntegerValue = 5359;
		public static final int CustomAttribute_customPixelDimension = 5360;
		public static final int CustomAttribute_customStringValue = 5361;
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
		public static final int DrawerArrowToggle_arrowHeadLength = 5374;
		public static final int DrawerArrowToggle_arrowShaftLength = 5375;
		public static final int DrawerArrowToggle_barLength = 5376;
		public static final int DrawerArrowToggle_color = 5377;
		public static final int DrawerArrowToggle_drawableSize = 5378;
		public static final int DrawerArrowToggle_gapBetweenBars = 5379;
		public static final int DrawerArrowToggle_spinBars = 5380;
		public static final int DrawerArrowToggle_thickness = 5381;
		/**
		 * ExtendedFloatingActionButton_elevation is 5382 and FloatingActionButton_elevation is
		 * 5393. Equal suffixes do not mean equal values.
		 */
		public static final int ExtendedFloatingActionButton_elevation = 5382;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 5383;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 5384;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 5385;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5386;
		/**
		 * The _Behavior_Layout_ names carry the preceding group's prefix but have their own
		 * numbers, 5387 and 5388. They follow directly after the shrinkMotionSpec value.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5387;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5388;
		public static final int FloatingActionButton_android_enabled = 5389;
		public static final int FloatingActionButton_backgroundTint = 5390;
		public static final int FloatingActionButton_backgroundTintMode = 5391;
		public static final int FloatingActionButton_borderWidth = 5392;
		public static final int FloatingActionButton_elevation = 5393;
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 5394;
		public static final int FloatingActionButton_fabCustomSize = 5395;
		public static final int FloatingActionButton_fabSize = 5396;
		public static final int FloatingActionButton_hideMotionSpec = 5397;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5398;
		public static final int FloatingActionButton_maxImageSize = 5399;
		public static final int FloatingActionButton_pressedTranslationZ = 5400;
		public static final int FloatingActionButton_rippleColor = 5401;
		public static final int FloatingActionButton_shapeAppearance = 5402;
		public static final int FloatingActionButton_shapeAppearanceOverlay = 5403;
		public static final int FloatingActionButton_showMotionSpec = 5404;
		public static final int FloatingActionButton_useCompatPadding = 5405;
		/**
		 * This shares the behavior_autoHide suffix with the extended variant, but the number is
		 * 5406 rather than 5387.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5406;
		public static final int FlowLayout_itemSpacing = 5407;
		public static final int FlowLayout_lineSpacing = 5408;
		public static final int FontFamily_fontProviderAuthority = 5409;
		public static final int FontFamily_fontProviderCerts = 5410;
		public static final int FontFamily_fontProviderFetchStrategy = 5411;
		public static final int FontFamily_fontProviderFetchTimeout = 5412;
		public static final int FontFamily_fontProviderPackage = 5413;
		public static final int FontFamily_fontProviderQuery = 5414;
		/**
		 * The android_ and plain variants of the same attribute differ. For example,
		 * FontFamilyFont_android_font is 5415 and FontFamilyFont_font is 5420.
		 */
		public static final int FontFamilyFont_android_font = 5415;
		public static final int FontFamilyFont_android_fontWeight = 5416;
		public static final int FontFamilyFont_android_fontStyle = 5417;
		public static final int FontFamilyFont_android_ttcIndex = 5418;
		public static final int FontFamilyFont_android_fontVariationSettings = 5419;
		public static final int FontFamilyFont_font = 5420;
		public static final int FontFamilyFont_fontStyle = 5421;
		public static final int FontFamilyFont_fontVariationSettings = 5422;
		public static final int FontFamilyFont_fontWeight = 5423;
		public static final int FontFamilyFont_ttcIndex = 5424;
		public static final int ForegroundLinearLayout_android_foreground = 5425;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 5426;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 5427;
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
		public static final int GradientColorItem_android_color = 5440;
		public static final int GradientColorItem_android_offset = 5441;
		public static final int ImageFilterView_altSrc = 5442;
		public static final int ImageFilterView_brightness = 5443;
		public static final int ImageFilterView_contrast = 5444;
		public static final int ImageFilterView_crossfade = 5445;
		public static final int ImageFilterView_overlay = 5446;
		public static final int ImageFilterView_round = 5447;
		public static final int ImageFilterView_roundPercent = 5448;
		public static final int ImageFilterView_saturation = 5449;
		public static final int ImageFilterView_warmth = 5450;
		public static final int Insets_paddingBottomSystemWindowInsets = 5451;
		public static final int Insets_paddingLeftSystemWindowInsets = 5452;
		public static final int Insets_paddingRightSystemWindowInsets = 5453;
		/**
		 * The KeyAttribute_ numbers follow a different order from the declarations. android_alpha
		 * is 5454, android_elevation 5465, the rotation entries 5461 to 5463, and the scale
		 * entries 5459 and 5460. The whole block still spans 5454 to 5471 without a gap.
		 */
		public static final int KeyAttribute_android_alpha = 5454;
		public static final int KeyAttribute_android_elevation = 5465;
		public static final int KeyAttribute_android_rotation = 5461;
		public static final int KeyAttribute_android_rotationX = 5462;
		public static final int KeyAttribute_android_rotationY = 5463;
		public static final int KeyAttribute_android_scaleX = 5459;
		public static final int KeyAttribute_android_scaleY = 5460;
		public static final int KeyAttribute_android_transformPivotX = 5455;
		public static final int KeyAttribute_android_transformPivotY = 5456;
		public static final int KeyAttribute_android_translationX = 5457;
		public static final int KeyAttribute_android_translationY = 5458;
		public static final int KeyAttribute_android_translationZ = 5464;
		public static final int KeyAttribute_curveFit = 5466;
		public static final int KeyAttribute_framePosition = 5467;
		public static final int KeyAttribute_motionProgress = 5468;
		public static final int KeyAttribute_motionTarget = 5469;
		public static final int KeyAttribute_transitionEasing = 5470;
		public static final int KeyAttribute_transitionPathRotate = 5471;
		/**
		 * KeyCycle_ uses the same scrambled order as KeyAttribute_ but with its own range, 5472 to
		 * 5491. Matching suffixes across the Key groups never share a number.
		 */
		public static final int KeyCycle_android_alpha = 5472;
		public static final int KeyCycle_android_elevation = 5481;
		public static final int KeyCycle_android_rotation = 5477;
		public static final int KeyCycle_android_rotationX = 5478;
		public static final int KeyCycle_android_rotationY = 5479;
		public static final int KeyCycle_android_scaleX = 5475;
		public static final int KeyCycle_android_scaleY = 5476;
		public static final int KeyCycle_android_translationX = 5473;
		public static final int KeyCycle_android_translationY = 5474;
		public static final int KeyCycle_android_translationZ = 5480;
		public static final int KeyCycle_curveFit = 5482;
		public static final int KeyCycle_framePosition = 5483;
		public static final int KeyCycle_motionProgress = 5484;
		public static final int KeyCycle_motionTarget = 5485;
		public static final int KeyCycle_transitionEasing = 5486;
		public static final int KeyCycle_transitionPathRotate = 5487;
		public static final int KeyCycle_waveOffset = 5488;
		public static final int KeyCycle_wavePeriod = 5489;
		public static final int KeyCycle_waveShape = 5490;
		public static final int KeyCycle_waveVariesBy = 5491;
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
		 * KeyTimeCycle_ repeats the pattern over 5504 to 5523. waveDecay exists only here and not
		 * in KeyCycle_.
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
		public static final int KeyTimeCycle_waveDecay = 5520;
		public static final int KeyTimeCycle_waveOffset = 5521;
		public static final int KeyTimeCycle_wavePeriod = 5522;
		public static final int KeyTimeCycle_waveShape = 5523;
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
		 * In the Layout_ group the margin entries are not numbered in declaration order.
		 * marginBottom is 5540, while marginStart and marginEnd are 5541 and 5542.
		 */
		public static final int Layout_android_orientation = 5534;
		public static final int Layout_android_layout_width = 5535;
		public static final int Layout_android_layout_height = 5536;
		public static final int Layout_android_layout_marginLeft = 5537;
		public static final int Layout_android_layout_marginTop = 5538;
		public static final int Layout_android_layout_marginRight = 5539;
		/**
		 * marginStart is 5541, which is one above marginBottom declared two lines further down.
		 */
		public static final int Layout_android_layout_marginStart = 5541;
		public static final int Layout_android_layout_marginEnd = 5542;
		public static final int Layout_android_layout_marginBottom = 5540;
		/**
		 * From here to 5597 the Layout_ entries repeat the Constraint_ suffixes, offset by a fixed
		 * amount. For example, barrierAllowsGoneWidgets is 5057 in Constraint_ and 5543 here, a
		 * difference of 486. Only the shown pairs bear this out, so do not derive one group's
		 * value from the other.
		 */
		public static final int Layout_barrierAllowsGoneWidgets = 5543;
		public static final int Layout_barrierDirection = 5544;
		public static final int Layout_barrierMargin = 5545;
		public static final int Layout_chainUseRtl = 5546;
		public static final int Layout_constraint_referenced_ids = 5547;
		public static final int Layout_constraint_referenced_tags = 5548;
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
		public static final int Layout_layout_constraintStart_toStartOf = 5579;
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
		public static final int Layout_layout_goneMarginTop = 5597;
		/**
		 * The min and max size entries have no Constraint_ counterpart shown and continue the run
		 * to 5601.
		 */
		public static final int Layout_maxHeight = 5598;
		public static final int Layout_maxWidth = 5599;
		public static final int Layout_minHeight = 5600;
		public static final int Layout_minWidth = 5601;
		/**
		 * The LinearLayoutCompat_ entries run 5602 to 5606, then LinearLayoutCompat_Layout_
		 * resumes at 5611. The numbers 5607 to 5610 have no field here.
		 */
		public static final int LinearLayoutCompat_android_gravity = 5602;
		public static final int LinearLayoutCompat_android_orientation = 5603;
		public static final int LinearLayoutCompat_android_baselineAligned = 5604;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5605;
		public static final int LinearLayoutCompat_android_weightSum = 5606;
		/**
		 * The _Layout_ subgroup starts at 5611, so layout_gravity here differs from
		 * CoordinatorLayout_Layout_android_layout_gravity, which is 5346.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5611;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 5612;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 5613;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 5614;
	}
}
