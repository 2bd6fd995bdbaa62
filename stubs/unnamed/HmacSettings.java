// Stand-in for Tink's HmacParameters (under a made-up name); built and checked by the served one.
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

/**
 * Equality here is identity, unlike Tink's HmacParameters, which compares the settings.
 */
public final class HmacSettings extends TinkParameters {
    public final int keySize;
    public final int tagSize;
    public final HmacHashType hashType;
    public final HmacVariant variant;
    final HmacParameters real;

    HmacSettings(HmacParameters real, HmacHashType hashType, HmacVariant variant) {
        this.real = real;
        this.keySize = real.getKeySizeBytes();
        this.tagSize = real.getCryptographicTagSizeBytes();
        this.hashType = hashType;
        this.variant = variant;
    }

    public static HmacParametersBuilder builder() {
        return new HmacParametersBuilder();
    }
}
