/*
 * A final RelativeLayout whose only constructor passes a null context to its parent.
 */
package ads.view;

import android.widget.RelativeLayout;

public final class AdRelativeLayout extends RelativeLayout {

  protected AdRelativeLayout() {
    super(null);
  }
}
