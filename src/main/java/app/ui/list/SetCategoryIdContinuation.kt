/*
 * Toggles the selected category in the view model and then reloads the list. Any earlier load job
 * is cancelled first, so a slower earlier load does not keep running alongside the new one.
 */
package app.ui.list

import androidx.lifecycle.viewModelScope

import com.mivivia.cosmetics.ui.add.AddViewModel

import kotlinx.coroutines.launch

class SetCategoryIdContinuation(

    private val viewModel: AddViewModel,


    private val categoryId: String
) {
    suspend fun invoke() {
        // Selecting the current category again clears the selection
        val selectedCategoryState = viewModel.selectedCategoryState
        selectedCategoryState.value = if (selectedCategoryState.value == categoryId) "" else categoryId

        viewModel.loadJob?.cancel()
        viewModel.loadJob = viewModel.viewModelScope.launch { loadCategory(viewModel) }
    }
}
