/*
 * Holds one int constant per layout name, so other code can refer to a layout by a named field
 * instead of a bare number. There are no methods and no mutable state. Each field is public static
 * final with a literal value, which makes it a compile-time constant: javac copies the number into
 * every class that reads it, rather than reading it from here when that code runs. The private
 * constructor leaves the class as a namespace for these fields and nothing more.
 */
package com.velviria.libmall;

/**
 * Being final, the class cannot be subclassed. The JVM binary name of a member class layout
 * declared inside a class R in this package would also be R$layout, so compiled references spelled
 * that way resolve to this class.
 */
public final class R$layout {
  /**
   * The seventeen _xpopup fields run without a break from 2131492864 up to 2131492880, each one
   * more than the field above. Values grow strictly from the top of the file to the bottom, so no
   * two fields share a number and an int read back maps to at most one name here.
   */
  public static final int _xpopup_adapter_text = 2131492864;
  
  public static final int _xpopup_adapter_text_match = 2131492865;
  
  public static final int _xpopup_attach_impl_list = 2131492866;
  
  public static final int _xpopup_attach_popup_view = 2131492867;
  
  public static final int _xpopup_bottom_impl_list = 2131492868;
  
  public static final int _xpopup_bottom_popup_view = 2131492869;
  
  public static final int _xpopup_bubble_attach_popup_view = 2131492870;
  
  public static final int _xpopup_center_impl_confirm = 2131492871;
  
  /**
   * Fields can be told apart only by their value. Code that stores one of these ints and compares
   * it later must use ==, or equals on a boxed Integer, and never a range check, because the
   * numbers carry no grouping the code relies on.
   */
  public static final int _xpopup_center_impl_list = 2131492872;
  
  public static final int _xpopup_center_impl_loading = 2131492873;
  
  public static final int _xpopup_center_popup_view = 2131492874;
  
  public static final int _xpopup_divider = 2131492875;
  
  public static final int _xpopup_drawer_popup_view = 2131492876;
  
  public static final int _xpopup_fullscreen_popup_view = 2131492877;
  
  public static final int _xpopup_image_viewer_popup_view = 2131492878;
  
  public static final int _xpopup_partshadow_popup_view = 2131492879;
  
  public static final int _xpopup_position_popup_view = 2131492880;
  
  /**
   * The twenty-eight abc fields carry on directly from _xpopup_position_popup_view. They cover
   * 2131492881 through 2131492908 with no skipped number, so the first forty-five fields of the
   * file form one unbroken run.
   */
  public static final int abc_action_bar_title_item = 2131492881;
  
  public static final int abc_action_bar_up_container = 2131492882;
  
  public static final int abc_action_menu_item_layout = 2131492883;
  
  public static final int abc_action_menu_layout = 2131492884;
  
  public static final int abc_action_mode_bar = 2131492885;
  
  public static final int abc_action_mode_close_item_material = 2131492886;
  
  public static final int abc_activity_chooser_view = 2131492887;
  
  public static final int abc_activity_chooser_view_list_item = 2131492888;
  
  public static final int abc_alert_dialog_button_bar_material = 2131492889;
  
  public static final int abc_alert_dialog_material = 2131492890;
  
  public static final int abc_alert_dialog_title_material = 2131492891;
  
  public static final int abc_cascading_menu_item_layout = 2131492892;
  
  public static final int abc_dialog_title_material = 2131492893;
  
  public static final int abc_expanded_menu_layout = 2131492894;
  
  public static final int abc_list_menu_item_checkbox = 2131492895;
  
  public static final int abc_list_menu_item_icon = 2131492896;
  
  public static final int abc_list_menu_item_layout = 2131492897;
  
  public static final int abc_list_menu_item_radio = 2131492898;
  
  public static final int abc_popup_menu_header_item_layout = 2131492899;
  
  public static final int abc_popup_menu_item_layout = 2131492900;
  
  public static final int abc_screen_content_include = 2131492901;
  
  public static final int abc_screen_simple = 2131492902;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131492903;
  
