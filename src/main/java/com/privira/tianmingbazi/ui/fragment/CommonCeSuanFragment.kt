/*
 * Builds a list page whose page id, caching, login token and ad click handling are assembled into
 * a BCPageConfig and handed to a CommonCeSuanViewModel. Subclasses steer it through getPageId and
 * isFilterEnabled. Loaded items flow from the view model's data listener through filterAdBlocks,
 * which may drop ad blocks depending on the app's active state, before the list view shows them.
 * Clicks go through handleAdClick, which sends a tracking event and passes the content type and
 * content to FunctionJumpController for navigation.
 */
package com.privira.tianmingbazi.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels

import com.velviria.base.bean.JumpContentBean
import com.velviria.base.ext.getBoolean
import com.velviria.base.status.AppStatusManager
import com.privira.tianmingbazi.controller.FunctionJumpController
import com.privira.tianmingbazi.ui.activity.CeSuanActivity
import com.privira.tianmingbazi.ui.activity.MoreCeSuanActivity
import com.privira.tianmingbazi.viewmodel.CommonCeSuanViewModel
import com.wanzong.bazi.gm.R

import oms.mmc.bcpage.base.BaseBCPageFragment
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.util.LogUtil

import analytics.EventTracker
import app.login.LoginManager
import ad.AdBlockListener
import ui.list.FastListConfig
import resource.ResourceHelper

/**
 * 测算页面的公共fragment
 */
open class CommonCeSuanFragment  : BaseBCPageFragment() {
    companion object Factory{
        /**
         * Stores the id under the "pageId" argument key, which setupBCPageConfig reads back only
         * when getPageId returns an empty string.
         */
        fun create(pageId: String): CommonCeSuanFragment =
            CommonCeSuanFragment().apply {
                val argument = Bundle()
                argument.putString("pageId",pageId)
                arguments = argument
            }
    }

    /**
     * 子类可返回固定的 pageId，为空时从 arguments 中读取
     */
    open fun getPageId() = ""

    /**
     * 是否按付费状态过滤广告块
     */
    open fun isFilterEnabled() = false
    override fun setupBCPageConfig(): BCPageConfig {
        val pageIdFromChild = getPageId()
        // A non-empty id from a subclass wins; otherwise the "pageId" argument is used, and a
        // missing argument yields an empty string.
        val pageId = if (TextUtils.isEmpty(pageIdFromChild)) arguments?.getString("pageId") ?: "" else pageIdFromChild
        return BCPageConfig().apply {

            setPageId(pageId)
            // Caching starts on and is switched off again in debug builds, so debug runs work
            // without the cache.
            setUseCache(true)
            if(LogUtil.isDebug){
                setUseCache(false)
            }

            // The lambda checks the login state when invoked, returning the access token only for
            // a valid login and an empty string otherwise.
            setTokenProvider { if (LoginManager.getInstance().isValidLogin()) LoginManager.getInstance().accessToken else "" }
            setOnAdClickListener(object :AdBlockListener{
                override fun onContentLoaded(block: AdBlockModel?, jumpType: Int, model: AdContentModel?) {
                    // A jumpType of -1 passes the block itself as the click model, so the block's
                    // own click settings and target apply; any other value uses the content model,
                    // which may be null and is then ignored by handleAdClick.
                    if (jumpType == -1) {
                        handleAdClick(model?.title, jumpType, block)
                    } else {
                        handleAdClick(model?.title, jumpType, model)
                    }
                }

            })
        }
    }


    override fun bindBCPageViewModel(): BaseBCPageViewModel {
        // setupBCPageConfig runs again here, so the view model receives a newly built config.
        return viewModels<CommonCeSuanViewModel>().value.also { it.setPageConfig(setupBCPageConfig()) }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Every loaded batch is filtered before display, while total passes through unchanged and
        // can exceed the shown count when blocks are dropped.
        getFastViewModel()?.setOnDataLoadedListener { list, total -> getFastListView()?.updateData(filterAdBlocks(list), total) }
    }

    override fun setupListConfig(config: FastListConfig) {
        super.setupListConfig(config)
        // The host activity decides the list tag; any other host gets no tag here and has autoLoad
        // enabled instead.
        if (activity is CeSuanActivity){
            config.tag = ResourceHelper.getString(R.string.mine_item_cesuan)
        }else if(activity is MoreCeSuanActivity){
            config.tag = ResourceHelper.getString(R.string.home_more_cesuan)
        }else{
            config.autoLoad = true
        }
    }

    private fun filterAdBlocks(list: List<Any>?): List<Any>? {

        // With filtering off or a null or empty list, the same list object is returned untouched.
        if(!isFilterEnabled() || null == list || list.isEmpty()) return list
        val result = mutableListOf<Any>()
        // The active state is read once per call, so every block in one list is judged against the
        // same value.
        val isPaid = AppStatusManager.getInstance().isActive
        list.forEach {
            if (it is AdBlockModel) {
                val ext = it.extend
                // A block without extend data is kept. Otherwise an active app drops blocks whose
                // extend has isNeedFilterWhenAppNotPaid true, and an inactive app drops those with
                // isNeedFilterWhenAppPaid true; items that are not AdBlockModel are always kept.
                val shouldFilter = if (null == ext || ext.isEmpty()) false else {
                    val isNeedFilterWhenAppNotPaid = ext.getBoolean("isNeedFilterWhenAppNotPaid", false)
                    val isNeedFilterWhenAppPaid = ext.getBoolean("isNeedFilterWhenAppPaid", false)
                    (isPaid && isNeedFilterWhenAppNotPaid) || (!isPaid && isNeedFilterWhenAppPaid)
                }
                if (!shouldFilter) result.add(it)
            } else {
                result.add(it)
            }
        }
        return result
    }

    private fun handleAdClick(title: String?, jumpType: Int, adClickModel: AdClickModel?) {

        // A null model or one with clicks disabled stops here, before any tracking event is sent.
        adClickModel ?: return
        if (!adClickModel.isEnableClick) return
        adClickModel.trackPoint?.let {
            // An empty tracking point sends no event.
            if (it.length > 0) {
                EventTracker.onEventWithValue("cesuan_ad_click", it)
            }
        }

        // Null content type or content become empty strings, while the title may stay null, before
        // the bean goes to the controller with the current activity.
        val contentType =  (adClickModel.contentType?:"")
        val content = (adClickModel.content?:"")
        val contentBean = JumpContentBean(contentType,content,title)
        val controller=FunctionJumpController.getLazyInstance()
        controller.openJumpContent(_mActivity, contentBean)
    }

}
