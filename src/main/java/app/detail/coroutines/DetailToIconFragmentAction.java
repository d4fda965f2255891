/*
 * Navigation action from the detail screen to the icon screen, carrying iconId in the Bundle under
 * the key "iconId"; only iconId takes part in equality and hashing.
 */
package app.detail.coroutines;

import android.os.Bundle;

import com.mivivia.cosmetics.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class DetailToIconFragmentAction implements NavDirections {
    public final int actionId;

    public final String iconId;

    public DetailToIconFragmentAction(String iconId) {
        this.iconId = iconId;
        // The action id is a fixed resource constant shared by all instances, so it adds nothing
        // to equals or hashCode.
        this.actionId = R.id.action_detail_fragment_to_icon_fragment;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A fresh Bundle is built on each call, so callers may change the returned Bundle without
        // touching this object.
        result.putString("iconId", this.iconId);
        return result;
    }

    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DetailToIconFragmentAction))
            return false;
        DetailToIconFragmentAction object = (DetailToIconFragmentAction) other;
        if (!Intrinsics.areEqual(this.iconId, object.iconId))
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
