package modules

import kotlinx.serialization.json.Json

/**
 * Network settings of the application component: the JSON format of the shopping-search API.
 */
object NetworkModule {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }
}
