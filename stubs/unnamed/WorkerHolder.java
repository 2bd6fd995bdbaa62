// Stand-in for a media player holder (under a made-up name).
package unnamed;

public final class WorkerHolder {
    public MediaPlayerControl player;

    public void releaseWork() {
        MediaPlayerControl p = player;
        player = null;
        if (p != null) {
            p.release();
        }
    }
}
