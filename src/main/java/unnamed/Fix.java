/*
 * Holds an Android Location paired with a long time value in final fields set once by the
 * constructor. Fixed text used by the class is kept as byte arrays and turned into strings at run
 * time: decodeBytes rewrites an array in place using a key array, and the result is read as UTF-8
 * and interned. decodeBytes is a loop driven by a numeric state. It first combines whole four-byte
 * groups with the key and then handles the bytes left over after the last group. equals and
 * hashCode both use the location and the time.
 */
package unnamed;

import android.location.Location;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// The string decoding in this class depends on the length of its own class name.
public final class Fix {
    /**
     * Passed to Checks.checkNotNull before it is assigned. hashCode calls location.hashCode() with
     * no null guard.
     */
    public final Location location;
    /**
     * Stored as given, compared with != in equals and hashed with Long.hashCode.
     */
    public final long time;

    /**
     * The message text is built and decoded before either field is assigned, so the location check
     * runs before any state is stored. The decode work repeats on every construction, and
     * interning lets repeated constructions share one String instance.
     */
    public Fix(Location location, long time) {
        // The array length is computed from the class name length rather than written as a
        // literal. If it came out below 8, the fixed writes to indexes 0, 1 and 3 to 7 below would
        // throw ArrayIndexOutOfBoundsException.
        byte[] bs = new byte[((~Fix.class.getName().length() | 0xeb7b13d1) & 0x25519440) + (Fix.class.getName().length() & 0x8c08a400 | 0x88ac2010) ^ 0xadfdb458];
        bs[0] = 22;
        bs[1] = -67;
        // The only computed slot in this run of writes. It must land inside bs, or construction
        // throws ArrayIndexOutOfBoundsException.
        bs[((~Fix.class.getName().length() | 0x796676e3) & 0x808b6c10) + ((Fix.class.getName().length() | 0x7f76f76f) - 2138503023 | 0x600000a1) ^ 0xe08b6cb3] = 120;
        bs[3] = -31;
        bs[4] = 48;
        bs[5] = 65;
        bs[6] = 96;
        bs[7] = -98;
        // bs is decoded in place with an eight-byte key, two of whose bytes are derived from the
        // class name length. The key is a fresh array literal because decodeBytes writes into its
        // key as well.
        decodeBytes(bs, new byte[]{(byte) (((~Fix.class.getName().length() | 0x7464812a) & 0x2614c32d) + (Fix.class.getName().length() & 0x82386245 | 0x80283840) ^ 0xa63cfb6b), (byte) (0x75114a9d ^ ((~Fix.class.getName().length() | 0x3b68a126) & 0x8862a174) + (Fix.class.getName().length() & 0x82860450 | 0x28c1409)), -83, 34, 40, 22, -127, 78});
        Charset charset = StandardCharsets.UTF_8;
        // The decoded text is used only as the message argument of this check.
        Checks.checkNotNull(location, new String(bs, charset).intern());
        this.location = location;
        this.time = time;
    }

