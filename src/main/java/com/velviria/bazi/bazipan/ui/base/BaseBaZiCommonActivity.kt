/*
 * Activity base that builds one spinner-style loading popup with a localized title and shows or
 * dismisses it; BaseBaZiComposeFragment reaches it by checking its hostActivity type.
 */
package com.velviria.bazi.bazipan.ui.base

import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.base.ui.BaZiLoadingPopupView
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import oms.mmc.fast.base.BaseCommonActivity

abstract class BaseBaZiCommonActivity : BaseCommonActivity() {
    private var loadingPopup: BaZiLoadingPopupView? = null
    fun showLoading() {
        // The popup is built on the first call, and later calls reuse the same instance.
        if (loadingPopup == null) {
            loadingPopup = BaZiLoadingPopupView(this@BaseBaZiCommonActivity).apply {
                setStyle(LoadingPopupView.Style.Spinner)
                setTitle(ResourceHelper.getString(R.string.bazi_common_loading))
            }
        }

        if (loadingPopup?.canShowLoading() == true) {
            loadingPopup?.showNow()
        }
    }

    /**
     * Before any showLoading call the field is still null, so this does nothing.
     */
    fun dismissLoading() {
        loadingPopup?.dismiss()
    }
}
