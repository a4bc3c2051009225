/*
 * Builds the crisis tab with one section per hunBianYuCe entry, each with a payment tip formatted
 * with its title. A final section from weiJiFenXi, with its own tip, follows, and all of them go
 * to addContentSection under one heading.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import resource.ResourceHelper

/**
 * <pre>
 *     desc  : 危机
 * </pre>
 */
class HeHunAnalysisWeiJiFragment : HeHunBaseHePanResultAnalysisFragment() {

    override fun clearContentViews() {
        super.clearContentViews()
        val willPayContent = !isPayRequired()

        // 文案排版
        getAnalysisDataBean()?.run {
            // The local shadows the bean's property of the same name. If either the bean or that
            // property is null, nothing is added.
            val weiJiBean = weiJiBean ?: return@run
            val sectionList: MutableList<BaZiAnalysisCommonDataBean> = mutableListOf()
            weiJiBean.hunBianYuCe.forEach {
                sectionList.add(
                    BaZiAnalysisCommonDataBean(
                        title = it.title,
                        content = it.dec.joinLines(),
                        willPayContent = willPayContent,
                        paymentInstruction = ResourceHelper.formatString(R.string.hehun_weiji_pay_tip, it.title)
                    )
                )
            }

            // weiJiFenXi
            val weiJiFenXi = weiJiBean.weiJiFenXi
            // The weiJiFenXi section always comes last, after the forecasts: three hunBianYuCe
            // entries give four sections in total.
            sectionList.add(
                BaZiAnalysisCommonDataBean(
                    title = weiJiFenXi.title,
                    content = weiJiFenXi.dec.joinLines(),
                    willPayContent = willPayContent,
                    paymentInstruction = ResourceHelper.getString(R.string.hehun_weiji_pay_tip2)
                )
            )
            addContentSection(ResourceHelper.getString(R.string.hehun_pay_tip_weiji), sectionList)
        }
    }
}
