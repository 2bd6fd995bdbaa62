// Stand-in for OkHttp's RealConnectionPool (under a made-up name); hands on to the real
// okhttp3.internal.connection.RealConnectionPool.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConnectionPoolCore {
    public final okhttp3.internal.connection.RealConnectionPool pool;

    public ConnectionPoolCore(TaskScheduler scheduler, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new okhttp3.internal.connection.RealConnectionPool(scheduler.runner, maxIdleConnections,
                keepAliveDuration, timeUnit);
    }
}
