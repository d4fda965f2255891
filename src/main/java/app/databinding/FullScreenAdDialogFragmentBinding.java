/*
 * Declares the binding for the full_screen_ad_dialog_fragment layout. It holds final references to
 * an AdView, an ImageView, a TextView, a LinearLayout, a CheckBox and a CircularProgressIndicator,
 * and inflate builds one from that layout through ViewDataBinding. The constructor stores views
 * under names that differ from its parameters: banner becomes errorLayout, close becomes
 * closeButton and doNotShow becomes dontShowAgainLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FullScreenAdDialogFragmentBinding extends ViewDataBinding {
  public FullScreenAdDialogFragmentBinding(Object _bindingComponent, View _root,
      AdView adView, ImageView banner, TextView close, LinearLayout doNotShow,
      CheckBox doNotShowCheckbox, CircularProgressIndicator progress) {
    // The final 0 tells ViewDataBinding that this binding observes no local fields, so no field
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.errorLayout = banner;
    this.closeButton = close;
    this.dontShowAgainLayout = doNotShow;
    this.dontShowAgainCheckBox = doNotShowCheckbox;
    this.progressBar = progress;
  }

  public final AdView adView;

  public final ImageView errorLayout;

  public final TextView closeButton;

  public final LinearLayout dontShowAgainLayout;

  public final CheckBox dontShowAgainCheckBox;

  public final CircularProgressIndicator progressBar;

  public static final int NO_ID = 0;

  public static FullScreenAdDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.full_screen_ad_dialog_fragment, root,
        attachToRoot, null);
  }
}
