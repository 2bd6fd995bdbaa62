// Stand-in for a grab-bag of library helpers (under a made-up name): AndroidX WebKit's
// BoundaryInterfaceReflectionUtil.castToSuppLibClass, a debug log line and the start of a request
// coroutine.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class Logger2 {
    private Logger2() {}

    /** Builds a proxy of the boundary interface that sends every call to the given handler. */
    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** Starts a request coroutine in the given context. */
    public static void runInContext(kotlin.coroutines.CoroutineContext context, RequestCoroutine coroutine) {
        coroutine.start(context);
    }

    public static void log(String message) {
        android.util.Log.d("RentaraExo", message);
    }

    /** The first trusted clock that can be read, or null. */
    public static TimeSample sample(CacheSpec primary, CacheSpec fallback) {
        TimeSample sample = primary.sample();
        return sample != null ? sample : fallback.sample();
    }
}
