/*
 * Maps each named string resource of the app to a fixed int, with values running from 2131886432
 * up to 2131888179. Fields come in runs that share a name prefix, and inside most runs the values
 * climb by exactly one per declaration. Between runs the numbering often jumps past values that no
 * field here holds. The class has no code or state: a caller reads a field and passes the int
 * wherever a string resource ID is expected. Because of the jumps, arithmetic on an ID is only
 * sound inside a run whose values are shown to be consecutive.
 */
package com.velviria.bazi.bazipan;

/**
 * Holds the string resource IDs for com.velviria.bazi.bazipan as int constants. The class is final and
 * its only constructor is private, so it is never subclassed or instantiated. Each field is a
 * static final int with a literal value, which makes it a compile-time constant. Java copies that
 * value into every class that reads the field when that class is compiled. If a value here
 * changes, any class compiled against the old value keeps the old number until it is recompiled as
 * well.
 */
public final class R$string {
    /**
     * The archive_ fields take every value from 2131886432 through 2131886559 without a break, one
     * per declaration, which is 128 values for 128 fields. Any field in this run equals 2131886432
     * plus its position counted from zero. For example, archive_contrast_title is the third field,
     * so its value is 2131886432 + 2 = 2131886434. The run ends at archive_update_title, and
     * 2131886560, one past it, belongs to no field in this class.
     */
    public static final int archive_contrast_add = 2131886432;
    public static final int archive_contrast_add_hint = 2131886433;
    public static final int archive_contrast_title = 2131886434;
    public static final int archive_delete_dialog_cancel = 2131886435;
    public static final int archive_delete_dialog_confirm = 2131886436;
    public static final int archive_delete_dialog_content = 2131886437;
    public static final int archive_delete_dialog_title = 2131886438;
    /**
     * archive_empty_need_add_first sits at 2131886439, eight values into the run. It falls between
     * the delete-dialog fields (2131886435 to 2131886438) and the input fields that start at
     * 2131886440, so it only separates two groups by name.
     */
    public static final int archive_empty_need_add_first = 2131886439;
    public static final int archive_input_add_failed = 2131886440;
    public static final int archive_input_birth_error = 2131886441;
    public static final int archive_input_hint_birth = 2131886442;
    public static final int archive_input_hint_group = 2131886443;
    public static final int archive_input_hint_name = 2131886444;
    public static final int archive_input_invite_dialog_title = 2131886445;
    public static final int archive_input_name_empty = 2131886446;
    public static final int archive_input_name_error = 2131886447;
    public static final int archive_input_name_length = 2131886448;
    public static final int archive_input_page_title = 2131886449;
    public static final int archive_input_page_title_tools = 2131886450;
    public static final int archive_input_region_empty = 2131886451;
    public static final int archive_input_remark_error = 2131886452;
    public static final int archive_input_save = 2131886453;
    public static final int archive_input_save_tools = 2131886454;
    /**
     * The two select-way dialog IDs are adjacent: invite is 2131886455 and single is 2131886456.
     * Code that picks between them by adding 0 or 1 to the invite value stays inside this pair. An
     * offset of 2 reaches 2131886457, which is archive_input_tip_birth.
     */
    public static final int archive_input_select_way_dialog_invite = 2131886455;
    public static final int archive_input_select_way_dialog_single = 2131886456;
    public static final int archive_input_tip_birth = 2131886457;
    public static final int archive_input_tip_extra = 2131886458;
    /**
     * The gender-related tip fields are not consecutive among themselves. female is 2131886459,
     * gender is 2131886460 and male is 2131886462, and archive_input_tip_group at 2131886461 sits
     * between gender and male. No fixed offset from female reaches male without crossing that
     * field.
     */
    public static final int archive_input_tip_female = 2131886459;
    public static final int archive_input_tip_gender = 2131886460;
    public static final int archive_input_tip_group = 2131886461;
    public static final int archive_input_tip_male = 2131886462;
    public static final int archive_input_tip_name = 2131886463;
    public static final int archive_input_tip_real_time = 2131886464;
    public static final int archive_input_tip_real_time_birth_city = 2131886465;
    public static final int archive_input_tip_real_time_birth_city_hint = 2131886466;
    public static final int archive_input_update_failed = 2131886467;
    public static final int archive_input_update_success = 2131886468;
    public static final int archive_list_add_archive = 2131886469;
    public static final int archive_list_all_select = 2131886470;
    public static final int archive_list_cancel = 2131886471;
    public static final int archive_list_delete = 2131886472;
    public static final int archive_list_delete_empty_tip = 2131886473;
    public static final int archive_list_extra_edit_hint = 2131886474;
    public static final int archive_list_extra_tip = 2131886475;
    public static final int archive_list_filter = 2131886476;
    public static final int archive_list_filter_dialog_confirm = 2131886477;
    public static final int archive_list_filter_dialog_reset = 2131886478;
    public static final int archive_list_filter_dialog_sizhu = 2131886479;
    public static final int archive_list_go_mingshu = 2131886480;
    /**
     * Here the value order does not follow the letter order of the names. archive_list_go_vellavex
     * is 2131886481, one below archive_list_go_piduan at 2131886482, even though "piduan" sorts
     * first. The rank of a name among its neighbours therefore does not tell you whether its ID is
     * larger or smaller.
     */
    public static final int archive_list_go_vellavex = 2131886481;
    public static final int archive_list_go_piduan = 2131886482;
    public static final int archive_list_item_normal = 2131886483;
    public static final int archive_list_item_selected = 2131886484;
    public static final int archive_list_manager = 2131886485;
    public static final int archive_list_manager_done = 2131886486;
    public static final int archive_list_menu_delete = 2131886487;
    public static final int archive_list_menu_done = 2131886488;
    public static final int archive_list_menu_edit = 2131886489;
    public static final int archive_list_search_tip = 2131886490;
    public static final int archive_list_title = 2131886491;
    public static final int archive_list_with_add_add_add_now = 2131886492;
    public static final int archive_list_with_add_add_confirm = 2131886493;
    public static final int archive_list_with_add_add_title = 2131886494;
    public static final int archive_list_with_add_add_title_bounty_community = 2131886495;
    public static final int archive_list_with_add_add_title_select = 2131886496;
    public static final int archive_list_with_add_top_title = 2131886497;
    public static final int archive_list_with_add_top_title_normal = 2131886498;
    /**
     * The mingshu fields continue the same archive_ run with no break. The dayun trio of bad, good
     * and score titles occupies 2131886499 to 2131886501, and the menu entries that follow run
     * from 2131886504 to 2131886516.
     */
    public static final int archive_mingshu_dayun_bad_title = 2131886499;
    public static final int archive_mingshu_dayun_good_title = 2131886500;
    public static final int archive_mingshu_dayun_score_title = 2131886501;
    public static final int archive_mingshu_guide_comment_title = 2131886502;
    public static final int archive_mingshu_jiankang_score_title = 2131886503;
    public static final int archive_mingshu_menu_caifu = 2131886504;
    public static final int archive_mingshu_menu_dayun = 2131886505;
    public static final int archive_mingshu_menu_ganqing = 2131886506;
    public static final int archive_mingshu_menu_guiren = 2131886507;
    public static final int archive_mingshu_menu_jiankang = 2131886508;
    public static final int archive_mingshu_menu_jiating = 2131886509;
    public static final int archive_mingshu_menu_mingge = 2131886510;
    public static final int archive_mingshu_menu_minggong = 2131886511;
    public static final int archive_mingshu_menu_shinian = 2131886512;
    public static final int archive_mingshu_menu_shishen = 2131886513;
    public static final int archive_mingshu_menu_shiye = 2131886514;
    public static final int archive_mingshu_menu_xingge = 2131886515;
    public static final int archive_mingshu_menu_zongjie = 2131886516;
    public static final int archive_mingshu_mingge_qinpi_geju_tedian_title = 2131886517;
    public static final int archive_mingshu_mingge_qinpi_jishen = 2131886518;
    public static final int archive_mingshu_mingge_qinpi_pan_analysis_number_unit = 2131886519;
    public static final int archive_mingshu_mingge_qinpi_pan_wuxing_tip = 2131886520;
    public static final int archive_mingshu_mingge_qinpi_score_tip = 2131886521;
    public static final int archive_mingshu_mingge_qinpi_title = 2131886522;
    public static final int archive_mingshu_mingge_qinpi_wuxing_wangruo_bad = 2131886523;
    public static final int archive_mingshu_mingge_qinpi_wuxing_wangruo_good = 2131886524;
    public static final int archive_mingshu_mingge_qinpi_wuxing_wangruo_title = 2131886525;
    public static final int archive_mingshu_mingge_qinpi_xishen = 2131886526;
    public static final int archive_mingshu_open_vip_title = 2131886527;
    public static final int archive_mingshu_open_vip_title_tools_status = 2131886528;
    /**
     * The five score_level fields are consecutive, so level n equals 2131886529 + n for n from 0
     * to 4. For example, level 3 gives 2131886529 + 3 = 2131886532, which matches the field.
     * Nothing follows level_4 in this series: n = 5 would give 2131886534, the value of
     * archive_mingshu_shinian_guide_pay_formerly_tip, and n = -1 lands on
     * archive_mingshu_open_vip_title_tools_status. Range-check n before using it as an offset.
     */
    public static final int archive_mingshu_score_level_0 = 2131886529;
    public static final int archive_mingshu_score_level_1 = 2131886530;
    public static final int archive_mingshu_score_level_2 = 2131886531;
    public static final int archive_mingshu_score_level_3 = 2131886532;
    public static final int archive_mingshu_score_level_4 = 2131886533;
    public static final int archive_mingshu_shinian_guide_pay_formerly_tip = 2131886534;
    public static final int archive_mingshu_shinian_guide_pay_future_tip = 2131886535;
    /**
     * The shinian yunshi table fields run consecutively from 2131886536 to 2131886549 in letter
     * order of their last word. So date, day, dizhi and hour come first, and month and year are
     * not next to each other. Do not assume a calendar order of year, month, day and hour from
     * their values.
     */
    public static final int archive_mingshu_shinian_yunshi_table_date = 2131886536;
    public static final int archive_mingshu_shinian_yunshi_table_day = 2131886537;
    public static final int archive_mingshu_shinian_yunshi_table_dizhi = 2131886538;
    public static final int archive_mingshu_shinian_yunshi_table_hour = 2131886539;
    public static final int archive_mingshu_shinian_yunshi_table_kongwang = 2131886540;
    public static final int archive_mingshu_shinian_yunshi_table_liunian = 2131886541;
    public static final int archive_mingshu_shinian_yunshi_table_liuyue = 2131886542;
    public static final int archive_mingshu_shinian_yunshi_table_month = 2131886543;
    public static final int archive_mingshu_shinian_yunshi_table_suinian = 2131886544;
    public static final int archive_mingshu_shinian_yunshi_table_tiangan = 2131886545;
    public static final int archive_mingshu_shinian_yunshi_table_xiaoyun = 2131886546;
    public static final int archive_mingshu_shinian_yunshi_table_xingyun = 2131886547;
    public static final int archive_mingshu_shinian_yunshi_table_year = 2131886548;
    public static final int archive_mingshu_shinian_yunshi_table_year_age_tip = 2131886549;
    public static final int archive_mingshu_shinian_yunshi_year_data_title = 2131886550;
    public static final int archive_mingshu_xingge_tedian_title = 2131886551;
    public static final int archive_type_celebrity_title = 2131886552;
    public static final int archive_type_user_title = 2131886553;
    public static final int archive_update_remark_empty = 2131886554;
    public static final int archive_update_remark_hint = 2131886555;
    public static final int archive_update_remark_length = 2131886556;
    public static final int archive_update_remark_save = 2131886557;
    public static final int archive_update_save = 2131886558;
    public static final int archive_update_title = 2131886559;
    /**
     * The base_ fields begin at 2131886561, leaving 2131886560 unheld. Inside this group the
     * values skip in places: 2131886563 lies between base_adding and base_cancel, and no field
     * here holds it.
     */
    public static final int base_add_fail = 2131886561;
    public static final int base_adding = 2131886562;
    public static final int base_cancel = 2131886564;
    /**
     * After base_cancel at 2131886564, the next field is 2131886583, so the 18 values from
     * 2131886565 through 2131886582 hold no field here. From this field on, the base_pan_ entries
     * are consecutive up to 2131886637. That gives 55 values for 55 fields.
     */
    public static final int base_pan_chenggu_comment = 2131886583;
    public static final int base_pan_chenggu_dialog_analysis = 2131886584;
    public static final int base_pan_chenggu_dialog_gejue = 2131886585;
    public static final int base_pan_chenggu_dialog_zhongliang = 2131886586;
    public static final int base_pan_chenggu_go_analysis = 2131886587;
    public static final int base_pan_chenggu_tip = 2131886588;
    public static final int base_pan_chenggu_value = 2131886589;
    public static final int base_pan_pan_sheng_xiao_tip = 2131886590;
    public static final int base_pan_pan_title_gender = 2131886591;
    public static final int base_pan_pan_title_jieqi = 2131886592;
    public static final int base_pan_pan_title_kongwang = 2131886593;
    public static final int base_pan_pan_title_lunar = 2131886594;
    public static final int base_pan_pan_title_minggong = 2131886595;
    public static final int base_pan_pan_title_minggua = 2131886596;
    public static final int base_pan_pan_title_name = 2131886597;
    public static final int base_pan_pan_title_renyuansiling = 2131886598;
    public static final int base_pan_pan_title_shengong = 2131886599;
    public static final int base_pan_pan_title_shengxiao = 2131886600;
    public static final int base_pan_pan_title_solar = 2131886601;
    public static final int base_pan_pan_title_sun_time = 2131886602;
    public static final int base_pan_pan_title_taixi = 2131886603;
    public static final int base_pan_pan_title_taiyuan = 2131886604;
    public static final int base_pan_pan_title_xingxiu = 2131886605;
    public static final int base_pan_pan_title_xingzuo = 2131886606;
    public static final int base_pan_pipei_title = 2131886607;
    public static final int base_pan_pipei_title_bazi = 2131886608;
    public static final int base_pan_pipei_title_geju = 2131886609;
    public static final int base_pan_pipei_title_geju_right_menu = 2131886610;
    public static final int base_pan_pipei_title_jishen = 2131886611;
    public static final int base_pan_pipei_title_mingzhu = 2131886612;
    public static final int base_pan_pipei_title_mingzhu_right_menu = 2131886613;
    public static final int base_pan_pipei_title_wangshuai = 2131886614;
    public static final int base_pan_pipei_title_wangxiangxiuqiusi = 2131886615;
    public static final int base_pan_pipei_title_yinyang = 2131886616;
    public static final int base_pan_pipei_title_yongshen = 2131886617;
    public static final int base_pan_pipei_title_yongshen_right_menu = 2131886618;
    public static final int base_pan_pipei_tongdang = 2131886619;
    public static final int base_pan_pipei_yidang = 2131886620;
    public static final int base_pan_rizhu_title = 2131886621;
    /**
     * The five base_pan_wushen fields occupy 2131886622 to 2131886626 in the letter order chou,
     * ji, xi, xian, yong. The order of the IDs is just that letter order.
     */
    public static final int base_pan_wushen_chou = 2131886622;
    public static final int base_pan_wushen_ji = 2131886623;
    public static final int base_pan_wushen_xi = 2131886624;
    public static final int base_pan_wushen_xian = 2131886625;
    public static final int base_pan_wushen_yong = 2131886626;
    public static final int base_pan_wuxing_count_unit = 2131886627;
    public static final int base_pan_wuxing_title_count = 2131886628;
    public static final int base_pan_wuxing_title_nengliang = 2131886629;
    public static final int base_pan_wuxing_title_zanggan = 2131886630;
    /**
     * The five base_pan_wuxing_type fields are consecutive, 2131886631 through 2131886635, ordered
     * huo, jin, mu, shui, tu by letter. An index 0 to 4 added to 2131886631 picks one of them.
     * Index 5 would reach 2131886636, base_pan_xingxiu_dialog_analysis_title.
     */
    public static final int base_pan_wuxing_type_huo = 2131886631;
    public static final int base_pan_wuxing_type_jin = 2131886632;
    public static final int base_pan_wuxing_type_mu = 2131886633;
    public static final int base_pan_wuxing_type_shui = 2131886634;
    public static final int base_pan_wuxing_type_tu = 2131886635;
    public static final int base_pan_xingxiu_dialog_analysis_title = 2131886636;
    public static final int base_pan_xingxiu_dialog_dec_title = 2131886637;
    /**
     * base_please_input is 2131886639, so 2131886638, just past the base_pan_ run, holds no field.
     * The short base_ run after it gives base_please_input, base_save_fail and base_save_success
     * the consecutive values 2131886639 to 2131886641.
     */
    public static final int base_please_input = 2131886639;
    public static final int base_save_fail = 2131886640;
    public static final int base_save_success = 2131886641;
    /**
     * base_sure jumps to 2131886643, so 2131886642 holds no field here. Only code that steps
     * through values one by one would notice the difference.
     */
    public static final int base_sure = 2131886643;
    /**
     * The bazi_ fields start at 2131886646, after 2131886644 and 2131886645, which hold no field
     * here. From here they take every value up to 2131886704, 59 values for 59 fields. Inside that
     * span, though, the declaration order departs from value order once, near the week fields.
     */
    public static final int bazi_common_loading = 2131886646;
    public static final int bazi_fortune_guide_pay_title = 2131886647;
    public static final int bazi_fortune_month_caiyun = 2131886648;
    public static final int bazi_fortune_month_ganqing = 2131886649;
    public static final int bazi_fortune_month_total = 2131886650;
    public static final int bazi_fortune_month_zhangbei = 2131886651;
    public static final int bazi_fortune_month_zinv = 2131886652;
    /**
     * The year-bound fields max_year (2131886653), min_year (2131886654) and small_than_birth
     * (2131886655) are adjacent. Each is still a separate ID, and the numbers carry no bound
     * themselves.
     */
    public static final int bazi_fortune_year_max_year = 2131886653;
    public static final int bazi_fortune_year_min_year = 2131886654;
    public static final int bazi_fortune_year_small_than_birth = 2131886655;
    public static final int bazi_go_to_pay_vip = 2131886656;
    public static final int bazi_hours_detail_current_title = 2131886657;
    public static final int bazi_hours_detail_direction = 2131886658;
    public static final int bazi_hours_detail_ji = 2131886659;
    public static final int bazi_hours_detail_organ = 2131886660;
    public static final int bazi_hours_detail_shengxiao = 2131886661;
    public static final int bazi_hours_detail_time_range = 2131886662;
    public static final int bazi_hours_detail_wuxing = 2131886663;
    public static final int bazi_hours_detail_xing_name = 2131886664;
    public static final int bazi_hours_detail_yi = 2131886665;
    public static final int bazi_hours_detail_zhengzhao_name_prefix = 2131886666;
    public static final int bazi_hours_detail_zhengzhao_tip = 2131886667;
    public static final int bazi_hours_detail_zhengzhao_title = 2131886668;
    public static final int bazi_kaiyun_hours_menu_caiwei = 2131886669;
    public static final int bazi_kaiyun_hours_menu_direction = 2131886670;
    public static final int bazi_kaiyun_hours_menu_go_more_vellavex = 2131886671;
    public static final int bazi_kaiyun_hours_menu_guiwei = 2131886672;
    public static final int bazi_kaiyun_hours_menu_jixiong = 2131886673;
    public static final int bazi_kaiyun_hours_menu_qiguan = 2131886674;
    public static final int bazi_kaiyun_hours_menu_shengwei = 2131886675;
    public static final int bazi_kaiyun_hours_menu_xiangchong = 2131886676;
    public static final int bazi_kaiyun_hours_menu_xiwei = 2131886677;
    public static final int bazi_kaiyun_hours_more = 2131886678;
    public static final int bazi_kaiyun_hours_title = 2131886679;
    public static final int bazi_kaiyun_youshi = 2131886680;
    /**
     * The seven week_days fields are consecutive, so day n equals 2131886680 + n for n from 1 to
     * 7. For example, n = 7 gives 2131886687. The neighbours show what happens out of range. n = 0
     * gives 2131886680, which is bazi_kaiyun_youshi, and n = 8 gives 2131886688, which is
     * bazi_yunshi_item_caifu. Neither is a week day, and no lookup will fail, so keep n within 1
     * to 7.
     */
    public static final int bazi_week_days_1 = 2131886681;
    public static final int bazi_week_days_2 = 2131886682;
    public static final int bazi_week_days_3 = 2131886683;
    public static final int bazi_week_days_4 = 2131886684;
    public static final int bazi_week_days_5 = 2131886685;
    public static final int bazi_week_days_6 = 2131886686;
    public static final int bazi_week_days_7 = 2131886687;
    /**
     * The four yunshi item fields run from 2131886688 to 2131886691 in letter order: caifu,
     * ganqing, jiankang, shiye. The numbered tips that follow match tip n to 2131886691 + n for n
     * from 1 to 4. With n = 0 that formula yields 2131886691, the value of bazi_yunshi_item_shiye,
     * not a tip.
     */
    public static final int bazi_yunshi_item_caifu = 2131886688;
    public static final int bazi_yunshi_item_ganqing = 2131886689;
    public static final int bazi_yunshi_item_jiankang = 2131886690;
    public static final int bazi_yunshi_item_shiye = 2131886691;
    public static final int bazi_yunshi_item_tip1 = 2131886692;
    public static final int bazi_yunshi_item_tip2 = 2131886693;
    public static final int bazi_yunshi_item_tip3 = 2131886694;
    public static final int bazi_yunshi_item_tip4 = 2131886695;
    public static final int bazi_yunshi_month_title = 2131886696;
    public static final int bazi_yunshi_score = 2131886697;
    public static final int bazi_yunshi_today_title = 2131886698;
    public static final int bazi_yunshi_week_comment_title = 2131886699;
    public static final int bazi_yunshi_week_comment_title_vertical = 2131886700;
    /**
     * This field is declared before the two tip fields yet holds the larger value, 2131886703. In
     * value order the week fields run comment_title_vertical 2131886700, tip_close 2131886701,
     * tip_open 2131886702, then title 2131886703, which follows the letter order of the names. All
     * four values differ, so the declaration order has no effect on lookups or on switch labels.
     */
    public static final int bazi_yunshi_week_title = 2131886703;
    /**
     * tip_close 2131886701 and tip_open 2131886702 differ by one. A boolean can select between
     * them as 2131886701 plus 0 or 1, where 1 gives the open tip.
     */
    public static final int bazi_yunshi_week_tip_close = 2131886701;
    public static final int bazi_yunshi_week_tip_open = 2131886702;
    public static final int bazi_yunshi_year_title = 2131886704;
    /**
     * The celebrity_ fields start at 2131886720, so the 15 values from 2131886705 through
     * 2131886719 hold no field here. The four fields then run consecutively to 2131886723.
     */
    public static final int celebrity_detail_dayun_shiji_title = 2131886720;
    public static final int celebrity_detail_sheng_ping_close = 2131886721;
    public static final int celebrity_detail_sheng_ping_open = 2131886722;
    public static final int celebrity_detail_sheng_ping_title = 2131886723;
    /**
     * The next field is 2131886810, so the 86 values from 2131886724 through 2131886809 hold no
     * field in this class. common_title_setting and course_list_title, at 2131886811, are
     * consecutive but share no prefix.
     */
    public static final int common_title_setting = 2131886810;
    public static final int course_list_title = 2131886811;
    /**
     * The daoliang_guide fields begin at 2131886821, after the 9 values from 2131886812 through
     * 2131886820. Seven of them run to 2131886827, and the dayun_pan fields continue straight on
     * from 2131886828. That makes one unbroken stretch of 14 values under two prefixes.
     */
    public static final int daoliang_guide_confirm = 2131886821;
    public static final int daoliang_guide_confirm_no_price = 2131886822;
    public static final int daoliang_guide_content = 2131886823;
    public static final int daoliang_guide_content_tip = 2131886824;
    /**
     * The two rihu tips are adjacent: tip_1 is 2131886825 and tip_2 is 2131886826. tip n equals
     * 2131886824 + n only for n = 1 or 2. n = 3 reaches daoliang_guide_title.
     */
    public static final int daoliang_guide_rihu_tip_1 = 2131886825;
    public static final int daoliang_guide_rihu_tip_2 = 2131886826;
    public static final int daoliang_guide_title = 2131886827;
    /**
     * The dayun_pan fields run 2131886828 to 2131886834 with no break. The six pan_title fields
     * come first in letter order, followed by dayun_pan_xiaoyun_title.
     */
    public static final int dayun_pan_pan_title_age = 2131886828;
    public static final int dayun_pan_pan_title_dizhi = 2131886829;
    public static final int dayun_pan_pan_title_shishen = 2131886830;
    public static final int dayun_pan_pan_title_tiangan = 2131886831;
    public static final int dayun_pan_pan_title_xingyun = 2131886832;
    public static final int dayun_pan_pan_title_zhishen = 2131886833;
    public static final int dayun_pan_xiaoyun_title = 2131886834;
    /**
     * The fortune_huangli fields begin at 2131886869, after 34 values, 2131886835 through
     * 2131886868, that no field holds. These four are consecutive up to 2131886872.
     */
    public static final int fortune_huangli_yiji_buyi = 2131886869;
    public static final int fortune_huangli_yiji_shangshuo = 2131886870;
    public static final int fortune_huangli_yiji_suipo = 2131886871;
    public static final int fortune_huangli_yiji_wuyong = 2131886872;
    /**
     * The hehun_ fields start at 2131886894, after the 21 values from 2131886873 through
     * 2131886893. They then take all 27 values through 2131886920. The hepan_ fields continue
     * directly from 2131886921 with no value skipped.
     */
    public static final int hehun_buhe_pay_tip1 = 2131886894;
    public static final int hehun_buhe_pay_tip2 = 2131886895;
    public static final int hehun_caifu_pay_tip = 2131886896;
    public static final int hehun_dianping_pay_tip = 2131886897;
    public static final int hehun_fortune_pay_tip1 = 2131886898;
    public static final int hehun_input_start = 2131886899;
    public static final int hehun_input_title = 2131886900;
    public static final int hehun_pay_tip_buhe = 2131886901;
    public static final int hehun_pay_tip_caifu = 2131886902;
    public static final int hehun_pay_tip_dianping = 2131886903;
    public static final int hehun_pay_tip_shenghuo = 2131886904;
    public static final int hehun_pay_tip_wangfuqi = 2131886905;
    public static final int hehun_pay_tip_weiji = 2131886906;
    public static final int hehun_pay_tip_xingge = 2131886907;
    public static final int hehun_pay_tip_yunshi = 2131886908;
    public static final int hehun_pay_tip_zhishu = 2131886909;
    public static final int hehun_peidui_zhishu_pay_tip = 2131886910;
    public static final int hehun_result_bottom_pay_tip = 2131886911;
    public static final int hehun_result_go_vellavex = 2131886912;
    public static final int hehun_shenghuo_pay_tip = 2131886913;
    /**
     * The wangfuqi tips and titles are consecutive pairs. pay_tip_1 and pay_tip_2 are 2131886914
     * and 2131886915, and pay_title_1 and pay_title_2 are 2131886916 and 2131886917. So title n
     * equals tip n + 2 for n = 1 or 2. For example, tip_2 at 2131886915 plus 2 gives title_2 at
     * 2131886917.
     */
    public static final int hehun_wangfuqi_pay_tip_1 = 2131886914;
    public static final int hehun_wangfuqi_pay_tip_2 = 2131886915;
    public static final int hehun_wangfuqi_pay_title_1 = 2131886916;
    public static final int hehun_wangfuqi_pay_title_2 = 2131886917;
    public static final int hehun_weiji_pay_tip = 2131886918;
    public static final int hehun_weiji_pay_tip2 = 2131886919;
    public static final int hehun_xingge_pay_tip = 2131886920;
    /**
     * The hepan_ fields cover 2131886921 to 2131886977 in one unbroken run of 57 values. Value
     * order follows name order here: archive, input, pan, params, then title and vip.
     */
    public static final int hepan_archive_change = 2131886921;
    public static final int hepan_archive_female = 2131886922;
    public static final int hepan_archive_male = 2131886923;
    public static final int hepan_input_empty_archive = 2131886924;
    public static final int hepan_input_error_gender_tip = 2131886925;
    public static final int hepan_input_error_gender_title = 2131886926;
    public static final int hepan_input_record_list_title = 2131886927;
    public static final int hepan_input_select_archive = 2131886928;
    public static final int hepan_input_start = 2131886929;
    public static final int hepan_input_title = 2131886930;
    public static final int hepan_pan_birth_title = 2131886931;
    public static final int hepan_pan_canshu_title_important = 2131886932;
    public static final int hepan_pan_canshu_title_nayin = 2131886933;
    public static final int hepan_pan_canshu_title_shensha = 2131886934;
    public static final int hepan_pan_canshu_title_sizhu = 2131886935;
    public static final int hepan_pan_canshu_title_wuxing = 2131886936;
    /**
     * The hepan_pan day, hour, month and year fields are not adjacent to one another. Other pan
     * fields sort between them, so day is 2131886937, hour 2131886939, month 2131886940 and year
     * 2131886958. A period cannot be mapped to its ID by a single offset.
     */
    public static final int hepan_pan_day = 2131886937;
    public static final int hepan_pan_go_analysis = 2131886938;
    public static final int hepan_pan_hour = 2131886939;
    public static final int hepan_pan_month = 2131886940;
    public static final int hepan_pan_name_title = 2131886941;
    public static final int hepan_pan_title_analysis = 2131886942;
    public static final int hepan_pan_title_day_gan = 2131886943;
    public static final int hepan_pan_title_day_nayin = 2131886944;
    public static final int hepan_pan_title_day_zhi = 2131886945;
    public static final int hepan_pan_title_fuqigong = 2131886946;
    public static final int hepan_pan_title_hour_gan = 2131886947;
    public static final int hepan_pan_title_hour_zhi = 2131886948;
    public static final int hepan_pan_title_month_gan = 2131886949;
    public static final int hepan_pan_title_month_zhi = 2131886950;
    public static final int hepan_pan_title_riyuan = 2131886951;
    public static final int hepan_pan_title_shengxiao = 2131886952;
    public static final int hepan_pan_title_wuxing_strong = 2131886953;
    public static final int hepan_pan_title_wuxing_weak = 2131886954;
    public static final int hepan_pan_title_year_gan = 2131886955;
    public static final int hepan_pan_title_year_nayin = 2131886956;
    public static final int hepan_pan_title_year_zhi = 2131886957;
    public static final int hepan_pan_year = 2131886958;
    /**
     * The hepan_params fields run from 2131886959 to 2131886975. In letter order they mirror the
     * hepan_pan_title fields that run from 2131886943, but the offset between matching pairs is
     * not constant. For example, the day_gan pair differs by 2131886959 − 2131886943 = 16, while
     * the riyuan pair, 2131886972 and 2131886951, differs by 21. Pair them by name, not by
     * arithmetic.
     */
    public static final int hepan_params_day_gan = 2131886959;
    public static final int hepan_params_day_zhi = 2131886960;
    public static final int hepan_params_fuqigong = 2131886961;
    public static final int hepan_params_hour_gan = 2131886962;
    public static final int hepan_params_hour_zhi = 2131886963;
    public static final int hepan_params_introduce = 2131886964;
    public static final int hepan_params_max_wuxing = 2131886965;
    public static final int hepan_params_min_wuxing = 2131886966;
    public static final int hepan_params_month_gan = 2131886967;
    public static final int hepan_params_month_zhi = 2131886968;
    public static final int hepan_params_nayin_day = 2131886969;
    public static final int hepan_params_nayin_year = 2131886970;
    public static final int hepan_params_relation = 2131886971;
    public static final int hepan_params_riyuan = 2131886972;
    public static final int hepan_params_shengxiao = 2131886973;
    public static final int hepan_params_year_gan = 2131886974;
    public static final int hepan_params_year_zhi = 2131886975;
    public static final int hepan_title_simple = 2131886976;
    public static final int hepan_vip_dialog_content = 2131886977;
    /**
     * jiepan_helper_title stands alone at 2131887028. It comes after 50 values, 2131886978 through
     * 2131887027, that no field here holds, and is followed by a further stretch that no field
     * holds.
     */
    public static final int jiepan_helper_title = 2131887028;
    /**
     * The liunian_pan pair sits at 2131887148 and 2131887149. That is 119 values past
     * jiepan_helper_title, counting 2131887029 through 2131887147.
     */
    public static final int liunian_pan_age_tip = 2131887148;
    public static final int liunian_pan_title = 2131887149;
    /**
     * The ming_pan fields begin at 2131887399, after the 249 values from 2131887150 through
     * 2131887398. They then run consecutively to 2131887416, and minggong_shishen continues from
     * 2131887417 without a break.
     */
    public static final int ming_pan_bazishishen_sub_title = 2131887399;
    public static final int ming_pan_bazishishen_title = 2131887400;
    public static final int ming_pan_go_minggong_shishen = 2131887401;
    public static final int ming_pan_go_origin_book = 2131887402;
    public static final int ming_pan_guji_cankao_tips = 2131887403;
    public static final int ming_pan_guji_cankao_title = 2131887404;
    public static final int ming_pan_guji_guide_pay = 2131887405;
    public static final int ming_pan_guji_yongshen_title = 2131887406;
    public static final int ming_pan_guji_yuanwen_title = 2131887407;
    public static final int ming_pan_no_items = 2131887408;
    public static final int ming_pan_sheng_xiao_guide = 2131887409;
    public static final int ming_pan_sheng_xiao_title = 2131887410;
    public static final int ming_pan_sheng_xiao_type_title = 2131887411;
    /**
     * The four sizhu pillars are consecutive but in letter order: day 2131887412, hour 2131887413,
     * month 2131887414, year 2131887415. An index that counts year, month, day, hour from 0 cannot
     * be added to ming_pan_sizhu_day. Index 0 would return the day field rather than the year
     * field.
     */
    public static final int ming_pan_sizhu_day = 2131887412;
    public static final int ming_pan_sizhu_hour = 2131887413;
    public static final int ming_pan_sizhu_month = 2131887414;
    public static final int ming_pan_sizhu_year = 2131887415;
    public static final int ming_pan_vip_unlock_tip = 2131887416;
    /**
     * The minggong_shishen fields run from 2131887417 to 2131887434 in one unbroken run of 18
     * values, following straight on from ming_pan_vip_unlock_tip at 2131887416.
     */
    public static final int minggong_shishen_day_zhu = 2131887417;
    public static final int minggong_shishen_dishi = 2131887418;
    public static final int minggong_shishen_dishi_bad_luck_color = 2131887419;
    public static final int minggong_shishen_dishi_good_luck_color = 2131887420;
    /**
     * The four dishi age-stage fields are consecutive in letter order: qingnian 2131887421,
     * wannian 2131887422, younian 2131887423, zhongnian 2131887424. Their values do not rise with
     * the stage of life the names suggest, so sort by name or by a separate index, not by ID.
     */
    public static final int minggong_shishen_dishi_qingnian = 2131887421;
    public static final int minggong_shishen_dishi_wannian = 2131887422;
    public static final int minggong_shishen_dishi_younian = 2131887423;
    public static final int minggong_shishen_dishi_zhongnian = 2131887424;
    public static final int minggong_shishen_hour_zhu = 2131887425;
    public static final int minggong_shishen_minggong_gongheng_title = 2131887426;
    public static final int minggong_shishen_minggong_gongwei_title = 2131887427;
    public static final int minggong_shishen_minggong_guide_pay_content = 2131887428;
    public static final int minggong_shishen_minggong_title = 2131887429;
    public static final int minggong_shishen_month_zhu = 2131887430;
    public static final int minggong_shishen_open_vip = 2131887431;
    public static final int minggong_shishen_shishen_guide_pay_content = 2131887432;
    public static final int minggong_shishen_shishen_title = 2131887433;
    public static final int minggong_shishen_year_zhu = 2131887434;
    /**
     * The new_user_tip fields start at 2131887502, after the 67 values from 2131887435 through
     * 2131887501. Within the analysis group, content n equals 2131887501 + n for n from 1 to 5,
     * and title n equals 2131887506 + n for n from 1 to 4. There is no title_5: 2131887506 + 5 =
     * 2131887511 is new_user_tip_detail_vellavex_content.
     */
    public static final int new_user_tip_detail_analysis_content_1 = 2131887502;
    public static final int new_user_tip_detail_analysis_content_2 = 2131887503;
    public static final int new_user_tip_detail_analysis_content_3 = 2131887504;
    public static final int new_user_tip_detail_analysis_content_4 = 2131887505;
    public static final int new_user_tip_detail_analysis_content_5 = 2131887506;
    public static final int new_user_tip_detail_analysis_title_1 = 2131887507;
    public static final int new_user_tip_detail_analysis_title_2 = 2131887508;
    public static final int new_user_tip_detail_analysis_title_3 = 2131887509;
    public static final int new_user_tip_detail_analysis_title_4 = 2131887510;
    /**
     * The vellavex content and title at 2131887511 and 2131887512 sit before the record fields at
     * 2131887513. The same holds for new_user_tip_item_vellavex at 2131887532, which is below
     * item_record. Value order here does not follow letter order, so a search that assumes sorted
     * names over these IDs would not find them where expected.
     */
    public static final int new_user_tip_detail_vellavex_content = 2131887511;
    public static final int new_user_tip_detail_vellavex_title = 2131887512;
    /**
     * Record content n is 2131887512 + n for n from 1 to 4, and record title n is 2131887516 + n.
     * The setting group uses 2131887520 + n and 2131887523 + n for n from 1 to 3, so each group
     * has its own base and its own upper limit.
     */
    public static final int new_user_tip_detail_record_content_1 = 2131887513;
    public static final int new_user_tip_detail_record_content_2 = 2131887514;
    public static final int new_user_tip_detail_record_content_3 = 2131887515;
    public static final int new_user_tip_detail_record_content_4 = 2131887516;
    public static final int new_user_tip_detail_record_title_1 = 2131887517;
    public static final int new_user_tip_detail_record_title_2 = 2131887518;
    public static final int new_user_tip_detail_record_title_3 = 2131887519;
    public static final int new_user_tip_detail_record_title_4 = 2131887520;
    public static final int new_user_tip_detail_setting_content_1 = 2131887521;
    public static final int new_user_tip_detail_setting_content_2 = 2131887522;
    public static final int new_user_tip_detail_setting_content_3 = 2131887523;
    public static final int new_user_tip_detail_setting_title_1 = 2131887524;
    public static final int new_user_tip_detail_setting_title_2 = 2131887525;
    public static final int new_user_tip_detail_setting_title_3 = 2131887526;
    public static final int new_user_tip_detail_share_content_1 = 2131887527;
    public static final int new_user_tip_detail_share_content_2 = 2131887528;
    public static final int new_user_tip_detail_share_title_1 = 2131887529;
    public static final int new_user_tip_item_analysis = 2131887530;
    public static final int new_user_tip_item_guide = 2131887531;
    public static final int new_user_tip_item_vellavex = 2131887532;
    public static final int new_user_tip_item_record = 2131887533;
    public static final int new_user_tip_item_setting = 2131887534;
    public static final int new_user_tip_item_share = 2131887535;
    public static final int new_user_tip_item_start = 2131887536;
    public static final int new_user_tip_title = 2131887537;
    /**
     * The pan_ fields begin at 2131887678, after the 140 values from 2131887538 through
     * 2131887677. They then fill every value to 2131887962 without a break, 285 values for 285
     * fields. This is the largest unbroken run in the class.
     */
    public static final int pan_analysis_mingge_analysis_title = 2131887678;
    public static final int pan_analysis_mingge_name_title = 2131887679;
    public static final int pan_analysis_mingge_score_title = 2131887680;
    public static final int pan_analysis_mingge_title = 2131887681;
    public static final int pan_analysis_tab_daily = 2131887682;
    public static final int pan_analysis_tab_mingshu = 2131887683;
    public static final int pan_analysis_tab_month = 2131887684;
    public static final int pan_analysis_tab_year = 2131887685;
    public static final int pan_analysis_xiyongshen_title = 2131887686;
    public static final int pan_click_to_back_current_year = 2131887687;
    public static final int pan_click_to_change_year_tip = 2131887688;
    /**
     * The hour-judging fields sit together at 2131887689 to 2131887692, in the order max, min,
     * reset, save.
     */
    public static final int pan_common_judge_hour_max = 2131887689;
    public static final int pan_common_judge_hour_min = 2131887690;
    public static final int pan_common_judge_hour_reset = 2131887691;
    public static final int pan_common_judge_hour_save = 2131887692;
    public static final int pan_dayun_liunian_dayun_title = 2131887693;
    public static final int pan_dayun_liunian_dayun_title_with_enter = 2131887694;
    public static final int pan_dayun_liunian_end_tip = 2131887695;
    public static final int pan_dayun_liunian_jiaoyun_title = 2131887696;
    public static final int pan_dayun_liunian_liunian_title = 2131887697;
    public static final int pan_dayun_liunian_liunian_title_with_enter = 2131887698;
    public static final int pan_dayun_liunian_liuri_title = 2131887699;
    public static final int pan_dayun_liunian_liuri_title_with_enter = 2131887700;
    public static final int pan_dayun_liunian_liushi_title = 2131887701;
    public static final int pan_dayun_liunian_liushi_title_with_enter = 2131887702;
    /**
     * The twelve liuyue month fields are numbered in text order: _1, _10, _11, _12, _2 and on to
     * _9. So _1 is 2131887703, _10 to _12 are 2131887704 to 2131887706, and _2 to _9 are
     * 2131887707 to 2131887714. A month n maps as follows. n = 1 gives 2131887703. n from 2 to 9
     * gives 2131887705 + n. n from 10 to 12 gives 2131887694 + n. Adding n − 1 to the _1 value is
     * wrong from month 2 on, because month 2 would return _10.
     */
    public static final int pan_dayun_liunian_liuyue_1 = 2131887703;
    public static final int pan_dayun_liunian_liuyue_10 = 2131887704;
    public static final int pan_dayun_liunian_liuyue_11 = 2131887705;
    public static final int pan_dayun_liunian_liuyue_12 = 2131887706;
    public static final int pan_dayun_liunian_liuyue_2 = 2131887707;
    public static final int pan_dayun_liunian_liuyue_3 = 2131887708;
    public static final int pan_dayun_liunian_liuyue_4 = 2131887709;
    public static final int pan_dayun_liunian_liuyue_5 = 2131887710;
    public static final int pan_dayun_liunian_liuyue_6 = 2131887711;
    public static final int pan_dayun_liunian_liuyue_7 = 2131887712;
    public static final int pan_dayun_liunian_liuyue_8 = 2131887713;
    public static final int pan_dayun_liunian_liuyue_9 = 2131887714;
    /**
     * liuyue_title and its with_enter variant follow the month fields at 2131887715 and
     * 2131887716. That is why an offset past _9 at 2131887714 reaches these titles, not a month.
     */
    public static final int pan_dayun_liunian_liuyue_title = 2131887715;
    public static final int pan_dayun_liunian_liuyue_title_with_enter = 2131887716;
    public static final int pan_dayun_liunian_qiyun_title = 2131887717;
    public static final int pan_dayun_liunian_start_tip = 2131887718;
    public static final int pan_dayun_liunian_xiaoyun_title = 2131887719;
    public static final int pan_dayun_liunian_xiaoyun_title_with_enter = 2131887720;
    public static final int pan_ganzhi_relation_ganzhi = 2131887721;
    public static final int pan_ganzhi_relation_gongwei = 2131887722;
    public static final int pan_ganzhi_relation_gongwei_body = 2131887723;
    public static final int pan_ganzhi_relation_gongwei_people = 2131887724;
    public static final int pan_ganzhi_relation_gongwei_space = 2131887725;
    public static final int pan_ganzhi_relation_gongwei_time = 2131887726;
    public static final int pan_ganzhi_relation_help = 2131887727;
    public static final int pan_ganzhi_relation_help_hai = 2131887728;
    public static final int pan_ganzhi_relation_help_liuhe = 2131887729;
    public static final int pan_ganzhi_relation_help_po = 2131887730;
    public static final int pan_ganzhi_relation_help_sanhe = 2131887731;
    public static final int pan_ganzhi_relation_help_title = 2131887732;
    public static final int pan_ganzhi_relation_help_xing = 2131887733;
    public static final int pan_ganzhi_relation_liuqin = 2131887734;
    public static final int pan_ganzhi_relation_liuqin_qinshu = 2131887735;
    public static final int pan_ganzhi_relation_liuqin_shehui = 2131887736;
    public static final int pan_ganzhi_relation_liutong = 2131887737;
    public static final int pan_ganzhi_relation_liutong_liutong = 2131887738;
    public static final int pan_ganzhi_relation_liutong_zuse = 2131887739;
    public static final int pan_info_analysis_dialog_buwei = 2131887740;
    public static final int pan_info_analysis_dialog_chafa = 2131887741;
    public static final int pan_info_analysis_dialog_changsheng = 2131887742;
    public static final int pan_info_analysis_dialog_color = 2131887743;
    public static final int pan_info_analysis_dialog_direction = 2131887744;
    public static final int pan_info_analysis_dialog_empty_analysis = 2131887745;
    public static final int pan_info_analysis_dialog_go_analysis_title = 2131887746;
    public static final int pan_info_analysis_dialog_guide_pay = 2131887747;
    public static final int pan_info_analysis_dialog_gujue = 2131887748;
    public static final int pan_info_analysis_dialog_keyword = 2131887749;
    public static final int pan_info_analysis_dialog_nature = 2131887750;
    public static final int pan_info_analysis_dialog_origin_tip = 2131887751;
    public static final int pan_info_analysis_dialog_rizhu = 2131887752;
    public static final int pan_info_analysis_dialog_rizhu_title = 2131887753;
    public static final int pan_info_analysis_dialog_sheng_qiangruo_tip = 2131887754;
    public static final int pan_info_analysis_dialog_sheng_qiangruo_tip_bangfu = 2131887755;
    public static final int pan_info_analysis_dialog_sheng_qiangruo_tip_kezhi = 2131887756;
    /**
     * The four dialog period titles are consecutive in letter order: day 2131887757, hour
     * 2131887758, month 2131887759, year 2131887760. As with the other period groups, the values
     * do not follow year-to-hour order.
     */
    public static final int pan_info_analysis_dialog_title_day = 2131887757;
    public static final int pan_info_analysis_dialog_title_hour = 2131887758;
    public static final int pan_info_analysis_dialog_title_month = 2131887759;
    public static final int pan_info_analysis_dialog_title_year = 2131887760;
    public static final int pan_info_analysis_dialog_type_base = 2131887761;
    public static final int pan_info_analysis_dialog_type_pro = 2131887762;
    /**
     * The five wangshuai fields occupy 2131887763 through 2131887767, and the five wuxing relation
     * fields follow at 2131887768 through 2131887772. Both runs are in letter order of their last
     * word.
     */
    public static final int pan_info_analysis_dialog_wangshuai_jiqiang = 2131887763;
    public static final int pan_info_analysis_dialog_wangshuai_jiruo = 2131887764;
    public static final int pan_info_analysis_dialog_wangshuai_junheng = 2131887765;
    public static final int pan_info_analysis_dialog_wangshuai_pianqiang = 2131887766;
    public static final int pan_info_analysis_dialog_wangshuai_pianruo = 2131887767;
    public static final int pan_info_analysis_dialog_wuxing_ke_wo = 2131887768;
    public static final int pan_info_analysis_dialog_wuxing_sheng_wo = 2131887769;
    public static final int pan_info_analysis_dialog_wuxing_tong_wo = 2131887770;
    public static final int pan_info_analysis_dialog_wuxing_wo_ke = 2131887771;
    public static final int pan_info_analysis_dialog_wuxing_wo_sheng = 2131887772;
    public static final int pan_info_analysis_dialog_xingge = 2131887773;
    public static final int pan_info_analysis_dialog_xingge_negative = 2131887774;
    public static final int pan_info_analysis_dialog_xiyongshen_ji = 2131887775;
    public static final int pan_info_analysis_dialog_xiyongshen_tip_1 = 2131887776;
    public static final int pan_info_analysis_dialog_xiyongshen_tip_2 = 2131887777;
    public static final int pan_info_analysis_dialog_xiyongshen_xi = 2131887778;
    public static final int pan_info_analysis_dialog_yinyang = 2131887779;
    public static final int pan_info_analysis_dialog_yixiang = 2131887780;
    public static final int pan_info_analysis_dialog_yuanwen = 2131887781;
    public static final int pan_info_analysis_dialog_zhengguan = 2131887782;
    public static final int pan_info_analysis_dialog_zhiye = 2131887783;
    public static final int pan_info_analysis_guide_pay_geju_content = 2131887784;
    public static final int pan_info_analysis_guide_pay_geju_title = 2131887785;
    public static final int pan_info_analysis_guide_pay_wangshuai_content = 2131887786;
    public static final int pan_info_analysis_guide_pay_wangshuai_title = 2131887787;
    public static final int pan_info_analysis_guide_pay_yinyang_content = 2131887788;
    public static final int pan_info_analysis_guide_pay_yinyang_title = 2131887789;
    public static final int pan_info_analysis_lock_text = 2131887790;
    /**
     * jietu fail and success are adjacent at 2131887791 and 2131887792. A result flag can pick
     * between them as 2131887791 plus 0 or 1, where 1 gives success.
     */
    public static final int pan_jietu_fail = 2131887791;
    public static final int pan_jietu_success = 2131887792;
    public static final int pan_rule_age_shisui = 2131887793;
    public static final int pan_rule_age_title = 2131887794;
    public static final int pan_rule_age_xusui = 2131887795;
    public static final int pan_rule_alg_type_lingji = 2131887796;
    public static final int pan_rule_alg_type_title = 2131887797;
    public static final int pan_rule_alg_type_wanzong = 2131887798;
    public static final int pan_rule_case_title = 2131887799;
    public static final int pan_rule_ganzhi_relation_dizhi_title = 2131887800;
    public static final int pan_rule_ganzhi_relation_edit_case_title = 2131887801;
    public static final int pan_rule_ganzhi_relation_edit_location_title = 2131887802;
    public static final int pan_rule_ganzhi_relation_edit_location_type_1 = 2131887803;
    public static final int pan_rule_ganzhi_relation_edit_location_type_2 = 2131887804;
    public static final int pan_rule_ganzhi_relation_reset_all = 2131887805;
    public static final int pan_rule_ganzhi_relation_reset_item = 2131887806;
    public static final int pan_rule_ganzhi_relation_tiangan_title = 2131887807;
    public static final int pan_rule_ganzhi_relation_title = 2131887808;
    public static final int pan_rule_geju_introduce_dialog_name_title = 2131887809;
    public static final int pan_rule_geju_introduce_dialog_origin_title = 2131887810;
    public static final int pan_rule_geju_introduce_dialog_type_title = 2131887811;
    public static final int pan_rule_geju_reset_tip = 2131887812;
    public static final int pan_rule_geju_title = 2131887813;
    public static final int pan_rule_geju_yueling_title = 2131887814;
    public static final int pan_rule_login_tip = 2131887815;
    public static final int pan_rule_minggongshengong_minggong_tip = 2131887816;
    public static final int pan_rule_minggongshengong_minggong_title = 2131887817;
    public static final int pan_rule_minggongshengong_shengong_tip = 2131887818;
    public static final int pan_rule_minggongshengong_shengong_title = 2131887819;
    public static final int pan_rule_minggongshengong_title = 2131887820;
    public static final int pan_rule_renyuan_show_tip = 2131887821;
    public static final int pan_rule_renyuan_title = 2131887822;
    public static final int pan_rule_shensha_define_add_case = 2131887823;
    public static final int pan_rule_shensha_define_add_name_empty = 2131887824;
    public static final int pan_rule_shensha_define_add_name_hint = 2131887825;
    public static final int pan_rule_shensha_define_add_name_too_long = 2131887826;
    public static final int pan_rule_shensha_define_add_title = 2131887827;
    public static final int pan_rule_shensha_define_delete_case = 2131887828;
    public static final int pan_rule_shensha_define_delete_title = 2131887829;
    public static final int pan_rule_shensha_define_not_completed_empty_condition = 2131887830;
    public static final int pan_rule_shensha_define_not_completed_error_condition = 2131887831;
    public static final int pan_rule_shensha_define_not_completed_operation_back = 2131887832;
    public static final int pan_rule_shensha_define_not_completed_operation_cancel = 2131887833;
    public static final int pan_rule_shensha_define_not_completed_tip_title = 2131887834;
    public static final int pan_rule_shensha_define_title = 2131887835;
    public static final int pan_rule_shensha_detail_case_position_title = 2131887836;
    public static final int pan_rule_shensha_detail_case_title = 2131887837;
    public static final int pan_rule_shensha_detail_case_type_title = 2131887838;
    public static final int pan_rule_shensha_detail_name_tip = 2131887839;
    public static final int pan_rule_shensha_menu_done = 2131887840;
    public static final int pan_rule_shensha_menu_edit = 2131887841;
    public static final int pan_rule_shensha_position_gan = 2131887842;
    /**
     * The shensha position fields are not one block by meaning. gan is 2131887842, ganzhi
     * 2131887843, the two titles 2131887844 and 2131887845, and zhi 2131887846. The titles sit
     * between the ganzhi and zhi fields by letter order.
     */
    public static final int pan_rule_shensha_position_ganzhi = 2131887843;
    public static final int pan_rule_shensha_position_title_1 = 2131887844;
    public static final int pan_rule_shensha_position_title_2 = 2131887845;
    public static final int pan_rule_shensha_position_zhi = 2131887846;
    public static final int pan_rule_shensha_reset_all = 2131887847;
    public static final int pan_rule_shensha_reset_all_cancel = 2131887848;
    /**
     * This field is spelled reset_all_cofirm, and that exact name is the one callers must use. Its
     * value is 2131887849, between cancel at 2131887848 and system at 2131887850.
     */
    public static final int pan_rule_shensha_reset_all_cofirm = 2131887849;
    public static final int pan_rule_shensha_reset_all_system = 2131887850;
    public static final int pan_rule_shensha_reset_all_tip = 2131887851;
    public static final int pan_rule_shensha_reset_single_shensha = 2131887852;
    public static final int pan_rule_shensha_system_title = 2131887853;
    public static final int pan_rule_shensha_title = 2131887854;
    public static final int pan_rule_shensha_zuo_dui_relation_empty = 2131887855;
    /**
     * The rule status fields are adjacent: close 2131887856, open 2131887857, title 2131887858. A
     * boolean added to the close value chooses close or open. An offset of 2 yields the title.
     */
    public static final int pan_rule_status_close = 2131887856;
    public static final int pan_rule_status_open = 2131887857;
    public static final int pan_rule_status_title = 2131887858;
    public static final int pan_rule_zanggan_empty_tip = 2131887859;
    public static final int pan_rule_zanggan_title = 2131887860;
    public static final int pan_rule_zaowanzi_item_tip = 2131887861;
    public static final int pan_rule_zaowanzi_title = 2131887862;
    public static final int pan_setting_age_show_shisui = 2131887863;
    public static final int pan_setting_age_show_title = 2131887864;
    public static final int pan_setting_age_show_xusui = 2131887865;
    public static final int pan_setting_color_dayun_liunian_liunian_title = 2131887866;
    public static final int pan_setting_color_dayun_liunian_title = 2131887867;
    public static final int pan_setting_color_dayun_liunian_xiaoyun_title = 2131887868;
    public static final int pan_setting_color_liunian_title = 2131887869;
    public static final int pan_setting_color_sizhu_title = 2131887870;
    public static final int pan_setting_color_zangan_title = 2131887871;
    public static final int pan_setting_common_pan_title = 2131887872;
    public static final int pan_setting_dialog_setting_common = 2131887873;
    public static final int pan_setting_dialog_setting_mingpan = 2131887874;
    public static final int pan_setting_dialog_setting_xipan = 2131887875;
    public static final int pan_setting_dialog_update_birthday = 2131887876;
    public static final int pan_setting_font_size = 2131887877;
    public static final int pan_setting_go_xipan_directly = 2131887878;
    public static final int pan_setting_liunian_sort_title = 2131887879;
    /**
     * The pan_sort options from hdmy through yun_nian_yue sit at 2131887880 to 2131887886, with
     * pan_setting_pan_sort_title placed inside them at 2131887883 by letter order. An option index
     * added to 2131887880 would hit the title at index 3.
     */
    public static final int pan_setting_pan_sort_hdmy = 2131887880;
    public static final int pan_setting_pan_sort_liuyun = 2131887881;
    public static final int pan_setting_pan_sort_sizhu = 2131887882;
    public static final int pan_setting_pan_sort_title = 2131887883;
    public static final int pan_setting_pan_sort_ymdh = 2131887884;
    public static final int pan_setting_pan_sort_yue_nian_yun = 2131887885;
    public static final int pan_setting_pan_sort_yun_nian_yue = 2131887886;
    public static final int pan_setting_reset = 2131887887;
    public static final int pan_setting_reset_mingpan_title = 2131887888;
    public static final int pan_setting_reset_success = 2131887889;
    public static final int pan_setting_reset_xipan_title = 2131887890;
    public static final int pan_setting_sizhu_sort_title = 2131887891;
    public static final int pan_setting_sizhu_title = 2131887892;
    public static final int pan_setting_sort_tip = 2131887893;
    public static final int pan_setting_switch_tip = 2131887894;
    public static final int pan_setting_tab_common = 2131887895;
    public static final int pan_setting_tab_mingpan = 2131887896;
    public static final int pan_setting_tab_xipan = 2131887897;
    public static final int pan_setting_title = 2131887898;
    public static final int pan_setting_xiao_zhi_shi = 2131887899;
    public static final int pan_setting_xiao_zhi_shi_tip = 2131887900;
    public static final int pan_setting_yang_gan_yin_gan_title = 2131887901;
    public static final int pan_setting_zishi_sub_title = 2131887902;
    public static final int pan_setting_zishi_title = 2131887903;
    public static final int pan_shensha_total_shensha = 2131887904;
    public static final int pan_shensha_total_shensha_click_tip = 2131887905;
    public static final int pan_shensha_total_shishen = 2131887906;
    public static final int pan_shotcut_hide_user_info_view_title = 2131887907;
    public static final int pan_shotcut_tip_dialog_cancel = 2131887908;
    public static final int pan_shotcut_tip_dialog_confirm = 2131887909;
    public static final int pan_shotcut_tip_dialog_content = 2131887910;
    public static final int pan_shotcut_tip_dialog_hide_tip = 2131887911;
    public static final int pan_shotcut_tip_dialog_title = 2131887912;
    public static final int pan_sihzu_dizhi_tip_title = 2131887913;
    public static final int pan_sihzu_tiangan_tip_title = 2131887914;
    public static final int pan_sihzu_tip_title = 2131887915;
    /**
     * pan_tab_bazi_vellavex at 2131887918 is one below pan_tab_bazi_piduan at 2131887919, again
     * out of letter order. piduan_tools follows at 2131887920.
     */
    public static final int pan_tab_bazi_archive_detail = 2131887916;
    public static final int pan_tab_bazi_mingshu = 2131887917;
    public static final int pan_tab_bazi_vellavex = 2131887918;
    public static final int pan_tab_bazi_piduan = 2131887919;
    public static final int pan_tab_bazi_piduan_tools = 2131887920;
    public static final int pan_title_date = 2131887921;
    public static final int pan_title_dizhi = 2131887922;
    public static final int pan_title_fuxing = 2131887923;
    public static final int pan_title_kongwang = 2131887924;
    public static final int pan_title_nayin = 2131887925;
    public static final int pan_title_shensha = 2131887926;
    public static final int pan_title_tiangan = 2131887927;
    public static final int pan_title_xingyun = 2131887928;
    public static final int pan_title_zanggan = 2131887929;
    public static final int pan_title_zhuxing = 2131887930;
    public static final int pan_title_zizuo = 2131887931;
    public static final int pan_total_bottom_go_analysis = 2131887932;
    public static final int pan_total_celebrity_person_not_support = 2131887933;
    public static final int pan_total_change_archive = 2131887934;
    public static final int pan_total_marque_tips = 2131887935;
    public static final int pan_total_menu_feedback = 2131887936;
    public static final int pan_total_menu_fortune_daily = 2131887937;
    public static final int pan_total_menu_fortune_month = 2131887938;
    public static final int pan_total_menu_fortune_year = 2131887939;
    public static final int pan_total_menu_jiepan = 2131887940;
    public static final int pan_total_menu_shortcut = 2131887941;
    public static final int pan_total_permission = 2131887942;
    public static final int pan_total_piduan_not_support = 2131887943;
    public static final int pan_total_tab_base = 2131887944;
    public static final int pan_total_tab_dayun = 2131887945;
    public static final int pan_total_tab_liunian = 2131887946;
    public static final int pan_total_tab_liunian_paid = 2131887947;
    public static final int pan_total_tab_minggong = 2131887948;
    public static final int pan_total_tab_mingpan = 2131887949;
    public static final int pan_total_tab_mingpan_paid = 2131887950;
    public static final int pan_total_tab_piduan = 2131887951;
    public static final int pan_total_tab_shishen = 2131887952;
    public static final int pan_total_tab_xipan = 2131887953;
    /**
     * kunzao 2131887954 and qianzao 2131887956 are not adjacent. pan_user_info_lunar_tip lies
     * between them at 2131887955, so a two-way choice cannot add 0 or 1 to kunzao.
     */
    public static final int pan_user_info_kunzao = 2131887954;
    public static final int pan_user_info_lunar_tip = 2131887955;
    public static final int pan_user_info_qianzao = 2131887956;
    public static final int pan_user_info_solar_tip = 2131887957;
    public static final int pan_xipan_age = 2131887958;
    public static final int pan_xipan_line_liuyue_ganzhi = 2131887959;
    public static final int pan_xipan_siling = 2131887960;
    public static final int pan_xipan_simple = 2131887961;
    public static final int pan_xipan_xiangxi = 2131887962;
    /**
     * The piduan_ fields start at 2131888028, after the 65 values from 2131887963 through
     * 2131888027. They run without a break to 2131888064, 37 values for 37 fields. Past that,
     * values up to 2131888111 hold no field here, as the note before quick_vellavex states.
     */
    public static final int piduan_ai_analysis_caiyun_content = 2131888028;
    public static final int piduan_ai_analysis_caiyun_zongsu = 2131888029;
    public static final int piduan_ai_analysis_feeling_conclusion = 2131888030;
    public static final int piduan_ai_analysis_feeling_shengxiao = 2131888031;
    public static final int piduan_ai_analysis_feeling_suggestion = 2131888032;
    public static final int piduan_ai_analysis_feeling_taohua = 2131888033;
    public static final int piduan_ai_analysis_feeling_zhengyuan_year = 2131888034;
    public static final int piduan_ai_analysis_fortune_conclusion = 2131888035;
    public static final int piduan_ai_analysis_fortune_future = 2131888036;
    public static final int piduan_ai_analysis_fortune_guiren = 2131888037;
    /**
     * The forture_ fields, spelled that way, sort after the fortune_ fields, so they follow at
     * 2131888038 to 2131888040. The fortune_guiren field at 2131888037 and the forture_guiren
     * field at 2131888039 are separate IDs.
     */
    public static final int piduan_ai_analysis_forture_develop_area = 2131888038;
    public static final int piduan_ai_analysis_forture_guiren = 2131888039;
    public static final int piduan_ai_analysis_forture_recommend_work = 2131888040;
    public static final int piduan_ai_analysis_hunlian_content = 2131888041;
    public static final int piduan_ai_analysis_hunlian_shengxiao = 2131888042;
    public static final int piduan_ai_analysis_hunlian_zongsu = 2131888043;
    public static final int piduan_ai_analysis_mingju_content = 2131888044;
    public static final int piduan_ai_analysis_mingju_zongsu = 2131888045;
    public static final int piduan_conclusion_title = 2131888046;
    public static final int piduan_delete_fail = 2131888047;
    public static final int piduan_geju_title = 2131888048;
    public static final int piduan_goto_all_feeling = 2131888049;
    public static final int piduan_goto_all_fortune = 2131888050;
    public static final int piduan_health_status = 2131888051;
    public static final int piduan_jishen_title = 2131888052;
    public static final int piduan_key_event_title = 2131888053;
    public static final int piduan_mingzhu_shuxing_title = 2131888054;
    public static final int piduan_please_select_item = 2131888055;
    public static final int piduan_remark_title = 2131888056;
    public static final int piduan_six_relationship_status = 2131888057;
    public static final int piduan_tab_ai_analysis = 2131888058;
    public static final int piduan_tab_mingzhu_feedback = 2131888059;
    public static final int piduan_tab_my_comment = 2131888060;
    public static final int piduan_type_choose = 2131888061;
    public static final int piduan_wangshuai_title = 2131888062;
    public static final int piduan_wangxiangxiuqiusi_title = 2131888063;
    public static final int piduan_yonshen_title = 2131888064;
    /**
     * quick_vellavex_* begins at 2131888112, so 2131888065 through 2131888111 hold no field here.
     */
    public static final int quick_vellavex_result_save = 2131888112;
    /**
     * The quick_vellavex fields after the first run on consecutively to 2131888122. That makes
     * eleven values from 2131888112, with the save-exit dialog fields at 2131888113 through
     * 2131888116.
     */
    public static final int quick_vellavex_save_exit_dialog_cancel = 2131888113;
    public static final int quick_vellavex_save_exit_dialog_confirm = 2131888114;
    public static final int quick_vellavex_save_exit_dialog_content = 2131888115;
    public static final int quick_vellavex_save_exit_dialog_title = 2131888116;
    public static final int quick_vellavex_save_tip = 2131888117;
    public static final int quick_vellavex_save_title = 2131888118;
    public static final int quick_vellavex_start_confirm = 2131888119;
    public static final int quick_vellavex_start_date_hint = 2131888120;
    public static final int quick_vellavex_start_date_tip = 2131888121;
    public static final int quick_vellavex_title = 2131888122;
    /**
     * The time_input fields start at 2131888163, after the 40 values from 2131888123 through
     * 2131888162. They end at 2131888179, the largest value in the class. That leaves 2147483647 −
     * 2131888179 = 15595468 as the most that can be added to any ID here before int arithmetic
     * overflows.
     */
    public static final int time_input_clear_all = 2131888163;
    public static final int time_input_confirm = 2131888164;
    public static final int time_input_tip_day = 2131888165;
    public static final int time_input_tip_day_empty = 2131888166;
    public static final int time_input_tip_day_error = 2131888167;
    /**
     * Hour and minute each have a tip and an error field but no empty field. Day, month and year
     * each have all three. So an offset from a tip field to its error field is +2 for day, month
     * and year, and +1 for hour and minute.
     */
    public static final int time_input_tip_hour = 2131888168;
    public static final int time_input_tip_hour_error = 2131888169;
    public static final int time_input_tip_minute = 2131888170;
    public static final int time_input_tip_minute_error = 2131888171;
    public static final int time_input_tip_month = 2131888172;
    public static final int time_input_tip_month_empty = 2131888173;
    public static final int time_input_tip_month_error = 2131888174;
    public static final int time_input_tip_year = 2131888175;
    public static final int time_input_tip_year_empty = 2131888176;
    public static final int time_input_tip_year_error = 2131888177;
    /**
     * The two title fields end the run, lunar at 2131888178 and solar at 2131888179. A flag added
     * to the lunar value picks between them.
     */
    public static final int time_input_title_lunar = 2131888178;
    public static final int time_input_title_solar = 2131888179;
    
    /**
     * The constructor body is empty and nothing in the class calls it, so the class only exists to
     * hold the constants.
     */
    private R$string() {
    }
}
