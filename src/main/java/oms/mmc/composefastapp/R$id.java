/*
 * Maps each view identifier name used by the app's layouts and code to a fixed int, one public
 * static final field per name, for lookups such as findViewById and for keying per-view tags.
 * Every value shares the upper half 0x7f09, which is package byte 0x7f and type byte 0x09 in the
 * Android resource id layout. The values differ only in their low 16-bit entry index. Fields
 * appear in ASCII name order, uppercase before lowercase, and their values rise strictly in that
 * same order, so no two names share a number. The class holds no state and is only read, never
 * instantiated.
 */
package oms.mmc.composefastapp;

/**
 * Declaring the class final and giving it a private constructor makes it a pure namespace. Each
 * field is initialized with an int literal, so it is a Java compile-time constant. The compiler
 * copies the number into every class that reads it, so changing a value here without recompiling
 * those classes leaves them holding the old id.
 */
public final class R$id {
  /**
   * ALT carries entry index 0, the smallest here. Even so, the full value 0x7f090000 is positive
   * and nonzero, because the 0x7f top byte leaves the sign bit clear. No id in this class can
   * therefore equal View.NO_ID, which is -1.
   */
  public static final int ALT = 0x7f090000;

  /**
   * CTRL's entry index 0x61 is 97, a jump of 97 from ALT even though the two are listed next to
   * each other. Ids are not consecutive across names, so never derive one by adding an offset to
   * another.
   */
  public static final int CTRL = 0x7f090061;

  public static final int FUNCTION = 0x7f09008a;

  public static final int META = 0x7f090188;

  /**
   * PermissionTipTvContent sorts between META and SHIFT because ASCII puts every uppercase letter
   * before every lowercase one ('P' is 0x50, 'S' is 0x53). Its value 0x7f090238 likewise falls
   * between META's entry 0x188 and SHIFT's entry 0x253.
   */
  public static final int PermissionTipTvContent = 0x7f090238;

  public static final int PermissionTipTvTitle = 0x7f090239;

  public static final int SHIFT = 0x7f090253;

  public static final int SYM = 0x7f090257;

  public static final int accessibility_action_clickable_span = 0x7f0902a3;

  /**
   * The 32 accessibility_custom_action_N ids fill the unbroken block 0x7f0902a4 to 0x7f0902c3, but
   * they follow the string order of N, not its numeric order. So _0 is 0x2a4, _1 is 0x2a5, _10 is
   * 0x2a6, and _2 only comes at 0x2b0. Mapping an action number to its id therefore needs an
   * explicit table, such as an int array listing these fields in numeric order. Computing base
   * plus N gives a wrong id for every N from 2 up.
   */
  public static final int accessibility_custom_action_0 = 0x7f0902a4;

  public static final int accessibility_custom_action_1 = 0x7f0902a5;

  public static final int accessibility_custom_action_10 = 0x7f0902a6;

  public static final int accessibility_custom_action_11 = 0x7f0902a7;

  public static final int accessibility_custom_action_12 = 0x7f0902a8;

  public static final int accessibility_custom_action_13 = 0x7f0902a9;

  public static final int accessibility_custom_action_14 = 0x7f0902aa;

  public static final int accessibility_custom_action_15 = 0x7f0902ab;

  public static final int accessibility_custom_action_16 = 0x7f0902ac;

  public static final int accessibility_custom_action_17 = 0x7f0902ad;

  public static final int accessibility_custom_action_18 = 0x7f0902ae;

  public static final int accessibility_custom_action_19 = 0x7f0902af;

  /**
   * _2 sits 11 entries after _1 (0x2b0 minus 0x2a5) because _10 through _19 take 0x2a6 to 0x2af in
   * between.
   */
  public static final int accessibility_custom_action_2 = 0x7f0902b0;

  public static final int accessibility_custom_action_20 = 0x7f0902b1;

  public static final int accessibility_custom_action_21 = 0x7f0902b2;

  public static final int accessibility_custom_action_22 = 0x7f0902b3;

  public static final int accessibility_custom_action_23 = 0x7f0902b4;

  public static final int accessibility_custom_action_24 = 0x7f0902b5;

  public static final int accessibility_custom_action_25 = 0x7f0902b6;

  public static final int accessibility_custom_action_26 = 0x7f0902b7;

  public static final int accessibility_custom_action_27 = 0x7f0902b8;

