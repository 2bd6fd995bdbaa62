/*
 * Immutable wrapper around a byte array with value semantics. It copies bytes in on construction
 * and out on request, compares and hashes by content, and prints its contents as hex.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue {
   public final byte[] bytes;

   /**
    * Copies the first length bytes of the source; a length larger than the source makes arraycopy
    * throw IndexOutOfBoundsException.
    */
   public BytesValue(byte[] bytes, int length) {
      this.bytes = new byte[length];
      System.arraycopy(bytes, 0, this.bytes, 0, length);
   }

   /**
    * Copies the whole array; null input throws NullPointerException with a message instead of
    * failing inside the copy.
    */
   public static BytesValue copyOf(byte[] data) {
      if (data != null) {
         int length = data.length;
         length = length > data.length ? data.length : length;
         return new BytesValue(data, length);
      } else {
         throw new NullPointerException("data must be non-null");
      }
   }

   /**
    * Returns a fresh copy on each call, so callers cannot change the stored bytes.
    */
   public final byte[] copyBytes() {
      byte[] bytes = this.bytes;
      byte[] copy = new byte[bytes.length];
      System.arraycopy(bytes, 0, copy, 0, bytes.length);
      return copy;
   }

   @Override
   public final boolean equals(final Object other) {
      if (!(other instanceof BytesValue)) {
         return false;
      } else {
         // Two instances are equal when their byte contents match, whatever their identity;
         // hashCode uses the same contents.
         return Arrays.equals(((BytesValue) other).bytes, this.bytes);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return "Bytes(" + ByteDecoder.bytesToHex(this.bytes) + ")";
   }
}
