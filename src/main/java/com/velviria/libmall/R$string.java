/*
 * Maps each named string entry to a fixed int handle, so callers pass small numbers around instead
 * of text. Each field is a compile-time constant in Android's packed resource-ID form. Every value
 * shown has 0x7F12 in its top 16 bits and a per-entry index in the low 16 bits. The fields are
 * declared in strictly rising numeric order and grouped by name prefix, though not always in
 * alphabetical order of their names. Nothing changes at run time and no call order applies:
 * readers only copy values out, and the private constructor keeps the class a static-only holder.
 */
package com.velviria.libmall;

/**
 * Being final, the class cannot be subclassed to add or shadow fields. Every field is a static
 * final int set from a literal, so each is a constant variable under Java rules. javac copies the
 * literal into every class that reads it, so changing a value here has no effect on already
 * compiled readers until they are rebuilt. The same rule lets any of these fields appear as a
 * switch case label.
 */
public final class R$string {
    /**
     * Worked decode of the first value: 2131886081 = 127×16777216 + 18×65536 + 1 = 0x7F120001.
     * That gives top byte 0x7F, next byte 0x12 and entry 0x0001. Since 0x7F is below 0x80, the
     * sign bit is clear and every value here is a positive int, so signed comparisons order them
     * the same way unsigned ones would. No field is 0, so 0 can never be confused with any of
     * them.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    /**
     * abc_capital_off (2131886087) and abc_capital_on (2131886088) are neighbours only by value.
     * Code that needs the on or off label must name the field it wants rather than add 1 to the
     * other, since the order here is set by the numbers, not by meaning.
     */
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    /**
     * The nine *_shortcut_label fields from abc_menu_alt_shortcut_label (2131886089) to
     * abc_menu_sym_shortcut_label (2131886097) are consecutive. abc_prepend_shortcut_label follows
     * at 2131886098. The consecutive run is a fact of the values shown, not a rule the class
     * enforces, so a lookup should still name each field.
     */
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
     * account_area_not_supported (2131886108) comes directly after
     * abc_toolbar_collapse_description (2131886107), with no break in the run. The abc_ block
     * covers 27 consecutive values from 2131886081 to 2131886107.
     */
    public static final int account_area_not_supported = 2131886108;
    /**
     * The actresult_ group is 16 consecutive values from 2131886109 to 2131886124. A
     * permission-related label such as actresult_camera (2131886112) therefore has no arithmetic
     * link to actresult_location (2131886120) beyond their position in this run.
     */
    public static final int actresult_and = 2131886109;
    public static final int actresult_audio = 2131886110;
    public static final int actresult_bluetooth = 2131886111;
    public static final int actresult_camera = 2131886112;
    public static final int actresult_cancel = 2131886113;
    public static final int actresult_confirm = 2131886114;
    public static final int actresult_denied_msg = 2131886115;
    public static final int actresult_denied_permission = 2131886116;
    public static final int actresult_explain_msg = 2131886117;
    public static final int actresult_external_storage = 2131886118;
    public static final int actresult_images = 2131886119;
    public static final int actresult_location = 2131886120;
    public static final int actresult_record_audio = 2131886121;
    public static final int actresult_remind = 2131886122;
    public static final int actresult_system = 2131886123;
    public static final int actresult_video = 2131886124;
    /**
     * The address_ group runs without a break for 22 values, from address_edit_save (2131886125)
     * to address_select_street_tip (2131886146). The four address_select_*_tip fields are
     * consecutive but sit in the order area, city, province, street by value.
     */
    public static final int address_edit_save = 2131886125;
    public static final int address_edit_set_default = 2131886126;
    public static final int address_edit_title = 2131886127;
    public static final int address_edit_user_address = 2131886128;
    public static final int address_edit_user_address_tip = 2131886129;
    public static final int address_edit_user_detail_address = 2131886130;
    public static final int address_edit_user_detail_address_tip = 2131886131;
    public static final int address_edit_user_name = 2131886132;
    public static final int address_edit_user_name_tip = 2131886133;
    public static final int address_edit_user_phone = 2131886134;
    public static final int address_edit_user_phone_tip = 2131886135;
    public static final int address_input_can_not_empty = 2131886136;
    public static final int address_list_add_title = 2131886137;
    public static final int address_list_default_address_tip = 2131886138;
    public static final int address_list_delete = 2131886139;
    public static final int address_list_empty_tip = 2131886140;
    public static final int address_list_top = 2131886141;
    public static final int address_list_top_cancel = 2131886142;
    public static final int address_select_area_tip = 2131886143;
    public static final int address_select_city_tip = 2131886144;
    public static final int address_select_province_tip = 2131886145;
    public static final int address_select_street_tip = 2131886146;
    /**
     * The values jump here from 2131886146 to 2131886418, a step of 272. For example,
     * address_select_street_tip + 1 = 2131886147 matches no constant in this class. Any code that
     * derives an ID by offset from another field can land on a number none of these constants
     * hold.
     */
    public static final int androidx_startup = 2131886418;
    public static final int app_name = 2131886419;
    /**
     * appbar_scrolling_view_behavior sits 12 above app_name (2131886431 − 2131886419). Two fields
     * declared next to each other therefore need not have adjacent values.
     */
    public static final int appbar_scrolling_view_behavior = 2131886431;
    /**
     * banner_adapter_null_error is 129 above the previous field (2131886560 − 2131886431), another
     * point where neighbouring declarations are far apart in value.
     */
    public static final int banner_adapter_null_error = 2131886560;
    public static final int base_false = 2131886571;
    /**
     * The base_ fields do not form one run. base_false is 2131886571, then base_input_caizhengbu
     * starts at 2131886575, four higher, and the run to base_open_invovice ends at 2131886582.
     */
    public static final int base_input_caizhengbu = 2131886575;
    public static final int base_input_company_name = 2131886576;
    public static final int base_input_company_number = 2131886577;
    public static final int base_input_email = 2131886578;
    public static final int base_invoice_success_donation = 2131886579;
    public static final int base_invoice_success_look_fapiao = 2131886580;
    public static final int base_is_donation = 2131886581;
    public static final int base_open_invovice = 2131886582;
    /**
     * base_submit jumps 60 above base_open_invovice (2131886642 − 2131886582), and base_sure and
     * base_true follow at 2131886643 and 2131886644. So every base_ field has to be named on its
     * own: no single range from 2131886571 covers them without taking in numbers no field here
     * holds.
     */
    public static final int base_submit = 2131886642;
    public static final int base_sure = 2131886643;
    public static final int base_true = 2131886644;
    /**
     * bcpage_more (2131886706) is followed by six consecutive bottom_sheet and bottomsheet_ values
     * up to 2131886712. The two spellings, with and without the underscore, are separate fields
     * and are not interchangeable.
     */
    public static final int bcpage_more = 2131886706;
    public static final int bottom_sheet_behavior = 2131886707;
    public static final int bottomsheet_action_collapse = 2131886708;
    public static final int bottomsheet_action_expand = 2131886709;
    public static final int bottomsheet_action_expand_halfway = 2131886710;
    public static final int bottomsheet_drag_handle_clicked = 2131886711;
    public static final int bottomsheet_drag_handle_content_description = 2131886712;
    /**
     * The character_counter_ fields take 2131886724 to 2131886726, and
     * clear_text_end_icon_content_description follows at 2131886727.
     */
    public static final int character_counter_content_description = 2131886724;
    public static final int character_counter_overflowed_content_description = 2131886725;
    public static final int character_counter_pattern = 2131886726;
    public static final int clear_text_end_icon_content_description = 2131886727;
    /**
     * The com_velviria_pay_ prefix covers 61 consecutive values, 2131886731 to 2131886791. The
     * error-code run inside it is part of that count, so the prefix block has no internal break.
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
    /**
     * com_velviria_pay_act_pay_confirm_loading2 (2131886740) directly follows the field without
     * the digit (2131886739). A caller choosing between the two must name one explicitly, because
     * nothing here ties the suffix 2 to an offset.
     */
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
    /**
     * com_velviria_pay_default_online_params (2131886759) and its _gm variant (2131886760) are
     * distinct entries. Selecting the variant by a condition means picking one of two named
     * fields, not adding a flag value to the first.
     */
    public static final int com_velviria_pay_default_online_params = 2131886759;
    public static final int com_velviria_pay_default_online_params_gm = 2131886760;
    /**
     * Error-code strings exist only for codes 3 to 8 and m1001 to m1010. Any other code has no
     * constant here. The digit suffix sorts before the letter, so com_velviria_pay_gm_error_code_8
     * (2131886766) comes just before com_velviria_pay_gm_error_code_m1001 (2131886767).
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
     * com_velviria_pay_gm_success (2131886777) follows com_velviria_pay_gm_error_code_m1010
     * (2131886776) with no break. Code that treats the error codes as the range 2131886761 to
     * 2131886776 must stop before this value, or it will take the success entry as an error.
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
    /**
     * The three com_velviria_pay_persmission_ fields are spelled as declared and take 2131886786
     * to 2131886788. Callers must use that spelling, because no field with any other spelling
     * exists in this class.
     */
    public static final int com_velviria_pay_persmission_acc = 2131886786;
    public static final int com_velviria_pay_persmission_din = 2131886787;
    public static final int com_velviria_pay_persmission_read_phone_state = 2131886788;
    public static final int com_velviria_pay_retry_message = 2131886789;
    public static final int com_velviria_pay_subscription_not_support = 2131886790;
    public static final int com_velviria_pay_tips = 2131886791;
    /**
     * The common_ group holds 18 consecutive values from 2131886792 to 2131886809, beginning right
     * after com_velviria_pay_tips (2131886791).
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
     * cube_ptr_ starts at 2131886812, so no field here holds 2131886810 or 2131886811. The nine
     * cube_ptr_ values run without a break to 2131886820. The three *_ago fields sit at
     * 2131886812, 2131886814 and 2131886820, so they are not adjacent to each other.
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
     * error_a11y_label (2131886838) and error_icon_content_description (2131886839) are adjacent.
     * exposed_dropdown_menu_content_description then jumps 10 higher, to 2131886849.
     */
    public static final int error_a11y_label = 2131886838;
    public static final int error_icon_content_description = 2131886839;
    public static final int exposed_dropdown_menu_content_description = 2131886849;
    public static final int fab_transformation_scrim_behavior = 2131886850;
    public static final int fab_transformation_sheet_behavior = 2131886851;
    public static final int facebook_app_id = 2131886852;
    /**
     * The four fast_list_ fields are consecutive, 2131886853 to 2131886856, sitting between two
     * unrelated fields at 2131886852 and 2131886857.
     */
    public static final int fast_list_empty_data = 2131886853;
    public static final int fast_list_loading = 2131886854;
    public static final int fast_list_network_error = 2131886855;
    public static final int fast_list_refresh = 2131886856;
    public static final int fb_login_protocol_scheme = 2131886857;
    /**
     * fragmentation_stack_help and fragmentation_stack_view are 2131886873 and 2131886874, 16
     * above fb_login_protocol_scheme (2131886857).
     */
    public static final int fragmentation_stack_help = 2131886873;
    public static final int fragmentation_stack_view = 2131886874;
    /**
     * The goods_detail_ group is 11 consecutive values, 2131886876 to 2131886886.
     * goods_detail_title is the last of them, after all eight goods_detail_select* fields.
     */
    public static final int goods_detail_add_to_cart = 2131886876;
    public static final int goods_detail_buy_now = 2131886877;
    public static final int goods_detail_select_cannot_down = 2131886878;
    public static final int goods_detail_select_count = 2131886879;
    public static final int goods_detail_select_remain_count_tip = 2131886880;
    public static final int goods_detail_select_sku_empty = 2131886881;
    public static final int goods_detail_select_style = 2131886882;
    public static final int goods_detail_select_tip = 2131886883;
    public static final int goods_detail_select_title = 2131886884;
    public static final int goods_detail_selected_tip = 2131886885;
    public static final int goods_detail_title = 2131886886;
    /**
     * hide_bottom_view_on_scroll_behavior (2131886978) is followed by icon_content_description at
     * 2131887023, a step of 45. That is one more place where a neighbouring declaration is not a
     * neighbouring value.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886978;
    public static final int icon_content_description = 2131887023;
    public static final int indicator_color_error = 2131887026;
    public static final int item_view_role_description = 2131887027;
    /**
     * The talvavan_ block is declared here, before the lingji_ block, because the declarations
     * follow value rather than name. It takes 2131887029 to 2131887119, between
     * item_view_role_description (2131887027) and lingji_login_fragment_and (2131887130).
     * Searching by alphabetical position will miss it.
     */
    public static final int talvavan_login_accept_protocol_text = 2131887029;
    public static final int talvavan_login_account_login_text = 2131887030;
    public static final int talvavan_login_change_info_tip = 2131887031;
    public static final int talvavan_login_forget_password_text = 2131887032;
    public static final int talvavan_login_forget_password_text2 = 2131887033;
    public static final int talvavan_login_hint_binding_succ = 2131887034;
    public static final int talvavan_login_hint_change_succ = 2131887035;
    public static final int talvavan_login_hint_forgot_succ = 2131887036;
    public static final int talvavan_login_hint_get_verify_fail = 2131887037;
    public static final int talvavan_login_hint_login_fail = 2131887038;
    public static final int talvavan_login_hint_login_succ = 2131887039;
    public static final int talvavan_login_hint_net_fail = 2131887040;
    public static final int talvavan_login_hint_password_1 = 2131887041;
    /**
     * talvavan_login_hint_password_10 (2131887042) sits between _1 (2131887041) and _2
     * (2131887043). The number in a name therefore does not map to an offset. For example, _2 is
     * base + 2, not base + 1, where base is _1.
     */
    public static final int talvavan_login_hint_password_10 = 2131887042;
    public static final int talvavan_login_hint_password_2 = 2131887043;
    public static final int talvavan_login_hint_password_3 = 2131887044;
    public static final int talvavan_login_hint_password_4 = 2131887045;
    public static final int talvavan_login_hint_password_5 = 2131887046;
    /**
     * talvavan_login_hint_password_7 (2131887047) comes directly after _5 (2131887046), and no
     * field in this class is named talvavan_login_hint_password_6. A loop that builds indexes 1 to
     * 10 and adds them to a base would select the wrong entries, so each hint must be named.
     */
    public static final int talvavan_login_hint_password_7 = 2131887047;
    public static final int talvavan_login_hint_password_8 = 2131887048;
    public static final int talvavan_login_hint_password_9 = 2131887049;
    public static final int talvavan_login_hint_phone = 2131887050;
    public static final int talvavan_login_hint_phone1 = 2131887051;
    public static final int talvavan_login_hint_phone2 = 2131887052;
    /**
     * The phone hints are declared as phone, phone1, phone2, then phone_10 to phone_13, then
     * phone_3 to phone_9, then phone_90. The underscore and plain digit forms are different
     * fields. Worked example: talvavan_login_hint_phone_3 = 2131887057 = talvavan_login_hint_phone
     * (2131887050) + 7, not + 3.
     */
    public static final int talvavan_login_hint_phone_10 = 2131887053;
    public static final int talvavan_login_hint_phone_11 = 2131887054;
    public static final int talvavan_login_hint_phone_12 = 2131887055;
    public static final int talvavan_login_hint_phone_13 = 2131887056;
    public static final int talvavan_login_hint_phone_3 = 2131887057;
    public static final int talvavan_login_hint_phone_4 = 2131887058;
    public static final int talvavan_login_hint_phone_5 = 2131887059;
    public static final int talvavan_login_hint_phone_6 = 2131887060;
    public static final int talvavan_login_hint_phone_7 = 2131887061;
    public static final int talvavan_login_hint_phone_8 = 2131887062;
    public static final int talvavan_login_hint_phone_9 = 2131887063;
    /**
     * talvavan_login_hint_phone_90 (2131887064) closes the phone hints and is followed directly by
     * the quick_number hints at 2131887065 to 2131887067.
     */
    public static final int talvavan_login_hint_phone_90 = 2131887064;
    public static final int talvavan_login_hint_quick_number = 2131887065;
    public static final int talvavan_login_hint_quick_number2 = 2131887066;
    public static final int talvavan_login_hint_quick_number3 = 2131887067;
    /**
     * hint_regist_fail (2131887068) and hint_register_fail (2131887070) are separate fields under
     * two spellings, and hint_regist_succ lies between them at 2131887069. Callers must pick the
     * exact name they mean.
     */
    public static final int talvavan_login_hint_regist_fail = 2131887068;
    public static final int talvavan_login_hint_regist_succ = 2131887069;
    public static final int talvavan_login_hint_register_fail = 2131887070;
    public static final int talvavan_login_hint_register_fail2 = 2131887071;
    public static final int talvavan_login_hint_register_fail3 = 2131887072;
    public static final int talvavan_login_hint_register_fail4 = 2131887073;
    public static final int talvavan_login_hint_third_cancel = 2131887074;
    public static final int talvavan_login_hint_third_error = 2131887075;
    /**
     * talvavan_login_login_talvavan_account (2131887076) is declared before
     * talvavan_login_login_quit_text (2131887077) even though its name sorts after it by letter.
     * This is one more case where values, not names, set the order, so no lookup here may rely on
     * sorted names.
     */
    public static final int talvavan_login_login_talvavan_account = 2131887076;
    public static final int talvavan_login_login_quit_text = 2131887077;
    public static final int talvavan_login_login_regist = 2131887078;
    public static final int talvavan_login_login_regist2 = 2131887079;
    public static final int talvavan_login_login_regist_text = 2131887080;
    public static final int talvavan_login_login_save = 2131887081;
    public static final int talvavan_login_login_skip_text = 2131887082;
    public static final int talvavan_login_login_skip_text2 = 2131887083;
    public static final int talvavan_login_login_text = 2131887084;
    public static final int talvavan_login_login_tip_content = 2131887085;
    public static final int talvavan_login_login_tip_lnow = 2131887086;
    public static final int talvavan_login_login_tip_text = 2131887087;
    public static final int talvavan_login_login_tip_text2 = 2131887088;
    public static final int talvavan_login_login_tip_title = 2131887089;
    public static final int talvavan_login_login_user_center = 2131887090;
    public static final int talvavan_login_login_user_profile = 2131887091;
    public static final int talvavan_login_login_write_profile = 2131887092;
    public static final int talvavan_login_modified_password_text = 2131887093;
    /**
     * talvavan_login_msg_input_auth_code_is_empty (2131887094) and
     * talvavan_login_msg_input_pwd_is_empty (2131887095) are adjacent. An empty-input check for
     * each field shows its own message by naming one of the two.
     */
    public static final int talvavan_login_msg_input_auth_code_is_empty = 2131887094;
    public static final int talvavan_login_msg_input_pwd_is_empty = 2131887095;
    public static final int talvavan_login_msg_send_email_find_mail_success = 2131887096;
    public static final int talvavan_login_other_way_text = 2131887097;
    public static final int talvavan_login_quick_login_text = 2131887098;
    public static final int talvavan_login_quick_number_text = 2131887099;
    public static final int talvavan_login_quick_send_code = 2131887100;
    public static final int talvavan_login_waiting_text = 2131887101;
    /**
     * talvavan_privacy_tip_txt (2131887102) and talvavan_privacy_txt (2131887103) are two entries
     * that differ only by the _tip part.
     */
    public static final int talvavan_privacy_tip_txt = 2131887102;
    public static final int talvavan_privacy_txt = 2131887103;
    /**
     * talvavan_profile_avatar_text1 to text8 are eight consecutive values. Worked example: text5 =
     * 2131887104 + 4 = 2131887108. The run happens to be unbroken here, unlike the password hints,
     * but the fields are still the only reliable way to reach each entry.
     */
    public static final int talvavan_profile_avatar_text1 = 2131887104;
    public static final int talvavan_profile_avatar_text2 = 2131887105;
    public static final int talvavan_profile_avatar_text3 = 2131887106;
    public static final int talvavan_profile_avatar_text4 = 2131887107;
    public static final int talvavan_profile_avatar_text5 = 2131887108;
    public static final int talvavan_profile_avatar_text6 = 2131887109;
    public static final int talvavan_profile_avatar_text7 = 2131887110;
    public static final int talvavan_profile_avatar_text8 = 2131887111;
    public static final int talvavan_profile_change_head_noimg = 2131887112;
    public static final int talvavan_profile_change_img_permission_tip = 2131887113;
    public static final int talvavan_profile_change_img_permission_tip2 = 2131887114;
    public static final int talvavan_profile_change_img_text = 2131887115;
    public static final int talvavan_profile_change_permission_text = 2131887116;
    public static final int talvavan_profile_nick_name_hint = 2131887117;
    public static final int talvavan_profile_nick_name_hint2 = 2131887118;
    public static final int talvavan_profile_nick_name_hint3 = 2131887119;
    /**
     * lingji_ starts at 2131887130, 11 above the last talvavan_ field (2131887119). The five
     * lingji_login_fragment_ values run to 2131887134.
     */
    public static final int lingji_login_fragment_and = 2131887130;
    public static final int lingji_login_fragment_is_agree = 2131887131;
    public static final int lingji_login_fragment_privacy = 2131887132;
    public static final int lingji_login_fragment_service_agreement = 2131887133;
    public static final int lingji_login_fragment_tip = 2131887134;
    /**
     * lingji_logout_phone_verify starts at 2131887136, two above lingji_login_fragment_tip
     * (2131887134), so no field here holds 2131887135. The next 12 lingji_ values run unbroken to
     * lingji_web_popwindow_save at 2131887147.
     */
    public static final int lingji_logout_phone_verify = 2131887136;
    public static final int lingji_logout_pwd_verify = 2131887137;
    public static final int lingji_logout_tip_title = 2131887138;
    public static final int lingji_logout_tip_zhuxiao_1 = 2131887139;
    public static final int lingji_logout_tip_zhuxiao_2 = 2131887140;
    public static final int lingji_logout_zhuxiao_tip_content = 2131887141;
    public static final int lingji_logout_zhuxiao_tip_notice = 2131887142;
    public static final int lingji_logout_zhuxiao_tip_title = 2131887143;
    public static final int lingji_save_no_permission = 2131887144;
    public static final int lingji_save_path = 2131887145;
    public static final int lingji_web_photo_fail = 2131887146;
    public static final int lingji_web_popwindow_save = 2131887147;
    /**
     * The m3_sys_motion_easing_ group takes 11 consecutive values, 2131887163 to 2131887173,
     * starting 16 above the last lingji_ field.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131887163;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887164;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887165;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131887166;
    public static final int m3_sys_motion_easing_legacy = 2131887167;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131887168;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131887169;
    public static final int m3_sys_motion_easing_linear = 2131887170;
    public static final int m3_sys_motion_easing_standard = 2131887171;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131887172;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131887173;
    /**
     * The mall_ prefix covers 71 consecutive values, from mall_add_to_cart_success (2131887231) to
     * mall_order_list_type_un_paid (2131887301), 58 above the m3_ block.
     */
    public static final int mall_add_to_cart_success = 2131887231;
    public static final int mall_address_matches_name = 2131887232;
    public static final int mall_address_matches_phone = 2131887233;
    public static final int mall_cart_delete = 2131887234;
    public static final int mall_cart_delete_empty_tip = 2131887235;
    public static final int mall_cart_delete_error_tip = 2131887236;
    public static final int mall_cart_edit = 2131887237;
    public static final int mall_cart_edit_finish = 2131887238;
    public static final int mall_cart_empty = 2131887239;
    public static final int mall_cart_empty_go_pick = 2131887240;
    public static final int mall_cart_goods_id_null = 2131887241;
    public static final int mall_cart_manage = 2131887242;
    public static final int mall_cart_num_can_not_down = 2131887243;
    public static final int mall_cart_pay_now = 2131887244;
    public static final int mall_cart_pay_now_empty_selected = 2131887245;
    public static final int mall_cart_select_all = 2131887246;
    public static final int mall_cart_title_with_num = 2131887247;
    public static final int mall_cart_total_tip = 2131887248;
    public static final int mall_common_data_error = 2131887249;
    public static final int mall_common_index = 2131887250;
    public static final int mall_common_kefu = 2131887251;
    public static final int mall_common_shopping_cart = 2131887252;
    public static final int mall_express_detail_title = 2131887253;
    public static final int mall_goods_search_tab = 2131887254;
    public static final int mall_kefu_dialog_confirm = 2131887255;
    public static final int mall_kefu_dialog_content = 2131887256;
    public static final int mall_list_hot = 2131887257;
    public static final int mall_list_latest = 2131887258;
    public static final int mall_list_price = 2131887259;
    public static final int mall_list_sale_count_tip = 2131887260;
    public static final int mall_list_sale_count_tip_no_num = 2131887261;
    public static final int mall_list_search_hint = 2131887262;
    public static final int mall_list_search_tip = 2131887263;
    public static final int mall_list_tags_confirm = 2131887264;
    public static final int mall_list_tags_reset = 2131887265;
    public static final int mall_list_types = 2131887266;
    /**
     * The mall_order_confirm_ fields take 2131887267 to 2131887279. mall_order_confirm_title comes
     * last, after the goods_info fields.
     */
    public static final int mall_order_confirm_add_order = 2131887267;
    public static final int mall_order_confirm_add_order_failure = 2131887268;
    public static final int mall_order_confirm_address_empty = 2131887269;
    public static final int mall_order_confirm_comment_tip = 2131887270;
    public static final int mall_order_confirm_comment_too_long = 2131887271;
    public static final int mall_order_confirm_express_include = 2131887272;
    public static final int mall_order_confirm_express_normal = 2131887273;
    public static final int mall_order_confirm_express_title = 2131887274;
    public static final int mall_order_confirm_goods_info_count_tip = 2131887275;
    public static final int mall_order_confirm_goods_info_price_item_tip = 2131887276;
    public static final int mall_order_confirm_goods_info_price_total_tip = 2131887277;
    public static final int mall_order_confirm_goods_info_title = 2131887278;
    public static final int mall_order_confirm_title = 2131887279;
    /**
     * The mall_order_detail_ fields take 2131887280 to 2131887290. The two *_copy_success entries,
     * one for the express id at 2131887281 and one for the order id at 2131887285, are four apart.
     */
    public static final int mall_order_detail_express_empty = 2131887280;
    public static final int mall_order_detail_express_id_copy_success = 2131887281;
    public static final int mall_order_detail_order_comment_title = 2131887282;
    public static final int mall_order_detail_order_create_time = 2131887283;
    public static final int mall_order_detail_order_go_feedback = 2131887284;
    public static final int mall_order_detail_order_id_copy_success = 2131887285;
    public static final int mall_order_detail_order_id_copy_tip = 2131887286;
    public static final int mall_order_detail_order_id_title = 2131887287;
    public static final int mall_order_detail_order_packaged_time = 2131887288;
    public static final int mall_order_detail_order_paid_time = 2131887289;
    public static final int mall_order_detail_title = 2131887290;
    /**
     * mall_order_list_ spans 2131887291 to 2131887301. Its five type_ fields run from all
     * (2131887297) to un_paid (2131887301), in that value order. Code that maps an order-status
     * tab to a label must pair each tab with its field by name.
     */
    public static final int mall_order_list_feedback = 2131887291;
    public static final int mall_order_list_go_pay = 2131887292;
    public static final int mall_order_list_price_tip = 2131887293;
    public static final int mall_order_list_price_tip_not_pay = 2131887294;
    public static final int mall_order_list_query_express = 2131887295;
    public static final int mall_order_list_title = 2131887296;
    public static final int mall_order_list_type_all = 2131887297;
    public static final int mall_order_list_type_confirm_status = 2131887298;
    public static final int mall_order_list_type_finished = 2131887299;
    public static final int mall_order_list_type_paid_status = 2131887300;
    public static final int mall_order_list_type_un_paid = 2131887301;
    /**
     * The material_ fields continue straight on from the mall_ block at 2131887302 and run 22
     * values to 2131887323. The md_dialog_ fields follow immediately at 2131887324 to 2131887328.
     */
    public static final int material_clock_display_divider = 2131887302;
    public static final int material_clock_toggle_content_description = 2131887303;
    public static final int material_hour_24h_suffix = 2131887304;
    public static final int material_hour_selection = 2131887305;
    public static final int material_hour_suffix = 2131887306;
    public static final int material_minute_selection = 2131887307;
    public static final int material_minute_suffix = 2131887308;
    public static final int material_motion_easing_accelerated = 2131887309;
    public static final int material_motion_easing_decelerated = 2131887310;
    public static final int material_motion_easing_emphasized = 2131887311;
    public static final int material_motion_easing_linear = 2131887312;
    public static final int material_motion_easing_standard = 2131887313;
    public static final int material_slider_range_end = 2131887314;
    public static final int material_slider_range_start = 2131887315;
    public static final int material_slider_value = 2131887316;
    public static final int material_timepicker_am = 2131887317;
    public static final int material_timepicker_clock_mode_description = 2131887318;
    public static final int material_timepicker_hour = 2131887319;
    public static final int material_timepicker_minute = 2131887320;
    public static final int material_timepicker_pm = 2131887321;
    public static final int material_timepicker_select_time = 2131887322;
    public static final int material_timepicker_text_input_mode_description = 2131887323;
    public static final int md_dialog_cancel = 2131887324;
    public static final int md_dialog_content = 2131887325;
    public static final int md_dialog_content_head = 2131887326;
    public static final int md_dialog_ok = 2131887327;
    public static final int md_dialog_title = 2131887328;
    /**
     * mtrl_ starts at 2131887435, 107 above md_dialog_title (2131887328), and covers 62
     * consecutive values to 2131887496.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887435;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131887436;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131887437;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131887438;
    public static final int mtrl_checkbox_button_icon_path_name = 2131887439;
    public static final int mtrl_checkbox_button_path_checked = 2131887440;
    public static final int mtrl_checkbox_button_path_group_name = 2131887441;
    public static final int mtrl_checkbox_button_path_name = 2131887442;
    public static final int mtrl_checkbox_button_path_unchecked = 2131887443;
    public static final int mtrl_checkbox_state_description_checked = 2131887444;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131887445;
    public static final int mtrl_checkbox_state_description_unchecked = 2131887446;
    public static final int mtrl_chip_close_icon_content_description = 2131887447;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887448;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887449;
    /**
     * The mtrl_picker_ fields are 37 consecutive values, 2131887450 to 2131887486, followed
     * directly by the mtrl_switch_ and mtrl_timepicker_ fields.
     */
    public static final int mtrl_picker_a11y_next_month = 2131887450;
    public static final int mtrl_picker_a11y_prev_month = 2131887451;
    public static final int mtrl_picker_announce_current_range_selection = 2131887452;
    public static final int mtrl_picker_announce_current_selection = 2131887453;
    public static final int mtrl_picker_announce_current_selection_none = 2131887454;
    public static final int mtrl_picker_cancel = 2131887455;
    public static final int mtrl_picker_confirm = 2131887456;
    public static final int mtrl_picker_date_header_selected = 2131887457;
    public static final int mtrl_picker_date_header_title = 2131887458;
    public static final int mtrl_picker_date_header_unselected = 2131887459;
    public static final int mtrl_picker_day_of_week_column_header = 2131887460;
    public static final int mtrl_picker_end_date_description = 2131887461;
    public static final int mtrl_picker_invalid_format = 2131887462;
    public static final int mtrl_picker_invalid_format_example = 2131887463;
    public static final int mtrl_picker_invalid_format_use = 2131887464;
    public static final int mtrl_picker_invalid_range = 2131887465;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131887466;
    public static final int mtrl_picker_navigate_to_year_description = 2131887467;
    public static final int mtrl_picker_out_of_range = 2131887468;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887469;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887470;
    public static final int mtrl_picker_range_header_selected = 2131887471;
    public static final int mtrl_picker_range_header_title = 2131887472;
    public static final int mtrl_picker_range_header_unselected = 2131887473;
    public static final int mtrl_picker_save = 2131887474;
    public static final int mtrl_picker_start_date_description = 2131887475;
    public static final int mtrl_picker_text_input_date_hint = 2131887476;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887477;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887478;
    public static final int mtrl_picker_text_input_day_abbr = 2131887479;
    public static final int mtrl_picker_text_input_month_abbr = 2131887480;
    public static final int mtrl_picker_text_input_year_abbr = 2131887481;
    public static final int mtrl_picker_today_description = 2131887482;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887483;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887484;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887485;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887486;
    public static final int mtrl_switch_thumb_group_name = 2131887487;
    public static final int mtrl_switch_thumb_path_checked = 2131887488;
    public static final int mtrl_switch_thumb_path_morphing = 2131887489;
    public static final int mtrl_switch_thumb_path_name = 2131887490;
    public static final int mtrl_switch_thumb_path_pressed = 2131887491;
    public static final int mtrl_switch_thumb_path_unchecked = 2131887492;
    public static final int mtrl_switch_track_decoration_path = 2131887493;
    public static final int mtrl_switch_track_path = 2131887494;
    public static final int mtrl_timepicker_cancel = 2131887495;
    public static final int mtrl_timepicker_confirm = 2131887496;
    /**
     * The oms_mmc_ prefix covers 116 consecutive values, 2131887553 to 2131887668, starting 57
     * above the last mtrl_ field.
     */
    public static final int oms_mmc_alipay_check_sign_failed = 2131887553;
    public static final int oms_mmc_alipay_confirm_install = 2131887554;
    public static final int oms_mmc_alipay_confirm_install_hint = 2131887555;
    public static final int oms_mmc_alipay_error_msg_confirm = 2131887556;
    public static final int oms_mmc_alipay_remote_call_failed = 2131887557;
    public static final int oms_mmc_back = 2131887558;
    public static final int oms_mmc_cancel = 2131887559;
    public static final int oms_mmc_confirm = 2131887560;
    public static final int oms_mmc_date_bazi = 2131887561;
    public static final int oms_mmc_date_calendar_format = 2131887562;
    public static final int oms_mmc_date_calendar_format2 = 2131887563;
    public static final int oms_mmc_date_confirm = 2131887564;
    public static final int oms_mmc_date_lunar = 2131887565;
    public static final int oms_mmc_date_lunar_format = 2131887566;
    public static final int oms_mmc_date_solar = 2131887567;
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
    /**
     * The time-unit fields are spread by value: oms_mmc_day 2131887568, oms_mmc_hour 2131887578,
     * oms_mmc_minute 2131887583, oms_mmc_month 2131887585 and oms_mmc_year 2131887661. Code that
     * labels a date part has to map each unit to its own field, since there is no fixed step
     * between them.
     */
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
     * oms_mmc_prize_text1 and text2 (2131887621 and 2131887622) are followed by six prize_text_
     * state labels up to 2131887628. A status-to-label mapping therefore has to name each state
     * field.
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
    /**
     * The oms_mmc_push_ fields take 17 consecutive values, 2131887634 to 2131887650, including the
     * message_error_ and message_info_ runs.
     */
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
     * The oms_mmc_webView_ssl_ names keep a capital V. They take 2131887654 to 2131887657, between
     * oms_mmc_tips (2131887653) and oms_mmc_web_net_no (2131887658).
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
     * The oms_mmc_zhu_ fields take 2131887662 to 2131887668, ending the oms_mmc_ block.
     * oms_mmc_zhu_year_range and its _empty variant are adjacent at 2131887667 and 2131887668.
     */
    public static final int oms_mmc_zhu_confirm_empty = 2131887662;
    public static final int oms_mmc_zhu_day = 2131887663;
    public static final int oms_mmc_zhu_hour = 2131887664;
    public static final int oms_mmc_zhu_month = 2131887665;
    public static final int oms_mmc_zhu_year = 2131887666;
    public static final int oms_mmc_zhu_year_range = 2131887667;
    public static final int oms_mmc_zhu_year_range_empty = 2131887668;
    /**
     * open_three_fapiao (2131887669) and open_two_fapiao (2131887670) directly follow the oms_mmc_
     * block.
     */
    public static final int open_three_fapiao = 2131887669;
    public static final int open_two_fapiao = 2131887670;
    /**
     * params_is_null is 2131887963, a step of 293 above open_two_fapiao.
     */
    public static final int params_is_null = 2131887963;
    public static final int password_toggle_content_description = 2131887964;
    public static final int path_password_eye = 2131887965;
    public static final int path_password_eye_mask_strike_through = 2131887966;
    public static final int path_password_eye_mask_visible = 2131887967;
    public static final int path_password_strike_through = 2131887968;
    /**
     * The pay_ prefix covers 59 consecutive values, 2131887969 to 2131888027. The decimal
     * roll-over from 2131887999 to 2131888000 inside the run is not a boundary. Those are
     * low-16-bit entries 0x077F and 0x0780.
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
    public static final int pay_gm_page_pay_now = 2131887990;
    public static final int pay_gm_page_price_tip = 2131887991;
    public static final int pay_gm_pay_channel_fail = 2131887992;
    public static final int pay_gm_pay_connet_fail = 2131887993;
    public static final int pay_gm_pay_fail = 2131887994;
    public static final int pay_gm_pay_pay_point_fail = 2131887995;
    public static final int pay_gm_request_order_fail = 2131887996;
    /**
     * The six pay_gm_retry_dialog_ fields take 2131887997 to 2131888002.
     * pay_gm_skip_verify_dialog_msg and pay_gm_verify_order_fail follow at 2131888003 and
     * 2131888004.
     */
    public static final int pay_gm_retry_dialog_cancel = 2131887997;
    public static final int pay_gm_retry_dialog_click_refresh = 2131887998;
    public static final int pay_gm_retry_dialog_kefu = 2131887999;
    public static final int pay_gm_retry_dialog_msg = 2131888000;
    public static final int pay_gm_retry_dialog_ok = 2131888001;
    public static final int pay_gm_retry_dialog_title = 2131888002;
    public static final int pay_gm_skip_verify_dialog_msg = 2131888003;
    public static final int pay_gm_verify_order_fail = 2131888004;
    /**
     * pay_info__final_price and pay_info__time_tip have a double underscore, and the other
     * pay_info_ fields have a single one. Callers must spell the names as declared.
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
    public static final int pay_load_data_fail2 = 2131888015;
    public static final int pay_load_data_load = 2131888016;
    public static final int pay_load_data_load_wait = 2131888017;
    public static final int pay_load_data_none = 2131888018;
    public static final int pay_load_data_none2 = 2131888019;
    public static final int pay_net_error = 2131888020;
    public static final int pay_order_check = 2131888021;
    public static final int pay_order_check_success = 2131888022;
    public static final int pay_pay_confirm = 2131888023;
    public static final int pay_paypal_retry_dialog_msg = 2131888024;
    public static final int pay_user_cancel_tip = 2131888025;
    public static final int pay_wait_tip = 2131888026;
    public static final int pay_way = 2131888027;
    /**
     * platformlogin_gms_server_client_id (2131888065) is 38 above pay_way (2131888027). Like every
     * field here, it holds an entry index, not the text of the entry.
     */
    public static final int platformlogin_gms_server_client_id = 2131888065;
    /**
     * The search_menu_title, searchbar_, searchview_ and select_address_dialog_title fields take
     * 2131888126 to 2131888130. side_sheet_ then starts at 2131888135.
     */
    public static final int search_menu_title = 2131888126;
    public static final int searchbar_scrolling_view_behavior = 2131888127;
    public static final int searchview_clear_text_content_description = 2131888128;
    public static final int searchview_navigation_content_description = 2131888129;
    public static final int select_address_dialog_title = 2131888130;
    public static final int side_sheet_accessibility_pane_title = 2131888135;
    public static final int side_sheet_behavior = 2131888136;
    /**
     * The srl_ group is 17 values, 2131888137 to 2131888153. The footer fields run from 2131888139
     * to 2131888145 and the header fields from 2131888146 to 2131888153. The two sets do not line
     * up by offset: srl_header_failed is srl_footer_failed + 7, but srl_header_pulling is
     * srl_footer_pulling + 6. The footer set also has nothing, while the header set has secondary
     * and update.
     */
    public static final int srl_component_falsify = 2131888137;
    public static final int srl_content_empty = 2131888138;
    public static final int srl_footer_failed = 2131888139;
    public static final int srl_footer_finish = 2131888140;
    public static final int srl_footer_loading = 2131888141;
    public static final int srl_footer_nothing = 2131888142;
    public static final int srl_footer_pulling = 2131888143;
    public static final int srl_footer_refreshing = 2131888144;
    public static final int srl_footer_release = 2131888145;
    public static final int srl_header_failed = 2131888146;
    public static final int srl_header_finish = 2131888147;
    public static final int srl_header_loading = 2131888148;
    public static final int srl_header_pulling = 2131888149;
    public static final int srl_header_refreshing = 2131888150;
    public static final int srl_header_release = 2131888151;
    public static final int srl_header_secondary = 2131888152;
    public static final int srl_header_update = 2131888153;
    /**
     * start_hms_pay_failed (2131888154) is followed by status_bar_notification_info_overflow at
     * 2131888158, four higher.
     */
    public static final int start_hms_pay_failed = 2131888154;
    public static final int status_bar_notification_info_overflow = 2131888158;
    /**
     * strikeThrough (2131888159) and underLine (2131888187) use camelCase, unlike the other names
     * here, and lie 28 apart.
     */
    public static final int strikeThrough = 2131888159;
    public static final int underLine = 2131888187;
    /**
     * The update_ group is 10 consecutive values, 2131888188 to 2131888197, directly after
     * underLine.
     */
    public static final int update_banbengengxin = 2131888188;
    public static final int update_dianjianzhuang = 2131888189;
    public static final int update_download_failed = 2131888190;
    public static final int update_lijianzhuang = 2131888191;
    public static final int update_lijigengxin = 2131888192;
    public static final int update_quxiao = 2131888193;
    public static final int update_xiazaiwancheng = 2131888194;
    public static final int update_zhengzaiqingqiu = 2131888195;
    public static final int update_zhengzaixiazai = 2131888196;
    public static final int update_zuixinbanben = 2131888197;
    /**
     * The xpopup_ fields take the last six values, 2131888269 to 2131888274. The highest value,
     * 2131888274, is 0x7F120892, so the low 16 bits in this class reach only 0x0892 (2194), far
     * below the 16-bit limit of 0xFFFF.
     */
    public static final int xpopup_cancel = 2131888269;
    public static final int xpopup_image_not_exist = 2131888270;
    public static final int xpopup_ok = 2131888271;
    public static final int xpopup_save = 2131888272;
    public static final int xpopup_saved_fail = 2131888273;
    public static final int xpopup_saved_to_gallery = 2131888274;

    /**
     * The private constructor stops any instance from being made, since every member is a static
     * constant that needs no setup.
     */
    private R$string() {}
}
