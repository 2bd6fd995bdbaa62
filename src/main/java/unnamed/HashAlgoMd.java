/*
 * Provides one shared label object whose equality goes by type, whose hash is a fixed constant,
 * and whose text is rebuilt on every toString call. toString fills a ten-byte array, computing two
 * entries from the class name's length with bit-interleaving arithmetic. It then runs a
 * switch-driven state loop that combines that array in place with a local key array. The result is
 * returned decoded as UTF-8 and interned. Helper mixers from other classes choose the loop's next
 * case and some of its indexes, so several values change if the class is renamed or moved.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HashAlgoMd implements Labeled2 {
  /**
   * Shared instance. Since equals accepts any HashAlgoMd and hashCode is constant, any further
   * instance compares equal to it.
   */
  public static final HashAlgoMd INSTANCE = new HashAlgoMd();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      // ~~x is x. The constant 1856253736 is even and the subtracted operand is odd through
      // 0x6ea42f29, so seed is odd. (seed | m) - (m ^ seed) equals seed & m, which stays odd
      // because 0x400520cd is odd. The added term and 0x42b560ec are both even, so the low bit is
      // 1 and identity returns true for any class-name length.
      int seed = 1856253736 - (~~HashAlgoMd.class.getName().length() | 0x6ea42f29);
      return ((0x42b560ec
          ^ (seed | 0x400520cd) - (0x400520cd ^ seed) + (HashAlgoMd.class.getName().length() & 0x100e4 | 0x2b04020)) & 1)
          != 0;
    } else if (!(obj instanceof HashAlgoMd)) {
      // null fails instanceof and gives false. Any other HashAlgoMd gives true, which agrees with
      // the constant hash code.
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // The same value for every instance, matching equals, which treats all instances alike.
    return 76295410;
  }

  // Rebuilds the label from its encoded bytes at runtime.
  @Override
  public final String toString() {
    byte[] data = new byte[10];
    data[0] = 90;
    data[1] = 63;
    int maskA = ~HashAlgoMd.class.getName().length() | 0xa26ef5a3;
    long constA = 73138469;
    long maskAWide = maskA;
    // Each byte is multiplied by 0x0101010101010101, masked with 0x8040201008040201, multiplied by
    // 0x0102040810204081, then shifted right 49 and masked with 0x5555. This spreads its eight
    // bits onto the even positions of a 16-bit lane at bit 0, 16, 32 or 48. Adding two spreads
    // gives each bit pair a_i + b_i with no carry into the next pair, so the odd bit holds a_i &
    // b_i and the even bit holds a_i ^ b_i.
    long spreadA = ((((constA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48 | ((((constA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((constA >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((constA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
        + ((((maskAWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48 | ((((maskAWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskAWide >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
        | ((maskAWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
    long hiA = spreadA >>> 48 & 0xaaaaL;
    long hiAPairs = (hiA >>> 2 | hiA >>> 1) & 0x33333333L;
    long hiANibbles = (hiAPairs >>> 2 | hiAPairs) & 0xf0f0f0fL;
    long upA = spreadA >>> 32 & 0xaaaaL;
    long upAPairs = (upA >>> 2 | upA >>> 1) & 0x33333333L;
    long upANibbles = (upAPairs >>> 2 | upAPairs) & 0xf0f0f0fL;
    long midA = spreadA >>> 16 & 0xaaaaL;
    long midAPairs = (midA >>> 2 | midA >>> 1) & 0x33333333L;
    long midANibbles = (midAPairs >>> 2 | midAPairs) & 0xf0f0f0fL;
    long lowA = spreadA & 0xaaaaL;
    long lowAPairs = (lowA >>> 2 | lowA >>> 1) & 0x33333333L;
    long lowANibbles = (lowAPairs >>> 2 | lowAPairs) & 0xf0f0f0fL;
    int nameLength = HashAlgoMd.class.getName().length();
    long constB = 605073412;
    int andA = (int) ((lowANibbles >>> 4 | lowANibbles) & 0xff00ffL | (((midANibbles >>> 4 | midANibbles) & 0xff00ffL) << 8)
        + ((((upANibbles >>> 4 | upANibbles) & 0xff00ffL) << 16) + (((hiANibbles >>> 4 | hiANibbles) & 0xff00ffL) << 24)));
    long nameLengthWide = nameLength;
    // Same spread-and-add as spreadA, applied to constB and the name length, which is 18 for
    // unnamed.HashAlgoMd. The odd-bit extraction below yields constB & nameLength.
    long spreadB = ((((constB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48) + (((((constB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((constB >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((constB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
        + ((((nameLengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48 | ((((nameLengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((nameLengthWide >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((nameLengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
    long hiB = spreadB >>> 48 & 0xaaaaL;
    long hiBPairs = (hiB >>> 2 | hiB >>> 1) & 0x33333333L;
    long hiBNibbles = (hiBPairs >>> 2 | hiBPairs) & 0xf0f0f0fL;
    long upB = spreadB >>> 32 & 0xaaaaL;
    long upBPairs = (upB >>> 2 | upB >>> 1) & 0x33333333L;
    long upBNibbles = (upBPairs >>> 2 | upBPairs) & 0xf0f0f0fL;
    long midB = spreadB >>> 16 & 0xaaaaL;
    long midBPairs = (midB >>> 2 | midB >>> 1) & 0x33333333L;
    long midBNibbles = (midBPairs >>> 2 | midBPairs) & 0xf0f0f0fL;
    long lowB = spreadB & 0xaaaaL;
    long lowBPairs = (lowB >>> 2 | lowB >>> 1) & 0x33333333L;
    long lowBNibbles = (lowBPairs >>> 2 | lowBPairs) & 0xf0f0f0fL;
    // The + binds before ^, so the XOR applies to andA plus (the constB-and-length word OR
    // 0x2000b440). Only the low eight bits survive the byte cast.
    data[2] = (byte) (0xdba34aa0 ^ andA + ((int) (((lowBNibbles >>> 4 | lowBNibbles) & 0xff00ffL) + (((midBNibbles >>> 4 | midBNibbles) & 0xff00ffL)
        << 8 | (((upBNibbles >>> 4 | upBNibbles) & 0xff00ffL) << 16) + (((hiBNibbles >>> 4 | hiBNibbles) & 0xff00ffL) << 24))) | 0x2000b440));
    data[3] = 94;
    data[4] = -96;
    data[5] = 5;
    int nameLength2 = HashAlgoMd.class.getName().length();
    long allOnes = -1;
    long nameLength2Wide = nameLength2;
    // allOnes spreads to every even position of all four lanes. The extraction below keeps the
    // even bits (0x5555), which hold the XOR of the two inputs, so xorC is ~nameLength2.
    long spreadC = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48) + ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
        + (((((nameLength2Wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48) + (((((nameLength2Wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((nameLength2Wide >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((nameLength2Wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
    long hiC = spreadC >>> 48 & 0x5555L;
    long hiCPairs = (hiC >>> 1 | hiC) & 0x33333333L;
    long hiCNibbles = (hiCPairs >>> 2 | hiCPairs) & 0xf0f0f0fL;
    long upC = spreadC >>> 32 & 0x5555L;
    long upCPairs = (upC >>> 1 | upC) & 0x33333333L;
    long upCNibbles = (upCPairs >>> 2 | upCPairs) & 0xf0f0f0fL;
    long midC = spreadC >>> 16 & 0x5555L;
    long midCPairs = (midC >>> 1 | midC) & 0x33333333L;
    long midCNibbles = (midCPairs >>> 2 | midCPairs) & 0xf0f0f0fL;
    long lowC = spreadC & 0x5555L;
    long lowCPairs = (lowC >>> 1 | lowC) & 0x33333333L;
    long lowCNibbles = (lowCPairs >>> 2 | lowCPairs) & 0xf0f0f0fL;
    int xorC = (int) ((lowCNibbles >>> 4 | lowCNibbles) & 0xff00ffL | (((midCNibbles >>> 4 | midCNibbles) & 0xff00ffL) << 8)
        + ((((upCNibbles >>> 4 | upCNibbles) & 0xff00ffL) << 16) + (((hiCNibbles >>> 4 | hiCNibbles) & 0xff00ffL) << 24)));
    long constD = 35701308;
    // (~xorC & m) + xorC adds disjoint bits, so it equals xorC | 0xfa090bfd. With an 18-character
    // name this is 0xfffffffd.
    long maskD = (~xorC & 0xfa090bfd) + xorC;
    long spreadD = ((((constD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48) + ((((constD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constD >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
        | ((constD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
        + (((((maskD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
        & 0x5555L) << 48) + (((((maskD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskD >>> 8 & 0xffL) * 72340172838076673L
        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
        + (((maskD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
    long hiD = spreadD >>> 48 & 0xaaaaL;
    long hiDPairs = (hiD >>> 2 | hiD >>> 1) & 0x33333333L;
    long hiDNibbles = (hiDPairs | hiDPairs >>> 2) & 0xf0f0f0fL;
    long upD = spreadD >>> 32 & 0xaaaaL;
    long upDPairs = (upD >>> 2 | upD >>> 1) & 0x33333333L;
    long upDNibbles = (upDPairs >>> 2 | upDPairs) & 0xf0f0f0fL;
    long midD = spreadD >>> 16 & 0xaaaaL;
    long midDPairs = (midD >>> 2 | midD >>> 1) & 0x33333333L;
    long midDNibbles = (midDPairs >>> 2 | midDPairs) & 0xf0f0f0fL;
    long lowD = spreadD & 0xaaaaL;
    long lowDPairs = (lowD >>> 2 | lowD >>> 1) & 0x33333333L;
    long lowDNibbles = (lowDPairs | lowDPairs >>> 2) & 0xf0f0f0fL;
    // index is (constD & maskD) plus the length term, XORed with 0x2ea2c238. With the 18-character
    // name that is 0x0220c23c + 0x2c820002 = 0x2ea2c23e, which gives 6, the one slot between the
    // literals at 5 and 7.
    int index = (int) (((lowDNibbles | lowDNibbles >>> 4) & 0xff00ffL) + (((hiDNibbles | hiDNibbles >>> 4) & 0xff00ffL) << 24
        | ((upDNibbles >>> 4 | upDNibbles) & 0xff00ffL) << 16 | ((midDNibbles >>> 4 | midDNibbles) & 0xff00ffL) << 8))
        + (HashAlgoMd.class.getName().length() & 0x2c20c000 | 0x2c820002) ^ 0x2ea2c238;
    int notLength = ~HashAlgoMd.class.getName().length();
    // -notLength - 1 is the length itself, so this byte depends on the name length through both
    // the sum and the added masked term.
    data[index] = (byte) (0xcd3f3011 ^ (0x12408796 & 1125915379 + notLength + (-notLength - 1 | 0xbce3e50d))
        + (HashAlgoMd.class.getName().length() & 0x30c0c504 | 0x20804848));
    data[7] = 84;
    data[8] = -9;
    data[9] = 72;
    // Array literals are created fresh on every call, so the in-place edits the loop makes to key
    // and data never carry over between calls.
    byte[] key = {-14, -119, -109, 81, -36, -100, -110, 83, -110, 44};
    // keyBytes and buffer stay null until case 1548321255 points them at key and data. offset
    // walks the four-byte pass, while remainder and tailIndex track the bytes left after the last
    // full group of four.
    byte[] keyBytes = null;
    int state = 1180709023;
    int remainder = 0;
    int offset = 0;
    int tailIndex = 0;
    byte[] buffer = null;
    while (true) {
      // Both products express state << 24, one for bit 24 set and one for it clear. WordMixer.mix
      // then combines this with state >>> 8 to pick the next case.
      int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int stateShift = state >>> 8;
      int mixed = WordMixer.mix(stateShift, stateHigh, 1, -1 - stateShift | -1 - stateHigh);
      // (x ^ c) + 2(x & c) is x + c, so selector is mixed + 0xf3f8baed.
      int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
      int nextState = 1565752577;
      // Preset so that a case which continues without assigning keeps 986083301 for the next
      // round.
      state = 986083301;
      // 814310662 is the two's-complement negation of 0xcf769afa, so the switch value reduces to
      // selector ^ 0xcf769afa.
      switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
        case -2000520841:
          {
            int bufferLength = buffer.length;
            // remainderCopy equals remainder, and the index below reduces to bufferLength -
            // remainder. That index must fall inside keyBytes.
            int remainderCopy = 0 - (0 - remainder);
            double value = keyBytes[(bufferLength & ~remainderCopy) * 2 - (bufferLength ^ remainderCopy)];
            int flag;
            // Every comparison with NaN is false, so the ternary yields 1 and flag is always 1.
            // The next state is therefore 1565752577, and tailIndex starts from remainder.
            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
              flag = 0;
            } else {
              flag = 1;
            }
            if (flag == 0) {
              nextState = 1621215041;
            }
            tailIndex = remainder;
            state = flag != 0 ? nextState : -1164716566;
            continue;
          }
        case -870579640:
          {
            // For an offset that is a multiple of four, index3 reduces to offset + 3 and index2 to
            // offset + 2.
            int index3 = offset - 1 - (offset | 0xfffffffc);
            byte byte3 = keyBytes[index3];
            // part3 is byte3 << 24 by the same two-case product as stateHigh. part2 and part1
            // shift the unsigned bytes by 16 and 8, because bits 16 and 8 of ~byte are set for
            // values 0 to 255.
            int part3 = (byte3 & 0x1000000) * (byte3 | 0x1000000) + (byte3 & 0xfeffffff) * (~byte3 & 0x1000000);
            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
            int byte2 = keyBytes[index2] & 0xff;
            int part2 = byte2 * (~byte2 & 0x10000);
            int upper = ~((0xb46b5cf6 | ~part2 | part3) - (part2 & 0xb46b5cf6 | part3));
            int index1 = IndexMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
            int byte1 = keyBytes[index1] & 0xff;
            int part1 = byte1 * (~byte1 & 0x100);
            int byte0 = keyBytes[offset] & 0xff;
            // a + b - (a & b) is a | b, and (x & ~byte0) + byte0 is x | byte0, so keyWord is part1
            // | upper | byte0 with the byte at offset lowest. dataWord gathers the same four
            // positions from buffer.
            int keyWord = (part1 + upper - (part1 & upper) & ~byte0) + byte0;
            byte dataByte3 = buffer[index3];
            int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
            int dataByte2 = buffer[index2] & 0xff;
            int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
            int dataUpper = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
            int dataByte1 = buffer[index1] & 0xff;
            int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
            int dataHigh = WordMixer.mix(dataPart1, dataUpper, 1, -1 - dataPart1 | -1 - dataUpper);
            int dataWord = dataHigh - 1 - (~(buffer[offset] & 0xff) | dataHigh);
            double keyValue = keyWord;
            // The NaN comparison yields 1, and 1 >>> 31 is 0, so shifted equals keyWord.
            int shifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
            // salted is shifted + 0xe715d017, and x + y - 2(x & y) is x ^ y, so result is salted ^
            // dataWord.
            int salted = (shifted ^ 0xe715d017) + (shifted & 0xe715d017) * 2;
            int result = salted + dataWord - (salted & dataWord) * 2;
            // Written back to the same four positions they were read from, low byte at offset.
            buffer[offset] = (byte) result;
            buffer[index1] = (byte) (result >>> 8);
            buffer[index2] = (byte) (result >>> 16);
            buffer[index3] = (byte) (result >>> 24);
            // (offset ^ 4) + 2(offset & 4) is offset + 4, advancing one word.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int bufferLength = buffer.length;
            int adjust = LengthMixer.mix(buffer.length);
            long offsetWide = offset;
            // limit reduces to bufferLength - adjust. While offset is below it the state becomes
            // 1910359311, the same one the setup case sets; otherwise it becomes 1621215041.
            long limit = (bufferLength & ~adjust) * 2 - (bufferLength ^ adjust);
            if (((offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1) != 0) {
              state = 1910359311;
              continue;
            }
            state = 1621215041;
            continue;
          }
        case -97532338:
          {
            // A nonzero remainder leaves the switch, so the state set after the switch applies.
            // With no tail bytes the loop keeps the state preset before the switch.
            remainder = buffer.length % 4;
            long remainderWide = remainder;
            long one = 1;
            int below = (remainderWide < one ? -1 : remainderWide == one ? 0 : 1) >>> 31 & 1;
            if (below == 0) {
              state = 1621215041;
            }
            if (below != 0) {
              continue;
            }
            break;
          }
        case 298177592:
          {
            int bufferLength = buffer.length;
            int negTail = 0 - tailIndex;
            // Both key positions come from helper mixers over the buffer length and tailIndex.
            int target = OffsetMixer.mix(bufferLength & 2 | PairMixer.mix(negTail, bufferLength), negTail * 3);
            byte current = keyBytes[target];
            int bufferLength2 = buffer.length;
            int tail = 0 - negTail;
            int merged = tail | bufferLength2;
            byte source = keyBytes[QuadMixer.combine(tail, 2, merged, bufferLength2 ^ tail ^ merged)];
            // (a ^ b) + 2(a & b) is a + b, so the target key byte gains the source byte, wrapping
            // modulo 256.
            keyBytes[target] = (byte) ((byte) (source ^ current) + (byte) ((byte) 2 * (byte) (source & current)));
            state = 1565752577;
            continue;
          }
        case 373627814:
          {
            Charset charset = StandardCharsets.UTF_8;
            // data and buffer are the same array, so this decodes the bytes after all in-place
            // edits. intern returns the pooled copy of equal text.
            return new String(data, charset).intern();
          }
        case 975213712:
          {
            int bufferLength = buffer.length;
            int negTail = 0 - tailIndex;
            int bufferLength2 = buffer.length;
            int notNegTail = ~negTail;
            // The buffer read index, the key index and the write index all reduce to bufferLength
            // - tailIndex. keyByte - dataByte + 2(~keyByte & dataByte) is keyByte ^ dataByte, so
            // one tail byte is XORed with the key byte at the same position.
            byte dataByte = buffer[(bufferLength2 | negTail) - (notNegTail & 0xd8e528c6 & bufferLength2) + ((negTail | 0xd8e528c6) & bufferLength2)];
            int bufferLength3 = buffer.length;
            byte keyByte = keyBytes[(notNegTail ^ bufferLength3) + (bufferLength3 | negTail) * 2 + 1];
            buffer[(bufferLength | negTail) * 2 - (bufferLength ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
            // remainder becomes tailIndex - 1. At tailIndex 2 or more the switch is left; below 2
            // the preset state is kept.
            remainder = ~tailIndex + tailIndex * 2;
            long tailWide = tailIndex;
            long two = 2;
            int below = (tailWide < two ? -1 : tailWide == two ? 0 : 1) >>> 31 & 1;
            if (below == 0) {
              state = 1621215041;
            }
            if (below != 0) {
              continue;
            }
            break;
          }
        case 1548321255:
          // Points the working references at the fresh arrays and resets offset. The cases that
          // index keyBytes or buffer find them null until this runs.
          keyBytes = key;
          buffer = data;
          state = 1910359311;
          offset = 0;
          continue;
        default:
          // Any unmatched switch value moves to 1621215041.
          state = 1621215041;
          continue;
      }
      // Reached only by the two cases that break out of the switch.
      state = -1138188205;
    }
  }
}
