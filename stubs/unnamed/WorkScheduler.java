// Stand-in for WorkManager's Scheduler (under a made-up name).
package unnamed;

import java.util.List;

public interface WorkScheduler {
    void schedule(List<String> workSpecIds);

    void cancel(String workSpecId);
}
