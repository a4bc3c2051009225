/*
 * Holds the int ids of drawable resources as public static final constants, one per drawable name,
 * for code that hands an id to Android lookups such as Resources.getDrawable or view setters that
 * take a resource id. Every value shares the upper 16 bits 0x7f08; in the Android id layout
 * 0xPPTTEEEE that means package byte 0x7f and type byte 0x08, so only the low 16-bit entry index
 * differs. The constants appear in strictly ascending value order. There are no methods or mutable
 * state, so no call order applies.
 */
package com.velviria.bazi.bazipan;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated. Callers
 * read its members as R$drawable.name, and because each one is a compile-time constant, javac
 * copies the literal into the calling class.
 */
public final class R$drawable {

	/**
	 * Kept private and empty: every member is static, so an instance would carry nothing.
	 */
	private R$drawable() {
	}

	/**
	 * Decoding 0x7f0800b3 as 0xPPTTEEEE gives package 0x7f, type 0x08 and entry 0x00b3, which is
	 * 179. In decimal the whole id is 2130706432 + 524288 + 179 = 2131230899, the form it takes
	 * when an int is logged.
	 */
	public static final int analysis_result_menu_arrow = 0x7f0800b3;

	public static final int analysis_result_menu_bg = 0x7f0800b4;

	/**
	 * The value jumps from 0x7f0800b4 to 0x7f0800b6, and no constant here holds 0x7f0800b5. A
	 * neighbour's id plus an offset is not a safe way to reach another drawable. Always use the
	 * named constant.
	 */
	public static final int archive_contrast_icon_add = 0x7f0800b6;

	public static final int archive_contrast_icon_delete = 0x7f0800b7;

	public static final int archive_delete_cancel_bg = 0x7f0800b8;

	public static final int archive_filter_sizhu_picker_arrow = 0x7f0800b9;

	public static final int archive_filter_sizhu_picker_bg = 0x7f0800ba;

	public static final int archive_input_menu_archive = 0x7f0800bb;

	public static final int archive_input_menu_contrast = 0x7f0800bc;

	public static final int archive_input_menu_hepan = 0x7f0800bd;

	/**
	 * Each id must equal the entry the packaged resource table assigns to that drawable name. A
	 * hand-edited value makes lookups return another drawable, or throw
	 * Resources.NotFoundException when the index matches no entry.
	 */
	public static final int archive_input_menu_quick_vellavex = 0x7f0800be;

	public static final int archive_input_menu_setting = 0x7f0800bf;

	public static final int archive_invite_input_bg = 0x7f0800c0;

	public static final int archive_invite_input_code_bg = 0x7f0800c1;

	public static final int archive_item_analysis = 0x7f0800c2;

	/**
	 * Sits at 0xc3, between archive_item_analysis at 0xc2 and archive_item_piduan at 0xc4. The
	 * list follows numeric value, not alphabetical name order, so searching by value is more
	 * reliable than expecting a name at its sorted place.
	 */
	public static final int archive_item_vellavex = 0x7f0800c3;

	public static final int archive_item_piduan = 0x7f0800c4;

	public static final int archive_list_add_archive_bg = 0x7f0800c5;

	public static final int archive_list_cb_bg = 0x7f0800c6;

	public static final int archive_list_filter_bg = 0x7f0800c7;

	public static final int archive_list_icon_add_archive = 0x7f0800c8;

	public static final int archive_list_icon_filter = 0x7f0800c9;

	public static final int archive_list_icon_search = 0x7f0800ca;

	public static final int archive_list_item_edit_cancel = 0x7f0800cb;

	public static final int archive_list_item_edit_delete = 0x7f0800cc;

	public static final int archive_list_item_selected_status_bg_normal = 0x7f0800cd;

	public static final int archive_list_item_selected_status_bg_selected = 0x7f0800ce;

	public static final int archive_list_manager_normal = 0x7f0800cf;

	public static final int archive_list_manager_selected = 0x7f0800d0;

	public static final int archive_list_menu_bg_arrow = 0x7f0800d1;

