package app.usecase.remote

import app.cosmetics.data.RemoteConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Whether images are searched in the shopping search (Remote Config ImageSearch.naverShopping).
 */
class IsSupportNaverShoppingSearchUseCase(
    private val repository: RemoteConfigRepository,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Boolean>(coroutineContext) {
    override suspend fun execute(): Boolean {
        return repository.isSupportNaverShoppingSearch()
    }
}
