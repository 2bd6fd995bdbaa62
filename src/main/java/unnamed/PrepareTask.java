/*
 * Runs one load of a video source on a TextureVideoPlayer session. It stores the request settings
 * on the session, releases the current player, then builds, wires and prepares a fresh one,
 * starting playback and seeking if a start position is given. A reset also bumps the event
 * generation, cancels pending tasks, clears track ranges and playlist state, swaps the session's
 * source and zeroes the key of the replaced source. Any throwable during setup becomes an "error"
 * event with code SETUP_FAILED. A "sourceTiming" event with the phase durations follows in either
 * case.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Locale;
import java.util.Map;

/**
 * Holds all arguments from construction so the load can be posted and run later; queuedAtMs is
 * subtracted from an elapsedRealtime reading, so it must come from the same clock.
 */
public final class PrepareTask implements Runnable {
    public final boolean reset;
    public final TextureVideoPlayer session;
    public final EncryptedSource source;
    public final String uri;
    public final boolean extensionCheck;
    public final String tag;
    public final Map requestHeaders;
    public final PlaybackOptions config;
    public final long startPositionMs;
    public final long queuedAtMs;

    public PrepareTask(boolean reset, TextureVideoPlayer session, EncryptedSource source, String uri, boolean extensionCheck, String tag, Map requestHeaders, PlaybackOptions config, long startPositionMs, long queuedAtMs) {
        this.reset = reset;
        this.session = session;
        this.source = source;
        this.uri = uri;
        this.extensionCheck = extensionCheck;
        this.tag = tag;
        this.requestHeaders = requestHeaders;
        this.config = config;
        this.startPositionMs = startPositionMs;
        this.queuedAtMs = queuedAtMs;
    }

