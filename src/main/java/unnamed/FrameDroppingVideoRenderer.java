/*
 * Extends the base MediaCodec video renderer with its own rules for releasing, skipping and
 * dropping output frames, and with recovery when output stalls. render records the render thread,
 * runs any deferred reinitialization, and, while isTunneling is set, watches the time since the
 * last output buffer; it then either rewrites timestamp fields inside the player through
 * reflection or flushes or releases the codec. processOutputBuffer chooses per buffer between
 * handing off to the base class, forcing the first frame out, skipping late frames until a key
 * frame, and releasing the frame at once. The shared timing fields lastRenderedTimeMs,
 * lastOutputTimeMs, deadlineMs and firstFrameDeadlineMs connect these paths, and the lifecycle
 * callbacks reset them. A reinitialization asked for from another thread is only flagged in
 * pendingReinit and runs at the start of the next render call.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Range;
import android.view.Display;
import android.view.Surface;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The policies here read and write many public mutable fields without locks. Most are reached only
 * from the render thread; the volatile ones are the fields that handleMessage or another thread
 * may also touch.
 */
public final class FrameDroppingVideoRenderer extends MediaCodecVideoRenderer {
    /**
     * System.nanoTime of the previous frame in the cadence check of processOutputBuffer. 0 means
     * no sample yet, and resetFrameCounters sets it back to 0.
     */
    public long lastFrameNanoTime;
    /**
     * When true, shouldDropOutputBuffer and shouldDropBuffersToKeyframe return false, render runs
     * stall recovery, and shouldDiscardDecoderInputBuffer applies its predictive input dropping.
     */
    public boolean isTunneling;
    /**
     * Set by isReady only while it reports ready on the strength of a frame rendered within the
     * last 15 seconds.
     */
    public boolean isStalled;
    public boolean hasFrameRate;
    /**
     * Set in onCodecInitialized when the codec format carried a non-zero audio-session-id, and
     * cleared in onCodecReleased. While true, processOutputBuffer and isReady defer mostly to the
     * base class.
     */
    public boolean isTunneledPlayback;
    /**
     * Expected spacing between frames in nanoseconds, derived from the format frame rate. It is
     * only meaningful while hasFrameRate is true.
     */
    public long frameIntervalNs;
    /**
     * Number of cadence samples written since the last resetFrameCounters. It keeps growing past
     * 15 while the ring wraps.
     */
    public int latenessSampleCount;
    public int recentLatenessIndex;
    /**
     * Ring of the last 15 cadence samples; true marks a frame whose spacing missed frameIntervalNs
     * by more than 1 ms.
     */
    public final boolean[] recentLatenessFlags = new boolean[15];
    /**
     * Re-entry guard for releaseCodecIfIdle, cleared in its finally block.
     */
    public boolean isReleasingCodec;
    /**
     * Highest input timestamp queued so far. Starting at Long.MIN_VALUE lets the first buffer
     * always replace it.
     */
    public long lastQueuedTimeUs = Long.MIN_VALUE;
    /**
     * When releaseCodecIfIdle last attempted a release. It rate-limits releases to one per 500 ms.
     */
    public long lastCodecReleaseMs;
    /**
     * Frame rate passed to the surface as a hint, or -1 when the format gives none.
     */
    public float frameRateHint;
    public boolean frameRateSet;
    /**
     * Counts stall recoveries in render. Each output buffer reaching processOutputBuffer clears
     * it, so it only builds up across recoveries that produce no output in between.
     */
    public int reinitCount;
    public int skippedCount;
    /**
     * Attempts made during the current recovery render in processOutputBuffer; more than 30 ends
     * the recovery.
     */
    public int droppedFrameRun;
    public final FrameTimeBuffer recentTimesSmall;
    /**
     * When renderOutputBufferWithTimestamp last released a frame. Non-forced calls within 40 ms of
     * it are refused.
     */
    public long lastSkipTimeMs;
    /**
     * Holds an elapsedRealtime stamp of when the base class first failed to process a buffer in
     * the tunneled path, not a count; 0 means no failure run is being timed.
     */
    public long consecutiveDrops;
    public long maxLatenessMs;
    /**
     * Frames rendered since the last reset, capped at 30. Reaching 30 allows the late-frame skip
     * that waits for a key frame.
     */
    public int consecutiveRenderedFrames;
    /**
     * render makes no timestamp change before this time; each change pushes it 50 ms ahead.
     */
    public long reinitDelayUntilMs;
    public long dropCounter;
    public long droppedFramesCount;
    /**
     * Last moment the renderer made progress. Codec init, flush and position reset stamp it, and
     * codec release clears it to 0.
     */
    public long lastProgressTimeMs;
    /**
     * Microsecond value that render compares against its 500 ms window after scaling. It starts at
     * -1, and render treats any negative value as absent.
     */
    public volatile long lastOutputTimeUs;
    /**
     * Set when a flush is requested off the render thread. render consumes it before any other
     * work.
     */
    public volatile boolean pendingReinit;
    public long lastRenderedTimeMs;
    /**
     * Counts timestamp changes made by render without output resuming quickly. On the fifth,
     * render imposes a 5 second hold and the count starts again.
     */
    public int increasingLatenessCount;
    /**
     * Thread id of the latest render call, so requests can tell whether they arrive on the render
     * thread. It starts at -1.
     */
    public volatile long renderThreadId;
    public final Object lazyRenderTimeField;
    /**
     * Grace deadline that onQueueInputBuffer pushes out after a large input timestamp jump. Stall
     * detection in render and shouldDiscardDecoderInputBuffer is held off until it passes.
     */
    public long deadlineMs;
    /**
     * Longer 5 second hold on timestamp changes, set after five changes in a row.
     */
    public long longReinitUntilMs;
    /**
     * Timestamp of the previous input buffer, compared only while isTrackingBufferTimes is set.
     */
    public long lastBufferTimeUs;
    public boolean firstFrameRendered;
    /**
     * Presentation time from which processOutputBuffer skips output until a key frame arrives. The
     * unset value means no wait is active.
     */
    public long pendingKeyFrameTimeUs;
    /**
     * Time by which the first frame is expected. Until then isReady reports true and render
     * suspends stall checks. The unset value means no deadline is armed.
     */
    public long firstFrameDeadlineMs;
    /**
     * Input buffers still to discard in the current burst of shouldDiscardDecoderInputBuffer.
     */
    public int skipFrames;
    /**
     * Despite its name, marks a recovery state in which the next output frame is rendered or
     * handed to the base class straight away, rather than a state of dropping.
     */
    public boolean isFrameDropping;
    /**
     * Stamped with the other render times whenever a frame goes out. processOutputBuffer treats a
     * gap of more than 500 ms since it as a stall.
     */
    public long lastStartedTimeMs;
    public int droppedCount;
    /**
     * Time the latest output buffer reached processOutputBuffer. render and
     * shouldDiscardDecoderInputBuffer measure stalls from it; 0 means none seen since start or
     * reset.
     */
    public long lastOutputTimeMs;
    /**
     * No codec restart happens in render before this time: 2 seconds after a flush, 4 seconds
     * after a release.
     */
    public long codecRestartDeadlineMs;
    public final Context rendererContext;
    public int frameCount;
    public final FrameTimeBuffer recentTimes;
    public int earlyDropCount;
    /**
     * Model of how the early time (presentation time minus playback position) drifts against
     * presentation time. processOutputBuffer feeds it in tunneling mode, and
     * shouldDiscardDecoderInputBuffer predicts from it.
     */
    public final FrameTimeModel frameTimeModel;
    /**
     * Vsync-paced release timer. It is created and started on codec init, stopped in onDisabled,
     * and its period comes from the display refresh rate.
     */
    public FrameReleaseTimer frameReleaseTimer;
    public long nextCheckTimeMs;
    public Surface outputSurface;
    /**
     * Enables the input timestamp jump check in onQueueInputBuffer.
     */
    public volatile boolean isTrackingBufferTimes;
    /**
     * Once set, render stops attempting its reflective timestamp changes.
     */
    public boolean isErrorState;
    /**
     * Grace period in milliseconds for the first frame after start.
     */
    public final long timeoutMs;
    /**
     * processOutputBuffer and renderOutputBuffer take this lock only momentarily, so each waits
     * while another thread holds it.
     */
    public final Object renderLock;
    public final Object lazySurfaceClass;
    public final Object lazyPlayerHolder;
    public final Object lazyStartTimeField;
    public final Object lazyOffsetField;
    /**
     * Set when render changes player timestamps; cleared after the next tunneled frame that is not
     * decode-only. While set, getDurationToProgressUs asks for a 1 ms wake-up.
     */
    public volatile boolean forceRenderFlag;
    public long forceDropCount;
    public volatile boolean liveMode;
    public volatile boolean muted;

