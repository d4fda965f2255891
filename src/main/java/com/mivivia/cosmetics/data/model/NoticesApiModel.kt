package com.mivivia.cosmetics.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 공지사항 목록 API 모델
 * 배열 형태로 여러 공지사항을 관리
 */
@Serializable
@Keep
data class NoticesApiModel(
    val notices: List<NoticeApiModel>? = null
)
