// Stand-in for freeRASP's Flutter plugin state (under a made-up name): its context and the pigeon
// API it reports to, both set once attached.
package unnamed;

import android.content.Context;

public final class PluginHost {
    public Context context;
    public SecureDeviceInfoMessage api;
}
