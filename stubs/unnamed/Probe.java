// Stand-in for media3's AudioCapabilities (under a made-up name): what the audio output takes.
package unnamed;

import android.content.Context;

public final class Probe {
    public static final Object defaultRoute = null;

    private Probe() {}

    public static Object query(Context context, Keys attributes, Object device, Object route) {
        // Fixed string here; media3 reads the real audio capabilities from the device.
        return "AudioCapabilities[maxChannelCount=2, supportedEncodings=[2]]";
    }
}
