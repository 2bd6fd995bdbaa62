// Stand-in for Tink's EngineWrapper (under a made-up name): makes an engine for an algorithm from a
// provider, or by the default lookup when the provider is null.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineWrapper {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
