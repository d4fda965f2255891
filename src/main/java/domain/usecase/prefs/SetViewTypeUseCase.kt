/*
 * Forwards the Int given to this use case to PreferenceStore.setViewType; the dispatcher is handed
 * to the CoroutineUseCase base.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetViewTypeUseCase(
        private val preferenceStorage: PreferenceStore,
        coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<Int, Unit>(coroutineContext) {


    /**
     * Any Int is passed on unchecked, so only the store limits which values are accepted.
     */
    override suspend fun execute(viewType: Int) {
        preferenceStorage.setViewType(viewType)
    }
}
