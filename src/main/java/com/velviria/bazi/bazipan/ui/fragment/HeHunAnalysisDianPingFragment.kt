/*
 * Builds the review tab's sections from baziDianPing.dec, one per entry. Each section carries the
 * entry's joined text, a payment tip formatted with its title, and a score text taken from its
 * first line.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import resource.ResourceHelper

class HeHunAnalysisDianPingFragment : HeHunBaseHePanResultAnalysisFragment() {

    override fun clearContentViews() {
        super.clearContentViews()
        val willPayContent = !isPayRequired()

        // 文案排版
        getAnalysisDataBean()?.run {
            // Null data exits here, so addContentSection is not called.
            val dianPingData = baziDianPing ?: return@run
            val sectionList: MutableList<BaZiAnalysisCommonDataBean> = mutableListOf()
            dianPingData.dec.forEach {
                sectionList.add(
                    BaZiAnalysisCommonDataBean(
                        title = it.title,
                        content = it.dec.joinLines(),
                        willPayContent = willPayContent,
                        paymentInstruction = ResourceHelper.formatString(R.string.hehun_dianping_pay_tip, it.title),
                        scoreText = if (it.dec.isNotEmpty()) {
                            it.dec[0]
                        } else {
                            ""
                        }
                    )
                )
            }
            addContentSection(ResourceHelper.getString(R.string.hehun_pay_tip_dianping), sectionList)
        }
    }
}