	public static final int archive_real_time_flag = 0x7f0800d2;

	/**
	 * Entry 0xd3 is 211, and the next constant is 0xda, which is 218. That leaves six indices, 212
	 * to 217, that no constant here holds. The name is used exactly as spelled, so any reference
	 * must match it letter for letter.
	 */
	public static final int archvie_list_item_selected_status_bg = 0x7f0800d3;

	/**
	 * This and the next constant differ only in their suffixes, _normal_6dp and _selected_6dp, yet
	 * they are separate ids, 0x7f0800da and 0x7f0800db. Swapping one for the other at a call site
	 * changes which drawable loads.
	 */
	public static final int base_common_btn_bg_normal_6dp = 0x7f0800da;

	public static final int base_common_btn_bg_selected_6dp = 0x7f0800db;

	public static final int base_common_title_drawable_left = 0x7f0800dd;

	public static final int base_pan_arrow = 0x7f0800e4;

	public static final int base_pan_wuxing_pb_bg_huo = 0x7f0800e5;

	public static final int base_pan_wuxing_pb_bg_jin = 0x7f0800e6;

	public static final int base_pan_wuxing_pb_bg_mu = 0x7f0800e7;

	public static final int base_pan_wuxing_pb_bg_shui = 0x7f0800e8;

	public static final int base_pan_wuxing_pb_bg_tu = 0x7f0800e9;

	public static final int base_pan_wuxing_title_bg = 0x7f0800ea;

	public static final int base_pan_wuxing_title_bg_normal = 0x7f0800eb;

	public static final int base_pan_wuxing_title_bg_selected = 0x7f0800ec;

	public static final int base_piduan_ai_analysis_top_title_bg = 0x7f0800ed;

	/**
	 * The step from base_piduan_ai_analysis_top_title_bg at 0xed (237) to 0xf2 (242) skips four
	 * indices. This is another case where ids here cannot be derived from one another.
	 */
	public static final int base_theme_stroke_bg_corner_8 = 0x7f0800f2;

	public static final int base_vip_icon = 0x7f0800f6;

	public static final int bazi_analysis_bottom_guide_vip_img = 0x7f0800fc;

	public static final int bazi_analysis_caiyun_sanhe_jiantou = 0x7f0800fd;

	public static final int bazi_analysis_ganqing_hunpei_year_bg = 0x7f0800fe;

	public static final int bazi_analysis_guide_comment = 0x7f0800ff;

	public static final int bazi_analysis_health_man = 0x7f080100;

	public static final int bazi_analysis_health_woman = 0x7f080101;

	public static final int bazi_analysis_health_wuxing_tip_earth = 0x7f080102;

	public static final int bazi_analysis_health_wuxing_tip_fire = 0x7f080103;

	public static final int bazi_analysis_health_wuxing_tip_gold = 0x7f080104;

	public static final int bazi_analysis_health_wuxing_tip_water = 0x7f080105;

	public static final int bazi_analysis_health_wuxing_tip_wood = 0x7f080106;

	public static final int bazi_analysis_lock_dec_bg = 0x7f080107;

	public static final int bazi_analysis_lock_icon = 0x7f080108;

	public static final int bazi_analysis_shadow = 0x7f080109;

	public static final int bazi_archive_input_top_bg = 0x7f08010a;

	public static final int bazi_archive_input_top_bg_tools = 0x7f08010b;

	public static final int bazi_btn_arrow = 0x7f08010c;

	public static final int bazi_btn_arrow_full = 0x7f08010d;

	public static final int bazi_common_btn_bg = 0x7f08010e;

	public static final int bazi_common_btn_bg_6 = 0x7f08010f;

	public static final int bazi_common_btn_bg_deep_color = 0x7f080110;

	public static final int bazi_common_btn_bg_normal = 0x7f080111;

	public static final int bazi_common_btn_bg_pressed = 0x7f080112;

	public static final int bazi_common_content_copy_btn = 0x7f080113;

	public static final int bazi_common_top_bar_bg = 0x7f080114;

