/*
 * Supplies the fragment's arguments bundle on every call, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.mivivia.cosmetics.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
}
