/*
 * Keeps the chart display settings for the whole process in one lazily built instance and mirrors
 * each of them in MMKV. The init block reads every saved key once, with a fallback per key, and
 * later reads come from memory. Each setter updates its field and writes the same key back; the
 * boolean setters skip the write when nothing changed. The ming pan and xi pan row layouts are
 * saved as JSON through GsonUtils and rebuilt from the default builders when nothing usable is
 * read. resetToDefault restores only the scalar settings; the layouts have their own reset
 * methods.
 */
package com.velviria.bazi.bazipan.manager

import com.talvavan.pay.http.GsonUtils
import com.velviria.base.util.MmkvUtil
import com.velviria.bazi.bazipan.bean.PanSettingCommonItemInfo
import com.velviria.bazi.bazipan.bean.PanSettingMingPanSetting
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum

/**
 *  排盘设置的管理类
 */
class PanSettingManager {

    /**
     * Kotlin's lazy uses its synchronized mode by default, so the first caller on any thread
     * builds the one instance, and the init block's MMKV reads run only once.
     */
    companion object {
        /**
         * 懒加载单例效果
         */
        private val instance = lazy {
            PanSettingManager()
        }

        fun getInstance() = instance.value
        /**
         * Returns the same object as getInstance, since both read the one lazy value.
         */
        fun getLazyInstance() = instance.value

    }

    /**
     * 四柱显示样式
     * 1，年月日时 年月日时
     * 2，时日月年 时日月年
     */
    private var siZhuSort = PanSettingSiZhuSortEnum.Y_M_D_H.value

    /**
     * 是否展示四柱的颜色
     */
    private var showSiZhuColor = true

    /**
     * 藏干的颜色展示（是否开启）
     */
    private var showZangGanColor = true

    /**
     * 是否展示大运流年的颜色
     */
    private var showDayunLiunianColor = false

    /**
     * 大运盘的天干地支（颜色是否开启）
     */
    private var dayunPanGanzhiColor = false

    /**
     * 流年盘的天干地支（颜色是否开启）
     */
    private var liunianPanGanzhiColor = false

    /**
     *  阴干（阴干的天干是否斜体）
     */
    private var yinGanItalic = true

    /**
     * 成人盘，是否显示几岁
     */
    private var ageSuSui = true

    /**
     * 是否直接进入喜盘命盘
     */
    private var goXiPanDirectly = true

    /**
     * 晚子是否算第二天
     */
    private var wanZiNextDay = false

    /**
     * 详细信息弹窗是否展示
     */
    private var showClickDialog = true

    /**
     * 四柱，流年的排序（上下、左右）
     */
    private var panMianSort = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value


    /**
     * 1：月干支、年干支、大运干支
     * 2：大运干支、年干支、月干支
     */
    private var liuNianSort = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value


    /**
     * 八字命盘的设置
     */
    private var mingPanSetting: PanSettingMingPanSetting? = null

    /**
     * 习盘的设置
     */
    private var xiPanSetting: PanSettingMingPanSetting? = null


    /**
     * This block runs after the field initializers above, so it overwrites every value they set.
     * For example, showDayunLiunianColor starts as false but becomes true on a first run, because
     * true is the fallback passed for its key.
     */
    init {

        // The three sort settings are stored as plain Ints. Each fallback is the value of the
        // first constant of its enum, which is 1.
        panMianSort = MmkvUtil.getInt("key_pan_mian_sort_value", PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value)

        liuNianSort = MmkvUtil.getInt("key_liu_nian_sort_value", PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value)

        siZhuSort = MmkvUtil.getInt("key_si_zhu_sort_value", PanSettingSiZhuSortEnum.Y_M_D_H.value)

        showSiZhuColor = MmkvUtil.getBoolean("key_is_show_si_zhu_color", true)

        showZangGanColor = MmkvUtil.getBoolean("key_is_show_zang_gan_color", true)

        showDayunLiunianColor = MmkvUtil.getBoolean("key_is_show_dayun_liunian_color", true)

        dayunPanGanzhiColor = MmkvUtil.getBoolean("key_is_dayun_pan_show_ganzhi_color", true)

        liunianPanGanzhiColor = MmkvUtil.getBoolean("key_is_liunian_pan_show_ganzhi_color", true)

        yinGanItalic = MmkvUtil.getBoolean("key_is_yin_gan_italic", true)

        ageSuSui = MmkvUtil.getBoolean("key_is_age_su_sui", true)

        goXiPanDirectly = MmkvUtil.getBoolean("key_is_go_xi_pan_directly", true)

        // Of the booleans read here, this is the only one whose fallback is false.
        wanZiNextDay = MmkvUtil.getBoolean("key_is_wan_zi_next_day", false)

        showClickDialog = MmkvUtil.getBoolean("key_is_show_click_dialog", true)

        // The layout is read as a JSON string. When GsonUtils yields null for it, the default
        // layout is built in memory but not saved here; it is saved only when setMingPanSetting or
        // resetMingPanSetting runs.
        mingPanSetting = GsonUtils.fromJson(MmkvUtil.getString("key_ming_pan_setting", ""), PanSettingMingPanSetting::class.java) ?: defaultMingPanSetting()

        // The xi pan layout follows the same pattern, under its own key and with the xi pan
        // default as the fallback.
        xiPanSetting = GsonUtils.fromJson(MmkvUtil.getString("key_xi_pan_setting", ""), PanSettingMingPanSetting::class.java) ?: defaultXiPanSetting()
    }

