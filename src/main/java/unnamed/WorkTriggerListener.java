/*
 * Forwards each trigger for a work id to the held executor as an ApkVerifyTask carrying the
 * schedulers, configuration and database, so the handling runs wherever that executor runs it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkTriggerListener implements WorkEventListener {
    public final Executor executor;
    public final List schedulers;
    public final WorkConfiguration processor;
    public final WorkDatabase workDatabase;

    /**
     * All four references are stored as given without checks, so a null executor only fails once
     * onTrigger runs.
     */
    public WorkTriggerListener(Executor executor, List list, WorkConfiguration workConfiguration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = list;
        this.processor = workConfiguration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onTrigger(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        this.executor.execute(new ApkVerifyTask(this.schedulers, workGenerationalId, this.processor, this.workDatabase, 9));
    }
}
