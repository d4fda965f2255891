/*
 * Fetches the app version record from the remote config repository and copies its latest and
 * minimum version names and codes, in that order, into a new AppVersion for the caller.
 */
package app.usecase.remote

import app.cosmetics.data.RemoteConfigRepository
import app.model.AppVersion
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

class GetAppVersionUseCase(
    private val repository: RemoteConfigRepository,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<AppVersion>(coroutineContext) {
    override suspend fun execute(): AppVersion {
        val appVersion = repository.getAppVersion()
        return AppVersion(
            appVersion.latestVersionName,
            appVersion.latestVersionCode,
            appVersion.minimumVersionName,
            appVersion.minimumVersionCode
        )
    }
}
