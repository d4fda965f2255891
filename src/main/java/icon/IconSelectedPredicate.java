/*
 * Tells whether a given name equals the icon name currently held by the fragment's view model. It
 * compares afresh on every call and returns the answer as a boxed Boolean. The argument must not
 * be null, and a null current name never matches.
 */
package icon;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.ui.icon.IconFragment;
import com.mivivia.cosmetics.ui.icon.IconViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconSelectedPredicate extends Lambda implements Function1 {
    @NonNull
    public final IconFragment fragment;

    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        IconFragment fragment = this.fragment;
        IconViewModel viewModel = fragment.getViewModel();
        return kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getIconName(), it);
    }

    public IconSelectedPredicate(IconFragment paramFragment) {
        super(1);
        this.fragment = paramFragment;
    }
}
