// Stand-in for OkHttp's RealConnection (under a made-up name), with the failure bookkeeping the
// code updates: a failed route is remembered in the call's pool so later calls avoid it.
package unnamed;

import java.io.IOException;
import java.util.Set;

public class RealConnection {
    public int refusedStreams;
    public boolean noNewExchanges;
    public int routeFailures;
    public Object currentExchange;
    public int allocationLimit;
    public Object route;

    public static void reportFailure(Set<Object> failedRoutes, Object route, IOException e) {
        synchronized (failedRoutes) {
            // OkHttp also informs the ProxySelector for proxied routes.
            failedRoutes.add(route);
        }
    }
}
