/*
 * Returns the view-model store of whatever the producer yields, which must implement
 * ViewModelStoreOwner or the cast throws ClassCastException.
 */
package com.mivivia.cosmetics.ui.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
