// Stand-in for Tink's Key base class (under a made-up name).
package unnamed;

public abstract class CryptoKey {
}
