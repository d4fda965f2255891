package colorpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;

import app.databinding.AbstractFrameBinding;

import app.ui.list.ChoiceClickListener;

public final class ColorListAdapterDelegate extends ItemBinder {
    public final gg.l_2<ColorItem, wf.n_2> onClick;
    public final gg.l_2<ColorItem, wf.n_2> onLongClick;
    public final gg.l_2<String, Boolean> isSelected = ReturnsFalseFilter.INSTANCE;

    public ColorListAdapterDelegate(gg.l_2 onClick, gg.l_2 onLongClick) {
        super(ColorItem.class);
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ColorItem colorItem = (ColorItem) obj;
        ColorItem colorItem2 = (ColorItem) obj2;
        return t0.f_2.b(colorItem.colorString, colorItem2.colorString);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ColorItem colorItem = (ColorItem) obj;
        ColorItem colorItem2 = (ColorItem) obj2;
        return t0.f_2.b(colorItem.colorString, colorItem2.colorString);
    }

    @Override
    public final RecyclerView.b0_2 createViewHolder(ViewGroup viewGroup) {
        t0.f_2.h(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int sourceIndex = AbstractFrameBinding.SOURCE_INDEX;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        AbstractFrameBinding abstractFrameBinding = (AbstractFrameBinding) ViewDataBinding.inflateInternal(from, R.layout.color_item, viewGroup, false, null);
        t0.f_2.g(abstractFrameBinding, "inflate(\n            Lay…, parent, false\n        )");
        return new ColorViewHolder(abstractFrameBinding, this.onClick, this.onLongClick, this.isSelected);
    }

    @Override
    public final int getViewType() {
        return R.layout.color_item;
    }

    @Override
    public final void onBindViewHolder(Object obj, RecyclerView.b0_2 holder) {
        ColorItem colorItem = (ColorItem) obj;
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        boolean selected = true;
        colorViewHolder.binding.setModel(colorItem);
        colorViewHolder.binding.getRoot().setOnClickListener(new ChoiceClickListener(colorViewHolder, colorItem, 1));
        View root = colorViewHolder.binding.getRoot();
        // Only custom colors react to a long press.
        if (colorItem.isCustom) {
            root.setOnLongClickListener(new ColorLongClickListener(colorViewHolder, colorItem, 0));
        } else {
            root.setOnLongClickListener((View.OnLongClickListener) null);
        }
        View root2 = colorViewHolder.binding.getRoot();
        if (!colorViewHolder.isSelected.m(colorItem.colorString).booleanValue()) {
            selected = false;
        }
        root2.setSelected(selected);
        colorViewHolder.binding.executePendingBindings();
    }
}
