// Stand-in for the crash-report facade (FirebaseCrashlytics, not rebuilt here): one instance over
// an in-memory CrashReporterCore; collection can be turned off through delegate.
package unnamed;

public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    public final CrashReporterCore core = new CrashReporterCore();
    public final Settings delegate = new Settings();

    /** Data-collection switch. */
    public static final class Settings {
        public volatile Boolean enabled = Boolean.TRUE;

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        core.logs.add(message);
    }

    public void recordException(Throwable throwable) {
        core.exceptions.add(throwable);
    }

    public void setKey(String key, String value) {
        ((WorkerQueue) core.workers.common).submit(new SetKeyTask(core, key, value, 0));
    }
}
