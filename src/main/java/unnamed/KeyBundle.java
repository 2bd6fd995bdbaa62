/*
 * Holds five int values in final fields and gives them value-style equality, hashing and text,
 * plus a static routine that rewrites a data array using a key array. mixBytes handles the whole
 * 4-byte words first and then the one to three bytes left over, moving between its cases through
 * an int state. toString builds six byte arrays and runs each through mixBytes with its own key
 * array. It then reads the results as interned UTF-8 strings and passes them, with the five
 * values, to LabelBuilder.build. equals also walks an int state, while hashCode and the label
 * bytes use bit-lane arithmetic whose plain results are worked out below.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Instances never change after construction, and equals and hashCode both cover all five values,
 * so a bundle keeps the same hash while it sits in a hash-based collection.
 */
public final class KeyBundle {
   /**
    * The values are public, so callers read them directly. Their order, first to fifth, is the
    * order in which equals compares them, hashCode folds them and toString prints them.
    */
   public final int firstValue;
   public final int secondValue;
   public final int thirdValue;
   public final int fourthValue;
   public final int fifthValue;

   /**
    * Stores a to e as firstValue to fifthValue unchanged; every int is accepted, including zero
    * and negatives, so there is nothing to check.
    */
   public KeyBundle(int a, int b, int c, int d, int e) {
      this.firstValue = a;
      this.secondValue = b;
      this.thirdValue = c;
      this.fourthValue = d;
      this.fifthValue = e;
   }

