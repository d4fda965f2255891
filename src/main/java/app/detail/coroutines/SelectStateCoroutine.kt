/*
 * Switches the detail UI state to the State at a given index, adjusts the quantity to match, marks
 * the screen as changed and logs a change_state analytics event; selecting the state that is
 * already set does nothing.
 */
package app.detail.coroutines

import android.os.Bundle
import com.mivivia.cosmetics.shared.model.State
import com.mivivia.cosmetics.ui.detail.DetailViewModel

suspend fun DetailViewModel.selectState(stateIndex: Int) {
    // An index outside State.values() throws ArrayIndexOutOfBoundsException here.
    if (uiStateFlow.value?.state != State.values()[stateIndex]) {
        val selectedState = State.values()[stateIndex]

        uiState.emit(
            uiState.value?.copy(
                state = selectedState,
                quantity = when (selectedState) {
                    State.USED -> 0
                    else -> if (uiStateFlow.value?.quantity == 0) 1 else {
                        uiStateFlow.value?.quantity ?: 1
                    }
                },
            )
        )
        hasChanges.emit(true)

        // The logged name comes from uiStateFlow after the emit; when that is null the event is
        // logged with an empty bundle.
        val bundle = Bundle().apply {
            uiStateFlow.value?.let {
                putString("state", it.state.name)
            }
        }
        analyticsHelper.logEvent("change_state", bundle)
    }
}
