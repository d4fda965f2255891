/*
 * Navigation action from the detail screen to the image picker, passing the search text in the
 * Bundle under the key "query"; equals and hashCode depend on query only.
 */
package app.detail.coroutines;

import android.os.Bundle;

import com.mivivia.cosmetics.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class DetailToImagePickerAction implements NavDirections {
    public final int actionId;

    public final String query;

    public DetailToImagePickerAction(String query) {
        this.query = query;
        // The id is fixed for every instance, so it is left out of equals and hashCode.
        this.actionId = R.id.action_detail_fragment_to_image_picker_fragment;
    }

    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("query", this.query);
        return result;
    }

    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DetailToImagePickerAction))
            return false;
        DetailToImagePickerAction object = (DetailToImagePickerAction) other;
        if (!Intrinsics.areEqual(this.query, object.query))
            return false;
        return true;
    }

    public int hashCode() {
        // Assumes a non-null query; equals, by contrast, compares through Intrinsics.areEqual,
        // which accepts null.
        return this.query.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDetailFragmentToImagePickerFragment(query=");
        sb.append(this.query);
        sb.append(')');
        return sb.toString();
    }
}
