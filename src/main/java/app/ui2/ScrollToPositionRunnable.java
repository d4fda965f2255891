/*
 * A Runnable that smooth-scrolls a RecyclerView to position 0 each time it runs.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final RecyclerView recyclerView;

    /**
     * The only constructor sets this to 0, so every run scrolls back to the first item.
     */
    public final int position;

    public ScrollToPositionRunnable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.position = 0;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int position = this.position;
        Intrinsics.checkNotNullParameter(recyclerView, "$this_anchorSmoothScrollToPosition");
        // Animates through the items in between instead of jumping.
        recyclerView.smoothScrollToPosition(position);
    }
}
