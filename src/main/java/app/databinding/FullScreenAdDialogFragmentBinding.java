package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FullScreenAdDialogFragmentBinding extends ViewDataBinding {
  public FullScreenAdDialogFragmentBinding(Object _bindingComponent, View _root,
      AdView adView, ImageView banner, TextView close, LinearLayout doNotShow,
      CheckBox doNotShowCheckbox, CircularProgressIndicator progress) {
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.banner = banner;
    this.close = close;
    this.doNotShow = doNotShow;
    this.doNotShowCheckbox = doNotShowCheckbox;
    this.progress = progress;
  }

  public final AdView adView;

  public final ImageView banner;

  public final TextView close;

  public final LinearLayout doNotShow;

  public final CheckBox doNotShowCheckbox;

  public final CircularProgressIndicator progress;

  public static final int NO_ID = 0;
}
