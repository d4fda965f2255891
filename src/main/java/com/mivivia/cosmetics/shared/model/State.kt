package com.mivivia.cosmetics.shared.model

import androidx.annotation.StringRes
import com.mivivia.cosmetics.R

/**
 * The state of a stored cosmetic (StoredCosmetic.state holds its [name]). ING: opened and in use;
 * UNOPENED: not opened yet; USED: used up (quantity 0).
 */
enum class State(@StringRes val resId: Int) {
    ING(R.string.state_ing),
    UNOPENED(R.string.state_unopened),
    USED(R.string.state_used),
}
