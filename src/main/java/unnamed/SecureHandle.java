/*
 * Builds byte arrays from fixed bytes plus a few bytes written at indices computed from the length
 * of the fully qualified class name, runs them through two in-place byte transforms, and turns
 * each result into an interned UTF-8 string whose reference is dropped. The static block calls
 * unscramble once when the class is initialised; the constructor calls transform twice per
 * instance before storing its Broadcaster. unscramble and transform each loop over a switch keyed
 * by an int state, where every case does one step and picks the next state until a case returns.
 * Both rewrite their data array in place, and transform can also write into its key array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Abstract checker that adds a settings reference and fixes isEnabled to true. Every computed
 * index and mask in this class depends on SecureHandle.class.getName().length(), which is the
 * fully qualified name, so renaming the class or moving it to another package changes every one of
 * those values.
 */
public abstract class SecureHandle extends AbstractCertChecker {
    /**
     * Holds the Broadcaster passed to the constructor. It is assigned as the constructor's last
     * statement, so if any transform step throws first, no instance exists and the field is never
     * seen.
     */
    public final Broadcaster settings;

    static {
        // Ten-byte buffer that unscramble later rewrites in place. Six slots are set here, two
        // more at computed indices, and the last two after that. A computed index outside 0..9
        // throws ArrayIndexOutOfBoundsException inside the static initialiser, which surfaces as
        // ExceptionInInitializerError and leaves the class unusable for the rest of the run.
        byte[] key = new byte[10];
        key[0] = -60;
        key[1] = -19;
        key[2] = 16;
        key[3] = 15;
        key[4] = 45;
        key[5] = -28;
        // The missing indices are derived from the class name length by spreading and compacting bits.
        int firstMask = ((~SecureHandle.class.getName().length() | 0xd4d61398) & 0xe2c5a851)
                + (SecureHandle.class.getName().length() & 0x220bea41 | 0x80a4700);
        // Fixed operand that is combined with firstMask bit by bit in the expression that follows.
        long firstSeed = -355471529;
        long firstMaskWide = firstMask;
        // Each term multiplies one byte of an operand by 0x0101010101010101, masks with
        // 0x8040201008040201, multiplies by 0x0102040810204081 and shifts right by 49. That moves
        // bit i of the byte to bit 2i of a 16-bit lane, and byte k lands in the lane at bits 16k.
        // Adding the spread seed to the spread mask then leaves each even bit holding the XOR and
        // each odd bit holding the AND of the matching input bits. For example, input bits 1 and 1
        // sum to binary 10, giving XOR 0 and AND 1. A carry never crosses into the next lane,
        // because the top odd bit of a lane can only receive a carry.
        long firstSpread = ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((firstSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((firstSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((firstMaskWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((firstMaskWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((firstMaskWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((firstMaskWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Takes the even bits of lane 3, which are the XOR bits, and squeezes them back into one
        // byte in three steps: pairs, then nibbles, then bytes. For example, 0b101 (bits 0 and 2)
        // becomes 0b11 = 3 after the pair step and is unchanged after the later steps.
        long firstLane3 = firstSpread >>> 48 & 0x5555L;
        long firstLane3Pairs = (firstLane3 >>> 1 | firstLane3) & 0x33333333L;
        long firstLane3Nibbles = (firstLane3Pairs >>> 2 | firstLane3Pairs) & 0xf0f0f0fL;
        // Lanes 2, 1 and 0 repeat the same squeeze for bits 32..47, 16..31 and 0..15 of the sum.
        long firstLane2 = firstSpread >>> 32 & 0x5555L;
        long firstLane2Pairs = (firstLane2 >>> 1 | firstLane2) & 0x33333333L;
        long firstLane2Nibbles = (firstLane2Pairs >>> 2 | firstLane2Pairs) & 0xf0f0f0fL;
        long firstLane1 = firstSpread >>> 16 & 0x5555L;
        long firstLane1Pairs = (firstLane1 >>> 1 | firstLane1) & 0x33333333L;
        long firstLane1Nibbles = (firstLane1Pairs >>> 2 | firstLane1Pairs) & 0xf0f0f0fL;
        long firstLane0 = firstSpread & 0x5555L;
        long firstLane0Pairs = (firstLane0 >>> 1 | firstLane0) & 0x33333333L;
        long firstLane0Nibbles = (firstLane0Pairs >>> 2 | firstLane0Pairs) & 0xf0f0f0fL;
        // Puts the four squeezed bytes back in place, with lane k at bits 8k, which yields
        // firstSeed XOR firstMask as a 32-bit value. That value is the array index, so it must
        // fall in 0..9.
        key[(int) ((firstLane0Nibbles >>> 4 | firstLane0Nibbles) & 0xff00ffL | (((firstLane1Nibbles >>> 4 | firstLane1Nibbles) & 0xff00ffL) << 8)
                + ((((firstLane2Nibbles >>> 4 | firstLane2Nibbles) & 0xff00ffL) << 16) + (((firstLane3Nibbles >>> 4 | firstLane3Nibbles) & 0xff00ffL) << 24)))] = -102;
        // Mask for the second computed slot. The operator precedence here is (~length | constant)
        // & constant.
        int secondMask = (~SecureHandle.class.getName().length() | 0xd7457d4d) & 0x510c8060;
        int nameLength = SecureHandle.class.getName().length();
        // Fixed operand whose bitwise AND with the name length is taken through the same
        // spread-and-add trick.
        long secondSeed = 8945704;
        long nameLengthWide = nameLength;
        // Same spreading sum as the first block, but with secondSeed and the raw name length as
        // the two operands.
        long secondSpread = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((nameLengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((nameLengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameLengthWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((nameLengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Mask 0xaaaa keeps the odd bits, which are the AND bits. Shifting right by one and by
        // two, then ORing, moves them onto even positions before the usual squeeze. For example,
        // odd bit 1 lands on bit 0.
        long secondLane3 = secondSpread >>> 48 & 0xaaaaL;
        long secondLane3Pairs = (secondLane3 >>> 2 | secondLane3 >>> 1) & 0x33333333L;
        long secondLane3Nibbles = (secondLane3Pairs >>> 2 | secondLane3Pairs) & 0xf0f0f0fL;
        long secondLane2 = secondSpread >>> 32 & 0xaaaaL;
        long secondLane2Pairs = (secondLane2 >>> 2 | secondLane2 >>> 1) & 0x33333333L;
        long secondLane2Nibbles = (secondLane2Pairs >>> 2 | secondLane2Pairs) & 0xf0f0f0fL;
        long secondLane1 = secondSpread >>> 16 & 0xaaaaL;
        long secondLane1Pairs = (secondLane1 >>> 2 | secondLane1 >>> 1) & 0x33333333L;
        long secondLane1Nibbles = (secondLane1Pairs >>> 2 | secondLane1Pairs) & 0xf0f0f0fL;
        long secondLane0 = secondSpread & 0xaaaaL;
        long secondLane0Pairs = (secondLane0 >>> 2 | secondLane0 >>> 1) & 0x33333333L;
        long secondLane0Nibbles = (secondLane0Pairs >>> 2 | secondLane0Pairs) & 0xf0f0f0fL;
        // Third fixed operand. It is XORed with thirdOffset through a third spreading sum.
        long thirdSeed = 1402830958;
        // The reassembled lanes give secondSeed AND nameLength. That value is ORed with a constant
        // and added to secondMask to form the second operand of the third sum. Lanes are joined
        // here with | rather than +, which gives the same result because the byte ranges do not
        // overlap.
        long thirdOffset = secondMask + ((int) (((secondLane1Nibbles >>> 4 | secondLane1Nibbles) & 0xff00ffL) << 8
                | (((secondLane2Nibbles >>> 4 | secondLane2Nibbles) & 0xff00ffL) << 16 | ((secondLane3Nibbles >>> 4 | secondLane3Nibbles) & 0xff00ffL) << 24)
                | (secondLane0Nibbles >>> 4 | secondLane0Nibbles) & 0xff00ffL) | 0x2910009);
        // Spreading sum of thirdSeed and thirdOffset, built exactly like the earlier ones.
        long thirdSpread = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((thirdSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((thirdOffset >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((thirdOffset >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((thirdOffset >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdOffset & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Even bits again, so the squeezed result is thirdSeed XOR thirdOffset. Operands are ORed
        // in the opposite order from the first block, which changes nothing because OR is
        // commutative.
        long thirdLane3 = thirdSpread >>> 48 & 0x5555L;
        long thirdLane3Pairs = (thirdLane3 | thirdLane3 >>> 1) & 0x33333333L;
        long thirdLane3Nibbles = (thirdLane3Pairs | thirdLane3Pairs >>> 2) & 0xf0f0f0fL;
        long thirdLane2 = thirdSpread >>> 32 & 0x5555L;
        long thirdLane2Pairs = (thirdLane2 | thirdLane2 >>> 1) & 0x33333333L;
        long thirdLane2Nibbles = (thirdLane2Pairs | thirdLane2Pairs >>> 2) & 0xf0f0f0fL;
        long thirdLane1 = thirdSpread >>> 16 & 0x5555L;
        long thirdLane1Pairs = (thirdLane1 | thirdLane1 >>> 1) & 0x33333333L;
        long thirdLane1Nibbles = (thirdLane1Pairs | thirdLane1Pairs >>> 2) & 0xf0f0f0fL;
        long thirdLane0 = thirdSpread & 0x5555L;
        long thirdLane0Pairs = (thirdLane0 | thirdLane0 >>> 1) & 0x33333333L;
        long thirdLane0Nibbles = (thirdLane0Pairs | thirdLane0Pairs >>> 2) & 0xf0f0f0fL;
        // The XOR result from the third sum selects the second computed slot. Like the first, it
        // must lie within the ten-element array.
        key[(int) (((thirdLane0Nibbles | thirdLane0Nibbles >>> 4) & 0xff00ffL) + ((((thirdLane1Nibbles | thirdLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                + (((thirdLane3Nibbles | thirdLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((thirdLane2Nibbles | thirdLane2Nibbles >>> 4) & 0xff00ffL) << 16)))] = -97;
        // The last two slots are fixed. Any slot that none of the writes reach keeps its default
        // value of zero.
        key[8] = -113;
        key[9] = -80;
        // Key for unscramble: nine fixed bytes plus one byte at a computed index. In the shown
        // cases of unscramble this array is only read and never written.
        byte[] keyField3 = new byte[10];
        keyField3[0] = 24;
        keyField3[1] = -62;
        keyField3[2] = -22;
        keyField3[3] = -73;
        keyField3[4] = 47;
        keyField3[5] = -21;
        keyField3[6] = 21;
        keyField3[7] = 41;
        keyField3[8] = -113;
        // invertedLength equals -length - 1. For example, a length of 20 gives -21.
        int invertedLength = ~SecureHandle.class.getName().length();
        int lengthBits = SecureHandle.class.getName().length() & 0x23140448;
        // Operator precedence matters in this expression: the additions bind before the final ^.
        // The result must be an index inside the ten-byte keyField3.
        keyField3[(0xfd9dff17 | (~invertedLength & 0xe9f221b7) + invertedLength) + 39977193
                + ~((SecureHandle.class.getName().length() | 0xdeebfbff | lengthBits) - (lengthBits | SecureHandle.class.getName().length() & 0x21140400))
                ^ 0x237604e1] = -29;
        // Rewrites key in place, using keyField3 as its key. This must run before the string
        // conversion that follows, because that conversion reads key's final contents.
        unscramble(key, keyField3);
        Charset charset = StandardCharsets.UTF_8;
        // Decodes the bytes as UTF-8 and puts the string in the intern pool. No reference is kept,
        // so the only lasting effect is the pool entry. Per String's contract, malformed byte
        // sequences become replacement characters rather than throwing.
        new String(key, charset).intern();
    }

    /**
     * Calls the superclass constructor with dependency first, then builds and transforms two byte
     * arrays, interns both results, and only then stores settings. Any exception in between aborts
     * construction.
     */
    public SecureHandle(Exchange dependency, Broadcaster settings) {
        super(dependency);
        // Six-byte data array that transform rewrites in place, using k2_b1 as its key.
        byte[] msgKey1 = {-114, 114, -44, 51, 0, -45};
        // Eight-byte key. Slots 1 through 6 are fixed; the other two are written at indices
        // computed from the class name length.
        byte[] k2_b1 = new byte[8];
        int nameLength = SecureHandle.class.getName().length();
        // Every bit of -1 is set, so spreading it and adding the spread length gives, on the even
        // bits, -1 XOR length, which is ~length. For example, a length of 20 yields -21.
        long allOnes = -1;
        long nameLengthWide = nameLength;
        // Same spreading sum as in the static block, with allOnes and the name length as the
        // operands.
        long spread = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((nameLengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((nameLengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((nameLengthWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nameLengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Squeezes the even (XOR) bits of each lane back into bytes, as in the static block.
        long lane3 = spread >>> 48 & 0x5555L;
        long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = spread >>> 32 & 0x5555L;
        long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0x5555L;
        long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = spread & 0x5555L;
        long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
        // Combines ~length with OR, AND and ^ masks. The result must land within k2_b1's eight
        // slots.
        k2_b1[(((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0x52b799f9)
                & 0x8080c744) + (SecureHandle.class.getName().length() & 0x90004604 | 0x14080800) ^ 0x9488cf44] = -53;
        k2_b1[1] = 77;
        k2_b1[2] = -99;
        k2_b1[3] = 109;
        k2_b1[4] = 101;
        k2_b1[5] = -95;
        k2_b1[6] = -24;
        // Mask for the second computed key slot. It is added to the AND result below.
        int secondMask = (~SecureHandle.class.getName().length() | 0x29e96ad6) & 0x1c84102;
        int secondLength = SecureHandle.class.getName().length();
        // Fixed operand whose AND with the name length is extracted from the odd bits of the sum.
        long secondSeed = 402756868;
        long secondLengthWide = secondLength;
        // Spreading sum of secondSeed and the name length, built like the earlier ones.
        long secondSpread = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((secondSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((secondLengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((secondLengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondLengthWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondLengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Odd bits give secondSeed AND secondLength. In lanes 3 and 0 the nibble step lists its
        // operands in a different order, which gives the same result.
        long secondLane3 = secondSpread >>> 48 & 0xaaaaL;
        long secondLane3Pairs = (secondLane3 >>> 2 | secondLane3 >>> 1) & 0x33333333L;
        long secondLane3Nibbles = (secondLane3Pairs | secondLane3Pairs >>> 2) & 0xf0f0f0fL;
        long secondLane2 = secondSpread >>> 32 & 0xaaaaL;
        long secondLane2Pairs = (secondLane2 >>> 2 | secondLane2 >>> 1) & 0x33333333L;
        long secondLane2Nibbles = (secondLane2Pairs >>> 2 | secondLane2Pairs) & 0xf0f0f0fL;
        long secondLane1 = secondSpread >>> 16 & 0xaaaaL;
        long secondLane1Pairs = (secondLane1 >>> 2 | secondLane1 >>> 1) & 0x33333333L;
        long secondLane1Nibbles = (secondLane1Pairs >>> 2 | secondLane1Pairs) & 0xf0f0f0fL;
        long secondLane0 = secondSpread & 0xaaaaL;
        long secondLane0Pairs = (secondLane0 >>> 2 | secondLane0 >>> 1) & 0x33333333L;
        long secondLane0Nibbles = (secondLane0Pairs | secondLane0Pairs >>> 2) & 0xf0f0f0fL;
        // Because ^ binds more loosely than +, the index is the constant XOR (secondMask + (AND
        // result | constant)).
        k2_b1[0x19c9d501 ^ secondMask + ((int) ((secondLane0Nibbles | secondLane0Nibbles >>> 4) & 0xff00ffL | (((secondLane1Nibbles >>> 4 | secondLane1Nibbles) & 0xff00ffL) << 8)
                + (((secondLane3Nibbles | secondLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((secondLane2Nibbles >>> 4 | secondLane2Nibbles) & 0xff00ffL) << 16)) | 0x18019404)] = 44;
        // Rewrites msgKey1 in place. transform can also add key bytes together inside k2_b1, so
        // k2_b1's contents are not reliable after this call.
        transform(msgKey1, k2_b1);
        Charset charset = StandardCharsets.UTF_8;
        // Interns the decoded text. The returned reference is discarded, so only the pool entry
        // remains.
        new String(msgKey1, charset).intern();
        // Eight-byte data array for the second transform. Six slots are fixed and two are set at
        // computed indices.
        byte[] keyField5 = new byte[8];
        int thirdLength = SecureHandle.class.getName().length();
        // Within the parentheses, ~thirdLength - thirdLength + thirdLength reduces to ~thirdLength
        // for any length. The whole expression must give an index in 0..7.
        keyField5[(0xf7ffffff | ~thirdLength - thirdLength + thirdLength) - -221256209
                + (SecureHandle.class.getName().length() & 0x58006400 | 0x50886420) ^ 0x5db87e30] = -89;
        keyField5[1] = -106;
        keyField5[2] = -4;
        keyField5[3] = 118;
        // Second computed index into keyField5. It too must stay inside the eight-byte array.
        int invertedForIndex = ~SecureHandle.class.getName().length();
        keyField5[(0xc002508 & (invertedForIndex ^ 0x58d437a8) + (invertedForIndex & 0x58d437a8)) + (SecureHandle.class.getName().length() & 0x4044000 | 0x44830)
                ^ 0xc046d3c] = -94;
        keyField5[5] = 96;
        keyField5[6] = 115;
        keyField5[7] = 63;
        int invertedForKey = ~SecureHandle.class.getName().length();
        // Precedence here is constant & ((inverted ^ c) + (inverted & c)). This partial mask feeds
        // firstKeyByte.
        int upperMask = 0xe3069501 & (invertedForKey ^ 0x5ebfee00) + (invertedForKey & 0x5ebfee00);
        int fourthLength = SecureHandle.class.getName().length();
        int lowerMask = (0xa1003129 & fourthLength ^ 0x8002a2a) + (fourthLength & 0x2028);
        // Only the low eight bits of firstKeyByte matter, because the value is cast to byte when
        // placed in the key array below.
        int firstKeyByte = 0x14f94095
                ^ (lowerMask | upperMask) - (SecureHandle.class.getName().length() & ~upperMask & lowerMask) + ((upperMask | SecureHandle.class.getName().length()) & lowerMask);
        // Mask that feeds IndexMixer.mix. Only the low byte of mix's result is used, through the
        // byte cast.
        int fifthMask = ((~SecureHandle.class.getName().length() | 0x79cf888a) & 0x112e290)
                + (SecureHandle.class.getName().length() & 0x2106210 | 0xc2000040);
        // The key array is created inline, so any writes transform makes to it are not visible
        // anywhere else. keyField5 is rewritten in place.
        transform(keyField5, new byte[]{(byte) firstKeyByte, 35, -120, 46, (byte) IndexMixer.mix(0x3ced1d6f | ~fifthMask, 1022172527 - fifthMask), 57, 6, 106});
        // Reuses the UTF-8 charset from the earlier conversion. The result is interned and
        // dropped, like the previous string.
        new String(keyField5, charset).intern();
        // Assigned last, after both transforms have finished without throwing.
        this.settings = settings;
    }

    // Flattened state machine: each case computes the key of the next state.
    public static void unscramble(byte[] data, byte[] key) {
        // Rewrites data in place in two phases: four-byte blocks up to limit, then a loop over the
        // remaining tail bytes. The key is only read. The loop exits only through the returning
        // case, or through an exception such as an out-of-range index into data or key.
        int inverted = ~SecureHandle.class.getName().length();
        // Starting value for index. The case that sets up the block phase reassigns it before any
        // block is read.
        int index = (~((SecureHandle.class.getName().length() | 0x42fdd19 | inverted) - (inverted | SecureHandle.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (SecureHandle.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // ClassHasher.hashWith depends on SecureHandle.class, so limit depends on that class as
        // well as on data.
        int classHash = ClassHasher.hashWith(-1, SecureHandle.class);
        int limit = (classHash | 0x954fecc5) - ((0x14decc5 | classHash) ^ 0x9402a001)
                + ((SecureHandle.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // Initial value for the left 16-bit half. The block-load case overwrites it before any
        // round runs.
        int left = ((~SecureHandle.class.getName().length() | 0xdda24923) & 0x10824042)
                + (SecureHandle.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        // Initial value for the right 16-bit half. It is also overwritten when a block is loaded.
        int right = ((~SecureHandle.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (SecureHandle.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumBase = (~SecureHandle.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = SecureHandle.class.getName().length();
        // Because ^ has the lowest precedence, sum is the constant XOR the total of the three
        // masked terms.
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumBase;
        // Round counter seed. It is reset for each block, so this value is only a placeholder.
        int round = (~SecureHandle.class.getName().length() | 0xffefbfff) + 689325073
                + (SecureHandle.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~SecureHandle.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = SecureHandle.class.getName().length();
        // The first state is derived from the class name length, so a different name length sends
        // the loop into a different case.
        int state = stateMask + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until the allocating case runs. The fill and round cases index it, so a state
        // order that reached them first would throw NullPointerException.
        short[] words = null;
        while (true) {
            // Cases that end with break set nextBase and nextKey, and the next state is their XOR
            // at the bottom of the loop. Cases that end with continue assign state directly.
            int nextBase;
            int nextKey;
            int addend;
            int difference;
            int offset;
            int mixedState;
            int stateKey;
            switch (state) {
                // Block-phase guard: while index is below limit, another four-byte block is
                // processed. Otherwise control moves on to the tail phase.
                case -2143294076:
                    {
                        int notLength = ~SecureHandle.class.getName().length();
                        if (index < limit) {
                            int upperBits = SecureHandle.class.getName().length() & 0x10001102 | 0x11001200;
                            int negatedBits = -((notLength | 0xa365f19a) - ((0xa365f098 | notLength) ^ 0x20004192));
                            // (~n & u) * 2 - (n ^ u) equals u - n. For example, u = 6 and n = 3
                            // give 4 * 2 - 5 = 3. So mixedState is upperBits minus negatedBits.
                            mixedState = (~negatedBits & upperBits) * 2 - (negatedBits ^ upperBits);
                            stateKey = -1524017045;
                            state = stateKey ^ mixedState;
                            continue;
                        }
                        nextBase = ((notLength | 0xd3761f18) & 0x91010410)
                                + (SecureHandle.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                // One round on the current block. right is updated from left, the words table and
                // sum; then left is reduced by a mix of right, sum and three word entries; then
                // sum moves on and round increases by one.
                case -2038999444:
                    {
                        int notLength = ~SecureHandle.class.getName().length();
                        int shiftBase = (0x9a04001 & (SecureHandle.class.getName().length() & ~notLength & 0x2f85c3d8) + 797295576 + notLength
                                - ((SecureHandle.class.getName().length() | notLength) & 0x2f85c3d8))
                                + (SecureHandle.class.getName().length() & 0x80200029 | 0x800000ac);
                        // The short cast applies only to the shifted-plus-word part. That 16-bit
                        // value is then XORed with left + sum, because ^ binds more loosely than
                        // +.
                        int leftMix = (short) ((left << ShiftMixer.compute(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + words[((~SecureHandle.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (SecureHandle.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int notLengthForShift = ~SecureHandle.class.getName().length();
                        // Unsigned right shift of left by a computed amount. Since left holds a
                        // short value, its sign bits enter the result when left is negative.
                        int shiftedLeft = left >>> ((~((SecureHandle.class.getName().length() | 0x255d135a | notLengthForShift)
                                - (SecureHandle.class.getName().length() & 0xdaa2eca5 | notLengthForShift)) & 0x3910d911)
                                + (SecureHandle.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short word = words[((~SecureHandle.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (SecureHandle.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        // With a = -shiftedLeft and b = word, (a | b) - 2a + (a ^ b ^ (a | b))
                        // equals b - a. So shiftedMix is word + shiftedLeft. For example, 3 and 5
                        // give 8.
                        int negShifted = -shiftedLeft;
                        int orMix = negShifted | word;
                        int shiftedMix = orMix - negShifted * 2 + (negShifted ^ word ^ orMix);
                        int negMix = -IndexMixer.mix(shiftedMix | ~leftMix, shiftedMix - leftMix);
                        // The short cast keeps right within 16 bits, so later shifts and masks see
                        // a sign-extended 16-bit value.
                        right = (short) Checks.combine(right, 3, -(BitOps.merge(right, negMix) | negMix & 2), 1);
                        int shiftLow = (~SecureHandle.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = SecureHandle.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is reduced by an expression mixing right shifted left, a word
                        // entry, right OR sum, and right shifted right plus another word entry.
                        // The result is truncated back to 16 bits.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftHigh & shiftLow) + (shiftLow | shiftHigh))) + words[((~SecureHandle.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (SecureHandle.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (SecureHandle.class.getName().length() & ~right & sum) + ((SecureHandle.class.getName().length() | right) & sum)
                                ^ (right >>> (((~SecureHandle.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (SecureHandle.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + words[((~SecureHandle.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (SecureHandle.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int sumLow = (~SecureHandle.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int sumHigh = SecureHandle.class.getName().length() & 0x1812164e | 0x10024046;
                        int negSumLow = -sumLow;
                        int sumStep = (~negSumLow & sumHigh) * 2 - (negSumLow ^ sumHigh);
                        // sum is advanced through ValueMixer.apply and kept to 16 bits. Since sum
                        // is reset when each block is loaded, every block sees the same sequence
                        // of sum values.
                        sum = (short) ValueMixer.apply(0x64cd3706 & sumStep, -1691170567 - sumStep, sum);
                        // Counts rounds. The round guard compares it with a fixed bound to decide
                        // whether to run another round.
                        round++;
                        nextBase = ((~SecureHandle.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (SecureHandle.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                // Loads one four-byte block starting near index: two bytes form left and two form
                // right. sum and round are reset here so every block starts the rounds from the
                // same values.
                case -1809249287:
                    {
                        byte firstByte = data[(((~SecureHandle.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (SecureHandle.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int byteMask = ((~SecureHandle.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (SecureHandle.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        // LookupHelper.lookupSlot contributes to lowByte, which ends up in the low
                        // bits of left.
                        int slotSum = LookupHelper.lookupSlot(firstByte, SecureHandle.class) + (SecureHandle.class.getName().length() & byteMask);
                        int lowByte = (SecureHandle.class.getName().length() | byteMask) - (firstByte | byteMask) + slotSum;
                        int offsetMask = ((~SecureHandle.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (SecureHandle.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte secondByte = data[(offsetMask & index) * 2 + (offsetMask ^ index)];
                        int notLength = ~SecureHandle.class.getName().length();
                        int slotMask = LookupHelper.lookupSlot(0x21e66ae5 | notLength, SecureHandle.class) + (SecureHandle.class.getName().length() & 0x82840061);
                        // left is built as the masked second byte shifted up, ORed with lowByte,
                        // then cast to short.
                        left = (short) ((secondByte & (0x8b85418e ^ (SecureHandle.class.getName().length() | 0x82840061)
                                - (notLength | 0xa3e66ae5) + slotMask + (SecureHandle.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~SecureHandle.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (SecureHandle.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowByte);
                        int notLengthForOffset = ~SecureHandle.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~notLengthForOffset & 0xde072d27) + notLengthForOffset | 0x797d4fbc) - 2038255548
                                + (SecureHandle.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int indexMix = negIndex | thirdOffset;
                        // By the same OR/XOR rule used in the round case, the index works out to
                        // thirdOffset + index. For example, index 4 and offset 1 give 5.
                        byte thirdByte = data[indexMix - negIndex * 2 + (thirdOffset ^ negIndex ^ indexMix)];
                        int notLengthForMask = ~SecureHandle.class.getName().length();
                        int thirdMaskLow = (0xf41909d4 | notLengthForMask) - 1591672428 - (notLengthForMask | 0xf53909d4);
                        int thirdMaskHigh = SecureHandle.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdPart = thirdByte & (0xb1611903 ^ (thirdMaskHigh | thirdMaskLow) - (SecureHandle.class.getName().length() & ~thirdMaskLow & thirdMaskHigh)
                                + (thirdMaskHigh & (thirdMaskLow | SecureHandle.class.getName().length())));
                        int fourthLow = (~SecureHandle.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthHigh = SecureHandle.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthPart = data[(0x20846942 ^ (fourthHigh & fourthLow) + (fourthLow | fourthHigh)) + index] & (((~SecureHandle.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (SecureHandle.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int classNameLength = SecureHandle.class.getName().length();
                        // right combines thirdPart with fourthPart shifted left and is kept to 16
                        // bits.
                        right = (short) (thirdPart | fourthPart << (((0x6a0f8294 | ~classNameLength - classNameLength + classNameLength) & 0x1ab35a6e)
                                + (SecureHandle.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notLengthForSum = ~SecureHandle.class.getName().length();
                        // Restores sum to its per-block start value before the rounds begin.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notLengthForSum) + 311432716 - (notLengthForSum | 0xbff617ec)
                                + (SecureHandle.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notLengthForRound = ~SecureHandle.class.getName().length();
                        int roundLow = 0x540a0512 & (SecureHandle.class.getName().length() & ~notLengthForRound & 0x56e9daf) + 91135407 + notLengthForRound
                                - ((notLengthForRound | SecureHandle.class.getName().length()) & 0x56e9daf);
                        int roundHigh = SecureHandle.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundLow = -roundLow;
                        // Restores round to its start value, so the round guard runs the same
                        // number of rounds for each block.
                        round = 0xd73a05b2 ^ (~negRoundLow & roundHigh) - (negRoundLow & ~roundHigh);
                        addend = (~SecureHandle.class.getName().length() | 0xdfefffff) - -806798471
                                + (SecureHandle.class.getName().length() & 0x28382801 | 0x9282829);
                        difference = 1174056570 - addend;
                        offset = -1174056571;
                        // With difference = K - addend and offset = ~K, (addend & ~K) * 2 + K -
                        // addend equals addend ^ K. For example, addend 6 and K 3 give 8 + 3 - 6 =
                        // 5, which is 6 ^ 3.
                        state = (addend & offset) * 2 + difference;
                        continue;
                    }
                // Allocates the words table and resets index, so the following cases can fill
                // words from key one slot at a time.
                case -1740520186:
                    {
                        // The table length is computed from the name length. It must be
                        // non-negative, or NegativeArraySizeException is thrown.
                        words = new short[((~SecureHandle.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (SecureHandle.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~SecureHandle.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (SecureHandle.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowPart = (~SecureHandle.class.getName().length() | 0x649dba54) & 0x34011001;
                        int highPart = SecureHandle.class.getName().length() & 0x10006009;
                        mixedState = (SecureHandle.class.getName().length() & ~highPart & 0x406008) + 4218888 + highPart
                                - ((highPart | SecureHandle.class.getName().length()) & 0x406008) + lowPart;
                        stateKey = 434661073;
                        state = stateKey ^ mixedState;
                        continue;
                    }
                // Fills words[index] from two key bytes: one masked as the low part, one masked
                // and shifted as the high part. Then index moves to the next slot.
                case -1489518479:
                    {
                        int classNameLength = SecureHandle.class.getName().length();
                        int keyOffset = (0x85a08468 & 516782023 - classNameLength + (-(-1 - classNameLength) - 1 | 0xe1328838))
                                + (SecureHandle.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index uses (~i & k) * (~k & i) + (k & i) * (k | i), which equals
                        // i * k. For example, i = 3 and k = 2 give 0 + 2 * 3 = 6. That index must
                        // fall within key.
                        int lowKeyByte = key[(~index & keyOffset) * (~keyOffset & index) + (keyOffset & index) * (keyOffset | index)] & (((~SecureHandle.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (SecureHandle.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLength = ~SecureHandle.class.getName().length();
                        int highMask = SecureHandle.class.getName().length() & 0x2203110 | 0x200d300;
                        int negMask = -(0x4622098 & (~notLength & 0x965780aa) + notLength);
                        // The index is a computed factor times index, plus an offset derived from
                        // lookupSlot and the name length.
                        byte highByte = key[(0x662f39a ^ (~negMask & highMask) * 2 - (negMask ^ highMask)) * index + ((LookupHelper.lookupSlot(-1, SecureHandle.class)
                                | 0xfff7dfff) - -67641369 + (SecureHandle.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int notLengthForShift = ~SecureHandle.class.getName().length();
                        int highKeyByte = (highByte & ((0x279022c0 & notLengthForShift + 1314070430 - (notLengthForShift & 0x4e531f9e))
                                + (SecureHandle.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((LookupHelper.lookupSlot(-1,
                                SecureHandle.class) | 0xfdfffffe) - -1107366402
                                + (SecureHandle.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l. For example, 0x1200 and 0x34 give
                        // 0x1234. Each word is therefore the high key byte shifted up, joined with
                        // the low key byte.
                        words[index] = (short) ((highKeyByte ^ lowKeyByte) + (lowKeyByte & highKeyByte));
                        index++;
                        nextBase = ((LookupHelper.lookupSlot(-1, SecureHandle.class) | 0xf60b90ce) & 0x4505ac40)
                                + (SecureHandle.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                // Tail step. By the same OR/XOR rule, the write index equals data.length - index,
                // which is also the read index, so that byte is XORed in place with key[index %
                // divisor]. Decrementing index moves forward through the tail toward the end.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int combined = negLength | negIndex;
                        byte current = data[data.length - index];
                        int classNameLength = SecureHandle.class.getName().length();
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (current ^ key[index % (((0xcb9e47bd
                                | classNameLength - 1 - classNameLength * 2) & 0x58d38068)
                                + (SecureHandle.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        // Mask built from the class hash. StateMixer.next combines it with the
                        // length mask to produce the next state base.
                        int hashMask = (ClassHasher.hashWith(-1, SecureHandle.class) | 0x6d1bd13) & 0x468d5000;
                        int lengthMask = SecureHandle.class.getName().length() & 0x400c4082;
                        nextBase = StateMixer.next(lengthMask, 0xeffdfb7c | -lengthMask - 1, 268567684, hashMask);
                        nextKey = 836032333;
                        break;
                    }
                // Guard for filling words: while index is below a computed bound, another slot is
                // filled. Otherwise control goes to the next phase.
                case 766056152:
                    {
                        int lowMask = (~SecureHandle.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int classNameLength = SecureHandle.class.getName().length();
                        int highMask = classNameLength + 84675108 - (classNameLength | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~highMask & 0x24440d24) + highMask + lowMask)) {
                            int jumpLow = (~SecureHandle.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int jumpHigh = SecureHandle.class.getName().length() & 0x10025821 | 0xa1888;
                            nextBase = SpawnMixer.apply(jumpLow | jumpHigh, 2, ~jumpLow ^ jumpHigh);
                            nextKey = -717449014;
                            break;
                        }
                        nextBase = ((~SecureHandle.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (SecureHandle.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                // index becomes data.length modulo a computed divisor, which is the number of tail
                // bytes the tail loop will handle.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int lowMask = (~SecureHandle.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highMask = SecureHandle.class.getName().length() & 0xf006550 | 0x65003700;
                        int negLowMask = -lowMask;
                        index = dataLength % (0x6f267ff2 ^ (~negLowMask & highMask) - (negLowMask & ~highMask));
                        nextBase = ((~SecureHandle.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (SecureHandle.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                // Sets up the block phase. limit is data.length rounded down to a multiple of the
                // computed divisor. For instance, a length of 10 with a divisor of 4 would give 8.
                // Because the block-write case advances index by 4, blocks are four bytes.
                case 998066383:
                    index = ((ClassHasher.hashWith(-1, SecureHandle.class) | 0x12b95885) & 0x16208a48)
                            + ((SecureHandle.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~SecureHandle.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (SecureHandle.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextBase = ((~SecureHandle.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (SecureHandle.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                // The only normal exit. Control reaches it after the tail loop finds no bytes
                // left.
                case 1314339506:
                    return;
                // Tail-loop guard: it continues while index is positive. This also keeps the tail
                // step from reading data[data.length], which would be out of range.
                case 1734050766:
                    {
                        int notLength = ~SecureHandle.class.getName().length();
                        if (index > 0) {
                            int classNameLength = SecureHandle.class.getName().length();
                            nextBase = ((notLength | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | classNameLength + 402735200 - (classNameLength | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int highMask = SecureHandle.class.getName().length() & 0x1120000 | 0x21004004;
                        int negMask = -((notLength | 0x5a0ddfdd) & 0x18120300);
                        mixedState = (~negMask & highMask) - (negMask & ~highMask);
                        stateKey = 2001041846;
                        state = stateKey ^ mixedState;
                        continue;
                    }
                // Writes the processed block back into data: the low byte and a shifted byte of
                // left, then masked and shifted bytes of right, each at index plus a computed
                // offset.
                case 1771480224:
                    {
                        data[(((~SecureHandle.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (SecureHandle.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~SecureHandle.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((SecureHandle.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~SecureHandle.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (SecureHandle.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftLow = (~SecureHandle.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int classNameLength = SecureHandle.class.getName().length();
                        // Arithmetic right shift of left. The mask that follows keeps only the low
                        // bits, so sign extension does not leak into the stored byte.
                        data[secondIndex] = (byte) (left
                                >> (shiftLow + (0x1428004 | classNameLength + 558960896 - (classNameLength | 0x21511100)) ^ 0x21f7b11c)
                                & (((~SecureHandle.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (SecureHandle.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int indexBase = ((~SecureHandle.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (SecureHandle.class.getName().length() & 0x30024 | 0x801010e0);
                        // The third write position comes from OffsetCalc.next applied to index.
                        int thirdIndex = OffsetCalc.next(~indexBase | 0x883315f6, -2009917962 - indexBase, index);
                        int rightLow = (~SecureHandle.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int classNameLengthForMask = SecureHandle.class.getName().length();
                        int rightHigh = ~((0x38b80309 & classNameLengthForMask) + 276825601 - (classNameLengthForMask & 0x10800201));
                        int negRightLow = -rightLow;
                        // The TripleMixer.mix result, XORed with a constant, becomes the mask
                        // applied to right.
                        data[thirdIndex] = (byte) ((TripleMixer.mix(~negRightLow, rightHigh, rightHigh + negRightLow + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~SecureHandle.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (SecureHandle.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int notLength = ~SecureHandle.class.getName().length();
                        int hashPart = ClassHasher.hashWith(0x4763fdfc | notLength, SecureHandle.class) + (SecureHandle.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (SecureHandle.class.getName().length() | 0x2831c0e0) - (notLength | 0x6f73fdfc)
                                + hashPart + (SecureHandle.class.getName().length() & 0x68940010 | 0x548c0012));
                        int maskLow = (~SecureHandle.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int maskHigh = SecureHandle.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negMaskLow = -maskLow;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negMaskLow & maskHigh) - (negMaskLow & ~maskHigh)));
                        // Advances to the next four-byte block, to be checked against limit by the
                        // block guard.
                        index += 4;
                        nextBase = ((~SecureHandle.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (SecureHandle.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                // Round guard: below the bound, control goes back to another round; otherwise it
                // moves to writing the block out.
                case 2093236949:
                    {
                        if (round < (((~SecureHandle.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (SecureHandle.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            addend = ((~SecureHandle.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (SecureHandle.class.getName().length() & 0x34222601 | 0x14002004);
                            // With offset K and difference ~K - addend, (addend & K) * 2 + ~K -
                            // addend equals ~(addend ^ K). For example, addend 6 and K 3 give 4 -
                            // 10 = -6, which is ~5.
                            difference = -1287294623 - addend;
                            offset = 1287294622;
                            state = (addend & offset) * 2 + difference;
                            continue;
                        }
                        int notLength = ~SecureHandle.class.getName().length();
                        nextBase = (0x4411012e & -1207265904 + notLength + (-notLength - 1 | 0x47f56a70))
                                + (SecureHandle.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                // Any state value that matches no case lands here. It computes a new state from
                // the name length and loops again.
                default:
                    {
                        int notLength = ~SecureHandle.class.getName().length();
                        int base = (0xed53ecfc | notLength) + 45165696 - (notLength | 0xeff3ecfc);
                        nextBase = Checks.combine(base, 3, -BitOps.merge(base, SecureHandle.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Shared exit for cases that break: the next state is nextBase XOR nextKey.
            state = nextBase ^ nextKey;
        }
    }

    // Flattened state machine working on the data in four-byte words, then on the remaining tail bytes.
    public static void transform(byte[] data, byte[] key) {
        // target refers to the caller's array, so every write to block changes data itself.
        byte[] target = data;
        // Stays null until the setup case assigns key. Every other case reads keyBytes or block,
        // so the setup case has to run first.
        byte[] keyBytes = null;
        int remainder = 0;
        int position = 0;
        int tailIndex = 0;
        // Starting state. Each pass maps state to a switch key through the mixing steps below.
        int state = 1180709023;
        byte[] block = null;
        while (true) {
            // (s & m) * (s | m) + (s & ~m) * (~s & m) equals s * m. With m = 0x1000000 that is
            // state << 24. For example, a state of 1 gives 0x1000000.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            // StateMixer.next merges the high bits of state with the shifted low byte.
            int combinedState = StateMixer.next(stateHigh, stateMix, 1, -1 - stateHigh | -1 - stateMix);
            // (x ^ C) + (x & C) * 2 equals x + C, so scrambled is combinedState plus 0xf3f8baed,
            // wrapping on overflow.
            int scrambled = (combinedState ^ 0xf3f8baed) + (combinedState & 0xf3f8baed) * 2;
            // Both are reset on every pass. A case that neither assigns state nor breaks leads to
            // 1621215041 on the next pass.
            int nextState = 1565752577;
            state = 1621215041;
            // Subtracting 814310662 adds 0xcf769afa, and removing twice the AND leaves an XOR, so
            // the switch key is scrambled ^ 0xcf769afa.
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                // Reads keyBytes at block.length - remainder, which throws if that index is out of
                // range. Every comparison with Double.NaN is false, so the comparison yields 1,
                // hasNext is always 1, and state becomes 1565752577. tailIndex takes remainder for
                // the tail loop.
                case -2000520841:
                    {
                        int blockLength = block.length;
                        int tail = 0 - (0 - remainder);
                        double keyValue = (byte) keyBytes[(blockLength & ~tail) * 2 - (blockLength ^ tail)];
                        int hasNext;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            hasNext = 0;
                        } else {
                            hasNext = 1;
                        }
                        if (hasNext == 0) {
                            nextState = 1621215041;
                        }
                        if (hasNext != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // position - 1 - (position | ~3) equals position + 3 - (position & 3). For
                        // the multiple-of-four positions used here, that is position + 3; for
                        // example, 4 gives 7.
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // By the product rule in the loop header, this is keyTop << 24. Only the
                        // byte's low eight bits survive the shift, even though keyTop is
                        // sign-extended.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // This works out to position + 2 - (position & 2), which is position + 2
                        // for an aligned position.
                        int index2 = position + 3 + (-1 - position | 0xfffffffd);
                        int keyThird = keyBytes[index2] & 0xff;
                        // keyThird is at most 255, so bit 16 of ~keyThird is always set and the
                        // product is keyThird << 16. For example, 0xab becomes 0xab0000.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        // Because the shifted values share no bits, this expression reduces to
                        // keyThirdShifted | keyTopShifted.
                        int keyUpper = ~((0xb46b5cf6 | ~keyThirdShifted | keyTopShifted) - (keyThirdShifted & 0xb46b5cf6 | keyTopShifted));
                        // OffsetMixer.combine supplies the index of the second byte of the word.
                        int index1 = OffsetMixer.combine(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                        int keySecond = keyBytes[index1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[position] & 0xff;
                        // (~f & (s + u - (s & u))) + f equals f | s | u, so keyWord assembles the
                        // four key bytes in little-endian order, with the byte at position lowest.
                        int keyWord = (~keyFirst & keySecondShifted + keyUpper - (keySecondShifted & keyUpper)) + keyFirst;
                        byte blockTop = (byte) block[index3];
                        // The same assembly for the data block, except that the second byte is
                        // merged through StateMixer.next.
                        int blockTopShifted = (blockTop & 0x1000000) * (blockTop | 0x1000000) + (0xfeffffff & blockTop) * (~blockTop & 0x1000000);
                        int blockThird = block[index2] & 0xff;
                        int blockThirdShifted = blockThird * (~blockThird & 0x10000);
                        int blockUpper = ~((blockTopShifted | (~blockThirdShifted | 0xaf2f3113)) - (blockThirdShifted & 0xaf2f3113 | blockTopShifted));
                        int blockSecond = block[index1] & 0xff;
                        int blockSecondShifted = blockSecond * (~blockSecond & 0x100);
                        int blockHigh = StateMixer.next(blockSecondShifted, blockUpper, 1, -1 - blockSecondShifted | -1 - blockUpper);
                        // h - 1 - (~x | h) equals h | x, so blockWord is blockHigh ORed with the
                        // byte at position.
                        int blockWord = blockHigh - 1 - (~(block[position] & 0xff) | blockHigh);
                        double keyWordValue = keyWord;
                        // The NaN comparison always yields 1, and 1 >>> 31 is 0, so the shift
                        // count is zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // By the same rule as the loop header, offsetKey is shiftedKey plus
                        // 0xe715d017, wrapping on overflow.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) equals a ^ b, so the block word is XORed with the
                        // offset key word. For example, 6 and 3 give 9 - 4 = 5.
                        int result = offsetKey + blockWord - (offsetKey & blockWord) * 2;
                        // Stores the result back little-endian, into the same four indices it was
                        // read from.
                        block[position] = (byte) result;
                        block[index1] = (byte) (result >>> 8);
                        block[index2] = (byte) (result >>> 16);
                        block[index3] = (byte) (result >>> 24);
                        // (p ^ 4) + (p & 4) * 2 equals p + 4. For example, 4 gives 0 + 8 = 8.
                        position = (position ^ 4) + (position & 4) * 2;
                        int blockLength = block.length;
                        // LengthMixer.reduce supplies the tail length that is subtracted from
                        // block.length to set where the word loop stops.
                        int alignedTail = LengthMixer.reduce(block.length);
                        long current = position;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so end is blockLength -
                        // alignedTail.
                        long end = (blockLength & ~alignedTail) * 2 - (blockLength ^ alignedTail);
                        // True only when position is still below end, in which case another word
                        // is processed.
                        if (((current < end ? -1 : current == end ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                // Tail check after the word loop. A remainder of zero sends control to state
                // 986083301; otherwise control breaks to the bottom state.
                case -97532338:
                    {
                        remainder = block.length % 4;
                        long remainderWide = remainder;
                        long one = 1;
                        int noTail = (remainderWide < one ? -1 : remainderWide == one ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 986083301;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int blockLength = block.length;
                        int negTail = 0 - tailIndex;
                        // PairMixer.mix, fed with block.length and the negated tail index, selects
                        // which key byte to update.
                        int targetIndex = PairMixer.mix(blockLength & 2 | BitOps.merge(negTail, blockLength), negTail * 3);
                        byte current = keyBytes[targetIndex];
                        int blockLength2 = block.length;
                        int tail = 0 - negTail;
                        int tailOr = tail | blockLength2;
                        // The second key byte's index comes from Checks.combine over the tail
                        // index and the block length.
                        byte other = keyBytes[Checks.combine(tail, 2, tailOr, blockLength2 ^ tail ^ tailOr)];
                        // (a ^ b) + 2(a & b) equals a + b, so the key byte becomes other +
                        // current, wrapped to a byte. This write changes the caller's key array.
                        keyBytes[targetIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only normal exit from transform.
                case 373627814:
                    return;
                // Both indices below reduce to block.length - tailIndex. The written value (k - b)
                // + 2(~k & b) equals k ^ b, so the byte at that index is XORed in place with the
                // key byte at the same index. For example, k = 6 and b = 3 give 3 + 2 = 5.
                case 975213712:
                    {
                        int blockLength = block.length;
                        int negTail = 0 - tailIndex;
                        int blockLength2 = block.length;
                        int notNegTail = ~negTail;
                        byte blockByte = block[(blockLength2 | negTail) - (0xd8e528c6 & notNegTail & blockLength2) + ((negTail | 0xd8e528c6) & blockLength2)];
                        int blockLength3 = block.length;
                        byte keyByte = keyBytes[(blockLength3 ^ notNegTail) + (blockLength3 | negTail) * 2 + 1];
                        block[(blockLength | negTail) * 2 - (blockLength ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) blockByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & blockByte)));
                        // ~t + 2t equals t - 1, so remainder steps down by one. While tailIndex is
                        // at least 2, the tail loop keeps going.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailWide = tailIndex;
                        long two = 2;
                        int belowTwo = (tailWide < two ? -1 : tailWide == two ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup. (a & ~b) - (~a & b) equals a - b, so the test asks whether data.length
                // minus data.length % 4 is at most zero, that is, whether data holds no full
                // four-byte word. It then binds key and data and starts at position 0.
                case 1548321255:
                    {
                        int dataLength = data.length;
                        int dataTail = 0 - (0 - data.length % 4);
                        if ((dataLength & ~dataTail) - (~dataLength & dataTail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        block = target;
                        position = 0;
                        continue;
                    }
                // Unmatched switch keys fall through to state 1621215041, which was set at the top
                // of the pass.
                default:
                    continue;
            }
            // Common next state for every case that ends with break.
            state = -1138188205;
        }
    }

    /**
     * Always reports enabled. Because the method is final, no subclass can change that.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
