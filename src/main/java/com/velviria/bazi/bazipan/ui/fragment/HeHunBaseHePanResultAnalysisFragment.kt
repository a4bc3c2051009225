/*
 * Holds the compatibility analysis bean shared by the result tabs, and switches the pay overlay on
 * payment state. setAnalysisDataBean stores the bean and rebuilds content only once the fragment
 * is added. onDataRefresh re-applies any stored bean, so a bean set earlier is still rendered.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.View
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.HeHunAnalysisDataBean
import com.velviria.bazi.bazipan.databinding.FragmentHepanAnalysisPageDetailBinding
import resource.ResourceHelper

open class HeHunBaseHePanResultAnalysisFragment : CommonBaseAnalysisFragment() {
    /**
     * Stays null until setAnalysisDataBean is called. Subclasses read it through
     * getAnalysisDataBean.
     */
    private var analysisDataBean: HeHunAnalysisDataBean? = null


    override fun getHeaderTitle(): String {
        return ResourceHelper.getString(R.string.hehun_result_bottom_pay_tip)
    }


    /**
     * Shows the pay view with the unlock text and hides the VIP image while payment is required.
     */
    override fun onDataRefresh() {
        if (isPayRequired()) {
            viewBinding.payView.visibility = View.VISIBLE
            viewBinding.vipImage.visibility = View.GONE
            viewBinding.unlockText.visibility = View.VISIBLE
        } else {
            viewBinding.payView.visibility = View.GONE
        }

        if (analysisDataBean != null) {
            // Re-applying the bean triggers clearContentViews, so rows rebuild with the current
            // payment state.
            setAnalysisDataBean(analysisDataBean!!)
        }

    }

    protected fun getAnalysisDataBean(): HeHunAnalysisDataBean? {
        return analysisDataBean
    }

    /**
     * 设置 数据
     */
    fun setAnalysisDataBean(heHunAnalysisDataBean: HeHunAnalysisDataBean) {
        this.analysisDataBean = heHunAnalysisDataBean
        // If the fragment is not yet added, the bean is only stored, and onDataRefresh renders it
        // later.
        if (isAdded) {
            clearContentViews()
        }
    }

}
