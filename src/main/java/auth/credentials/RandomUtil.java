package auth.credentials;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Generates random session ids.
 */
public final class RandomUtil {
  public static final Random RANDOM = new SecureRandom();

  /** Generates a session id. */
  public static String generateSessionId() {
    byte[] bytes = new byte[16]; // 16 bytes = 128 bits
    RANDOM.nextBytes(bytes);
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
