/*
 * Signals an out-of-space I/O failure, and its many constructors differ only in how they build the
 * detail message and cause. Several start with a fixed text about writing to a flat byte array and
 * add either a caller's message or a pos/limit/len triple. One builds "source -> destination: why"
 * through the nested Builder, one formats a pattern with the default locale, and one takes an int
 * code from which decodeMessage rebuilds a text. decodeMessage fills a data array and a key array,
 * partly from code, then runs a token-driven loop whose cases XOR data with key in place and
 * return the bytes as an interned UTF-8 string.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * Being an IOException, it is checked: callers of methods that throw it must catch or declare it,
 * and any catch (IOException) block also catches it.
 */
public class OutOfSpaceException extends IOException {
    /**
     * getMessage() and getCause() both return null.
     */
    public OutOfSpaceException() {
    }

    /**
     * The fixed text becomes the message and the index failure becomes the cause, so getCause()
     * returns it.
     */
    public OutOfSpaceException(final IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    /**
     * The int argument is never read; the message is foo exactly as given.
     */
    public OutOfSpaceException(final String foo, final int _ignored) {
        super(foo);
    }

    /**
     * The decimal form of code is appended to the decoded text, so code 7 makes the message end in
     * "7". The same code also steers decodeMessage, so it shapes both the text and its suffix.
     */
    public OutOfSpaceException(int code) {
        super(decodeMessage(code) + code);
    }

    // The message is kept as encrypted bytes and is decoded with a key derived from the given code.
    private static String decodeMessage(int code) {
        // Holds the message bytes; the loop below overwrites them in place and their final
        // contents become the returned string, so the length of 39 fixes the UTF-8 byte length of
        // the result.
        byte[] data = new byte[39];
        data[0] = -26;
        data[1] = -119;
        data[2] = 40;
        data[3] = -10;
        // inverted is ~code. Every byte value or index below that is not a literal is computed
        // from code, inverted or both.
        int inverted = ~code;
        // Only the low 8 bits of this masked sum survive the byte cast.
        data[4] = (byte) (((0x46948ea8 | inverted) & 0xc989a286) + (0x8d0b2046 & code | 0x4160048) ^ 0x32605d6c);
        // code - 1 - code * 2 equals -code - 1, which is ~code, so indexBase is (~code |
        // 0xc78f5806) & 0xbbdc0581. It is added into the index of the data store further down, and
        // a result outside 0..38 throws ArrayIndexOutOfBoundsException.
        int indexBase = (code - 1 - code * 2 | 0xc78f5806) & 0xbbdc0581;
        long constantA = 944768401;
        long codeLong = code;
        // The multiply, mask, multiply, shift-by-49 and mask-with-0x5555 sequence spreads the 8
        // bits of one byte so that bit i lands on bit 2i of a 16-bit lane. codeSpread0 to
        // codeSpread3 do this for each byte of code, so together they hold its 32 bits on the even
        // positions of a long.
        long codeSpread0 = ((codeLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long codeSpread1 = (((codeLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long codeSpread01 = codeSpread1 + codeSpread0;
        long codeSpread2 = (((codeLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long codeSpread3 = (((codeLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding two spread values keeps every bit pair separate: an even slot ends up holding a
        // XOR b, the odd slot above it holds the carry a AND b, and nothing carries out of the
        // pair. For 3 and 1, the spread forms 0b0101 and 0b0001 sum to 0b0110; its odd bits pack
        // to 0b01 = 3 AND 1 and its even bits to 0b10 = 3 XOR 1. The middle term equals code's
        // spread form because its parts use separate lanes, so sumA's odd bits hold constantA AND
        // code.
        long sumA = ((((constantA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((constantA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constantA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constantA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (codeSpread3 | codeSpread2 + codeSpread01);
        // Masking with 0xaaaa keeps each lane's odd bits, and the shift-or-mask steps pack them
        // into 8 contiguous bits per lane. The four lanes are rejoined at shifts 0, 8, 16 and 24
        // inside the store index below.
        long sumALane3 = sumA >>> 48 & 0xaaaaL;
        long sumAPair3 = (sumALane3 >>> 2 | sumALane3 >>> 1) & 0x33333333L;
        long sumANib3 = (sumAPair3 >>> 2 | sumAPair3) & 0xf0f0f0fL;
        long sumALane2 = sumA >>> 32 & 0xaaaaL;
        long sumAPair2 = (sumALane2 >>> 2 | sumALane2 >>> 1) & 0x33333333L;
        long sumANib2 = (sumAPair2 >>> 2 | sumAPair2) & 0xf0f0f0fL;
        long sumALane1 = sumA >>> 16 & 0xaaaaL;
        long sumAPair1 = (sumALane1 >>> 2 | sumALane1 >>> 1) & 0x33333333L;
        long sumANib1 = (sumAPair1 >>> 2 | sumAPair1) & 0xf0f0f0fL;
        long sumALane0 = sumA & 0xaaaaL;
        long sumAPair0 = (sumALane0 >>> 2 | sumALane0 >>> 1) & 0x33333333L;
        long sumANib0 = (sumAPair0 >>> 2 | sumAPair0) & 0xf0f0f0fL;
        // By Java precedence, the index is (indexBase + (packed | 0x20601c)) ^ 0xbbfc6598, where
        // packed is constantA AND code, so which slot receives the value depends entirely on code.
        data[indexBase + ((int) ((sumANib0 >>> 4 | sumANib0) & 0xff00ffL | (((sumANib1 >>> 4 | sumANib1) & 0xff00ffL) << 8
                | (((sumANib2 >>> 4 | sumANib2) & 0xff00ffL) << 16 | ((sumANib3 >>> 4 | sumANib3) & 0xff00ffL) << 24))) | 0x20601c)
                ^ 0xbbfc6598] = -49;
        data[6] = -55;
        long constantB = 1345142129;
        long invertedLong = inverted;
        // LongMixer.mix receives the spread forms of constantB and inverted together with
        // 0x5555555555555555, which has every even bit set. Its result is read on its odd bits
        // below, in the same way as sumA.
        long mixedB = LongMixer.mix((((constantB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((constantB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((constantB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constantB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // This is the same odd-bit packing used for sumA, applied here to mixedB.
        long mixedBLane3 = mixedB >>> 48 & 0xaaaaL;
        long mixedBPair3 = (mixedBLane3 >>> 2 | mixedBLane3 >>> 1) & 0x33333333L;
        long mixedBNib3 = (mixedBPair3 >>> 2 | mixedBPair3) & 0xf0f0f0fL;
        long mixedBLane2 = mixedB >>> 32 & 0xaaaaL;
        long mixedBPair2 = (mixedBLane2 >>> 2 | mixedBLane2 >>> 1) & 0x33333333L;
        long mixedBNib2 = (mixedBPair2 >>> 2 | mixedBPair2) & 0xf0f0f0fL;
        long mixedBLane1 = mixedB >>> 16 & 0xaaaaL;
        long mixedBPair1 = (mixedBLane1 >>> 2 | mixedBLane1 >>> 1) & 0x33333333L;
        long mixedBNib1 = (mixedBPair1 >>> 2 | mixedBPair1) & 0xf0f0f0fL;
        long mixedBLane0 = mixedB & 0xaaaaL;
        long mixedBPair0 = (mixedBLane0 >>> 2 | mixedBLane0 >>> 1) & 0x33333333L;
        long mixedBNib0 = (mixedBPair0 >>> 2 | mixedBPair0) & 0xf0f0f0fL;
        long constantC = 421359403;
        // The packed mixedB value is masked with 0xe24210a5 and added to bits taken from code.
        // maskedB is then spread and added to the spread form of constantC.
        long maskedB = ((int) (((mixedBNib0 >>> 4 | mixedBNib0) & 0xff00ffL) + ((((mixedBNib1 >>> 4 | mixedBNib1) & 0xff00ffL) << 8)
                + ((((mixedBNib2 >>> 4 | mixedBNib2) & 0xff00ffL) << 16) + (((mixedBNib3 >>> 4 | mixedBNib3) & 0xff00ffL) << 24)))) & 0xe24210a5)
                + (0xa2c20086 & code | 0x4a08002);
        long sumC = ((((constantC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((constantC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constantC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constantC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((maskedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((maskedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking with 0x5555 keeps the even bits, which by the pair rule hold constantC XOR
        // maskedB. Packing and the byte cast at data[7] keep the low 8 bits of that XOR.
        long sumCLane3 = sumC >>> 48 & 0x5555L;
        long sumCPair3 = (sumCLane3 >>> 1 | sumCLane3) & 0x33333333L;
        long sumCNib3 = (sumCPair3 >>> 2 | sumCPair3) & 0xf0f0f0fL;
        long sumCLane2 = sumC >>> 32 & 0x5555L;
        long sumCPair2 = (sumCLane2 >>> 1 | sumCLane2) & 0x33333333L;
        long sumCNib2 = (sumCPair2 >>> 2 | sumCPair2) & 0xf0f0f0fL;
        long sumCLane1 = sumC >>> 16 & 0x5555L;
        long sumCPair1 = (sumCLane1 >>> 1 | sumCLane1) & 0x33333333L;
        long sumCNib1 = (sumCPair1 >>> 2 | sumCPair1) & 0xf0f0f0fL;
        long sumCLane0 = sumC & 0x5555L;
        long sumCPair0 = (sumCLane0 >>> 1 | sumCLane0) & 0x33333333L;
        long sumCNib0 = (sumCPair0 >>> 2 | sumCPair0) & 0xf0f0f0fL;
        data[7] = (byte) (int) (((sumCNib0 >>> 4 | sumCNib0) & 0xff00ffL) + (((sumCNib1 >>> 4 | sumCNib1) & 0xff00ffL) << 8
                | (((sumCNib2 >>> 4 | sumCNib2) & 0xff00ffL) << 16) + (((sumCNib3 >>> 4 | sumCNib3) & 0xff00ffL) << 24)));
        data[8] = -25;
        data[9] = -43;
        data[10] = 122;
        data[11] = 6;
        // Like data[4], this byte's value is a masked mix of inverted and code, and the byte cast
        // keeps only its low 8 bits.
        data[12] = (byte) (((0xe40cea59 | inverted) & 0xd5e28200) + (0x19f20408 & code | 0x8114408) ^ 0xddf3c635);
        data[13] = -36;
        data[14] = -46;
        data[15] = 88;
        data[16] = -52;
        data[17] = 78;
        data[18] = 121;
        data[19] = -104;
        data[20] = 67;
        data[21] = 38;
        data[22] = -50;
        data[23] = -62;
        data[24] = -83;
        data[25] = -75;
        data[26] = -113;
        data[27] = 17;
        data[28] = 105;
        data[29] = 61;
        // allOnesLow and allOnesHigh together form the spread form of 0xffffffff. They are kept as
        // two values so that sumD and sumF can both reuse them.
        long allOnes = -1;
        long allOnesLow = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long allOnesHigh = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding the spread form of 0xffffffff to code's spread form leaves 0xffffffff XOR code,
        // which is ~code, on the even bits of sumD.
        long sumD = (allOnesHigh | allOnesLow) + (codeSpread3 + (codeSpread2 | codeSpread01));
        long sumDLane3 = sumD >>> 48 & 0x5555L;
        long sumDPair3 = (sumDLane3 >>> 1 | sumDLane3) & 0x33333333L;
        long sumDNib3 = (sumDPair3 >>> 2 | sumDPair3) & 0xf0f0f0fL;
        long sumDLane2 = sumD >>> 32 & 0x5555L;
        long sumDPair2 = (sumDLane2 >>> 1 | sumDLane2) & 0x33333333L;
        long sumDNib2 = (sumDPair2 >>> 2 | sumDPair2) & 0xf0f0f0fL;
        long sumDLane1 = sumD >>> 16 & 0x5555L;
        long sumDPair1 = (sumDLane1 >>> 1 | sumDLane1) & 0x33333333L;
        long sumDNib1 = (sumDPair1 >>> 2 | sumDPair1) & 0xf0f0f0fL;
        long sumDLane0 = sumD & 0x5555L;
        long sumDPair0 = (sumDLane0 >>> 1 | sumDLane0) & 0x33333333L;
        long sumDNib0 = (sumDPair0 >>> 2 | sumDPair0) & 0xf0f0f0fL;
        // The index is ((packed ~code | 0x461347d3) & 0x43c4226) + ((code | 0xff537edb) + 11305253
        // | 0x8081d0), all XORed with 0x4bcc3e8. Subtracting -11305253 is the same as adding
        // 11305253.
        data[(((int) ((sumDNib0 >>> 4 | sumDNib0) & 0xff00ffL | (((sumDNib1 >>> 4 | sumDNib1) & 0xff00ffL) << 8)
                + ((((sumDNib2 >>> 4 | sumDNib2) & 0xff00ffL) << 16) + (((sumDNib3 >>> 4 | sumDNib3) & 0xff00ffL) << 24))) | 0x461347d3)
                & 0x43c4226) + ((code | 0xff537edb) - -11305253 | 0x8081d0) ^ 0x4bcc3e8] = 127;
        data[31] = 83;
        data[32] = 26;
        data[33] = -87;
        data[34] = 99;
        data[35] = 3;
        data[36] = 105;
        data[37] = 68;
        data[38] = 23;
        // The word case and the tail cases index both arrays with the same positions, so key must
        // be at least as long as data.
        byte[] key = new byte[39];
        key[0] = -82;
        long constantE = 1632949357;
        // maskedE mixes bits of inverted and code. sumE's even bits below hold constantE XOR
        // maskedE, and that result is used as a key index rather than a key value.
        long maskedE = ((0x925dbb47 | inverted) & 0x144d048) + (code & 0x4100440c | 0x60100424);
        long sumE = ((((constantE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((constantE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constantE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constantE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((maskedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        long sumELane3 = sumE >>> 48 & 0x5555L;
        long sumEPair3 = (sumELane3 >>> 1 | sumELane3) & 0x33333333L;
        long sumENib3 = (sumEPair3 >>> 2 | sumEPair3) & 0xf0f0f0fL;
        long sumELane2 = sumE >>> 32 & 0x5555L;
        long sumEPair2 = (sumELane2 >>> 1 | sumELane2) & 0x33333333L;
        long sumENib2 = (sumEPair2 >>> 2 | sumEPair2) & 0xf0f0f0fL;
        long sumELane1 = sumE >>> 16 & 0x5555L;
        long sumEPair1 = (sumELane1 >>> 1 | sumELane1) & 0x33333333L;
        long sumENib1 = (sumEPair1 >>> 2 | sumEPair1) & 0xf0f0f0fL;
        long sumELane0 = sumE & 0x5555L;
        long sumEPair0 = (sumELane0 >>> 1 | sumELane0) & 0x33333333L;
        long sumENib0 = (sumEPair0 >>> 2 | sumEPair0) & 0xf0f0f0fL;
        // The store index is the packed value constantE XOR maskedE, so it is set by code; a value
        // outside 0..38 throws ArrayIndexOutOfBoundsException.
        key[(int) ((sumENib0 >>> 4 | sumENib0) & 0xff00ffL | (((sumENib1 >>> 4 | sumENib1) & 0xff00ffL) << 8
                | (((sumENib2 >>> 4 | sumENib2) & 0xff00ffL) << 16) + (((sumENib3 >>> 4 | sumENib3) & 0xff00ffL) << 24)))] = -35;
        key[2] = 124;
        key[3] = -90;
        key[4] = -126;
        key[5] = -67;
        // The slot depends on code through an OR, an AND and an add before the final XOR.
        key[((0xf783658e | inverted) & 0x54214e4) + (0xa0481060 & code | 0xa2882100) ^ 0xa7ca35e2] = -84;
        // (maskRight & maskLeft) + (maskLeft | maskRight) equals maskLeft + maskRight, because a +
        // b = (a & b) + (a | b). key[7] therefore gets the low 8 bits of (maskLeft + maskRight)
        // XOR 0xde588180.
        int maskLeft = (0x828e253d | inverted) & 0x21843a59;
        int maskRight = 0x21025a44 & code | 0x234424;
        key[7] = (byte) (0xde588180 ^ (maskRight & maskLeft) + (maskLeft | maskRight));
        key[8] = -110;
        key[9] = -80;
        // -1 - code is ~code. In mixLeft, (a ^ b) + (a & b) equals a | b, so mixLeft is 0x4ed4118e
        // & (negatedCode | 0x696243f1). In the same way, (~codeBits & C) + codeBits makes mixRight
        // equal to codeBits | 0x1000ca01.
        int negatedCode = -1 - code;
        int mixLeft = 0x4ed4118e & (0x696243f1 ^ negatedCode) + (negatedCode & 0x696243f1);
        int codeBits = 0x694d00e & code;
        int mixRight = (~codeBits & 0x1000ca01) + codeBits;
        // ~mixRight - mixLeft - 1 equals ~mixRight + ~mixLeft. The value IndexMixer.mix returns,
        // XORed with 0x5ed4db85, picks the key slot.
        key[IndexMixer.mix(mixRight, ~mixLeft, ~mixRight - mixLeft - 1) ^ 0x5ed4db85] = 9;
        key[11] = 114;
        key[12] = 29;
        // As with sumD, the even bits of sumF hold ~code, and compactF below is that packed value
        // as an int.
        long sumF = allOnesHigh + allOnesLow + (codeSpread2 + (codeSpread1 | codeSpread0) + codeSpread3);
        long sumFLane3 = sumF >>> 48 & 0x5555L;
        long sumFPair3 = (sumFLane3 | sumFLane3 >>> 1) & 0x33333333L;
        long sumFNib3 = (sumFPair3 | sumFPair3 >>> 2) & 0xf0f0f0fL;
        long sumFLane2 = sumF >>> 32 & 0x5555L;
        long sumFPair2 = (sumFLane2 | sumFLane2 >>> 1) & 0x33333333L;
        long sumFNib2 = (sumFPair2 | sumFPair2 >>> 2) & 0xf0f0f0fL;
        long sumFLane1 = sumF >>> 16 & 0x5555L;
        long sumFPair1 = (sumFLane1 | sumFLane1 >>> 1) & 0x33333333L;
        long sumFNib1 = (sumFPair1 | sumFPair1 >>> 2) & 0xf0f0f0fL;
        long sumFLane0 = sumF & 0x5555L;
        long sumFPair0 = (sumFLane0 | sumFLane0 >>> 1) & 0x33333333L;
        long sumFNib0 = (sumFPair0 | sumFPair0 >>> 2) & 0xf0f0f0fL;
        long constantG = -1746251249;
        long compactF = (int) (((sumFNib0 | sumFNib0 >>> 4) & 0xff00ffL) + ((((sumFNib1 | sumFNib1 >>> 4) & 0xff00ffL) << 8)
                + (((sumFNib3 | sumFNib3 >>> 4) & 0xff00ffL) << 24 | ((sumFNib2 | sumFNib2 >>> 4) & 0xff00ffL) << 16)));
        // The extra 0x5555555555555555 puts a 1 in every even slot, so each bit pair sums to a + b
        // + 1, which is at most 3 and never carries out of the pair; the odd bit is then a OR b.
        // For a = 1 and b = 0 the pair is 0b10, so the odd bit is 1. sumG's odd bits therefore
        // hold constantG | compactF.
        long sumG = ((((constantG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((constantG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((constantG & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((constantG >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)) + (((((compactF
                >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                + (((compactF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                | (((compactF >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16 | (((compactF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 6148914691236517205L;
        long sumGLane3 = sumG >>> 48 & 0xaaaaL;
        long sumGPair3 = (sumGLane3 >>> 2 | sumGLane3 >>> 1) & 0x33333333L;
        long sumGNib3 = (sumGPair3 | sumGPair3 >>> 2) & 0xf0f0f0fL;
        long sumGLane2 = sumG >>> 32 & 0xaaaaL;
        long sumGPair2 = (sumGLane2 >>> 2 | sumGLane2 >>> 1) & 0x33333333L;
        long sumGNib2 = (sumGPair2 | sumGPair2 >>> 2) & 0xf0f0f0fL;
        long sumGLane1 = sumG >>> 16 & 0xaaaaL;
        long sumGPair1 = (sumGLane1 >>> 2 | sumGLane1 >>> 1) & 0x33333333L;
        long sumGNib1 = (sumGPair1 | sumGPair1 >>> 2) & 0xf0f0f0fL;
        long sumGLane0 = sumG & 0xaaaaL;
        long sumGPair0 = (sumGLane0 >>> 2 | sumGLane0 >>> 1) & 0x33333333L;
        long sumGNib0 = (sumGPair0 | sumGPair0 >>> 2) & 0xf0f0f0fL;
        // The packed odd bits are masked with 0x2520ac82, added to bits of code and XORed with
        // 0x58de5329, and the byte cast keeps the low 8 bits.
        key[13] = (byte) (((int) (((sumGNib1 | sumGNib1 >>> 4) & 0xff00ffL) << 8
                | (((sumGNib2 | sumGNib2 >>> 4) & 0xff00ffL) << 16) + (((sumGNib3 | sumGNib3 >>> 4) & 0xff00ffL) << 24)
                | (sumGNib0 | sumGNib0 >>> 4) & 0xff00ffL) & 0x2520ac82) + (0x2001ac81 & code | 0x82010011) ^ 0x58de5329);
        key[14] = -77;
        key[15] = 49;
        key[16] = -96;
        key[17] = 43;
        key[18] = 29;
        key[19] = -72;
        key[20] = 52;
        key[21] = 79;
        key[22] = -70;
        key[23] = -86;
        key[24] = -115;
        key[25] = -57;
        key[26] = -22;
        key[27] = 98;
        key[28] = 25;
        key[29] = 82;
        key[30] = 17;
        key[31] = 32;
        key[32] = 127;
        key[33] = -119;
        key[34] = 0;
        key[35] = 108;
        key[36] = 13;
        key[((0x7d900050 | inverted) & 0x5f009820) + (0x22098b0 & code | 0x620490) ^ 0x5f629c95] = 33;
        key[38] = 55;
        // target and keyBytes start as null and are set to data and key by the setup case. The
        // word and tail cases dereference them, so they depend on that case having run. Because
        // they alias the arrays, data and key are both changed in place.
        byte[] target = null;
        int token = -585497720;
        int tailIndex = 0;
        int wordIndex = 0;
        int tailCount = 0;
        byte[] keyBytes = null;
        // Each pass turns token into a state, runs one case, and leaves the next token. The loop
        // exits normally only through the return in the UTF-8 case.
        while (true) {
            // If bit 24 is set, the first product is 0x1000000 * token and the second is 0;
            // otherwise the first is 0 and the second is token * 0x1000000. Either way, modulo
            // 2^32, tokenHigh is token shifted left by 24.
            int tokenHigh = (token & 0x1000000) * (token | 0x1000000) + (token & 0xfeffffff) * (~token & 0x1000000);
            int tokenShifted = token >>> 8;
            // tokenHigh uses bits 24..31 and tokenShifted uses bits 0..23, so the two never
            // overlap and this reduces to tokenHigh | tokenShifted. tokenMix is therefore token
            // rotated right by 8, so 0x11223344 becomes 0x44112233.
            int tokenMix = ~((~tokenShifted | 0xf1cb17fb | tokenHigh) - (tokenShifted & 0xf1cb17fb | tokenHigh));
            int tokenFolded = -1081514022 - (tokenMix & 2 | -10362931 - tokenMix);
            int state = StateMixer.mix(tokenFolded | 0xe67a7917, tokenFolded, -428181225);
            // This is the next token for any case that continues without assigning one; cases
            // overwrite it as they need.
            token = 2100390411;
            switch (state) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = target.length;
                        int back = 0 - negIndex;
                        // (a & ~b) - (~a & b) equals a - b, so this reads target[length -
                        // tailIndex]. The keyBytes and store indexes below reduce to the same
                        // position through (a | b) + (a & b) = a + b and 2(a | b) - (a ^ b) = a +
                        // b. For 39 bytes and tailIndex 3, the position is 36.
                        byte current = target[(length1 & ~back) - (~length1 & back)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 | negIndex) - (~negIndex & 0x9bfb9859 & length2) + ((negIndex | 0x9bfb9859) & length2)];
                        // 2 * (k | c) - k - c equals k ^ c, so the tail byte is XORed with the key
                        // byte at the same position, modulo 256.
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        // For tailIndex 1, 2 and 3 this yields 0, 1 and 2, one less than
                        // tailIndex. For example, 4 - ((5 - 3) | (3 & 2)) = 4 - 2 = 2.
                        tailCount = 4 - (5 - tailIndex | tailIndex & 2);
                        long indexLong = tailIndex;
                        long limitLong = 2;
                        // The (x < y ? -1 : ...) >>> 31 & 1 form is 1 exactly when x < y, because
                        // only -1 has its top bit set. While tailIndex is 0 or 1 the case
                        // continues with the default token; otherwise it breaks to the token set
                        // after the switch.
                        int below = (indexLong < limitLong ? -1 : indexLong == limitLong ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            token = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // The setup case aliases the working arrays to data and key and resets wordIndex
                // to 0.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        int hasWords;
                        // The left side reduces to length + negRemainder, which is data.length
                        // rounded down to a multiple of 4. With 39 bytes that is 36 > 0, so
                        // hasWords is 1.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // After both assignments, the token is -1469476344 when whole words exist
                        // and 1251644638 otherwise.
                        token = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            token = -1469476344;
                        }
                        keyBytes = key;
                        target = data;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte first = keyBytes[keyIndex];
                        int length1 = target.length;
                        byte second = keyBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negFirst = (byte) 0 - (byte) first;
                        int either = negFirst | second;
                        // keyIndex and the second read both reduce to target.length - tailIndex,
                        // so first and second are the same byte b. With n = -b, the stored value
                        // is (n | b) - 2n + (n & b) = b - n = 2b modulo 256, so 0x41 becomes 0x82.
                        // Only the key byte at the current tailIndex is doubled.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) either - (byte) ((byte) 2 * (byte) negFirst))
                                + (byte) (second ^ negFirst ^ either));
                        token = -1057239115;
                        continue;
                    }
                case 769572960:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        // intern() returns the canonical shared instance, so equal texts from
                        // repeated calls are the same String object.
                        return new String(data, charset).intern();
                    }
                case 783648904:
                    {
                        // index3 reduces to wordIndex + 3 - (wordIndex & 3), and index2 to
                        // wordIndex + 2 - (wordIndex & 2). For wordIndex 8 the four positions are
                        // 8, 9, 10 and 11.
                        int index3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // This uses the same trick as tokenHigh, so keyHigh is the signed byte
                        // shifted left by 24. keyShifted2 is keyByte2 << 16 because a value in
                        // 0..255 never has bit 16 set, and keyShifted1 is keyByte1 << 8 for the
                        // same reason.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int lowBits = wordIndex & 2;
                        int index2 = wordIndex + 2 - lowBits;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        // Because keyHigh and keyShifted2 use disjoint bits, this reduces to
                        // keyHigh | keyShifted2. The next step ORs in keyShifted1 the same way,
                        // leaving bytes 3, 2 and 1 in place for ByteJoiner.join to combine with
                        // byte 0.
                        int keyUpper = ~((keyHigh | (~keyShifted2 | 0x1bdaa809)) - (keyShifted2 & 0x1bdaa809 | keyHigh));
                        int index1 = wordIndex + 1 - (wordIndex & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper3 = ~((keyUpper | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        int keyWord = ByteJoiner.join(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        // The data word is gathered from the same four positions of target as the
                        // key word.
                        int dataUpper = ByteMerger.merge(~dataHigh & 0x622bed86 & dataShifted2, dataShifted2, dataHigh, (dataHigh | 0x622bed86) & dataShifted2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper3 = ~((dataUpper | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataUpper));
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = ByteJoiner.join(dataUpper3, dataByte0, 1, -1 - dataUpper3 | -1 - dataByte0);
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. shiftedKey is therefore keyWord unchanged.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so decoded is keyWord XOR dataWord.
                        int decoded = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // decoded is written back low byte first, with bits 0..7 going to
                        // wordIndex and bits 24..31 going to index3.
                        target[wordIndex] = (byte) decoded;
                        target[index1] = (byte) (decoded >>> 8);
                        target[index2] = (byte) (decoded >>> 16);
                        target[index3] = (byte) (decoded >>> 24);
                        // With wordIndex a multiple of 4, lowBits is 0 and this is -11 - (-15 -
                        // wordIndex) = wordIndex + 4, so 8 becomes 12.
                        wordIndex = -11 - (-15 - wordIndex | lowBits);
                        int length = target.length;
                        int lengthMix = LengthMixer.mix(target.length);
                        long indexLong = wordIndex;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the limit is target.length -
                        // LengthMixer.mix(target.length). While wordIndex is below the limit the
                        // final token is -1469476344; otherwise it is 1251644638.
                        long limitLong = (length & ~lengthMix) * 2 - (length ^ lengthMix);
                        int below = (indexLong < limitLong ? -1 : indexLong == limitLong ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            token = -897645243;
                        } else {
                            token = 1251644638;
                        }
                        if (below != 0) {
                            token = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negCount = 0 - tailCount;
                        double keyValue = (byte) keyBytes[(length | negCount) - (0x310b7971 & ~negCount & length)
                                + ((negCount | 0x310b7971) & length)];
                        // keyValue is compared with NaN, which is never true, so the ternary
                        // yields 1, the test fails and the token is always -1057239115. The key
                        // byte read matters only in that its index must lie inside keyBytes.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            token = -897645243;
                        } else {
                            token = -1057239115;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        // tailCount is the number of bytes after the last whole word, from 0 to 3;
                        // for 39 bytes it is 3. When it is 0 the case continues with the default
                        // token; otherwise it breaks to the token set after the switch.
                        tailCount = target.length % 4;
                        long countLong = tailCount;
                        long one = 1;
                        int none = (countLong < one ? -1 : countLong == one ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            token = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any state not matched above retries with this fixed token.
                    token = -897645243;
                    continue;
            }
            // Only a break from the tail case or the tail-count case reaches this line.
            token = -2079636786;
        }
    }

    public OutOfSpaceException(long pos, long limit, int len, IndexOutOfBoundsException cause) {
        // The long and int overloads produce the same shape of message. For example, pos 10, limit
        // 12 and len 4 end the message with ": Pos: 10, limit: 12, len: 4".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + ("Pos: " + pos + ", limit: " + limit + ", len: " + len), cause);
    }

    public OutOfSpaceException(final File source, final File destination, final String why) {
        // Builder.message calls source.toString() and why.concat style joining, so source and why
        // must not be null.
        super(Builder.message(source, destination, why));
    }

    public OutOfSpaceException(String detailMessage) {
        super(detailMessage);
    }

    public OutOfSpaceException(String format, String arg, float first, float second) {
        // String.format uses the default locale, so %f output may use a comma as its decimal
        // separator. copyOf with length 3 returns a copy of the same size, so all three arguments
        // pass through. "%s: %.1f/%.1f" with "disk", 1.5f and 2f gives "disk: 1.5/2.0" under an
        // English locale.
        super(String.format(Locale.getDefault(), format,
                Arrays.copyOf(new Object[]{arg, Float.valueOf(first), Float.valueOf(second)}, 3)));
    }

    public OutOfSpaceException(final String message, final IndexOutOfBoundsException e, final int kind) {
        // kind is never read, and concat throws NullPointerException when message is null.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message), e);
    }

    public OutOfSpaceException(final int pos, final int limit, final int len, final IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + ("Pos: " + pos + ", limit: " + limit + ", len: " + len), cause);
    }

    public OutOfSpaceException(final Throwable throwable) {
        // Given only a cause, IOException uses cause.toString() as the message when the cause is
        // not null.
        super(throwable);
    }

    public OutOfSpaceException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * This static helper only assembles the file-based message, and its private constructor
     * prevents instances.
     */
    private static final class Builder {
        private Builder() {
        }

        public static String message(final File source, final File destination, final String why) {
            // A null source throws NullPointerException at toString(); a null destination simply
            // leaves out the arrow part.
            final StringBuilder sb = new StringBuilder(source.toString());
            if (destination != null) {
                sb.append(" -> " + destination);
            }
            // Source a.bin, destination b.bin and why "full" give "a.bin -> b.bin: full". concat
            // throws NullPointerException when why is null.
            String string = sb.append(": ".concat(why)).toString();
            return string;
        }
    }

}
