/*
 * Builds the fortune section of the compatibility analysis from the stored analysis bean. Each
 * entry in yunShiInfo.dec becomes one titled row, and the whole list is handed to
 * addContentSection under one heading.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import resource.ResourceHelper

class HeHunAnalysisYunShiFragment : HeHunBaseHePanResultAnalysisFragment() {

    override fun clearContentViews() {
        super.clearContentViews()

        // True when no payment is required, so every row can be shown.
        val isCanSee = !isPayRequired()
        val analysisDataBean = getAnalysisDataBean()
        if (analysisDataBean != null) {
            val yunShiInfo = analysisDataBean.yunShiInfo
            if (yunShiInfo != null) {
                val xingYunTitleBeanList = ArrayList<BaZiAnalysisCommonDataBean>()
                val xingYunInfo = yunShiInfo.dec
                // Each entry's lines are joined into one content string, and its title is inserted
                // into a pay prompt for that row.
                xingYunInfo.forEachIndexed { index, titleDec ->

                    // 第一条始终可见
                    val isNeedPay = isCanSee || index == 0
                    xingYunTitleBeanList.add(
                        BaZiAnalysisCommonDataBean(
                            title = titleDec.title, content = titleDec.dec.joinLines(), isNeedPay = isNeedPay, tipsPremise = ResourceHelper.formatString(
                                R.string.hehun_fortune_pay_tip1,
                                titleDec.title
                            )
                        )
                    )
                }
                // The section heading is formatted from a string resource with a fixed argument.
                val title = ResourceHelper.formatString(
                    R.string.hehun_pay_tip_yunshi, "2024"
                )
                addContentSection(title, xingYunTitleBeanList)
            }
        }
    }
}
