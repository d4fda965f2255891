// Stand-in for KoreanTextMatcher (io.github.bangjunyoung), which no registry here serves; not the
// real library. Only the members the app calls: new KoreanTextMatcher(pattern).match(text). A pattern
// character matches the same character, and a Hangul compatibility consonant (U+3131..U+314E)
// also matches a syllable that starts with that consonant (initial-consonant search).
package io.github.bangjunyoung;

public final class KoreanTextMatcher {
    private static final char SYLLABLE_FIRST = '\uAC00';
    private static final char SYLLABLE_LAST = '\uD7A3';
    private static final int SYLLABLES_PER_INITIAL = 21 * 28;
    /** The 19 initial consonants as compatibility jamo, in syllable order. */
    private static final String INITIALS =
            "\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314A\u314B\u314C\u314D\u314E";

    private final String pattern;

    public KoreanTextMatcher(String pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException("pattern");
        }
        this.pattern = pattern;
    }

    public KoreanTextMatch match(String text) {
        if (text == null) {
            throw new IllegalArgumentException("text");
        }
        int n = pattern.length();
        for (int start = 0; start + n <= text.length(); start++) {
            boolean all = true;
            for (int i = 0; i < n && all; i++) {
                all = matches(pattern.charAt(i), text.charAt(start + i));
            }
            if (all) {
                return new KoreanTextMatch(text.substring(start, start + n), start, true);
            }
        }
        return KoreanTextMatch.EMPTY;
    }

    private static boolean matches(char p, char t) {
        if (p == t) {
            return true;
        }
        int initial = INITIALS.indexOf(p);
        if (initial >= 0 && t >= SYLLABLE_FIRST && t <= SYLLABLE_LAST) {
            return (t - SYLLABLE_FIRST) / SYLLABLES_PER_INITIAL == initial;
        }
        return false;
    }
}
