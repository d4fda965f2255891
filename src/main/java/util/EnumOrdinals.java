package util;

/**
 * Ordinal of a policy document type: the types count from 1 (1 = privacy policy, 2 = terms), the
 * ordinals from 0.
 */
public final class EnumOrdinals {

    public static int ordinal(int type) {
        return type - 1;
    }

    private EnumOrdinals() {
    }
}
