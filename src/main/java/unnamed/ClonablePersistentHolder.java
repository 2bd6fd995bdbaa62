/*
 * Persistent holder that exposes its parent's delegate state and implements clone by returning the
 * result of duplicate().
 */
package unnamed;

public final class ClonablePersistentHolder extends PersistentHolder implements PersistentCloneable {
    public final PersistentState getDelegate() {
        return super.delegate;
    }

    public final Object clone() {
        return duplicate();
    }

    public ClonablePersistentHolder(PersistentState state) {
        super(state);
    }
}
