package unnamed;

/** The parsed 32-byte DTV1 header: the plaintext chunk size and the 16-byte file id. */
public final class DtvHeader {
    /**
     * CallbackResolver finds a position's chunk as position / chunkSize, so this value must be
     * positive.
     */
    public final int chunkSize;
    /** Bound into every record's associated data, so records cannot move between files. */
    public final byte[] fileId;

    public DtvHeader(int chunkSize, byte[] fileId) {
        this.chunkSize = chunkSize;
        this.fileId = fileId;
    }
}
