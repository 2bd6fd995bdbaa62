// Stand-in for media3's BinarySearchSeeker.BinarySearchSeekMap (under a made-up name): the byte and
// time range a binary search seek runs over.
package unnamed;

public final class SeekParams {
    public final DataSource2 dataSource;
    public final long startPosition;
    public final long endPosition;
    public final long durationUs;
    public final long startTimeUs;
    public final long endTimeUs;

    public SeekParams(DataSource2 dataSource, long startPosition, long endPosition, long durationUs,
            long startTimeUs, long endTimeUs) {
        this.dataSource = dataSource;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
