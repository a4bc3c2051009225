/*
 * Builds the two sections of the buhe remedy tab from the parent's analysis bean, one from
 * fangAnData and one from zhuYiData, each with its own payment tip, and passes both to
 * addContentSection under one heading.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import resource.ResourceHelper

class HeHunAnalysisBuHeHuaJieFragment : HeHunBaseHePanResultAnalysisFragment() {

    override fun clearContentViews() {
        super.clearContentViews()
        // The flag is the inverse of isPayRequired(): both sections get true when no payment is
        // required and false otherwise.
        val willPayContent = !isPayRequired()

        // 文案排版
        getAnalysisDataBean()?.run {
            // If the bean or wanJiuFangAn is null, run exits here and addContentSection is never
            // called.
            val buheItem = wanJiuFangAn ?: return@run
            val sectionList: MutableList<BaZiAnalysisCommonDataBean> = mutableListOf()
            // Each dec list is merged into one content string with joinLines.
            sectionList.add(
                BaZiAnalysisCommonDataBean(
                    title = buheItem.fangAnData.title,
                    content = buheItem.fangAnData.dec.joinLines(),
                    willPayContent = willPayContent,
                    paymentInstruction = ResourceHelper.getString(R.string.hehun_buhe_pay_tip1)
                )
            )
            sectionList.add(
                BaZiAnalysisCommonDataBean(
                    title = buheItem.zhuYiData.title,
                    content = buheItem.zhuYiData.dec.joinLines(),
                    willPayContent = willPayContent,
                    paymentInstruction = ResourceHelper.getString(R.string.hehun_buhe_pay_tip2)
                )
            )
            addContentSection(ResourceHelper.getString(R.string.hehun_pay_tip_buhe), sectionList)
        }
    }
}
