package ads.binder;

/** Shared checks of the ads code. */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** Returns index when 0 <= index < size; else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " not in [0, " + size + ")");
        }
        return index;
    }
}
