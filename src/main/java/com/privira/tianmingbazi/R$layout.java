/*
 * Holds layout resource identifiers for inflation calls such as Activity.setContentView and
 * LayoutInflater.inflate, which load the layout at runtime through the identifier. Values run from
 * 2131492910 to 2131493289, rising down the list with gaps, so each constant must be named
 * directly rather than computed from a neighbour.
 */
package com.privira.tianmingbazi;

public final class R$layout {

    /**
     * The activity_ layouts skip values: activity_feecback is 2131492911, but the next one,
     * activity_home, is 2131492914.
     */
    public static final int activity_easy_web_view = 2131492910;
    public static final int activity_feecback = 2131492911;
    public static final int activity_home = 2131492914;
    public static final int activity_mine_setting = 2131492917;
    public static final int activity_my_order = 2131492919;
    /**
     * The dialog_ layouts are not contiguous either. For example, dialog_guide_market_comment is
     * 2131492963 and dialog_order_tip is 2131492967.
     */
    public static final int bind_system_message_view = 2131492934;
    public static final int dialog_guide_login_tip = 2131492962;
    public static final int dialog_guide_market_comment = 2131492963;
    public static final int dialog_order_tip = 2131492967;
    public static final int dialog_privacy_permission = 2131492973;
    public static final int dialog_privacy_reject_tip = 2131492974;
    public static final int dialog_system_message_clear = 2131492979;
    public static final int dialog_vip_renew_confirm = 2131492983;
    public static final int fast_list_empty_status_view = 2131492986;
    public static final int fragment_classroom_pager = 2131493001;
    public static final int fragment_home_archive = 2131493010;
    public static final int fragment_home_classroom = 2131493011;
    public static final int fragment_home_mine = 2131493012;
    public static final int fragment_home_recommend = 2131493013;
    public static final int fragment_message = 2131493016;
    public static final int item_cesuan_activity_card = 2131493049;
    public static final int item_order_inner_app = 2131493060;
    public static final int item_vip_invite_record = 2131493066;
    /**
     * The talvavan_ layouts cover 2131493079 to 2131493103 with gaps, for example skipping
     * 2131493081 and 2131493085 to 2131493086.
     */
    public static final int talvavan_country_list_sheet_view = 2131493079;
    public static final int talvavan_country_sheet_list_item = 2131493080;
    public static final int talvavan_forget_email_frag = 2131493082;
    public static final int talvavan_forget_frag = 2131493083;
    public static final int talvavan_login_accept_privacy_layout = 2131493084;
    public static final int talvavan_login_confirm_btn_layout = 2131493087;
    public static final int talvavan_login_frag = 2131493088;
    public static final int talvavan_login_msg_verify_layout = 2131493089;
    public static final int talvavan_login_number_layout = 2131493090;
    public static final int talvavan_login_password_layout = 2131493091;
    public static final int talvavan_login_tab = 2131493094;
    public static final int talvavan_profile_frag = 2131493100;
    public static final int talvavan_profile_item = 2131493101;
    public static final int talvavan_register_frag = 2131493103;
    public static final int merge_no_message_view = 2131493127;
    /**
     * oms_mmc_base_timepicker (2131493179) and oms_mmc_date_time_layout_new (2131493186) are
     * distinct layouts, so inflating one never yields the views of the other.
     */
    public static final int oms_mmc_base_timepicker = 2131493179;
    public static final int oms_mmc_date_time_layout_new = 2131493186;
    public static final int view_common_setting_item = 2131493259;
    public static final int view_home_mine_vip_invite_flag = 2131493269;
    public static final int view_main_navigation = 2131493270;
    public static final int view_mine_topbar_menu = 2131493271;
    public static final int view_ready_upload_image = 2131493279;
    public static final int wanzong_quick_login = 2131493289;

    private R$layout() {
    }
}