  public static final int accessibility_custom_action_28 = 0x7f0902b9;

  public static final int accessibility_custom_action_29 = 0x7f0902ba;

  public static final int accessibility_custom_action_3 = 0x7f0902bb;

  public static final int accessibility_custom_action_30 = 0x7f0902bc;

  public static final int accessibility_custom_action_31 = 0x7f0902bd;

  public static final int accessibility_custom_action_4 = 0x7f0902be;

  public static final int accessibility_custom_action_5 = 0x7f0902bf;

  public static final int accessibility_custom_action_6 = 0x7f0902c0;

  public static final int accessibility_custom_action_7 = 0x7f0902c1;

  public static final int accessibility_custom_action_8 = 0x7f0902c2;

  /**
   * _9 ends the block at 0x2c3, since it sorts after _8 and after every two-digit suffix. The very
   * next entry, action0 at 0x2c4, begins a different name group with no link to the actions above.
   */
  public static final int accessibility_custom_action_9 = 0x7f0902c3;

  /**
   * action0 (0x2c4) and action_bar (0x2c8) differ by 4 even though they are adjacent in this
   * listing. action0 comes first because '0' (0x30) sorts before '_' (0x5f).
   */
  public static final int action0 = 0x7f0902c4;

  public static final int action_bar = 0x7f0902c8;

  public static final int action_bar_activity_content = 0x7f0902c9;

  public static final int action_bar_container = 0x7f0902ca;

  public static final int action_bar_root = 0x7f0902cb;

  public static final int action_bar_spinner = 0x7f0902cc;

  public static final int action_bar_subtitle = 0x7f0902cd;

  public static final int action_bar_title = 0x7f0902ce;

  public static final int action_container = 0x7f0902cf;

  public static final int action_context_bar = 0x7f0902d0;

  public static final int action_divider = 0x7f0902d1;

  public static final int action_image = 0x7f0902d2;

  public static final int action_menu_divider = 0x7f0902d3;

  public static final int action_menu_presenter = 0x7f0902d4;

  public static final int action_mode_bar = 0x7f0902d5;

  public static final int action_mode_bar_stub = 0x7f0902d6;

  public static final int action_mode_close_button = 0x7f0902d7;

  public static final int action_settings = 0x7f0902d8;

  public static final int action_text = 0x7f0902d9;

  public static final int actions = 0x7f0902da;

  public static final int activity_chooser_view_content = 0x7f0902db;

  public static final int add = 0x7f0902dc;

  /**
   * alc_timepick_hour is 0x2e0 and alc_timepick_minute is 0x2e2, so even ids whose names sort side
   * by side may skip a value. Treat every number as opaque and refer to it only by its field.
   */
  public static final int alc_timepick_day = 0x7f0902df;

  public static final int alc_timepick_hour = 0x7f0902e0;

  public static final int alc_timepick_minute = 0x7f0902e2;

  public static final int alc_timepick_month = 0x7f0902e3;

  public static final int alc_timepick_type = 0x7f0902e4;

  public static final int alc_timepick_year = 0x7f0902e5;

  public static final int alertTitle = 0x7f0902e6;

  public static final int always = 0x7f0902ea;

  /**
   * Fields with no obvious layout element behind them are still ordinary ids. View.setTag(int,
   * Object) only accepts keys that are application resource ids and throws
   * IllegalArgumentException otherwise. Values carrying the 0x7f package byte, as every field here
   * does, pass that check.
   */
  public static final int androidx_compose_ui_view_composition_context = 0x7f0902eb;

  public static final int async = 0x7f0902f2;

  public static final int auto = 0x7f0902f4;

  /**
   * The eight auto_track_tag_view_ ids run consecutively from 0x2f8 to 0x2ff. Because they are
   * distinct keys, each can hold its own setTag value on the same View without replacing the
   * others. Reusing one key for two purposes would make the later setTag overwrite the earlier
   * one.
   */
  public static final int auto_track_tag_view_activity = 0x7f0902f8;

  public static final int auto_track_tag_view_fragment_custom_title = 0x7f0902f9;

  public static final int auto_track_tag_view_fragment_name = 0x7f0902fa;

  public static final int auto_track_tag_view_id = 0x7f0902fb;

  public static final int auto_track_tag_view_ignored = 0x7f0902fc;

