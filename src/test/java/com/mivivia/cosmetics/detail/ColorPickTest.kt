/*
 * Edits a stored nail polish's colour through the picker reached from Detail's action button. It
 * picks the first default colour, then adds a custom colour through the "+" dialog and deletes it
 * with a long press. Finally it saves and checks that the default colour was stored.
 * `currentPicker` waits for the picker to be the host's primary fragment, and `shownList` lays the
 * list out so that every position has a view holder.
 */
package com.mivivia.cosmetics.detail

import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import colorpicker.ColorItem
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.color.ColorPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Detail -> colour -> a default colour is saved; "+" adds a custom colour, a long press deletes it. */
@RunWith(RobolectricTestRunner::class)
class ColorPickTest {
    @Test
    fun picksAndAddsColours() {
        storeCosmetic(StoredCosmetic(id = "c29", name = "Nail polish", state = "ING", categoryId = "NAIL", iconId = "MANICURE", quantity = 1))
        val (activity, detail) = openDetail("c29")
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

        detail.views.actionButton.performClick()
        var picker = currentPicker(host)
        val list = shownList(picker)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // first default colour
        // Picking a colour should set "#F44336" in Detail's state and go back to Detail.
        idleUntil { detail.viewModel.uiState.value?.color == "#F44336" && host.childFragmentManager.primaryNavigationFragment === detail }

        detail.views.actionButton.performClick()
        picker = currentPicker(host)
        val colors = shownList(picker)
        colors.findViewHolderForAdapterPosition(colors.adapter!!.itemCount - 1)!!.itemView.performClick() // "+"
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The custom colour has to reach the stored preferences and also the picker's items, so
        // the test waits for both.
        idleUntil { storedCustomColors().isNotEmpty() }
        idleUntil { customColors(picker).isNotEmpty() }
        val custom = customColors(picker).first()
        // The adapter position is found from the item's index in the view model's `items`, since
        // the list shows those items in that order.
        shownList(picker).findViewHolderForAdapterPosition(picker.viewModel.items.value.indexOf(custom))!!.itemView.performLongClick()
        // A long press deletes the custom colour from storage and from the picker.
        idleUntil { storedCustomColors().isEmpty() && customColors(picker).isEmpty() }

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { host.childFragmentManager.primaryNavigationFragment === detail }
        detail.views.saveButton.performClick()
        // After saving, the activity finishes, so the stored record can be read.
        idleUntil { activity.isFinishing }
        assertEquals("#F44336", storedCosmetic("c29")!!.color)
    }

    private fun currentPicker(host: NavHostFragment): ColorPickerFragment {
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ColorPickerFragment }
        return host.childFragmentManager.primaryNavigationFragment as ColorPickerFragment
    }

    /**
     * The adapter must hold more than 10 items first.
     */
    private fun shownList(picker: ColorPickerFragment): RecyclerView {
        val list = picker.binding.list
        idleUntil { (list.adapter?.itemCount ?: 0) > 10 }
        // A fixed layout of 1080×4000 is used so the list binds view holders for every row,
        // including the last one ("+"). Without a layout, `findViewHolderForAdapterPosition`
        // returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun storedCustomColors() = runBlocking { preferences().observeCustomColors().first() }

    /**
     * Only `ColorItem`s flagged `isCustom` are counted. Default colours and other rows are left
     * out.
     */
    private fun customColors(picker: ColorPickerFragment) =
        picker.viewModel.items.value.filterIsInstance<ColorItem>().filter { it.isCustom }
}
