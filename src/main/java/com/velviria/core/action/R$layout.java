/*
 * Maps layout names to fixed int identifiers, one public static final field per name, for other
 * code to read as lookup keys. No instances or subclasses can exist, so the fields are the whole
 * surface. Most fields get their value right where they are declared. Three are declared without
 * one and filled once by the static initializer at the bottom, so when the class is first
 * initialized every field already holds its value. Across the listing, numeric order follows
 * alphabetical name order, with gaps where some numbers are skipped.
 */
package com.velviria.core.action;

/**
 * Final with only static members. A caller reads a field such as R$layout.abc_tooltip directly and
 * never holds an instance of this class.
 */
public final class R$layout {
    /**
     * The entries from here through abc_tooltip run without gaps: 2131492908 minus 2131492881 is
     * 27, giving 28 consecutive values for the 28 names. A new name added to this run would have
     * to take a number outside it, or it would collide with a neighbour.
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
    public static final int abc_tooltip = 2131492908;
    /**
     * A blank final with no initializer here. Java requires exactly one assignment in the static
     * block below. Because it is not a constant expression, code that reads it fetches it from
     * this class at run time rather than having the number folded in where it is used.
     */
    public static final int activity_push_tip;
    /**
     * Same blank-final rule as the field above. Removing its assignment below would stop the class
     * from compiling, and assigning it twice would also be rejected.
     */
    public static final int activity_push_tip_dialog;
    /**
     * Assigned inline like most fields, so it is a compile-time constant. Changing its number only
     * reaches callers once they are rebuilt, unlike the three blank finals.
     */
    public static final int alc_web_popwindow = 2131492931;
    /**
     * Stays in ascending order: alc_web_popwindow is 2131492931 and this is 2131492935, so the
     * values between them go unused by this class.
     */
    public static final int com_velviria_frame_layout = 2131492935;
    public static final int com_velviria_pay_activity_main = 2131492936;
    public static final int com_velviria_pay_fail_dialog = 2131492937;
    public static final int com_velviria_pay_line = 2131492938;
    public static final int com_velviria_pay_list_item = 2131492939;
    public static final int com_velviria_pay_loading = 2131492940;
    public static final int com_velviria_pay_success = 2131492941;
    public static final int custom_dialog = 2131492942;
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
    /**
     * The numbers jump here, from 2131492955 for the entry above to 2131493107, with nothing in
     * between.
     */
    public static final int log_window_view = 2131493107;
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
    /**
     * A gap follows the entry above: 2131493186 is followed by 2131493190, so 2131493187 to
     * 2131493189 are not used.
     */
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
    /**
     * Skips 2131493213 after oms_mmc_single_pay_layout at 2131493212. Keeping values unique
     * matters because callers may tell layouts apart by number alone.
     */
    public static final int oms_mmc_top_popup_layout = 2131493214;
    public static final int oms_mmc_top_view = 2131493215;
    public static final int oms_mmc_webbrowser = 2131493216;
    public static final int oms_mmc_webbrowser_no_webview = 2131493217;
    public static final int oms_mmc_webbrowser_reload_layout = 2131493218;
    public static final int pay_coupon_fragment = 2131493219;
    public static final int pay_coupon_list_item = 2131493220;
    public static final int pay_dialog_loading = 2131493221;
    public static final int pay_dialog_sure_false = 2131493222;
    public static final int pay_footer_view = 2131493223;
    public static final int pay_list_item = 2131493227;
    public static final int pay_list_item_header = 2131493228;
    public static final int pay_loadstatus_view = 2131493229;
    public static final int pay_loadstatus_view2 = 2131493230;
    public static final int pay_main_activity = 2131493231;
    public static final int pay_main_fragment = 2131493232;
    public static final int permission_dialog_layout = 2131493234;
    public static final int select_dialog_item_material = 2131493243;
    public static final int select_dialog_multichoice_material = 2131493244;
    public static final int select_dialog_singlechoice_material = 2131493245;
    public static final int support_simple_spinner_dropdown_item = 2131493248;
    /**
     * The last blank final. Its static-block value, 2131493250, keeps it above
     * support_simple_spinner_dropdown_item at 2131493248, so the ascending order holds through the
     * end of the list.
     */
    public static final int tv;

    /**
     * Private and empty, so no code outside this class can create an instance. Combined with
     * final, the class is used only through its static fields.
     */
    private R$layout() {
    }

    static {
        // Runs once, when the class is first initialized, before any read of these three fields
        // can finish. The order of the three assignments does not matter because none of them
        // reads another field. activity_push_tip gets 2131492925 and this field gets 2131492926,
        // which keeps both between abc_tooltip and alc_web_popwindow.
        activity_push_tip_dialog = 2131492926;
        activity_push_tip = 2131492925;
        // Must stay the only assignment to tv. A second assignment, or none, is a compile error
        // for a blank final static field.
        tv = 2131493250;
    }
}
