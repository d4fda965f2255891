/*
 * Adapter delegate that turns GalleryCosmetic items into gallery cards. Both String callbacks are
 * passed into every holder when it is created. bind sets the item on the binding and then attaches
 * new click and long-click listeners to the card, each capturing the holder and the current item.
 * Because the listeners are replaced on each bind, a recycled holder reports the item it currently
 * shows.
 */
package app.stored;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.databinding.GalleryItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ItemBinder;
import kotlin.Unit;

public final class StoredCosmeticGalleryDelegate extends ItemBinder {
    public final Function1<String, Unit> onItemClick;
    public final Function1<String, Unit> onItemLongClick;

    public StoredCosmeticGalleryDelegate(Function1<? super String, Unit> onItemClick,
                                         Function1<? super String, Unit> onItemLongClick) {
        super(GalleryCosmetic.class);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.onItemLongClick = (Function1<String, Unit>) onItemLongClick;
    }

    @Override
    public final int getViewType() {
        // The layout resource id serves as the view type.
        return R.layout.stored_cosmetic_gallery_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GalleryItemBinding binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new GalleryViewHolder(binding, onItemClick, onItemLongClick);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        final GalleryCosmetic oldGallery = (GalleryCosmetic) oldItem;
        final GalleryCosmetic newGallery = (GalleryCosmetic) newItem;
        return Intrinsics.areEqual(oldGallery, newGallery);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        final GalleryCosmetic oldGallery = (GalleryCosmetic) oldItem;
        final GalleryCosmetic newGallery = (GalleryCosmetic) newItem;
        // Compares only the id fields of the two items.
        return Intrinsics.areEqual(oldGallery.id, newGallery.id);
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        final GalleryCosmetic gallery = (GalleryCosmetic) item;
        final GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        viewHolder.binding.setDday(gallery);
        // Applies the new item to the views now, so a recycled card does not briefly show the
        // previous item.
        viewHolder.binding.executePendingBindings();

        // Listeners are made in bind rather than in createViewHolder because they must carry the
        // item that is currently bound.
        viewHolder.binding.cardView.setOnClickListener(new CosmeticClickListener(viewHolder, gallery, 0));
        viewHolder.binding.cardView.setOnLongClickListener(new GalleryLongClickListener(viewHolder, gallery));
    }
}
