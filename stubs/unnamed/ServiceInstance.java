// Stand-in for a library's service base (under a made-up name); not rebuilt, it only keeps what
// it was made with.
package unnamed;

import android.content.Context;

public abstract class ServiceInstance {
    public final Context context;
    public final ServiceConfig params;

    protected ServiceInstance(Context context, ServiceConfig params) {
        this.context = context;
        this.params = params;
    }
}
