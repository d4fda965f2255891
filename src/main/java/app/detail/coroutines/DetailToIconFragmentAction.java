package app.detail.coroutines;

import android.os.Bundle;

import com.mivivia.cosmetics.R;

import h2.v_2;

import t0.f_2;

public final class DetailToIconFragmentAction implements v_2 {
    public final int actionId;

    public final String iconId;

    public DetailToIconFragmentAction(String iconId) {
        this.iconId = iconId;
        this.actionId = R.id.action_detail_fragment_to_icon_fragment;
    }

    public Bundle a() {
        Bundle result = new Bundle();
        result.putString("iconId", this.iconId);
        return result;
    }

    public int b() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DetailToIconFragmentAction))
            return false;
        DetailToIconFragmentAction object = (DetailToIconFragmentAction) other;
        if (!f_2.b(this.iconId, object.iconId))
            return false;
        return true;
    }

    public int hashCode() {
        return this.iconId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDetailFragmentToIconFragment(iconId=");
        sb.append(this.iconId);
        sb.append(')');
        return sb.toString();
    }
}
