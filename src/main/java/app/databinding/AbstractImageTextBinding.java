/*
 * Base binding for a notice row that exposes an icon ImageView, a title TextView and the
 * NoticeItem being shown; subclasses store and bind it via setNotice.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.NoticeItem;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
  public static final int SOURCE_INDEX = 0;

  public final ImageView icon;

  public final TextView title;

  public NoticeItem notice;

  public AbstractImageTextBinding(Object component, View source, ImageView icon,
      TextView title) {
    // No observed fields: the notice is read on each rebind, not watched for changes.
    super(component, source, SOURCE_INDEX);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setNotice(NoticeItem notice);
}
