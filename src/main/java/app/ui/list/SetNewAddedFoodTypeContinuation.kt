/*
 * Stores the given type id in the view model's new-type state, and nothing else changes.
 */
package app.ui.list

import com.mivivia.cosmetics.ui.add.AddViewModel

class SetNewAddedFoodTypeContinuation(

    private val viewModel: AddViewModel,


    private val foodType: String
) {
    suspend fun invoke() {
        viewModel.newFoodTypeIdState.value = foodType
    }
}
