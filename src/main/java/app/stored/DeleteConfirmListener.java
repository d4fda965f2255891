/*
 * Dialog button handler that asks the category view model to delete one stored cosmetic, using the
 * id captured when the dialog was built.
 */
package app.stored;

import android.content.DialogInterface;

import com.mivivia.cosmetics.ui.home.category.CategoryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    public DeleteConfirmListener(CategoryFragment fragment, String storedCosmeticId)
    {
        this.$fragment = fragment;
        this.$storedCosmeticId = storedCosmeticId;
    }

    public final CategoryFragment $fragment;
    public final String $storedCosmeticId;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        CategoryFragment fragment = this.$fragment;
        String storedCosmeticId = this.$storedCosmeticId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(storedCosmeticId, "$storedCosmeticId");
        CategoryViewModel model = fragment.getViewModel();
        model.deleteStoredCosmetic(storedCosmeticId);
    }
}
