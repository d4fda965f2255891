package icon;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.ui.icon.IconFragment;
import com.mivivia.cosmetics.ui.icon.IconViewModel;

import gg.l_2;

public final class IconSelectedPredicate extends hg.i_2 implements l_2 {
    @NonNull
    public final IconFragment fragment;

    @Override
    public Object m(Object p1) {
        String it = (String) p1;
        t0.f_2.h(it, "it");
        IconFragment fragment = this.fragment;
        IconViewModel viewModel = fragment.getViewModel();
        return t0.f_2.b(viewModel.getIconName(), it);
    }

    public IconSelectedPredicate(IconFragment paramFragment) {
        super(1);
        this.fragment = paramFragment;
    }
}
