/*
 * Points the player's video output at a new Surface built on the given entry's SurfaceTexture,
 * hands it to the engine when one exists, and then frees the Surface it replaced.
 */
package unnamed;

import android.view.Surface;

import io.flutter.view.TextureRegistry;

/** Kind 11: renders into a new Flutter texture (switchToTexture). */
public final class ObjectArgTask implements Runnable {
    public final Object value;
    public final int kind;
    public final TextureVideoPlayer player;

    public ObjectArgTask(Object value, int kind, TextureVideoPlayer player) {
        this.value = value;
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void run() {
        TextureRegistry.SurfaceTextureEntry entry = (TextureRegistry.SurfaceTextureEntry) value;
        // A released player is left alone, and so is an entry that is no longer the player's
        // overlayTexture, so a stale task does not swap the output.
        if (player.released || player.overlayTexture != entry) return;
        Surface previous = player.textureSurface;
        player.textureSurface = new Surface(entry.surfaceTexture());
        // surface is what the engine is given, while textureSurface is the one built from the
        // texture.
        player.surface = player.textureSurface;
        ExoPlayerEngine engine = player.player;
        // With no engine, the new surface is only stored on the player.
        if (engine != null) engine.setVideoSurface(player.surface);
        // The constructor's Surface is no longer drawn to.
        if (previous != null) previous.release();
    }
}
