/*
 * Base fragment for analysis pages. The content container is cleared when the view is created, and
 * the unlock header shows getHeaderTitle. onDataRefresh runs on every resume and after a VIP
 * unlock so subclasses can rebuild their content. Subclasses add sections through
 * addContentSection, and tapping the pay view logs an event before starting goPayVip.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import analytics.EventTracker
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import com.velviria.bazi.bazipan.databinding.FragmentHepanAnalysisPageDetailBinding
import com.velviria.bazi.bazipan.view.BaZiAnalysisResultSingleContentView
import viewext.click
import extensions.dp

open class CommonBaseAnalysisFragment : PanNeedPayFragment<FragmentHepanAnalysisPageDetailBinding>() {

    override fun createBinding() = FragmentHepanAnalysisPageDetailBinding.inflate(layoutInflater)

    open fun isPayRequired() = false

    open fun getHeaderTitle() = ""

    /**
     * Open so subclasses can change what is cleared; the default removes every child of
     * contentLayout.
     */
    open fun clearContentViews() {
        viewBinding.contentLayout.removeAllViews()
    }

    override fun initView() {
        viewBinding.unlockText.text = getHeaderTitle()
        viewBinding.payView.click {
            onBottomPayClick()
            goPayVip()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from the pay flow.
        onDataRefresh()
    }

    /**
     * 清空原来的视图
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearContentViews()
    }

    /**
     * Empty by default. addContentSection only appends, so an override that re-adds sections on
     * each call stacks duplicates unless it clears the container first.
     */
    protected open fun onDataRefresh() {

    }

    private fun onBottomPayClick() {
        EventTracker.launch(
            if (this is HeHunBaseHePanResultAnalysisFragment) "" else ""
        )
    }

    override fun onVipUnlocked() {
        super.onVipUnlocked()
        onDataRefresh()
    }

    /**
     * 添加子段落到视图
     * @param title 标题
     * @param subTitleAndContent <副标题+内容> 集合
     */
    protected fun addContentSection(title: String, subTitleAndContent:List<BaZiAnalysisCommonDataBean>) {
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Each section gets a 15 dp bottom gap, so stacked sections stay spaced apart.
        params.bottomMargin = 15.dp()

        val singleContentView = BaZiAnalysisResultSingleContentView(_mActivity).apply {
            setAnalysisContent(title, subTitleAndContent)
        }
        viewBinding.contentLayout.addView(singleContentView, params)
    }

}
