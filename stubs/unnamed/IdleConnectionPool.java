// Stand-in for OkHttp's ConnectionPool (under a made-up name): hands on to okhttp3.ConnectionPool.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public final class IdleConnectionPool {
    public final ConnectionPool pool;

    public IdleConnectionPool(int maxIdleConnections, long keepAlive, TimeUnit unit) {
        this.pool = new ConnectionPool(maxIdleConnections, keepAlive, unit);
    }
}
