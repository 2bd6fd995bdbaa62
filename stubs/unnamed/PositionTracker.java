// Stand-in for media3's playback-position tracker (under a made-up name): the position taken from
// the synced clock, and how many updates it had.
package unnamed;

public class PositionTracker {
    public long syncedPosition;
    public int updates;

    public void update(boolean synced) {
        updates++;
    }
}
