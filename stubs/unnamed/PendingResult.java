// Stand-in for Guava's ListenableFuture as media3's BitmapLoader returns it (under a made-up name):
// wraps a Guava future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingResult {
    public final ListenableFuture<Object> future;

    public PendingResult(ListenableFuture<Object> future) {
        this.future = future;
    }
}