  public static final int auto_track_tag_view_name = 0x7f0902fd;

  public static final int auto_track_tag_view_onclick_timestamp = 0x7f0902fe;

  public static final int auto_track_tag_view_properties = 0x7f0902ff;

  public static final int base_container = 0x7f090305;

  public static final int beginning = 0x7f09030a;

  public static final int blocking = 0x7f09030c;

  public static final int both = 0x7f09030d;

  public static final int bottom = 0x7f09030e;

  /**
   * Distinct constant values let these ids appear as case labels in one switch over View.getId().
   * btn_cancel (0x317), btn_colse (0x318) and btn_ok (0x31b) each select their own branch and can
   * never collide.
   */
  public static final int btn_cancel = 0x7f090317;

  public static final int btn_colse = 0x7f090318;

  public static final int btn_goNewlingji = 0x7f090319;

  public static final int btn_ok = 0x7f09031b;

  public static final int buttonPanel = 0x7f09031d;

  public static final int cancel_action = 0x7f090321;

  public static final int center = 0x7f090324;

  public static final int center_horizontal = 0x7f090328;

  public static final int center_layout = 0x7f090329;

  public static final int center_vertical = 0x7f09032a;

  /**
   * checkBox1 (0x32e) and checkbox (0x330) are different ids. Java field names are case-sensitive,
   * so choosing the wrong one still compiles. findViewById then looks for the other view and
   * returns null when the layout has none with that id.
   */
  public static final int checkBox1 = 0x7f09032e;

  public static final int checkbox = 0x7f090330;

  public static final int checked = 0x7f090331;

  public static final int chronometer = 0x7f090332;

  public static final int close_button = 0x7f09033a;

  public static final int collapseActionView = 0x7f09033c;

  /**
   * Ids sharing the com_velviria_ prefix occupy the unbroken run 0x33d to 0x359 only because their
   * names sort together. Nothing in this class relates them otherwise, and each must be named
   * individually when used.
   */
  public static final int com_velviria_frame_container = 0x7f09033d;

  public static final int com_velviria_pay_button = 0x7f09033e;

  public static final int com_velviria_pay_button_retry = 0x7f09033f;

  public static final int com_velviria_pay_choice_listview = 0x7f090340;

  public static final int com_velviria_pay_coupon_title = 0x7f090341;

  public static final int com_velviria_pay_duct_debug_info = 0x7f090342;

  public static final int com_velviria_pay_duct_money = 0x7f090343;

  public static final int com_velviria_pay_duct_money_layout = 0x7f090344;

  public static final int com_velviria_pay_duct_money_layout2 = 0x7f090345;

  public static final int com_velviria_pay_duct_name = 0x7f090346;

  public static final int com_velviria_pay_duct_number = 0x7f090347;

  public static final int com_velviria_pay_load_layout = 0x7f090348;

  public static final int com_velviria_pay_mode_description = 0x7f090349;

  public static final int com_velviria_pay_mode_icon_img = 0x7f09034a;

  public static final int com_velviria_pay_mode_name = 0x7f09034b;

  public static final int com_velviria_pay_mode_rbtn = 0x7f09034c;

  public static final int com_velviria_pay_mode_recommend = 0x7f09034d;

  public static final int com_velviria_pay_one_layout = 0x7f09034e;

  public static final int com_velviria_pay_prize_layout = 0x7f09034f;

  public static final int com_velviria_pay_pro_detail = 0x7f090350;

  public static final int com_velviria_pay_suc_layout = 0x7f090351;

  public static final int com_velviria_pay_suc_pro_name = 0x7f090352;

  public static final int com_velviria_pay_tv_count_time = 0x7f090353;

  public static final int com_velviria_pay_tv_coupon_price = 0x7f090354;

  public static final int com_velviria_pay_tv_final_price = 0x7f090355;

  public static final int com_velviria_pay_tv_original_price = 0x7f090356;

  public static final int com_velviria_pay_tv_time_limit_price = 0x7f090357;

  public static final int com_velviria_pay_tv_time_tip = 0x7f090358;

  public static final int com_velviria_prize_button = 0x7f090359;

  public static final int compose_view_saveable_id_tag = 0x7f09035a;

  public static final int consume_window_insets_tag = 0x7f09035e;

