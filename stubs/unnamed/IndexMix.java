// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class IndexMix {
    private IndexMix() {}

    public static int apply(int a, int b) {
        throw new UnsupportedOperationException();
    }

    public static int mix(int a, int b) {
        throw new UnsupportedOperationException();
    }

    /** The chipset check the renderer asks here is IndexMixer3's. */
    public static boolean isAmlogic() {
        return IndexMixer3.isAmlogic();
    }
}
