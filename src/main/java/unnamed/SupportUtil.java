/*
 * Builds and caches one process-wide Manager behind a lock, and collects small helpers for
 * argument checks, stack-trace text, IEEE 754 double inspection, UTF-8 byte tests, hash smearing
 * and certificate public-key pins. obtainInstance first checks its three inputs against messages
 * that mixBytes produces from byte arrays. The sizes, indices and some entries of those arrays
 * come from the length of this class's fully qualified name. The logging helpers all synchronize
 * on logLock and route into logStackTrace. decode enforces buffer preconditions once and leaves
 * the format to a subclass through decodeWith.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstract only because of decodeWith; every other member is static and usable without an
 * instance.
 */
public abstract class SupportUtil {
    /**
     * Monitor shared by every logging helper. Java monitors are reentrant, so a helper that
     * already holds it can call logStackTrace, which locks it again, without blocking itself.
     */
    public static final Object logLock = new Object();
    /**
     * Starts at -1.0f. It is volatile, so a value written by one thread is seen by later reads on
     * other threads without extra locking.
     */
    public static volatile float cachedScaleX = -1.0f;
    /**
     * Same initial value and visibility rule as cachedScaleX.
     */
    public static volatile float cachedScaleY = -1.0f;

    /**
     * Delegates straight to SlotTable.lookup; obtainInstance folds the result into mask arithmetic
     * that picks label bytes and indices.
     */
    public static int lookupSlot(int value, Class owner) {
        return SlotTable.lookup(value, owner);
    }

