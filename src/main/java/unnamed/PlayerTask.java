/*
 * Runs one player action chosen by kind. It reads the engine from player.player at run time, so
 * the task acts on whatever engine exists when it runs. Where the engine is null, engine calls are
 * skipped, except that play falls back to prepareCurrent. The surface switch and dispose also
 * release the Flutter texture resources the player holds.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

/**
 * A player action posted to its handler: 0 stop, 1 play, 2 re-enable video after
 * refreshVideoTrack, 3 switch output to the platform view's surface, 4 dispose, 5 pause.
 */
public final class PlayerTask implements Runnable {
    public final TextureVideoPlayer player;
    public final int kind;

    public PlayerTask(TextureVideoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextureVideoPlayer p = player;
        ExoPlayerEngine engine = p.player;
        switch (kind) {
            case 0:
                if (engine != null) engine.stop();
                return;
            case 1:
                if (engine != null) {
                    // After the end, play starts again from the beginning.
                    if (engine.getPlaybackState() == 4) engine.seekTo(0);
                    engine.setPlayWhenReady(true);
                } else {
                    p.prepareCurrent();
                }
                return;
            case 2:
                // The flag is cleared even when the engine is gone.
                p.videoToggling = false;
                if (engine != null) {
                    SelectionParametersBuilder builder = new SelectionParametersBuilder(engine.getTrackSelectionParameters());
                    // Type 2 is the video track type. It is switched back on in a copy of the
                    // current parameters, so the other selections are kept.
                    builder.setTrackTypeDisabled(2, false);
                    engine.setTrackSelectionParameters(builder.build());
                }
                return;
            case 3: {
                VideoPlayerHolder view = p.streamState;
                // Without a holder the output becomes null, which detaches video from any surface.
                p.surface = view != null ? view.surface : null;
                if (engine != null) engine.setVideoSurface(p.surface);
                TextureRegistry.SurfaceTextureEntry entry = p.overlayTexture;
                p.overlayTexture = null;
                // The texture entry and its Surface are released only after the engine has been
                // handed the new surface, so the engine is not left drawing into a freed one.
                if (entry != null) {
                    entry.release();
                    if (p.textureSurface != null) p.textureSurface.release();
                    p.textureSurface = null;
                }
                return;
            }
            case 4: {
                // These two fields are set first, so PostTasks queued with the old generation and
                // ObjectArgTasks that run afterwards return without acting.
                p.released = true;
                p.eventGeneration++;
                p.cancelPendingTasks();
                p.releasePlayer();
                p.eventChannel.setStreamHandler(null);
                p.eventSink = null;
                EncryptedSource source = p.callbacks;
                p.callbacks = null;
                // The source's key bytes are overwritten with zeros before the reference is
                // dropped.
                if (source != null) ByteArrays.fill(source.key, (byte) 0);
                if (p.textureSurface != null) p.textureSurface.release();
                p.textureSurface = null;
                if (p.surfaceTexture != null) p.surfaceTexture.release();
                if (p.overlayTexture != null) p.overlayTexture.release();
                p.overlayTexture = null;
                return;
            }
            default:
                // Kind 5, and any kind not listed above, pauses.
                if (engine != null) engine.setPlayWhenReady(false);
        }
    }
}
