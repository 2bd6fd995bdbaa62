// Stand-in for media3's ExoPlayer (under a made-up name). The engine, renderers and codecs are a
// device and are not rebuilt: this keeps the player's state (idle, buffering, ready, ended),
// play-when-ready, a position that moves on the clock while playing, the volume and the selected
// tracks, and calls the registered listeners. Preparing reads the media's side-loaded subtitles, then
// the media's bytes as they arrive (ready at the first of them), through the data sources the app
// configured; nothing is decoded, so the duration stays unknown and only the subtitles show up as
// tracks. The renderers come from the renderers factory; a video renderer is handed the surface.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerEngine {
    public static final long TIME_UNSET = -9223372036854775807L;

    /** Holds the renderer-event listeners (AnalyticsCollector). */
    public static final class Analytics {
        public final CopyOnWriteArrayList<RendererEventListener> listeners = new CopyOnWriteArrayList<>();
    }

    public final Context context;
    public final StreamTrackSelector trackSelector;
    public final AdaptiveBuffer loadControl;
    public final MediaSources mediaSources;
    public final BaseRenderersFactory renderersFactory;
    public final List<Object> renderers;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    public final Analytics analyticsCollector = new Analytics();
    public final LockManager wakeLockManager = new LockManager();
    public final LockManager wifiLockManager = new LockManager();
    public Format videoFormat;
    public Format audioFormat;
    public DecoderStats videoDecoderCounters;

    public MediaItem mediaItem;
    public Surface surface;
    public int playbackState = 1;
    public boolean playWhenReady;
    public long positionMs;
    public long clockStartMs = -1;
    /**
     * Nothing here ever sets this, so getDuration stays TIME_UNSET and positions are never capped,
     * whereas ExoPlayer learns the duration from the prepared media.
     */
    public long durationMs = TIME_UNSET;
    public float volume = 1f;
    public volatile long loadedBytes;
    public Tracks tracks = Tracks.EMPTY;
    public volatile int loadGeneration;
    public boolean released;

    public ExoPlayerEngine(PlayerBuilder builder) {
        this.context = builder.context;
        this.renderersFactory = builder.renderersFactory;
        this.renderers = renderersFactory.createRenderers(handler, null);
        this.trackSelector = (StreamTrackSelector) builder.trackSelectorSupplier.get();
        this.loadControl = (AdaptiveBuffer) builder.loadControlSupplier.get();
        this.mediaSources = (MediaSources) builder.mediaSourceFactorySupplier.get();
        this.trackSelector.player = this;
    }

    public void verifyThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void setMediaSource(MediaItem item) {
        loadGeneration++;
        mediaItem = item;
        positionMs = 0;
        clockStartMs = isPlaying() ? SystemClock.elapsedRealtime() : -1;
    }

    public void prepare() {
        if (mediaItem == null || released) {
            return;
        }
        int generation = ++loadGeneration;
        setState(2);
        MediaItem item = mediaItem;
        SourceFactory factory = mediaSources.dataSourceFactory;
        Thread loader = new Thread(() -> load(generation, item, factory), "exo-loader");
        loader.setDaemon(true);
        loader.start();
    }

    /**
     * On the loader thread: reads the subtitles, then the media; the player goes ready once the
     * media's first bytes arrive and the loader keeps reading until its end, a newer load or release.
     */
    void load(int generation, MediaItem item, SourceFactory factory) {
        List<TrackGroup> groups = new ArrayList<>();
        DataSource source = factory.createDataSource();
        try {
            for (Object config : item.localConfiguration.subtitleConfigurations) {
                SubtitleConfig subtitle = (SubtitleConfig) config;
                readAll(factory, subtitle.uri);
                Format format = new Format();
                format.id = subtitle.id;
                format.label = subtitle.label;
                format.language = subtitle.language;
                format.sampleMimeType = subtitle.mimeType;
                groups.add(new TrackGroup(3, format));
            }
            source.open(new DataSpec(item.localConfiguration.uri));
            byte[] buffer = new byte[16384];
            long total = 0;
            boolean ready = false;
            int n = 0;
            while (generation == loadGeneration && !released && (n = source.read(buffer, 0, buffer.length)) != -1) {
                total += n;
                loadedBytes = total;
                if (!ready) {
                    ready = true;
                    handler.post(() -> onReady(generation, groups));
                }
            }
            if (!ready && n == -1) {
                handler.post(() -> onReady(generation, groups));
            }
        } catch (Throwable e) {
            int code = e instanceof HttpStatusException ? 2004 : e instanceof FileNotFoundException ? 2005
                    : e instanceof IoFailureException ? 2001 : e instanceof IOException ? 2000 : 1000;
            DeliveryException error = new DeliveryException("Source error", e, code);
            handler.post(() -> {
                if (generation == loadGeneration && !released) {
                    playbackState = 1;
                    for (PlayerEventListener listener : listeners) {
                        listener.onPlayerError(error);
                    }
                    for (PlayerEventListener listener : listeners) {
                        listener.onPlaybackStateChanged(1);
                    }
                }
            });
        } finally {
            try {
                source.close();
            } catch (IOException ignored) {
            }
        }
    }

    void onReady(int generation, List<TrackGroup> groups) {
        if (generation != loadGeneration || released) {
            return;
        }
        List<Object> infos = new ArrayList<>();
        for (TrackGroup group : groups) {
            infos.add(new TrackGroupInfo(group, new int[] {4}, new boolean[1]));
        }
        tracks = new Tracks(ImmutableList.copyOf(infos));
        applySelection();
        setState(3);
    }

    long readAll(SourceFactory factory, Uri uri) throws IOException {
        DataSource source = factory.createDataSource();
        long total = 0;
        try {
            source.open(new DataSpec(uri));
            byte[] buffer = new byte[16384];
            int n;
            while ((n = source.read(buffer, 0, buffer.length)) != -1) {
                total += n;
            }
        } finally {
            source.close();
        }
        return total;
    }

    /** Marks the tracks the selection parameters choose and tells the listeners. */
    public void applySelection() {
        SelectionParameters params = trackSelector.getParameters();
        for (Object o : tracks.groups) {
            TrackGroupInfo group = (TrackGroupInfo) o;
            Integer chosen = params.overrides.get(group.trackGroup);
            boolean disabled = params.disabledTrackTypes.contains(group.trackGroup.type);
            for (int i = 0; i < group.length; i++) {
                group.selected[i] = !disabled && chosen != null && chosen == i;
            }
        }
        for (PlayerEventListener listener : listeners) {
            listener.onTracksChanged(tracks);
        }
    }

    void setState(int state) {
        if (state == playbackState) {
            return;
        }
        long position = getCurrentPosition();
        playbackState = state;
        positionMs = position;
        clockStartMs = isPlaying() ? SystemClock.elapsedRealtime() : -1;
        for (PlayerEventListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        playWhenReady = play;
        clockStartMs = isPlaying() ? SystemClock.elapsedRealtime() : -1;
        for (PlayerEventListener listener : listeners) {
            listener.onPlayWhenReadyChanged(1, play);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == 3;
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (clockStartMs >= 0) {
            position += SystemClock.elapsedRealtime() - clockStartMs;
        }
        return durationMs != TIME_UNSET ? Math.min(position, durationMs) : position;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getBufferedDurationMs() {
        return durationMs == TIME_UNSET ? 0 : Math.max(0, durationMs - getCurrentPosition());
    }

    /**
     * Always 0, where ExoPlayer gives the index of the current item in its playlist.
     */
    public int getCurrentMediaItemIndex() {
        return 0;
    }

    public void seekTo(long ms) {
        seekTo(0, ms, false);
    }

    /**
     * The item index and the flag are ignored and no listener is told, whereas ExoPlayer seeks
     * within the given item and reports a position discontinuity.
     */
    public void seekTo(int mediaItemIndex, long ms, boolean repeat) {
        positionMs = Math.max(0, durationMs != TIME_UNSET ? Math.min(ms, durationMs) : ms);
        clockStartMs = isPlaying() ? SystemClock.elapsedRealtime() : -1;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Listeners are not told of the change, unlike ExoPlayer, which calls onVolumeChanged.
     */
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    /**
     * The surface reaches each video renderer at once on the calling thread and a renderer failure
     * is thrown as IllegalStateException, whereas ExoPlayer hands the surface over on its playback
     * thread and reports failures to onPlayerError.
     */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        for (Object renderer : renderers) {
            if (renderer instanceof MediaCodecVideoRenderer) {
                try {
                    ((MediaCodecVideoRenderer) renderer).handleMessage(1, surface);
                } catch (ExoPlaybackException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public Tracks getCurrentTracks() {
        return tracks;
    }

    public SelectionParameters getTrackSelectionParameters() {
        return trackSelector.getParameters();
    }

    public void setTrackSelectionParameters(SelectionParameters params) {
        trackSelector.setParameters(params);
    }

    public void stop() {
        loadGeneration++;
        setState(1);
    }

    public void reset() {
        stop();
        positionMs = 0;
    }

    public void reset(boolean clearMedia) {
        reset();
        if (clearMedia) {
            mediaItem = null;
            tracks = Tracks.EMPTY;
        }
    }

    public void release() {
        loadGeneration++;
        released = true;
        playbackState = 1;
        clockStartMs = -1;
        listeners.clear();
        analyticsCollector.listeners.clear();
    }
}
