package com.brisanor.android;

/**
 * Resource identifier constants for colours, booleans and attributes.
 */
public final class R2 {
  /**
   * Every value in this file is a compile-time constant, so javac copies the number into each
   * class that reads it. A changed number only reaches callers that are rebuilt; older compiled
   * classes keep using the old value.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=1060;

    public static final int abc_allow_stacked_button_bar=1061;

    public static final int abc_config_actionMenuItemAllCaps=1062;

    /**
     * This is the last bool entry at 1063. A new bool entry past it would collide with color's
     * first value, 1064, unless the colour numbers move too.
     */
    public static final int mtrl_btn_textappearance_all_caps=1063;
  }

  /**
   * Entries here are in name order, and each value is one more than the one before, from 1064 to
   * 1398 with no gaps. Code that treats these as a range, or compares two of them by order,
   * depends on that.
   */
  public static final class color {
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

    public static final int allwhite=1091;

    public static final int androidx_core_ripple_material_light=1092;

    public static final int androidx_core_secondary_text_default_material_light=1093;

    /**
     * The color value here is 1094, while attr.background below is 109. The two share a simple
     * name, so an unqualified "background" is ambiguous if both nested classes are statically
     * imported; qualify it as color.background or attr.background.
     */
    public static final int background=1094;

    public static final int background_floating_material_dark=1095;

    public static final int background_floating_material_light=1096;

    public static final int background_material_dark=1097;

    public static final int background_material_light=1098;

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

    public static final int choice_color=1121;

    /**
     * The colour names from here to color_fffaf0 are plain identifiers, and the code attaches no
     * meaning to the text after the prefix. Only the number on the right reaches callers.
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

    public static final int transparent=1364;

    public static final int viewfinder_corner=1365;

    public static final int viewfinder_frame=1366;

    public static final int viewfinder_laser=1367;

    public static final int viewfinder_mask=1368;

    public static final int viewfinder_result_point_color=1369;

    public static final int viewfinder_text_color=1370;

    public static final int white=1371;

    public static final int white_50=1372;

    public static final int white_66=1373;

    public static final int white_70=1374;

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
     * This is the last colour entry at 1398, the highest value in the file.
     */
    public static final int zhihu_primary_dark=1398;
  }

  /**
   * The attr group runs from 43 to 139, well below the bool and color groups, so attribute values
   * never overlap theirs.
   */
  public static final class attr {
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
     * The attr value here is 109, distinct from color.background (1094) despite the shared name.
     * Mixing the two up still compiles, since both are int, but it reads a different entry.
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
     * The banner_* entries take 123 through 139 in a contiguous run. Callers that pick one out by
     * number rely on their order not shifting.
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

    /**
     * This is the last attr entry at 139. The next free number after it lies below 1060, so it
     * does not touch bool or color.
     */
    public static final int banner_orientation=139;
  }
}
