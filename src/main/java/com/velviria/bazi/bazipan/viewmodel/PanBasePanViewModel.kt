/*
 * Turns the chart base-info response into display rows for the base chart page. getBasePanData
 * requests the data for an archive and caches it in baseInfo. getBaseInfoLineDataList builds its
 * rows only from that cache, so it returns an empty list until a request has delivered non-null
 * data. Each row pairs a resource-string title with a value, and most values first go through
 * StringMaskUtil.applyMask with the archive's celebrity flag. The click handlers read
 * naYinCallback and valueClickCallback only when a click happens, so those properties can be set
 * before or after the rows are built.
 */
package com.velviria.bazi.bazipan.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.VellaVexBaseInfoSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoBean
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.util.StringMaskUtil
import com.velviria.bazi.bazipan.util.toAnnotatedText
import com.velviria.bazi.bazipan.util.toSpanAnnotatedString
import resource.ResourceHelper
import environment.AppEnvironment
import oms.mmc.fast.vm.BaseViewModel

/**
 * 基础排盘页面业务层
 */
class PanBasePanViewModel : BaseViewModel() {

    /**
     * 设置 纳音 点击回调
     */
    var naYinCallback: ((String) -> Unit)? = null

    /**
     * 设置 数值 点击回调
     */
    var valueClickCallback: ((String) -> Unit)? = null

    /**
     * 基础排盘信息（接口返回的数据）
     */
    var baseInfo: VellaVexDataBaseInfoBean? = null

    /**
     * 接口请求 获取 排盘页 基础信息
     *
     * @param archive  八字档案
     * @param callback 回调
     */
    fun getBasePanData(
        archive: BaZiArchive,
        callback: (VellaVexDataBaseInfoBean?) -> Unit
    ) {
        // The archive's name, birthday string, gender string and region id are the request key;
        // PanGanZhiRelationViewModel sends the same four fields for its requests.
        BaZiSuanFaRepository.requestProfessionalPanBaseInfo(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId
        ) { data ->
            baseInfo = data
            // baseInfo is assigned before the callback runs, so a callback that calls
            // getBaseInfoLineDataList already sees the new data. A null response also overwrites
            // any earlier baseInfo, and later row lists then come back empty.
            callback.invoke(data)
        }
    }

