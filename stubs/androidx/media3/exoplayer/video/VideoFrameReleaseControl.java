// Stand-in for media3's VideoFrameReleaseControl: decides when video frames are released; the
// renderer engine is not rebuilt.
package androidx.media3.exoplayer.video;

public class VideoFrameReleaseControl {
}
