/*
 * Provides one shared key, INSTANCE, whose name string is produced at class load. The static
 * initializer fills a two-byte array and a key array from constants, the class name length and
 * ClassSalt.of, runs decode to alter the bytes in place, and passes the interned UTF-8 text to the
 * BaseKey constructor. toString repeats the same steps for another two-byte array instead of
 * reading the stored name. decode loops, taking each switch step from StateCodec.next on the
 * current state; its cases XOR whole four-byte words of data with key words and XOR leftover bytes
 * one at a time. equals and hashCode ignore the name entirely.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Key whose name and text are decoded from obfuscated bytes.
 */
public final class ProxyKey extends BaseKey {
    /**
     * Assigned once, at the end of the static initializer.
     */
    public static final ProxyKey INSTANCE;

    static {
        // Every computed value below reads ProxyKey.class.getName().length(), which counts the
        // package prefix, so renaming or moving the class changes the bytes and the resulting
        // text.
        byte[] bytes = new byte[2];
        int first = (~ProxyKey.class.getName().length() | 0x30e37e39) & 0x18222851;
        int nameLength = ProxyKey.class.getName().length();
        // ClassSalt.of adds a further input tied to the name length and this class, and its result
        // feeds straight into the first byte.
        int salt = ClassSalt.of(nameLength, ProxyKey.class) + (ProxyKey.class.getName().length() & 0x28100140);
        bytes[0] = (byte) (first + (0x21d84100 | (ProxyKey.class.getName().length() | 0x28100140) - (nameLength | 0x28100140) + salt)
                ^ 0x39fa692a);
        int index = (~ProxyKey.class.getName().length() | 0xc1278571) & 0x5acc8603;
        int secondLength = ProxyKey.class.getName().length();
        int secondSalt = ClassSalt.of(secondLength, ProxyKey.class) + (ProxyKey.class.getName().length() & 0x1ac80242);
        // The literal -25 is stored at a computed index, which must come out as 0 or 1 or the
        // store throws ArrayIndexOutOfBoundsException.
        bytes[index + (0x1006050 | (ProxyKey.class.getName().length() | 0x1ac80242) - (secondLength | 0x1ac80242) + secondSalt) ^ 0x5bcce652] = -25;
        int keyBase = (ClassSalt.of(-1, ProxyKey.class) | 0xe0cf9f92) & 0xeb001041;
        int thirdLength = ProxyKey.class.getName().length();
        long base = 184549445;
        long lengthBits = thirdLength;
        // Each of the low four bytes of base and of lengthBits is spread so its bits sit at the
        // even positions of a 16-bit lane (multiply by 0x0101010101010101, keep one bit per byte,
        // multiply again, shift by 49, mask 0x5555), and the two spread values are added. An even
        // position holds one bit from each input, so it becomes their XOR and the carry lands in
        // the odd bit above as their AND; for two 1 bits, 01 + 01 = 10.
        long interleaved = ((((base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((base >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking 0xaaaa keeps the odd carry bits of each lane, and the shifts pack them back into
        // eight contiguous bits, so the four lanes recombined in the key expression below give
        // base & thirdLength.
        long top = interleaved >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = interleaved >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // Only the fourth key byte is computed. decode rewrites both arrays, so a fresh key array
        // is built here. With two data bytes, decode's entry check finds no whole four-byte word.
        decode(bytes, new byte[]{45, -44, -75,
                (byte) (keyBase + ((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0x10218004)
                ^ 0x4de6fe2), -11, -84, -89, 94});
        Charset charset = StandardCharsets.UTF_8;
        // Interning makes equal decoded text share one String instance.
        String text = new String(bytes, charset).intern();
        INSTANCE = new ProxyKey(text);
    }

    // Decodes data in place with key; the control flow is a flattened state machine.
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] buffer = null;
        int pos = 0;
        int offset = 0;
        int tail = 0;
        // state starts at a fixed value. Each pass derives step from it, so a case runs only when
        // StateCodec.next maps the current state to that label.
        int state = -585497720;
        byte[] keyBuffer = null;
        while (true) {
            // This product-and-sum form equals state << 24 for any int: with bit 24 set only the
            // first term survives, as state times 2^24, and with it clear only the second does,
            // again state times 2^24.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
            int seed = -1081514022 - (folded & 2 | -10362931 - folded);
            int step = StateCodec.next(seed | 0xe67a7917, seed, -428181225);
            // Defaults for every pass: a case that continues without assigning state resumes from
            // -897645243, and nextState is where the length checks jump.
            int nextState = 2100390411;
            state = -897645243;
            int flag = 1;
            switch (step) {
                case -1819084085:
                    {
                        // Trailing-byte XOR. Every index here reduces to length minus pos, because
                        // (a & ~b) - (~a & b) equals a - b, and both (a | b) * 2 - (a ^ b) and the
                        // masked three-term form equal a + b. The stored 2*(k | v) - k - v equals
                        // k ^ v, so with length 6 and pos 1, data byte 5 is XORed with key byte 5.
                        int len = buffer.length;
                        int negPos = 0 - pos;
                        int size = buffer.length;
                        int back = 0 - negPos;
                        byte value = buffer[(size & ~back) - (~size & back)];
                        int count = buffer.length;
                        byte keyValue = keyBuffer[(count | negPos) - (0x9bfb9859 & ~negPos & count) + ((negPos | 0x9bfb9859) & count)];
                        buffer[(len | negPos) * 2 - (len ^ negPos)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyValue | value))
                                - (byte) keyValue) - (byte) value);
                        tail = 4 - (5 - pos | pos & 2);
                        long current = pos;
                        long limit = 2;
                        // The signum of pos minus 2, shifted right 31 and masked, is 1 exactly
                        // when pos is below 2, which sends the loop to nextState; otherwise break
                        // falls to the state set after the switch.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Entry step: len plus negTail is the length rounded down to a multiple of
                        // four. For a two-byte array that is 0, so flag becomes 0 and state
                        // becomes 1251644638 rather than -1469476344, the state the word step uses
                        // while words remain.
                        int len = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((len | negTail) - (0x3831aa16 & ~negTail & len) + ((negTail | 0x3831aa16) & len) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // The caller's key and data arrays are used directly, so both are changed
                        // in place.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both index expressions reduce to length minus pos, so current and other
                        // are the same key byte. The stored value works out to other minus
                        // negated, which is twice that byte modulo 256: 3 becomes 6 and -100
                        // becomes 56.
                        int len = buffer.length;
                        int negPos = 0 - pos;
                        int target = (len | negPos) - (0xe14783f0 & ~negPos & len) + ((negPos | 0xe14783f0) & len);
                        byte current = keyBuffer[target];
                        int size = buffer.length;
                        byte other = keyBuffer[(negPos | size) * 2 - (size ^ negPos)];
                        int negated = (byte) 0 - (byte) current;
                        int combined = negated | other;
                        keyBuffer[target] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Word step: when offset is a multiple of four, fourth, third and second
                        // reduce to offset + 3, + 2 and + 1, so offset 4 covers bytes 4 to 7.
                        int fourth = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[fourth];
                        // As in the state mixing, this is keyTop << 24. The masked bytes below
                        // move up by 16 and 8 in the same way, since multiplying b by the one bit
                        // left clear in b shifts b up.
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int third = offset + 2 - offsetBit;
                        int keyThird = keyBuffer[third] & 0xff;
                        int keyThirdWord = keyThird * (~keyThird & 0x10000);
                        int keyHigh = ~((keyTopWord | (~keyThirdWord | 0x1bdaa809)) - (keyThirdWord & 0x1bdaa809 | keyTopWord));
                        int second = offset + 1 - (offset & 1);
                        int keySecond = keyBuffer[second] & 0xff;
                        int keySecondWord = keySecond * (~keySecond & 0x100);
                        int keyUpper = ~((keyHigh | (~keySecondWord | 0x4f34c9ef)) - (keySecondWord & 0x4f34c9ef | keyHigh));
                        int keyFirst = keyBuffer[offset] & 0xff;
                        int keyWord = ByteMix.join(keyUpper, keyFirst, 1, -1 - keyUpper | -1 - keyFirst);
                        byte dataTop = (byte) buffer[fourth];
                        int dataTopWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[third] & 0xff;
                        int dataThirdWord = dataThird * (~dataThird & 0x10000);
                        int dataHigh = WordMix.fold(~dataTopWord & 0x622bed86 & dataThirdWord, dataThirdWord, dataTopWord, (dataTopWord | 0x622bed86) & dataThirdWord);
                        int dataSecond = buffer[second] & 0xff;
                        int dataSecondWord = dataSecond * (~dataSecond & 0x100);
                        int dataUpper = ~((dataHigh | (~dataSecondWord | 0x853f6546)) - (dataSecondWord & 0x853f6546 | dataHigh));
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = ByteMix.join(dataUpper, dataFirst, 1, -1 - dataUpper | -1 - dataFirst);
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0; the key word is not shifted.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so result is the data word XORed with
                        // the key word, stored back lowest byte first.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[second] = (byte) (result >>> 8);
                        buffer[third] = (byte) (result >>> 16);
                        buffer[fourth] = (byte) (result >>> 24);
                        // With offsetBit 0 this equals offset + 4, so 0 becomes 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int len = buffer.length;
                        int remainder = LengthMath.tail(buffer.length);
                        long position = offset;
                        long end = (len & ~remainder) * 2 - (len ^ remainder);
                        // more is 1 while offset is below the end derived from the length and
                        // LengthMath.tail, which keeps the word step repeating.
                        int more = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // The word step falls through to here once it has no more words, and it continues
                // with the state it set; any unmatched step resumes from the default.
                default:
                    continue;
                case 1758587480:
                    {
                        // The key byte at length minus tail is compared with NaN, which always
                        // yields 1, so this step always moves to -1057239115 and sets pos to tail
                        // for the byte steps.
                        int len = buffer.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBuffer[(len | negTail) - (0x310b7971 & ~negTail & len)
                                + ((negTail | 0x310b7971) & len)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        pos = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // tail counts the bytes past the last whole word. With none equal to 1,
                        // meaning no leftover bytes, the loop goes to nextState; otherwise break
                        // picks the state set after the switch.
                        tail = buffer.length % 4;
                        long remaining = tail;
                        long one = 1;
                        int none = (remaining < one ? -1 : remaining == one ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            nextState = -897645243;
                        }
                        if (none != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            // Cases that break instead of continuing resume from this state.
            state = -2079636786;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyKey)) {
            return false;
        }
        // Only the class name length feeds this bit, so every pair of distinct ProxyKey objects
        // gets the same answer, and their names play no part.
        int inverted = ~ProxyKey.class.getName().length();
        int masked = (~inverted & 0x471bbe1) + inverted;
        return ((0x82a66e7f ^ masked + 10759726 - (0xa42e2e | masked) + (ProxyKey.class.getName().length() & 0x8084444e | 0x82024050))
                & 1) != 0;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects on equal hash codes whatever equals returns.
        return 1328927875;
    }

    @Override
    public final String toString() {
        // The second byte comes from an expression over the class name length. The text is rebuilt
        // on every call and never taken from the stored name.
        byte[] bytes = {-95,
                (byte) (((~ProxyKey.class.getName().length() | 0x60acb61) & 0x4c8828c0)
                + (ProxyKey.class.getName().length() & 0x49802099 | 0x1020019) ^ 0x4d8a28b2)};
        int nameLength = ProxyKey.class.getName().length();
        long allBits = -1;
        long lengthBits = nameLength;
        // Same bit-spreading sum as in the static initializer, here with allBits equal to -1.
        long interleaved = ((((allBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((allBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((allBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking 0x5555 keeps the even bits, which hold the XOR of the inputs. Against -1 that is
        // ~nameLength in the low 32 bits, so a length of 20 gives -21.
        long top = interleaved >>> 48 & 0x5555L;
        long topPairs = (top | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0x5555L;
        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = interleaved >>> 16 & 0x5555L;
        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0x5555L;
        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // A fresh key array is built on every call, since decode rewrites key bytes in place.
        decode(bytes, new byte[]{-9, 88, 125, -40,
                (byte) ((ProxyKey.class.getName().length() & 0x10000a98 | 0x4080e299) + ~-(((int) ((bottomNibbles | bottomNibbles >>> 4)
                & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0x4ffdd777)
                & 0x1e710942) + 1 ^ 0xa10e141d), -62, 101, 108});
        Charset charset = StandardCharsets.UTF_8;
        return new String(bytes, charset).intern();
    }

    public ProxyKey(String name) {
        super(name);
    }
}
