/*
 * Maps each name in a flat table to a fixed int identifier, with names in alphabetical order and
 * values rising in that same order. Nothing runs here and nothing changes: every member is a
 * static final int that other code reads through its field name. Each initializer is a constant
 * expression, so Java copies the value into every reading class when that class compiles, and a
 * caller keeps an old number until it is rebuilt. Values are unique but not contiguous, so no
 * identifier can be worked out from a neighbour.
 */
package oms.mmc.fastevent;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated from outside, and all access is static. Every value in this class begins with the
 * hex digits 0x7f12, which sets it apart from the single 0x7f15 value in R$xml.
 */
public final class R$string {
  /**
   * This is the lowest value in the table, 0x7f120001. Because these fields are compile-time
   * constants, they can serve as case labels in a switch, and two labels with the same value would
   * not compile there. The abc_ prefix covers 27 fields with no gaps, from 0x7f120001 through
   * 0x7f12001b.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  /**
   * The nine abc_menu_..._shortcut_label fields, alt through sym, hold the consecutive values
   * 0x7f120009 through 0x7f120011. Their order follows the spelling of the names alone, so
   * abc_menu_alt sorts before abc_menu_ctrl.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * account_area_not_supported takes 0x7f12001c, directly after the last abc_ value 0x7f12001b, so
   * the first 28 identifiers form one unbroken run.
   */
  public static final int account_area_not_supported = 0x7f12001c;

  /**
   * The actresult_ group fills the 16 values 0x7f12001d to 0x7f12002c with no holes. Suffixes such
   * as _camera or _audio play no part in the value, which comes from alphabetical position alone.
   */
  public static final int actresult_and = 0x7f12001d;

  public static final int actresult_audio = 0x7f12001e;

  public static final int actresult_bluetooth = 0x7f12001f;

  public static final int actresult_camera = 0x7f120020;

  public static final int actresult_cancel = 0x7f120021;

  public static final int actresult_confirm = 0x7f120022;

  public static final int actresult_denied_msg = 0x7f120023;

  public static final int actresult_denied_permission = 0x7f120024;

  public static final int actresult_explain_msg = 0x7f120025;

  public static final int actresult_external_storage = 0x7f120026;

  public static final int actresult_images = 0x7f120027;

  public static final int actresult_location = 0x7f120028;

  public static final int actresult_record_audio = 0x7f120029;

  public static final int actresult_remind = 0x7f12002a;

  public static final int actresult_system = 0x7f12002b;

  public static final int actresult_video = 0x7f12002c;

  /**
   * This is the first break in the sequence: actresult_video is 0x7f12002c and androidx_startup
   * jumps to 0x7f120152, a difference of 0x126, or 294. Code must therefore use each field by
   * name, never as an offset from another field.
   */
  public static final int androidx_startup = 0x7f120152;

  public static final int app_name = 0x7f120153;

  /**
   * This is another break: app_name is 0x7f120153 and this field is 0x7f12015f, so the eleven
   * values 0x7f120154 through 0x7f12015e have no name in this class. bottom_sheet_behavior below
   * then leaps to 0x7f120273.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f12015f;

  public static final int bottom_sheet_behavior = 0x7f120273;

  /**
   * The seven call_notification_ fields run without gaps from 0x7f120279 to 0x7f12027f, starting
   * six values above bottom_sheet_behavior.
   */
  public static final int call_notification_answer_action = 0x7f120279;

  public static final int call_notification_answer_video_action = 0x7f12027a;

  public static final int call_notification_decline_action = 0x7f12027b;

  public static final int call_notification_hang_up_action = 0x7f12027c;

  public static final int call_notification_incoming_text = 0x7f12027d;

  public static final int call_notification_ongoing_text = 0x7f12027e;

  public static final int call_notification_screening_text = 0x7f12027f;

