package app.hotdeal;

/**
 * Marker for a native ad row at a list position. Equality and the hash depend only on position, so
 * two markers for position 5 are equal and both hash to 5.
 */
public final class HotDealNativeAd {
    public final int position;

    public HotDealNativeAd(int position) {
        this.position = position;
    }

    @Override
    public final String toString() {
        return "HotDealNativeAd(position=" + position + ')';
    }

    @Override
    public final int hashCode() {
        return position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HotDealNativeAd)) return false;
        HotDealNativeAd nativeAd = (HotDealNativeAd) other;
        return position == nativeAd.position;
    }
}
