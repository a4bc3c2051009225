/*
 * Builds the compatibility index section: a score row comes first, followed by one row per
 * analysis entry. The first analysis entry is always viewable. Later entries are viewable only
 * when no payment is required, and locked entries carry a pay prompt.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.View
import android.widget.TextView
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import com.velviria.bazi.bazipan.bean.HeHunJiXiongBean
import resource.ResourceHelper

class HeHunAnalysisZhiShuFragment : HeHunBaseHePanResultAnalysisFragment() {


    /**
     * Inflates the score layout without attaching it to a parent, and writes the bean's score into
     * its text view.
     */
    private fun createScoreView(bean: HeHunJiXiongBean): View {
        val view = layoutInflater.inflate(R.layout.view_hehun_analysis_jixiong_fenshu, null, false)
        val textView = view.findViewById<TextView>(R.id.JiXiongScoreTvScoreValue)
        textView.text = bean.score.toString()

        return view
    }

    override fun clearContentViews() {
        super.clearContentViews()

        val analysisDataBean = getAnalysisDataBean()
        if (analysisDataBean != null) {
            val jiXiongBean = analysisDataBean.jiXiongBean
            if (jiXiongBean != null) {
                // The capacity is one slot per analysis entry plus one for the leading score row.
                val xingYunTitleBeanList = ArrayList<BaZiAnalysisCommonDataBean>(jiXiongBean.fenxiList.size + 1)

                // The score row has an empty title and passes a View as its content. Its flag is
                // fixed at true, so it does not depend on payment state.
                xingYunTitleBeanList.add(
                    BaZiAnalysisCommonDataBean(
                        "", content = createScoreView(jiXiongBean)
                        , isNeedPay = true
                    )
                )

                jiXiongBean.fenxiList.forEachIndexed { index, titleDec ->
                    val isFree = index == 0
                    val isCanSee = if (isFree) {
                        true
                    } else {
                        !isPayRequired()
                    }
                    // Viewable rows get an empty prompt. For example, with three entries and
                    // payment required, rows 1 and 2 are flagged false and carry the pay tip.
                    val tipsPremise = if (isCanSee) "" else ResourceHelper.getString(
                        R.string.hehun_peidui_zhishu_pay_tip
                    )
                    xingYunTitleBeanList.add(
                        BaZiAnalysisCommonDataBean(
                            title = titleDec.title, content = titleDec.dec.joinLines(), isNeedPay = isCanSee, tipsPremise = tipsPremise
                        )
                    )
                }
                addContentSection(ResourceHelper.getString(R.string.hehun_pay_tip_zhishu), xingYunTitleBeanList)
            }
        }
    }
}
