// Stand-in for datatransport's SynchronizationGuard (under a made-up name): runs a critical section
// under one lock.
package unnamed;

import java.util.function.Supplier;

public final class SectionGuard {
    private final Object lock = new Object();

    public Object runGuarded(Supplier<Object> section) {
        synchronized (lock) {
            return section.get();
        }
    }
}
