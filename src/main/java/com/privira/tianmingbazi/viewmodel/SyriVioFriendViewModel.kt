/*
 * Holds invite info and the invite code in LiveData; loadInviteInfo requests page 1 with 4 items,
 * publishes the result even when it is null, then calls finishCallback, while the code is set
 * immediately from VipManager.
 */
package com.privira.tianmingbazi.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.base.status.VipManager
import com.privira.tianmingbazi.bean.SyriVioInfoBean
import app.syrivio.SyriVioApi
import oms.mmc.fast.vm.BaseViewModel

class SyriVioFriendViewModel : BaseViewModel() {

    private val inviteInfo = MutableLiveData<SyriVioInfoBean>()
    private val inviteCode = MutableLiveData<String>()

    fun loadInviteInfo(finishCallback: () -> Unit) {
        SyriVioApi.fetchInviteInfo(1, 4) { data: SyriVioInfoBean? ->
            inviteInfo.setValue(data)
            finishCallback.invoke()
        }
        inviteCode.setValue(VipManager.getInstance().vipCode)
    }

    fun getInviteInfo(): MutableLiveData<SyriVioInfoBean> {
        return inviteInfo
    }

    fun getInviteCode(): MutableLiveData<String> {
        return inviteCode
    }
}
