/*
 * Gives each of a fixed set of text names a constant int value, so that callers can refer to an
 * entry by a Java name instead of by a raw number. Every member is a public static final int with
 * a literal initializer, which makes each one a compile-time constant that javac copies into every
 * class that uses it. No member reads or writes shared state, and there is no call order to keep,
 * so the class serves only as a namespace. Names run in ASCII order and their values climb
 * strictly in that same order, so no two names share a value.
 */
package com.example.liba_datapick;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside, and all access goes through the static fields. Because each field is
 * a constant expression, it can serve as a case label in a switch or as an int annotation element
 * value, which a field set at run time could not.
 */
public final class R$string {
  /**
   * Every value in this class lies between 0x7f120001 and 0x7f12081e, and all of them share the
   * upper sixteen bits 0x7f12. Each stays below 0x7fffffff, so all are positive ints, and signed
   * comparison or sorting gives plain numeric order. Printed as an int, this first value appears
   * in decimal as 2131886081: 0x7f000000 is 2130706432, 0x120000 adds 1179648, and the final 1
   * completes it.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  /**
   * Within the abc_ run the values are consecutive. They go from 0x7f120001 for the home
   * description to 0x7f12001b for abc_toolbar_collapse_description, which makes 27 entries with no
   * hole between them.
   */
  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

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
   * This name ends the consecutive opening run at 0x7f12001c. The next name, app_name, jumps to
   * 0x7f120153, so this class holds no name for the 310 values in between (0x153 minus 0x1c is
   * 311, less one). Matching a value such as 0x7f120100 against these fields finds nothing.
   */
  public static final int account_area_not_supported = 0x7f12001c;

  /**
   * Since the constants are inlined, a change to any literal here reaches only classes compiled
   * afterward. Classes compiled earlier keep the old number until they are rebuilt, so every user
   * must be recompiled together with this class.
   */
  public static final int app_name = 0x7f120153;

  public static final int appbar_scrolling_view_behavior = 0x7f12015f;

  public static final int bottom_sheet_behavior = 0x7f120273;

  /**
   * This value is 0x7f120284 and character_counter_pattern is 0x7f120286, so even names that sit
   * next to each other are not always one apart. Adding an offset to one value can yield a number
   * that no field carries, here 0x7f120285. Refer to each entry by its own name instead.
   */
  public static final int character_counter_content_description = 0x7f120284;

  public static final int character_counter_pattern = 0x7f120286;

  /**
   * The com_velviria_pay_ run starts here at 0x7f12028b. The last value above it is 0x7f120286, so
   * 0x7f120287 through 0x7f12028a have no name in this class.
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
   * The digits and m-numbers in these names are only part of each name. The fields hold sequential
   * values, 0x7f1202a9 to 0x7f1202ae for suffixes 3 to 8 and 0x7f1202af to 0x7f1202b8 for m1001 to
   * m1010. No single arithmetic rule turns 3 into 0x7f1202a9 and also turns m1001 into 0x7f1202af,
   * so any mapping from a suffix to its value has to name each pair.
   */
  public static final int com_velviria_pay_gm_error_code_3 = 0x7f1202a9;

  public static final int com_velviria_pay_gm_error_code_4 = 0x7f1202aa;

  public static final int com_velviria_pay_gm_error_code_5 = 0x7f1202ab;

  public static final int com_velviria_pay_gm_error_code_6 = 0x7f1202ac;

  public static final int com_velviria_pay_gm_error_code_7 = 0x7f1202ad;

  public static final int com_velviria_pay_gm_error_code_8 = 0x7f1202ae;

  /**
   * The m-suffixed names come after suffix 8 because 'm' follows the digits '0' to '9' in ASCII.
   * That is why m1001 takes 0x7f1202af, one above 0x7f1202ae for suffix 8.
   */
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

  public static final int com_velviria_pay_persmission_acc = 0x7f1202c2;

  public static final int com_velviria_pay_persmission_din = 0x7f1202c3;

  public static final int com_velviria_pay_persmission_read_phone_state = 0x7f1202c4;

  public static final int com_velviria_pay_retry_message = 0x7f1202c5;

  public static final int com_velviria_pay_subscription_not_support = 0x7f1202c6;

  public static final int com_velviria_pay_tips = 0x7f1202c7;

