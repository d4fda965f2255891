package app.stored;

import functions.ClickCallback;

import lambdas.Lambda;

import intrinsics.Intrinsics;

import core.Unit;

public final class ListSelectAction extends Lambda implements ClickCallback
{
    public ListSelectAction(CategoryFragment fragment)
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
        CategoryFragment.openDetail(this.$fragment, it);
        return Unit.INSTANCE;
    }
}
