/*
 * Callback that receives a gallery cosmetic's id and asks the fragment to open that cosmetic's
 * detail view.
 */
package app.stored;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GallerySelectAction extends Lambda implements Function1
{
    public GallerySelectAction(CategoryFragment fragment)
    {
        super(1);
        this.$fragment = fragment;
    }

    public final CategoryFragment $fragment;

    @Override
    public final Object invoke(Object p)
    {
        String it = (String)p;
        // A null id throws here before openDetail is called.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$fragment.openDetail(it);
        return Unit.INSTANCE;
    }
}
