/*
 * Serializable record of one stored cosmetic where every field has a default, so kotlinx decoding
 * accepts missing keys; unset dates and opening period read -1.
 */
package com.mivivia.cosmetics.shared.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 保存するコスメのフィールドスキーマ。
 */
@Serializable
@Keep
data class StoredCosmetic(
    var id: String = "",
    val name: String = "",
    val state: String = "",
    val categoryId: String = "",
    val brand: String = "",
    val memo: String = "",
    val iconId: String = "",
    val regDate: Long = -1L,
    val endDate: Long = -1L,
    val createdTime: Long = -1L,
    val quantity: Int = 0,
    val periodMonthAfterOpening: Int = -1,
    val color: String? = null,
    val imageUrl: String? = null,
) {
    /**
     * Empty, but it lets extension functions be declared on StoredCosmetic.Companion and called
     * through the class name.
     */
    companion object
}
