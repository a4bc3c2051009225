package com.velviria.core.http;

public final class R {

    private R() {}

    public static final class drawable {

        private drawable() {}

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

        public static final int abc_action_bar_item_background_material = 2131230762;

        public static final int abc_btn_borderless_material = 2131230763;

        public static final int abc_btn_check_material = 2131230764;

        public static final int abc_btn_check_material_anim = 2131230765;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

        public static final int abc_btn_colored_material = 2131230768;

        public static final int abc_btn_default_mtrl_shape = 2131230769;

        public static final int abc_btn_radio_material = 2131230770;

        public static final int abc_btn_radio_material_anim = 2131230771;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

        public static final int abc_cab_background_internal_bg = 2131230776;

        public static final int abc_cab_background_top_material = 2131230777;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

        public static final int abc_control_background_material = 2131230779;

        public static final int abc_dialog_material_background = 2131230780;

        public static final int abc_edit_text_material = 2131230781;

        public static final int abc_ic_ab_back_material = 2131230782;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

        public static final int abc_ic_clear_material = 2131230784;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

        public static final int abc_ic_go_search_api_material = 2131230786;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

        public static final int abc_ic_menu_overflow_material = 2131230789;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

        public static final int abc_ic_search_api_material = 2131230793;

        public static final int abc_ic_voice_search_api_material = 2131230794;

        public static final int abc_item_background_holo_dark = 2131230795;

        public static final int abc_item_background_holo_light = 2131230796;

        public static final int abc_list_divider_material = 2131230797;

        public static final int abc_list_divider_mtrl_alpha = 2131230798;

        public static final int abc_list_focused_holo = 2131230799;

        public static final int abc_list_longpressed_holo = 2131230800;

        public static final int abc_list_pressed_holo_dark = 2131230801;

        public static final int abc_list_pressed_holo_light = 2131230802;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

        public static final int abc_list_selector_background_transition_holo_light = 2131230804;

        public static final int abc_list_selector_disabled_holo_dark = 2131230805;

        public static final int abc_list_selector_disabled_holo_light = 2131230806;

        public static final int abc_list_selector_holo_dark = 2131230807;

        public static final int abc_list_selector_holo_light = 2131230808;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

        public static final int abc_popup_background_mtrl_mult = 2131230810;

        public static final int abc_ratingbar_indicator_material = 2131230811;

        public static final int abc_ratingbar_material = 2131230812;

        public static final int abc_ratingbar_small_material = 2131230813;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

        public static final int abc_seekbar_thumb_material = 2131230819;

        public static final int abc_seekbar_tick_mark_material = 2131230820;

        public static final int abc_seekbar_track_material = 2131230821;

        public static final int abc_spinner_mtrl_am_alpha = 2131230822;

        public static final int abc_spinner_textfield_background_material = 2131230823;

        public static final int abc_star_black_48dp = 2131230824;

        public static final int abc_star_half_black_48dp = 2131230825;

        public static final int abc_switch_thumb_material = 2131230826;

        public static final int abc_switch_track_mtrl_alpha = 2131230827;

        public static final int abc_tab_indicator_material = 2131230828;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

        public static final int abc_text_cursor_material = 2131230830;

        public static final int abc_text_select_handle_left_mtrl = 2131230831;

        public static final int abc_text_select_handle_middle_mtrl = 2131230832;

        public static final int abc_text_select_handle_right_mtrl = 2131230833;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

        public static final int abc_textfield_default_mtrl_alpha = 2131230835;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

        public static final int abc_textfield_search_material = 2131230838;

        public static final int abc_vector_test = 2131230839;

        public static final int avd_hide_password = 2131230932;

        public static final int avd_show_password = 2131230933;

        public static final int btn_checkbox_checked_mtrl = 2131231054;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231055;

        public static final int btn_checkbox_unchecked_mtrl = 2131231056;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231057;

        public static final int btn_radio_off_mtrl = 2131231058;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131231059;

        public static final int btn_radio_on_mtrl = 2131231060;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131231061;

        public static final int checked_bg = 2131231067;