    @Override
    public final void run() {
        // Fields are copied into locals; source is reassigned below without touching the final
        // field.
        boolean reset = this.reset;
        TextureVideoPlayer session = this.session;
        EncryptedSource source = this.source;
        String uri = this.uri;
        boolean extensionCheck = this.extensionCheck;
        String tag = this.tag;
        Map requestHeaders = this.requestHeaders;
        PlaybackOptions config = this.config;
        long startPositionMs = this.startPositionMs;
        long queuedAtMs = this.queuedAtMs;
        boolean rebuild = false;
        long t0 = SystemClock.elapsedRealtime();
        if (reset) {
            session.rotation = 0;
        }
        // Each phase duration stays -1 if setup throws before that phase finishes, so the timing
        // event shows where it stopped.
        long releaseMs = -1;
        long buildMs = -1;
        long prepareMs = -1;
        try {
            if (reset) {
                session.eventGeneration++;
                session.cancelPendingTasks();
                session.trackRanges.clear();
            }

            // Read before callbacks is overwritten further down, so the key wipe can still
            // reach the source being replaced.
            EncryptedSource prevSource = session.callbacks;

            // Without a reset, fall back to the current source when none is given.
            if (!reset && source == null) {
                source = prevSource;
            }

            session.mediaUrl = uri;
            session.liveStream = extensionCheck;
            session.mimeType = tag;
            session.headerOverrides = requestHeaders;
            session.defaultOptions = config;

            // With the extension check on, only paths that are not HLS/DASH playlists count.
            boolean progressive;
            if (extensionCheck) {
                String path = Uri.parse(uri).getPath();
                if (path != null) {
                    String lowerPath = path.toLowerCase(Locale.ROOT);
                    progressive = !StringExtensions.endsWith(lowerPath, ".m3u8")
                        && !StringExtensions.endsWith(lowerPath, ".m3u")
                        && !StringExtensions.endsWith(lowerPath, ".mpd");
                } else {
                    progressive = true;
                }
            } else {
                progressive = false;
            }
            session.muted = progressive;
            session.lastSeekTime.set(Long.MAX_VALUE);

            if (reset) {
                session.callbacks = source;
            }

            // Clear playlist cache on new content
            if (reset) {
                session.playlistItems.clear();
                session.sourceUrl = null;
            }

            ExoPlayerEngine player = session.player;
            // Evaluated but not used: the player is always rebuilt below.
            boolean canKeepPlayer = player != null && !session.prepared
                && Checks.areEqual(session.drmConfig, extensionCheck)
                && Checks.areEqual(session.drmScheme, tag)
                && Checks.areEqual(session.trackOverrides, requestHeaders)
                && Checks.areEqual(session.trackSelector, config);

            // Set before validation, so the timing event reports true even when validateUri or a
            // later step throws.
            rebuild = true;
            TextureVideoPlayer.validateUri(uri);
            Checks.areEqual(session.drmConfig, extensionCheck);
            Checks.areEqual(session.trackSelector, config);
            long tRelease = SystemClock.elapsedRealtime();
            // Release is timed on its own so releaseMs isolates teardown cost from the build of
            // the new player.
            session.releasePlayer();
            releaseMs = SystemClock.elapsedRealtime() - tRelease;

            if (reset) {
                // Wipe the key bytes of the source that is being replaced
                if (prevSource != source) {
                    // The comparison is by reference, so passing the same source object again
                    // leaves its key intact; the cast requires key to hold a byte array.
                    if (prevSource != null) {
                        ArrayHelpers.fill((byte[]) prevSource.key, (byte) 0);
                    }
                }
            }

            long tBuild = SystemClock.elapsedRealtime();
            // The new player receives the resolved source, which without a reset may be the
            // session's current one.
            player = session.createPlayer(extensionCheck, tag, requestHeaders, config, source);
            session.player = player;
            session.setupMediaSession(player);
            session.videoDecoderName = null;
            session.audioDecoderName = null;
            session.lastPositionMs = 0;
            player.analyticsCollector.listeners.add(new AudioVideoEventListener(session));
            session.prepared = false;
            // These record the settings the new player was built with; the canKeepPlayer
            // comparison reads them on the next run.
            session.trackSelector = config;
            session.drmConfig = extensionCheck;
            session.drmScheme = tag;
            session.trackOverrides = requestHeaders;
            player.setVideoSurface(session.surface);
            player.listeners.add(new PlayerListener(player, session));
            buildMs = SystemClock.elapsedRealtime() - tBuild;

            long tPrepare = SystemClock.elapsedRealtime();
            player.setMediaSource(session.createMediaSource(uri, extensionCheck));
            player.prepare();
            player.setPlayWhenReady(true);
            // A start position of zero or below skips the seek, so playback begins at the default
            // position.
            if (startPositionMs > 0) {
                player.seekTo(player.getCurrentMediaItemIndex(), startPositionMs, false);
            }
            prepareMs = SystemClock.elapsedRealtime() - tPrepare;

            int refreshRateHz = config.afrMode;
            // Only when not rendering to a texture and afrMode is non-zero does a
            // RefreshRateSwitch run on the main handler 4000 ms later, given 0 and this rate.
            if (!session.useTexture && refreshRateHz != 0) {
                Runnable restoreTask = new RefreshRateSwitch(session, player, 0, refreshRateHz);
                session.mainHandler.postDelayed(restoreTask, 4000L);
            }
        } catch (Throwable e) {
            // On failure prepared is set to true and the message falls back to "unknown" when the
            // throwable has none.
            session.prepared = true;
            session.sendEvent("error", MapUtils.mapOf(
                new ObjectPair("code", "SETUP_FAILED"),
                new ObjectPair("message", e.getMessage() != null ? e.getMessage() : "unknown")
            ));
        }
        long totalMs = SystemClock.elapsedRealtime() - t0;
        // totalMs runs from t0 even after a failure; queueMs is the wait before running, e.g.
        // queuedAtMs 1000 and t0 1250 give 250.
        long queueMs = t0 - queuedAtMs;
        session.sendEvent("sourceTiming", MapUtils.mapOf(
            new ObjectPair("queueMs", Long.valueOf(queueMs)),
            new ObjectPair("releaseMs", Long.valueOf(releaseMs)),
            new ObjectPair("buildMs", Long.valueOf(buildMs)),
            new ObjectPair("prepareMs", Long.valueOf(prepareMs)),
            new ObjectPair("totalMs", Long.valueOf(totalMs)),
            new ObjectPair("rebuild", Boolean.valueOf(rebuild)),
            new ObjectPair("startPositionMs", Long.valueOf(startPositionMs))
        ));
    }
}