    /**
     * 保存数据
     */
    private fun saveInt(key: String, value: Int) {
        // These three save helpers wrap MmkvUtil. Every write in the class goes through them,
        // using the same key strings the init block reads, so renaming a key means changing it in
        // both places.
        MmkvUtil.putInt(key, value)
    }

    /**
     * 保存数据
     */
    private fun saveString(key: String, value: String) {
        MmkvUtil.putString(key, value)
    }

    /**
     * 保存数据
     */
    private fun saveBoolean(key: String, value: Boolean) {
        MmkvUtil.putBoolean(key, value)
    }


    /**
     * 命盘设置的默认设置
     */
    private fun defaultMingPanSetting(): PanSettingMingPanSetting {
        // 命盘默认的显示的「行」的标题
        val linesInfo = ArrayList<PanSettingCommonItemInfo>()

        // 显示主星
        linesInfo.add(PanSettingCommonItemInfo(0, VellaVexLineInfoEnum.LINE_ZHU_XING.flag))
        // 显示四柱八字
        linesInfo.add(PanSettingCommonItemInfo(1, VellaVexLineInfoEnum.LINE_SIZHU_BAZI.flag))
        // 显示藏干
        linesInfo.add(PanSettingCommonItemInfo(2, VellaVexLineInfoEnum.LINE_ZANG_GAN.flag))
        // 显示副星
        linesInfo.add(PanSettingCommonItemInfo(3, VellaVexLineInfoEnum.LINE_FU_XING.flag))
        // 显示星运
        linesInfo.add(PanSettingCommonItemInfo(4, VellaVexLineInfoEnum.LINE_XING_YUN.flag))
        // 显示命盘的自坐
        linesInfo.add(PanSettingCommonItemInfo(5, VellaVexLineInfoEnum.LINE_ZI_ZUO.flag))
        // 显示命盘的空亡
        linesInfo.add(PanSettingCommonItemInfo(6, VellaVexLineInfoEnum.LINE_KONG_WANG.flag))
        // 显示纳音
        linesInfo.add(PanSettingCommonItemInfo(7, VellaVexLineInfoEnum.LINE_NA_YIN.flag))
        // 显示神煞
        linesInfo.add(PanSettingCommonItemInfo(8, VellaVexLineInfoEnum.LINE_SHEN_SHA.flag))
        // 干支提示：天干
        linesInfo.add(PanSettingCommonItemInfo(9, VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag, canModify = false))
        // 干支提示：地支
        linesInfo.add(PanSettingCommonItemInfo(10, VellaVexLineInfoEnum.LINE_TIPS_DI_ZHI.flag, canModify = false))
        // 显示骨肌）
        linesInfo.add(PanSettingCommonItemInfo(11, VellaVexLineInfoEnum.LINE_GUJI.flag, canModify = false))

        // The layout has twelve rows, whose first argument runs from 0 to 11 in list order. The
        // last three (the tian gan tips, di zhi tips and guji rows) are built with canModify =
        // false. A new list and object are built on every call.
        return PanSettingMingPanSetting(linesInfo)
    }


