/*
 * Turns every entry of caiFuFenXi.dec into one section for the wealth tab, each with a payment tip
 * formatted with that entry's title, and hands the list to addContentSection under a single
 * heading.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import resource.ResourceHelper

/**
 * <pre>
 *     desc  : 财富分析板块
 * </pre>
 */
class HeHunAnalysisCaiFuFragment : HeHunBaseHePanResultAnalysisFragment() {

    override fun clearContentViews() {
        super.clearContentViews()
        val willPayContent = !isPayRequired()

        // 文案排版
        getAnalysisDataBean()?.run {
            // A null bean or caiFuFenXi skips addContentSection entirely; an empty dec list still
            // calls it, with an empty list.
            val caiFuData = caiFuFenXi ?: return@run
            val sectionList: MutableList<BaZiAnalysisCommonDataBean> = mutableListOf()
            caiFuData.dec.forEach {
                sectionList.add(
                    BaZiAnalysisCommonDataBean(
                        title = it.title,
                        content = it.dec.joinLines(),
                        willPayContent = willPayContent,
                        paymentInstruction = ResourceHelper.formatString(R.string.hehun_caifu_pay_tip, it.title)
                    )
                )
            }
            addContentSection(ResourceHelper.getString(R.string.hehun_pay_tip_caifu), sectionList)
        }
    }
}
