/*
 * Abstract base binding that holds the contact layout's views with ids as final fields, each
 * assigned once in the constructor. It declares no variables or observed fields, so a subclass
 * only has to pass in the views it found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

/** Binding of contact_us_fragment (built by SettingsBindingImpl). */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final TextView messageView;
    public final LinearLayout emailButton;
    public final LinearLayout kakaoButton;
    public final LinearLayout lineButton;
    public final ShadowScrollView scrollView;
    public final ImageView shadow;
    public final Toolbar toolbar;

    /**
     * Views arrive in this parameter order, and each one is stored in the field of the same name.
     */
    public AbstractSettingsBinding(Object _bindingComponent, View _root, FrameLayout bannerContainer,
            TextView messageView, LinearLayout emailButton, LinearLayout kakaoButton,
            LinearLayout lineButton, ShadowScrollView scrollView, ImageView shadow, Toolbar toolbar) {
        // 0 observed local fields: nothing here is watched, so there are no field-change callbacks
        // to handle.
        super(_bindingComponent, _root, 0);
        this.bannerContainer = bannerContainer;
        this.messageView = messageView;
        this.emailButton = emailButton;
        this.kakaoButton = kakaoButton;
        this.lineButton = lineButton;
        this.scrollView = scrollView;
        this.shadow = shadow;
        this.toolbar = toolbar;
    }
}