        public static final int com_velviria_pay_ali_img = 2131231068;

        public static final int com_velviria_pay_btn_bg = 2131231069;

        public static final int com_velviria_pay_circle_btn_bg = 2131231070;

        public static final int com_velviria_pay_gm_img = 2131231071;

        public static final int com_velviria_pay_load_img = 2131231072;

        public static final int com_velviria_pay_mm_img = 2131231073;

        public static final int com_velviria_pay_pay_fail_img = 2131231074;

        public static final int com_velviria_pay_pay_suc_img = 2131231075;

        public static final int com_velviria_pay_radio_select = 2131231076;

        public static final int com_velviria_pay_recommend_text_bg = 2131231077;

        public static final int com_velviria_pay_select_btn_bg_img = 2131231078;

        public static final int com_velviria_pay_select_btn_img = 2131231079;

        public static final int com_velviria_pay_union_img = 2131231080;

        public static final int com_velviria_pay_wx_img = 2131231081;

        public static final int design_fab_background = 2131231117;

        public static final int design_ic_visibility = 2131231118;

        public static final int design_ic_visibility_off = 2131231119;

        public static final int design_password_eye = 2131231120;

        public static final int design_snackbar_background = 2131231121;

        public static final int ic_launcher = 2131231227;

        public static final int navigation_empty_icon = 2131231475;

        public static final int normal_bg = 2131231499;

        public static final int notification = 2131231500;

        public static final int notification_action_background = 2131231501;

        public static final int notification_bg = 2131231502;

        public static final int notification_bg_low = 2131231503;

        public static final int notification_bg_low_normal = 2131231504;

        public static final int notification_bg_low_pressed = 2131231505;

        public static final int notification_bg_normal = 2131231506;

        public static final int notification_bg_normal_pressed = 2131231507;

        public static final int notification_icon_background = 2131231510;

        public static final int notification_template_icon_bg = 2131231514;

        public static final int notification_template_icon_low_bg = 2131231515;

        public static final int notification_tile_bg = 2131231516;

        public static final int notify_panel_notification_icon_bg = 2131231517;

        public static final int oms_mmc_alipay_icon = 2131231518;

        public static final int oms_mmc_close_img = 2131231520;

        public static final int oms_mmc_inland_item_bg = 2131231526;

        public static final int oms_mmc_inland_item_bg_info = 2131231527;

        public static final int oms_mmc_inland_item_bg_pre = 2131231528;

        public static final int oms_mmc_inland_pay_bg = 2131231529;

        public static final int oms_mmc_inland_right_icon = 2131231530;

        public static final int oms_mmc_layoug_bg = 2131231531;

        public static final int oms_mmc_layout_bg2 = 2131231532;

        public static final int oms_mmc_lingji_btn_cancel = 2131231533;

        public static final int oms_mmc_lingji_button_hua = 2131231534;

        public static final int oms_mmc_lingji_button_hua_nor = 2131231535;

        public static final int oms_mmc_lingji_button_hua_sel = 2131231536;

        public static final int oms_mmc_lingji_checkbox = 2131231537;

        public static final int oms_mmc_lingji_checkbox_nor = 2131231538;

        public static final int oms_mmc_lingji_checkbox_sel = 2131231539;

        public static final int oms_mmc_mmpay_icon = 2131231540;

        public static final int oms_mmc_money_icon = 2131231541;

        public static final int oms_mmc_network_gprs_anim = 2131231542;

        public static final int oms_mmc_network_gprs_icon = 2131231543;

        public static final int oms_mmc_network_gprs_icon1 = 2131231544;

        public static final int oms_mmc_network_gprs_icon2 = 2131231545;

        public static final int oms_mmc_network_gprs_icon3 = 2131231546;

        public static final int oms_mmc_network_gprs_icon4 = 2131231547;

        public static final int oms_mmc_network_gprs_icon5 = 2131231548;

        public static final int oms_mmc_network_gprs_icon6 = 2131231549;

        public static final int oms_mmc_network_toggle = 2131231550;

        public static final int oms_mmc_network_toggle_pre = 2131231551;

