/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are kept at
 * activity scope.
 */
package com.mivivia.cosmetics.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
