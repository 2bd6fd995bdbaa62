// Stand-in for Firebase Performance's AndroidLogger (under a made-up name); the callers pass no
// message, so an error is only counted.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Logger3 {
    private static final Logger3 INSTANCE = new Logger3();
    public final AtomicInteger errors = new AtomicInteger();

    public static Logger3 create() {
        return INSTANCE;
    }

    public static Logger3 getInstance() {
        return INSTANCE;
    }

    public void logError() {
        errors.incrementAndGet();
    }
}
