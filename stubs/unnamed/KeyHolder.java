// Stand-in for Tink's AesCmacKey (under a made-up name): its key material.
package unnamed;

public final class KeyHolder {
    public final SecretKeyData data;

    public KeyHolder(SecretKeyData data) {
        this.data = data;
    }
}