	public static final int bazi_confirm_btn_arrow = 0x7f080115;

	public static final int bazi_confirm_btn_bg = 0x7f080116;

	public static final int bazi_day_tuijian = 0x7f080117;

	public static final int bazi_f5_corner_6_bg = 0x7f080118;

	public static final int bazi_fortune_common_content_bg = 0x7f080119;

	public static final int bazi_fortune_direction_color = 0x7f08011a;

	public static final int bazi_fortune_direction_flower = 0x7f08011b;

	public static final int bazi_fortune_direction_num = 0x7f08011c;

	public static final int bazi_fortune_direction_wealth = 0x7f08011d;

	public static final int bazi_fortune_hours_current_bg = 0x7f08011e;

	public static final int bazi_fortune_hours_menu_item_bg = 0x7f08011f;

	public static final int bazi_fortune_hours_selected_bg = 0x7f080120;

	public static final int bazi_fortune_qian_jieqian_bg = 0x7f080121;

	public static final int bazi_fortune_score_tip_bg = 0x7f080122;

	public static final int bazi_fortune_week_comment_bg = 0x7f080123;

	public static final int bazi_fortune_week_days_bg_selected = 0x7f080124;

	public static final int bazi_fortune_week_title_arrow_close = 0x7f080125;

	public static final int bazi_fortune_week_title_arrow_open = 0x7f080126;

	public static final int bazi_fortune_week_title_bg = 0x7f080127;

	public static final int bazi_item_more = 0x7f080128;

	public static final int bazi_ji_border = 0x7f080129;

	public static final int bazi_jianyi = 0x7f08012a;

	/**
	 * The value resumes at 0x12e (302) after bazi_jianyi at 0x12a (298), with 299 to 301 held by
	 * none of these constants.
	 */
	public static final int bazi_meiriyuncheng_item2_bg = 0x7f08012e;

	public static final int bazi_meiriyuncheng_item3_bg = 0x7f08012f;

	public static final int bazi_mingshu_lock = 0x7f080130;

	public static final int bazi_mingshu_shadow = 0x7f080131;

	public static final int bazi_pan_guji_title_bg = 0x7f080132;

	public static final int bazi_pan_shadow_piduan = 0x7f080133;

	public static final int bazi_pan_shadow_shishen = 0x7f080134;

	public static final int bazi_pan_tip_huo = 0x7f080135;

	public static final int bazi_pan_tip_jin = 0x7f080136;

	public static final int bazi_pan_tip_mu = 0x7f080137;

	public static final int bazi_pan_tip_shui = 0x7f080138;

	public static final int bazi_pan_tip_tu = 0x7f080139;

	public static final int bazi_person_sex_radio_button = 0x7f08013a;

	public static final int bazi_user_info_input_arrow = 0x7f08013b;

	public static final int bazi_user_info_input_birth_arrow = 0x7f08013c;

	public static final int bazi_user_info_input_gender_female_black = 0x7f08013d;

	public static final int bazi_user_info_input_gender_female_gray = 0x7f08013e;

	public static final int bazi_user_info_input_gender_male_black = 0x7f08013f;

	public static final int bazi_user_info_input_gender_male_gray = 0x7f080140;

	public static final int bazi_year_change_arrow = 0x7f080141;

	/**
	 * A wide jump occurs here: bazi_year_change_arrow is 0x141 (321) and this entry is 0x181
	 * (385), so 63 indices lie between them. Ascending order still holds across the jump.
	 */
	public static final int common_white_corner_8 = 0x7f080181;

	public static final int common_white_top_corner_8 = 0x7f080182;

	public static final int daily_frotune_divider = 0x7f08018c;

	/**
	 * Entry 0x1a0 is 416, following daily_frotune_divider at 0x18c (396). The name above is
	 * spelled as shown, and references must match it exactly.
	 */
	public static final int fortune_daily_change_archive_bg = 0x7f0801a0;

	public static final int fortune_daily_huangli_bad = 0x7f0801a1;

	public static final int fortune_daily_huangli_card_bg = 0x7f0801a2;

