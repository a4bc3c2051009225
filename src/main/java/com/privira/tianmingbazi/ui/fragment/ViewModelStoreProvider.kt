/*
 * Returns the lazily resolved owner's ViewModelStore, forcing ownerDelegate to initialise on the
 * first call.
 */
package com.privira.tianmingbazi.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
