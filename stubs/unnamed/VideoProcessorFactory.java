// Stand-in for a media3 lambda class (under a made-up name) that the code creates by kind; kind 1
// is the default video frame processor factory of a VideoReleaseHolder.
package unnamed;

public final class VideoProcessorFactory {
    public final int kind;

    public VideoProcessorFactory(int kind) {
        this.kind = kind;
    }
}
