package addscreen;

import androidx.navigation.fragment.NavHostFragment;

import com.mivivia.cosmetics.shared.model.Cosmetic;
import com.mivivia.cosmetics.ui.add.AddFragment;

import app.nav.ContextCompatHelper;
import app.ui.list.ActionAddFragmentToNavDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a template of the add screen: opens the detail of a new cosmetic made from it (isEdit = false).
 */
public final class PrimaryItemCallback extends Lambda implements Function1 {
    public final AddFragment fragment;

    public PrimaryItemCallback(AddFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Cosmetic cosmetic = (Cosmetic) value;
        ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(fragment),
                new ActionAddFragmentToNavDetail(cosmetic.getId(), false));
        return Unit.INSTANCE;
    }
}
