/*
 * One-shot layout listener that scrolls the fragment's list back to the top.
 */
package app.hotdeal;

import android.view.View;

import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

import app.databinding.HotDealBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopOnLayout implements View.OnLayoutChangeListener {
    public final HotDealFragment fragment;

    public ScrollToTopOnLayout(HotDealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(
            final View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first makes it run only on the first layout change, so later
        // layout passes do not pull the list back to the top.
        view.removeOnLayoutChangeListener(this);
        HotDealBinding binding = fragment.binding;
        // If the fragment's binding has not been set yet, this throws
        // UninitializedPropertyAccessException and nothing scrolls.
        if (binding != null) {
            binding.recyclerView.scrollToPosition(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
