/*
 * Builds the character tab from xingGeFenXi.dec, one section per entry, each with a payment tip
 * formatted with its title. Only the first entry's flag is forced on; the rest follow
 * isPayRequired(). All sections go to addContentSection under one heading.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import resource.ResourceHelper

/**
 * <pre>
 *     desc  : 形格分析板块
 * </pre>
 */
class HeHunAnalysisXingGeFragment : HeHunBaseHePanResultAnalysisFragment() {

    override fun clearContentViews() {
        super.clearContentViews()
        val willPayContent = !isPayRequired()

        // 文案排版
        getAnalysisDataBean()?.run {
            // A null bean or xingGeFenXi returns here, and addContentSection is not called.
            val data = xingGeFenXi ?: return@run
            val sectionList: MutableList<BaZiAnalysisCommonDataBean> = mutableListOf()
            data.dec.forEachIndexed { index, it ->
                // 第一项始终展示
                val willPayContentItem = willPayContent || index == 0
                sectionList.add(
                    BaZiAnalysisCommonDataBean(
                        title = it.title,
                        content = it.dec.joinLines(),
                        willPayContent = willPayContentItem,
                        paymentInstruction = ResourceHelper.formatString(R.string.hehun_xingge_pay_tip, it.title)
                    )
                )
            }
            addContentSection(ResourceHelper.getString(R.string.hehun_pay_tip_xingge), sectionList)
        }
    }
}
