// Stand-in for media3's AnalyticsListener.EventTime (under a made-up name).
package unnamed;

public final class RendererHandle {
    public final long realtimeMs;

    public RendererHandle(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
