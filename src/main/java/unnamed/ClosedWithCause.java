/*
 * Channel state for a close that carries an optional cause. Two instances are equal when
 * Checks.areEqual finds their causes equal, and the hash is the cause's hash or 0 for a null
 * cause.
 */
package unnamed;

public final class ClosedWithCause extends ChannelState {
   public final Throwable cause;

   public ClosedWithCause(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other instanceof ClosedWithCause) {
         if (Checks.areEqual(this.cause, ((ClosedWithCause) other).cause)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Throwable cause = this.cause;
      if (cause != null) {
         return cause.hashCode();
      }
      return 0;
   }

   @Override
   public final String toString() {
      // Prints "Closed(null)" when no cause is set.
      return "Closed(" + this.cause + ")";
   }
}