        public static final int oms_mmc_network_wifi_anim = 2131231552;

        public static final int oms_mmc_network_wifi_icon = 2131231553;

        public static final int oms_mmc_network_wifi_icon1 = 2131231554;

        public static final int oms_mmc_network_wifi_icon2 = 2131231555;

        public static final int oms_mmc_network_wifi_icon3 = 2131231556;

        public static final int oms_mmc_network_wifi_icon4 = 2131231557;

        public static final int oms_mmc_no_net_btn_bg = 2131231558;

        public static final int oms_mmc_pay_bg = 2131231559;

        public static final int oms_mmc_pay_bg_top = 2131231560;

        public static final int oms_mmc_pay_bottom = 2131231561;

        public static final int oms_mmc_pay_lock = 2131231562;

        public static final int oms_mmc_pay_unlock = 2131231563;

        public static final int oms_mmc_prize_gift_app = 2131231564;

        public static final int oms_mmc_prize_gift_shop = 2131231565;

        public static final int oms_mmc_prize_gift_wap = 2131231566;

        public static final int oms_mmc_prize_item_no_use_act = 2131231567;

        public static final int oms_mmc_prize_item_no_use_nor = 2131231568;

        public static final int oms_mmc_prize_item_used = 2131231569;

        public static final int oms_mmc_prize_nothing = 2131231570;

        public static final int oms_mmc_progressbar_bg = 2131231571;

        public static final int oms_mmc_ptr_rotate_arrow = 2131231572;

        public static final int oms_mmc_pull_refresh_down = 2131231573;

        public static final int oms_mmc_pull_refresh_up = 2131231574;

        public static final int oms_mmc_push_icon = 2131231575;

        public static final int oms_mmc_push_web_progressbar_bg = 2131231576;

        public static final int oms_mmc_reload_img = 2131231577;

        public static final int oms_mmc_timepicker_divider = 2131231578;

        public static final int oms_mmc_transparent = 2131231579;

        public static final int oms_mmc_unionpay = 2131231580;

        public static final int oms_mmc_wheel_bg = 2131231581;

        public static final int oms_mmc_wheel_val = 2131231582;

        public static final int oms_mmc_wxpay_icon = 2131231583;

        public static final int pay_base_btn_bg = 2131231669;

        public static final int pay_common_btn_bg = 2131231670;

        public static final int pay_coupon = 2131231671;

        public static final int pay_coupon_empty = 2131231672;

        public static final int pay_coupon_item_bg = 2131231673;

        public static final int pay_coupon_more = 2131231674;

        public static final int pay_dialog_close = 2131231675;

        public static final int pay_discount_text_bg = 2131231676;

        public static final int pay_gray_border = 2131231679;

        public static final int pay_img_default = 2131231680;

        public static final int pay_load_data_fail = 2131231689;

        public static final int pay_load_data_none = 2131231690;

        public static final int pay_loading_01 = 2131231691;

        public static final int pay_loading_02 = 2131231692;

        public static final int pay_loading_03 = 2131231693;

        public static final int pay_loading_04 = 2131231694;

        public static final int pay_loading_anim = 2131231695;

        public static final int pay_loading_fail_text = 2131231696;

        public static final int pay_loading_text = 2131231697;

        public static final int pay_radio_select = 2131231698;

        public static final int pay_recommend_text_bg = 2131231699;

        public static final int pay_select_btn_bg = 2131231700;

        public static final int pay_shape_round_white = 2131231701;

        public static final int pay_transparent_bg = 2131231702;

        public static final int pay_un_select_btn = 2131231703;

        public static final int pay_vip_img = 2131231704;

        public static final int push_down_small_icon = 2131231717;

        public static final int push_tip_activity_bottom_bg = 2131231718;

        public static final int push_tip_activity_top_bg = 2131231719;

        public static final int push_tip_link = 2131231720;

        public static final int tag_bg = 2131231741;

        public static final int text_color = 2131231748;

        public static final int tooltip_frame_dark = 2131231754;

        public static final int tooltip_frame_light = 2131231755;
    }

}
