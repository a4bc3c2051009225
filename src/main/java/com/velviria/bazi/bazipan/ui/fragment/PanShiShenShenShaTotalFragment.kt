/*
 * Hosts a two-page pager of shishen and shensha analyses, both built from
 * PanShenShaAnalysisFragment. configure styles the tabs and addPages supplies the pages.
 * onViewCreated then jumps to the page named by the "tab" argument. loadArchive has the view model
 * load analysis data for the archive passed in arguments. Tab selections are reported to
 * EventTracker, and every tab's text view is re-laid out.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.velviria.base.R.color
import com.velviria.base.R.drawable
import com.velviria.bazi.bazipan.R.layout
import com.velviria.bazi.bazipan.R.string
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.viewmodel.PanGanZhiRelationViewModel

import resource.ResourceHelper

import oms.mmc.fastpager.base.BaseFastPagerFragment

import pager.TabItem
import priverio.PriveRioConfig
import tabs.TabDrawableFactory
import analytics.EventTracker

class PanShiShenShenShaTotalFragment : BaseFastPagerFragment() {

    /**
     * Scoped to the hosting activity, so other fragments there that request this view model share
     * the instance.
     */
    private val viewModel by activityViewModels<PanGanZhiRelationViewModel>()

    /**
     * "shensha" maps to 1, while "shishen", any other string or a missing argument maps to 0. Only
     * a nonzero index moves the pager, so page 0 is left as the pager starts.
     */
    private fun selectInitialTab() {
        val tab = arguments?.getString("tab")
        val index = when (tab) {
            "shensha" -> 1
            "shishen" -> 0
            else -> 0
        }
        if (index > 0) {
            getViewPager()?.setCurrentItem(index)
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        selectInitialTab()
    }

    override fun configure(config: PriveRioConfig) {
        super.configure(config)
        config.apply {
            setLayoutRes(layout.fragment_ganzhi_relation_total)
            setSelectedBackgroundRes(drawable.base_white_corner_5)
            setUnselectedBackgroundRes(drawable.base_transparent_bg)
            // With no indicator and equal text sizes, a selected tab differs only by background
            // drawable and text colour.
            setIndicatorHeight(0)
            setSelectedTextColor(ResourceHelper.getColor(color.black))
            setUnselectedTextColor(ResourceHelper.getColor(color.base_text_color_333))
            setUnselectedTextSize(ResourceHelper.getSp(15f))
            setSelectedTextSize(ResourceHelper.getSp(15f))
            setDrawableFactory(object : TabDrawableFactory {
                override fun onTabSelected(position: Int) {
                    // Position 0 reports the shishen entry event; every other position reports the
                    // shensha one.
                    val ansName = when (position) {
                        0 -> "V106_vellavex_shishen_jiexi_enter|进入十神解析页面"
                        else -> "V106_vellavex_shensha_jiexi_enter|进入神煞解析页面"
                    }
                    EventTracker.launch(ansName)
                    // On each selection every tab, not just the selected one, is centred and
                    // stretched to MATCH_PARENT. A null tab layout gives 0 and skips the loop. A
                    // custom view that is not a TextView with MarginLayoutParams makes the casts
                    // throw.
                    val count = getTabLayout()?.tabCount ?: 0
                    var i = 0
                    while (i < count) {
                        getTabLayout()?.getTabAt(i)?.let {
                            val customView = it.customView as TextView?
                            customView?.let { textView ->
                                val layoutParams =
                                    textView.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.let { param ->
                                    textView.gravity = Gravity.CENTER
                                    param.width = ViewGroup.LayoutParams.MATCH_PARENT
                                    textView.layoutParams = param
                                }
                            }
                        }
                        i++
                    }


                }
            })
        }
    }

    override fun addPages(adapterPages: MutableList<TabItem>) {
        // The first page gets no arguments and is the shishen tab; the second gets
        // isShiShen=false.
        adapterPages.add(
            TabItem(
                PanShenShaAnalysisFragment(),
                ResourceHelper.getString(string.pan_shensha_total_shishen),
                1L
            )
        )
        val bundle = Bundle()
        bundle.putBoolean("isShiShen", false)
        val shenShaAnalysisFragment = PanShenShaAnalysisFragment()
        shenShaAnalysisFragment.arguments = bundle
        adapterPages.add(
            TabItem(
                shenShaAnalysisFragment,
                ResourceHelper.getString(string.pan_shensha_total_shensha),
                2L
            )
        )
    }


    override fun loadArchive() {
        super.loadArchive()
        // Returns without loading when no archive is in the arguments; any other stored type fails
        // the cast.
        val archive = arguments?.getSerializable("archive") as BaZiArchive? ?: return
        viewModel.getShenShaAnalysisData(archive)
    }
}
