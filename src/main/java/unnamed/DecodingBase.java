/*
 * Holds a Broadcaster passed in at construction, reports itself as always enabled, and offers
 * static routines that decode a byte array in place against a key at least as long. Each routine
 * packs four bytes at a time into little-endian words, combines each with the matching key word,
 * writes the result back, then XORs any trailing bytes singly; they differ only in where a
 * constant is added.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class DecodingBase extends AbstractCertChecker {

   /**
    * Set once by the constructor from its argument and never reassigned.
    */
   public final Broadcaster decoder;

   // Decodes an embedded string in place; the result is only interned.
   static {
      byte[] data = {91, 47, -98, -82, -78, -22, -51, -7, -8, -48, -111, -32, 112};
      byte[] key = {-110, 105, 124, 101, 63, -111, 81, 47, -24, -33, 109, 32, 21};
      int offset = 0;
      do {
         // Bytes are packed little-endian, so {1,2,3,4} becomes 0x04030201; the lower three are
         // masked with 0xff to stop sign extension, and the top byte needs no mask because
         // shifting by 24 drops its extended bits.
         int keyWord = (key[offset + 3] << 24) | ((key[offset + 2] & 0xff) << 16)
               | ((key[offset + 1] & 0xff) << 8) | (key[offset] & 0xff);
         int dataWord = (data[offset + 3] << 24) | ((data[offset + 2] & 0xff) << 16)
               | ((data[offset + 1] & 0xff) << 8) | (data[offset] & 0xff);
         int decoded = keyWord ^ (dataWord + 1651633572);
         data[offset] = (byte) decoded;
         data[offset + 1] = (byte) (decoded >>> 8);
         data[offset + 2] = (byte) (decoded >>> 16);
         data[offset + 3] = (byte) (decoded >>> 24);
         // The do-while runs its body before checking, so data needs at least four bytes; with 13
         // bytes it covers offsets 0, 4 and 8 and leaves one trailing byte.
         offset += 4;
      } while (offset < data.length - data.length % 4);
      // trailing bytes that do not fill a whole word
      for (int remaining = data.length % 4; remaining >= 1; remaining--) {
         // Trailing bytes are XORed with the key byte at the same index, without the word
         // constant.
         data[data.length - remaining] ^= key[data.length - remaining];
      }
      new String(data, StandardCharsets.UTF_8).intern();
   }

   public DecodingBase(final Exchange exchange, final Broadcaster decoder) {
      super(exchange);

      byte[] ascii = new byte[]{};
      unscramble(ascii, new byte[]{});
      new String(ascii, StandardCharsets.UTF_8).intern();
      ascii = new byte[]{};
      unscramble(ascii, new byte[]{});
      new String(ascii, StandardCharsets.UTF_8).intern();
      this.decoder = decoder;
   }

    // XORs b with k in place, four bytes at a time, then the trailing bytes.
    public static void decodeBytes(byte[] b, byte[] k) {
        // full rounds down to a multiple of four, e.g. 13 gives 12; a k shorter than b throws
        // ArrayIndexOutOfBoundsException.
        int full = b.length - b.length % 4;
        for (int offset = 0; offset < full; offset += 4) {
            int keyWord = (k[offset + 3] << 24) | ((k[offset + 2] & 0xff) << 16)
                    | ((k[offset + 1] & 0xff) << 8) | (k[offset] & 0xff);
            int dataWord = (b[offset + 3] << 24) | ((b[offset + 2] & 0xff) << 16)
                    | ((b[offset + 1] & 0xff) << 8) | (b[offset] & 0xff);
            int decoded = keyWord ^ dataWord;
            b[offset] = (byte) decoded;
            b[offset + 1] = (byte) (decoded >>> 8);
            b[offset + 2] = (byte) (decoded >>> 16);
            b[offset + 3] = (byte) (decoded >>> 24);
        }
        for (int remaining = b.length % 4; remaining >= 1; remaining--) {
            b[b.length - remaining] ^= k[b.length - remaining];
        }
    }

    // Decodes array1 in place with the key array2: whole words are XORed with the
    // offset key word, the trailing bytes with the plain key bytes.
    public static void unscramble(final byte[] array1, final byte[] array2) {
        // An empty array1 skips both loops and stays unchanged.
        int full = array1.length - array1.length % 4;
        for (int offset = 0; offset < full; offset += 4) {
            int keyWord = (array2[offset + 3] << 24) | ((array2[offset + 2] & 0xff) << 16)
                    | ((array2[offset + 1] & 0xff) << 8) | (array2[offset] & 0xff);
            int dataWord = (array1[offset + 3] << 24) | ((array1[offset + 2] & 0xff) << 16)
                    | ((array1[offset + 1] & 0xff) << 8) | (array1[offset] & 0xff);
            // Here the constant is added to the key word, wrapping on int overflow, before the
            // XOR.
            int decoded = (keyWord + 0xe715d017) ^ dataWord;
            array1[offset] = (byte) decoded;
            array1[offset + 1] = (byte) (decoded >>> 8);
            array1[offset + 2] = (byte) (decoded >>> 16);
            array1[offset + 3] = (byte) (decoded >>> 24);
        }
        for (int remaining = array1.length % 4; remaining >= 1; remaining--) {
            array1[array1.length - remaining] ^= array2[array1.length - remaining];
        }
    }

   @Override
   public final boolean isEnabled() {
      // final keeps subclasses from changing this result.
      return true;
   }
}
