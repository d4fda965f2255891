package com.mivivia.cosmetics.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 이미지 검색 기능 제어 API 모델
 */
@Serializable
@Keep
data class ImageSearchApiModel(
    val naverShopping: Boolean? = null,  // 네이버 쇼핑 검색 제어
    val googleSearch: Boolean? = null    // Google 검색 제어
)
