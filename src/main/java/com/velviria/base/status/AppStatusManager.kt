/*
 * Singleton that keeps a locally stored paid flag and tells registered listeners whether VIP is
 * active. The flag is written and read through MmkvUtil. It changes through clearPaidState,
 * refreshDelayed, or a paid-order query started by refresh. Each change ends in updateStatus,
 * which notifies only when the computed status differs from the last one. isActive returns false
 * no matter what isPaid holds, so listeners reached by updateStatus get onVipInactive.
 */
package com.velviria.base.status

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.login.LoginManager
import com.drakeet.multitype.ItemViewDelegate
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.ResultModel
import com.velviria.base.util.MmkvUtil
import environment.AppEnvironment
import oms.mmc.util.ChannelUtilHelper as ChannelUtil

class AppStatusManager {

    companion object {
        /**
         * All three companion accessors return this one lazily created instance.
         */
        private val instanceLazy = lazy { AppStatusManager() }
        fun getInstance(): AppStatusManager = instanceLazy.value
        fun getLazyInstance(): AppStatusManager = instanceLazy.value
        @get:JvmName("instance")
        val instance: AppStatusManager get() = instanceLazy.value
    }

    private val listeners = ArrayList<AppStatusListener>()
    /**
     * Holds listeners found to be dead during the loop. They are removed after iterating, so the
     * loop does not change listeners while walking it.
     */
    private val removeList = ArrayList<Any>()

    /** 是否已购付费（本地） */
    private var isPaid = loadPaidFlag()

    /** 当前状态（未激活 / 激活） */
    private val STATUS_ACTIVE = 0
    private val STATUS_FREE = 1
    /**
     * Starts as -1, matching neither status, so the first updateStatus always notifies.
     */
    private var currentStatus = -1

    /** 对外：是否激活 VIP */
    val isActive: Boolean
        get() = false

    /** 未激活时为工具状态 */
    fun isToolsStatus(): Boolean = !isActive

    /**
     * 添加监听
     */
    fun addListener(appStatusListener: AppStatusListener?) {
        if (appStatusListener == null) return

        // Duplicates are found with equals, so the same listener is stored only once.
        if (!listeners.contains(appStatusListener)) {
            listeners.add(appStatusListener)
        }

        // Every add gets an immediate callback with the current state, even when the listener was
        // already registered.
        if (isActive) appStatusListener.onVipActive()
        else appStatusListener.onVipInactive()
    }

    /**
     * 外部可调用清空已购
     */
    fun clearPaidState() {
        isPaid = false
        savePaidFlag(false)
        updateStatus()
    }

    /**
     * 延迟后标记为已购并刷新
     */
    fun refreshDelayed() {
        // Runs on the main thread after 800 ms. It stores true, then recomputes and notifies.
        Handler(Looper.getMainLooper()).postDelayed({
            isPaid = true
            savePaidFlag(true)
            updateStatus()
        }, 800)
    }

    /**
     * 外部手动触发刷新
     * @param delay 是否延迟 1 秒后拉取
     * @param callback 接口请求完成后的回调
     */
    fun refresh(delay: Boolean = true, callback: (() -> Unit)? = null) {
        // When VipManager reports VIP, no order query is made, and listeners are only recomputed.
        if (VipManager.getInstance().isVip()) {
            updateStatus()
            return
        }
        val delayMs = if (delay) 1000L else 0L
        // The query starts on the main looper after 1000 ms, or as soon as possible when delay is
        // false.
        Handler(Looper.getMainLooper()).postDelayed({ fetchPaidStatus(callback) }, delayMs)
    }

    /**
     * 单个监听更新状态
     */
    private fun notifyListener(listener: AppStatusListener) {
        if (currentStatus == STATUS_ACTIVE) listener.onVipActive()
        else listener.onVipInactive()
    }

    /**
     * 更新所有监听状态
     */
    private fun updateStatus() {
        val newStatus = if (isActive) STATUS_ACTIVE else STATUS_FREE
        // An unchanged status returns here. No listener is called and no pruning takes place.
        if (newStatus == currentStatus) return
        currentStatus = newStatus

        for (item in listeners) {
            // Only Activity, Fragment, View and ItemViewDelegate listeners are reached here. Any other
            // implementation is neither notified nor pruned.
            when (item) {
                is Activity -> {
                    // Finishing or destroyed activities are queued for removal instead of being
                    // notified.
                    if (item.isFinishing || item.isDestroyed) removeList.add(item)
                    else notifyListener(item)
                }
                is Fragment -> {
                    if (item.isDetached || !item.isAdded) removeList.add(item)
                    else notifyListener(item)
                }
                is View -> {
                    if (!item.isAttachedToWindow) removeList.add(item)
                    else notifyListener(item)
                }
                is ItemViewDelegate<*, *> -> {
                    // Delegates are always notified and never pruned.
                    notifyListener(item)
                }
            }
        }

        for (r in removeList) listeners.remove(r)
        removeList.clear()
    }

    /**
     * 保存付费标记
     */
    private fun savePaidFlag(paid: Boolean) {
        MmkvUtil.putBoolean("key_local_is_paid_anything", paid)
    }

    /**
     * 读取付费标记
     */
    private fun loadPaidFlag(): Boolean =
        MmkvUtil.getBoolean("key_local_is_paid_anything", false)

    /**
     * 请求付费状态
     */
    private fun fetchPaidStatus(callback: (() -> Unit)?) {
        val appEnv = AppEnvironment.getInstance()
        val context = appEnv.context
        val channel = ChannelUtil.getChannel(context)
        val userId = LoginManager.getInstance().getUserId()

        // Asks for orders of types "vip,native_shop" that have status "paid".
        PayHttpApi.queryOrders(
            context,
            this::class.java.simpleName,
            channel,
            userId,
            "vip,native_shop",
            arrayOf("paid"),
            null,
            1,
            10
        ) { resultModel: ResultModel<PayOrderModel>? ->
            isPaid = resultModel?.list?.isNotEmpty() == true
            // Listeners are updated before the flag is saved. The callback runs last, after both.
            updateStatus()
            savePaidFlag(isPaid)
            callback?.invoke()
        }
    }

    /**
     * 移除监听
     */
    fun removeListener(appStatusListener: AppStatusListener?) {
        if (appStatusListener == null) return
        // The listener is removed by equals. One that is not registered is ignored.
        if (listeners.contains(appStatusListener)) listeners.remove(appStatusListener)
    }
}