  public static final int abc_screen_toolbar = 2131492904;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131492905;
  
  public static final int abc_search_view = 2131492906;
  
  public static final int abc_select_dialog_material = 2131492907;
  
  /**
   * abc_tooltip, at 2131492908, is the last value of that run. The next field below jumps to
   * 2131492912.
   */
  public static final int abc_tooltip = 2131492908;
  
  /**
   * After abc_tooltip the numbers step by four, and the steps further down are uneven. Never
   * derive a layout's number by adding an offset to a neighbouring field. Name the field itself.
   */
  public static final int activity_goods_detail = 2131492912;
  
  public static final int activity_goods_search = 2131492913;
  
  /**
   * activity_img_preview is 2131492915, two above activity_goods_search's 2131492913. This is one
   * more case where fields that sit next to each other in the file are not one number apart.
   */
  public static final int activity_img_preview = 2131492915;
  
  public static final int activity_login_out = 2131492916;
  
  public static final int activity_my_order_list = 2131492920;
  
  public static final int activity_order_confirm = 2131492921;
  
  public static final int activity_order_detail = 2131492922;
  
  public static final int activity_order_express_detail = 2131492923;
  
  /**
   * activity_push_tip and activity_push_tip_dialog hold the adjacent values 2131492925 and
   * 2131492926. Even so, nothing in the class ties the two together beyond their order.
   */
  public static final int activity_push_tip = 2131492925;
  
  public static final int activity_push_tip_dialog = 2131492926;
  
  /**
   * All these values are constants, so they are legal as case labels in a switch on an int layout
   * id. Because javac inlines them, a switch compiled against an older value keeps that old number
   * until the switch's own class is recompiled.
   */
  public static final int alc_web_popwindow = 2131492931;
  
  public static final int base_container = 2131492932;
  
  public static final int base_data_binding_layout = 2131492933;
  
  public static final int com_velviria_frame_layout = 2131492935;
  
  /**
   * The six com_velviria_pay fields occupy 2131492936 through 2131492941 consecutively.
   * com_velviria_frame_layout sits just before them at 2131492935.
   */
  public static final int com_velviria_pay_activity_main = 2131492936;
  
  public static final int com_velviria_pay_fail_dialog = 2131492937;
  
  public static final int com_velviria_pay_line = 2131492938;
  
  public static final int com_velviria_pay_list_item = 2131492939;
  
  public static final int com_velviria_pay_loading = 2131492940;
  
  public static final int com_velviria_pay_success = 2131492941;
  
  public static final int custom_dialog = 2131492942;
  
  /**
   * The fifteen design fields span 2131492943 to 2131492957 with no break, then
   * dialog_background_control continues at 2131492958.
   */
  public static final int design_bottom_navigation_item = 2131492943;
  
  public static final int design_bottom_sheet_dialog = 2131492944;
  
  public static final int design_layout_snackbar = 2131492945;
  
  public static final int design_layout_snackbar_include = 2131492946;
  
  public static final int design_layout_tab_icon = 2131492947;
  
  public static final int design_layout_tab_text = 2131492948;
  
  public static final int design_menu_item_action_area = 2131492949;
  
  public static final int design_navigation_item = 2131492950;
  
  public static final int design_navigation_item_header = 2131492951;
  
  public static final int design_navigation_item_separator = 2131492952;
  
  public static final int design_navigation_item_subheader = 2131492953;
  
  public static final int design_navigation_menu = 2131492954;
  
  public static final int design_navigation_menu_item = 2131492955;
  
  public static final int design_text_input_end_icon = 2131492956;
  
  public static final int design_text_input_start_icon = 2131492957;
  
  public static final int dialog_background_control = 2131492958;
  
  public static final int dialog_background_control_list = 2131492959;
  
  /**
   * dialog_kefu_guide is 2131492966, seven above dialog_background_control_list's 2131492959. The
   * following dialog fields also step irregularly: 2131492975, 2131492976, 2131492977, then
   * 2131492981.
   */
  public static final int dialog_kefu_guide = 2131492966;
  
  public static final int dialog_select_address = 2131492975;
  
