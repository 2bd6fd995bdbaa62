// Stand-in for Tink's SecretBytes (under a made-up name): holds the key bytes as a BytesValue.
package unnamed;

public final class SecretKeyData {
    public final Object value;

    public SecretKeyData(BytesValue value) {
        this.value = value;
    }
}
