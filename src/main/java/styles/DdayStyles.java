/*
 * Builds the look of the D-day label: a rounded rectangle whose fill depends on the expiry state,
 * plus a text colour. The label methods just delegate to textColor and background.
 */
package styles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.mivivia.cosmetics.R;

/** Colours of the D-day label on the stored-cosmetic cards: red once expired, the app colour before. */
public final class DdayStyles {
    private static final int EXPIRED_COLOR = 0xFFE53935;

    private DdayStyles() {
    }

    /**
     * The expired flag does not change the result, so the text is white in both states.
     */
    public static int textColor(Context context, boolean expired) {
        return ContextCompat.getColor(context, R.color.white);
    }

    public static Drawable background(Context context, boolean expired) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is four density-independent pixels, so it is 8 px at density 2.0.
        drawable.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        // Each call makes a new drawable, so labels never share one mutable background.
        drawable.setColor(expired ? EXPIRED_COLOR : ContextCompat.getColor(context, R.color.colorPrimary));
        return drawable;
    }

    public static int labelTextColor(Context context, boolean expired) {
        return textColor(context, expired);
    }

    public static Drawable labelBackground(Context context, boolean expired) {
        return background(context, expired);
    }
}
