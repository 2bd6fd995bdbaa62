/*
 * Passes the stored volume to the player's engine when run, or does nothing if the player has no
 * engine at that moment.
 */
package unnamed;

/** Sets the player's volume (0..1). */
public final class VolumeTask implements Runnable {
    public final TextureVideoPlayer player;
    public final float volume;

    public VolumeTask(TextureVideoPlayer player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    @Override
    public void run() {
        ExoPlayerEngine engine = player.player;
        if (engine != null) engine.setVolume(volume);
    }
}
