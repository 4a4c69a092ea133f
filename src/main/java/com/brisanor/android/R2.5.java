package com.brisanor.android;

// Style resource identifiers: plain integer constants used to refer to themes and widget styles.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * The compiler copies the number into every class that reads it, so a changed value reaches a
   * caller only after that caller is recompiled too. Being constant expressions, these fields can
   * also serve as switch case labels and annotation arguments, which a non-final field could not.
   */
  public static final class style {
    /**
     * Fields are listed by name, not by value. This ThemeOverlay run spans 0x110f to 0x1131, yet
     * it comes before the Theme_ run, whose values are lower (0x10b5 to 0x1102). Read a style
     * through its field name only, and rely on neither a field's position nor values rising down
     * the file.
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
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1131;
    /**
     * The Theme_ values run from 0x10b5 to 0x1102. They end below 0x110f, where the ThemeOverlay
     * run begins, so the two ranges do not overlap.
     */
    public static final int Theme_AppCompat=0x10b5;
    public static final int Theme_AppCompat_CompactMenu=0x10b6;
    public static final int Theme_AppCompat_DayNight=0x10b7;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x10b8;
    public static final int Theme_AppCompat_DayNight_Dialog=0x10b9;
    /**
     * Value order differs from name order inside a group as well. DialogWhenLarge is 0x10bc, above
     * Dialog_Alert (0x10ba) and Dialog_MinWidth (0x10bb), though it is listed before both. A range
     * test over the DayNight dialog styles must therefore end at 0x10bc, not at the last field
     * written.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x10bc;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x10ba;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x10bb;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x10bd;
    public static final int Theme_AppCompat_Dialog=0x10be;
    /**
     * The same holds for plain AppCompat dialogs: DialogWhenLarge is 0x10c1, while Dialog_Alert
     * and Dialog_MinWidth below it are 0x10bf and 0x10c0.
     */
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
    public static final int Theme_CloudMsg=0x10cb;
    public static final int Theme_Design=0x10cc;
    public static final int Theme_Design_BottomSheetDialog=0x10cd;
    public static final int Theme_Design_Light=0x10ce;
    public static final int Theme_Design_Light_BottomSheetDialog=0x10cf;
    public static final int Theme_Design_Light_NoActionBar=0x10d0;
    public static final int Theme_Design_NoActionBar=0x10d1;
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
     * DayNight_DialogWhenLarge is 0x10e3, above every DayNight_Dialog_ variant listed after it
     * (0x10dc to 0x10e2). So the last field in this group is not the highest value.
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
     * Dialog_ variants follow at 0x10e7 to 0x10ed, all below this 0x10ee despite coming later in
     * the listing.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x10ee;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x10e7;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x10e8;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x10e9;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x10ea;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x10eb;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x10ec;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x10ed;
    public static final int Theme_MaterialComponents_Light=0x10ef;
    public static final int Theme_MaterialComponents_Light_BarSize=0x10f0;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x10f1;
    public static final int Theme_MaterialComponents_Light_Bridge=0x10f2;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x10f3;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x10f4;
    public static final int Theme_MaterialComponents_Light_Dialog=0x10f5;
    /**
     * Light_DialogWhenLarge is 0x10fd. The Light_Dialog_ variants after it take 0x10f6 to 0x10fc.
     */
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
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1102;
    /**
     * Toolbar_Dracula is 0x1133, two above ThemeOverlay_MaterialComponents_Toolbar_Surface at
     * 0x1131. The numbering is not gap-free, so stepping through styles by adding one to a value
     * can land on a number that no field here holds.
     */
    public static final int Toolbar_Dracula=0x1133;
    public static final int Toolbar_Zhihu=0x1134;
    public static final int Transparent=0x1135;
    /**
     * The Widget_ values run from 0x1136 up to 0x11dd, the largest value in this class.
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
     * ButtonBar is 0x1147, one past Button_Small at 0x1146. The five Button_ variants listed after
     * it hold 0x1142 to 0x1146.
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
    public static final int Widget_Compat_NotificationActionContainer=0x117f;
    public static final int Widget_Compat_NotificationActionText=0x1180;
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
     * ChipGroup is 0x11b2, just above Chip_Filter at 0x11b1. The four Chip_ fields after it take
     * 0x11ae to 0x11b1, so the group's listing order and value order disagree.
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
     * DayTextView is 0x11c0, above Day_Invalid, Day_Selected and Day_Today (0x11bd to 0x11bf) that
     * follow it.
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
     * No two fields in this class share a value, so a switch over them has no clashing case
     * labels. An identifier can be matched to exactly one style name by equality.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x11dd;
  }
}
