package app.cosmetics.data;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PreferenceStore {

    Object getAutoPlay(Continuation<? super Boolean> continuation);

    Object getCacheExpiry(Continuation<? super Long> continuation);

    Object getCacheSize(Continuation<? super Long> continuation);

    Object getLastSyncTime(Continuation<? super Long> continuation);

    Object getNotificationsEnabled(Continuation<? super Boolean> continuation);

    int getPageSize();

    int getViewMode();

    Object getWifiOnly(Continuation<? super Boolean> continuation);

    Object setAutoPlay(boolean value, Continuation<? super Unit> continuation);

    Object setCacheExpiry(long value, Continuation<? super Unit> continuation);

    Object setCacheSize(long value, Continuation<? super Unit> continuation);

    Object setLanguage(String value, Continuation<? super Unit> continuation);

    Object setLastSyncTime(long value, Continuation<? super Unit> continuation);

    Object setLoggingEnabled(boolean value, Continuation<? super Unit> continuation);

    Object setPageIndex(int value, Continuation<? super Unit> continuation);

    Object setSortOrder(int value, Continuation<? super Unit> continuation);

    Object setUpdateInterval(long value, Continuation<? super Unit> continuation);

    Object setUserToken(String value, Continuation<? super Unit> continuation);

    Object setWifiOnly(boolean value, Continuation<? super Unit> continuation);

    Flow<Boolean> observeDarkMode();

    Flow<Set<String>> observeFavoriteIds();

    Flow<Integer> observePageSize();

    Flow<Integer> observeViewMode();

    Object setDarkMode(boolean value, Continuation<? super Unit> continuation);

    Object getUpdateInterval(Continuation<? super Long> continuation);
}
