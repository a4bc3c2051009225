/*
 * Drives a record-entry screen whose layout follows the app's active status: when active it shows
 * the tools header and a list of recommended blocks, otherwise a menu row and, once, a two-step
 * highlight guide. It listens to AppStatusManager while its view exists, and the status callbacks
 * re-run refreshHeaderStyle; onVipInactive may defer the guide through pendingGuide until
 * onSupportVisible. Saving builds a record from the input view and hands it to ArchiveManager; on
 * success it resets the form and opens the chart screen. setupGoods binds a paged block list, and
 * openRecommend remembers the availability it used so onResume rebuilds only on a change. When
 * hosted by ArchiveInputActivity, the back icon shows and the menu, goods and guide are skipped.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.os.Bundle
import android.view.View

import com.velviria.base.status.AppStatusListener
import com.velviria.base.status.AppStatusManager
import com.velviria.base.util.HighLightChain
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.databinding.FragmentArchiveInputBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.ui.activity.ArchiveInputActivity
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.util.BaZiPanStorage

import resource.ResourceHelper

import app.ad.AdApi
import app.login.LoginManager

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.util.BCPageUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.lib_highlight.HighLightView
import oms.mmc.repository.dto.model.AdBlockModel

import vellavex.bazi.service.ServiceManager

import analytics.EventTracker

class ArchiveInputFragment : BaseBaZiPanFragment<FragmentArchiveInputBinding>(), AppStatusListener {

    /**
     * Ad blocks whose flag equals this value are dropped in setupGoods when the home service
     * reports itself unavailable.
     */
    private val goodsFlag = "home_goods"

    /**
     * Set when onVipInactive wants the guide while the fragment is hidden; onSupportVisible clears
     * it before showing, so one deferred request yields one attempt.
     */
    private var pendingGuide = false

    /**
     * Availability value last applied by setupGoods; it starts true, matching the fallback used
     * when no home service exists.
     */
    private var openRecommend: Boolean = true

    override fun inflateBinding(): FragmentArchiveInputBinding {
        return FragmentArchiveInputBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removeListener in onDestroyView, so status callbacks only arrive while the
        // binding exists.
        AppStatusManager.getLazyInstance().addListener(this)
        // Only the standalone activity gets a back icon; in any other host the icon is hidden.
        if (_mActivity is ArchiveInputActivity) {
            viewBinding.topBar.setBackIconVisibility(View.VISIBLE)
        } else {
            viewBinding.topBar.setBackIconVisibility(View.GONE)
        }
    }

    override fun initView() {
        viewBinding.saveText.setOnClickListener { onSaveClick(it) }
        viewBinding.archiveMenuIcon.setOnClickListener { onHistoryClick(it) }
        viewBinding.settingMenuIcon.setOnClickListener { onSettingClick(it) }
        viewBinding.hePanMenuIcon.setOnClickListener { onMatchClick(it) }
        viewBinding.quickVellaVexMenuIcon.setOnClickListener { onQuickLookupClick(it) }
        viewBinding.contrastMenuIcon.setOnClickListener { onCompareClick(it) }
        // Applies the current status once at setup; later changes arrive through onVipActive and
        // onVipInactive.
        refreshHeaderStyle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppStatusManager.getLazyInstance().removeListener(this)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // setupGoods itself returns early in the standalone activity or while the status is
        // inactive.
        setupGoods()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (pendingGuide) {
            pendingGuide = false
            showGuide()
        }
    }

    override fun onResume() {
        super.onResume()

        // A missing home service counts as available. Example: setupGoods stored true and the
        // service now reports false, so the values differ and setupGoods rebuilds the list without
        // the "home_goods" blocks.
        val canOpen = ServiceManager.getLazyInstance().getHomeService()?.isAvailable() ?: true
        if (canOpen != openRecommend) {
            setupGoods()
        }
    }

    override fun onVipActive() {
        refreshHeaderStyle()
    }

    override fun onVipInactive() {
        refreshHeaderStyle()
        // The guide is offered only if the storage flag says it was never shown; it is shown now
        // if visible, otherwise deferred.
        if (!BaZiPanStorage.getLazyInstance().isShow107NewFunctionTip) {
            if (isSupportVisible()) {
                showGuide()
            } else {
                pendingGuide = true
            }
        }
    }

    private fun refreshHeaderStyle() {
        val isVip = AppStatusManager.getLazyInstance().isActive
        if (isVip) {
            viewBinding.topBar.setTitle(R.string.archive_input_page_title_tools)
            viewBinding.saveText.setText(ResourceHelper.getString(R.string.archive_input_save_tools))
            viewBinding.topBannerImage.setImageResource(R.drawable.bazi_archive_input_top_bg_tools)
            viewBinding.vellaVexMenuLayout.visibility = View.GONE
            viewBinding.goodsLayout.visibility = View.VISIBLE
        } else {
            viewBinding.topBar.setTitle(R.string.archive_input_page_title)
            viewBinding.saveText.setText(ResourceHelper.getString(R.string.archive_input_save))
            viewBinding.topBannerImage.setImageResource(R.drawable.bazi_archive_input_top_bg)
            viewBinding.vellaVexMenuLayout.visibility = View.VISIBLE
            viewBinding.goodsLayout.visibility = View.GONE
        }

        // Runs after either branch, so the standalone activity hides the menu row whatever the
        // status.
        if (_mActivity is ArchiveInputActivity) {
            viewBinding.vellaVexMenuLayout.visibility = View.GONE
        }
    }

    private fun onSaveClick(view: View) {
        saveArchive()
    }

    private fun onHistoryClick(view: View) {
        EventTracker.track("V106_bazi_lisi_click|点击历史排盘")
        // The safe call skips the hand-off when no home service is registered.
        ServiceManager.getLazyInstance().getHomeService()?.openModule(_mActivity, 1)
    }

    private fun onSettingClick(view: View) {
        EventTracker.track("V106_bazi_paipang_setting_click|八字tab_排盘设置")
        ActivityManager.goVellaVexTotalSetting(this)
    }

    private fun onMatchClick(view: View) {
        EventTracker.track("V106_bazi_hepang_click|八字tab_合盘")
        ActivityManager.goPanInputSingle(_mActivity)
    }

    private fun onQuickLookupClick(view: View) {
        EventTracker.track("V106_bazi_sucha_click|八字tab_八字速查")
        ActivityManager.goQuickVellaVexStart(_mActivity)
    }

    private fun onCompareClick(view: View) {
        EventTracker.track("V106_bazi_duibi_click|八字tab_档案对比")
        ActivityManager.goArchiveContrast(_mActivity)
    }

    private fun saveArchive() {
        // A null record stops the save before the loading indicator appears.
        val recordModel = viewBinding.userInfoInputView.buildRecordModel() ?: return
        showLoading()
        // The callback gets a success flag; loading is dismissed either way, and on failure the
        // form keeps its input.
        ArchiveManager.getInstance().addRecord(recordModel) {
            dismissLoading()
            if (it) {
                viewBinding.userInfoInputView.reset()
                ServiceManager.getLazyInstance().getHomeService()?.openModule(_mActivity, 1)
                // The chart opens on the "mingpan" tab when the pan setting asks to go there
                // directly, otherwise on "base".
                val tabValue: String = if (PanSettingManager.getLazyInstance().isGoXiPanDirectly()) "mingpan" else "base"
                // Opens whatever ArchiveManager reports as current after addRecord has run.
                ActivityManager.goMingPan(_mActivity, ArchiveManager.getInstance().getCurrentArchive(), "vellavex", tabValue)
            }
        }
    }

    private fun setupGoods() {
        if (_mActivity is ArchiveInputActivity) {
            return
        }

        // Goods load only while active, the same condition under which refreshHeaderStyle shows
        // goodsLayout.
        if (!AppStatusManager.getLazyInstance().isActive) {
            return
        }

        // A fresh adapter is built on each call and replaces the previous one on the RecyclerView.
        val adapter = RAdapter()
        val bcPageConfig = BCPageConfig()
        bcPageConfig.setPageId("487")
        // The lambda reads the access token each time the provider is asked, not once here.
        bcPageConfig.setTokenProvider { LoginManager.getInstance().getAccessToken() }
        bcPageConfig.setCommonParams(BCPageUtil.getCommonParams(activity, channel = BCPageConfig.CHANNEL))
        BCPageCommonHelper.bindPage(_mActivity, adapter, bcPageConfig)
        viewBinding.goodsRecyclerView.adapter = adapter


        // Snapshot taken before the fetch; the filter in the callback uses this value, and
        // openRecommend records it for onResume.
        val canOpen = ServiceManager.getLazyInstance().getHomeService()?.isAvailable() ?: true

        openRecommend = canOpen

        // A null ad model or null data leaves the new adapter empty.
        AdApi.fetchAd(BCPageConfig.AD_SOURCE, "487",
            LoginManager.getInstance().getAccessToken()) { adModel ->
            adModel?.let {
                val data = it.data
                if (data != null) {
                    val newDatas = mutableListOf<AdBlockModel>()
                    // 推荐位关闭时，不展示商品推荐块
                    data.forEach {
                        // Keeps a block unless it is the goods block while unavailable. Example:
                        // flags ["home_goods", "banner"] with canOpen false keep only "banner";
                        // with canOpen true both stay.
                        if (!(it.flag == goodsFlag && !canOpen)) {
                            newDatas.add(it)
                        }
                    }
                    adapter.swapData(newDatas)
                }
            }
        }
    }

    private fun showGuide() {
        if (_mActivity is ArchiveInputActivity) {
            return
        }
        // Rechecked here because a deferred request through pendingGuide can arrive after the
        // guide was already shown.
        if (BaZiPanStorage.getLazyInstance().isShow107NewFunctionTip) {
            return
        }
        // The highlights run 200 ms later on the scroll view's queue rather than at once.
        viewBinding.scrollContent.postDelayed({ showGuideHighlights() }, 200L)
    }

    private fun showGuideHighlights() {
        // Scrolls the content down 100 dp before the targets are attached; the completion lambda
        // below scrolls back to the top.
        viewBinding.scrollContent.scrollTo(0, ResourceHelper.dp(100))
        val view1 = HighLightView(_mActivity)
        view1.setTargetView(viewBinding.quickVellaVexMenuIcon)
            .setTipView(layoutInflater.inflate(R.layout.view_guide_quick_vellavex, null, false))
            .setLocationType(HighLightView.LOCATIONTYPE.TOP)
            .setOffset(ResourceHelper.dp(-8))

        val view2 = HighLightView(_mActivity)
        view2.setTargetView(viewBinding.contrastMenuIcon)
            .setTipView(layoutInflater.inflate(R.layout.view_guide_archive_contrast, null, false))
            .setLocationType(HighLightView.LOCATIONTYPE.TOP)
            .setOffset(ResourceHelper.dp(-8))

        // The quick-lookup highlight is added before the compare highlight, and the lambda passed
        // to showNext restores the scroll position.
        HighLightChain().add(view1).add(view2).showNext {
            viewBinding.scrollContent.scrollTo(0, 0)
        }
        // Marked as shown as soon as the chain is started, so neither showGuide nor onVipInactive
        // offers it again.
        BaZiPanStorage.getLazyInstance().isShow107NewFunctionTip = true
    }

}