    /**
     * 喜盘设置的默认设置
     */
    private fun defaultXiPanSetting(): PanSettingMingPanSetting {
        // 命盘默认的显示的「行」的标题
        val linesInfo = ArrayList<PanSettingCommonItemInfo>()

        // 显示主星
        linesInfo.add(PanSettingCommonItemInfo(0, VellaVexLineInfoEnum.LINE_ZHU_XING.flag))
        // 显示四柱八字
        linesInfo.add(PanSettingCommonItemInfo(1, VellaVexLineInfoEnum.LINE_SIZHU_BAZI.flag))
        // 显示藏干
        linesInfo.add(PanSettingCommonItemInfo(2, VellaVexLineInfoEnum.LINE_ZANG_GAN.flag))
        // 显示星运
        linesInfo.add(PanSettingCommonItemInfo(3, VellaVexLineInfoEnum.LINE_XING_YUN.flag))
        // 显示命盘的自坐
        linesInfo.add(PanSettingCommonItemInfo(4, VellaVexLineInfoEnum.LINE_ZI_ZUO.flag))
        // 显示命盘的空亡
        linesInfo.add(PanSettingCommonItemInfo(5, VellaVexLineInfoEnum.LINE_KONG_WANG.flag))
        // 显示纳音
        linesInfo.add(PanSettingCommonItemInfo(6, VellaVexLineInfoEnum.LINE_NA_YIN.flag))
        // 显示神煞
        linesInfo.add(PanSettingCommonItemInfo(7, VellaVexLineInfoEnum.LINE_SHEN_SHA.flag))
        // 起运
        linesInfo.add(PanSettingCommonItemInfo(8, VellaVexLineInfoEnum.LINE_QIYUN_JIAOYUN.flag, canModify = false))
        // 干支提示：天干
        linesInfo.add(PanSettingCommonItemInfo(9, VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag, canModify = false))
        // 干支提示：地支
        linesInfo.add(PanSettingCommonItemInfo(10, VellaVexLineInfoEnum.LINE_TIPS_DI_ZHI.flag, canModify = false))

        // The layout has eleven rows, numbered 0 to 10. Compared with the ming pan default, it
        // drops the fu xing and guji rows and adds the qiyun jiaoyun row at position 8, which,
        // like the two tips rows, has canModify = false.
        return PanSettingMingPanSetting(linesInfo)
    }

    /**
     * 晚子是否算第二天
     */
    fun isWanZiNextDay(): Boolean {
        return wanZiNextDay
    }

    /**
     * 阴干是否斜体
     */
    fun isYinGanItalic(): Boolean {
        return yinGanItalic
    }

    /**
     * 流年的排序
     */
    fun getLiuNianSort(): Int {
        // Returns the raw Int. Compare it with PanSettingLiuNianSortEnum values, since
        // setLiuNianSort stores whatever Int it is given.
        return liuNianSort
    }

    /**
     * 命盘的方式
     */
    fun getMingPanSetting() = mingPanSetting ?: defaultMingPanSetting()

    /**
     * 四柱，流年的排序（上下、左右）
     */
    fun getPanMianSort(): Int {
        // Returns a raw Int, which matches a PanSettingPanMianSortEnum value when it was set from
        // the enum.
        return panMianSort
    }

    /**
     *  四柱的排列方式
     */
    fun getSiZhuSort(): Int {
        return siZhuSort
    }

    /**
     * 习盘的排盘设置
     */
    fun getXiPanSetting() = xiPanSetting ?: defaultXiPanSetting()

