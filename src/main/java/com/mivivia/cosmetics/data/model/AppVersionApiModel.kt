/*
 * Serializable model of app version data: latest and minimum version name and code, each nullable
 * and null when absent.
 */
package com.mivivia.cosmetics.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AppVersionApiModel (
    val latestVersionName: String? = null,
    val latestVersionCode: Int? = null,
    val minimumVersionName: String? = null,
    val minimumVersionCode: Int? = null)
