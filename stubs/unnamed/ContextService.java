// Stand-in for one of a library's service classes (under a made-up name); not rebuilt.
package unnamed;

import android.content.Context;

public final class ContextService extends ServiceInstance {
    public ContextService(Context context, ServiceConfig params) {
        super(context, params);
    }
}
