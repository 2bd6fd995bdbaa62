// Stand-in for Tink's KmsClients and KmsClient (under a made-up name); hands on to the clients
// registered with Tink.
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KmsClient;

import java.security.GeneralSecurityException;

public final class KmsClients {
    private final KmsClient client;

    private KmsClients(KmsClient client) {
        this.client = client;
    }

    public static KmsClients forUri(String keyUri) throws GeneralSecurityException {
        return new KmsClients(com.google.crypto.tink.KmsClients.get(keyUri));
    }

    public AeadPrimitive getAead(String keyUri) throws GeneralSecurityException {
        Aead aead = client.getAead(keyUri);
        return new AeadPrimitive() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                return aead.encrypt(plaintext, associatedData);
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                return aead.decrypt(ciphertext, associatedData);
            }
        };
    }
}
