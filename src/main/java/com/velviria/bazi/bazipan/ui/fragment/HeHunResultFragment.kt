/*
 * Shows a nine-tab marriage-compatibility result for the male and female archives passed in the
 * arguments. setupViewPager builds one child fragment per tab into tabItems and hands them to a
 * ViewPager2 adapter. It links the TabLayout through TabLayoutMediator and gives each tab a custom
 * text view whose colour and weight follow selection. loadAnalysisData asks HeHunViewModel for the
 * analysis and, on a non-null result, pushes the same bean into every fragment in tabItems. The
 * list must therefore already be filled when the callback runs, since an empty list means the
 * result reaches no tab.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.HeHunAnalysisDataBean
import com.velviria.bazi.bazipan.databinding.FragmentHepanAnalysisResultBinding
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.viewmodel.HeHunViewModel
import resource.ResourceHelper
import app.util.nullcheck.NullSafeInvokers
import oms.mmc.fastpager.adapter.FastPagerAdapter
import pager.TabItem
import analytics.EventTracker

/**
 * 合婚结果Fragment
 * 使用FastPagerAdapter支持9个Tab
 */
class HeHunResultFragment : BaseBaZiPanFragment<FragmentHepanAnalysisResultBinding>() {

    // lazy初始化viewModel
    private val viewModel: HeHunViewModel by viewModels()

    /**
     * Holds the tab pages in display order, so an index here matches both the adapter position and
     * the tabTitles index.
     */
    private val tabItems = ArrayList<TabItem>(9)


    override fun createBinding() = FragmentHepanAnalysisResultBinding.inflate(layoutInflater)

    override fun setupViews() {
        EventTracker.launch("")
        // 设置ViewPager
        setupViewPager()
    }

    override fun loadData() {
        super.loadData()
        loadAnalysisData()
    }


    /**
     * 加载分析数据
     */
    private fun loadAnalysisData() {
        // A missing argument yields null here, and with either side null the analysis request is
        // never sent.
        val maleInfo = (arguments?.getSerializable("maleInfo") as BaZiArchive?)
        val femaleInfo = (arguments?.getSerializable("femaleInfo") as BaZiArchive?)

        // 男女双方档案都存在时才请求
        NullSafeInvokers.invokeIfNonNull2(maleInfo, femaleInfo) { male: BaZiArchive, female: BaZiArchive ->
            showLoading()
            // Loading is dismissed for every callback, including a null bean; with null the tabs
            // keep whatever they showed before.
            viewModel.loadHeHunAnalysis(male, female) { heHunAnalysisDataBean: HeHunAnalysisDataBean? ->
                dismissLoading()
                heHunAnalysisDataBean?.let {
                    for (item in tabItems) {
                        val fragment: Fragment = item.fragment
                        // Every fragment added in setupViewPager must extend
                        // HeHunBaseHePanResultAnalysisFragment, otherwise this cast throws
                        // ClassCastException.
                        val baseBaZiPanChildHePanJieGuoFragment = fragment as HeHunBaseHePanResultAnalysisFragment
                        baseBaZiPanChildHePanJieGuoFragment.setAnalysisDataBean(heHunAnalysisDataBean)
                    }
                }
            }
        }
    }

