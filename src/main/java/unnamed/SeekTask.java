/*
 * Seeks the engine to positionMs and sends a "seeked" event; with no engine, the task does
 * nothing.
 */
package unnamed;

/** Seeks the player and sends "seeked". */
public final class SeekTask implements Runnable {
    public final TextureVideoPlayer player;
    public final long positionMs;

    public SeekTask(TextureVideoPlayer player, long positionMs) {
        this.player = player;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        ExoPlayerEngine engine = player.player;
        if (engine == null) return;
        engine.seekTo(positionMs);
        // The reported position is read back from the engine after seekTo, not copied from
        // positionMs.
        player.sendEvent("seeked", MapUtils.singletonMap(new ObjectPair("positionMs", engine.getCurrentPosition())));
    }
}
