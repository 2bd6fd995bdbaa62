// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt. It also stands for Tink's
// Conscrypt lookup (conscryptProvider), which is real.
package unnamed;

public final class IntMixer2 {
    private IntMixer2() {}

    public static int mix(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    public static java.security.Provider conscryptProvider() {
        return java.security.Security.getProvider("Conscrypt");
    }
}
