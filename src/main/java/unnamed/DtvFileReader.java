/*
 * Reads a file of fixed-size AES-GCM encrypted records and returns one decrypted chunk at a time
 * by index, keeping only the most recently decrypted chunk in memory. readChunk finds a record's
 * offset from the chunk size, checks the stored length against the expected one, binds the magic
 * header, file id, chunk size, index and length as associated data and decrypts through
 * Dtv1Helper. The plaintext cache, cachedIndex and key are shared state, and close wipes the cache
 * and key before closing the file.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DtvFileReader implements Closeable {
    /**
     * ASCII bytes of the magic string; they also form the first 8 bytes of each record's
     * associated data.
     */
    public static final byte[] MAGIC_HEADER;
    public static final byte[] MAGIC_FOOTER;
    /**
     * readChunk returns this same array to callers, so a later read of a different index zeroes
     * the array a caller may still hold.
     */
    public byte[] plaintextCache;
    public boolean closed;
    public final RandomAccessFile file;
    public final byte[] key;
    public final DtvHeader header;
    public final long fileLength;
    /**
     * Number of records; only the last one may hold fewer than chunkSize bytes.
     */
    public final long chunkCount;
    // index of the chunk held in plaintextCache, -1 when nothing is cached
    public long cachedIndex;

    static {
        Charset charset = StandardCharsets.US_ASCII;
        byte[] headerBytes = "RENTARA1".getBytes(charset);
        MAGIC_HEADER = headerBytes;
        byte[] footerBytes = "DTVEND01".getBytes(charset);
        MAGIC_FOOTER = footerBytes;
    }

    public DtvFileReader(RandomAccessFile file, byte[] key, DtvHeader header, long fileLength, long chunkCount) {
        this.file = file;
        this.key = key;
        this.header = header;
        this.fileLength = fileLength;
        this.chunkCount = chunkCount;
        cachedIndex = -1L;
    }

    public final byte[] readChunk(long index) throws DtvException {
        try {
            DtvHeader header = this.header;
            int chunkSize = header.chunkSize;
            // On a fresh reader cachedIndex is -1, so readChunk(-1) lands here and fails with the
            // missing-cache message rather than the out-of-range one.
            if (index == cachedIndex) {
                byte[] cache = plaintextCache;
                if (cache == null) {
                    throw new DtvException("Missing DTV1 plaintext cache", null);
                }
                return cache;
            }
            if (index >= 0L) {
                long chunkCount = this.chunkCount;
                if (index < chunkCount) {
                    // each record: 4-byte length, 12-byte nonce, ciphertext plus 16-byte tag
                    long recordSize = chunkSize + 32L;
                    long offset;
                    try {
                        // Records start after a 32-byte header; with chunkSize 65536, index 2
                        // starts at 32 + 2 * 65568 = 131168. The exact arithmetic turns a
                        // wrap-around into a DtvException.
                        offset = Math.addExact(32L, Math.multiplyExact(index, recordSize));
                    } catch (ArithmeticException e) {
                        throw new DtvException("DTV1 record offset overflow", e);
                    }
                    RandomAccessFile file = this.file;
                    file.seek(offset);
                    // Masking reads the stored length as unsigned, so a set high bit gives a large
                    // positive value instead of a negative one.
                    long length = file.readInt() & 0xffffffffL;
                    // Each record but the last must hold exactly chunkSize bytes, and the last
                    // holds the remainder. With fileLength 150000, chunkSize 65536 and three
                    // chunks, index 2 expects 150000 - 131072 = 18928.
                    if (length != (index == chunkCount - 1L ? fileLength - chunkSize * index : chunkSize) || length > chunkSize) {
                        throw new DtvException("Invalid DTV1 record plaintext length", null);
                    }
                    byte[] nonce = new byte[12];
                    file.readFully(nonce);
                    int plainLength = (int) length;
                    // The 16 extra bytes are the GCM authentication tag.
                    byte[] ciphertext = new byte[plainLength + 16];
                    file.readFully(ciphertext);
                    // 8 magic bytes plus 4 + 8 + 4 bytes leave 16 bytes of the 40-byte buffer for
                    // fileId; a longer id overflows the buffer.
                    byte[] associatedData = ByteBuffer.allocate(40).order(ByteOrder.BIG_ENDIAN).put(MAGIC_HEADER)
                            .put(header.fileId).putInt(chunkSize).putLong(index).putInt(plainLength).array();
                    byte[] plaintext = Dtv1Helper.decryptAesGcm(key, nonce, associatedData, ciphertext,
                            "DTV1 record authentication failed");
                    // The plaintext is zeroed before rejection so a bad result does not stay in
                    // memory.
                    if (plaintext.length != plainLength) {
                        ByteArrays.fill(plaintext, (byte) 0);
                        throw new DtvException("Invalid DTV1 decrypted record length", null);
                    }
                    // The old chunk is zeroed before it is replaced, so at most one decrypted
                    // chunk is held.
                    byte[] previous = plaintextCache;
                    if (previous != null) {
                        ByteArrays.fill(previous, (byte) 0);
                    }
                    cachedIndex = index;
                    plaintextCache = plaintext;
                    return plaintext;
                }
            }
            throw new DtvException("DTV1 chunk index is out of range", null);
        } catch (Throwable thrown) {
            // Every failure, including a checked IOException from the file reads, is rethrown
            // unchanged even though only DtvException is declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized void close() throws IOException {
        // A second close returns at once and leaves the already-zeroed key and closed file alone.
        if (closed) {
            return;
        }
        closed = true;
        byte[] cache = plaintextCache;
        if (cache != null) {
            ByteArrays.fill(cache, (byte) 0);
        }
        plaintextCache = null;
        cachedIndex = -1L;
        // The constructor stored the caller's array itself, so the caller's key is wiped as well.
        ByteArrays.fill(key, (byte) 0);
        file.close();
    }

    // rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable is thrown; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
