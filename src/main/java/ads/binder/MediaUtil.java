package ads.binder;

import android.os.Build;

/** Small helpers of the media code. */
public final class MediaUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** True when both are null or equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
