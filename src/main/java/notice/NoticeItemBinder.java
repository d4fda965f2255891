/*
 * Adapts NoticeItem rows for a RecyclerView through ItemBinder. createViewHolder inflates
 * R.layout.notices_notice_item into a holder that carries onClick, and bind pushes the item into
 * that holder's data binding. The two diff checks tell the list when two rows are the same notice
 * and when a row needs redrawing. The layout id doubles as the view type.
 */
package notice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractImageTextBinding;
import app.model.NoticeItem;
import app.ui.ItemBinder;
import app.ui.list.AddItemClickListener;

import com.mivivia.cosmetics.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a notice row; a tap hands the notice's link to onClick.
 */
public final class NoticeItemBinder extends ItemBinder<NoticeItem, NoticeItemBinder.ViewHolder> {
	public final Function1<String, ?> onClick;

	public NoticeItemBinder(Function1<String, ?> onClick) {
		super(NoticeItem.class);
		this.onClick = onClick;
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
		AbstractImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.notices_notice_item, parent, false);
		return new ViewHolder(binding, this.onClick);
	}

	@Override
	public final void bind(NoticeItem item, ViewHolder holder) {
		holder.bind(item);
	}

	@Override
	public final boolean areItemsTheSame(NoticeItem oldItem, NoticeItem newItem) {
		// Title plus update time identify a notice. A notice with a new updatedAt therefore counts
		// as a different row, not a changed one.
		return Intrinsics.areEqual(oldItem.title, newItem.title) && Intrinsics.areEqual(oldItem.updatedAt, newItem.updatedAt);
	}

	@Override
	public final boolean areContentsTheSame(NoticeItem oldItem, NoticeItem newItem) {
		return oldItem.equals(newItem);
	}

	@Override
	public final int getViewType() {
		return R.layout.notices_notice_item;
	}

	public static final class ViewHolder extends RecyclerView.ViewHolder {
		public final AbstractImageTextBinding binding;
		public final Function1<String, ?> onClick;

		public ViewHolder(AbstractImageTextBinding binding, Function1<String, ?> onClick) {
			super(binding.getRoot());
			this.binding = binding;
			this.onClick = onClick;
		}

		public final void bind(NoticeItem item) {
			this.binding.setNotice(item);
			// Applies the new notice at once rather than on the next frame, so a recycled row
			// never shows the previous notice's content.
			this.binding.executePendingBindings();
			// A fresh listener is set on each bind, so the row's tap always refers to the item it
			// currently shows.
			this.binding.getRoot().setOnClickListener(new AddItemClickListener(this, item, 1));
		}
	}
}
