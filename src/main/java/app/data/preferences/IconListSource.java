/*
 * Returns every Icon enum constant, in declaration order, as a list on each load call.
 */
package app.data.preferences;

import app.cosmetics.data.Refreshable;

import com.mivivia.cosmetics.shared.model.Icon;

import kotlin.collections.ArraysKt;

public final class IconListSource implements Refreshable
{
    @Override
    public final Object load() {
        return ArraysKt.toList(Icon.values());
    }
}
