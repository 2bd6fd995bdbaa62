// Stand-in for media3's BinarySearchSeeker.TimestampSearchResult (under a made-up name): result 0
// found, -1 the target lies before, -2 after, -3 nothing found at the probe.
package unnamed;

public final class SeekResult {
    public final int result;
    public final long timeUs;
    public final long position;

    public SeekResult(int result, long timeUs, long position) {
        this.result = result;
        this.timeUs = timeUs;
        this.position = position;
    }
}
