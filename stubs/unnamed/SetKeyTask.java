// Stand-in for Crashlytics' set-custom-key task (under a made-up name).
package unnamed;

public final class SetKeyTask implements Runnable {
    public final CrashReporterCore core;
    public final String key;
    public final String value;

    public SetKeyTask(CrashReporterCore core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        core.keys.put(key, value);
    }
}
