/*
 * Base for factories that build a component from an Android context; create$component_release
 * rejects a null context and then hands it to createComponent.
 */
package app.component;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComponentFactory<T> {

    public abstract T createComponent(Context context);

    public final T create$component_release(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return createComponent(context);
    }
}
