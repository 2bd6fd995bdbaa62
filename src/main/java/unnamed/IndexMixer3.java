/*
 * Static helpers, with device probing as the main job. The chipset checks read Build fields first
 * and then a shared list of decoder names. That list is built on the first hasCodecPrefix call and
 * reused after that, and each check keeps its answer in its own static Boolean field.
 * collectDeviceInfo combines the chipset family, the codec probes, the audio decoder checks, the
 * display HDR types and the FFmpeg status into one ordered map. Each probe runs in its own try, so
 * a failure writes a placeholder and the rest still run. The file also covers ceiling division,
 * font-weight adjustment, list building, mapping credential DOM error types to exceptions, and
 * completer-backed futures.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.view.Display;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

import java.math.RoundingMode;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public abstract class IndexMixer3 {
    public static final ErrorMapper sharedKey = new ErrorMapper(2);

    /**
     * Truncating division, moved one step toward positive infinity when a remainder is left. For
     * example, 7/2 gives div 3 and rem 1, and the signs agree, so signum is 1 and the result is 4.
     * For -7/2, div is -3 and rem is -1, and the signs differ, so signum is -1 and CEILING leaves
     * -3, which is the ceiling of -3.5. A zero divisor throws before any division runs.
     */
    public static int ceilDiv(int x, int y) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (y == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java integer division truncates toward zero, so rem keeps the sign of x and is zero
        // exactly when y divides x.
        int div = x / y;
        int rem = x - (y * div);
        if (rem == 0) {
            return div;
        }
        // +1 when x and y have the same sign, -1 otherwise
        int signum = 1 | ((x ^ y) >> 31);
        switch (mode) {
            case UNNECESSARY:
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case UP:
                div += signum;
                break;
            case DOWN:
                break;
            // mode is fixed to CEILING, so this case decides the result: it adds one only when the
            // true quotient is positive.
            case CEILING:
                if (signum > 0) div += signum;
                break;
            case FLOOR:
                if (signum < 0) div += signum;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                int absRem = Math.abs(rem);
                int cmpRemToHalfDivisor = absRem - (Math.abs(y) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    if (mode == RoundingMode.HALF_UP || ((mode == RoundingMode.HALF_EVEN) && ((div & 1) != 0))) {
                        div += signum;
                    }
                    return div;
                }
                if (cmpRemToHalfDivisor <= 0) break;
                div += signum;
                break;
            default:
                throw new AssertionError();
        }
        return div;
    }

    /**
     * Computes size - 2*i - 2 + additional. For example, i=1, size=10 and additional=0 give 6, and
     * i=4, size=10 give 0 before additional is added.
     */
    public static int computeOffset(int i, int size, int additional) {
        return ((size - (i * 2)) - 2) + additional;
    }

    /**
     * Returns a weight-adjusted copy of the typeface, or null when no adjustment applies, so a
     * caller can keep the original on null.
     */
    public static Typeface adjustTypeface(Configuration newConfiguration, Typeface originalTypeface) {
        // Needs API 31 for fontWeightAdjustment and Typeface.getWeight. Integer.MAX_VALUE is the
        // platform's undefined marker, and a zero adjustment would change nothing, so both skip
        // the work.
        if (Build.VERSION.SDK_INT >= 31 && newConfiguration.fontWeightAdjustment != Integer.MAX_VALUE && newConfiguration.fontWeightAdjustment != 0 && originalTypeface != null) {
            // For example, a weight of 400 with an adjustment of 300 becomes 700. Before create is
            // called, the sum is clamped with bounds 1 and 1000, the range Typeface.create
            // accepts.
            int adjustedWeight = originalTypeface.getWeight() + newConfiguration.fontWeightAdjustment;
            int newWeight = IntRanges.clamp(adjustedWeight, 1, 1000);
            // The italic flag is copied from the original, so only the weight changes.
            return Typeface.create(originalTypeface, newWeight, originalTypeface.isItalic());
        }
        return null;
    }

    // The same listener is registered on both inputs; it settles the returned task once.
    public static PendingTask combine(PendingOutcome first, PendingOutcome second) {
        CancelSource buffer = new CancelSource(4);
        PluginCallback callback = new PluginCallback((CancelSource) buffer.inner);
        // A single flag and a single listener serve both registrations, which is what lets the
        // listener see that the task was already settled.
        AtomicBoolean done = new AtomicBoolean(false);
        CompletionListener listener = new CompletionListener(callback, done, buffer, 1);
        first.addListener(sharedKey, listener);
        second.addListener(sharedKey, listener);
        // The task is returned at once and is settled later through callback, when either input
        // reports to the listener.
        return callback.task;
    }

    /**
     * Builds a mutable list from the arguments, with spare room for later adds.
     */
    public static ArrayList newArrayListOf(Object... objArr) {
        int size = objArr.length;
        ExtensionParser.checkNonnegative(size, "arraySize");
        // The capacity is computed in long and then clamped to int, so a huge array cannot
        // overflow. For example, 20 arguments give 20 + 5 + 2 = 27 slots.
        ArrayList list = new ArrayList(TaskUtils.toIntClamped(size + 5L + (size / 10)));
        Collections.addAll(list, objArr);
        return list;
    }

    /**
     * The wrapper class is chosen by whether the source list implements RandomAccess, so the
     * mapped view can match that property of its source.
     */
    public static AbstractList wrapList(List list, Applicable function1) {
        if (list instanceof RandomAccess) {
            return new MappedRandomAccessList(list, function1);
        }
        return new MappedSequentialList(list, function1);
    }

    /**
     * Each cache is null until its check first runs and then holds that answer for the rest of the
     * process, so later calls do no lookups.
     */
    public static Boolean amlogicCache;
    public static Boolean mediatekCache;
    public static Boolean qualcommCache;
    public static Boolean rockchipCache;
    public static Boolean broadcomCache;
    public static Boolean realtekCache;
    public static Boolean extraChipsetCache;
    public static Boolean nvidiaCache;
    public static Boolean fireTvCache;

    public static boolean isAmlogic() {
        if (amlogicCache == null) {
            // Build.SOC_MODEL exists only from API 31, so older devices keep the empty string and
            // depend on the other tests.
            String soc = "";
            if (Build.VERSION.SDK_INT >= 31) {
                soc = Build.SOC_MODEL.toLowerCase(Locale.ROOT);
            }
            // The soc string is already lower-cased and passes false, while the raw HARDWARE and
            // BOARD values pass true. The decoder-name tests come last, so the short-circuit skips
            // building the decoder list whenever a Build field already matches.
            amlogicCache = StringUtils.contains(Build.HARDWARE, "amlogic", true) ||
                    StringUtils.contains(Build.BOARD, "amlogic", true) ||
                    StringUtils.contains(soc, "s905", false) ||
                    StringUtils.contains(soc, "s912", false) ||
                    StringUtils.contains(soc, "s922", false) ||
                    StringUtils.contains(soc, "s928", false) ||
                    hasCodecPrefix("OMX.amlogic.") ||
                    hasCodecPrefix("c2.amlogic.");
        }
        return amlogicCache;
    }

    public static boolean isRockchip() {
        if (rockchipCache == null) {
            String soc = "";
            if (Build.VERSION.SDK_INT >= 31) {
                // SOC_MANUFACTURER needs API 31. Older devices fall back to the HARDWARE and BOARD
                // checks below.
                soc = Build.SOC_MANUFACTURER.toLowerCase(Locale.ROOT);
            }
            String hardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
            String board = Build.BOARD.toLowerCase(Locale.ROOT);
            // A HARDWARE or BOARD value starting with "rk" counts as a match, as does "rockchip"
            // anywhere in the SoC manufacturer, hardware or board.
            rockchipCache = StringUtils.contains(soc, "rockchip", false) ||
                    hardware.startsWith("rk") ||
                    StringUtils.contains(hardware, "rockchip", false) ||
                    board.startsWith("rk") ||
                    StringUtils.contains(board, "rockchip", false) ||
                    hasCodecPrefix("OMX.rk.") ||
                    hasCodecPrefix("c2.rk.");
        }
        return rockchipCache;
    }

    public static boolean isMediatek() {
        if (mediatekCache == null) {
            String soc = "";
            if (Build.VERSION.SDK_INT >= 31) {
                soc = Build.SOC_MANUFACTURER.toLowerCase(Locale.ROOT);
            }
            String hardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
            // The pattern needs "mt" followed by exactly four digits at the start of the
            // lower-cased hardware string. "mt6765" matches, while "mt67" and "xmt6765" do not.
            // Pattern.compile runs only on the first call, because the result is cached after
            // that.
            mediatekCache = StringUtils.contains(soc, "mediatek", false) ||
                    Pattern.compile("^mt\\d{4}.*").matcher(hardware).matches() ||
                    hasCodecPrefix("OMX.MTK.") ||
                    hasCodecPrefix("c2.mtk.");
        }
        return mediatekCache;
    }

    public static boolean isQualcomm() {
        if (qualcommCache == null) {
            // Only decoder names are checked here, with no Build field test.
            qualcommCache = hasCodecPrefix("OMX.qcom.") || hasCodecPrefix("c2.qti.");
        }
        return qualcommCache;
    }

    /**
     * Returns the first family that matches, in a fixed order. A device that passes several checks
     * gets the earliest one, and "other" is returned when none match.
     */
    public static String getChipsetFamily(Context ctx) {
        // The first four checks go through their own cached methods. The families after them are
        // computed inline, and only when every earlier check failed, so their caches may stay null
        // for the whole run.
        if (isAmlogic()) return "amlogic";
        if (isRockchip()) return "rockchip";
        if (isMediatek()) return "mediatek";
        if (isQualcomm()) return "qualcomm";

        if (broadcomCache == null) {
            broadcomCache = hasCodecPrefix("OMX.broadcom.") || hasCodecPrefix("OMX.bcm.");
        }
        if (broadcomCache) return "broadcom";

        if (realtekCache == null) {
            realtekCache = hasCodecPrefix("OMX.RTK.") || hasCodecPrefix("OMX.realtek.");
        }
        if (realtekCache) return "realtek";

        if (nvidiaCache == null) {
            nvidiaCache = PathUtils.sameText(Build.MANUFACTURER, "NVIDIA") ||
                    hasCodecPrefix("OMX.Nvidia.");
        }
        if (nvidiaCache) return "nvidia";

        // This is the only check that needs ctx, through its PackageManager feature lookup. A
        // manufacturer equal to "Amazon" also counts.
        if (fireTvCache == null) {
            fireTvCache = ctx.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv") ||
                    PathUtils.sameText(Build.MANUFACTURER, "Amazon");
        }
        if (fireTvCache) return "firetv";

        return "other";
    }

    public static Object codecNamesCache;

    /**
     * Reports whether any decoder's name starts with prefix, passing true as the compare flag.
     */
    public static boolean hasCodecPrefix(String prefix) {
        // The name list is built once and shared by every chipset check, so the costly
        // MediaCodecList enumeration runs at most once per process unless it fails partway.
        if (codecNamesCache == null) {
            try {
                // ALL_CODECS includes codecs that REGULAR_CODECS leaves out, so the vendor-prefix
                // checks see every decoder the device lists. Encoders are filtered out next.
                MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
                ArrayList<MediaCodecInfo> arrayList = new ArrayList<>();
                for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                    if (!mediaCodecInfo.isEncoder()) {
                        arrayList.add(mediaCodecInfo);
                    }
                }
                ArrayList<String> arrayList2 = new ArrayList<>(CapacityHints.collectionSizeOrDefault(arrayList, 10));
                for (MediaCodecInfo mediaCodecInfo2 : arrayList) {
                    arrayList2.add(mediaCodecInfo2.getName());
                }
                codecNamesCache = arrayList2;
            } catch (Exception e) {
                // On any failure the cache becomes an empty list, so this and every later call
                // return false without enumerating again.
                codecNamesCache = EmptyList.INSTANCE;
            }
        }
        Object list = codecNamesCache;
        // An empty list, whether from the failure path or because no decoders are listed, answers
        // false at once.
        if (((Collection) list).isEmpty()) {
            return false;
        }
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            if (PathUtils.startsWith((String) it.next(), prefix, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when any decoder, hardware or software, lists mimeType among its supported
     * types. The match uses PathUtils.sameText. Any Throwable during enumeration gives false
     * instead of propagating.
     */
    public static boolean isDecoderSupported(String mimeType) {
        try {
            MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            for (MediaCodecInfo codecInfo : codecInfos) {
                if (!codecInfo.isEncoder()) {
                    for (String type : codecInfo.getSupportedTypes()) {
                        if (PathUtils.sameText(type, mimeType)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Scans hardware decoders for mimeType. It reports whether any exist, whether one lists the
     * HEVC Main10 profile (checked only for "video/hevc"), and the largest supported width and
     * height.
     */
    public static CodecProbeResult probeCodec(String mimeType) {
        boolean anyHw = false;
        boolean main10 = false;
        int bestWidth = 0, bestHeight = 0;

        try {
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();

            for (MediaCodecInfo info : infos) {
                if (info.isEncoder()) continue;

                // A decoder that does not list mimeType is skipped, because getCapabilitiesForType
                // below would fail for an unsupported type.
                boolean supports = false;
                for (String type : info.getSupportedTypes()) {
                    if (PathUtils.sameText(type, mimeType)) { supports = true; break; }
                }
                if (!supports) continue;

                boolean isHw;
                if (Build.VERSION.SDK_INT >= 29) {
                    isHw = info.isHardwareAccelerated();
                } else {
                    // Before API 29, treat the known software decoder names as not hardware
                    String name = info.getName().toLowerCase(Locale.ROOT);
                    isHw = !PathUtils.startsWith(name, "omx.google.", false)
                        && !PathUtils.startsWith(name, "c2.android.", false)
                        && !StringUtils.contains(name, ".sw.", false);
                }
                if (!isHw) continue;
                anyHw = true;

                // Only hardware decoders that support mimeType get this far, so anyHw is already
                // set before the capability reads.
                MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(mimeType);

                if (mimeType.equalsIgnoreCase("video/hevc")) {
                    for (MediaCodecInfo.CodecProfileLevel pl : caps.profileLevels) {
                        if (pl.profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10) {
                            main10 = true; break;
                        }
                    }
                }

                // Audio types have no video capabilities, so vc is null there, the bounds stay 0,
                // and the result later reads "unknown".
                MediaCodecInfo.VideoCapabilities vc = caps.getVideoCapabilities();
                if (vc != null) {
                    // Width and height maxima are kept separately across decoders. For example,
                    // decoders reporting 4096x2304 and 3840x4352 give "4096x4352".
                    bestWidth = Math.max(bestWidth, vc.getSupportedWidths().getUpper());
                    bestHeight = Math.max(bestHeight, vc.getSupportedHeights().getUpper());
                }
            }
        } catch (Throwable ignored) {}

        String maxRes = bestWidth > 0 ? bestWidth + "x" + bestHeight : "unknown";
        return new CodecProbeResult(maxRes, anyHw, main10);
    }

    /**
     * Builds a comma-separated list of decoders that accept "video/dolby-vision". Each name is
     * followed by its distinct profile values, sorted and joined by "|" in parentheses, giving a
     * form such as name(4|8). Failures from MediaCodecList itself are not caught here and go to
     * the caller.
     */
    public static String dolbyVisionDecoders() {
        StringBuilder sb = new StringBuilder();
        MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        for (MediaCodecInfo info : infos) {
            if (info.isEncoder()) continue;

            boolean supports = false;
            for (String type : info.getSupportedTypes()) {
                if (PathUtils.sameText(type, "video/dolby-vision")) { supports = true; break; }
            }
            if (!supports) continue;

            // The comma goes before every entry except the first, so the string never starts or
            // ends with one.
            if (sb.length() > 0) sb.append(',');
            sb.append(info.getName());
            // A capability read that fails still leaves the decoder's name in the list, without a
            // profile group.
            try {
                MediaCodecInfo.CodecCapabilities caps =
                        info.getCapabilitiesForType("video/dolby-vision");
                // The LinkedHashSet drops profiles that several levels repeat before they are
                // sorted.
                Set<Integer> profiles = new LinkedHashSet<>();
                for (MediaCodecInfo.CodecProfileLevel pl : caps.profileLevels) {
                    profiles.add(pl.profile);
                }
                Collection collection = CollectionOps.sorted(CollectionOps.toList(profiles));
                if (!collection.isEmpty()) {
                    sb.append('(').append(CollectionOps.joinToString(collection, "|", null, null, null, 62)).append(')');
                }
            } catch (Throwable ignored) {}
            // Once the text passes 400 characters, an ellipsis is appended and the scan stops, so
            // the output stays bounded whatever the number of decoders.
            if (sb.length() > 400) { sb.append("…"); break; }
        }
        // "none" separates "no Dolby Vision decoder" from an empty string.
        return sb.length() == 0 ? "none" : sb.toString();
    }

    /**
     * Gathers device and codec facts into a map whose keys keep insertion order. Each group has
     * its own try, and a thrown read becomes a LoadResult through ResultChecker.failure, which is
     * then stored as a placeholder instead of escaping.
     */
    public static LinkedHashMap collectDeviceInfo(Context ctx) {
        LinkedHashMap info = new LinkedHashMap();

        Object socModel;
        try {
            // Older devices report "pre-31" because SOC_MODEL only exists from API 31.
            socModel = Build.VERSION.SDK_INT >= 31 ? Build.SOC_MODEL : "pre-31";
        } catch (Throwable throwable) {
            socModel = ResultChecker.failure(throwable);
        }
        // A LoadResult is the failure wrapper made by ResultChecker.failure. Its presence means the read
        // threw.
        info.put("device_soc_model", socModel instanceof LoadResult ? "err" : socModel);

        Object socManufacturer = "pre-31";
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                socManufacturer = Build.SOC_MANUFACTURER;
            }
        } catch (Throwable throwable) {
            socManufacturer = ResultChecker.failure(throwable);
        }
        info.put("device_soc_mfr", socManufacturer instanceof LoadResult ? "err" : socManufacturer);

        info.put("device_hardware", Build.HARDWARE);
        info.put("device_board", Build.BOARD);

        Object chip;
        try {
            chip = getChipsetFamily(ctx);
        } catch (Throwable throwable) {
            chip = ResultChecker.failure(throwable);
        }
        // A failed family detection is reported as "unknown" rather than "err", unlike the other
        // string fields.
        info.put("device_chipset_family", chip instanceof LoadResult ? "unknown" : chip);

        Object probeOutcome;
        // One try covers all five codec keys. If any call throws, the keys put before it stay in
        // the map, and codec_probe_error records the message.
        try {
            CodecProbeResult hevc = probeCodec("video/hevc");
            info.put("codec_hevc_hw", hevc.hardware);
            info.put("codec_hevc_main10", hevc.main10);
            info.put("codec_hevc_max", hevc.maxResolution);
            info.put("codec_av1_hw", probeCodec("video/av01").hardware);
            info.put("codec_h264_max", probeCodec("video/avc").maxResolution);
            // Unit marks success, so exceptionOrNull below yields null and no error key is
            // written.
            probeOutcome = Unit.INSTANCE;
        } catch (Throwable throwable) {
            probeOutcome = ResultChecker.failure(throwable);
        }
        Throwable probeError = ResultChecker.exceptionOrNull(probeOutcome);
        if (probeError != null) {
            String message = probeError.getMessage();
            // A Throwable may have a null message, so "err" takes its place and the map never
            // holds a null error value.
            if (message == null) {
                message = "err";
            }
            info.put("codec_probe_error", message);
        }

        Object dtsHw;
        try {
            dtsHw = isDecoderSupported("audio/vnd.dts");
        } catch (Throwable throwable) {
            dtsHw = ResultChecker.failure(throwable);
        }
        // A failed decoder check is stored as false, so this key always holds a Boolean.
        info.put("audio_hw_dts", dtsHw instanceof LoadResult ? Boolean.FALSE : dtsHw);

        Object dvDecoders;
        try {
            dvDecoders = dolbyVisionDecoders();
        } catch (Throwable throwable) {
            dvDecoders = ResultChecker.failure(throwable);
        }
        info.put("codec_dv_decoders", dvDecoders instanceof LoadResult ? "err" : dvDecoders);

        Object trueHdHw;
        try {
            trueHdHw = isDecoderSupported("audio/true-hd");
        } catch (Throwable throwable) {
            trueHdHw = ResultChecker.failure(throwable);
        }
        info.put("codec_truehd_hw", trueHdHw instanceof LoadResult ? Boolean.FALSE : trueHdHw);

        Object eac3Hw;
        try {
            eac3Hw = isDecoderSupported("audio/eac3");
        } catch (Throwable throwable) {
            eac3Hw = ResultChecker.failure(throwable);
        }
        info.put("codec_eac3_hw", eac3Hw instanceof LoadResult ? Boolean.FALSE : eac3Hw);

        Object ac3Hw;
        try {
            ac3Hw = isDecoderSupported("audio/ac3");
        } catch (Throwable throwable) {
            ac3Hw = ResultChecker.failure(throwable);
        }
        info.put("codec_ac3_hw", ac3Hw instanceof LoadResult ? Boolean.FALSE : ac3Hw);

        Object hdrTypes;
        try {
            hdrTypes = "none";
            // "display" is the value of Context.DISPLAY_SERVICE. The instanceof check gives null
            // both for a missing service and for an unexpected type.
            Object systemService = ctx.getSystemService("display");
            DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
            if (displayManager != null) {
                // 0 is Display.DEFAULT_DISPLAY. A missing default display is reported the same way
                // as a missing manager.
                Display display = displayManager.getDisplay(0);
                if (display != null) {
                    Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
                    if (hdrCapabilities != null) {
                        int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
                        // An empty HDR type array leaves "none", which is kept apart from
                        // "no_display".
                        if (supportedHdrTypes.length != 0) {
                            hdrTypes = ByteArrays.join(supportedHdrTypes, new ArgMapper(6));
                        }
                    }
                } else {
                    hdrTypes = "no_display";
                }
            } else {
                hdrTypes = "no_display";
            }
        } catch (Throwable throwable) {
            hdrTypes = ResultChecker.failure(throwable);
        }
        info.put("display_hdr_types", hdrTypes instanceof LoadResult ? "err" : hdrTypes);

        try {
            // The version and format calls are made only when the library reports itself
            // available, and the && short-circuit keeps each supportsFormat call behind that
            // check.
            boolean ffmpegAvailable = FfmpegLibrary.isAvailable();
            info.put("ffmpeg_available", Boolean.valueOf(ffmpegAvailable));
            String ffmpegVersion;
            if (ffmpegAvailable) {
                ffmpegVersion = FfmpegLibrary.getVersion();
                if (ffmpegVersion == null) {
                    ffmpegVersion = "null";
                }
            } else {
                ffmpegVersion = "n/a";
            }
            info.put("ffmpeg_version", ffmpegVersion);

            info.put("ffmpeg_dts", ffmpegAvailable && FfmpegLibrary.supportsFormat("audio/vnd.dts"));
            info.put("ffmpeg_ac3", ffmpegAvailable && FfmpegLibrary.supportsFormat("audio/ac3"));
            info.put("ffmpeg_eac3", ffmpegAvailable && FfmpegLibrary.supportsFormat("audio/eac3"));
            info.put("ffmpeg_truehd", ffmpegAvailable && FfmpegLibrary.supportsFormat("audio/true-hd"));
        } catch (Throwable throwable) {
            // On failure ffmpeg_available is set to false, replacing any true already stored,
            // while keys written before the throw, such as ffmpeg_version, remain.
            info.put("ffmpeg_available", Boolean.FALSE);
            String errorMSG = throwable.getMessage();

            if (errorMSG == null) {
                errorMSG = "err";
            }
            info.put("ffmpeg_error", errorMSG);

        }

        return info;
    }

    /**
     * Maps a credential DOM exception type string to a typed exception built with fallbackMessage.
     * The match is exact and needs the full prefix, so "androidx.credentials.TYPE_ABORT_ERROR" on
     * its own reaches the fallback. Some error types are built from an int code and others from
     * the type name string.
     */
    public static ExceptionBase buildDomException(String type, String fallbackMessage) {
        try {
            // This one factory object is passed to every createFrom call below.
            DomCredentialException factory = new DomCredentialException(new DomErrorType(26), null);
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(0), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(1), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_DATA_CLONE_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(3), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(4), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(10), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_NAMESPACE_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(12), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(14), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_NOT_FOUND_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(16), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(17), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_OPERATION_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_OPT_OUT_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_READ_ONLY_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(22), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_SYNTAX_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(24), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType(26), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_VERSION_ERROR"), fallbackMessage, factory);
            }
            if (type.equals("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR")) {
                return (ExceptionBase) CipherInitializer.createFrom(new DomErrorType("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), fallbackMessage, factory);
            }
            // An unmatched type throws here, and the catch below turns it into a plain exception
            // carrying the original type and message. Exceptions of other classes from createFrom
            // are not caught and propagate.
            throw new UnknownFailureException();
        } catch (UnknownFailureException exception) {
            return new DomCredentialException(fallbackMessage, type);
        }
    }

    /**
     * Wraps a callback-style action in a future. It fills the completer state, then lets the
     * action attach to it and returns the handle even when the action threw.
     */
    public static CompleterFuture execute(FutureResolver action) {
        FutureCompleter state = new FutureCompleter();
        // The cancellation result and the future link are set before the action runs, so the
        // action can complete or observe cancellation through state during attachCompleter.
        state.cancellation = new SettableResult();
        CompleterFuture handle = new CompleterFuture(state);
        state.future = handle;
        // The tag defaults to the action's class, and a non-null return from attachCompleter
        // replaces it.
        state.tag = action.getClass();
        try {
            Object result = action.attachCompleter(state);
            if (result != null) {
                state.tag = result;
            }
        } catch (Exception exception) {
            handle.delegate.setException(exception);
        }
        return handle;
    }

    // SegmentMarkers.CLOSED stands in a slot that holds no segment.
    public static final LinkedSegment segmentOf(Object value) {
        // Identity comparison with CLOSED. Any other value is cast, so a non-null value that is
        // not a LinkedSegment throws ClassCastException.
        if (value == SegmentMarkers.CLOSED) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (LinkedSegment) value;
    }

    public static final boolean isClosed(Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    /**
     * Abstract hooks that subclasses implement. No code in this class calls them.
     */
    public abstract ItemHolder createEntry(ItemOwner node);
    public abstract ItemNode createNode(ItemOwner node);
    public abstract void linkEntries(ItemHolder entry, ItemHolder next);
    public abstract void bindThread(ItemHolder entry, Thread thread);
    public abstract boolean canMerge(ItemOwner parent, ItemNode first, ItemNode second);
    public abstract boolean sameKey(ItemOwner holder, ItemHolder f1, ItemHolder f2);
    public abstract boolean sameValue(ItemOwner holder, Object o1, Object o2);
}
