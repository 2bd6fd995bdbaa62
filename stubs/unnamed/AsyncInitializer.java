// Stand-in for the runtime-protection SDK's plugin-readiness signal (under a made-up name): set
// once the host plugin is ready.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class AsyncInitializer {
    public final CountDownLatch ready = new CountDownLatch(1);
}
