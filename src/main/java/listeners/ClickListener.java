package listeners;

import android.view.View;

/**
 * The click listener the bindings set on their views: a click calls back the binding with the id
 * the binding gave this listener.
 */
public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onClick(int sourceId);
    }

    public final ClickCallback callback;
    public final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId);
    }
}
