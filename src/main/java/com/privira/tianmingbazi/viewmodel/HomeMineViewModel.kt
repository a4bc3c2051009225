/*
 * Holds the LiveData for the mine page: VIP activity, paid state, the update-available flag and
 * unpaidFlag. requestData, refreshVipState and resetPaidState also write the current time into
 * updateTime, and so does the VIP-info callback. Observers can watch that one value as a change
 * signal.
 */
package com.privira.tianmingbazi.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.PayHttpApi
import com.velviria.base.status.AppStatusManager
import environment.AppEnvironment
import app.login.LoginManager
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.util.ChannelUtilHelper as ChannelUtil
import oms.mmc.version.update.UpdateRepository

class HomeMineViewModel : BaseViewModel() {

	val vipState = MutableLiveData(true)

	val paidState = MutableLiveData(false)

	/**
	 * Replaces the default true with the current active status as soon as the model is built.
	 */
	init {
		vipState.value = AppStatusManager.instance.isActive
	}

	val updateTime = MutableLiveData<Long>()

	private var unpaidFlag = MutableLiveData(false)
	/**
	 * Exposes unpaidFlag, so the entry shows when no paid VIP order was found.
	 */
	val isShowQQGroupEnter get() = unpaidFlag

	var needUpdate = MutableLiveData(false)
		private set
	val isNeedUpdateVersion get() = needUpdate

	fun requestData(context: Context) {
		UpdateRepository.instance.checkIsHasUpdate(context) { result ->
			needUpdate.value = result
			updateTime.value = System.currentTimeMillis()
		}
	}

	fun queryVipOrders() {
		if (LoginManager.getInstance().isValidLogin) {
			val ctx = AppEnvironment.instance.context
			val channel = ChannelUtil.getChannel(ctx)
			// Asks for page 1, 10 items, of this user's "vip" orders with status "paid". A null
			// result or an empty list sets unpaidFlag to true.
			PayHttpApi.queryOrderList(
				ctx,
				HomeMineViewModel::class.java.simpleName,
				channel,
				LoginManager.getInstance().userId,
				"vip",
				arrayOf("paid"),
				null,
				1,
				10
			) { result ->
				unpaidFlag.value = result?.list?.isEmpty() ?: true
			}
		} else {
			// A user who is not logged in is treated as having no paid orders.
			unpaidFlag.value = true
		}
	}

	fun refreshVipState() {
		vipState.value = AppStatusManager.instance.isActive
		updateTime.value = System.currentTimeMillis()
	}

	fun resetPaidState() {
		paidState.value = false
		updateTime.value = System.currentTimeMillis()
	}

}
