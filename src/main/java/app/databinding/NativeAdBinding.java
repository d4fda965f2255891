/*
 * Wraps a native ad item layout whose views hold no binding expressions. The constructor maps the
 * root FrameLayout and six views found by id into a seven-slot array and hands the ad views to the
 * parent, and rebinding only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivivia.cosmetics.R;

public final class NativeAdBinding extends AbstractNativeAdBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    // These slot numbers decide the casts in the constructor: 2 is the NativeAdView, 3 the button,
    // 4 the app icon, 5 the headline and 6 the body. Slot 0 stays for the root.
    viewIndexes.put(R.id.card_view, 1);
    viewIndexes.put(R.id.native_ad_view, 2);
    viewIndexes.put(R.id.ad_call_to_action, 3);
    viewIndexes.put(R.id.adAppIcon, 4);
    viewIndexes.put(R.id.adHeadline, 5);
    viewIndexes.put(R.id.adBody, 6);
  }

  public final FrameLayout adContainer;

  public long dirtyFlags = 0xffffffffffffffffL;

  public NativeAdBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }

  private NativeAdBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[4],
            (TextView) bindings[6],
            (Button) bindings[3],
            (TextView) bindings[5],
            (NativeAdView) bindings[2]);
    final CardView cardView = (CardView) bindings[1];
    this.adContainer = (FrameLayout) bindings[0];
    // Only the root's binding tag is cleared here; the other views were mapped by id.
    this.adContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    // Every variable id is reported as set, though none is stored.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing without reading drops any pending bits, so hasPendingBindings returns false until
      // invalidateAll runs again.
      dirtyFlags = 0x0;
    }
  }
}
