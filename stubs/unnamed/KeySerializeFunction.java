// Stand-in for Tink's KeySerializer.KeySerializationFunction (under a made-up name).
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializeFunction {
    ProtoKeyRecord serializeKeyFormat(CryptoKey key) throws GeneralSecurityException;
}