  /**
   * Generic names such as container (0x35f) and content (0x360) each stand for one id across the
   * whole app. Any layouts that give a view this name share the same number. findViewById from a
   * high ancestor therefore returns whichever matching view its depth-first search meets first.
   */
  public static final int container = 0x7f09035f;

  public static final int content = 0x7f090360;

  public static final int contentPanel = 0x7f090361;

  public static final int coordinator = 0x7f090364;

  public static final int custom = 0x7f09036a;

  public static final int customPanel = 0x7f09036b;

  public static final int dataBinding = 0x7f09036e;

  public static final int datePicker = 0x7f09036f;

  public static final int date_text = 0x7f090371;

  public static final int day = 0x7f090372;

  public static final int decor_content_parent = 0x7f090375;

  public static final int default_activity_button = 0x7f090376;

  public static final int design_bottom_sheet = 0x7f090379;

  public static final int design_menu_item_action_area = 0x7f09037a;

  public static final int design_menu_item_action_area_stub = 0x7f09037b;

  public static final int design_menu_item_text = 0x7f09037c;

  public static final int design_navigation_view = 0x7f09037d;

  public static final int diagrams_layout = 0x7f09037e;

  public static final int dialog_button = 0x7f09037f;

  public static final int dialog_checkbox = 0x7f090380;

  public static final int dialog_message_text = 0x7f090381;

  public static final int disableHome = 0x7f090384;

  public static final int edit_query = 0x7f09039b;

  public static final int end = 0x7f0903a1;

  public static final int end_padder = 0x7f0903a3;

  public static final int expand_activities_button = 0x7f0903a8;

  public static final int expanded_menu = 0x7f0903a9;

  public static final int fill = 0x7f0903ac;

  public static final int fixed = 0x7f0903b5;

  public static final int forever = 0x7f0903b8;

  public static final int fragment_container_view_tag = 0x7f0903b9;

  /**
   * The six g_alertdialog_ ids take consecutive entries 0x3be to 0x3c3. As with the com_velviria_ run,
   * this only reflects sort order.
   */
  public static final int g_alertdialog_content_layout = 0x7f0903be;

  public static final int g_alertdialog_left_btn = 0x7f0903bf;

  public static final int g_alertdialog_message_text = 0x7f0903c0;

  public static final int g_alertdialog_neutral_btn = 0x7f0903c1;

  public static final int g_alertdialog_right_btn = 0x7f0903c2;

  public static final int g_alertdialog_title_text = 0x7f0903c3;

  public static final int ghost_view = 0x7f0903c4;

  public static final int group_divider = 0x7f0903ca;

  public static final int h_line = 0x7f0903cd;

  public static final int hide_in_inspector_tag = 0x7f0903d4;

  public static final int hierarchy = 0x7f0903d6;

  public static final int home = 0x7f0903d7;

  public static final int homeAsUp = 0x7f0903d8;

  public static final int icon = 0x7f0903dc;

  public static final int icon_group = 0x7f0903dd;

  public static final int id_content = 0x7f0903df;

  public static final int id_flowlayout = 0x7f0903e0;

  public static final int id_title = 0x7f0903e1;

  public static final int ifRoom = 0x7f0903e2;

  public static final int image = 0x7f0903e5;

  public static final int info = 0x7f0903e9;

  public static final int inspection_slot_table_set = 0x7f0903ea;

  public static final int isexpand = 0x7f0903ee;

  public static final int italic = 0x7f0903ef;

  public static final int item_touch_helper_previous_elevation = 0x7f0903f0;

  public static final int iv_close = 0x7f0903f1;

  public static final int iv_network_gprs_anim = 0x7f0903f3;

  public static final int iv_network_wifi_anim = 0x7f0903f4;

  public static final int lay_btn = 0x7f0903fe;

  public static final int layout_webview = 0x7f090403;

  public static final int left = 0x7f090404;

  public static final int line1 = 0x7f090408;

  public static final int line3 = 0x7f090409;

  public static final int linearLayout_bg = 0x7f09040b;

  public static final int lineview = 0x7f09040c;

  public static final int lineview2 = 0x7f09040d;

  /**
   * lingji_prize_linearlayout jumps to 0x47b from lineview2's 0x40d, a gap of 0x6e, or 110
   * entries. The rising order of values still holds across the jump.
   */
  public static final int lingji_prize_linearlayout = 0x7f09047b;

  public static final int lingji_prize_listview = 0x7f09047c;