  public static final int dialog_select_goods_sku = 2131492976;
  
  public static final int dialog_select_group_tags_type = 2131492977;
  
  public static final int dialog_update = 2131492981;
  
  /**
   * The twelve fields from fast_bc_page_collection to fast_pager_view run contiguously from
   * 2131492984 to 2131492995. fragment_address_list continues at 2131492996.
   */
  public static final int fast_bc_page_collection = 2131492984;
  
  public static final int fast_list_dialog_loading = 2131492985;
  
  public static final int fast_list_empty_status_view = 2131492986;
  
  public static final int fast_list_layout = 2131492987;
  
  public static final int fast_list_loading_status_view = 2131492988;
  
  public static final int fast_list_network_error_status_view = 2131492989;
  
  public static final int fast_list_top_bar_btn_image_view = 2131492990;
  
  public static final int fast_list_top_bar_btn_text_view = 2131492991;
  
  public static final int fast_list_top_bar_view = 2131492992;
  
  public static final int fast_list_view = 2131492993;
  
  public static final int fast_pager_layout = 2131492994;
  
  public static final int fast_pager_view = 2131492995;
  
  public static final int fragment_address_list = 2131492996;
  
  /**
   * fragment_edit_address is 2131493002, six above fragment_address_list. The fragment fields
   * after it jump again, to 2131493014, 2131493015 and 2131493028.
   */
  public static final int fragment_edit_address = 2131493002;
  
  public static final int fragment_mall_main_no_numberlogy = 2131493014;
  
  public static final int fragment_mall_main_page = 2131493015;
  
  public static final int fragment_shopping_cart_list = 2131493028;
  
  public static final int include_ad_block_title = 2131493032;
  
  /**
   * The item fields are spread out. For example, item_ad_block through
   * item_ad_block_horizontal_scroll are 2131493038 to 2131493041, and item_ad_empty_block then
   * skips to 2131493043.
   */
  public static final int item_ad_block = 2131493038;
  
  public static final int item_ad_block_banner = 2131493039;
  
  public static final int item_ad_block_content = 2131493040;
  
  public static final int item_ad_block_horizontal_scroll = 2131493041;
  
  public static final int item_ad_empty_block = 2131493043;
  
  public static final int item_address_list = 2131493044;
  
  public static final int item_address_list_item = 2131493045;
  
  public static final int item_cart_list = 2131493048;
  
  public static final int item_express_route = 2131493054;
  
  public static final int item_goods_list_free = 2131493055;
  
  public static final int item_main_goods_list = 2131493056;
  
  public static final int item_main_goods_list_default = 2131493057;
  
  public static final int item_my_order_list = 2131493058;
  
  public static final int item_order_goods_list = 2131493059;
  
  public static final int item_select_sku_dialog_rb = 2131493064;
  
  public static final int item_select_tags_dialog = 2131493065;
  
  public static final int item_vp_img_preview = 2131493067;
  
  /**
   * The twenty-eight talvavan fields range from 2131493075 to 2131493105. They are not all
   * consecutive: the values go 2131493076 then 2131493079, and 2131493083 then 2131493085. From
   * talvavan_login_base_act onward they are unbroken.
   */
  public static final int talvavan_bind_email_frag = 2131493075;
  
  public static final int talvavan_bindphone_frag = 2131493076;
  
  public static final int talvavan_country_list_sheet_view = 2131493079;
  
  public static final int talvavan_country_sheet_list_item = 2131493080;
  
  public static final int talvavan_crop_frag = 2131493081;
  
  public static final int talvavan_forget_email_frag = 2131493082;
  
  public static final int talvavan_forget_frag = 2131493083;
  
  public static final int talvavan_login_base_act = 2131493085;
  
  public static final int talvavan_login_base_frag = 2131493086;
  
  public static final int talvavan_login_confirm_btn_layout = 2131493087;
  
  public static final int talvavan_login_frag = 2131493088;
  
  public static final int talvavan_login_msg_verify_layout = 2131493089;
  
  public static final int talvavan_login_number_layout = 2131493090;
  
