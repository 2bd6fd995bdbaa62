/*
 * Holds settings for video frame release: the application context, a VideoFrameReleaseControl, a
 * timeout, a processor factory and a time source, plus a graph and two flags that other code sets.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

public final class VideoReleaseHolder {
    public ProcessingGraph graph;
    public boolean started;
    public boolean enabled;
    public final Context context;
    public final VideoFrameReleaseControl releaseControl;
    public long timeoutMs;
    public final VideoProcessorFactory factory;
    public TimeSource timeSource;
    
    public VideoReleaseHolder(Context context, VideoFrameReleaseControl releaseControl) {
        // Only the application context is kept, so a passed Activity context is not held by this
        // object.
        this.context = context.getApplicationContext();
        this.releaseControl = releaseControl;
        // Default timeout of 15000; the field stays mutable so callers can change it.
        timeoutMs = 15000L;
        factory = new VideoProcessorFactory(1);
        timeSource = TimeSource.DEFAULT;
    }
}
