package com.mivivia.cosmetics.shared.model

import androidx.annotation.StringRes
import com.mivivia.cosmetics.R

/**
 * The categories of cosmetics. A cosmetic's categoryId is the [name] of its category; tabs are
 * ordered by [ordinal].
 */
enum class Category(@StringRes val nameResId: Int, val icon: Icon) {
    SKIN(R.string.category_skin, Icon.LOTION),
    BASE(R.string.category_base, Icon.FOUNDATION),
    EYE(R.string.category_eye, Icon.MASCARA),
    LIP(R.string.category_lip, Icon.LIPSTICK),
    BODY(R.string.category_body, Icon.BODY_WASH),
    HAIR(R.string.category_hair, Icon.SHAMPOO),
    NAIL(R.string.category_nail, Icon.MANICURE),
    ETC(R.string.category_etc, Icon.ETC),
}
