/*
 * ViewBinding-based activity base with the same spinner loading popup as BaseBaZiCommonActivity,
 * built on first use; BaseBaZiPanFragment and BaseBaZiComposeFragment reach it through their host.
 */
package com.velviria.bazi.bazipan.ui.base

import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.base.ui.BaZiLoadingPopupView
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import oms.mmc.fast.base.BaseFastActivity

abstract class BaseBaZiPanActivity<T : ViewBinding> : BaseFastActivity<T>() {
    private var loadingPopup: BaZiLoadingPopupView? = null
    fun showLoading() {
        // The first call builds the popup; later calls reuse it and show it only when
        // canShowLoading returns true.
        if (loadingPopup == null) {
            loadingPopup = BaZiLoadingPopupView(this@BaseBaZiPanActivity).apply {
                setStyle(LoadingPopupView.Style.Spinner)
                setTitle(ResourceHelper.getString(R.string.bazi_common_loading))
            }
        }

        if (loadingPopup?.canShowLoading() == true) {
            loadingPopup?.showNow()
        }
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
    }
}
