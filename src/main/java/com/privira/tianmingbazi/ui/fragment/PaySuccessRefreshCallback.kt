package com.privira.tianmingbazi.ui.fragment

/**
 * Refreshes the page state after a successful payment.
 */
private class PaySuccessRefreshCallback(val fragment: VipPayFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
        fragment.getViewModel().refresh()
        fragment.loadVipState()
        // Observers receive null before loadUserInfo runs, so they must handle a null value.
        fragment.getUserInfoLiveData().value = null
        fragment.loadUserInfo()
    }
}