  /**
   * The cube_ptr_ run begins at 0x7f1202dc, while com_velviria_pay_tips just above holds 0x7f1202c7.
   * The 20 values in between (0x2dc minus 0x2c7 is 21, less one) have no name here.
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

  public static final int fab_transformation_scrim_behavior = 0x7f120302;

  public static final int fab_transformation_sheet_behavior = 0x7f120303;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120382;

  public static final int lingji_save_no_permission = 0x7f120428;

  public static final int lingji_save_path = 0x7f120429;

  public static final int lingji_web_photo_fail = 0x7f12042a;

  public static final int lingji_web_popwindow_save = 0x7f12042b;

  public static final int md_dialog_cancel = 0x7f1204dc;

  public static final int md_dialog_content = 0x7f1204dd;

  public static final int md_dialog_content_head = 0x7f1204de;

  public static final int md_dialog_ok = 0x7f1204df;

  public static final int md_dialog_title = 0x7f1204e0;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120557;

  /**
   * The oms_mmc_ run covers 0x7f1205c1 through 0x7f12062d. It follows
   * mtrl_chip_close_icon_content_description at 0x7f120557 and has a single hole inside it, noted
   * below.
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
   * oms_mmc_confirm above holds 0x7f1205c8 and this name holds 0x7f1205ca. Nothing in this class
   * carries 0x7f1205c9, so a value computed as confirm plus one matches no field.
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
   * The webView_ssl_ names come before the web_net_ names because uppercase 'V' (0x56) sorts below
   * '_' (0x5F). The values therefore follow the byte order of the names, not a case-insensitive
   * order, and oms_mmc_web_net_no gets 0x7f12062a, after 0x7f120629 here.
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
   * This value is 0x7f12075b, while oms_mmc_year just above holds 0x7f12062d. The gap is 302 (1883
   * minus 1581), which leaves 301 values with no name here.
   */
  public static final int params_is_null = 0x7f12075b;

  public static final int password_toggle_content_description = 0x7f12075c;

  public static final int path_password_eye = 0x7f12075d;

  public static final int path_password_eye_mask_strike_through = 0x7f12075e;

  public static final int path_password_eye_mask_visible = 0x7f12075f;

  public static final int path_password_strike_through = 0x7f120760;

  /**
   * The pay_ run spans 0x7f120761 through 0x7f12079a and has several holes, each noted where it
   * falls. Code that walks this range by incrementing a value will meet numbers that match no
   * field.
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
   * pay_gm_get_order_fail holds 0x7f120775 and this name holds 0x7f120778. So 0x7f120776 and
   * 0x7f120777 have no name here.
   */
  public static final int pay_gm_pay_channel_fail = 0x7f120778;

  public static final int pay_gm_pay_connet_fail = 0x7f120779;

  public static final int pay_gm_pay_fail = 0x7f12077a;

  /**
   * This value is 0x7f12077c and pay_gm_pay_fail above holds 0x7f12077a. That leaves 0x7f12077b
   * without a name.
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
   * Both pay_info__ names with a double underscore come before pay_info_discount, because the
   * second '_' (0x5F) sorts below 'd' (0x64). They take 0x7f120785 and 0x7f120786, ahead of
   * 0x7f120787.
   */
  public static final int pay_info__final_price = 0x7f120785;

  public static final int pay_info__time_tip = 0x7f120786;

  public static final int pay_info_discount = 0x7f120787;

  public static final int pay_info_feed = 0x7f120788;

  public static final int pay_info_name = 0x7f120789;

  public static final int pay_info_order = 0x7f12078a;

  public static final int pay_info_price = 0x7f12078b;

  /**
   * pay_info_price holds 0x7f12078b and this name holds 0x7f12078e. So 0x7f12078c and 0x7f12078d
   * have no name in this class.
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
   * This value is 0x7f120799, while pay_pay_confirm holds 0x7f120797. The number 0x7f120798
   * between them matches no field.
   */
  public static final int pay_user_cancel_tip = 0x7f120799;

  public static final int pay_wait_tip = 0x7f12079a;

  public static final int search_menu_title = 0x7f1207fe;

  public static final int start_hms_pay_failed = 0x7f12081a;

  /**
   * This is the highest value in the class, 0x7f12081e, which prints in decimal as 2131888158
   * (2131886080 plus 0x81e, which is 2078). Any range check over these fields can use 0x7f120001
   * and this value as inclusive bounds.
   */
  public static final int status_bar_notification_info_overflow = 0x7f12081e;

  /**
   * Nothing in this class calls the constructor, and its body is empty. It exists only to stop
   * instantiation from outside.
   */
  private R$string() {
  }
}
