/*
 * Holds drawable resource identifiers for calls such as ContextCompat.getDrawable or
 * ImageView.setImageResource. Values rise down the list but leave gaps, for example 2131230901 and
 * then 2131231019, so no identifier can be computed from a neighbour by adding an offset. Every
 * value falls between 2131230901 and 2131231785 and none repeats, so each constant names exactly
 * one resource.
 */
package com.privira.tianmingbazi;

public final class R$drawable {

    public static final int app_update_dialog_top_bg = 2131230901;

    /**
     * The three bazi_login_cb_ constants take the consecutive values 2131231019 to 2131231021 but
     * are separate resources, so editing the image behind one leaves the other two unchanged.
     */
    public static final int bazi_login_cb_checked = 2131231019;

    public static final int bazi_login_cb_icon = 2131231020;

    public static final int bazi_login_cb_normal = 2131231021;

    public static final int block_title_tab = 2131231053;

    /**
     * The cesuan_activity_card_ entries run consecutively from 2131231064 to 2131231066.
     * block_title_tab sits at 2131231053 just above them, a gap of eleven, so being next to each
     * other in this file says nothing about being next to each other in value.
     */
    public static final int cesuan_activity_card_content_bg = 2131231064;

    public static final int cesuan_activity_card_more = 2131231065;

    public static final int cesuan_activity_card_title_bg = 2131231066;

    /**
     * common_arrow_gray and common_arrow_yellow differ by one (2131231082 and 2131231083), but
     * code that chooses between them must name each constant rather than add 1 to the first.
     */
    public static final int common_arrow_gray = 2131231082;

    public static final int common_arrow_yellow = 2131231083;

    public static final int common_avatar_default = 2131231084;

    public static final int fast_list_status_view_img_empty = 2131231129;

    /**
     * The four feedback_ drawables occupy 2131231131 to 2131231134, and 2131231130 is skipped
     * between them and fast_list_status_view_img_empty at 2131231129.
     */
    public static final int feedback_image_add_tip = 2131231131;

    public static final int feedback_image_delete = 2131231132;

    public static final int feedback_submit_bg = 2131231133;

    public static final int feedback_submit_btn_unavailable = 2131231134;

    public static final int font_size_change_thumb = 2131231135;

    /**
     * The guide_comment_ group holds four consecutive values from 2131231164. guide_update_cb_
     * follows at 2131231169, skipping 2131231168.
     */
    public static final int guide_comment_content_bg = 2131231164;

    public static final int guide_comment_copy_flag = 2131231165;

    public static final int guide_comment_normal_bg = 2131231166;

    public static final int guide_comment_selected_bg = 2131231167;

    public static final int guide_update_cb_normal = 2131231169;

    public static final int guide_update_cb_selected = 2131231170;

    public static final int home_archive_celebrity_vip_flag = 2131231190;

    /**
     * The nineteen home_tab_ constants form one unbroken run, 2131231191 to 2131231209. The icon_
     * constant and the _checked and _normal constants with the same tab name are distinct
     * identifiers, so each one must be set up or replaced on its own.
     */
    public static final int home_tab_archive_checked = 2131231191;

    public static final int home_tab_archive_normal = 2131231192;

    public static final int home_tab_bg = 2131231193;

    public static final int home_tab_classroom_checked = 2131231194;

    public static final int home_tab_classroom_normal = 2131231195;

    public static final int home_tab_icon_archive = 2131231196;

    public static final int home_tab_icon_classroom = 2131231197;

    public static final int home_tab_icon_index = 2131231198;

    public static final int home_tab_icon_mine = 2131231199;

    public static final int home_tab_icon_vellavex = 2131231200;

    public static final int home_tab_icon_tools = 2131231201;

    public static final int home_tab_index_checked = 2131231202;

    public static final int home_tab_index_normal = 2131231203;

    public static final int home_tab_index_tools_checked = 2131231204;

    public static final int home_tab_index_tools_normal = 2131231205;

    public static final int home_tab_mine_checked = 2131231206;

    public static final int home_tab_mine_normal = 2131231207;

    public static final int home_tab_tools_checked = 2131231208;

    public static final int home_tab_tools_normal = 2131231209;

    /**
     * ic_launcher_background and ic_launcher_foreground are adjacent at 2131231228 and 2131231229,
     * and icon follows ten values later at 2131231239.
     */
    public static final int ic_launcher_background = 2131231228;

    public static final int ic_launcher_foreground = 2131231229;

    public static final int icon = 2131231239;

    /**
     * The six talvavan_login_ entries are not contiguous: 2131231287 is followed by 2131231294,
     * and 2131231296 by 2131231304, so they cannot be walked as a numeric range.
     */
    public static final int talvavan_login_account_login_line_bg = 2131231286;

    public static final int talvavan_login_arrow_down_db = 2131231287;

    public static final int talvavan_login_country_dialog_bg = 2131231294;

    public static final int talvavan_login_et_content_bg = 2131231296;

    public static final int talvavan_login_pass_novisible = 2131231304;

    public static final int talvavan_login_pass_visible = 2131231305;

