/*
 * Sets the icon in the detail state from a name, maps any unmatched name to Icon.UNKNOWN, and
 * marks unsaved changes.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.shared.model.Icon
import com.mivivia.cosmetics.ui.detail.DetailViewModel

suspend fun DetailViewModel.changeIcon(iconName: String) {
    uiState.value = uiState.value?.let { cosmeticDetailUiState ->
        val icon = try {
            Icon.valueOf(iconName)
        } catch (t: Throwable) {
            Icon.UNKNOWN
        }
        cosmeticDetailUiState.copy(icon = icon)
    }
    hasChanges.value = true
}
