/*
 * Drives a media engine for one Flutter view: it renders into a texture or surface and reports
 * state to Dart through a per-view event channel. The constructor creates the texture, surface,
 * handler and channel. createPlayer then assembles renderers, track selection, buffering, an HTTP
 * stack and source factories into an engine. prepareCurrent and prepareSource hand preparation to
 * a PrepareTask on the main-looper handler, and sendEvent and postDelayedTask also post there.
 * Both tag their work with eventGeneration. releasePlayer tears down the engine and session and
 * clears per-source fields, while the texture, channel and queues live as long as the object.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Display;
import android.view.Surface;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class TextureVideoPlayer {
   public final TextureRegistry textureRegistry;
   public final TextureRegistry.SurfaceTextureEntry surfaceTexture;
   /**
    * Set to -1 when the constructor creates no texture, i.e. when useTexture is false.
    */
   public final long textureId;
   /**
    * Holds the same Surface as textureSurface after construction; it is null when no
    * SurfaceTexture was available.
    */
   public Surface surface;
   public ExoPlayerEngine player;
   public final EventChannel eventChannel;
   public EncryptedSource callbacks;
   public EventChannel.EventSink eventSink;
   public String mediaUrl;
   public boolean liveStream;
   public Map headerOverrides;
   public String sourceUrl;
   public PlaybackOptions defaultOptions;
   public Boolean drmConfig;
   public String drmScheme;
   public PlaybackOptions trackSelector;
   public Map trackOverrides;
   public Boolean isLive;
   public AdaptiveBuffer loadControl;
   public MediaSessionHandle mediaSession;
   public String mimeType;
   /**
    * Used by createMediaSource as the subtitle list of the media item, but only for non-live
    * sources when it is not empty.
    */
   public final ArrayList playlistItems;
   public final boolean useTexture;
   public final Context context;
   public final TaskQueue callbackQueue;
   /**
    * Copied into every event envelope under "gen" and captured by postDelayedTask when a task is
    * queued.
    */
   public int eventGeneration;
   public long durationMs;
   public int videoWidth;
   public int videoHeight;
   public final TaskQueue bufferedRanges;
   public boolean seekPending;
   public boolean prepared;
   public int rotation;
   public final TaskQueue seekRanges;
   public boolean released;
   public volatile long lastPositionMs;
   public VideoPlayerHolder streamState;
   public boolean pending;
   public int bufferMode;
   public volatile boolean ready;
   public volatile boolean muted;
   public final int viewId;
   /**
    * Collects the runnables queued by postDelayedTask so cancelPendingTasks can pull them off the
    * handler; access goes through the main handler's thread in the shown paths.
    */
   public final ArrayList pendingRunnables;
   public final TaskQueue stallRanges;
   public final TaskQueue trackRanges;
   /**
    * Starts at Long.MAX_VALUE rather than zero.
    */
   public final AtomicLong lastSeekTime;
   public Surface textureSurface;
   /**
    * Removed from the handler first thing in releasePlayer.
    */
   public final StopRunnable stopRunnable;
   public float playbackSpeed;
   /**
    * Bound to the main looper, so every posted event, prepare task and delayed task runs on the UI
    * thread in post order.
    */
   public final Handler mainHandler;
   public TextureRegistry.SurfaceTextureEntry overlayTexture;
   public boolean videoToggling;
   public volatile String videoDecoderName;
   public volatile String audioDecoderName;
   /**
    * Replaced on every createPlayer call and left null unless TransferStats.enabled is set at that
    * moment.
    */
   public volatile TransferStats transferStats;
   public volatile long networkBitrate;
   /**
    * Copied into the AdaptiveBuffer's level each time createPlayer builds a load control.
    */
   public volatile int bufferLevel;
   /**
    * Non-null only when the hook-provided renderers factory is a TunedRenderersFactory;
    * releasePlayer clears it.
    */
   public TunedRenderersFactory renderersFactory;
   
   /**
    * Wraps data in an envelope carrying the event type and current generation, then delivers it to
    * the Dart sink on the main thread.
    */
   public final void sendEvent(final String type, final Map data) {
  
      // Events raised before a listener subscribes, or after it cancels, are dropped rather than
      // buffered.
      if (this.eventSink == null) return;

      // Two extra slots leave room for the "event" and "gen" keys.
      final HashMap envelope = new HashMap<>(data.size() + 2);
      envelope.put("event", type);
      envelope.put("gen", this.eventGeneration);
      // Copied after the two fixed keys, so a data map that holds "event" or "gen" overwrites
      // them.
      envelope.putAll(data);

      // The sink reference is captured now, so a later change to eventSink does not redirect an
      // event that is already queued.
      final TextureCommand command = new TextureCommand(this.eventSink, 12, envelope);

      this.mainHandler.post(command);


   }

   /**
    * Re-prepares the stored URL with the stored options, keeping the playback position for
    * non-live sources and never auto-playing.
    */
   public final void prepareCurrent() {
      final String url = this.mediaUrl;
      // A released player or a missing URL makes the call a no-op, and prepared is left unchanged.
      if (this.released || url == null) return;

      validateUri(url);
      this.prepared = true;

      long restorePosition = 0;
      if (!this.liveStream) {
         // Reading the position of an engine in a bad state may throw, and the resume point then
         // falls back to the start.
         try {
            final ExoPlayerEngine localPlayer = this.player;
            restorePosition = localPlayer != null ? localPlayer.getCurrentPosition() : 0;
         } catch (final Throwable ignored) {
            restorePosition = 0;
         }
         // A negative position, for example from an engine that has no timeline yet, is clamped to
         // zero.
         if (restorePosition < (long) 0) {
            restorePosition = 0L;
         }
      }

      this.prepareSource(url, this.liveStream, this.mimeType, this.headerOverrides, restorePosition, this.defaultOptions, this.callbacks, false);
   }

   public final void prepareSource(String uri, boolean live, String mime, Map headers, long start, PlaybackOptions options, EncryptedSource drm, boolean autoPlay) {
      // elapsedRealtime is monotonic and serves as the request id handed to the task, so two
      // prepares issued in the same millisecond share an id.
      final long requestId = SystemClock.elapsedRealtime();

      PrepareTask task = new PrepareTask(autoPlay, this, drm, uri, live, mime, headers, options, start, requestId);

      // Preparation runs later on the main thread; the caller returns before any engine is built.
      this.mainHandler.post(task);

   }

   /**
    * Replaces any existing media session with one bound to the given engine; on failure
    * mediaSession ends up null.
    */
   public final void setupMediaSession(ExoPlayerEngine exoPlayer) {
      if (this.mediaSession != null) {
         try {
            // The old session is closed first so two sessions never stay open for this view, and a
            // close failure does not stop the rebuild.
            this.mediaSession.close();
         } catch (final Throwable ignored) {
         }
      }

      try {
         MediaSessionBuilder mediaSessionBuilder = new MediaSessionBuilder(context, exoPlayer);
         // The id is a fixed prefix plus viewId, so each view's session has its own id.
         mediaSessionBuilder.id = "rentara-exo-" + this.viewId;
         this.mediaSession = mediaSessionBuilder.build();
      } catch (final Throwable throwable) {
         throwable.getMessage();
         this.mediaSession = null;
      }
   }

   /**
    * Removes every runnable recorded by postDelayedTask from the main handler and forgets them.
    */
   public final void cancelPendingTasks() {
      final ArrayList list = this.pendingRunnables;
      Runnable runnable;

      // The removeCallbacks call sits in the loop's update clause, so each runnable is removed
      // right after the body reads it.
      for (Iterator iterator = list.iterator(); iterator.hasNext(); this.mainHandler.removeCallbacks(runnable)) {
         runnable = (Runnable) iterator.next();
      }

      // Clearing after removal keeps the list from growing with entries that already ran or were
      // cancelled.
      list.clear();
      this.pending = false;
   }

   /**
    * Builds a MediaItem for the URL, adding a live configuration for live streams and side-loaded
    * subtitle items for non-live ones.
    */
   public final MediaItem createMediaSource(String mediaUrlRaw, boolean isLiveStream) {
      ConfigBuilder configBuilder = new ConfigBuilder();
      DrmBuilder drmBuilder = new DrmBuilder();
      List licenseRequestHeaders;

      licenseRequestHeaders = Collections.emptyList();
      ImmutableList subtitles = RegularItemList.EMPTY;
      LiveBuilder liveConfigBuilder = new LiveBuilder();
      PlaybackPolicy policy = PlaybackPolicy.DEFAULT;

      // A null URL leaves mediaUri null, and the item is then built with no request metadata.
      Uri mediaUri = mediaUrlRaw != null ? Uri.parse(mediaUrlRaw) : null;
      EncryptedSource drm = this.callbacks;

      // The mimeType of the current EncryptedSource becomes the item's second request field, and
      // it is null when no encrypted source is set.
      String drmUuid = drm != null ? drm.mimeType : null;
      // Live items get a playback-speed band of 0.97 to 1.03 so the engine can drift gently toward
      // its live target.
      if (isLiveStream) {
         LiveBuilder liveConfig = new LiveBuilder();
         liveConfig.targetOffsetMs = -9223372036854775807L;
         liveConfig.minPlaybackSpeed = 0.97f;
         liveConfig.maxPlaybackSpeed = 1.03f;
         liveConfigBuilder = new LiveConfigHolder(liveConfig).build();
      }

      if (!isLiveStream && !this.playlistItems.isEmpty()) {
         subtitles = ImmutableList.copyOf(ByteListConverter.copyOf(this.playlistItems));
      }

      // Enforces that a DRM license URI is only present together with a scheme.
      ArgumentChecks.check(((Uri) drmBuilder.licenseUri) == null || (UUID) drmBuilder.scheme != null);

      // A DrmConfig is attached only when the builder has a scheme; otherwise that slot is null.
      RequestConfig requestMetadata = mediaUri != null ? new RequestConfig(mediaUri, drmUuid, (UUID) drmBuilder.scheme != null ? new DrmConfig(drmBuilder) : null, null, licenseRequestHeaders, null, subtitles, -9223372036854775807L) : null;

      return new MediaItem("", new ConfigHolder(configBuilder), requestMetadata, new LiveConfigHolder(liveConfigBuilder), Metadata.EMPTY, policy);
   }

   /**
    * Builds and configures a new engine: renderers, track selector, load control, HTTP client,
    * data source chain and media source factory, then wake locks and mute state.
    */
   public final ExoPlayerEngine createPlayer(final boolean live, final String userAgent, Map headers, PlaybackOptions options, EncryptedSource drm) {
      Integer targetBufferBytes = 144179200;
      // Extension renderer mode 1 is used when neither audio nor video prefers extension decoders;
      // either preference switches it to 2.
      int extensionMode = !options.preferExtensionAudio && !options.preferExtensionVideo ? 1 : 2;
      ArgMapper provider = AppGlobals.argMapper;
      TransferStats stats = null;
      BaseRenderersFactory renderers;
      // A globally registered factory takes precedence; when it is a TunedRenderersFactory its
      // live flag, and its renderer's, are synced to this stream.
      if (provider != null) {
         renderers = (BaseRenderersFactory) provider.apply(this.context);
         TunedRenderersFactory tuned;
         if (renderers instanceof TunedRenderersFactory) {
            tuned = (TunedRenderersFactory) renderers;
         } else {
            tuned = null;
         }
         this.renderersFactory = tuned;
         if (tuned != null) {
            tuned.liveMode = live;
            FrameDroppingVideoRenderer renderer = tuned.renderer;
            if (renderer != null && renderer.liveMode != live) {
               renderer.liveMode = live;
            }
         }
      } else {
         // The default factory enables decoder fallback and hands DecoderFilter a flag from a
         // hardware-name match.
         renderers = new StandardRenderersFactory(this.context);
         renderers.extensionRendererMode = extensionMode;
         renderers.decoderFallback = true;
         String hardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
         boolean amlogic = StringSearch.contains(hardware, "amlogic", false);
         renderers.codecSelector = new DecoderFilter(2, amlogic);
      }

      StreamTrackSelector selector = new StreamTrackSelector(this.context);
      boolean tunneling;
      // Tunneling is requested only when the option is on and the hardware-name check does not
      // match; otherwise it is forced off.
      if (options.tunnelingEnabled) {
         String hardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
         tunneling = !StringSearch.contains(hardware, "amlogic", false);
      } else {
         tunneling = false;
      }
      if (options.tunnelingEnabled && !tunneling) {
         String hardware = Build.HARDWARE;
      }

      SelectionParameters currentParams = selector.getParameters();
      SelectionParametersBuilder paramsBuilder = new SelectionParametersBuilder(currentParams);
      paramsBuilder.tunnelingEnabled = tunneling;
      Locale locale = Locale.ROOT;
      String hardware = Build.HARDWARE.toLowerCase(locale);
      String board = Build.BOARD.toLowerCase(locale);
      String socManufacturer;
      // Build.SOC_MANUFACTURER exists only from API 31, so older devices contribute an empty
      // string that matches nothing.
      if (Build.VERSION.SDK_INT >= 31) {
         socManufacturer = Build.SOC_MANUFACTURER.toLowerCase(locale);
      } else {
         socManufacturer = "";
      }
      // Offload stays off on Rockchip hardware
      int offloadMode = !StringSearch.contains(socManufacturer, "rockchip", false) && !StringPrefix.startsWith(hardware, "rk", false)
            && !StringSearch.contains(hardware, "rockchip", false) && !StringPrefix.startsWith(board, "rk", false)
            && !StringSearch.contains(board, "rockchip", false) ? 1 : 0;
      // Offload mode 1 needs all five name checks to miss; a board string starting with "rk", for
      // example, yields mode 0.
      OffloadPreferencesBuilder offloadBuilder = new OffloadPreferencesBuilder();
      offloadBuilder.mode = offloadMode;
      offloadBuilder.gaplessSupportRequired = false;
      offloadBuilder.speedChangeSupportRequired = false;
      paramsBuilder.offloadPreferences = new OffloadPreferences(offloadBuilder);
      // The surround preference lists multichannel codec types so they rank ahead of stereo tracks
      // during selection.
      if (options.preferSurroundAudio) {
         paramsBuilder.preferredAudioMimeTypes = ImmutableList.ofArray(new String[]{"audio/eac3-joc", "audio/eac3", "audio/ac3", "audio/vnd.dts",
               "audio/vnd.dts.hd", "audio/true-hd"});
      }
      // Without size constraints the selector may pick video larger than the display.
      if (!options.constrainVideoSize) {
         paramsBuilder.clearVideoSizeConstraints();
      }
      selector.setParameters(new SelectionParameters(paramsBuilder));

      int[] bufferMs;
      // Live streams without a custom buffer use fixed values of 50000, 50000, 1000 and 2000 ms;
      // otherwise options.bufferDurations must hold at least four entries.
      if (live && !options.customLiveBuffer) {
         bufferMs = new int[]{50000, 50000, 1000, 2000};
      } else {
         bufferMs = ByteListConverter.toIntArray(options.bufferDurations);
      }
      Object systemService = this.context.getSystemService("activity");
      ActivityManager activityManager;
      if (systemService instanceof ActivityManager) {
         activityManager = (ActivityManager) systemService;
      } else {
         activityManager = null;
      }
      // A missing ActivityManager counts as not low-RAM.
      boolean lowRam = activityManager != null && activityManager.isLowRamDevice();
      BufferPolicy bufferPolicy;
      // The normal branch passes -1 as the target buffer size and uses the configured durations
      // unchanged.
      if (!lowRam && !options.lowMemory) {
         HashMap targetBytes = new HashMap<>();
         targetBytes.put(PlayerKey.DEFAULT.id, targetBufferBytes);
         int minBuffer = bufferMs[0];
         int maxBuffer = bufferMs[1];
         int playbackBuffer = bufferMs[2];
         int rebufferBuffer = bufferMs[3];
         // These checks throw when the values are inconsistent; the defaults pass, since 1000 and
         // 2000 are not negative, 50000 is at least 1000 and 2000, and max 50000 equals min.
         BufferPolicy.assertGreaterOrEqual("bufferForPlaybackMs", playbackBuffer, "0", 0);
         BufferPolicy.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", rebufferBuffer, "0", 0);
         BufferPolicy.assertGreaterOrEqual("minBufferMs", minBuffer, "bufferForPlaybackMs", playbackBuffer);
         BufferPolicy.assertGreaterOrEqual("minBufferMs", minBuffer, "bufferForPlaybackAfterRebufferMs", rebufferBuffer);
         BufferPolicy.assertGreaterOrEqual("maxBufferMs", maxBuffer, "minBufferMs", minBuffer);
         ByteAllocator allocator = new ByteAllocator();
         bufferPolicy = new BufferPolicy(allocator, minBuffer, minBuffer, maxBuffer, maxBuffer, playbackBuffer, playbackBuffer,
               rebufferBuffer, rebufferBuffer, -1, false, targetBytes);
      } else {
         // In the low-memory branch both durations are capped at 30000 ms, and max is raised to at
         // least min; for example [50000, 50000, ...] gives 30000 and 30000, and [40000, 10000,
         // ...] also gives 30000 and 30000, so the max check below still passes.
         int minBuffer = Math.min(bufferMs[0], 30000);
         int maxBuffer = Math.max(Math.min(bufferMs[1], 30000), minBuffer);
         // The target byte size depends on why this branch was taken: a low-RAM device gets the
         // smaller figure, the lowMemory option alone the larger.
         int targetBufferSize = lowRam ? 33554432 : 50331648;
         HashMap targetBytes = new HashMap<>();
         targetBytes.put(PlayerKey.DEFAULT.id, targetBufferBytes);
         int playbackBuffer = bufferMs[2];
         int rebufferBuffer = bufferMs[3];
         BufferPolicy.assertGreaterOrEqual("bufferForPlaybackMs", playbackBuffer, "0", 0);
         BufferPolicy.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", rebufferBuffer, "0", 0);
         BufferPolicy.assertGreaterOrEqual("minBufferMs", minBuffer, "bufferForPlaybackMs", playbackBuffer);
         BufferPolicy.assertGreaterOrEqual("minBufferMs", minBuffer, "bufferForPlaybackAfterRebufferMs", rebufferBuffer);
         BufferPolicy.assertGreaterOrEqual("maxBufferMs", maxBuffer, "minBufferMs", minBuffer);
         ByteAllocator allocator = new ByteAllocator();
         bufferPolicy = new BufferPolicy(allocator, minBuffer, minBuffer, maxBuffer, maxBuffer, playbackBuffer, playbackBuffer,
               rebufferBuffer, rebufferBuffer, targetBufferSize, false, targetBytes);
      }
      // Stored in loadControl so other code can reach the same instance the engine uses.
      AdaptiveBuffer adaptiveBuffer = new AdaptiveBuffer(bufferPolicy);
      adaptiveBuffer.level = bufferLevel;
      this.loadControl = adaptiveBuffer;

      // A fresh pool is installed in both client branches, so the engine never shares pooled
      // connections with the hook's client.
      IdleConnectionPool pool = new IdleConnectionPool(0, 1L, TimeUnit.SECONDS);
      LazyValue clientProvider = PlayerHooks.httpClientProvider;
      HttpClient sharedClient;
      // A client supplied through PlayerHooks is used as a template and has its settings copied
      // into a new builder.
      if (clientProvider != null) {
         sharedClient = (HttpClient) clientProvider.getValue();
      } else {
         sharedClient = null;
      }
      HttpClient client;
      if (sharedClient != null) {
         HttpClientBuilder builder = new HttpClientBuilder();
         builder.a = sharedClient.m;
         builder.connectionPool = sharedClient.connectionPool;
         ArrayList interceptors = builder.interceptors;
         ListMerge.addAll(sharedClient.interceptors, interceptors);
         ArrayList networkInterceptors = builder.networkInterceptors;
         ListMerge.addAll(sharedClient.networkInterceptors, networkInterceptors);
         builder.e = sharedClient.q;
         builder.f = sharedClient.r;
         builder.g = sharedClient.s;
         builder.h = sharedClient.t;
         builder.i = sharedClient.u;
         builder.j = sharedClient.v;
         builder.k = sharedClient.w;
         builder.l = sharedClient.x;
         builder.m = sharedClient.y;
         builder.n = sharedClient.z;
         builder.o = sharedClient.A;
         builder.p = sharedClient.B;
         builder.q = sharedClient.C;
         builder.r = sharedClient.D;
         builder.s = sharedClient.E;
         builder.t = sharedClient.F;
         builder.u = sharedClient.G;
         builder.connectTimeout = sharedClient.connectTimeout;
         builder.readTimeout = sharedClient.readTimeout;
         builder.writeTimeout = sharedClient.writeTimeout;
         builder.y = sharedClient.K;
         builder.z = sharedClient.L;
         // Set after the copied timeouts, so the shared client's read timeout is always overridden
         // here.
         builder.readTimeout = DurationChecks.checkSeconds(0L);
         builder.connectionPool = pool;
         client = new HttpClient(builder);
      } else {
         // Without a shared client, connect and write time out after 10 seconds and reads get 0.
         HttpClientBuilder builder = new HttpClientBuilder();
         builder.connectTimeout = DurationChecks.checkSeconds(10L);
         builder.readTimeout = DurationChecks.checkSeconds(0L);
         builder.writeTimeout = DurationChecks.checkSeconds(10L);
         builder.connectionPool = pool;
         client = new HttpClient(builder);
      }

      HttpSourceFactory httpFactory = new HttpSourceFactory();
      SourceFactory upstream = httpFactory;
      httpFactory.client = client;
      httpFactory.requestProperties = new CompositeHolder(7);
      // A null or blank user agent leaves the factory's own default in place.
      if (userAgent != null) {
         String agent;
         if (!StringSearch.isBlank(userAgent)) {
            agent = userAgent;
         } else {
            agent = null;
         }
         if (agent != null) {
            httpFactory.userAgent = agent;
         }
      }
      // Request headers replace the property map as a whole under its lock, and the cached
      // snapshot is reset so the next request rebuilds it.
      if (!headers.isEmpty()) {
         CompositeHolder properties = (CompositeHolder) httpFactory.requestProperties;
         synchronized (properties) {
            properties.snapshot = null;
            ((HashMap) properties.values).clear();
            ((HashMap) properties.values).putAll(headers);
         }
      }

      ExtractorSet extractors = new ExtractorSet(4);
      // Stats wrap the raw HTTP factory so they see every transfer, including those routed through
      // the live wrappers.
      if (TransferStats.enabled) {
         stats = new TransferStats();
      }
      this.transferStats = stats;
      if (stats != null) {
         upstream = new WrappedSourceFactory(upstream, 10, stats);
      }
      // For live streams two wrappers are layered on top, both handed this player, giving the
      // order stats, then HTTP, then both live wrappers.
      SourceFactory wrapped = live ? new WrappedSourceFactory(upstream, 11, this) : upstream;
      if (live) {
         wrapped = new LiveSourceFactory(wrapped, this);
      }
      // The local factory sits above the network chain, and the DRM resolver, when present,
      // becomes the outermost layer.
      SourceFactory dataFactory = new LocalSourceFactory(this.context, wrapped);
      if (drm != null) {
         CallbackResolver resolver = new CallbackResolver(drm);
         dataFactory = new CompositeHolder(dataFactory, 5, resolver);
      }

      MediaSources mediaSources = new MediaSources(this.context, extractors);
      mediaSources.dataSourceFactory = dataFactory;
      SourceRegistry registry = mediaSources.registry;
      // The registry's cached factories and suppliers are flushed only when the data source
      // factory actually changes, so stale factories never hold the old chain.
      if (dataFactory != registry.dataSourceFactory) {
         registry.dataSourceFactory = dataFactory;
         registry.factories.clear();
         registry.suppliers.clear();
      }
      // The live load policy replaces the default only for live streams.
      if (live) {
         mediaSources.setLoadPolicy(new LiveLoadPolicy());
      }

      // Every builder setter is guarded by a not-built check, and built is set just before
      // constructing the engine, so a builder yields one engine.
      PlayerBuilder playerBuilder = new PlayerBuilder(this.context, renderers);
      ArgumentChecks.check(!playerBuilder.built);
      playerBuilder.trackSelectorSupplier = new FixedSupplier(2, selector);
      ArgumentChecks.check(!playerBuilder.built);
      playerBuilder.loadControlSupplier = new FixedSupplier(1, adaptiveBuffer);
      ArgumentChecks.check(!playerBuilder.built);
      playerBuilder.mediaSourceFactorySupplier = new FixedSupplier(3, mediaSources);
      AudioAttributeSet audioAttributes = new AudioAttributeSet(3, 0, 1, 1, 0, false, true);
      boolean handleAudioFocus = options.handleAudioFocus;
      ArgumentChecks.check(!playerBuilder.built);
      playerBuilder.audioAttributes = audioAttributes;
      playerBuilder.handleAudioFocus = handleAudioFocus;
      ArgumentChecks.check(!playerBuilder.built);
      playerBuilder.handleAudioBecomingNoisy = true;
      // The global flags are written only when they differ from the requested ones, and the change
      // affects every player that reads them.
      int currentFlags = PlayerHooks.globalFlags;
      int requestedFlags = options.globalFlags;
      if (currentFlags != requestedFlags) {
         PlayerHooks.globalFlags = requestedFlags;
      }
      ArgumentChecks.check(!playerBuilder.built);
      playerBuilder.built = true;
      ExoPlayerEngine exoPlayer = new ExoPlayerEngine(playerBuilder);

      // 0: no locks, 1: wake lock only, 2: wake and wifi locks
      int wakeMode;
      // A DRM source gets mode 1, a wake lock only; every other source gets mode 2 and holds both
      // the wake and wifi locks.
      if (drm != null) {
         wakeMode = 1;
      } else {
         wakeMode = 2;
      }
      LockManager wifiLock = exoPlayer.wifiLockManager;
      LockManager wakeLock = exoPlayer.wakeLockManager;
      // Called before touching the lock managers so a wrong-thread use fails here instead of
      // inside them.
      exoPlayer.verifyThread();
      if (wakeMode != 0) {
         if (wakeMode != 1) {
            if (wakeMode == 2) {
               wakeLock.setEnabled(true);
               wifiLock.setEnabled(true);
            }
         } else {
            wakeLock.setEnabled(true);
            wifiLock.setEnabled(false);
         }
      } else {
         wakeLock.setEnabled(false);
         wifiLock.setEnabled(false);
      }

      // The current mute flag is pushed into the tuned factory and its renderer, so a newly built
      // engine starts with the same mute state.
      TunedRenderersFactory tuned = this.renderersFactory;
      if (tuned != null) {
         boolean mutedNow = tuned.muted = muted;
         FrameDroppingVideoRenderer renderer = tuned.renderer;
         if (renderer != null) {
            renderer.muted = mutedNow;
         }
      }
      return exoPlayer;
   }

   /**
    * Returns a six-entry map for an audio format, including the decoders available for its sample
    * MIME type.
    */
   public static final Map audioFormatInfo(final TextureVideoPlayer config, Format format) {
      ObjectPair[] entries = new ObjectPair[6];
      entries[0] = new ObjectPair("kind", "audio");
      entries[1] = new ObjectPair("mime", format.sampleMimeType);
      entries[2] = new ObjectPair("codecs", format.codecs);
      entries[3] = new ObjectPair("channels", format.channelCount);
      entries[4] = new ObjectPair("sampleRate", format.sampleRate);
      entries[5] = new ObjectPair("decoders", decoderNames(format.sampleMimeType));
      return MapUtils.fromPairs(entries);
   }

   /**
    * Builds "Type: message", adds " <- Type: message" for a distinct cause and truncates to 400;
    * an IOException "timeout" caused by a SocketException "reset" gives "IOException: timeout <-
    * SocketException: reset".
    */
   public static final String describeException(final TextureVideoPlayer config, Exception err) {
      Throwable cause = err.getCause();
      String msg = StringConcat.join(err.getClass().getSimpleName(), ": ", err.getMessage() == null ? "" : err.getMessage());
      if (cause != null && cause != err) {
         msg = msg + " <- " + cause.getClass().getSimpleName() + ": " + (cause.getMessage() == null ? "" : cause.getMessage());
      }

      return StringSearch.truncate(400, msg);
   }

   /**
    * Queues a task on the main handler, tagged with the generation current at queue time, and
    * records it so cancelPendingTasks can remove it.
    */
   public static final void postDelayedTask(final TextureVideoPlayer config, long delayMs, Factory task) {
      Handler handler = config.mainHandler;
      final int gen = config.eventGeneration;
      // The holder is created empty and filled after PostTask exists, which lets the task reach
      // its own runnable through the holder.
      RunnableHolder holder = new RunnableHolder(null);
      PostTask runnableObj = new PostTask(config, holder, gen, task, 0);
      holder.task = runnableObj;
      config.pendingRunnables.add(runnableObj);
      // A zero or negative delay posts immediately instead of calling postDelayed.
      if (delayMs <= 0L) {
         handler.post((Runnable) holder.task);
      } else {
         handler.postDelayed((Runnable) holder.task, (long) delayMs);
      }
   }

   /**
    * Summarises each track of one type as "mime(details):code" joined by ';', where '*' marks a
    * selected track and the result is "none" when there are no tracks.
    */
   public static final String describeTracks(final TextureVideoPlayer config, Tracks trackInfo, int trackType) {
      StringBuilder sb = new StringBuilder();

      try {
         ItemListIterator iterator = trackInfo.groups.listIterator(0);

         while (true) {
            if (!iterator.hasNext()) {

               break;
            }


            TrackGroupInfo group = (TrackGroupInfo) iterator.next();

            // Groups of any other track type are skipped.
            if (group.trackGroup.type != trackType) {
               continue;
            }

            int trackCount = group.length;

            for (int trackIndex = 0; trackIndex < trackCount; ++trackIndex) {
               final Format fmt = group.getTrackFormat(trackIndex);

               final String lang = fmt.language;
               final int ch = fmt.channelCount;
               final int w = fmt.width;
               final String codecs = fmt.codecs;


               if (sb.length() > 0) {
                  sb.append(';');
               }


               String mime = fmt.sampleMimeType;
               if (mime == null) {
                  mime = "?";
               }

               // The MIME prefix up to the last slash is dropped, so "video/avc" prints as "avc";
               // a null MIME type prints as "?".
               int slash = StringSearch.lastIndexOfChar(mime, '/', 0, 6);
               if (slash != -1) {
                  mime = mime.substring(slash + 1, mime.length());
               }

               sb.append(mime);
               char supportCode;
               // Type 2 tracks show codecs and size, e.g. "avc(avc1.64001f)/1920x1080"; all other
               // types show channels and language, e.g. "mp4a-latm/2ch/en".
               if (trackType == 2) {

                  if (codecs != null) {
                     sb.append('(');
                     sb.append(codecs);
                     sb.append(')');
                  }

                  if (w > 0) {
                     sb.append('/');
                     sb.append(w);
                     sb.append('x');
                     sb.append(fmt.height);
                  }
               } else {

                  if (ch > 0) {
                     sb.append('/');
                     sb.append(ch);
                     sb.append("ch");
                  }

                  if (lang != null) {
                     sb.append('/');
                     sb.append(lang);
                  }
               }

               sb.append(':');
               int support = group.support[trackIndex];
               // Maps support levels 0 to 4 to the letters T, S, D, X and H; any other value
               // prints '?'.
               switch (support) {
                  case 0:
                     supportCode = 'T';
                     break;
                  case 1:
                     supportCode = 'S';
                     break;
                  case 2:
                     supportCode = 'D';
                     break;
                  case 3:
                     supportCode = 'X';
                     break;
                  case 4:
                     supportCode = 'H';
                     break;
                  default:
                     supportCode = '?';
               }

               sb.append(supportCode);
               if (group.selected[trackIndex]) {
                  sb.append('*');
               }

               // Past 600 characters the summary ends with an ellipsis and returns at once,
               // skipping the remaining tracks.
               if (sb.length() > 600) {
                  sb.append("…");
                  return sb.toString();
               }
            }
         }

      } catch (final Throwable error) {

         // A failure keeps the text built so far and appends the error message, so the result is
         // not "none" in that case.
         sb.append(" err:");


         sb.append(error.getMessage());
      }

      String summary;
      if (sb.length() == 0) {

         summary = "none";
      } else {

         summary = sb.toString();
      }

      return summary;
   }

   /**
    * Collects a diagnostic map for a video format: MIME, size, rate, color info, profile and
    * level, decoders, alternate MIME and its decoders, and the display's HDR types.
    */
   public static final HashMap videoFormatInfo(final TextureVideoPlayer config, Format format) {
      HashMap m = new HashMap<>();
      m.put("kind", "video");
      m.put("mime", format.sampleMimeType);
      m.put("codecs", format.codecs);
      m.put("width", format.width);
      m.put("height", format.height);
      m.put("fps", (double) format.frameRate);
      m.put("initData", format.initializationData.size());

      ColorInfo col = format.colorInfo;
      // Color keys appear only when the format has ColorInfo.
      if (col != null) {

         m.put("colorSpace", col.colorSpace);
         m.put("colorTransfer", col.colorTransfer);
         m.put("colorRange", col.colorRange);
         m.put("hdrStaticInfo", col.hdrStaticInfo != null);
         m.put("bitDepth", col.lumaBitdepth);
      }

      Object profileResult;

      try {
         profileResult = ProfileUtil.profileAndLevel(format);
      } catch (final Throwable error) {
         profileResult = ResultChecker.failure(error);
      }

      // A LoadResult marks a failed lookup, so profile and level are left out instead of being set
      // to null.
      Pair pl = profileResult instanceof LoadResult ? null : (Pair) profileResult;
      if (pl != null) {

         m.put("profile", pl.first);
         m.put("level", pl.second);
      }

      m.put("decoders", decoderNames(format.sampleMimeType));

      Object altMimeResult;

      try {
         altMimeResult = DecoderQuery.alternateMime(format);
      } catch (final Throwable error) {
         altMimeResult = ResultChecker.failure(error);
      }

      // altMime is always present as a key, null on failure or when no alternate exists, but
      // altDecoders is added only when altMime is set.
      String altMime = altMimeResult instanceof LoadResult ? null : (String) altMimeResult;
      m.put("altMime", altMime);

      if (altMime != null) {

         m.put("altDecoders", decoderNames(altMime));
      }

      try {
         // The HDR probe reads display 0; a missing manager or display gives "no_display", an
         // empty type list gives "none", and errors give "err:" plus the message.
         Object serviceObj = config.context.getSystemService("display");
         DisplayManager dm = serviceObj instanceof DisplayManager ? (DisplayManager) serviceObj : null;
         String hdrStr;
         if (dm != null) {
            Display display = dm.getDisplay(0);

            if (display != null) {
               Display.HdrCapabilities caps = display.getHdrCapabilities();

               if (caps != null) {
                  int[] hdrTypes = caps.getSupportedHdrTypes();
                  hdrStr = (hdrTypes.length != 0 ? ArrayText.joinMapped(hdrTypes, new ArgMapper(9)) : "none");
               } else {
                  hdrStr = "none";
               }
            } else {
               hdrStr = "no_display";
            }
         } else {
            hdrStr = "no_display";
         }

         m.put("displayHdr", hdrStr);
      } catch (final Throwable error) {

         m.put("displayHdr", ClassHasher.concat("err:", error.getMessage()));
      }

      return m;
   }

   /**
    * Lists the decoders for a MIME type: "-" for null, "none" when empty, at most 30 names
    * otherwise, and "err:" plus the message if the query throws.
    */
   public static String decoderNames(final String mime) {
      if (mime == null) return "-";

      try {
         List decoders = DecoderQuery.getDecoderInfos(mime, false, false);
         if (decoders.isEmpty()) return "none";

         return ByteListConverter.joinLimited(decoders, ",", null, null, new ArgMapper(8), 30);
      } catch (final Throwable t) {
         return ClassHasher.concat("err:", t.getMessage());
      }
   }

   /**
    * Parses the string and reads its scheme, host and last path segment; any exception is
    * swallowed, so the call never interrupts the caller.
    */
   public static void validateUri(String uriString) {
      try {
         Uri parseUri = Uri.parse(uriString);
         parseUri.getScheme();
         parseUri.getHost();
         parseUri.getLastPathSegment();

      } catch (final Exception ignored) {
      }
   }

   /**
    * Disables the video track type right away, then runs a PlayerTask 150 ms later; videoToggling
    * is set before the change.
    */
   public final void refreshVideoTrack() {
      ExoPlayerEngine exoPlayer = this.player;
      if (exoPlayer == null) {
         return;
      }
      videoToggling = true;
      try {
         SelectionParameters params = (SelectionParameters) exoPlayer.getTrackSelectionParameters();
         SelectionParametersBuilder paramsBuilder = new SelectionParametersBuilder(params);
         paramsBuilder.setTrackTypeDisabled(2, true);
         exoPlayer.setTrackSelectionParameters(paramsBuilder.build());
      } catch (final Throwable error) {
         error.toString();
         return;
      }
      PlayerTask action = new PlayerTask(this, 2);
      this.mainHandler.postDelayed(action, 150L);
   }

   /**
    * Lists the tracks of one type that have support level 4, as maps of id, label, language,
    * selected and channels; with no engine it returns an empty list.
    */
   public final List listTracks(int trackType) {
      ExoPlayerEngine exoPlayer = this.player;
      if (exoPlayer == null) {
         return EmptyList.INSTANCE;
      }
      Tracks tracks = exoPlayer.getCurrentTracks();
      ArrayList result = new ArrayList<>();
      ImmutableList groups = tracks.groups;
      int size = groups.size();
      int groupIndex = 0;
      int position = 0;
      while (position < size) {
         Object item = groups.get(position);
         position++;
         // The group counter advances for every group, including skipped ones, so the
         // "group/track" ids index the full group list.
         int groupNumber = groupIndex + 1;
         TrackGroupInfo group = (TrackGroupInfo) item;
         if (group.trackGroup.type == trackType) {
            int trackCount = group.length;
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
               if (group.support[trackIndex] == 4) {
                  Format format = group.getTrackFormat(trackIndex);
                  String label = format.label;
                  String language = format.language;
                  // The label falls back to the upper-cased language and then to a 1-based name; a
                  // track at group 1, index 0 with language "en" gets label "EN" and id "1/0", and
                  // with no language it gets "Track 2.1".
                  if (label == null || StringSearch.isBlank(label)) {
                     if (language != null && !StringSearch.isBlank(language)) {
                        label = language.toUpperCase(Locale.ROOT);
                     } else {
                        label = StringConcat.joinNumbered("Track ", groupNumber, ".", trackIndex + 1);
                     }
                  }
                  String id = groupIndex + "/" + trackIndex;
                  ObjectPair idEntry = new ObjectPair("id", id);
                  ObjectPair labelEntry = new ObjectPair("label", label);
                  // A missing language is reported as an empty string rather than null.
                  if (language == null) {
                     language = "";
                  }
                  ObjectPair[] entries = new ObjectPair[5];
                  entries[0] = idEntry;
                  entries[1] = labelEntry;
                  entries[2] = new ObjectPair("language", language);
                  Boolean selected = group.selected[trackIndex];
                  entries[3] = new ObjectPair("selected", selected);
                  Integer channels = format.channelCount;
                  entries[4] = new ObjectPair("channels", channels);
                  result.add(MapUtils.fromPairs(entries));
               }
            }
         }
         groupIndex = groupNumber;
      }
      return result;
   }

   /**
    * Tears down the engine and session and clears per-source state; each step swallows its own
    * failure so the later steps still run.
    */
   public final void releasePlayer() {
      // The stop runnable is removed first so it cannot fire against an engine being released.
      this.mainHandler.removeCallbacks(stopRunnable);
      renderersFactory = null;
      MediaSessionHandle session = this.mediaSession;
      if (session != null) {
         try {
            session.close();
         } catch (final Throwable ignored) {
         }
      }
      this.mediaSession = null;
      ExoPlayerEngine exoPlayer = this.player;
      if (exoPlayer != null) {
         try {
            // The video surface is detached before release, and the texture itself stays owned by
            // this object.
            exoPlayer.setVideoSurface(null);
         } catch (final Throwable ignored) {
         }
         try {
            exoPlayer.release();
         } catch (final Throwable ignored) {
         }
      }
      // Clearing these fields lets the next prepare treat the source as new and rebuild the
      // engine.
      this.player = null;
      trackSelector = null;
      isLive = null;
      sourceUrl = null;
      prepared = false;
   }

   /**
    * Creates the texture when useTexture is set, wires the event channel named from viewId, and
    * sets defaults such as liveStream true.
    */
   public TextureVideoPlayer(Context context, TextureRegistry textureRegistry, BinaryMessenger messenger, int viewId, boolean useTexture) {
      this.context = context;
      this.textureRegistry = textureRegistry;
      this.viewId = viewId;
      this.useTexture = useTexture;
      this.mainHandler = new Handler(Looper.getMainLooper());
      // Without a texture, textureId is -1 and both surfaces stay null.
      this.surfaceTexture = useTexture ? textureRegistry.createSurfaceTexture() : null;
      this.textureId = this.surfaceTexture != null ? this.surfaceTexture.id() : -1L;
      Surface textureOutput = null;
      if (this.surfaceTexture != null) {
         SurfaceTexture texture = this.surfaceTexture.surfaceTexture();
         if (texture != null) {
            textureOutput = new Surface(texture);
         }
      }

      this.surface = textureOutput;
      this.textureSurface = textureOutput;
      this.callbackQueue = new TaskQueue();
      this.trackOverrides = EmptyMap.INSTANCE;
      this.eventChannel = new EventChannel(messenger, ErrorText.buildChannelName(viewId, "rentara/flutter_exo_events/"));
      this.liveStream = true;
      this.headerOverrides = EmptyMap.INSTANCE;
      // The default buffer durations match the fixed live values used in createPlayer.
      this.defaultOptions = new PlaybackOptions(false, false, false, false, false, true, 0, ActionsUtil.listOf(new Integer[]{50000, 50000, 1000, 2000}), 0, true, false, false);
      this.playlistItems = new ArrayList();
      this.bufferedRanges = new TaskQueue();
      this.seekRanges = new TaskQueue();
      this.stallRanges = new TaskQueue();
      this.pendingRunnables = new ArrayList();
      this.trackRanges = new TaskQueue();
      this.lastSeekTime = new AtomicLong(Long.MAX_VALUE);
      this.stopRunnable = new StopRunnable(9, this);
      // The stream handler is installed last, after every field it might read is initialised.
      this.eventChannel.setStreamHandler(new EventStreamHandler(this));
   }
   
}
