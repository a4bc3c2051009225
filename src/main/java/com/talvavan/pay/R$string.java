/*
 * Maps string resource names to fixed int ids, with one public static final int per name, in a
 * class that cannot be instantiated. Nothing here is mutable and there is no call order to keep:
 * code only reads a field by name. The names run in character-code order and the ids rise strictly
 * with them, so no two names share an id. Runs of consecutive numbers are broken by gaps, so a
 * name's id cannot be worked out from its neighbours.
 */
package com.talvavan.pay;

/**
 * The class is final and has only a private constructor, so it is used only through its static
 * fields. Each field is a constant with a literal initializer, so Java copies its value into any
 * class compiled against it. A changed number here reaches such a class only after that class is
 * recompiled.
 */
public final class R$string {
   /**
    * The abc_ run fills 2131886081 to 2131886107 with no gaps: 27 names, since 2131886107 minus
    * 2131886081 is 26 steps of one. A new name placed inside such a run needs a number no other
    * field holds, because reusing a neighbour's number would give two names one id.
    */
   public static final int abc_action_bar_home_description = 2131886081;
   public static final int abc_action_bar_up_description = 2131886082;
   public static final int abc_action_menu_overflow_description = 2131886083;
   public static final int abc_action_mode_done = 2131886084;
   public static final int abc_activity_chooser_view_see_all = 2131886085;
   public static final int abc_activitychooserview_choose_application = 2131886086;
   public static final int abc_capital_off = 2131886087;
   public static final int abc_capital_on = 2131886088;
   public static final int abc_menu_alt_shortcut_label = 2131886089;
   public static final int abc_menu_ctrl_shortcut_label = 2131886090;
   public static final int abc_menu_delete_shortcut_label = 2131886091;
   public static final int abc_menu_enter_shortcut_label = 2131886092;
   public static final int abc_menu_function_shortcut_label = 2131886093;
   public static final int abc_menu_meta_shortcut_label = 2131886094;
   public static final int abc_menu_shift_shortcut_label = 2131886095;
   public static final int abc_menu_space_shortcut_label = 2131886096;
   public static final int abc_menu_sym_shortcut_label = 2131886097;
   public static final int abc_prepend_shortcut_label = 2131886098;
   public static final int abc_search_hint = 2131886099;
   public static final int abc_searchview_description_clear = 2131886100;
   public static final int abc_searchview_description_query = 2131886101;
   public static final int abc_searchview_description_search = 2131886102;
   public static final int abc_searchview_description_submit = 2131886103;
   public static final int abc_searchview_description_voice = 2131886104;
   public static final int abc_shareactionprovider_share_with = 2131886105;
   public static final int abc_shareactionprovider_share_with_application = 2131886106;
   public static final int abc_toolbar_collapse_description = 2131886107;
   /**
    * This name takes 2131886108, the number right after abc_toolbar_collapse_description at
    * 2131886107. At the second character 'b' precedes 'c', so every abc_ name sorts ahead of
    * account_.
    */
   public static final int account_area_not_supported = 2131886108;
   /**
    * The ids jump here from 2131886108 to 2131886419, a gap of 311 numbers that no field in this
    * class holds. Adding an offset to a neighbour's id therefore gives a number this table does
    * not define, so each string has to be reached through its own field.
    */
   public static final int app_name = 2131886419;
   /**
    * app_name sorts before appbar_ because '_' (code 95) precedes 'b' (code 98), and the ids step
    * from 2131886419 to 2131886431, twelve apart.
    */
   public static final int appbar_scrolling_view_behavior = 2131886431;
   /**
    * The base_ names span 2131886571 to 2131886644 in three pieces: base_false alone, then
    * 2131886575 to 2131886582, then 2131886642 to 2131886644 after a gap of 60. base_input_ sorts
    * before base_invoice_ because 'p' precedes 'v' at the first letter where they differ.
    */
   public static final int base_false = 2131886571;
   public static final int base_input_caizhengbu = 2131886575;
   public static final int base_input_company_name = 2131886576;
   public static final int base_input_company_number = 2131886577;
   public static final int base_input_email = 2131886578;
   public static final int base_invoice_success_donation = 2131886579;
   public static final int base_invoice_success_look_fapiao = 2131886580;
   public static final int base_is_donation = 2131886581;
   public static final int base_open_invovice = 2131886582;
   public static final int base_submit = 2131886642;
   public static final int base_sure = 2131886643;
   public static final int base_true = 2131886644;
   public static final int bottom_sheet_behavior = 2131886707;
   /**
    * character_counter_content_description takes 2131886724 and character_counter_pattern takes
    * 2131886726. No field here holds 2131886725, so even neighbours in one family need not be one
    * apart.
    */
   public static final int character_counter_content_description = 2131886724;
   public static final int character_counter_pattern = 2131886726;
   /**
    * The com_velviria_pay_ block runs unbroken from 2131886731 to 2131886791, 61 names over 60
    * steps. Inside it, a name that is a prefix of another sorts first. So act_coupon (2131886733)
    * comes before act_coupon_price (2131886734), and act_pay_confirm_loading comes before
    * act_pay_confirm_loading2.
    */
   public static final int com_velviria_pay_act_confirm_loading = 2131886731;
   public static final int com_velviria_pay_act_confirm_pay = 2131886732;
   public static final int com_velviria_pay_act_coupon = 2131886733;
   public static final int com_velviria_pay_act_coupon_price = 2131886734;
   public static final int com_velviria_pay_act_final_price = 2131886735;
   public static final int com_velviria_pay_act_name = 2131886736;
   public static final int com_velviria_pay_act_original_price = 2131886737;
   public static final int com_velviria_pay_act_pay_confirm_fail_try = 2131886738;
   public static final int com_velviria_pay_act_pay_confirm_loading = 2131886739;
   public static final int com_velviria_pay_act_pay_confirm_loading2 = 2131886740;
   public static final int com_velviria_pay_act_pay_confirm_suc = 2131886741;
   public static final int com_velviria_pay_act_pay_confirm_suc_see = 2131886742;
   public static final int com_velviria_pay_act_product_money = 2131886743;
   public static final int com_velviria_pay_act_product_money_mark = 2131886744;
   public static final int com_velviria_pay_act_product_name = 2131886745;
   public static final int com_velviria_pay_act_product_num = 2131886746;
   public static final int com_velviria_pay_act_time_coupon = 2131886747;
   public static final int com_velviria_pay_act_time_limit_price = 2131886748;
   public static final int com_velviria_pay_act_time_tip = 2131886749;
   public static final int com_velviria_pay_alipay_check_sign_failed = 2131886750;
   public static final int com_velviria_pay_alipay_error_msg_confirm = 2131886751;
   public static final int com_velviria_pay_back = 2131886752;
   public static final int com_velviria_pay_cancel = 2131886753;
   public static final int com_velviria_pay_cannot_connect = 2131886754;
   public static final int com_velviria_pay_cannot_connect_message = 2131886755;
   public static final int com_velviria_pay_cannot_pay_error = 2131886756;
   public static final int com_velviria_pay_choose_prize = 2131886757;
   public static final int com_velviria_pay_confirm = 2131886758;
   public static final int com_velviria_pay_default_online_params = 2131886759;
   public static final int com_velviria_pay_default_online_params_gm = 2131886760;
   /**
    * Digits sort ahead of letters, so error codes 3 to 8 hold 2131886761 to 2131886766, and m1001
    * to m1010 follow at 2131886767 to 2131886776. An id has no arithmetic tie to the code in its
    * name: error_code_3 is not a base value plus 3. Turning a code into text therefore needs an
    * explicit mapping to these fields.
    */
   public static final int com_velviria_pay_gm_error_code_3 = 2131886761;
   public static final int com_velviria_pay_gm_error_code_4 = 2131886762;
   public static final int com_velviria_pay_gm_error_code_5 = 2131886763;
   public static final int com_velviria_pay_gm_error_code_6 = 2131886764;
   public static final int com_velviria_pay_gm_error_code_7 = 2131886765;
   public static final int com_velviria_pay_gm_error_code_8 = 2131886766;
   public static final int com_velviria_pay_gm_error_code_m1001 = 2131886767;
   public static final int com_velviria_pay_gm_error_code_m1002 = 2131886768;
   public static final int com_velviria_pay_gm_error_code_m1003 = 2131886769;
   public static final int com_velviria_pay_gm_error_code_m1004 = 2131886770;
   public static final int com_velviria_pay_gm_error_code_m1005 = 2131886771;
   public static final int com_velviria_pay_gm_error_code_m1006 = 2131886772;
   public static final int com_velviria_pay_gm_error_code_m1007 = 2131886773;
   public static final int com_velviria_pay_gm_error_code_m1008 = 2131886774;
   public static final int com_velviria_pay_gm_error_code_m1009 = 2131886775;
   public static final int com_velviria_pay_gm_error_code_m1010 = 2131886776;
   /**
    * gm_success (2131886777) comes after every gm_error_code_ name because 's' follows 'e' at the
    * first letter where they differ.
    */
   public static final int com_velviria_pay_gm_success = 2131886777;
   public static final int com_velviria_pay_init = 2131886778;
   public static final int com_velviria_pay_order_check = 2131886779;
   public static final int com_velviria_pay_order_check_success = 2131886780;
   public static final int com_velviria_pay_order_get_successed = 2131886781;
   public static final int com_velviria_pay_order_info_request = 2131886782;
   public static final int com_velviria_pay_order_paying = 2131886783;
   public static final int com_velviria_pay_order_request = 2131886784;
   public static final int com_velviria_pay_order_wx_support_not = 2131886785;
   public static final int com_velviria_pay_persmission_acc = 2131886786;
   public static final int com_velviria_pay_persmission_din = 2131886787;
   public static final int com_velviria_pay_persmission_read_phone_state = 2131886788;
   public static final int com_velviria_pay_retry_message = 2131886789;
   public static final int com_velviria_pay_subscription_not_support = 2131886790;
   public static final int com_velviria_pay_tips = 2131886791;
   /**
    * This entry continues straight after com_velviria_pay_tips (2131886791) at 2131886792, since
    * com_ sorts before common_: '_' (95) precedes 'm' (109). The common_ names then run without
    * gaps to 2131886809.
    */
   public static final int common_google_play_services_enable_button = 2131886792;
   public static final int common_google_play_services_enable_text = 2131886793;
   public static final int common_google_play_services_enable_title = 2131886794;
   public static final int common_google_play_services_install_button = 2131886795;
   public static final int common_google_play_services_install_text = 2131886796;
   public static final int common_google_play_services_install_title = 2131886797;
   public static final int common_google_play_services_notification_channel_name = 2131886798;
   public static final int common_google_play_services_notification_ticker = 2131886799;
   public static final int common_google_play_services_unknown_issue = 2131886800;
   public static final int common_google_play_services_unsupported_text = 2131886801;
   public static final int common_google_play_services_update_button = 2131886802;
   public static final int common_google_play_services_update_text = 2131886803;
   public static final int common_google_play_services_update_title = 2131886804;
   public static final int common_google_play_services_updating_text = 2131886805;
   public static final int common_google_play_services_wear_update_text = 2131886806;
   public static final int common_open_on_phone = 2131886807;
   public static final int common_signin_button_text = 2131886808;
   public static final int common_signin_button_text_long = 2131886809;
   /**
    * cube_ptr_ starts at 2131886812, so 2131886810 and 2131886811 are not held here, and it runs
    * nine names to 2131886820. refresh_complete precedes refreshing because '_' precedes 'i'.
    */
   public static final int cube_ptr_hours_ago = 2131886812;
   public static final int cube_ptr_last_update = 2131886813;
   public static final int cube_ptr_minutes_ago = 2131886814;
   public static final int cube_ptr_pull_down = 2131886815;
   public static final int cube_ptr_pull_down_to_refresh = 2131886816;
   public static final int cube_ptr_refresh_complete = 2131886817;
   public static final int cube_ptr_refreshing = 2131886818;
   public static final int cube_ptr_release_to_refresh = 2131886819;
   public static final int cube_ptr_seconds_ago = 2131886820;
   /**
    * The two fab_transformation_ names are adjacent at 2131886850 and 2131886851, while
    * hide_bottom_view_on_scroll_behavior sits at 2131886978. Names that share the _behavior suffix
    * land wherever their leading letters place them.
    */
   public static final int fab_transformation_scrim_behavior = 2131886850;
   public static final int fab_transformation_sheet_behavior = 2131886851;
   public static final int hide_bottom_view_on_scroll_behavior = 2131886978;
   /**
    * The lingji_ names hold 2131887144 to 2131887147, a jump of 166 from 2131886978 just above.
    */
   public static final int lingji_save_no_permission = 2131887144;
   public static final int lingji_save_path = 2131887145;
   public static final int lingji_web_photo_fail = 2131887146;
   public static final int lingji_web_popwindow_save = 2131887147;
   /**
    * md_dialog_ takes five consecutive ids, 2131887324 to 2131887328, and md_ precedes mtrl_
    * because 'd' precedes 't'.
    */
   public static final int md_dialog_cancel = 2131887324;
   public static final int md_dialog_content = 2131887325;
   public static final int md_dialog_content_head = 2131887326;
   public static final int md_dialog_ok = 2131887327;
   public static final int md_dialog_title = 2131887328;
   /**
    * A gap of 106 follows this id, 2131887447, before the oms_mmc_ block opens at 2131887553.
    */
   public static final int mtrl_chip_close_icon_content_description = 2131887447;
   /**
    * The oms_mmc_ and com_velviria_pay_ prefixes give parallel entries, such as the two confirm, cancel
    * and tips strings, distinct ids. Code using one prefix does not see text changes made under
    * the other.
    */
   public static final int oms_mmc_alipay_check_sign_failed = 2131887553;
   /**
    * The oms_mmc_ block runs without gaps from 2131887553 to 2131887668, 116 names. This entry
    * (2131887554) precedes confirm_install_hint (2131887555) because a name that prefixes a longer
    * one sorts first.
    */
   public static final int oms_mmc_alipay_confirm_install = 2131887554;
   public static final int oms_mmc_alipay_confirm_install_hint = 2131887555;
   public static final int oms_mmc_alipay_error_msg_confirm = 2131887556;
   public static final int oms_mmc_alipay_remote_call_failed = 2131887557;
   public static final int oms_mmc_back = 2131887558;
   public static final int oms_mmc_cancel = 2131887559;
   public static final int oms_mmc_confirm = 2131887560;
   /**
    * The date_ names are ordered by the text after date_, so date_bazi (2131887561) leads the run.
    * date_solar (2131887567) ends it just before oms_mmc_day at 2131887568, because 't' precedes
    * 'y'.
    */
   public static final int oms_mmc_date_bazi = 2131887561;
   public static final int oms_mmc_date_calendar_format = 2131887562;
   public static final int oms_mmc_date_calendar_format2 = 2131887563;
   public static final int oms_mmc_date_confirm = 2131887564;
   public static final int oms_mmc_date_lunar = 2131887565;
   public static final int oms_mmc_date_lunar_format = 2131887566;
   public static final int oms_mmc_date_solar = 2131887567;
   /**
    * oms_mmc_day, _hour, _minute, _month and _year do not sit together: day is 2131887568 and year
    * is 2131887661, 93 apart, because placement follows spelling alone.
    */
   public static final int oms_mmc_day = 2131887568;
   public static final int oms_mmc_facebook_dialogtext = 2131887569;
   public static final int oms_mmc_gm_pay_cannot_connect_message = 2131887570;
   public static final int oms_mmc_gm_pay_cannot_connect_title = 2131887571;
   public static final int oms_mmc_gm_pay_cannot_pay_error = 2131887572;
   public static final int oms_mmc_gm_pay_success = 2131887573;
   public static final int oms_mmc_gm_pinfen_dialogtext = 2131887574;
   public static final int oms_mmc_gm_shareurl = 2131887575;
   public static final int oms_mmc_gm_subscription_not_support = 2131887576;
   public static final int oms_mmc_gm_weixin_dialogtext = 2131887577;
   public static final int oms_mmc_hour = 2131887578;
   public static final int oms_mmc_init = 2131887579;
   public static final int oms_mmc_inland_dialog_title = 2131887580;
   public static final int oms_mmc_lingji_gonewLingji = 2131887581;
   public static final int oms_mmc_lingji_noremenber = 2131887582;
   public static final int oms_mmc_minute = 2131887583;
   public static final int oms_mmc_minute_not_sure = 2131887584;
   public static final int oms_mmc_month = 2131887585;
   public static final int oms_mmc_more_function = 2131887586;
   public static final int oms_mmc_net_no = 2131887587;
   public static final int oms_mmc_net_no_retry = 2131887588;
   public static final int oms_mmc_net_no_retry_btn = 2131887589;
   /**
    * The netword_ names, 2131887590 to 2131887597, precede network_error at 2131887598 because 'd'
    * comes before 'k'. Each spelling keeps ids of its own.
    */
   public static final int oms_mmc_netword_close_text = 2131887590;
   public static final int oms_mmc_netword_gprs_text = 2131887591;
   public static final int oms_mmc_netword_hand_open_text = 2131887592;
   public static final int oms_mmc_netword_open_text = 2131887593;
   public static final int oms_mmc_netword_opening_text = 2131887594;
   public static final int oms_mmc_netword_title_text = 2131887595;
   public static final int oms_mmc_netword_title_tip_text = 2131887596;
   public static final int oms_mmc_netword_wifi_text = 2131887597;
   public static final int oms_mmc_network_error = 2131887598;
   public static final int oms_mmc_network_wait = 2131887599;
   public static final int oms_mmc_no_remind = 2131887600;
   public static final int oms_mmc_notfoundweixin = 2131887601;
   /**
    * order_async_fail, _ing and _success take 2131887602, 2131887603 and 2131887604 in the letter
    * order f, i, s, not in any order of events.
    */
   public static final int oms_mmc_order_async_fail = 2131887602;
   public static final int oms_mmc_order_async_ing = 2131887603;
   public static final int oms_mmc_order_async_success = 2131887604;
   public static final int oms_mmc_order_check = 2131887605;
   public static final int oms_mmc_order_check_success = 2131887606;
   public static final int oms_mmc_order_get_successed = 2131887607;
   public static final int oms_mmc_order_request = 2131887608;
   public static final int oms_mmc_order_retry_message = 2131887609;
   public static final int oms_mmc_order_send = 2131887610;
   public static final int oms_mmc_order_wx_support_not = 2131887611;
   public static final int oms_mmc_pay_alipay_text = 2131887612;
   public static final int oms_mmc_pay_dialog_confirm = 2131887613;
   public static final int oms_mmc_pay_dialog_goto_confirm = 2131887614;
   public static final int oms_mmc_pay_dialog_item_pay = 2131887615;
   public static final int oms_mmc_pay_mmpay_text = 2131887616;
   public static final int oms_mmc_pay_title_text = 2131887617;
   public static final int oms_mmc_pay_unionpay_text = 2131887618;
   public static final int oms_mmc_pay_wait_text = 2131887619;
   public static final int oms_mmc_pay_wxpay_text = 2131887620;
   /**
    * prize_text1 and prize_text2 (2131887621, 2131887622) precede prize_text_limit_time
    * (2131887623) because digits (codes 48 to 57) sort before '_' (95).
    */
   public static final int oms_mmc_prize_text1 = 2131887621;
   public static final int oms_mmc_prize_text2 = 2131887622;
   public static final int oms_mmc_prize_text_limit_time = 2131887623;
   public static final int oms_mmc_prize_text_over_time = 2131887624;
   public static final int oms_mmc_prize_text_use = 2131887625;
   public static final int oms_mmc_prize_text_used = 2131887626;
   public static final int oms_mmc_prize_text_using = 2131887627;
   public static final int oms_mmc_prize_text_wait_active = 2131887628;
   public static final int oms_mmc_pull_refresh_pull = 2131887629;
   public static final int oms_mmc_pull_refresh_refreshing = 2131887630;
   public static final int oms_mmc_pull_refresh_release = 2131887631;
   public static final int oms_mmc_pull_refresh_tap = 2131887632;
   public static final int oms_mmc_pull_refresh_text = 2131887633;
   public static final int oms_mmc_push_app_name = 2131887634;
   public static final int oms_mmc_push_cn_adapter = 2131887635;
   public static final int oms_mmc_push_default_cm_id = 2131887636;
   public static final int oms_mmc_push_default_cn_id = 2131887637;
   public static final int oms_mmc_push_download_install = 2131887638;
   public static final int oms_mmc_push_download_tip_task_added = 2131887639;
   public static final int oms_mmc_push_download_tip_task_exist = 2131887640;
   public static final int oms_mmc_push_download_tip_wait = 2131887641;
   public static final int oms_mmc_push_gm_adapter = 2131887642;
   public static final int oms_mmc_push_message_error_networkabort = 2131887643;
   public static final int oms_mmc_push_message_error_nonetwork = 2131887644;
   public static final int oms_mmc_push_message_error_nospace = 2131887645;
   public static final int oms_mmc_push_message_error_package = 2131887646;
   public static final int oms_mmc_push_message_error_timeout = 2131887647;
   public static final int oms_mmc_push_message_info_downloaded = 2131887648;
   public static final int oms_mmc_push_message_info_stoped = 2131887649;
   public static final int oms_mmc_push_message_info_stopping = 2131887650;
   public static final int oms_mmc_quit = 2131887651;
   public static final int oms_mmc_share_nofound = 2131887652;
   public static final int oms_mmc_tips = 2131887653;
   /**
    * Uppercase sorts before '_': 'V' is 86 and '_' is 95. So the webView_ names (2131887654 to
    * 2131887657) come ahead of web_net_no at 2131887658.
    */
   public static final int oms_mmc_webView_ssl_cancel = 2131887654;
   public static final int oms_mmc_webView_ssl_continue = 2131887655;
   public static final int oms_mmc_webView_ssl_warming = 2131887656;
   public static final int oms_mmc_webView_ssl_warming_title = 2131887657;
   public static final int oms_mmc_web_net_no = 2131887658;
   public static final int oms_mmc_web_net_retry = 2131887659;
   public static final int oms_mmc_web_refresh_text = 2131887660;
   public static final int oms_mmc_year = 2131887661;
   /**
    * The zhu_ names for day, hour, month and year hold 2131887663 to 2131887666, ids apart from
    * oms_mmc_day, _hour, _month and _year above. A change to one set's field does not touch the
    * other set.
    */
   public static final int oms_mmc_zhu_confirm_empty = 2131887662;
   public static final int oms_mmc_zhu_day = 2131887663;
   public static final int oms_mmc_zhu_hour = 2131887664;
   public static final int oms_mmc_zhu_month = 2131887665;
   public static final int oms_mmc_zhu_year = 2131887666;
   public static final int oms_mmc_zhu_year_range = 2131887667;
   public static final int oms_mmc_zhu_year_range_empty = 2131887668;
   /**
    * This name takes 2131887669, the number right after oms_mmc_zhu_year_range_empty, because 'm'
    * precedes 'p' at the second letter.
    */
   public static final int open_three_fapiao = 2131887669;
   public static final int open_two_fapiao = 2131887670;
   /**
    * After open_two_fapiao at 2131887670, the ids skip 293 numbers to reach 2131887963.
    */
   public static final int params_is_null = 2131887963;
   public static final int password_toggle_content_description = 2131887964;
   public static final int path_password_eye = 2131887965;
   public static final int path_password_eye_mask_strike_through = 2131887966;
   public static final int path_password_eye_mask_visible = 2131887967;
   public static final int path_password_strike_through = 2131887968;
   /**
    * The pay_ block runs unbroken from 2131887969 to pay_way at 2131888027, 59 names over 58
    * steps.
    */
   public static final int pay_activity_coupon_title = 2131887969;
   public static final int pay_activity_title = 2131887970;
   public static final int pay_cancel_tip = 2131887971;
   public static final int pay_check_sign_failed = 2131887972;
   public static final int pay_check_status = 2131887973;
   public static final int pay_coupon_check = 2131887974;
   public static final int pay_coupon_dis_hongbao = 2131887975;
   public static final int pay_coupon_dis_random = 2131887976;
   public static final int pay_coupon_dis_sale = 2131887977;
   public static final int pay_coupon_free = 2131887978;
   public static final int pay_coupon_limit = 2131887979;
   public static final int pay_coupon_none = 2131887980;
   public static final int pay_coupon_tip = 2131887981;
   public static final int pay_fail_tip = 2131887982;
   public static final int pay_failed_no_goods_info = 2131887983;
   public static final int pay_failed_purchase_data_error = 2131887984;
   public static final int pay_finish_fail_fail = 2131887985;
   public static final int pay_finish_succ_text = 2131887986;
   public static final int pay_gm_charge_fail = 2131887987;
   public static final int pay_gm_check_detail_fail = 2131887988;
   public static final int pay_gm_get_order_fail = 2131887989;
   /**
    * The pay_gm_page_ names (2131887990, 2131887991) precede the pay_gm_pay_ names because 'g'
    * precedes 'y'.
    */
   public static final int pay_gm_page_pay_now = 2131887990;
   public static final int pay_gm_page_price_tip = 2131887991;
   public static final int pay_gm_pay_channel_fail = 2131887992;
   public static final int pay_gm_pay_connet_fail = 2131887993;
   public static final int pay_gm_pay_fail = 2131887994;
   public static final int pay_gm_pay_pay_point_fail = 2131887995;
   public static final int pay_gm_request_order_fail = 2131887996;
   public static final int pay_gm_retry_dialog_cancel = 2131887997;
   public static final int pay_gm_retry_dialog_click_refresh = 2131887998;
   public static final int pay_gm_retry_dialog_kefu = 2131887999;
   public static final int pay_gm_retry_dialog_msg = 2131888000;
   public static final int pay_gm_retry_dialog_ok = 2131888001;
   public static final int pay_gm_retry_dialog_title = 2131888002;
   public static final int pay_gm_skip_verify_dialog_msg = 2131888003;
   public static final int pay_gm_verify_order_fail = 2131888004;
   /**
    * A doubled underscore sorts before a letter. So pay_info__final_price and pay_info__time_tip
    * (2131888005, 2131888006) come ahead of pay_info_discount at 2131888007.
    */
   public static final int pay_info__final_price = 2131888005;
   public static final int pay_info__time_tip = 2131888006;
   public static final int pay_info_discount = 2131888007;
   public static final int pay_info_feed = 2131888008;
   public static final int pay_info_name = 2131888009;
   public static final int pay_info_order = 2131888010;
   public static final int pay_info_price = 2131888011;
   public static final int pay_invoice_connect_three = 2131888012;
   public static final int pay_invoice_connect_two = 2131888013;
   public static final int pay_load_data_fail = 2131888014;
   /**
    * Each name ending in 2 sits right after its shorter partner: fail2 at 2131888015 after
    * 2131888014, and none2 at 2131888019 after 2131888018.
    */
   public static final int pay_load_data_fail2 = 2131888015;
   public static final int pay_load_data_load = 2131888016;
   public static final int pay_load_data_load_wait = 2131888017;
   public static final int pay_load_data_none = 2131888018;
   public static final int pay_load_data_none2 = 2131888019;
   public static final int pay_net_error = 2131888020;
   public static final int pay_order_check = 2131888021;
   public static final int pay_order_check_success = 2131888022;
   public static final int pay_pay_confirm = 2131888023;
   /**
    * This name (2131888024) follows pay_pay_confirm (2131888023) because, after pay_pay, '_' (95)
    * precedes 'p' (112).
    */
   public static final int pay_paypal_retry_dialog_msg = 2131888024;
   public static final int pay_user_cancel_tip = 2131888025;
   public static final int pay_wait_tip = 2131888026;
   public static final int pay_way = 2131888027;
   /**
    * The last three ids, 2131888126, 2131888154 and 2131888158, are 28 and 4 apart. The highest
    * value here, 2131888158, is below the int limit of 2147483647, so every field holds a positive
    * int.
    */
   public static final int search_menu_title = 2131888126;
   public static final int start_hms_pay_failed = 2131888154;
   public static final int status_bar_notification_info_overflow = 2131888158;

   /**
    * Code outside the class cannot create an instance with new, so all use goes through the static
    * fields.
    */
   private R$string() {
   }
}
