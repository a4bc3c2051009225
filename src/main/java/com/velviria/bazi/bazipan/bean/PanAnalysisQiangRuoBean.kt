/*
 * Carries the four pillar strings, a content bean, two scores, a tag and a list of single beans as
 * one Serializable value. scoreTip turns zengQiangScore into one of five string resources through
 * ResourceHelper.
 */
package com.velviria.bazi.bazipan.bean

import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import java.io.Serializable

data class PanAnalysisQiangRuoBean(
    val year: String,
    val month: String,
    val day: String,
    val hour: String,
    val content: QiangRuoBaZiContentBean,
    val zengQiangScore: Int,
    val xiaoHaoScore: Int,
    val qiangRuoTag: Int,
    val shengKe: List<QiangRuoSingleShengKeBean>
) : Serializable {
    /**
     * A getter with no backing field, so the label is looked up again on every read and always
     * matches the current score.
     */
    val scoreTip: String
        get() = when {
            // The bands are 0 or below, 1 to 49, exactly 50, 51 to 99, and 100 or above in else.
            // For example, 73 gives the pianqiang string and -5 gives jiruo.
            zengQiangScore <= 0 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wangshuai_jiruo)              //极弱
            1 <= zengQiangScore && zengQiangScore < 50 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wangshuai_pianruo)     //偏弱
            zengQiangScore == 50 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wangshuai_junheng)         //均衡
            51 <= zengQiangScore && zengQiangScore <= 99 -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wangshuai_pianqiang)    //偏强
            else -> ResourceHelper.getString(R.string.pan_info_analysis_dialog_wangshuai_jiqiang)                                    //极强
        }
}
