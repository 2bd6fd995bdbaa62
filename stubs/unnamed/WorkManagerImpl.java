// Stand-in for WorkManager's WorkManagerImpl (under a made-up name); context is the Configuration it
// was started with.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkManagerImpl {
    public final WorkConfiguration context;
    public final WorkDatabase workDatabase;
    public final List schedulers;

    public WorkManagerImpl(WorkConfiguration context, WorkDatabase workDatabase, List schedulers) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
    }
}
