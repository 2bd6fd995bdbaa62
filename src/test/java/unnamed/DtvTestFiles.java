/*
 * Writes files in the layout the DTV1 reader expects: a 32-byte header, one sealed record per
 * chunk, then a footer whose tag covers the header, the total length and the chunk count. The file
 * id and every nonce are random, so two writes of the same input differ byte for byte.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Test-side DTV1 writer: a 32-byte header, AES-256-GCM records of chunkSize, an authenticated footer. */
public final class DtvTestFiles {
    private DtvTestFiles() {}

    public static void write(File file, byte[] key, int chunkSize, byte[] plaintext) throws IOException, GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] magic = "RENTARA1".getBytes(StandardCharsets.US_ASCII);
        byte[] fileId = new byte[16];
        random.nextBytes(fileId);
        // Header layout: 8 magic bytes, two single bytes of 1, the header length 32 as a short,
        // chunkSize as an int and the 16-byte id, for 8+1+1+2+4+16 = 32 bytes.
        byte[] header = ByteBuffer.allocate(32).put(magic).put((byte) 1).put((byte) 1).putShort((short) 32)
                .putInt(chunkSize).put(fileId).array();
        // Ceiling division: 2500 bytes with chunkSize 1024 gives 2499/1024 + 1 = 3 chunks, and
        // empty input gives no chunks.
        long chunks = plaintext.length == 0 ? 0 : (plaintext.length - 1) / chunkSize + 1;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            for (long i = 0; i < chunks; i++) {
                int from = (int) (i * chunkSize);
                int length = Math.min(chunkSize, plaintext.length - from);
                // The record AAD covers the magic, file id, chunk size, index and length
                // (8+16+4+8+4 = 40 bytes). A record moved to another index or file therefore fails
                // GCM authentication.
                byte[] aad = ByteBuffer.allocate(40).put(magic).put(fileId).putInt(chunkSize).putLong(i).putInt(length).array();
                byte[] nonce = new byte[12];
                random.nextBytes(nonce);
                byte[] sealed = seal(key, nonce, aad, plaintext, from, length);
                // Each record is a 4-byte plaintext length, the 12-byte nonce, then the ciphertext
                // with its 16-byte tag.
                out.write(ByteBuffer.allocate(4).putInt(length).array());
                out.write(nonce);
                out.write(sealed);
            }
            byte[] footerMagic = "DTVEND01".getBytes(StandardCharsets.US_ASCII);
            // Footer AAD: 32 header bytes plus 8 magic plus 8 length plus 8 count makes 56 bytes.
            byte[] aad = ByteBuffer.allocate(56).put(header).put(footerMagic).putLong(plaintext.length).putLong(chunks).array();
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            // Sealing no data yields only the 16-byte tag.
            byte[] tag = seal(key, nonce, aad, new byte[0], 0, 0);
            // Footer: 8+8+8+12+16 = 52 bytes.
            out.write(ByteBuffer.allocate(52).put(footerMagic).putLong(plaintext.length).putLong(chunks).put(nonce).put(tag).array());
        }
    }

    private static byte[] seal(byte[] key, byte[] nonce, byte[] aad, byte[] data, int offset, int length) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit tag, which doFinal appends to the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(aad);
        return cipher.doFinal(data, offset, length);
    }
}
