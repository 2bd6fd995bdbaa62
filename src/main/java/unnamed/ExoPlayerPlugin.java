/*
 * Connects a Flutter MethodChannel to a map of video players keyed by an id that Dart supplies,
 * and answers each call by its method name. onAttachedToEngine sets up the channel and a
 * platform-view factory that is handed the same players map, so both sides work from one registry.
 * Commands such as play, seek or track selection post a task to the player's mainHandler and reply
 * success at once, so a reply does not mean the action has run. Queries read player fields
 * directly on the calling thread. "create" must come first, because every other method looks its
 * player up in the map. Detaching posts a disposal task for each player and empties the map.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter plugin entry point. Manages the map of {@link TextureVideoPlayer}
 * instances and routes MethodChannel calls from Dart to the right player.
 */
public final class ExoPlayerPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Returns null when the call has no "encryptedSource" map, which lets setSource fall back to a
     * plain url. Otherwise path, key and formatVersion are required, and a missing or wrong-typed
     * entry throws IllegalArgumentException, which setSource turns into an "ARG" error; mimeType
     * is optional.
     */
    public static EncryptedSource parseEncryptedSource(MethodCall call) {
        // The cast is unchecked, so a non-map value here fails with ClassCastException rather than
        // IllegalArgumentException.
        @SuppressWarnings("unchecked")
        Map<String, Object> encrypted =
            (Map<String, Object>) call.argument("encryptedSource");
        if (encrypted == null) {
            return null;
        }
        String path = read(encrypted.get("path"), String.class);
        if (path == null) {
            throw new IllegalArgumentException("encrypted source path required");
        }
        // The key must arrive as byte[], which is how Flutter's standard codec delivers a
        // Uint8List; a List of ints is treated as missing.
        byte[] key = read(encrypted.get("key"), byte[].class);
        if (key == null) {
            throw new IllegalArgumentException("encrypted source key required");
        }
        // Any Number is accepted and narrowed with intValue later, so a Long 2 and an Integer 2
        // give the same version.
        Number version = read(encrypted.get("formatVersion"), Number.class);
        if (version == null) {
            throw new IllegalArgumentException("encrypted source format version required");
        }
        // A whitespace-only mime type such as "  " trims to "" and is then stored as null, so an
        // empty string never reaches EncryptedSource.
        String mimeType = read(encrypted.get("mimeType"), String.class);
        if (mimeType != null) {
            mimeType = StringUtils.trim(mimeType).toString();
            if (mimeType.length() == 0) {
                mimeType = null;
            }
        }
        try {
            return new EncryptedSource(
                version.intValue(),
                path,
                mimeType,
                key
            );
        } finally {
            // The key array is zeroed once the source object is built, so whatever
            // EncryptedSource needs from it has to be taken inside its constructor. Zeroing
            // happens in finally, which means the caller's array is wiped even when construction
            // throws.
            ByteArrays.fill(key, (byte) 0);
        }
    }

    // Values of the wrong type are treated as missing.
    private static <T> T read(Object value, Class<T> type) {
        // isInstance is false for null as well, so absent and mistyped values both become null;
        // for example, an Integer under "path" yields null and triggers the "path required" error.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * Treats an absent flag as false.
     */
    private static boolean nvl(Boolean value) {
        return value != null && value;
    }

    /**
     * Lets a caller choose the default for an absent flag; setSource uses true for
     * subtitlesEnabled and handleAudioFocus.
     */
    private static boolean nvl(Boolean value, boolean fallback) {
        return value != null ? value : fallback;
    }

    /**
     * The fallback is boxed from a literal at each call site, e.g. nvl(x, 0).longValue() gives 0L
     * when "positionMs" is missing.
     */
    private static Number nvl(Number value, Number fallback) {
        return value != null ? value : fallback;
    }

    /**
     * These fields are set only in onAttachedToEngine and stay null until then.
     */
    public MethodChannel methodChannel;
    public Context context;
    public TextureRegistry textureRegistry;
    public FlutterPlugin.FlutterPluginBinding binding;
    /**
     * Keyed by the Dart-side id, and insertion-ordered, so onDetachedFromEngine visits players in
     * the order they were created.
     */
    public final LinkedHashMap<Integer, TextureVideoPlayer> players = new LinkedHashMap<>();

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding localBinding) {
        this.binding = localBinding;
        this.context = localBinding.getApplicationContext();
        this.textureRegistry = localBinding.getTextureRegistry();
        // The channel name must match the one the Dart side opens, or no calls arrive here.
        this.methodChannel = new MethodChannel(localBinding.getBinaryMessenger(), "rentara/flutter_exo_player");
        this.methodChannel.setMethodCallHandler(this);
        // The factory receives the same players map instance, so it works from the players that
        // "create" registers.
        localBinding.getPlatformViewRegistry().registerViewFactory(
            "rentara/flutter_exo_surface_view",
            new SurfaceViewFactory(players)
        );
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding localBinding) {
        // The handler is removed first so no new call can reach a player while the players are
        // being torn down.
        methodChannel.setMethodCallHandler(null);
        for (TextureVideoPlayer player : players.values()) {
            // Same action as "dispose".
            try { player.mainHandler.post(new PlayerTask(player, 4)); } catch (Throwable ignored) {}
        }
        // The tasks were only posted, so a player's disposal may run after it has left the map.
        players.clear();
    }

    @Override
    public void onMethodCall(
            MethodCall call,
            MethodChannel.Result result
    ) {
        // Read once for every method and may be null; for lookups a null id finds no player, and
        // most methods then quietly succeed.
        Integer playerId = call.argument("id");
        String method = call.method;
        if (method == null) {
            result.notImplemented();
            return;
        }
        switch (method) {
            // Calling create again with a known id is a no-op that replies null instead of a
            // texture id.
            case "create": {
                if (playerId == null) {
                    result.error("ARG", "id required", null);
                    return;
                }
                Boolean verbose = call.argument("verbose");
                if (players.containsKey(playerId)) {
                    // Already created
                    result.success(null);
                    return;
                }
                // Defaults to texture rendering; the last constructor argument is true unless Dart
                // asks for a SurfaceView.
                boolean useSurfaceView = false;
                {
                    Boolean v = call.argument("useSurfaceView");
                    if (v != null) useSurfaceView = v;
                }
                TextureVideoPlayer player = new TextureVideoPlayer(
                    context,
                    textureRegistry,
                    binding.getBinaryMessenger(),
                    playerId,
                    !useSurfaceView
                );
                // The player is stored before replying, so a follow-up call from Dart finds it;
                // the reply carries player.textureId.
                players.put(playerId, player);
                result.success(player.textureId);
                return;
            }
            // Unlike play or pause, an unknown id here is reported as a NO_PLAYER error.
            case "setSource": {
                TextureVideoPlayer player = players.get(playerId);
                if (player == null) {
                    result.error("NO_PLAYER", "id=" + playerId, null);
                    return;
                }
                EncryptedSource secureSource;
                try {
                    // Only IllegalArgumentException becomes an "ARG" reply; a message-less
                    // exception gets a generic text.
                    secureSource = parseEncryptedSource(call);
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    result.error("ARG", message != null ? message : "invalid encrypted source", null);
                    return;
                }
                // With an encrypted source the url argument is ignored and a fixed secure URI is
                // used, so the player reads from the EncryptedSource.
                String url = secureSource != null
                    ? "rentara-secure:///media"
                    : call.argument("url");
                if (url == null) {
                    result.error("ARG", "url required", null);
                    return;
                }
                Boolean live = call.argument("live");
                if (secureSource != null && live != null && live) {
                    // The built source is being discarded, so the key it holds is wiped before the
                    // error reply.
                    ByteArrays.fill((byte[]) secureSource.key, (byte) 0);
                    result.error("ARG", "encrypted local sources cannot be live", null);
                    return;
                }
                String userAgent = call.argument("userAgent");
                Map<String, String> headers = call.argument("headers");
                if (headers == null) headers = Collections.emptyMap();
                Number hint = call.argument("startPositionMs");
                // Missing start position means start from 0.
                long startPositionMs = hint == null ? 0L : hint.longValue();
                List<Integer> loadControlDurationsMs;
                {
                    @SuppressWarnings("unchecked")
                    List<? extends Number> raw = (List<? extends Number>) call.argument("loadControlDurationsMs");
                    if (raw == null) {
                        // Without a list, four default durations are used: 50000, 50000, 1000 and
                        // 2000 ms.
                        loadControlDurationsMs = ActionsUtil.listOf(50_000, 50_000, 1_000, 2_000);
                    } else {
                        int collectionSizeOrDefault =
                            CapacityHints.collectionSizeOrDefault(raw, 10);
                        List<Integer> converted = new ArrayList<>(collectionSizeOrDefault);
                        // Each element is narrowed with intValue, so [15000.0, 30000] becomes
                        // [15000, 30000]; the list's length is not checked here.
                        for (Number n : raw) converted.add(n.intValue());
                        loadControlDurationsMs = converted;
                    }
                }
                Boolean tunnelingEnabled = call.argument("tunnelingEnabled");
                Boolean preferSoftwareAudio = call.argument("preferSoftwareAudio");
                Boolean preferSoftwareVideo = call.argument("preferSoftwareVideo");
                Boolean audioPassthrough = call.argument("audioPassthrough");
                Boolean preferSurroundAudio = call.argument("preferSurroundAudio");
                Boolean subtitlesEnabled = call.argument("subtitlesEnabled");
                Number offsetNum = call.argument("audioOffsetMs");
                // This per-source offset is taken as given, unlike setAudioOffsetMs, which clamps
                // a global value.
                int audioOffsetMs = offsetNum == null ? 0 : offsetNum.intValue();
                Number afrNum = call.argument("afrMode");
                int afrMode = afrNum == null ? 0 : afrNum.intValue();
                Boolean handleAudioFocus = call.argument("handleAudioFocus");
                Boolean honorLiveBufferDurations = call.argument("honorLiveBufferDurations");
                Boolean memoryConstrained = call.argument("memoryConstrained");
                // Runs synchronously inside the channel handler, so the success reply is sent only
                // after prepareSource returns; a null live flag counts as false.
                player.prepareSource(
                    url,
                    live != null && live,
                    userAgent,
                    headers,
                    startPositionMs,
                    new PlaybackOptions(
                        nvl(tunnelingEnabled),
                        nvl(preferSoftwareAudio),
                        nvl(preferSoftwareVideo),
                        nvl(audioPassthrough),
                        nvl(preferSurroundAudio),
                        nvl(subtitlesEnabled, true),
                        audioOffsetMs,
                        loadControlDurationsMs,
                        afrMode,
                        nvl(handleAudioFocus, true),
                        nvl(honorLiveBufferDurations),
                        nvl(memoryConstrained)
                    ),
                    secureSource,
                    true
                );
                result.success(null);
                return;
            }
            case "play": {
                TextureVideoPlayer player = players.get(playerId);
                // Success is sent whether or not the id is known; the task code chooses the player
                // action.
                if (player != null) player.mainHandler.post(new PlayerTask(player, 1));
                result.success(null);
                return;
            }
            case "pause": {
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) player.mainHandler.post(new PlayerTask(player, 5));
                result.success(null);
                return;
            }
            case "seekTo": {
                // A missing position seeks to 0.
                long ms = nvl(call.<Number>argument("positionMs"), 0).longValue();
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) player.mainHandler.post(new SeekTask(player, ms));
                result.success(null);
                return;
            }
            case "getPosition": {
                long ms = 0L;
                TextureVideoPlayer player = players.get(playerId);
                // Returns 0 when there is no player or the player has no engine yet.
                if (player != null && player.player != null) {
                    ms = player.player.getCurrentPosition();
                }
                result.success(ms);
                return;
            }
            case "stop": {
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) player.mainHandler.post(new PlayerTask(player, 0));
                result.success(null);
                return;
            }
            case "dispose": {
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) player.mainHandler.post(new PlayerTask(player, 4));
                // Removed from the map at once, so later calls for this id find no player even
                // before the posted disposal has run.
                players.remove(playerId);
                result.success(null);
                return;
            }
            case "getDuration": {
                long ms = 0L;
                TextureVideoPlayer player = players.get(playerId);
                if (player != null && player.player != null) {
                    long dur = player.player.getDuration();
                    // A negative duration is reported as 0, so Dart never receives a negative
                    // value.
                    ms = dur < 0 ? 0L : dur;
                }
                result.success(ms);
                return;
            }
            case "isPlaying": {
                boolean playing = false;
                TextureVideoPlayer player = players.get(playerId);
                if (player != null && player.player != null) {
                    playing = player.player.isPlaying();
                }
                result.success(playing);
                return;
            }
            case "setVolume": {
                // Volume defaults to 1.0 when absent and is not clamped here.
                float volume = nvl(call.<Number>argument("volume"), 1.0).floatValue();
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) player.mainHandler.post(new VolumeTask(player, volume));
                result.success(null);
                return;
            }
            case "selectAudioTrack": {
                String trackId = call.argument("trackId");
                // Checked before the player lookup, so a missing trackId is an error even for an
                // unknown id.
                if (trackId == null) {
                    result.error("ARG", "trackId required", null);
                    return;
                }
                TextureVideoPlayer player = players.get(playerId);
                // track type 1: audio
                if (player != null) player.mainHandler.post(new TrackSelectCommand(player, trackId, 1, 5));
                result.success(null);
                return;
            }
            case "getAudioTracks": {
                TextureVideoPlayer player = players.get(playerId);
                // Gives an empty list when the id is unknown, so Dart always receives a list.
                result.success(player != null ? player.listTracks(1) : Collections.emptyList());
                return;
            }
            case "setAudioOffsetMs": {
                int ms = nvl(call.<Number>argument("offsetMs"), 0).intValue();
                // Writes a global shared by all players, clamped to ±500 ms; for example, 800
                // becomes 500 and -900 becomes -500.
                AppGlobals.audioOffsetMs = IntRanges.clamp(ms, -500, 500);
                result.success(null);
                return;
            }
            case "addExternalSubtitle": {
                String extUrl = call.argument("url");
                // The url is required even when the player is unknown; language and label may be
                // null and replace defaults to false.
                if (extUrl == null) {
                    result.error("ARG", "url required", null);
                    return;
                }
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) {
                    String lang = call.argument("language");
                    String label = call.argument("label");
                    Boolean replaceMaybe = call.argument("replace");
                    final boolean replace = replaceMaybe != null && replaceMaybe;
                    player.mainHandler.post(new AddSubtitleTask(player, extUrl, replace, label, lang));
                }
                result.success(null);
                return;
            }
            case "getSubtitleTracks": {
                TextureVideoPlayer player = players.get(playerId);
                // track type 3: text
                result.success(player != null ? player.listTracks(3) : Collections.emptyList());
                return;
            }
            case "selectSubtitleTrack": {
                String trackId = call.argument("trackId");
                TextureVideoPlayer player = players.get(playerId);
                // trackId is not checked here, so a null id is passed to the task unchanged.
                if (player != null) player.mainHandler.post(new TrackSelectCommand(player, trackId, 3, 5));
                result.success(null);
                return;
            }
            case "setPreviewMode": {
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) {
                    // A missing "enabled" value turns preview mode off.
                    boolean enabled = nvl(call.<Boolean>argument("enabled"), false);
                    player.mainHandler.post(new BooleanArgTask(1, player, enabled));
                }
                result.success(null);
                return;
            }
            case "setResumeThreshold": {
                int ms = nvl(call.<Number>argument("ms"), 0).intValue();
                TextureVideoPlayer player = players.get(playerId);
                if (player != null) {
                    // Clamped to 0..60000 ms; for example, 90000 becomes 60000 and -5 becomes 0.
                    int clamped = IntRanges.clamp(ms, 0, 60000);
                    // Written directly on the channel thread instead of being posted, both on the
                    // player and on the current AdaptiveBuffer when one exists.
                    player.bufferLevel = clamped;
                    AdaptiveBuffer controller = player.loadControl;
                    if (controller != null) {
                        controller.level = clamped;
                    }
                }
                result.success(null);
                return;
            }
            case "setResizeMode": {
                int mode = nvl(call.<Number>argument("mode"), 0).intValue();
                TextureVideoPlayer player = players.get(playerId);
                boolean found = player != null;
                // Every request is logged, including those whose id matches no player.
                Logger2.log("channel setResizeMode id=" + playerId
                    + " mode=" + mode + " player=" + found);
                if (player != null) player.mainHandler.post(new IntArgTask(mode, 4, player));
                result.success(null);
                return;
            }
            // Replies null when there is no player or no tracker; otherwise it builds a map of
            // timings relative to tracker.createdAtMs, with -1 marking an event that has not
            // happened.
            case "getTransferStats": {
                TextureVideoPlayer player = players.get(playerId);
                Object stats = null;
                if (player != null) {
                    TransferStats tracker = player.transferStats;
                    if (tracker != null) {
                        // "now" comes from the tracker's own clock, so it shares a time base with
                        // the stored timestamps.
                        long now = ((Number) tracker.clock.now()).longValue();
                        TransferRegistry registry = tracker.registry;
                        // Count this tracker's open transfers and the others' oldest age.
                        int open = 0;
                        int otherOpen = 0;
                        long otherOldestMs = -1L;
                        // The registry is shared by all trackers: entries owned by this tracker
                        // (compared by identity) count as "open", and the rest feed otherOpen and
                        // otherOldestMs.
                        for (Object value : registry.openTransfers.values()) {
                            OpenTransfer transfer = (OpenTransfer) value;
                            if (transfer.owner == tracker) {
                                open++;
                                continue;
                            }
                            otherOpen++;
                            // otherOldestMs stays -1 when no other tracker has an open transfer;
                            // two others opened 300 ms and 900 ms ago give 900.
                            otherOldestMs = Math.max(otherOldestMs, now - transfer.openedAtMs);
                        }
                        long headersAtMs = tracker.headersAtMs;
                        long firstByteAtMs = tracker.firstByteAtMs;
                        // With lastByteAtMs at -1 no byte has arrived and the age is -1; a byte at
                        // 4200 with now at 5000 gives 800.
                        long lastByteAgoMs = tracker.lastByteAtMs < 0L ? -1L : now - tracker.lastByteAtMs;
                        // Example: createdAtMs 1000 and headersAtMs 1250 give headersMs 250;
                        // firstByteAtMs -1 gives firstByteMs -1.
                        stats = MapUtils.fromEntries(new NamedValue[]{
                            new NamedValue("ageMs", (Long) (now - tracker.createdAtMs)),
                            new NamedValue("opens", (Integer) tracker.opens.get()),
                            new NamedValue("headers", (Integer) tracker.headers.get()),
                            new NamedValue("failed", (Integer) tracker.failed.get()),
                            new NamedValue("pending", (Integer) tracker.pending.get()),
                            new NamedValue("open", (Integer) open),
                            new NamedValue("bytes", (Long) tracker.bytes.get()),
                            new NamedValue("headersMs", (Long) (headersAtMs < 0L ? -1L : headersAtMs - tracker.createdAtMs)),
                            new NamedValue("firstByteMs", (Long) (firstByteAtMs < 0L ? -1L : firstByteAtMs - tracker.createdAtMs)),
                            new NamedValue("lastByteAgoMs", (Long) lastByteAgoMs),
                            new NamedValue("http", (Integer) tracker.httpStatus),
                            new NamedValue("err", tracker.error),
                            new NamedValue("ctype", tracker.contentType),
                            new NamedValue("otherOpen", (Integer) otherOpen),
                            new NamedValue("otherOldestMs", (Long) otherOldestMs)
                        });
                    }
                }
                result.success(stats);
                return;
            }
            case "getTimeSinceLastVideoOutput": {
                TextureVideoPlayer player = players.get(playerId);
                // -1 means unknown: no player, no renderers factory, no renderer, no output yet,
                // or an exception while reading.
                long ageMs = -1L;
                if (player != null) {
                    TunedRenderersFactory hdr = player.renderersFactory;
                    if (hdr != null) {
                        try {
                            FrameDroppingVideoRenderer renderer = hdr.renderer;
                            // lastOutputTimeMs must be on the elapsedRealtime clock; with now
                            // 50000 and last output at 49200 the reply is 800, and an elapsed time
                            // of 0 leaves it at -1.
                            long elapsed = renderer != null && renderer.lastOutputTimeMs > 0L
                                ? SystemClock.elapsedRealtime() - renderer.lastOutputTimeMs
                                : 0L;
                            if (elapsed > 0L) {
                                ageMs = elapsed;
                            }
                        } catch (Throwable ignored) {}
                    }
                }
                result.success(ageMs);
                return;
            }
            // Replies null when there is no player or engine; otherwise each numeric field is
            // added only when it is positive, while mime and codec keys are added even when null.
            case "getStreamStats": {
                TextureVideoPlayer player = players.get(playerId);
                Object stats = null;
                if (player != null) {
                    ExoPlayerEngine engine = player.player;
                    if (engine != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("engine", "exo");
                        // Any Throwable stops the format and counter reads partway, but the map
                        // built so far is kept, and the network, decoder, display and device keys
                        // below are still added.
                        try {
                            engine.verifyThread();
                            Format video = engine.videoFormat;
                            if (video != null) {
                                if (video.width > 0) {
                                    map.put("videoWidth", video.width);
                                }
                                if (video.height > 0) {
                                    map.put("videoHeight", video.height);
                                }
                                map.put("videoMime", video.sampleMimeType);
                                map.put("videoCodecs", video.codecs);
                                if (video.frameRate > 0.0F) {
                                    map.put("videoFps", (double) video.frameRate);
                                }
                                if (video.bitrate > 0) {
                                    map.put("videoBitrate", video.bitrate);
                                }
                                map.put("containerMime", video.containerMimeType);
                            }
                            engine.verifyThread();
                            Format audio = engine.audioFormat;
                            if (audio != null) {
                                map.put("audioMime", audio.sampleMimeType);
                                map.put("audioCodecs", audio.codecs);
                                if (audio.channelCount > 0) {
                                    map.put("audioChannels", audio.channelCount);
                                }
                                if (audio.sampleRate > 0) {
                                    map.put("audioSampleRate", audio.sampleRate);
                                }
                                if (audio.bitrate > 0) {
                                    map.put("audioBitrate", audio.bitrate);
                                }
                                // The audio container type is used only when video gave none, so
                                // the video format takes priority.
                                if (map.get("containerMime") == null) {
                                    map.put("containerMime", audio.containerMimeType);
                                }
                            }
                            engine.verifyThread();
                            DecoderStats counters = engine.videoDecoderCounters;
                            if (counters != null) {
                                // Synchronize to see the decoder thread's latest counts.
                                synchronized (counters) {}
                                map.put("renderedFrames", counters.renderedFrames);
                                map.put("droppedFrames", counters.droppedFrames);
                                map.put("skippedFrames", counters.skippedFrames);
                            }
                            long bufferMs = engine.getBufferedDurationMs();
                            // A negative buffered duration is left out of the map.
                            if (bufferMs >= 0L) {
                                map.put("bufferMs", bufferMs);
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                        if (player.networkBitrate > 0L) {
                            map.put("networkBitrate", player.networkBitrate);
                        }
                        map.put("decoderName", player.videoDecoderName);
                        map.put("audioDecoderName", player.audioDecoderName);
                        try {
                            // "display" is Context.DISPLAY_SERVICE and display 0 is the default
                            // display; the rate is added only when positive, and any failure is
                            // ignored.
                            Object service = player.context.getSystemService("display");
                            DisplayManager manager = service instanceof DisplayManager ? (DisplayManager) service : null;
                            Display display = manager != null ? manager.getDisplay(0) : null;
                            float refreshRate = display != null ? display.getRefreshRate() : 0.0F;
                            if (refreshRate > 0.0F) {
                                map.put("displayRefreshHz", (double) refreshRate);
                            }
                        } catch (Throwable ignored) {}
                        // Both build fields are replaced with "" when null, so the string
                        // operations below never see null.
                        String model = Build.MODEL;
                        if (model == null) {
                            model = "";
                        }
                        String manufacturer = Build.MANUFACTURER;
                        if (manufacturer == null) {
                            manufacturer = "";
                        }
                        // Prefix the manufacturer unless the model already starts with it.
                        String label = !StringPrefixes.startsWith(model, manufacturer, true) && manufacturer.length() != 0
                            ? StringConcat.concat(manufacturer, " ", model)
                            : model;
                        // The prefix check ignores case. Manufacturer "Maker" with model "X1"
                        // gives "Maker X1 (API 33)"; model "maker X1" stays as it is; an empty
                        // manufacturer gives the model alone, and when both are empty the outer
                        // trim leaves "(API 33)".
                        map.put("deviceLabel",
                            StringUtils.trim(StringUtils.trim(label).toString()
                                + " (API " + Build.VERSION.SDK_INT + ")").toString());
                        stats = map;
                    }
                }
                result.success(stats);
                return;
            }
            case "switchToSurfaceView": {
                TextureVideoPlayer player = players.get(playerId);
                // The switch happens later on the player's handler; success is sent even for an
                // unknown id.
                if (player != null) player.mainHandler.post(new PlayerTask(player, 3));
                result.success(null);
                return;
            }
            case "switchToTexture": {
                TextureVideoPlayer player = players.get(playerId);
                if (player == null) {
                    result.error("NO_PLAYER", "id=" + playerId, null);
                    return;
                }
                long textureId;
                // An existing overlay texture is reused, so repeated calls return the same id.
                if (player.overlayTexture != null) {
                    textureId = player.overlayTexture.id();
                } else {
                    // The entry is created and stored on the player synchronously, before the task
                    // that hands it to the player runs, so its id can be returned at once and a
                    // second call sees it.
                    TextureRegistry.SurfaceTextureEntry newEntry = player.textureRegistry.createSurfaceTexture();
                    player.overlayTexture = newEntry;
                    player.mainHandler.post(new ObjectArgTask(newEntry, 11, player));
                    textureId = newEntry.id();
                }
                result.success(textureId);
                return;
            }
            default:
                // Unknown method names get notImplemented; a null method name was already handled
                // this way at the top.
                result.notImplemented();
                return;
        }
    }
}
