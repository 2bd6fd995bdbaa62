// Stand-in for Guava's ImmutableList statics (under a made-up name): the shared empty iterator.
package unnamed;

import java.util.Iterator;

public final class FrozenLists {
    public static final Iterator<Object> EMPTY = com.google.common.collect.ImmutableList.of().iterator();

    private FrozenLists() {}
}
