/*
 * ViewBinding fragment base that passes showLoading and dismissLoading on to a BaseBaZiPanActivity
 * host; with any other host, including BaseBaZiCommonActivity, both calls do nothing.
 */
package com.velviria.bazi.bazipan.ui.base

import androidx.viewbinding.ViewBinding
import oms.mmc.fast.base.BaseFastFragment

abstract class BaseBaZiPanFragment<T : ViewBinding> : BaseFastFragment<T>() {
    fun showLoading() {
        if (hostActivity is BaseBaZiPanActivity<*>) {
            (hostActivity as BaseBaZiPanActivity<*>).showLoading()
        }
    }

    fun dismissLoading() {
        if (hostActivity is BaseBaZiPanActivity<*>) {
            (hostActivity as BaseBaZiPanActivity<*>).dismissLoading()
        }
    }
}