    /**
     * 设置ViewPager和TabLayout
     * 使用FastPagerAdapter和TabLayoutMediator方式
     */
    private fun setupViewPager() {
        // 标签标题数组
        val tabTitles = arrayOf(
            ResourceHelper.getString(R.string.hehun_pay_tip_zhishu),
            ResourceHelper.getString(R.string.hehun_pay_tip_dianping),
            ResourceHelper.getString(R.string.hehun_pay_tip_xingge),
            ResourceHelper.getString(R.string.hehun_pay_tip_wangfuqi),
            ResourceHelper.getString(R.string.hehun_pay_tip_caifu),
            ResourceHelper.getString(R.string.hehun_pay_tip_shenghuo),
            ResourceHelper.getString(R.string.hehun_pay_tip_weiji),
            ResourceHelper.getString(R.string.hehun_pay_tip_buhe),
            ResourceHelper.getString(R.string.hehun_pay_tip_yunshi, "2024")
        )

        // 1. 使用可滚动模式
        viewBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        viewBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // With full width turned off, the selection indicator spans only the tab's content rather
        // than the whole tab cell.
        viewBinding.tabLayout.isTabIndicatorFullWidth = false


        // The Long values run 0 to 8, one per page, in the same order as the titles and positions.
        tabItems.add(TabItem(HeHunAnalysisZhiShuFragment(), tabTitles[0], 0L))
        tabItems.add(TabItem(HeHunAnalysisDianPingFragment(), tabTitles[1], 1L))
        tabItems.add(TabItem(HeHunAnalysisXingGeFragment(), tabTitles[2], 2L))
        tabItems.add(TabItem(HeHunAnalysisWangFuQiFragment(), tabTitles[3], 3L))
        tabItems.add(TabItem(HeHunAnalysisCaiFuFragment(), tabTitles[4], 4L))
        tabItems.add(TabItem(HeHunAnalysisHunHouShengHuoFragment(), tabTitles[5], 5L))
        tabItems.add(TabItem(HeHunAnalysisWeiJiFragment(), tabTitles[6], 6L))
        tabItems.add(TabItem(HeHunAnalysisBuHeHuaJieFragment(), tabTitles[7], 7L))
        tabItems.add(TabItem(HeHunAnalysisYunShiFragment(), tabTitles[8], 8L))

        val priveRioAdapter = FastPagerAdapter(_mActivity, tabItems)
        viewBinding.viewPager.adapter = priveRioAdapter
        // A limit equal to the page count (9) lays out and keeps pages away from the current one
        // instead of recycling them, so every child fragment can hold the analysis bean.
        viewBinding.viewPager.offscreenPageLimit = tabItems.size



        // 3. 使用TabLayoutMediator连接TabLayout和ViewPager2
        TabLayoutMediator(
            viewBinding.tabLayout, viewBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.attach()

        // 4. 为每个Tab设置自定义View
        val layoutInflater = LayoutInflater.from(_mActivity)
        // This runs after attach() because the mediator creates the tabs from the adapter, and
        // before that getTabAt would return null. Position 0 starts styled as selected because it
        // is the initial page.
        for (i in 0 until priveRioAdapter.itemCount) {

            val tabAt = viewBinding.tabLayout.getTabAt(i)
            if (tabAt != null) {
                val tv_tab = layoutInflater.inflate(R.layout.view_tab_item_in_hehun_result, null)
                val tvText = tv_tab.findViewById<TextView>(R.id.tab_text)
                tvText.text = tabTitles[i]
                tabAt.setCustomView(tv_tab)
                updateTabAppearance(tabAt, i == 0)
            }
        }

        // 添加监听器来更新Tab样式
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabAppearance(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabAppearance(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 重选，不需要特殊处理
            }
        })
    }

    /**
     * 配置标签项
     *
     * @param tab      标签
     * @param position 标签位置
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // 使用默认样式，不需要额外配置
    }

    /**
     * 更新Tab样式
     *
     * @param tab        Tab对象
     * @param isSelected 是否选中
     */
    private fun updateTabAppearance(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) return

        // A tab without a custom view is left unstyled; the custom views come from the loop in
        // setupViewPager.
        val customView = tab.getCustomView()
        if (customView != null) {
            val tvText = customView.findViewById<TextView>(R.id.tab_text)
            if (isSelected) {
                tvText.setTextColor(_mActivity.resources.getColor(R.color.bazi_theme_color))
                tvText.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                tvText.setTextColor(_mActivity.resources.getColor(R.color.bazi_text_color_333))
                tvText.setTypeface(Typeface.DEFAULT)
            }
            // Setting the selected state also lets any state-dependent drawable or colour in the
            // tab item layout react.
            tvText.setSelected(isSelected)
        }
    }
}
