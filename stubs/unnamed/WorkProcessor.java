// Stand-in for WorkManager's Processor (under a made-up name), as far as stopping goes: keeps the
// running tokens and the reason each one was stopped for.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkProcessor {
    public final Map<WorkToken, Integer> stopped = new LinkedHashMap<>();

    /**
     * Only records the reason; WorkManager's Processor also interrupts the running worker.
     */
    public synchronized void stopWork(WorkToken token, boolean inForeground, int reason) {
        stopped.put(token, reason);
    }
}
