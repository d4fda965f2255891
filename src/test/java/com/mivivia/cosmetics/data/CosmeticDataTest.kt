/*
 * Tests the app's DI-provided cosmetic store and preference storage through the same use cases the
 * screens call. Home's view model is used as the observer that the data changes reached the UI.
 * The second test signs guests in and out to check backup and restore across users. The third
 * writes every preference, then reads them through a second DataStore opened on a copy of the
 * file. Each `Result` is unwrapped by `data`, which takes a flow's first emission.
 */
package com.mivivia.cosmetics.data

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModelProvider
import app.cosmetic.usecase.CosmeticListFlowFactory
import app.cosmetic.usecase.DeleteStoredCosmeticUseCase
import app.cosmetic.usecase.SetCustomCosmeticUseCase
import app.cosmetic.usecase.SetStoredCosmeticUseCase
import app.cosmetic.usecase.StoredCosmeticFlowFactory
import app.cosmetics.result.Result
import app.di.ApplicationComponent
import com.google.firebase.auth.FirebaseAuth
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.Cosmetic
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.MainActivity
import com.mivivia.cosmetics.ui.home.HomeViewModel
import dagger.hilt.internal.GeneratedComponentManager
import domain.usecase.prefs.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.PreferencesFileProducer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.DataStorePreferenceStorage
import java.io.File