	public static final int fortune_daily_huangli_good = 0x7f0801a3;

	public static final int fortune_daily_huangli_top_bg = 0x7f0801a4;

	public static final int fortune_daily_huangli_total_score_bg = 0x7f0801a5;

	public static final int fortune_daily_top_bg = 0x7f0801a6;

	public static final int fortune_hours_current_bg = 0x7f0801a7;

	public static final int fortune_hours_current_time_bg = 0x7f0801a8;

	public static final int fortune_hours_detail_current_time_bg = 0x7f0801a9;

	public static final int fortune_hours_more_arrow = 0x7f0801aa;

	public static final int fortune_hours_more_item_bg = 0x7f0801ab;

	public static final int fortune_top_bg = 0x7f0801ac;

	public static final int fortune_total_archive_bg = 0x7f0801ad;

	public static final int fortune_week_content_bg = 0x7f0801ae;

	public static final int fortune_week_fortune_days_bg = 0x7f0801af;

	public static final int fortune_year_select_dialog_confirm_bg = 0x7f0801b0;

	public static final int fortune_yiji_lunar_date_bg = 0x7f0801b1;

	public static final int guide_archive_contrast = 0x7f0801bb;

	/**
	 * guide_quick_vellavex is 0x1c0 (448), while guide_archive_contrast just before it is 0x1bb
	 * (443). Even names sharing a prefix are not guaranteed consecutive ids.
	 */
	public static final int guide_quick_vellavex = 0x7f0801c0;

	public static final int guji_book_items_bg = 0x7f0801c3;

	public static final int guji_book_items_bg_normal = 0x7f0801c4;

	public static final int guji_book_items_bg_selected = 0x7f0801c5;

	public static final int guji_books_cover_bg_selected = 0x7f0801c6;

	public static final int hehun_analysis_content_bg = 0x7f0801c7;

	public static final int hehun_analysis_score_bg = 0x7f0801c8;

	public static final int hehun_analysis_score_left_grade_bg = 0x7f0801c9;

	public static final int hehun_analysis_score_right_grade_bg = 0x7f0801ca;

	public static final int hehun_analysis_title_bg = 0x7f0801cb;

	public static final int hehun_analysis_title_tip_left = 0x7f0801cc;

	public static final int hehun_analysis_title_tip_right = 0x7f0801cd;

	public static final int hehun_input_item_bg = 0x7f0801ce;

	public static final int hehun_input_top_bg = 0x7f0801cf;

	public static final int hehun_score_bg = 0x7f0801d0;

	public static final int hepan_archive_add = 0x7f0801d1;

	public static final int hepan_archive_change_btn_bg = 0x7f0801d2;

	public static final int hepan_input_top_bg = 0x7f0801d3;

	public static final int hepan_start_record_list_title_bg = 0x7f0801d4;

	public static final int hepan_vip_guide_dialog_bg = 0x7f0801d5;

	/**
	 * Entry 0x269 is 617, the only constant between hepan_vip_guide_dialog_bg at 0x1d5 (469) and
	 * minggong_shishen_title_bg at 0x2ba (698). It has 147 free indices below it and 80 above.
	 */
	public static final int main_btn_bg_cornor_12 = 0x7f080269;

	public static final int minggong_shishen_title_bg = 0x7f0802ba;

	/**
	 * The _selected variant is the next id after the plain title background, 0x2ba then 0x2bb.
	 * Adjacency here is a fact of these values, not a rule to rely on elsewhere.
	 */
	public static final int minggong_shishen_title_bg_selected = 0x7f0802bb;

	public static final int minggong_shishen_title_rg_bg = 0x7f0802bc;

	public static final int mingshu_archive_analysis_yisheng_banner = 0x7f0802bd;

	public static final int mingshu_archive_analysis_yisheng_teacher = 0x7f0802be;

	public static final int mingshu_ganqing_zhengyuan_shadow = 0x7f0802bf;

	public static final int mingshu_guide_comment_dialog_bg = 0x7f0802c0;

	public static final int mingshu_guide_pay_shadow_tools_status = 0x7f0802c1;

