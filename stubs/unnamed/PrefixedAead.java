// Stand-in for Tink's LegacyFullAead (under a made-up name): puts the key's output prefix before
// each ciphertext and checks and strips it on decrypt.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedAead implements AeadPrimitive {
    private final AeadPrimitive aead;
    private final byte[] prefix;

    public PrefixedAead(AeadPrimitive aead, byte[] prefix) {
        this.aead = aead;
        this.prefix = prefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = aead.encrypt(plaintext, associatedData);
        byte[] out = Arrays.copyOf(prefix, prefix.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, prefix.length, ciphertext.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("wrong prefix");
        }
        return aead.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
