/*
 * Hosts a four-tab pager of ganzhi relation pages and fills their shared view model from fragment
 * arguments. initPagerConfig styles the tabs and addTabItems fixes the page order. initData parses
 * the passed strings and archive into PanGanZhiRelationViewModel, and initView then moves the
 * pager to the tab named by the "tab" argument. The indices in selectTabFromArguments depend on
 * the order in addTabItems, so the two must change together.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.velviria.base.R
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R as BaZiR
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.viewmodel.PanGanZhiRelationViewModel
import priverio.PriveRioConfig
import oms.mmc.fastpager.base.BaseFastPagerFragment
import pager.TabItem
import resource.ResourceHelper

class GanZhiRelationTotalFragment : BaseFastPagerFragment() {
    /**
     * 复用PanGanZhiRelationViewModel
     */
    private val viewModel: PanGanZhiRelationViewModel by activityViewModels()

    override fun initView(view: View) {
        super.initView(view)
        // Runs after super.initView; if getViewPager() returns null, no tab is selected.
        selectTabFromArguments()
    }

    override fun initPagerConfig(config: PriveRioConfig) {
        super.initPagerConfig(config)
        val fontScaleUtil = FontScaleUtil
        val textSize: Float
        // With a large font scale the base size is divided by fontScale before toPx: a fontScale
        // of 1.5 passes 10f instead of 15f.
        if (fontScaleUtil.isLargeFontScale()) {
            textSize = ResourceHelper.toPx(15f / fontScaleUtil.fontScale)
        } else {
            textSize = ResourceHelper.toPx(15f)
        }

        config.setLayoutRes(BaZiR.layout.fragment_ganzhi_relation_total)
        config.setSelectedBackgroundRes(R.drawable.base_white_corner_5)
        config.setUnselectedBackgroundRes(R.drawable.base_transparent_bg)
        config.setIndicatorHeight(0)
        config.setSelectedTextColor(ResourceHelper.getColor(R.color.black))
        config.setUnselectedTextColor(ResourceHelper.getColor(R.color.base_text_color_333))
        // Selected and unselected sizes are equal, so switching tabs changes only color and
        // background, not text size.
        config.setUnselectedTextSize(textSize)
        config.setSelectedTextSize(textSize)

        // 让每个 tab 的自定义文字视图撑满宽度并居中
        config.setDrawableFactory {
            // Falls back to 0 when the tab layout is null, so the loop is skipped.
            val tabCount = getTabLayout()?.tabCount ?: 0
            for (i in 0 until tabCount) {
                val tabAt = getTabLayout()?.getTabAt(i)
                (tabAt?.customView as TextView?)?.apply {
                    val layoutParams = layoutParams
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = Gravity.CENTER
                    // The params are changed in place and then handed back through
                    // setLayoutParams, so the view requests a new layout with them.
                    setLayoutParams(marginLayoutParams)
                }
            }
        }
    }

    override fun addTabItems(list: MutableList<TabItem>) {
        // The order of adds sets pager indices 0 to 3, which selectTabFromArguments maps names
        // onto: ganzhi 0, liutong 1, gongwei 2, liuqin 3. Each item also gets a distinct id from
        // 1L to 4L.
        list.add(
            TabItem(
                GanZhiRelationGuanXiFragment(),
                ResourceHelper.getString(BaZiR.string.pan_ganzhi_relation_ganzhi),
                1L
            )
        )
        list.add(
            TabItem(
                GanZhiRelationLiuTongFragment(),
                ResourceHelper.getString(BaZiR.string.pan_ganzhi_relation_liutong),
                2L
            )
        )
        list.add(
            TabItem(
                GanZhiRelationGongWeiFragment(),
                ResourceHelper.getString(BaZiR.string.pan_ganzhi_relation_gongwei),
                3L
            )
        )
        list.add(
            TabItem(
                GanZhiRelationLiuQinFragment(),
                ResourceHelper.getString(BaZiR.string.pan_ganzhi_relation_liuqin),
                4L
            )
        )
    }

    override fun initData() {
        super.initData()
        // If any of the three arguments is absent, the method returns before touching the view
        // model, so no partial load is started.
        val baZiArchive: BaZiArchive = arguments?.getSerializable("archive") as BaZiArchive? ?: return
        val siZhuTuShiStr: String = arguments?.getSerializable("siZhuTuShiStr") as String? ?: return
        val siZhuGanZhiStr: String = arguments?.getSerializable("siZhuGanZhiStr") as String? ?: return
        // Both strings are parsed first, then the two archive-based loads are requested, always in
        // this order.
        viewModel.parseTuShiInfos(siZhuTuShiStr)
        viewModel.parseGanZhiRelations(siZhuGanZhiStr)
        viewModel.getGanRelationData(baZiArchive)
        viewModel.getSiZhuShiShenData(baZiArchive)
    }

    private fun selectTabFromArguments() {
        // A missing or unknown name falls back to 0, the first tab.
        val targetIndex: Int = when (arguments?.getString("tab")) {
            "gongwei" -> 2
            "liuqin" -> 3
            "liutong" -> 1
            "ganzhi" -> 0
            else -> 0
        }
        // Index 0 is skipped because the pager is left on its current page; "gongwei" yields 2 and
        // moves it to the third tab.
        if (targetIndex > 0) {
            getViewPager()?.setCurrentItem(targetIndex)
        }
    }
}
