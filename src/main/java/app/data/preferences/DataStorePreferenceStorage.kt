/*
 * Stores the app's preference flags, timestamps, view and sorting choices, and a set of custom
 * colors in a Preferences DataStore behind the PreferenceStore interface. Suspend getters read a
 * single snapshot with data.first() and fall back to false or 0 when a key has never been written.
 * Setters hand an edit action to dataStore.edit, which applies each change as one atomic write.
 * The observe methods wrap the shared data flow in dedicated flow types. The view and sorting
 * reads instead block the calling thread.
 */
package app.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DataStorePreferenceStorage(internal val dataStore: DataStore<Preferences>) : PreferenceStore {
    /**
     * An absent key yields false, so on a fresh install every guide reads as not yet shown.
     */
    override suspend fun getShownGalleyViewTypeGuide(): Boolean = dataStore.data.first()[shownGalleryViewTypeGuideKey] ?: false
    override suspend fun setShownGalleryViewTypeGuide(shown: Boolean) { dataStore.edit(SetShownGalleryViewTypeGuideAction(shown)) }

    override suspend fun getShownChangingIconGuide(): Boolean = dataStore.data.first()[shownChangingIconGuideKey] ?: false
    override suspend fun setShownChangingIconGuide(shown: Boolean) { dataStore.edit(SetShownChangingIconGuideAction(shown)) }

    override suspend fun getShownAddingGuide(): Boolean = dataStore.data.first()[shownAddingFoodGuideKey] ?: false
    override suspend fun setShownAddingGuide(shown: Boolean) { dataStore.edit(SetShownAddingGuideAction(shown)) }

    /**
     * View type has no suspend getter here; it is read back through the blocking getViewType or
     * observeViewType.
     */
    override suspend fun setViewType(type: Int) { dataStore.edit(SetViewTypeContinuation(type)) }

    override suspend fun setSortingType(type: Int) { dataStore.edit(SetSortingTypeContinuation(type)) }

    /**
     * A result of 0L means no time has been stored yet, so callers comparing against the current
     * time see a very large elapsed interval.
     */
    override suspend fun getLastReviewRequestedTime(): Long = dataStore.data.first()[lastReviewRequestedTimeKey] ?: 0L
    override suspend fun setLastReviewRequestedTime(time: Long) { dataStore.edit(SetLastReviewRequestedTimeAction(time)) }

    override suspend fun getLastCheckedNoticeTime(): Long = dataStore.data.first()[lastCheckedNoticeTimeKey] ?: 0L
    override suspend fun setLastCheckedNoticeTime(time: Long) { dataStore.edit(SetLastCheckedNoticeTimeAction(time)) }

    override suspend fun getLastCheckedHomePopupAdTime(): Long = dataStore.data.first()[lastCheckedHomePopupAdTimeKey] ?: 0L
    override suspend fun setLastCheckedHomePopupAdTime(time: Long) { dataStore.edit(SetLastCheckedHomePopupAdTimeAction(time)) }

    override suspend fun getLastUpdatedCheckTime(): Long = dataStore.data.first()[lastUpdatedCheckTimeKey] ?: 0L
    override suspend fun setLastUpdatedCheckTime(time: Long) { dataStore.edit(SetLastUpdatedCheckTimeAction(time)) }

    override suspend fun setHotDealOn(on: Boolean) { dataStore.edit(SetHotDealOnAction(on)) }

    override suspend fun addCustomColor(color: String) {
        // The read, modify and write all happen inside one edit block, so concurrent edits cannot
        // lose each other's additions.
        dataStore.edit { preferences ->
            val colors = (preferences[customColorsKey] ?: emptySet()).toMutableSet()
            // Adding a color that is already present leaves the set unchanged, so {"#FFFFFF"} plus
            // "#FFFFFF" still has one entry.
            colors.add(color)
            preferences[customColorsKey] = colors
        }
    }
    override suspend fun deleteCustomColor(color: String) { dataStore.edit(DeleteCustomColorAction(color)) }

    /**
     * Each call builds a new wrapper over the same dataStore.data flow.
     */
    override fun observeHotDealOn(): Flow<Boolean> = HotDealOnFlow(dataStore.data)
    override fun observeViewType(): Flow<Int> = ViewTypeFlow(dataStore.data)
    override fun observeSortingType(): Flow<Int> = SortingTypeFlow(dataStore.data)
    override fun observeCustomColors(): Flow<Set<String>> = CustomColorsFlow(dataStore.data)

    // Blocking reads for callers outside a coroutine
    override fun getViewType(): Int = runBlocking { dataStore.data.first()[viewTypeKey] ?: 0 }
    /**
     * runBlocking waits for the first snapshot before returning, and 0 is returned when no sorting
     * type has been saved.
     */
    override fun getSortingType(): Int = runBlocking { dataStore.data.first()[sortingTypeKey] ?: 0 }

    /**
     * The key name strings are the on-disk identifiers, so renaming one makes the value stored
     * under the old name unreachable.
     */
    companion object {
        val customColorsKey    = stringSetPreferencesKey("custom_colors")
        val sortingTypeKey = intPreferencesKey("sorting_type")
        val viewTypeKey  = intPreferencesKey("view_type")
        val lastCheckedNoticeTimeKey = longPreferencesKey("last_checked_notice_time")
        val lastReviewRequestedTimeKey   = longPreferencesKey("last_review_requested_time")
        val shownChangingIconGuideKey    = booleanPreferencesKey("shown_changing_icon_guide")
        val shownAddingFoodGuideKey      = booleanPreferencesKey("shown_adding_food_guide")
        val shownGalleryViewTypeGuideKey = booleanPreferencesKey("shown_gallery_view_type_guide")
        val lastUpdatedCheckTimeKey      = longPreferencesKey("last_updated_check_time")
        val lastCheckedHomePopupAdTimeKey= longPreferencesKey("last_checked_home_popup_ad_time")
        /**
         * Despite its name, this holds a Boolean preference key, not a Flow.
         */
        val hotDealOnFlow    = booleanPreferencesKey("hot_deal")
    }
}
