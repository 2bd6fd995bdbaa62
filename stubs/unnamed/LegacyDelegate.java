// Stand-in for a library's pre-API 29 delegate (under a made-up name); built with a context and
// settings, no member is called.
package unnamed;

import android.content.Context;

public final class LegacyDelegate {
    public final Context context;
    public final Object settings;

    public LegacyDelegate(Context context, Object settings) {
        this.context = context;
        this.settings = settings;
    }
}
