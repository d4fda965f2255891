/*
 * Predicate of arity 1 that tells whether a category name equals the AddFragment view model's
 * current selected category. It rejects a null name. While no category is selected, it returns
 * false for every name.
 */
package app.ui.list;

import com.mivivia.cosmetics.ui.add.AddFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMatcher extends Lambda implements Function1 {

    public final AddFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String it = (String)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AddFragment addFragment = fragment;
        int index = AddFragment.DEFAULT_INDEX;
        return Boolean.valueOf(Intrinsics.areEqual(it, addFragment.getViewModel().getSelectedCategory().getValue()));
    }

    public CategoryMatcher(AddFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
