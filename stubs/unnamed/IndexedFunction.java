// Stand-in for a lambda class (under a made-up name) used as a Guava Function on loaded results;
// kind 21 hands the loaded value on as it is.
package unnamed;

public final class IndexedFunction {
    public final int kind;
    public final Object owner;

    public IndexedFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object apply(Object value) {
        if (kind != 21) {
            throw new IllegalStateException("kind " + kind);
        }
        return value;
    }
}
