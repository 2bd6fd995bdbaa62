package unnamed;

/** Kind 7 is the spec MainActivity puts in AppGlobals.cacheSpec; nothing in the tree reads it yet. */
public final class CacheSpec {
    public final int kind;

    public CacheSpec(int kind) {
        this.kind = kind;
    }
}
