/*
 * Binds one HotDeal to a list item view. The view shows an image loaded from its URL, a title, a
 * text taken from the deal's time field and up to two tag labels, plus a sold-out overlay that
 * also changes that text's colour. The item is a plain object and is not observed, so setItem and
 * invalidateAll are the triggers; each sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, reads every field once into locals, derives visibilities and the
 * colour, then writes all views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.R;

import android.text.TextUtils;

import app.model.HotDeal;

import java.util.List;

public final class ItemBindingImpl extends ItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tags container is found by id through this map and placed in slot 7, since the
        // binding tags do not cover it.
        sViewsWithIds.put(R.id.tags, 7);
    }

    /**
     * Bits: 0x1 item set, 0x2 full invalidate; either one rebinds every view.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;
    public final FrameLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView6;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root frame, 1 image, 2 sold-out frame, 3 and 4 tag texts, 5 title, 6 time
        // text, 7 tags container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        // the tags container is only type-checked, it has no binding
        LinearLayout tags = (LinearLayout) bindings[7];
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 sets the item; any other id returns false.
        if (2 == variableId) {
            setItem((HotDeal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(HotDeal Item) {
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
        HotDeal item = mItem;
        // Mask 0x3 covers both bits, so setItem (0x1) alone rebinds every view; changes are not
        // tracked per field.
        long itemFlags = dirtyFlags & 0x3L;
        String itemImageUrl = null;
        String itemBrand;
        String itemTextsInt1;
        int itemSoldOutVisibility;
        int itemBrandColor;
        String itemTitle;
        String itemTextsInt0;
        int itemTextsInt0Visibility;

        if (itemFlags != 0) {
            List<String> itemTexts;
            boolean itemSoldOut;
            // Only a non-null item supplies values; a null item leaves the image URL, texts, title
            // and time null and counts as not sold out.
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.imageUrl;
                // read item.texts
                itemTexts = item.tags;
                // read item.brand
                itemBrand = item.time;
                // read item.soldOut
                itemSoldOut = item.isSoldOut;
                // read item.title
                itemTitle = item.title;
            } else {
                itemTitle = null;
                itemTexts = null;
                itemBrand = null;
                itemSoldOut = false;
            }
            if (itemFlags != 0) {
                if (itemSoldOut) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

            // A non-null tags list must hold at least two entries, because index 1 is read
            // alongside index 0.
            if (itemTexts != null) {
                // read item.texts.get(1)
                itemTextsInt1 = itemTexts.get(1);
                // read item.texts.get(0)
                itemTextsInt0 = itemTexts.get(0);
            } else {
                itemTextsInt1 = null;
                itemTextsInt0 = null;
            }

            // read item.soldOut ? View.VISIBLE : View.GONE
            itemSoldOutVisibility = ((itemSoldOut) ? (View.VISIBLE) : (View.GONE));
            // read item.soldOut ? @color/hot_deal_title_sold_out : @color/hot_deal_title
            itemBrandColor = ((itemSoldOut) ? (ViewDataBinding.getColorFromResource(mboundView6, R.color.hot_deal_title_sold_out)) : (ViewDataBinding.getColorFromResource(mboundView6, R.color.hot_deal_title)));

            // An empty or null first tag hides its label. For example, tags ["", "x"] leave the
            // first label GONE, while the second label, whose visibility is never changed here,
            // shows "x".
            boolean itemTextsInt0Empty = TextUtils.isEmpty(itemTextsInt0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTextsInt0Empty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            itemTextsInt0Visibility = ((itemTextsInt0Empty) ? (View.GONE) : (View.VISIBLE));
        } else {
            // With no pending bits these defaults are never written, since the apply block below
            // uses the same 0x3 test.
            itemTextsInt0 = null;
            itemTextsInt1 = null;
            itemTitle = null;
            itemBrand = null;
            itemTextsInt0Visibility = 0;
            itemBrandColor = 0;
            itemSoldOutVisibility = 0;
        }
        // Every view is written on each pass. The sold-out overlay is VISIBLE only when soldOut,
        // and the time text's colour switches between hot_deal_title_sold_out and hot_deal_title,
        // both read through mboundView6's resources.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setImageUrl(this.imageView, itemImageUrl);
            this.mboundView2.setVisibility(itemSoldOutVisibility);
            adapters.BindingAdapters.setText(this.mboundView3, itemTextsInt0);
            this.mboundView3.setVisibility(itemTextsInt0Visibility);
            adapters.BindingAdapters.setText(this.mboundView4, itemTextsInt1);
            adapters.BindingAdapters.setText(this.mboundView6, itemBrand);
            this.mboundView6.setTextColor(itemBrandColor);
            adapters.BindingAdapters.setText(this.titleText, itemTitle);
        }
    }
}
