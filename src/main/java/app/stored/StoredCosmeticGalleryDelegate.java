package app.stored;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.databinding.GalleryItemBinding;
import gg.l_2;
import t0.f_2;
import app.ui.ItemBinder;
import wf.n_2;

public final class StoredCosmeticGalleryDelegate extends ItemBinder {
    public final l_2<String, n_2> onItemClick;
    public final l_2<String, n_2> onItemLongClick;

    public StoredCosmeticGalleryDelegate(l_2<? super String, n_2> onItemClick,
                                         l_2<? super String, n_2> onItemLongClick) {
        super(GalleryCosmetic.class);
        this.onItemClick = (l_2<String, n_2>) onItemClick;
        this.onItemLongClick = (l_2<String, n_2>) onItemLongClick;
    }

    @Override
    public final int getViewType() {
        return R.layout.stored_cosmetic_gallery_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        f_2.h(parent, "parent");
        GalleryItemBinding binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        f_2.g(binding, "inflate(\n               …rent, false\n            )");
        return new GalleryViewHolder(binding, onItemClick, onItemLongClick);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        final GalleryCosmetic oldGallery = (GalleryCosmetic) oldItem;
        final GalleryCosmetic newGallery = (GalleryCosmetic) newItem;
        return f_2.b(oldGallery, newGallery);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        final GalleryCosmetic oldGallery = (GalleryCosmetic) oldItem;
        final GalleryCosmetic newGallery = (GalleryCosmetic) newItem;
        return f_2.b(oldGallery.id, newGallery.id);
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        final GalleryCosmetic gallery = (GalleryCosmetic) item;
        final GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        viewHolder.binding.setItem(gallery);
        viewHolder.binding.executePendingBindings();

        viewHolder.binding.cosmeticView.setOnClickListener(new CosmeticClickListener(viewHolder, gallery, 0));
        viewHolder.binding.cosmeticView.setOnLongClickListener(new GalleryLongClickListener(viewHolder, gallery));
    }
}