  /**
   * character_counter_content_description is 0x7f120284 and the next field is 0x7f120286, so no
   * name here holds 0x7f120285. A gap of one is as normal in this table as a larger one.
   */
  public static final int character_counter_content_description = 0x7f120284;

  public static final int character_counter_pattern = 0x7f120286;

  /**
   * The com_velviria_pay_ prefix is the longest unbroken block: 61 fields from 0x7f12028b to
   * 0x7f1202c7, which is 0x2c7 minus 0x28b plus one. Java binds fields by exact name, so callers
   * must spell each one as declared here.
   */
  public static final int com_velviria_pay_act_confirm_loading = 0x7f12028b;

  public static final int com_velviria_pay_act_confirm_pay = 0x7f12028c;

  public static final int com_velviria_pay_act_coupon = 0x7f12028d;

  public static final int com_velviria_pay_act_coupon_price = 0x7f12028e;

  public static final int com_velviria_pay_act_final_price = 0x7f12028f;

  public static final int com_velviria_pay_act_name = 0x7f120290;

  public static final int com_velviria_pay_act_original_price = 0x7f120291;

  public static final int com_velviria_pay_act_pay_confirm_fail_try = 0x7f120292;

  public static final int com_velviria_pay_act_pay_confirm_loading = 0x7f120293;

  /**
   * The trailing 2 extends the shorter name com_velviria_pay_act_pay_confirm_loading, so this
   * field sorts right after it and gets the next value, 0x7f120294 after 0x7f120293.
   */
  public static final int com_velviria_pay_act_pay_confirm_loading2 = 0x7f120294;

  public static final int com_velviria_pay_act_pay_confirm_suc = 0x7f120295;

  public static final int com_velviria_pay_act_pay_confirm_suc_see = 0x7f120296;

  public static final int com_velviria_pay_act_product_money = 0x7f120297;

  public static final int com_velviria_pay_act_product_money_mark = 0x7f120298;

  public static final int com_velviria_pay_act_product_name = 0x7f120299;

  public static final int com_velviria_pay_act_product_num = 0x7f12029a;

  public static final int com_velviria_pay_act_time_coupon = 0x7f12029b;

  public static final int com_velviria_pay_act_time_limit_price = 0x7f12029c;

  public static final int com_velviria_pay_act_time_tip = 0x7f12029d;

  public static final int com_velviria_pay_alipay_check_sign_failed = 0x7f12029e;

  public static final int com_velviria_pay_alipay_error_msg_confirm = 0x7f12029f;

  public static final int com_velviria_pay_back = 0x7f1202a0;

  public static final int com_velviria_pay_cancel = 0x7f1202a1;

  public static final int com_velviria_pay_cannot_connect = 0x7f1202a2;

  public static final int com_velviria_pay_cannot_connect_message = 0x7f1202a3;

  public static final int com_velviria_pay_cannot_pay_error = 0x7f1202a4;

  public static final int com_velviria_pay_choose_prize = 0x7f1202a5;

  public static final int com_velviria_pay_confirm = 0x7f1202a6;

  public static final int com_velviria_pay_default_online_params = 0x7f1202a7;

  public static final int com_velviria_pay_default_online_params_gm = 0x7f1202a8;

  /**
   * The gm_error_code_ fields carry digits in their names, but the values do not encode those
   * digits. _3 holds 0x7f1202a9 and _8 holds 0x7f1202ae, which are simply the next slots in order,
   * and m1001 to m1010 follow at 0x7f1202af through 0x7f1202b8.
   */
  public static final int com_velviria_pay_gm_error_code_3 = 0x7f1202a9;

  public static final int com_velviria_pay_gm_error_code_4 = 0x7f1202aa;

  public static final int com_velviria_pay_gm_error_code_5 = 0x7f1202ab;

  public static final int com_velviria_pay_gm_error_code_6 = 0x7f1202ac;

  public static final int com_velviria_pay_gm_error_code_7 = 0x7f1202ad;

