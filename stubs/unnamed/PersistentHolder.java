// Stand-in for a persistent holder base class (library internals under a made-up name): duplicate
// is a shallow copy sharing the same state.
package unnamed;

public abstract class PersistentHolder {
    public final PersistentState delegate;

    public PersistentHolder(PersistentState delegate) {
        this.delegate = delegate;
    }

    public Object duplicate() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
