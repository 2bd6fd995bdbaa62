// Stand-in for Guava's RegularImmutableMap (under a made-up name): keys and values interleaved in
// one array, keyOffset saying which slot of each pair holds the key.
package unnamed;

public final class ArrayBackedMap {
    public final Object[] keysAndValues;
    public final int keyOffset;
    public final int size;

    public ArrayBackedMap(Object[] keysAndValues, int keyOffset, int size) {
        this.keysAndValues = keysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }
}
