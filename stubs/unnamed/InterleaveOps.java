// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class InterleaveOps {
    private InterleaveOps() {}

    public static long merge(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }
}
