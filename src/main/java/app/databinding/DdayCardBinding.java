/*
 * Binds one stored cosmetic (GridCosmetic) to a grid card: its icon, name, colour swatch and a
 * D-day label. The label's text, background, text colour and visibility are all derived from the
 * model. The constructor maps the inflated views into slots, clears their tags and marks
 * everything dirty. setViewModel stores the model and sets a dirty bit. executeBindings later
 * reads and clears the bits under the lock and pushes values to the views. Bit 0x1 means a new
 * model and 0x2 a full rebind, and both lead to the same full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.mivivia.cosmetics.R;

import adapters.BindingAdapters;
import app.stored.GridCosmetic;
import styles.DdayStyles;

/** Binding of stored_cosmetic_grid_item: icon, name, D-day label and colour of one stored cosmetic. */
public final class DdayCardBinding extends DdayCardBindingBase {
    /**
     * Maps the card's view id to its slot in the bindings array; views not listed here are found
     * by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public DdayCardBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 6 views of the layout into an array indexed by slot. Slot 5 comes from the
        // id table, slot 0 is the root and slots 1 to 4 come from tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DdayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags are cleared once mapping has located each view.
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.ddayText.setTag(null);
        this.colorView.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2. executeBindings
            // treats that bit the same as a new model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled here; any other id leaves the binding unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((GridCosmetic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(GridCosmetic viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks a new model. The rebind request makes executeBindings run later, not within
            // this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during binding sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridCosmetic viewModel = mViewModel;
        // With a null model the views are still written with these defaults: icon 0, null name and
        // colour, no label text and a hidden label.
        int iconResId = 0;
        String name = null;
        String color = null;
        String ddayLabel = null;
        boolean expired = false;
        boolean hideLabel = true;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            iconResId = viewModel.iconResId;
            name = viewModel.name;
            color = viewModel.color;
            // Worked cases: 3 days gives "D-3", 0 gives "D-DAY", and -2 gives "D+2" after
            // negating.
            int days = viewModel.getDaysRemaining();
            if (days > 0) {
                ddayLabel = String.format("D-%d", days);
            }
            else if (days == 0) {
                ddayLabel = "D-DAY";
            }
            else {
                ddayLabel = String.format("D+%d", -days);
            }
            expired = viewModel.expired;
            // The label is hidden when there is no end date or nothing is left.
            hideLabel = viewModel.endDate < 0L || viewModel.quantity <= 0;
        }
        // Runs for a null model too, so a card whose model becomes null shows blank text and a
        // hidden label.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageResource(this.iconView, iconResId);
            TextViewBindingAdapter.setText(this.nameText, name);
            // Background and text colour depend only on expired, whether or not the label ends up
            // visible.
            Drawable labelBackground = DdayStyles.labelBackground(getRoot().getContext(), expired);
            this.ddayText.setBackground(labelBackground);
            this.ddayText.setTextColor(DdayStyles.labelTextColor(getRoot().getContext(), expired));
            TextViewBindingAdapter.setText(this.ddayText, ddayLabel);
            this.ddayText.setVisibility(hideLabel ? View.GONE : View.VISIBLE);
            BindingAdapters.setColor(this.colorView, color);
        }
    }
}
