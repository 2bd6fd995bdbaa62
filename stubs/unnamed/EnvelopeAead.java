// Stand-in for Tink's KmsEnvelopeAead (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.aead.KmsEnvelopeAead;

import java.security.GeneralSecurityException;

public final class EnvelopeAead implements AeadPrimitive {
    public static final byte[] constantBytes = new byte[0];
    private final KmsEnvelopeAead aead;

    public EnvelopeAead(KeyTemplateProto dekTemplate, AeadPrimitive remote) throws GeneralSecurityException {
        this.aead = new KmsEnvelopeAead(dekTemplate.p(), remote);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