  public static final int talvavan_login_password_layout = 2131493091;
  
  public static final int talvavan_login_pic_verify_layout = 2131493092;
  
  public static final int talvavan_login_quick_frag = 2131493093;
  
  public static final int talvavan_login_tab = 2131493094;
  
  public static final int talvavan_modified_frag = 2131493095;
  
  public static final int talvavan_personal_frag = 2131493096;
  
  public static final int talvavan_phone_fragment = 2131493097;
  
  public static final int talvavan_privacy_frag = 2131493098;
  
  public static final int talvavan_profile_edit_nick_name_layout = 2131493099;
  
  public static final int talvavan_profile_frag = 2131493100;
  
  public static final int talvavan_profile_item = 2131493101;
  
  public static final int talvavan_quick_login_dialog_layout = 2131493102;
  
  public static final int talvavan_register_frag = 2131493103;
  
  public static final int talvavan_senderror_frag = 2131493104;
  
  public static final int talvavan_title_layout = 2131493105;
  
  /**
   * lingji_dialog_logout_tip, at 2131493106, follows talvavan_title_layout by exactly one. The run
   * then continues unbroken through log_window_view and the m3 fields.
   */
  public static final int lingji_dialog_logout_tip = 2131493106;
  
  public static final int log_window_view = 2131493107;
  
  public static final int m3_alert_dialog = 2131493108;
  
  public static final int m3_alert_dialog_actions = 2131493109;
  
  public static final int m3_alert_dialog_title = 2131493110;
  
  public static final int m3_auto_complete_simple_item = 2131493111;
  
  public static final int m3_side_sheet_dialog = 2131493112;
  
  /**
   * The fourteen material fields cover 2131493113 to 2131493126 with no gap, directly after
   * m3_side_sheet_dialog at 2131493112.
   */
  public static final int material_chip_input_combo = 2131493113;
  
  public static final int material_clock_display = 2131493114;
  
  public static final int material_clock_display_divider = 2131493115;
  
  public static final int material_clock_period_toggle = 2131493116;
  
  public static final int material_clock_period_toggle_land = 2131493117;
  
  public static final int material_clockface_textview = 2131493118;
  
  public static final int material_clockface_view = 2131493119;
  
  public static final int material_radial_view_group = 2131493120;
  
  public static final int material_textinput_timepicker = 2131493121;
  
  public static final int material_time_chip = 2131493122;
  
  public static final int material_time_input = 2131493123;
  
  public static final int material_timepicker = 2131493124;
  
  public static final int material_timepicker_dialog = 2131493125;
  
  public static final int material_timepicker_textinput_display = 2131493126;
  
  /**
   * The thirty-two mtrl fields start at 2131493128, two above
   * material_timepicker_textinput_display. They then run without a break to mtrl_search_view at
   * 2131493159.
   */
  public static final int mtrl_alert_dialog = 2131493128;
  
  public static final int mtrl_alert_dialog_actions = 2131493129;
  
  public static final int mtrl_alert_dialog_title = 2131493130;
  
  public static final int mtrl_alert_select_dialog_item = 2131493131;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131493132;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131493133;
  
  public static final int mtrl_auto_complete_simple_item = 2131493134;
  
  public static final int mtrl_calendar_day = 2131493135;
  
  public static final int mtrl_calendar_day_of_week = 2131493136;
  
  public static final int mtrl_calendar_days_of_week = 2131493137;
  
  public static final int mtrl_calendar_horizontal = 2131493138;
  
  public static final int mtrl_calendar_month = 2131493139;
  
  public static final int mtrl_calendar_month_labeled = 2131493140;
  
  public static final int mtrl_calendar_month_navigation = 2131493141;
  
  public static final int mtrl_calendar_months = 2131493142;
  
  public static final int mtrl_calendar_vertical = 2131493143;
  
  public static final int mtrl_calendar_year = 2131493144;
  
  public static final int mtrl_layout_snackbar = 2131493145;
  
  public static final int mtrl_layout_snackbar_include = 2131493146;
  
