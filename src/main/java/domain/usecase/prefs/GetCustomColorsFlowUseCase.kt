/*
 * Exposes stored custom colors as a flow, wrapping each preference-store emission in
 * Result.Success, with no error result produced here.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import app.cosmetics.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import usecase.FlowUseCase

class GetCustomColorsFlowUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : FlowUseCase<Unit, List<String>>(coroutineContext) {

    override fun createFlow(parameters: Unit): Flow<Result.Success<List<String>>> {
        return preferenceStorage.observeCustomColors().map {
            // toList turns each emitted collection into a List, keeping its iteration order.
            Result.Success(it.toList())
        }
    }
}
