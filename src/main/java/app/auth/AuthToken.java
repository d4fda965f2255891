package app.auth;

import k7.n_2;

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
        n_2.a_2 helper = new n_2.a_2(this);
        helper.a("token", this.token);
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
        return n_2.a(this.token, authToken.token);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.token});
    }
}
