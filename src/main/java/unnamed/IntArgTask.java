/*
 * Stores the task's value in the player's videoWidth field and then pushes the player's current
 * values to its VideoPlayerHolder through relayout.
 */
package unnamed;

/** Kind 4: the resize mode of the platform view (0 fit, 1 fill, 2 zoom). */
public final class IntArgTask implements Runnable {
    public final int value;
    public final int kind;
    public final TextureVideoPlayer player;

    public IntArgTask(int value, int kind, TextureVideoPlayer player) {
        this.value = value;
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void run() {
        player.videoWidth = value;
        relayout(player);
    }

    /**
     * Nothing is sent unless a holder exists and bufferMode is above zero. Once the player is
     * ready, the first argument is 0 instead of videoWidth: with ready set and videoWidth 2,
     * update receives 0.
     */
    static void relayout(TextureVideoPlayer p) {
        VideoPlayerHolder view = p.streamState;
        if (view != null && p.bufferMode > 0) {
            view.update(p.ready ? 0 : p.videoWidth, p.playbackSpeed, p.videoHeight, p.bufferMode);
        }
    }
}
