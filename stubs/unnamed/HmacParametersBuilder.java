// Stand-in for Tink's HmacParameters.Builder (under a made-up name); build() hands the checks on
// to the served builder.
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

import java.security.GeneralSecurityException;

public final class HmacParametersBuilder {
    public Integer keySize;
    public Integer tagSize;
    public HmacHashType hashType;
    public HmacVariant variant = HmacVariant.NO_PREFIX;

    public HmacSettings build() throws GeneralSecurityException {
        HmacParameters.Builder builder = HmacParameters.builder().setVariant(variant.real);
        if (keySize != null) {
            builder.setKeySizeBytes(keySize);
        }
        if (tagSize != null) {
            builder.setTagSizeBytes(tagSize);
        }
        if (hashType != null) {
            builder.setHashType(hashType.real);
        }
        return new HmacSettings(builder.build(), hashType, variant);
    }
}
