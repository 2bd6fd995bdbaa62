// Stand-in for media3's BinarySearchSeeker.SeekTimestampConverter (under a made-up name): turns a
// seek time into the value the search compares against.
package unnamed;

public interface DataSource2 {
    long estimatePosition(long timeUs);
}
