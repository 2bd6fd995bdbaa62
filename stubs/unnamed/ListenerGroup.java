// Stand-in for WorkManager's ConstraintTracker (under a made-up name): listeners under one lock; onEmpty stops
// tracking once the last listener leaves.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ListenerGroup {
    public final Object lock = new Object();
    public final Set items = new LinkedHashSet();

    public abstract void onEmpty();
}
