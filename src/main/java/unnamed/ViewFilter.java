/*
 * Predicate over Android views: matches reports whether a view passes the filter.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {
    boolean matches(View view);
}
