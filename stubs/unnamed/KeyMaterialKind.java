// Stand-in for Tink's KeyData.KeyMaterialType proto enum (under a made-up name).
package unnamed;

public enum KeyMaterialKind {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
