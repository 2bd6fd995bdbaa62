// Stand-in for a labelled, weighted item of the runtime-protection SDK (under a made-up name); its hidden strings are not decoded.
package unnamed;

public final class Credit {
    public final String label;
    public final int weight;

    public Credit(String label, int weight) {
        this.label = label;
        this.weight = weight;
    }

    public static void decode(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
