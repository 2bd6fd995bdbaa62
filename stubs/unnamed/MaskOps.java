// Stand-in for Guava's Futures (under a made-up name): the completed-future member the code calls.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class MaskOps {
    private MaskOps() {}

    public static <V> ListenableFuture<V> completed(V value) {
        return Futures.immediateFuture(value);
    }

    public static PendingResult transform(PendingResult result, IndexedFunction function) {
        return new PendingResult(Futures.transform(result.future, function::apply, MoreExecutors.directExecutor()));
    }

    /** Play services' PlatformVersion.isAtLeastO. */
    public static boolean isAvailable() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }
}
