/*
 * Collects menuState pairs and shows the add-image item only for a file image, and the search and
 * remove items only for a non-file image; with no image, all three stay hidden.
 */
package com.mivivia.cosmetics.ui.detail

import com.mivivia.cosmetics.R
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the toolbar's image menu items in line with the view model's menu state.
 */
class MenuStateCoroutine(private val fragment: DetailFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.menuState.collect { (hasImage, hasFile) ->
            val isNotNull = hasImage
            // A null hasFile counts as not a file: hasImage true with hasFile null shows search
            // and remove and hides add.
            val isFile = hasFile ?: false

            fragment.detailBinding.toolbar.menu.let { menu ->
                menu.findItem(R.id.action_add_image).isVisible = isNotNull && isFile
                menu.findItem(R.id.action_search_image).isVisible = isNotNull && !isFile
                menu.findItem(R.id.action_remove_image).isVisible = isNotNull && !isFile
            }
        }
    }
}
