/*
 * Turns a list into a short text fingerprint. The list is joined into one string, encoded as UTF-8
 * and run through a 128-bit block-and-tail mix with a final avalanche, and the two 64-bit results
 * are written out as hex. The static hashToHex does all the work in one pass and keeps no state
 * between calls; an instance only carries the store and sink handed to its constructor.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class Hasher {
    public final AppComponents store;
    public final HashSink sink;

    public Hasher(AppComponents appComponents, HashSink hashSink) {
        this.store = appComponents;
        this.sink = hashSink;
    }

    // MurmurHash3 x64 128-bit with seed 0 over the joined string; both halves as unpadded hex
    public static String hashToHex(ActionDispatcher actionDispatcher, ArrayList arrayList) {
        // Elements are joined with an empty separator, so element boundaries do not enter the
        // hash; lists that format to the same concatenated text hash alike.
        String list_to_str_heap = ByteLists.joinToString(arrayList, "", null, null, ListFormatter.format, 30);
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(list_to_str_heap, "data");
        byte[] bytes = list_to_str_heap.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The length mixed in at the end is the string's char count, not the size of the UTF-8
        // byte array, so the two differ for non-ASCII text.
        int length = list_to_str_heap.length();
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        // Little-endian order makes getLong read each 8-byte lane low byte first, which is the
        // same layout the tail cases build by hand with shifts.
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        long h1 = 0L;
        long h2 = 0L;
        // Each full 16-byte block feeds its first long into h1 and its second into h2, and each
        // half is then rotated and added into the other, so block order changes the result.
        while (wrap.remaining() >= 16) {
            long k1 = wrap.getLong();
            long k2 = wrap.getLong();
            h1 = (Long.rotateLeft(Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1, 27)
                    + h2) * 5 + 1390208809;
            h2 = (Long.rotateLeft(h2 ^ Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L, 31) + h1)
                    * 5 + 944331445;
        }
        // compact moves the 0 to 15 unread bytes to the front and flip limits the buffer to them,
        // so the tail switch can index from 0 and remaining() equals the tail length.
        wrap.compact();
        ((Buffer) wrap).flip();
        if (wrap.remaining() > 0) {
            long k1;
            long k2;
            // Tail bytes are assembled little-endian, with bytes 0 to 7 going to k1 and bytes 8 to
            // 14 to k2. Cases 9 to 15 read k2 with absolute gets, then getLong takes bytes 0 to 7
            // for k1. Remaining is between 1 and 15 here, so the default is unreachable.
            switch (wrap.remaining()) {
                case 1:
                    k1 = wrap.get(0) & 0xffL;
                    k2 = 0L;
                    break;
                case 2:
                    k1 = (wrap.get(1) & 0xffL) << 8 ^ wrap.get(0) & 0xffL;
                    k2 = 0L;
                    break;
                case 3:
                    k1 = (wrap.get(2) & 0xffL) << 16 ^ (wrap.get(1) & 0xffL) << 8 ^ wrap.get(0) & 0xffL;
                    k2 = 0L;
                    break;
                case 4:
                    k1 = (wrap.get(3) & 0xffL) << 24 ^ (wrap.get(2) & 0xffL) << 16 ^ (wrap.get(1) & 0xffL) << 8
                            ^ wrap.get(0) & 0xffL;
                    k2 = 0L;
                    break;
                case 5:
                    k1 = (wrap.get(4) & 0xffL) << 32 ^ (wrap.get(3) & 0xffL) << 24 ^ (wrap.get(2) & 0xffL) << 16
                            ^ (wrap.get(1) & 0xffL) << 8 ^ wrap.get(0) & 0xffL;
                    k2 = 0L;
                    break;
                case 6:
                    k1 = (wrap.get(5) & 0xffL) << 40 ^ (wrap.get(4) & 0xffL) << 32 ^ (wrap.get(3) & 0xffL) << 24
                            ^ (wrap.get(2) & 0xffL) << 16 ^ (wrap.get(1) & 0xffL) << 8 ^ wrap.get(0) & 0xffL;
                    k2 = 0L;
                    break;
                case 7:
                    k1 = (wrap.get(6) & 0xffL) << 48 ^ (wrap.get(5) & 0xffL) << 40 ^ (wrap.get(4) & 0xffL) << 32
                            ^ (wrap.get(3) & 0xffL) << 24 ^ (wrap.get(2) & 0xffL) << 16
                            ^ (wrap.get(1) & 0xffL) << 8 ^ wrap.get(0) & 0xffL;
                    k2 = 0L;
                    break;
                case 8:
                    k1 = wrap.getLong();
                    k2 = 0L;
                    break;
                case 9:
                    k2 = wrap.get(8) & 0xffL;
                    k1 = wrap.getLong();
                    break;
                case 10:
                    k2 = (wrap.get(9) & 0xffL) << 8 ^ wrap.get(8) & 0xffL;
                    k1 = wrap.getLong();
                    break;
                case 11:
                    k2 = (wrap.get(10) & 0xffL) << 16 ^ (wrap.get(9) & 0xffL) << 8 ^ wrap.get(8) & 0xffL;
                    k1 = wrap.getLong();
                    break;
                case 12:
                    k2 = (wrap.get(11) & 0xffL) << 24 ^ (wrap.get(10) & 0xffL) << 16 ^ (wrap.get(9) & 0xffL) << 8
                            ^ wrap.get(8) & 0xffL;
                    k1 = wrap.getLong();
                    break;
                case 13:
                    k2 = (wrap.get(12) & 0xffL) << 32 ^ (wrap.get(11) & 0xffL) << 24
                            ^ (wrap.get(10) & 0xffL) << 16 ^ (wrap.get(9) & 0xffL) << 8 ^ wrap.get(8) & 0xffL;
                    k1 = wrap.getLong();
                    break;
                case 14:
                    k2 = (wrap.get(13) & 0xffL) << 40 ^ (wrap.get(12) & 0xffL) << 32
                            ^ (wrap.get(11) & 0xffL) << 24 ^ (wrap.get(10) & 0xffL) << 16
                            ^ (wrap.get(9) & 0xffL) << 8 ^ wrap.get(8) & 0xffL;
                    k1 = wrap.getLong();
                    break;
                case 15:
                    k2 = (wrap.get(14) & 0xffL) << 48 ^ (wrap.get(13) & 0xffL) << 40
                            ^ (wrap.get(12) & 0xffL) << 32 ^ (wrap.get(11) & 0xffL) << 24
                            ^ (wrap.get(10) & 0xffL) << 16 ^ (wrap.get(9) & 0xffL) << 8 ^ wrap.get(8) & 0xffL;
                    k1 = wrap.getLong();
                    break;
                default:
                    throw new AssertionError("Code should not reach here!");
            }
            // Tail keys are mixed like a block's keys but without the rotate-and-add into the
            // state.
            h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
            h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
        }
        // Finalization xors in the length and cross-adds the halves. It then applies the 64-bit
        // avalanche (shift by 33 and multiply, twice, then a final shift-xor) to each half and
        // cross-adds them again.
        long len = length;
        long h2Mixed = len ^ h2;
        long h1Mixed = (h1 ^ len) + h2Mixed;
        long h2Sum = h2Mixed + h1Mixed;
        long m1 = (h1Mixed ^ h1Mixed >>> 33) * -49064778989728563L;
        long m1b = (m1 ^ m1 >>> 33) * -4265267296055464877L;
        long m2 = (h2Sum ^ h2Sum >>> 33) * -49064778989728563L;
        long m2b = (m2 ^ m2 >>> 33) * -4265267296055464877L;
        long fmix2 = m2b >>> 33 ^ m2b;
        long out1 = (m1b ^ m1b >>> 33) + fmix2;
        long out2 = fmix2 + out1;
        long[] halves = {out1, out2};
        StringBuilder sb = new StringBuilder();
        // Long.toHexString drops leading zeros and prints negative values as 16 two's-complement
        // digits, so the result is 2 to 32 chars long and the boundary between halves cannot be
        // recovered. Example: an empty list gives length 0 and h1 = h2 = 0, every avalanche step
        // stays 0, and the result is "00".
        for (int i = 0; i < 2; i++) {
            sb.append(Long.toHexString(halves[i]));
        }
        String hex = sb.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }
}
