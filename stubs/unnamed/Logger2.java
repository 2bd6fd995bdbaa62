// Stand-in for a grab-bag of library helpers (under a made-up name): AndroidX WebKit's
// BoundaryInterfaceReflectionUtil.castToSuppLibClass, and a debug log line.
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

    public static void log(String message) {
        android.util.Log.d("RentaraExo", message);
    }
}
