/*
 * Wraps a single token string as a value object, so equality and hashing depend on that string
 * alone. Two tokens that are equal, or both null, make equal objects.
 */
package app.auth;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * 토큰
 */
public final class AuthToken {

    /**
     * 토큰 데이터
     */
    public String token;

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", this.token);
        return helper.toString();
    }

    /**
     * 생성자
     *
     * @param token 토큰 원본
     */
    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        // A null argument fails the instanceof check above. Objects.equal also counts two null
        // tokens as equal.
        return Objects.equal(this.token, authToken.token);
    }

    @Override
    public final int hashCode() {
        // Gives 31 plus the token's hash, or 31 for a null token, which keeps it consistent with
        // equals. Changing the public token while the object is a hash key makes it unreachable.
        return Arrays.hashCode(new Object[]{this.token});
    }
}