    /**
     * 排盘页面 （基础排盘 中的 排盘页面）
     * 获取【八字基础信息】展示用的数据列表，用于动态控制显示、列表数据刷新恢复
     *
     * @return 排盘页面的单行数据集合
     */
    fun getBaseInfoLineDataList(archive: BaZiArchive): List<VellaVexBaseInfoSingleLineData> {
        // Read once per call; the same flag is passed to every applyMask call and also decides
        // whether the 纳音 click handler responds.
        val isCelebrityPersonArchive = archive.isCelebrityPersonArchive
        val lineDataList: MutableList<VellaVexBaseInfoSingleLineData> = ArrayList()
        // When no response has been cached, this block is skipped and an empty list is returned.
        baseInfo?.let { baseInfo ->

            // 点击后取出全角括号内的纳音内容，回调给外部展示解析
            val clickShowNaYinAnalysisDialogCallback: (String) -> Unit =
                { content ->
                    // 非名人档案 才可以响应点击事件
                    if (!isCelebrityPersonArchive) {
                        // Example: for "AB（CD）", leftIndex is 2 and rightIndex is 5, so the
                        // substring from 3 to 5 is "CD". Only the first opening and first closing
                        // full-width parenthesis are looked at.
                        val leftIndex = content.indexOf("（")
                        // Rejects content with no opening parenthesis (indexOf gives -1) and
                        // content that starts with one (index 0), so some text must come before
                        // the parenthesis.
                        if (leftIndex > 0) {
                            val rightIndex = content.indexOf("）")
                            // Rejects a missing closing parenthesis (-1), a closing one placed
                            // before the opening one, and empty parentheses "（）", where rightIndex
                            // equals leftIndex + 1.
                            if (rightIndex > leftIndex + 1) {
                                val naYin = content.subSequence(
                                    leftIndex + 1,
                                    rightIndex
                                ).toString()
                                // The property is read at click time, so a callback set after the
                                // rows were built is still used; if it is null, the click does
                                // nothing.
                                naYinCallback?.invoke(naYin)
                            }
                        }
                    }
                }

            // 姓名数据（姓名 阴历 公历 节气 星座 星宿 胎元 空亡 命宫 胎息 身宫 命卦）
            val nameLineData = VellaVexBaseInfoSingleLineData(
                ResourceHelper.getString(R.string.base_pan_pan_title_name),
                buildAnnotatedString {
                    // 姓名
                    append(baseInfo.name)

                    // （阴阳 乾坤），红色显示
                    withStyle(
                        style = SpanStyle(
                            color = Color(
                                AppEnvironment.getInstance().provideContext().resources.getColor(
                                    R.color.bazi_color_red
                                )
                            )
                        )
                    ) {
                        // yinYang and qianKun are joined with a space inside full-width
                        // parentheses, and the whole group is drawn red after the name. Neither
                        // the name nor this part goes through applyMask.
                        val showDetail = "（" + baseInfo.yinYang + " " + baseInfo.qianKun + "）"
                        append(showDetail)
                    }
                },
                null,
                null,
                ResourceHelper.getString(R.string.base_pan_pan_title_gender),  // 性别
                baseInfo.gender,
                false,
                false
            )
            // This row fills the fifth and sixth slots with a second title and value, as the name
            // row does with gender. shengXiao is not passed through applyMask, while the lunar
            // text is.
            val lunarBirthdayLineData = VellaVexBaseInfoSingleLineData(
                ResourceHelper.getString(R.string.base_pan_pan_title_lunar),
                // 阴历
                StringMaskUtil.applyMask(baseInfo.lunarText, isCelebrityPersonArchive),
                null,
                null,
                ResourceHelper.getString(R.string.base_pan_pan_title_shengxiao),
                baseInfo.shengXiao, false, false
            )
            val solarBirthdayLineData: VellaVexBaseInfoSingleLineData = VellaVexBaseInfoSingleLineData(
                ResourceHelper.getString(R.string.base_pan_pan_title_solar),
                // 公历
                StringMaskUtil.applyMask(baseInfo.solarText, isCelebrityPersonArchive),
                null,
                null,
                null,
                null,
                false,
                false
            )
            val trueSolarTimeLineData = VellaVexBaseInfoSingleLineData(
                ResourceHelper.getString(R.string.base_pan_pan_title_sun_time),
                StringMaskUtil.applyMask(baseInfo.sunTime, isCelebrityPersonArchive),
                null,
                null,
                null,
                null,
                false,
                false
            )
            val renYuanSiLingFenYe = VellaVexBaseInfoSingleLineData(
                ResourceHelper.getString(R.string.base_pan_pan_title_renyuansiling),
                StringMaskUtil.applyMask(baseInfo.renYuanSiLingFenYe, isCelebrityPersonArchive),
                null,
                null,
                null,
                null,
                false,
                false
            )
            // Unlike the plain rows, the masked 节气 description is converted with toAnnotatedText
            // before it goes into the row.
            val jieQiDesc =
                toAnnotatedText(
                    StringMaskUtil.applyMask(baseInfo.jieQiDesc, isCelebrityPersonArchive)
                )
            val jieQiLineData = VellaVexBaseInfoSingleLineData(
                ResourceHelper.getString(R.string.base_pan_pan_title_jieqi),
                jieQiDesc,
                null,
                null,
                null,
                null,
                false,
                false
            )
            // The previous and next 节气 are joined with one space and masked as a single string, so
            // applyMask sees the combined text rather than each part.
            val preNextJieQiTemplate = baseInfo.preJieQi + " " + baseInfo.nextJieQi
            val preNextJieQiContent =
                StringMaskUtil.applyMask(preNextJieQiTemplate, isCelebrityPersonArchive).toSpanAnnotatedString(
                    com.velviria.base.R.color.base_text_color_666,
                    false
                )
            // The title is empty, and the content is styled with base_text_color_666 through
            // toSpanAnnotatedString.
            val preNextJieQiLineData = VellaVexBaseInfoSingleLineData(
                "",
                preNextJieQiContent,
                null,
                null,
                null,
                null,
                false,
                false
            )
            val starSignLineData = VellaVexBaseInfoSingleLineData(
                ResourceHelper.getString(R.string.base_pan_pan_title_xingzuo),
                StringMaskUtil.applyMask(baseInfo.xingZuo, isCelebrityPersonArchive),
                null,
                null,
                null,
                null,
                false,
                false
            )
            val starConstellationLineData: VellaVexBaseInfoSingleLineData =
                VellaVexBaseInfoSingleLineData(
                    ResourceHelper.getString(R.string.base_pan_pan_title_xingxiu),
                    StringMaskUtil.applyMask(baseInfo.xingXiu, isCelebrityPersonArchive),
                    null,
                    null,
                    null,
                    null,
                    false,
                    false
                )
            // The lambda reads valueClickCallback when it is invoked, not when the row is built,
            // so later assignments to the property take effect. Of the nine fixed rows, this is
            // the only one given a click handler.
            starConstellationLineData.valueClickCallback = { valueClickCallback?.invoke(it) }


            // 正常字号显示（单行单内容）
            val bangumiSenior = listOf(
                nameLineData,
                lunarBirthdayLineData,
                solarBirthdayLineData,
                trueSolarTimeLineData,
                renYuanSiLingFenYe,
                jieQiLineData,
                preNextJieQiLineData,
                starSignLineData,
                starConstellationLineData
            ).toMutableList()

            // The nine fixed rows above keep their order, and the six remaining items follow in
            // the order 胎元, 空亡, 命宫, 胎息, 身宫, 命卦. With a large font scale each item gets its own row
            // (six rows); otherwise the items are paired into three rows, for example 胎元 with 空亡.
            if (FontScaleUtil.isLargeFontScale()) {
                // 胎元、空亡，命宫、胎息，身宫、命卦

                // 胎元
                val taiYuanLineData: VellaVexBaseInfoSingleLineData = VellaVexBaseInfoSingleLineData(
                    ResourceHelper.getString(R.string.base_pan_pan_title_taiyuan),
                    StringMaskUtil.applyMask(baseInfo.taiYuan, isCelebrityPersonArchive),
                    null,
                    null,
                    null,
                    null,
                    true,
                    false
                )
                // In this branch, 胎元, 命宫, 胎息 and 身宫 get the 纳音 handler, while 空亡 and 命卦 get none.
                taiYuanLineData.valueClickCallback = clickShowNaYinAnalysisDialogCallback
                bangumiSenior.add(taiYuanLineData)

                //  空亡
                val kongWangLineData: VellaVexBaseInfoSingleLineData = VellaVexBaseInfoSingleLineData(
                    ResourceHelper.getString(R.string.base_pan_pan_title_kongwang),
                    StringMaskUtil.applyMask(baseInfo.kongWang, isCelebrityPersonArchive),
                    null,
                    null,
                    null,
                    null,
                    true,
                    false
                )
                bangumiSenior.add(kongWangLineData)

                // 命宫
                val mingGongLineData: VellaVexBaseInfoSingleLineData =
                    VellaVexBaseInfoSingleLineData(
                        ResourceHelper.getString(R.string.base_pan_pan_title_minggong),
                        StringMaskUtil.applyMask(baseInfo.mingGong, isCelebrityPersonArchive),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false
                    )
                mingGongLineData.valueClickCallback = clickShowNaYinAnalysisDialogCallback
                bangumiSenior.add(mingGongLineData)

                // 胎息
                val taiXiLineData: VellaVexBaseInfoSingleLineData =
                    VellaVexBaseInfoSingleLineData(
                        ResourceHelper.getString(R.string.base_pan_pan_title_taixi),
                        StringMaskUtil.applyMask(baseInfo.taiXi, isCelebrityPersonArchive),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false
                    )
                taiXiLineData.valueClickCallback = clickShowNaYinAnalysisDialogCallback
                bangumiSenior.add(taiXiLineData)

                // 身宫
                val shenGongLineData: VellaVexBaseInfoSingleLineData =
                    VellaVexBaseInfoSingleLineData(
                        ResourceHelper.getString(R.string.base_pan_pan_title_shengong),
                        StringMaskUtil.applyMask(baseInfo.shenGong, isCelebrityPersonArchive),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false
                    )
                shenGongLineData.valueClickCallback = clickShowNaYinAnalysisDialogCallback
                bangumiSenior.add(shenGongLineData)

                // 命卦
                val mingGuaLineData: VellaVexBaseInfoSingleLineData = VellaVexBaseInfoSingleLineData(
                    ResourceHelper.getString(R.string.base_pan_pan_title_minggua),
                    StringMaskUtil.applyMask(baseInfo.mingGua, isCelebrityPersonArchive),
                    null,
                    null,
                    null,
                    null,
                    false,
                    false
                )
                // 命卦 is the only one of these six rows built with the seventh argument false and
                // with no click handler.
                bangumiSenior.add(mingGuaLineData)
            } else {
                // 正常字号显示（单行显示 多内容）
                // 胎元、空亡，命宫、胎息，身宫、命卦

                // 胎元、空亡
                val taiYuanLineData: VellaVexBaseInfoSingleLineData = VellaVexBaseInfoSingleLineData(
                    ResourceHelper.getString(R.string.base_pan_pan_title_taiyuan),
                    StringMaskUtil.applyMask(baseInfo.taiYuan, isCelebrityPersonArchive),
                    ResourceHelper.getString(R.string.base_pan_pan_title_kongwang),
                    StringMaskUtil.applyMask(baseInfo.kongWang, isCelebrityPersonArchive),
                    null,
                    null,
                    true,
                    true
                )
                // Only valueClickCallback is set, so in this paired row the 空亡 value (the second
                // slot) has no click handler.
                taiYuanLineData.valueClickCallback = clickShowNaYinAnalysisDialogCallback
                bangumiSenior.add(taiYuanLineData)

                // 命宫、胎息
                val mingGongLineData: VellaVexBaseInfoSingleLineData = VellaVexBaseInfoSingleLineData(
                    ResourceHelper.getString(R.string.base_pan_pan_title_minggong),
                    StringMaskUtil.applyMask(baseInfo.mingGong, isCelebrityPersonArchive),
                    ResourceHelper.getString(R.string.base_pan_pan_title_taixi),
                    StringMaskUtil.applyMask(baseInfo.taiXi, isCelebrityPersonArchive),
                    null,
                    null,
                    true,
                    true
                )
                mingGongLineData.valueClickCallback = clickShowNaYinAnalysisDialogCallback
                // Both values in this row, 命宫 and 胎息, are routed to the 纳音 handler, which matches
                // the large-font branch where each has its own clickable row.
                mingGongLineData.otherValueClickCallback = clickShowNaYinAnalysisDialogCallback
                bangumiSenior.add(mingGongLineData)

                // 身宫、命卦
                val gongMingGuaLineData: VellaVexBaseInfoSingleLineData =
                    VellaVexBaseInfoSingleLineData(
                        ResourceHelper.getString(R.string.base_pan_pan_title_shengong),
                        StringMaskUtil.applyMask(baseInfo.shenGong, isCelebrityPersonArchive),
                        ResourceHelper.getString(R.string.base_pan_pan_title_minggua),
                        StringMaskUtil.applyMask(baseInfo.mingGua, isCelebrityPersonArchive),
                        null,
                        null,
                        true,
                        false
                    )
                // Only the 身宫 value is clickable, and this is the one paired row whose eighth
                // argument is false, while the other two pass true.
                gongMingGuaLineData.valueClickCallback = clickShowNaYinAnalysisDialogCallback
                bangumiSenior.add(gongMingGuaLineData)
            }
            // lineDataList is a new list on every call, and it holds row objects built fresh from
            // the current baseInfo.
            lineDataList.addAll(bangumiSenior)
        }
        return lineDataList
    }
}
