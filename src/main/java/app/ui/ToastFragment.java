/*
 * Keeps at most one Toast per fragment. Each show cancels the previous toast before making a new
 * short one, so quick calls replace messages rather than queue them. Without a context, as when
 * the fragment is detached, both methods return and leave the old toast as it is.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class ToastFragment extends Fragment {
    public Toast toast;

    public final void showDescriptionToast() {
        Context contextW = getContext();
        if (contextW == null) {
            return;
        }
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        this.toast = Toast.makeText(contextW, com.mivivia.cosmetics.R.string.image_search_web_view_description, 0);
        Toast toast2 = this.toast;
        if (toast2 == null) {
            return;
        }
        toast2.show();
    }

    public final void showToast(String message) {
        Context contextW = getContext();
        if (contextW != null) {
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
            }
            this.toast = Toast.makeText(contextW, message, 0);
            Toast toast2 = this.toast;
            if (toast2 != null) {
                toast2.show();
            }
        }
    }
}
