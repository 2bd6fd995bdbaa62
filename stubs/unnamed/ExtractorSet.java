// Stand-in for media3's DefaultExtractorsFactory (under a made-up name).
package unnamed;

public final class ExtractorSet {
    public final int flags;

    public ExtractorSet(int flags) {
        this.flags = flags;
    }
}
