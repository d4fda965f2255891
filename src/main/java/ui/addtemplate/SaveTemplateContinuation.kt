/*
 * Sets loading to true and emits ShowErrorEvent to the UI.
 */
package ui.addtemplate

import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel

suspend fun clickSaveButton(model: AddTemplateViewModel) {
	model.isLoading.value = true
	model.uiEvents.emit(AddTemplateViewModel.UiEvent.ShowErrorEvent)
}