  public static final int lingji_prize_listview_item_container = 0x7f09047d;

  public static final int lingji_prize_listview_item_date = 0x7f09047e;

  public static final int lingji_prize_listview_item_icon = 0x7f09047f;

  public static final int lingji_prize_listview_item_title = 0x7f090480;

  public static final int lingji_prize_listview_item_use = 0x7f090481;

  public static final int lingji_prize_rotate_header = 0x7f090482;

  public static final int lingji_reload_lay = 0x7f090483;

  public static final int linkContent = 0x7f090484;

  public static final int listMode = 0x7f090485;

  public static final int list_item = 0x7f090486;

  public static final int load_more_list_view_container = 0x7f090488;

  public static final int load_more_load_end_view = 0x7f090489;

  public static final int load_more_load_fail_view = 0x7f09048a;

  public static final int load_more_load_wait_view = 0x7f09048b;

  public static final int load_more_loading_view = 0x7f09048c;

  public static final int loading_progress = 0x7f09048e;

  public static final int loading_text = 0x7f09048f;

  public static final int lunar_date_confirm_btn = 0x7f090493;

  public static final int lunar_date_day = 0x7f090494;

  public static final int lunar_date_lunar_radiobtn = 0x7f090495;

  public static final int lunar_date_month = 0x7f090496;

  public static final int lunar_date_radiogroup = 0x7f090497;

  public static final int lunar_date_solar_radiobtn = 0x7f090499;

  public static final int lunar_date_time = 0x7f09049a;

  public static final int lunar_date_type = 0x7f09049c;

  public static final int lunar_date_year = 0x7f09049d;

  /**
   * lunar_datepicker_view (0x49e) and lundar_date_picker (0x49f) are separate ids despite their
   * similar names. A view found under one is never returned for the other.
   */
  public static final int lunar_datepicker_view = 0x7f09049e;

  public static final int lundar_date_picker = 0x7f09049f;

  public static final int luopan_imageview = 0x7f0904a0;

  public static final int masked = 0x7f0904a4;

  public static final int media_actions = 0x7f0904bc;

  public static final int message = 0x7f0904bd;

  public static final int middle = 0x7f0904be;

  public static final int mini = 0x7f0904bf;

  public static final int mm_ad_modul_bottom_item_button = 0x7f0904c0;

  public static final int mm_ad_modul_simple_icon = 0x7f0904c1;

  public static final int mm_ad_modul_simple_text = 0x7f0904c2;

  public static final int mmwidget_dialog_title_text = 0x7f0904c3;

  public static final int mmwidget_message_text = 0x7f0904c4;

  public static final int mmwidget_multi_pay_button = 0x7f0904c5;

  public static final int mmwidget_multi_pay_checkbox = 0x7f0904c6;

  public static final int mmwidget_multi_pay_discount_money_text = 0x7f0904c7;

  public static final int mmwidget_multi_pay_flag_img = 0x7f0904c8;

  public static final int mmwidget_multi_pay_list = 0x7f0904c9;

  public static final int mmwidget_multi_pay_money_text = 0x7f0904ca;

  public static final int mmwidget_multi_pay_title_text = 0x7f0904cb;

  public static final int month = 0x7f0904cc;

  /**
   * The step from month (0x4cc) to multiply (0x4eb) skips 0x1f, that is 31 entries, another sign
   * that the spacing between neighbours carries no meaning.
   */
  public static final int multiply = 0x7f0904eb;

  public static final int navigation_header_container = 0x7f0904f2;

  public static final int never = 0x7f0904f3;

  public static final int none = 0x7f0904fa;

  public static final int normal = 0x7f0904fb;

  public static final int notification_background = 0x7f0904fe;

  public static final int notification_large_icon = 0x7f0904ff;

  public static final int notification_main_column = 0x7f090500;

  public static final int notification_main_column_container = 0x7f090501;

  public static final int notification_small_icon = 0x7f090502;

  public static final int notification_text = 0x7f090503;

  public static final int notification_title = 0x7f090504;

  public static final int notify_icon_img = 0x7f090505;

  public static final int notify_message_text = 0x7f090506;

  public static final int notify_percent_text = 0x7f090507;

  public static final int notify_progressbar = 0x7f090508;

  public static final int notify_title_text = 0x7f090509;

  public static final int notify_top_layout = 0x7f09050a;

