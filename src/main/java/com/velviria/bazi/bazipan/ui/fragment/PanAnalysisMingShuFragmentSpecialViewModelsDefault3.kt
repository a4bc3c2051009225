/*
 * Supplies a ViewModelStore from a lazily resolved owner. Each call reads ownerDelegate.value, so
 * the owner is not resolved until invoke first runs.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PanAnalysisMingShuFragmentSpecialViewModelsDefault3(private val ownerDelegate:
                                                          Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
