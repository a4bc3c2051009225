/*
 * Builds a tabbed fortune page on the fast-pager base. initConfig supplies the layout and the tab
 * text and indicator styling. addTabItems always adds the today tab, and adds the month and year
 * tabs only when AppCheckUtil.isAccountMatched() returns false. Once the view exists, the page may
 * jump to the tab named by the "tab" argument. On first load it fills the header from an
 * activity-scoped view model, and on every resume it reloads the month and year children that are
 * added.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import com.velviria.base.util.AppCheckUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.view.UserInfoTopView
import com.velviria.bazi.bazipan.viewmodel.FortuneTotalPageViewModel
import resource.ResourceHelper
import priverio.PriveRioConfig
import oms.mmc.fastpager.base.BaseFastPagerFragment
import pager.TabItem
import com.velviria.base.R as BaseR

/**
 * 运势页面
 */
class FortuneTotalFragment : BaseFastPagerFragment() {
    /**
     * Scoped to the host activity, so archiveData set by other screens of that activity is read
     * here.
     */
    private val pageViewModel by activityViewModels<FortuneTotalPageViewModel>()
    private var userInfoView: UserInfoTopView? = null
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        userInfoView = view.findViewById(R.id.vUserInfoView)
        userInfoView?.applyWhiteTextColor()
        selectTabFromArguments()
    }

    override fun initConfig(config: PriveRioConfig) {
        super.initConfig(config)
        config.setLayoutRes(R.layout.fragment_fortune_total)
        config.setUnselectedTextColor(ResourceHelper.getColor(BaseR.color.white))
        config.setUnselectedTextSize(ResourceHelper.getSp(15f))
        config.setSelectedTextColor(ResourceHelper.getColor(BaseR.color.base_theme_yellow))
        config.setSelectedTextSize(ResourceHelper.getSp(17f))
        config.setIndicatorFullWidth(false)
        config.setIndicatorColor(ResourceHelper.getColor(BaseR.color.base_theme_yellow))
    }

    override fun addTabItems(list: MutableList<TabItem>) {
        val arrayTitle = arrayOf(
            ResourceHelper.getString(R.string.bazi_yunshi_today_title),
            ResourceHelper.getString(R.string.bazi_yunshi_month_title),
            ResourceHelper.getString(R.string.bazi_yunshi_year_title)
        )
        list.add(TabItem(FortuneDailyFortuneFragment(), arrayTitle[0], 0))
        // When this check is true, only the today tab exists, so tab indices 1 and 2 are absent
        // elsewhere in this class.
        if (!AppCheckUtil.isAccountMatched()) {
            list.add(TabItem(FortuneMonthFragment(), arrayTitle[1], 1))
            list.add(TabItem(FortuneYearFragment(), arrayTitle[2], 2))
        }
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        bindUserInfo()
    }

    /** 根据 [tab] 参数切换到对应 tab；默认停留在今日运势 */
    private fun selectTabFromArguments() {
        val targetItem = when (arguments?.getString("tab")) {
            "month" -> 1
            "year" -> 2
            else -> 0
        }
        val size = getTabItems()?.size ?: 0
        // Index 0 is already the default, so no call is needed for it. For example, "year" maps to
        // 2, but with only the today tab present the size is 1, so the jump is skipped instead of
        // using a missing index.
        if (targetItem == 0 || targetItem >= size) return
        // Passing false switches tabs without the scroll animation.
        getViewPager()?.setCurrentItem(targetItem, false)
    }

    /** 重新加载已添加的子 Fragment 的年运/月运数据 */
    fun refreshChildFragments() {
        // Only children that are currently added are reloaded, and the today tab is ignored.
        getTabItems()?.forEach { item ->
            when (val child = item.getFragment()) {
                is FortuneMonthFragment -> if (child.isAdded) child.refreshFortune()
                is FortuneYearFragment -> if (child.isAdded) child.reloadFortuneData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshChildFragments()
    }

    private fun bindUserInfo() {
        // If archiveData is null, the header is left unchanged.
        pageViewModel.archiveData?.let { userInfoView?.setUserInfo(it) }
    }
}
