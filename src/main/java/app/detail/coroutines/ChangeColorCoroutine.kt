/*
 * Replaces the color in the detail UI state and marks unsaved changes.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel

suspend fun DetailViewModel.changeColor(color: String) {
    uiState.value = uiState.value?.copy(color = color)
    hasChanges.value = true
}
