// Stand-in for WorkManager's Logger singleton (under a made-up name).
package unnamed;

public final class WorkRuntime {
    private static final WorkRuntime INSTANCE = new WorkRuntime();

    public static WorkRuntime getInstance() {
        return INSTANCE;
    }
}
