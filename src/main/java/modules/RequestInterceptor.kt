package modules

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the shopping-search API's client id header to every request of the API's OkHttp client
 * (the client secret comes with each call, from Remote Config).
 */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-Naver-Client-Id", HostSettings.clientId())
            .build()
        return chain.proceed(request)
    }
}
