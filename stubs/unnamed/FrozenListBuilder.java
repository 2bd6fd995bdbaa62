// Stand-in for Guava's ImmutableList.Builder (under a made-up name); hands on to the real
// com.google.common.collect.ImmutableList.Builder.
package unnamed;

public final class FrozenListBuilder extends CollectionBuilder {
    private final com.google.common.collect.ImmutableList.Builder<Object> builder;

    public FrozenListBuilder(int expectedSize) {
        builder = com.google.common.collect.ImmutableList.builderWithExpectedSize(expectedSize);
    }

    @Override
    public FrozenListBuilder add(Object value) {
        builder.add(value);
        return this;
    }

    public FrozenList build() {
        return new FrozenList(builder.build());
    }
}