	public static final int mingshu_menu_arrow = 0x7f0802c2;

	public static final int mingshu_menu_title_bg = 0x7f0802c3;

	public static final int mingshu_mingge_wuxing_pan_bg = 0x7f0802c4;

	public static final int mingshu_shinian_banner = 0x7f0802c5;

	public static final int mingshu_shinian_tip1 = 0x7f0802c6;

	public static final int mingshu_shinian_tip2 = 0x7f0802c7;

	public static final int mingshu_title_bg = 0x7f0802c8;

	public static final int mingshu_vip_guide = 0x7f0802c9;

	public static final int mingshu_yinyuan_zhengyuan_bg = 0x7f0802ca;

	public static final int new_user_tip_analysis_1 = 0x7f0802f9;

	public static final int new_user_tip_analysis_2 = 0x7f0802fa;

	public static final int new_user_tip_analysis_3 = 0x7f0802fb;

	public static final int new_user_tip_analysis_4 = 0x7f0802fc;

	public static final int new_user_tip_analysis_5 = 0x7f0802fd;

	/**
	 * new_user_tip_vellavex is 0x2fe, between new_user_tip_analysis_5 (0x2fd) and
	 * new_user_tip_record_1 (0x2ff). Alphabetically it would come after the share entries, which
	 * again shows the listing follows values.
	 */
	public static final int new_user_tip_vellavex = 0x7f0802fe;

	public static final int new_user_tip_record_1 = 0x7f0802ff;

	public static final int new_user_tip_record_2 = 0x7f080300;

	public static final int new_user_tip_setting_1 = 0x7f080301;

	public static final int new_user_tip_setting_2 = 0x7f080302;

	public static final int new_user_tip_setting_3 = 0x7f080303;

	public static final int new_user_tip_setting_4 = 0x7f080304;

	public static final int new_user_tip_share_1 = 0x7f080305;

	public static final int new_user_tip_share_2 = 0x7f080306;

	public static final int new_user_tip_top_title_bg = 0x7f080307;

	/**
	 * The jump from new_user_tip_top_title_bg at 0x307 (775) to 0x360 (864) leaves 88 indices
	 * between these constants.
	 */
	public static final int pan_analysis_dialog_bazi_arrow = 0x7f080360;

	public static final int pan_analysis_dialog_rb_bg = 0x7f080361;

	public static final int pan_analysis_dialog_score_bg = 0x7f080362;

	public static final int pan_analysis_dialog_star = 0x7f080363;

	public static final int pan_analysis_dialog_xiji_line = 0x7f080364;

	public static final int pan_analysis_menu_down = 0x7f080365;

	public static final int pan_base_line_info_lock_tv_bg = 0x7f080366;

	/**
	 * Since these are constant variables, they can serve directly as case labels in a switch over
	 * a drawable id. After a value here changes, every class that read it must be recompiled, or
	 * it keeps the old inlined number.
	 */
	public static final int pan_base_pan_bazi_unit_bg = 0x7f080367;

	public static final int pan_base_pan_line_content_arrow = 0x7f080368;

	public static final int pan_base_pan_line_right_btn_bg = 0x7f080369;

	public static final int pan_bottom_get_analysis_btn = 0x7f08036a;

	public static final int pan_common_archive_avatar_female = 0x7f08036b;

	public static final int pan_common_archive_avatar_male = 0x7f08036c;

	public static final int pan_content_bg = 0x7f08036d;

	public static final int pan_content_with_border_bg = 0x7f08036e;

	public static final int pan_dayun_liunian_content_bg = 0x7f08036f;

	public static final int pan_dayun_liunian_tv_bg = 0x7f080370;

	public static final int pan_ganzhi_relation_tab_bg = 0x7f080371;

	public static final int pan_ganzhi_relation_tab_layout_bg = 0x7f080372;

	public static final int pan_guide_unlock_bg = 0x7f080373;

	public static final int pan_guide_view2_dialog_bg = 0x7f080374;

	public static final int pan_guide_view_dialog_bg = 0x7f080375;

