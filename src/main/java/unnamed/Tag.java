/*
 * Provides one shared Tag whose string value is rebuilt during class initialization. A 21-byte
 * data array is XORed in place, index by index, with a 21-byte key, and the result is read as
 * UTF-8. Three data bytes and three key entries are not literals; they are derived from constants
 * and the length of this class's fully qualified name using bit-interleaving arithmetic. A loop
 * keyed by an int state picks one case per pass: binding the arrays, XORing a byte, rewriting a
 * key byte, stepping the index, or building the string and storing the instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Tag extends AttributeEntry {

    /**
     * The single shared Tag, assigned only in the case of the loop that builds the string, which
     * is also the loop's only exit.
     */
    public static final Tag instance;

    // Builds the value's bytes and decodes them against the key table in a state machine.
    static {
        // Every seed in this initializer comes from the fully qualified class name's length.
        // Renaming the class or moving it to another package therefore changes each byte derived
        // below.
        int eightSeed = ~Tag.class.getName().length();
        long eightConst = -1570340335;
        // Because ~s & m and s share no set bits, their sum equals s | m. For example, s = 0b0101
        // and m = 0b0011 give 0b0010 + 0b0101 = 0b0111.
        long eightMix = (~eightSeed & 0x69bab4fb) + eightSeed;
        // Each byte of a 32-bit value is multiplied and masked so its bit i lands on bit 2i of its
        // own 16-bit lane; byte 0b11 becomes 0b0101. Adding two spread values puts a XOR b on the
        // even bits and the carry, a AND b, on the odd bits. No carry crosses a lane, because a
        // lane sum is at most 0xaaaa. For example, 1 + 1 = 0b10 gives AND 1 on the odd bit and XOR
        // 0 on the even bit.
        long eightSpread = ((((eightConst >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((eightConst >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((eightConst >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((eightConst & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((eightMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((eightMix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((eightMix >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((eightMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking each lane with 0xaaaa keeps only the carries. The pair and nibble steps then
        // shift the odd bits down and squeeze them back to 8 bits per lane, giving the bytewise
        // AND of eightConst and eightMix.
        long eightTop = eightSpread >>> 48 & 0xaaaaL;
        long eightTopPairs = (eightTop >>> 2 | eightTop >>> 1) & 0x33333333L;
        long eightTopNibbles = (eightTopPairs >>> 2 | eightTopPairs) & 0xf0f0f0fL;
        long eightUpper = eightSpread >>> 32 & 0xaaaaL;
        long eightUpperPairs = (eightUpper >>> 2 | eightUpper >>> 1) & 0x33333333L;
        long eightUpperNibbles = (eightUpperPairs >>> 2 | eightUpperPairs) & 0xf0f0f0fL;
        long eightLower = eightSpread >>> 16 & 0xaaaaL;
        long eightLowerPairs = (eightLower >>> 2 | eightLower >>> 1) & 0x33333333L;
        long eightLowerNibbles = (eightLowerPairs >>> 2 | eightLowerPairs) & 0xf0f0f0fL;
        long eightBottom = eightSpread & 0xaaaaL;
        long eightBottomPairs = (eightBottom >>> 2 | eightBottom >>> 1) & 0x33333333L;
        long eightBottomNibbles = (eightBottomPairs >>> 2 | eightBottomPairs) & 0xf0f0f0fL;
        // The four lane bytes are reassembled, top lane as the highest byte, into a 32-bit value.
        // A masked form of the name length is added before the XOR with 0x19885d35, since + binds
        // tighter than ^. The byte cast in the data initializer keeps only the low 8 bits.
        int eightByte = (int) (((eightLowerNibbles >>> 4 | eightLowerNibbles) & 0xff00ffL) << 8
                | (((eightUpperNibbles >>> 4 | eightUpperNibbles) & 0xff00ffL) << 16 | ((eightTopNibbles >>> 4 | eightTopNibbles) & 0xff00ffL) << 24)
                | (eightBottomNibbles >>> 4 | eightBottomNibbles) & 0xff00ffL) + (Tag.class.getName().length() & 0xc2550200 | 0x44112082) ^ 0x19885d35;
        // nineByte follows the same steps as eightByte. The difference is that both spread values,
        // plus the constant 0x5555555555555555 that sets every even bit, go through
        // BitMixer3.combine, and the odd bits of its result are then compacted as above.
        int nineSeed = ~Tag.class.getName().length();
        long nineConst = 1161462019;
        long nineSeedWide = nineSeed;
        long nineSpread = BitMixer3.combine((((nineConst >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((nineConst >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((nineConst >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nineConst & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                (((nineSeedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((nineSeedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((nineSeedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nineSeedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long nineTop = nineSpread >>> 48 & 0xaaaaL;
        long nineTopPairs = (nineTop >>> 2 | nineTop >>> 1) & 0x33333333L;
        long nineTopNibbles = (nineTopPairs >>> 2 | nineTopPairs) & 0xf0f0f0fL;
        long nineUpper = nineSpread >>> 32 & 0xaaaaL;
        long nineUpperPairs = (nineUpper >>> 2 | nineUpper >>> 1) & 0x33333333L;
        long nineUpperNibbles = (nineUpperPairs >>> 2 | nineUpperPairs) & 0xf0f0f0fL;
        long nineLower = nineSpread >>> 16 & 0xaaaaL;
        long nineLowerPairs = (nineLower >>> 2 | nineLower >>> 1) & 0x33333333L;
        long nineLowerNibbles = (nineLowerPairs >>> 2 | nineLowerPairs) & 0xf0f0f0fL;
        long nineBottom = nineSpread & 0xaaaaL;
        long nineBottomPairs = (nineBottom >>> 2 | nineBottom >>> 1) & 0x33333333L;
        long nineBottomNibbles = (nineBottomPairs | nineBottomPairs >>> 2) & 0xf0f0f0fL;
        // The compacted value is masked with 0x65292251 and then combined with nineSum and the
        // name length. Only the low byte of nineByte ends up in data.
        int nineMask = (int) ((nineBottomNibbles | nineBottomNibbles >>> 4) & 0xff00ffL | (((nineLowerNibbles >>> 4 | nineLowerNibbles) & 0xff00ffL) << 8)
                + (((nineUpperNibbles >>> 4 | nineUpperNibbles) & 0xff00ffL) << 16 | ((nineTopNibbles >>> 4 | nineTopNibbles) & 0xff00ffL) << 24)) & 0x65292251;
        int nineBits = Tag.class.getName().length() & 0x20412250;
        int nineSum = (Tag.class.getName().length() & ~nineBits & 0x84000ac) + 138412204 + nineBits
                - ((nineBits | Tag.class.getName().length()) & 0x84000ac);
        int nineByte = 0x6d69228b
                ^ (nineSum | nineMask) - (Tag.class.getName().length() & ~nineMask & nineSum) + ((nineMask | Tag.class.getName().length()) & nineSum);
        int sixteenSeed = ~Tag.class.getName().length();
        // Here s + (~s | m) equals (s & m) - 1, because ~s | m adds to ~s only the bits of m that
        // s also has. For example, with four bits, s = 0b0110 and m = 0b0011 give 0b0110 + 0b1011
        // = 0b0001, which is 0b0010 - 1. Since + binds tighter than &, the final mask applies to
        // the whole sum.
        int sixteenBase = sixteenSeed + (-sixteenSeed - 1 | 0x9ddf015b) + 1646329509 & 0x103c22f2;
        int sixteenBits = Tag.class.getName().length() & 0x581c0052;
        long sixteenConst = 1207959565;
        long sixteenBitsWide = sixteenBits;
        // As with nineByte, BitMixer3.combine receives the spread of a constant and of a masked
        // name length, together with the even-bit mask.
        long sixteenSpread = BitMixer3.combine((((sixteenConst >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((sixteenConst >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((sixteenConst >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((sixteenConst & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((sixteenBitsWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((sixteenBitsWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sixteenBitsWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sixteenBitsWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long sixteenTop = sixteenSpread >>> 48 & 0xaaaaL;
        long sixteenTopPairs = (sixteenTop >>> 2 | sixteenTop >>> 1) & 0x33333333L;
        long sixteenTopNibbles = (sixteenTopPairs >>> 2 | sixteenTopPairs) & 0xf0f0f0fL;
        long sixteenUpper = sixteenSpread >>> 32 & 0xaaaaL;
        long sixteenUpperPairs = (sixteenUpper >>> 2 | sixteenUpper >>> 1) & 0x33333333L;
        long sixteenUpperNibbles = (sixteenUpperPairs >>> 2 | sixteenUpperPairs) & 0xf0f0f0fL;
        long sixteenLower = sixteenSpread >>> 16 & 0xaaaaL;
        long sixteenLowerPairs = (sixteenLower >>> 2 | sixteenLower >>> 1) & 0x33333333L;
        long sixteenLowerNibbles = (sixteenLowerPairs >>> 2 | sixteenLowerPairs) & 0xf0f0f0fL;
        long sixteenBottom = sixteenSpread & 0xaaaaL;
        long sixteenBottomPairs = (sixteenBottom >>> 2 | sixteenBottom >>> 1) & 0x33333333L;
        long sixteenBottomNibbles = (sixteenBottomPairs >>> 2 | sixteenBottomPairs) & 0xf0f0f0fL;
        // sixteenValue adds sixteenBase to the reassembled 32-bit result. Its byte form is
        // finished inside the data initializer below.
        int sixteenValue = sixteenBase + (int) (((sixteenBottomNibbles >>> 4 | sixteenBottomNibbles) & 0xff00ffL) + (((sixteenLowerNibbles >>> 4 | sixteenLowerNibbles) & 0xff00ffL) << 8
                | (((sixteenUpperNibbles >>> 4 | sixteenUpperNibbles) & 0xff00ffL) << 16) + (((sixteenTopNibbles >>> 4 | sixteenTopNibbles) & 0xff00ffL) << 24)));
        // Indices 8, 9 and 16 are the computed bytes. For index 16, -1480336088 is 0xa7c3dd28 as a
        // 32-bit int, so the expression equals x + c - 2*(x & c) with c = 0xa7c3dd28. That is x
        // XOR c, and its low byte is what gets stored.
        byte[] data = {-43, -22, -63, 29, 81, 118, -69, 4, (byte) eightByte, (byte) nineByte, 104, 76, -113, 122, -48, -36,
                (byte) (sixteenValue - 1480336088 - (sixteenValue & 0xa7c3dd28) * 2), 80, -65, 106, 50};
        // key must be at least as long as data, because the XOR case reads keyBytes at every index
        // it visits in dataBytes.
        byte[] key = new byte[21];
        key[0] = -70;
        // key[1] comes from keyByteSeed and keyByteConst through the same interleave. Here the
        // even bits (0x5555) are extracted, which yields their bytewise XOR rather than their AND.
        int keyByteSeed = ((~Tag.class.getName().length() | 0x3d4e41fe) & 0x4d8dbd0)
                + (Tag.class.getName().length() & 0x2b0ba04 | 0x2a20240c);
        long keyByteConst = -788070312;
        long keyByteSeedWide = keyByteSeed;
        long keyByteSpread = ((((keyByteConst >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((keyByteConst >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyByteConst >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyByteConst & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((keyByteSeedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((keyByteSeedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyByteSeedWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyByteSeedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long keyByteTop = keyByteSpread >>> 48 & 0x5555L;
        long keyByteTopPairs = (keyByteTop >>> 1 | keyByteTop) & 0x33333333L;
        long keyByteTopNibbles = (keyByteTopPairs >>> 2 | keyByteTopPairs) & 0xf0f0f0fL;
        long keyByteUpper = keyByteSpread >>> 32 & 0x5555L;
        long keyByteUpperPairs = (keyByteUpper >>> 1 | keyByteUpper) & 0x33333333L;
        long keyByteUpperNibbles = (keyByteUpperPairs >>> 2 | keyByteUpperPairs) & 0xf0f0f0fL;
        long keyByteLower = keyByteSpread >>> 16 & 0x5555L;
        long keyByteLowerPairs = (keyByteLower >>> 1 | keyByteLower) & 0x33333333L;
        long keyByteLowerNibbles = (keyByteLowerPairs >>> 2 | keyByteLowerPairs) & 0xf0f0f0fL;
        long keyByteBottom = keyByteSpread & 0x5555L;
        long keyByteBottomPairs = (keyByteBottom | keyByteBottom >>> 1) & 0x33333333L;
        long keyByteBottomNibbles = (keyByteBottomPairs | keyByteBottomPairs >>> 2) & 0xf0f0f0fL;
        key[1] = (byte) (int) (((keyByteBottomNibbles | keyByteBottomNibbles >>> 4) & 0xff00ffL) + ((((keyByteLowerNibbles >>> 4 | keyByteLowerNibbles) & 0xff00ffL) << 8)
                + (((keyByteUpperNibbles >>> 4 | keyByteUpperNibbles) & 0xff00ffL) << 16 | ((keyByteTopNibbles >>> 4 | keyByteTopNibbles) & 0xff00ffL) << 24)));
        key[2] = -83;
        key[3] = 116;
        key[4] = 63;
        key[5] = 19;
        key[6] = -10;
        key[7] = 101;
        // The index that receives -54 is computed, not fixed. It mixes slotBase with the AND of
        // slotConst and the name length, an OR mask and an XOR constant. It must fall in 0 to 20,
        // or the store throws ArrayIndexOutOfBoundsException and class initialization fails.
        int slotBase = (~Tag.class.getName().length() | 0xbd4db7ec) & 0xa5022181;
        int length = Tag.class.getName().length();
        long slotConst = 131187;
        long slotLength = length;
        long slotSpread = ((((slotConst >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((slotConst >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((slotConst >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((slotConst & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((slotLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((slotLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((slotLength >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((slotLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        long slotTop = slotSpread >>> 48 & 0xaaaaL;
        long slotTopPairs = (slotTop >>> 2 | slotTop >>> 1) & 0x33333333L;
        long slotTopNibbles = (slotTopPairs >>> 2 | slotTopPairs) & 0xf0f0f0fL;
        long slotUpper = slotSpread >>> 32 & 0xaaaaL;
        long slotUpperPairs = (slotUpper >>> 2 | slotUpper >>> 1) & 0x33333333L;
        long slotUpperNibbles = (slotUpperPairs >>> 2 | slotUpperPairs) & 0xf0f0f0fL;
        long slotLower = slotSpread >>> 16 & 0xaaaaL;
        long slotLowerPairs = (slotLower >>> 2 | slotLower >>> 1) & 0x33333333L;
        long slotLowerNibbles = (slotLowerPairs >>> 2 | slotLowerPairs) & 0xf0f0f0fL;
        long slotBottom = slotSpread & 0xaaaaL;
        long slotBottomPairs = (slotBottom >>> 2 | slotBottom >>> 1) & 0x33333333L;
        long slotBottomNibbles = (slotBottomPairs >>> 2 | slotBottomPairs) & 0xf0f0f0fL;
        key[slotBase + ((int) ((slotBottomNibbles >>> 4 | slotBottomNibbles) & 0xff00ffL | (((slotLowerNibbles >>> 4 | slotLowerNibbles) & 0xff00ffL) << 8
                | (((slotUpperNibbles >>> 4 | slotUpperNibbles) & 0xff00ffL) << 16 | ((slotTopNibbles >>> 4 | slotTopNibbles) & 0xff00ffL) << 24))) | 0x8100276)
                ^ 0xad1223ff] = -54;
        // The index that receives 1 is likewise computed. It is the XOR of otherSlotConst and
        // otherSlotSeed, read from the even bits of their summed spreads, and the same 0 to 20
        // range applies.
        int otherSlotSeed = ((~Tag.class.getName().length() | 0x5863bf04) & 0xa964020a)
                + (Tag.class.getName().length() & 0xa104000b | 0x40000445);
        long otherSlotConst = -379320762;
        long otherSlotSeedWide = otherSlotSeed;
        long otherSlotSpread = ((((otherSlotConst >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((otherSlotConst >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((otherSlotConst >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((otherSlotConst & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((otherSlotSeedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((otherSlotSeedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((otherSlotSeedWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((otherSlotSeedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long otherSlotTop = otherSlotSpread >>> 48 & 0x5555L;
        long otherSlotTopPairs = (otherSlotTop | otherSlotTop >>> 1) & 0x33333333L;
        long otherSlotTopNibbles = (otherSlotTopPairs | otherSlotTopPairs >>> 2) & 0xf0f0f0fL;
        long otherSlotUpper = otherSlotSpread >>> 32 & 0x5555L;
        long otherSlotUpperPairs = (otherSlotUpper | otherSlotUpper >>> 1) & 0x33333333L;
        long otherSlotUpperNibbles = (otherSlotUpperPairs | otherSlotUpperPairs >>> 2) & 0xf0f0f0fL;
        long otherSlotLower = otherSlotSpread >>> 16 & 0x5555L;
        long otherSlotLowerPairs = (otherSlotLower | otherSlotLower >>> 1) & 0x33333333L;
        long otherSlotLowerNibbles = (otherSlotLowerPairs | otherSlotLowerPairs >>> 2) & 0xf0f0f0fL;
        long otherSlotBottom = otherSlotSpread & 0x5555L;
        long otherSlotBottomPairs = (otherSlotBottom | otherSlotBottom >>> 1) & 0x33333333L;
        long otherSlotBottomNibbles = (otherSlotBottomPairs | otherSlotBottomPairs >>> 2) & 0xf0f0f0fL;
        key[(int) (((otherSlotTopNibbles | otherSlotTopNibbles >>> 4) & 0xff00ffL) << 24 | ((otherSlotUpperNibbles | otherSlotUpperNibbles >>> 4) & 0xff00ffL) << 16
                | ((otherSlotLowerNibbles | otherSlotLowerNibbles >>> 4) & 0xff00ffL) << 8 | (otherSlotBottomNibbles | otherSlotBottomNibbles >>> 4) & 0xff00ffL)] = 1;
        key[10] = 9;
        key[11] = 62;
        key[12] = -22;
        key[13] = 62;
        key[14] = -79;
        key[15] = -88;
        key[16] = -74;
        key[17] = 50;
        key[18] = -34;
        key[19] = 25;
        key[20] = 87;
        // keyBytes and dataBytes stay null until case 585276366 binds them to key and data. Every
        // case that reads the arrays would throw NullPointerException if reached before that.
        byte[] keyBytes = null;
        // The state is the only thing carried between passes. Each pass scrambles it into a switch
        // key, so changing any state constant changes which case runs next.
        int state = -1850458006;
        int index = 0;
        int nextIndex = 0;
        byte[] dataBytes = null;
        decode: while (true) {
            // stateMix and stateCode are pure functions of the current state and its upper 24
            // bits. Only the final value reaching the switch matters.
            int stateHigh = state >>> 8;
            int stateMix = stateHigh - 1
                    - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | stateHigh);
            int stateCode = -1700147435 - (stateMix & 2 | 2028104049 - stateMix);
            // The fallback value is preset before dispatch, so it stays in place for any path that
            // leaves the switch without assigning another state.
            state = -1396193641;
            // The transformed value must equal a case label exactly; anything else falls to
            // default.
            switch (0xaebb822b ^ ~stateCode + (stateCode | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = (byte) 0 - (byte) value;
                        // Because a - b equals (a & ~b) - (~a & b), this stores value - (-value),
                        // which is twice the byte truncated to 8 bits. For example, 3 becomes 6.
                        // This rewrites the key in place.
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        break;
                    }
                case -360299937:
                    {
                        double asDouble = (byte) keyBytes[nextIndex];
                        int ordered;
                        // Every comparison with Double.NaN is false, so the ternary yields 1. That
                        // makes ordered 1, and the state becomes 614229416 whatever the key byte
                        // is.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            ordered = 0;
                        } else {
                            ordered = 1;
                        }
                        if (ordered == 0) {
                            state = 427928065;
                        }
                        if (ordered != 0) {
                            state = 614229416;
                        }
                        // index moves to nextIndex here, which is how the loop steps from one byte
                        // to the next.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        // dataBytes is the same array as data, so the string is built from the
                        // bytes already XORed in place. intern makes equal strings share one
                        // instance.
                        String text = new String(data, charset).intern();
                        instance = new Tag(text);
                        break decode;
                    }
                case 585276366:
                    // These assignments alias the arrays rather than copying them, so writes
                    // through keyBytes and dataBytes change key and data.
                    keyBytes = key;
                    dataBytes = data;
                    nextIndex = 0;
                    state = 1985663266;
                    continue;
                case 1733787683:
                    {
                        byte dataValue = dataBytes[index];
                        byte keyValue = keyBytes[index];
                        // k + d - 2*(k & d) equals k XOR d, because the sum counts shared bits
                        // twice. For example, k = 6 and d = 3 give 9 - 4 = 5, which is 6 ^ 3.
                        dataBytes[index] = (byte) ((byte) ((byte) keyValue + (byte) dataValue) - (byte) ((byte) 2 * (byte) (keyValue & dataValue)));
                        // This always equals index + 1. Even 4 gives 5 + 0 = 5, and odd 5 gives 4
                        // + 2 = 6.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long nextWide = nextIndex;
                        long lengthWide = dataBytes.length;
                        // The comparison yields -1 only when nextIndex is below the array length,
                        // and >>> 31 & 1 turns that -1 into 1. In that case more bytes remain;
                        // otherwise the fallback state is set.
                        if (((nextWide < lengthWide ? -1 : nextWide == lengthWide ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            break;
                        }
                        state = -1396193641;
                        break;
                    }
                default:
                    // An unmatched key resets to the fallback state and starts another pass.
                    state = -1396193641;
                    continue;
            }
        }
    }

    /**
     * Passes the value straight to AttributeEntry; the shared instance is created through this
     * constructor.
     */
    public Tag(String value) {
        super(value);
    }

}
