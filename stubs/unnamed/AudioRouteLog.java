// Stand-in for the audio-route diagnostics switch (under a made-up name): off unless turned on.
package unnamed;

import android.content.Context;
import android.os.Build;

public final class AudioRouteLog {
    public static volatile boolean enabled;
    public static volatile long lastErrorTime;
    public static volatile String lastLine;

    private AudioRouteLog() {}

    public static String describeEnvironment(Context context) {
        return "sdk=" + Build.VERSION.SDK_INT + " model=" + Build.MODEL;
    }

    public static void logEvent(DebugLog log, String name, String detail) {
        log.log(name + " " + detail);
    }
}
