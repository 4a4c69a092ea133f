package com.brisanor.android;

/**
 * Holds only constants and no methods. Both this class and its nested class are final, so neither
 * can be subclassed. Every value is a plain int, so the compiler will not catch one of these being
 * passed where some other kind of int number is expected.
 */
public final class R2 {

    /**
     * Every field below is a static final int with a literal initializer, which makes each a
     * compile-time constant. Java copies the number straight into any class that reads it. A class
     * compiled against an old value keeps that old number until it is recompiled, so changing a
     * value here means rebuilding every user. Because they are constant expressions, these fields
     * are also legal as annotation arguments and as switch case labels.
     */
    public final static class style {

        /**
         * No two constants in this class share a value. A duplicate would make two case labels in
         * one switch over these names fail to compile. Any new or edited entry has to keep every
         * number distinct.
         */
        public final static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3985;

        public final static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3986;

        public final static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3987;

        /**
         * Declaration order does not follow value: this field is 4010, and the next two are 4011
         * and 4012, yet they come before Base_V14_Theme_MaterialComponents at 4001. Reordering
         * these lines changes nothing, since only the literal on each line counts.
         */
        public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4010;

        public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4011;

        public final static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4012;

        public final static int Base_V14_Theme_MaterialComponents = 4001;

        public final static int Base_V14_Theme_MaterialComponents_Bridge = 4002;

        public final static int Base_V14_Theme_MaterialComponents_Dialog = 4003;

        public final static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4004;

        public final static int Base_V14_Theme_MaterialComponents_Light = 4005;

        public final static int Base_V14_Theme_MaterialComponents_Light_Bridge = 4006;

        public final static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4007;

        public final static int Base_V14_Theme_MaterialComponents_Light_Dialog = 4008;

        public final static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4009;

        public final static int Base_V21_ThemeOverlay_AppCompat_Dialog = 4021;

        public final static int Base_V21_Theme_AppCompat = 4013;

        public final static int Base_V21_Theme_AppCompat_Dialog = 4014;

        public final static int Base_V21_Theme_AppCompat_Light = 4015;

        public final static int Base_V21_Theme_AppCompat_Light_Dialog = 4016;

        public final static int Base_V21_Theme_MaterialComponents = 4017;

        public final static int Base_V21_Theme_MaterialComponents_Dialog = 4018;

        public final static int Base_V21_Theme_MaterialComponents_Light = 4019;

        public final static int Base_V21_Theme_MaterialComponents_Light_Dialog = 4020;

        public final static int Base_V22_Theme_AppCompat = 4022;

        public final static int Base_V22_Theme_AppCompat_Light = 4023;

        public final static int Base_V23_Theme_AppCompat = 4024;

        public final static int Base_V23_Theme_AppCompat_Light = 4025;

        public final static int Base_V26_Theme_AppCompat = 4026;

        public final static int Base_V26_Theme_AppCompat_Light = 4027;

        public final static int Base_V26_Widget_AppCompat_Toolbar = 4028;

        public final static int Base_V28_Theme_AppCompat = 4029;

        public final static int Base_V28_Theme_AppCompat_Light = 4030;

        public final static int Base_V7_ThemeOverlay_AppCompat_Dialog = 4035;

        public final static int Base_V7_Theme_AppCompat = 4031;

        public final static int Base_V7_Theme_AppCompat_Dialog = 4032;

        public final static int Base_V7_Theme_AppCompat_Light = 4033;

        public final static int Base_V7_Theme_AppCompat_Light_Dialog = 4034;

        public final static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4036;

        public final static int Base_V7_Widget_AppCompat_EditText = 4037;

        public final static int Base_V7_Widget_AppCompat_Toolbar = 4038;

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

        public final static int Base_Widget_AppCompat_Button = 4050;

        /**
         * Another spot where name order and value order differ: ButtonBar is 4056 and sits ahead
         * of Button_Borderless at 4051. Code that walks these constants must not expect the
         * numbers to rise line by line.
         */
        public final static int Base_Widget_AppCompat_ButtonBar = 4056;

        public final static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4057;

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

        public final static int Base_Widget_MaterialComponents_TextView = 4108;

        public final static int CaptureTheme = 4110;

        public final static int CardView = 4111;

        public final static int CardView_Dark = 4112;

        public final static int CardView_Light = 4113;

        public final static int EmptyTheme = 4114;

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

        public final static int Matisse_Dracula = 4125;

        public final static int Matisse_Zhihu = 4126;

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

        public final static int PopWindowAnimStyle = 4141;

        public final static int Popup_Dracula = 4142;

        public final static int Popup_Zhihu = 4143;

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

        public final static int ShapeAppearance_MaterialComponents = 4161;

        public final static int ShapeAppearance_MaterialComponents_LargeComponent = 4162;

        public final static int ShapeAppearance_MaterialComponents_MediumComponent = 4163;

        public final static int ShapeAppearance_MaterialComponents_SmallComponent = 4164;

        public final static int ShapeAppearance_MaterialComponents_Test = 4165;

        public final static int ShapeAppearance_MaterialComponents_Tooltip = 4166;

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

        public final static int SmartRefreshStyle = 4182;

        public final static int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 4183;

        public final static int Test_Theme_MaterialComponents_MaterialCalendar = 4184;

        public final static int Test_Widget_MaterialComponents_MaterialCalendar = 4185;

        public final static int Test_Widget_MaterialComponents_MaterialCalendar_Day = 4186;

        public final static int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4187;

        public final static int TestStyleWithLineHeight = 4188;

        public final static int TestStyleWithLineHeightAppearance = 4189;

        public final static int TestStyleWithThemeLineHeightAttribute = 4190;

        public final static int TestStyleWithoutLineHeight = 4191;

        public final static int TestThemeWithLineHeight = 4192;

        public final static int TestThemeWithLineHeightDisabled = 4193;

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

        public final static int TextAppearance_Compat_Notification = 4242;

        public final static int TextAppearance_Compat_Notification_Info = 4243;

        public final static int TextAppearance_Compat_Notification_Line2 = 4244;

        public final static int TextAppearance_Compat_Notification_Time = 4245;

        public final static int TextAppearance_Compat_Notification_Title = 4246;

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

        public final static int TextAppearance_Widget_AppCompat_Toolbar_Title = 4276;

        /**
         * This 4402 is declared ahead of the ThemeOverlay_AppCompat group, which runs from 4355 to
         * 4366. Any lookup by number has to search every entry rather than rely on sorted values.
         */
        public final static int ThemeOverlayColorAccentRed = 4402;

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

        public final static int ThemeOverlay_MaterialComponents_ActionBar = 4366;

    }

}
