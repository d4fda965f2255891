/*
 * Holds static state for a ColorStateList cache: a lock, a per-thread TypedValue scratch object,
 * and a weak map from resources-and-theme keys to lists by resource id. It has no methods. Because
 * CACHES is a plain WeakHashMap, which is not thread-safe, reads and writes must hold LOCK.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The themed ColorStateList cache used by ContextCompatHelper.loadColorStateList: lists per
 * (Resources, Theme) pair and resource id, each with the configuration it was inflated for.
 */
public final class ColorStateListCache {
    public static final Object LOCK = new Object();
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();
    /**
     * A key's entry can be dropped once nothing else strongly holds that Key.
     */
    public static final WeakHashMap<Key, SparseArray<Entry>> CACHES = new WeakHashMap<>(0);

    public static final class Key {
        public final Resources resources;
        public final Resources.Theme theme;

        public Key(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Key other = (Key) o;
            // resources must be non-null, since equals is called on it directly; theme may be
            // null. Both equals and hashCode use the pair, so a key for the same Resources without
            // a theme differs from a themed one.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    public static final class Entry {
        public final ColorStateList value;
        public final Configuration configuration;

        public Entry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }

    private ColorStateListCache() {
    }
}
