package com.mivivia.cosmetics.home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.cosmetics.data.CosmeticStore
import app.di.ApplicationComponent
import com.google.firebase.auth.FirebaseAuth
import com.mivivia.cosmetics.CosmeticsApplication
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.MainActivity
import com.mivivia.cosmetics.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and waits for background work) until [done] holds, at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Signs in a fresh guest, starts the app and returns its Home screen. */
fun startHome(): HomeFragment {
    FirebaseAuth.getInstance().signOut()
    FirebaseAuth.getInstance().signInAnonymously()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var home: HomeFragment? = null
    waitUntil {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        home = navHost.childFragmentManager.primaryNavigationFragment as? HomeFragment
        home?.view != null
    }
    return home!!
}

fun appComponent(): ApplicationComponent =
    (RuntimeEnvironment.getApplication() as CosmeticsApplication).generatedComponent() as ApplicationComponent

/** The app's store of the user's cosmetics. */
fun cosmeticStore(): CosmeticStore = appComponent().cosmeticStore.get()

fun store(vararg cosmetics: StoredCosmetic) = runBlocking {
    cosmetics.forEach { cosmeticStore().setStoredCosmetic(it) }
}

fun Fragment.text(id: Int): String = getString(id)

/** The page (CategoryFragment) of the tab now shown on Home. */
fun HomeFragment.currentPage(): app.stored.CategoryFragment =
    childFragmentManager.fragments.filterIsInstance<app.stored.CategoryFragment>()
        .first { it.isResumed }

/** The rows of the shown page's list (native ad, state headers, cosmetics). */
fun HomeFragment.rows(): List<Any> {
    val adapter = currentPage().binding.recyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
    return adapter.currentList.map { it!! }
}

/** The dialog shown last (Material dialogs are AppCompat AlertDialogs). */
fun latestDialog(): androidx.appcompat.app.AlertDialog? =
    org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog

fun daysFromNow(days: Int): Long = System.currentTimeMillis() + days * 86_400_000L + 3_600_000L

/** Whether [text] is shown by a TextView under this view. */
fun android.view.View.hasText(text: String): Boolean = when (this) {
    is android.widget.TextView -> this.text.toString() == text
    is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
    else -> false
}