	public static final int pan_guji_content_bg = 0x7f080376;

	public static final int pan_info_analysis_dialog_close = 0x7f080377;

	public static final int pan_info_analysis_dialog_more = 0x7f080378;

	public static final int pan_info_analysis_dialog_top_bg = 0x7f080379;

	public static final int pan_judge_hour_down = 0x7f08037a;

	public static final int pan_judge_hour_up = 0x7f08037b;

	public static final int pan_judge_time_btn_bg = 0x7f08037c;

	public static final int pan_line_bg_bottom = 0x7f08037d;

	public static final int pan_line_bg_bottom_white = 0x7f08037e;

	public static final int pan_line_bg_top = 0x7f08037f;

	public static final int pan_line_bg_top_gray = 0x7f080380;

	public static final int pan_line_split_shadow = 0x7f080381;

	public static final int pan_mingpan_guji_holder = 0x7f080382;

	public static final int pan_mingpan_guji_shadow = 0x7f080383;

	/**
	 * pan_vellavex_ganzhi_relation_arrow is 0x384, placed by value between pan_mingpan_guji_shadow
	 * (0x383) and pan_relation_gongwei_body (0x386). The matching _bg constant takes 0x385.
	 */
	public static final int pan_vellavex_ganzhi_relation_arrow = 0x7f080384;

	public static final int pan_vellavex_ganzhi_relation_bg = 0x7f080385;

	public static final int pan_relation_gongwei_body = 0x7f080386;

	public static final int pan_relation_gongwei_people = 0x7f080387;

	public static final int pan_relation_gongwei_space = 0x7f080388;

	public static final int pan_relation_gongwei_time = 0x7f080389;

	public static final int pan_relation_help_hai = 0x7f08038a;

	public static final int pan_relation_help_liuhe = 0x7f08038b;

	public static final int pan_relation_help_po = 0x7f08038c;

	public static final int pan_relation_help_sanhe = 0x7f08038d;

	public static final int pan_relation_help_xing = 0x7f08038e;

	public static final int pan_relation_liutong_align = 0x7f08038f;

	public static final int pan_relation_liutong_align_vertical = 0x7f080390;

	public static final int pan_relation_liutong_down = 0x7f080391;

	public static final int pan_relation_liutong_left = 0x7f080392;

	public static final int pan_relation_liutong_right = 0x7f080393;

	public static final int pan_relation_liutong_tips_ke = 0x7f080394;

	public static final int pan_relation_liutong_tips_sheng = 0x7f080395;

	public static final int pan_relation_liutong_up = 0x7f080396;

	public static final int pan_rule_geju_icon_help = 0x7f080397;

	public static final int pan_rule_icon_check_normal = 0x7f080398;

	public static final int pan_rule_icon_checked = 0x7f080399;

	public static final int pan_rule_reset_icon = 0x7f08039a;

	public static final int pan_rule_shensha_icon_add = 0x7f08039b;

	public static final int pan_rule_shensha_icon_delete = 0x7f08039c;

	public static final int pan_setting_dialog_bg = 0x7f08039d;

	public static final int pan_setting_reset_icon = 0x7f08039e;

	public static final int pan_setting_sort_tv_bg = 0x7f08039f;

	public static final int pan_setting_sort_up = 0x7f0803a0;

	/**
	 * The pan_setting_switch family runs from 0x3a1 to 0x3a7 with no holes. The thumb and track
	 * names for off, on and selector each have their own id.
	 */
	public static final int pan_setting_switch = 0x7f0803a1;

	public static final int pan_setting_switch_thumb_off = 0x7f0803a2;

	public static final int pan_setting_switch_thumb_on = 0x7f0803a3;

	public static final int pan_setting_switch_thumb_selector = 0x7f0803a4;

	public static final int pan_setting_switch_track_off = 0x7f0803a5;

	public static final int pan_setting_switch_track_on = 0x7f0803a6;

	public static final int pan_setting_switch_track_selector = 0x7f0803a7;

	public static final int pan_setting_tips_guji = 0x7f0803a8;

