/*
 * Abstract holder whose subclasses build a value from a context; the shared UPDATER gives atomic
 * compare-and-set access to the volatile value field of any holder instance.
 */
package app.component;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ComponentHolder<T> {
    public abstract T create(Context context);

    @Deprecated
    public static final AtomicReferenceFieldUpdater<ComponentHolder<?>, Object> UPDATER =
            (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(ComponentHolder.class, Object.class, "value");

    public volatile Object value;
}
