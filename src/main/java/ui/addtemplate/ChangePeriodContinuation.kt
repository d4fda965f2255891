/*
 * Publishes the chosen period position to the view model's selected-position state.
 */
package ui.addtemplate

import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel

suspend fun changePeriod(model: AddTemplateViewModel, it: Int) {
	model.selectedPositionState.emit(it)
}
