// Stand-in for media3's FilterableManifest (under a made-up name): a manifest that can be copied
// down to the given stream keys.
package unnamed;

import java.util.List;

public interface FilterableManifest {
    Object copy(List streamKeys);
}
