// Stand-in for Tink's LegacyKmsEnvelopeAeadKey (under a made-up name); same id and prefix rules as
// KmsAeadKeyData.
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeKeyData extends CryptoKey {
    public final KmsEnvelopeSettings parameters;
    public final BytesValue outputPrefix;

    public KmsEnvelopeKeyData(KmsEnvelopeSettings parameters, Integer idRequirement) throws GeneralSecurityException {
        this.parameters = parameters;
        this.outputPrefix = KmsAeadKeyData.prefix(parameters.variant, idRequirement);
    }
}
