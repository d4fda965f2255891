package home

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows a first-run guide for [target] (title and message) while [fragment] is on screen.
 */
fun showGuide(
    fragment: Fragment,
    target: View,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
) {
    if (!fragment.isAdded) return
    MaterialAlertDialogBuilder(target.context)
        .setTitle(titleResId)
        .setMessage(messageResId)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