    /**
     * Besides storing the context, seeds the frame model, the unset markers, the 5 second
     * first-frame timeout and five lazily resolved reflective handles.
     */
    public FrameDroppingVideoRenderer(Context rendererContext, DefaultMediaCodecAdapterFactory codecAdapterFactory, DecoderSelector drmSessionManager, boolean enableDecoderFallback, Handler handler, VideoRendererEventListener eventListener) {
        super(rendererContext, codecAdapterFactory, drmSessionManager, enableDecoderFallback, handler, eventListener);
        Intrinsics.checkNotNullParameter(rendererContext, "rendererContext");
        Intrinsics.checkNotNullParameter(codecAdapterFactory, "codecAdapterFactory");
        this.rendererContext = rendererContext;
        // -9223372036854775807L is Long.MIN_VALUE + 1. Throughout the class it marks an unset
        // time, distinct from the Long.MIN_VALUE used for lastQueuedTimeUs.
        this.lastBufferTimeUs = -9223372036854775807L;
        FrameTimeModel frameTimeModel = new FrameTimeModel(0);
        // The drift ratio may only range from 0 to 1, and the model starts at the upper bound, so
        // the first prediction assumes early time grows one-for-one with presentation time.
        frameTimeModel.rateRange = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / 1.0f));
        Comparable upper = frameTimeModel.rateRange.getUpper();
        Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
        frameTimeModel.rate = ((Number) upper).doubleValue();
        frameTimeModel.lastPresentationTimeUs = -9223372036854775807L;
        frameTimeModel.lastEarlyUs = -9223372036854775807L;
        this.frameTimeModel = frameTimeModel;
        this.renderThreadId = -1L;
        this.pendingKeyFrameTimeUs = -9223372036854775807L;
        // Buffers of 24 and 12 entries; their flag arrays are cleared on flush, position reset,
        // codec init and reflective timestamp changes.
        this.recentTimes = new FrameTimeBuffer(24);
        this.recentTimesSmall = new FrameTimeBuffer(12);
        this.renderLock = new Object();
        new Handler(Looper.getMainLooper());
        this.timeoutMs = 5000L;
        this.firstFrameDeadlineMs = -9223372036854775807L;
        // Mode NONE means no synchronization on first access, so these handles must be resolved
        // from one thread; render is their only reader in this class.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.lazySurfaceClass = LazyKt.lazy(lazyThreadSafetyMode, new LazyFieldSupplier(this, 0));
        this.lazyPlayerHolder = LazyKt.lazy(lazyThreadSafetyMode, new LazyFieldSupplier(this, 1));
        this.lazyStartTimeField = LazyKt.lazy(lazyThreadSafetyMode, new LazyFieldSupplier(this, 2));
        this.lazyOffsetField = LazyKt.lazy(lazyThreadSafetyMode, new LazyFieldSupplier(this, 3));
        this.lazyRenderTimeField = LazyKt.lazy(lazyThreadSafetyMode, new LazyFieldSupplier(this, 4));
        this.lastOutputTimeUs = -1L;
    }

    public static void logFrameRate(double rate) {
        String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rate)}, 1));
    }

    /**
     * Returns false without a codec or on any Throwable; otherwise it flushes or reinitializes
     * through the base class and resets the cadence ring, progress time, recentTimes flags and
     * frame model. The base call's own boolean result is ignored, so true only means no exception
     * was thrown. Run it on the render thread; other callers set pendingReinit instead.
     */
    public final boolean flushAndReinitialize() {
        if (getCodec() == null) {
            return false;
        }
        try {
            SystemClock.elapsedRealtime();
            flushOrReinitializeCodec();
            resetFrameCounters();
            this.lastProgressTimeMs = SystemClock.elapsedRealtime();
            ByteArrays.clear((boolean[]) ((FrameTimeState) this.recentTimes.data).flags);
            this.frameTimeModel.reset();
            SystemClock.elapsedRealtime();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Releases the buffer for display with the current nanoTime as its release stamp. Unless
     * freeze is true, it refuses when the previous release was under 40 ms ago: after a release at
     * 1000 ms, a call at 1030 returns false, while one at 1040 goes ahead. A failing release still
     * returns true, so callers count the frame as rendered.
     */
    public final boolean renderOutputBufferWithTimestamp(MediaCodecAdapter mediaCodec, int index, boolean freeze) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!freeze && this.lastSkipTimeMs > 0 && elapsedRealtime - this.lastSkipTimeMs < 40) {
            return false;
        }
        try {
            mediaCodec.releaseOutputBuffer(System.nanoTime(), index);
            this.lastSkipTimeMs = elapsedRealtime;
            return true;
        } catch (Exception e) {
            e.getMessage();
            return true;
        }
    }

    /**
     * Clears only the cadence sampling state. Frame counts and timing stamps are left alone.
     */
    public final void resetFrameCounters() {
        ByteArrays.clear(this.recentLatenessFlags);
        this.recentLatenessIndex = 0;
        this.lastFrameNanoTime = 0L;
        this.latenessSampleCount = 0;
    }

    /**
     * Releases without rendering and counts droppedCount. If the first release throws, it retries
     * once and counts a successful retry in skippedCount instead.
     */
    public final void dropOutputBuffer(MediaCodecAdapter codec, int index) {
        try {
            codec.releaseOutputBuffer(index);
            this.droppedCount++;
        } catch (Exception e) {
            e.getMessage();
            try {
                codec.releaseOutputBuffer(index);
                this.skippedCount++;
            } catch (Exception retryException) {
                retryException.getMessage();
            }
        }
    }

    /**
     * Returns at once while a release is running or when the last attempt was under 500 ms ago.
     * lastCodecReleaseMs is stamped before releasing, so a failed release still opens the 500 ms
     * window. On success it re-arms first-frame handling by clearing firstFrameRendered and the
     * deadline.
     */
    public final void releaseCodecIfIdle() {
        if (this.isReleasingCodec) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.lastCodecReleaseMs > 0 && elapsedRealtime - this.lastCodecReleaseMs < 500) {
            return;
        }
        this.isReleasingCodec = true;
        this.lastCodecReleaseMs = elapsedRealtime;
        try {
            releaseCodec();
            this.lastProgressTimeMs = SystemClock.elapsedRealtime();
            this.firstFrameRendered = false;
            this.firstFrameDeadlineMs = -9223372036854775807L;
            this.earlyDropCount = 0;
            this.consecutiveRenderedFrames = 0;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            this.isReleasingCodec = false;
        }
    }

    /**
     * Reads the refresh rate of display 0 and, when a release timer exists and the rate is
     * positive, derives the vsync period and a release window of 80% of it. At 60 Hz that gives
     * 16666666 ns and 13333332 ns. Any exception is swallowed.
     */
    public final void updateFrameRateFromDisplay() {
        try {
            Object systemService = this.rendererContext.getSystemService("display");
            DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
            Display display = displayManager != null ? displayManager.getDisplay(0) : null;
            FrameReleaseTimer frameReleaseTimer = this.frameReleaseTimer;
            if (frameReleaseTimer != null && display != null) {
                float refreshRate = display.getRefreshRate();
                if (refreshRate > 0.0f) {
                    frameReleaseTimer.vsyncPeriodNs = (long) (1E09 / refreshRate);
                    frameReleaseTimer.releaseWindowNs = frameReleaseTimer.vsyncPeriodNs * 80 / 100;
                }
            }
            float displayRefreshRate = display != null ? display.getRefreshRate() : -1.0f;
            if (displayRefreshRate > 0.0f) {
                this.recentTimes.getClass();
                return;
            }
            this.recentTimes.getClass();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * One timestamp feeds all three fields, so the stall checks in render, isReady and
     * processOutputBuffer measure from the same moment.
     */
    public final void updateLastRenderTime() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastStartedTimeMs = elapsedRealtime;
        this.lastProgressTimeMs = elapsedRealtime;
        this.lastRenderedTimeMs = elapsedRealtime;
    }

    @Override
    public final long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        // Returns 1000 µs, asking to be rendered again soon, while forceRenderFlag is set or fewer
        // than 200 ms have passed since boot (elapsedRealtime counts from boot); otherwise the
        // base estimate.
        return (!this.forceRenderFlag && SystemClock.elapsedRealtime() >= 200) ? super.getDurationToProgressUs(positionUs, elapsedRealtimeUs, isLastBuffer) : 1000L;
    }

    @Override
    public final void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        // Message 10001 asks for a flush. It runs right away only on the render thread, is
        // otherwise deferred through pendingReinit, and in both cases never reaches the base
        // class.
        if (messageType == 10001) {
            if (getCodec() == null) {
                return;
            }
            if (Thread.currentThread().getId() == this.renderThreadId) {
                flushAndReinitialize();
                return;
            } else {
                this.pendingReinit = true;
                return;
            }
        }
        // Message type 1 carries the video output. A non-surface object stores null here, but the
        // base class still receives the original message.
        if (messageType == 1) {
            Surface surface = message instanceof Surface ? (Surface) message : null;
            this.outputSurface = surface;
            // The frame-rate hint is applied once per codec initialization, only on API 30 or
            // later where Surface.setFrameRate exists, and never while isTunneling is set.
            if (!this.isTunneling && surface != null && this.frameRateHint > 0.0f && !this.frameRateSet && Build.VERSION.SDK_INT >= 30) {
                try {
                    SurfaceCompat.setFrameRate(surface, this.frameRateHint);
                    this.frameRateSet = true;
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            updateFrameRateFromDisplay();
        }
        super.handleMessage(messageType, message);
    }

    @Override
    public final MediaFormat getMediaFormat(Format inputFormat, String codecMimeType, CodecMaxValues codecMaxValues, float codecOperatingRate, boolean deviceNeedsNoPostProcessWorkaround, int tunnelingAudioSessionId) {
        MediaFormat mediaFormat = super.getMediaFormat(inputFormat, codecMimeType, codecMaxValues, codecOperatingRate, deviceNeedsNoPostProcessWorkaround, tunnelingAudioSessionId);
        int sdkInt = Build.VERSION.SDK_INT;
        // Exempt devices are those below API 29, where the allow-frame-drop key does not exist,
        // and two listed model strings on API 30.
        boolean frameDropExempt = sdkInt < 29 || (sdkInt == 30 && (Intrinsics.areEqual(Build.MODEL, "moto g(20)") || Intrinsics.areEqual(Build.MODEL, "rmx3231")));
        // When IndexMix's chipset check holds and the device is not exempt, allow-frame-drop is
        // set to 0 so the codec does not drop frames when the surface queue is full.
        if (IndexMix.isAmlogic() && !frameDropExempt) {
            try {
                mediaFormat.setInteger("allow-frame-drop", 0);
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            IndexMix.isAmlogic();
        }
        // Priority 0 is the realtime codec priority in MediaFormat; it is requested whenever the
        // same chipset check holds, exempt or not.
        if (IndexMix.isAmlogic()) {
            try {
                mediaFormat.setInteger("priority", 0);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return mediaFormat;
    }

    @Override
    public final boolean isReady() {
        if (this.isTunneledPlayback) {
            return super.isReady();
        }
        boolean superReady = super.isReady();
        if (this.firstFrameRendered || this.firstFrameDeadlineMs == -9223372036854775807L || SystemClock.elapsedRealtime() >= this.firstFrameDeadlineMs) {
            if (!superReady) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long lastRendered = this.lastRenderedTimeMs;
                // Report ready for a while after the last rendered frame to ride out short stalls
                if (lastRendered > 0 && elapsedRealtime - lastRendered < 15000L) {
                    if (!this.isStalled) {
                        this.isStalled = true;
                    }
                    return true;
                }
                if (this.isStalled) {
                    this.isStalled = false;
                }
                return superReady;
            }
            if (this.isStalled) {
                this.isStalled = false;
            }
        }
        // Reached both when the base class is ready and while the first-frame deadline has not yet
        // passed.
        return true;
    }

    @Override
    public final void onCodecError(Exception codecError) {
        Intrinsics.checkNotNullParameter(codecError, "codecError");
        if (codecError instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) codecError).isRecoverable();
        }
        codecError.getMessage();
        super.onCodecError(codecError);
    }

    @Override
    public final void onCodecInitialized(String name, MediaCodecAdapter.Configuration configuration, long initializedTimestampMs, long initializationDurationMs) {
        boolean tunneled;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        super.onCodecInitialized(name, configuration, initializedTimestampMs, initializationDurationMs);
        SystemClock.elapsedRealtime();
        this.lastProgressTimeMs = SystemClock.elapsedRealtime();
        // Clears recentTimesSmall so samples from a previous codec do not carry over.
        ByteArrays.clear(((FrameTimeState) this.recentTimesSmall.data).flags);
        try {
            // A missing or unreadable audio-session-id counts as not tunneled.
            tunneled = configuration.mediaFormat.containsKey("audio-session-id") && configuration.mediaFormat.getInteger("audio-session-id") != 0;
        } catch (Exception e) {
            tunneled = false;
        }
        this.isTunneledPlayback = tunneled;
        // The tunnel-peek parameter, available from API 33, is sent to the active codec only in
        // tunneled playback.
        if (tunneled && Build.VERSION.SDK_INT >= 33) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("tunnel-peek", 1);
                MediaCodecAdapter codec = getCodec();
                if (codec != null) {
                    codec.setParameters(bundle);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The probe runs only for one manufacturer and model pair, and on older API levels it is
        // further skipped for the listed decoder names. It walks the full codec list
        // (MediaCodecList 1 means all codecs) for the named decoder and checks its types for
        // tunneled playback support.
        if ((sdkInt > 25 || !name.equalsIgnoreCase("OMX.rk.video_decoder.avc"))
                && (sdkInt > 29
                || !name.equalsIgnoreCase("OMX.broadcom.video_decoder.tunnel")
                && !name.equalsIgnoreCase("OMX.broadcom.video_decoder.tunnel.secure")
                && !name.equalsIgnoreCase("OMX.bcm.vdec.avc.tunnel")
                && !name.equalsIgnoreCase("OMX.bcm.vdec.avc.tunnel.secure")
                && !name.equalsIgnoreCase("OMX.bcm.vdec.hevc.tunnel")
                && !name.equalsIgnoreCase("OMX.bcm.vdec.hevc.tunnel.secure"))
                && StringsKt.equals(manufacturer, "Amazon", true) && StringsKt.equals(model, "AFTS", true)) {
            try {
                MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
                MediaCodecInfo matchingInfo = null;
                for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                    if (StringsKt.equals(mediaCodecInfo.getName(), name, true)) {
                        matchingInfo = mediaCodecInfo;
                        break;
                    }
                }
                if (matchingInfo != null) {
                    String[] supportedTypes = matchingInfo.getSupportedTypes();
                    Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                    for (String mimeType : supportedTypes) {
                        boolean tunneledPlayback = false;
                        try {
                            tunneledPlayback = matchingInfo.getCapabilitiesForType(mimeType).isFeatureSupported("tunneled-playback");
                        } catch (Exception e) {
                        }
                        if (tunneledPlayback) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        float frameRate = configuration.format.frameRate;
        if (frameRate > 0.0f && frameRate != -1.0f) {
            // Stored in nanoseconds, e.g. 25 fps gives 40000000.
            this.frameIntervalNs = (long) (1000000000L / frameRate);
            this.hasFrameRate = true;
        } else {
            this.hasFrameRate = false;
        }
        // The cadence ring is cleared because the new frame interval makes earlier samples
        // incomparable.
        resetFrameCounters();
        // Defaults assume 60 Hz until updateFrameRateFromDisplay replaces them: a 16666667 ns
        // period and a release window of 80% of it.
        if (this.frameReleaseTimer == null) {
            FrameReleaseTimer frameReleaseTimer = new FrameReleaseTimer();
            frameReleaseTimer.vsyncPeriodNs = 16666667L;
            frameReleaseTimer.releaseWindowNs = 13333333L;
            this.frameReleaseTimer = frameReleaseTimer;
        }
        FrameReleaseTimer releaseTimer = this.frameReleaseTimer;
        // On each start the generation is bumped and handed to the callback posted on the new
        // thread; onDisabled bumps it again when stopping.
        if (releaseTimer != null && !releaseTimer.started) {
            releaseTimer.started = true;
            releaseTimer.generation++;
            int generation = releaseTimer.generation;
            HandlerThread handlerThread = new HandlerThread("BetterPlayer:FrameReleaseChoreographer");
            handlerThread.start();
            releaseTimer.thread = handlerThread;
            releaseTimer.handler = new Handler(handlerThread.getLooper());
            releaseTimer.handler.post(new ChoreographerCallback(generation, 2, releaseTimer));
        }
        // This must follow the timer creation, because updateFrameRateFromDisplay writes the
        // display period only into an existing timer.
        updateFrameRateFromDisplay();
        this.frameRateHint = (frameRate > 0.0f && frameRate != -1.0f) ? frameRate : -1.0f;
        // Clearing frameRateSet lets the next surface message apply the new hint.
        this.frameRateSet = false;
        // Vendor parameters can only be listed from API 31, so a separate codec instance is
        // created by name just for the query and then released.
        if (sdkInt >= 31) {
            try {
                MediaCodec mediaCodecCreateByCodecName = MediaCodec.createByCodecName(name);
                Intrinsics.checkNotNullExpressionValue(mediaCodecCreateByCodecName, "createByCodecName(...)");
                List<String> supportedVendorParameters = mediaCodecCreateByCodecName.getSupportedVendorParameters();
                Intrinsics.checkNotNullExpressionValue(supportedVendorParameters, "getSupportedVendorParameters(...)");
                if (!supportedVendorParameters.isEmpty()) {
                    for (String vendorParameter : supportedVendorParameters) {
                    }
                }
                mediaCodecCreateByCodecName.release();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // These vendor parameters go only to a codec whose name contains the chipset string, on
        // API 31 or later, and only while isTunneling is set.
        if (this.isTunneling && StringUtils.contains(name, "amlogic", true) && sdkInt >= 31) {
            try {
                Bundle vendorParams = new Bundle();
                vendorParams.putInt("vendor.unstable-pts.enable", 1);
                vendorParams.putInt("vendor.vdec.error-policy.value", 0);
                vendorParams.putInt("vendor.START.low-latency.enable", 1);
                MediaCodecAdapter codec = getCodec();
                if (codec != null) {
                    codec.setParameters(vendorParams);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        FrameReleaseTimer activeTimer = this.frameReleaseTimer;
        if (activeTimer != null) {
            long vsyncTimeMs = activeTimer.vsyncTimeNs / 1000000;
            long vsyncPeriodMs = activeTimer.vsyncPeriodNs / 1000000;
            long releaseWindowMs = activeTimer.releaseWindowNs / 1000000;
        }
    }

    @Override
    public final void onCodecReleased(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        super.onCodecReleased(name);
        this.lastProgressTimeMs = 0L;
        this.isTunneledPlayback = false;
        this.frameCount = 0;
        this.frameTimeModel.reset();
    }

    @Override
    public final void onDisabled() {
        super.onDisabled();
        FrameReleaseTimer frameReleaseTimer = this.frameReleaseTimer;
        if (frameReleaseTimer != null && frameReleaseTimer.started) {
            frameReleaseTimer.started = false;
            frameReleaseTimer.generation++;
            Handler handler = frameReleaseTimer.handler;
            HandlerThread handlerThread = frameReleaseTimer.thread;
            frameReleaseTimer.thread = null;
            frameReleaseTimer.handler = null;
            if (handler != null) {
                // The runnable is posted before quitSafely, and quitSafely still runs messages
                // already due, so the final runnable executes before the thread's looper ends.
                handler.post(new IndexedRunnable(9, frameReleaseTimer));
            }
            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
        }
        this.lastStartedTimeMs = 0L;
        this.lastRenderedTimeMs = 0L;
        this.isFrameDropping = false;
        this.droppedFrameRun = 0;
        this.isStalled = false;
        this.firstFrameDeadlineMs = -9223372036854775807L;
        this.firstFrameRendered = false;
        this.earlyDropCount = 0;
        this.consecutiveRenderedFrames = 0;
        this.frameTimeModel.reset();
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
        super.onPositionReset(positionUs, joining, sampleStreamIsResetToKeyFrame);
        this.lastProgressTimeMs = SystemClock.elapsedRealtime();
        this.consecutiveDrops = 0L;
        this.lastOutputTimeMs = 0L;
        this.codecRestartDeadlineMs = 0L;
        ByteArrays.clear((boolean[]) ((FrameTimeState) this.recentTimes.data).flags);
        this.pendingKeyFrameTimeUs = -9223372036854775807L;
        resetFrameCounters();
        this.frameTimeModel.reset();
    }

    @Override
    public final void onQueueInputBuffer(DecoderInputBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        super.onQueueInputBuffer(buffer);
        if (buffer.timeUs > this.lastQueuedTimeUs) {
            this.lastQueuedTimeUs = buffer.timeUs;
        }
        if (this.isTrackingBufferTimes) {
            long previousBufferTimeUs = this.lastBufferTimeUs;
            this.lastBufferTimeUs = buffer.timeUs;
            if (previousBufferTimeUs != -9223372036854775807L) {
                long timeJumpUs = this.lastBufferTimeUs - previousBufferTimeUs;
                // A timestamp jump holds off stall handling for a while
                if (timeJumpUs > 400000 || timeJumpUs < -400000) {
                    // Grace is the jump in milliseconds plus 1500, capped at 5000. A 2 second jump
                    // gives 2000 + 1500 = 3500 ms; a 4 second jump would give 5500 and is capped
                    // to 5000.
                    long graceMs = (Math.abs(timeJumpUs) / 1000) + 1500;
                    if (graceMs > 5000) {
                        graceMs = 5000;
                    }
                    this.deadlineMs = SystemClock.elapsedRealtime() + graceMs;
                }
            }
        }
    }

    @Override
    public final void onStarted() {
        super.onStarted();
        this.recentTimes.getClass();
        if (this.isTunneling) {
            e();
        }
        this.firstFrameDeadlineMs = SystemClock.elapsedRealtime() + this.timeoutMs;
        this.firstFrameRendered = false;
        this.earlyDropCount = 0;
        this.consecutiveRenderedFrames = 0;
        this.lastStartedTimeMs = 0L;
        this.lastRenderedTimeMs = 0L;
        this.isFrameDropping = false;
        this.droppedFrameRun = 0;
        this.isStalled = false;
        this.reinitCount = 0;
        this.codecRestartDeadlineMs = 0L;
        this.lastOutputTimeMs = 0L;
    }

    @Override
    public final void renderOutputBuffer(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
        synchronized (this.renderLock) {
        }
        super.renderOutputBuffer(codec, index, presentationTimeUs, releaseTimeNs);
    }

    @Override
    public final boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodecAdapter codec, ByteBuffer buffer, int bufferIndex, int bufferFlags, int sampleCount, long bufferPresentationTimeUs, boolean isDecodeOnly, boolean isLastBuffer, Format format) throws ExoPlaybackException {
        Intrinsics.checkNotNullParameter(format, "format");
        // Every output buffer stamps lastOutputTimeMs, which render and
        // shouldDiscardDecoderInputBuffer treat as the sign that the decoder is alive, and clears
        // the restart counter.
        this.lastOutputTimeMs = SystemClock.elapsedRealtime();
        if (this.reinitCount != 0) {
            this.reinitCount = 0;
        }
        synchronized (this.renderLock) {
        }
        // Tunneled playback is left to the base class. Success refreshes the progress stamps and
        // clears the failure timer held in consecutiveDrops.
        if (this.isTunneledPlayback) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            boolean processed = super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, buffer, bufferIndex, bufferFlags, sampleCount, bufferPresentationTimeUs, isDecodeOnly, isLastBuffer, format);
            if (processed) {
                this.lastProgressTimeMs = jElapsedRealtime;
                this.lastRenderedTimeMs = jElapsedRealtime;
                this.frameCount++;
                this.consecutiveDrops = 0L;
                updateLastRenderTime();
                return processed;
            }
            if (this.isTunneling) {
                if (this.consecutiveDrops == 0L) {
                    this.consecutiveDrops = jElapsedRealtime;
                }
                // When isTunneling is set too, a buffer still refused more than 500 ms after the
                // first refusal is released unrendered and reported as handled. For example, first
                // refused at 10000 ms and still refused at 10600 ms gives 600 > 500, so it is
                // dropped.
                if (jElapsedRealtime - this.consecutiveDrops > 500) {
                    this.forceDropCount++;
                    dropOutputBuffer(codec, bufferIndex);
                    this.consecutiveDrops = 0L;
                    this.lastRenderedTimeMs = jElapsedRealtime;
                    this.lastProgressTimeMs = jElapsedRealtime;
                    return true;
                }
            }
            return processed;
        }
        // The isTunneling path delegates to the base class and, on success, feeds the frame model
        // with this frame's early time.
        if (this.isTunneling) {
            boolean processed = super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, buffer, bufferIndex, bufferFlags, sampleCount, bufferPresentationTimeUs, isDecodeOnly, isLastBuffer, format);
            if (processed) {
                this.lastRenderedTimeMs = SystemClock.elapsedRealtime();
                this.frameCount++;
                if (this.forceRenderFlag && !isDecodeOnly) {
                    this.forceRenderFlag = false;
                }
                if (!isDecodeOnly && bufferPresentationTimeUs != -9223372036854775807L) {
                    long earlyUs = bufferPresentationTimeUs - positionUs;
                    FrameTimeModel model = this.frameTimeModel;
                    Range range = model.rateRange;
                    if (bufferPresentationTimeUs == -9223372036854775807L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (earlyUs == -9223372036854775807L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long lastPresentationTimeUs = model.lastPresentationTimeUs;
                    double ratio;
                    long lastEarlyUs;
                    // The ratio is the change in early time over the change in presentation time,
                    // and falls back to the range's upper bound when there is no history or equal
                    // timestamps. With a previous pts of 1,000,000 µs at early 20,000 and now pts
                    // 1,040,000 at early 18,000, the ratio is -2000/40000 = -0.05. That clamps to
                    // 0, so a rate of 1.0 becomes 0*0.2 + 1.0*0.8 = 0.8.
                    if (lastPresentationTimeUs != -9223372036854775807L && (lastEarlyUs = model.lastEarlyUs) != -9223372036854775807L && bufferPresentationTimeUs != lastPresentationTimeUs) {
                        ratio = (double) (earlyUs - lastEarlyUs) / (bufferPresentationTimeUs - lastPresentationTimeUs);
                    } else {
                        Comparable upper = range.getUpper();
                        Intrinsics.checkNotNullExpressionValue(upper, "getUpper(...)");
                        ratio = ((Number) upper).doubleValue();
                    }
                    Double clampedRatio = (Double) range.clamp(ratio);
                    double previousRate = model.rate * 0.8;
                    Intrinsics.checkNotNull(clampedRatio);
                    // Exponential smoothing of how the early time drifts per presentation time
                    model.rate = clampedRatio * 0.2 + previousRate;
                    model.lastEarlyUs = earlyUs;
                    model.lastPresentationTimeUs = bufferPresentationTimeUs;
                    return processed;
                }
            }
            return processed;
        }
        // elapsedRealtime never goes negative, so clockNegative is always false below.
        long nowMs = SystemClock.elapsedRealtime();
        boolean clockNegative = nowMs < 0;
        if (clockNegative && this.pendingKeyFrameTimeUs != -9223372036854775807L) {
            this.pendingKeyFrameTimeUs = -9223372036854775807L;
        }
        boolean tunneling = this.isTunneling;
        // The first-frame deadline is armed here if onStarted did not arm it, and the
        // rendered-in-row count is reset.
        if (!tunneling && !this.firstFrameRendered && this.firstFrameDeadlineMs == -9223372036854775807L) {
            this.firstFrameDeadlineMs = this.timeoutMs + nowMs;
            this.consecutiveRenderedFrames = 0;
        }
        // Both branches release the first output at once, whatever its timing, and mark the first
        // frame rendered, so a picture appears without waiting for its presentation time.
        if (!tunneling && !this.firstFrameRendered && this.firstFrameDeadlineMs != -9223372036854775807L) {
            if (SystemClock.elapsedRealtime() < this.firstFrameDeadlineMs) {
                Dtv1Helper.checkRadix(16);
                Intrinsics.checkNotNullExpressionValue(Integer.toString(bufferFlags, 16), "toString(...)");
                if (codec != null) {
                    codec.releaseOutputBuffer(System.nanoTime(), bufferIndex);
                }
                this.firstFrameRendered = true;
                this.firstFrameDeadlineMs = -9223372036854775807L;
                this.lastRenderedTimeMs = nowMs;
                return true;
            }
            if (codec != null) {
                codec.releaseOutputBuffer(System.nanoTime(), bufferIndex);
            }
            this.firstFrameRendered = true;
            this.firstFrameDeadlineMs = -9223372036854775807L;
            this.lastRenderedTimeMs = nowMs;
            return true;
        }
        if (this.firstFrameRendered) {
            long earlyUs = bufferPresentationTimeUs - positionUs;
            // For frames more than 500 ms late, it computes how many frame periods late they are
            // (25 fps when no rate is known), clamped to 0..100. At 25 fps a period is 40,000 µs,
            // so 600,000 µs late gives 15 and the frame is skipped. A result of 0 is only possible
            // when the period exceeds the lateness, which means below 2 fps.
            if (!tunneling && earlyUs < -500000) {
                int framesLate;
                if (earlyUs >= 0) {
                    framesLate = 0;
                } else {
                    long lateUs = Math.abs(earlyUs);
                    float frameRate;
                    if (!this.hasFrameRate || !((frameRate = this.frameRateHint) > 0.0f)) {
                        frameRate = 25.0f;
                    }
                    framesLate = IntRanges.clamp((int) (lateUs / (long) (1E06F / frameRate)), 0, 100);
                }
                if (framesLate > 0) {
                    this.earlyDropCount++;
                    if (codec == null) {
                        return false;
                    }
                    skipOutputBuffer(codec, bufferIndex);
                    return true;
                }
                if (this.earlyDropCount > 0) {
                    this.earlyDropCount = 0;
                }
                this.isFrameDropping = true;
                resetFrameCounters();
            }
            // Action 2 falls through to the normal paths, 1 drops a frame more than 500 ms late,
            // and 3 returns false for a frame more than 50 ms early so the base class offers it
            // again later. Outside isTunneling only 1 and 3 can be chosen from the early time.
            int action = 2;
            if (!this.isTunneling) {
                if (earlyUs < -500000) {
                    action = 1;
                } else if (earlyUs > 50000) {
                    action = 3;
                }
            }
            if (action == 1) {
                if (codec == null) {
                    return false;
                }
                dropOutputBuffer(codec, bufferIndex);
                updateLastRenderTime();
                int dropped = this.droppedCount;
                int skipped = this.skippedCount;
                int discarded = dropped + skipped;
                // Every 100 discards, drop and skip shares are formatted; 60 drops plus 40 skips
                // gives 60% and 40%.
                if (discarded > 0 && discarded % 100 == 0) {
                    double droppedPercent = discarded > 0 ? (dropped * 100.0d) / discarded : 0.0d;
                    double skippedPercent = discarded > 0 ? (skipped * 100.0d) / discarded : 0.0d;
                    logFrameRate(discarded > 0 ? (0 * 100.0d) / discarded : 0.0d);
                    logFrameRate(droppedPercent);
                    logFrameRate(skippedPercent);
                    return true;
                }
                return true;
            }
            if (action == 3) {
                return false;
            }
        }
        long lastStarted = this.lastStartedTimeMs;
        // A gap of more than 500 ms since the last render start enters the recovery state, resets
        // cadence sampling and abandons any key-frame wait.
        if (lastStarted > 0 && !this.isFrameDropping && nowMs - lastStarted > 500) {
            this.isFrameDropping = true;
            this.droppedFrameRun = 0;
            resetFrameCounters();
            this.pendingKeyFrameTimeUs = -9223372036854775807L;
        }
        if (!this.isTunneling) {
            long pendingKeyFrame = this.pendingKeyFrameTimeUs;
            if (pendingKeyFrame != -9223372036854775807L) {
                // Skip until the next key frame at or after the pending position
                if (bufferPresentationTimeUs < pendingKeyFrame || (bufferFlags & 1) == 0) {
                    this.droppedFramesCount++;
                    if (codec == null) {
                        return false;
                    }
                    skipOutputBuffer(codec, bufferIndex);
                    return true;
                }
                this.pendingKeyFrameTimeUs = -9223372036854775807L;
            }
            // In recovery the frame goes to the base class, and the state ends once it is
            // processed.
            if (this.isFrameDropping) {
                this.frameCount++;
                boolean processed = super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, buffer, bufferIndex, bufferFlags, sampleCount, bufferPresentationTimeUs, isDecodeOnly, isLastBuffer, format);
                if (processed) {
                    this.isFrameDropping = false;
                    updateLastRenderTime();
                }
                return processed;
            }
            // The first sample and a missing frame interval only record the time. Cadence is
            // judged from the second frame on, when the interval is known.
            long jNanoTime = System.nanoTime();
            long previousNanoTime = this.lastFrameNanoTime;
            if (previousNanoTime == 0) {
                this.lastFrameNanoTime = jNanoTime;
            } else if (this.frameIntervalNs <= 0) {
                this.lastFrameNanoTime = jNanoTime;
            } else {
                this.lastFrameNanoTime = jNanoTime;
                // A frame counts as irregular when its spacing misses frameIntervalNs by more than
                // 1 ms; samples fill a ring of 15.
                boolean irregular = Math.abs(jNanoTime - previousNanoTime - this.frameIntervalNs) > 1000000;
                boolean[] latenessFlags = this.recentLatenessFlags;
                int slot = this.recentLatenessIndex;
                latenessFlags[slot] = irregular;
                this.recentLatenessIndex = (slot + 1) % 15;
                // The ring is scanned only after at least 15 samples, so one full ring has been
                // written.
                if (++this.latenessSampleCount >= 15) {
                    int index = 0;
                    while (index < latenessFlags.length && !latenessFlags[index]) {
                        index++;
                    }
                }
            }
            this.frameCount++;
            boolean processed = super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, buffer, bufferIndex, bufferFlags, sampleCount, bufferPresentationTimeUs, isDecodeOnly, isLastBuffer, format);
            if (processed) {
                updateLastRenderTime();
            }
            return processed;
        }
        // Recovery in this path forces an immediate release through the freeze flag, which
        // bypasses the 40 ms gate, and after that the state ends. After 30 attempts the state is
        // cleared without rendering.
        if (this.isFrameDropping) {
            if (++this.droppedFrameRun <= 30) {
                if (codec == null) {
                    return false;
                }
                renderOutputBufferWithTimestamp(codec, bufferIndex, true);
                this.frameCount++;
                this.isFrameDropping = false;
                this.droppedFrameRun = 0;
                updateLastRenderTime();
                int renderedInRow = this.consecutiveRenderedFrames;
                if (renderedInRow < 30) {
                    this.consecutiveRenderedFrames = renderedInRow + 1;
                    return true;
                }
                return true;
            }
            this.isFrameDropping = false;
            this.droppedFrameRun = 0;
        }
        long earlyUs = bufferPresentationTimeUs - positionUs;
        // A frame more than 500 ms late, after 30 frames rendered in a row, is skipped, and its
        // timestamp becomes the point from which a key frame is awaited.
        if (earlyUs < -500000 && this.consecutiveRenderedFrames >= 30) {
            if (!clockNegative) {
                if (this.pendingKeyFrameTimeUs == -9223372036854775807L) {
                    this.pendingKeyFrameTimeUs = bufferPresentationTimeUs;
                }
            }
            this.droppedFramesCount++;
            if (codec == null) {
                return false;
            }
            skipOutputBuffer(codec, bufferIndex);
            return true;
        }
        // Flag bit 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME.
        boolean isKeyFrame = (bufferFlags & 1) != 0;
        if (!clockNegative) {
            long pendingKeyFrame = this.pendingKeyFrameTimeUs;
            if (pendingKeyFrame != -9223372036854775807L) {
                // A key frame at or after the target ends the wait; a non-key frame is skipped; a
                // key frame before the target is rendered but leaves the wait in place.
                if (bufferPresentationTimeUs >= pendingKeyFrame && isKeyFrame) {
                    this.pendingKeyFrameTimeUs = -9223372036854775807L;
                } else if (!isKeyFrame) {
                    this.droppedFramesCount++;
                    if (codec == null) {
                        return false;
                    }
                    skipOutputBuffer(codec, bufferIndex);
                    return true;
                }
            }
        }
        // False here means the 40 ms gate in renderOutputBufferWithTimestamp refused the frame, so
        // the base class offers it again.
        if (codec == null || !renderOutputBufferWithTimestamp(codec, bufferIndex, false)) {
            return false;
        }
        this.frameCount++;
        updateLastRenderTime();
        int renderedInRow = this.consecutiveRenderedFrames;
        if (renderedInRow < 30) {
            this.consecutiveRenderedFrames = renderedInRow + 1;
        }
        return true;
    }

    @Override
    public final boolean shouldDropOutputBuffer(long earlyUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        if (this.isTunneling) {
            return false;
        }
        return super.shouldDropOutputBuffer(earlyUs, elapsedRealtimeUs, isLastBuffer);
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        this.renderThreadId = Thread.currentThread().getId();
        boolean flushed = false;
        if (this.pendingReinit) {
            this.pendingReinit = false;
            flushAndReinitialize();
        }
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // State 2 is the started state; while not started, existing stamps move to now so paused
        // time does not count as a stall.
        boolean started = getState() == 2;
        if (!started) {
            if (this.lastRenderedTimeMs > 0) {
                this.lastRenderedTimeMs = jElapsedRealtime;
            }
            if (this.lastOutputTimeMs > 0) {
                this.lastOutputTimeMs = jElapsedRealtime;
            }
        }
        boolean inFirstFrameGrace = !this.firstFrameRendered && this.firstFrameDeadlineMs != -9223372036854775807L && SystemClock.elapsedRealtime() < this.firstFrameDeadlineMs;
        timestampNudge:
        {
            // Timestamp changes need a started renderer, no earlier reflection failure,
            // isTunneling without tunneled playback, the first-frame grace over, and both hold-off
            // times passed.
            if (started && !this.isErrorState && this.isTunneling && !inFirstFrameGrace && !this.isTunneledPlayback && jElapsedRealtime > this.reinitDelayUntilMs && jElapsedRealtime > this.longReinitUntilMs) {
                long lastOutput = this.lastOutputTimeMs;
                if (lastOutput > 0) {
                    long sinceOutputMs = jElapsedRealtime - lastOutput;
                    if (sinceOutputMs > this.maxLatenessMs) {
                        this.maxLatenessMs = sinceOutputMs;
                    }
                    // After more than 100 ms without output, once the input-jump grace has passed,
                    // three reflected fields of the player are rewritten. A start-time field
                    // holding the unset marker is first set, with the offset field, to
                    // Long.MIN_VALUE, and then its value is copied into the render-time field.
                    if (sinceOutputMs > 100 && jElapsedRealtime >= this.deadlineMs) {
                        // Output stalled: reset the player's internal timestamps through reflection
                        Object player = ((Lazy) this.lazyPlayerHolder).getValue();
                        Field startTimeField = (Field) ((Lazy) this.lazyStartTimeField).getValue();
                        Field offsetField = (Field) ((Lazy) this.lazyOffsetField).getValue();
                        Field renderTimeField = (Field) ((Lazy) this.lazyRenderTimeField).getValue();
                        if (player != null && startTimeField != null && offsetField != null && renderTimeField != null) {
                            try {
                                if (startTimeField.getLong(player) == -9223372036854775807L) {
                                    startTimeField.setLong(player, Long.MIN_VALUE);
                                    offsetField.setLong(player, Long.MIN_VALUE);
                                }
                                renderTimeField.setLong(player, startTimeField.getLong(player));
                            } catch (Throwable e) {
                                // If any handle is missing or reflection throws, isErrorState is
                                // set, and the guard above skips this block from then on.
                                this.isErrorState = true;
                                break timestampNudge;
                            }
                            try {
                                ByteArrays.clear((boolean[]) ((FrameTimeState) this.recentTimes.data).flags);
                            } catch (Throwable ignored) {
                            }
                            // After a change, recovery and the fast wake-up are forced and further
                            // changes are held off 50 ms. The fifth change in a row, at time T,
                            // resets the count and holds off until T + 5000.
                            this.isFrameDropping = true;
                            this.forceRenderFlag = true;
                            int latenessCount = ++this.increasingLatenessCount;
                            this.reinitDelayUntilMs = 50 + jElapsedRealtime;
                            if (latenessCount >= 5) {
                                this.increasingLatenessCount = 0;
                                this.longReinitUntilMs = 5000 + jElapsedRealtime;
                            }
                        } else {
                            this.isErrorState = true;
                        }
                    } else if (this.increasingLatenessCount > 0 && sinceOutputMs < 50) {
                        this.increasingLatenessCount = 0;
                    }
                }
            }
        }
        // This block runs at most once per second.
        if (jElapsedRealtime > this.nextCheckTimeMs) {
            this.nextCheckTimeMs = jElapsedRealtime + 1000;
            this.recentTimes.getClass();
        }
        if (this.isTunneling) {
            // During the input-jump grace, the last render time is kept current so the 3 second
            // restart check below does not fire.
            if (jElapsedRealtime < this.deadlineMs && this.lastRenderedTimeMs > 0) {
                this.lastRenderedTimeMs = jElapsedRealtime;
            }
            if (started) {
                long lastRendered = this.lastRenderedTimeMs;
                // After 3 seconds without a render, past the first-frame grace and the restart
                // hold, the codec is restarted.
                if (lastRendered > 0 && !inFirstFrameGrace && jElapsedRealtime > this.codecRestartDeadlineMs && jElapsedRealtime - lastRendered > 3000) {
                    long lastOutputUs = this.lastOutputTimeUs;
                    // A lastOutputTimeUs that scales to between 0 and 500000 skips the restart and
                    // only refreshes the stamps. For example, 300 scales to 300000, which is in
                    // range.
                    long scaledOutputTime = lastOutputUs < 0 ? -1L : 1000 * lastOutputUs;
                    if (0 <= scaledOutputTime && scaledOutputTime < 500000) {
                        this.lastOutputTimeMs = jElapsedRealtime;
                        this.lastRenderedTimeMs = jElapsedRealtime;
                        super.render(positionUs, elapsedRealtimeUs);
                        return;
                    }
                    // The 999th consecutive restart releases the codec and holds off 4 seconds.
                    // Earlier ones flush (or defer the flush when off the render thread), fall
                    // back to release if the flush fails, and hold off 2 seconds.
                    boolean releaseDue = ++this.reinitCount >= 999;
                    if (releaseDue) {
                        releaseCodecIfIdle();
                        this.codecRestartDeadlineMs = 4000 + jElapsedRealtime;
                    } else {
                        if (getCodec() != null) {
                            if (Thread.currentThread().getId() == this.renderThreadId) {
                                flushed = flushAndReinitialize();
                            } else {
                                this.pendingReinit = true;
                                flushed = true;
                            }
                        }
                        if (!flushed) {
                            releaseCodecIfIdle();
                        }
                        this.codecRestartDeadlineMs = 2000 + jElapsedRealtime;
                    }
                    // Both stamps move to now so the 3 second window starts over after a restart.
                    this.lastOutputTimeMs = jElapsedRealtime;
                    this.lastRenderedTimeMs = jElapsedRealtime;
                }
            }
            super.render(positionUs, elapsedRealtimeUs);
            return;
        }
        super.render(positionUs, elapsedRealtimeUs);
    }

    @Override
    public final boolean shouldDropBuffersToKeyframe(long earlyUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        // Never true when isLastBuffer is set, and never true while tunneling.
        if (isLastBuffer) {
            return false;
        }
        return !this.isTunneling ? super.shouldDropBuffersToKeyframe(earlyUs, elapsedRealtimeUs, isLastBuffer) : false;
    }

    @Override
    public final boolean shouldDiscardDecoderInputBuffer(DecoderInputBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (super.shouldDiscardDecoderInputBuffer(buffer)) {
            return true;
        }
        if (!this.isTunneling) {
            this.skipFrames = 0;
            return false;
        }
        long sinceOutputMs = 0L;
        if (!buffer.isKeyFrame() && !buffer.hasSupplementalData()) {
            long bufferTimeUs = buffer.timeUs;
            FrameTimeModel frameTimeModel = this.frameTimeModel;
            long lastPresentationTimeUs = frameTimeModel.lastPresentationTimeUs;
            long predictedEarlyUs;
            if (lastPresentationTimeUs == -9223372036854775807L) {
                predictedEarlyUs = -9223372036854775807L;
            } else {
                // Predicted early time is the timestamp advance times the model rate plus the last
                // early time. With last pts 1,000,000, lastEarly -300,000, rate 0.5 and this
                // buffer at 1,100,000, it gives 50,000 - 300,000 = -250,000, which is below
                // -200,000, so the buffer is dropped. Key frames and buffers with supplemental
                // data are never dropped this way.
                predictedEarlyUs = (long) ((bufferTimeUs - lastPresentationTimeUs) * frameTimeModel.rate + frameTimeModel.lastEarlyUs);
            }
            // Predicted early time: reset the model on big jumps, otherwise drop inputs that would be far too late
            if (predictedEarlyUs != -9223372036854775807L && ((lastPresentationTimeUs != -9223372036854775807L && Math.abs(bufferTimeUs - lastPresentationTimeUs) > 2000000L) || predictedEarlyUs < -5000000)) {
                frameTimeModel.reset();
            } else if (predictedEarlyUs != -9223372036854775807L && predictedEarlyUs < -200000) {
                buffer.clear();
                this.dropCounter++;
                return true;
            }
        }
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        long lastOutputMs = this.lastOutputTimeMs;
        if (lastOutputMs > 0) {
            sinceOutputMs = jElapsedRealtime - lastOutputMs;
        }
        // A burst ends early when output arrived 1 to 60 ms ago; otherwise each call discards one
        // input and counts down.
        int remainingSkips = this.skipFrames;
        if (remainingSkips > 0) {
            if (1 <= sinceOutputMs && sinceOutputMs < 61) {
                this.skipFrames = 0;
                return false;
            }
            this.skipFrames = remainingSkips - 1;
            buffer.clear();
            return true;
        }
        // A new burst needs the input-jump grace over and more than 200 ms since the last output.
        // It discards this input and the next 11, 12 in all.
        if (jElapsedRealtime < this.deadlineMs || lastOutputMs <= 0 || sinceOutputMs <= 200) {
            return false;
        }
        this.skipFrames = 11;
        buffer.clear();
        return true;
    }

    /**
     * Unlike dropOutputBuffer, only a first-try success counts, in skippedCount; a successful
     * retry counts nothing.
     */
    public final void skipOutputBuffer(MediaCodecAdapter codec, int index) {
        try {
            codec.releaseOutputBuffer(index);
            this.skippedCount++;
        } catch (Exception e) {
            e.getMessage();
            try {
                codec.releaseOutputBuffer(index);
            } catch (Exception retryException) {
                retryException.getMessage();
            }
        }
    }
}
