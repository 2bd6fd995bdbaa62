// Stand-in for one of a library's service classes (under a made-up name); not rebuilt.
package unnamed;

import android.content.Context;

public final class StandardService extends ServiceInstance {
    public StandardService(Context context, ServiceConfig params) {
        super(context, params);
    }
}
