// Stand-in for a builder that takes a list (under a made-up name).
package unnamed;

import java.util.List;

public interface ItemSource {
    Object build(ItemContext context, List items);
}
