/*
 * Hosts the archive screen as a pager whose first tab is the user's archive list, with swiping
 * disabled and the top bar's back icon hidden. A manage button toggles batch editing: the managing
 * flag and button text switch together and the first tab's ArchiveListFragment enters or leaves
 * edit mode. The fragment registers with AppStatusManager once its view is created and unregisters
 * in onDestroy; in between, the inactive callback appends a celebrity tab when one tab exists and
 * the active callback removes it when two exist. Selecting the second tab hides the manage button.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.velviria.base.status.AppStatusManager
import com.velviria.base.status.AppStatusListener
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.ui.fragment.ArchiveListFragment
import com.velviria.bazi.bazipan.ui.fragment.CelebrityListFragment
import com.wanzong.bazi.gm.R

import resource.ResourceHelper
import viewutils.ViewClickHelper

import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastpager.base.BaseFastPagerFragment

import analytics.EventTracker

import pager.TabItem
import priverio.PriveRioConfig
import tabs.TabDrawableFactory

/**
 * 档案Fragment
 */
class HomeArchivePagerFragment : BaseFastPagerFragment(), AppStatusListener {
    /**
     * 批量管理
     */
    private var managing = false
    // 管理按钮
    private var manageTextView: TextView? = null

    override fun initView(view: View) {
        super.initView(view)

        // Tabs then change only through the tab bar, not by swiping the pager.
        getPriveRioView()?.vViewPager?.isUserInputEnabled = false
        val topBarView = getPriveRioView()?.findViewById<TopBarView>(R.id.vTopBarView)
        topBarView?.setBackIconVisibility(View.GONE)
        manageTextView = view.findViewById(R.id.ArchivePagerTvManager)
        manageTextView?.apply {
            // The same button both enters and leaves batch management, chosen by the current
            // managing flag.
            ViewClickHelper.setOnClick(this){
                EventTracker.onEvent("V106_dangan_guanli_click|档案页点击批量管理")
                if(managing) exitManageMode()
                else enterManageMode()
            }
        }
    }

    override fun setupPagerConfig(config: PriveRioConfig) {
        super.setupPagerConfig(config)
        val utils = FontScaleUtil.instance
        // With a large font scale the base 16 is divided by fontScale / 1.5; for fontScale 2.0
        // that is 16 / 1.333, about 12. Selected and unselected tabs share the resulting pixel
        // size.
        var textSize = 16F
        if (utils.isLargeFontScale()) {
            textSize /= utils.fontScale / 1.5F
        }
        val textSizePx = ResourceHelper.toPx(textSize)
        config.apply {
            layoutRes = R.layout.fragment_home_archive
            unselectedTextColor = ResourceHelper.getColor(R.color.white)
            unselectedTextSize = textSizePx
            selectedTextColor = ResourceHelper.getColor(R.color.base_theme_yellow)
            selectedTextSize = textSizePx
            indicatorColor = ResourceHelper.getColor(R.color.base_theme_color)
            drawableFactory = object : TabDrawableFactory {
                override fun onTabSelected(position: Int) {
                    // Position 1 is the celebrity tab when present; the manage button only drives
                    // the first tab's list, so it is hidden there and shown for any other
                    // position.
                    if (position == 1) {
                        EventTracker.onEvent("V506_files_mingren_top_click|点击_名人档案tab")
                        manageTextView?.visibility = View.GONE
                    } else {
                        manageTextView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun setupTabs(list: MutableList<TabItem>) {
        val bundle = Bundle()
        bundle.putBoolean("isHideTopBar", true)
        // Only the user archive tab is added here, with isHideTopBar set to true; the celebrity
        // tab is added later by onVipInactive.
        val fragment = ArchiveListFragment().apply { arguments = bundle }
        list.add(TabItem(fragment, ResourceHelper.getString(R.string.archive_type_user_title), 1))
    }

    /**
     * 重置管理状态
     */
    fun resetManageState() {
        // Unlike exitManageMode, this resets only the flag and button text and leaves the list's
        // own edit state as it is.
        managing = false
        manageTextView?.text = ResourceHelper.getString(R.string.archive_list_manager)
    }

    private fun exitManageMode() {
        managing = false
        manageTextView?.text = ResourceHelper.getString(R.string.archive_list_manager)
        // Always targets the first tab; if the tab list is null or that fragment is not an
        // ArchiveListFragment, only the flag and text change.
        val fragment = getTabList()?.get(0)?.getFragment()
        if (fragment is ArchiveListFragment) {
            fragment.exitEditMode()
        }
    }

    private fun enterManageMode() {
        managing = true
        manageTextView?.text = ResourceHelper.getString(R.string.archive_list_menu_done)
        val fragment = getTabList()?.get(0)?.getFragment()
        if (fragment is ArchiveListFragment) {
            fragment.enterEditMode()
        }
    }

    override fun onVipInactive() {
        val size = getPriveRioView()?.items?.size ?: 0
        // The tab is added only when exactly one exists, so repeated callbacks add no duplicates;
        // notifyItemInserted(1) reports the new second position to the adapter.
        if (size == 1) {
            val celebrityFragment = CelebrityListFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("isNeedTopBar", false)
                arguments = bundle
            }
            val tabItem = TabItem(
                celebrityFragment,
                ResourceHelper.getString(R.string.archive_type_celebrity_title),
                2
            )
            getPriveRioView()?.items?.add(tabItem)
            getPriveRioView()?.adapter?.notifyItemInserted(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addListener call in onViewCreated, so status callbacks stop once the
        // fragment is destroyed.
        AppStatusManager.getInstance().removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppStatusManager.getInstance().addListener(this)
    }

    override fun onVipActive() {
        val size = getPriveRioView()?.items?.size ?: 0
        // Mirrors onVipInactive: the second tab is removed only when exactly two exist, and the
        // adapter is told that position 1 went away.
        if (size == 2) {
            getPriveRioView()?.items?.removeAt(1)
            getPriveRioView()?.adapter?.notifyItemRemoved(1)
        }
    }
}
