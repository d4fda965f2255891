/*
 * Navigation argument holder for the color picker that carries one required image URL read from a
 * Bundle. Equality, hashing and the text form all cover that URL.
 */
package colorpicker;

import android.os.Bundle;

public final class ColorPickerFragmentArgs implements androidx.navigation.NavArgs {
    public final String imageUrl;

    public ColorPickerFragmentArgs(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public static final ColorPickerFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any value is read, so the bundle unparcels with this app's
        // classes.
        bundle.setClassLoader(ColorPickerFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both end in IllegalArgumentException, each with its
        // own message.
        if (bundle.containsKey("imageUrl")) {
            String string = bundle.getString("imageUrl");
            if (string != null) {
                return new ColorPickerFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPickerFragmentArgs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, ((ColorPickerFragmentArgs) obj).imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences imageUrl, which fromBundle guarantees is non-null.
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "ColorPickerFragmentArgs(imageUrl=" + this.imageUrl + ')';
    }
}
