/*
 * Sends app events to Firebase Analytics. For each event it copies, from the caller's Bundle, only
 * the keys that belong to that event name into a new parameter set. The constructor creates one
 * FirebaseAnalytics instance on first use, shares it through AnalyticsHolder with double-checked
 * locking, and then launches a coroutine in the given scope. logEvent picks fields by action name
 * and turns ints and booleans into longs. logScreenView sends the screen_view event with a screen
 * name and class. Both methods write a Timber debug line after sending.
 */
package app.ui2;

import analytics.AnalyticsTracker;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import params.ParamsBuilder;

import kotlinx.coroutines.CoroutineStart;

import tracking.AnalyticsHolder;

public final class AnalyticsHelper implements AnalyticsTracker {
    /**
     * The scope that the constructor launches its start-up coroutine in.
     */
    public final CoroutineScope scope;
    /**
     * Set once in the constructor from AnalyticsHolder.instance; every event and screen view goes
     * through it.
     */
    public FirebaseAnalytics analytics;

    public AnalyticsHelper(CoroutineScope coroutineScope) {
        scope = coroutineScope;
        FirebaseAnalytics current = AnalyticsHolder.instance;
        // The outer null check skips the lock once the instance exists. The inner check, made
        // under AnalyticsHolder.lock, stops two threads that both saw null from each creating an
        // instance.
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    // FirebaseApp.getInstance() throws if the default Firebase app is not
                    // initialized, so building this helper requires it.
                    FirebaseApp app = FirebaseApp.getInstance();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        // Re-reads the shared field after the lock, so this helper uses whichever instance was
        // stored first.
        FirebaseAnalytics e = AnalyticsHolder.instance;
        Intrinsics.checkNotNull(e);
        analytics = e;
        // Launches AnalyticsHelperCoroutine with an empty context and default start. Its body only
        // rethrows a failed input and returns Unit.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalyticsHelperCoroutine(null));
    }

