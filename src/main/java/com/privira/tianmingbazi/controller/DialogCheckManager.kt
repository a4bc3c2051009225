/*
 * Loads the home-screen dialog list through SelteTorManager and shows it, reporting a tracking
 * event for each dialog's show, click and close. showIndexDialog builds a SelteTorConfig whose
 * listener calls reportTrack and, on click, passes the dialog's content to FunctionJumpController.
 * When the fetch returns, its callback stores the builder and then calls startCheck. createBuilder
 * copies that stored builder's dialogs into a fresh builder, so it yields an empty builder until a
 * fetch has completed. One shared instance is created lazily in the companion.
 */
package com.privira.tianmingbazi.controller

import androidx.fragment.app.FragmentActivity
import seltetor.SelteTorConfig
import callback.BCDataListenerAdapter
import com.velviria.base.bean.JumpContentBean
import com.velviria.base.util.AppCheckUtil
import app.login.LoginManager
import oms.mmc.bcdialog.manager.SelteTorManager
import oms.mmc.fastdialog.check.BaseDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCData
import analytics.EventTracker

class DialogCheckManager : BaseDialogManager() {

    /**
     * Stays null until the fetch callback in showIndexDialog assigns it. Each later fetch replaces
     * it.
     */
    private var builder: BaseMultiDialogManager.Builder? = null

    // 0 = show, 1 = click, 2 = close
    private fun reportTrack(trackPoint: String?, i: Int) {
        // A null track point sends no event.
        trackPoint ?: return
        val endTrack: String
        val desTrack: String
        // Any code other than 0, 1 or 2 returns without sending an event.
        when (i) {
            0 -> {
                endTrack = "_show"
                desTrack = "展示"
            }
            1 -> {
                endTrack = "_click"
                desTrack = "点击"
            }
            2 -> {
                endTrack = "_close"
                desTrack = "关闭"
            }
            else -> return
        }
        var fullTrack = trackPoint
        // A point of the form "a|b" with code 1 becomes "a_click|b点击". A point with no "|" is sent
        // unchanged with no suffix. So is a point with two or more "|", because splitting "a|b|c"
        // gives three parts.
        if (trackPoint.contains("|")) {
            val list = trackPoint.split("|")
            if (list.size == 2) {
                fullTrack = "${list[0]}${endTrack}|${list[1]}${desTrack}"
            }
        }
        EventTracker.onEvent(fullTrack)
    }

    override fun createBuilder(activity: FragmentActivity?): BaseMultiDialogManager.Builder {
        val newBuilder = BaseMultiDialogManager.Builder()
        // When no fetch has completed yet, the new builder gets no dialogs.
        builder?.getDialogList()?.forEach {
            newBuilder.addDialog(it)
        }
        return newBuilder
    }

    /**
     *
     * description：首页弹窗
     */
    fun showIndexDialog(activity: FragmentActivity?) {
        // When AppCheckUtil disallows it, nothing is fetched and no dialog is shown.
        if (!AppCheckUtil.isAllowed()) return
        val config = SelteTorConfig()
        config.message = "wzbz_home"
        // 用户标识
        config.titleProvider = { LoginManager.getInstance().getAccessToken() }
        config.theme = object : BCDataListenerAdapter() {
            override fun onUpdate(data: BCData) {
                reportTrack(data.getTrackPoint(), 0)
            }

            override fun onRemove(data: BCData) {
                reportTrack(data.getTrackPoint(), 2)
            }

            override fun onAdd(data: BCData) {
                reportTrack(data.getTrackPoint(), 1)
                // The jump only happens when an activity was passed. Click tracking is reported
                // either way.
                activity?.let {
                    val cesuanAdBean = JumpContentBean(data.getContentType(), data.getContent(), data.getTitle())
                    FunctionJumpController.instance
                        .openJumpContent(activity, cesuanAdBean)
                }
            }
        }

        // The builder is stored before startCheck is called, so createBuilder sees the fetched
        // dialogs from that call on.
        SelteTorManager.getDialogCheckList(activity, config, {
            builder = it
            startCheck(activity)
        })
    }

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so only one instance is ever created, even
         * across threads.
         */
        private val lazyInstance: Lazy<DialogCheckManager> = lazy {
            DialogCheckManager()
        }

        val instance: DialogCheckManager by lazyInstance
        fun getLazyInstance() = instance
    }
}
