/*
 * Receives player callbacks and turns them into named events sent through the TextureVideoPlayer,
 * and steers recovery after playback errors. Each handler reads and writes fields on that shared
 * manager: the pending flag, which every delayed recovery branch checks and sets so that no second
 * one is queued on top, and the timestamp windows that cap retries per period. Flags and codec
 * counters are held in AppGlobals. onPlayerError tries its recoveries in a fixed order and sends
 * an "error" event only when none of them takes the error.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayerListener implements PlayerEventListener {
    /**
     * player is the engine whose callbacks arrive here. The play/pause and state handlers query
     * it, while error recovery goes through manager.player instead.
     */
    public final ExoPlayerEngine player;
    public final TextureVideoPlayer manager;

    public PlayerListener(ExoPlayerEngine engine, TextureVideoPlayer manager2) {
        this.player = engine;
        this.manager = manager2;
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Checks.checkNotNullParameter(tracks, "tracks");
        ImmutableList tracks2 = tracks.groups;
        tracks2.size();

        // sourceUrl holds a track id waiting to be selected; it is compared with each format id in
        // groups whose type is 3.
        String errMsg = this.manager.sourceUrl;
        if (errMsg != null) {
            int groupCount = tracks2.size();
            int groupIndex = 0;
            int position = 0;
            boolean found = false;
            while (position < groupCount) {
                Object next = tracks2.get(position);
                position++;
                int index = groupIndex + 1;
                if (groupIndex < 0) {
                    ActionsUtil.throwOverflow();
                    throw null;
                }
                TrackGroupInfo group = (TrackGroupInfo) next;
                if (group.trackGroup.type == 3) {
                    int trackLength = group.length;
                    int trackIndex = 0;
                    while (true) {
                        if (trackIndex >= trackLength) {
                            break;
                        }
                        if (Checks.valuesEqual(group.getTrackFormat(trackIndex).id, errMsg)) {
                            this.manager.sourceUrl = null;
                            // The reference is "groupIndex/trackIndex", so the first track of the
                            // third group gives "2/0". groupIndex counts every group, including
                            // groups of other types. sourceUrl is cleared first, so the selection
                            // is posted only once.
                            String trackRef = groupIndex + "/" + trackIndex;
                            TextureVideoPlayer textureVideoPlayer = this.manager;
                            // The selection runs later on the main handler, not inside this
                            // callback.
                            textureVideoPlayer.mainHandler.post(new TrackSelectCommand(textureVideoPlayer, trackRef, 3, 5));
                            found = true;
                            break;
                        } else {
                            trackIndex++;
                        }
                    }
                }
                // found also ends the outer loop, so only the first matching track is selected.
                if (found) {
                    break;
                }
                groupIndex = index;
            }
        }
        // "tracksChanged" is sent before the audio and inventory summaries, whether or not a match
        // was found.
        this.manager.sendEvent("tracksChanged", EmptyMap.INSTANCE);
        ListIterator it2 = tracks2.listIterator(0);
        Checks.checkExpressionValue(it2, "iterator(...)");
        String str = null;
        String codecs = null;
        Integer channels = null;
        // Picks the first selected track in groups of type 1, the value also passed for the
        // "audio" inventory below. The search stops only once channels is non-null. A selected
        // track with no channel count therefore keeps its mime type and codecs here, but a later
        // group can overwrite them.
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            TrackGroupInfo group2 = (TrackGroupInfo) it2.next();
            if (group2.trackGroup.type == 1) {
                int trackLength2 = group2.length;
                int trackIndex2 = 0;
                while (true) {
                    if (trackIndex2 >= trackLength2) {
                        break;
                    } else if (!group2.selected[trackIndex2]) {
                        trackIndex2++;
                    } else {
                        Format format = group2.getTrackFormat(trackIndex2);
                        Checks.checkExpressionValue(format, "getTrackFormat(...)");
                        int channelCount = format.channelCount;
                        // A zero or negative channel count is reported as null rather than as a
                        // number.
                        channels = channelCount > 0 ? Integer.valueOf(channelCount) : null;
                        str = format.sampleMimeType;
                        codecs = format.codecs;
                        break;
                    }
                }
                if (channels != null) {
                    break;
                }
            }
        }
        TextureVideoPlayer textureVideoPlayer2 = this.manager;
        // All three values are null when no type-1 group has a selected track.
        ObjectPair[] objectPairArr = {new ObjectPair("channelCount", channels), new ObjectPair("sampleMimeType", str), new ObjectPair("codecs", codecs)};
        textureVideoPlayer2.sendEvent("audioFormat", MapUtils.mapOf(objectPairArr));
        TextureVideoPlayer textureVideoPlayer3 = this.manager;
        // describeTracks is called with type 1 for "audio" and 2 for "video".
        ObjectPair[] objectPairArr2 = {new ObjectPair("audio", TextureVideoPlayer.describeTracks(textureVideoPlayer3, tracks, 1)), new ObjectPair("video", TextureVideoPlayer.describeTracks(textureVideoPlayer3, tracks, 2))};
        textureVideoPlayer3.sendEvent("trackInventory", MapUtils.mapOf(objectPairArr2));
        SystemClock.elapsedRealtime();
        tracks2.isEmpty();
    }

    @Override
    public final void onRenderedFirstFrame() {
        this.manager.sendEvent("renderedFirstFrame", EmptyMap.INSTANCE);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int sourceWidth;
        int sourceHeight;
        float par;
        Checks.checkNotNullParameter(videoSize, "videoSize");

        int width = videoSize.width;
        int height = videoSize.height;
        float par2 = videoSize.pixelWidthHeightRatio;
        VideoPlayerHolder streamState = this.manager.streamState;
        boolean z = streamState != null;
        Logger2.log(Closer.format("onVideoSizeChanged ", width, "x", height, " par=").append(par2).append(" target=").append(z).toString());
        // While seekPending is set, a size with a zero side is dropped without any event.
        // Otherwise such a size is still forwarded as "videoSize" but skips the geometry update
        // below. A non-zero size clears seekPending, so the next zero size is forwarded again.
        if (width == 0 || height == 0) {
            if (!this.manager.seekPending) {
                sourceWidth = width;
                sourceHeight = height;
                par = par2;
            } else {
                Logger2.log("onVideoSizeChanged 0x0 AVAL\u00c9 (r\u00e9-init en cours)");
                return;
            }
        } else {
            sourceHeight = height;
            sourceWidth = width;
            par = par2;
            this.manager.seekPending = false;
        }
        // par is sent widened to a double.
        this.manager.sendEvent("videoSize", MapUtils.mapOf(new ObjectPair("width", Integer.valueOf(sourceWidth)), new ObjectPair("height", Integer.valueOf(sourceHeight)), new ObjectPair("par", Double.valueOf((double) par))));
        // Example: 960x1080 with par 2.0 gives aspect (960/1080)*2 = 1.777... and videoHeight 1920
        // (960*2.0), with bufferMode 1080. These values land in the fields named playbackSpeed,
        // videoHeight and bufferMode as they stand.
        if (sourceHeight > 0 && sourceWidth > 0) {
            TextureVideoPlayer textureVideoPlayer4 = this.manager;
            float aspect = (((float) sourceWidth) / ((float) sourceHeight)) * par;
            textureVideoPlayer4.playbackSpeed = aspect;
            textureVideoPlayer4.videoHeight = (int) (((float) sourceWidth) * par);
            textureVideoPlayer4.bufferMode = sourceHeight;
            VideoPlayerHolder streamState2 = textureVideoPlayer4.streamState;
            if (streamState2 != null) {
                // The first argument is 0 once ready is set, and the current videoWidth otherwise.
                // The update only happens when streamState is present.
                streamState2.update(textureVideoPlayer4.ready ? 0 : textureVideoPlayer4.videoWidth, aspect, textureVideoPlayer4.videoHeight, textureVideoPlayer4.bufferMode);
            }
        }
    }

    @Override
    public final void onPlayerError(DeliveryException error) {
        Checks.checkNotNullParameter(error, "error");
        // Once released is set, errors trigger nothing: no recovery and no "error" event.
        if (!this.manager.released) {
            String err = error.getMessage();
            // A null message becomes "", so the substring checks below never see null.
            if (err == null) {
                err = "";
            }
            // Messages about obsolete or non-initialized rendering get an immediate re-prepare and
            // play on the same player, but only while a surface exists and at most twice in any 10
            // s window. Entries older than 10000 ms are dropped from trackRanges first, and a
            // third failure inside the window falls through to the later branches. A throw from
            // prepare or setPlayWhenReady also falls through.
            if (StringUtils.containsIgnoreCase(err, "obsolete", true) || StringUtils.containsIgnoreCase(err, "rendering to non-initialized", true)) {
                if (this.manager.surface != null) {
                    RateWindow rateWindow = this.manager.trackRanges;
                    long now = SystemClock.elapsedRealtime();
                    while (!rateWindow.isEmpty() && now - ((Number) rateWindow.first()).longValue() > 10000) {
                        rateWindow.removeFirst();
                    }
                    if (rateWindow.count < 2) {
                        rateWindow.addLast(now);
                        try {
                            ExoPlayerEngine exoPlayerEngine = this.manager.player;
                            if (exoPlayerEngine != null) {
                                exoPlayerEngine.prepare();
                            }
                            ExoPlayerEngine exoPlayerEngine2 = this.manager.player;
                            if (exoPlayerEngine2 != null) {
                                exoPlayerEngine2.setPlayWhenReady(true);
                                return;
                            }
                            return;
                        } catch (Throwable prepareError) {
                            prepareError.toString();
                        }
                    }
                }
            }
            // Code 1002 resets, re-prepares and resumes at once. Only if that throws is
            // DispatchTask(…, 2) posted with no delay, and only when a media URL is set and
            // nothing is pending; otherwise control falls through.
            if (error.errorCode == 1002) {
                try {
                    ExoPlayerEngine exoPlayerEngine3 = this.manager.player;
                    if (exoPlayerEngine3 != null) {
                        exoPlayerEngine3.reset();
                    }
                    ExoPlayerEngine exoPlayerEngine4 = this.manager.player;
                    if (exoPlayerEngine4 != null) {
                        exoPlayerEngine4.prepare();
                    }
                    ExoPlayerEngine exoPlayerEngine5 = this.manager.player;
                    if (exoPlayerEngine5 != null) {
                        exoPlayerEngine5.setPlayWhenReady(true);
                        return;
                    }
                    return;
                } catch (Throwable err2) {
                    TextureVideoPlayer textureVideoPlayer = this.manager;
                    if (!textureVideoPlayer.pending && textureVideoPlayer.mediaUrl != null) {
                        textureVideoPlayer.pending = true;
                        TextureVideoPlayer.postDelayedTask(textureVideoPlayer, 0, new DispatchTask(textureVideoPlayer, 2));
                        return;
                    }
                }
            }
            int code = error.errorCode;
            Format passthroughFailedFormat = null;
            // Walks at most 10 causes looking for the first AudioConfigException. Its format is
            // kept only if it is "audio/raw" with more than two channels, and the walk stops at
            // that exception either way.
            if (code == 5001) {
                Throwable cause = error.getCause();
                int depth = 0;
                while (cause != null && depth < 10) {
                    if (cause instanceof AudioConfigException) {
                        Format format2 = ((AudioConfigException) cause).format;
                        Checks.checkExpressionValue(format2, "format");
                        if (Checks.valuesEqual(format2.sampleMimeType, "audio/raw") && format2.channelCount > 2) {
                            passthroughFailedFormat = format2;
                        }
                        break;
                    }
                    cause = cause.getCause();
                    depth++;
                }
            }
            // passthroughLogged is a shared flag set here, so this fallback (task 3) runs at most
            // once until something clears it. passthroughInfo records the failing format, for
            // example "6ch/48000Hz pcmEncoding=2 passthrough=true/sessionOff=false".
            if (passthroughFailedFormat != null) {
                ArgMapper argMapper = AppGlobals.argMapper;
                if (!AppGlobals.passthroughLogged && this.manager.mediaUrl != null && !this.manager.pending) {
                    AppGlobals.passthroughLogged = true;
                    AppGlobals.passthroughInfo = passthroughFailedFormat.channelCount + "ch/" + passthroughFailedFormat.sampleRate + "Hz pcmEncoding=" + passthroughFailedFormat.pcmEncoding + " passthrough=" + this.manager.defaultOptions.enabled + "/sessionOff=" + AppGlobals.sessionOff;
                    TextureVideoPlayer textureVideoPlayer2 = this.manager;
                    textureVideoPlayer2.pending = true;
                    TextureVideoPlayer.postDelayedTask(textureVideoPlayer2, 0, new DispatchTask(textureVideoPlayer2, 3));
                    return;
                }
            }
            // Codes 5001 and 5002 with defaultOptions.enabled turn the shared sessionOff flag on
            // and post task 4. Once sessionOff is set, this branch no longer fires. A 5001 error
            // that the branch above handled has already returned.
            if ((code == 5001 || code == 5002) && this.manager.defaultOptions.enabled) {
                ArgMapper argMapper2 = AppGlobals.argMapper;
                if (!AppGlobals.sessionOff && this.manager.mediaUrl != null && !this.manager.pending) {
                    AppGlobals.sessionOff = true;
                    TextureVideoPlayer textureVideoPlayer3 = this.manager;
                    textureVideoPlayer3.pending = true;
                    TextureVideoPlayer.postDelayedTask(textureVideoPlayer3, 0, new DispatchTask(textureVideoPlayer3, 4));
                    return;
                }
            }
            // Decoder failures are recognised by message text or by the codes 4001 to 4004 and
            // 1000. The cause chain is walked at most 10 levels for the failing decoder's name,
            // stopping at the first query or init exception.
            if ((StringUtils.containsIgnoreCase(err, "buffer is inaccessible", true) || StringUtils.containsIgnoreCase(err, "Codec failed", true) || code == 4003 || code == 4004 || code == 4001 || code == 4002 || code == 1000) && this.manager.mediaUrl != null && !this.manager.pending) {
                Throwable cause2 = error.getCause();
                int depth2 = 0;
                DecoderInfo failedCodec = null;
                while (cause2 != null && depth2 < 10) {
                    if (cause2 instanceof DecoderQueryException) {
                        failedCodec = ((DecoderQueryException) cause2).decoderInfo;
                        break;
                    }
                    if (cause2 instanceof DecoderInitException) {
                        failedCodec = ((DecoderInitException) cause2).decoderInfo;
                        break;
                    }
                    cause2 = cause2.getCause();
                    depth2++;
                }
                String name = failedCodec != null ? failedCodec.name : null;
                if (name != null) {
                    ConcurrentHashMap failureCounts = AppGlobals.codecFailureCounts;
                    Integer one = 1;
                    CountSumFunction sumFunction = CountSumFunction.INSTANCE;
                    // Failures are counted per decoder name in the shared map, and a null result
                    // from merge is treated as 1.
                    Integer failures = (Integer) failureCounts.merge(name, one, new CountMerger());
                    // A codec that failed three times is blocked for ten minutes
                    if ((failures != null ? failures.intValue() : 1) >= 3) {
                        long blockedAt = SystemClock.elapsedRealtime();
                        AppGlobals.codecBlockedUntil.put(name, blockedAt + 600000L);
                        AppGlobals.blockedCodecs.add(name);
                    }
                }
                // bufferedRanges keeps the timestamps of the last minute. With 5 already inside,
                // no retry is scheduled, and the error falls through to the network check and
                // finally to the "error" event.
                RateWindow rateWindow2 = this.manager.bufferedRanges;
                long now2 = SystemClock.elapsedRealtime();
                while (!rateWindow2.isEmpty() && now2 - ((Number) rateWindow2.first()).longValue() > 60000) {
                    rateWindow2.removeFirst();
                }
                boolean shouldRetry = true;
                if (rateWindow2.count >= 5) {
                    shouldRetry = false;
                } else {
                    rateWindow2.addLast(now2);
                }
                if (shouldRetry) {
                    TextureVideoPlayer textureVideoPlayer4 = this.manager;
                    textureVideoPlayer4.pending = true;
                    long delay = 8000;
                    // The delay follows the count after this attempt was added: 1 gives 1500 ms, 2
                    // gives 3000 ms, 3 gives 5000 ms, and 4 or 5 give 8000 ms.
                    switch (textureVideoPlayer4.bufferedRanges.count) {
                        case 1:
                            delay = 1500;
                            break;
                        case 2:
                            delay = 3000;
                            break;
                        case 3:
                            delay = 5000;
                            break;
                    }
                    TextureVideoPlayer.postDelayedTask(textureVideoPlayer4, delay, new DispatchTask(textureVideoPlayer4, 5));
                    return;
                }
            }
            // Network errors are retried unless the server refused the resource or a DTV error is involved
            boolean networkRetry = false;
            // The code name is matched against "IO_" with false as the last argument, unlike the
            // message checks above. Only the first HttpStatusException within 8 causes decides,
            // and a status of 401, 403, 404 or 410 rules out a retry.
            if (StringUtils.containsIgnoreCase(error.getCodeName(), "IO_", false)) {
                Throwable cause3 = error.getCause();
                int depth3 = 0;
                boolean fatalHttp = false;
                while (cause3 != null && depth3 < 8) {
                    if (cause3 instanceof HttpStatusException) {
                        int statusCode = ((HttpStatusException) cause3).statusCode;
                        fatalHttp = statusCode == 401 || statusCode == 403 || statusCode == 404 || statusCode == 410;
                        break;
                    }
                    cause3 = cause3.getCause();
                    depth3++;
                }
                if (!fatalHttp) {
                    Throwable cause4 = error.getCause();
                    int depth4 = 0;
                    boolean dtvFailure = false;
                    // The DtvException search goes deeper, up to 12 causes.
                    while (cause4 != null && depth4 < 12) {
                        if (cause4 instanceof DtvException) {
                            dtvFailure = true;
                            break;
                        }
                        cause4 = cause4.getCause();
                        depth4++;
                    }
                    networkRetry = !dtvFailure;
                }
            }
            if (networkRetry && this.manager.mediaUrl != null && !this.manager.pending) {
                // stallRanges allows 6 retries per 60 s. The delays are 1000, 2000 and 4000 ms for
                // the first three attempts, then 8000 ms for the fourth to sixth.
                RateWindow rateWindow3 = this.manager.stallRanges;
                long now3 = SystemClock.elapsedRealtime();
                while (!rateWindow3.isEmpty() && now3 - ((Number) rateWindow3.first()).longValue() > 60000) {
                    rateWindow3.removeFirst();
                }
                boolean shouldRetry2 = true;
                if (rateWindow3.count >= 6) {
                    shouldRetry2 = false;
                } else {
                    rateWindow3.addLast(now3);
                }
                if (shouldRetry2) {
                    TextureVideoPlayer textureVideoPlayer5 = this.manager;
                    int count = textureVideoPlayer5.stallRanges.count;
                    long delay2 = 8000;
                    switch (count) {
                        case 1:
                            delay2 = 1000;
                            break;
                        case 2:
                            delay2 = 2000;
                            break;
                        case 3:
                            delay2 = 4000;
                            break;
                    }
                    textureVideoPlayer5.pending = true;
                    String str = "Network error " + error.getCodeName() + " (attempt=" + count + ") \u2192 prepare() retry in " + delay2 + "ms";
                    Checks.checkNotNullParameter(str, "msg");
                    TextureVideoPlayer textureVideoPlayer6 = this.manager;
                    TextureVideoPlayer.postDelayedTask(textureVideoPlayer6, delay2, new DispatchTask(textureVideoPlayer6, 6));
                    return;
                }
            }
            // Reached when no branch ran or scheduled a recovery. prepared is set, and an "error"
            // event carries the code name and the raw message, or "unknown" when the message is
            // null.
            this.manager.prepared = true;
            String codeName = error.getCodeName();
            String message = error.getMessage();
            ObjectPair[] objectPairArr3 = {new ObjectPair("code", codeName), new ObjectPair("message", message != null ? message : "unknown")};
            this.manager.sendEvent("error", MapUtils.mapOf(objectPairArr3));
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        // Reacts only while the engine's playback state is 3, the state reported as "playing"
        // below; in other states, play/pause changes send nothing.
        StopRunnable stopRunnable = this.manager.stopRunnable;
        Handler handler = this.manager.mainHandler;
        ExoPlayerEngine engine = this.player;
        if (engine.getPlaybackState() == 3) {
            if (z) {
                long duration = engine.getDuration();
                // A negative duration is sent as 0.
                this.manager.sendEvent("playing", MapUtils.singletonMap(new ObjectPair("durationMs", Long.valueOf(duration < 0 ? 0 : duration))));
                // Removing before posting keeps a single stopRunnable queued on the main handler.
                handler.removeCallbacks(stopRunnable);
                handler.post(stopRunnable);
                return;
            }
            this.manager.sendEvent("paused", EmptyMap.INSTANCE);
            handler.removeCallbacks(stopRunnable);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        StopRunnable stopRunnable = this.manager.stopRunnable;
        Handler handler = this.manager.mainHandler;
        // State 2 reports "buffering" and state 3 reports "playing", and both restart
        // stopRunnable. State 4 stops stopRunnable and then either reloads or reports "ended". Any
        // other state is ignored.
        switch (state) {
            case 2:
                this.manager.sendEvent("buffering", EmptyMap.INSTANCE);
                handler.removeCallbacks(stopRunnable);
                handler.post(stopRunnable);
                return;
            case 3:
                long duration = this.player.getDuration();
                this.manager.sendEvent("playing", MapUtils.singletonMap(new ObjectPair("durationMs", Long.valueOf(duration < 0 ? 0 : duration))));
                handler.removeCallbacks(stopRunnable);
                handler.post(stopRunnable);
                return;
            case 4:
                handler.removeCallbacks(stopRunnable);
                // On state 4, the media is reloaded when drmConfig equals true, the player is not
                // released and a media URL is set, at most 10 times per 60 s through seekRanges.
                // The source is rebuilt from mediaUrl and liveStream. If building or preparing
                // throws, prepareCurrent takes over. Only when the window is full or a condition
                // fails is "ended" sent.
                if (Checks.valuesEqual(this.manager.drmConfig, true) && !this.manager.released && this.manager.mediaUrl != null) {
                    RateWindow rateWindow = this.manager.seekRanges;
                    long now = SystemClock.elapsedRealtime();
                    while (!rateWindow.isEmpty() && now - ((Number) rateWindow.first()).longValue() > 60000) {
                        rateWindow.removeFirst();
                    }
                    boolean shouldRetry = true;
                    if (rateWindow.count >= 10) {
                        shouldRetry = false;
                    } else {
                        rateWindow.addLast(now);
                    }
                    if (shouldRetry) {
                        String url = this.manager.mediaUrl;
                        if (url == null) {
                            return;
                        }
                        boolean isLive = this.manager.liveStream;
                        try {
                            ExoPlayerEngine exoPlayerEngine = this.player;
                            exoPlayerEngine.setMediaSource(this.manager.createMediaSource(url, isLive));
                            exoPlayerEngine.prepare();
                            exoPlayerEngine.setPlayWhenReady(true);
                            return;
                        } catch (Throwable th) {
                            this.manager.prepareCurrent();
                            return;
                        }
                    }
                }
                // "ended" carries the current position and the duration, with a negative duration
                // clamped to 0.
                long currentPosition = this.player.getCurrentPosition();
                long duration2 = this.player.getDuration();
                this.manager.sendEvent("ended", MapUtils.mapOf(new ObjectPair("finalPositionMs", Long.valueOf(currentPosition)), new ObjectPair("durationMs", Long.valueOf(duration2 >= 0 ? duration2 : 0))));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        // Each cue becomes its text, or "" when it has none, and empty strings are then dropped.
        // Cues "Hi", one with no text, and "" yield lines ["Hi"]. An empty cue group still sends
        // "cues" with an empty list.
        Checks.checkNotNullParameter(cueGroup, "cueGroup");
        RegularItemList cues = cueGroup.cues;
        Checks.checkExpressionValue(cues, "cues");
        ArrayList texts = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(cues, 10));
        int cueCount = cues.length;
        int index = 0;
        int position = 0;
        while (position < cueCount) {
            Object cue = cues.get(position);
            position++;
            CharSequence text = ((Cue) cue).text;
            String line;
            if (text != null) {
                line = text.toString();
            } else {
                line = null;
            }
            if (line == null) {
                line = "";
            }
            texts.add(line);
        }
        ArrayList lines = new ArrayList<>();
        int textCount = texts.size();
        while (index < textCount) {
            Object line = texts.get(index);
            index++;
            if (((String) line).length() > 0) {
                lines.add(line);
            }
        }
        Map map = MapUtils.singletonMap(new ObjectPair("lines", lines));
        this.manager.sendEvent("cues", map);
    }
}
