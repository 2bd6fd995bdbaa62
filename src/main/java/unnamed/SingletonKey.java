/*
 * Provides a shared CallbackHandler whose equality, hash and string form depend only on its class.
 * Any two SingletonKey objects compare equal. hashCode mixes the class-name length with fixed
 * constants, so each call on a given class name yields the same value. toString fills two
 * nine-byte arrays and combines the second into the first, mostly by XOR, before decoding the
 * first as UTF-8. It does this in a loop over an int state, passed through StateSelector.select,
 * whose cases set up the arrays, combine them four bytes at a time, handle trailing bytes, and
 * return the interned string.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SingletonKey implements CallbackHandler {
    /**
     * Shared instance; equals treats every SingletonKey as equal to it.
     */
    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public boolean equals(Object other) {
        // The identity test short-circuits; instanceof is false for null, so equals(null) returns
        // false.
        return this == other || other instanceof SingletonKey;
    }

    @Override
    public int hashCode() {
        // Only the class-name length and constants feed the result, so it is fixed for the class
        // and agrees across equal instances, as equals requires.
        int nameLength = SingletonKey.class.getName().length();
        // ~n - n + n is just ~n, that is -n - 1; for n = 5 this gives -6.
        int inverted = ~nameLength - nameLength + nameLength;
        return 0x5f92ed51 ^ (~((SingletonKey.class.getName().length() | 0x200614af | inverted)
                - (inverted | SingletonKey.class.getName().length() & 0xdff9eb50)) & 0xc24340)
                + (SingletonKey.class.getName().length() & 0x80120400 | 0xa4100428);
    }

    // Decodes the stored bytes into the returned string.
    @Override
    public String toString() {
        // key receives the result; all but one slot is set directly, and one more is written at a
        // computed index below.
        byte[] key = new byte[9];
        key[0] = -83;
        key[1] = 86;
        key[2] = 61;
        key[3] = 107;
        key[4] = -25;
        key[5] = -69;
        key[6] = 127;
        int lengthInverse = ~SingletonKey.class.getName().length();
        // The slot index used next depends on ClassHasher.hash and the class-name length, so it is
        // only known at run time.
        int hashed = ClassHasher.hash(0xc8d7c5b | lengthInverse, SingletonKey.class)
                + (SingletonKey.class.getName().length() & 0x3208e244);
        key[0x3308ef43 ^ (SingletonKey.class.getName().length() | 0x3208e244) - (lengthInverse | 0x3e8dfe5f) + hashed
                + (SingletonKey.class.getName().length() & 0x33008e04 | 0x1000d00)] = 13;
        key[8] = 28;
        // data is the array combined into key; one slot is written at a computed index further
        // down.
        byte[] data = new byte[9];
        data[0] = -29;
        data[1] = 57;
        data[2] = 113;
        int maskedLength = (~SingletonKey.class.getName().length() | 0x6d45594c) & 0xa801502a;
        int nameLength = SingletonKey.class.getName().length();
        long seedLow = -2147450782;
        long lengthBits = nameLength;
        // Each byte of the two inputs is spread with a multiply-and-mask trick so its eight bits
        // land on the even positions of a 16-bit lane, and the four lanes are stacked at shifts 0,
        // 16, 32 and 48. When two such values are added, no carry passes an odd bit. So each odd
        // bit ends up as the AND of the matching input bits, and each even bit as their XOR.
        long interleaved = ((((seedLow >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedLow >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedLow >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedLow & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Odd bits (mask 0xaaaa) are gathered back into eight bits per lane, giving seedLow AND
        // nameLength per byte.
        long top = interleaved >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long middle = interleaved >>> 16 & 0xaaaaL;
        long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
        long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        long seedHigh = -1473391895;
        // The AND result is ORed with a constant and added to maskedLength before being spread
        // again below.
        long combined = maskedLength + ((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                | (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0x2c82c0);
        long mixedBits = ((((seedHigh >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedHigh >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedHigh >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedHigh & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((combined >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((combined >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((combined >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((combined & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // This time the even bits (mask 0x5555) are gathered, giving seedHigh XOR combined per
        // byte.
        long mixTop = mixedBits >>> 48 & 0x5555L;
        long mixTopPairs = (mixTop >>> 1 | mixTop) & 0x33333333L;
        long mixTopNibbles = (mixTopPairs >>> 2 | mixTopPairs) & 0xf0f0f0fL;
        long mixUpper = mixedBits >>> 32 & 0x5555L;
        long mixUpperPairs = (mixUpper >>> 1 | mixUpper) & 0x33333333L;
        long mixUpperNibbles = (mixUpperPairs >>> 2 | mixUpperPairs) & 0xf0f0f0fL;
        long mixMiddle = mixedBits >>> 16 & 0x5555L;
        long mixMiddlePairs = (mixMiddle >>> 1 | mixMiddle) & 0x33333333L;
        long mixMiddleNibbles = (mixMiddlePairs >>> 2 | mixMiddlePairs) & 0xf0f0f0fL;
        long mixBottom = mixedBits & 0x5555L;
        long mixBottomPairs = (mixBottom >>> 1 | mixBottom) & 0x33333333L;
        long mixBottomNibbles = (mixBottomPairs >>> 2 | mixBottomPairs) & 0xf0f0f0fL;
        // The packed XOR result is the index of the one computed slot in data.
        data[(int) ((mixBottomNibbles >>> 4 | mixBottomNibbles) & 0xff00ffL
                | (((mixMiddleNibbles >>> 4 | mixMiddleNibbles) & 0xff00ffL) << 8
                | (((mixUpperNibbles >>> 4 | mixUpperNibbles) & 0xff00ffL) << 16
                | ((mixTopNibbles >>> 4 | mixTopNibbles) & 0xff00ffL) << 24)))] = 4;
        data[4] = -128;
        data[5] = -36;
        data[6] = 22;
        data[7] = 99;
        data[8] = 123;
        // source and target are bound to data and key in one case; offset walks four-byte groups,
        // and remainder with tailIndex track the bytes left over.
        byte[] target = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        int state = -585497720;
        byte[] source = null;
        // Each pass turns state into a branch through StateSelector.select. Cases mostly set state
        // and continue. A case that breaks falls to the assignment after the switch.
        while (true) {
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | spread) - (shifted & 0xf1cb17fb | spread));
            int selector = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = StateSelector.select(selector | 0xe67a7917, selector, -428181225);
            // A case that continues without setting state starts the next pass from this value.
            // nextState is the fallback used by the word-combining case.
            state = 2100390411;
            int nextState = -897645243;
            switch (branch) {
                case -1819084085:
                    {
                        // Every index here reduces to length - tailIndex, since (a & ~b) - (~a &
                        // b) = a - b and (a | b) * 2 - (a ^ b) = a + b; with length 9 and
                        // tailIndex 1 that is slot 8.
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int lengthAgain = target.length;
                        int tail = 0 - negTail;
                        byte targetByte = target[(lengthAgain & ~tail) - (~lengthAgain & tail)];
                        int sourceLength = target.length;
                        byte sourceByte = source[(sourceLength | negTail) - (0x9bfb9859 & ~negTail & sourceLength)
                                + ((negTail | 0x9bfb9859) & sourceLength)];
                        // 2 * (s | t) - s - t equals s XOR t, so the target byte is XORed with the
                        // matching source byte.
                        target[(targetLength | negTail) * 2 - (targetLength ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (sourceByte | targetByte)) - (byte) sourceByte) - (byte) targetByte);
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailValue = tailIndex;
                        long limit = 2;
                        // The comparison gives -1 only for "less", so >>> 31 & 1 is 1 exactly when
                        // tailIndex < 2.
                        int below = (tailValue < limit ? -1 : tailValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    // Binds the arrays and resets offset to 0 before the four-byte loop.
                    source = data;
                    target = key;
                    offset = 0;
                    state = -1469476344;
                    continue;
                case -477594107:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        // This reduces to length - tailIndex, and the read just after it uses the
                        // same slot. With a = -s and merged = a | s, the stored value (a | s) - 2a
                        // + (a & s) simplifies to s - a = 2s, so the byte is doubled modulo 256.
                        int sourceIndex = (targetLength | negTail) - (0xe14783f0 & ~negTail & targetLength)
                                + ((negTail | 0xe14783f0) & targetLength);
                        byte sourceByte = source[sourceIndex];
                        int lengthAgain = target.length;
                        byte otherByte = source[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
                        int negated = (byte) 0 - (byte) sourceByte;
                        int merged = negated | otherByte;
                        source[sourceIndex] = (byte) ((byte) ((byte) merged - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (otherByte ^ negated ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    {
                        // key now holds the combined bytes; interning makes repeated calls return
                        // one shared String.
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(key, charset).intern();
                    }
                case 783648904:
                    {
                        // (-1 - offset | 0xfffffffc) is ~(offset & 3), so with offset a multiple
                        // of 4 the three indices are offset + 3, offset + 2 and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte sourceHigh = (byte) source[index3];
                        int sourceHighSpread = (sourceHigh & 0x1000000) * (sourceHigh | 0x1000000)
                                + (sourceHigh & 0xfeffffff) * (~sourceHigh & 0x1000000);
                        int evenBit = offset & 2;
                        int index2 = offset + 2 - evenBit;
                        int sourceByte2 = source[index2] & 0xff;
                        int sourceShifted2 = sourceByte2 * (~sourceByte2 & 0x10000);
                        int sourceUpper = ~((~sourceShifted2 | 0x1bdaa809 | sourceHighSpread)
                                - (sourceShifted2 & 0x1bdaa809 | sourceHighSpread));
                        int index1 = offset + 1 - (offset & 1);
                        int sourceByte1 = source[index1] & 0xff;
                        int sourceShifted1 = sourceByte1 * (~sourceByte1 & 0x100);
                        int sourceRest = ~((sourceUpper | (~sourceShifted1 | 0x4f34c9ef))
                                - (sourceShifted1 & 0x4f34c9ef | sourceUpper));
                        int sourceByte0 = source[offset] & 0xff;
                        int sourceWord = BitCombine.combine(sourceRest, sourceByte0, 1, -1 - sourceRest | -1 - sourceByte0);
                        byte targetHigh = (byte) target[index3];
                        int targetHighSpread = (targetHigh & 0x1000000) * (targetHigh | 0x1000000)
                                + (targetHigh & 0xfeffffff) * (~targetHigh & 0x1000000);
                        int targetByte2 = target[index2] & 0xff;
                        int targetShifted2 = targetByte2 * (~targetByte2 & 0x10000);
                        int targetUpper = MaskCombine.combine(~targetHighSpread & 0x622bed86 & targetShifted2,
                                targetShifted2, targetHighSpread, (targetHighSpread | 0x622bed86) & targetShifted2);
                        int targetByte1 = target[index1] & 0xff;
                        int targetShifted1 = targetByte1 * (~targetByte1 & 0x100);
                        int targetRest = ~((targetUpper | (~targetShifted1 | 0x853f6546))
                                - (targetShifted1 & 0x853f6546 | targetUpper));
                        int targetByte0 = target[offset] & 0xff;
                        int targetWord = BitCombine.combine(targetRest, targetByte0, 1, -1 - targetRest | -1 - targetByte0);
                        double sourceAsDouble = sourceWord;
                        // Both comparisons with NaN are false, so the ternary yields 1, 1 >>> 31
                        // is 0, and the word is shifted by zero.
                        int shiftedWord = sourceWord << ((sourceAsDouble < Double.NaN ? -1
                                : sourceAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a XOR b; the stores write the result low byte
                        // first, so the four target bytes are XORed with the source word.
                        int word = shiftedWord + targetWord - (shiftedWord & targetWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With evenBit 0 this is -11 - (-15 - offset), that is offset + 4; offset
                        // 4 becomes 8.
                        offset = -11 - (-15 - offset | evenBit);
                        int targetLength = target.length;
                        int alignedLength = LengthHelper.computeLength(target.length);
                        long offsetValue = offset;
                        // (L & ~A) * 2 - (L ^ A) equals L - A, so the word loop runs while offset
                        // is below length minus LengthHelper.computeLength(length).
                        long limit = (targetLength & ~alignedLength) * 2 - (targetLength ^ alignedLength);
                        int inRange = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (inRange == 0) {
                            nextState = 1251644638;
                        }
                        if (inRange != 0) {
                            state = -1469476344;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case 1758587480:
                    {
                        // The index reduces to length - remainder. A comparison with NaN never
                        // yields -1, so state is always set to -1057239115, and tailIndex takes
                        // remainder.
                        int targetLength = target.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) source[(targetLength | negRemainder) - (0x310b7971 & ~negRemainder & targetLength)
                                + ((negRemainder | 0x310b7971) & targetLength)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Example: length 9 gives remainder 1; below is 1 only when remainder is
                        // 0.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        long limit = 1;
                        int below = (remainderValue < limit ? -1 : remainderValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Branch values with no case fall back to this state.
                    state = -897645243;
                    continue;
            }
            // Reached only by cases that break out of the switch.
            state = -2079636786;
        }
    }
}
