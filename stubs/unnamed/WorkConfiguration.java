// Stand-in for WorkManager's Configuration (under a made-up name).
package unnamed;

public final class WorkConfiguration {
    public final int maxSchedulerLimit;

    public WorkConfiguration(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