    /**
     * Returns the shared Manager, creating it at most once while Manager's lock is held. The three
     * null checks run before any locking, and string is passed unchanged to the Manager
     * constructor.
     */
    public static Manager obtainInstance(AppStorage appStorage, Context context, TaggedHolder taggedHolder, String string) {
        // Class.getName includes the package, so renaming the class or moving it to another
        // package changes this length and, with it, every size, index and byte derived from it
        // below.
        int length = SupportUtil.class.getName().length();
        // The array size is a mask expression over the name length rather than a literal, and the
        // seven literal writes below need it to be at least seven.
        byte[] appStorageLabel = new byte[((0xbcf148b2 | ~length - length + length) & 0x88d18026)
                + (SupportUtil.class.getName().length() & 0x2600a884 | 0x27082881) ^ 0xafd9a8a0];
        appStorageLabel[0] = 12;
        appStorageLabel[1] = 80;
        appStorageLabel[2] = -101;
        appStorageLabel[3] = 50;
        appStorageLabel[4] = -102;
        appStorageLabel[5] = 13;
        appStorageLabel[6] = -41;
        // Turns the label bytes, in place, into the message text for the appStorage check; the key
        // passed here is empty.
        mixBytes(appStorageLabel, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the canonical String instance for this text, so repeated calls share one
        // object as the check message.
        Checks.requireNonNull(appStorage, new String(appStorageLabel, charset).intern());
        // Complement of the name length; ~n equals -n - 1, e.g. ~5 is -6.
        int invertedLength = ~SupportUtil.class.getName().length();
        // The seventh byte is computed from the name length rather than written as a literal, so
        // it differs when the class name changes.
        byte[] contextLabel = {114, -59, -95, 121, 30, 89,
                (byte) ((0x5093a04 & (~invertedLength & 0x610078e6) + invertedLength)
                + ((SupportUtil.class.getName().length() | 0xd9f6fdff) - -638124545 | 0x2a100082) ^ 0xd0e6c560)};
        // The SlotTable answer is folded into one key byte below, so a different lookup result
        // changes the decoded context message.
        int slotMask = (lookupSlot(-1, SupportUtil.class) | 0xa58d78ba) & 0xecc24481;
        int lengthBits = SupportUtil.class.getName().length() & 0x49420c43;
        // Unlike the first label, this one is transformed with a non-empty eight-byte key, and one
        // of that key's bytes is computed from the name length and slotMask.
        mixBytes(contextLabel, new byte[]{17, -86,
                (byte) (0x122db00c ^ (SupportUtil.class.getName().length() & ~lengthBits & 0x1100b42) + 17828674 + lengthBits
                - ((SupportUtil.class.getName().length() | lengthBits) & 0x1100b42) + slotMask), 13, 123, 33, -110, -92});
        Checks.requireNonNull(context, new String(contextLabel, charset).intern());
        // Fifteen-byte label for the taggedHolder check; most entries are literals, but two are
        // written through arithmetic on the name length.
        byte[] holderLabel = new byte[15];
        holderLabel[0] = -57;
        holderLabel[1] = -104;
        holderLabel[2] = 119;
        holderLabel[3] = -60;
        holderLabel[4] = 57;
        holderLabel[5] = 51;
        holderLabel[6] = 45;
        holderLabel[7] = 45;
        // Two masked forms of the name length, which IntMixer.mix combines on the next write.
        int holderMaskA = (~SupportUtil.class.getName().length() | 0x57784dca) & 0x108414b;
        int holderMaskB = SupportUtil.class.getName().length() & 0x64020801;
        // Only the low eight bits of the mixed value survive the byte cast.
        holderLabel[8] = (byte) (IntMixer.mix(holderMaskB, -holderMaskB - 1 | 0x93bdf7ff, 1816266753, holderMaskA) ^ 0x6d4a4928);
        holderLabel[9] = 13;
        holderLabel[10] = -112;
        holderLabel[11] = -122;
        // complement and slotOffset together form the index of the next write.
        int complement = ~SupportUtil.class.getName().length();
        int slotOffset = lookupSlot(complement | 0xd42f7ff7, SupportUtil.class) + (SupportUtil.class.getName().length() & 0x51252080);
        // The index depends on both the name length and lookupSlot; if either changes, the write
        // can land on another slot or fall outside the 15-byte array and throw
        // ArrayIndexOutOfBoundsException.
        holderLabel[(SupportUtil.class.getName().length() | 0x51252080) - (complement | 0xd52f7ff7) + slotOffset
                + (SupportUtil.class.getName().length() & 0x1400011 | 0x8c00451) ^ 0x59e524dd] = -60;
        holderLabel[13] = -90;
        holderLabel[14] = -92;
        // Opaque arithmetic: values are bit-interleaved, summed and compacted again
        int negatedLength = ~SupportUtil.class.getName().length();
        int unusedIndex = (negatedLength | 0x6612f3fd) - ((negatedLength | 0x2412f19c) ^ 0x6202a361)
                + (SupportUtil.class.getName().length() & 0x42000269 | 0x84c0008) ^ 0x6a4ea332;
        int lengthForSpread = SupportUtil.class.getName().length();
        // Spreading all ones gives fixed lane patterns that keySum and nameSum reuse later, so
        // these onesByte values must be computed before the locked block.
        long allOnes = -1;
        long wideLength = lengthForSpread;
        // Multiplying, masking with 0x8040201008040201, multiplying again, shifting by 49 and
        // masking with 0x5555 spreads the eight bits of one byte into the even positions of a
        // 16-bit field, moving bit i to bit 2i. For example, 0b101 becomes 0b10001, and 0xff
        // becomes 0x5555.
        long onesByte0 = ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        // Each higher byte is spread the same way and shifted into its own 16-bit lane at 16, 32
        // or 48, so the four lanes never overlap.
        long onesByte1 = (((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long onesByte2 = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        // Because the lanes occupy disjoint bits, adding and OR-ing them give the same value, and
        // the code uses both. Together the four ones lanes equal 0x5555555555555555, the same
        // constant passed to LongMixer.mix below.
        long onesLow = onesByte2 + (onesByte1 | onesByte0);
        long onesByte3 = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        // Adds two spread values lane by lane. With data only in even bits, each bit pair adds
        // into the odd bit above it with no further carry, so each even bit holds the XOR of the
        // inputs and each odd bit their AND; e.g. spread(1) + spread(1) = 0b10, XOR 0 and AND 1.
        // With all ones as one operand, the even bits give the complement of the name length.
        long lengthSum = onesByte3 + onesLow + (((((wideLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48) + (((((wideLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wideLength >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((wideLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The 0x5555 mask reads the XOR half of the sum from the top lane.
        long lengthSumTop = lengthSum >>> 48 & 0x5555L;
        long lengthSumTopPairs = (lengthSumTop >>> 1 | lengthSumTop) & 0x33333333L;
        long lengthSumTopNibbles = (lengthSumTopPairs >>> 2 | lengthSumTopPairs) & 0xf0f0f0fL;
        // Same extraction for the lane at bit 32; each lane is handled separately because the
        // packing works within 16 bits.
        long lengthSumHigh = lengthSum >>> 32 & 0x5555L;
        long lengthSumHighPairs = (lengthSumHigh >>> 1 | lengthSumHigh) & 0x33333333L;
        long lengthSumHighNibbles = (lengthSumHighPairs >>> 2 | lengthSumHighPairs) & 0xf0f0f0fL;
        long lengthSumMid = lengthSum >>> 16 & 0x5555L;
        long lengthSumMidPairs = (lengthSumMid >>> 1 | lengthSumMid) & 0x33333333L;
        long lengthSumMidNibbles = (lengthSumMidPairs >>> 2 | lengthSumMidPairs) & 0xf0f0f0fL;
        long lengthSumLow = lengthSum & 0x5555L;
        long lengthSumLowPairs = (lengthSumLow >>> 1 | lengthSumLow) & 0x33333333L;
        long lengthSumLowNibbles = (lengthSumLowPairs >>> 2 | lengthSumLowPairs) & 0xf0f0f0fL;
        long mixSeed = -735094323;
        // The lanes are recombined at byte offsets 0, 8, 16 and 24 and cast to int, so lengthXor
        // is the bitwise complement of the name length, sign-extended to long.
        long lengthXor = (int) ((lengthSumLowNibbles >>> 4 | lengthSumLowNibbles) & 0xff00ffL | (((lengthSumMidNibbles >>> 4 | lengthSumMidNibbles) & 0xff00ffL) << 8
                | (((lengthSumHighNibbles >>> 4 | lengthSumHighNibbles) & 0xff00ffL) << 16 | ((lengthSumTopNibbles >>> 4 | lengthSumTopNibbles) & 0xff00ffL) << 24)));
        // LongMixer.mix receives the spread seed, the spread lengthXor and the all-even-bits
        // constant; its result is read below only through its odd bits.
        long merged = LongMixer.mix((((mixSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((mixSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((mixSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((mixSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((lengthXor >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((lengthXor >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthXor >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthXor & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // The 0xaaaa mask reads the odd bits, which hold the AND half of a spread sum. The first
        // packing step shifts by 1 and 2 instead of 0 and 1, so those odd bits drop into the usual
        // even-bit packing.
        long mergedTop = merged >>> 48 & 0xaaaaL;
        long mergedTopPairs = (mergedTop >>> 2 | mergedTop >>> 1) & 0x33333333L;
        long mergedTopNibbles = (mergedTopPairs >>> 2 | mergedTopPairs) & 0xf0f0f0fL;
        long mergedHigh = merged >>> 32 & 0xaaaaL;
        long mergedHighPairs = (mergedHigh >>> 2 | mergedHigh >>> 1) & 0x33333333L;
        long mergedHighNibbles = (mergedHighPairs >>> 2 | mergedHighPairs) & 0xf0f0f0fL;
        long mergedMid = merged >>> 16 & 0xaaaaL;
        long mergedMidPairs = (mergedMid >>> 2 | mergedMid >>> 1) & 0x33333333L;
        long mergedMidNibbles = (mergedMidPairs >>> 2 | mergedMidPairs) & 0xf0f0f0fL;
        long mergedLow = merged & 0xaaaaL;
        long mergedLowPairs = (mergedLow >>> 2 | mergedLow >>> 1) & 0x33333333L;
        long mergedLowNibbles = (mergedLowPairs >>> 2 | mergedLowPairs) & 0xf0f0f0fL;
        int lengthForMask = SupportUtil.class.getName().length();
        int maskBase = lengthForMask + 34702342 - (lengthForMask | 0x2118406);
        int unusedMask = (SupportUtil.class.getName().length() & ~maskBase & 0x8114604) + 135349764 + maskBase
                - (0x8114604 & (maskBase | SupportUtil.class.getName().length())) + ((int) ((mergedLowNibbles >>> 4 | mergedLowNibbles) & 0xff00ffL | (((mergedMidNibbles
                >>> 4 | mergedMidNibbles) & 0xff00ffL) << 8
                | (((mergedHighNibbles >>> 4 | mergedHighNibbles) & 0xff00ffL) << 16) + (((mergedTopNibbles >>> 4 | mergedTopNibbles) & 0xff00ffL) << 24))) & 0x1220988b);
        // This label is transformed last, with an empty key, after all the arithmetic above; the
        // result is the message for the taggedHolder check.
        mixBytes(holderLabel, new byte[]{});
        Checks.requireNonNull(taggedHolder, new String(holderLabel, charset).intern());

        // Fast path: an instance that is already published is returned without locking.
        Manager instance = Manager.instance;

        if (instance != null)
            return instance;

        // The lock comes from Manager, so any other code holding that lock is serialized with this
        // creation.
        ReentrantLock lockInstance = Manager.lockInstance();
        // Taken before the try, so the unlock in finally runs only if locking succeeded.
        lockInstance.lock();

        try {
            // Re-read under the lock, because another thread may have published between the
            // unlocked check and the lock; without it, a second Manager would be built.
            instance = Manager.instance;
            Manager instanceCopy;

            if (instance == null) {
                final String cacheDir;

                // Prepare configuration information
                cacheDir = appStorage.source.getPackageName();
                // Eighteen-byte label for the package-name check. It is transformed with the
                // eighteen-byte resultKey, which covers every index that the XOR step in mixBytes
                // reads.
                byte[] resultLabel = new byte[18];
                resultLabel[0] = -62;
                resultLabel[1] = -19;
                resultLabel[2] = -70;
                resultLabel[3] = 110;
                resultLabel[4] = -10;
                resultLabel[5] = -63;
                resultLabel[6] = 22;
                resultLabel[7] = -2;
                // resultMask and resultSeed are spread and summed to produce the index of the next
                // computed write.
                int resultMask = ((~SupportUtil.class.getName().length() | 0x7369670e) & 0x23146d14)
                        + (SupportUtil.class.getName().length() & 0x8141a10 | 0x8a09241);
                long resultSeed = 733282141;
                long wideResultMask = resultMask;
                // The same lane-wise sum as lengthSum, so the even bits give resultSeed XOR
                // resultMask.
                long resultSum = ((((resultSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((resultSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((resultSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((resultSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((wideResultMask
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((wideResultMask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wideResultMask >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((wideResultMask & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                // Reads the XOR half of resultSum lane by lane and packs it back into bytes.
                long resultSumTop = resultSum >>> 48 & 0x5555L;
                long resultSumTopPairs = (resultSumTop >>> 1 | resultSumTop) & 0x33333333L;
                long resultSumTopNibbles = (resultSumTopPairs >>> 2 | resultSumTopPairs) & 0xf0f0f0fL;
                long resultSumHigh = resultSum >>> 32 & 0x5555L;
                long resultSumHighPairs = (resultSumHigh >>> 1 | resultSumHigh) & 0x33333333L;
                long resultSumHighNibbles = (resultSumHighPairs >>> 2 | resultSumHighPairs) & 0xf0f0f0fL;
                long resultSumMid = resultSum >>> 16 & 0x5555L;
                long resultSumMidPairs = (resultSumMid >>> 1 | resultSumMid) & 0x33333333L;
                long resultSumMidNibbles = (resultSumMidPairs >>> 2 | resultSumMidPairs) & 0xf0f0f0fL;
                long resultSumLow = resultSum & 0x5555L;
                long resultSumLowPairs = (resultSumLow >>> 1 | resultSumLow) & 0x33333333L;
                long resultSumLowNibbles = (resultSumLowPairs >>> 2 | resultSumLowPairs) & 0xf0f0f0fL;
                // The index comes from arithmetic on the name length, so a change there can move
                // this write or push it outside the 18-byte array.
                resultLabel[(int) (((resultSumLowNibbles >>> 4 | resultSumLowNibbles) & 0xff00ffL) + (((resultSumMidNibbles >>> 4 | resultSumMidNibbles) & 0xff00ffL) << 8
                        | (((resultSumHighNibbles >>> 4 | resultSumHighNibbles) & 0xff00ffL) << 16 | ((resultSumTopNibbles >>> 4 | resultSumTopNibbles) & 0xff00ffL) << 24)))] = -8;
                resultLabel[9] = 31;
                resultLabel[10] = -114;
                resultLabel[11] = -77;
                // Byte 12 is computed rather than a literal, and only its low eight bits are kept.
                resultLabel[12] = (byte) (((~SupportUtil.class.getName().length() | 0xb38147d7) & 0xe1419405)
                        + (SupportUtil.class.getName().length() & 0x40489008 | 0x18984008) ^ 0x6262bee);
                resultLabel[13] = -124;
                int resultComplement = ~SupportUtil.class.getName().length();
                // resultOffset is added below to the packed odd-bit result to form byteOperand.
                int resultOffset = (0x5479962c | resultComplement) - 2079579254 - (resultComplement | 0xd47db7ae);
                int resultBits = SupportUtil.class.getName().length() & 0x80042182;
                long offsetSeed = 16912452;
                long wideResultBits = resultBits;
                // Here the all-even-bits constant is added to a two-operand spread sum, so the odd
                // bits read next also include that third term and are not a plain AND.
                long offsetSum = ((((offsetSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((offsetSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((offsetSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((offsetSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((wideResultBits
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((wideResultBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wideResultBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((wideResultBits & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                // Odd-bit extraction and packing, as for mergedTop.
                long offsetSumTop = offsetSum >>> 48 & 0xaaaaL;
                long offsetSumTopPairs = (offsetSumTop >>> 2 | offsetSumTop >>> 1) & 0x33333333L;
                long offsetSumTopNibbles = (offsetSumTopPairs >>> 2 | offsetSumTopPairs) & 0xf0f0f0fL;
                long offsetSumHigh = offsetSum >>> 32 & 0xaaaaL;
                long offsetSumHighPairs = (offsetSumHigh >>> 2 | offsetSumHigh >>> 1) & 0x33333333L;
                long offsetSumHighNibbles = (offsetSumHighPairs >>> 2 | offsetSumHighPairs) & 0xf0f0f0fL;
                long offsetSumMid = offsetSum >>> 16 & 0xaaaaL;
                long offsetSumMidPairs = (offsetSumMid >>> 2 | offsetSumMid >>> 1) & 0x33333333L;
                long offsetSumMidNibbles = (offsetSumMidPairs >>> 2 | offsetSumMidPairs) & 0xf0f0f0fL;
                long offsetSumLow = offsetSum & 0xaaaaL;
                long offsetSumLowPairs = (offsetSumLow >>> 2 | offsetSumLow >>> 1) & 0x33333333L;
                long offsetSumLowNibbles = (offsetSumLowPairs >>> 2 | offsetSumLowPairs) & 0xf0f0f0fL;
                long byteSeed = 2062666812;
                // The addition happens in int, wrapping on overflow, and the result is then
                // sign-extended into the long byteOperand before spreading.
                long byteOperand = resultOffset + (int) ((offsetSumLowNibbles >>> 4 | offsetSumLowNibbles) & 0xff00ffL | (((offsetSumMidNibbles >>> 4 | offsetSumMidNibbles) & 0xff00ffL) << 8
                        | (((offsetSumHighNibbles >>> 4 | offsetSumHighNibbles) & 0xff00ffL) << 16) + (((offsetSumTopNibbles >>> 4 | offsetSumTopNibbles) & 0xff00ffL) << 24)));
                // Another lane-wise sum whose even bits, once packed, become byte 14 of
                // resultLabel.
                long byteSum = ((((byteSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((byteSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((byteSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((byteSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((byteOperand
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((byteOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((byteOperand >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((byteOperand & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                // Even-bit extraction; in some of these steps the OR operands are written in the
                // opposite order, which does not change the result.
                long byteSumTop = byteSum >>> 48 & 0x5555L;
                long byteSumTopPairs = (byteSumTop | byteSumTop >>> 1) & 0x33333333L;
                long byteSumTopNibbles = (byteSumTopPairs | byteSumTopPairs >>> 2) & 0xf0f0f0fL;
                long byteSumHigh = byteSum >>> 32 & 0x5555L;
                long byteSumHighPairs = (byteSumHigh >>> 1 | byteSumHigh) & 0x33333333L;
                long byteSumHighNibbles = (byteSumHighPairs >>> 2 | byteSumHighPairs) & 0xf0f0f0fL;
                long byteSumMid = byteSum >>> 16 & 0x5555L;
                long byteSumMidPairs = (byteSumMid >>> 1 | byteSumMid) & 0x33333333L;
                long byteSumMidNibbles = (byteSumMidPairs >>> 2 | byteSumMidPairs) & 0xf0f0f0fL;
                long byteSumLow = byteSum & 0x5555L;
                long byteSumLowPairs = (byteSumLow | byteSumLow >>> 1) & 0x33333333L;
                long byteSumLowNibbles = (byteSumLowPairs | byteSumLowPairs >>> 2) & 0xf0f0f0fL;
                // Only the low byte of the 32-bit packed value is kept by the byte cast.
                resultLabel[14] = (byte) (int) (((byteSumTopNibbles | byteSumTopNibbles >>> 4) & 0xff00ffL) << 24 | ((byteSumHighNibbles >>> 4 | byteSumHighNibbles) & 0xff00ffL) << 16
                        | ((byteSumMidNibbles >>> 4 | byteSumMidNibbles) & 0xff00ffL) << 8 | (byteSumLowNibbles | byteSumLowNibbles >>> 4) & 0xff00ffL);
                resultLabel[15] = 118;
                resultLabel[16] = 71;
                resultLabel[17] = -15;
                // Key for resultLabel. Entries 2 and 12 are computed, two writes use computed
                // indices, and the rest are literals.
                byte[] resultKey = new byte[18];
                int keyComplement = ~SupportUtil.class.getName().length();
                int keyMask = (keyComplement | 0xffe93f24) - ((0xbb683e24 | keyComplement) ^ 0x4c811904);
                // PairMixer.mix combines keyMask with a masked name length, and keyIndex then
                // feeds the index of the next write.
                int keyIndex = -PairMixer.mix(keyMask, SupportUtil.class.getName().length() & 0xc4810100 | 0x81600000) - keyMask * 3;
                resultKey[keyIndex - 840886011 - (keyIndex + 1 & 0xcde11904) * 2] = -91;
                long wideKeyLength = SupportUtil.class.getName().length();
                // Repeats the lengthSum computation, the ones lanes plus the spread name length,
                // so its even bits again give the complement of the length before it is folded
                // into an index.
                long keySum = (onesByte3 | onesLow) + ((((wideKeyLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wideKeyLength >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wideKeyLength >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((wideKeyLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long keySumTop = keySum >>> 48 & 0x5555L;
                long keySumTopPairs = (keySumTop | keySumTop >>> 1) & 0x33333333L;
                long keySumTopNibbles = (keySumTopPairs | keySumTopPairs >>> 2) & 0xf0f0f0fL;
                long keySumHigh = keySum >>> 32 & 0x5555L;
                long keySumHighPairs = (keySumHigh >>> 1 | keySumHigh) & 0x33333333L;
                long keySumHighNibbles = (keySumHighPairs >>> 2 | keySumHighPairs) & 0xf0f0f0fL;
                long keySumMid = keySum >>> 16 & 0x5555L;
                long keySumMidPairs = (keySumMid >>> 1 | keySumMid) & 0x33333333L;
                long keySumMidNibbles = (keySumMidPairs >>> 2 | keySumMidPairs) & 0xf0f0f0fL;
                long keySumLow = keySum & 0x5555L;
                long keySumLowPairs = (keySumLow | keySumLow >>> 1) & 0x33333333L;
                long keySumLowNibbles = (keySumLowPairs | keySumLowPairs >>> 2) & 0xf0f0f0fL;
                resultKey[(((int) (((keySumLowNibbles | keySumLowNibbles >>> 4) & 0xff00ffL) + ((((keySumMidNibbles >>> 4 | keySumMidNibbles) & 0xff00ffL) << 8)
                        + (((keySumTopNibbles | keySumTopNibbles >>> 4) & 0xff00ffL) << 24 | ((keySumHighNibbles >>> 4 | keySumHighNibbles) & 0xff00ffL) << 16))) | 0x1559d0a6)
                        & 0x8b050825) + (SupportUtil.class.getName().length() & 0x8a040841 | 0x208042) ^ 0x8b258866] = -120;
                int secondComplement = ~SupportUtil.class.getName().length();
                long carrySeed = 409620;
                // carryOperand is spread and summed with carrySeed, and the odd bits of that sum
                // feed byte 2.
                long carryOperand = secondComplement + 492442615 - (secondComplement & 0x1d5a13f7);
                long carrySum = ((((carrySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((carrySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((carrySeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((carrySeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((carryOperand
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((carryOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((carryOperand >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((carryOperand & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                // Odd bits of carrySum, packed the same way as mergedTop.
                long carrySumTop = carrySum >>> 48 & 0xaaaaL;
                long carrySumTopPairs = (carrySumTop >>> 2 | carrySumTop >>> 1) & 0x33333333L;
                long carrySumTopNibbles = (carrySumTopPairs | carrySumTopPairs >>> 2) & 0xf0f0f0fL;
                long carrySumHigh = carrySum >>> 32 & 0xaaaaL;
                long carrySumHighPairs = (carrySumHigh >>> 2 | carrySumHigh >>> 1) & 0x33333333L;
                long carrySumHighNibbles = (carrySumHighPairs >>> 2 | carrySumHighPairs) & 0xf0f0f0fL;
                long carrySumMid = carrySum >>> 16 & 0xaaaaL;
                long carrySumMidPairs = (carrySumMid >>> 2 | carrySumMid >>> 1) & 0x33333333L;
                long carrySumMidNibbles = (carrySumMidPairs >>> 2 | carrySumMidPairs) & 0xf0f0f0fL;
                long carrySumLow = carrySum & 0xaaaaL;
                long carrySumLowPairs = (carrySumLow >>> 2 | carrySumLow >>> 1) & 0x33333333L;
                long carrySumLowNibbles = (carrySumLowPairs | carrySumLowPairs >>> 2) & 0xf0f0f0fL;
                // ~-v + 1 equals v, because ~x is -x - 1; e.g. v = 5 gives ~(-5) = 4, then 5. So
                // the packed value is simply added to the masked length term.
                resultKey[2] = (byte) (0xeee9bfda ^ (SupportUtil.class.getName().length() & 0x144000 | 0x11100000) + ~-(int) ((carrySumLowNibbles
                        | carrySumLowNibbles >>> 4) & 0xff00ffL | (((carrySumMidNibbles >>> 4 | carrySumMidNibbles) & 0xff00ffL) << 8)
                        + ((((carrySumHighNibbles >>> 4 | carrySumHighNibbles) & 0xff00ffL) << 16) + (((carrySumTopNibbles | carrySumTopNibbles >>> 4) & 0xff00ffL) << 24))) + 1);
                resultKey[3] = 39;
                resultKey[4] = -104;
                resultKey[5] = -78;
                resultKey[6] = 98;
                resultKey[7] = -97;
                resultKey[8] = -106;
                resultKey[9] = 124;
                resultKey[10] = -21;
                resultKey[11] = -6;
                long wideNameLength = SupportUtil.class.getName().length();
                // Same as keySum: the ones lanes are combined with + and | interchangeably because
                // they do not overlap.
                long nameSum = (onesByte3 | onesByte1 + onesByte0 + onesByte2) + (((((wideNameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((wideNameLength >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wideNameLength >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((wideNameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long nameSumTop = nameSum >>> 48 & 0x5555L;
                long nameSumTopPairs = (nameSumTop | nameSumTop >>> 1) & 0x33333333L;
                long nameSumTopNibbles = (nameSumTopPairs | nameSumTopPairs >>> 2) & 0xf0f0f0fL;
                long nameSumHigh = nameSum >>> 32 & 0x5555L;
                long nameSumHighPairs = (nameSumHigh >>> 1 | nameSumHigh) & 0x33333333L;
                long nameSumHighNibbles = (nameSumHighPairs >>> 2 | nameSumHighPairs) & 0xf0f0f0fL;
                long nameSumMid = nameSum >>> 16 & 0x5555L;
                long nameSumMidPairs = (nameSumMid >>> 1 | nameSumMid) & 0x33333333L;
                long nameSumMidNibbles = (nameSumMidPairs >>> 2 | nameSumMidPairs) & 0xf0f0f0fL;
                long nameSumLow = nameSum & 0x5555L;
                long nameSumLowPairs = (nameSumLow | nameSumLow >>> 1) & 0x33333333L;
                long nameSumLowNibbles = (nameSumLowPairs | nameSumLowPairs >>> 2) & 0xf0f0f0fL;
                long nameSeed = 1348749508;
                // OR with a constant forces fixed bits on, and the int result is sign-extended
                // into nameOperand.
                long nameOperand = (int) (((nameSumMidNibbles >>> 4 | nameSumMidNibbles) & 0xff00ffL) << 8
                        | (((nameSumHighNibbles >>> 4 | nameSumHighNibbles) & 0xff00ffL) << 16) + (((nameSumTopNibbles | nameSumTopNibbles >>> 4) & 0xff00ffL) << 24)
                        | (nameSumLowNibbles | nameSumLowNibbles >>> 4) & 0xff00ffL) | 0xcf75ea84;
                // The odd bits of this sum are packed and then added to a masked name length to
                // form keyByteOperand.
                long nameCarrySum = ((((nameSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((nameSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((nameSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((nameOperand
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((nameOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameOperand >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((nameOperand & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long nameCarrySumTop = nameCarrySum >>> 48 & 0xaaaaL;
                long nameCarrySumTopPairs = (nameCarrySumTop >>> 2 | nameCarrySumTop >>> 1) & 0x33333333L;
                long nameCarrySumTopNibbles = (nameCarrySumTopPairs | nameCarrySumTopPairs >>> 2) & 0xf0f0f0fL;
                long nameCarrySumHigh = nameCarrySum >>> 32 & 0xaaaaL;
                long nameCarrySumHighPairs = (nameCarrySumHigh >>> 2 | nameCarrySumHigh >>> 1) & 0x33333333L;
                long nameCarrySumHighNibbles = (nameCarrySumHighPairs >>> 2 | nameCarrySumHighPairs) & 0xf0f0f0fL;
                long nameCarrySumMid = nameCarrySum >>> 16 & 0xaaaaL;
                long nameCarrySumMidPairs = (nameCarrySumMid >>> 2 | nameCarrySumMid >>> 1) & 0x33333333L;
                long nameCarrySumMidNibbles = (nameCarrySumMidPairs >>> 2 | nameCarrySumMidPairs) & 0xf0f0f0fL;
                long nameCarrySumLow = nameCarrySum & 0xaaaaL;
                long nameCarrySumLowPairs = (nameCarrySumLow >>> 2 | nameCarrySumLow >>> 1) & 0x33333333L;
                long nameCarrySumLowNibbles = (nameCarrySumLowPairs | nameCarrySumLowPairs >>> 2) & 0xf0f0f0fL;
                // The addition to the masked name length happens in int arithmetic and wraps on
                // overflow before the value is spread again.
                int keyByteOperand = (int) ((nameCarrySumLowNibbles | nameCarrySumLowNibbles >>> 4) & 0xff00ffL | (((nameCarrySumTopNibbles | nameCarrySumTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((nameCarrySumHighNibbles >>> 4 | nameCarrySumHighNibbles) & 0xff00ffL) << 16 | ((nameCarrySumMidNibbles >>> 4 | nameCarrySumMidNibbles) & 0xff00ffL) << 8))
                        + (SupportUtil.class.getName().length() & 0x18010040 | 0xa990028);
                long keyByteSeed = -1526548629;
                long wideKeyByteOperand = keyByteOperand;
                // The even bits of keyByteSeed plus keyByteOperand become byte 12 of the key.
                long keyByteSum = ((((keyByteSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keyByteSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyByteSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((keyByteSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((wideKeyByteOperand
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((wideKeyByteOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wideKeyByteOperand >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((wideKeyByteOperand & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long keyByteSumTop = keyByteSum >>> 48 & 0x5555L;
                long keyByteSumTopPairs = (keyByteSumTop | keyByteSumTop >>> 1) & 0x33333333L;
                long keyByteSumTopNibbles = (keyByteSumTopPairs | keyByteSumTopPairs >>> 2) & 0xf0f0f0fL;
                long keyByteSumHigh = keyByteSum >>> 32 & 0x5555L;
                long keyByteSumHighPairs = (keyByteSumHigh >>> 1 | keyByteSumHigh) & 0x33333333L;
                long keyByteSumHighNibbles = (keyByteSumHighPairs >>> 2 | keyByteSumHighPairs) & 0xf0f0f0fL;
                long keyByteSumMid = keyByteSum >>> 16 & 0x5555L;
                long keyByteSumMidPairs = (keyByteSumMid >>> 1 | keyByteSumMid) & 0x33333333L;
                long keyByteSumMidNibbles = (keyByteSumMidPairs >>> 2 | keyByteSumMidPairs) & 0xf0f0f0fL;
                long keyByteSumLow = keyByteSum & 0x5555L;
                long keyByteSumLowPairs = (keyByteSumLow | keyByteSumLow >>> 1) & 0x33333333L;
                long keyByteSumLowNibbles = (keyByteSumLowPairs | keyByteSumLowPairs >>> 2) & 0xf0f0f0fL;
                resultKey[12] = (byte) (int) ((keyByteSumLowNibbles | keyByteSumLowNibbles >>> 4) & 0xff00ffL | (((keyByteSumMidNibbles >>> 4 | keyByteSumMidNibbles) & 0xff00ffL) << 8)
                        + (((keyByteSumTopNibbles | keyByteSumTopNibbles >>> 4) & 0xff00ffL) << 24 | ((keyByteSumHighNibbles >>> 4 | keyByteSumHighNibbles) & 0xff00ffL) << 16));
                resultKey[13] = -84;
                resultKey[14] = -36;
                resultKey[15] = 88;
                resultKey[16] = 105;
                resultKey[17] = -40;
                // Must run after every label and key byte is written. mixBytes changes resultLabel
                // in place and may also write into resultKey.
                mixBytes(resultLabel, resultKey);
                // Checks the package name with the transformed text as its message. This happens
                // inside the try, so a failure still releases the lock through finally.
                Checks.requireNonNullResult(cacheDir, new String(resultLabel, charset).intern());
                // The remaining constructor inputs are gathered only on the creating path, never
                // when an instance already exists.
                final String buildId = AppInfo.getInfo();
                final ComponentProvider scopeSettings = ScopeSettings.create(context, taggedHolder);
                final AsyncInitializer pluginAwareReadiness = Holder2.create(context);
                final AppDatabaseHelper databaseHelper = appStorage.getPreferences();

                // Create instance
                instance = new Manager(cacheDir, buildId, scopeSettings, string, pluginAwareReadiness, databaseHelper);
                // Publishing goes through Manager.publish, so later fast-path reads of
                // Manager.instance can see the new object.
                Manager.publish(instance);
            }

            // Either the instance another thread published or the one just built.
            instanceCopy = instance;
            return instanceCopy;
        } finally {
            // Unlocks on every exit, including exceptions thrown by the checks or the
            // constructors.
            lockInstance.unlock();
        }
    }

    /**
     * Rejects buffers whose content does not start at index 0 of an accessible backing array, so
     * decodeWith implementations can use buffer.array() indices directly as buffer positions. A
     * direct buffer, an offset slice and a partly read buffer all fail the check.
     */
    public Result decode(BufferInput bufferInput) {
        ByteBuffer buffer = bufferInput.buffer;
        // Short-circuit && means arrayOffset is queried only after hasArray is true;
        // ByteBuffer.arrayOffset throws for buffers without an accessible array.
        ArgumentChecks.check(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeWith(bufferInput, buffer);
    }

    /**
     * Receives the same buffer that bufferInput holds, already checked by decode.
     */
    public abstract Result decodeWith(BufferInput bufferInput, ByteBuffer buffer);

    // Transforms data in place using key; the control flow is flattened into a state machine.
    public static void mixBytes(byte[] data, byte[] key) {
        // keyBytes and target are bound only in the initializing case, so the other cases depend
        // on that case running first.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // Each pass derives the switch key from the previous state alone, so the sequence of cases
        // is fixed for a given starting value.
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int step = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (step & 2 | 2028104049 - step);
            // Reset before the switch; a case that wants a different successor overwrites it, and
            // leaving the switch resets it again at the bottom.
            state = -1396193641;
            // Keys that match no case fall to default, which breaks out and resets state.
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        // This case writes into the key array: (c & ~n) - (~c & n) equals c - n,
                        // and with n = -c that is 2c truncated to a byte, e.g. 3 becomes 6 and 100
                        // becomes -56.
                        byte current = keyBytes[index];
                        int negated = (byte) 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Every comparison with NaN is false, so the ternary yields 1, the test <=
                        // -1 fails, flag stays 1, and this case always chooses 614229416 as its
                        // successor.
                        double value = (byte) keyBytes[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // index catches up to nextIndex, so the next XOR step works on the
                        // advanced position.
                        index = nextIndex;
                        continue;
                    }
                // The only exit; mixBytes returns nothing and shows its effect only through the
                // arrays.
                case 399486784:
                    return;
                // Initializing case: binds data and key and starts at position 0. An empty data
                // array picks a different successor from a non-empty one.
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    // target refers to the same array as data, so writes through it change the
                    // caller's array.
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = target[index];
                        byte keyByte = keyBytes[index];
                        // (k + c) - 2(k & c) equals k XOR c, so each data byte is XORed with the
                        // key byte at the same index; e.g. 5 and 3 give 6. If the key were shorter
                        // than the data, this line would throw ArrayIndexOutOfBoundsException.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) 2 * (byte) (keyByte & current)));
                        // For an even index, index ^ 1 adds one and the second term is zero; for
                        // an odd index, index ^ 1 subtracts one and the second term adds two.
                        // Either way nextIndex is index + 1.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        // position and limit are widened to long before the comparison.
                        long limit = target.length;
                        // Only the -1 result has its sign bit set, so the loop continues while
                        // nextIndex is below the data length; otherwise break leads to the reset
                        // at the bottom.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Every path that breaks out of the switch, including unmatched keys, arrives here.
            state = -1396193641;
        }
    }

    /**
     * Builds a text form of throwable. A null throwable gives no text. If an UnknownHostException
     * appears anywhere in the cause chain, a fixed short text replaces the trace; otherwise the
     * full stack trace is used.
     */
    public static void logStackTrace(String string, Throwable throwable) {
        String trace;
        if (throwable == null) {
            trace = null;
        } else {
            synchronized (SupportUtil.logLock) {
                Throwable cause = throwable;
                // Checks the outer throwable first, then each cause in turn; reaching the end of
                // the chain means no UnknownHostException was found.
                while (true) {
                    if (cause == null) {
                        // The trace comes from the outer throwable, not from the last cause, so it
                        // covers the whole chain. trim drops leading and trailing whitespace, and
                        // each tab becomes four spaces.
                        trace = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    // Matching at any depth means a wrapped host-lookup failure also collapses to
                    // the short text.
                    if (cause instanceof UnknownHostException) {
                        trace = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so the null-throwable case skips this step.
        if (!TextUtils.isEmpty(trace)) {
            trace.replace("\n", "\n  ");
        }
    }

    /**
     * The message comes first and the condition second.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception carries no message.
     */
    public static void checkNotNegative(int index) {
        if (index < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException with the caller's message, not IllegalArgumentException.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Takes logLock, and logStackTrace takes it again; reentrant monitors keep this nested locking
     * from deadlocking. With a null throwable, no trace text is built.
     */
    public static void logVerbose(String message) {
        synchronized (SupportUtil.logLock) {
            SupportUtil.logStackTrace(message, ((Throwable) null));
        }
    }

    /**
     * Same path as logVerbose; no level is passed on, so every null-throwable helper behaves the
     * same.
     */
    public static void logDebug(String message) {
        synchronized (SupportUtil.logLock) {
            SupportUtil.logStackTrace(message, ((Throwable) null));
        }
    }

    /**
     * Holds logLock for the whole cause-chain walk, so concurrent callers build their trace texts
     * one at a time.
     */
    public static void logErrorWithCause(String message, Throwable throwable) {
        synchronized (SupportUtil.logLock) {
            SupportUtil.logStackTrace(message, throwable);
        }
    }

    /**
     * Returns the 53-bit significand of a finite double as an integer. For 1.0 the stored fraction
     * is 0 and the result is 1L << 52 = 4503599627370496; for 3.0 the fraction is 0x8000000000000
     * and the result is 0x18000000000000. Zero gives 0.
     */
    public static long getSignificand(double x) {
        // Infinity and NaN fail this check before any bits are read.
        ArgumentChecks.checkState("not a normal value", isFinite(x));
        int exp = Math.getExponent(x);
        // The mask keeps the low 52 fraction bits and drops the sign and exponent, so x and -x
        // give the same result.
        long significand = Double.doubleToRawLongBits(x) & 4503599627370495L;
        // Math.getExponent returns -1023 for zero and for subnormal values.
        if (exp == -1023) {
            // Subnormal; exponent is effective exp + 1, significand is 0 before first bit.
            significand <<= 1;
        } else {
            // Normal; exponent is effective exponent, significand is 1 before first bit.
            significand |= 1L << 52;
        }
        return significand;
    }

    /**
     * Same path as logVerbose.
     */
    public static void logInfo(String message) {
        synchronized (SupportUtil.logLock) {
            SupportUtil.logStackTrace(message, ((Throwable) null));
        }
    }

    /**
     * Finite values, including zero and subnormals, have exponents from -1023 to 1023, so this is
     * true exactly for them.
     */
    public static boolean isFinite(double value) {
        int exponent = Math.getExponent(value);
        // NaN and infinities have an exponent of 1024.
        return exponent <= 1023;
    }

    /**
     * (byte) 0xBF is -65, and the signed bytes above it are 0x00 to 0x7F and 0xC0 to 0xFF. So
     * ASCII bytes and lead bytes return true, and continuation bytes 0x80 to 0xBF return false;
     * e.g. 0x41 is true, 0x80 false, 0xE2 true.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > (byte) 0xBF;
    }

    /**
     * Produces "sha256/" followed by Base64 of the SHA-256 digest of the certificate's encoded
     * public key. The pin depends only on the key, so certificates that share a key share a pin.
     */
    public static String toPin(X509Certificate certificate) throws NoSuchAlgorithmException {
        // The prefix names the hash; another digest algorithm would need another prefix.
        StringBuilder builder = new StringBuilder("sha256/");
        ByteSequence defaultBytes = ByteSequence.DEFAULT;
        // PublicKey.getEncoded returns null for keys that do not support encoding, and the next
        // check receives that value first.
        byte[] keyBytes = certificate.getPublicKey().getEncoded();
        Checks.requireNonNullResult(keyBytes, "publicKey.encoded");
        int length = keyBytes.length;
        long longLength = keyBytes.length;
        int pos = 0;
        // The range check uses offset 0 and the full length, so it always describes the whole
        // array.
        IndexMixer.checkRange(longLength, 0, length);
        // The digest is computed over this copy of the key bytes.
        byte[] copy = ArrayCopies.copyRange(keyBytes, 0, length);
        ByteSequence sequence = new ByteSequence(copy);
        // Throws NoSuchAlgorithmException when no provider offers SHA-256, and the method
        // signature passes that to callers.
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        instance.update(copy, 0, sequence.size());
        // SHA-256 always yields 32 bytes, so the text below is 44 characters: ten full groups and
        // a two-byte tail.
        byte[] digest = instance.digest();
        Checks.assertNonNull(digest);
        new ByteSequence(digest);
        // The symbol table comes from Base64Alphabet, and the check below guards against it being
        // null.
        byte[] map = Base64Alphabet.alphabet;
        Checks.requireNonNull(map, "map");
        // Base64 encoding of the digest
        byte[] out = new byte[(digest.length + 2) / 3 * 4];
        // For 32 bytes end is 30, the last multiple of three, so the loop handles bytes 0 to 29.
        int end = digest.length - digest.length % 3;
        int outIndex = 0;
        // Each pass turns three bytes into four 6-bit indices. & 0xff removes sign extension
        // before shifting, so negative bytes index the table correctly.
        while (pos < end) {
            byte first = digest[pos];
            int thirdPos = pos + 2;
            byte second = digest[pos + 1];
            pos += 3;
            byte third = digest[thirdPos];
            // First symbol: the top six bits of the first byte.
            out[outIndex] = map[(first & 0xff) >> 2];
            // Second symbol: the low two bits of the first byte above the top four bits of the
            // second.
            out[outIndex + 1] = map[(first & 3) << 4 | (second & 0xff) >> 4];
            int lastOut = outIndex + 3;
            // Third symbol: the low four bits of the second byte above the top two bits of the
            // third.
            out[outIndex + 2] = map[(second & 0xf) << 2 | (third & 0xff) >> 6];
            outIndex += 4;
            // Fourth symbol: the low six bits of the third byte; lastOut was computed before
            // outIndex advanced.
            out[lastOut] = map[third & 0x3f];
        }
        // remainder is 0, 1 or 2; for 0 the loop has already filled the array exactly.
        int remainder = digest.length - end;
        if (remainder != 1) {
            // Two leftover bytes give 16 bits: three symbols, the last padded with two zero bits,
            // then one '=' (byte 61).
            if (remainder == 2) {
                byte first = digest[pos];
                byte second = digest[pos + 1];
                out[outIndex] = map[(first & 0xff) >> 2];
                int thirdOut = outIndex + 2;
                out[outIndex + 1] = map[(first & 3) << 4 | (second & 0xff) >> 4];
                outIndex += 3;
                out[thirdOut] = map[(second & 0xf) << 2];
                out[outIndex] = 61;
            }
        } else {
            // One leftover byte gives two symbols, with its low two bits shifted into the second,
            // followed by two '=' pads.
            byte first = digest[pos];
            out[outIndex] = map[(first & 0xff) >> 2];
            int thirdOut = outIndex + 2;
            out[outIndex + 1] = map[(first & 3) << 4];
            outIndex += 3;
            out[thirdOut] = 61;
            out[outIndex] = 61;
        }
        // Every output byte is an alphabet symbol or '=', decoded here as UTF-8.
        Charset charset = CharsetHolder.UTF_8;
        return builder.append(new String(out, charset)).toString();
    }

    /**
     * Mixes a hash code with the two MurmurHash3 32-bit constants: multiply, rotate left by 15,
     * multiply. The products are computed in long and cast back, which keeps the low 32 bits just
     * as int overflow would, so high input bits reach the low bits used for table indexing.
     */
    public static int smear(int hashCode) {
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    /**
     * null hashes as 0, and smear(0) is 0 because both multiplications and the rotation keep zero.
     */
    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }

    /**
     * Same path as logVerbose.
     */
    public static void logWarning(String message) {
        synchronized (SupportUtil.logLock) {
            SupportUtil.logStackTrace(message, ((Throwable) null));
        }
    }

    /**
     * Same path as logErrorWithCause, including the short text for host-lookup failures.
     */
    public static void logWarningWithCause(String message, Throwable throwable) {
        synchronized (SupportUtil.logLock) {
            SupportUtil.logStackTrace(message, throwable);
        }
    }

    /**
     * Same test as isUtf8LeadByte: true for any byte outside 0x80 to 0xBF, so ASCII bytes also
     * pass.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > (byte) 0xBF;
    }
}
