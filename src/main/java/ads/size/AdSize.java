/*
 * Deprecated wrapper that holds a library AdSize and delegates equality, hashing and text form to
 * it. Its constants build wrappers from fixed width and height pairs.
 */
package ads.size;

import androidx.annotation.RecentlyNonNull;


@Deprecated
public final class AdSize {
    @RecentlyNonNull
    public static final AdSize FLUID = new AdSize(-1, -2);

    @RecentlyNonNull public static final AdSize BANNER = new AdSize(320, 50);

    @RecentlyNonNull public static final AdSize LARGE_RECTANGLE = new AdSize(300, 250);

    @RecentlyNonNull public static final AdSize FULL_BANNER = new AdSize(468, 60);

    @RecentlyNonNull public static final AdSize LEADERBOARD = new AdSize(728, 90);

    @RecentlyNonNull public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public final com.google.android.gms.ads.AdSize delegate;

    public AdSize(int width, int height) {
        // Builds a fresh delegate from width and height; for example, AdSize(320, 50) wraps a
        // delegate built from the same numbers as BANNER.
        this(new com.google.android.gms.ads.AdSize(width, height));
    }

    public AdSize(@RecentlyNonNull com.google.android.gms.ads.AdSize delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(@RecentlyNonNull Object other) {
        // Two wrappers are equal exactly when their delegates are equal, and any non-AdSize
        // argument, null included, gives false.
        if (other instanceof AdSize) {
            AdSize temp = (AdSize) other;
            return this.delegate.equals(temp.delegate);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing uses the delegate too, so it stays consistent with equals.
        return this.delegate.hashCode();
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        return this.delegate.toString();
    }
}
