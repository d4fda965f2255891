package ui.addtemplate

import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel
import util.getOrDefault

suspend fun checkIfNeedToShowChangingIconGuide(model: AddTemplateViewModel) {
	val dontShowAgain = model
			.templateRepository()
			.getOrDefault(false)

	if (dontShowAgain) {
		return
	}

	// else, send related event and change the state
	model.uiEvents.emit(AddTemplateViewModel.UiEvent.ShowChangingIconGuide)
	model.preferences(true)
}
