// Stand-in for Play services' direct executor (under a made-up name): runs work on the calling
// thread.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