	public static final int pan_setting_tips_qiyun = 0x7f0803a9;

	public static final int pan_shensha_analysis_enter_bg = 0x7f0803aa;

	public static final int pan_shensha_analysis_enter_tip = 0x7f0803ab;

	public static final int pan_shensha_click_tip_arrow = 0x7f0803ac;

	public static final int pan_shotcut_hide_user_info_bg = 0x7f0803ad;

	public static final int pan_shotcut_icon = 0x7f0803ae;

	public static final int pan_top_tab_bg = 0x7f0803af;

	public static final int pan_total_menu_dialog_arrow = 0x7f0803b0;

	public static final int pan_total_page_menu_setting = 0x7f0803b1;

	public static final int pan_wuxing_content_lock_bg = 0x7f0803b2;

	public static final int pan_xipan_back_current_year = 0x7f0803b3;

	public static final int pan_xipan_switch_bg = 0x7f0803b4;

	/**
	 * piduan_choose_type_dialog_bg is 0x3da (986), following pan_xipan_switch_bg at 0x3b4 (948),
	 * so 37 indices fall between them.
	 */
	public static final int piduan_choose_type_dialog_bg = 0x7f0803da;

	public static final int piduan_input_content_edt_bg = 0x7f0803db;

	public static final int piduan_input_type_edt_bg = 0x7f0803dc;

	public static final int piduan_navigation_bg = 0x7f0803dd;

	public static final int piduan_navigation_item_bg_selector = 0x7f0803de;

	public static final int piduan_navigation_item_normal = 0x7f0803df;

	public static final int piduan_navigation_item_selected = 0x7f0803e0;

	public static final int piduan_type_add = 0x7f0803e1;

	public static final int piduan_type_delete = 0x7f0803e2;

	public static final int piduan_type_down_icon = 0x7f0803e3;

	public static final int piduan_type_goto_icon = 0x7f0803e4;

	/**
	 * setting_switch_* repeats the suffixes of pan_setting_switch_* but uses different ids, 0x3f2
	 * to 0x3f7 instead of 0x3a2 to 0x3a7. Changing one family's values or references does not
	 * affect the other. The family begins after a gap from 0x3e4 (996), skipping 13 indices.
	 */
	public static final int setting_switch_thumb_off = 0x7f0803f2;

	public static final int setting_switch_thumb_on = 0x7f0803f3;

	public static final int setting_switch_thumb_selector = 0x7f0803f4;

	public static final int setting_switch_track_off = 0x7f0803f5;

	public static final int setting_switch_track_on = 0x7f0803f6;

	public static final int setting_switch_track_selector = 0x7f0803f7;

	/**
	 * The teacher_chat entries occupy 0x3fe through 0x401 consecutively, then time_input_dialog
	 * resumes at 0x405.
	 */
	public static final int teacher_chat_chonghe_content_bg = 0x7f0803fe;

	public static final int teacher_chat_gift_item_bg = 0x7f0803ff;

	public static final int teacher_chat_mingzhu_info_content_bg = 0x7f080400;

	public static final int teacher_chat_shance_question_item_bg = 0x7f080401;

	public static final int time_input_dialog_et_bg = 0x7f080405;

	public static final int time_input_dialog_title_bg = 0x7f080406;

	public static final int time_input_dialog_title_line_bg = 0x7f080407;

	/**
	 * The three user_info_input_gender ids, 0x410 to 0x412, are distinct from the
	 * bazi_user_info_input_gender_* ids at 0x13d to 0x140, even though the names overlap.
	 */
	public static final int user_info_input_gender_bg = 0x7f080410;

	public static final int user_info_input_gender_female = 0x7f080411;

	public static final int user_info_input_gender_male = 0x7f080412;

	/**
	 * This is the largest value in the class, entry 0x42b, which is 1067. In decimal the id is
	 * 2131230720 + 1067 = 2131231787, and it still keeps the shared 0x7f08 upper half.
	 */
	public static final int xipan_jian_xiang_btn_bg = 0x7f08042b;
}
