package icon;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.navigation.Navigation;

public final class NavigateUpClickListener implements View.OnClickListener {
    @NonNull
    public final static NavigateUpClickListener INSTANCE = new NavigateUpClickListener();

    @Override
    public void onClick(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        // navigates up with the nav controller that owns the clicked view
        Navigation.findNavController(it).navigateUp();
    }
}
