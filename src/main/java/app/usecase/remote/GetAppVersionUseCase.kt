package app.usecase.remote

import app.cosmetics.data.UserSession
import app.model.AppVersion
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

class GetAppVersionUseCase(
    private val repository: UserSession,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<AppVersion>(coroutineContext) {
    override suspend fun execute(): AppVersion {
        val appVersion = repository.refreshToken()
        return AppVersion(
            latestVersionName = appVersion.latestVersionName,
            latestVersionCode = appVersion.latestVersionCode,
            minimumVersionName = appVersion.minimumVersionName,
            minimumVersionCode = appVersion.minimumVersionCode
        )
    }
}
