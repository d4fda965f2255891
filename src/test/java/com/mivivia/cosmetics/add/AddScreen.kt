package com.mivivia.cosmetics.add

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cosmetics.data.CosmeticStore
import app.di.ApplicationComponent
import app.ui.MultiTypeAdapter
import app.ui.list.CosmeticUiModel
import com.google.firebase.auth.FirebaseAuth
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.add.AddActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers of the add-flow tests: the app runs on the main looper, its Firestore writes on IO threads. */
internal fun idle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

/** Signs in as a guest (once) and opens the add screen, as Home's add button does. */
internal fun startAdd(): AddActivity {
    if (FirebaseAuth.getInstance().currentUser == null) FirebaseAuth.getInstance().signInAnonymously()
    return Robolectric.buildActivity(AddActivity::class.java).setup().get().also { idle() }
}

internal val AddActivity.nav get() = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
internal val AddActivity.destination get() = nav.navController.currentDestination!!.id
@Suppress("UNCHECKED_CAST")
internal fun <T : Fragment> AddActivity.screen(): T = nav.childFragmentManager.primaryNavigationFragment as T

internal fun RecyclerView.items(): List<Any> = (adapter as MultiTypeAdapter).currentList
internal fun RecyclerView.templates() = items().filterIsInstance<CosmeticUiModel>()
internal fun RecyclerView.itemAt(position: Int): View {
    scrollToPosition(position); idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}
internal fun RecyclerView.template(name: String) = itemAt(items().indexOfFirst { it is CosmeticUiModel && it.name == name })
internal fun Toolbar.clickUp() = (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }.performClick()

/** The app's own cosmetic store (templates and stored cosmetics of the signed-in user). */
internal fun store(): CosmeticStore =
    ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        .cosmeticStore.get()
