/*
 * Navigation action from the detail screen to the color screen. As NavDirections it pairs a fixed
 * action id with a Bundle that holds imageUrl under the key "imageUrl", and equality and hashing
 * depend on imageUrl alone.
 */
package app.detail.coroutines;

import android.os.Bundle;

import com.mivivia.cosmetics.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class DetailToColorFragmentAction implements NavDirections {
    public final int actionId;

    public final String imageUrl;

    public DetailToColorFragmentAction(String imageUrl) {
        this.imageUrl = imageUrl;
        // Every instance gets the same resource id, which is why equals and hashCode leave it out.
        this.actionId = R.id.action_detail_fragment_to_color_fragment;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("imageUrl", this.imageUrl);
        return result;
    }

    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DetailToColorFragmentAction))
            return false;
        DetailToColorFragmentAction object = (DetailToColorFragmentAction) other;
        if (!Intrinsics.areEqual(this.imageUrl, object.imageUrl))
            return false;
        return true;
    }

    public int hashCode() {
        // Assumes imageUrl is non-null; only equals tolerates null, through Intrinsics.areEqual.
        return this.imageUrl.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDetailFragmentToColorFragment(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(')');
        return sb.toString();
    }
}