    // Decodes input in place, using secret as the key.
    public static void decodeBytes(byte[] input, byte[] secret) {
        // This is an alias, not a copy, so every write through work lands in the caller's array.
        byte[] inputCopy = input;
        byte[] key = null;
        // These carry positions between passes. m is the start of the current four-byte group, and
        // n and k count the tail bytes still to process.
        int k = 0;
        int m = 0;
        int n = 0;
        int state = -894652659;
        byte[] work = null;
        while (true) {
            // t3 is t2 | t1 written as a sum, and t4 below equals t3 + 0x56e7650f. The switch
            // expression then folds in more constants, so a state value never appears directly as
            // a case label.
            int t1 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int t2 = state >>> 8;
            int t3 = t2 + t1 - (t2 & t1);
            int t4 = (t3 ^ 0x56e7650f) + (t3 & 0x56e7650f) * 2;
            // altState, state and flag are reset on every pass, so each case must set the next
            // state itself before it continues.
            int altState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (t4 - 1434379843 + (~t4 & 0x557ee643) * 2) {
                case -1970406716: {
                    // b1 below is key[len - k], because (len1 ^ ~off) + 2 * (off | len1) + 1
                    // reduces to len1 + off. The stored value 2 * (b1 & ~i13) - (b1 ^ i13) is b1 -
                    // i13, which is b1 + b truncated to a byte.
                    int len = work.length;
                    int off = 0 - k;
                    int nOff = ~off;
                    int idx = (len | off) - (0x23ed3929 & nOff & len) + ((off | 0x23ed3929) & len);
                    byte b = key[idx];
                    int len1 = work.length;
                    byte b1 = key[(len1 ^ nOff) + (off | len1) * 2 + 1];
                    int i13 = (byte) 0 - (byte) b;
                    key[idx] = (byte) ((byte) ((byte) 2 * (byte) (b1 & ~i13)) - (byte) (b1 ^ i13));
                    state = -34715366;
                    continue;
                }
                case -1882653318: {
                    // For a group starting at a multiple of four, off is m + 3 and idx is m + 2.
                    // For example, m = 0 gives off = 3 and idx = 2, and m = 4 gives 7 and 6. idx2
                    // comes from Dtv1Helper.sumMinus.
                    int off = m - 1 - (m | 0xfffffffc);
                    byte b = (byte) key[off];
                    // x11 through x18 assemble the key bytes at off, idx, idx2 and m into one
                    // 32-bit value. The & 0xff reads keep each byte unsigned.
                    int x11 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                    int idx = m + 3 + (-1 - m | 0xfffffffd);
                    int x13 = key[idx] & 0xff;
                    int x14 = x13 * (~x13 & 0x10000);
                    int x15 = ~((x11 | (~x14 | 0x45bca602)) - (x14 & 0x45bca602 | x11));
                    int idx2 = Dtv1Helper.sumMinus(0x29123d34 & m, m, 1, 0x29123d35 & m);
                    int x16 = key[idx2] & 0xff;
                    int x17 = (~x15 & x16 * (~x16 & 0x100)) + x15;
                    int x18 = x17 - 1 - (~(key[m] & 0xff) | x17);
                    // The same assembly over the input bytes at the same four positions produces
                    // x26.
                    byte b1 = (byte) work[off];
                    int x19 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                    int x20 = work[idx] & 0xff;
                    int x21 = x20 * (~x20 & 0x10000);
                    int x22 = ~((x19 | (~x21 | 0xe56f6087)) - (x21 & 0xe56f6087 | x19));
                    int x23 = work[idx2] & 0xff;
                    int x24 = x23 * (~x23 & 0x100);
                    int x25 = work[m] & 0xff;
                    int x26 = (x24 + x22 - (x24 & x22) & ~x25) + x25;
                    double d = x18;
                    int x27 = x18 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                    // x27 + x26 - 2 * (x27 & x26) equals x27 ^ x26, so this combines the key word
                    // with the input word.
                    int x28 = x27 + x26 - (x27 & x26) * 2;
                    int x29 = 659933421 - (x28 & 2 | -1983400303 - x28);
                    // The 32-bit result is split back across the group. The low byte goes to
                    // position m and the high byte to off.
                    work[m] = (byte) x29;
                    work[idx2] = (byte) (x29 >>> 8);
                    work[idx] = (byte) (x29 >>> 16);
                    work[off] = (byte) (x29 >>> 24);
                    // (m ^ 4) + (m & 4) * 2 equals m + 4, which moves on to the next group.
                    m = (m ^ 4) + (m & 4) * 2;
                    int len = work.length;
                    // lLen works out to len - len % 4. The group step repeats while m < lLen, so
                    // for a ten-byte input groups start at 0 and 4, and bytes 8 and 9 are left for
                    // the tail step.
                    int x30 = 0 - work.length % 4;
                    long lm = m;
                    long lLen = (len ^ x30) + (len & x30) * 2;
                    // Shifting the -1/0/1 comparison right by 31 and masking with 1 yields 1 only
                    // when lm < lLen.
                    int x31 = (lm < lLen ? -1 : lm == lLen ? 0 : 1) >>> 31 & 1;
                    if (x31 != 0) {
                        altState = 196573321;
                    }
                    if (x31 != 0) {
                        state = -826922365;
                        continue;
                    }
                    state = altState;
                    continue;
                }
                case -625567707:
                    // The only return in the method, so every other case must eventually route
                    // state here.
                    return;
                case 172635213: {
                    int len = work.length;
                    // off is -n, and (len ^ off) + 2 * (len & off) is len + off, so this reads
                    // key[len - n], the first of the n tail positions. k then takes the value of
                    // n.
                    int off = 0 - n;
                    double d = (byte) key[(len ^ off) + (len & off) * 2];
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    k = n;
                    continue;
                }
                case 614184219: {
                    int len = work.length;
                    int off = 0 - k;
                    int idx = BitOps.combine(off, len);
                    int len1 = work.length;
                    // By the same identity this is work[len - k]. b1 below is key[len - k],
                    // because (~nOff & len2) * 2 - (len2 ^ nOff) reduces to len2 - k.
                    byte b = work[(len1 ^ off) + (len1 & off) * 2];
                    int len2 = work.length;
                    int nOff = 0 - off;
                    byte b1 = key[(~nOff & len2) * 2 - (len2 ^ nOff)];
                    // b1 + b - 2 * (b1 & b) equals b1 ^ b, so the tail byte is XORed with the key
                    // byte at the same offset. The target index comes from IndexMixer.mix.
                    work[IndexMixer.mix(len & 2 | idx, off * 3)] = (byte) ((byte) ((byte) b1 + (byte) b) - (byte) ((byte) 2 * (byte) (b1 & b)));
                    // The two constants are bitwise complements that sum to -1, which makes this n
                    // = k - 1. For example, k = 2 gives n = 1.
                    n = (0xebda5001 | k) + (0x1425affe | k);
                    long lk = k;
                    long l2 = 2;
                    // Yields 1 only when k < 2, meaning the byte just handled was the last tail
                    // byte.
                    int x12 = (lk < l2 ? -1 : lk == l2 ? 0 : 1) >>> 31 & 1;
                    if (x12 != 0) {
                        state = 196573321;
                    }
                    if (x12 != 0) {
                        break;
                    }
                    continue;
                }
                case 835516413: {
                    int len = input.length;
                    // off is input.length % 4, and (len ^ off) - 2 * (~len & off) equals len -
                    // off. flag therefore drops to 0 when there is no full four-byte group, as
                    // with lengths 0 to 3.
                    int off = 0 - (0 - input.length % 4);
                    if ((len ^ off) - (~len & off) * 2 <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        altState = 196573321;
                    }
                    if (flag != 0) {
                        state = -826922365;
                    } else {
                        state = altState;
                    }
                    // key and work are first assigned here, so this setup case must run before any
                    // case that indexes them.
                    key = secret;
                    work = inputCopy;
                    m = 0;
                    continue;
                }
                case 1888416065: {
                    // n counts the bytes after the last full group. When it is 0, this case leaves
                    // the switch instead of continuing.
                    n = work.length % 4;
                    long ln = n;
                    long l1 = 1;
                    int off = (ln < l1 ? -1 : ln == l1 ? 0 : 1) >>> 31 & 1;
                    if (off != 0) {
                        state = 196573321;
                    }
                    if (off != 0) {
                        break;
                    }
                    continue;
                }
                default:
                    // An unrecognised selector maps back to a fixed state rather than throwing.
                    state = 196573321;
                    continue;
            }
            // Reached only through the breaks in cases 614184219 and 1888416065, and it overrides
            // the 196573321 those cases assign just before breaking.
            state = -518432968;
        }
    }

