// Stand-in for Tink's KeyParser.KeyParsingFunction (under a made-up name).
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParseFunction {
    CryptoKey parseKey(KeyRecord serialization) throws GeneralSecurityException;
}
