// Stand-in for media3's Util (under a made-up name): the device description used in logs.
package unnamed;

import android.os.Build;

public final class AppThreads {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private AppThreads() {}
}
