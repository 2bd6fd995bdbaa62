// Stand-in for Tink's LegacyKmsAeadParameters (under a made-up name).
package unnamed;

public final class KmsAeadSettings extends TinkParameters {
    public final String keyUri;
    public final KmsVariant variant;

    public KmsAeadSettings(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
