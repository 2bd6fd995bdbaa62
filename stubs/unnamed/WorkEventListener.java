// Stand-in for WorkManager's ExecutionListener (under a made-up name).
package unnamed;

public interface WorkEventListener {
    void onTrigger(WorkGenerationalId id, boolean needsReschedule);
}
