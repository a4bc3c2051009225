/*
 * Holds one int constant for each named drawable resource, so code can refer to a resource by a
 * compile-time name rather than a raw number. Every value shares the top two bytes 0x7f08 and
 * differs only in the low 16 bits, which act as an entry index; for example, 0x7f080029 carries
 * entry 0x0029, which is 41. Values rise in step with the names' alphabetical order but skip some
 * indices, so a value can't be worked out from a constant's position. There are no methods and no
 * mutable state; callers only read the fields.
 */
package com.example.liba_datapick;

/**
 * Declared final, so it can't be subclassed. Together with the private constructor at the end,
 * this leaves it usable only as a namespace for static fields.
 */
public final class R$drawable {
  /**
   * Each field is a static final int with a constant initializer, which makes it a compile-time
   * constant that Java copies into every class that references it. Editing a value here therefore
   * changes nothing in callers that are already compiled until they are rebuilt. Each value must
   * also stay in line with the resource table it indexes, or a lookup would resolve to a different
   * drawable or fail. This constant opens a gap-free run from entry 0x0029 to 0x0077 (41 to 119):
   * seventy-nine names, one per index.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
  
  public static final int abc_action_bar_item_background_material = 0x7f08002a;
  
  public static final int abc_btn_borderless_material = 0x7f08002b;
  
  public static final int abc_btn_check_material = 0x7f08002c;
  
  public static final int abc_btn_check_material_anim = 0x7f08002d;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
  
  public static final int abc_btn_colored_material = 0x7f080030;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080031;
  
  public static final int abc_btn_radio_material = 0x7f080032;
  
  public static final int abc_btn_radio_material_anim = 0x7f080033;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
  
  public static final int abc_cab_background_internal_bg = 0x7f080038;
  
  public static final int abc_cab_background_top_material = 0x7f080039;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
  
  public static final int abc_control_background_material = 0x7f08003b;
  
  public static final int abc_dialog_material_background = 0x7f08003c;
  
  public static final int abc_edit_text_material = 0x7f08003d;
  
  public static final int abc_ic_ab_back_material = 0x7f08003e;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
  
  public static final int abc_ic_clear_material = 0x7f080040;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
  
  public static final int abc_ic_go_search_api_material = 0x7f080042;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080045;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
  
  public static final int abc_ic_search_api_material = 0x7f080049;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08004a;
  
  public static final int abc_item_background_holo_dark = 0x7f08004b;
  
  public static final int abc_item_background_holo_light = 0x7f08004c;
  
  public static final int abc_list_divider_material = 0x7f08004d;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;
  
  public static final int abc_list_focused_holo = 0x7f08004f;
  
  public static final int abc_list_longpressed_holo = 0x7f080050;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080051;
  
  public static final int abc_list_pressed_holo_light = 0x7f080052;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;
  
  public static final int abc_list_selector_holo_dark = 0x7f080057;
  
  public static final int abc_list_selector_holo_light = 0x7f080058;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08005b;
  
  public static final int abc_ratingbar_material = 0x7f08005c;
  
  public static final int abc_ratingbar_small_material = 0x7f08005d;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;
  
  public static final int abc_seekbar_thumb_material = 0x7f080063;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080064;
  
  public static final int abc_seekbar_track_material = 0x7f080065;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080067;
  
  public static final int abc_star_black_48dp = 0x7f080068;
  
  public static final int abc_star_half_black_48dp = 0x7f080069;
  
  public static final int abc_switch_thumb_material = 0x7f08006a;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;
  
  public static final int abc_tab_indicator_material = 0x7f08006c;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
  
  public static final int abc_text_cursor_material = 0x7f08006e;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
  
  public static final int abc_textfield_search_material = 0x7f080076;
  
  /**
   * This is the last entry of the first run, at 0x0077 (119). The next constant jumps to 0x00d4,
   * so entries 120 through 211 have no name in this class.
   */
  public static final int abc_vector_test = 0x7f080077;
  
  /**
   * Code that steps from one id to the next by adding one would land on an unnamed index here.
   * This constant and the next sit at 0x00d4 and 0x00d5 (212 and 213).
   */
  public static final int avd_hide_password = 0x7f0800d4;
  
  public static final int avd_show_password = 0x7f0800d5;
  
