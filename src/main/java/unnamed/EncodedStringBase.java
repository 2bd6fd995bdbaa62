/*
 * Keeps a Broadcaster for subclasses and, when the class loads and on each construction, turns
 * hard-coded byte arrays into UTF-8 strings and interns them in the JVM string pool. The static
 * initializer transforms its bytes inline. The constructor passes its arrays to mixForward, which
 * rewrites the data array in place, first one four-byte word at a time and then byte by byte for
 * the last length % 4 bytes, and which can also rewrite the key array it is given. mixBackward
 * walks the same offsets with its own arithmetic. Each of these three routines loops over a switch
 * whose case key is scrambled from an int state, and each case stores the state that selects the
 * next case.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Abstract, so instances exist only as subclasses, whose constructors run this one after
 * AbstractCertChecker's.
 */
public abstract class EncodedStringBase extends AbstractCertChecker {
    /**
     * Assigned from the constructor's second argument after both strings are interned; final, so
     * it is never reassigned, and nothing in this class reads it.
     */
    public final Broadcaster settings;

    // Builds a string from obfuscated bytes and interns it.
    static {
        // Ten data bytes to match the ten key slots: the loop below reads both arrays at the same
        // position, so the key must be at least as long as the data.
        byte[] encoded = {-107, 70, 48, -58, 42, -95, -125, 68, -21, -99};
        // Slots 0–4 and 6–9 get literal values; one more write below goes through an index
        // computed at run time.
        byte[] key = new byte[10];
        key[0] = -12;
        key[1] = 34;
        key[2] = 82;
        key[3] = -125;
        key[4] = 68;
        // Depends on the length of this class's fully qualified name, so everything derived from
        // it below changes if the class is renamed or moved to another package.
        int nameMask = ~EncodedStringBase.class.getName().length() | 0xbd806bf6;
        long constantWord = -1568075228;
        long nameWord = nameMask;
        // For each byte of constantWord and of nameWord, the multiply, mask and second multiply,
        // followed by the shift by 49 and the 0x5555 mask, place bit i of the byte at bit 2i of
        // its own 16-bit lane. The two spread words are then combined with both + and |, so
        // carries can reach the odd positions.
        long interleaved = ((((constantWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((constantWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constantWord >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constantWord & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((nameWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((nameWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameWord >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nameWord & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // This step and the ones after it reverse a spread for each lane. They keep the lane's odd
        // bits (0xaaaa), shift them down and together into pairs (0x33333333) and then nibbles
        // (0x0f0f0f0f), so the lane ends up as one byte.
        long topBits = interleaved >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = interleaved >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = interleaved >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = interleaved & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        int nameLength = EncodedStringBase.class.getName().length();
        int hashPart = NameHash.hash(nameLength, EncodedStringBase.class)
                + (EncodedStringBase.class.getName().length() & 0x42091140);
        // The first two terms are the same expression on the same length, so they cancel and
        // indexBase equals hashPart.
        int indexBase = (EncodedStringBase.class.getName().length() | 0x42091140) - (nameLength | 0x42091140) + hashPart;
        // The slot index mixes the name length and indexBase with the four compacted lanes packed
        // into one int. It must land in 0–9, or the initializer throws
        // ArrayIndexOutOfBoundsException, which reaches callers as ExceptionInInitializerError and
        // leaves the class unusable.
        key[0xe28b5761 ^ (EncodedStringBase.class.getName().length() & ~indexBase & 0x40024540) + 1073890624 + indexBase
                - ((EncodedStringBase.class.getName().length() | indexBase) & 0x40024540) + (int) ((bottomNibbles
                | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles
                >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = -64;
        key[6] = -31;
        key[7] = 40;
        key[8] = -114;
        key[9] = -7;
        // Both stay null until the case that aliases them to key and encoded runs, so any case
        // that indexes them before that would throw NullPointerException.
        byte[] keyBytes = null;
        int position = 0;
        int nextPosition = 0;
        // The starting value picks the first case; every later case is reached only through the
        // state that the previous case stored.
        int state = -1850458006;
        byte[] dataBytes = null;
        loop: while (true) {
            // The switch key is recomputed from state on every pass. state >>> 8 and a folded copy
            // of state are mixed with fixed constants, so case labels correspond to particular
            // state values rather than being equal to them.
            int shifted = state >>> 8;
            int folded = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (folded & 2 | 2028104049 - folded);
            // Default next state, which stays in effect for any case that does not store its own.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        // (a & ~b) - (~a & b) equals a - b, and here b = -a, so the key byte
                        // becomes 2·a truncated to 8 bits; for example 0x21 becomes 0x42.
                        byte keyByte = keyBytes[position];
                        int negated = (byte) 0 - (byte) keyByte;
                        keyBytes[position] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        break;
                    }
                case -360299937:
                    {
                        // Any comparison with NaN is false, so the ternary yields 1, flag is
                        // always 1 and the next state is always 614229416. The array read still
                        // throws if nextPosition is out of range.
                        double probe = (byte) keyBytes[nextPosition];
                        int flag;
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // Commits the advance prepared by the XOR case, so that case handles the
                        // next byte on its next visit.
                        position = nextPosition;
                        break;
                    }
                case 399486784:
                    {
                        // Decodes the transformed bytes as UTF-8 and interns the result; the
                        // returned reference is not stored.
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset).intern();
                        // Leaves the loop, which ends the static initializer.
                        break loop;
                    }
                case 585276366:
                    // dataBytes aliases encoded, so the XOR case rewrites that array itself and
                    // the decode later reads the changed bytes.
                    state = 1985663266;
                    dataBytes = encoded;
                    nextPosition = 0;
                    keyBytes = key;
                    continue;
                case 1733787683:
                    {
                        // XORs one data byte with the key byte at the same position, because (k +
                        // d) - 2(k & d) equals k ^ d; for example k = 0x0F and d = 0x33 give 0x42
                        // - 0x06 = 0x3C.
                        byte dataByte = dataBytes[position];
                        byte keyByte = keyBytes[position];
                        dataBytes[position] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // (p ^ 1) + (p & 1)·2 is p + 1 for every p ≥ 0: p = 4 gives 5 + 0, and p =
                        // 5 gives 4 + 2.
                        nextPosition = (position ^ 1) + (position & 1) * 2;
                        long nextIndex = nextPosition;
                        long dataLength = dataBytes.length;
                        // The three-way compare yields -1 only when nextIndex < dataLength, and -1
                        // >>> 31 & 1 is 1. So the loop continues while bytes remain and otherwise
                        // falls to the default state.
                        if (((nextIndex < dataLength ? -1 : nextIndex == dataLength ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            break;
                        }
                        state = -1396193641;
                        break;
                    }
                default:
                    // Any key that matches no label resets to the default state and goes round
                    // again.
                    state = -1396193641;
                    continue;
            }
        }
    }

    // Interns two obfuscated strings once the superclass is set up.
    public EncodedStringBase(Exchange objectIn, Broadcaster broadcaster) {
        super(objectIn);
        // This six-byte array is paired with an eight-byte key below. mixForward's word and tail
        // steps read the key at the data's own indexes, so the key must be at least as long as the
        // data.
        byte[] firstEncoded = new byte[6];
        int indexMask = (~EncodedStringBase.class.getName().length() | 0x7caa47c6) & 0x1a4185;
        int indexOffset = (EncodedStringBase.class.getName().length() | 0xffabe7fe) - -5511170 | 0x81441840;
        // The slot index depends on the class name length and must land in 0–5.
        firstEncoded[(indexMask & indexOffset) * 2 + (indexOffset ^ indexMask) ^ 0x815e59c5] = -27;
        firstEncoded[1] = -10;
        firstEncoded[2] = -20;
        firstEncoded[3] = -4;
        firstEncoded[4] = -8;
        firstEncoded[5] = 98;
        // mixForward rewrites firstEncoded in place. The inline key array is a fresh temporary
        // whose sixth byte comes from the name length, so any changes mixForward makes to it are
        // lost after the call.
        mixForward(firstEncoded, new byte[]{-96, 105, -95, -126, -99,
                (byte) (((~EncodedStringBase.class.getName().length() | 0x9b519c6f) & 0x8800c8c8)
                + (EncodedStringBase.class.getName().length() & 0x404082 | 0x21402003) ^ 0xa940e8db), -40, -4});
        Charset charset = StandardCharsets.UTF_8;
        // Only the pool entry remains; the interned String is not stored.
        new String(firstEncoded, charset).intern();
        // Another value derived from the name length, fed into the same spreading as in the static
        // initializer.
        int nameMix = ((~EncodedStringBase.class.getName().length() | 0x956a76e6) & 0x1b990884)
                + (EncodedStringBase.class.getName().length() & 0x4a918800 | 0x60008301);
        long constantWord = -2073660381;
        long nameWord = nameMix;
        // Spreads each byte of both words into the even bits of a 16-bit lane and adds the results
        // into one 64-bit value with four lanes.
        long interleaved = ((((constantWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((constantWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((constantWord >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constantWord & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((nameWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((nameWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameWord >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nameWord & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Unlike the static initializer, this keeps the even bits (0x5555) of each lane. Shifting
        // by 1 and OR-ing packs pairs, shifting by 2 packs nibbles, and the 0xff00ff step packs
        // each lane into a byte.
        long topBits = interleaved >>> 48 & 0x5555L;
        long topPairs = (topBits >>> 1 | topBits) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = interleaved >>> 32 & 0x5555L;
        long upperPairs = (upperBits >>> 1 | upperBits) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = interleaved >>> 16 & 0x5555L;
        long lowerPairs = (lowerBits >>> 1 | lowerBits) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = interleaved & 0x5555L;
        long bottomPairs = (bottomBits >>> 1 | bottomBits) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // The last data byte is the packed int cast to byte. The cast keeps only the low 8 bits,
        // which come solely from the bottom lane, so the shifted upper lanes do not affect it.
        byte[] secondEncoded = {36, -125, 96, 52, 79, -97, -67,
                (byte) (int) ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))
                | (bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)};
        byte[] secondKey = new byte[8];
        secondKey[0] = 109;
        secondKey[1] = -74;
        secondKey[2] = 23;
        secondKey[3] = 62;
        // Slot 4 is computed from the class name length; the other literal slots are fixed.
        int invertedLength = ~EncodedStringBase.class.getName().length();
        secondKey[4] = (byte) ((~((EncodedStringBase.class.getName().length() | 0x18ccdc18 | invertedLength)
                - (invertedLength | EncodedStringBase.class.getName().length() & 0xe73323e7)) & 0x90448348)
                + (EncodedStringBase.class.getName().length() & 0x14449018 | 0x4001410) ^ 0x9444970a);
        secondKey[5] = -58;
        // These intermediate values exist only to form the slot index written below, which must
        // fall in 0–7.
        int maskedLength = (~EncodedStringBase.class.getName().length() | 0xdfffbfff) - 1572709884;
        int lengthBits = EncodedStringBase.class.getName().length() & 0x2000640c | 0xd90a40c;
        int negatedMask = -maskedLength;
        int combinedMask = negatedMask | lengthBits;
        secondKey[0xafd2fe09 ^ combinedMask - negatedMask * 2 + (lengthBits ^ negatedMask ^ combinedMask)] = -24;
        secondKey[7] = -81;
        // Both arrays are locals of this constructor, so the in-place changes mixForward makes to
        // either are not seen anywhere else.
        mixForward(secondEncoded, secondKey);
        new String(secondEncoded, charset).intern();
        this.settings = broadcaster;
    }

    // Flattened state machine that transforms M in place using K, one four-byte word at a time and then the trailing bytes.
    public static void mixForward(byte[] M, byte[] K) {
        // source is M itself, so every write through target changes the caller's array.
        byte[] source = M;
        // Bound to K in the setup case. The tail step that adds a neighbour byte writes into it,
        // so the caller's key can change too.
        byte[] keyBytes = null;
        int state = 1516727821;
        int remaining = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] target = null;
        while (true) {
            // folded equals state << 24. If bit 24 is set, the first product is 0x1000000·state
            // and the second is zero; otherwise only the second product, state·0x1000000, remains.
            int folded = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = QuadMix.apply(0x26cc2060 & ~folded & shifted, shifted, folded, (folded | 0x26cc2060) & shifted);
            int mixed = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            // Reset on every pass. Cases that continue overwrite it, and cases that break get the
            // same value again after the switch.
            state = -365117735;
            // Set to 1 on every pass, so only a case that clears it sees 0.
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // tailIndex = (L ^ n) + 2(L & n) = L + n, which is length - remaining. The
                        // key byte there becomes neighbour + current, since 2(n | c) - (n ^ c)
                        // equals n + c, truncated to 8 bits.
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int tailIndex = (targetLength ^ negRemaining) + (targetLength & negRemaining) * 2;
                        byte current = keyBytes[tailIndex];
                        int targetLength2 = target.length;
                        int remainingCopy = 0 - negRemaining;
                        int lengthUnion = remainingCopy | targetLength2;
                        byte neighbour = keyBytes[IndexSum.apply(remainingCopy, 2, lengthUnion, targetLength2 ^ remainingCopy ^ lengthUnion)];
                        keyBytes[tailIndex] = (byte) ((byte) ((byte) 2 * (byte) (neighbour | current)) - (byte) (neighbour ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Number of bytes after the last full word, from 0 to 3. When it is below
                        // 1 the tail steps are skipped.
                        tailCount = target.length % 4;
                        long tailLong = tailCount;
                        long one = 1;
                        if (((tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step. secondIndex = offset + (~offset & 2) = offset + 2 and
                        // thirdIndex = offset + 1 for offsets that are multiples of 4, while
                        // highIndex comes from QuadMix and supplies the top byte.
                        int highIndex = QuadMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        // The same case split as the state fold, giving keyHigh << 24 whatever the
                        // sign of the byte.
                        int keyHighPart = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetBefore = offset - 1;
                        int secondIndex = offsetBefore - (offset | 0xfffffffd);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        // keySecond is 0–255, so bit 16 of ~keySecond is set and the product is
                        // keySecond << 16; the third byte becomes << 8 the same way.
                        int keySecondPart = keySecond * (~keySecond & 0x10000);
                        int keyUpper = WordMerge.apply(keySecondPart, keyHighPart, 1, -1 - keySecondPart | -1 - keyHighPart);
                        int thirdIndex = offsetBefore - (offset | 0xfffffffe);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdPart = keyThird * (~keyThird & 0x100);
                        // x - 1 - (~y | x) equals x + (y & ~x), which is x | y, so this ORs the
                        // third byte into the upper part.
                        int keyUpperThree = keyThirdPart - 1 - (~keyUpper | keyThirdPart);
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = WordMerge.apply(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighPart = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataSecond = target[secondIndex] & 0xff;
                        // (s & ~h) + h equals s | h.
                        int dataUpper = (dataSecond * (~dataSecond & 0x10000) & ~dataHighPart) + dataHighPart;
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdPart = dataThird * (~dataThird & 0x100);
                        int dataUpperThree = ~((~dataThirdPart | 0x3652d953 | dataUpper) - (dataThirdPart & 0x3652d953 | dataUpper));
                        int dataLow = target[offset] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLow) - (dataUpperThree & 0x557285b4 | dataLow));
                        double probe = keyWord;
                        // Comparisons with NaN are false, so the ternary is 1, 1 >>> 31 is 0, and
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + d - 2(a & d) equals a ^ d, so the data word is XORed with the
                        // adjusted key word.
                        int mixedWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Written back low byte first, mirroring the order in which the word was
                        // read.
                        target[offset] = (byte) mixedWord;
                        target[thirdIndex] = (byte) (mixedWord >>> 8);
                        target[secondIndex] = (byte) (mixedWord >>> 16);
                        target[highIndex] = (byte) (mixedWord >>> 24);
                        // This is offset + 4 for any multiple of 4: from 4 it gives 0 + 8, and
                        // from 8 it gives 12 + 0.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int targetLength = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limit = PairSum.apply(targetLength & 2 | PairMask.apply(negRemainder, targetLength), negRemainder * 3);
                        // more is 1 only when offset is below the limit built from the length and
                        // -(length % 4); then another word follows, and otherwise the tail steps
                        // start.
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only way out of the loop.
                    return;
                case 180635757:
                    {
                        // (L ^ ~n) + 2(L | n) + 1 equals L + n, which is length - length % 4. When
                        // that is 0, flag clears and the word step is skipped; for example length
                        // 3 gives 3 - 3 = 0, and so does an empty array.
                        int sourceLength = M.length;
                        int negRemainder = 0 - M.length % 4;
                        if ((sourceLength ^ ~negRemainder) + (sourceLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // keyBytes and target are bound only here, and offset starts at the first
                        // word.
                        keyBytes = K;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail step. The read, key and write indexes all reduce to length -
                        // remaining; for example length 7 with remaining 3 gives index 4. (k - c)
                        // + 2(~k & c) equals k ^ c; for example k = 5 and c = 3 give 2 + 4 = 6.
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int remainingCopy = 0 - negRemaining;
                        int targetLength2 = target.length;
                        byte current = target[(targetLength2 | negRemaining) * 2 - (targetLength2 ^ negRemaining)];
                        int targetLength3 = target.length;
                        byte keyByte = keyBytes[(negRemaining ^ targetLength3) + (targetLength3 & negRemaining) * 2];
                        target[(targetLength ^ remainingCopy) - (~targetLength & remainingCopy) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        // When remaining is below 2, the byte just done was the last, and the tail
                        // steps end.
                        tailCount = TripleMix.apply(remaining, 3, ~remaining * 2);
                        long remainingLong = remaining;
                        long two = 2;
                        if (((remainingLong < two ? -1 : remainingLong == two ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // The index terms reduce to L + (-tailCount). Because the NaN compare
                        // keeps flag at 1, the next state is always -746753280, and the byte's
                        // value matters only through the bounds check.
                        int targetLength = target.length;
                        int negTail = 0 - tailCount;
                        double probe = (byte) keyBytes[(targetLength | negTail) - (0x9dab291 & ~negTail & targetLength) + ((negTail | 0x9dab291) & targetLength)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Carries tailCount into the tail steps that follow.
                        remaining = tailCount;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Same word and tail layout as mixForward, with different arithmetic in each step.
    public static void mixBackward(byte[] M, byte[] K) {
        // As in mixForward, both M and K are changed in place.
        byte[] source = M;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tailCount = 0;
        int remaining = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // Same fold as in mixForward: folded is state << 24.
            int folded = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | folded) - (shifted & 0xbeb383ec | folded));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // The NaN compare is false, so only the else branch runs and the state is
                        // always 935800592.
                        int targetLength = target.length;
                        int negTail = 0 - tailCount;
                        double probe = (byte) keyBytes[PairSum.apply(targetLength & 2 | PairMask.apply(negTail, targetLength), negTail * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        remaining = tailCount;
                        continue;
                    }
                case -1486048729:
                    {
                        // remainder is M.length % 4 after a double negation, and (L & ~r) - (~L &
                        // r) equals L - r. The word step is therefore skipped only when no full
                        // four-byte word exists.
                        int sourceLength = M.length;
                        int remainder = 0 - (0 - M.length % 4);
                        int more;
                        if ((sourceLength & ~remainder) - (~sourceLength & remainder) <= 0) {
                            more = 0;
                        } else {
                            more = 1;
                        }
                        state = more != 0 ? -1515449616 : 935800592;
                        if (more == 0) {
                            state = -10521562;
                        }
                        keyBytes = K;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // tailIndex is length - remaining, and the neighbour index reduces to the
                        // same value, so both reads hit one byte. (n ^ ~c) + 2(n | c) + 1 equals n
                        // + c, so that key byte is doubled; for example 0x21 becomes 0x42.
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int tailIndex = (targetLength | negRemaining) * 2 - (targetLength ^ negRemaining);
                        byte current = keyBytes[tailIndex];
                        int targetLength2 = target.length;
                        byte neighbour = keyBytes[(negRemaining | targetLength2) - (0x45569591 & ~negRemaining & targetLength2) + ((negRemaining | 0x45569591) & targetLength2)];
                        keyBytes[tailIndex] = (byte) ((byte) ((byte) (neighbour ^ ~current) + (byte) ((byte) 2 * (byte) (neighbour | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For offsets that are multiples of 4: highIndex = offset + (~offset & 3)
                        // = offset + 3, secondIndex = offset + 2 - (offset & 2) = offset + 2, and
                        // thirdIndex = offset + 2 + (~offset | ~1) = offset + 1, since an even
                        // offset makes ~offset odd.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighPart = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int secondIndex = offsetPlusTwo - (offset & 2);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondPart = keySecond * (~keySecond & 0x10000);
                        int keyUpper = WordMerge.apply(keySecondPart, keyHighPart, 1, -1 - keySecondPart | -1 - keyHighPart);
                        int thirdIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdPart = keyThird * (~keyThird & 0x100);
                        int keyUpperThree = keyThirdPart - 1 - (~keyUpper | keyThirdPart);
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyLow | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyLow));
                        byte dataHigh = (byte) target[highIndex];
                        int dataHighPart = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondPart = dataSecond * (~dataSecond & 0x10000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdPart = dataThird * (~dataThird & 0x100);
                        int dataLow = target[offset] & 0xff;
                        double probe = keyWord;
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // The data word is the sum of an adjusted top byte, the byte << 16, the
                        // low byte and the byte << 8. (a ^ ~b) + 2(a | b) + 1 and (a ^ b) + 2(a &
                        // b) both equal a + b, and the next expression reduces to a + b the same
                        // way.
                        int dataHighAdjusted = -659933419 - (1983400305 - dataHighPart | dataHighPart & 2);
                        int dataUpper = (dataHighAdjusted ^ ~dataSecondPart) + (dataHighAdjusted | dataSecondPart) * 2 + 1;
                        int dataWithLow = (dataUpper ^ dataLow) + (dataUpper & dataLow) * 2;
                        int dataWord = (dataWithLow | dataThirdPart) - (0x8249843b & ~dataThirdPart & dataWithLow) + ((dataThirdPart | 0x8249843b) & dataWithLow);
                        // The combined word is split back into the four bytes in the same order
                        // they were read.
                        int mixedWord = WordCombine.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                        target[offset] = (byte) mixedWord;
                        target[thirdIndex] = (byte) (mixedWord >>> 8);
                        target[secondIndex] = (byte) (mixedWord >>> 16);
                        target[highIndex] = (byte) (mixedWord >>> 24);
                        // Advances offset by 4. The limit (L | n)·2 - (L ^ n) is L - L % 4; for
                        // example length 10 gives 8, so the words at 0 and 4 are processed and
                        // bytes 8–9 go to the tail steps.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int targetLength = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limit = (targetLength | negRemainder) * 2 - (targetLength ^ negRemainder);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // 0–3 trailing bytes; when there are none, the tail steps are skipped.
                        tailCount = target.length % 4;
                        long tailLong = tailCount;
                        long one = 1;
                        int belowOne = 1 & (tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only way out of the loop.
                    return;
                case 1879000533:
                    {
                        // Read, key and write indexes all reduce to length - remaining. ~k + 2(k |
                        // 1) equals k ^ 1; for example k = 6 gives -7 + 14 = 7. The new byte is
                        // therefore k ^ 1 ^ c ^ 1, which is k ^ c.
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int remainingCopy = 0 - negRemaining;
                        int lengthUnion = remainingCopy | targetLength;
                        int targetLength2 = target.length;
                        byte current = target[(remainingCopy ^ targetLength2) - (~targetLength2 & remainingCopy) * 2];
                        int targetLength3 = target.length;
                        byte keyByte = keyBytes[(negRemaining | targetLength3) * 2 - (targetLength3 ^ negRemaining)];
                        target[lengthUnion - remainingCopy * 2 + (targetLength ^ remainingCopy ^ lengthUnion)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~r + 2r equals r - 1, so tailCount counts down. When remaining is below
                        // 2, the last tail byte has just been done.
                        tailCount = ~remaining + remaining * 2;
                        long remainingLong = remaining;
                        long two = 2;
                        int belowTwo = 1 & (remainingLong < two ? -1 : remainingLong == two ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }
}
