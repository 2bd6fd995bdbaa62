// Stand-in for a helper that serves only the code's string hiding; it is not rebuilt.
package unnamed;

public final class LongMixer {
    private LongMixer() {}

    public static long mix(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }

    public static long combine(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }
}
