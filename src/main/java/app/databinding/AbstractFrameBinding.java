/*
 * Base binding for a color item layout. It exposes its FrameLayout and a ColorItem model, which
 * concrete subclasses store and bind through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import colorpicker.ColorItem;

public abstract class AbstractFrameBinding extends ViewDataBinding {
  public static final int SOURCE_INDEX = 0;

  public final FrameLayout frame;

  public ColorItem model;

  public AbstractFrameBinding(Object component, View source, FrameLayout frame) {
    super(component, source, SOURCE_INDEX);
    this.frame = frame;
  }

  public abstract void setModel(ColorItem model);
}
