// Stand-in for a helper that serves only the code's string hiding; it is not rebuilt.
package unnamed;

public final class StateMixer {
    private StateMixer() {}

    public static int mix(int a0, int a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
