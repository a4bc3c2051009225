/*
 * Fills the wangfuqi tab in one of two shapes, depending on isPayRequired(). With no payment
 * required, every entry of wangFuQiFenXi.dec becomes a section. Otherwise only the first entry
 * appears, with its flag forced true, followed by two fixed sections that have resource titles,
 * empty content and payment tips. Unlike the sibling tabs, addContentSection runs even when the
 * bean is missing, with whatever the list holds.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import resource.ResourceHelper

/**
 * <pre>
 *     desc  : 夫妻分析板块
 * </pre>
 */
class HeHunAnalysisWangFuQiFragment : HeHunBaseHePanResultAnalysisFragment() {

    override fun clearContentViews() {
        super.clearContentViews()
        val willPayContent = !isPayRequired()

        // 文案排版
        val sectionList: MutableList<BaZiAnalysisCommonDataBean> = mutableListOf()
        if (willPayContent) {
            getAnalysisDataBean()?.run {
                val caiFuData = wangFuQiFenXi ?: return@run
                // No paymentInstruction is set because this branch runs only when willPayContent
                // is true.
                caiFuData.dec.forEach {
                    sectionList.add(
                        BaZiAnalysisCommonDataBean(
                            title = it.title,
                            content = it.dec.joinLines(),
                            willPayContent = willPayContent
                        )
                    )
                }

            }
        } else {
            getAnalysisDataBean()?.run {
                val caiFuData = wangFuQiFenXi ?: return@run
                val firstItem = caiFuData.dec.firstOrNull()
                // With an empty dec nothing is added, the two fixed sections included, so they
                // never appear without a first entry.
                if (firstItem != null) {
                    sectionList.add(
                        BaZiAnalysisCommonDataBean(
                            title = firstItem.title,
                            content = firstItem.dec.joinLines(),
                            willPayContent = true
                        )
                    )
                    // Both fixed sections have empty content and a false flag; only their titles
                    // and payment tips carry text.
                    sectionList.add(
                        BaZiAnalysisCommonDataBean(
                            title = ResourceHelper.getString(R.string.hehun_wangfuqi_pay_title_1),
                            content = "",
                            willPayContent = false,
                            paymentInstruction = ResourceHelper.getString(R.string.hehun_wangfuqi_pay_tip_1)
                        )
                    )
                    sectionList.add(
                        BaZiAnalysisCommonDataBean(
                            title = ResourceHelper.getString(R.string.hehun_wangfuqi_pay_title_2),
                            content = "",
                            willPayContent = false,
                            paymentInstruction = ResourceHelper.getString(R.string.hehun_wangfuqi_pay_tip_2)
                        )
                    )
                }
            }
        }

        addContentSection(ResourceHelper.getString(R.string.hehun_pay_tip_wangfuqi), sectionList)
    }
}
