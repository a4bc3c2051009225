/*
 * Callback that marks HomeMineViewModel as paid only when the list holds a paid-type VIP entry in
 * one fixed group.
 */
package com.privira.tianmingbazi.viewmodel

import com.privira.tianmingbazi.bean.UserVipInfoBean

internal class UpdateUserVipInfoCallback(private val viewModel: HomeMineViewModel) :
	Function1<List<UserVipInfoBean>?, Unit> {

	override fun invoke(list: List<UserVipInfoBean>?) {
		// 更新一下 VIP 信息状态
		val value = (list?.indexOfFirst {
			it.isPaidTypeVip() && it.groupId == "170029107922810265"
		} ?: -1) != -1
		// A null list or no match gives -1, so paidState becomes false.
		viewModel.paidState.value = value
		viewModel.updateTime.value = System.currentTimeMillis()
	}

}