  /**
   * off (0x50b) and on (0x529) hold id numbers like every other field, not boolean flags; neither
   * is 0 or 1.
   */
  public static final int off = 0x7f09050b;

  public static final int oms_mmc_ads_size = 0x7f09050c;

  public static final int oms_mmc_alipay_layout = 0x7f09050d;

  public static final int oms_mmc_base_container_layout = 0x7f09050e;

  public static final int oms_mmc_base_layout = 0x7f09050f;

  public static final int oms_mmc_bottom_banner_layout = 0x7f090510;

  public static final int oms_mmc_bottom_layout = 0x7f090511;

  public static final int oms_mmc_bottom_mm_adview = 0x7f090512;

  public static final int oms_mmc_bottom_mmbottombarview = 0x7f090513;

  public static final int oms_mmc_bottom_mmtopbarview = 0x7f090514;

  public static final int oms_mmc_load_more_default_footer_text_view = 0x7f090515;

  public static final int oms_mmc_mmpay_layout = 0x7f090516;

  public static final int oms_mmc_multi_pay_title_er = 0x7f090517;

  public static final int oms_mmc_pull_to_refresh_image = 0x7f090518;

  public static final int oms_mmc_pull_to_refresh_progress = 0x7f090519;

  public static final int oms_mmc_pull_to_refresh_text = 0x7f09051a;

  public static final int oms_mmc_toggle_gprs = 0x7f09051c;

  public static final int oms_mmc_toggle_wifi = 0x7f09051d;

  public static final int oms_mmc_top_left_btn = 0x7f09051e;

  public static final int oms_mmc_top_left_layout = 0x7f09051f;

  public static final int oms_mmc_top_right_btn = 0x7f090520;

  public static final int oms_mmc_top_right_layout = 0x7f090521;

  public static final int oms_mmc_top_shadowview = 0x7f090522;

  public static final int oms_mmc_top_title_layout = 0x7f090523;

  public static final int oms_mmc_top_title_text = 0x7f090524;

  public static final int oms_mmc_top_view_layout = 0x7f090525;

  public static final int oms_mmc_unionpay_layout = 0x7f090526;

  public static final int oms_mmc_wait_layout = 0x7f090527;

  public static final int oms_mmc_wxpay_layout = 0x7f090528;

  public static final int on = 0x7f090529;

  public static final int onAttachStateChangeListener = 0x7f09052a;

  public static final int onDateChanged = 0x7f09052b;

  public static final int parallax = 0x7f090540;

  public static final int parentPanel = 0x7f090542;

  public static final int parent_matrix = 0x7f090544;

  /**
   * The pay_ ids fill 0x548 to 0x570, with one hole at 0x55c between pay_list_wait and
   * pay_mode_description. Code looking up these views must name each field rather than step
   * through the range.
   */
  public static final int pay_confirm_btn = 0x7f090548;

  public static final int pay_container = 0x7f090549;

  public static final int pay_coupon_lay = 0x7f09054a;

  public static final int pay_coupon_list_item_date = 0x7f09054b;

  public static final int pay_coupon_list_item_limit = 0x7f09054c;

  public static final int pay_coupon_list_item_sale = 0x7f09054d;

  public static final int pay_coupon_list_item_text = 0x7f09054e;

  public static final int pay_coupon_list_refresh = 0x7f09054f;

  public static final int pay_coupon_list_view = 0x7f090550;

  public static final int pay_coupon_list_wait = 0x7f090551;

  public static final int pay_coupon_text = 0x7f090552;

  public static final int pay_discount_lay = 0x7f090553;

  public static final int pay_feed_layout = 0x7f090554;

  public static final int pay_info = 0x7f090555;

  public static final int pay_info_name = 0x7f090556;

  public static final int pay_info_price = 0x7f090557;

  public static final int pay_info_wait = 0x7f090558;

  public static final int pay_introducer_img = 0x7f090559;

  public static final int pay_list_view = 0x7f09055a;

  public static final int pay_list_wait = 0x7f09055b;

  public static final int pay_mode_description = 0x7f09055d;

  public static final int pay_mode_discount = 0x7f09055e;

  public static final int pay_mode_icon_img = 0x7f09055f;

  public static final int pay_mode_name = 0x7f090560;

  public static final int pay_mode_rbtn = 0x7f090561;

