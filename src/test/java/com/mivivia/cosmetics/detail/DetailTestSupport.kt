package com.mivivia.cosmetics.detail

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.DetailFragmentBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.detail.DetailActivity
import com.mivivia.cosmetics.ui.detail.DetailFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and lets background dispatchers finish) until [done] holds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/** A signed-in user's stored cosmetic in the Firestore stand-in (users/{uid}/cosmetics/{id}). */
fun storeCosmetic(item: StoredCosmetic) {
    val auth = FirebaseAuth.getInstance()
    val uid = (auth.currentUser ?: auth.signInAnonymously().result!!.user!!).uid
    FirebaseFirestore.getInstance().collection("users").document(uid).collection("cosmetics").document(item.id).set(item)
}

fun storedCosmetic(id: String): StoredCosmetic? {
    val uid = FirebaseAuth.getInstance().currentUser!!.uid
    var found: StoredCosmetic? = null
    FirebaseFirestore.getInstance().collection("users").document(uid).collection("cosmetics")
        .addSnapshotListener { snapshot, _ -> found = snapshot?.toObjects(StoredCosmetic::class.java)?.find { it.id == id } }
        .remove()
    return found
}

/** Opens DetailActivity for a stored cosmetic, as Home does, and waits until the item is shown. */
fun openDetail(id: String): Pair<DetailActivity, DetailFragment> {
    val context = RuntimeEnvironment.getApplication()
    // the app has fetched and activated Remote Config (MainActivity) before any detail screen opens
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
    // the first-run "change icon" guide is not what these tests look at
    kotlinx.coroutines.runBlocking { preferences().setShownChangingIconGuide(true) }
    val intent = Intent(context, DetailActivity::class.java).putExtra("cosmeticId", id).putExtra("isEdit", true)
    val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    val fragment = host.childFragmentManager.primaryNavigationFragment as DetailFragment
    idleUntil { fragment.viewModel.uiState.value != null }
    return activity to fragment
}

val DetailFragment.views: DetailFragmentBinding get() = detailBinding

/** The app's own preference store (DataStore), from its Hilt application component. */
fun preferences(): app.cosmetics.data.PreferenceStore {
    val app = RuntimeEnvironment.getApplication() as com.mivivia.cosmetics.CosmeticsApplication
    return (app.generatedComponent() as app.di.ApplicationComponent).localPreferences.get()
}

/** Clicks the button of the dialog on screen (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE). */
fun clickDialogButton(which: Int) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    dialog.getButton(which).performClick()
}
