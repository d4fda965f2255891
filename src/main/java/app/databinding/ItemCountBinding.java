/*
 * Data binding for a two-text row driven by a StateGroupHeader. setItem stores the header, marks
 * bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. On the next executeBindings the
 * first text gets the header's label and a content description formatted from its quantity. The
 * second text gets the string resource named by titleId.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivivia.cosmetics.R;

import app.stored.StateGroupHeader;

public final class ItemCountBinding extends TwoTextBinding  {

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. The starting all-ones value
     * is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: bindings[0] is the root ConstraintLayout, and bindings[2] and
        // bindings[1] are passed to the superclass in that order as the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views already mapped from the layout
    private ItemCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.firstText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the header, is accepted; other ids report false.
        if (2 == variableId) {
            setItem((StateGroupHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable StateGroupHeader Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateGroupHeader item = mItem;
        // 0x3 keeps both meaningful bits, so either a new item or a full invalidate triggers the
        // view updates below.
        long itemFlags = dirtyFlags & 0x3L;

        java.lang.String itemLabelItemQuantityCountItem = null;
        int itemTitleId = 0;
        java.lang.String itemLabel;

        // With a null item every value keeps its default: the label and the description are null
        // and the title id is 0.
        if (itemFlags != 0 && item != null) {
                    // read item.titleId
                    itemTitleId = item.titleId;
                    // Formatting needs a Context, which is taken from the bound root view.
                    Context context = getRoot().getContext();
                    // read item.quantity
                    int itemQuantityCount = item.quantity;

                    // read context.getString(R.string.pd_count, itemQuantityCount)
                    itemLabelItemQuantityCountItem = context.getString(R.string.pd_count, Integer.valueOf(itemQuantityCount));
                    // read item.label
                    itemLabel = item.label;
        } else {
            itemLabel = null;
        }
        if (itemFlags != 0) {
            // setContentDescription is called only when the build SDK int is 4 or higher; the text
            // setters below run regardless.
            if(getBuildSdkInt() >= 4) {
                this.firstText.setContentDescription(itemLabelItemQuantityCountItem);
            }
            TextViewBindingAdapter.setText(this.firstText, itemLabel);
            // titleId is passed as a string resource id, so the view shows the resolved resource
            // text rather than the number.
            this.secondText.setText(itemTitleId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
