// Stand-in for media3's BinarySearchSeeker.TimestampSeeker (under a made-up name): looks for the
// target around the input's position and says which way it lies.
package unnamed;

public interface BinarySeeker {
    SeekResult search(ExtractorInput input, long target);

    default void finish() {
    }
}
