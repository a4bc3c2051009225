/*
 * Turns an untyped producer into a () -> ViewModelStoreOwner by calling it and casting the result,
 * which throws if the result is null or not an owner.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class PanAnalysisMingShuFragmentSpecialViewModelsDefault2(private val ownerProducer: () -> Any?)
    : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
