/*
 * Declares a list row binding that shows a CosmeticUiModel through a preview image and name text;
 * TemplateItemBindingImpl implements setTemplate and stores the model in template.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.list.CosmeticUiModel;

public abstract class TemplateItemBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatImageView previewImage;
    public static final int DEFAULT_INDEX;
    public CosmeticUiModel template;

    static {
        DEFAULT_INDEX = 0;
    }

    public TemplateItemBinding(Object object, View view, AppCompatImageView image, AppCompatTextView text) {
        // Reserves DEFAULT_INDEX, 0, observed-field slots, because the row is driven only through
        // its variable.
        super((Object) object, view, DEFAULT_INDEX);
        this.previewImage = image;
        this.nameText = text;
    }

    public abstract void setTemplate(CosmeticUiModel model);
}
