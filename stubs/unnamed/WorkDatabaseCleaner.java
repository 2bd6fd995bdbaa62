// Stand-in for WorkManager's Schedulers.schedule (under a made-up name): enqueued work not yet
// handed on, up to the configured limit, is marked and passed to every scheduler.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class WorkDatabaseCleaner {
    private WorkDatabaseCleaner() {}

    public static void cleanUp(WorkConfiguration configuration, WorkDatabase workDatabase, List schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<String> eligible = new ArrayList<>();
        workDatabase.runInTransaction(() -> {
            eligible.addAll(workDatabase.getEligibleForScheduling(configuration.maxSchedulerLimit));
            long now = System.currentTimeMillis();
            for (String id : eligible) {
                workDatabase.markScheduleRequested(id, now);
            }
        });
        if (!eligible.isEmpty()) {
            // Every scheduler gets this limited list; WorkManager gives unlimited schedulers all
            // eligible work.
            for (Object scheduler : schedulers) {
                ((WorkScheduler) scheduler).schedule(eligible);
            }
        }
    }
}