  public static final int com_velviria_pay_gm_error_code_8 = 0x7f1202ae;

  public static final int com_velviria_pay_gm_error_code_m1001 = 0x7f1202af;

  public static final int com_velviria_pay_gm_error_code_m1002 = 0x7f1202b0;

  public static final int com_velviria_pay_gm_error_code_m1003 = 0x7f1202b1;

  public static final int com_velviria_pay_gm_error_code_m1004 = 0x7f1202b2;

  public static final int com_velviria_pay_gm_error_code_m1005 = 0x7f1202b3;

  public static final int com_velviria_pay_gm_error_code_m1006 = 0x7f1202b4;

  public static final int com_velviria_pay_gm_error_code_m1007 = 0x7f1202b5;

  public static final int com_velviria_pay_gm_error_code_m1008 = 0x7f1202b6;

  public static final int com_velviria_pay_gm_error_code_m1009 = 0x7f1202b7;

  public static final int com_velviria_pay_gm_error_code_m1010 = 0x7f1202b8;

  public static final int com_velviria_pay_gm_success = 0x7f1202b9;

  public static final int com_velviria_pay_init = 0x7f1202ba;

  public static final int com_velviria_pay_order_check = 0x7f1202bb;

  public static final int com_velviria_pay_order_check_success = 0x7f1202bc;

  public static final int com_velviria_pay_order_get_successed = 0x7f1202bd;

  public static final int com_velviria_pay_order_info_request = 0x7f1202be;

  public static final int com_velviria_pay_order_paying = 0x7f1202bf;

  public static final int com_velviria_pay_order_request = 0x7f1202c0;

  public static final int com_velviria_pay_order_wx_support_not = 0x7f1202c1;

  /**
   * The persmission fields keep that spelling in their identifiers. Renaming one means changing
   * every reference, since a field is found only by its exact name.
   */
  public static final int com_velviria_pay_persmission_acc = 0x7f1202c2;

  public static final int com_velviria_pay_persmission_din = 0x7f1202c3;

  public static final int com_velviria_pay_persmission_read_phone_state = 0x7f1202c4;

  public static final int com_velviria_pay_retry_message = 0x7f1202c5;

  public static final int com_velviria_pay_subscription_not_support = 0x7f1202c6;

  public static final int com_velviria_pay_tips = 0x7f1202c7;

  /**
   * The cube_ptr_ fields occupy nine consecutive values, 0x7f1202dc to 0x7f1202e4, after a jump of
   * 0x15 from the last com_velviria_pay_ value, 0x7f1202c7.
   */
  public static final int cube_ptr_hours_ago = 0x7f1202dc;

  public static final int cube_ptr_last_update = 0x7f1202dd;

  public static final int cube_ptr_minutes_ago = 0x7f1202de;

  public static final int cube_ptr_pull_down = 0x7f1202df;

  public static final int cube_ptr_pull_down_to_refresh = 0x7f1202e0;

  public static final int cube_ptr_refresh_complete = 0x7f1202e1;

  public static final int cube_ptr_refreshing = 0x7f1202e2;

  public static final int cube_ptr_release_to_refresh = 0x7f1202e3;

  public static final int cube_ptr_seconds_ago = 0x7f1202e4;

  /**
   * The fab_transformation_ fields, 0x7f120302 and 0x7f120303, are adjacent.
   * hide_bottom_view_on_scroll_behavior after them jumps to 0x7f120382, which is 0x7f higher.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f120302;

  public static final int fab_transformation_sheet_behavior = 0x7f120303;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120382;

  /**
   * The four lingji_ fields take 0x7f120428 through 0x7f12042b. The md_dialog_ block below takes
   * five values, 0x7f1204dc to 0x7f1204e0.
   */
  public static final int lingji_save_no_permission = 0x7f120428;

  public static final int lingji_save_path = 0x7f120429;

