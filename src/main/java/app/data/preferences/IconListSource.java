package app.data.preferences;

import app.cosmetics.data.Refreshable;

import com.mivivia.cosmetics.shared.model.Icon;

import collections.CollectionUtils;

public final class IconListSource implements Refreshable
{
    @Override
    public final Object load() {
        return CollectionUtils.toList(Icon.values());
    }
}
