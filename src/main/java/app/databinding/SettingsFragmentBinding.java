/*
 * Base binding for the settings screen. It holds the banner container, scroll view, shadow image
 * and toolbar, plus the SettingsViewModel that setViewModel stores in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.settings.SettingsViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

public abstract class SettingsFragmentBinding extends ViewDataBinding
{
    public final FrameLayout bannerContainer;
    public final ShadowScrollView settingsScroll;
    public final ImageView shadow;
    public final Toolbar toolbar;
    public SettingsViewModel mViewModel;

    public SettingsFragmentBinding(Object object, View view, FrameLayout bannerContainer, ShadowScrollView settingsScroll, ImageView shadow, Toolbar toolbar)
    {
        // Three observable slots, one for each state flow that the subclass registers.
        super(object, view, 3);
        this.bannerContainer = bannerContainer;
        this.settingsScroll = settingsScroll;
        this.shadow = shadow;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public SettingsViewModel getViewModel()
    {
        return mViewModel;
    }
}
