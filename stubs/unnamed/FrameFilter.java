// Stand-in for media3's Id3Decoder.FramePredicate (under a made-up name): says which ID3 frames to
// decode, by major version and frame id.
package unnamed;

public interface FrameFilter {
    boolean evaluate(int majorVersion, String id);
}
