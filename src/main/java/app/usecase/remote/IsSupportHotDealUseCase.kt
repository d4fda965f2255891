package app.usecase.remote

import app.cosmetics.data.UserSession
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Whether the hot-deal board is offered (Remote Config HotDeal).
 */
class IsSupportHotDealUseCase(
    private val repository: UserSession,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Boolean>(coroutineContext) {
    override suspend fun execute(): Boolean {
        return repository.isSupportHotDeal()
    }
}
