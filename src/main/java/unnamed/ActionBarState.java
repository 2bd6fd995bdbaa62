/*
 * Holds one of several kinds of state, picked by the constructor and recorded in kind, with value
 * typed to match: an ActionBarContextView, a Context, a byte array or a MessageDigest. The
 * Stateful callbacks flip active, and deactivate and reset hand the ActionBarContextView kept in
 * value to its static helpers; reset acts only while active is false. transformBytes rewrites a
 * byte array in place against a key. It walks a state value through a switch that XORs each full
 * 4-byte word with the key word at the same offset, passes the result through a fixed arithmetic
 * step, then combines the leftover bytes with key bytes by XOR. For kind 3 only, toString decodes
 * several fixed byte arrays with transformBytes and joins them with the Base64 form of value, the
 * active flag and a StateNames description of index; it then logs the text and returns it.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import androidx.appcompat.widget.ActionBarContextView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ActionBarState implements Stateful {
    /**
     * Fixed by the constructor used: 0 for the view form, 1 for the no-argument form, 2 for the
     * Context form, 3 for the index, flag and array form, and 4 for the digest form; toString
     * builds its own text only for 3.
     */
    public final int kind;

    /**
     * Whatever the constructor received, so its runtime type depends on kind and is null for kind
     * 1; deactivate, reset and toString cast it to the type they expect, and a non-null value of
     * another type makes those casts throw ClassCastException.
     */
    public Object value;
    /**
     * Set by activate and by the kind 3 constructor, cleared by deactivate and by the view
     * constructor; reset only does its work while this is false.
     */
    public boolean active;
    /**
     * Passed to ActionBarContextView.b by reset and to StateNames.describe by toString; the
     * Context form sets it to -1, while the view and no-argument forms leave it at the default 0.
     */
    public int index;

    public ActionBarState() { // 1
        this.kind = 1;
    }

    /**
     * Keeps the array reference, so toString Base64-encodes whatever the array holds at the time
     * it is called, not at construction.
     */
    public ActionBarState(int index, boolean active, byte[] value) { // 3
        this.kind = 3;
        this.value = value;
        this.active = active;
        this.index = index;
    }

    public ActionBarState(Context context) { // 2
        this.kind = 2;
        this.value = context;
        this.index = -1;
    }

    public ActionBarState(MessageDigest digest, int index) { // 4
        this.kind = 4;
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.value = digest;
        this.index = index;
    }

    /**
     * This is the form deactivate and reset expect, since both cast value back to
     * ActionBarContextView; index is left at 0, so reset passes 0 to the view.
     */
    public ActionBarState(ActionBarContextView view) { // 0
        kind = 0;
        this.value = view;
        this.active = false;
    }

    // Decodes result in place with key; the steps are driven by a state value.
    public static void transformBytes(byte[] result, byte[] key) {
        // These locals carry state between passes of the loop: keyBytes and data are filled by the
        // setup state, pos walks the 4-byte words, and i and index count the leftover bytes down.
        byte[] keyBytes = null;
        int index = 0;
        int pos = 0;
        int i = 0;
        // Each pass maps op to a switch value as (op rotated right by 8) + 0x56e7650f, then XOR
        // 0x557ee643. For this start value, 0xCAACAF0D rotates to 0x0DCAACAF, adding gives
        // 0x64B211BE, and the XOR gives 835516413, the setup case.
        int op = -894652659;
        byte[] data = null;

        while (true) {
            // Whichever value bit 24 of op has, one product is zero and the other is op times
            // 2^24, so the sum is op << 24; the next line ORs it with op >>> 8, a rotation right
            // by 8.
            int xorPart1 = (op & 0x01000000) * (op | 0x01000000)
                           + (op & 0xfeffffff) * (~op & 0x01000000);
            int shifted = op >>> 8;
            int xorPart2 = shifted + xorPart1 - (shifted & xorPart1);
            // 2 * (x & K) + (x ^ K) equals x + K; in the switch, a - K2 + 2 * (~a & K2) equals a ^
            // K2 for K2 = 0x557ee643.
            int opcode = 2 * (xorPart2 & 0x56e7650f) + (xorPart2 ^ 0x56e7650f);
            // Both are reset on every pass: a case that continues without setting op goes to
            // 1298988808, which is case 172635213, and fallbackOp 145880015 leads to case
            // 1888416065.
            int fallbackOp = 145880015;
            op = 1298988808;
            int hasBlocks = 1;

            switch (opcode - 1434379843 + 2 * (~opcode & 0x557ee643)) {
                case -1970406716: {
                    int length = data.length;
                    int negIndex = 0 - index;
                    int notNegIndex = ~negIndex;
                    int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length)
                                 + ((negIndex | 0x23ed3929) & length);
                    byte current = keyBytes[target];
                    int otherLength = data.length;
                    byte other = keyBytes[(otherLength ^ notNegIndex) + (negIndex | otherLength) * 2 + 1];
                    int negCurrent = (byte) 0 - (byte) current;
                    keyBytes[target] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negCurrent))
                                               - (byte) (other ^ negCurrent));
                    op = -34715366;
                    continue;
                }
                // Handles the word at pos, which the setup and the +4 step keep a multiple of 4.
                // With the low two bits of pos clear, offset3 works out to pos + 3 and offset2 to
                // pos + 2, and offset1 from OffsetMath.add is used as the second byte.
                case -1882653318: {
                    int offset3 = pos - 1 - (pos | 0xfffffffc);
                    byte byte3 = (byte) keyBytes[offset3];
                    // The bit-24 split again multiplies by 2^24, so only the low 8 bits of byte3
                    // land in bits 24 to 31; byte2 lies in 0..255, so ~byte2 & 0x10000 is 0x10000
                    // and its product is byte2 << 16.
                    int spread3 = (byte3 & 0x1000000) * (byte3 | 0x1000000)
                                  + (byte3 & 0xfeffffff) * (~byte3 & 0x1000000);
                    int offset2 = pos + 3 + (-1 - pos | 0xfffffffd);
                    int byte2 = keyBytes[offset2] & 0xff;
                    int shifted2 = byte2 * (~byte2 & 0x10000);
                    int keyHigh = ~((spread3 | (~shifted2 | 0x45bca602)) - (shifted2 & 0x45bca602 | spread3));
                    int offset1 = OffsetMath.add(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                    int byte1 = keyBytes[offset1] & 0xff;
                    int keyMid = (~keyHigh & byte1 * (~byte1 & 0x100)) + keyHigh;
                    // keyMid - 1 - (~b | keyMid) equals keyMid | b, so keyWord is
                    // keyBytes[pos..pos+3] read little-endian, and dataWord is built the same way
                    // from data; key must reach at least as far as the last full word of result.
                    int keyWord = keyMid - 1 - (~(keyBytes[pos] & 0xff) | keyMid);
                    byte dataByte3 = (byte) data[offset3];
                    int dataSpread3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                      + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = data[offset2] & 0xff;
                    int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataHigh = ~((dataSpread3 | (~dataShifted2 | 0xe56f6087))
                                     - (dataShifted2 & 0xe56f6087 | dataSpread3));
                    int dataByte1 = data[offset1] & 0xff;
                    int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = data[pos] & 0xff;
                    int dataWord = (dataShifted1 + dataHigh - (dataShifted1 & dataHigh) & ~dataByte0) + dataByte0;
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false in Java, so the three-way value is 1 and
                    // 1 >>> 31 is 0, which leaves the key word unshifted.
                    int keyShifted = keyWord << ((keyWordValue < Double.NaN
                                                  ? -1
                                                  : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2 * (a & b) is a ^ b, so mixed is the key word XOR the data word;
                    // word applies a fixed arithmetic step to it, and its four bytes are written
                    // back little-endian.
                    int mixed = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                    int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
                    data[pos] = (byte) word;
                    data[offset1] = (byte) (word >>> 8);
                    data[offset2] = (byte) (word >>> 16);
                    data[offset3] = (byte) (word >>> 24);
                    // (pos ^ 4) + 2 * (pos & 4) is pos + 4, and limit is length minus length % 4.
                    // For a 10-byte array limit is 8, so words start at 0 and 4, and the loop
                    // leaves with pos at 8.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = data.length;
                    int negRemainder = 0 - data.length % 4;
                    long position = pos;
                    long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                    int inRange = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    // While in range the next state is -826922365, this same case; past it, op
                    // takes the fallbackOp reset at the top of the pass, which leads to the
                    // leftover count.
                    if (inRange != 0) {
                        fallbackOp = 196573321;
                    }
                    if (inRange != 0) {
                        op = -826922365;
                        continue;
                    }
                    op = fallbackOp;
                    continue;
                }
                // Reached from state -518432968, which is set after any break out of the switch.
                case -625567707:
                    return;
                // Starts one leftover byte by copying the count into index. The key byte at length
                // - i is read, but its comparison with NaN is false, so the next state is always
                // -34715366, case 614184219.
                case 172635213: {
                    int length = data.length;
                    int negNext = 0 - i;
                    double keyValue = (byte) keyBytes[(length ^ negNext) + (length & negNext) * 2];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        op = 196573321;
                    } else {
                        op = -34715366;
                    }
                    index = i;
                    continue;
                }
                // dataValue is data[length - index], and keyValue is keyBytes[length - index]
                // because 2 * (~b & a) - (a ^ b) is a - b. The stored byte k + d - 2 * (k & d) is
                // their XOR, written at the position that BitOps.combine and IndexMixer.mix
                // compute.
                case 614184219: {
                    int length = data.length;
                    int negIndex = 0 - index;
                    int mixedIndex = BitOps.combine(negIndex, length);
                    int dataLength = data.length;
                    byte dataValue = data[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                    int keyLength = data.length;
                    int posIndex = 0 - negIndex;
                    byte keyValue = keyBytes[(~posIndex & keyLength) * 2 - (keyLength ^ posIndex)];
                    data[IndexMixer.mix(length & 2 | mixedIndex, negIndex * 3)] =
                            (byte) ((byte) ((byte) keyValue + (byte) dataValue)
                                    - (byte) ((byte) 2 * (byte) (keyValue & dataValue)));
                    // (0xebda5001 | x) + (0x1425affe | x) is x - 1, since the constants are
                    // complements. Below 2 the break ends the call; otherwise op 1298988808
                    // returns to case 172635213. For length 7, index runs 3, 2, 1 over bytes 4, 5
                    // and 6.
                    i = (0xebda5001 | index) + (0x1425affe | index);
                    long current = index;
                    long bound = 2;
                    int done = (current < bound ? -1 : current == bound ? 0 : 1) >>> 31 & 1;
                    if (done != 0) {
                        op = 196573321;
                    }
                    if (done != 0) {
                        break;
                    }
                    continue;
                }
                // (a ^ b) - 2 * (~a & b) is a - b, so the test is length - length % 4 <= 0, which
                // holds when result has fewer than 4 bytes. Then fallbackOp skips the word loop;
                // an empty result goes on to a count of 0 and returns unchanged.
                case 835516413: {
                    int length = result.length;
                    int remainder = 0 - (0 - result.length % 4);
                    if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                        hasBlocks = 0;
                    }
                    if (hasBlocks != 0) {
                        fallbackOp = 196573321;
                    }
                    if (hasBlocks != 0) {
                        op = -826922365;
                    } else {
                        op = fallbackOp;
                    }
                    keyBytes = key;
                    data = result;
                    pos = 0;
                    continue;
                }
                // With no leftover bytes the break ends the call; otherwise op stays at 1298988808
                // and the next pass starts the first leftover byte.
                case 1888416065: {
                    i = data.length % 4;
                    long remainder = i;
                    long bound = 1;
                    int done = (remainder < bound ? -1 : remainder == bound ? 0 : 1) >>> 31 & 1;
                    if (done != 0) {
                        op = 196573321;
                    }
                    if (done != 0) {
                        break;
                    }
                    continue;
                }
                default:
                    op = 196573321;
                    continue;
            }
            // Every break lands here, so any op set just before the break is replaced, and the
            // next pass returns.
            op = -518432968;
        }
    }

    @Override
    public void activate() {
        this.active = true;
    }

    /**
     * Casts value, so this needs an instance built with an ActionBarContextView;
     * ActionBarContextView.a is called before active is cleared.
     */
    @Override
    public void deactivate() {
        ActionBarContextView.a((ActionBarContextView) this.value);
        this.active = false;
    }

    /**
     * Ignored while active, so calls between activate and deactivate do nothing; otherwise clears
     * the view's r field and then passes the view and index to ActionBarContextView.b.
     */
    @Override
    public void reset() {
        if (!this.active) {
            ActionBarContextView view = (ActionBarContextView) this.value;
            view.r = null;
            ActionBarContextView.b(view, this.index);
        }
    }

    /**
     * Only kind 3 gets its own text, and that text is rebuilt and logged on every call, so calling
     * toString has a logging side effect.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            // The text is assembled in this order: a decoded prefix, the Base64 form of value, a
            // decoded label, the active flag as true or false, a decoded separator and
            // StateNames.describe of the index.
            case 3: {
                int i = this.index;
                int active = this.active ? 1 : 0;
                StringBuilder builder = new StringBuilder();
                // Filled with fixed bytes and decoded in place; one slot is written at a computed
                // index instead of a literal one.
                byte[] encodedKey = new byte[20];
                byte[] data = new byte[] {};
                encodedKey[0] = (byte) 225;
                encodedKey[1] = (byte) 86;
                encodedKey[2] = (byte) 38;
                encodedKey[3] = (byte) 181;
                long maskA = 391383108;
                long maskB = -1;
                // Each 8-bit slice is spread onto the even bits of a 16-bit field by multiplying
                // by 0x0101010101010101, masking with 0x8040201008040201, multiplying by
                // 0x0102040810204081, shifting right 49 and masking 0x5555. For example, 5 (binary
                // 101) becomes 17 (binary 10001).
                long spreadB0 = ((maskB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long spreadB1 = (((maskB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16;
                long spreadB2 = (((maskB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long spreadB3 = (((maskB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // Adding two even-bit spreads puts a_i ^ b_i in bit 2i and the carry a_i & b_i in
                // bit 2i + 1, and no carry goes further because the odd bits start at zero. For
                // example, spread(5) + spread(3) = 17 + 5 = 22, whose odd bit 1 holds 5 & 3 = 1.
                long sumA = ((((maskA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((maskA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskA >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskA & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + (spreadB3 | (spreadB2 | spreadB1 + spreadB0));
                // Masking with 0xaaaa keeps the carry bits, and the pair, nibble and byte steps
                // pack them back to 8 bits per field. The index is then maskA AND maskB, which is
                // maskA itself since maskB is -1, plus 2245120 and XOR 0x17764a40.
                long bitsA48 = sumA >>> 48 & 0xaaaaL;
                long pairsA48 = (bitsA48 >>> 2 | bitsA48 >>> 1) & 0x33333333L;
                long nibblesA48 = (pairsA48 >>> 2 | pairsA48) & 0xf0f0f0fL;
                long bitsA32 = sumA >>> 32 & 0xaaaaL;
                long pairsA32 = (bitsA32 >>> 2 | bitsA32 >>> 1) & 0x33333333L;
                long nibblesA32 = (pairsA32 >>> 2 | pairsA32) & 0xf0f0f0fL;
                long bitsA16 = sumA >>> 16 & 0xaaaaL;
                long pairsA16 = (bitsA16 >>> 2 | bitsA16 >>> 1) & 0x33333333L;
                long nibblesA16 = (pairsA16 >>> 2 | pairsA16) & 0xf0f0f0fL;
                long bitsA0 = sumA & 0xaaaaL;
                long pairsA0 = (bitsA0 >>> 2 | bitsA0 >>> 1) & 0x33333333L;
                long nibblesA0 = (pairsA0 >>> 2 | pairsA0) & 0xf0f0f0fL;
                encodedKey[(int) (((nibblesA0 >>> 4 | nibblesA0) & 0xff00ffL) + (((nibblesA16 >>> 4 | nibblesA16) & 0xff00ffL) << 8
                        | (((nibblesA32 >>> 4 | nibblesA32) & 0xff00ffL) << 16 | ((nibblesA48 >>> 4 | nibblesA48) & 0xff00ffL) << 24)))
                        + 2245120 ^ 0x17764a40] = (byte) 155;
                encodedKey[0x5] = (byte) 226;
                encodedKey[0x6] = (byte) 0;
                encodedKey[0x7] = (byte) 248;
                encodedKey[0x8] = (byte) 120;
                encodedKey[0x9] = (byte) 138;
                encodedKey[0xa] = (byte) 114;
                encodedKey[0xb] = (byte) 80;
                encodedKey[0xc] = (byte) 100;
                encodedKey[0xd] = (byte) 37;
                encodedKey[0xe] = (byte) 71;
                encodedKey[0xf] = (byte) 157;
                encodedKey[0x10] = (byte) 46;
                encodedKey[0x11] = (byte) 151;
                encodedKey[0x12] = (byte) 187;
                encodedKey[0x13] = (byte) 162;
                transformBytes(encodedKey, data);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8, and intern returns the pooled copy of the
                // resulting string.
                builder = builder.append(new String(encodedKey, charset).intern());
                data = (byte[]) this.value;
                String encodedDetails;
                // Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters and ends with a
                // newline; a null array falls back to a string decoded from an empty array.
                if (data == null || (encodedDetails = Base64.encodeToString(data, 0)) == null) {
                    byte[] fallbackBytes = {};
                    transformBytes(fallbackBytes, new byte[] {});
                    encodedDetails = new String(fallbackBytes, charset).intern();
                }
                builder = builder.append(encodedDetails);
                // Built the same way as the prefix, with fixed bytes and computed slots; the slot
                // index below comes from andB, the AND of maskC and maskD gathered by the same
                // spread, add and pack steps.
                byte[] labelBytes = new byte[16];
                labelBytes[0] = (byte) 115;
                long maskC = 203555904;
                long maskD = 3;
                long sumB = ((((maskC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((maskC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskC >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskC & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + (((((maskD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((maskD >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskD >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 16) + (((maskD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L))));
                long bitsB48 = sumB >>> 48 & 0xaaaaL;
                long pairsB48 = (bitsB48 >>> 2 | bitsB48 >>> 1) & 0x33333333L;
                long nibblesB48 = (pairsB48 >>> 2 | pairsB48) & 0xf0f0f0fL;
                long bitsB32 = sumB >>> 32 & 0xaaaaL;
                long pairsB32 = (bitsB32 >>> 2 | bitsB32 >>> 1) & 0x33333333L;
                long nibblesB32 = (pairsB32 >>> 2 | pairsB32) & 0xf0f0f0fL;
                long bitsB16 = sumB >>> 16 & 0xaaaaL;
                long pairsB16 = (bitsB16 >>> 2 | bitsB16 >>> 1) & 0x33333333L;
                long nibblesB16 = (pairsB16 >>> 2 | pairsB16) & 0xf0f0f0fL;
                long bitsB0 = sumB & 0xaaaaL;
                long pairsB0 = (bitsB0 >>> 2 | bitsB0 >>> 1) & 0x33333333L;
                long nibblesB0 = (pairsB0 >>> 2 | pairsB0) & 0xf0f0f0fL;
                int andB = (int) (((nibblesB0 >>> 4 | nibblesB0) & 0xff00ffL) + (((nibblesB16 >>> 4 | nibblesB16) & 0xff00ffL) << 8
                        | (((nibblesB32 >>> 4 | nibblesB32) & 0xff00ffL) << 16 | ((nibblesB48 >>> 4 | nibblesB48) & 0xff00ffL) << 24)));
                int orB = andB | 0xb7daf9fa;
                labelBytes[0x4c2786ef ^ orB - 1874195444 + (orB ^ ((0x40280e8 | andB) ^ 0xb7daf9fa))] = (byte) 19;
                labelBytes[2] = (byte) 167;
                labelBytes[3] = (byte) 235;
                labelBytes[4] = (byte) 58;
                labelBytes[5] = (byte) 135;
                labelBytes[6] = (byte) 141;
                labelBytes[7] = (byte) 236;
                labelBytes[8] = (byte) 242;
                labelBytes[9] = (byte) 123;
                labelBytes[10] = (byte) 110;
                labelBytes[11] = (byte) 136;
                labelBytes[12] = (byte) 158;
                labelBytes[13] = (byte) 36;
                labelBytes[14] = (byte) 243;
                // The last label slot's index is the AND of maskE and maskF, built by the same
                // steps, plus 15208448 and XOR 0x2e87927.
                long maskE = 33581352;
                long maskF = -3;
                long sumC = ((((maskE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((maskE >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((maskE >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((maskE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)) + (((((maskF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskF >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskF >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((maskF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long bitsC48 = sumC >>> 48 & 0xaaaaL;
                long pairsC48 = (bitsC48 >>> 2 | bitsC48 >>> 1) & 0x33333333L;
                long nibblesC48 = (pairsC48 >>> 2 | pairsC48) & 0xf0f0f0fL;
                long bitsC32 = sumC >>> 32 & 0xaaaaL;
                long pairsC32 = (bitsC32 >>> 2 | bitsC32 >>> 1) & 0x33333333L;
                long nibblesC32 = (pairsC32 >>> 2 | pairsC32) & 0xf0f0f0fL;
                long bitsC16 = sumC >>> 16 & 0xaaaaL;
                long pairsC16 = (bitsC16 >>> 2 | bitsC16 >>> 1) & 0x33333333L;
                long nibblesC16 = (pairsC16 >>> 2 | pairsC16) & 0xf0f0f0fL;
                long bitsC0 = sumC & 0xaaaaL;
                long pairsC0 = (bitsC0 >>> 2 | bitsC0 >>> 1) & 0x33333333L;
                long nibblesC0 = (pairsC0 >>> 2 | pairsC0) & 0xf0f0f0fL;
                labelBytes[(int) ((nibblesC0 >>> 4 | nibblesC0) & 0xff00ffL | (((nibblesC16 >>> 4 | nibblesC16) & 0xff00ffL) << 8)
                        + ((((nibblesC32 >>> 4 | nibblesC32) & 0xff00ffL) << 16) + (((nibblesC48 >>> 4 | nibblesC48) & 0xff00ffL) << 24)))
                        + 15208448 ^ 0x2e87927] = (byte) 26;
                // The values computed from here to the next decode call do not reach the result.
                long activeBits = active;
                long spreadB01 = spreadB1 | spreadB0;
                long mergedD = InterleaveOps.merge(spreadB2, spreadB01, spreadB3,
                        ((((activeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((activeBits >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((activeBits >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((activeBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long bitsD48 = mergedD >>> 48 & 0x5555L;
                long pairsD48 = (bitsD48 >>> 1 | bitsD48) & 0x33333333L;
                long nibblesD48 = (pairsD48 >>> 2 | pairsD48) & 0xf0f0f0fL;
                long bitsD32 = mergedD >>> 32 & 0x5555L;
                long pairsD32 = (bitsD32 >>> 1 | bitsD32) & 0x33333333L;
                long nibblesD32 = (pairsD32 >>> 2 | pairsD32) & 0xf0f0f0fL;
                long bitsD16 = mergedD >>> 16 & 0x5555L;
                long pairsD16 = (bitsD16 >>> 1 | bitsD16) & 0x33333333L;
                long nibblesD16 = (pairsD16 >>> 2 | pairsD16) & 0xf0f0f0fL;
                long bitsD0 = mergedD & 0x5555L;
                long pairsD0 = (bitsD0 >>> 1 | bitsD0) & 0x33333333L;
                long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
                int maskedIndex = (-1 - i | 0x3a29290e) & 0xa6a03011;
                int mixedActive = (((int) (((nibblesD0 >>> 4 | nibblesD0) & 0xff00ffL) + (((nibblesD16 >>> 4 | nibblesD16) & 0xff00ffL) << 8
                        | (((nibblesD32 >>> 4 | nibblesD32) & 0xff00ffL) << 16) + (((nibblesD48 >>> 4 | nibblesD48) & 0xff00ffL) << 24)))
                        | 0x85258a06) & 0xc0216014) + (0x40106030 & active | 0x41001a0) ^ 0xc43161f1;
                long maskG = 1073872964;
                long indexBits = 0xc4821051 & i;
                long sumE = ((((maskG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((maskG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskG >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskG & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + (((((indexBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((indexBits >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexBits >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((indexBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L))) + 6148914691236517205L;
                long bitsE48 = sumE >>> 48 & 0xaaaaL;
                long pairsE48 = (bitsE48 >>> 2 | bitsE48 >>> 1) & 0x33333333L;
                long nibblesE48 = (pairsE48 >>> 2 | pairsE48) & 0xf0f0f0fL;
                long bitsE32 = sumE >>> 32 & 0xaaaaL;
                long pairsE32 = (bitsE32 >>> 2 | bitsE32 >>> 1) & 0x33333333L;
                long nibblesE32 = (pairsE32 >>> 2 | pairsE32) & 0xf0f0f0fL;
                long bitsE16 = sumE >>> 16 & 0xaaaaL;
                long pairsE16 = (bitsE16 >>> 2 | bitsE16 >>> 1) & 0x33333333L;
                long nibblesE16 = (pairsE16 >>> 2 | pairsE16) & 0xf0f0f0fL;
                long bitsE0 = sumE & 0xaaaaL;
                long pairsE0 = (bitsE0 >>> 2 | bitsE0 >>> 1) & 0x33333333L;
                long nibblesE0 = (pairsE0 | pairsE0 >>> 2) & 0xf0f0f0fL;
                int andE = (int) ((nibblesE0 | nibblesE0 >>> 4) & 0xff00ffL | (((nibblesE16 >>> 4 | nibblesE16) & 0xff00ffL) << 8)
                        + (((nibblesE32 >>> 4 | nibblesE32) & 0xff00ffL) << 16 | ((nibblesE48 >>> 4 | nibblesE48) & 0xff00ffL) << 24));
                transformBytes(labelBytes, new byte[] {});
                // active is 0 or 1 here, so active != 0 appends the flag as the word true or
                // false.
                builder = builder.append(new String(labelBytes, charset).intern()).append(active != 0);
                byte[] suffixBytes = {};
                long maskH = -2146893819;
                long maskI = 1;
                long mergedF = InterleaveSum.add((((maskH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48,
                        ((((maskH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32) + (((maskH & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((maskH >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16),
                        ((((maskI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((maskI >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskI >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((maskI & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)), 6148914691236517205L);
                long bitsF48 = mergedF >>> 48 & 0xaaaaL;
                long pairsF48 = (bitsF48 >>> 2 | bitsF48 >>> 1) & 0x33333333L;
                long nibblesF48 = (pairsF48 | pairsF48 >>> 2) & 0xf0f0f0fL;
                long bitsF32 = mergedF >>> 32 & 0xaaaaL;
                long pairsF32 = (bitsF32 >>> 2 | bitsF32 >>> 1) & 0x33333333L;
                long nibblesF32 = (pairsF32 >>> 2 | pairsF32) & 0xf0f0f0fL;
                long bitsF16 = mergedF >>> 16 & 0xaaaaL;
                long pairsF16 = (bitsF16 >>> 2 | bitsF16 >>> 1) & 0x33333333L;
                long nibblesF16 = (pairsF16 >>> 2 | pairsF16) & 0xf0f0f0fL;
                long bitsF0 = mergedF & 0xaaaaL;
                long pairsF0 = (bitsF0 >>> 2 | bitsF0 >>> 1) & 0x33333333L;
                long nibblesF0 = (pairsF0 | pairsF0 >>> 2) & 0xf0f0f0fL;
                int mixedF = 0x9a0bf47d ^ 436401224 + (int) ((nibblesF0 | nibblesF0 >>> 4) & 0xff00ffL | (((nibblesF16 >>> 4 | nibblesF16)
                        & 0xff00ffL) << 8
                        | (((nibblesF32 >>> 4 | nibblesF32) & 0xff00ffL) << 16) + (((nibblesF48 | nibblesF48 >>> 4) & 0xff00ffL) << 24)));
                long maskJ = 1760044196;
                long sumG = ((((maskJ >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((maskJ >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((maskJ >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((maskJ & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)) + (spreadB3 + (spreadB2 | spreadB01));
                long bitsG48 = sumG >>> 48 & 0xaaaaL;
                long pairsG48 = (bitsG48 >>> 2 | bitsG48 >>> 1) & 0x33333333L;
                long nibblesG48 = (pairsG48 >>> 2 | pairsG48) & 0xf0f0f0fL;
                long bitsG32 = sumG >>> 32 & 0xaaaaL;
                long pairsG32 = (bitsG32 >>> 2 | bitsG32 >>> 1) & 0x33333333L;
                long nibblesG32 = (pairsG32 >>> 2 | pairsG32) & 0xf0f0f0fL;
                long bitsG16 = sumG >>> 16 & 0xaaaaL;
                long pairsG16 = (bitsG16 >>> 2 | bitsG16 >>> 1) & 0x33333333L;
                long nibblesG16 = (pairsG16 >>> 2 | pairsG16) & 0xf0f0f0fL;
                long bitsG0 = sumG & 0xaaaaL;
                long pairsG0 = (bitsG0 >>> 2 | bitsG0 >>> 1) & 0x33333333L;
                long nibblesG0 = (pairsG0 >>> 2 | pairsG0) & 0xf0f0f0fL;
                transformBytes(suffixBytes, new byte[] {});
                // i is the index copied at the start of this case, so the description matches the
                // index field at the time of the call.
                String text = builder.append(new String(suffixBytes, charset).intern())
                        .append(StateNames.describe(i))
                        .toString();
                byte[] tagBytes = {};
                transformBytes(tagBytes, new byte[] {});
                // The finished text is logged with a second decoded string and then returned, so
                // each call on a kind 3 instance writes one log entry.
                AppLog.info(text, new String(tagBytes, charset).intern());
                return text;
            }
            default:
                // The class extends only Object, so every other kind gets Object's
                // class-name-and-hash text.
                return super.toString();
        }
    }
}
