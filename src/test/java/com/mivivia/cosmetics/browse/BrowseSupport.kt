package com.mivivia.cosmetics.browse

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.di.ApplicationComponent
import com.google.firebase.auth.FirebaseAuth
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.MainActivity
import com.mivivia.cosmetics.ui.detail.DetailActivity
import com.mivivia.cosmetics.ui.detail.DetailFragment
import com.mivivia.cosmetics.ui.home.HomeFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and lets background work finish) until [done] holds, at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(done).getOrDefault(false)) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun component() =
    (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent

/** A guest signs in and starts the app; returns its Home screen. */
fun startHome(): HomeFragment {
    FirebaseAuth.getInstance().signInAnonymously()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().screen(R.id.nav_host)
}

/** The user's cosmetics, saved through the app's store. */
fun store(vararg cosmetics: StoredCosmetic) = runBlocking {
    cosmetics.forEach { component().cosmeticStore.get().setStoredCosmetic(it) }
}

/** The screen the activity's NavHost (id [hostId]) shows. */
inline fun <reified T : Fragment> FragmentActivity.screen(hostId: Int): T {
    var found: T? = null
    waitUntil {
        val host = supportFragmentManager.findFragmentById(hostId) as NavHostFragment
        found = host.childFragmentManager.primaryNavigationFragment as? T
        found?.view != null
    }
    return found!!
}

/** Opens DetailActivity for a stored cosmetic, as Home does; returns its screen once the item is shown. */
fun openDetail(id: String): Pair<DetailActivity, DetailFragment> {
    val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
        .putExtra("cosmeticId", id).putExtra("isEdit", true)
    val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    val detail = activity.screen<DetailFragment>(R.id.container)
    waitUntil { detail.viewModel.uiState.value != null }
    return activity to detail
}

fun storedCosmetic(id: String) =
    runBlocking { component().cosmeticStore.get().observeStoredCosmetics("").first() }.single { it.id == id }
