/*
 * Holds integer identifiers for array resources, one public constant per named array, so code can
 * fetch an array by ID through calls such as Resources.getStringArray or obtainTypedArray. The
 * class holds only the numbers; the array contents are read from the resource table at run time.
 * Each field is a compile-time constant, so Java copies its value into every class that reads it
 * when that class is compiled, and a changed ID reaches callers only after they are recompiled
 * too.
 */
package com.valretec.tools;

/**
 * Final, with a private constructor, so it serves only as a namespace of constants.
 */
public final class R$array {
    /**
     * From here to almanac_zhirixingshen_dao at 2130903099 the IDs rise by one in name order; each
     * must match the value the resource table holds, or a lookup resolves to a different array or
     * throws Resources.NotFoundException.
     */
    public static final int alc_base_minggong_items = 2130903040;
    public static final int alc_data_feixing_desc = 2130903041;
    public static final int alc_data_feixing_desc2 = 2130903042;
    public static final int alc_data_ji_ext = 2130903043;
    public static final int alc_data_jinfujing = 2130903044;
    public static final int alc_data_jinfujing_desc = 2130903045;
    public static final int alc_data_liuyao = 2130903046;
    public static final int alc_data_liuyao_desc = 2130903047;
    public static final int alc_data_wuhou = 2130903048;
    public static final int alc_data_wuhou_desc = 2130903049;
    public static final int alc_data_yiji_auto = 2130903050;
    public static final int alc_data_yiji_ext = 2130903051;
    public static final int alc_jieqi_urls = 2130903052;
    public static final int alc_jiri_type = 2130903053;
    public static final int alc_liteversion_ji_items = 2130903054;
    public static final int alc_liteversion_yiji_auto = 2130903055;
    public static final int alc_liteversion_yiji_ext = 2130903056;
    public static final int alc_note_tab_title = 2130903057;
    public static final int alc_pz_gan_desc = 2130903058;
    public static final int alc_pz_gan_label = 2130903059;
    public static final int alc_pz_jianchu_desc = 2130903060;
    public static final int alc_pz_jianchu_label = 2130903061;
    public static final int alc_pz_zhi_desc = 2130903062;
    public static final int alc_pz_zhi_label = 2130903063;
    public static final int alc_shichen_chuxing = 2130903064;
    public static final int alc_shichen_to_time = 2130903065;
    public static final int alc_time_before = 2130903066;
    public static final int alc_week_long = 2130903067;
    public static final int alc_week_short = 2130903068;
    public static final int alc_yiji_ji_items = 2130903069;
    public static final int almanac_animal_items = 2130903070;
    public static final int almanac_caitu_ids = 2130903071;
    public static final int almanac_caitu_ids_unlock = 2130903072;
    public static final int almanac_chongsha_fanwei = 2130903073;
    public static final int almanac_di_zhi = 2130903074;
    public static final int almanac_fanwei = 2130903075;
    public static final int almanac_fanwei_analysis = 2130903076;
    public static final int almanac_firstday_items = 2130903077;
    public static final int almanac_jianchu_analysis = 2130903078;
    public static final int almanac_jishen_yichu_key = 2130903079;
    public static final int almanac_jishen_yichu_value = 2130903080;
    public static final int almanac_language_items = 2130903081;
    public static final int almanac_month_en = 2130903082;
    public static final int almanac_region_items = 2130903083;
    public static final int almanac_taishen_key = 2130903084;
    public static final int almanac_taishen_value = 2130903085;
    public static final int almanac_week_cn = 2130903086;
    public static final int almanac_week_en = 2130903087;
    public static final int almanac_week_weather = 2130903088;
    public static final int almanac_xingxiu_analysis = 2130903089;
    public static final int almanac_xingxiu_key = 2130903090;
    public static final int almanac_xiongshen_yiji_key = 2130903091;
    public static final int almanac_xiongshen_yiji_value = 2130903092;
    public static final int almanac_yiji_analysis = 2130903093;
    public static final int almanac_yiji_analysis2 = 2130903094;
    public static final int almanac_yiji_list = 2130903095;
    public static final int almanac_yiji_list2 = 2130903096;
    public static final int almanac_zhirixingshen = 2130903097;
    public static final int almanac_zhirixingshen_analysis = 2130903098;
    public static final int almanac_zhirixingshen_dao = 2130903099;
    /**
     * The run breaks here: huangli_shengxiao jumps to 2130903106, and the next two fields to
     * 2130903118 and 2130903128, so neighbouring names are not neighbouring IDs and no ID should
     * be worked out from another by adding an offset.
     */
    public static final int huangli_shengxiao = 2130903106;
    public static final int moonInfoArray = 2130903118;
    public static final int oms_mmc_nayin_wuxing = 2130903128;

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private R$array() {
    }
}
