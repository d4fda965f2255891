package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.p_2;

public class ToastFragment extends p_2 {
    public Toast toast;

    public final void showDescriptionToast() {
        Context contextW = w();
        if (contextW == null) {
            return;
        }
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        this.toast = Toast.makeText(contextW, com.mivivia.cosmetics.R.string.image_search_web_view_description, 0);
        Toast toast2 = this.toast;
        if (toast2 == null) {
            return;
        }
        toast2.show();
    }

    public final void showToast(String message) {
        Context contextW = w();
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
