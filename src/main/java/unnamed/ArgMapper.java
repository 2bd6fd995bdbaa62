/*
 * Converts a single input object according to an integer kind that is fixed when the mapper is
 * built, so each instance always performs one conversion. Kinds 0 to 21 each have their own branch
 * in apply, and any other value runs the default branch. The branches are unrelated to each other.
 * Some read fields or static flags. Some build an audio renderer factory from a stored preference
 * and global session flags, with optional route logging. Some step a row cursor, and some turn
 * embedded byte arrays into strings through a decoder call. Each branch casts obj to the type it
 * expects, so a caller passing the wrong type gets a ClassCastException before any work is done.
 */
package unnamed;

import android.content.Context;

import com.rentara.tv_app.MainActivity;

import io.flutter.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

public final class ArgMapper implements ValueMapper {
    /**
     * Chooses the branch that apply runs. It is final, so one instance never switches conversions;
     * values outside 0 to 21 fall to the default branch.
     */
    public final int kind;

    public ArgMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The hub argument is never read; this constructor only pins kind to 11, the branch that
     * answers requests with a Result2.
     */
    public ArgMapper(Hub hub) {
        this.kind = 11;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Byte b = (Byte) obj;
                // Copies the boxed byte into a one-element varargs array so String.format receives
                // exactly one argument.
                return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 1: {
                // Maps a zip entry to its stored path name, so a stream of entries can become a
                // stream of names.
                return ((ZipEntry) obj).getName();
            }
            case 2: {
                String name = (String) obj;
                // Anchored on both ends with zero or more digits: "classes.dex" and
                // "classes12.dex" match, while "classes2.dex.bak" and "lib/classes.dex" do not.
                // The pattern is recompiled on every call.
                Pattern compile = Pattern.compile("^classes\\d*\\.dex$");
                Checks.checkExpressionNotNull(compile, "compile(...)");
                // Rejects a null name here, before matcher would dereference it.
                Checks.checkNotNull(name);
                return Boolean.valueOf(compile.matcher(name).matches());
            }
            case 3: {
                Byte b = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 4: {
                Token token = (Token) obj;
                // instanceof is false for null as well as for other token types, so both cases map
                // to null rather than throwing.
                if (token instanceof StreamToken) {
                    return (StreamToken) token;
                }
                return null;
            }
            case 5: {
                Holder holder = (Holder) obj;
                // Fails fast on a null holder before its value field is read.
                Checks.checkParameterNotNull(holder, "");
                return holder.value;
            }
            case 6: {
                int intValue = ((Integer) obj).intValue();
                // Each of 1, 2, 3 and 4 maps to its own fixed literal. Any other int, for example
                // 0 or 7, is passed with a literal to Concat.of.
                return intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? Concat.of(intValue, "") : "" : "" : "" : "";
            }
            case 7: {
                Request request = (Request) obj;
                Checks.checkParameterNotNull(request, "");
                // The request is only checked for null; every non-null request maps to the same
                // Empty.INSTANCE.
                return Empty.INSTANCE;
            }
            case 8: {
                DecoderInfo decoderInfo = (DecoderInfo) obj;
                Checks.checkParameterNotNull(decoderInfo, "");
                String str = decoderInfo.name;
                // The check names the field "name", so a decoder with no name fails here rather
                // than returning null downstream.
                Checks.checkExpressionNotNull(str, "name");
                return str;
            }
            case 9: {
                int intValue = ((Integer) obj).intValue();
                // Same mapping as kind 6: 1 to 4 pick fixed literals, and anything else goes
                // through Concat.of.
                return intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? Concat.of(intValue, "") : "" : "" : "" : "";
            }
            case 10: {
                Byte b = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 11: {
                Request request = (Request) obj;
                Checks.checkParameterNotNull(request, "");
                // The class-name lookup and the pid query run for each request, but the returned
                // value is always a Result2 built with true.
                ClassRefs.of(Hub.class).getName();
                android.os.Process.myPid();
                return new Result2(true);
            }
            case 12: {
                Context context = (Context) obj;
                boolean recordingReady = MainActivity.recordingReady;
                Checks.checkParameterNotNull(context, "ctx");
                boolean passthroughAllowed = false;
                // Uses Flutter's shared-preferences file, opened with mode 0 (private). A missing
                // key reads as false, so passthrough stays off until the setting has been written.
                boolean passthroughPref = context.getSharedPreferences("FlutterSharedPreferences", 0).getBoolean("flutter.video_audio_passthrough_enabled", false);
                // Passthrough needs both the stored preference and no session-level override. For
                // example, pref true with sessionOff true gives false.
                if (passthroughPref && !AppGlobals.sessionOff) {
                    passthroughAllowed = true;
                }
                boolean passthrough = passthroughAllowed;
                // Snapshots the global flags into locals so the logged route and the returned
                // factory describe the same values, even if the globals change during logging.
                boolean dtvDownmixFor = AppGlobals.dtvDownmixFor;
                boolean routeLogEnabled = AudioRouteLog.enabled;
                boolean sessionPassthroughOff = AppGlobals.sessionOff;
                String dtvDownmixRefusedReason = AppGlobals.dtvDownmixRefusedReason;
                // All logging is wrapped in a catch-all, so a logging failure can never stop the
                // factory from being built and returned.
                if (AudioRouteLog.enabled) {
                    try {
                        DebugLog debugLog = DebugLog.getInstance();
                        // The order field records which decoder is preferred: MediaCodec first
                        // when passthrough is on, FFmpeg first otherwise.
                        String route = "passthrough=" + (passthrough ? "" : "off") + " pref=" + passthroughPref + " sessionOff=" + sessionPassthroughOff + " downmix=" + dtvDownmixFor + " order=" + (passthrough ? "mediacodec>ffmpeg" : "ffmpeg>mediacodec");
                        String caps;
                        try {
                            // The capability dump is cut to 600 characters. If probing throws, the
                            // text becomes "err:" plus the exception's simple name, for example
                            // "err:IllegalStateException".
                            String capsText = Probe.query(context, Keys.DEFAULT, null, Probe.defaultRoute).toString();
                            Checks.checkExpressionNotNull(capsText, "toString(...)");
                            caps = StringUtils.truncate(600, capsText);
                        } catch (Throwable e) {
                            caps = "err:".concat(e.getClass().getSimpleName());
                        }
                        String env = AudioRouteLog.describeEnvironment(context);
                        // The three keys are overwritten on every call, so the debug log always
                        // holds the latest route, caps and environment.
                        debugLog.setKey("audio_route", route);
                        debugLog.setKey("audio_caps", caps);
                        debugLog.setKey("audio_env", env);
                        String line = "audio_route " + route + " caps=" + caps + " " + env;
                        // The full line is only appended when it differs from the previous one.
                        // Repeated calls with an unchanged route therefore add no duplicate
                        // entries, and lastLine tracks the last line written.
                        if (!Checks.areEqual(line, AudioRouteLog.lastLine)) {
                            AudioRouteLog.lastLine = line;
                            debugLog.log(line);
                        }
                        // Unlike the deduplicated route line, these events are logged on every
                        // call while their flag is set.
                        if (sessionPassthroughOff) {
                            AudioRouteLog.logEvent(debugLog, "passthrough_disabled", "route=" + route + " caps=" + caps + " " + env);
                        }
                        if (dtvDownmixFor) {
                            AudioRouteLog.logEvent(debugLog, "stereo_downmix", "refused=" + dtvDownmixRefusedReason + " route=" + route + " caps=" + caps + " " + env);
                        }
                    } catch (Throwable unused) {
                    }
                }
                // The factory is created after logging and is only configured through these two
                // fields, taken from the snapshot above.
                TunedRenderersFactory audioConfig = new TunedRenderersFactory(context);
                audioConfig.passthrough = passthrough;
                audioConfig.stereoDownmix = dtvDownmixFor;
                return audioConfig;
            }
            case 13: {
                Failure result = (Failure) obj;
                // exceptionOf yields null for a successful value, which maps to Unit. A non-null
                // throwable is logged and then rethrown unchanged.
                Throwable failure = Failure.exceptionOf(result.value);
                if (failure == null) {
                    return Unit.INSTANCE;
                }
                Log.e("MethodCallHandlerSink", "Result ended with failure");
                // rethrow never returns. The throw keyword only tells the compiler that this
                // branch ends here.
                throw rethrow(failure);
            }
            case 14: {
                Checks.checkParameterNotNull(obj, "");
                // If next follows the Random.nextInt(bound) range of 0 to bound-1, the result
                // spans 65536 to 2147483647. The top end is exact: 2147418111 + 65536 =
                // 2147483647, so the addition cannot overflow and values below 65536 never appear.
                return Integer.valueOf(KeySource.DEFAULT.next(2147418112) + 65536);
            }
            case 15: {
                Byte b = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 16: {
                ClosableResource closableResource = (ClosableResource) obj;
                Checks.checkParameterNotNull(closableResource, "");
                // Advances the cursor one row and reports whether a row was available. The row
                // itself is not read.
                return Boolean.valueOf(closableResource.step());
            }
            case 17: {
                ClosableResource closableResource = (ClosableResource) obj;
                Checks.checkParameterNotNull(closableResource, "statement");
                IntList intList = new IntList();
                // Reads column 0 of each row until the cursor is exhausted. The (int) cast keeps
                // only the low 32 bits, so 4294967297 becomes 1. A cursor with no rows produces an
                // empty list.
                while (closableResource.step()) {
                    intList.add((int) closableResource.getLong(0));
                }
                return IntListCodec.build(intList);
            }
            case 18: {
                Byte b = (Byte) obj;
                return String.format("", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 19: {
                int flag = ((Boolean) obj).booleanValue() ? 1 : 0;
                int state = -15657152;
                String result = null;
                // Runs as a state machine. The entry state branches on flag; either decoding
                // branch stores an interned string in result and moves to the exit state, which
                // returns it. Any unrecognised state resets to the entry state.
                while (true) {
                    String decoded;
                    if (state != -355132524) {
                        if (state != -161123309) {
                            if (state != -15657152) {
                                if (state != 916003214) {
                                    state = -15657152;
                                    continue;
                                }
                                return result;
                            }
                            // A true input takes the branch that decodes with the eight-byte key;
                            // false takes the branch with an empty key.
                            if (flag != 0) {
                                state = -161123309;
                                continue;
                            }
                            state = -355132524;
                            continue;
                        }
                        byte[] data = {77};
                        byte[] key = new byte[8];
                        key[0] = -102;
                        key[1] = 124;
                        long left = -1;
                        long right = flag;
                        // Each multiply-and-mask step spreads one byte's eight bits into alternate
                        // positions of its own 16-bit lane, one lane per byte of the low 32 bits.
                        // Adding two spread values therefore leaves each bit pair's XOR in the
                        // even bit and its AND in the odd bit, with no carry into the next pair.
                        // For example, 1 + 1 gives binary 10.
                        long spread = ((((left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((left >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((left >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((left
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L))) + ((((right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((right >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((right >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((right
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L)));
                        // Masking with 0x5555 keeps the even bits of each lane, which are the XOR
                        // bits. The pair and nibble folds then pack those eight scattered bits
                        // back into one contiguous byte per lane.
                        long top = spread >>> 48 & 0x5555L;
                        long topPairs = (top >>> 1 | top) & 0x33333333L;
                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                        long upper = spread >>> 32 & 0x5555L;
                        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                        long lower = spread >>> 16 & 0x5555L;
                        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                        long bottom = spread & 0x5555L;
                        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                        // The slot in key is computed from flag. Whatever the expression yields
                        // must fall within 0 to 7, or the write throws
                        // ArrayIndexOutOfBoundsException.
                        key[(((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                                | 0xddf331da) & 0x81939008) + (0x700081a0 & flag | 0x722801a0)
                                ^ 0xf3bb91aa] = -4;
                        key[3] = 93;
                        key[4] = 117;
                        key[5] = 21;
                        key[6] = 54;
                        key[7] = -100;
                        // Decodes data in place with key, so the UTF-8 conversion on the next
                        // lines sees the decoded bytes, not the stored ones.
                        ByteDecoder.decode(data, key);
                        Charset charset = StandardCharsets.UTF_8;
                        decoded = new String(data, charset);
                    } else {
                        byte[] data = {-21};
                        ByteDecoder.decode(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        decoded = new String(data, charset);
                    }
                    // Interning makes repeated calls return the same String instance for each
                    // branch.
                    result = decoded.intern();
                    state = 916003214;
                }
            }
            case 20: {
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                byte value = b;
                byte[] format = {};
                long left = -1063386102;
                // -1 - value equals ~value, so right combines the complemented input byte with a
                // fixed mask before being spread.
                long right = -1 - value | 0x4491fcbe;
                long spread = ((((left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((left >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((left >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16) + (((left & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L))) + ((((right >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((right >>> 16
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + ((((right >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((right & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                // Masking with 0xaaaa keeps the odd bits, which after the addition hold the AND of
                // each bit pair rather than the XOR used in kind 19. Shifting by 2 and by 1 moves
                // them into the positions the folds expect.
                long top = spread >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = spread >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = spread >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = spread & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                FormatDecoder.decode(format,
                        new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // The decoded format is applied to the single byte argument, and only this
                // formatted string is returned. The tail array built below does not affect it.
                String result = String.format(new String(format, charset).intern(), Arrays.copyOf(args, 1));
                byte[] tail = new byte[11];
                tail[0] = -35;
                int inverted = ~value;
                // Both this slot and the one written after the spread computation depend on value.
                // The indexes must stay within 0 to 10 for the 11-byte tail, or the write throws.
                tail[((0x243db715 | inverted) & 0x50422118) + (0x58421008 & value | 0xe001000) ^ 0x5e423119] = 46;
                tail[2] = -128;
                tail[3] = 116;
                tail[4] = -113;
                tail[5] = 40;
                tail[6] = 118;
                tail[7] = 0;
                tail[8] = (byte) (0x96adce10 ^ (0x8289485d | value) - (0xdfcd5bdf | inverted)
                        + ((0x5fc51bd2 | inverted) - value + (value & 0x8289485d))
                        + (0x14248600 | value - 1811136499 - (0x940c400d | value)));
                tail[9] = -54;
                int mask = 0x8b909080 & inverted + (-inverted - 1 | 0x16286319) - 371745561;
                long base = 4990040;
                long masked = value & 0x2002410;
                // Sums the spread forms of a fixed base, of value masked to a few bits, and of a
                // constant with every even bit set. The odd-bit extraction below reads the
                // combined carry bits.
                long spread2 = ((((base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((base >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + ((((base >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((base & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((masked >>> 24 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                        + (((((masked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((masked >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L))) + 6148914691236517205L;
                long high = spread2 >>> 48 & 0xaaaaL;
                long highPairs = (high >>> 2 | high >>> 1) & 0x33333333L;
                long highNibbles = (highPairs | highPairs >>> 2) & 0xf0f0f0fL;
                long mid = spread2 >>> 32 & 0xaaaaL;
                long midPairs = (mid >>> 2 | mid >>> 1) & 0x33333333L;
                long midNibbles = (midPairs | midPairs >>> 2) & 0xf0f0f0fL;
                long low = spread2 >>> 16 & 0xaaaaL;
                long lowPairs = (low >>> 2 | low >>> 1) & 0x33333333L;
                long lowNibbles = (lowPairs | lowPairs >>> 2) & 0xf0f0f0fL;
                long least = spread2 & 0xaaaaL;
                long leastPairs = (least >>> 2 | least >>> 1) & 0x33333333L;
                long leastNibbles = (leastPairs | leastPairs >>> 2) & 0xf0f0f0fL;
                tail[0x8bdcb4d2 ^ mask + (int) ((leastNibbles | leastNibbles >>> 4) & 0xff00ffL | (((highNibbles | highNibbles >>> 4) & 0xff00ffL)
                        << 24 | ((midNibbles | midNibbles >>> 4) & 0xff00ffL) << 16 | ((lowNibbles | lowNibbles >>> 4) & 0xff00ffL) << 8))] = -85;
                FormatDecoder.decode(tail, new byte[]{});
                new String(tail, charset).intern();
                return result;
            }
            case 21: {
                Credit credit = (Credit) obj;
                // The two bytes decode in place into the parameter name used in the null-check
                // message, and the label is returned once that check passes.
                byte[] text = {-98, -72};
                Credit.decode(text, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                Checks.checkParameterNotNull(credit, new String(text, charset).intern());
                return credit.label;
            }
            default: {
                Credit credit = (Credit) obj;
                byte[] text = {-124, 123};
                byte[] key = {};
                // Another state machine. It decodes text in place with key, one four-byte word at
                // a time and then any leftover bytes singly, and finally null-checks credit and
                // returns its weight.
                int state = 1180709023;
                int remainder = 0;
                int offset = 0;
                int carry = 0;
                byte[] keyBytes = null;
                byte[] textBytes = null;
                // state machine that decodes the parameter name before the null check
                while (true) {
                    int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int folded = MixedMath.fold(shifted, high, 1, -1 - shifted | -1 - high);
                    // (a ^ c) + (a & c) * 2 equals a + c, so selector is just folded plus that
                    // constant. The switch then maps the selector to one of the step cases below.
                    int selector = (folded ^ 0xf3f8baed) + (folded & 0xf3f8baed) * 2;
                    // Reset before the switch so every path starts from a known state. Each case
                    // that continues overwrites it, and a break sets the value at the end of the
                    // loop body.
                    state = 1565752577;
                    switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                        case -2000520841: {
                            int length = textBytes.length;
                            // 0 - (0 - remainder) is remainder itself. The index below works out
                            // to length - remainder, the first byte not covered by a full word.
                            int back = 0 - (0 - remainder);
                            double probe = (byte) keyBytes[(length & ~back) * 2 - (length ^ back)];
                            int sign;
                            // Every ordered comparison with NaN is false, so the ternary yields 1
                            // and sign is set to 1.
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                sign = 0;
                            } else {
                                sign = 1;
                            }
                            if (sign == 0) {
                                state = 1621215041;
                            }
                            if (sign == 0) {
                                state = -1164716566;
                            }
                            carry = remainder;
                            continue;
                        }
                        case -870579640: {
                            // When offset is a multiple of 4, offset | 0xfffffffc is -4, so idx3
                            // is offset + 3; for example, offset 8 gives 11. The same reasoning
                            // makes idx2 equal offset + 2.
                            int idx3 = offset - 1 - (offset | 0xfffffffc);
                            byte k3 = (byte) keyBytes[idx3];
                            int k3Word = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                            int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int k2 = keyBytes[idx2] & 0xff;
                            // Since k2 is at most 255, bit 16 of ~k2 is always set, so this is k2
                            // shifted left by 16. k1Word below likewise shifts k1 left by 8.
                            int k2Word = k2 * (~k2 & 0x10000);
                            int keyHigh = ~((k3Word | (0xb46b5cf6 | ~k2Word)) - (k2Word & 0xb46b5cf6 | k3Word));
                            int idx1 = OffsetMath.next(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                            int k1 = keyBytes[idx1] & 0xff;
                            int k1Word = k1 * (~k1 & 0x100);
                            int k0 = keyBytes[offset] & 0xff;
                            int keyWord = (k1Word + keyHigh - (k1Word & keyHigh) & ~k0) + k0;
                            byte t3 = (byte) textBytes[idx3];
                            int t3Word = (t3 & 0x1000000) * (t3 | 0x1000000)
                                    + (t3 & 0xfeffffff) * (~t3 & 0x1000000);
                            int t2 = textBytes[idx2] & 0xff;
                            int t2Word = t2 * (~t2 & 0x10000);
                            int textHigh = ~((0xaf2f3113 | ~t2Word | t3Word) - (t2Word & 0xaf2f3113 | t3Word));
                            int t1 = textBytes[idx1] & 0xff;
                            int t1Word = t1 * (~t1 & 0x100);
                            int textMid = MixedMath.fold(t1Word, textHigh, 1, -1 - t1Word | -1 - textHigh);
                            int textWord = textMid - 1 - (~(textBytes[offset] & 0xff) | textMid);
                            double keyValue = keyWord;
                            // keyValue compared with NaN yields 1, and 1 >>> 31 is 0, so the shift
                            // leaves keyWord unchanged.
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            int mixedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                            // a + b - (a & b) * 2 equals a ^ b, so the text word is XORed with the
                            // key word shifted by a constant.
                            int word = mixedKey + textWord - (mixedKey & textWord) * 2;
                            // Writes the word back low byte first into offset, idx1, idx2 and
                            // idx3, mirroring the order in which the bytes were read.
                            textBytes[offset] = (byte) word;
                            textBytes[idx1] = (byte) (word >>> 8);
                            textBytes[idx2] = (byte) (word >>> 16);
                            textBytes[idx3] = (byte) (word >>> 24);
                            // (x ^ 4) + (x & 4) * 2 equals x + 4, so offset moves to the next
                            // word; for example, 4 becomes 8.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = textBytes.length;
                            int limit = FormatDecoder.limit(textBytes.length);
                            long pos = offset;
                            // (a & ~b) * 2 - (a ^ b) equals a - b, so end is length minus limit.
                            // Word processing repeats while offset is below end.
                            long end = (length & ~limit) * 2 - (length ^ limit);
                            // A three-way comparison shifted right by 31 is 1 only when the result
                            // is -1, that is, only when pos < end.
                            if (((pos < end ? -1 : pos == end ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                                continue;
                            }
                            state = 1621215041;
                            continue;
                        }
                        case -97532338: {
                            // The number of trailing bytes that do not fill a four-byte word. For
                            // example, a length of 2 leaves 2.
                            remainder = textBytes.length % 4;
                            long rest = remainder;
                            long one = 1;
                            // less is 1 only when remainder is 0, which picks one of two next
                            // states.
                            int less = (rest < one ? -1 : rest == one ? 0 : 1) >>> 31 & 1;
                            if (less != 0) {
                                state = 986083301;
                            } else {
                                state = 1621215041;
                            }
                            if (less != 0) {
                                continue;
                            }
                            break;
                        }
                        case 298177592: {
                            int length = textBytes.length;
                            int neg = 0 - carry;
                            int target = IndexMath.sum(length & 2 | MaskMath.combine(neg, length), neg * 3);
                            byte current = keyBytes[target];
                            int length1 = textBytes.length;
                            // 0 - neg is carry again. The addition below, (a ^ b) + 2 * (a & b),
                            // equals other + current, wrapped to a byte.
                            int pos = 0 - neg;
                            int spread = pos | length1;
                            byte other = keyBytes[Checks.mixIndex(pos, 2, spread, length1 ^ pos ^ spread)];
                            keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                            state = 1565752577;
                            continue;
                        }
                        case 373627814: {
                            Charset charset = StandardCharsets.UTF_8;
                            Checks.checkParameterNotNull(credit, new String(text, charset).intern());
                            return credit.weight;
                        }
                        case 975213712: {
                            int length = textBytes.length;
                            int neg = 0 - carry;
                            int length1 = textBytes.length;
                            int inverted = ~neg;
                            byte current = textBytes[(length1 | neg) - (inverted & 0xd8e528c6 & length1)
                                    + ((neg | 0xd8e528c6) & length1)];
                            int length2 = textBytes.length;
                            byte other = keyBytes[(inverted ^ length2) + (length2 | neg) * 2 + 1];
                            // The index (length | neg) * 2 - (length ^ neg) equals length - carry.
                            // The stored value, (other - current) + 2 * (~other & current), equals
                            // other ^ current.
                            textBytes[(length | neg) * 2 - (length ^ neg)] = (byte) ((byte) ((byte) other - (byte) current)
                                    + (byte) ((byte) 2 * (byte) (~other & current)));
                            // ~carry + carry * 2 equals carry - 1, so carry 3 leaves remainder 2
                            // for the next trailing byte.
                            remainder = ~carry + carry * 2;
                            long index = carry;
                            long two = 2;
                            int less = (index < two ? -1 : index == two ? 0 : 1) >>> 31 & 1;
                            if (less != 0) {
                                state = 986083301;
                            } else {
                                state = 1621215041;
                            }
                            if (less != 0) {
                                continue;
                            }
                            break;
                        }
                        case 1548321255:
                            // Binds the working buffers to the literal arrays and starts at offset
                            // 0, so decoding mutates text itself, which the null-check message
                            // later reads.
                            keyBytes = key;
                            textBytes = text;
                            state = 1621215041;
                            offset = 0;
                            continue;
                        default:
                            state = 1621215041;
                            continue;
                    }
                    state = -1138188205;
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as-is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