    /**
     * login_page_bg and login_page_top_bg are adjacent at 2131231324 and 2131231325, after the
     * talvavan_login_ block ends at 2131231305.
     */
    public static final int login_page_bg = 2131231324;

    public static final int login_page_top_bg = 2131231325;

    public static final int mall_img_placeholder = 2131231367;

    /**
     * From mine_icon_good_comment to mine_vip_opened, 25 constants fill 2131231393 to 2131231417
     * without a gap. The eight mine_icon_setting_rule_ entries take 2131231403 to 2131231410
     * inside that run.
     */
    public static final int mine_icon_good_comment = 2131231393;

    public static final int mine_icon_invite_friend = 2131231394;

    public static final int mine_icon_new_user_tip = 2131231395;

    public static final int mine_icon_offical_web = 2131231396;

    public static final int mine_icon_order = 2131231397;

    public static final int mine_icon_qq_group = 2131231398;

    public static final int mine_icon_setting = 2131231399;

    public static final int mine_icon_setting_common = 2131231400;

    public static final int mine_icon_setting_liupai = 2131231401;

    public static final int mine_icon_setting_mingpan = 2131231402;

    public static final int mine_icon_setting_rule_age = 2131231403;

    public static final int mine_icon_setting_rule_canggan = 2131231404;

    public static final int mine_icon_setting_rule_ganzhi = 2131231405;

    public static final int mine_icon_setting_rule_geju = 2131231406;

    public static final int mine_icon_setting_rule_minggong = 2131231407;

    public static final int mine_icon_setting_rule_shensha = 2131231408;

    public static final int mine_icon_setting_rule_siling = 2131231409;

    public static final int mine_icon_setting_rule_zishi = 2131231410;

    public static final int mine_icon_setting_xipan = 2131231411;

    public static final int mine_icon_share = 2131231412;

    public static final int mine_icon_vip_code = 2131231413;

    public static final int mine_new_user_flag = 2131231414;

    public static final int mine_qq_group_dialog_bg = 2131231415;

    public static final int mine_vip_not_open = 2131231416;

    public static final int mine_vip_opened = 2131231417;

    /**
     * new_user_guide_img_1 through new_user_guide_img_4 are consecutive (2131231477 to
     * 2131231480), directly after new_user_guide_bg. Code should still name each image constant
     * rather than derive img_n from img_1.
     */
    public static final int new_user_guide_bg = 2131231476;

    public static final int new_user_guide_img_1 = 2131231477;

    public static final int new_user_guide_img_2 = 2131231478;

    public static final int new_user_guide_img_3 = 2131231479;

    public static final int new_user_guide_img_4 = 2131231480;

    /**
     * The notification_ constants skip 2131231510, which falls between
     * notification_clear_message_confirm_bg and notification_message_item_red_point.
     */
    public static final int notification_clear_message_cancel_bg = 2131231508;

    public static final int notification_clear_message_confirm_bg = 2131231509;

    public static final int notification_message_item_red_point = 2131231511;

    public static final int notification_no_message_icon = 2131231512;

    public static final int oms_mmc_date_time_picker_today = 2131231521;

    public static final int setting_version_update_flag = 2131231736;

    public static final int splash_bg = 2131231739;

    public static final int splash_center_img = 2131231740;

    /**
     * The 22 vip_ entries from vip_daily_box_bg to vip_pay_user_flag_paid form the unbroken run
     * 2131231763 to 2131231784. wanzong_icon_round follows directly at 2131231785, the highest
     * value in the class.
     */
    public static final int vip_daily_box_bg = 2131231763;

    public static final int vip_invite_bottom_float = 2131231764;

    public static final int vip_invite_dialog_bg = 2131231765;

    public static final int vip_invite_icon_friend = 2131231766;

    public static final int vip_invite_more_arrow = 2131231767;

    public static final int vip_invite_share_bg = 2131231768;

    public static final int vip_invite_top_bg = 2131231769;

    public static final int vip_invite_top_introduce = 2131231770;

    public static final int vip_new_uer_flag = 2131231771;

    public static final int vip_pay_bottom_float_bg = 2131231772;

    public static final int vip_pay_item_bg = 2131231773;

    public static final int vip_pay_item_bg_normal = 2131231774;

    public static final int vip_pay_item_bg_selected = 2131231775;

    public static final int vip_pay_item_recommend_flag = 2131231776;

    public static final int vip_pay_item_watch_now_bg = 2131231777;

    public static final int vip_pay_look_now_bg = 2131231778;

    public static final int vip_pay_renew_bg = 2131231779;

    public static final int vip_pay_tools_block_bg = 2131231780;

    public static final int vip_pay_top_bg = 2131231781;

    public static final int vip_pay_top_confirm_bg = 2131231782;

    public static final int vip_pay_user_flag_not_pay = 2131231783;

    public static final int vip_pay_user_flag_paid = 2131231784;

    public static final int wanzong_icon_round = 2131231785;

    /**
     * Private and empty, so the class cannot be instantiated from outside and is read only through
     * its static constants.
     */
    private R$drawable() {
    }
}
