package unnamed;

/**
 * The encrypted local source that setSource receives in "encryptedSource": file path, format
 * version, optional mime type and key. The key is copied, as the caller wipes its array.
 */
public final class EncryptedSource {
    public final int formatVersion;
    public final String path;
    public final String mimeType;
    public final byte[] key;

    public EncryptedSource(int formatVersion, String path, String mimeType, byte[] key) {
        this.formatVersion = formatVersion;
        this.path = path;
        this.mimeType = mimeType;
        // A null key fails here with a NullPointerException.
        this.key = key.clone();
    }
}
