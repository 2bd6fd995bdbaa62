// Stand-in for media3's playback-position tracker (under a made-up name): the position taken from
// the synced clock; update recomputes from it.
package unnamed;

public class PositionTracker {
    public long syncedPosition;
    public long position;

    public void update(boolean synced) {
        if (synced) {
            position = syncedPosition;
        }
    }
}
