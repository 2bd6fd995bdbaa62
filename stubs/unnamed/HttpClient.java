// Stand-in for OkHttpClient (under a made-up name): builds and hands on to a real okhttp3.OkHttpClient.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Only the connection pool, the interceptors and the three millisecond timeouts reach the okhttp3
 * client; the lettered fields are merely kept, while OkHttpClient applies every setting its
 * builder holds.
 */
public final class HttpClient {
    public final Object m, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, K, L;
    public final IdleConnectionPool connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final OkHttpClient okHttp;

    public HttpClient(HttpClientBuilder b) {
        m = b.a; q = b.e; r = b.f; s = b.g; t = b.h; u = b.i; v = b.j; w = b.k; x = b.l; y = b.m; z = b.n;
        A = b.o; B = b.p; C = b.q; D = b.r; E = b.s; F = b.t; G = b.u; K = b.y; L = b.z;
        connectionPool = b.connectionPool;
        interceptors = Collections.unmodifiableList(new ArrayList(b.interceptors));
        networkInterceptors = Collections.unmodifiableList(new ArrayList(b.networkInterceptors));
        connectTimeout = b.connectTimeout;
        readTimeout = b.readTimeout;
        writeTimeout = b.writeTimeout;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        if (connectionPool != null) {
            builder.connectionPool(connectionPool.pool);
        }
        for (Object interceptor : interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        for (Object interceptor : networkInterceptors) {
            builder.addNetworkInterceptor((Interceptor) interceptor);
        }
        okHttp = builder.build();
    }
}
