// Stand-in for Guava's Futures (under a made-up name): the completed-future member the code calls.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MaskOps {
    private MaskOps() {}

    public static <V> ListenableFuture<V> completed(V value) {
        return Futures.immediateFuture(value);
    }
}
