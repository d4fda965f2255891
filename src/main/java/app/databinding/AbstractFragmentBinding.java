/*
 * Base binding for a layout whose only exposed view is a FragmentContainerView, kept in a final
 * field for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractFragmentBinding extends ViewDataBinding {
  public final FragmentContainerView container;

  public AbstractFragmentBinding(Object component, View source,
      FragmentContainerView container) {
    super(component, source, 0);
    this.container = container;
  }
}
