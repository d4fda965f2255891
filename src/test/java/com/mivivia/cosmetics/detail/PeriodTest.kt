/*
 * Opens the period picker from the detail screen, taps one entry of its list and saves, then
 * checks the stored months-after-opening value. The dialog's list is found by walking the dialog's
 * view tree with findRecycler.
 */
package com.mivivia.cosmetics.detail

import androidx.recyclerview.widget.RecyclerView
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The period-after-opening list changes the period, which Save stores. */
@RunWith(RobolectricTestRunner::class)
class PeriodTest {
    @Test
    fun picksPeriodFromList() {
        storeCosmetic(StoredCosmetic(id = "c27", name = "Mascara", state = "ING", categoryId = "EYE", iconId = "MASCARA", quantity = 1))
        val (activity, fragment) = openDetail("c27")
        fragment.views.periodImage.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = findRecycler(ShadowDialog.getLatestDialog().window!!.decorView)
        // The list is measured and laid out by hand so that the RecyclerView binds rows and
        // childCount can pass 5.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        idleUntil { list.childCount > 5 }
        // Child index 5 is the sixth bound row, and the saved value of 12 checks which period it
        // carries.
        list.getChildAt(5).performClick() // M12
        fragment.views.saveButton.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(12, storedCosmetic("c27")!!.periodMonthAfterOpening)
    }

    /**
     * Depth-first search. A leaf that is not a ViewGroup throws on the cast, runCatching turns
     * that into null, and first() throws NoSuchElementException when no branch holds a
     * RecyclerView.
     */
    private fun findRecycler(view: android.view.View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as android.view.ViewGroup).childCount)
            .mapNotNull { runCatching { findRecycler(view.getChildAt(it)) }.getOrNull() }.first()
}
