// Stand-in for a WorkManager lambda class (under a made-up name). Kind 9: after a work run ends, the
// schedulers drop it and pending work is scheduled again.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class ApkVerifyTask implements Runnable {
    public final List schedulers;
    public final WorkGenerationalId id;
    public final WorkConfiguration configuration;
    public final WorkDatabase workDatabase;
    public final int kind;

    public ApkVerifyTask(List schedulers, WorkGenerationalId id, WorkConfiguration configuration,
            WorkDatabase workDatabase, int kind) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object scheduler : schedulers) {
            ((WorkScheduler) scheduler).cancel(id.workSpecId);
        }
        WorkDatabaseCleaner.cleanUp(configuration, workDatabase, schedulers);
    }
}
