// Stand-in for Tink's LegacyKmsAeadKey (under a made-up name): a TINK key needs an id and gets the
// 5-byte prefix 0x01 + id; a NO_PREFIX key takes no id and has an empty prefix.
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KmsAeadKeyData extends CryptoKey {
    public final KmsAeadSettings parameters;
    public final Integer idRequirement;
    public final BytesValue outputPrefix;

    private KmsAeadKeyData(KmsAeadSettings parameters, Integer idRequirement, BytesValue outputPrefix) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
        this.outputPrefix = outputPrefix;
    }

    public static KmsAeadKeyData create(KmsAeadSettings parameters, Integer idRequirement) throws GeneralSecurityException {
        return new KmsAeadKeyData(parameters, idRequirement, prefix(parameters.variant, idRequirement));
    }

    static BytesValue prefix(KmsVariant variant, Integer idRequirement) throws GeneralSecurityException {
        if (variant == KmsVariant.TINK) {
            if (idRequirement == null) {
                throw new GeneralSecurityException("For given Variant TINK the value of idRequirement must be non-null");
            }
            return BytesValue.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
        }
        if (idRequirement != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        }
        return BytesValue.copyOf(new byte[0]);
    }
}