  /**
   * The eight constants from here through 0x7f080155 form a contiguous run from entry 0x014e to
   * 0x0155 (334 to 341). Each checked or on state is listed beside its transition name only
   * because of alphabetical ordering.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08014e;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08014f;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080150;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080151;
  
  public static final int btn_radio_off_mtrl = 0x7f080152;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080153;
  
  public static final int btn_radio_on_mtrl = 0x7f080154;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080155;
  
  /**
   * Sits at entry 0x015b (347), directly before the run that starts on the next constant, so there
   * is no gap between them.
   */
  public static final int checked_bg = 0x7f08015b;
  
  /**
   * The fourteen constants starting here cover entries 0x015c to 0x0169 (348 to 361) with no gaps.
   * That count matches 0x0169 minus 0x015c plus one.
   */
  public static final int com_velviria_pay_ali_img = 0x7f08015c;
  
  public static final int com_velviria_pay_btn_bg = 0x7f08015d;
  
  public static final int com_velviria_pay_circle_btn_bg = 0x7f08015e;
  
  public static final int com_velviria_pay_gm_img = 0x7f08015f;
  
  public static final int com_velviria_pay_load_img = 0x7f080160;
  
  public static final int com_velviria_pay_mm_img = 0x7f080161;
  
  public static final int com_velviria_pay_pay_fail_img = 0x7f080162;
  
  public static final int com_velviria_pay_pay_suc_img = 0x7f080163;
  
  public static final int com_velviria_pay_radio_select = 0x7f080164;
  
  public static final int com_velviria_pay_recommend_text_bg = 0x7f080165;
  
  public static final int com_velviria_pay_select_btn_bg_img = 0x7f080166;
  
  public static final int com_velviria_pay_select_btn_img = 0x7f080167;
  
  public static final int com_velviria_pay_union_img = 0x7f080168;
  
  public static final int com_velviria_pay_wx_img = 0x7f080169;
  
  /**
   * The five constants starting here occupy 0x018d to 0x0191 (397 to 401) in sequence. They are
   * followed by a jump to 0x01fb.
   */
  public static final int design_fab_background = 0x7f08018d;
  
  public static final int design_ic_visibility = 0x7f08018e;
  
  public static final int design_ic_visibility_off = 0x7f08018f;
  
  public static final int design_password_eye = 0x7f080190;
  
  public static final int design_snackbar_background = 0x7f080191;
  
  /**
   * Sits at entry 0x01fb (507). The next constant is at 0x0203 (515), so the seven indices 508 to
   * 514 carry no name here.
   */
  public static final int ic_launcher = 0x7f0801fb;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080203;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080204;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080205;
  
  /**
   * This constant and the next take adjacent entries 0x02f2 and 0x02f3 (754 and 755). The
   * following value then jumps to 0x030b.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0802f2;
  
  public static final int navigation_empty_icon = 0x7f0802f3;
  
  /**
   * From here, entries 0x030b to 0x0313 (779 to 787) run without gaps. That stretch covers this
   * constant and the eight that follow it.
   */
  public static final int normal_bg = 0x7f08030b;
  
  public static final int notification = 0x7f08030c;
  
  public static final int notification_action_background = 0x7f08030d;
  
  public static final int notification_bg = 0x7f08030e;
  
  public static final int notification_bg_low = 0x7f08030f;
  
  public static final int notification_bg_low_normal = 0x7f080310;
  
  public static final int notification_bg_low_pressed = 0x7f080311;
  
  public static final int notification_bg_normal = 0x7f080312;
  
  public static final int notification_bg_normal_pressed = 0x7f080313;
  
  /**
   * Entries 0x0314 and 0x0315 (788 and 789) are skipped between the previous constant and this one
   * at 0x0316 (790).
   */
  public static final int notification_icon_background = 0x7f080316;
  
  /**
   * The three constants starting here resume one step apart, from 0x031a to 0x031c. They come
   * after another skip of three indices, 791 to 793.
   */
  public static final int notification_template_icon_bg = 0x7f08031a;
  
  public static final int notification_template_icon_low_bg = 0x7f08031b;
  
  public static final int notification_tile_bg = 0x7f08031c;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08031d;
  
  /**
   * The block beginning here is not contiguous at its start. Entry 0x031e is followed by 0x0320,
   * and that one by 0x0326. From there, values step by one through 0x035f (863), which is
   * fifty-eight entries in a row.
   */
  public static final int oms_mmc_alipay_icon = 0x7f08031e;
  
