/*
 * Builds a cryptographic primitive from a key message according to kind. Kind 0 yields an
 * elliptic-curve hybrid decrypter from a private key, and any other value yields an HPKE encrypter
 * from a public key. Each branch casts the key to the proto type it needs, so a mismatched key and
 * kind throws ClassCastException.
 */
package app.auth2;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class KeyPrimitiveFactory extends PrimitiveFactory {

  public final int kind;

  public KeyPrimitiveFactory(Class clazz, int kind) {
    super(clazz);
    this.kind = kind;
  }

  @Override
  public final Object getPrimitive(KeyMessage key) throws GeneralSecurityException {
    switch (kind) {
      default:
        HpkePublicKeyProto publicKeyProto = (HpkePublicKeyProto) key;
        // An empty public key is rejected before the KEM, KDF and AEAD are built from the params.
        if (publicKeyProto.getPublicKey().isEmpty()) {
          throw new IllegalArgumentException("HpkePublicKey.public_key is empty.");
        }

        HpkeParamsProto params = publicKeyProto.getParams();
        HpkeKem kem = HpkeFactory.createKem(params);
        HpkeKdf kdf = HpkeFactory.createKdf(params);
        HpkeAead aead = HpkeFactory.createAead(params);

        return new HpkeEncrypt(publicKeyProto, kem, kdf, aead);
      case 0:
        EcPrivateKeyProto privateKeyProto = (EcPrivateKeyProto) key;
        EcKeyParams keyParams = privateKeyProto.getPublicKey().getParams();
        KemParams kemParams = keyParams.getKemParams();

        // Curve type, HKDF salt and hash, and point format all come from the embedded public key's
        // parameters; only the raw key value comes from the private key itself.
        ECPrivateKey privateKey = EllipticCurveUtil.getEcPrivateKey(
            EcConverters.toCurveType(kemParams.getCurveType()),
            privateKeyProto.getKeyValue().toByteArray());

        DemHelper demHelper = new DemHelper((keyParams.getDemParams().getAeadDem()));

        return new EcHybridDecrypt(
            privateKey,
            kemParams.getHkdfSalt().toByteArray(),
            EcConverters.toHmacAlgorithm(kemParams.getHkdfHashType()),
            EcConverters.toPointFormat(keyParams.getPointFormat()),
            demHelper);
    }

  }
}
