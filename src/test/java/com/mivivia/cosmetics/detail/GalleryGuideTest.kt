package com.mivivia.cosmetics.detail

import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** After an image comes back from the image search, the gallery-view guide offers "change" -> view type 2. */
@RunWith(RobolectricTestRunner::class)
class GalleryGuideTest {
    @Test
    fun guideSwitchesToGalleryView() {
        storeCosmetic(StoredCosmetic(id = "c35", name = "Lotion", state = "ING", categoryId = "SKIN", iconId = "LOTION", quantity = 1))
        val (_, fragment) = openDetail("c35")
        // the image picker hands its result back on the detail entry ("image"), as ImagePickerResultHandler does
        NavHostFragment.findNavController(fragment).currentBackStackEntry!!.savedStateHandle.set("image", "file:///photo.png")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        idleUntil { preferences().viewType == 2 }
        assertEquals(2, preferences().viewType)
    }
}
