/*
 * Stateless click listener, shared as a single instance, that navigates up using the navigation
 * controller found from the clicked view.
 */
package colorpicker;

import android.view.View;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

import androidx.navigation.Navigation;

public final class NavigateUpClickListener implements View.OnClickListener {
    public static final NavigateUpClickListener INSTANCE = new NavigateUpClickListener();

    @Override
    public final void onClick(View view) {
        int index = ColorPickerFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
        // findNavController throws if the view is not inside a navigation host.
        Navigation.findNavController(view).navigateUp();
    }
}
