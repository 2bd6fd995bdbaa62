// Stand-in for Tink's LegacyKmsAeadParameters.Variant (under a made-up name).
package unnamed;

public enum KmsVariant {
    TINK, NO_PREFIX
}
