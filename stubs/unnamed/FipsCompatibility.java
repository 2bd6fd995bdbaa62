// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility (under a made-up name): level 2
// needs BoringCrypto when only FIPS is allowed, others are not FIPS algorithms; hands on to Tink.
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class FipsCompatibility {
    private FipsCompatibility() {}

    public static boolean supports(int level) {
        return (level == 2 ? TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO
                : TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS).isCompatible();
    }
}
