/*
 * Fragment base that passes showLoading and dismissLoading on to its host activity when the host
 * is a BaseBaZiPanActivity or a BaseBaZiCommonActivity; with any other host, both calls do
 * nothing.
 */
package com.velviria.bazi.bazipan.ui.base

import oms.mmc.compose.fast.base.BaseComposeFragment

abstract class BaseBaZiComposeFragment : BaseComposeFragment() {
    fun showLoading() {
        // BaseLoadingComposeActivity is not one of the branches, so a fragment hosted there shows
        // no popup.
        when (hostActivity) {
            is BaseBaZiPanActivity<*> -> {
                (hostActivity as BaseBaZiPanActivity<*>).showLoading()
            }

            is BaseBaZiCommonActivity -> {
                (hostActivity as BaseBaZiCommonActivity).showLoading()
            }
        }
    }

    fun dismissLoading() {
        when (hostActivity) {
            is BaseBaZiPanActivity<*> -> {
                (hostActivity as BaseBaZiPanActivity<*>).dismissLoading()
            }

            is BaseBaZiCommonActivity -> {
                (hostActivity as BaseBaZiCommonActivity).dismissLoading()
            }
        }
    }
}
