/*
 * Replaces only the brand in the current detail UI state by emitting a copy; a null state stays
 * null.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel

suspend fun DetailViewModel.setBrand(brand: String) {
    uiState.emit(
        uiState.value?.copy(
            brand = brand,
        )
    )
}
