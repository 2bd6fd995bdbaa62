// Stand-in for a builder of an int set (under a made-up name).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IntListCodec {
    private IntListCodec() {}

    public static Set<Integer> build(IntList list) {
        Set<Integer> out = new LinkedHashSet<>();
        for (int i = 0; i < list.size; i++) {
            out.add(list.values[i]);
        }
        return out;
    }
}
