/*
 * Builds the full request address for each server endpoint by appending a fixed path to
 * ApiBase.baseUrl() and exposes each result through a read-only property. The private constants
 * are filled once, when the object is first used, so every getter returns the same string and a
 * later change to the base address is not seen here. Each path begins with a slash and is joined
 * by plain concatenation, so a base address ending in a slash would produce a double slash.
 */
package app.api.urls

import config.ApiBase

// 接口路径：在基础地址后拼接各接口路径。
object ApiPaths : ApiBase() {
    /**
     * Returns the object itself, for callers that reach the paths through an instance property
     * instead of the object name.
     */
    val instance: ApiPaths get() = this

    /**
     * Sits under the zhuanye prefix but has no version segment; with base B the result is B
     * followed by /algorithm/bazi/zhuanye/hepan.
     */
    private val HEPAN_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/hepan"

    /**
     * The four attributes paths share the /order_app/notes/attributes prefix and differ only in
     * the last segment: my, list, add or del.
     */
    private val ATTRIBUTES_MY_URL = ApiBase.baseUrl() + "/order_app/notes/attributes/my"

    private val ATTRIBUTES_LIST_URL = ApiBase.baseUrl() + "/order_app/notes/attributes/list"

    private val ATTRIBUTES_ADD_URL = ApiBase.baseUrl() + "/order_app/notes/attributes/add"

    private val ATTRIBUTES_DEL_URL = ApiBase.baseUrl() + "/order_app/notes/attributes/del"

    /**
     * Both save paths live under /order_app/notes/save and end in mingzhu or teacher.
     */
    private val SAVE_MINGZHU_URL = ApiBase.baseUrl() + "/order_app/notes/save/mingzhu"

    private val SAVE_TEACHER_URL = ApiBase.baseUrl() + "/order_app/notes/save/teacher"
    // 合婚
    private val HEHUN_2021_URL = ApiBase.baseUrl() + "/algorithm/v2/bazi/hehun2021"

    /**
     * The version segment differs per endpoint. vellavex and yunshi use v1, hehun2021,
     * yishengbazixiangpi, bazimingge and chenggu use v2, and others have none. Keep each exactly
     * as written.
     */
    private val VELLAVEX_URL = ApiBase.baseUrl() + "/algorithm/v1/bazi/vellavex"

    private val YUNSHI_URL = ApiBase.baseUrl() + "/algorithm/v1/bazi/yunshi"

    /**
     * Unlike YUNSHI_URL, this path has no bazi segment after the version: v1/newyunshi, not
     * v1/bazi/yunshi.
     */
    private val NEW_YUNSHI_URL = ApiBase.baseUrl() + "/algorithm/v1/newyunshi"

    private val OMEN_HOUR_URL = ApiBase.baseUrl() + "/algorithm/omen/hour"

    private val YISHENG_XIANGPI_URL = ApiBase.baseUrl() + "/algorithm/v2/bazi/yishengbazixiangpi"

    /**
     * The segment after the version is bzdjp, not bazi.
     */
    private val BAZIMINGGE_URL = ApiBase.baseUrl() + "/algorithm/v2/bzdjp/bazimingge"

    /**
     * Sits under util/huangli rather than bazi.
     */
    private val CHENGGU_URL = ApiBase.baseUrl() + "/algorithm/v2/util/huangli/chenggu"

    private val STAR_ANALYSIS_URL = ApiBase.baseUrl() + "/algorithm/other/star/analysis"

    private val BAZIMINGSHU_URL = ApiBase.baseUrl() + "/algorithm/bazi/bazimingshu"

    private val JIE_PAN_URL = ApiBase.baseUrl() + "/algorithm/bazi/jie_pan"

    // 专业模式
    private val ZHUANYE_BASE_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/base"

    private val ZHUANYE_VELLAVEX_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/vellavex"

    private val ZHUANYE_XIPAN_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/xipan"

    /**
     * The three yun paths go one level deeper than the other zhuanye paths and end in liuyue,
     * liuri or liushi.
     */
    private val ZHUANYE_LIUYUE_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/yun/liuyue"

    private val ZHUANYE_LIURI_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/yun/liuri"

    private val ZHUANYE_LIUSHI_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/yun/liushi"

