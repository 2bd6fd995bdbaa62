// Stand-in for Tink's EngineFactory policy (under a made-up name): makes a crypto engine instance,
// trying the preferred providers.
package unnamed;

public interface Validator {
    Object getCipher(String algorithm) throws java.security.GeneralSecurityException;
}
