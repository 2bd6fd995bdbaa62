/*
 * Adapts a player state into one callback on a PlayerEventListener. The object passed to accept is
 * cast to that listener, and kind picks which of its methods is called with fields read from
 * source.
 */
package unnamed;

public final class ConsumerAdapter implements ValueConsumer {
    /**
     * Values 0 to 8 each map to a case below. Any other value, negative ones included, falls to
     * onTracksChanged.
     */
    public final int kind;
    public final PlayerState source;

    public ConsumerAdapter(PlayerState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object listener) {
        int k = kind;
        // Throws ClassCastException if the listener is not a PlayerEventListener.
        PlayerEventListener l = (PlayerEventListener) listener;
        switch (k) {
            case 0:
                PlayerState ps = source;
                // Kind 0 delivers the same track to two callbacks, loaded and then prepared, in
                // that order.
                l.onTrackLoaded(ps.track);
                l.onTrackPrepared(ps.track);
                return;
            case 1:
                PlayerState ps2 = source;
                boolean isPlaying = ps2.flag;
                l.onPositionChanged(ps2.position, isPlaying);
                return;
            case 2:
                l.onPositionUpdated(source.position);
                return;
            case 3:
                PlayerState ps3 = source;
                boolean playing = ps3.flag;
                l.onQueueChanged(ps3.queue, playing);
                return;
            case 4:
                l.onRepeatModeChanged(source.repeatMode);
                return;
            case 5:
                l.onQueueReset(source.getQueue());
                return;
            case 6:
                l.onShuffleModeChanged(source.shuffleMode);
                return;
            case 7:
                l.onSpeedChanged(source.speed);
                return;
            case 8:
                l.onSpeedApplied(source.speed);
                return;
            default:
                // The timeline's tracks are cast to Tracks, so a value of another type throws
                // here.
                l.onTracksChanged((Tracks) source.timeline.tracks);
                return;
        }
    }
}