  public static final int pay_mode_recommend = 0x7f090562;

  public static final int pay_pay_lay = 0x7f090563;

  public static final int pay_price_discount = 0x7f090564;

  public static final int pay_price_final = 0x7f090565;

  public static final int pay_time_count = 0x7f090566;

  public static final int pay_time_lay = 0x7f090567;

  public static final int pay_top_bar = 0x7f090568;

  public static final int pay_vip_img = 0x7f090569;

  public static final int pay_wait_empty_img = 0x7f09056a;

  public static final int pay_wait_empty_text = 0x7f09056b;

  public static final int pay_wait_fail_img = 0x7f09056c;

  public static final int pay_wait_fail_layout = 0x7f09056d;

  public static final int pay_wait_loading_img = 0x7f09056e;

  public static final int pay_wait_loading_layout = 0x7f09056f;

  public static final int pay_wait_none_layout = 0x7f090570;

  public static final int pic_imageview = 0x7f090574;

  public static final int pickers = 0x7f090575;

  public static final int pin = 0x7f090576;

  public static final int progress_circular = 0x7f090580;

  public static final int progress_horizontal = 0x7f090581;

  public static final int ptr_classic_header_rotate_view = 0x7f090582;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f090583;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f090584;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f090585;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f090586;

  public static final int pullDownFromTop = 0x7f090587;

  public static final int pullUpFromBottom = 0x7f090588;

  public static final int push_remindImage = 0x7f090589;

  public static final int push_remindText1 = 0x7f09058a;

  public static final int push_remindText2 = 0x7f09058b;

  public static final int radio = 0x7f09058d;

  public static final int reload_button = 0x7f090599;

  public static final int report_drawn = 0x7f09059b;

  public static final int right = 0x7f09059f;

  public static final int right_icon = 0x7f0905a1;

  public static final int right_side = 0x7f0905a2;

  public static final int root_content = 0x7f0905a3;

  public static final int save_non_transition_alpha = 0x7f0905a6;

  public static final int screen = 0x7f0905aa;

  public static final int scrollIndicatorDown = 0x7f0905ac;

  public static final int scrollIndicatorUp = 0x7f0905ad;

  public static final int scrollView = 0x7f0905ae;

  public static final int scrollable = 0x7f0905af;

  public static final int search_badge = 0x7f0905b0;

  public static final int search_bar = 0x7f0905b1;

  public static final int search_button = 0x7f0905b2;

  public static final int search_close_btn = 0x7f0905b3;

  public static final int search_edit_frame = 0x7f0905b4;

  public static final int search_go_btn = 0x7f0905b5;

  public static final int search_mag_icon = 0x7f0905b6;

  public static final int search_plate = 0x7f0905b7;

  public static final int search_src_text = 0x7f0905b8;

  public static final int search_voice_btn = 0x7f0905b9;

  public static final int select_dialog_listview = 0x7f0905ba;

  public static final int shortcut = 0x7f0905bf;

  public static final int showCustom = 0x7f0905c0;

  public static final int showHome = 0x7f0905c1;

  public static final int showTitle = 0x7f0905c2;

  public static final int snackbar_action = 0x7f0905c9;

  public static final int snackbar_text = 0x7f0905ca;

  public static final int spacer = 0x7f0905ce;

  public static final int special_effects_controller_view_tag = 0x7f0905cf;

  public static final int split_action_bar = 0x7f0905d1;

  public static final int src_atop = 0x7f0905d6;

  public static final int src_in = 0x7f0905d7;

  public static final int src_over = 0x7f0905d8;

  public static final int start = 0x7f0905e0;

  public static final int status_bar_latest_event_content = 0x7f0905e8;

  public static final int stroke = 0x7f0905eb;

  public static final int submenuarrow = 0x7f0905ec;

  public static final int submit_area = 0x7f0905ed;

  public static final int tabMode = 0x7f0905f0;

  /**
   * tagViewHolder (0x5f2) sorts before tag_accessibility_actions because 'V' (0x56) is below '_'
   * (0x5f). The fourteen tag_ ids that follow run unbroken from 0x5f3 to 0x600.
   */
  public static final int tagViewHolder = 0x7f0905f2;

  public static final int tag_accessibility_actions = 0x7f0905f3;

  public static final int tag_accessibility_clickable_spans = 0x7f0905f4;

