package ads.binder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** The web view an ad is shown in, as the overlay code moves it between its page and an overlay. */
public interface AdWebView {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Context getHostContext();

    View getView();

    void setOverlayMode(boolean overlayMode);
}
