/*
 * Builds a Cosmetic from a random UUID, the template name, the chosen icon, the selected period
 * and the entered name. It passes the Cosmetic to the repository, sends its id to the UI in
 * ItemAddedEvent and logs add_cosmetic_type to analytics.
 */
package ui.addtemplate

import android.os.Bundle
import com.mivivia.cosmetics.shared.model.Cosmetic
import com.mivivia.cosmetics.shared.model.Icon
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel
import java.util.UUID

suspend fun save(model: AddTemplateViewModel, it: String) {
	// Add item to repository
	val cosmetic = Cosmetic(
		UUID.randomUUID().toString(),
		model.templateName,
		model.iconLiveData.value?.name ?: Icon.ETC.name,
		model.selectedPositionState.value,
		name = it
	)
	model.repository(cosmetic)

	model.uiEvents.emit(AddTemplateViewModel.UiEvent.ItemAddedEvent(cosmetic.id))

	// The icon and period are read from the built cosmetic, so the log holds the stored values,
	// including the ETC fallback.
	val bundle = Bundle().apply {
		putString("name", it)
		putString("category", model.templateName)
		putString("icon", cosmetic.iconId)
		putInt("period", cosmetic.periodMonthAfterOpening)
	}
	model.analyticsHelper.logEvent("add_cosmetic_type", bundle)
}
