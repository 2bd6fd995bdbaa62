// Stand-in for kotlin-stdlib's Lazy (under a made-up name); kotlin's own lazy does the work.
package unnamed;

public final class WR {
    public final kotlin.Lazy lazy;

    public WR(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
