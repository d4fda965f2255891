// Stand-in for KoreanTextMatch (io.github.bangjunyoung), not the real library: the result of
// KoreanTextMatcher.match.
package io.github.bangjunyoung;

public final class KoreanTextMatch {
    static final KoreanTextMatch EMPTY = new KoreanTextMatch("", 0, false);

    private final String value;
    private final int index;
    private final boolean success;

    KoreanTextMatch(String value, int index, boolean success) {
        this.value = value;
        this.index = index;
        this.success = success;
    }

    public boolean success() {
        return success;
    }

    public int index() {
        return index;
    }

    public String value() {
        return value;
    }
}
