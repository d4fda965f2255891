package colorpicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;

import common.HolderClickListener;

import app.databinding.AddButtonBinding;

public final class ColorAddAdapterDelegate extends ItemBinder {
    public final gg.a_2<wf.n_2> onClick;

    public ColorAddAdapterDelegate(gg.a_2<wf.n_2> onClick) {
        super(ColorSingleton.class);
        this.onClick = onClick;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ColorSingleton colorSingleton = (ColorSingleton) obj;
        ColorSingleton colorSingleton2 = (ColorSingleton) obj2;
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ColorSingleton colorSingleton = (ColorSingleton) obj;
        ColorSingleton colorSingleton2 = (ColorSingleton) obj2;
        return true;
    }

    @Override
    public final RecyclerView.b0_2 createViewHolder(ViewGroup viewGroup) {
        t0.f_2.h(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int viewId = AddButtonBinding.VIEW_ID;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        AddButtonBinding addButtonBinding = (AddButtonBinding) ViewDataBinding.inflateInternal(from, R.layout.color_add_item, viewGroup, false, null);
        t0.f_2.g(addButtonBinding, "inflate(\n            Lay…, parent, false\n        )");
        return new ColorAddViewHolder(addButtonBinding, this.onClick);
    }

    @Override
    public final int getViewType() {
        return R.layout.color_add_item;
    }

    @Override
    public final void onBindViewHolder(Object obj, RecyclerView.b0_2 holder) {
        ColorSingleton colorSingleton = (ColorSingleton) obj;
        ColorAddViewHolder colorAddViewHolder = (ColorAddViewHolder) holder;
        colorAddViewHolder.binding.getRoot().setOnClickListener(new HolderClickListener(colorAddViewHolder, 1));
        colorAddViewHolder.binding.executePendingBindings();
    }
}
