/*
 * Runs checks against the running app and reports what they find through state inherited from
 * GuardCheck. start turns a byte array into a name with decodeRounds, passes it with the Context
 * to Checks.checkParameter, then calls install. install decodes its own tag, runs one check
 * through CheckRunner, sets the CHECK bit on exchange, registers the result and may call flag and
 * publish a counter value. checkDebuggable and readFlagFile are separate probes that call report
 * when they detect something. Text is held as bytes and rewritten in place before use, and five
 * methods run as while loops that switch on an int state.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Declares no fields of its own. The broadcaster and exchange fields and the register, report and
 * flag calls used below all come from GuardCheck, so any state shared between start, install and
 * the probes lives in that superclass.
 */
public final class AppGuard extends GuardCheck {
    static {
        // Runs once, when the class is initialised. Indices 0 to 3 and 5 to 8 get literal values.
        // One more slot gets -32 through the computed index below, and that index must fall inside
        // the nine-element array; otherwise class initialisation fails and later uses of AppGuard
        // see an ExceptionInInitializerError or NoClassDefFoundError.
        byte[] encoded = new byte[9];
        encoded[0] = 110;
        encoded[1] = 106;
        encoded[2] = -99;
        encoded[3] = -86;
        // i and i1, like most computed values in this file, depend only on the length of
        // AppGuard's fully qualified class name. They are therefore fixed for a given package and
        // class name. Renaming or moving the class changes them, and with them every index, array
        // length and byte value built from them, so the encoded arrays would no longer line up.
        int i = (~AppGuard.class.getName().length() | 0x267008af) & 0x8d3417c8;
        int i1 = AppGuard.class.getName().length() & 0x99445740;
        long l = 281174016;
        long l1 = i1;
        // Each term takes one byte of l or l1, multiplies it by 72340172838076673, masks with
        // 0x8040201008040201, multiplies by 72624976668147841, shifts right by 49 and masks with
        // 0x5555. This spreads the byte's eight bits into the even positions of a 16-bit lane, and
        // the four lanes sit at shifts 0, 16, 32 and 48. The spread forms of l and l1 are added,
        // together with 6148914691236517205, which puts a 1 in every even position.
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        // Masking with 0xaaaa keeps the odd bit of each pair. The even position below it receives
        // l's bit plus l1's bit plus the added 1, so a carry reaches the odd position exactly when
        // at least one input bit is set. The odd bits therefore hold the bitwise OR of l and l1,
        // byte by byte. An odd position receives at most one carry and never overflows, so no
        // carry crosses into the next pair or lane.
        long l3 = l2 >>> 48 & 0xaaaaL;
        // The two shift-and-mask steps gather the odd bits of a lane back together. Shifting by 1
        // and 2 and masking with 0x33333333 joins them into 2-bit groups, and the 0xf0f0f0f step
        // joins those into nibbles. The final 0xff00ff step in the index expression finishes each
        // byte, so every lane yields one byte of the OR.
        long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
        long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
        long l6 = l2 >>> 32 & 0xaaaaL;
        long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l2 >>> 16 & 0xaaaaL;
        long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l2 & 0xaaaaL;
        long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
        long l14 = (l13 | l13 >>> 2) & 0xf0f0f0fL;
        // The four unpacked bytes are put back at shifts 0, 8, 16 and 24 to rebuild a 32-bit
        // value. Subtracting ~i and then 1 adds i, because -~i equals i + 1. Since ^ binds more
        // loosely than + and -, the sum is formed first and then XORed with 0x9df677cc to give the
        // index that receives -32.
        encoded[0x9df677cc ^ (int) ((l14 | l14 >>> 4) & 0xff00ffL | (((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                + (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24)) - ~i - 1] = -32;
        encoded[5] = -88;
        encoded[6] = 65;
        encoded[7] = 63;
        encoded[8] = 54;
        int i2 = (~AppGuard.class.getName().length() | 0xae87c911) & 0x5c8110e4;
        int i3 = AppGuard.class.getName().length() & 0xd22010ec | 0x82600008;
        int i4 = -i2;
        // (i3 ^ i4) - (i4 & ~i3) * 2 equals i3 - i4, using the rule a - b = (a ^ b) - 2(~a & b).
        // With i4 = -i2 this is i3 + i2, so the length is 0xdee110e5 ^ (i3 + i2). Key indices up
        // to 8 are written below, so this length has to be at least nine.
        byte[] key = new byte[0xdee110e5 ^ (i3 ^ i4) - (i4 & ~i3) * 2];
        key[0] = 35;
        key[1] = 72;
        key[2] = -26;
        key[3] = -30;
        key[4] = 110;
        key[5] = 10;
        key[6] = -4;
        // Both bracketed terms are added before ^ 0xef29fce4 applies, since ^ binds more loosely
        // than +. As with the other computed slots, the result has to hit the one key index not
        // set by a literal, or an ArrayIndexOutOfBoundsException ends class initialisation.
        key[((~AppGuard.class.getName().length() | 0x1bfed780) & 0xc708d0c3)
                + (AppGuard.class.getName().length() & 0xec002c63 | 0x28212c20) ^ 0xef29fce4] = 110;
        key[8] = 82;
        // decodeRounds rewrites encoded in place. It works directly on the key array passed to it
        // and can store into it as well, so key is not guaranteed to hold its literal values
        // afterwards. The decoded bytes are read as UTF-8 and interned, which places the text in
        // the JVM string pool for the rest of the process.
        decodeRounds(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Throws th without the caller having to declare it. The cast to T is erased at run time, and
     * when the call site declares nothing, T is inferred as RuntimeException, so the compiler asks
     * for no throws clause even when th is a checked exception. The method never returns normally.
     * Its RuntimeException return type lets readFlagFile write throw rethrowUnchecked(x), which
     * the compiler treats as ending that path. A null th makes the throw raise
     * NullPointerException.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Hands all three collaborators to GuardCheck unchanged and adds no state of its own, so
     * building an AppGuard runs no checks. The work starts only when start, install or one of the
     * probe methods is called.
     */
    public AppGuard(Exchange api, SecureStore store, Broadcaster broadcaster) {
        super(api, store, broadcaster);
    }

    // Decodes an obfuscated byte array in place: whole 4-byte words first, then the trailing bytes.
    public static void decodeRounds(byte[] data, byte[] key) {
        // input and key are captured here, but bytes and keyBytes are bound only in the setup
        // case. The word and tail cases read bytes.length and index both arrays, so they rely on
        // the setup case having run before them in the state sequence.
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int pos = 0;
        int tailIndex = 0;
        // The loop is a state machine. Each pass turns state into a switch key, and each case
        // stores the state for the next pass. The setup case picks 1910359311 when at least one
        // whole 4-byte word exists, and the word case picks it again while words remain, so that
        // state leads back into the word step. Both move to 1621215041 when the words are done.
        int state = 1180709023;
        byte[] bytes = null;
        while (true) {
            // The switch key is computed from state alone, so a given state value always reaches
            // the same case. i5 and i4 are merged by BitMixer.mix, then (mixed ^ 0xf3f8baed) +
            // (mixed & 0xf3f8baed) * 2, which equals mixed + 0xf3f8baed, is further adjusted to
            // form the key.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int mixed = BitMixer.mix(i5, i4, 1, -1 - i5 | -1 - i4);
            int i6 = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int i7 = 1565752577;
            // state is preset to 1621215041 on every pass. Any case that continues without
            // assigning state, including default for keys that match no label, therefore moves to
            // that state. i7 is preset the same way and is only read by the first tail case.
            state = 1621215041;
            switch (i6 - 814310662 - (i6 & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Starts the pass over the trailing bytes. i8 = 0 - (0 - tail) is tail,
                        // and (length & ~i8) * 2 - (length ^ i8) equals length - i8. The key byte
                        // read is therefore the one at the first trailing position: for a 7-byte
                        // array with tail 3 it is index 4.
                        int length = bytes.length;
                        int i8 = 0 - (0 - tail);
                        double d = (byte) keyBytes[(length & ~i8) * 2 - (length ^ i8)];
                        int i9;
                        // Every ordered comparison and equality test against Double.NaN is false,
                        // so the ternary yields 1. The test 1 <= -1 then fails, i9 is always 1,
                        // and state becomes i7, 1565752577, whatever key byte was read.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i9 = 0;
                        } else {
                            i9 = 1;
                        }
                        if (i9 == 0) {
                            i7 = 1621215041;
                        }
                        if (i9 != 0) {
                            state = i7;
                        } else {
                            state = -1164716566;
                        }
                        // tailIndex is the number of trailing bytes still to handle. The tail
                        // cases read it, index from the end of the array with it, and count it
                        // down by one per byte.
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // With pos a multiple of 4, pos | 0xfffffffc is -4, so i8 = pos - 1 + 4 =
                        // pos + 3. In the same way (-1 - pos | 0xfffffffd) is -1, so i10 = pos +
                        // 2. For pos 8 the word spans indices 8 to 11, with i8 = 11 and i10 = 10.
                        // pos starts at 0 and only grows by 4, so it stays a multiple of 4.
                        int i8 = pos - 1 - (pos | 0xfffffffc);
                        byte b = (byte) keyBytes[i8];
                        // The four key bytes of the current word are merged into one int, i17,
                        // through multiply-and-mask terms. The byte at i8 enters as a signed byte
                        // and the other three are masked with 0xff first. The data word, i24, is
                        // assembled the same way from bytes at the same four indices. All eight
                        // reads happen before any byte of the word is overwritten.
                        int i9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i10 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int i11 = keyBytes[i10] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int i13 = ~((0xb46b5cf6 | ~i12 | i9) - (i12 & 0xb46b5cf6 | i9));
                        int index1 = AddMix.apply(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int i14 = keyBytes[index1] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        int i16 = keyBytes[pos] & 0xff;
                        int i17 = (~i16 & i15 + i13 - (i15 & i13)) + i16;
                        byte b1 = (byte) bytes[i8];
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i19 = bytes[i10] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
                        int i22 = bytes[index1] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int mixed2 = BitMixer.mix(i23, i21, 1, -1 - i23 | -1 - i21);
                        int i24 = mixed2 - 1 - (~(bytes[pos] & 0xff) | mixed2);
                        double d = i17;
                        // Because every comparison with NaN is false, the ternary gives 1. 1 >>>
                        // 31 is 0, so the shift count is zero and i25 equals i17 unchanged.
                        int i25 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 equals x + c, so i26 is i25 + 0xe715d017. i26 +
                        // i24 - (i26 & i24) * 2 equals i26 ^ i24. The new word is therefore the
                        // data word XORed with the key word plus that constant, with the addition
                        // wrapping at 32 bits.
                        int i26 = (i25 ^ 0xe715d017) + (i25 & 0xe715d017) * 2;
                        int i27 = i26 + i24 - (i26 & i24) * 2;
                        // The word is written back low byte first. Bits 0 to 7 go to pos, bits 8
                        // to 15 to index1, bits 16 to 23 to i10 (pos + 2) and bits 24 to 31 to i8
                        // (pos + 3).
                        bytes[pos] = (byte) i27;
                        bytes[index1] = (byte) (i27 >>> 8);
                        bytes[i10] = (byte) (i27 >>> 16);
                        bytes[i8] = (byte) (i27 >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4, since a ^ b plus twice a & b
                        // is a + b. From pos 8 the next word starts at 12.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = bytes.length;
                        int padding = LengthMath.padding(bytes.length);
                        long l = pos;
                        // (length & ~padding) * 2 - (length ^ padding) reduces to length -
                        // padding. The word step repeats with state 1910359311 while pos is below
                        // length minus LengthMath.padding(length), and moves to 1621215041 once
                        // pos reaches that bound. Applying >>> 31 & 1 to the -1/0/1 compare result
                        // gives 1 only for -1, that is only when pos < l1.
                        long l1 = (length & ~padding) * 2 - (length ^ padding);
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tail is the number of bytes after the last whole word, 0 to 3. When it
                        // is 0, the method continues with state 986083301 and skips the tail.
                        // Otherwise the case breaks, and the assignment after the switch sets the
                        // next state to -1138188205.
                        tail = bytes.length % 4;
                        long l = tail;
                        long l1 = 1;
                        int i8 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i8 != 0) {
                            state = 986083301;
                        }
                        if (i8 != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Rewrites one key byte before a trailing data byte is handled. (b1 ^ b) +
                        // 2 * (b1 & b) equals b1 + b, so the slot at index1 gets the sum of two
                        // key bytes, wrapped to a byte. keyBytes is the caller's key array itself,
                        // so this change is still visible to the caller after decodeRounds
                        // returns.
                        int length = bytes.length;
                        int i8 = 0 - tailIndex;
                        int index1 = SumMix.apply(length & 2 | NegMix.apply(i8, length), i8 * 3);
                        byte b = keyBytes[index1];
                        int length1 = bytes.length;
                        int i9 = 0 - i8;
                        int i10 = i9 | length1;
                        byte b1 = keyBytes[Checks.mix(i9, 2, i10, length1 ^ i9 ^ i10)];
                        keyBytes[index1] = (byte) ((byte) (b1 ^ b) + (byte) ((byte) 2 * (byte) (b1 & b)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only normal exit. The method returns nothing, and its result is the
                    // rewritten data array.
                    return;
                case 975213712:
                    {
                        // Handles one trailing byte. Each index reduces to length - tailIndex; for
                        // example, (length | i8) * 2 - (length ^ i8) is length + i8, and i8 is
                        // -tailIndex. (b1 - b) + 2 * (~b1 & b) equals b1 ^ b, so the data byte is
                        // XORed with the key byte at the same position. With length 7 and
                        // tailIndex 3, that is index 4.
                        int length = bytes.length;
                        int i8 = 0 - tailIndex;
                        int length1 = bytes.length;
                        int i9 = ~i8;
                        byte b = bytes[(length1 | i8) - (0xd8e528c6 & i9 & length1) + ((i8 | 0xd8e528c6) & length1)];
                        int length2 = bytes.length;
                        byte b1 = keyBytes[(length2 ^ i9) + (length2 | i8) * 2 + 1];
                        bytes[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) 2 * (byte) (~b1 & b)));
                        // ~tailIndex + tailIndex * 2 equals tailIndex - 1. When tailIndex was
                        // below 2, this was the last trailing byte, and the method moves to
                        // 986083301, the same state used when there is no tail at all. Otherwise
                        // the case breaks, and the assignment after the switch sets -1138188205.
                        tail = ~tailIndex + tailIndex * 2;
                        long l = tailIndex;
                        long l1 = 2;
                        int i10 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            state = 986083301;
                        }
                        if (i10 != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // Setup. i8 is data.length % 4, and (length & ~i8) - (~length & i8) equals
                        // length - i8, the number of bytes covered by whole words. A 3-byte array
                        // gives 0 and goes straight to 1621215041, the state that follows the word
                        // step. A 10-byte array gives 8 and enters the word step through
                        // 1910359311. bytes, keyBytes and pos are bound here for the cases that
                        // follow.
                        int length = data.length;
                        int i8 = 0 - (0 - data.length % 4);
                        if ((length & ~i8) - (~length & i8) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        bytes = input;
                        pos = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only from the two tail cases, on the break they take while trailing bytes
            // remain. Every other case either continues or returns, so this assignment never
            // overrides a state they chose.
            state = -1138188205;
        }
    }

    // Same word-then-tail scheme as decodeRounds with its own constants.
    public static void encodeRounds(byte[] data, byte[] key) {
        // Like decodeRounds, this method binds bytes and keyBytes only in its setup case. Every
        // case that reads bytes.length or indexes the arrays depends on that case having run
        // first. The word formula and state numbers differ from decodeRounds.
        byte[] input = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        int state = -894652659;
        byte[] bytes = null;
        while (true) {
            // The switch key depends on state alone. i5 + i4 - (i5 & i4) equals i5 | i4, (i6 ^ c)
            // + (i6 & c) * 2 adds the constant, and the switch expression adjusts the result once
            // more to give the key.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int i6 = i5 + i4 - (i5 & i4);
            int i7 = (i6 ^ 0x56e7650f) + (i6 & 0x56e7650f) * 2;
            // i8, state and i9 are reset on every pass. A case that continues without setting
            // state goes to 1298988808. The setup case and the word case use i8, 145880015, as the
            // state that follows the word step unless they replace it.
            int i8 = 145880015;
            state = 1298988808;
            int i9 = 1;
            switch (i7 - 1434379843 + (~i7 & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Adjusts a key byte before the tail XOR. Both reads resolve to index
                        // length - tailIndex, so b and b1 are the same byte. The store computes 2
                        // * (b1 & ~i13) - (b1 ^ i13), which equals b1 - i13, and with i13 = -b the
                        // byte is doubled modulo 256: 0x41 becomes 0x82, read back as -126. The
                        // write goes into the caller's key array.
                        int length = bytes.length;
                        int i10 = 0 - tailIndex;
                        int i11 = ~i10;
                        int i12 = (length | i10) - (0x23ed3929 & i11 & length) + ((i10 | 0x23ed3929) & length);
                        byte b = keyBytes[i12];
                        int length1 = bytes.length;
                        byte b1 = keyBytes[(length1 ^ i11) + (i10 | length1) * 2 + 1];
                        int i13 = (byte) 0 - (byte) b;
                        keyBytes[i12] = (byte) ((byte) ((byte) 2 * (byte) (b1 & ~i13)) - (byte) (b1 ^ i13));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Uses the same index layout as the decodeRounds word step: i10 is pos + 3
                        // and i12 is pos + 2 while pos is a multiple of 4. i18 is assembled from
                        // the four key bytes and i26 from the four data bytes, and all eight reads
                        // finish before any byte of the word is written.
                        int i10 = pos - 1 - (pos | 0xfffffffc);
                        byte b = (byte) keyBytes[i10];
                        int i11 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i12 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int i13 = keyBytes[i12] & 0xff;
                        int i14 = i13 * (~i13 & 0x10000);
                        int i15 = ~((i11 | (~i14 | 0x45bca602)) - (i14 & 0x45bca602 | i11));
                        int index1 = AddMix.apply(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int i16 = keyBytes[index1] & 0xff;
                        // (~i15 & t) + i15 equals i15 | t, because the cleared bits cannot carry.
                        // The next key byte's term is therefore ORed into the partial word. In the
                        // following line, i17 - 1 - (~k | i17) simplifies to i17 | k, which ORs in
                        // the low key byte.
                        int i17 = (~i15 & i16 * (~i16 & 0x100)) + i15;
                        int i18 = i17 - 1 - (~(keyBytes[pos] & 0xff) | i17);
                        byte b1 = (byte) bytes[i10];
                        int i19 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i20 = bytes[i12] & 0xff;
                        int i21 = i20 * (~i20 & 0x10000);
                        int i22 = ~((i19 | (~i21 | 0xe56f6087)) - (i21 & 0xe56f6087 | i19));
                        int i23 = bytes[index1] & 0xff;
                        int i24 = i23 * (~i23 & 0x100);
                        int i25 = bytes[pos] & 0xff;
                        // The first part, i24 + i22 - (i24 & i22), is i24 | i22. Clearing i25's
                        // bits and then adding i25 is again an OR, so i26 is the OR of the four
                        // data-byte terms, forming the data word.
                        int i26 = (i24 + i22 - (i24 & i22) & ~i25) + i25;
                        double d = i18;
                        // Any comparison with NaN is false, so the shift count is 1 >>> 31, which
                        // is 0, and i27 equals i18. i27 + i26 - (i27 & i26) * 2 then equals i27 ^
                        // i26, so the key word and data word are XORed before the final adjustment
                        // into i29.
                        int i27 = i18 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i28 = i27 + i26 - (i27 & i26) * 2;
                        int i29 = 659933421 - (i28 & 2 | -1983400303 - i28);
                        // The adjusted word is stored low byte first: bits 0 to 7 at pos, 8 to 15
                        // at index1, 16 to 23 at pos + 2 and 24 to 31 at pos + 3.
                        bytes[pos] = (byte) i29;
                        bytes[index1] = (byte) (i29 >>> 8);
                        bytes[i12] = (byte) (i29 >>> 16);
                        bytes[i10] = (byte) (i29 >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 is pos + 4, so the step advances one word;
                        // from 8 it goes to 12.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = bytes.length;
                        int i30 = 0 - bytes.length % 4;
                        long l = pos;
                        // l1 is length + i30 with i30 = -(length % 4), which is the number of
                        // bytes in whole words; a 10-byte array gives 8. While pos is below it,
                        // the step repeats with -826922365. After that, state takes i8, still
                        // 145880015, because i8 is changed only on the repeating path.
                        long l1 = (length ^ i30) + (length & i30) * 2;
                        int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i31 != 0) {
                            i8 = 196573321;
                        }
                        if (i31 != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = i8;
                        continue;
                    }
                case -625567707:
                    // The only normal exit; the data array has been rewritten in place.
                    return;
                case 172635213:
                    {
                        // Starts the tail. (length ^ i10) + (length & i10) * 2 equals length +
                        // i10, that is length - tail. The key byte there is converted to double,
                        // but every comparison with NaN is false, so the test never holds and
                        // state always becomes -34715366. tailIndex takes the number of trailing
                        // bytes.
                        int length = bytes.length;
                        int i10 = 0 - tail;
                        double d = (byte) keyBytes[(length ^ i10) + (length & i10) * 2];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 614184219:
                    {
                        // Handles one trailing byte. The data byte and the key byte both come from
                        // index length - tailIndex, and (b1 + b) - 2 * (b1 & b) equals b1 ^ b. The
                        // result is stored at an index produced by SumMix.apply from length & 2,
                        // NegMix.apply of i10 and length, and i10 * 3.
                        int length = bytes.length;
                        int i10 = 0 - tailIndex;
                        int mixed = NegMix.apply(i10, length);
                        int length1 = bytes.length;
                        byte b = bytes[(length1 ^ i10) + (length1 & i10) * 2];
                        int length2 = bytes.length;
                        int i11 = 0 - i10;
                        byte b1 = keyBytes[(~i11 & length2) * 2 - (length2 ^ i11)];
                        bytes[SumMix.apply(length & 2 | mixed, i10 * 3)] = (byte) ((byte) ((byte) b1 + (byte) b)
                                - (byte) ((byte) 2 * (byte) (b1 & b)));
                        // (0xebda5001 | t) + (0x1425affe | t) equals t - 1. The two constants
                        // share no bits and together cover all 32 bits, so each bit of t is added
                        // exactly once on top of their sum, which is -1. With tailIndex 3, tail
                        // becomes 2.
                        tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long l = tailIndex;
                        long l1 = 2;
                        // When tailIndex was below 2, the case breaks, and the assignment after
                        // the switch makes the next state -518432968. Otherwise continue keeps
                        // 1298988808 from the top of the loop, and the tail moves on.
                        int i12 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i12 != 0) {
                            state = 196573321;
                        }
                        if (i12 != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // Setup. (length ^ i10) - (~length & i10) * 2 equals length - i10, the
                        // bytes covered by whole words. If that is 0 or less, because data is
                        // shorter than 4 bytes, i9 becomes 0 and the next state is i8, 145880015,
                        // which skips the word step. Otherwise i8 becomes 196573321 and the next
                        // state is -826922365, the word step.
                        int length = data.length;
                        int i10 = 0 - (0 - data.length % 4);
                        if ((length ^ i10) - (~length & i10) * 2 <= 0) {
                            i9 = 0;
                        }
                        if (i9 != 0) {
                            i8 = 196573321;
                        }
                        if (i9 != 0) {
                            state = -826922365;
                        } else {
                            state = i8;
                        }
                        keyBytes = key;
                        bytes = input;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail is data.length % 4. With no trailing bytes the case breaks, and the
                        // assignment after the switch sets -518432968. With 1 to 3 trailing bytes
                        // it continues with 1298988808 from the top of the loop.
                        tail = bytes.length % 4;
                        long l = tail;
                        long l1 = 1;
                        int i10 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            state = 196573321;
                        }
                        if (i10 != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Keys that match no case label send the loop to 196573321.
                    state = 196573321;
                    continue;
            }
            // Reached only from the two tail cases, on the break they take when no trailing byte
            // remains to handle.
            state = -518432968;
        }
    }

    /**
     * Rewrites tag in place with an inline loop that follows the word-then-tail pattern of
     * decodeRounds. It then checks the tag text against context through Checks.checkParameter,
     * runs one check through CheckRunner and acts on its result. The CHECK bit of exchange
     * receives the flagged state, the result is registered, flag runs when the result is flagged,
     * and a counter value is published when it is blocking.
     */
    public final void install(Context context) {
        // tag has seven bytes. Indices 0 to 2, 4 and 5 are literal, index 6 gets a computed value,
        // and one more slot is set through a computed index that must land inside the array.
        byte[] tag = new byte[7];
        tag[0] = -123;
        tag[1] = -98;
        tag[2] = 11;
        tag[((~AppGuard.class.getName().length() | 0x7e070106) & 0xe38e086a)
                + (AppGuard.class.getName().length() & 0x89980968 | 0x8108114) ^ 0xeb9e897d] = -75;
        tag[4] = 48;
        tag[5] = -63;
        tag[6] = (byte) (((~AppGuard.class.getName().length() | 0x6e32ad9e) & 0x8a911)
                + ((AppGuard.class.getName().length() | 0x7ff7ffde) - 2146959326 | 0x84000462) ^ 0x8408ad27);
        // tagKey has eight bytes, one more than tag. Its fifth entry is computed from
        // ClassHasher.hash of the class and the class name length, so, like the other computed
        // entries, it changes if the class is renamed or moved.
        int i = ~AppGuard.class.getName().length();
        int i1 = ClassHasher.hash(0x992294bc | i, AppGuard.class) + (AppGuard.class.getName().length() & 0x15208010);
        byte[] tagKey = {-26, -15, 101, -63,
                (byte) ((AppGuard.class.getName().length() | 0x15208010) - (i | 0x9d2294bc) + i1
                + ((AppGuard.class.getName().length() | 0xbb7fbfff) + 1149255681 | 0x40c64000) ^ 0x55e6c045), -71, 32, 92};
        byte[] bytes = null;
        int tailIndex = 0;
        int pos = 0;
        int tail = 0;
        // Starts the decoding state machine for tag. One case binds bytes to tag and keyBytes to
        // tagKey. The word and tail cases then rewrite tag in place, and the final case reads tag
        // as text, runs the check and returns.
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            int i6 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i7 = state >>> 8;
            int i8 = ~((~i7 | 0xf1cb17fb | i6) - (i7 & 0xf1cb17fb | i6));
            int i9 = -1081514022 - (i8 & 2 | -10362931 - i8);
            int next = ShiftMix.apply(i9 | 0xe67a7917, i9, -428181225);
            // state is preset to -897645243 on every pass, so any case that continues without
            // assigning state, and default, move there.
            state = -897645243;
            switch (next) {
                case -1819084085:
                    {
                        // Handles one trailing tag byte. Both reads resolve to index length -
                        // tailIndex, and the store index (length | i10) * 2 - (length ^ i10) is
                        // the same position. 2 * (b1 | b) - b1 - b equals b1 ^ b, so the tag byte
                        // is XORed with the key byte at that position.
                        int length = bytes.length;
                        int i10 = 0 - tailIndex;
                        int length1 = bytes.length;
                        int i11 = 0 - i10;
                        byte b = bytes[(length1 & ~i11) - (~length1 & i11)];
                        int length2 = bytes.length;
                        byte b1 = keyBytes[(length2 | i10) - (0x9bfb9859 & ~i10 & length2) + ((i10 | 0x9bfb9859) & length2)];
                        bytes[(length | i10) * 2 - (length ^ i10)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (b1 | b))
                                - (byte) b1) - (byte) b);
                        // tail is derived from tailIndex for the next tail pass. When tailIndex
                        // was below 2, the next state is 2100390411, the same state used when tag
                        // has no trailing bytes. Otherwise the case breaks, and the assignment
                        // after the switch sets -2079636786.
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long l = tailIndex;
                        long l1 = 2;
                        int i12 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i12 != 0) {
                            state = 2100390411;
                        }
                        if (i12 != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    // Binds the working arrays to tag and tagKey and resets pos for the word and
                    // tail cases. tag is rewritten in place, so afterwards the same array holds
                    // the bytes that the final case reads as UTF-8.
                    bytes = tag;
                    pos = 0;
                    keyBytes = tagKey;
                    state = -1469476344;
                    continue;
                case -477594107:
                    {
                        // Adjusts the key byte at length - tailIndex before the tail XOR. With i12
                        // = -b and i13 = i12 | b1, the expression i13 - 2 * i12 + (b1 ^ i12 ^ i13)
                        // equals b1 - i12, that is b1 + b. Both reads hit the same index, so the
                        // key byte is doubled modulo 256. The write goes into tagKey, an array
                        // local to this method.
                        int length = bytes.length;
                        int i10 = 0 - tailIndex;
                        int i11 = (length | i10) - (0xe14783f0 & ~i10 & length) + ((i10 | 0xe14783f0) & length);
                        byte b = keyBytes[i11];
                        int length1 = bytes.length;
                        byte b1 = keyBytes[(i10 | length1) * 2 - (length1 ^ i10)];
                        int i12 = (byte) 0 - (byte) b;
                        int i13 = i12 | b1;
                        keyBytes[i11] = (byte) ((byte) ((byte) i13 - (byte) ((byte) 2 * (byte) i12))
                                + (byte) (b1 ^ i12 ^ i13));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    {
                        // Reads tag as UTF-8 text and hands it with context to
                        // Checks.checkParameter. CheckRunner.run then executes a new EQ built from
                        // this guard, 12 and context, and returns the CheckResult that every later
                        // step in this case reads.
                        Charset charset = StandardCharsets.UTF_8;
                        Checks.checkParameter(context, new String(tag, charset).intern());
                        CheckResult result = CheckRunner.run(new EQ(this, 12, context));
                        byte[] label = {};
                        byte[] labelKey = new byte[8];
                        labelKey[0] = -104;
                        labelKey[1] = 87;
                        long l = 42496669;
                        long l1 = -3;
                        long l2 = (((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L));
                        // l3 adds the spread forms of 42496669 and -3 to 6148914691236517205, the
                        // same construction as in the class initialiser, so its odd bits, unpacked
                        // into i10, carry the bytewise OR of those two constants. i10 is the index
                        // in labelKey that receives the value built from l18.
                        long l3 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))) + l2 + 6148914691236517205L;
                        long l4 = l3 >>> 48 & 0xaaaaL;
                        long l5 = (l4 >>> 2 | l4 >>> 1) & 0x33333333L;
                        long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
                        long l7 = l3 >>> 32 & 0xaaaaL;
                        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
                        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                        long l10 = l3 >>> 16 & 0xaaaaL;
                        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
                        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                        long l13 = l3 & 0xaaaaL;
                        long l14 = (l13 >>> 2 | l13 >>> 1) & 0x33333333L;
                        long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
                        long l16 = 1508061064;
                        int i10 = ((int) (((l15 >>> 4 | l15) & 0xff00ffL) + ((((l12 >>> 4 | l12) & 0xff00ffL) << 8)
                                + ((((l9 >>> 4 | l9) & 0xff00ffL) << 16) + (((l6 >>> 4 | l6) & 0xff00ffL) << 24))))
                                | 0x153bcd5f) - 288997405 ^ 0xeec63fe0;
                        long l17 = -1508061133;
                        long l18 = ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l16 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((l16 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l17 >>> 24
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 48) + (((((l17 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l17 >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((l17 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L)));
                        // l18 adds the spread forms of 1508061064 and -1508061133 without the
                        // extra constant, and the 0x5555 mask keeps the even bit of each pair.
                        // That bit is the sum of the two input bits modulo 2, so the unpacked
                        // value is the bytewise XOR of the two constants.
                        long l19 = l18 >>> 48 & 0x5555L;
                        long l20 = (l19 >>> 1 | l19) & 0x33333333L;
                        long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
                        long l22 = l18 >>> 32 & 0x5555L;
                        long l23 = (l22 >>> 1 | l22) & 0x33333333L;
                        long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                        long l25 = l18 >>> 16 & 0x5555L;
                        long l26 = (l25 >>> 1 | l25) & 0x33333333L;
                        long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
                        long l28 = l18 & 0x5555L;
                        long l29 = (l28 | l28 >>> 1) & 0x33333333L;
                        long l30 = (l29 | l29 >>> 2) & 0xf0f0f0fL;
                        labelKey[i10] = (byte) (int) ((l30 | l30 >>> 4) & 0xff00ffL | (((l27 >>> 4 | l27) & 0xff00ffL) << 8)
                                + (((l24 >>> 4 | l24) & 0xff00ffL) << 16 | ((l21 >>> 4 | l21) & 0xff00ffL) << 24));
                        labelKey[3] = -112;
                        labelKey[4] = 54;
                        labelKey[5] = 13;
                        labelKey[6] = 67;
                        labelKey[7] = 49;
                        // GuardCheck.decrypt is applied to label with labelKey. The resulting
                        // bytes are read as UTF-8 and interned.
                        GuardCheck.decrypt(label, labelKey);
                        new String(label, charset).intern();
                        // counter1 and counter2 both hold the Counter that broadcaster.counter
                        // refers to at this moment. The later value() calls therefore go to that
                        // same object even if the field is reassigned in the meantime.
                        Broadcaster broadcaster = this.broadcaster;
                        Counter counter1 = broadcaster.counter;
                        Counter counter2 = broadcaster.counter;
                        counter1.value();
                        // exchange.updateBit receives the CHECK position together with the
                        // result's flagged state, whether true or false, so it is called on every
                        // run and not only when something is found.
                        BitPosition type = BitPosition.CHECK;
                        boolean flagged = result.isFlagged();
                        exchange.updateBit(type, flagged);
                        long l31 = 33554448;
                        long l32 = 2;
                        // l33 adds the spread forms of 33554448 and 2 with no extra constant, and
                        // the 0xaaaa mask keeps only the carries. i11 is therefore built from the
                        // bytewise AND of those two constants, ORed with 0xa040240.
                        long l33 = ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l31 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((l31 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l31 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((l32 >>> 24 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                | ((((l32 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l32 >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((l32 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L));
                        long l34 = l33 >>> 48 & 0xaaaaL;
                        long l35 = (l34 >>> 2 | l34 >>> 1) & 0x33333333L;
                        long l36 = (l35 >>> 2 | l35) & 0xf0f0f0fL;
                        long l37 = l33 >>> 32 & 0xaaaaL;
                        long l38 = (l37 >>> 2 | l37 >>> 1) & 0x33333333L;
                        long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                        long l40 = l33 >>> 16 & 0xaaaaL;
                        long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                        long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                        long l43 = l33 & 0xaaaaL;
                        long l44 = (l43 >>> 2 | l43 >>> 1) & 0x33333333L;
                        long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
                        int i11 = (int) (((l45 >>> 4 | l45) & 0xff00ffL) + (((l42 >>> 4 | l42) & 0xff00ffL) << 8
                                | (((l39 >>> 4 | l39) & 0xff00ffL) << 16 | ((l36 >>> 4 | l36) & 0xff00ffL) << 24)))
                                | 0xa040240;
                        int i12 = 0xf57bf9cc ^ (i11 ^ 0xff7ffbca) - (~i11 & ~0x800435) * 2;
                        long l46 = 1276794816;
                        long l47 = ((((l46 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l46 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((l46 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l46 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + l2;
                        long l48 = l47 >>> 48 & 0xaaaaL;
                        long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
                        long l50 = (l49 | l49 >>> 2) & 0xf0f0f0fL;
                        long l51 = l47 >>> 32 & 0xaaaaL;
                        long l52 = (l51 >>> 2 | l51 >>> 1) & 0x33333333L;
                        long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                        long l54 = l47 >>> 16 & 0xaaaaL;
                        long l55 = (l54 >>> 2 | l54 >>> 1) & 0x33333333L;
                        long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
                        long l57 = l47 & 0xaaaaL;
                        long l58 = (l57 >>> 2 | l57 >>> 1) & 0x33333333L;
                        long l59 = (l58 | l58 >>> 2) & 0xf0f0f0fL;
                        byte[] eventName = {};
                        GuardCheck.decrypt(eventName, new byte[]{});
                        // register gets the decoded event name and the whole CheckResult. This
                        // happens before flag or publish can run, whatever the result holds.
                        register(new String(eventName, charset).intern(), result);
                        // flag is called only for a flagged result, with the message text decoded
                        // just before the call.
                        if (result.isFlagged()) {
                            byte[] message = {};
                            GuardCheck.decrypt(message, new byte[]{});
                            String text = new String(message, charset).intern();
                            counter2.value();
                            flag(text);
                        }
                        // Tested independently of isFlagged, so one result can both flag and
                        // publish. count is taken from counter2 after the earlier value() calls,
                        // and it is published through broadcaster with the decoded label text.
                        if (result.isBlocking()) {
                            Integer count = counter2.value();
                            byte[] countLabel = {};
                            byte[] countKey = new byte[8];
                            long l60 = 221262794;
                            long l61 = ((((l60 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l60 >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16) + (((l60 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L));
                            long l62 = (((l60 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // l62 holds the top lane and l61 the three lower lanes, so they share
                            // no bits and (l62 | l61) + (l62 + l61) equals twice their sum.
                            // Doubling moves every spread bit from an even to an odd position
                            // before the 0x5555 mask keeps the even bits.
                            long l63 = (l62 | l61) + (l62 + l61);
                            long l64 = l63 >>> 48 & 0x5555L;
                            long l65 = (l64 | l64 >>> 1) & 0x33333333L;
                            long l66 = (l65 | l65 >>> 2) & 0xf0f0f0fL;
                            long l67 = l63 >>> 32 & 0x5555L;
                            long l68 = (l67 >>> 1 | l67) & 0x33333333L;
                            long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
                            long l70 = l63 >>> 16 & 0x5555L;
                            long l71 = (l70 >>> 1 | l70) & 0x33333333L;
                            long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
                            long l73 = l63 & 0x5555L;
                            long l74 = (l73 | l73 >>> 1) & 0x33333333L;
                            long l75 = (l74 | l74 >>> 2) & 0xf0f0f0fL;
                            countKey[(int) ((l75 | l75 >>> 4) & 0xff00ffL | (((l72 >>> 4 | l72) & 0xff00ffL) << 8
                                    | (((l69 >>> 4 | l69) & 0xff00ffL) << 16) + (((l66 | l66 >>> 4) & 0xff00ffL) << 24)))] = -39;
                            countKey[1] = -52;
                            countKey[2] = -116;
                            countKey[3] = 105;
                            countKey[4] = -29;
                            countKey[5] = -19;
                            countKey[6] = 117;
                            countKey[7] = -22;
                            GuardCheck.decrypt(countLabel, countKey);
                            broadcaster.publish(count, new String(countLabel, charset).intern());
                        }
                        // The only return in install. The loop keeps going until this case is
                        // reached.
                        return;
                    }
                case 783648904:
                    {
                        // Word step on tag. For pos a multiple of 4, pos + 4 + (-1 - pos |
                        // 0xfffffffc) is pos + 3, pos + 2 - (pos & 2) is pos + 2, and pos + 1 -
                        // (pos & 1) is pos + 1. With pos 0 the word is tag[0] to tag[3], and all
                        // eight reads finish before the writes.
                        int i10 = pos + 4 + (-1 - pos | 0xfffffffc);
                        byte b = (byte) keyBytes[i10];
                        int i11 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i12 = pos & 2;
                        int i13 = pos + 2 - i12;
                        int i14 = keyBytes[i13] & 0xff;
                        int i15 = i14 * (~i14 & 0x10000);
                        int i16 = ~((i11 | (0x1bdaa809 | ~i15)) - (i15 & 0x1bdaa809 | i11));
                        int i17 = pos + 1 - (pos & 1);
                        int i18 = keyBytes[i17] & 0xff;
                        int i19 = i18 * (~i18 & 0x100);
                        int i20 = ~((i16 | (~i19 | 0x4f34c9ef)) - (i19 & 0x4f34c9ef | i16));
                        int i21 = keyBytes[pos] & 0xff;
                        int mixed1 = BitMixer.mix(i20, i21, 1, -1 - i20 | -1 - i21);
                        byte b1 = (byte) bytes[i10];
                        int i22 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i23 = bytes[i13] & 0xff;
                        int i24 = i23 * (~i23 & 0x10000);
                        int mixed2 = AddMix.apply(~i22 & 0x622bed86 & i24, i24, i22, (i22 | 0x622bed86) & i24);
                        int i25 = bytes[i17] & 0xff;
                        int i26 = i25 * (~i25 & 0x100);
                        int i27 = ~((mixed2 | (~i26 | 0x853f6546)) - (i26 & 0x853f6546 | mixed2));
                        int i28 = bytes[pos] & 0xff;
                        int mixed3 = BitMixer.mix(i27, i28, 1, -1 - i27 | -1 - i28);
                        // Any comparison with NaN is false, so the shift count is 0 and i29 equals
                        // mixed1. i29 + mixed3 - (i29 & mixed3) * 2 equals i29 ^ mixed3, the key
                        // word XORed with the data word, which is then stored low byte first.
                        double d = mixed1;
                        int i29 = mixed1 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i30 = i29 + mixed3 - (i29 & mixed3) * 2;
                        bytes[pos] = (byte) i30;
                        bytes[i17] = (byte) (i30 >>> 8);
                        bytes[i13] = (byte) (i30 >>> 16);
                        bytes[i10] = (byte) (i30 >>> 24);
                        // i12 is pos & 2, which is 0 for a multiple of 4, so -11 - (-15 - pos |
                        // i12) is -11 - (-15 - pos), that is pos + 4. From 0 the next word starts
                        // at 4.
                        pos = -11 - (-15 - pos | i12);
                        int length = bytes.length;
                        int padding = LengthMath.padding(bytes.length);
                        long l = pos;
                        // (length & ~padding) * 2 - (length ^ padding) is length - padding. While
                        // pos is below it, the step repeats with -1469476344; otherwise the loop
                        // moves to 1251644638.
                        long l1 = (length & ~padding) * 2 - (length ^ padding);
                        int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i31 == 0) {
                            state = 1251644638;
                        }
                        if (i31 != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        // Starts the tag tail. The index reduces to length - tail, but the key
                        // byte read there cannot change the outcome: every comparison with NaN is
                        // false, so state always becomes -1057239115. tailIndex takes the count of
                        // trailing bytes.
                        int length = bytes.length;
                        int i10 = 0 - tail;
                        double d = (byte) keyBytes[(length | i10) - (0x310b7971 & ~i10 & length)
                                + ((i10 | 0x310b7971) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // tail is tag.length % 4. With no trailing bytes the loop continues with
                        // 2100390411. Otherwise the case breaks, and the assignment after the
                        // switch sets -2079636786.
                        tail = bytes.length % 4;
                        long l = tail;
                        long l1 = 1;
                        int i10 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            state = 2100390411;
                        }
                        if (i10 != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only from the tail-length and tail-byte cases, on the break they take while
            // trailing bytes remain.
            state = -2079636786;
        }
    }

    // Reads a system file line by line and reports when the matching line carries a positive number.
    public final boolean readFlagFile() {
        // Any throwable that gets past the inner handlers is rethrown through rethrowUnchecked.
        // Every inner catch of Exception either returns false or stores the failure, so only
        // throwables that are not Exceptions can reach this outer handler.
        try {
            boolean detected;
            BufferedReader reader;
            try {
                // path has 17 bytes. Indices 0 to 13, 15 and 16 are literal, and one more comes
                // from a computed index that must land inside the array.
                byte[] path = new byte[17];
                path[0] = 124;
                // detected starts true and is cleared only when the matched line's number is 0 or
                // less. On every path that parses a number, this flag is the value returned.
                detected = true;
                path[1] = 73;
                path[2] = -96;
                path[3] = 69;
                path[4] = -11;
                path[5] = -44;
                path[6] = -47;
                path[7] = 54;
                path[8] = 94;
                path[9] = 62;
                path[10] = -106;
                path[11] = -61;
                path[12] = -78;
                path[13] = -51;
                int i = (~AppGuard.class.getName().length() | 0x397a39a9) & 0x21220095;
                int i1 = AppGuard.class.getName().length() & 0x90050016;
                long l = -1874522110;
                long l1 = i1;
                // LongMix.sum receives the spread top lane and lower lanes of l, the spread form
                // of l1, and the constant with all even bits set. The 0xaaaa unpacking below then
                // reads the odd bit of each pair, as in the class initialiser.
                long mixed = LongMix.sum((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48,
                        ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        (((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l1 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long l2 = mixed >>> 48 & 0xaaaaL;
                long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
                long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
                long l5 = mixed >>> 32 & 0xaaaaL;
                long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
                long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                long l8 = mixed >>> 16 & 0xaaaaL;
                long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
                long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                long l11 = mixed & 0xaaaaL;
                long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
                long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                path[0xb1671099 ^ i + (int) (((l13 >>> 4 | l13) & 0xff00ffL) + (((l10 >>> 4 | l10) & 0xff00ffL) << 8
                        | (((l7 >>> 4 | l7) & 0xff00ffL) << 16 | ((l4 >>> 4 | l4) & 0xff00ffL) << 24)))] = -21;
                path[15] = 41;
                path[16] = -88;
                int i2 = ~AppGuard.class.getName().length();
                long l14 = -191213593;
                long l15 = i2;
                long l16 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l14 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l14 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l15
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l15 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l15 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                long l17 = l16 >>> 48 & 0xaaaaL;
                long l18 = (l17 >>> 2 | l17 >>> 1) & 0x33333333L;
                long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
                long l20 = l16 >>> 32 & 0xaaaaL;
                long l21 = (l20 >>> 2 | l20 >>> 1) & 0x33333333L;
                long l22 = (l21 >>> 2 | l21) & 0xf0f0f0fL;
                long l23 = l16 >>> 16 & 0xaaaaL;
                long l24 = (l23 >>> 2 | l23 >>> 1) & 0x33333333L;
                long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
                long l26 = l16 & 0xaaaaL;
                long l27 = (l26 >>> 2 | l26 >>> 1) & 0x33333333L;
                long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                long l29 = -2146400236;
                long l30 = (int) ((l28 >>> 4 | l28) & 0xff00ffL | (((l25 >>> 4 | l25) & 0xff00ffL) << 8
                        | (((l22 >>> 4 | l22) & 0xff00ffL) << 16 | ((l19 >>> 4 | l19) & 0xff00ffL) << 24)));
                long l31 = ((((l29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((l29 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l29 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l29 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((l30
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((l30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l30 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l30 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l32 = l31 >>> 48 & 0xaaaaL;
                long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
                long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
                long l35 = l31 >>> 32 & 0xaaaaL;
                long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
                long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
                long l38 = l31 >>> 16 & 0xaaaaL;
                long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
                long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
                long l41 = l31 & 0xaaaaL;
                long l42 = (l41 >>> 2 | l41 >>> 1) & 0x33333333L;
                long l43 = (l42 | l42 >>> 2) & 0xf0f0f0fL;
                // The length of pathKey is itself computed from the class name length. Indices up
                // to 16 are written below, so that length has to be at least 17 or an
                // ArrayIndexOutOfBoundsException occurs, which the catch turns into false.
                byte[] pathKey = new byte[(int) ((l43 | l43 >>> 4) & 0xff00ffL | (((l40 >>> 4 | l40) & 0xff00ffL) << 8)
                        + (((l37 >>> 4 | l37) & 0xff00ffL) << 16 | ((l34 >>> 4 | l34) & 0xff00ffL) << 24))
                        + (AppGuard.class.getName().length() & 0x9210 | 0x815200) ^ 0x8091da05];
                int i3 = ~AppGuard.class.getName().length();
                pathKey[(i3 | 0x7b6ecfbf) - ((0x3b6ccfbb | i3) ^ 0x52464206)
                        + (AppGuard.class.getName().length() & 0x61020504 | 0x25002510) ^ 0x77466716] = -93;
                pathKey[1] = -37;
                pathKey[2] = 97;
                pathKey[3] = 16;
                pathKey[4] = -12;
                pathKey[5] = 10;
                pathKey[6] = -72;
                pathKey[7] = 46;
                pathKey[8] = 22;
                pathKey[9] = -87;
                pathKey[10] = -17;
                pathKey[((~AppGuard.class.getName().length() | 0x3c0ef66f) & 0x201e0247)
                        + ((AppGuard.class.getName().length() | 0xbfafffff) + 1078984705 | 0x5041d038) ^ 0x705fd274] = 127;
                int i4 = (~AppGuard.class.getName().length() | 0x5c5a1ce6) & 0x40000155;
                int length = AppGuard.class.getName().length();
                int i5 = length - AppGuard.class.getName().length() + (AppGuard.class.getName().length() & 0x4311);
                pathKey[i4 + (0x21004200 | (AppGuard.class.getName().length() | 0x4311) - (length | 0x4311) + i5) ^ 0x61004359] = -50;
                pathKey[13] = 18;
                pathKey[14] = 126;
                pathKey[15] = -16;
                pathKey[16] = -120;
                // xorWithKey rewrites path in place with pathKey. The resulting text is opened
                // with FileInputStream, which throws if the file is missing or unreadable, so such
                // a device makes this method return false.
                xorWithKey(path, pathKey);
                Charset charset = StandardCharsets.UTF_8;
                String fileName = new String(path, charset).intern();
                FileInputStream stream = new FileInputStream(fileName);
                // InputStreamReader is built without a charset and so decodes with the platform
                // default. The BufferedReader uses a 1000-character buffer.
                InputStreamReader streamReader = new InputStreamReader(stream);
                reader = new BufferedReader(streamReader, 1000);
            } catch (Exception thrown) {
                return false;
            }
            Throwable failure;
            Exception error;
            // The labelled blocks route failures. Errors from the iterator, hasNext or the parse
            // step go to loopFailure, and errors from next, the prefix test or report go to
            // lineFailure. Both end in failure, and the block after rethrow throws failure again
            // inside a try whose finally passes it to ResourceCloser.closeFinally.
            rethrow: {
                Throwable loopFailure;
                loopFailed: {
                    Iterator iterator;
                    try {
                        // The result of LineReader.lines(reader) is cast to LineIterable, so
                        // anything else raises ClassCastException, which is stored in loopFailure
                        // like any other failure here.
                        iterator = ((LineIterable) LineReader.lines(reader)).iterator();
                    } catch (Throwable thrown) {
                        loopFailure = thrown;
                        break loopFailed;
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            // A failure from hasNext leaves the while loop with loopFailure set,
                            // so the method ends through the rethrow path.
                            hasNext = iterator.hasNext();
                        } catch (Throwable thrown) {
                            loopFailure = thrown;
                            break;
                        }
                        Throwable lineFailure;
                        lineFailed: {
                            Object item;
                            // When no lines remain, item is set to null. The check block then
                            // treats that as no match, closes the reader and returns false. A file
                            // without a matching line ends the same way.
                            if (hasNext) {
                                boolean matches;
                                try {
                                    item = iterator.next();
                                    String line = (String) item;
                                    byte[] prefix = {};
                                    // The prefix bytes and their nine-byte key are rebuilt for
                                    // every line read. One key slot is set through a computed
                                    // index and the byte at 8 through a computed value, and
                                    // xorWithKey rewrites prefix before the comparison.
                                    byte[] prefixKey = new byte[9];
                                    prefixKey[0] = -77;
                                    prefixKey[1] = -45;
                                    prefixKey[2] = 73;
                                    prefixKey[3] = 13;
                                    prefixKey[((~AppGuard.class.getName().length() | 0xbb1c8a78) & 0x45e0082c)
                                            + (AppGuard.class.getName().length() & 0x54e00206 | 0x10020202) ^ 0x55e20a2a] = 4;
                                    prefixKey[5] = -107;
                                    prefixKey[6] = 102;
                                    prefixKey[7] = -112;
                                    int length = AppGuard.class.getName().length();
                                    long l = -1;
                                    long l1 = length;
                                    long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l
                                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                            >>> 49 & 0x5555L)) + ((((l1 >>> 24 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l1
                                            >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l1 >>> 8 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 16 | ((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L));
                                    long l3 = l2 >>> 48 & 0x5555L;
                                    long l4 = (l3 >>> 1 | l3) & 0x33333333L;
                                    long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
                                    long l6 = l2 >>> 32 & 0x5555L;
                                    long l7 = (l6 >>> 1 | l6) & 0x33333333L;
                                    long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
                                    long l9 = l2 >>> 16 & 0x5555L;
                                    long l10 = (l9 >>> 1 | l9) & 0x33333333L;
                                    long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                                    long l12 = l2 & 0x5555L;
                                    long l13 = (l12 >>> 1 | l12) & 0x33333333L;
                                    long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
                                    int length1 = AppGuard.class.getName().length();
                                    prefixKey[8] = (byte) ((((int) (((l14 >>> 4 | l14) & 0xff00ffL) + ((((l11 >>> 4 | l11)
                                            & 0xff00ffL) << 8) + ((((l8 >>> 4 | l8) & 0xff00ffL) << 16)
                                            + (((l5 >>> 4 | l5) & 0xff00ffL) << 24)))) | 0x752bc162) & 0x11008026)
                                            + (0x4103100 | (length1 | 0x4100004) - (length1 ^ 0x4100004)) ^ 0xeaef4ec7);
                                    xorWithKey(prefix, prefixKey);
                                    Charset charset = StandardCharsets.UTF_8;
                                    // StringMatch.startsWith is called with the line, the decoded
                                    // prefix and true. A line that does not match leaves detected
                                    // unchanged and moves on to the next line.
                                    matches = StringMatch.startsWith(line, new String(prefix, charset).intern(), true);
                                } catch (Throwable thrown) {
                                    lineFailure = thrown;
                                    break lineFailed;
                                }
                                // continue restarts the while loop for the next line. Every path
                                // through the check block ends in a return or a break out of the
                                // loop, so only the first matching line is ever parsed.
                                if (!matches) {
                                    continue;
                                }
                            } else {
                                item = null;
                            }
                            check: {
                                Charset charset;
                                int value;
                                try {
                                    String line = (String) item;
                                    if (line == null) {
                                        break check;
                                    }
                                    // The text after the first 10 characters is taken as the
                                    // number. A matching line shorter than 10 characters makes
                                    // substring throw StringIndexOutOfBoundsException, which is
                                    // stored in loopFailure and ends in false.
                                    String rest = line.substring(10);
                                    byte[] label = new byte[14];
                                    // label has 14 bytes. Three entries are written through
                                    // computed indices, one gets a computed value, and the rest
                                    // are literal. Each computed index depends on the class name
                                    // length and must fall inside the array.
                                    int i = ((0xfd496343 | -1 - AppGuard.class.getName().length()) & 0x4464015)
                                            + (AppGuard.class.getName().length() & 0x60214 | 0x1012200);
                                    long l = 88564245;
                                    long l1 = i;
                                    long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l
                                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                            >>> 49 & 0x5555L)) + (((((l1 >>> 24 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                            + ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 16 | ((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L)));
                                    long l3 = l2 >>> 48 & 0x5555L;
                                    long l4 = (l3 | l3 >>> 1) & 0x33333333L;
                                    long l5 = (l4 | l4 >>> 2) & 0xf0f0f0fL;
                                    long l6 = l2 >>> 32 & 0x5555L;
                                    long l7 = (l6 | l6 >>> 1) & 0x33333333L;
                                    long l8 = (l7 | l7 >>> 2) & 0xf0f0f0fL;
                                    long l9 = l2 >>> 16 & 0x5555L;
                                    long l10 = (l9 | l9 >>> 1) & 0x33333333L;
                                    long l11 = (l10 | l10 >>> 2) & 0xf0f0f0fL;
                                    long l12 = l2 & 0x5555L;
                                    long l13 = (l12 | l12 >>> 1) & 0x33333333L;
                                    long l14 = (l13 | l13 >>> 2) & 0xf0f0f0fL;
                                    label[(int) ((l14 | l14 >>> 4) & 0xff00ffL | (((l11 | l11 >>> 4) & 0xff00ffL) << 8)
                                            + (((l5 | l5 >>> 4) & 0xff00ffL) << 24 | ((l8 | l8 >>> 4) & 0xff00ffL) << 16))] = -28;
                                    label[1] = -13;
                                    label[2] = 20;
                                    label[3] = (byte) (((~AppGuard.class.getName().length() | 0x59257bad) & 0x46540921)
                                            + (AppGuard.class.getName().length() & 0x26710050 | 0x38210050) ^ 0x818af6c9);
                                    int i1 = ~AppGuard.class.getName().length();
                                    int i2 = i1 + (-i1 - 1 | 0x5490ed86) - 1418784134 & 0xa2029053;
                                    int length = AppGuard.class.getName().length();
                                    long l15 = 1485849100;
                                    long l16 = (length | 0x4090c002) - (length ^ 0x4090c002);
                                    long l17 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l15 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L))) + (((((l16 >>> 24 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 48) + (((((l16 >>> 16 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                            + (((((l16 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L)))) + 6148914691236517205L;
                                    long l18 = l17 >>> 48 & 0xaaaaL;
                                    long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                                    long l20 = (l19 | l19 >>> 2) & 0xf0f0f0fL;
                                    long l21 = l17 >>> 32 & 0xaaaaL;
                                    long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                                    long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                                    long l24 = l17 >>> 16 & 0xaaaaL;
                                    long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
                                    long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                                    long l27 = l17 & 0xaaaaL;
                                    long l28 = (l27 >>> 2 | l27 >>> 1) & 0x33333333L;
                                    long l29 = (l28 | l28 >>> 2) & 0xf0f0f0fL;
                                    label[i2 + (int) ((l29 | l29 >>> 4) & 0xff00ffL | (((l26 >>> 4 | l26) & 0xff00ffL) << 8)
                                            + (((l20 | l20 >>> 4) & 0xff00ffL) << 24
                                            | ((l23 >>> 4 | l23) & 0xff00ffL) << 16)) ^ 0xfa92d25b] = -65;
                                    int i3 = (~AppGuard.class.getName().length() | 0xfaef4b60) & 0xf2020910;
                                    int i4 = AppGuard.class.getName().length() & 0x8482091;
                                    int i5 = i4 + (-i4 - 1 | 0xf3b3df7a) + 206315654;
                                    int mixed = IntMixer2.mix(i5, ~i3, ~i5 - i3 - 1);
                                    long l30 = -28431984;
                                    long l31 = mixed;
                                    long l32 = ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l30 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + (((((l30 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L))) + (((((l31 >>> 24 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 48) + ((((l31 >>> 16 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                            | ((((l31 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l31 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L)));
                                    long l33 = l32 >>> 48 & 0x5555L;
                                    long l34 = (l33 | l33 >>> 1) & 0x33333333L;
                                    long l35 = (l34 | l34 >>> 2) & 0xf0f0f0fL;
                                    long l36 = l32 >>> 32 & 0x5555L;
                                    long l37 = (l36 | l36 >>> 1) & 0x33333333L;
                                    long l38 = (l37 | l37 >>> 2) & 0xf0f0f0fL;
                                    long l39 = l32 >>> 16 & 0x5555L;
                                    long l40 = (l39 | l39 >>> 1) & 0x33333333L;
                                    long l41 = (l40 | l40 >>> 2) & 0xf0f0f0fL;
                                    long l42 = l32 & 0x5555L;
                                    long l43 = (l42 | l42 >>> 1) & 0x33333333L;
                                    long l44 = (l43 | l43 >>> 2) & 0xf0f0f0fL;
                                    int i6 = (int) ((l44 | l44 >>> 4) & 0xff00ffL | (((l41 | l41 >>> 4) & 0xff00ffL)
                                            << 8) + (((l35 | l35 >>> 4) & 0xff00ffL) << 24
                                            | ((l38 | l38 >>> 4) & 0xff00ffL) << 16));
                                    int i7 = (~AppGuard.class.getName().length() | 0x4d30e62) & 0x16312860;
                                    int length1 = AppGuard.class.getName().length();
                                    long l45 = 304653312;
                                    long l46 = length1;
                                    long l47 = ((((l45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l45 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32 | ((((l45 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l45
                                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                            >>> 49 & 0x5555L)) + ((((l46 >>> 24 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                            | ((((l46 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l46 >>> 8 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 16) + (((l46 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                                    long l48 = l47 >>> 48 & 0xaaaaL;
                                    long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
                                    long l50 = (l49 | l49 >>> 2) & 0xf0f0f0fL;
                                    long l51 = l47 >>> 32 & 0xaaaaL;
                                    long l52 = (l51 >>> 2 | l51 >>> 1) & 0x33333333L;
                                    long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                                    long l54 = l47 >>> 16 & 0xaaaaL;
                                    long l55 = (l54 >>> 2 | l54 >>> 1) & 0x33333333L;
                                    long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
                                    long l57 = l47 & 0xaaaaL;
                                    long l58 = (l57 >>> 2 | l57 >>> 1) & 0x33333333L;
                                    long l59 = (l58 | l58 >>> 2) & 0xf0f0f0fL;
                                    long l60 = 910028333;
                                    long l61 = i7 + ((int) (((l59 | l59 >>> 4) & 0xff00ffL) + ((((l56 >>> 4 | l56)
                                            & 0xff00ffL) << 8) + (((l50 | l50 >>> 4) & 0xff00ffL) << 24
                                            | ((l53 >>> 4 | l53) & 0xff00ffL) << 16))) | 0x200cc600);
                                    long l62 = ((((l60 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l60 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + (((((l60 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l60 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L))) + (((((l61 >>> 24 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 48) + ((((l61 >>> 16 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                            | ((((l61 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l61 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L)));
                                    long l63 = l62 >>> 48 & 0x5555L;
                                    long l64 = (l63 | l63 >>> 1) & 0x33333333L;
                                    long l65 = (l64 | l64 >>> 2) & 0xf0f0f0fL;
                                    long l66 = l62 >>> 32 & 0x5555L;
                                    long l67 = (l66 >>> 1 | l66) & 0x33333333L;
                                    long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
                                    long l69 = l62 >>> 16 & 0x5555L;
                                    long l70 = (l69 >>> 1 | l69) & 0x33333333L;
                                    long l71 = (l70 >>> 2 | l70) & 0xf0f0f0fL;
                                    long l72 = l62 & 0x5555L;
                                    long l73 = (l72 | l72 >>> 1) & 0x33333333L;
                                    long l74 = (l73 | l73 >>> 2) & 0xf0f0f0fL;
                                    label[i6] = (byte) (int) (((l74 | l74 >>> 4) & 0xff00ffL) + (((l65 | l65 >>> 4)
                                            & 0xff00ffL) << 24 | ((l68 >>> 4 | l68) & 0xff00ffL) << 16
                                            | ((l71 >>> 4 | l71) & 0xff00ffL) << 8));
                                    label[6] = -42;
                                    label[7] = -26;
                                    label[8] = -39;
                                    label[9] = -67;
                                    label[10] = -45;
                                    label[11] = 64;
                                    label[12] = -123;
                                    label[13] = 92;
                                    xorWithKey(label, new byte[]{});
                                    charset = StandardCharsets.UTF_8;
                                    // Checks.checkValue receives the text after the first 10
                                    // characters together with the decoded label before that text
                                    // is parsed. If it throws, the failure goes to loopFailure.
                                    Checks.checkValue(rest, new String(label, charset).intern());
                                    // TextTrim.trim strips the text and IntParser.parseOrNull
                                    // reads it. A null result breaks out of the check block, which
                                    // closes the reader and returns false.
                                    Integer parsed = IntParser.parseOrNull(TextTrim.trim(rest).toString());
                                    if (parsed == null) {
                                        break check;
                                    }
                                    // parsed is unboxed only after the null check, so this
                                    // assignment cannot throw NullPointerException.
                                    value = parsed;
                                } catch (Throwable thrown) {
                                    loopFailure = thrown;
                                    break;
                                }
                                // A positive number calls report and leaves detected true; 0 or a
                                // negative number sets detected false. Either way the reader is
                                // closed next and detected is returned: a parsed 3 returns true
                                // and a parsed 0 returns false.
                                if (value > 0) {
                                    try {
                                        byte[] nameBytes = {};
                                        xorWithKey(nameBytes, new byte[]{});
                                        String name = new String(nameBytes, charset).intern();
                                        byte[] valueBytes = {};
                                        xorWithKey(valueBytes, new byte[]{});
                                        // report gets the decoded name and value text. If it
                                        // throws, the failure goes through lineFailure and the
                                        // rethrow path, which closes the reader and returns false
                                        // for any Exception.
                                        report(name, new String(valueBytes, charset).intern());
                                    } catch (Throwable thrown) {
                                        lineFailure = thrown;
                                        break lineFailed;
                                    }
                                } else {
                                    try {
                                        detected = false;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        return false;
                                    }
                                }
                                try {
                                    // closeFinally is given null as the failure on this normal
                                    // path. If closing throws an Exception, the method returns
                                    // false even when detected was true.
                                    ResourceCloser.closeFinally(reader, null);
                                    return detected;
                                } catch (Exception thrown) {
                                    error = thrown;
                                    return false;
                                }
                            }
                            // Reached when no line matched or the number could not be parsed; the
                            // reader is closed and false is returned.
                            try {
                                ResourceCloser.closeFinally(reader, null);
                                return false;
                            } catch (Exception thrown) {
                                error = thrown;
                                return false;
                            }
                        }
                        try {
                            // A failure from next, the prefix test or report leaves through the
                            // rethrow block with failure set to it.
                            failure = lineFailure;
                            break rethrow;
                        } catch (Exception thrown) {
                            error = thrown;
                            return false;
                        }
                    }
                }
                try {
                    // Failures from creating the iterator, from hasNext, or from the substring,
                    // label and parse steps arrive here through loopFailure.
                    failure = loopFailure;
                } catch (Exception thrown) {
                    error = thrown;
                    return false;
                }
            }
            try {
                try {
                    // Throwing failure inside try with a finally lets closeFinally see the failure
                    // while the reader is closed. An Exception from either ends in the catch and
                    // the method returns false; any other throwable reaches the outer handler.
                    throw failure;
                } finally {
                    ResourceCloser.closeFinally(reader, failure);
                }
            } catch (Exception thrown) {
                error = thrown;
            }
            return false;
        } catch (Throwable unexpected) {
            // rethrowUnchecked always throws, so this throw is never executed; it only tells the
            // compiler this path ends. The original throwable propagates unchanged.
            throw rethrowUnchecked(unexpected);
        }
    }

    // Deciphers 4-byte blocks with 16-bit key words, then XORs the trailing bytes with the key.
    public static void xorWithKey(byte[] data, byte[] key) {
        // Every constant here is derived from the length of AppGuard's class name or from
        // ClassHasher.hash and ClassMixer.mix of the class. The start state, bounds, masks and key
        // indices are therefore fixed for this class name and change with it.
        int i = ~AppGuard.class.getName().length();
        int pos = (~((AppGuard.class.getName().length() | 0x42fdd19 | i) - (i | AppGuard.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (AppGuard.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int hash = ClassHasher.hash(-1, AppGuard.class);
        int blockEnd = (hash | 0x954fecc5) - ((0x14decc5 | hash) ^ 0x9402a001)
                + ((AppGuard.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~AppGuard.class.getName().length() | 0xdda24923) & 0x10824042)
                + (AppGuard.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~AppGuard.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (AppGuard.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int i5 = (~AppGuard.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int length = AppGuard.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & length ^ 0x80400590) + (length & 0x410) + i5;
        int round = (~AppGuard.class.getName().length() | 0xffefbfff) + 689325073
                + (AppGuard.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int i8 = (~AppGuard.class.getName().length() | 0x5776618) & 0xc02c8254;
        int length1 = AppGuard.class.getName().length();
        int state = i8 + (0x905020 | (length1 | 0xc088c064) - (length1 ^ 0xc088c064)) ^ 0x58fd1772;
        // keyWords stays null until the allocating case runs. The key-word fill and the round case
        // both index it, so that case has to come before them in the state order.
        short[] keyWords = null;
        while (true) {
            int i10;
            int i11;
            int i12;
            int i13;
            int i14;
            int i15;
            int i16;
            // The switch uses state directly. Most cases set i10 and i11 and break, and the
            // assignment after the switch makes i10 ^ i11 the next state. A few cases compute
            // state themselves and continue.
            switch (state) {
                case -2143294076:
                    {
                        int i17 = ~AppGuard.class.getName().length();
                        // Decides whether another whole block remains. While pos is below
                        // blockEnd, the next state is i16 ^ i15, the block path; otherwise the
                        // pair i10 and i11 set below picks the next state.
                        if (pos < blockEnd) {
                            int i18 = AppGuard.class.getName().length() & 0x10001102 | 0x11001200;
                            int i19 = -((i17 | 0xa365f19a) - ((0xa365f098 | i17) ^ 0x20004192));
                            i15 = (~i19 & i18) * 2 - (i19 ^ i18);
                            i16 = -1524017045;
                            state = i16 ^ i15;
                            continue;
                        }
                        i10 = ((i17 | 0xd3761f18) & 0x91010410)
                                + (AppGuard.class.getName().length() & 0x40010002 | 0x42900022);
                        i11 = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        // One mixing round on the two 16-bit halves. right is recomputed through
                        // Checks.mix from its old value and terms built from left, sum and
                        // keyWords entries. left then has a term subtracted that is built from the
                        // new right, sum and other keyWords entries. Both are cast to short after
                        // updating, so the arithmetic wraps at 16 bits.
                        int i17 = ~AppGuard.class.getName().length();
                        int i18 = (0x9a04001 & (AppGuard.class.getName().length() & ~i17 & 0x2f85c3d8) + 797295576 + i17
                                - ((AppGuard.class.getName().length() | i17) & 0x2f85c3d8))
                                + (AppGuard.class.getName().length() & 0x80200029 | 0x800000ac);
                        int i19 = (short) ((left << ShiftMix.apply(i18 | 0x89a040a9, -1985986391, i18)) + keyWords[((~AppGuard.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (AppGuard.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int i20 = ~AppGuard.class.getName().length();
                        int i21 = left >>> ((~((AppGuard.class.getName().length() | 0x255d135a | i20)
                                - (AppGuard.class.getName().length() & 0xdaa2eca5 | i20)) & 0x3910d911)
                                + (AppGuard.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short s = keyWords[((~AppGuard.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (AppGuard.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int i22 = -i21;
                        int i23 = i22 | s;
                        int i24 = i23 - i22 * 2 + (i22 ^ s ^ i23);
                        int i25 = -OrMix.apply(i24 | ~i19, i24 - i19);
                        right = (short) Checks.mix(right, 3, -(NegMix.apply(right, i25) | i25 & 2), 1);
                        int i26 = (~AppGuard.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int i27 = AppGuard.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (i27 & i26) + (i26 | i27))) + keyWords[((~AppGuard.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (AppGuard.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (AppGuard.class.getName().length() & ~right & sum) + ((AppGuard.class.getName().length() | right) & sum)
                                ^ (right >>> (((~AppGuard.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (AppGuard.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~AppGuard.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (AppGuard.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int i28 = (~AppGuard.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int i29 = AppGuard.class.getName().length() & 0x1812164e | 0x10024046;
                        int i30 = -i28;
                        int i31 = (~i30 & i29) * 2 - (i30 ^ i29);
                        // sum moves to its next value through XorMix.apply and is narrowed to
                        // short. round counts the rounds done, and the round-limit case compares
                        // it with a computed bound.
                        sum = (short) XorMix.apply(0x64cd3706 & i31, -1691170567 - i31, sum);
                        round++;
                        i10 = ((~AppGuard.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (AppGuard.class.getName().length() & 0x90000c9 | 0x8640001);
                        i11 = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Loads the block at pos. left is built from two data bytes, one masked
                        // and shifted and then ORed with the other, and right is built the same
                        // way from two more. sum and round are reset to the same computed starting
                        // values for every block.
                        byte b = data[(((~AppGuard.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (AppGuard.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int i17 = ((~AppGuard.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (AppGuard.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int i18 = ClassMixer.mix(b, AppGuard.class) + (AppGuard.class.getName().length() & i17);
                        int i19 = (AppGuard.class.getName().length() | i17) - (b | i17) + i18;
                        int i20 = ((~AppGuard.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (AppGuard.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte b1 = data[(i20 & pos) * 2 + (i20 ^ pos)];
                        int i21 = ~AppGuard.class.getName().length();
                        int i22 = ClassMixer.mix(0x21e66ae5 | i21, AppGuard.class) + (AppGuard.class.getName().length() & 0x82840061);
                        left = (short) ((b1 & (0x8b85418e ^ (AppGuard.class.getName().length() | 0x82840061)
                                - (i21 | 0xa3e66ae5) + i22 + (AppGuard.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~AppGuard.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (AppGuard.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | i19);
                        int i23 = ~AppGuard.class.getName().length();
                        int i24 = 0x8ea7bb41 ^ ((~i23 & 0xde072d27) + i23 | 0x797d4fbc) - 2038255548
                                + (AppGuard.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int i25 = -pos;
                        int i26 = i25 | i24;
                        byte b2 = data[i26 - i25 * 2 + (i24 ^ i25 ^ i26)];
                        int i27 = ~AppGuard.class.getName().length();
                        int i28 = (0xf41909d4 | i27) - 1591672428 - (i27 | 0xf53909d4);
                        int i29 = AppGuard.class.getName().length() & 0x1601008 | 0x10401868;
                        int i30 = b2 & (0xb1611903 ^ (i29 | i28) - (AppGuard.class.getName().length() & ~i28 & i29)
                                + (i29 & (i28 | AppGuard.class.getName().length())));
                        int i31 = (~AppGuard.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int i32 = AppGuard.class.getName().length() & 0x20042840 | 0x2940;
                        int i33 = data[(0x20846942 ^ (i32 & i31) + (i31 | i32)) + pos] & (((~AppGuard.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (AppGuard.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int length2 = AppGuard.class.getName().length();
                        right = (short) (i30 | i33 << (((0x6a0f8294 | ~length2 - length2 + length2) & 0x1ab35a6e)
                                + (AppGuard.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int i34 = ~AppGuard.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | i34) + 311432716 - (i34 | 0xbff617ec)
                                + (AppGuard.class.getName().length() & 0x10500249 | 0xc0400841);
                        int i35 = ~AppGuard.class.getName().length();
                        int i36 = 0x540a0512 & (AppGuard.class.getName().length() & ~i35 & 0x56e9daf) + 91135407 + i35
                                - ((i35 | AppGuard.class.getName().length()) & 0x56e9daf);
                        int i37 = AppGuard.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int i38 = -i36;
                        round = 0xd73a05b2 ^ (~i38 & i37) - (i38 & ~i37);
                        i12 = (~AppGuard.class.getName().length() | 0xdfefffff) - -806798471
                                + (AppGuard.class.getName().length() & 0x28382801 | 0x9282829);
                        i13 = 1174056570 - i12;
                        i14 = -1174056571;
                        state = (i12 & i14) * 2 + i13;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates keyWords with a computed length, resets pos, and sets state
                        // from i16 ^ i15 to begin filling the key words.
                        keyWords = new short[((~AppGuard.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (AppGuard.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~AppGuard.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (AppGuard.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int i17 = (~AppGuard.class.getName().length() | 0x649dba54) & 0x34011001;
                        int i18 = AppGuard.class.getName().length() & 0x10006009;
                        i15 = (AppGuard.class.getName().length() & ~i18 & 0x406008) + 4218888 + i18
                                - ((i18 | AppGuard.class.getName().length()) & 0x406008) + i17;
                        i16 = 434661073;
                        state = i16 ^ i15;
                        continue;
                    }
                case -1489518479:
                    {
                        int length2 = AppGuard.class.getName().length();
                        int i17 = (0x85a08468 & 516782023 - length2 + (-(-1 - length2) - 1 | 0xe1328838))
                                + (AppGuard.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index (~pos & i17) * (~i17 & pos) + (i17 & pos) * (i17 | pos)
                        // equals pos * i17, because any product x * y splits as (x & y)(x | y) +
                        // (x & ~y)(~x & y). The byte read is masked with a computed constant.
                        int i18 = key[(~pos & i17) * (~i17 & pos) + (i17 & pos) * (i17 | pos)] & (((~AppGuard.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (AppGuard.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int i19 = ~AppGuard.class.getName().length();
                        int i20 = AppGuard.class.getName().length() & 0x2203110 | 0x200d300;
                        int i21 = -(0x4622098 & (~i19 & 0x965780aa) + i19);
                        byte b = key[(0x662f39a ^ (~i21 & i20) * 2 - (i21 ^ i20)) * pos + ((ClassMixer.mix(-1, AppGuard.class)
                                | 0xfff7dfff) - -67641369 + (AppGuard.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int i22 = ~AppGuard.class.getName().length();
                        int i23 = (b & ((0x279022c0 & i22 + 1314070430 - (i22 & 0x4e531f9e))
                                + (AppGuard.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassMixer.mix(-1,
                                AppGuard.class) | 0xfdfffffe) - -1107366402
                                + (AppGuard.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (i23 ^ i18) + (i18 & i23) equals i23 | i18, so each key word is the OR
                        // of one masked key byte and another masked and shifted one. pos then
                        // moves to the next word.
                        keyWords[pos] = (short) ((i23 ^ i18) + (i18 & i23));
                        pos++;
                        i10 = ((ClassMixer.mix(-1, AppGuard.class) | 0xf60b90ce) & 0x4505ac40)
                                + (AppGuard.class.getName().length() & 0x9843d10 | 0x88801110);
                        i11 = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int length2 = data.length;
                        int i17 = -pos;
                        int i18 = -length2;
                        int i19 = i18 | i17;
                        // The read and store both use data.length - pos, which equals i19 - i18 *
                        // 2 + (i18 ^ i17 ^ i19). With length 10 and pos 2, index 8 is XORed with
                        // key[pos % ...], and the next pass with pos 1 handles index 9, so
                        // trailing bytes are processed front to back.
                        byte b = data[data.length - pos];
                        int length3 = AppGuard.class.getName().length();
                        data[i19 - i18 * 2 + (i18 ^ i17 ^ i19)] = (byte) (b ^ key[pos % (((0xcb9e47bd
                                | length3 - 1 - length3 * 2) & 0x58d38068)
                                + (AppGuard.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        pos--;
                        int i20 = (ClassHasher.hash(-1, AppGuard.class) | 0x6d1bd13) & 0x468d5000;
                        int i21 = AppGuard.class.getName().length() & 0x400c4082;
                        i10 = BitMixer.mix(i21, 0xeffdfb7c | -i21 - 1, 268567684, i20);
                        i11 = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int i17 = (~AppGuard.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int length2 = AppGuard.class.getName().length();
                        int i18 = length2 + 84675108 - (length2 | 0x50c0a24);
                        if (pos < (0x6dcd8f6b ^ (~i18 & 0x24440d24) + i18 + i17)) {
                            int i19 = (~AppGuard.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int i20 = AppGuard.class.getName().length() & 0x10025821 | 0xa1888;
                            i10 = BitMixer3.mix(i19 | i20, 2, ~i19 ^ i20);
                            i11 = -717449014;
                            break;
                        }
                        i10 = ((~AppGuard.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (AppGuard.class.getName().length() & 0x40094861 | 0x50084862);
                        i11 = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int length2 = data.length;
                        int i17 = (~AppGuard.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int i18 = AppGuard.class.getName().length() & 0xf006550 | 0x65003700;
                        int i19 = -i17;
                        // pos starts as data.length modulo a computed constant, the count of
                        // trailing bytes, and the tail step counts it down to 0.
                        pos = length2 % (0x6f267ff2 ^ (~i19 & i18) - (i19 & ~i18));
                        i10 = ((~AppGuard.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (AppGuard.class.getName().length() & 0x900c5408 | 0x11004008);
                        i11 = -195569723;
                        break;
                    }
                case 998066383:
                    // Resets pos and sets blockEnd to data.length rounded down to a multiple of a
                    // computed constant, so the block step never reads past the last whole block.
                    pos = ((ClassHasher.hash(-1, AppGuard.class) | 0x12b95885) & 0x16208a48)
                            + ((AppGuard.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    blockEnd = data.length - data.length % (((~AppGuard.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (AppGuard.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    i10 = ((~AppGuard.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (AppGuard.class.getName().length() & 0x91180012 | 0xb9102a00);
                    i11 = 1002689495;
                    break;
                case 1314339506:
                    // The only normal exit; data has been rewritten in place.
                    return;
                case 1734050766:
                    {
                        int i17 = ~AppGuard.class.getName().length();
                        // While pos is positive another tail step runs; once it reaches 0, the
                        // state set here leads towards the exit.
                        if (pos > 0) {
                            int length2 = AppGuard.class.getName().length();
                            i10 = ((i17 | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | length2 + 402735200 - (length2 | 0x18014060));
                            i11 = -115901203;
                            break;
                        }
                        int i18 = AppGuard.class.getName().length() & 0x1120000 | 0x21004004;
                        int i19 = -((i17 | 0x5a0ddfdd) & 0x18120300);
                        i15 = (~i19 & i18) - (i19 & ~i18);
                        i16 = 2001041846;
                        state = i16 ^ i15;
                        continue;
                    }
                case 1771480224:
                    {
                        // Stores left and right back into the four block bytes, each masked to 8
                        // bits, then advances pos by 4 to the next block.
                        data[(((~AppGuard.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (AppGuard.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~AppGuard.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((AppGuard.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int i17 = (((~AppGuard.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (AppGuard.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int i18 = (~AppGuard.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int length2 = AppGuard.class.getName().length();
                        data[i17] = (byte) (left
                                >> (i18 + (0x1428004 | length2 + 558960896 - (length2 | 0x21511100)) ^ 0x21f7b11c)
                                & (((~AppGuard.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (AppGuard.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int i19 = ((~AppGuard.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (AppGuard.class.getName().length() & 0x30024 | 0x801010e0);
                        int index = IndexMixer.mix(~i19 | 0x883315f6, -2009917962 - i19, pos);
                        int i20 = (~AppGuard.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int length3 = AppGuard.class.getName().length();
                        int i21 = ~((0x38b80309 & length3) + 276825601 - (length3 & 0x10800201));
                        int i22 = -i20;
                        data[index] = (byte) ((IntMixer2.mix(~i22, i21, i21 + i22 + 1) ^ 0x38f887e2) & right);
                        int i23 = (((~AppGuard.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (AppGuard.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        int i24 = ~AppGuard.class.getName().length();
                        int i25 = ClassHasher.hash(0x4763fdfc | i24, AppGuard.class) + (AppGuard.class.getName().length() & 0x2831c0e0);
                        int i26 = right >> (0x7cbdc0fa ^ (AppGuard.class.getName().length() | 0x2831c0e0) - (i24 | 0x6f73fdfc)
                                + i25 + (AppGuard.class.getName().length() & 0x68940010 | 0x548c0012));
                        int i27 = (~AppGuard.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int i28 = AppGuard.class.getName().length() & 0x20884062 | 0xaa028042;
                        int i29 = -i27;
                        data[i23] = (byte) (i26 & (0xffcac419 ^ (~i29 & i28) - (i29 & ~i28)));
                        pos += 4;
                        i10 = ((~AppGuard.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (AppGuard.class.getName().length() & 0x2002010 | 0x21402);
                        i11 = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round limit: while round is below the computed bound, another round
                        // runs; after that, the block is written back.
                        if (round < (((~AppGuard.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (AppGuard.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            i12 = ((~AppGuard.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (AppGuard.class.getName().length() & 0x34222601 | 0x14002004);
                            i13 = -1287294623 - i12;
                            i14 = 1287294622;
                            state = (i12 & i14) * 2 + i13;
                            continue;
                        }
                        int i17 = ~AppGuard.class.getName().length();
                        i10 = (0x4411012e & -1207265904 + i17 + (-i17 - 1 | 0x47f56a70))
                                + (AppGuard.class.getName().length() & 0x4d110460 | 0x9000440);
                        i11 = 612868558;
                        break;
                    }
                default:
                    {
                        int i17 = ~AppGuard.class.getName().length();
                        int i18 = (0xed53ecfc | i17) + 45165696 - (i17 | 0xeff3ecfc);
                        i10 = Checks.mix(i18, 3, -NegMix.apply(i18, AppGuard.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        i11 = -361272203;
                        break;
                    }
            }
            // The next state is i10 ^ i11, so each case that breaks names its successor as a pair
            // of numbers.
            state = i10 ^ i11;
        }
    }

    // Reports and returns true when the application info carries the debuggable flag (bit 2).
    public final boolean checkDebuggable(Context context) {
        // detected starts false; only the branch that reports sets it to true.
        boolean detected = false;
        int state = -1519830178;
        while (true) {
            // The initial state -1519830178 goes straight to the flag test at the bottom. Every
            // other state is handled by the if chain above it, and 624556926 is the only one that
            // returns.
            if (state != -1519830178) {
                if (state == -1173506063) {
                    // The name and its key are each 24 bytes. A few entries are computed from the
                    // class name length and ClassHasher.hash, and decodeRounds rewrites nameBytes
                    // in place and may also change nameKey.
                    byte[] nameBytes = new byte[24];
                    nameBytes[0] = 92;
                    nameBytes[1] = -72;
                    nameBytes[2] = -51;
                    nameBytes[3] = 112;
                    int length = AppGuard.class.getName().length();
                    int length1 = AppGuard.class.getName().length();
                    int i1 = ClassHasher.hash(length1, AppGuard.class) + (AppGuard.class.getName().length() & 0x810600e0);
                    nameBytes[4] = (byte) (((0x57b89219 | ~length - length + length) & 0x101e8028)
                            + (0x810008d0 | (AppGuard.class.getName().length() | 0x810600e0) - (length1 | 0x810600e0) + i1)
                            ^ 0x6ee17779);
                    nameBytes[5] = -50;
                    nameBytes[6] = 10;
                    int i2 = ~AppGuard.class.getName().length() | 0x7d316bf3;
                    long l = 1410467875;
                    long l1 = i2;
                    long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l1 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long l3 = l2 >>> 48 & 0xaaaaL;
                    long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
                    long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
                    long l6 = l2 >>> 32 & 0xaaaaL;
                    long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
                    long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
                    long l9 = l2 >>> 16 & 0xaaaaL;
                    long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
                    long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                    long l12 = l2 & 0xaaaaL;
                    long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
                    long l14 = (l13 | l13 >>> 2) & 0xf0f0f0fL;
                    nameBytes[7] = (byte) (0xf4972caf ^ (AppGuard.class.getName().length() & 0x870004 | 0xa0852484) - ~(int) (((l14
                            | l14 >>> 4) & 0xff00ffL) + ((((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                            + (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24))) - 1);
                    int length2 = AppGuard.class.getName().length();
                    long l15 = -1;
                    long l16 = length2;
                    long l17 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l15 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l16 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l16 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long l18 = l17 >>> 48 & 0x5555L;
                    long l19 = (l18 >>> 1 | l18) & 0x33333333L;
                    long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                    long l21 = l17 >>> 32 & 0x5555L;
                    long l22 = (l21 >>> 1 | l21) & 0x33333333L;
                    long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                    long l24 = l17 >>> 16 & 0x5555L;
                    long l25 = (l24 >>> 1 | l24) & 0x33333333L;
                    long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                    long l27 = l17 & 0x5555L;
                    long l28 = (l27 >>> 1 | l27) & 0x33333333L;
                    long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
                    int i3 = (int) ((l29 >>> 4 | l29) & 0xff00ffL | (((l26 >>> 4 | l26) & 0xff00ffL) << 8)
                            + ((((l23 >>> 4 | l23) & 0xff00ffL) << 16) + (((l20 >>> 4 | l20) & 0xff00ffL) << 24)));
                    nameBytes[(i3 + (-i3 - 1 | 0xe4656e54) + 463114668 & 0x24a78564)
                            + ((AppGuard.class.getName().length() | 0xdbc2bbba) + 607994950 | 0x11184001) ^ 0x35bfc56d] = -9;
                    nameBytes[9] = 33;
                    nameBytes[10] = -46;
                    nameBytes[11] = 2;
                    nameBytes[12] = 33;
                    nameBytes[13] = -7;
                    nameBytes[14] = (byte) ((~AppGuard.class.getName().length() | 0xf7fbb36b) + 152391062
                            + (AppGuard.class.getName().length() & 0x48044cb6 | 0x4000802a) ^ 0xb6ea327f);
                    nameBytes[15] = -64;
                    nameBytes[16] = -40;
                    nameBytes[17] = -72;
                    nameBytes[18] = 99;
                    nameBytes[19] = 76;
                    nameBytes[20] = 87;
                    nameBytes[21] = 44;
                    nameBytes[22] = -75;
                    nameBytes[23] = 63;
                    byte[] nameKey = new byte[24];
                    nameKey[0] = 30;
                    nameKey[1] = -5;
                    nameKey[2] = 118;
                    nameKey[3] = 25;
                    nameKey[4] = -38;
                    nameKey[5] = -46;
                    nameKey[6] = 77;
                    int i4 = ((~AppGuard.class.getName().length() | 0x64cff4d6) & 0x5e04157)
                            + (AppGuard.class.getName().length() & 0x81241101 | 0x9007b400);
                    nameKey[(i4 | 0x95e7f550) - (i4 & 0x95e7f550)] = (byte) (((~AppGuard.class.getName().length() | 0xb15fbd83)
                            & 0x241c4183) + ((AppGuard.class.getName().length() | 0xf3bfbfef) - -205537297 | 0x860105c)
                            ^ 0xd383ae5b);
                    nameKey[8] = 127;
                    nameKey[9] = -123;
                    nameKey[10] = -91;
                    nameKey[11] = -122;
                    nameKey[12] = 56;
                    nameKey[13] = -17;
                    nameKey[14] = -106;
                    nameKey[15] = -70;
                    nameKey[16] = -88;
                    nameKey[17] = 45;
                    nameKey[18] = -8;
                    int i5 = (ClassHasher.hash(-1, AppGuard.class) | 0x1aff766e) & 0x92444042;
                    int length3 = AppGuard.class.getName().length();
                    int i6 = -2130703615 + length3 - (length3 | 0x81000b01);
                    nameKey[0x93444b5c ^ (AppGuard.class.getName().length() & ~i6 & 0x1000b0d) + 16780045 + i6
                            - ((i6 | AppGuard.class.getName().length()) & 0x1000b0d) + i5] = 69;
                    nameKey[20] = 30;
                    nameKey[21] = 112;
                    nameKey[22] = -70;
                    nameKey[23] = 116;
                    decodeRounds(nameBytes, nameKey);
                    Charset charset = StandardCharsets.UTF_8;
                    String name = new String(nameBytes, charset).intern();
                    byte[] valueBytes = {};
                    byte[] valueKey = new byte[8];
                    valueKey[0] = 72;
                    int i7 = ~AppGuard.class.getName().length();
                    int i8 = (0x6a17bda1 | i7) + 676479117 - (i7 | 0x6a57fdad);
                    int i9 = AppGuard.class.getName().length() & 0x40624c;
                    long l30 = 285258304;
                    long l31 = i9;
                    long l32 = ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l30 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l30 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + (((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l31 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l31 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l31 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L))) + 6148914691236517205L;
                    long l33 = l32 >>> 48 & 0xaaaaL;
                    long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
                    long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
                    long l36 = l32 >>> 32 & 0xaaaaL;
                    long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
                    long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
                    long l39 = l32 >>> 16 & 0xaaaaL;
                    long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
                    long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
                    long l42 = l32 & 0xaaaaL;
                    long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
                    long l44 = (l43 | l43 >>> 2) & 0xf0f0f0fL;
                    int i10 = i8 + (int) (((l44 | l44 >>> 4) & 0xff00ffL) + ((((l41 >>> 4 | l41) & 0xff00ffL) << 8)
                            + (((l38 >>> 4 | l38) & 0xff00ffL) << 16 | ((l35 >>> 4 | l35) & 0xff00ffL) << 24)));
                    valueKey[961737420 + i10 - (0x3952f2cc & i10) * 2] = 78;
                    valueKey[2] = -109;
                    valueKey[3] = 63;
                    valueKey[4] = 64;
                    int i11 = ~AppGuard.class.getName().length();
                    valueKey[0xfd873d23 ^ (0x6b9f2a3e | i11) - 1853675230 - (i11 | 0xfb9f2b3e)
                            + (AppGuard.class.getName().length() & 0x98040104 | 0x6c041404)] = 22;
                    valueKey[6] = 56;
                    valueKey[7] = 7;
                    decodeRounds(valueBytes, valueKey);
                    // report receives the decoded name and value text. detected then becomes true
                    // and the next pass returns it.
                    report(name, new String(valueBytes, charset).intern());
                    detected = true;
                    state = 624556926;
                    continue;
                }
                if (state == 624556926) {
                    return detected;
                }
                if (state == 756835360) {
                    // Reached when the flag bit is clear, so the method returns false.
                    detected = false;
                    state = 624556926;
                    continue;
                }
            } else if ((context.getApplicationInfo().flags | 0xfffffffd) + 3 != 0) {
                state = -1173506063;
                continue;
            }
            // Reached only from the first state when the bit is clear, sending the loop to the
            // state that returns false.
            state = 756835360;
        }
    }

    /**
     * Entry point that overrides the GuardCheck method. It rewrites a seven-byte name with
     * decodeRounds, passes the text with context to Checks.checkParameter, and then calls install,
     * so install's check, registration and publishing all happen inside this call.
     */
    @Override
    public final void start(Context context) {
        int i = ~AppGuard.class.getName().length();
        // name has seven elements, and its fourth is computed from the class name length, so it
        // must be recomputed if the class is renamed.
        byte[] name = {-106, 37, 16,
                (byte) (0xc6116685 ^ (0xd73200d9 | i) - 2112871199 - (i | 0xd73224f9)
                + (AppGuard.class.getName().length() & 0x4016620 | 0x44014204)), 60, 8, 82};
        // nameKey has eight bytes. Entries 0 to 3, 5 and 6 are literal, entry 4 is built from
        // ClassHasher.hash through the spread-and-add arithmetic, and one more slot is set through
        // a computed index.
        byte[] nameKey = new byte[8];
        nameKey[0] = -34;
        nameKey[1] = 122;
        nameKey[2] = 104;
        nameKey[3] = 45;
        int hash = ClassHasher.hash(-1, AppGuard.class);
        long l = -942721541;
        long l1 = hash;
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long l3 = l2 >>> 48 & 0xaaaaL;
        long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
        long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
        long l6 = l2 >>> 32 & 0xaaaaL;
        long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l2 >>> 16 & 0xaaaaL;
        long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l2 & 0xaaaaL;
        long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
        long l14 = (l13 | l13 >>> 2) & 0xf0f0f0fL;
        long l15 = -1476325882;
        long l16 = (int) ((l14 | l14 >>> 4) & 0xff00ffL | (((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                + (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24));
        long l17 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l16 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        long l18 = l17 >>> 48 & 0xaaaaL;
        long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
        long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
        long l21 = l17 >>> 32 & 0xaaaaL;
        long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
        long l24 = l17 >>> 16 & 0xaaaaL;
        long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
        long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
        long l27 = l17 & 0xaaaaL;
        long l28 = (l27 >>> 2 | l27 >>> 1) & 0x33333333L;
        long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
        int length = AppGuard.class.getName().length();
        nameKey[4] = (byte) (0xee051e5f ^ (0x2a000a04 & length) + 1174671360 - (length & 0x2000000) + (int) (((l29 >>> 4
                | l29) & 0xff00ffL) + ((((l26 >>> 4 | l26) & 0xff00ffL) << 8)
                + ((((l23 >>> 4 | l23) & 0xff00ffL) << 16) + (((l20 >>> 4 | l20) & 0xff00ffL) << 24)))));
        nameKey[5] = 112;
        nameKey[6] = 38;
        int i1 = ~AppGuard.class.getName().length() | 0xc8c6be9c;
        long l30 = 2120848;
        long l31 = i1;
        long l32 = ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l30 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l31 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l31 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l33 = l32 >>> 48 & 0xaaaaL;
        long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
        long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
        long l36 = l32 >>> 32 & 0xaaaaL;
        long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
        long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
        long l39 = l32 >>> 16 & 0xaaaaL;
        long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
        long l41 = (l40 | l40 >>> 2) & 0xf0f0f0fL;
        long l42 = l32 & 0xaaaaL;
        long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
        long l44 = (l43 | l43 >>> 2) & 0xf0f0f0fL;
        nameKey[0x86385e97 ^ (int) (((l44 | l44 >>> 4) & 0xff00ffL) + ((((l41 | l41 >>> 4) & 0xff00ffL) << 8)
                + ((((l38 >>> 4 | l38) & 0xff00ffL) << 16) + (((l35 >>> 4 | l35) & 0xff00ffL) << 24))))
                + (AppGuard.class.getName().length() & 0x4304000 | 0x86180200)] = 99;
        // For this 7-byte name, the setup step sees 7 - 7 % 4 = 4 and enters the word step, then
        // handles 3 trailing bytes. nameKey is local to start, so any key bytes decodeRounds
        // rewrites are not seen elsewhere.
        decodeRounds(name, nameKey);
        Charset charset = StandardCharsets.UTF_8;
        Checks.checkParameter(context, new String(name, charset).intern());
        // install runs only after checkParameter has returned, and on the same context.
        install(context);
    }
}
