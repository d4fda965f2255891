/*
 * Static adapters that data binding calls when a layout sets these attributes. They hand a list to
 * a RecyclerView's ListAdapter, set images from resource ids, drawables or URLs (loaded with
 * Glide), paint a parsed colour as a background, and set text, bold and underline. Several
 * attribute names lead to one method: the resource-id names all go through setImageResource, and
 * the URL helpers go through loadImage. Each rule below therefore holds for every alias. The
 * un-annotated helpers are plain static calls that code can use directly.
 */
package adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The app's binding adapters, called by the binding classes (and by AdManager for the fallback
 * native ad icon).
 */
public final class BindingAdapters {
    /**
     * Only static members; the class is never instantiated.
     */
    private BindingAdapters() {
    }

    /** Hands the list to the RecyclerView's ListAdapter. */
    @BindingAdapter("items")
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(RecyclerView recyclerView, List items) {
        // The list is passed only when the adapter is a ListAdapter. With no adapter set yet, or
        // any other kind, the list is dropped and nothing is shown.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items);
        }
    }

    // ---- images from resources -------------------------------------------------------------

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        // A resource id of 0 means "no image". The view is cleared, so a recycled view does not
        // keep its previous picture.
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * The aliases below forward to setImageResource, so the 0 rule holds for each.
     */
    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    @BindingAdapter("iconRes")
    public static void setIconRes(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    @BindingAdapter("iconResource")
    public static void setIconResource(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    @BindingAdapter("icon")
    public static void loadIcon(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    @BindingAdapter("imageDrawable")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("drawable")
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    // ---- images from URLs ----------------------------------------------------------------

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        // A null or blank URL (for example "  ") clears the view. Glide.clear cancels any pending
        // request first, so a load that was already started cannot land on the view afterwards.
        if (url == null || url.trim().isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        } else {
            // Glide.with(view) ties the request to the view's host lifecycle, so it stops when
            // that host goes away.
            Glide.with(view).load(url).into(view);
        }
    }

    /**
     * Not annotated: plain entry points for code that load the same way as "imageUrl".
     */
    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void bindImage(ImageView view, String url) {
        loadImage(view, url);
    }

    // ---- colours -------------------------------------------------------------------------

    /** A colour string such as "#FF0000" as the view's background; none for a blank or bad one. */
    @BindingAdapter("color")
    public static void setColor(View view, String color) {
        // Null or blank removes the background rather than keeping an old one.
        if (color == null || color.trim().isEmpty()) {
            view.setBackground(null);
            return;
        }
        int value;
        try {
            // The value is trimmed, so " #FF0000 " parses as red. An unknown value such as "#FF00"
            // throws and leaves the view with no background.
            value = Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            view.setBackground(null);
            return;
        }
        GradientDrawable background = new GradientDrawable();
        // ImageViews get an oval swatch; every other view gets a filled rectangle.
        background.setShape(view instanceof ImageView ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        background.setColor(value);
        view.setBackground(background);
    }

    // ---- text ----------------------------------------------------------------------------

    @BindingAdapter("text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Equal content is skipped. For example, old "Lipstick" and new "Lipstick" make no setText
        // call, which would otherwise fire text watchers again and reset the cursor. A null and an
        // empty old text are not treated as equal.
        if (text == old || (text != null && old != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Titles are set in bold. */
    @BindingAdapter("titleStyle")
    public static void applyTitleStyle(TextView view, boolean enabled) {
        // False leaves the typeface unchanged; it does not remove bold set earlier.
        if (enabled) {
            applyTitleStyle(view);
        }
    }

    public static void applyTitleStyle(TextView view) {
        // Keeps the current typeface family and only adds the bold style.
        view.setTypeface(view.getTypeface(), Typeface.BOLD);
    }

    @BindingAdapter("textStyle")
    public static void applyTextStyle(TextView view, boolean enabled) {
        if (enabled) {
            applyTextStyle(view);
        }
    }

    /**
     * Same effect as applyTitleStyle: both set bold.
     */
    public static void applyTextStyle(TextView view) {
        view.setTypeface(view.getTypeface(), Typeface.BOLD);
    }

    @BindingAdapter("underline")
    public static void underline(TextView view, boolean enabled) {
        // False does not clear an underline that is already set.
        if (enabled) {
            underline(view);
        }
    }

    public static void underline(TextView view) {
        // ORs the flag in, so other paint flags such as antialiasing stay set.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