  public static final int lingji_web_photo_fail = 0x7f12042a;

  public static final int lingji_web_popwindow_save = 0x7f12042b;

  public static final int md_dialog_cancel = 0x7f1204dc;

  public static final int md_dialog_content = 0x7f1204dd;

  public static final int md_dialog_content_head = 0x7f1204de;

  public static final int md_dialog_ok = 0x7f1204df;

  public static final int md_dialog_title = 0x7f1204e0;

  /**
   * This field stands alone at 0x7f120557, between the md_dialog_ block and the oms_mmc_ block
   * that starts at 0x7f1205c1.
   */
  public static final int mtrl_chip_close_icon_content_description = 0x7f120557;

  /**
   * The oms_mmc_ prefix holds 108 fields spanning 0x7f1205c1 to 0x7f12062d. That range has 109
   * values, and exactly one of them, 0x7f1205c9, is skipped.
   */
  public static final int oms_mmc_alipay_check_sign_failed = 0x7f1205c1;

  public static final int oms_mmc_alipay_confirm_install = 0x7f1205c2;

  public static final int oms_mmc_alipay_confirm_install_hint = 0x7f1205c3;

  public static final int oms_mmc_alipay_error_msg_confirm = 0x7f1205c4;

  public static final int oms_mmc_alipay_remote_call_failed = 0x7f1205c5;

  public static final int oms_mmc_back = 0x7f1205c6;

  public static final int oms_mmc_cancel = 0x7f1205c7;

  public static final int oms_mmc_confirm = 0x7f1205c8;

  /**
   * The single hole in the oms_mmc_ run is here: oms_mmc_confirm is 0x7f1205c8 and
   * oms_mmc_date_calendar_format is 0x7f1205ca.
   */
  public static final int oms_mmc_date_calendar_format = 0x7f1205ca;

  public static final int oms_mmc_date_calendar_format2 = 0x7f1205cb;

  public static final int oms_mmc_date_confirm = 0x7f1205cc;

  public static final int oms_mmc_date_lunar = 0x7f1205cd;

  public static final int oms_mmc_date_lunar_format = 0x7f1205ce;

  public static final int oms_mmc_date_solar = 0x7f1205cf;

  public static final int oms_mmc_day = 0x7f1205d0;

  public static final int oms_mmc_facebook_dialogtext = 0x7f1205d1;

  public static final int oms_mmc_gm_pay_cannot_connect_message = 0x7f1205d2;

  public static final int oms_mmc_gm_pay_cannot_connect_title = 0x7f1205d3;

  public static final int oms_mmc_gm_pay_cannot_pay_error = 0x7f1205d4;

  public static final int oms_mmc_gm_pay_success = 0x7f1205d5;

  public static final int oms_mmc_gm_pinfen_dialogtext = 0x7f1205d6;

  public static final int oms_mmc_gm_shareurl = 0x7f1205d7;

  public static final int oms_mmc_gm_subscription_not_support = 0x7f1205d8;

  public static final int oms_mmc_gm_weixin_dialogtext = 0x7f1205d9;

  public static final int oms_mmc_hour = 0x7f1205da;

  public static final int oms_mmc_init = 0x7f1205db;

  public static final int oms_mmc_inland_dialog_title = 0x7f1205dc;

  /**
   * Identifiers are case-sensitive, so oms_mmc_lingji_gonewLingji, with its capital L, must be
   * referenced exactly as written. Its place before oms_mmc_lingji_noremenber comes from g sorting
   * before n.
   */
  public static final int oms_mmc_lingji_gonewLingji = 0x7f1205dd;

  public static final int oms_mmc_lingji_noremenber = 0x7f1205de;

  public static final int oms_mmc_minute = 0x7f1205df;

  public static final int oms_mmc_minute_not_sure = 0x7f1205e0;

  public static final int oms_mmc_month = 0x7f1205e1;

  public static final int oms_mmc_more_function = 0x7f1205e2;