  public static final int oms_mmc_close_img = 0x7f080320;
  
  public static final int oms_mmc_inland_item_bg = 0x7f080326;
  
  public static final int oms_mmc_inland_item_bg_info = 0x7f080327;
  
  public static final int oms_mmc_inland_item_bg_pre = 0x7f080328;
  
  public static final int oms_mmc_inland_pay_bg = 0x7f080329;
  
  public static final int oms_mmc_inland_right_icon = 0x7f08032a;
  
  public static final int oms_mmc_layoug_bg = 0x7f08032b;
  
  public static final int oms_mmc_layout_bg2 = 0x7f08032c;
  
  public static final int oms_mmc_lingji_btn_cancel = 0x7f08032d;
  
  public static final int oms_mmc_lingji_button_hua = 0x7f08032e;
  
  public static final int oms_mmc_lingji_button_hua_nor = 0x7f08032f;
  
  public static final int oms_mmc_lingji_button_hua_sel = 0x7f080330;
  
  public static final int oms_mmc_lingji_checkbox = 0x7f080331;
  
  public static final int oms_mmc_lingji_checkbox_nor = 0x7f080332;
  
  public static final int oms_mmc_lingji_checkbox_sel = 0x7f080333;
  
  public static final int oms_mmc_mmpay_icon = 0x7f080334;
  
  public static final int oms_mmc_money_icon = 0x7f080335;
  
  /**
   * The animation name and the six numbered icons after it hold consecutive entries 0x0336 to
   * 0x033d. The numbering in the names matches the id order only because of alphabetical sorting.
   */
  public static final int oms_mmc_network_gprs_anim = 0x7f080336;
  
  public static final int oms_mmc_network_gprs_icon = 0x7f080337;
  
  public static final int oms_mmc_network_gprs_icon1 = 0x7f080338;
  
  public static final int oms_mmc_network_gprs_icon2 = 0x7f080339;
  
  public static final int oms_mmc_network_gprs_icon3 = 0x7f08033a;
  
  public static final int oms_mmc_network_gprs_icon4 = 0x7f08033b;
  
  public static final int oms_mmc_network_gprs_icon5 = 0x7f08033c;
  
  public static final int oms_mmc_network_gprs_icon6 = 0x7f08033d;
  
  public static final int oms_mmc_network_toggle = 0x7f08033e;
  
  public static final int oms_mmc_network_toggle_pre = 0x7f08033f;
  
  /**
   * The constants from here to 0x0345 follow the same pattern as the earlier set: the animation
   * entry at 0x0340 precedes its numbered icons at 0x0341 to 0x0345.
   */
  public static final int oms_mmc_network_wifi_anim = 0x7f080340;
  
  public static final int oms_mmc_network_wifi_icon = 0x7f080341;
  
  public static final int oms_mmc_network_wifi_icon1 = 0x7f080342;
  
  public static final int oms_mmc_network_wifi_icon2 = 0x7f080343;
  
  public static final int oms_mmc_network_wifi_icon3 = 0x7f080344;
  
  public static final int oms_mmc_network_wifi_icon4 = 0x7f080345;
  
  public static final int oms_mmc_no_net_btn_bg = 0x7f080346;
  
  public static final int oms_mmc_pay_bg = 0x7f080347;
  
  public static final int oms_mmc_pay_bg_top = 0x7f080348;
  
  public static final int oms_mmc_pay_bottom = 0x7f080349;
  
  public static final int oms_mmc_pay_lock = 0x7f08034a;
  
  public static final int oms_mmc_pay_unlock = 0x7f08034b;
  
  public static final int oms_mmc_prize_gift_app = 0x7f08034c;
  
  public static final int oms_mmc_prize_gift_shop = 0x7f08034d;
  
  public static final int oms_mmc_prize_gift_wap = 0x7f08034e;
  
  public static final int oms_mmc_prize_item_no_use_act = 0x7f08034f;
  
  public static final int oms_mmc_prize_item_no_use_nor = 0x7f080350;
  
  public static final int oms_mmc_prize_item_used = 0x7f080351;
  
  public static final int oms_mmc_prize_nothing = 0x7f080352;
  
  public static final int oms_mmc_progressbar_bg = 0x7f080353;
  
  public static final int oms_mmc_ptr_rotate_arrow = 0x7f080354;
  
