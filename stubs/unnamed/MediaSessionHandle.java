// Stand-in for media3's MediaSession (under a made-up name).
package unnamed;

public final class MediaSessionHandle {
    public final String id;
    public final ExoPlayerEngine player;
    public boolean released;

    public MediaSessionHandle(String id, ExoPlayerEngine player) {
        this.id = id;
        this.player = player;
    }

    /**
     * Only sets the flag; media3 also releases the session.
     */
    public void close() {
        released = true;
    }
}
