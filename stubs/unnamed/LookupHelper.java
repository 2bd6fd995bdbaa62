// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class LookupHelper {
    private LookupHelper() {}

    public static int lookupSlot(int seed, Class<?> owner) {
        throw new UnsupportedOperationException();
    }
}