  public static final int oms_mmc_pull_refresh_down = 0x7f080355;
  
  public static final int oms_mmc_pull_refresh_up = 0x7f080356;
  
  public static final int oms_mmc_push_icon = 0x7f080357;
  
  public static final int oms_mmc_push_web_progressbar_bg = 0x7f080358;
  
  public static final int oms_mmc_reload_img = 0x7f080359;
  
  public static final int oms_mmc_timepicker_divider = 0x7f08035a;
  
  public static final int oms_mmc_transparent = 0x7f08035b;
  
  public static final int oms_mmc_unionpay = 0x7f08035c;
  
  public static final int oms_mmc_wheel_bg = 0x7f08035d;
  
  public static final int oms_mmc_wheel_val = 0x7f08035e;
  
  public static final int oms_mmc_wxpay_icon = 0x7f08035f;
  
  /**
   * The first eight constants from here run from 0x03b5 to 0x03bc (949 to 956).
   */
  public static final int pay_base_btn_bg = 0x7f0803b5;
  
  public static final int pay_common_btn_bg = 0x7f0803b6;
  
  public static final int pay_coupon = 0x7f0803b7;
  
  public static final int pay_coupon_empty = 0x7f0803b8;
  
  public static final int pay_coupon_item_bg = 0x7f0803b9;
  
  public static final int pay_coupon_more = 0x7f0803ba;
  
  public static final int pay_dialog_close = 0x7f0803bb;
  
  public static final int pay_discount_text_bg = 0x7f0803bc;
  
  /**
   * Entries 0x03bd and 0x03be (957 and 958) are skipped before this constant at 0x03bf (959).
   */
  public static final int pay_gray_border = 0x7f0803bf;
  
  public static final int pay_img_default = 0x7f0803c0;
  
  /**
   * The jump from 0x03c0 to 0x03c9 leaves the eight indices 961 to 968 without a name in this
   * class.
   */
  public static final int pay_load_data_fail = 0x7f0803c9;
  
  public static final int pay_load_data_none = 0x7f0803ca;
  
  /**
   * The four numbered loading constants and the animation name after them take five consecutive
   * entries, 0x03cb to 0x03cf. The numbered names sort before the animation name, so they come
   * first in this run.
   */
  public static final int pay_loading_01 = 0x7f0803cb;
  
  public static final int pay_loading_02 = 0x7f0803cc;
  
  public static final int pay_loading_03 = 0x7f0803cd;
  
  public static final int pay_loading_04 = 0x7f0803ce;
  
  public static final int pay_loading_anim = 0x7f0803cf;
  
  public static final int pay_loading_fail_text = 0x7f0803d0;
  
  public static final int pay_loading_text = 0x7f0803d1;
  
  public static final int pay_radio_select = 0x7f0803d2;
  
  public static final int pay_recommend_text_bg = 0x7f0803d3;
  
  public static final int pay_select_btn_bg = 0x7f0803d4;
  
  public static final int pay_shape_round_white = 0x7f0803d5;
  
  public static final int pay_transparent_bg = 0x7f0803d6;
  
  public static final int pay_un_select_btn = 0x7f0803d7;
  
  public static final int pay_vip_img = 0x7f0803d8;
  
  /**
   * The four constants starting here are contiguous, from 0x03e5 to 0x03e8 (997 to 1000).
   */
  public static final int push_down_small_icon = 0x7f0803e5;
  
  public static final int push_tip_activity_bottom_bg = 0x7f0803e6;
  
  public static final int push_tip_activity_top_bg = 0x7f0803e7;
  
  public static final int push_tip_link = 0x7f0803e8;
  
  /**
   * The last entries are sparse: 0x03fd (1021), then 0x0404 (1028), then 0x040a and 0x040b (1034
   * and 1035). A neighbour in this listing is therefore not a neighbour by one in value.
   */
  public static final int tag_bg = 0x7f0803fd;
  
  public static final int text_color = 0x7f080404;
  
  public static final int tooltip_frame_dark = 0x7f08040a;
  
  /**
   * This holds the highest entry in the class, 0x040b (1035). All values lie between 0x7f080029
   * and this one.
   */
  public static final int tooltip_frame_light = 0x7f08040b;
  
  /**
   * Private and empty, so no instance can ever be created. Every use goes through the static
   * fields.
   */
  private R$drawable() {}
}
