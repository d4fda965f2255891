/*
 * Single click listener that serves two item kinds, chosen by the kind value passed at
 * construction, and forwards the click to a callback on the captured holder.
 */
package app.stored;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.imagepicker.CosmeticGridFragment;

import kotlin.jvm.internal.Intrinsics;

import app.model.CosmeticModel;

public final class CosmeticClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object model;
    public final int kind;

    public CosmeticClickListener(RecyclerView.ViewHolder holder, Object model, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 treats holder and model as a gallery row and cosmetic and passes only the id. Any
        // other value, not just 1, treats them as a grid fragment and cosmetic model and passes
        // the whole model.
        switch (kind) {
            case 0:
                GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;
                GalleryCosmetic storedCosmetic = (GalleryCosmetic) model;
                // A null captured value fails here with a named null-parameter error.
                Intrinsics.checkNotNullParameter(galleryHolder, "this$0");
                Intrinsics.checkNotNullParameter(storedCosmetic, "$storedCosmetic");
                galleryHolder.onClick.invoke(storedCosmetic.id);
                break;
            default:
                CosmeticGridFragment gridFragment = (CosmeticGridFragment) holder;
                CosmeticModel cosmeticModel = (CosmeticModel) model;
                Intrinsics.checkNotNullParameter(gridFragment, "this$0");
                Intrinsics.checkNotNullParameter(cosmeticModel, "$model");
                gridFragment.onClick.invoke(cosmeticModel);
                break;
        }
    }
}
