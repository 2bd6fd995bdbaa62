// Stand-in for Guava's EmptyImmutableListMultimap (under a made-up name).
package unnamed;

public final class EmptyListMultimap extends ListMultimap {
    public static final EmptyListMultimap INSTANCE = new EmptyListMultimap();

    private EmptyListMultimap() {
        super(com.google.common.collect.ImmutableMap.of(), 0);
    }
}
