/*
 * Helpers for 命书 text and tables: they wrap text in plain <span> tags, detect and strip those
 * tags, map a score level to a string resource, and turn the first two rows of a pillar grid into
 * a MingShuAnalysisTableViewBean. Most features exist both as top-level functions and as
 * MingShuSpanUtil members that delegate to them. The @JvmName renames keep the non-extension
 * overloads from clashing on the JVM with extension functions that share their erased signature.
 */
package com.velviria.bazi.bazipan.util

import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.CommonTgdzSingleItemBean
import com.velviria.bazi.bazipan.bean.MingShuAnalysisTableViewBean
import com.velviria.bazi.bazipan.bean.MingShuAnalysisTableViewSingleGanZhiInfo
import resource.ResourceHelper

// 将普通文本包装在<span></span>中
fun String.wrapSpan(): String {
    // No escaping is done, so any markup already in the text ends up inside the tag unchanged.
    return "<span>$this</span>"
}

// 等级
fun getScoreLevelText(level: Int): String {
    // Only 0 to 4 have their own text; any other level, negatives included, falls back to the
    // level 2 string.
    return when(level) {
        0 -> ResourceHelper.getString(R.string.archive_mingshu_score_level_0)
        1 -> ResourceHelper.getString(R.string.archive_mingshu_score_level_1)
        2 -> ResourceHelper.getString(R.string.archive_mingshu_score_level_2)
        3 -> ResourceHelper.getString(R.string.archive_mingshu_score_level_3)
        4 -> ResourceHelper.getString(R.string.archive_mingshu_score_level_4)
        else -> ResourceHelper.getString(R.string.archive_mingshu_score_level_2)
    }
}

// 命书表格
/**
 * 取前两项数据构建命书表格数据
 *
 * @return MingShuAnalysisTableViewBean 表格数据，数据不足两项时返回 null
 */
fun List<List<CommonTgdzSingleItemBean>>.buildMingShuTable(yongShenResult: List<List<String>>?= null, wealthStars: List<String>? = null, officialStars: List<String>? = null): MingShuAnalysisTableViewBean? {
    // Needs at least two rows; rows after index 1 are ignored, and the three label lists pass
    // through unchanged, null included.
    if (this.size > 1) {
        // Each cell keeps its ganZhi and color, and its value beans are reduced to their value
        // strings; a null value list stays null.
        val season = this[0].map { MingShuAnalysisTableViewSingleGanZhiInfo(it.ganZhi, it.color, it.value?.map { it.value }) }
        val monthSeason = this[1].map { MingShuAnalysisTableViewSingleGanZhiInfo(it.ganZhi, it.color, it.value?.map { it.value }) }

        return MingShuAnalysisTableViewBean(season, monthSeason, yongShenResult, wealthStars, officialStars)
    }
    return null
}

fun String.containsSpan(): Boolean {
    // Looks only for the exact opening tag, so a tag with attributes or a lone closing tag is not
    // detected.
    return this.contains("<span>")
}

fun String.toPlainText(): String {
    // The two steps touch different characters, e.g. "<span>‘甲’</span>" becomes "『甲』".
    return normalizeQuotes()
        .removeSpanTags()
}

fun String.normalizeQuotes(): String {
    return this
        .replace("\u2018","『")
        .replace("\u2019","』")
}

fun String.removeSpanTags(): String {
    return this.replace("<span>", "").replace("</span>", "")
}

// 命书表格（非扩展写法）：tgdzList 为 null 或不足两项时返回 null
@JvmName("buildMingShuTableOf")
fun buildMingShuTable(
    tgdzList: List<List<CommonTgdzSingleItemBean>>?,
    typedValueList: List<List<String>?>? = null,
    zhuXingList: List<String>? = null,
    fuXingList: List<String>? = null
): MingShuAnalysisTableViewBean? {
    // Same result as the extension form, except that a null list is also accepted and returns
    // null.
    if (tgdzList == null || tgdzList.size < 2) return null
    return MingShuAnalysisTableViewBean(
        tgdzList[0].map { it.toTableGanZhiInfo() },
        tgdzList[1].map { it.toTableGanZhiInfo() },
        typedValueList, zhuXingList, fuXingList
    )
}

private fun CommonTgdzSingleItemBean.toTableGanZhiInfo() =
    MingShuAnalysisTableViewSingleGanZhiInfo(ganZhi, color, value?.map { it.value })

// 将文本包装在<span></span>中（null 当空串）
@JvmName("wrapSpanOf")
fun wrapSpan(text: String?): String = (text ?: "").wrapSpan()

/**
 * 命书文本与表格工具：<span> 标记的包装、检测与去除，评分等级文字，干支表格数据构建
 */
object MingShuSpanUtil {

    fun wrapSpan(text: String?): String = (text ?: "").wrapSpan()

    fun containsSpan(text: String): Boolean = text.containsSpan()

    fun toPlainText(text: String): String = text.toPlainText()

    // Fully qualified so the call reaches the top-level function; the bare name would resolve to
    // this member and recurse.
    fun getScoreLevelText(level: Int): String = com.velviria.bazi.bazipan.util.getScoreLevelText(level)

    // 干支表格：前两项为天干行、地支行，typedValueList 为每柱下方的标签
    fun buildMingShuTable(
        tgdzList: List<List<CommonTgdzSingleItemBean>>?,
        typedValueList: List<List<String>?>? = null
    ): MingShuAnalysisTableViewBean? = com.velviria.bazi.bazipan.util.buildMingShuTable(tgdzList, typedValueList)

    // 干支表格，神煞作每柱下方的标签
    fun buildMingShuTableBean(
        tgDzList: List<List<CommonTgdzSingleItemBean>>?,
        shenShaList: List<List<String>?>? = null
    ): MingShuAnalysisTableViewBean? = buildMingShuTable(tgDzList, shenShaList)

    // 天干地支表格，五行等作每柱下方的标签
    fun buildTianGanDiZhiTable(
        tgdzList: List<List<CommonTgdzSingleItemBean>>?,
        typedValueList: List<List<String>?>? = null
    ): MingShuAnalysisTableViewBean? = buildMingShuTable(tgdzList, typedValueList)
}
