// Stand-in for Tink's HmacParameters.Variant (under a made-up name).
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

public enum HmacVariant {
    TINK(HmacParameters.Variant.TINK), CRUNCHY(HmacParameters.Variant.CRUNCHY), LEGACY(HmacParameters.Variant.LEGACY),
    NO_PREFIX(HmacParameters.Variant.NO_PREFIX);

    final HmacParameters.Variant real;

    HmacVariant(HmacParameters.Variant real) {
        this.real = real;
    }
}
