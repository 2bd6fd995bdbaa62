/*
 * Pairs a CredentialItem, first passed to NullChecks.checkNotNull, with an int index; both are
 * final.
 */
package unnamed;

public final class ValueHolder {

    public final CredentialItem key;
    public final int index;

    public ValueHolder(CredentialItem credentialItem, int i) {
        NullChecks.checkNotNull(credentialItem);
        this.key = credentialItem;
        this.index = i;
    }
}