  public static final int mtrl_navigation_rail_item = 2131493147;
  
  public static final int mtrl_picker_actions = 2131493148;
  
  public static final int mtrl_picker_dialog = 2131493149;
  
  public static final int mtrl_picker_fullscreen = 2131493150;
  
  public static final int mtrl_picker_header_dialog = 2131493151;
  
  public static final int mtrl_picker_header_fullscreen = 2131493152;
  
  public static final int mtrl_picker_header_selection_text = 2131493153;
  
  public static final int mtrl_picker_header_title_text = 2131493154;
  
  public static final int mtrl_picker_header_toggle = 2131493155;
  
  public static final int mtrl_picker_text_input_date = 2131493156;
  
  public static final int mtrl_picker_text_input_date_range = 2131493157;
  
  public static final int mtrl_search_bar = 2131493158;
  
  public static final int mtrl_search_view = 2131493159;
  
  /**
   * The sixteen notification fields occupy 2131493160 through 2131493175. oms_mmc_back_dialog
   * takes 2131493176 right after them.
   */
  public static final int notification_action = 2131493160;
  
  public static final int notification_action_tombstone = 2131493161;
  
  public static final int notification_media_action = 2131493162;
  
  public static final int notification_media_cancel_action = 2131493163;
  
  public static final int notification_template_big_media = 2131493164;
  
  public static final int notification_template_big_media_custom = 2131493165;
  
  public static final int notification_template_big_media_narrow = 2131493166;
  
  public static final int notification_template_big_media_narrow_custom = 2131493167;
  
  public static final int notification_template_custom_big = 2131493168;
  
  public static final int notification_template_icon_group = 2131493169;
  
  public static final int notification_template_lines_media = 2131493170;
  
  public static final int notification_template_media = 2131493171;
  
  public static final int notification_template_media_custom = 2131493172;
  
  public static final int notification_template_part_chronometer = 2131493173;
  
  public static final int notification_template_part_time = 2131493174;
  
  public static final int notification_view = 2131493175;
  
  /**
   * The forty-two oms_mmc fields span 2131493176 to 2131493218. The only step larger than one
   * among them is from oms_mmc_single_pay_layout, at 2131493212, to oms_mmc_top_popup_layout, at
   * 2131493214.
   */
  public static final int oms_mmc_back_dialog = 2131493176;
  
  public static final int oms_mmc_base_layout = 2131493177;
  
  public static final int oms_mmc_base_layout_float_top = 2131493178;
  
  public static final int oms_mmc_base_timepicker = 2131493179;
  
  public static final int oms_mmc_bottom_bar_view = 2131493180;
  
  public static final int oms_mmc_bottom_item_button = 2131493181;
  
  public static final int oms_mmc_bottom_item_layout = 2131493182;
  
  public static final int oms_mmc_bottom_item_more_button = 2131493183;
  
  public static final int oms_mmc_bottom_more_layout = 2131493184;
  
  public static final int oms_mmc_date_time_layout = 2131493185;
  
  public static final int oms_mmc_date_time_layout_new = 2131493186;
  
  public static final int oms_mmc_date_time_sizhu_ganzhi_select_item = 2131493187;
  
  public static final int oms_mmc_date_time_sizhu_select = 2131493188;
  
  public static final int oms_mmc_date_time_sizhu_single_zhu = 2131493189;
  
  public static final int oms_mmc_date_wheel = 2131493190;
  
  public static final int oms_mmc_date_wheel_picker_dialog = 2131493191;
  
  public static final int oms_mmc_dialog_alert = 2131493192;
  
  public static final int oms_mmc_inland_dialog = 2131493193;
  
  public static final int oms_mmc_interstitiaad_layout = 2131493194;
  
  public static final int oms_mmc_load_more_default_footer = 2131493195;
  
  public static final int oms_mmc_lunar_date_layout = 2131493196;
  
  public static final int oms_mmc_lunar_date_layout_item = 2131493197;
  
  public static final int oms_mmc_lunar_date_picker_dialog = 2131493198;
  
  public static final int oms_mmc_multi_pay_layout = 2131493199;
  