  public static final int oms_mmc_net_no = 0x7f1205e3;

  public static final int oms_mmc_net_no_retry = 0x7f1205e4;

  public static final int oms_mmc_net_no_retry_btn = 0x7f1205e5;

  public static final int oms_mmc_netword_close_text = 0x7f1205e6;

  public static final int oms_mmc_netword_gprs_text = 0x7f1205e7;

  public static final int oms_mmc_netword_hand_open_text = 0x7f1205e8;

  public static final int oms_mmc_netword_open_text = 0x7f1205e9;

  public static final int oms_mmc_netword_opening_text = 0x7f1205ea;

  public static final int oms_mmc_netword_title_text = 0x7f1205eb;

  public static final int oms_mmc_netword_title_tip_text = 0x7f1205ec;

  public static final int oms_mmc_netword_wifi_text = 0x7f1205ed;

  public static final int oms_mmc_network_error = 0x7f1205ee;

  public static final int oms_mmc_network_wait = 0x7f1205ef;

  public static final int oms_mmc_no_remind = 0x7f1205f0;

  public static final int oms_mmc_notfoundweixin = 0x7f1205f1;

  public static final int oms_mmc_order_async_fail = 0x7f1205f2;

  public static final int oms_mmc_order_async_ing = 0x7f1205f3;

  public static final int oms_mmc_order_async_success = 0x7f1205f4;

  public static final int oms_mmc_order_check = 0x7f1205f5;

  public static final int oms_mmc_order_check_success = 0x7f1205f6;

  public static final int oms_mmc_order_get_successed = 0x7f1205f7;

  public static final int oms_mmc_order_request = 0x7f1205f8;

  public static final int oms_mmc_order_retry_message = 0x7f1205f9;

  public static final int oms_mmc_order_send = 0x7f1205fa;

  public static final int oms_mmc_order_wx_support_not = 0x7f1205fb;

  public static final int oms_mmc_pay_alipay_text = 0x7f1205fc;

  public static final int oms_mmc_pay_dialog_confirm = 0x7f1205fd;

  public static final int oms_mmc_pay_dialog_goto_confirm = 0x7f1205fe;

  public static final int oms_mmc_pay_dialog_item_pay = 0x7f1205ff;

  public static final int oms_mmc_pay_mmpay_text = 0x7f120600;

  public static final int oms_mmc_pay_title_text = 0x7f120601;

  public static final int oms_mmc_pay_unionpay_text = 0x7f120602;

  public static final int oms_mmc_pay_wait_text = 0x7f120603;

  public static final int oms_mmc_pay_wxpay_text = 0x7f120604;

  public static final int oms_mmc_prize_text1 = 0x7f120605;

  public static final int oms_mmc_prize_text2 = 0x7f120606;

  public static final int oms_mmc_prize_text_limit_time = 0x7f120607;

  public static final int oms_mmc_prize_text_over_time = 0x7f120608;

  public static final int oms_mmc_prize_text_use = 0x7f120609;

  public static final int oms_mmc_prize_text_used = 0x7f12060a;

  public static final int oms_mmc_prize_text_using = 0x7f12060b;

  public static final int oms_mmc_prize_text_wait_active = 0x7f12060c;

  public static final int oms_mmc_pull_refresh_pull = 0x7f12060d;

  public static final int oms_mmc_pull_refresh_refreshing = 0x7f12060e;

  public static final int oms_mmc_pull_refresh_release = 0x7f12060f;

  public static final int oms_mmc_pull_refresh_tap = 0x7f120610;

  public static final int oms_mmc_pull_refresh_text = 0x7f120611;

  public static final int oms_mmc_push_app_name = 0x7f120612;

  public static final int oms_mmc_push_cn_adapter = 0x7f120613;

  public static final int oms_mmc_push_default_cm_id = 0x7f120614;

