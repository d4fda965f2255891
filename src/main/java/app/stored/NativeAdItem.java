/*
 * Shared marker placed in a list where a native ad row belongs.
 */
package app.stored;

public final class NativeAdItem {
    public static final NativeAdItem instance = new NativeAdItem();
}
