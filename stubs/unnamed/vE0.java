// Stand-in for a class of the runtime-protection SDK (obfuscated name kept): a store whose keys are hidden strings; they are not decoded.
package unnamed;

public abstract class vE0 implements KeyValueStore {
    public static void decode(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
