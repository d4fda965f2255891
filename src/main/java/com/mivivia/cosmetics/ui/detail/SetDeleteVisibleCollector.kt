/*
 * Shows the toolbar's delete action when true arrives and hides it when false arrives.
 */
package com.mivivia.cosmetics.ui.detail

import android.view.MenuItem
import com.mivivia.cosmetics.R
import kotlinx.coroutines.flow.FlowCollector

internal class SetDeleteVisibleCollector(
    private val fragment: DetailFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The item is looked up again on each emission, so the toolbar menu must already contain
        // action_delete.
        val _this: MenuItem = fragment.detailBinding.toolbar.menu.findItem(R.id.action_delete)
        value.also { _this.isVisible = it }
    }
}
