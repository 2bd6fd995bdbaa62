// Stand-in for media3's PlaybackInfo (under a made-up name): the player's state snapshot that
// listener events read.
package unnamed;

import java.util.List;

public final class PlayerState {
    public Object track;
    public long position;
    public boolean flag;
    public List queue;
    public int repeatMode;
    public boolean shuffleMode;
    public float speed;
    public Selection timeline = new Selection();

    /** The track selection result whose tracks are reported to listeners. */
    public static final class Selection {
        public Object tracks;
    }

    public List getQueue() {
        return queue;
    }
}
