package matcher

/**
 * Finds a search pattern in a text the way a Korean search box does: each pattern letter matches the
 * same letter (any case), and an initial consonant (ㄱ, ㄴ, ... ㅎ) also matches any syllable that
 * begins with it, so "ㅅㅂ" finds "수분".
 */
class PatternMatcher(private val pattern: String) {

    class Match(val matched: Boolean, val index: Int)

    fun match(text: String): Match {
        for (start in 0..text.length - pattern.length) {
            if (pattern.indices.all { matches(pattern[it], text[start + it]) }) {
                return Match(true, start)
            }
        }
        return Match(false, -1)
    }

    private fun matches(patternChar: Char, textChar: Char): Boolean {
        if (patternChar.equals(textChar, ignoreCase = true)) {
            return true
        }
        val initial = INITIAL_CONSONANTS.indexOf(patternChar)
        if (initial < 0 || textChar !in FIRST_SYLLABLE..LAST_SYLLABLE) {
            return false
        }
        return (textChar - FIRST_SYLLABLE) / SYLLABLES_PER_INITIAL == initial
    }

    private companion object {
        const val INITIAL_CONSONANTS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"
        const val FIRST_SYLLABLE = '\uAC00'
        const val LAST_SYLLABLE = '\uD7A3'
        const val SYLLABLES_PER_INITIAL = 21 * 28
    }
}
