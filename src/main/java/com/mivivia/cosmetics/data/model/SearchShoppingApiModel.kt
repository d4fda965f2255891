package com.mivivia.cosmetics.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Shopping search API response: the found products (the fields the image search reads).
 */
@Serializable
@Keep
data class SearchShoppingApiModel(
    val items: List<Item>? = null
) {
    @Serializable
    @Keep
    data class Item(
        val title: String? = null,
        val image: String? = null,
        val brand: String? = null,
        val category1: String? = null,
        val category2: String? = null,
        val category3: String? = null,
        val category4: String? = null
    )
}
