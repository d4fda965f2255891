package app.stored;

import functions.ClickCallback;

import lambdas.Lambda;

import intrinsics.Intrinsics;

import core.Unit;

public final class GalleryDeselectAction extends Lambda implements ClickCallback
{
    public GalleryDeselectAction(CategoryFragment fragment)
    {
        super(1);
        this.$fragment = fragment;
    }

    public final CategoryFragment $fragment;

    @Override
    public final Object invoke(Object p)
    {
        String it = (String)p;
        Intrinsics.checkNotNullParameter(it, "it");
        CategoryFragment.showDeleteDialog(this.$fragment, it);
        return Unit.INSTANCE;
    }
}
