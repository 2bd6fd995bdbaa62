/*
 * Declares an Android broadcast receiver with three injected collaborators, a static initializer
 * and three static byte-array routines. The static block builds integers through bit-spreading
 * arithmetic, uses one of them as an index while filling a nine-byte key, and passes byte arrays
 * to decode before interning their UTF-8 strings. The constructor runs a similar
 * decrypt-and-intern step, then stores its arguments. teaDecrypt stands alone: it reverses a
 * 16-bit TEA-style cipher in place over four-byte blocks and XORs any trailing bytes with the key.
 */
package unnamed;

import android.content.BroadcastReceiver;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CipherReceiver extends BroadcastReceiver {
    /**
     * These three final fields are public and are assigned once, in the constructor, from its
     * three arguments in order.
     */
    public final Dispatcher2 dispatcher;
    public final ConstantsHolder2 constantsHolder;
    public final Session2 monitor;

    static {
        byte[] first = {};
        // Opaque arithmetic on bit-interleaved constants; only carryF is used, as the key index below
        long seedA = -997113536;
        long seedB = 43;
        // Each spread step copies one seed byte into all eight bytes of a long (multiply by
        // 0x0101010101010101), keeps bit k of copy k, and a second multiply gathers those bits so
        // each input bit lands on an even position of a 16-bit field. Example: byte 43 (bits 0, 1,
        // 3, 5) becomes 0x445 (bits 0, 2, 6, 10).
        long spreadB0 = ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadB1 = (((seedB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long spreadB2 = (((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadB3 = (((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Both spread operands use only even bit positions, so adding them carries into the empty
        // odd bit above a position exactly where both inputs hold a 1. The odd bits of sumA are
        // therefore seedA AND seedB. The | in the B term acts like + because + binds first and the
        // pieces sit in disjoint 16-bit ranges.
        long sumA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (spreadB3 | spreadB2 + (spreadB1 + spreadB0));
        // Each 16-bit slice keeps its odd bits, shifts them down and squeezes them into pairs and
        // then nibbles. The carry line finishes each slice as a byte and places the four bytes at
        // shifts 0, 8, 16 and 24. Example: odd bits 0xaaaa compact to 0xff.
        long oddA3 = sumA >>> 48 & 0xaaaaL;
        long pairA3 = (oddA3 >>> 2 | oddA3 >>> 1) & 0x33333333L;
        long nibbleA3 = (pairA3 >>> 2 | pairA3) & 0xf0f0f0fL;
        long oddA2 = sumA >>> 32 & 0xaaaaL;
        long pairA2 = (oddA2 >>> 2 | oddA2 >>> 1) & 0x33333333L;
        long nibbleA2 = (pairA2 >>> 2 | pairA2) & 0xf0f0f0fL;
        long oddA1 = sumA >>> 16 & 0xaaaaL;
        long pairA1 = (oddA1 >>> 2 | oddA1 >>> 1) & 0x33333333L;
        long nibbleA1 = (pairA1 >>> 2 | pairA1) & 0xf0f0f0fL;
        long oddA0 = sumA & 0xaaaaL;
        long pairA0 = (oddA0 >>> 2 | oddA0 >>> 1) & 0x33333333L;
        long nibbleA0 = (pairA0 >>> 2 | pairA0) & 0xf0f0f0fL;
        int carryA = ((int) ((nibbleA0 >>> 4 | nibbleA0) & 0xff00ffL | (((nibbleA1 >>> 4 | nibbleA1) & 0xff00ffL) << 8)
                + ((((nibbleA2 >>> 4 | nibbleA2) & 0xff00ffL) << 16) + (((nibbleA3 >>> 4 | nibbleA3) & 0xff00ffL) << 24))) | 0x44891040)
                - 2012191435 ^ 0x33668a8f;
        long seedC = 616016406;
        long seedD = -44;
        // Unlike sumA, sumC comes from BitMixer.mix over the spread forms of seedC and seedD plus
        // the alternating mask 0x5555555555555555, so its odd bits depend on that helper's result.
        long sumC = BitMixer.mix((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((seedC >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                ((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long oddC3 = sumC >>> 48 & 0xaaaaL;
        long pairC3 = (oddC3 >>> 2 | oddC3 >>> 1) & 0x33333333L;
        long nibbleC3 = (pairC3 >>> 2 | pairC3) & 0xf0f0f0fL;
        long oddC2 = sumC >>> 32 & 0xaaaaL;
        long pairC2 = (oddC2 >>> 2 | oddC2 >>> 1) & 0x33333333L;
        long nibbleC2 = (pairC2 >>> 2 | pairC2) & 0xf0f0f0fL;
        long oddC1 = sumC >>> 16 & 0xaaaaL;
        long pairC1 = (oddC1 >>> 2 | oddC1 >>> 1) & 0x33333333L;
        long nibbleC1 = (pairC1 >>> 2 | pairC1) & 0xf0f0f0fL;
        long oddC0 = sumC & 0xaaaaL;
        long pairC0 = (oddC0 >>> 2 | oddC0 >>> 1) & 0x33333333L;
        long nibbleC0 = (pairC0 >>> 2 | pairC0) & 0xf0f0f0fL;
        // The mask 0x20100a50 keeps at most six bits of the compacted value.
        int carryC = (int) (((nibbleC0 >>> 4 | nibbleC0) & 0xff00ffL) + ((((nibbleC1 >>> 4 | nibbleC1) & 0xff00ffL) << 8)
                + ((((nibbleC2 >>> 4 | nibbleC2) & 0xff00ffL) << 16) + (((nibbleC3 >>> 4 | nibbleC3) & 0xff00ffL) << 24)))) & 0x20100a50;
        long seedE = 37781568;
        long sumE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + BitMixer.mix(spreadB1, spreadB0, spreadB2, spreadB3);
        long oddE3 = sumE >>> 48 & 0xaaaaL;
        long pairE3 = (oddE3 >>> 2 | oddE3 >>> 1) & 0x33333333L;
        long nibbleE3 = (pairE3 | pairE3 >>> 2) & 0xf0f0f0fL;
        long oddE2 = sumE >>> 32 & 0xaaaaL;
        long pairE2 = (oddE2 >>> 2 | oddE2 >>> 1) & 0x33333333L;
        long nibbleE2 = (pairE2 >>> 2 | pairE2) & 0xf0f0f0fL;
        long oddE1 = sumE >>> 16 & 0xaaaaL;
        long pairE1 = (oddE1 >>> 2 | oddE1 >>> 1) & 0x33333333L;
        long nibbleE1 = (pairE1 >>> 2 | pairE1) & 0xf0f0f0fL;
        long oddE0 = sumE & 0xaaaaL;
        long pairE0 = (oddE0 >>> 2 | oddE0 >>> 1) & 0x33333333L;
        long nibbleE0 = (pairE0 | pairE0 >>> 2) & 0xf0f0f0fL;
        // The three arrays first, second and third start empty. Each goes to decode and is then
        // turned into an interned UTF-8 string, and that string is not kept.
        decode(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        byte[] secondKey = new byte[9];
        long seedF = 186122312;
        // sumF repeats the sumA pattern with seedF. spreadB0 to spreadB3 occupy disjoint ranges,
        // so (spreadB1 | spreadB0) equals their sum and the right side is the full spread of
        // seedB. The odd bits of sumF are therefore seedF AND seedB.
        long sumF = ((((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedF >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (spreadB2 + (spreadB1 | spreadB0) + spreadB3);
        long oddF3 = sumF >>> 48 & 0xaaaaL;
        long pairF3 = (oddF3 >>> 2 | oddF3 >>> 1) & 0x33333333L;
        long nibbleF3 = (pairF3 | pairF3 >>> 2) & 0xf0f0f0fL;
        long oddF2 = sumF >>> 32 & 0xaaaaL;
        long pairF2 = (oddF2 >>> 2 | oddF2 >>> 1) & 0x33333333L;
        long nibbleF2 = (pairF2 | pairF2 >>> 2) & 0xf0f0f0fL;
        long oddF1 = sumF >>> 16 & 0xaaaaL;
        long pairF1 = (oddF1 >>> 2 | oddF1 >>> 1) & 0x33333333L;
        long nibbleF1 = (pairF1 | pairF1 >>> 2) & 0xf0f0f0fL;
        long oddF0 = sumF & 0xaaaaL;
        long pairF0 = (oddF0 >>> 2 | oddF0 >>> 1) & 0x33333333L;
        long nibbleF0 = (pairF0 | pairF0 >>> 2) & 0xf0f0f0fL;
        // The | and + joins here are interchangeable because the four compacted bytes never
        // overlap. Byte 0 comes from the lowest 16 bits of sumF and byte 3 from the highest.
        int carryF = (int) ((nibbleF0 | nibbleF0 >>> 4) & 0xff00ffL | (((nibbleF1 | nibbleF1 >>> 4) & 0xff00ffL) << 8)
                + (((nibbleF3 | nibbleF3 >>> 4) & 0xff00ffL) << 24 | ((nibbleF2 | nibbleF2 >>> 4) & 0xff00ffL) << 16));
        // The index is computed from carryF, and Java bounds checking throws
        // ArrayIndexOutOfBoundsException if it falls outside 0..8. Slot 0 is the only slot the
        // following lines leave unset.
        secondKey[0x4f1a0269 ^ carryF + 134218305 - (carryF & 0x8000241) + 1192886304] = 50;
        secondKey[1] = 80;
        secondKey[2] = -109;
        secondKey[3] = -12;
        secondKey[4] = 101;
        secondKey[5] = -114;
        secondKey[6] = 2;
        secondKey[7] = 111;
        secondKey[8] = 63;
        decode(second, secondKey);
        new String(second, charset).intern();
        byte[] third = {};
        decode(third, new byte[]{});
        new String(third, charset).intern();
    }

    public CipherReceiver(Dispatcher2 dispatcher, ConstantsHolder2 controller, Session2 monitor) {
        decrypt(new byte[]{}, new byte[]{});
        new String(new byte[]{}, StandardCharsets.UTF_8).intern(); // no edit

        // The controller argument is stored under the name constantsHolder, and the other two
        // arguments keep their parameter names.
        this.dispatcher = dispatcher;
        this.constantsHolder = controller;
        this.monitor = monitor;
    }

    // Nothing registers this receiver or names what it receives, so it does nothing.
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }

    // The SDK's string decoders the code calls; they only serve its hidden strings and are not rebuilt.
    public static void decode(byte[] data, byte[] key) {
        // Every call throws UnsupportedOperationException without reading data or key.
        throw new UnsupportedOperationException();
    }

    /**
     * Every call ends in UnsupportedOperationException, as decode does.
     */
    public static void decrypt(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    /**
     * Works in place. key needs at least eight bytes, or the key-word loop throws
     * ArrayIndexOutOfBoundsException even for empty data. Empty data otherwise returns with
     * nothing changed.
     */
    public static void teaDecrypt(byte[] data, byte[] key) {
        // 16-bit TEA variant: four little-endian key words from the first eight key bytes
        short[] keyWords = new short[4];
        for (int index = 0; index < 4; index++) {
            // Both bytes are masked to 0..255 and land in separate halves, so ^ acts as |.
            // Example: bytes 0x34, 0x12 give 0x1234.
            keyWords[index] = (short) (key[index * 2] & 0xff
                    ^ (key[index * 2 + 1] & 0xff) << 8);
        }
        // Rounds the length down to a multiple of 4, so a length of 10 gives 8 and the block loop
        // never reads past the array.
        int blockEnd = data.length - data.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            // v0 is read from bytes offset (low) and offset+1 (high), and v1 from offset+2 and
            // offset+3.
            short v0 = (short) ((data[offset + 1] & 0xff) << 8 | data[offset] & 0xff);
            short v1 = (short) (data[offset + 2] & 0xff | (data[offset + 3] & 0xff) << 8);
            // sum starts at 32 times the delta 40503 and is wound back each round
            short sum = -14624;
            for (int round = 0; round < 32; round++) {
                // left and right are built from v0 with key words 2 and 3, and sum enters left. v1
                // is updated from them before v0 is updated from the new v1, and swapping those
                // two steps would change every output.
                int left = (short) ((v0 << 4) + keyWords[2]) ^ v0 + sum;
                int right = (v0 >>> 5) + keyWords[3];
                int mixed = -MbaOps.fold(right | ~left, right - left);
                v1 = (short) ShortOps.combine(v1, 3, -(MbaOps.select(v1, mixed) | mixed & 2), 1);
                // The middle term equals v1 + sum because (a|b) + (a&b) = a + b and the two 0x2b
                // terms cancel. Check: v1=1, sum=2 gives 3 − 2 + 2 = 3. So v0 loses ((v1<<4)+k0) ^
                // (v1+sum) ^ ((v1>>>5)+k1).
                v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (~v1 & 0x2b & sum) + ((v1 | 0x2b) & sum)
                        ^ (v1 >>> 5) + keyWords[1];
                // After 32 rounds sum has dropped by 32 × 40503 and is back to 0 modulo 65536.
                sum -= 40503;
            }
            // The halves are written back little-endian to the positions they were read from. &
            // 0xff keeps only the low byte, so the sign-extending >> does not affect the stored
            // value.
            data[offset] = (byte) (v0 & 0xff);
            data[offset + 1] = (byte) (v0 >> 8 & 0xff);
            data[offset + 2] = (byte) (v1 & 0xff);
            data[offset + 3] = (byte) (v1 >> 8 & 0xff);
        }
        // bytes left over after the last full block are XORed with the key
        for (int remaining = data.length % 4; remaining > 0; remaining--) {
            data[data.length - remaining] = (byte) (data[data.length - remaining] ^ key[remaining % 8]);
        }
    }
}