    private val ZHUANYE_SIZHU_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/sizhu"

    private val ZHUANYE_JIESHI_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/jieshi"

    private val ZHUANYE_NOWTIME_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/nowtime"

    private val ZHUANYE_DAYUNPAN_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/dayunpan"

    private val ZHUANYE_LIUNIANPAN_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/liunianpan"

    // 专业-配置：读取、保存、重置。
    private val ZHUANYE_CONFIG_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/config"

    /**
     * Save and reset use underscores in their last segment, unlike config.
     */
    private val ZHUANYE_SAVE_CONFIG_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/save_config"

    private val ZHUANYE_RESET_CONFIG_URL = ApiBase.baseUrl() + "/algorithm/bazi/zhuanye/reset_config"
    // 地区与儿童接口。
    private val REGIONS_URL = ApiBase.baseUrl() + "/app_component/regions"

    /**
     * Regions and child use the /app_component prefix instead of /algorithm or /order_app.
     */
    private val CHILD_URL = ApiBase.baseUrl() + "/app_component/child"

    // 名人案例：/algorithm/other/celebrity/v2
    private val CELEBRITY_URL = ApiBase.baseUrl() + "/algorithm/other/celebrity/v2"

    /**
     * Each getter only returns the matching constant, so no string is built per call.
     */
    val zhuanyeConfigUrl: String get() = ZHUANYE_CONFIG_URL

    val zhuanyeResetConfigUrl: String get() = ZHUANYE_RESET_CONFIG_URL

    val zhuanyeSaveConfigUrl: String get() = ZHUANYE_SAVE_CONFIG_URL

    val zhuanyeXipanUrl: String get() = ZHUANYE_XIPAN_URL

    val celebrityUrl: String get() = CELEBRITY_URL

    /**
     * Returns the v2 hehun2021 path.
     */
    val hehunUrl: String get() = HEHUN_2021_URL

    val omenHourUrl: String get() = OMEN_HOUR_URL

    val hepanUrl: String get() = HEPAN_URL

    val attributesAddUrl: String get() = ATTRIBUTES_ADD_URL

    val attributesDelUrl: String get() = ATTRIBUTES_DEL_URL

    val attributesListUrl: String get() = ATTRIBUTES_LIST_URL

    val attributesMyUrl: String get() = ATTRIBUTES_MY_URL

    val saveMingzhuUrl: String get() = SAVE_MINGZHU_URL

    val saveTeacherUrl: String get() = SAVE_TEACHER_URL

    val regionsUrl: String get() = REGIONS_URL

    val vellavexUrl: String get() = VELLAVEX_URL

    val chengguUrl: String get() = CHENGGU_URL

    val yunshiUrl: String get() = YUNSHI_URL

    val newYunshiUrl: String get() = NEW_YUNSHI_URL

    val jiePanUrl: String get() = JIE_PAN_URL

    val baziminggeUrl: String get() = BAZIMINGGE_URL

    val bazimingshuUrl: String get() = BAZIMINGSHU_URL

    val yishengXiangpiUrl: String get() = YISHENG_XIANGPI_URL

    val starAnalysisUrl: String get() = STAR_ANALYSIS_URL

    // 专业模式路径
    val zhuanyeBaseUrl: String get() = ZHUANYE_BASE_URL

    val zhuanyeVellavexUrl: String get() = ZHUANYE_VELLAVEX_URL

    val zhuanyeLiuriUrl: String get() = ZHUANYE_LIURI_URL

    val zhuanyeDayunpanUrl: String get() = ZHUANYE_DAYUNPAN_URL

    val zhuanyeJieshiUrl: String get() = ZHUANYE_JIESHI_URL

    val zhuanyeLiushiUrl: String get() = ZHUANYE_LIUSHI_URL

    val zhuanyeLiunianpanUrl: String get() = ZHUANYE_LIUNIANPAN_URL

    val zhuanyeLiuyueUrl: String get() = ZHUANYE_LIUYUE_URL

    val zhuanyeNowtimeUrl: String get() = ZHUANYE_NOWTIME_URL

    val zhuanyeSizhuUrl: String get() = ZHUANYE_SIZHU_URL
}
