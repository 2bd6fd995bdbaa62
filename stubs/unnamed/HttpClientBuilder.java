// Stand-in for OkHttpClient.Builder (under a made-up name): the settings HttpClient hands on to okhttp3.
package unnamed;

import java.util.ArrayList;

public final class HttpClientBuilder {
    public Object a, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, y, z;
    public IdleConnectionPool connectionPool;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    /** Timeouts in ms; 0 means none. */
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
}
