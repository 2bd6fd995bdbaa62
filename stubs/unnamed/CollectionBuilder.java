// Stand-in for Guava's ImmutableCollection.Builder (under a made-up name): takes values one by one.
package unnamed;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object value);
}
