/*
 * Checks a signature over the given data and signals rejection by throwing
 * GeneralSecurityException.
 */
package app.auth2;

import java.security.GeneralSecurityException;

public interface ByteVerifier {

  void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
