// Stand-in for kotlin-stdlib's CloseableKt.closeFinally (under a made-up name): closes the resource;
// when a failure is already on its way, a failure to close is added to it as suppressed.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class ResourceCloser {
    private ResourceCloser() {}

    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
