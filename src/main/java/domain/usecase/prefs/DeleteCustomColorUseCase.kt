/*
 * Removes a custom color from preferences, passing the string unchanged, without the '#' prefixing
 * the add use case applies.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class DeleteCustomColorUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<String, Unit>(coroutineContext) {

    override suspend fun execute(parameters: String) {
        preferenceStorage.deleteCustomColor(parameters)
    }
}
