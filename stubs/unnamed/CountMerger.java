// Stand-in for a map merge function that adds counts (under a made-up name).
package unnamed;

import java.util.function.BiFunction;

public final class CountMerger implements BiFunction<Object, Object, Object> {
    @Override
    public Object apply(Object a, Object b) {
        return ((Integer) a) + ((Integer) b);
    }
}
