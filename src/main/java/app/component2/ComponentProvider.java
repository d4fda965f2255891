/*
 * Obtains a holder's component using a Context, plus initialize and dispose hooks.
 */
package app.component2;

import android.content.Context;

import app.component.ComponentHolder;

public interface ComponentProvider {
    <T> T get(Context context, ComponentHolder<T> holder);
    void dispose();
    void initialize();
}
