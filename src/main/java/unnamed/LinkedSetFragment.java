/*
 * Abstract fragment base holding an insertion-ordered set of entries, created empty for each
 * instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class LinkedSetFragment extends androidx.fragment.app.Fragment {
    public final LinkedHashSet entries = new LinkedHashSet();

    public LinkedSetFragment() {
    }
}
