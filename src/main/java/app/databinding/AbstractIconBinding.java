/*
 * Base binding for a search result row that holds an icon view, a text label and the SearchUiModel
 * being shown; subclasses bind the model through setItem.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mivivia.cosmetics.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.search.ui.SearchUiModel;

public abstract class AbstractIconBinding extends ViewDataBinding {
  public static final int SOURCE_INDEX = 0;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public SearchUiModel item;

  public AbstractIconBinding(Object component, View source, AppCompatImageView icon,
      AppCompatTextView label) {
    super(component, source, SOURCE_INDEX);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItem(SearchUiModel item);

    /**
     * Inflates R.layout.search_item through the data binding runtime, which creates the concrete
     * binding registered for that layout. With attachToRoot true, the view is also added to root.
     */
    public static AbstractIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_item, root, attachToRoot, null);
    }
}
