package app.ui.list;

import androidx.navigation.fragment.NavHostFragment;

import com.mivivia.cosmetics.ui.add.AddFragment;

import gg.Function0;
import hg.Lambda;
import t0.Intrinsics;
import wf.Unit;

public final class NavigateToCategoryAction extends Lambda implements Function0 {

    public final AddFragment fragment;

    @Override
    public final Object invoke() {
        AddFragment addFragment = this.fragment;
        int index = AddFragment.DEFAULT_INDEX;
        String categoryId = (String)addFragment.getViewModel().selectedCategory.getValue();
        Intrinsics.h(categoryId, "categoryId");
        FragmentContainerBinding action = new FragmentContainerBinding(categoryId);
        g.a_2.h(NavHostFragment.Companion.findNavController(addFragment), action);
        addFragment.getViewModel().analyticsHelper.a("new_cosmetic_by_category", null);
        return Unit.INSTANCE;
    }
    public NavigateToCategoryAction(AddFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
