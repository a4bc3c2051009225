/*
 * Compose activity base holding its own spinner popup, built on first use and set up as in
 * BaseBaZiCommonActivity; neither fragment base in this package checks for this type.
 */
package com.velviria.bazi.bazipan.ui.base

import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.base.ui.BaZiLoadingPopupView
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import oms.mmc.compose.fast.base.BaseComposeActivity

abstract class BaseLoadingComposeActivity : BaseComposeActivity() {
    private var loadingPopup: BaZiLoadingPopupView? = null
    fun showLoading() {
        if (loadingPopup == null) {
            loadingPopup = BaZiLoadingPopupView(this@BaseLoadingComposeActivity).apply {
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
