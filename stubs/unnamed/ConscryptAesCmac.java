// Stand-in for Tink's Conscrypt-backed AES-CMAC; the code only builds it.
package unnamed;

import java.security.Provider;

public final class ConscryptAesCmac {
    public final byte[] key;
    public final Provider provider;

    public ConscryptAesCmac(byte[] key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }
}