/** The cosmetics and preferences every screen reads, through the app's DI singletons. */
@RunWith(RobolectricTestRunner::class)
class CosmeticDataTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
    private val io = Dispatchers.IO
    /**
     * Every field is set with a non-default value, so the round trip in the first test checks that
     * each one survives storage.
     */
    private val lipstick = StoredCosmetic("lip-1", "Rouge", "ING", "LIP", "Brand", "memo", "LIPSTICK",
        1_000L, 2_000L, 3_000L, 2, 12, "#ff0000", "https://img.example/1.png")

    /**
     * Signing out after each test means the next one does not start with a user left over from
     * this one.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The app started by a signed-in guest; Home's view model, shared with MainActivity. */
    private fun startHome(): HomeViewModel {
        // Signing out first means the anonymous sign-in sets up a new guest rather than reusing
        // one.
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // `ViewModelProvider` on the activity returns the instance the activity already holds.
        // Idling the looper lets its first loads run.
        return ViewModelProvider(activity)[HomeViewModel::class.java].also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Unlike `waitUntil`, this checks before idling, gives up after 5 s, and lets an exception
     * from `condition` fail the test.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(); Thread.sleep(10)
        }
    }

    /**
     * Waits for the first value only. If that value is not a `Result.Success`, the cast throws and
     * the test fails. The type of `data` is cast to `T` without a check.
     */
    private fun <T> Flow<*>.data(): T = runBlocking { (first() as Result.Success<*>).data as T }

    @Test
    fun savedCosmeticShowsInHomeCategoriesAndDeleteRemovesIt() {
        val home = startHome()
        val store = component.cosmeticStore.get()
        runBlocking { SetStoredCosmeticUseCase(store, io)(lipstick) }
        // `groupedCosmetics` lists the categories that have stored items. Once the lipstick is
        // saved, that is just `LIP`.
        await { home.groupedCosmetics.value == listOf(Category.LIP) }
        // Every field comes back from the store; the category filter keeps it apart from others.
        assertEquals(listOf(lipstick), CosmeticListFlowFactory(store, io)("LIP").data<List<StoredCosmetic>>())
        assertEquals(emptyList<StoredCosmetic>(), CosmeticListFlowFactory(store, io)("EYE").data<List<StoredCosmetic>>())

        runBlocking { DeleteStoredCosmeticUseCase(store, io)(lipstick.id) }
        // Deleting the only item leaves no category, so the list becomes empty.
        await { home.groupedCosmetics.value.isEmpty() }
    }

    @Test
    fun guestDataIsRestoredUnderTheSignedInUserUnlessTheBackupWasCleared() {
        val home = startHome()
        val store = component.cosmeticStore.get()
        val template = Cosmetic("custom-1", "LIP", "LIPSTICK", 6, 0, "My tint", 5_000L)
        runBlocking { SetStoredCosmeticUseCase(store, io)(lipstick); SetCustomCosmeticUseCase(store, io)(template) }
        await { home.groupedCosmetics.value == listOf(Category.LIP) }

        // After a new anonymous sign-in, Home is given the new user. The test then waits until
        // that user's view shows no cosmetics.
        fun signInAsAnotherUser() {
            FirebaseAuth.getInstance().signOut()
            FirebaseAuth.getInstance().signInAnonymously()
            home.updateUser(FirebaseAuth.getInstance().currentUser!!)
            await { home.groupedCosmetics.value.isEmpty() }
        }
        // Sign-in fails: the backup is dropped, nothing is written under the next user.
        home.backupDataForSignIn(); idle()
        home.clearBackupDataForSignIn(); idle()
        signInAsAnotherUser()
        // The use case is awaited directly with `runBlocking`, so the check right after sees its
        // result.
        runBlocking { home.restoreDataAfterSignInUseCase() }
        assertEquals(emptyList<StoredCosmetic>(), runBlocking { store.observeStoredCosmetics("").first() })

        runBlocking { SetStoredCosmeticUseCase(store, io)(lipstick); SetCustomCosmeticUseCase(store, io)(template) }
        home.backupDataForSignIn(); idle()
        signInAsAnotherUser()
        // This call is not awaited. The `await` below polls until the restored lipstick shows
        // again under `LIP`.
        home.restoreDataAfterSignIn()
        await { home.groupedCosmetics.value == listOf(Category.LIP) }
        assertEquals(listOf(lipstick), runBlocking { store.observeStoredCosmetics("").first() })
        // The custom template has to come back too, not only the stored cosmetic.
        assertEquals(template, runBlocking { store.getCosmetic("custom-1") })
    }

    @Test
    fun preferencesSetThroughTheirUseCasesReadBackAfterTheDataStoreIsReopened() {
        val prefs = component.localPreferences.get()
        runBlocking {
            // Each preference gets a different value (11–14 for the four times), so a swapped key
            // would fail the checks below.
            SetSortingTypeUseCase(prefs, io)(2); SetViewTypeUseCase(prefs, io)(1)
            SetShownAddingGuideUseCase(prefs, io)(true); SetShownChangingIconGuideUseCase(prefs, io)(true)
            SetLastReviewRequestedTimeUseCase(prefs, io)(11L); SetLastNoticeCheckedTimeUseCase(prefs, io)(12L)
            SetLastUpdateCheckedTimeUseCase(prefs, io)(13L); SetLastHomePopupAdCheckedTimeUseCase(prefs, io)(14L)
            SetSupportHotDealUseCase(prefs, io)(true); AddCustomColorUseCase(prefs, io)("ff0000")
        }
        // Next launch: a new DataStore over the file the app wrote (a copy: the first one stays open).
        val file = File(app.filesDir, "reopened.preferences_pb")
        // The DataStore file the app is using is copied, so the second DataStore reads the same
        // bytes without sharing the open file.
        PreferencesFileProducer(app)().copyTo(file)
        // The second DataStore runs in this scope. `SupervisorJob` keeps one failing child from
        // cancelling the others, and the scope is cancelled at the end to shut it down.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // No corruption handler and no migrations, so the values are read as the app wrote them.
        val p = DataStorePreferenceStorage(PreferenceDataStoreFactory.create(null, emptyList(), scope) { file })
        runBlocking {
            assertEquals(2, StoredCosmeticFlowFactory(p, io)(Unit).data<Int>())
            assertEquals(1, ViewTypeFlowFactory(p, io)(Unit).data<Int>())
            assertEquals(true, CosmeticListFlowFactory(p, io)(Unit).data<Boolean>())
            // The color was added as "ff0000" and comes back as "#ff0000", so the storage adds the
            // '#'.
            assertEquals(listOf("#ff0000"), GetCustomColorsFlowUseCase(p, io)(Unit).data<List<String>>())
            // The gallery view-type guide was never set, so it reads back false next to the two
            // that were set to true.
            assertEquals(listOf(true, true, false), listOf(GetShownAddingGuideUseCase(p, io)(),
                GetShownChangingIconGuideUseCase(p, io)(), GetShownGalleryViewTypeGuideUseCase(p, io)())
                .map { (it as Result.Success).data })
            assertEquals(listOf(11L, 12L, 13L, 14L), listOf(GetLastReviewRequestedTimeUseCase(p, io)(),
                GetLastNoticeCheckedTimeUseCase(p, io)(), GetLastUpdateCheckedTimeUseCase(p, io)(),
                GetLastHomePopupAdCheckedTimeUseCase(p, io)()).map { (it as Result.Success).data })
        }
        scope.cancel()
    }
}
