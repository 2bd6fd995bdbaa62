// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction (under a made-up name):
// builds the primitive for a key.
package unnamed;

import java.security.GeneralSecurityException;

public interface ConverterFactory {
    Object parseKeyFormat(CryptoKey key) throws GeneralSecurityException;
}
