/*
 * Value type wrapping one PrivacyRequest as a PrivacyContext; equality, hash and text form all
 * come from prequest alone, so contexts with equal requests are interchangeable as keys.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        this.prequest = prequest;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ExternalPrivacyContext) {
            return this.prequest.equals(((ExternalPrivacyContext) other).prequest);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only prequest feeds the hash, so equal requests give equal hashes; prequest must be
        // non-null here and in equals.
        return ((prequest.hashCode() ^ 1000003));
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }
}
