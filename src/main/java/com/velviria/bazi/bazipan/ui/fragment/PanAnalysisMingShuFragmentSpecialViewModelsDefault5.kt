/*
 * Chooses a ViewModelProvider.Factory. It uses the lazily resolved owner's default factory if the
 * owner implements HasDefaultViewModelProviderFactory, and otherwise the given fragment's default
 * factory.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PanAnalysisMingShuFragmentSpecialViewModelsDefault5(private val thisViewModels: Fragment,
                                                          private val ownerDelegate:
                                                          Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        factory?.let {
            return factory
        }
        // This is reached when the owner does not implement HasDefaultViewModelProviderFactory.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
