/*
 * A Kotlin function object that the add screen calls with a Cosmetic. It shows a Material
 * confirmation dialog whose positive button passes the fragment and cosmetic to
 * DeleteDialogListener; cancel only dismisses.
 */
package addscreen;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.shared.model.Cosmetic;
import com.mivivia.cosmetics.ui.add.AddFragment;

import app.ui.list.DeleteDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A long press on a custom template of the add screen: asks, then deletes it.
 */
public final class SecondaryItemCallback extends Lambda implements Function1 {
    public final AddFragment fragment;

    public SecondaryItemCallback(AddFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Cosmetic cosmetic = (Cosmetic) value;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback runs.
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(R.string.delete_cosmetic_dialog_message)
                .setPositiveButton(R.string.delete, new DeleteDialogListener(fragment, cosmetic))
                .setNegativeButton(R.string.cancel, null)
                .show();
        return Unit.INSTANCE;
    }
}
