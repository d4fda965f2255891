package com.mivivia.cosmetics.shared.model

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * A cosmetic template: the built-in ones of CosmeticCatalog (named by [nameResId]) and the
 * user's custom ones kept in Firestore `custom_cosmetics` (named by [name]).
 */
@Keep
data class Cosmetic(
    var id: String = "",
    val categoryId: String = "",
    val iconId: String = "",
    val periodMonthAfterOpening: Int = -1,
    @StringRes val nameResId: Int = 0,
    val name: String = "",
    val createdTime: Long = System.currentTimeMillis(),
) {
    /**
     * The form CosmeticCatalog calls from Java: the last two values leave [name] (bit 32) and
     * [createdTime] (bit 64) at their defaults.
     */
    constructor(
        id: String, categoryId: String, iconId: String, periodMonthAfterOpening: Int, nameResId: Int,
        name: String?, createdTime: Long?, defaults: Int, marker: Any?,
    ) : this(
        id, categoryId, iconId, periodMonthAfterOpening, nameResId,
        if (defaults and 32 != 0 || name == null) "" else name,
        if (defaults and 64 != 0 || createdTime == null) System.currentTimeMillis() else createdTime,
    )

    /** Custom templates carry a typed name instead of a string resource. */
    val isCustom: Boolean
        get() = nameResId == 0

    val icon: Icon
        get() = runCatching { Icon.valueOf(iconId) }.getOrDefault(Icon.UNKNOWN)
}
