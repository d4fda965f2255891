package app.usecase.remote

import app.cosmetics.data.RemoteConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Whether images are searched in the Google image web view (Remote Config ImageSearch.googleSearch).
 */
class IsSupportImageSearchUseCase(
    private val repository: RemoteConfigRepository,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Boolean>(coroutineContext) {
    override suspend fun execute(): Boolean {
        return repository.isSupportGoogleSearch()
    }
}
