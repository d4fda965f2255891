package app.ui.list;

import com.mivivia.cosmetics.ui.add.AddFragment;

import gg.Function1;
import hg.Lambda;
import t0.Intrinsics;

public final class CategoryMatcher extends Lambda implements Function1 {

    public final AddFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String it = (String)obj;
        Intrinsics.h(it, "it");
        AddFragment addFragment = fragment;
        int index = AddFragment.DEFAULT_INDEX;
        return Boolean.valueOf(Intrinsics.b(it, addFragment.getViewModel().selectedCategory.getValue()));
    }

    public CategoryMatcher(AddFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
