/*
 * Reads a stored shown flag and returns if it is true; otherwise it emits HideAdEvent and stores
 * true, so later calls return early.
 */
package ui.addtemplate

import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel
import app.cosmetics.result.successOr

suspend fun checkIfNeedToShowChangingIconGuide(model: AddTemplateViewModel) {
	// false is the fallback value handed to successOr.
	val dontShowAgain = model
			.getShownChangingIconGuideUseCase()
			.successOr(false)

	if (dontShowAgain) {
		return
	}

	// else, send related event and change the state
	model.uiEvents.emit(AddTemplateViewModel.UiEvent.HideAdEvent)
	model.setShownChangingIconGuideUseCase(true)
}
