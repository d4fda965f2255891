package com.mivivia.cosmetics.ui.icon

import app.cosmetics.result.successOr

/**
 * Loads every icon into the grid, then scrolls the grid to the current icon.
 */
suspend fun IconViewModel.initIconState() {
    val icons = iconRepository().successOr(emptyList())
    iconState.value = icons
    val index = icons.indexOfFirst { it.name == iconName }
    if (index >= 0) {
        iconEvents.emit(IconViewModel.IconEvent.IconSelected(index))
    }
}
