/*
 * ValueProvider that returns a public int field, boxed as an Integer object.
 */
package ads.mediation;

import ads.binder.ValueProvider;

public final class ValueHolder implements ValueProvider {
    /**
     * Starts at -1, so get returns -1 until a caller assigns this field.
     */
    public int value = -1;

    public ValueHolder(int mode) {
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
