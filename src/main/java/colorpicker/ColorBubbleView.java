/*
 * Flag view for the custom color picker that shows a bubble image tinted with the currently picked
 * color.
 */
package colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.flag.FlagView;

import com.mivivia.cosmetics.R;

public final class ColorBubbleView extends FlagView {
    public final ImageView bubble;

    public ColorBubbleView(Context context) {
        super(context, R.layout.color_picker_flag_view);
        // The flag layout must contain a view with the id bubble, or the null check throws right
        // here.
        View findViewById = findViewById(R.id.bubble);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.bubble)");
        this.bubble = (ImageView) findViewById;
    }

    @Override
    public final void onRefresh(ColorEnvelope envelope) {
        // A null envelope leaves the previous tint in place.
        if (envelope != null) {
            this.bubble.setImageTintList(ColorStateList.valueOf(envelope.getColor()));
        }
    }
}
