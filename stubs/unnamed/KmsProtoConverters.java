// Stand-in for the variant conversion of Tink's LegacyKmsAeadProtoSerialization (under a made-up
// name): TINK stays TINK, RAW is NO_PREFIX, anything else throws.
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsProtoConverters {
    private KmsProtoConverters() {}

    public static KmsVariant fromProto(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return KmsVariant.TINK;
            case RAW:
                return KmsVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }

    public static OutputPrefixType toProto(KmsVariant variant) throws GeneralSecurityException {
        if (variant == KmsVariant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == KmsVariant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
