/*
 * Hands back the fragment it was built with, unchanged, on every call.
 */
package com.mivivia.cosmetics.ui.detail

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
