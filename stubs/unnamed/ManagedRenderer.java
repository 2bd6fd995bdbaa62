// Least stand-in for the app's tuned video renderer (FrameDroppingVideoRenderer, area C, its own issue): the state the player hands to it.
package unnamed;

public final class ManagedRenderer {
    public volatile boolean liveMode;
    public volatile boolean muted;
    /** elapsedRealtime of the last frame output; 0 before the first. */
    public volatile long lastOutputRealtimeMs;
}
