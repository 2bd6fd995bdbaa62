// Stand-in for a library object (under a made-up name) that is released on its own executor.
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorHolder {
    Executor getExecutor();

    void release();
}
