package icon;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.shared.model.Icon;
import com.mivivia.cosmetics.ui.icon.IconFragment;
import com.mivivia.cosmetics.ui.icon.IconViewModel;

import gg.l_2;

import navigation.ContextCompatHelper;

public final class IconSelectAction extends hg.i_2 implements l_2 {
    @NonNull
    public final IconFragment fragment;

    @Override
    public Object m(Object p1) {
        Icon it = (Icon) p1;
        t0.f_2.h(it, "it");
        IconFragment fragment = this.fragment;
        IconViewModel viewModel = fragment.getViewModel();
        String name = it.name();
        viewModel.selectIcon(name, false);
        ContextCompatHelper.setNavigationResult(fragment,
                fragment.getViewModel().getIconName(), "result");
        e.a_2.e(fragment).n();
        return wf.n_2.a;
    }

    public IconSelectAction(IconFragment paramFragment) {
        super(1);
        this.fragment = paramFragment;
    }
}
