package com.mivivia.cosmetics.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 공지사항 API 모델
 */
@Serializable
@Keep
data class NoticeApiModel(
    val title: String? = null,
    val message: String? = null,
    val updatedAt: String? = null,
    val link: String? = null,
    val linkText: String? = null,
    val imageUrl: String? = null
)
