/*
 * Packs sixteen unrelated one-argument functions into one ValueMapper. The kind chosen at
 * construction selects a branch of apply, and target holds the object that branch works on, cast
 * to the type that branch expects. Several branches act only for their side effects and return
 * Unit.a; others return a value built from target and input. Any kind outside 0 to 15 falls to the
 * default branch, which stores the input string in a key-value store under a key decoded at call
 * time. Both fields are final, so one instance always runs the same branch.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import com.rentara.tv_app.MainActivity;

import io.flutter.plugins.inapppurchase.ResultCompat;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DispatchingFunction implements ValueMapper {

    /**
     * Selects the branch of apply: kinds 0 to 15 have their own case, and every other value,
     * negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * Context object for the chosen branch; apply casts it to a different type per kind, so a
     * mismatched kind and target pair fails with ClassCastException only when apply runs.
     */
    public final Object target;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            // Kind 0 renders one element of a collection's string form: the target collection
            // itself prints as a fixed marker instead of recursing, and anything else, null
            // included, goes through String.valueOf.
            case 0: return input == (BaseCollection) target ? "(this Collection)" : String.valueOf(input);
            case 1:
            {
                DatabaseDriver driver = (DatabaseDriver) input;
                // The driver is only null-checked; the result comes from the target task alone.
                Checks.checkNotNull(driver, "");
                Task task = (Task) target;
                return task.call();
            }
            case 2:
            {
                Request request = (Request) input;
                Checks.checkNotNull(request, "");
                RequestFactory factory = (RequestFactory) target;
                // Kind 2 uses the request only for the null check and wraps a source created by
                // the factory with a null argument in a new StreamRequest whose other two fields
                // are null.
                return new StreamRequest(
                        factory.source.create(null),
                        null,
                        null
                );
            }
            case 3:
            {
                VideoPlayerHolder holder = (VideoPlayerHolder) target;
                Boolean covers = (Boolean) input;
                covers.booleanValue();
                TextureVideoPlayer player = holder.player;
                if (player != null) {
                    // Kind 3 updates isLive and emits a surfaceCoverage event only when the flag
                    // changes, so repeated identical values send nothing; with no player the
                    // branch does nothing.
                    if (!covers.equals(player.isLive)) {
                        player.isLive = covers;
                        player.sendEvent(
                                "surfaceCoverage",
                                MapUtils.toMap(
                                        new ObjectPair("covers", covers)
                                )
                        );
                    }
                }

                return Unit.a;
            }
            case 4:
            {
                TimeFormatter formatter = (TimeFormatter) target;
                Result2 prefs = (Result2) input;
                // Kind 4 prunes stamp sets. An entry whose set holds the stamp for the current
                // time is narrowed to that one stamp, every other set-valued entry is removed, and
                // countKey ends up holding how many entries survived.
                ResultKey countKey = TimeFormatter.defaultKey;
                long count = 0L;

                // Entries whose value is not a Set are left untouched and are not counted.
                for (Object item : prefs.getMap().entrySet()) {
                    Map.Entry entry = (Map.Entry) item;

                    if (entry.getValue() instanceof Set) {
                        ResultKey key = (ResultKey) entry.getKey();
                        Set values = (Set) entry.getValue();

                        // The stamp is recomputed for each entry from the clock, so one run can
                        // compare entries against different stamps if the formatted time changes
                        // during the loop.
                        String stamp = formatter.format(
                                System.currentTimeMillis()
                        );

                        // For example, with entries A={s1,s2} and B={s3} and current stamp s2, A
                        // becomes {s2}, B is removed and countKey is set to 1.
                        if (values.contains(stamp)) {
                            Object[] singleton = new Object[]{stamp};
                            {
                                // With a single element the duplicate check cannot fire; the only
                                // failing case is a null stamp, which requireNonNull rejects.
                                HashSet set = new HashSet(1);
                                for (int position = 0, size = 1; position < size; ++position) {
                                    Object element = singleton[position];
                                    if (!set.add(Objects.requireNonNull(element))) {
                                        throw new IllegalArgumentException("duplicate element: " + element);
                                    }
                                }
                                // The narrowed set is stored unmodifiable, so later readers cannot
                                // change it through the map.
                                prefs.put(key, Collections.unmodifiableSet(set));
                            }
                            ++count;
                            continue;
                        }

                        // the stored set does not hold the current stamp
                        prefs.remove(key);
                    }

                }

                // With no surviving entry the counter key is removed rather than stored as zero.
                if (count == 0L) {
                    prefs.remove(countKey);
                } else {
                    prefs.put(countKey, count);
                }

                // Kind 4 works only through its changes to prefs and returns null.
                return null;
            }

            case 5:
            {
                PreferencesSpec spec = (PreferencesSpec) target;
                Context context = (Context) input;

                Checks.checkNotNull(context, "");
                String prefsName = spec.prefsName;

                LinkedHashSet keysToMigrate = MigrationKeys.KEYS;

                Checks.checkNotNull(prefsName, "sharedPreferencesName");
                Checks.checkNotNull(keysToMigrate, "keysToMigrate");
                // Kind 5 builds a migration of the named shared preferences: keys come from
                // MigrationKeys, ExcludedKeys is passed separately, and a Migration built with the
                // argument 3 completes the set before wrapping.
                KeyFilter keyFilter = new KeyFilter(keysToMigrate, null);
                Migration migration = new Migration(3, null);
                LinkedHashSet excludedKeys = ExcludedKeys.KEYS;

                PrefsMigration prefsMigration = new PrefsMigration(context, prefsName, excludedKeys, keyFilter, migration);
                return ActionsUtil.wrap(prefsMigration);
            }

            case 6:
            {
                Context curContext = (Context) target;
                Exception error = (Exception) input;
                Checks.checkNotNull(error, "error");
                Checks.assertNotNull(curContext);
                if (AudioRouteLog.enabled) {
                    // elapsedRealtime is monotonic, so wall-clock changes do not affect the
                    // throttle. For example, with lastErrorTime 10000, an error at 12000 is
                    // skipped, while one at 13000 is logged and becomes the new mark.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // at most one report every 3 seconds
                    if (elapsedRealtime - AudioRouteLog.lastErrorTime >= 3000L) {
                        AudioRouteLog.lastErrorTime = elapsedRealtime;
                        // Any Throwable from describing the environment or from logging is
                        // swallowed, so reporting never fails the caller.
                        try {
                            CrashLog.getInstance().log("audio_sink_error_env " + AudioRouteLog.describeEnvironment(curContext)
                                    + " error=" + error.getClass().getSimpleName());
                        } catch (Throwable ignored) {}
                    }
                }
                return Unit.a;
            }

            case 7:
            {
                MainActivity activity = (MainActivity) target;
                int state = (Integer) input;
                Window window = activity.getWindow();

                // Kind 7 posts the orientation change to the decor view's queue so it runs later
                // on that view's thread; without a window or decor view the request is dropped.
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) decorView.post(
                            new OrientationRunnable(activity, state)
                    );
                }

                return Unit.a;
            }

            case 8:
            {
                ErrorSink sink = (ErrorSink) target;
                Throwable cause = (Throwable) input;
                sink.report(null);
                return Unit.a;
            }

            case 9:
            {
                ChoiceSet choices = (ChoiceSet) target;
                int index = (Integer) input;

                // Kind 9 formats a choice as label, colon, option name; an index outside labels
                // throws ArrayIndexOutOfBoundsException. For example, index 1 with labels[1]
                // "Speed" and an option named FAST gives "Speed: FAST".
                String label = choices.labels[index];
                DiagnosticCommand optionObj = choices.get(index);
                return label + ": " + optionObj.name();
            }

            case 10:
            {
                ValueMapper mapper = (ValueMapper) target;
                Failure failure = (Failure) input;

                return ((ResultCompat.Companion) null).a(mapper, failure);
            }

            case 11:
            {
                Cache cache = (Cache) target;
                DatabaseConnection connection = (DatabaseConnection) input;
                Checks.checkNotNull(connection, "");

                // Kind 11 rejects null, then stores the connection on the cache, replacing any
                // earlier one.
                cache.connection = connection;

                return Unit.a;
            }

            case 12:
            {
                RoomDatabaseHolder holder = (RoomDatabaseHolder) target;

                Config config = (Config) input;
                Checks.checkNotNull(config, "config");

                // Kind 12 passes the checked config to the holder's open and returns its result.
                return holder.open(config);
            }

            case 13:
            {
                Factory factory = (Factory) target;
                DatabaseDriver driver = (DatabaseDriver) input;
                Checks.checkNotNull(driver, "");
                // Kind 13 null-checks the driver and returns the factory's product, which the
                // driver does not influence.
                return factory.create();
            }

            case 14:
            {
                String current = (String) target;
                String next = (String) input;
                Checks.checkNotNull(next, "");

                String result;
                // Kind 14 merges two strings. If the incoming one is blank per
                // StringUtils.isBlank, the longer of the two wins, ties going to the incoming one;
                // otherwise both go to Closer.join. For example, current "ab" and next "   " give
                // "   ", because three is at least two.
                if (StringUtils.isBlank(next)) {
                    result = next.length() >= current.length()
                            ? next : current;
                } else {
                    result = Closer.join(current, next);
                }
                return result;
            }

            case 15:
            {
                Boolean paused = (Boolean) input;

                WorkerHolder thisHolder = (WorkerHolder) target;

                // Kind 15 unboxes paused, so a null input throws NullPointerException. True pauses
                // the player if one is set; false releases the holder's work instead.
                if (paused) {
                    MediaPlayerControl player = thisHolder.player;
                    if (player != null) {
                        player.pause();
                    }
                } else {
                    thisHolder.releaseWork();
                }

                return Unit.a;
            }

            default:
            {
                // Builds obfuscated byte arrays, decodes them in place and stores the value under the decoded key.
                KeyValueStore store = (vE0) target;
                // The default branch takes the target as a vE0 store and the input as the string
                // value to save.
                String value = (String) input;
                // Each label array is filled with literal bytes plus computed ones, then decoded
                // in place by vE0.decode with an empty second array, and the result is read as
                // UTF-8.
                byte[] storeLabel = new byte[6];
                storeLabel[0] = 86;
                // Several indexes and byte values below are derived from the length of vE0's class
                // name, so the computed slots depend on that name.
                int nameLength = vE0.class.getName().length();
                long allBits = -1;
                long nameBits = nameLength;
                long spread0 = ((allBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long spread1 = (((allBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16;
                long spread2 = (((allBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long spread3 = (((allBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long mixed = (spread3 | (spread2 | spread1 + spread0)) + ((((nameBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((nameBits >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameBits >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((nameBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long lane3 = mixed >>> 48 & 0x5555L;
                long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
                long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
                long lane2 = mixed >>> 32 & 0x5555L;
                long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
                long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
                long lane1 = mixed >>> 16 & 0x5555L;
                long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
                long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
                long lane0 = mixed & 0x5555L;
                long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
                long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
                // If this computed index falls outside 0 to 5, the write throws
                // ArrayIndexOutOfBoundsException before anything is stored.
                storeLabel[((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                        | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))
                        | 0xffeffffb) - -9579781 + (vE0.class.getName().length() & 0x20100005 | 0x20050061)
                        ^ 0x20972d64] = -100;
                storeLabel[2] = -105;
                storeLabel[3] = -111;
                storeLabel[4] = -113;
                storeLabel[5] = 32;
                vE0.decode(storeLabel, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // The decoded label serves only as the message of the null check on the store;
                // intern shares one String instance per distinct text.
                Checks.checkNotNull(store, new String(storeLabel, charset).intern());
                byte[] valueLabel = new byte[4];
                valueLabel[0] = -66;
                int maskedLow = (~vE0.class.getName().length() | 0x87f573cf) & 0x26286350;
                int maskedHigh = vE0.class.getName().length() & 0x280a0418 | 0x18160428;
                int negatedLow = -maskedLow;
                // valueLabel is built the same way: one slot is chosen by a computed index, and
                // its last byte is derived from a seed combined with the class-name length.
                valueLabel[(maskedHigh ^ negatedLow) - (negatedLow & ~maskedHigh) * 2 ^ 0x3e3e6779] = -54;
                valueLabel[2] = -25;
                int seedBase = (~vE0.class.getName().length() | 0x4f2c7b33) & 0xcd009020;
                int seedLength = vE0.class.getName().length();
                long seed = -2146394110;
                long seedLengthBits = seedLength;
                long seedMixed = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + (((((seedLengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((seedLengthBits >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedLengthBits >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 16) + (((seedLengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L))));
                long seedLane3 = seedMixed >>> 48 & 0xaaaaL;
                long seedLane3Pairs = (seedLane3 >>> 2 | seedLane3 >>> 1) & 0x33333333L;
                long seedLane3Nibbles = (seedLane3Pairs >>> 2 | seedLane3Pairs) & 0xf0f0f0fL;
                long seedLane2 = seedMixed >>> 32 & 0xaaaaL;
                long seedLane2Pairs = (seedLane2 >>> 2 | seedLane2 >>> 1) & 0x33333333L;
                long seedLane2Nibbles = (seedLane2Pairs >>> 2 | seedLane2Pairs) & 0xf0f0f0fL;
                long seedLane1 = seedMixed >>> 16 & 0xaaaaL;
                long seedLane1Pairs = (seedLane1 >>> 2 | seedLane1 >>> 1) & 0x33333333L;
                long seedLane1Nibbles = (seedLane1Pairs >>> 2 | seedLane1Pairs) & 0xf0f0f0fL;
                long seedLane0 = seedMixed & 0xaaaaL;
                long seedLane0Pairs = (seedLane0 >>> 2 | seedLane0 >>> 1) & 0x33333333L;
                long seedLane0Nibbles = (seedLane0Pairs >>> 2 | seedLane0Pairs) & 0xf0f0f0fL;
                int valueByte = seedBase + ((int) (((seedLane0Nibbles >>> 4 | seedLane0Nibbles) & 0xff00ffL) + (((seedLane1Nibbles >>> 4 | seedLane1Nibbles) & 0xff00ffL) << 8
                        | (((seedLane2Nibbles >>> 4 | seedLane2Nibbles) & 0xff00ffL) << 16 | ((seedLane3Nibbles >>> 4 | seedLane3Nibbles) & 0xff00ffL) << 24)))
                        | 0x102852);
                valueLabel[3] = (byte) ((~valueByte & 0x32ef4796) - (0x32ef4796 & valueByte) + valueByte);
                vE0.decode(valueLabel, new byte[]{});
                // A null value is rejected here, before any key is built or anything is written.
                Checks.checkNotNull(value, new String(valueLabel, charset).intern());
                byte[] keyBytes = {};
                // keySource has 29 slots; most are set from literals, and two are written at
                // computed indexes further down.
                byte[] keySource = new byte[29];
                keySource[0] = -119;
                keySource[1] = -11;
                keySource[2] = 3;
                keySource[3] = -59;
                keySource[4] = -3;
                keySource[5] = 107;
                keySource[6] = -118;
                keySource[7] = -64;
                keySource[8] = 117;
                keySource[9] = -60;
                keySource[10] = 48;
                int slotSum = ((~vE0.class.getName().length() | 0x81ed89e2) & 0x86c0b142)
                        + (vE0.class.getName().length() & 0x26203820 | 0x21210821);
                keySource[(slotSum | 0xa7e1b968) - (slotSum & 0xa7e1b968)] = -87;
                int slot = ((~vE0.class.getName().length() | 0x356d112e) & 0x162d100)
                        + (vE0.class.getName().length() & 0x2c200 | 0x4802244) ^ 0x5e2f348;
                long classLengthBits = vE0.class.getName().length();
                // BitMix.combine mixes the spread words from the first label with the spread
                // class-name length, yielding the bits for one computed key byte.
                long combined = BitMix.combine(spread1, spread0, spread2, spread3,
                        (((classLengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((classLengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((classLengthBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((classLengthBits & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long combLane3 = combined >>> 48 & 0x5555L;
                long combLane3Pairs = (combLane3 | combLane3 >>> 1) & 0x33333333L;
                long combLane3Nibbles = (combLane3Pairs | combLane3Pairs >>> 2) & 0xf0f0f0fL;
                long combLane2 = combined >>> 32 & 0x5555L;
                long combLane2Pairs = (combLane2 >>> 1 | combLane2) & 0x33333333L;
                long combLane2Nibbles = (combLane2Pairs >>> 2 | combLane2Pairs) & 0xf0f0f0fL;
                long combLane1 = combined >>> 16 & 0x5555L;
                long combLane1Pairs = (combLane1 >>> 1 | combLane1) & 0x33333333L;
                long combLane1Nibbles = (combLane1Pairs >>> 2 | combLane1Pairs) & 0xf0f0f0fL;
                long combLane0 = combined & 0x5555L;
                long combLane0Pairs = (combLane0 | combLane0 >>> 1) & 0x33333333L;
                long combLane0Nibbles = (combLane0Pairs | combLane0Pairs >>> 2) & 0xf0f0f0fL;
                keySource[slot] = (byte) (0x9134763c ^ 268709952
                        - (~(vE0.class.getName().length() & 0x1200248) | 0x10043041) + (((int) (((combLane0Nibbles | combLane0Nibbles >>> 4)
                        & 0xff00ffL) + (((combLane1Nibbles >>> 4 | combLane1Nibbles) & 0xff00ffL) << 8
                        | (((combLane2Nibbles >>> 4 | combLane2Nibbles) & 0xff00ffL) << 16) + (((combLane3Nibbles | combLane3Nibbles >>> 4) & 0xff00ffL) << 24)))
                        | 0x9453f5e6) & 0x8130462c));
                keySource[13] = 62;
                keySource[14] = 44;
                keySource[15] = 45;
                keySource[16] = -40;
                keySource[17] = 87;
                keySource[18] = -98;
                keySource[19] = -78;
                keySource[20] = 93;
                keySource[21] = 29;
                keySource[22] = -124;
                keySource[23] = 85;
                keySource[24] = -19;
                keySource[25] = 26;
                keySource[26] = -108;
                keySource[27] = -110;
                keySource[28] = 23;
                vE0.decode(keyBytes, keySource);
                // Writes the value under the decoded key and returns Unit.a; nothing here checks
                // whether the key already has a value.
                store.putString(new String(keyBytes, charset).intern(), value);
                return Unit.a;
            }
        }
    }

    /**
     * Fixes kind at 8, so apply always takes the branch that calls report on the sink; only the
     * sink is kept as target.
     */
    public DispatchingFunction(ErrorSink sink, ErrorSource source) {
        kind = 8;
        this.target = sink;
    }

}
