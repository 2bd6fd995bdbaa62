// Stand-in for media3's TrackOutput (under a made-up name).
package unnamed;

public interface SampleSink {
}
