// Stand-in for kotlin's AbstractCollection (under a made-up name).
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection<Object> {
}
