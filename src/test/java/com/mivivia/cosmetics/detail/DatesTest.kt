/*
 * Opens Detail for a serum with a 6-month period and no open date, shown as "-". It confirms the
 * date picker with its default selection and checks that the open date is shown formatted and that
 * an expiry date appears. The reset button then clears the open date again.
 */
package com.mivivia.cosmetics.detail

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import app.format.FormatUtils
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open date from the date picker sets the expiry from the period; "reset" clears the open date. */
@RunWith(RobolectricTestRunner::class)
class DatesTest {
    @Test
    fun opensDatePickerAndResets() {
        storeCosmetic(StoredCosmetic(id = "c26", name = "Serum", state = "ING", categoryId = "SKIN", iconId = "SERUM",
            quantity = 1, periodMonthAfterOpening = 6))
        val (activity, fragment) = openDetail("c26")
        val views = fragment.views
        assertEquals("-", views.openDateButton.text.toString())

        views.openDateButton.performClick()
        // The picker is shown as a dialog fragment tagged "date_picker". The test waits for the
        // fragment first and then for its dialog to show.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("date_picker") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("date_picker") as DialogFragment
        idleUntil { picker.dialog?.isShowing == true }
        // Pressing the Material picker's confirm button accepts its preselected date.
        picker.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick()
        idleUntil { views.openDateButton.text.toString() != "-" }
        val state = fragment.viewModel.uiState.value!!
        // The button has to show exactly `FormatUtils.formatDate` of the open date held in the
        // view model's state.
        assertEquals(FormatUtils.formatDate(state.openDate), views.openDateButton.text.toString())
        assertNotEquals("-", views.endDateButton.text.toString())

        // The reset view clears the open date, so the button goes back to "-".
        views.root.findViewById<android.view.View>(R.id.detail_open_date_reset).performClick()
        idleUntil { views.openDateButton.text.toString() == "-" }
    }
}