   // Flattened state machine that combines the key bytes into the data bytes in place.
   public static void mixBytes(byte[] data, byte[] key) {
      // target is set to this same array, so every step writes the caller's bytes directly and
      // nothing is returned; a caller that needs the original bytes must copy them first.
      byte[] input = data;
      byte[] keyBytes = null;
      // state picks the next case: each pass turns it into a switch key, and every case ends by
      // storing the constant of the step that should follow. The case labels are derived from
      // these constants by the arithmetic at the top of the loop, so a constant cannot be changed
      // without recomputing the label it must reach.
      int state = -1003175592;
      // tail holds how many bytes follow the last whole word, 0 to 3, and later counts down as
      // those bytes are handled; for a 7-byte array it starts at 3.
      int tail = 0;
      // tailIndex is a copy of tail taken before each trailing byte is handled; that byte sits at
      // target.length - tailIndex, so 3 selects index 4 of a 7-byte array.
      int tailIndex = 0;
      // offset is the first byte of the next whole word: 0, then 4, 8 and so on, up to length -
      // length % 4.
      int offset = 0;
      byte[] target = null;
      // The loop ends only through the return case; cases that break, and keys that match no case,
      // fall through to the assignment after the switch.
      while (true) {
         // (x & y) * (x | y) + (x & ~y) * (~x & y) equals x * y, so stateHigh is state *
         // 0x1000000: the low byte of state moves to bits 24 to 31 and the rest shifts out. For
         // 0x12345678 this gives 0x78000000.
         int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int stateShifted = state >>> 8;
         // Every bit of the subtracted value also lies in the first operand, so the difference has
         // no borrows and equals ~stateHigh & ~stateShifted. Its complement is stateHigh |
         // stateShifted, which is state rotated right by 8: 0x12345678 becomes 0x78123456.
         int stateMixed = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
         // stateKey depends on nothing but state, so each state value always leads to the same
         // switch key.
         int stateKey = -1171264002 - (stateMixed & 2 | -130029571 - stateMixed);
         // ~k + (k | 1) * 2 equals k ^ 1 (k = 4: -5 + 10 = 5; k = 5: -6 + 10 = 4), so the switch
         // key is stateKey ^ 1 ^ 0xbdd888e4.
         switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
            // Copies tail into tailIndex so that the byte step knows which trailing byte to
            // handle, after first choosing the next state from a key byte it reads.
            case -1922532006:
               {
                  int length = target.length;
                  int negTail = 0 - tail;
                  // IndexBlend.apply and IntBlend.apply compute the key position read here; an
                  // index outside keyBytes throws ArrayIndexOutOfBoundsException.
                  double probe = (byte) keyBytes[IndexBlend.apply(length & 2 | IntBlend.apply(negTail, length), negTail * 3)];
                  // Every ordered or equality comparison with Double.NaN is false, so this
                  // three-way expression yields 1 for any byte read, and 1 <= -1 is false.
                  if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                     state = -1671996003;
                  } else {
                     state = 935800592;
                  }
                  // The copy is made after the branch, so it takes the tail value left by the tail
                  // check or by the previous byte step's countdown.
                  tailIndex = tail;
                  continue;
               }
            // Setup case: binds keyBytes and target, resets offset, then chooses between the word
            // step and the tail check.
            case -1486048729:
               {
                  int length = data.length;
                  // Subtracting from zero twice gives back the original value, so remainder is
                  // data.length % 4, which is 0 to 3 because array lengths are never negative.
                  int remainder = 0 - (0 - data.length % 4);
                  int hasWords;
                  // (a & ~b) - (~a & b) equals a - b, so the test is on length - remainder, the
                  // number of bytes in whole words. Length 10 gives 8 and hasWords 1; lengths 0 to
                  // 3 give 0 and hasWords 0.
                  if ((length & ~remainder) - (~length & remainder) <= 0) {
                     hasWords = 0;
                  } else {
                     hasWords = 1;
                  }
                  // With whole words present the next state is -1515449616, the value the word
                  // step stores to run again. Otherwise it is -10521562, the value the word step
                  // stores when it is done, so arrays shorter than 4 go straight to the tail
                  // check.
                  state = hasWords != 0 ? -1515449616 : 935800592;
                  if (hasWords == 0) {
                     state = -10521562;
                  }
                  // The word and tail steps read keyBytes at the same positions they write in
                  // target, so key must hold at least data.length bytes. A shorter key makes them
                  // throw ArrayIndexOutOfBoundsException, possibly after some data bytes have
                  // already been rewritten.
                  keyBytes = key;
                  target = input;
                  offset = 0;
                  continue;
               }
            case -497756741:
               {
                  int length = target.length;
                  int negTail = 0 - tailIndex;
                  // (a | b) * 2 - (a ^ b) equals a + b, so keyIndex is target.length - tailIndex.
                  // The index on the next read follows the same add-by-masks pattern as dataWord
                  // in the word step and comes to the same position, so current and other are the
                  // same key byte.
                  int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                  byte current = keyBytes[keyIndex];
                  int lengthForKey = target.length;
                  byte other = keyBytes[(negTail | lengthForKey) - (0x45569591 & ~negTail & lengthForKey) + ((negTail | 0x45569591) & lengthForKey)];
                  // (x ^ ~y) + 2 * (x | y) + 1 equals x + y, so the byte written back is twice
                  // that key byte, cut to 8 bits: 0x41 becomes 0x82 and 0x90 becomes 0x20. The
                  // write goes into the key array the caller passed.
                  keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                  // break hands control to the state assigned after the switch.
                  break;
               }
            // Word step: reads the four key bytes and four data bytes at offset to offset + 3,
            // combines them into one 32-bit value and stores it back over those data bytes.
            case 256719606:
               {
                  // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so index3 is
                  // offset + 3. index2 (offset + 2 - (offset & 2)) and index1 (adding ~offset |
                  // ~1, which is -1) come to offset + 2 and offset + 1. At offset 8 the word
                  // covers bytes 8 to 11.
                  int index3 = offset - 1 - (offset | 0xfffffffc);
                  byte keyByte3 = (byte) keyBytes[index3];
                  // Uses the same product identity as stateHigh: keyHigh is the signed byte at
                  // offset + 3 times 0x1000000, which puts its 8 bits in bits 24 to 31. The byte's
                  // sign extension shifts out, so negative bytes need no masking.
                  int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                  int offsetPlus2 = offset + 2;
                  int index2 = offsetPlus2 - (offset & 2);
                  int keyByte2 = keyBytes[index2] & 0xff;
                  // ~b & 0x10000 is 0x10000 for any b from 0 to 255, so keyMid is the byte at
                  // offset + 2 in bits 16 to 23; keyLow below likewise puts the byte at offset + 1
                  // in bits 8 to 15.
                  int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                  // QuadBlend.apply receives keyMid, keyHigh, the constant 1 and ~keyMid |
                  // ~keyHigh; its result keyTop is merged with keyLow on the next lines.
                  int keyTop = QuadBlend.apply(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                  int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  int keyLow = keyByte1 * (~keyByte1 & 0x100);
                  // x - 1 - (~y | x) equals x + (y & ~x), which is x | y, so keyTop3 is keyLow |
                  // keyTop.
                  int keyTop3 = keyLow - 1 - (~keyTop | keyLow);
                  int keyByte0 = keyBytes[offset] & 0xff;
                  // Every subtracted bit also lies in the first operand, so the difference is
                  // ~keyByte0 & ~keyTop3 and its complement is keyByte0 | keyTop3, which adds the
                  // byte at offset in bits 0 to 7.
                  int keyWord = ~((keyByte0 | (~keyTop3 | 0xd2faa664)) - (keyTop3 & 0xd2faa664 | keyByte0));
                  // The data bytes go through the same steps: offset + 3 into bits 24 to 31,
                  // offset + 2 into bits 16 to 23, offset + 1 into bits 8 to 15, and offset itself
                  // unshifted.
                  byte dataByte3 = (byte) target[index3];
                  int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                  int dataByte2 = target[index2] & 0xff;
                  int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                  int dataByte1 = target[index1] & 0xff;
                  int dataLow = dataByte1 * (~dataByte1 & 0x100);
                  int dataByte0 = target[offset] & 0xff;
                  double probe = keyWord;
                  // Every comparison with Double.NaN is false, so the three-way value is 1 and 1
                  // >>> 31 is 0; shiftedKey therefore equals keyWord for every key.
                  int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                  // dataHigh has its low 24 bits clear, so dataHigh & 2 is 0 and dataSum is
                  // dataHigh plus one fixed constant, wrapping in 32 bits. The next three lines
                  // add dataMid, dataByte0 and dataLow, since (x ^ ~y) + 2(x | y) + 1, (x ^ y) +
                  // 2(x & y) and (s | L) - (C & ~L & s) + ((L | C) & s) each equal a plain sum.
                  int dataSum = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                  int dataSumMid = (dataSum ^ ~dataMid) + (dataSum | dataMid) * 2 + 1;
                  int dataSumLow = (dataSumMid ^ dataByte0) + (dataSumMid & dataByte0) * 2;
                  int dataWord = (dataSumLow | dataLow) - (0x8249843b & ~dataLow & dataSumLow) + ((dataLow | 0x8249843b) & dataSumLow);
                  // TripleBlend.apply gets shiftedKey | dataWord plus both words on their own; its
                  // 32-bit result becomes the new content of the four data bytes.
                  int mixed = TripleBlend.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                  // Stored little-endian: bits 0 to 7 at offset, 8 to 15 at offset + 1, 16 to 23
                  // at offset + 2 and 24 to 31 at offset + 3, overwriting exactly the bytes read
                  // above.
                  target[offset] = (byte) mixed;
                  target[index1] = (byte) (mixed >>> 8);
                  target[index2] = (byte) (mixed >>> 16);
                  target[index3] = (byte) (mixed >>> 24);
                  // (x ^ 4) + 2 * (x & 4) equals x + 4, so offset steps 0, 4, 8 and so on. It is
                  // advanced before the bound check, so the check sees where the next word would
                  // start.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = target.length;
                  int negRemainder = 0 - target.length % 4;
                  long position = offset;
                  // (a | b) * 2 - (a ^ b) equals a + b, so limit is length - length % 4, the end
                  // of the last whole word: length 10 gives 8, and length 8 also gives 8.
                  long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                  // A three-way result of -1 becomes 1 after >>> 31 and & 1, while 0 and 1 become
                  // 0, so more is 1 only when offset < limit. For length 10 the step runs at
                  // offsets 0 and 4 and stops once offset reaches 8.
                  int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  // While words remain, the state is -1515449616 and this step repeats. Otherwise
                  // the value set in the else branch is replaced just below by -10521562, which
                  // leads to the tail check.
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
                  // Array lengths are never negative, so tail is 0 to 3: 0 for lengths 0, 4 or 8,
                  // and 2 for length 10.
                  tail = target.length % 4;
                  long tailLong = tail;
                  long one = 1;
                  // >>> binds tighter than &, so noTail is 1 exactly when the three-way result is
                  // -1. That means tail < 1: no bytes follow the last word.
                  int noTail = 1 & (tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31;
                  // With no trailing bytes the state becomes -1216566512, the value the byte step
                  // stores after the last byte. With 1 to 3 trailing bytes it becomes -1058029970,
                  // the value the byte step stores to go on to another byte.
                  if (noTail != 0) {
                     state = -1216566512;
                  } else {
                     state = 935800592;
                  }
                  if (noTail != 0) {
                     continue;
                  }
                  state = -1058029970;
                  continue;
               }
            // The only way out of the loop; by this point the data array has been rewritten.
            case 1870596681:
               return;
            // Byte step: handles the trailing byte at target.length - tailIndex and counts tail
            // down by one.
            case 1879000533:
               {
                  int length = target.length;
                  int negIndex = 0 - tailIndex;
                  // negIndex is -tailIndex and index undoes the negation, so index equals
                  // tailIndex.
                  int index = 0 - negIndex;
                  int combined = index | length;
                  int lengthForData = target.length;
                  // (x ^ y) - 2 * (~y & x) equals y - x, so this reads target[length - tailIndex].
                  // The key read uses (a | b) * 2 - (a ^ b) = a + b for the same position, and the
                  // write index (x | L) - 2x + (x & L) also comes to L - x.
                  byte dataByte = target[(index ^ lengthForData) - (~lengthForData & index) * 2];
                  int lengthForKey = target.length;
                  byte keyByte = keyBytes[(negIndex | lengthForKey) * 2 - (lengthForKey ^ negIndex)];
                  // ~k + 2 * (k | 1) equals k ^ 1 and the trailing ^ 1 cancels it, so the low 8
                  // bits stored are keyByte ^ dataByte: each trailing byte is XORed with the key
                  // byte at the same index. For a 7-byte array with tailIndex 3, this updates byte
                  // 4.
                  target[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte
                        + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                  // ~x + 2 * x equals x - 1, so tail drops by one for each byte handled.
                  tail = ~tailIndex + tailIndex * 2;
                  long indexLong = tailIndex;
                  long two = 2;
                  // finished is 1 when tailIndex was below 2, meaning the byte just written was at
                  // length - 1, the last one; with tailIndex 3 or 2, another byte remains.
                  int finished = 1 & (indexLong < two ? -1 : indexLong == two ? 0 : 1) >>> 31;
                  // The finished path stores -1216566512, the state the tail check uses when there
                  // are no trailing bytes; otherwise -1058029970 leads on to the next trailing
                  // byte.
                  if (finished != 0) {
                     state = -1216566512;
                  } else {
                     state = 935800592;
                  }
                  if (finished != 0) {
                     continue;
                  }
                  state = -1058029970;
                  continue;
               }
            // Keys that match no case land here; both this and the break in the key-doubling step
            // continue with 935800592.
            default:
               break;
         }
         state = 935800592;
      }
   }

   /**
    * Returns true for the same object, or for another KeyBundle whose five values match in order;
    * the first difference ends the walk with false. null and other types fail the instanceof test.
    */
   @Override
   public final boolean equals(Object o) {
      // self is set only once the first three values have matched, and other only after the
      // instanceof test; on every path, each is set before it is read.
      KeyBundle self = null;
      // The state values here are the case labels themselves, so each assignment names the next
      // case directly; the walk starts at the identity check.
      int state = -67657052;
      KeyBundle other = null;
      while (true) {
         // first holds this.firstValue, read again on every pass; it feeds the first comparison
         // and the result expression used when the third values differ.
         int first = this.firstValue;
         switch (state) {
            case -2039601257:
               return true;
            case -1697988409:
               state = self.fourthValue != other.fourthValue ? 2084584492 : 963542949;
               continue;
            case -1674834755:
               // The cast runs only after the instanceof test has passed, so it cannot throw
               // ClassCastException.
               other = (KeyBundle) o;
               // A different firstValue goes to 450929690, which shares its return false with
               // 155242455; equal values move on to secondValue.
               state = first != other.firstValue ? 450929690 : 1988842134;
               continue;
            case -1543982341:
               return false;
            case -1285740572:
               // instanceof is false for null, so equals(null) returns false here without reaching
               // the cast.
               state = !(o instanceof KeyBundle) ? -1543982341 : -1674834755;
               continue;
            case -1109115941:
               return false;
            case -638214747:
               return true;
            // For the same object, break leaves the switch and the assignment after it selects
            // -2039601257, which returns true without comparing any values.
            case -67657052:
               if (this == o) {
                  break;
               }
               state = -1285740572;
               continue;
            case 155242455:
            case 450929690:
               return false;
            case 879467233:
               // 879467233 sets self to this, then -1697988409 compares fourthValue through self.
               state = -1697988409;
               self = this;
               continue;
            case 963542949:
               // A different fifthValue returns false through 155242455; equal values reach
               // -638214747, which returns true.
               state = this.fifthValue != other.fifthValue ? 155242455 : -638214747;
               continue;
            case 1237794300:
               // A different thirdValue goes to 1969616975; equal values go through 879467233 to
               // the fourthValue comparison.
               state = thirdValue != other.thirdValue ? 1969616975 : 879467233;
               continue;
            case 1969616975:
               // Only bit 0 survives the & 1, and addition never carries into bit 0. The first
               // addend is masked by 0x43744a10, whose bit 0 is clear, and the second is ORed with
               // 0x90022109, whose bit 0 is set, so the sum is odd. The xor with the odd
               // 0xd3766b19 then makes it even, so the result is false for every first.
               return ((((~first | 0xeeae1a6c) & 0x43744a10) + (0x81524111 & first | 0x90022109) ^ 0xd3766b19) & 1) != 0;
            case 1988842134:
               // A different secondValue returns false through -1109115941; equal values go on to
               // thirdValue.
               state = secondValue != other.secondValue ? -1109115941 : 1237794300;
               continue;
            case 2084584492:
               return false;
            default:
               break;
         }
         // Reached through the identity case's break or the default branch; -2039601257 then
         // returns true.
         state = -2039601257;
      }
   }

   // The bit-interleaving expressions below are obfuscated integer arithmetic.
   @Override
   public final int hashCode() {
      // The result equals ((((first * 31 + second) * 31 + third) * 31 + fourth) * 31 + fifth) in
      // wrapping int arithmetic. The chain below computes the multiplier 31 for any third, and the
      // last line's (a & b) * 2 + (a ^ b) is a + b. Bundles that are equal under equals therefore
      // get equal hashes.
      int firstHash = Integer.hashCode(firstValue) * 31;
      // Integer.hashCode(int) returns its argument, so secondHash is second + first * 31.
      int secondHash = Integer.hashCode(secondValue) + firstHash;
      int third = this.thirdValue;
      // Bits where 0x617f57ec and 0x7a210a90 overlap are always 1; on the remaining mask bits,
      // 0x1a000810, thirdMasked carries ~third.
      int thirdMasked = (-1 - third | 0x617f57ec) & 0x7a210a90;
      long maskSeed = 312390;
      // Only the bits of third inside 0x1a008c54 enter the OR. Those outside 0x1a000810 are
      // already set in 312390, so the OR adds third on exactly the bits where thirdMasked holds
      // ~third.
      long thirdBits = 0x1a008c54 & third;
      // Each lane spreads one byte into the even bits of a 16-bit field by multiplying by
      // 0x0101010101010101, masking with 0x8040201008040201, multiplying by 0x0102040810204081,
      // shifting by 49 and masking with 0x5555. Adding two spread values gives a_i + b_i per bit
      // pair, at most 2, so nothing carries between pairs or lanes. Adding 0x5555555555555555
      // raises each pair to a_i + b_i + 1, whose upper bit is set exactly when a_i | b_i.
      long maskSum = ((((maskSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((maskSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskSeed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((maskSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + (((((thirdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((thirdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((thirdBits >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((thirdBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))))
            + 6148914691236517205L;
      // 0xaaaa keeps each pair's upper bit. The shifts by 1 and 2 bring it down during the pair
      // fold, and the nibble fold and the (n | n >>> 4) & 0xff00ff step pack a lane's 8 bits into
      // a byte. Reassembled, the value is 312390 | (third & 0x1a008c54).
      long maskHi = maskSum >>> 48 & 0xaaaaL;
      long maskHiPairs = (maskHi >>> 2 | maskHi >>> 1) & 0x33333333L;
      long maskHiNibbles = (maskHiPairs >>> 2 | maskHiPairs) & 0xf0f0f0fL;
      long maskMid = maskSum >>> 32 & 0xaaaaL;
      long maskMidPairs = (maskMid >>> 2 | maskMid >>> 1) & 0x33333333L;
      long maskMidNibbles = (maskMidPairs >>> 2 | maskMidPairs) & 0xf0f0f0fL;
      long maskLow = maskSum >>> 16 & 0xaaaaL;
      long maskLowPairs = (maskLow >>> 2 | maskLow >>> 1) & 0x33333333L;
      long maskLowNibbles = (maskLowPairs >>> 2 | maskLowPairs) & 0xf0f0f0fL;
      long maskBase = maskSum & 0xaaaaL;
      long maskBasePairs = (maskBase >>> 2 | maskBase >>> 1) & 0x33333333L;
      long maskBaseNibbles = (maskBasePairs | maskBasePairs >>> 2) & 0xf0f0f0fL;
      // scaleSeed is the second operand of the XOR encoded below.
      long scaleSeed = 2049298121;
      // The bits from ~third and from third fill mask 0x1a000810 once between them, and the rest
      // are fixed bits, so scaleInput is the same value for every third.
      long scaleInput = thirdMasked + (int) ((maskBaseNibbles | maskBaseNibbles >>> 4) & 0xff00ffL | (((maskLowNibbles >>> 4 | maskLowNibbles) & 0xff00ffL) << 8)
            + ((((maskMidNibbles >>> 4 | maskMidNibbles) & 0xff00ffL) << 16) + (((maskHiNibbles >>> 4 | maskHiNibbles) & 0xff00ffL) << 24)));
      // No constant is added here, so each pair holds a_i + b_i, whose lower bit, kept by the
      // 0x5555 masks below, is a_i ^ b_i. The packed value is therefore 2049298121 ^ scaleInput.
      long scaleSum = ((((scaleSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((scaleSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((scaleSeed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((scaleSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + ((((scaleInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((scaleInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((scaleInput >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((scaleInput & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      // Bits at even positions need no initial shift, so the fold starts with x | x >>> 1.
      long scaleHi = scaleSum >>> 48 & 0x5555L;
      long scaleHiPairs = (scaleHi | scaleHi >>> 1) & 0x33333333L;
      long scaleHiNibbles = (scaleHiPairs | scaleHiPairs >>> 2) & 0xf0f0f0fL;
      long scaleMid = scaleSum >>> 32 & 0x5555L;
      long scaleMidPairs = (scaleMid | scaleMid >>> 1) & 0x33333333L;
      long scaleMidNibbles = (scaleMidPairs | scaleMidPairs >>> 2) & 0xf0f0f0fL;
      long scaleLow = scaleSum >>> 16 & 0x5555L;
      long scaleLowPairs = (scaleLow | scaleLow >>> 1) & 0x33333333L;
      long scaleLowNibbles = (scaleLowPairs | scaleLowPairs >>> 2) & 0xf0f0f0fL;
      long scaleBase = scaleSum & 0x5555L;
      long scaleBasePairs = (scaleBase | scaleBase >>> 1) & 0x33333333L;
      long scaleBaseNibbles = (scaleBasePairs | scaleBasePairs >>> 2) & 0xf0f0f0fL;
      // That XOR comes to 31 for every third, so thirdHash is (third + secondHash * 31) * 31, the
      // next step of a 31-based hash.
      int thirdHash = (Integer.hashCode(third) + secondHash * (int) (((scaleBaseNibbles | scaleBaseNibbles >>> 4) & 0xff00ffL) + ((((scaleLowNibbles | scaleLowNibbles >>> 4) & 0xff00ffL)
            << 8) + ((((scaleMidNibbles | scaleMidNibbles >>> 4) & 0xff00ffL) << 16) + (((scaleHiNibbles | scaleHiNibbles >>> 4) & 0xff00ffL) << 24))))) * 31;
      // fourthHash is fourthValue itself; the return line adds it to thirdHash through (a & b) * 2
      // + (a ^ b), which equals a + b.
      int fourthHash = Integer.hashCode(fourthValue);
      // The return is fifth + (thirdHash + fourth) * 31; overflow wraps without error, and equal
      // inputs still give equal results.
      return Integer.hashCode(fifthValue) + ((thirdHash & fourthHash) * 2 + (fourthHash ^ thirdHash)) * 31;
   }

   // Decodes the label fragments at run time and joins them with the field values.
   @Override
   public final String toString() {
      // Every label is built in the same order: fill a text array, fill a key array at least as
      // long, call mixBytes(text, key) to rewrite the text, then read it as UTF-8 and intern it.
      // Most bytes are literals, but some entries, and some of the indices written, come from mask
      // expressions over the field values; their results are worked out below where that was done.
      byte[] firstText = new byte[20];
      int fourth = this.fourthValue;
      int notFourth = ~fourth;
      // fourthMasked and fourthNegated are mask terms on fourth and ~fourth; byte 0 is their
      // combination xored with 0xfa3f61c3, cut to 8 bits.
      int fourthMasked = 0x621c20a8 & fourth | 0x2c2188;
      int fourthNegated = -((0x9d83450b | notFourth) & 0xfa134021);
      firstText[0] = (byte) (0xfa3f61c3 ^ (~fourthNegated & fourthMasked) * 2 - (fourthNegated ^ fourthMasked));
      firstText[1] = 18;
      firstText[2] = 25;
      long firstText3Seed = -190167389;
      // notFourth - fourth + fourth wraps back to notFourth in int arithmetic before widening, so
      // the input is ~fourth.
      long firstText3Input = notFourth - fourth + fourth;
      // Follows the same spread-and-add pattern as hashCode: 0x5555555555555555 is added and the
      // 0xaaaa masks below keep each pair's upper bit, so the packed value is -190167389 |
      // ~fourth.
      long firstText3Sum = ((((firstText3Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((firstText3Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstText3Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((firstText3Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + (((((firstText3Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((firstText3Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstText3Input >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((firstText3Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 6148914691236517205L;
      long firstText3Hi = firstText3Sum >>> 48 & 0xaaaaL;
      long firstText3HiPairs = (firstText3Hi >>> 2 | firstText3Hi >>> 1) & 0x33333333L;
      long firstText3HiNibbles = (firstText3HiPairs >>> 2 | firstText3HiPairs) & 0xf0f0f0fL;
      long firstText3Mid = firstText3Sum >>> 32 & 0xaaaaL;
      long firstText3MidPairs = (firstText3Mid >>> 2 | firstText3Mid >>> 1) & 0x33333333L;
      long firstText3MidNibbles = (firstText3MidPairs >>> 2 | firstText3MidPairs) & 0xf0f0f0fL;
      long firstText3Low = firstText3Sum >>> 16 & 0xaaaaL;
      long firstText3LowPairs = (firstText3Low >>> 2 | firstText3Low >>> 1) & 0x33333333L;
      long firstText3LowNibbles = (firstText3LowPairs >>> 2 | firstText3LowPairs) & 0xf0f0f0fL;
      long firstText3Base = firstText3Sum & 0xaaaaL;
      long firstText3BasePairs = (firstText3Base >>> 2 | firstText3Base >>> 1) & 0x33333333L;
      long firstText3BaseNibbles = (firstText3BasePairs >>> 2 | firstText3BasePairs) & 0xf0f0f0fL;
      // The OR is masked to 0x41521688 and added to (fourth & 0x8158910c) | 0x80088124. The bits
      // taken from ~fourth and from fourth each cover 0x01501008 once, so the sum is the same for
      // every fourth, and the xor leaves index 3, the slot the literals skip.
      firstText[((int) ((firstText3BaseNibbles >>> 4 | firstText3BaseNibbles) & 0xff00ffL | (((firstText3LowNibbles >>> 4 | firstText3LowNibbles) & 0xff00ffL) << 8)
            + (((firstText3MidNibbles >>> 4 | firstText3MidNibbles) & 0xff00ffL) << 16 | ((firstText3HiNibbles >>> 4 | firstText3HiNibbles) & 0xff00ffL) << 24)) & 0x41521688)
            + (0x8158910c & fourth | 0x80088124) ^ 0xc15a97af] = -75;
      firstText[4] = -71;
      firstText[5] = -86;
      firstText[6] = -75;
      firstText[7] = 92;
      // allOnesSpread spreads -1 and so sets every even bit; adding it to a spread value and
      // keeping the even bits amounts to an XOR with all ones.
      long allOnes = -1;
      int first = this.firstValue;
      long firstLong = first;
      long allOnesSpread = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
      // With no constant and 0x5555 masks, decSum unpacks to first ^ 0xffffffff, so decValue is
      // ~first.
      long decSum = ((((firstLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((firstLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((firstLong >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((firstLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + allOnesSpread;
      long decHi = decSum >>> 48 & 0x5555L;
      long decHiPairs = (decHi >>> 1 | decHi) & 0x33333333L;
      long decHiNibbles = (decHiPairs >>> 2 | decHiPairs) & 0xf0f0f0fL;
      long decMid = decSum >>> 32 & 0x5555L;
      long decMidPairs = (decMid >>> 1 | decMid) & 0x33333333L;
      long decMidNibbles = (decMidPairs >>> 2 | decMidPairs) & 0xf0f0f0fL;
      long decLow = decSum >>> 16 & 0x5555L;
      long decLowPairs = (decLow >>> 1 | decLow) & 0x33333333L;
      long decLowNibbles = (decLowPairs >>> 2 | decLowPairs) & 0xf0f0f0fL;
      long decBase = decSum & 0x5555L;
      long decBasePairs = (decBase >>> 1 | decBase) & 0x33333333L;
      long decBaseNibbles = (decBasePairs >>> 2 | decBasePairs) & 0xf0f0f0fL;
      long firstText8Seed = -117760653;
      long decValue = (int) ((decBaseNibbles >>> 4 | decBaseNibbles) & 0xff00ffL | (((decLowNibbles >>> 4 | decLowNibbles) & 0xff00ffL) << 8
            | (((decMidNibbles >>> 4 | decMidNibbles) & 0xff00ffL) << 16 | ((decHiNibbles >>> 4 | decHiNibbles) & 0xff00ffL) << 24)));
      // With the constant added and 0xaaaa masks, this unpacks to -117760653 | ~first, which
      // firstText8Part then masks with 0x30904443.
      long firstText8Sum = ((((firstText8Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((firstText8Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((firstText8Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((firstText8Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + (((((decValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((decValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((decValue >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((decValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 6148914691236517205L;
      long firstText8Hi = firstText8Sum >>> 48 & 0xaaaaL;
      long firstText8HiPairs = (firstText8Hi >>> 2 | firstText8Hi >>> 1) & 0x33333333L;
      long firstText8HiNibbles = (firstText8HiPairs >>> 2 | firstText8HiPairs) & 0xf0f0f0fL;
      long firstText8Mid = firstText8Sum >>> 32 & 0xaaaaL;
      long firstText8MidPairs = (firstText8Mid >>> 2 | firstText8Mid >>> 1) & 0x33333333L;
      long firstText8MidNibbles = (firstText8MidPairs >>> 2 | firstText8MidPairs) & 0xf0f0f0fL;
      long firstText8Low = firstText8Sum >>> 16 & 0xaaaaL;
      long firstText8LowPairs = (firstText8Low >>> 2 | firstText8Low >>> 1) & 0x33333333L;
      long firstText8LowNibbles = (firstText8LowPairs >>> 2 | firstText8LowPairs) & 0xf0f0f0fL;
      long firstText8Base = firstText8Sum & 0xaaaaL;
      long firstText8BasePairs = (firstText8Base >>> 2 | firstText8Base >>> 1) & 0x33333333L;
      long firstText8BaseNibbles = (firstText8BasePairs >>> 2 | firstText8BasePairs) & 0xf0f0f0fL;
      int firstText8Part = (int) ((((firstText8LowNibbles >>> 4 | firstText8LowNibbles) & 0xff00ffL) << 8)
            + ((((firstText8MidNibbles >>> 4 | firstText8MidNibbles) & 0xff00ffL) << 16) + (((firstText8HiNibbles >>> 4 | firstText8HiNibbles) & 0xff00ffL) << 24))
            | (firstText8BaseNibbles >>> 4 | firstText8BaseNibbles) & 0xff00ffL) & 0x30904443;
      long firstText8MixSeed = 134812068;
      long firstBits = 0x8085120 & first;
      // LongBlend.combine receives the seed's top lane, its other three lanes, the spread of first
      // & 0x8085120, and 0x5555555555555555; its result is unpacked with the same odd-bit folds.
      long firstText8Mix = LongBlend.combine((((firstText8MixSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48,
            (((firstText8MixSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 32 | ((((firstText8MixSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 16
            | ((firstText8MixSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
            ((((firstBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((firstBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((firstBits >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((firstBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
      long firstText8MixHi = firstText8Mix >>> 48 & 0xaaaaL;
      long firstText8MixHiPairs = (firstText8MixHi >>> 2 | firstText8MixHi >>> 1) & 0x33333333L;
      long firstText8MixHiNibbles = (firstText8MixHiPairs >>> 2 | firstText8MixHiPairs) & 0xf0f0f0fL;
      long firstText8MixMid = firstText8Mix >>> 32 & 0xaaaaL;
      long firstText8MixMidPairs = (firstText8MixMid >>> 2 | firstText8MixMid >>> 1) & 0x33333333L;
      long firstText8MixMidNibbles = (firstText8MixMidPairs >>> 2 | firstText8MixMidPairs) & 0xf0f0f0fL;
      long firstText8MixLow = firstText8Mix >>> 16 & 0xaaaaL;
      long firstText8MixLowPairs = (firstText8MixLow >>> 2 | firstText8MixLow >>> 1) & 0x33333333L;
      long firstText8MixLowNibbles = (firstText8MixLowPairs >>> 2 | firstText8MixLowPairs) & 0xf0f0f0fL;
      long firstText8MixBase = firstText8Mix & 0xaaaaL;
      long firstText8MixBasePairs = (firstText8MixBase >>> 2 | firstText8MixBase >>> 1) & 0x33333333L;
      long firstText8MixBaseNibbles = (firstText8MixBasePairs >>> 2 | firstText8MixBasePairs) & 0xf0f0f0fL;
      // Byte 8 is 0xc766aa1c xored with the sum of firstText8Part and the unpacked LongBlend
      // value; + binds tighter than ^, and the cast keeps the low 8 bits.
      firstText[8] = (byte) (0xc766aa1c ^ firstText8Part + (int) ((firstText8MixBaseNibbles >>> 4 | firstText8MixBaseNibbles) & 0xff00ffL | (((firstText8MixLowNibbles >>> 4 | firstText8MixLowNibbles) & 0xff00ffL) << 8
            | (((firstText8MixMidNibbles >>> 4 | firstText8MixMidNibbles) & 0xff00ffL) << 16) + (((firstText8MixHiNibbles >>> 4 | firstText8MixHiNibbles) & 0xff00ffL) << 24))));
      firstText[9] = 7;
      firstText[10] = -113;
      firstText[11] = -122;
      firstText[12] = -117;
      firstText[13] = 60;
      firstText[14] = 112;
      long firstText15Seed = -369979563;
      long notFourthLong = notFourth;
      // With the constant added and 0xaaaa masks, the packed value is -369979563 | ~fourth.
      long firstText15Sum = ((((firstText15Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((firstText15Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((firstText15Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((firstText15Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + ((((notFourthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((notFourthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((notFourthLong >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((notFourthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 6148914691236517205L;
      long firstText15Hi = firstText15Sum >>> 48 & 0xaaaaL;
      long firstText15HiPairs = (firstText15Hi >>> 2 | firstText15Hi >>> 1) & 0x33333333L;
      long firstText15HiNibbles = (firstText15HiPairs >>> 2 | firstText15HiPairs) & 0xf0f0f0fL;
      long firstText15Mid = firstText15Sum >>> 32 & 0xaaaaL;
      long firstText15MidPairs = (firstText15Mid >>> 2 | firstText15Mid >>> 1) & 0x33333333L;
      long firstText15MidNibbles = (firstText15MidPairs >>> 2 | firstText15MidPairs) & 0xf0f0f0fL;
      long firstText15Low = firstText15Sum >>> 16 & 0xaaaaL;
      long firstText15LowPairs = (firstText15Low >>> 2 | firstText15Low >>> 1) & 0x33333333L;
      long firstText15LowNibbles = (firstText15LowPairs >>> 2 | firstText15LowPairs) & 0xf0f0f0fL;
      long firstText15Base = firstText15Sum & 0xaaaaL;
      long firstText15BasePairs = (firstText15Base >>> 2 | firstText15Base >>> 1) & 0x33333333L;
      long firstText15BaseNibbles = (firstText15BasePairs >>> 2 | firstText15BasePairs) & 0xf0f0f0fL;
      // Byte 15 is ((that OR & 0x604c0826) + ((fourth & 0xc0063) | 0xa000441)) ^ 0x6a4c0c3f, cut
      // to a byte.
      firstText[15] = (byte) (((int) (((firstText15BaseNibbles >>> 4 | firstText15BaseNibbles) & 0xff00ffL) + (((firstText15LowNibbles >>> 4 | firstText15LowNibbles) & 0xff00ffL) << 8
            | (((firstText15MidNibbles >>> 4 | firstText15MidNibbles) & 0xff00ffL) << 16) + (((firstText15HiNibbles >>> 4 | firstText15HiNibbles) & 0xff00ffL) << 24))) & 0x604c0826)
            + (0xc0063 & fourth | 0xa000441) ^ 0x6a4c0c3f);
      firstText[16] = 23;
      firstText[17] = 61;
      firstText[18] = 34;
      firstText[19] = -4;
      // firstKey has the same 20 bytes as firstText, because mixBytes reads key bytes at the
      // positions of the data bytes it rewrites.
      byte[] firstKey = new byte[20];
      int third = this.thirdValue;
      // Key byte 0 is computed from third through three mask terms rather than stored as a
      // literal.
      firstKey[0] = (byte) ((third & 0x85840472 ^ 0x81802822) + (third & 0x81800022) + ((~third | 0xf3f8f3a9) & 0x16349450)
            ^ 0x97b4bc31);
      firstKey[1] = 101;
      firstKey[2] = -1;
      firstKey[3] = 127;
      firstKey[4] = 50;
      firstKey[5] = -4;
      firstKey[6] = 15;
      firstKey[7] = -36;
      firstKey[8] = -13;
      firstKey[9] = -108;
      firstKey[10] = 115;
      firstKey[11] = -102;
      firstKey[12] = 123;
      firstKey[13] = 83;
      long firstKey14Seed = -307422209;
      // fourth - 1 - fourth * 2 is -fourth - 1, which is ~fourth, widened to long.
      long firstKey14Input = fourth - 1 - fourth * 2;
      // LongBlend.combine receives the seed's lanes, the spread of ~fourth and 0x5555555555555555;
      // its result is unpacked through the odd-bit folds into firstKey14Part.
      long firstKey14Mix = LongBlend.combine((((firstKey14Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48,
            (((firstKey14Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 32 | ((((firstKey14Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 16
            | ((firstKey14Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
            ((((firstKey14Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((firstKey14Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((firstKey14Input >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((firstKey14Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
            6148914691236517205L);
      long firstKey14Hi = firstKey14Mix >>> 48 & 0xaaaaL;
      long firstKey14HiPairs = (firstKey14Hi >>> 2 | firstKey14Hi >>> 1) & 0x33333333L;
      long firstKey14HiNibbles = (firstKey14HiPairs >>> 2 | firstKey14HiPairs) & 0xf0f0f0fL;
      long firstKey14Mid = firstKey14Mix >>> 32 & 0xaaaaL;
      long firstKey14MidPairs = (firstKey14Mid >>> 2 | firstKey14Mid >>> 1) & 0x33333333L;
      long firstKey14MidNibbles = (firstKey14MidPairs >>> 2 | firstKey14MidPairs) & 0xf0f0f0fL;
      long firstKey14Low = firstKey14Mix >>> 16 & 0xaaaaL;
      long firstKey14LowPairs = (firstKey14Low >>> 2 | firstKey14Low >>> 1) & 0x33333333L;
      long firstKey14LowNibbles = (firstKey14LowPairs >>> 2 | firstKey14LowPairs) & 0xf0f0f0fL;
      long firstKey14Base = firstKey14Mix & 0xaaaaL;
      long firstKey14BasePairs = (firstKey14Base >>> 2 | firstKey14Base >>> 1) & 0x33333333L;
      long firstKey14BaseNibbles = (firstKey14BasePairs | firstKey14BasePairs >>> 2) & 0xf0f0f0fL;
      int firstKey14Part = (int) (((firstKey14BaseNibbles | firstKey14BaseNibbles >>> 4) & 0xff00ffL) + ((((firstKey14LowNibbles >>> 4 | firstKey14LowNibbles) & 0xff00ffL) << 8)
            + (((firstKey14MidNibbles >>> 4 | firstKey14MidNibbles) & 0xff00ffL) << 16 | ((firstKey14HiNibbles >>> 4 | firstKey14HiNibbles) & 0xff00ffL) << 24)));
      // The literals skip slot 14. This index is built from firstKey14Part and fourth, and like
      // every computed index here it must fall inside the array, or the store throws
      // ArrayIndexOutOfBoundsException.
      firstKey[0x4965471c ^ 134546706 + firstKey14Part - (firstKey14Part | 0x8050512) + ((0x40600600 | fourth) - (0x40600600 ^ fourth) | 0x41604200)] = -110;
      firstKey[15] = -33;
      firstKey[16] = -14;
      firstKey[17] = 78;
      firstKey[18] = -20;
      int notFirst = -1 - first;
      // firstKey19Mask mixes third with notFirst; the input below combines it with third and first
      // through further mask terms.
      int firstKey19Mask = ~((0x2815d02a | third | notFirst) - (notFirst | 0xd7ea2fd5 & third));
      long firstKey19Seed = 1722564260;
      long firstKey19Input = (0x40a82235 | third) - (firstKey19Mask | 0x40a82235) + (firstKey19Mask - third + (0x40a82235 & third)) + (0x22040ca2 & first | 0x26041c82);
      // With no constant and 0x5555 masks, the packed value is 1722564260 ^ firstKey19Input, which
      // is used directly as the index after the folds.
      long firstKey19Sum = ((((firstKey19Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((firstKey19Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstKey19Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((firstKey19Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + (((((firstKey19Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((firstKey19Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstKey19Input >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((firstKey19Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long firstKey19Hi = firstKey19Sum >>> 48 & 0x5555L;
      long firstKey19HiPairs = (firstKey19Hi >>> 1 | firstKey19Hi) & 0x33333333L;
      long firstKey19HiNibbles = (firstKey19HiPairs >>> 2 | firstKey19HiPairs) & 0xf0f0f0fL;
      long firstKey19Mid = firstKey19Sum >>> 32 & 0x5555L;
      long firstKey19MidPairs = (firstKey19Mid >>> 1 | firstKey19Mid) & 0x33333333L;
      long firstKey19MidNibbles = (firstKey19MidPairs >>> 2 | firstKey19MidPairs) & 0xf0f0f0fL;
      long firstKey19Low = firstKey19Sum >>> 16 & 0x5555L;
      long firstKey19LowPairs = (firstKey19Low >>> 1 | firstKey19Low) & 0x33333333L;
      long firstKey19LowNibbles = (firstKey19LowPairs >>> 2 | firstKey19LowPairs) & 0xf0f0f0fL;
      long firstKey19Base = firstKey19Sum & 0x5555L;
      long firstKey19BasePairs = (firstKey19Base >>> 1 | firstKey19Base) & 0x33333333L;
      long firstKey19BaseNibbles = (firstKey19BasePairs >>> 2 | firstKey19BasePairs) & 0xf0f0f0fL;
      // The literals skip slot 19, so this computed store is the only write to it.
      firstKey[(int) ((firstKey19BaseNibbles >>> 4 | firstKey19BaseNibbles) & 0xff00ffL | (((firstKey19LowNibbles >>> 4 | firstKey19LowNibbles) & 0xff00ffL) << 8)
            + ((((firstKey19MidNibbles >>> 4 | firstKey19MidNibbles) & 0xff00ffL) << 16) + (((firstKey19HiNibbles >>> 4 | firstKey19HiNibbles) & 0xff00ffL) << 24)))] = 99;
      // mixBytes rewrites firstText; firstKey is local to this call, so any change mixBytes makes
      // to it stays inside toString.
      mixBytes(firstText, firstKey);
      Charset charset = StandardCharsets.UTF_8;
      // intern returns the pooled instance for equal text, so the same label text always gives the
      // same String object.
      String firstLabel = new String(firstText, charset).intern();
      byte[] secondText = new byte[12];
      secondText[0] = -13;
      secondText[1] = -116;
      secondText[2] = 31;
      secondText[3] = 98;
      secondText[4] = 21;
      secondText[5] = 0;
      secondText[6] = 13;
      secondText[7] = 90;
      int notThird = ~third;
      // The mask terms on ~third and third each cover 0xc2860030 once, so the sum is fixed and the
      // xor leaves index 8, the slot between the literals at 7 and 9.
      secondText[((0x18084ccd | notThird) & 0xd28e0878) + (0xc2a600b4 & third | 0x4202084) ^ 0xd6ae28f4] = -103;
      secondText[9] = -11;
      secondText[10] = -113;
      secondText[11] = 112;
      byte[] secondKey = new byte[12];
      secondKey[0] = -69;
      secondKey[1] = 90;
      secondKey[2] = -4;
      secondKey[3] = -95;
      int secondKeyMask = ((0x12bc76a8 | notThird) & 0x14805a80) + (0x6000c0d & third | 0x242040d);
      // (a | b) - (a & b) equals a ^ b, so key byte 4 is the low byte of 0xe93da140 ^
      // secondKeyMask.
      secondKey[4] = (byte) ((0xe93da140 | secondKeyMask) - (secondKeyMask & 0xe93da140));
      secondKey[5] = -123;
      secondKey[6] = 17;
      secondKey[7] = -40;
      long secondKey8Seed = -662509132;
      // Mask terms on ~third and third form the input; with no constant and 0x5555 masks below,
      // the packed value is -662509132 ^ secondKey8Input.
      long secondKey8Input = ((notThird | 0xc6d2ebe9) & 0xd8808920) + (0x1802208c & third | 0x2609c);
      long secondKey8Sum = ((((secondKey8Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((secondKey8Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondKey8Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((secondKey8Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + (((((secondKey8Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((secondKey8Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondKey8Input >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((secondKey8Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long secondKey8Hi = secondKey8Sum >>> 48 & 0x5555L;
      long secondKey8HiPairs = (secondKey8Hi >>> 1 | secondKey8Hi) & 0x33333333L;
      long secondKey8HiNibbles = (secondKey8HiPairs >>> 2 | secondKey8HiPairs) & 0xf0f0f0fL;
      long secondKey8Mid = secondKey8Sum >>> 32 & 0x5555L;
      long secondKey8MidPairs = (secondKey8Mid >>> 1 | secondKey8Mid) & 0x33333333L;
      long secondKey8MidNibbles = (secondKey8MidPairs >>> 2 | secondKey8MidPairs) & 0xf0f0f0fL;
      long secondKey8Low = secondKey8Sum >>> 16 & 0x5555L;
      long secondKey8LowPairs = (secondKey8Low >>> 1 | secondKey8Low) & 0x33333333L;
      long secondKey8LowNibbles = (secondKey8LowPairs >>> 2 | secondKey8LowPairs) & 0xf0f0f0fL;
      long secondKey8Base = secondKey8Sum & 0x5555L;
      long secondKey8BasePairs = (secondKey8Base >>> 1 | secondKey8Base) & 0x33333333L;
      long secondKey8BaseNibbles = (secondKey8BasePairs >>> 2 | secondKey8BasePairs) & 0xf0f0f0fL;
      // That XOR is the index for the slot the literals leave open at 8, and it must fall inside
      // the 12-byte key.
      secondKey[(int) ((secondKey8BaseNibbles >>> 4 | secondKey8BaseNibbles) & 0xff00ffL | (((secondKey8LowNibbles >>> 4 | secondKey8LowNibbles) & 0xff00ffL) << 8)
            + ((((secondKey8MidNibbles >>> 4 | secondKey8MidNibbles) & 0xff00ffL) << 16) + (((secondKey8HiNibbles >>> 4 | secondKey8HiNibbles) & 0xff00ffL) << 24)))] = 116;
      int fifth = this.fifthValue;
      // The literals leave slot 9 open; this store's index is computed from bits of fifth.
      secondKey[0x28379900 ^ (0x41800 & fifth ^ 0x20240109) + (0x40000 & fifth) + ((~fifth | 0xffffe7ff) - -135501825)] = -121;
      secondKey[10] = 121;
      secondKey[11] = -18;
      // secondText and secondKey are both 12 bytes, so every data byte has a key byte at its
      // position.
      mixBytes(secondText, secondKey);
      String secondLabel = new String(secondText, charset).intern();
      // thirdText is an array literal with no computed bytes; only its key has computed entries,
      // at 13 and at the index computed further down.
      byte[] thirdText = {-83, -34, -53, -78, -32, -27, -126, -23, -58, 105, -72, 100, -98, -108, 43, 21};
      byte[] thirdKey = new byte[16];
      thirdKey[0] = 125;
      thirdKey[1] = -20;
      thirdKey[2] = 79;
      thirdKey[3] = 112;
      thirdKey[4] = -29;
      thirdKey[5] = -70;
      thirdKey[6] = -121;
      thirdKey[7] = 63;
      thirdKey[8] = 15;
      thirdKey[9] = 37;
      thirdKey[10] = 89;
      thirdKey[11] = -108;
      thirdKey[12] = 43;
      // Key byte 13 comes from mask terms on fourth, adjusted by ~(…) - 1 and xored with
      // 0xd361cced.
      thirdKey[13] = (byte) (0xd361cced ^ (0x2c022004 & fourth | 0xc0c0110) - ~((~fourth | 0x40b81fe9) & 0x20923205) - 1);
      thirdKey[14] = -8;
      long thirdKey15Seed = -1687600936;
      long notFifthLong = ~fifth;
      // With the constant added and 0xaaaa masks, the packed value is -1687600936 | ~fifth.
      long thirdKey15Sum = ((((thirdKey15Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((thirdKey15Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdKey15Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((thirdKey15Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + (((((notFifthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((notFifthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notFifthLong >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((notFifthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))))
            + 6148914691236517205L;
      long thirdKey15Hi = thirdKey15Sum >>> 48 & 0xaaaaL;
      long thirdKey15HiPairs = (thirdKey15Hi >>> 2 | thirdKey15Hi >>> 1) & 0x33333333L;
      long thirdKey15HiNibbles = (thirdKey15HiPairs >>> 2 | thirdKey15HiPairs) & 0xf0f0f0fL;
      long thirdKey15Mid = thirdKey15Sum >>> 32 & 0xaaaaL;
      long thirdKey15MidPairs = (thirdKey15Mid >>> 2 | thirdKey15Mid >>> 1) & 0x33333333L;
      long thirdKey15MidNibbles = (thirdKey15MidPairs >>> 2 | thirdKey15MidPairs) & 0xf0f0f0fL;
      long thirdKey15Low = thirdKey15Sum >>> 16 & 0xaaaaL;
      long thirdKey15LowPairs = (thirdKey15Low >>> 2 | thirdKey15Low >>> 1) & 0x33333333L;
      long thirdKey15LowNibbles = (thirdKey15LowPairs >>> 2 | thirdKey15LowPairs) & 0xf0f0f0fL;
      long thirdKey15Base = thirdKey15Sum & 0xaaaaL;
      long thirdKey15BasePairs = (thirdKey15Base >>> 2 | thirdKey15Base >>> 1) & 0x33333333L;
      long thirdKey15BaseNibbles = (thirdKey15BasePairs >>> 2 | thirdKey15BasePairs) & 0xf0f0f0fL;
      long thirdKey15OuterSeed = -631110491;
      // The OR is masked to 0x58600482 and added to (fifth & 0xc0020402) | 0x82020028 to form the
      // outer input.
      long thirdKey15Input = ((int) (((thirdKey15BaseNibbles >>> 4 | thirdKey15BaseNibbles) & 0xff00ffL) + ((((thirdKey15LowNibbles >>> 4 | thirdKey15LowNibbles) & 0xff00ffL) << 8)
            + (((thirdKey15MidNibbles >>> 4 | thirdKey15MidNibbles) & 0xff00ffL) << 16 | ((thirdKey15HiNibbles >>> 4 | thirdKey15HiNibbles) & 0xff00ffL) << 24))) & 0x58600482)
            + (0xc0020402 & fifth | 0x82020028);
      // With no constant and 0x5555 masks, the index is -631110491 ^ thirdKey15Input, cut to int;
      // slot 15 is the one the literals leave open.
      long thirdKey15OuterSum = ((((thirdKey15OuterSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((thirdKey15OuterSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdKey15OuterSeed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((thirdKey15OuterSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + (((((thirdKey15Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((thirdKey15Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdKey15Input >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((thirdKey15Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long thirdKey15OuterHi = thirdKey15OuterSum >>> 48 & 0x5555L;
      long thirdKey15OuterHiPairs = (thirdKey15OuterHi >>> 1 | thirdKey15OuterHi) & 0x33333333L;
      long thirdKey15OuterHiNibbles = (thirdKey15OuterHiPairs >>> 2 | thirdKey15OuterHiPairs) & 0xf0f0f0fL;
      long thirdKey15OuterMid = thirdKey15OuterSum >>> 32 & 0x5555L;
      long thirdKey15OuterMidPairs = (thirdKey15OuterMid >>> 1 | thirdKey15OuterMid) & 0x33333333L;
      long thirdKey15OuterMidNibbles = (thirdKey15OuterMidPairs >>> 2 | thirdKey15OuterMidPairs) & 0xf0f0f0fL;
      long thirdKey15OuterLow = thirdKey15OuterSum >>> 16 & 0x5555L;
      long thirdKey15OuterLowPairs = (thirdKey15OuterLow >>> 1 | thirdKey15OuterLow) & 0x33333333L;
      long thirdKey15OuterLowNibbles = (thirdKey15OuterLowPairs >>> 2 | thirdKey15OuterLowPairs) & 0xf0f0f0fL;
      long thirdKey15OuterBase = thirdKey15OuterSum & 0x5555L;
      long thirdKey15OuterBasePairs = (thirdKey15OuterBase >>> 1 | thirdKey15OuterBase) & 0x33333333L;
      long thirdKey15OuterBaseNibbles = (thirdKey15OuterBasePairs >>> 2 | thirdKey15OuterBasePairs) & 0xf0f0f0fL;
      thirdKey[(int) (((thirdKey15OuterBaseNibbles >>> 4 | thirdKey15OuterBaseNibbles) & 0xff00ffL) + ((((thirdKey15OuterLowNibbles >>> 4 | thirdKey15OuterLowNibbles) & 0xff00ffL) << 8)
            + ((((thirdKey15OuterMidNibbles >>> 4 | thirdKey15OuterMidNibbles) & 0xff00ffL) << 16) + (((thirdKey15OuterHiNibbles >>> 4 | thirdKey15OuterHiNibbles) & 0xff00ffL) << 24))))] = 74;
      // thirdText and thirdKey are both 16 bytes, a multiple of 4, so mixBytes leaves no trailing
      // bytes here.
      mixBytes(thirdText, thirdKey);
      String thirdLabel = new String(thirdText, charset).intern();
      byte[] fourthText = new byte[13];
      int second = this.secondValue;
      long fourthText0Seed = 11109447;
      long notSecond = ~second;
      // LongBlend.combine receives the seed's lanes, the spread of ~second and 0x5555555555555555;
      // its result is unpacked through the odd-bit folds into fourthText0Input.
      long fourthText0Mix = LongBlend.combine((((fourthText0Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48,
            (((fourthText0Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 32 | ((((fourthText0Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((fourthText0Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
            (((notSecond >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((notSecond >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notSecond >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((notSecond & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
      long fourthText0MixHi = fourthText0Mix >>> 48 & 0xaaaaL;
      long fourthText0MixHiPairs = (fourthText0MixHi >>> 2 | fourthText0MixHi >>> 1) & 0x33333333L;
      long fourthText0MixHiNibbles = (fourthText0MixHiPairs >>> 2 | fourthText0MixHiPairs) & 0xf0f0f0fL;
      long fourthText0MixMid = fourthText0Mix >>> 32 & 0xaaaaL;
      long fourthText0MixMidPairs = (fourthText0MixMid >>> 2 | fourthText0MixMid >>> 1) & 0x33333333L;
      long fourthText0MixMidNibbles = (fourthText0MixMidPairs >>> 2 | fourthText0MixMidPairs) & 0xf0f0f0fL;
      long fourthText0MixLow = fourthText0Mix >>> 16 & 0xaaaaL;
      long fourthText0MixLowPairs = (fourthText0MixLow >>> 2 | fourthText0MixLow >>> 1) & 0x33333333L;
      long fourthText0MixLowNibbles = (fourthText0MixLowPairs >>> 2 | fourthText0MixLowPairs) & 0xf0f0f0fL;
      long fourthText0MixBase = fourthText0Mix & 0xaaaaL;
      long fourthText0MixBasePairs = (fourthText0MixBase >>> 2 | fourthText0MixBase >>> 1) & 0x33333333L;
      long fourthText0MixBaseNibbles = (fourthText0MixBasePairs >>> 2 | fourthText0MixBasePairs) & 0xf0f0f0fL;
      long fourthText0OuterSeed = 1411489796;
      long fourthText0Input = (int) (((fourthText0MixBaseNibbles >>> 4 | fourthText0MixBaseNibbles) & 0xff00ffL) + (((fourthText0MixLowNibbles >>> 4 | fourthText0MixLowNibbles) & 0xff00ffL) << 8
            | (((fourthText0MixMidNibbles >>> 4 | fourthText0MixMidNibbles) & 0xff00ffL) << 16) + (((fourthText0MixHiNibbles >>> 4 | fourthText0MixHiNibbles) & 0xff00ffL) << 24)));
      // No constant is added, but the 0xaaaa masks keep each pair's upper bit, which is set only
      // when a_i + b_i is 2, so the packed value is fourthText0Input & 1411489796.
      long fourthText0Sum = ((((fourthText0Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((fourthText0Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((fourthText0Input >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((fourthText0Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + (((((fourthText0OuterSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((fourthText0OuterSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((fourthText0OuterSeed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((fourthText0OuterSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long fourthText0Hi = fourthText0Sum >>> 48 & 0xaaaaL;
      long fourthText0HiPairs = (fourthText0Hi >>> 2 | fourthText0Hi >>> 1) & 0x33333333L;
      long fourthText0HiNibbles = (fourthText0HiPairs >>> 2 | fourthText0HiPairs) & 0xf0f0f0fL;
      long fourthText0Mid = fourthText0Sum >>> 32 & 0xaaaaL;
      long fourthText0MidPairs = (fourthText0Mid >>> 2 | fourthText0Mid >>> 1) & 0x33333333L;
      long fourthText0MidNibbles = (fourthText0MidPairs >>> 2 | fourthText0MidPairs) & 0xf0f0f0fL;
      long fourthText0Low = fourthText0Sum >>> 16 & 0xaaaaL;
      long fourthText0LowPairs = (fourthText0Low >>> 2 | fourthText0Low >>> 1) & 0x33333333L;
      long fourthText0LowNibbles = (fourthText0LowPairs >>> 2 | fourthText0LowPairs) & 0xf0f0f0fL;
      long fourthText0Base = fourthText0Sum & 0xaaaaL;
      long fourthText0BasePairs = (fourthText0Base >>> 2 | fourthText0Base >>> 1) & 0x33333333L;
      long fourthText0BaseNibbles = (fourthText0BasePairs >>> 2 | fourthText0BasePairs) & 0xf0f0f0fL;
      int secondMasked = 0x54003000 & second;
      // The index adds secondMasked, a mask term on its complement and that AND, then xors the
      // total with 0x54e1b404; slot 0 is the one the literals leave open.
      fourthText[0x54e1b404 ^ 12588033 + secondMasked + (-secondMasked - 1 | 0xff3febff) + (int) (((fourthText0BaseNibbles >>> 4 | fourthText0BaseNibbles) & 0xff00ffL) + (((fourthText0LowNibbles
            >>> 4 | fourthText0LowNibbles) & 0xff00ffL) << 8
            | (((fourthText0MidNibbles >>> 4 | fourthText0MidNibbles) & 0xff00ffL) << 16) + (((fourthText0HiNibbles >>> 4 | fourthText0HiNibbles) & 0xff00ffL) << 24)))] = -15;
      fourthText[1] = -65;
      fourthText[2] = 77;
      fourthText[3] = 29;
      fourthText[4] = -41;
      fourthText[5] = -101;
      fourthText[6] = -63;
      fourthText[7] = 65;
      fourthText[8] = 62;
      fourthText[9] = -95;
      fourthText[10] = 63;
      fourthText[11] = 26;
      fourthText[12] = 56;
      // fourthKey matches fourthText's 13 bytes, which mixBytes treats as three whole words and
      // one trailing byte.
      byte[] fourthKey = new byte[13];
      fourthKey[0] = -71;
      fourthKey[1] = -115;
      fourthKey[2] = -42;
      fourthKey[3] = 17;
      fourthKey[4] = 8;
      int fifthMasked = 0x11c47800 & fifth;
      // fourthKeySlot mixes fifth and third through mask terms; the literals leave slot 5 open for
      // the computed store that follows.
      int fourthKeySlot = ((-1 - fifth | 0x6e3304a7) & 0x418778a1) + ~((third | 0xefb7ffe9 | fifthMasked) - (third & 0x10480016 | fifthMasked));
      fourthKey[1372551346 + fourthKeySlot - (fourthKeySlot & 0x51cf78b2) * 2] = -25;
      fourthKey[6] = 64;
      // fourthKeyMask keeps bits of ~fourth and is added to the AND computed below.
      int fourthKeyMask = (~fourth | 0x6d1e6477) & 0x158a006b;
      long fourthKey7Seed = 276825096;
      long fourthLong = fourth;
      // No constant with 0xaaaa masks again, so the packed value is 276825096 & fourth.
      long fourthKey7Sum = ((((fourthKey7Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((fourthKey7Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((fourthKey7Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((fourthKey7Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + (((((fourthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((fourthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fourthLong >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((fourthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long fourthKey7Hi = fourthKey7Sum >>> 48 & 0xaaaaL;
      long fourthKey7HiPairs = (fourthKey7Hi >>> 2 | fourthKey7Hi >>> 1) & 0x33333333L;
      long fourthKey7HiNibbles = (fourthKey7HiPairs >>> 2 | fourthKey7HiPairs) & 0xf0f0f0fL;
      long fourthKey7Mid = fourthKey7Sum >>> 32 & 0xaaaaL;
      long fourthKey7MidPairs = (fourthKey7Mid >>> 2 | fourthKey7Mid >>> 1) & 0x33333333L;
      long fourthKey7MidNibbles = (fourthKey7MidPairs >>> 2 | fourthKey7MidPairs) & 0xf0f0f0fL;
      long fourthKey7Low = fourthKey7Sum >>> 16 & 0xaaaaL;
      long fourthKey7LowPairs = (fourthKey7Low >>> 2 | fourthKey7Low >>> 1) & 0x33333333L;
      long fourthKey7LowNibbles = (fourthKey7LowPairs >>> 2 | fourthKey7LowPairs) & 0xf0f0f0fL;
      long fourthKey7Base = fourthKey7Sum & 0xaaaaL;
      long fourthKey7BasePairs = (fourthKey7Base >>> 2 | fourthKey7Base >>> 1) & 0x33333333L;
      long fourthKey7BaseNibbles = (fourthKey7BasePairs >>> 2 | fourthKey7BasePairs) & 0xf0f0f0fL;
      // The index is 0x1dfa366c ^ (fourthKeyMask + (that AND | 0x8703600)); the literals leave
      // slot 7 open.
      fourthKey[0x1dfa366c ^ fourthKeyMask + ((int) (((fourthKey7BaseNibbles >>> 4 | fourthKey7BaseNibbles) & 0xff00ffL) + ((((fourthKey7LowNibbles >>> 4 | fourthKey7LowNibbles) & 0xff00ffL) << 8)
            + (((fourthKey7MidNibbles >>> 4 | fourthKey7MidNibbles) & 0xff00ffL) << 16 | ((fourthKey7HiNibbles >>> 4 | fourthKey7HiNibbles) & 0xff00ffL) << 24))) | 0x8703600)] = -9;
      fourthKey[8] = -106;
      fourthKey[9] = -17;
      fourthKey[10] = -61;
      fourthKey[11] = 8;
      fourthKey[12] = 5;
      mixBytes(fourthText, fourthKey);
      String fourthLabel = new String(fourthText, charset).intern();
      long fifthText5Seed = 1741778160;
      // Mask terms on ~second and second form the input.
      long fifthText5Input = ((~second | 0xeba307b8) & 0x18268117) + (0x900c9047 & second | 0x80081240);
      // With no constant and 0x5555 masks, fifthText byte 5 is the low byte of 1741778160 ^
      // fifthText5Input.
      long fifthText5Sum = ((((fifthText5Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((fifthText5Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((fifthText5Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((fifthText5Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + (((((fifthText5Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((fifthText5Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fifthText5Input >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((fifthText5Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long fifthText5Hi = fifthText5Sum >>> 48 & 0x5555L;
      long fifthText5HiPairs = (fifthText5Hi >>> 1 | fifthText5Hi) & 0x33333333L;
      long fifthText5HiNibbles = (fifthText5HiPairs >>> 2 | fifthText5HiPairs) & 0xf0f0f0fL;
      long fifthText5Mid = fifthText5Sum >>> 32 & 0x5555L;
      long fifthText5MidPairs = (fifthText5Mid >>> 1 | fifthText5Mid) & 0x33333333L;
      long fifthText5MidNibbles = (fifthText5MidPairs >>> 2 | fifthText5MidPairs) & 0xf0f0f0fL;
      long fifthText5Low = fifthText5Sum >>> 16 & 0x5555L;
      long fifthText5LowPairs = (fifthText5Low >>> 1 | fifthText5Low) & 0x33333333L;
      long fifthText5LowNibbles = (fifthText5LowPairs >>> 2 | fifthText5LowPairs) & 0xf0f0f0fL;
      long fifthText5Base = fifthText5Sum & 0x5555L;
      long fifthText5BasePairs = (fifthText5Base >>> 1 | fifthText5Base) & 0x33333333L;
      long fifthText5BaseNibbles = (fifthText5BasePairs >>> 2 | fifthText5BasePairs) & 0xf0f0f0fL;
      // The initializer places that computed value at index 5 between literals; the 11-byte text
      // is two whole words plus three trailing bytes for mixBytes.
      byte[] fifthText = {125, 52, 46, 103, 57,
            (byte) (int) (((fifthText5BaseNibbles >>> 4 | fifthText5BaseNibbles) & 0xff00ffL) + ((((fifthText5LowNibbles >>> 4 | fifthText5LowNibbles) & 0xff00ffL) << 8)
            + ((((fifthText5MidNibbles >>> 4 | fifthText5MidNibbles) & 0xff00ffL) << 16) + (((fifthText5HiNibbles >>> 4 | fifthText5HiNibbles) & 0xff00ffL) << 24)))), 125, 127,
            37, -27, 103};
      byte[] fifthKey = new byte[11];
      fifthKey[0] = 13;
      fifthKey[1] = 2;
      fifthKey[2] = -55;
      fifthKey[3] = -89;
      fifthKey[4] = -82;
      fifthKey[5] = -6;
      fifthKey[6] = -100;
      fifthKey[7] = -92;
      long fifthKey8Seed = -1308427253;
      long invertedFifth = ~fifth;
      // With the constant added and 0xaaaa masks, the packed value is -1308427253 | ~fifth.
      long fifthKey8Sum = ((((fifthKey8Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((fifthKey8Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((fifthKey8Seed >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((fifthKey8Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + (((((invertedFifth >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((invertedFifth >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedFifth >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((invertedFifth & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 6148914691236517205L;
      long fifthKey8Hi = fifthKey8Sum >>> 48 & 0xaaaaL;
      long fifthKey8HiPairs = (fifthKey8Hi >>> 2 | fifthKey8Hi >>> 1) & 0x33333333L;
      long fifthKey8HiNibbles = (fifthKey8HiPairs >>> 2 | fifthKey8HiPairs) & 0xf0f0f0fL;
      long fifthKey8Mid = fifthKey8Sum >>> 32 & 0xaaaaL;
      long fifthKey8MidPairs = (fifthKey8Mid >>> 2 | fifthKey8Mid >>> 1) & 0x33333333L;
      long fifthKey8MidNibbles = (fifthKey8MidPairs >>> 2 | fifthKey8MidPairs) & 0xf0f0f0fL;
      long fifthKey8Low = fifthKey8Sum >>> 16 & 0xaaaaL;
      long fifthKey8LowPairs = (fifthKey8Low >>> 2 | fifthKey8Low >>> 1) & 0x33333333L;
      long fifthKey8LowNibbles = (fifthKey8LowPairs >>> 2 | fifthKey8LowPairs) & 0xf0f0f0fL;
      long fifthKey8Base = fifthKey8Sum & 0xaaaaL;
      long fifthKey8BasePairs = (fifthKey8Base >>> 2 | fifthKey8Base >>> 1) & 0x33333333L;
      long fifthKey8BaseNibbles = (fifthKey8BasePairs >>> 2 | fifthKey8BasePairs) & 0xf0f0f0fL;
      // The OR is masked to 0xa0186106, added to (fifth & 0x1a0504) | 0x44420401 and xored with
      // 0xe45a650f; the literals leave slot 8 open.
      fifthKey[((int) ((fifthKey8BaseNibbles >>> 4 | fifthKey8BaseNibbles) & 0xff00ffL | (((fifthKey8LowNibbles >>> 4 | fifthKey8LowNibbles) & 0xff00ffL) << 8)
            + (((fifthKey8MidNibbles >>> 4 | fifthKey8MidNibbles) & 0xff00ffL) << 16 | ((fifthKey8HiNibbles >>> 4 | fifthKey8HiNibbles) & 0xff00ffL) << 24)) & 0xa0186106)
            + (0x1a0504 & fifth | 0x44420401) ^ 0xe45a650f] = 75;
      fifthKey[9] = -127;
      fifthKey[10] = 90;
      mixBytes(fifthText, fifthKey);
      String fifthLabel = new String(fifthText, charset).intern();
      // A one-byte text has no whole word for mixBytes (1 - 1 % 4 is 0); the key built below has
      // eight bytes, more than the text needs.
      byte[] sixthText = {-33};
      // sixthMask keeps bits of ~fifth and is added to the unpacked LongBlend value below.
      int sixthMask = (~fifth | 0xda1ff44b) & 0x1c053404;
      long sixthSeed = 8915002;
      long fifthBits = 0x4080814 & fifth;
      // LongBlend.combine receives the seed's lanes, the spread of fifth & 0x4080814 and
      // 0x5555555555555555; its result goes through the odd-bit folds.
      long sixthMix = LongBlend.combine((((sixthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48,
            (((sixthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 32 | ((((sixthSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((sixthSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
            (((fifthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((fifthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((fifthBits >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((fifthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
      long sixthMixHi = sixthMix >>> 48 & 0xaaaaL;
      long sixthMixHiPairs = (sixthMixHi >>> 2 | sixthMixHi >>> 1) & 0x33333333L;
      long sixthMixHiNibbles = (sixthMixHiPairs >>> 2 | sixthMixHiPairs) & 0xf0f0f0fL;
      long sixthMixMid = sixthMix >>> 32 & 0xaaaaL;
      long sixthMixMidPairs = (sixthMixMid >>> 2 | sixthMixMid >>> 1) & 0x33333333L;
      long sixthMixMidNibbles = (sixthMixMidPairs >>> 2 | sixthMixMidPairs) & 0xf0f0f0fL;
      long sixthMixLow = sixthMix >>> 16 & 0xaaaaL;
      long sixthMixLowPairs = (sixthMixLow >>> 2 | sixthMixLow >>> 1) & 0x33333333L;
      long sixthMixLowNibbles = (sixthMixLowPairs >>> 2 | sixthMixLowPairs) & 0xf0f0f0fL;
      long sixthMixBase = sixthMix & 0xaaaaL;
      long sixthMixBasePairs = (sixthMixBase >>> 2 | sixthMixBase >>> 1) & 0x33333333L;
      long sixthMixBaseNibbles = (sixthMixBasePairs >>> 2 | sixthMixBasePairs) & 0xf0f0f0fL;
      // The key's first byte is 0xe372c3c8 ^ (sixthMask + the unpacked value), truncated when it
      // is stored.
      int sixthKeyFirst = 0xe372c3c8 ^ sixthMask + (int) ((sixthMixBaseNibbles >>> 4 | sixthMixBaseNibbles) & 0xff00ffL | (((sixthMixLowNibbles >>> 4 | sixthMixLowNibbles) & 0xff00ffL) << 8
            | (((sixthMixMidNibbles >>> 4 | sixthMixMidNibbles) & 0xff00ffL) << 16) + (((sixthMixHiNibbles >>> 4 | sixthMixHiNibbles) & 0xff00ffL) << 24)));
      long thirdLong = third;
      // allOnesSpread plus the spread of third, read back through the 0x5555 masks, is third ^
      // 0xffffffff, which is ~third.
      long sixthSum = allOnesSpread + ((((thirdLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
            >>> 49 & 0x5555L) << 48 | ((((thirdLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdLong >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((thirdLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long sixthSumHi = sixthSum >>> 48 & 0x5555L;
      long sixthSumHiPairs = (sixthSumHi >>> 1 | sixthSumHi) & 0x33333333L;
      long sixthSumHiNibbles = (sixthSumHiPairs >>> 2 | sixthSumHiPairs) & 0xf0f0f0fL;
      long sixthSumMid = sixthSum >>> 32 & 0x5555L;
      long sixthSumMidPairs = (sixthSumMid >>> 1 | sixthSumMid) & 0x33333333L;
      long sixthSumMidNibbles = (sixthSumMidPairs >>> 2 | sixthSumMidPairs) & 0xf0f0f0fL;
      long sixthSumLow = sixthSum >>> 16 & 0x5555L;
      long sixthSumLowPairs = (sixthSumLow >>> 1 | sixthSumLow) & 0x33333333L;
      long sixthSumLowNibbles = (sixthSumLowPairs >>> 2 | sixthSumLowPairs) & 0xf0f0f0fL;
      long sixthSumBase = sixthSum & 0x5555L;
      long sixthSumBasePairs = (sixthSumBase >>> 1 | sixthSumBase) & 0x33333333L;
      long sixthSumBaseNibbles = (sixthSumBasePairs >>> 2 | sixthSumBasePairs) & 0xf0f0f0fL;
      // The key's second byte masks ~third and combines it with bits of third; the other six bytes
      // are literals.
      mixBytes(sixthText, new byte[]{(byte) sixthKeyFirst,
            (byte) ((((int) (((sixthSumBaseNibbles >>> 4 | sixthSumBaseNibbles) & 0xff00ffL) + (((sixthSumLowNibbles >>> 4 | sixthSumLowNibbles) & 0xff00ffL) << 8
            | (((sixthSumMidNibbles >>> 4 | sixthSumMidNibbles) & 0xff00ffL) << 16 | ((sixthSumHiNibbles >>> 4 | sixthSumHiNibbles) & 0xff00ffL) << 24))) | 0xb0ec7d57)
            & 0x7600011) + (0x70005a0 & third | 0x15a0) ^ 0xf89fea0e), 6, -61, -67, -110, 23, -87});
      // The sixth label is the single rewritten byte read as UTF-8; a byte that is not valid UTF-8
      // on its own is decoded as the replacement character U+FFFD.
      String sixthLabel = new String(sixthText, charset).intern();
      // The builder holds labels one to five interleaved with first to fourth, in that order;
      // fifth and the sixth label go to LabelBuilder.build separately, and its result is returned
      // unchanged.
      return LabelBuilder.build(new StringBuilder().append(firstLabel).append(first).append(secondLabel).append(second).append(thirdLabel).append(third).append(fourthLabel)
            .append(fourth).append(fifthLabel), fifth, sixthLabel);
   }
}
