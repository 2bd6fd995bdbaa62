// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class LongMix {
    private LongMix() {}

    public static long sum(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }

    public static long mix(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }
}
