// Stand-in for Tink's AES key parameters (under a made-up name): the key size in bytes and the
// output prefix variant.
package unnamed;

public class KeyParameters {
    public final Integer keySizeBytes;
    public final Variant variant;

    public KeyParameters(Integer keySizeBytes, Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
