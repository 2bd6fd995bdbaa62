/*
 * Immutable value that pairs a token string with its expiration and creation timestamps. Equality,
 * hash and string form all use all three fields.
 */
package unnamed;

public final class InstallationToken {
   public final String token;
   public final long tokenExpirationTimestamp;
   public final long tokenCreationTimestamp;

   /**
    * The constructor takes its arguments in a different order from the fields: expiration,
    * creation, then the token.
    */
   public InstallationToken(long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      this.tokenCreationTimestamp = tokenCreationTimestamp;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof InstallationToken) {
         InstallationToken that = (InstallationToken) other;
         // token must be non-null, since both equals and hashCode call methods on it.
         if (this.token.equals(that.token)
               && this.tokenExpirationTimestamp == that.tokenExpirationTimestamp
               && this.tokenCreationTimestamp == that.tokenCreationTimestamp) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the multiplier 1000003 and folds each long to an int by xoring
      // its high and low 32-bit halves. Example: an expiration of 4294967297 (high half 1, low
      // half 1) folds to 0.
      int h = (this.token.hashCode() ^ 1000003) * 1000003;
      long expiration = this.tokenExpirationTimestamp;
      long creation = this.tokenCreationTimestamp;
      return (h ^ (int) (expiration ^ expiration >>> 32)) * 1000003 ^ (int) (creation ^ creation >>> 32);
   }

   @Override
   public final String toString() {
      // Produces InstallationTokenResult{token=..., tokenExpirationTimestamp=...,
      // tokenCreationTimestamp=...}, with the creation value and the closing brace handed to
      // StringBuilders.appendAndClose.
      return StringBuilders.appendAndClose(new StringBuilder("InstallationTokenResult{token=").append(this.token)
            .append(", tokenExpirationTimestamp=").append(this.tokenExpirationTimestamp)
            .append(", tokenCreationTimestamp="), this.tokenCreationTimestamp, "}");
   }
}