    /**
     * 所有配置重置到初始状态：默认设置
     */
    fun resetToDefault() {
        // 排盘主位置是否展示四柱盘
        panMianSort = PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value

        // 流年的排序
        liuNianSort = PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value

        // 四柱的排列方式，年月日时、时日月年
        siZhuSort = PanSettingSiZhuSortEnum.Y_M_D_H.value

        // s四柱的颜色
        showSiZhuColor = true

        // 藏干的颜色
        showZangGanColor = true

        // 大运流年的颜色
        showDayunLiunianColor = true

        // 大运盘的天干地支的颜色
        dayunPanGanzhiColor = true

        // 流年盘的天干地支的颜色
        liunianPanGanzhiColor = true

        // 阴干是否是斜体
        yinGanItalic = true

        // 大运上是否显示「几岁」
        ageSuSui = true

        // 点击流年或者大运底部按钮，是否直接进入喜盘
        goXiPanDirectly = true

        // 是否晚子算第2天
        wanZiNextDay = false

        // 是否显示「详细信息弹窗」
        showClickDialog = true

        /**
         * 保存成默认值
         */

        // 大运流年的颜色
        saveBoolean("key_is_show_dayun_liunian_color", true)

        // 四柱的颜色
        saveBoolean("key_is_show_si_zhu_color", showSiZhuColor)

        // 藏干的颜色
        saveBoolean("key_is_show_zang_gan_color", showZangGanColor)

        // 排盘主位置是否展示四柱盘
        saveInt("key_pan_mian_sort_value", panMianSort)

        // 四柱的排列方式，年月日时、时日月年
        saveInt("key_si_zhu_sort_value", siZhuSort)

        // 流年的排序
        saveInt("key_liu_nian_sort_value", liuNianSort)

        // 大运盘的天干地支的颜色
        saveBoolean("key_is_dayun_pan_show_ganzhi_color", dayunPanGanzhiColor)

        // 流年盘的天干地支的颜色
        saveBoolean("key_is_liunian_pan_show_ganzhi_color", liunianPanGanzhiColor)

        // 阴干是否是斜体
        saveBoolean("key_is_yin_gan_italic", yinGanItalic)

        // 大运上是否显示「几岁」
        saveBoolean("key_is_age_su_sui", ageSuSui)

        // 点击流年或者大运底部按钮，是否直接进入喜盘
        saveBoolean("key_is_go_xi_pan_directly", goXiPanDirectly)

        // 是否晚子算第2天
        saveBoolean("key_is_wan_zi_next_day", wanZiNextDay)

        // 是否显示「详细信息弹窗」
        saveBoolean("key_is_show_click_dialog", showClickDialog)
    }


    /**
     * 重置命盘配置为默认值
     */
    fun resetMingPanSetting() {
        // Builds a new default layout and passes it through setMingPanSetting, so both the field
        // and the saved JSON change.
        setMingPanSetting(defaultMingPanSetting())
    }

    /**
     * 重置喜盘配置为默认值
     */
    fun resetXiPanSetting() {
        // Updates both memory and storage, in the same way as resetMingPanSetting.
        setXiPanSetting(defaultXiPanSetting())
    }


    /**
     * 设置大运盘上是否展示岁数
     */
    fun setAgeSuSui(ageSuSui: Boolean) {
        // For these Boolean values, === acts as an equality test, so an unchanged value returns
        // before any MMKV write.
        if (ageSuSui === this.ageSuSui) return
        this.ageSuSui = ageSuSui

        // Saved under the same key that the init block reads.
        saveBoolean("key_is_age_su_sui", ageSuSui)
    }

    /**
     * 设置大运流年的颜色设置
     */
    fun setShowDayunLiunianColor(showDayunLiunianColor: Boolean) {
        // Follows the same guard-then-save pattern. resetToDefault writes this key with a literal
        // true, which is the same value it puts in the field.
        if (showDayunLiunianColor === this.showDayunLiunianColor) return
        this.showDayunLiunianColor = showDayunLiunianColor

        saveBoolean("key_is_show_dayun_liunian_color", showDayunLiunianColor)
    }

    /**
     * 设置大运干支颜色设置
     */
    fun setDayunPanGanzhiColor(dayunPanGanzhiColor: Boolean) {
        if (dayunPanGanzhiColor === this.dayunPanGanzhiColor) return
        this.dayunPanGanzhiColor = dayunPanGanzhiColor

        saveBoolean("key_is_dayun_pan_show_ganzhi_color", dayunPanGanzhiColor)
    }

    /**
     * 设置是否直接进入喜盘
     */
    fun setGoXiPanDirectly(goXiPanDirectly: Boolean) {
        if (goXiPanDirectly === this.goXiPanDirectly) return
        this.goXiPanDirectly = goXiPanDirectly

        saveBoolean("key_is_go_xi_pan_directly", goXiPanDirectly)
    }

    /**
     * 设置是否显示详情弹窗
     */
    fun setShowClickDialog(showClickDialog: Boolean) {
        if (showClickDialog === this.showClickDialog) return
        this.showClickDialog = showClickDialog

        saveBoolean("key_is_show_click_dialog", showClickDialog)
    }

    /**
     * 设置流年盘干支颜色设置
     */
    fun setLiunianPanGanzhiColor(liunianPanGanzhiColor: Boolean) {
        if (liunianPanGanzhiColor === this.liunianPanGanzhiColor) return
        this.liunianPanGanzhiColor = liunianPanGanzhiColor

        saveBoolean("key_is_liunian_pan_show_ganzhi_color", liunianPanGanzhiColor)
    }

