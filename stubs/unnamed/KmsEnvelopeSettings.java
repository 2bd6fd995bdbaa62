// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters (under a made-up name).
package unnamed;

public final class KmsEnvelopeSettings extends TinkParameters {
    public final String kekUri;
    public final DekParameters dekParameters;
    public final KmsVariant variant;

    /**
     * Checks nothing, unlike Tink's builder, which rejects missing values.
     */
    public KmsEnvelopeSettings(String kekUri, DekParameters dekParameters, KmsVariant variant) {
        this.kekUri = kekUri;
        this.dekParameters = dekParameters;
        this.variant = variant;
    }
}
