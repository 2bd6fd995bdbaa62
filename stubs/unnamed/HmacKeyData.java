// Stand-in for Tink's HmacKey (under a made-up name); holds the served key it was checked as.
package unnamed;

import com.google.crypto.tink.mac.HmacKey;

public final class HmacKeyData extends CryptoKey {
    public final HmacSettings parameters;
    public final CacheSize keyBytes;
    public final Integer idRequirement;
    final HmacKey real;

    HmacKeyData(HmacSettings parameters, CacheSize keyBytes, Integer idRequirement, HmacKey real) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
        this.real = real;
    }
}