    /**
     * 设置流年的排序
     */
    fun setLiuNianSort(liuNianSort: Int) {
        // Unlike the boolean setters, this has neither an equality check nor a range check. The
        // Int is stored and saved as given, even when unchanged; callers pass a
        // PanSettingLiuNianSortEnum value.
        this.liuNianSort = liuNianSort

        saveInt("key_liu_nian_sort_value", liuNianSort)
    }

    /**
     * 设置命盘的排盘设置
     */
    fun setMingPanSetting(newConfig: PanSettingMingPanSetting) {
        // The field keeps the caller's own object, so later changes to that object show up in
        // getMingPanSetting but are not saved until this method runs again.
        this.mingPanSetting = newConfig

        // The whole setting is serialized to JSON under the key that the init block parses.
        val configStr = GsonUtils.toJson(newConfig)
        saveString("key_ming_pan_setting", configStr)
    }

    /**
     * 设置四柱，流年在主页面的位置
     */
    fun setPanMianSort(panMianSort: Int) {
        // Any Int is kept and saved, with no check.
        this.panMianSort = panMianSort

        saveInt("key_pan_mian_sort_value", panMianSort)
    }

    /**
     * 设置四柱的颜色
     */
    fun setShowSiZhuColor(showSiZhuColor: Boolean) {
        if (showSiZhuColor === this.showSiZhuColor) return
        this.showSiZhuColor = showSiZhuColor

        saveBoolean("key_is_show_si_zhu_color", showSiZhuColor)
    }

    /**
     * 年月日时、时日月年
     */
    fun setSiZhuSort(siZhuSort: Int) {
        // Any Int is kept and saved, with no check; the enum values are 1 and 2.
        this.siZhuSort = siZhuSort

        saveInt("key_si_zhu_sort_value", siZhuSort)
    }

    /**
     * 设置是否晚子算第二天
     */
    fun setWanZiNextDay(wanZiNextDay: Boolean) {
        if (wanZiNextDay === this.wanZiNextDay) return
        this.wanZiNextDay = wanZiNextDay

        saveBoolean("key_is_wan_zi_next_day", wanZiNextDay)
    }

    /**
     * 设置习盘的排盘设置
     */
    fun setXiPanSetting(newConfig: PanSettingMingPanSetting) {
        // Keeps the caller's object and saves it as JSON, as setMingPanSetting does, but under the
        // xi pan key.
        this.xiPanSetting = newConfig

        val configStr = GsonUtils.toJson(newConfig)
        saveString("key_xi_pan_setting", configStr)
    }

    /**
     * 设置阴干是否是斜体
     */
    fun setYinGanItalic(yinGanItalic: Boolean) {
        if (yinGanItalic === this.yinGanItalic) return
        this.yinGanItalic = yinGanItalic

        saveBoolean("key_is_yin_gan_italic", yinGanItalic)
    }

    /**
     * 设置藏干的颜色
     */
    fun setShowZangGanColor(showZangGanColor: Boolean) {
        if (showZangGanColor === this.showZangGanColor) return
        this.showZangGanColor = showZangGanColor

        saveBoolean("key_is_show_zang_gan_color", showZangGanColor)
    }

    /**
     * 是否显示成人盘几岁
     */
    fun isAgeSuSui(): Boolean {
        return ageSuSui
    }

    /**
     * 是否显示大运盘的天干地支的颜色
     */
    fun isDayunPanGanzhiColor(): Boolean {
        return dayunPanGanzhiColor
    }

    /**
     * 是否直接进入喜盘
     */
    fun isGoXiPanDirectly(): Boolean {
        return goXiPanDirectly
    }

    /**
     * 是否显示流年盘的天干地支颜色
     */
    fun isLiunianPanGanzhiColor(): Boolean {
        return liunianPanGanzhiColor
    }

    /**
     * 是否设置详细数据的底部弹窗
     */
    fun isShowClickDialog(): Boolean {
        return showClickDialog
    }

    /**
     * 是否显示流年大运颜色
     */
    fun isShowDayunLiunianColor(): Boolean {
        return showDayunLiunianColor
    }

    /**
     * 是否显示四柱的颜色
     */
    fun isShowSiZhuColor(): Boolean {
        return showSiZhuColor
    }

    /**
     * 是否显示藏干的颜色
     */
    fun isShowZangGanColor(): Boolean {
        return showZangGanColor
    }
}
