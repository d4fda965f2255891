/*
 * Saves a custom color string to preferences, adding a leading '#' when missing.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class AddCustomColorUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<String, Unit>(coroutineContext) {

    override suspend fun execute(parameters: String) {
        when {
            // Example: "FF0000" is stored as "#FF0000", while "#FF0000" passes through unchanged.
            !parameters.contains("#") -> {
                preferenceStorage.addCustomColor("#${parameters}")
            }
            else -> preferenceStorage.addCustomColor(parameters)
        }
    }
}