    /**
     * With a null source, the event is sent with an empty parameter set. Otherwise the switch
     * copies the fields known for the action, and unknown actions are sent with no parameters.
     * Non-null Strings are copied as-is, ints are widened to longs, and booleans become 1 or 0.
     */
    @Override
    public final void logEvent(final String action, final Bundle source) {
        Intrinsics.checkNotNullParameter(action, "action");
        ParamsBuilder bundle = new ParamsBuilder(8);
        if (source == null) {
            analytics.logEvent(action, (Bundle) bundle.value);
        } else {
            // Cases that end with break label skip the shared putLong after the switch. The other
            // cases set v and key, and that putLong then writes them. For example, sort_by with
            // sorting_type 2 ends with sorting_type=2L in the bundle.
            label:
            {
                int v;
                String key;
                switch (action) {
                    // A missing color still sends the event, just with no parameters.
                    case "select_custom_color", "select_extract_color", "select_basic_color" -> {
                        String s = source.getString("color");
                        if (s == null) break label;
                        bundle.putString("color", s);
                        break label;
                    }
                    case "add_cosmetic_type", "delete_cosmetic_type" -> {
                        String s = source.getString("name");
                        if (s != null) {
                            bundle.putString("name", s);
                        }
                        String s1 = source.getString("category");
                        if (s1 != null) {
                            bundle.putString("category", s1);
                        }
                        String s2 = source.getString("icon");
                        if (s2 != null) {
                            bundle.putString("icon", s2);
                        }
                        // Bundle.getInt returns 0 for an absent key, so a missing period is sent
                        // as 0.
                        bundle.putLong("period", (long) source.getInt("period"));
                        break label;
                    }
                    case "add_cosmetic", "edit_cosmetic", "view_cosmetic", "delete_cosmetic" -> {
                        String s = source.getString("name");
                        if (s != null) {
                            bundle.putString("name", s);
                        }
                        String s2 = source.getString("category");
                        if (s2 != null) {
                            bundle.putString("category", s2);
                        }
                        String s3 = source.getString("brand");
                        if (s3 != null) {
                            bundle.putString("brand", s3);
                        }
                        String s4 = source.getString("icon");
                        if (s4 != null) {
                            bundle.putString("icon", s4);
                        }
                        // An absent quantity is sent as 0, like period.
                        bundle.putLong("quantity", (long) source.getInt("quantity"));
                        String s5 = source.getString("state");
                        if (s5 != null) {
                            bundle.putString("state", s5);
                        }
                        bundle.putLong("period", (long) source.getInt("period"));
                        String s6 = source.getString("color");
                        if (s6 != null) {
                            bundle.putString("color", s6);
                        }
                        String s7 = source.getString("image_url");
                        if (s7 != null) {
                            bundle.putString("image_url", s7);
                        }
                        String s8 = source.getString("memo");
                        if (s8 != null) {
                            bundle.putString("memo", s8);
                        }
                        // getBoolean defaults to false, so an absent has_end_date is sent as 0.
                        bundle.putLong("has_end_date", source.getBoolean("has_end_date") ? 1L : 0L);
                        // remaining_days is not written here; the putLong after the switch writes
                        // it.
                        v = source.getInt("remaining_days");
                        key = "remaining_days";
                    }
                    case "view_as" -> {
                        v = source.getInt("view_type");
                        key = "view_type";
                    }
                    case "select_page" -> {
                        bundle.putLong("position", (long) source.getInt("position"));
                        // true becomes 1 and false becomes 0; the value is written after the
                        // switch along with position.
                        v = source.getBoolean("is_swipe") ? 1 : 0;
                        key = "is_swipe";
                    }
                    case "change_state" -> {
                        String s = source.getString("state");
                        if (s == null) break label;
                        bundle.putString("state", s);
                        break label;
                    }
                    case "set_image" -> {
                        String s = source.getString("image_url");
                        if (s == null) break label;
                        bundle.putString("image_url", s);
                        break label;
                    }
                    case "view_cosmetic_by_search" -> {
                        String s5 = source.getString("keyword");
                        if (s5 == null) break label;
                        bundle.putString("keyword", s5);
                        break label;
                    }
                    // category is optional; the event is sent whether or not keyword is present,
                    // because both paths leave the labeled block.
                    case "new_cosmetic_by_search" -> {
                        String s = source.getString("category");
                        if (s != null) {
                            bundle.putString("category", s);
                        }
                        String s5 = source.getString("keyword");
                        if (s5 == null) break label;
                        bundle.putString("keyword", s5);
                        break label;
                    }
                    case "alarm" -> {
                        v = source.getBoolean("set_alarm") ? 1 : 0;
                        key = "set_alarm";
                    }
                    case "alarm_time" -> {
                        v = source.getInt("set_alarm_time");
                        key = "set_alarm_time";
                    }
                    case "alarm_date" -> {
                        v = source.getInt("set_alarm_date");
                        key = "set_alarm_date";
                    }
                    case "move_cosmetics" -> {
                        v = source.getInt("count");
                        key = "count";
                    }
                    // These five bulk actions carry the same single count parameter as
                    // move_cosmetics.
                    case "delete_cosmetics", "add_to_shopping_list", "store_from_shopping_list", "delete_from_shopping_list", "select_all_from_shopping_list" -> {
                        v = source.getInt("count");
                        key = "count";
                    }
                    case "sort_by" -> {
                        v = source.getInt("sorting_type");
                        key = "sorting_type";
                    }
                    case "initialize_user_state" -> {
                        // sorting_type is written here directly and view_type by the shared
                        // putLong, so this event carries both.
                        bundle.putLong("sorting_type", (long) source.getInt("sorting_type"));
                        v = source.getInt("view_type");
                        key = "view_type";
                    }
                    // Unknown actions still reach logEvent below, with an empty parameter set.
                    default -> {
                        break label;
                    }
                }
                // Only reached by cases that assigned both key and v; Java's definite-assignment
                // rule rejects any path that arrives here without them.
                bundle.putLong(key, (long) v);
            }

            // Every case with a non-null source ends here, including those that broke out early.
            analytics.logEvent(action, (Bundle) bundle.value);
        }

        // Logs the caller's original Bundle, not the filtered parameters that were sent.
        Timber.d("Event recorded for " + action + " / " + source);
    }

    /**
     * Sends the screen_view event with screen_name and screen_class exactly as given; null
     * arguments are put into the Bundle unchanged.
     */
    @Override
    public final void logScreenView(final String screenName, final String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        analytics.logEvent("screen_view", params);
        Timber.d(Intrinsics.stringPlus("Screen View recorded: ", screenName));
    }
}
