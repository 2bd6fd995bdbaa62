// Stand-in for a library's API 29+ delegate (under a made-up name); built with a context and
// settings, no member is called.
package unnamed;

import android.content.Context;

public final class Api29Delegate {
    public final Context context;
    public final Object settings;

    public Api29Delegate(Context context, Object settings) {
        this.context = context;
        this.settings = settings;
    }
}
