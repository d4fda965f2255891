/*
 * Runs when an icon is picked, as a Kotlin one-argument function returning Unit. It selects the
 * icon by name in the fragment's view model, passes the view model's icon name with "result" to
 * setBackStackResult, then navigates up from the fragment.
 */
package icon;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.shared.model.Icon;
import com.mivivia.cosmetics.ui.icon.IconFragment;
import com.mivivia.cosmetics.ui.icon.IconViewModel;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.nav.ContextCompatHelper;

public final class IconSelectAction extends Lambda implements Function1 {
    @NonNull
    public final IconFragment fragment;

    @Override
    public Object invoke(Object p1) {
        Icon it = (Icon) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        IconFragment fragment = this.fragment;
        IconViewModel viewModel = fragment.getViewModel();
        String name = it.name();
        viewModel.selectIcon(name, false);
        // The name is read back from the view model after selectIcon runs, so the result is
        // whatever selectIcon left there.
        ContextCompatHelper.setBackStackResult(fragment,
                fragment.getViewModel().getIconName(), "result");
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }

    public IconSelectAction(IconFragment paramFragment) {
        super(1);
        this.fragment = paramFragment;
    }
}
