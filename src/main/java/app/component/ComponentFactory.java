package app.component;

import android.content.Context;

import t0.Intrinsics;

public abstract class ComponentFactory<T> {

    public abstract T createComponent(Context context);

    public final T create$component_release(Context context) {
        Intrinsics.h(context, "context");
        return createComponent(context);
    }
}