  public static final int oms_mmc_push_default_cn_id = 0x7f120615;

  public static final int oms_mmc_push_download_install = 0x7f120616;

  public static final int oms_mmc_push_download_tip_task_added = 0x7f120617;

  public static final int oms_mmc_push_download_tip_task_exist = 0x7f120618;

  public static final int oms_mmc_push_download_tip_wait = 0x7f120619;

  public static final int oms_mmc_push_gm_adapter = 0x7f12061a;

  public static final int oms_mmc_push_message_error_networkabort = 0x7f12061b;

  public static final int oms_mmc_push_message_error_nonetwork = 0x7f12061c;

  public static final int oms_mmc_push_message_error_nospace = 0x7f12061d;

  public static final int oms_mmc_push_message_error_package = 0x7f12061e;

  public static final int oms_mmc_push_message_error_timeout = 0x7f12061f;

  public static final int oms_mmc_push_message_info_downloaded = 0x7f120620;

  public static final int oms_mmc_push_message_info_stoped = 0x7f120621;

  public static final int oms_mmc_push_message_info_stopping = 0x7f120622;

  public static final int oms_mmc_quit = 0x7f120623;

  public static final int oms_mmc_share_nofound = 0x7f120624;

  public static final int oms_mmc_tips = 0x7f120625;

  /**
   * The oms_mmc_webView_ssl_ fields sort before oms_mmc_web_net_no because, after the shared web,
   * uppercase V (0x56) compares lower than underscore (0x5f). That is why 0x7f120626 comes before
   * 0x7f12062a.
   */
  public static final int oms_mmc_webView_ssl_cancel = 0x7f120626;

  public static final int oms_mmc_webView_ssl_continue = 0x7f120627;

  public static final int oms_mmc_webView_ssl_warming = 0x7f120628;

  public static final int oms_mmc_webView_ssl_warming_title = 0x7f120629;

  public static final int oms_mmc_web_net_no = 0x7f12062a;

  public static final int oms_mmc_web_net_retry = 0x7f12062b;

  public static final int oms_mmc_web_refresh_text = 0x7f12062c;

  public static final int oms_mmc_year = 0x7f12062d;

  /**
   * params_is_null jumps to 0x7f12075b from the last oms_mmc_ value, 0x7f12062d. The password_ and
   * path_ fields follow it in one run up to 0x7f120760.
   */
  public static final int params_is_null = 0x7f12075b;

  public static final int password_toggle_content_description = 0x7f12075c;

  public static final int path_password_eye = 0x7f12075d;

  public static final int path_password_eye_mask_strike_through = 0x7f12075e;

  public static final int path_password_eye_mask_visible = 0x7f12075f;

  public static final int path_password_strike_through = 0x7f120760;

  /**
   * The pay_ prefix starts at 0x7f120761, directly after path_password_strike_through. Unlike the
   * com_velviria_pay_ block, it is broken by several holes further down.
   */
  public static final int pay_activity_coupon_title = 0x7f120761;

  public static final int pay_activity_title = 0x7f120762;

  public static final int pay_cancel_tip = 0x7f120763;

  public static final int pay_check_sign_failed = 0x7f120764;

  public static final int pay_check_status = 0x7f120765;

  public static final int pay_coupon_check = 0x7f120766;

  public static final int pay_coupon_dis_hongbao = 0x7f120767;

  public static final int pay_coupon_dis_random = 0x7f120768;

  public static final int pay_coupon_dis_sale = 0x7f120769;

  public static final int pay_coupon_free = 0x7f12076a;

  public static final int pay_coupon_limit = 0x7f12076b;

  public static final int pay_coupon_none = 0x7f12076c;

  public static final int pay_coupon_tip = 0x7f12076d;

  public static final int pay_fail_tip = 0x7f12076e;

  public static final int pay_failed_no_goods_info = 0x7f12076f;

  public static final int pay_failed_purchase_data_error = 0x7f120770;

