/*
 * Answers whether the hot-deal board is offered by asking the remote-config repository; the given
 * dispatcher goes to the base use case.
 */
package app.usecase.remote

import app.cosmetics.data.RemoteConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Whether the hot-deal board is offered (Remote Config HotDeal).
 */
class IsSupportHotDealUseCase(
    private val repository: RemoteConfigRepository,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Boolean>(coroutineContext) {
    override suspend fun execute(): Boolean {
        return repository.isSupportHotDeal()
    }
}
