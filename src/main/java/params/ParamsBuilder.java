/*
 * Collects string and long entries into one Bundle, sized up front by capacity, and exposes that
 * same Bundle as value.
 */
package params;

import android.os.Bundle;

public final class ParamsBuilder {
    public final Bundle value;

    public ParamsBuilder(int capacity) {
        value = new Bundle(capacity);
    }

    public final void putString(String key, String value) {
        this.value.putString(key, value);
    }

    public final void putLong(String key, long value) {
        this.value.putLong(key, value);
    }
}
