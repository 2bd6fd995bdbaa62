// Stand-in for the crash-report facade (under a made-up name), handing on to DebugLog.
package unnamed;

public final class CrashLog {
    private CrashLog() {}

    public static DebugLog getInstance() {
        return DebugLog.getInstance();
    }
}
