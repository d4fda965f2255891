/*
 * Shows one CosmeticUiModel as a list row: the cosmetic's icon in the preview image, a check icon
 * when the model is new, and a name taken from a string resource or the cosmetic's own name.
 * setTemplate sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits, derives all three values from the model and updates the views together when either bit is
 * pending; failures while setting the name end in a fixed label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.list.CosmeticUiModel;
import com.mivivia.cosmetics.shared.model.Cosmetic;
import com.mivivia.cosmetics.shared.model.Icon;
import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;

public final class TemplateItemBindingImpl extends TemplateItemBinding {

    /**
     * Bits: 0x1 template replaced, 0x2 full rebind; the all-ones start is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Taken from slot 2 of the four-slot array; VISIBLE only for models marked new.
     */
    public final ImageView checkIcon;

    public TemplateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private TemplateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.previewImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies and clears the bits under the lock, so a template set during the pass triggers
     * another one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CosmeticUiModel templateModel = this.template;
        // Both update causes share mask 0x3, so all three views are refreshed together.
        long templateFlags = dirtyFlags & 0x3L;
        String noName = null;
        int nameResId = 0;
        Cosmetic cosmetic;
        int checkVisibility;
        int iconResId;
        if (templateFlags != 0) {
            boolean selected;
            if (templateModel != null) {
                // isNew drives the check icon; a null model counts as not new and has no cosmetic.
                selected = templateModel.isNew;
                cosmetic = templateModel.cosmetic;
            } else {
                cosmetic = null;
                selected = false;
            }
            if (templateFlags != 0) {
                dirtyFlags |= selected ? 0x8L : 0x4L;
            }
            checkVisibility = selected ? View.VISIBLE : View.GONE;
            Icon icon;
            if (cosmetic != null) {
                icon = cosmetic.getIcon();
            } else {
                icon = null;
            }
            // Image id 0 when the model, cosmetic or icon is missing; for example a null model
            // gives icon 0 and a GONE check.
            iconResId = icon != null ? icon.getResId() : 0;
        } else {
            cosmetic = null;
            checkVisibility = 0;
            iconResId = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageRes(this.previewImage, iconResId);
            this.checkIcon.setVisibility(checkVisibility);
            TextView nameView = this.nameText;
            Intrinsics.checkNotNullParameter(nameView, "<this>");
            Object result;
            // getNameResId and setText run inside the try, so any throwable, such as a resource id
            // that does not resolve, ends in the fallback label instead of escaping the bind.
            try {
                if (cosmetic != null) {
                    nameResId = cosmetic.getNameResId();
                }
                // A positive id wins; 0 or below uses getName, and with no cosmetic the text is
                // set to null. For example nameResId 0 with a name present shows that name.
                if (nameResId > 0) {
                    nameView.setText(nameResId);
                } else {
                    nameView.setText(cosmetic != null ? cosmetic.getName() : noName);
                }
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Falls back to a fixed label when the name could not be shown.
            if (result instanceof Result.Failure) {
                nameView.setText("\uc774\ub984\uc774 \uc5c6\uc5b4\uc694");
            }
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
     * Sets 0x2, inside mask 0x3, so a full pass refreshes the image, check and name.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 2 is accepted; others return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setTemplate((CosmeticUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 and notifies variable 2 before scheduling the rebind that shows the new row.
     */
    @Override
    public final void setTemplate(CosmeticUiModel Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
