/*
 * Binding for a native ad layout with no variables. The constructor pulls the NativeAdView, icon
 * ImageView, Button and headline TextView from the mapped slots into the parent class, untags the
 * root frame and registers itself on the root. The rebind cycle has nothing to write and only
 * resets the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivivia.cosmetics.R;

public final class NativeAdBindingImpl extends HotDealNativeAdItemBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // Slots 1 to 5 are filled by view id, which leaves slot 0 for the tagged root FrameLayout; the
    // six-slot array below matches this.
    viewIds.put(R.id.native_ad_view, 1);
    viewIds.put(R.id.ad_app_icon, 2);
    viewIds.put(R.id.ad, 3);
    viewIds.put(R.id.ad_call_to_action, 4);
    viewIds.put(R.id.adHeadline, 5);
  }
  public final FrameLayout frame;
  public long dirtyFlags = -1;
  public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[2],
      (Button) bindings[4],
      (TextView) bindings[5],
      (NativeAdView) bindings[1]
      );
    final TextView adTextView = (TextView) bindings[3];
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Reports every variable id as handled without storing the value.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
