/*
 * Declares persisted user preferences: guide-shown flags, timestamps held as long values, sorting
 * and view types held as ints, a hot-deal switch and a set of custom color strings. Methods taking
 * a Continuation are compiled Kotlin suspend functions that return their value or the suspension
 * marker, while the observe methods expose hot-deal, color, sorting and view-type settings as
 * Flows.
 */
package app.cosmetics.data;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PreferenceStore {

    Object getShownChangingIconGuide(Continuation<? super Boolean> continuation);

    Object getLastUpdatedCheckTime(Continuation<? super Long> continuation);

    Object getLastCheckedNoticeTime(Continuation<? super Long> continuation);

    Object getLastCheckedHomePopupAdTime(Continuation<? super Long> continuation);

    Object getShownGalleyViewTypeGuide(Continuation<? super Boolean> continuation);

    /**
     * Unlike the other settings, sorting and view type also have plain synchronous getters next to
     * their suspend setters and Flows.
     */
    int getSortingType();

    int getViewType();

    Object getShownAddingGuide(Continuation<? super Boolean> continuation);

    Object setShownChangingIconGuide(boolean value, Continuation<? super Unit> continuation);

    Object setLastUpdatedCheckTime(long value, Continuation<? super Unit> continuation);

    Object setLastCheckedNoticeTime(long value, Continuation<? super Unit> continuation);

    Object deleteCustomColor(String value, Continuation<? super Unit> continuation);

    Object setLastCheckedHomePopupAdTime(long value, Continuation<? super Unit> continuation);

    Object setShownGalleryViewTypeGuide(boolean value, Continuation<? super Unit> continuation);

    Object setViewType(int value, Continuation<? super Unit> continuation);

    Object setSortingType(int value, Continuation<? super Unit> continuation);

    Object setLastReviewRequestedTime(long value, Continuation<? super Unit> continuation);

    Object addCustomColor(String value, Continuation<? super Unit> continuation);

    Object setHotDealOn(boolean value, Continuation<? super Unit> continuation);

    Flow<Boolean> observeHotDealOn();

    /**
     * Emitted as a Set, so each color string appears at most once however often addCustomColor is
     * called with it.
     */
    Flow<Set<String>> observeCustomColors();

    Flow<Integer> observeSortingType();

    Flow<Integer> observeViewType();

    Object setShownAddingGuide(boolean value, Continuation<? super Unit> continuation);

    Object getLastReviewRequestedTime(Continuation<? super Long> continuation);
}