  public static final int oms_mmc_multi_pay_layout_item = 2131493200;
  
  public static final int oms_mmc_network_dialog = 2131493201;
  
  public static final int oms_mmc_new_lingji_ad = 2131493202;
  
  public static final int oms_mmc_pay_prize = 2131493203;
  
  public static final int oms_mmc_prize_listview_item = 2131493204;
  
  public static final int oms_mmc_ptr_classic_default_header = 2131493205;
  
  public static final int oms_mmc_ptr_simple_loading = 2131493206;
  
  public static final int oms_mmc_pull_refresh_header = 2131493207;
  
  public static final int oms_mmc_push_download_notify_layout = 2131493208;
  
  public static final int oms_mmc_push_remind_info = 2131493209;
  
  public static final int oms_mmc_rotation_layout = 2131493210;
  
  public static final int oms_mmc_simple_top_popup_item = 2131493211;
  
  public static final int oms_mmc_single_pay_layout = 2131493212;
  
  public static final int oms_mmc_top_popup_layout = 2131493214;
  
  public static final int oms_mmc_top_view = 2131493215;
  
  public static final int oms_mmc_webbrowser = 2131493216;
  
  public static final int oms_mmc_webbrowser_no_webview = 2131493217;
  
  public static final int oms_mmc_webbrowser_reload_layout = 2131493218;
  
  /**
   * The fifteen pay fields follow oms_mmc_webbrowser_reload_layout without a break, running from
   * 2131493219 to 2131493233. permission_dialog_layout comes next at 2131493234.
   */
  public static final int pay_coupon_fragment = 2131493219;
  
  public static final int pay_coupon_list_item = 2131493220;
  
  public static final int pay_dialog_loading = 2131493221;
  
  public static final int pay_dialog_sure_false = 2131493222;
  
  public static final int pay_footer_view = 2131493223;
  
  public static final int pay_fragment_gm_pay = 2131493224;
  
  public static final int pay_invoice_dialog = 2131493225;
  
  public static final int pay_invoice_success_dialog = 2131493226;
  
  public static final int pay_list_item = 2131493227;
  
  public static final int pay_list_item_header = 2131493228;
  
  public static final int pay_loadstatus_view = 2131493229;
  
  public static final int pay_loadstatus_view2 = 2131493230;
  
  public static final int pay_main_activity = 2131493231;
  
  public static final int pay_main_fragment = 2131493232;
  
  public static final int pay_paypal_main_activity = 2131493233;
  
  public static final int permission_dialog_layout = 2131493234;
  
  /**
   * search_empty_view jumps to 2131493242, eight above permission_dialog_layout. The fields from
   * here to the end advance by uneven amounts.
   */
  public static final int search_empty_view = 2131493242;
  
  public static final int select_dialog_item_material = 2131493243;
  
  public static final int select_dialog_multichoice_material = 2131493244;
  
  public static final int select_dialog_singlechoice_material = 2131493245;
  
  public static final int srl_classics_footer = 2131493246;
  
  public static final int srl_classics_header = 2131493247;
  
  public static final int support_simple_spinner_dropdown_item = 2131493248;
  
  public static final int tv = 2131493250;
  
  public static final int upush_notification_banner_layout = 2131493251;
  
  /**
   * The six view fields hold 2131493252, 2131493256, 2131493257, 2131493261, 2131493278 and
   * 2131493280, so they cannot be walked by counting upward.
   */
  public static final int view_address_select = 2131493252;
  
  public static final int view_bc_drag = 2131493256;
  
  public static final int view_bc_navigation = 2131493257;
  
  public static final int view_goods_info_show = 2131493261;
  
  public static final int view_price_show_view = 2131493278;
  
  /**
   * At 2131493280 this is the largest value in the class. Any field added below it must stay
   * distinct from every value above.
   */
  public static final int view_shopping_cart_list_right_menu = 2131493280;
  
  /**
   * The private constructor stops any instance being made. Since every field is static, callers
   * read them through the class name.
   */
  private R$layout() {}
}
