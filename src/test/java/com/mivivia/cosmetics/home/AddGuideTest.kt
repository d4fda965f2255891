/*
 * Starts Home for a fresh guest and checks that the latest dialog carries the add-cosmetic guide's
 * title and message strings.
 */
package com.mivivia.cosmetics.home

import android.widget.TextView
import com.mivivia.cosmetics.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the first run Home shows the add-cosmetic guide. */
@RunWith(RobolectricTestRunner::class)
class AddGuideTest {
    @Test
    fun firstRunShowsTheAddGuide() {
        val home = startHome()
        waitUntil { latestDialog()?.isShowing == true }
        val dialog = latestDialog()!!
        // The title is found under AppCompat's alertTitle id and the message under
        // android.R.id.message, the ids an AppCompat AlertDialog uses in its default layout.
        assertEquals(home.text(R.string.add_cosmetic_guide_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(home.text(R.string.add_cosmetic_guide_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
