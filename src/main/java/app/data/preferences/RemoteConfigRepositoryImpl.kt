/*
 * Reads feature flags, notices and version data from Firebase Remote Config, decoding JSON-valued
 * entries with Gson into API models. The getters read the currently active values, so fresh server
 * values appear only after the fetchAndActivate task completes.
 */
package app.data.preferences

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.mivivia.cosmetics.data.model.AppVersionApiModel
import com.mivivia.cosmetics.data.model.ImageSearchApiModel
import com.mivivia.cosmetics.data.model.NoticeApiModel
import com.mivivia.cosmetics.data.model.NoticesApiModel
import app.cosmetics.data.RemoteConfigRepository
import app.cosmetics.result.Result
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.TimeUnit

class RemoteConfigRepositoryImpl(private val source: FirebaseRemoteConfig) : RemoteConfigRepository {

  override fun fetchAndActivate(): Flow<Result<Boolean>> {
    // Applied on every call; it limits real network fetches to one per six hours (21600 seconds),
    // and fetches inside that window are served from cache.
    source.setConfigSettingsAsync(
      FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(6L))
        .build()
    )
    // Turns the Task callback into a flow that emits one Success with the task's boolean, which is
    // whether new values were activated, or one Error with its exception.
    return callbackFlow {
      source.fetchAndActivate().addOnCompleteListener { task ->
        if (task.isSuccessful) {
          trySend(Result.Success(task.result))
        } else {
          trySend(Result.Error(task.exception))
        }
      }
      // Keeps the flow open after that single emission until the collector cancels.
      awaitClose { }
    }
  }

  override suspend fun getNotices(): List<NoticeApiModel> {
    // A missing or unparsable entry, or any failure while decoding, yields an empty list rather
    // than an exception.
    return runCatching {
      Gson().fromJson(source.getString("Notices"), NoticesApiModel::class.java).notices
    }.getOrNull() ?: emptyList()
  }

  override suspend fun isSupportHotDeal(): Boolean {
    return source.getBoolean("HotDeal")
  }

  override suspend fun isSupportNaverShoppingSearch(): Boolean {
    // The null-safe call maps a null decode result to false.
    return source.getString("ImageSearch")
      .let { Gson().fromJson(it, ImageSearchApiModel::class.java) }?.
      naverShopping ?: false
  }

  override suspend fun getAppVersion(): AppVersionApiModel {
    return source.getString("AppVersion")
      .let { Gson().fromJson(it, AppVersionApiModel::class.java) }
  }

  override suspend fun getNaverApiSecret(): String {
    return source.getString("NaverApiSecret")
  }

  override suspend fun isSupportGoogleSearch(): Boolean {
    return source.getString("ImageSearch")
      .let { Gson().fromJson(it, ImageSearchApiModel::class.java) }?.
      googleSearch ?: false
  }
}
