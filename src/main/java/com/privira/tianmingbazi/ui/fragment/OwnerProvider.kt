/*
 * Casts an untyped producer's result to ViewModelStoreOwner, throwing if it is not one.
 */
package com.privira.tianmingbazi.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