    @Override
    public final boolean equals(Object o) {
        Fix other = null;
        int i = -1198244822;
        while (true) {
            switch (i) {
                case -2000309828:
                    if (!(o instanceof Fix)) {
                        // A non-Fix argument, including null, leaves the switch and reaches i =
                        // -1978949817, which returns false.
                        break;
                    }
                    i = 1315872356;
                    continue;
                case -1978949817:
                    return false;
                case -1506823299:
                    i = time != other.time ? 211523143 : 423617895;
                    continue;
                case -1198244822:
                    i = this == o ? 1160258794 : -2000309828;
                    continue;
                case 211523143:
                    return false;
                case 423617895:
                    return true;
                case 579795918:
                    return false;
                case 1160258794:
                    return true;
                case 1315872356:
                    // The cast runs only after the instanceof check in case -2000309828 has
                    // passed.
                    other = (Fix) o;
                    i = !Checks.areEqual(location, other.location) ? 579795918 : -1506823299;
                    continue;
                default:
                    break;
            }
            i = -1978949817;
        }
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31 * h + field pattern over location and time.
        int i = location.hashCode() * 31;
        return Long.hashCode(time) + i;
    }

    @Override
    public final String toString() {
        // One index of bytesA and its values at 9 and 24 are computed from the class name length,
        // and bytesB likewise has three computed indexes and one computed value.
        byte[] bytesA = new byte[26];
        bytesA[0] = -111;
        bytesA[1] = -125;
        bytesA[2] = 36;
        bytesA[3] = -26;
        bytesA[4] = 54;
        bytesA[5] = 83;
        bytesA[6] = 39;
        int i = (~Fix.class.getName().length() | 0xfc19ccd7) & 0x22a2419;
        int length = Fix.class.getName().length();
        int i1 = ClassHasher.hash(length, Fix.class) + (Fix.class.getName().length() & 0x2a6600c);
        int i2 = (Fix.class.getName().length() | 0x2a6600c) - (length | 0x2a6600c) + i1 | 0x844006;
        int i3 = (i2 & i) + (i2 | i);
        // The index comes from IntMixer.mix over values built from the class name length and
        // ClassHasher.hash. It has to land in 0..25, or toString throws.
        bytesA[IntMixer.mix(i3 | 0x2ae6418, 44983320, i3)] = -8;
        bytesA[8] = 115;
        int i4 = (~Fix.class.getName().length() | 0xae28e750) & 0x3200c1a4;
        int i5 = (Fix.class.getName().length() | 0xeefbff5b) - -285474981 | 0x114004a;
        bytesA[9] = (byte) ((i5 | i4) * 2 - (i5 ^ i4) ^ 0x3314c1fe);
        bytesA[10] = -6;
        bytesA[11] = -95;
        bytesA[12] = 60;
        bytesA[13] = -124;
        bytesA[14] = -20;
        bytesA[15] = 83;
        bytesA[16] = 10;
        bytesA[17] = 18;
        bytesA[18] = -109;
        bytesA[19] = 51;
        bytesA[20] = -28;
        bytesA[21] = -81;
        bytesA[22] = 36;
        bytesA[23] = -72;
        int i6 = ~Fix.class.getName().length();
        long l = -381976882;
        long l1 = i6;
        // Multiplying by 72340172838076673, masking with 0x8040201008040201, multiplying again,
        // shifting by 49 and masking with 0x5555 spreads one byte's eight bits into alternate
        // positions of 16 bits. The four bytes of l and of l1 are each widened this way, and the
        // two widened values are added together with 6148914691236517205.
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        // Each 16-bit lane is masked with 0xaaaa and squeezed through the 0x33333333 and 0xf0f0f0f
        // steps, which gathers its alternate bits back into one byte per lane.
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
        long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
        // The four gathered bytes are reassembled into an int, then masked, offset by bits of the
        // name length and XORed to give the stored byte.
        bytesA[24] = (byte) (((int) (((l11 >>> 4 | l11) & 0xff00ffL) << 8 | (((l8 >>> 4 | l8) & 0xff00ffL) << 16
                | ((l5 >>> 4 | l5) & 0xff00ffL) << 24) | (l14 >>> 4 | l14) & 0xff00ffL) & 0x440214c8)
                + (Fix.class.getName().length() & 0x4482920 | 0x492921) ^ 0xbbb4c232);
        bytesA[25] = 64;
        byte[] bytesB = new byte[26];
        bytesB[0] = 97;
        bytesB[1] = -33;
        bytesB[2] = -15;
        bytesB[3] = 37;
        bytesB[4] = 46;
        bytesB[((~Fix.class.getName().length() | 0x3ad1f390) & 0xd01e3248) + ((Fix.class.getName().length() | 0x3ff1ff96) - 1072824214 | 0x1800421) ^ 0xd19e366c] = 4;
        bytesB[6] = -58;
        bytesB[((~Fix.class.getName().length() | 0x75c61d57) & 0x4a45f0ad) + (Fix.class.getName().length() & 0xb13e1a8 | 0x31120100) ^ 0x7b57f1aa] = 40;
        bytesB[8] = -124;
        int i7 = (~Fix.class.getName().length() | 0xa2065470) & 0x9384c0c8;
        int length1 = Fix.class.getName().length();
        long l15 = 296323208;
        long l16 = length1;
        // The same widening as above, applied here to 296323208 and the class name length.
        long l17 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l16 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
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
        long l29 = (l28 | l28 >>> 2) & 0xf0f0f0fL;
        bytesB[9] = (byte) (i7 + ((int) (((l29 | l29 >>> 4) & 0xff00ffL) + ((((l26 >>> 4 | l26) & 0xff00ffL) << 8)
                + (((l23 >>> 4 | l23) & 0xff00ffL) << 16 | ((l20 >>> 4 | l20) & 0xff00ffL) << 24))) | 0x290820)
                ^ 0x93adc8a3);
        bytesB[10] = 41;
        bytesB[11] = 115;
        bytesB[12] = 43;
        bytesB[13] = -46;
        bytesB[14] = 13;
        bytesB[15] = -123;
        bytesB[16] = -58;
        bytesB[17] = 75;
        bytesB[18] = 114;
        bytesB[19] = -10;
        bytesB[20] = -31;
        bytesB[21] = -51;
        int i8 = ~Fix.class.getName().length();
        int i9 = ~((Fix.class.getName().length() | 0x40660fac | i8) - (i8 | Fix.class.getName().length() & 0xbf99f053));
        long l30 = 355076878;
        long l31 = i9;
        long l32 = ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l30 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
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
        long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
        long l42 = l32 & 0xaaaaL;
        long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
        long l44 = (l43 | l43 >>> 2) & 0xf0f0f0fL;
        // i10 feeds a second widening round below, paired with 367962936.
        int i10 = (int) ((l44 | l44 >>> 4) & 0xff00ffL | (((l41 >>> 4 | l41) & 0xff00ffL) << 8) + (((l38 >>> 4 | l38) & 0xff00ffL) << 16
                | ((l35 >>> 4 | l35) & 0xff00ffL) << 24)) + (Fix.class.getName().length() & 0xe60b2c | 0xc4a020);
        long l45 = 367962936;
        long l46 = i10;
        long l47 = ((((l45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l45 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l45 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((l46 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l46 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l46 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l46 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // This round gathers with 0x5555 and shifts of 1, the opposite set of alternate bits from
        // the 0xaaaa rounds above.
        long l48 = l47 >>> 48 & 0x5555L;
        long l49 = (l48 >>> 1 | l48) & 0x33333333L;
        long l50 = (l49 >>> 2 | l49) & 0xf0f0f0fL;
        long l51 = l47 >>> 32 & 0x5555L;
        long l52 = (l51 >>> 1 | l51) & 0x33333333L;
        long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
        long l54 = l47 >>> 16 & 0x5555L;
        long l55 = (l54 >>> 1 | l54) & 0x33333333L;
        long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
        long l57 = l47 & 0x5555L;
        long l58 = (l57 >>> 1 | l57) & 0x33333333L;
        long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
        // The result is used as an index, so it must fall within the 26 entries of bytesB.
        bytesB[(int) (((l59 >>> 4 | l59) & 0xff00ffL) + ((((l56 >>> 4 | l56) & 0xff00ffL) << 8) + ((((l53 >>> 4 | l53) & 0xff00ffL) << 16)
                + (((l50 >>> 4 | l50) & 0xff00ffL) << 24))))] = -1;
        bytesB[23] = 105;
        bytesB[24] = -75;
        bytesB[25] = 125;
        // Decodes bytesA in place. bytesB is also written to during this call and is not read
        // afterwards.
        decodeBytes(bytesA, bytesB);
        Charset charset = StandardCharsets.UTF_8;
        // Interning gives every call the same String instance for this piece.
        String s = new String(bytesA, charset).intern();
        byte[] bytesC = {};
        int i11 = (~Fix.class.getName().length() | 0x5320bae7) & 0xa5209128;
        int length2 = Fix.class.getName().length();
        // bytesC is run through decodeBytes with an empty key array before being read as UTF-8.
        decodeBytes(bytesC, new byte[]{});
        String s1 = new String(bytesC, charset).intern();
        byte[] bytesD = {90};
        int h = ClassHasher.hash(-1, Fix.class);
        int i12 = (0xf66b7b9a | (Fix.class.getName().length() & ~h & 0x97b90193) - 1749483117 + h
                - ((h | Fix.class.getName().length()) & 0x97b90193)) + 160728166;
        int i13 = (Fix.class.getName().length() & 0x1804c464 | 0x1008400a) + ~-i12 + 1;
        // bytesD is passed with an empty key array, the same way as bytesC.
        decodeBytes(bytesD, new byte[]{});
        String s2 = new String(bytesD, charset).intern();
        // String concatenation renders location through its own toString and time as a decimal
        // long.
        return s + location + s1 + time + s2;
    }
}
