/*
 * Chooses the CreationExtras for creating a ViewModel. Extras from the optional producer come
 * first, then the owner's default extras, and last CreationExtras.Empty.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PanAnalysisMingShuFragmentSpecialViewModelsDefault4(private val extrasProducer: (() -> Any?)?,
                                                          private val ownerDelegate:
                                                          Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            // The cast is to a nullable type, so a null result is not an error and falls through
            // to the owner's defaults.
            extras = extrasProducer.invoke() as CreationExtras?
        }
        extras?.let {
            return extras
        }
        // The lazy owner is only resolved when there is no producer or the producer gives null.
        val owner = ownerDelegate.value
        var extras2: CreationExtras = CreationExtras.Empty
        if (owner is HasDefaultViewModelProviderFactory) {
            extras2 = owner.defaultViewModelCreationExtras
        }
        return extras2
    }
}
