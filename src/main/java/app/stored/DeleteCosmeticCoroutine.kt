/*
 * Wraps a single suspend call that passes its stored id to the view model's delete use case.
 */
package app.stored

import com.mivivia.cosmetics.ui.home.category.CategoryViewModel

class DeleteCosmeticCoroutine(
    private val model: CategoryViewModel,
    private val categoryId: String,
) {
    suspend fun invokeSuspend() {
        model.deleteStoredCosmeticUseCase(categoryId)
    }
}
