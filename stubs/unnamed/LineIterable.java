// Stand-in for kotlin-stdlib's Sequence (under a made-up name): something that hands out an
// iterator over its items.
package unnamed;

import java.util.Iterator;

public interface LineIterable {
    Iterator<String> iterator();
}
