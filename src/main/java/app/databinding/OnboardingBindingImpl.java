/*
 * Maps the onboarding layout's views into 13 slots and applies a text style to the title once per
 * full rebind. The layout has no variables or observed sources, so bit 0x1 of mDirtyFlags is set
 * only by invalidateAll, which the constructor calls. Each executeBindings clears the bit after
 * styling the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.mivivia.cosmetics.R;

public final class OnboardingBindingImpl extends OnboardingBinding {
    /**
     * Maps view ids to slots 2 to 12; slot 0, the root, and slot 1, the title, are not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order handed to the superclass is login 10, title 1, policies 11, progress frame
        // 12; these must match the table below.
        super(bindingComponent, root
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[12]
        );
            LinearLayout agreeLayout = (LinearLayout) bindings[9];
            ImageView appImage = (ImageView) bindings[3];
            TextView appName = (TextView) bindings[4];
            TextView description1 = (TextView) bindings[6];
            TextView description2 = (TextView) bindings[8];
            TextView header1 = (TextView) bindings[5];
            TextView header2 = (TextView) bindings[7];
            ScrollView scrollView = (ScrollView) bindings[2];
            this.titleText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.app_image, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.header1, 5);
        sViewsWithIds.put(R.id.description1, 6);
        sViewsWithIds.put(R.id.header2, 7);
        sViewsWithIds.put(R.id.description2, 8);
        sViewsWithIds.put(R.id.agree_layout, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.policies, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    /**
     * Styles the title only when 0x1 is pending; a second pass without invalidateAll changes
     * nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.applyTextStyle(this.titleText);
        }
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

    /**
     * Sets the single bit that executeBindings checks before styling the title.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
