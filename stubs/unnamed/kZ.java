// Stand-in for Tink's Conscrypt-backed AES-CMAC (under a made-up name); the code only builds it.
package unnamed;

import java.security.Provider;

public final class kZ {
    public final byte[] key;
    public final Provider provider;

    public kZ(byte[] key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }
}
