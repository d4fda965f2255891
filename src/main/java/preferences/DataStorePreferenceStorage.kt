package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStorePreferenceStorage {

    class CustomColorsFlow(private val upstream: Flow<Preferences>) : Flow<Set<String>> {
        override suspend fun collect(collector: FlowCollector<Set<String>>) {
            upstream.collect(CustomColorsFlowCollector(collector))
        }
    }

    class CustomColorsFlowCollector(private val downstream: FlowCollector<Set<String>>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[Companion.customColorsKey] ?: setOf())
        }
    }

    class SetShownChangingIconGuideAction(private val shownChangingIconGuide: Boolean) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.shownChangingIconGuideKey] = shownChangingIconGuide
        }
    }

    class SortingTypeFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(SortingTypeFlowCollector(collector))
        }
    }

    class ViewTypeFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(ViewTypeFlowCollector(collector))
        }
    }

    class SortingTypeFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[Companion.sortingTypeKey] ?: 0)
        }
    }

    class ViewTypeFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[Companion.viewTypeKey] ?: 0)
        }
    }

    class HotDealOnFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(HotDealOnFlowCollector(collector))
        }
    }

    class HotDealOnFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            downstream.emit(value[Companion.hotDealKey] ?: false)
        }
    }

    class SetHotDealOnAction(private val hotDealOn: Boolean) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.hotDealKey] = hotDealOn
        }
    }

    class SetLastCheckedHomePopupAdTimeAction(private val lastCheckedHomePopupAdTime: Long) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.lastCheckedHomePopupAdTimeKey] = lastCheckedHomePopupAdTime
        }
    }

    class SetLastCheckedNoticeTimeAction(private val lastCheckedNoticeTime: Long) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.lastCheckedNoticeTimeKey] = lastCheckedNoticeTime
        }
    }

    class SetLastUpdatedCheckTimeAction(private val lastUpdatedCheckTime: Long) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.lastUpdatedCheckTimeKey] = lastUpdatedCheckTime
        }
    }

    class SetLastReviewRequestedTimeAction(private val lastReviewRequestedTime: Long) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.lastReviewRequestedTimeKey] = lastReviewRequestedTime
        }
    }

    class SetShownAddingGuideAction(private val shownAddingGuide: Boolean) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.shownAddingFoodGuideKey] = shownAddingGuide
        }
    }

    class SetShownGalleryViewTypeGuideAction(private val shownGalleryViewTypeGuide: Boolean) : suspend (MutablePreferences) -> Unit {
        override suspend fun invoke(prefs: MutablePreferences) {
            prefs[Companion.shownGalleryViewTypeGuideKey] = shownGalleryViewTypeGuide
        }
    }

    class DeleteCustomColorAction(private val customColor: String) : suspend (MutablePreferences) -> Unit {
        override suspend operator fun invoke(prefs: MutablePreferences) {
            val colors: MutableSet<String> = (prefs[Companion.customColorsKey] ?: emptySet()).toMutableSet()
            colors.remove(customColor)
            prefs[Companion.customColorsKey] = colors
        }
    }

}
