// Stand-in for a library object (under a made-up name) that is released on its background executor.
package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutorHolder {
    Executor getBackgroundExecutor();

    void release();
}
