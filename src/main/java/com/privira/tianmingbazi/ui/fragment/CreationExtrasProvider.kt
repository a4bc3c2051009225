/*
 * Resolves the CreationExtras for creating a ViewModel by trying three sources in order;
 * ownerDelegate.value is only read when the producer is absent or returns null.
 */
package com.privira.tianmingbazi.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the producer's extras, else the owner's default extras, else empty extras.
 */
class CreationExtrasProvider(private val extrasProducer: (() -> Any?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast throws if the producer returns a non-null value that is not CreationExtras.
        return extrasProducer?.invoke() as CreationExtras?
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
