package unnamed;

/**
 * Kind 9: while the player buffers or plays, sends its "position" every 500 ms (PlayerListener
 * posts it and removes it on pause and at the end).
 */
public final class StopRunnable implements Runnable {
    public static final long INTERVAL_MS = 500L;

    public final int kind;
    public final TextureVideoPlayer player;

    public StopRunnable(int kind, TextureVideoPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void run() {
        ExoPlayerEngine engine = player.player;
        // Stops for good once the player is released or has no engine.
        if (engine == null || player.released) return;
        // An unknown duration is negative and is reported as 0.
        long duration = engine.getDuration();
        player.sendEvent("position", MapUtils.mapOf(
                new ObjectPair("positionMs", engine.getCurrentPosition()),
                new ObjectPair("durationMs", duration < 0 ? 0L : duration),
                new ObjectPair("bufferedMs", engine.getBufferedDurationMs())));
        int state = engine.getPlaybackState();
        // Reschedules itself only while buffering (2) or ready (3); idle or ended ends the loop.
        if (state == 2 || state == 3) {
            player.mainHandler.postDelayed(this, INTERVAL_MS);
        }
    }
}
