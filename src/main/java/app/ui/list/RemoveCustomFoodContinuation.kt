/*
 * Logs a delete event with the cosmetic's name, category, icon and period, then deletes the custom
 * cosmetic by id through the view model. The event is logged before deletion runs, so it is
 * recorded even if deletion fails.
 */
package app.ui.list

import android.os.Bundle

import com.mivivia.cosmetics.shared.model.Cosmetic
import com.mivivia.cosmetics.ui.add.AddViewModel

class RemoveCustomFoodContinuation(

    private val viewModel: AddViewModel,


    private val cosmetic: Cosmetic
) {
    suspend operator fun invoke() {
        val bundle = Bundle()
        bundle.putString("name", cosmetic.name)
        bundle.putString("category", cosmetic.categoryId)
        bundle.putString("icon", cosmetic.iconId)
        bundle.putInt("period", cosmetic.periodMonthAfterOpening)

        viewModel.analyticsHelper.logEvent("delete_cosmetic_type", bundle)

        viewModel.deleteCustomCosmeticUseCase(cosmetic.id)
    }
}