  public static final int tag_accessibility_heading = 0x7f0905f5;

  public static final int tag_accessibility_pane_title = 0x7f0905f6;

  public static final int tag_holder_default = 0x7f0905f7;

  public static final int tag_on_apply_window_listener = 0x7f0905f8;

  public static final int tag_on_receive_content_listener = 0x7f0905f9;

  public static final int tag_on_receive_content_mime_types = 0x7f0905fa;

  public static final int tag_screen_reader_focusable = 0x7f0905fb;

  public static final int tag_state_description = 0x7f0905fc;

  public static final int tag_transition_group = 0x7f0905fd;

  public static final int tag_unhandled_key_event_manager = 0x7f0905fe;

  public static final int tag_unhandled_key_listeners = 0x7f0905ff;

  public static final int tag_window_insets_animation_callback = 0x7f090600;

  /**
   * text (0x601) and text2 (0x602) are adjacent, but textSpacerNoButtons follows at 0x604,
   * skipping 0x603.
   */
  public static final int text = 0x7f090601;

  public static final int text2 = 0x7f090602;

  public static final int textSpacerNoButtons = 0x7f090604;

  public static final int textSpacerNoTitle = 0x7f090605;

  public static final int textWatcher = 0x7f090608;

  public static final int textinput_counter = 0x7f09060c;

  public static final int textinput_error = 0x7f09060d;

  public static final int time = 0x7f090612;

  public static final int title = 0x7f090613;

  public static final int titleDividerNoCustom = 0x7f090614;

  public static final int title_template = 0x7f090615;

  public static final int toast_icon = 0x7f090616;

  public static final int toast_root = 0x7f090617;

  public static final int toast_text = 0x7f090618;

  public static final int top = 0x7f09061a;

  public static final int topPanel = 0x7f09061b;

  public static final int touch_outside = 0x7f09061e;

  public static final int transition_current_scene = 0x7f090621;

  public static final int transition_layout_save = 0x7f090622;

  public static final int transition_position = 0x7f090623;

  public static final int transition_scene_layoutid_cache = 0x7f090624;

  public static final int transition_transform = 0x7f090625;

  public static final int tv_cancel = 0x7f090628;

  public static final int tv_content = 0x7f09062a;

  public static final int tv_log = 0x7f09062d;

  public static final int tv_sure = 0x7f090632;

  public static final int tv_tip = 0x7f090634;

  public static final int tv_tip2 = 0x7f090635;

  /**
   * tvclose (0x63b), iv_close (0x3f1) and close_button (0x33a) are three unrelated ids. A switch
   * case on one does not match views that carry the others.
   */
  public static final int tvclose = 0x7f09063b;

  public static final int unchecked = 0x7f09063c;

  public static final int uniform = 0x7f09063d;

  public static final int up = 0x7f09063f;

  public static final int useLogo = 0x7f090641;

  /**
   * From useLogo (0x641) to view_offset_helper (0x6e5), the entry index jumps by 0xa4, or 164.
   * Ascending order survives such gaps, but no arithmetic relation does.
   */
  public static final int view_offset_helper = 0x7f0906e5;

  /**
   * The four view_tree_ ids sit consecutively at 0x6e7 to 0x6ea. No field here takes 0x6e6, which
   * lies between them and view_offset_helper.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0906e7;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0906e8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0906e9;

  public static final int view_tree_view_model_store_owner = 0x7f0906ea;

  public static final int visible = 0x7f0906eb;

  public static final int visible_removing_fragment_view_tag = 0x7f0906ec;

  public static final int web_container = 0x7f0906f0;

  public static final int web_progressbar = 0x7f0906f1;

  public static final int web_reload_layout = 0x7f0906f2;

  public static final int webview = 0x7f0906f3;

  public static final int withText = 0x7f0906f6;

  public static final int wrap_content = 0x7f0906fa;

  public static final int wrapped_composition_tag = 0x7f0906fc;

  /**
   * year, at 0x7f090702, holds the largest value. Entry indexes here range from 0 to 0x702 (1794),
   * well inside the 16 bits the layout allows. The strict rise from ALT to year is what guarantees
   * every field a unique number.
   */
  public static final int year = 0x7f090702;

  /**
   * The constructor is private and empty, so nothing may create an instance. With the class also
   * final, nothing may extend it, so reading the static fields is the only use.
   */
  private R$id() {}
}
