// Stand-in for Guava's ImmutableMap.Builder (under a made-up name); hands on to the real
// com.google.common.collect.ImmutableMap.Builder. build(true) throws on a duplicate key.
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class MapBuilder {
    private final ImmutableMap.Builder<Object, Object> builder;

    public MapBuilder(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableMap<Object, Object> build(boolean throwIfDuplicateKeys) {
        return throwIfDuplicateKeys ? builder.buildOrThrow() : builder.buildKeepingLast();
    }
}