  public static final int pay_finish_fail_fail = 0x7f120771;

  public static final int pay_finish_succ_text = 0x7f120772;

  public static final int pay_gm_charge_fail = 0x7f120773;

  public static final int pay_gm_check_detail_fail = 0x7f120774;

  public static final int pay_gm_get_order_fail = 0x7f120775;

  /**
   * pay_gm_get_order_fail is 0x7f120775 and this field is 0x7f120778, so the two values 0x7f120776
   * and 0x7f120777 have no name here.
   */
  public static final int pay_gm_pay_channel_fail = 0x7f120778;

  public static final int pay_gm_pay_connet_fail = 0x7f120779;

  public static final int pay_gm_pay_fail = 0x7f12077a;

  /**
   * This is a one-value hole: pay_gm_pay_fail is 0x7f12077a, then this field is 0x7f12077c.
   */
  public static final int pay_gm_request_order_fail = 0x7f12077c;

  public static final int pay_gm_retry_dialog_cancel = 0x7f12077d;

  public static final int pay_gm_retry_dialog_click_refresh = 0x7f12077e;

  public static final int pay_gm_retry_dialog_kefu = 0x7f12077f;

  public static final int pay_gm_retry_dialog_msg = 0x7f120780;

  public static final int pay_gm_retry_dialog_ok = 0x7f120781;

  public static final int pay_gm_retry_dialog_title = 0x7f120782;

  public static final int pay_gm_skip_verify_dialog_msg = 0x7f120783;

  public static final int pay_gm_verify_order_fail = 0x7f120784;

  /**
   * pay_info__final_price and pay_info__time_tip have a double underscore. They sort before
   * pay_info_discount because the second underscore (0x5f) is compared with d (0x64).
   */
  public static final int pay_info__final_price = 0x7f120785;

  public static final int pay_info__time_tip = 0x7f120786;

  public static final int pay_info_discount = 0x7f120787;

  public static final int pay_info_feed = 0x7f120788;

  public static final int pay_info_name = 0x7f120789;

  public static final int pay_info_order = 0x7f12078a;

  public static final int pay_info_price = 0x7f12078b;

  /**
   * Two values, 0x7f12078c and 0x7f12078d, are skipped between pay_info_price at 0x7f12078b and
   * this field.
   */
  public static final int pay_load_data_fail = 0x7f12078e;

  public static final int pay_load_data_fail2 = 0x7f12078f;

  public static final int pay_load_data_load = 0x7f120790;

  public static final int pay_load_data_load_wait = 0x7f120791;

  public static final int pay_load_data_none = 0x7f120792;

  public static final int pay_load_data_none2 = 0x7f120793;

  public static final int pay_net_error = 0x7f120794;

  public static final int pay_order_check = 0x7f120795;

  public static final int pay_order_check_success = 0x7f120796;

  public static final int pay_pay_confirm = 0x7f120797;

  /**
   * pay_pay_confirm is 0x7f120797 and this field is 0x7f120799, leaving 0x7f120798 without a name.
   */
  public static final int pay_user_cancel_tip = 0x7f120799;

  public static final int pay_wait_tip = 0x7f12079a;

  /**
   * After the pay_ block ends at 0x7f12079a, the last four fields are spread far apart:
   * 0x7f1207fe, 0x7f12081a, 0x7f12081e and 0x7f120838.
   */
  public static final int search_menu_title = 0x7f1207fe;

  public static final int start_hms_pay_failed = 0x7f12081a;

  public static final int status_bar_notification_info_overflow = 0x7f12081e;

  /**
   * toast_message, at 0x7f120838, is the highest value in the class, and it keeps the rule that
   * later names hold larger values.
   */
  public static final int toast_message = 0x7f120838;

  /**
   * This private, empty constructor is the only one, so no other class can create an instance, and
   * none is needed because every member is static.
   */
  private R$string() {
  }
}
