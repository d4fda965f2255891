package colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.mivivia.cosmetics.R;

public final class ColorBubbleView extends xe.b_2 {
    public final ImageView bubble;

    public ColorBubbleView(Context context) {
        super(context);
        View findViewById = findViewById(R.id.bubble);
        t0.f_2.g(findViewById, "findViewById(R.id.bubble)");
        this.bubble = (ImageView) findViewById;
    }

    @Override
    public final void b(ve.b_2 envelope) {
        if (envelope != null) {
            this.bubble.setImageTintList(ColorStateList.valueOf(envelope.a));
        }
    }
}
