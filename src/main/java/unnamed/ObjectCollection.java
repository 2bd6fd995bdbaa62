/*
 * Marker interface that adds nothing to Collection and only gives collections a distinct type.
 */
package unnamed;

import java.util.Collection;

public interface ObjectCollection extends Collection {
}
