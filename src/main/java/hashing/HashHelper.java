package hashing;

/**
 * Hash step of the generated hashCode() methods: adds the string's hash to the running hash and
 * multiplies the sum by the factor.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
