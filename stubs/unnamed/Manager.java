// Stand-in for the runtime-protection SDK's manager singleton (under a made-up name): one instance,
// made under the lock and published once.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class Manager {
    public static volatile Manager instance;
    private static final ReentrantLock LOCK = new ReentrantLock();

    public final String cacheDir;
    public final String buildId;
    public final ComponentProvider scopeSettings;
    public final String name;
    public final AsyncInitializer readiness;
    public final AppDatabaseHelper store;

    public Manager(String cacheDir, String buildId, ComponentProvider scopeSettings, String name,
            AsyncInitializer readiness, AppDatabaseHelper store) {
        this.cacheDir = cacheDir;
        this.buildId = buildId;
        this.scopeSettings = scopeSettings;
        this.name = name;
        this.readiness = readiness;
        this.store = store;
    }

    public static ReentrantLock lockInstance() {
        return LOCK;
    }

    public static void publish(Manager manager) {
        instance = manager;
    }
}
