/*
 * Static helpers that read a nested Bundle or write a key into a Bundle only when a null check or
 * a caller-supplied condition allows it, so a skipped value leaves the key unset rather than
 * storing null.
 */
package ads.binder;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
    public static Bundle getBundleOrEmpty(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        // A missing key or a null value gives a fresh empty Bundle, so callers can keep reading
        // without a null check; the new bundle is not stored back.
        return nested != null ? nested : new Bundle();
    }

    public static void putStringIfNotNull(Bundle bundle, String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putStringList(Bundle bundle, String key, List<String> list) {
        if (list != null) {
            // The list is copied into a new ArrayList because putStringArrayList takes that type.
            bundle.putStringArrayList(key, new ArrayList<>(list));
        }
    }

    public static void putBooleanIf(Bundle bundle, String key, Boolean value, boolean condition) {
        if (condition) {
            // The Boolean is unboxed here, so a null value with a true condition throws
            // NullPointerException; putIntIf behaves the same for a null Integer.
            bundle.putBoolean(key, value);
        }
    }

    public static void putIntIf(Bundle bundle, String key, Integer value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }

    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            bundle.putString(key, value);
        }
    }
}
