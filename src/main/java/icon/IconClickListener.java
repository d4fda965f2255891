package icon;

import android.view.View;

import com.mivivia.cosmetics.shared.model.Icon;

/**
 * A tap on an icon of the icon grid (kind 1): passes the icon to the holder's click callback.
 */
public final class IconClickListener implements View.OnClickListener {
    public final IconViewHolder holder;
    public final Icon icon;
    public final int kind;

    public IconClickListener(IconViewHolder holder, Icon icon, int kind) {
        this.holder = holder;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        holder.onClick.invoke(icon);
    }
}
