// Stand-in for Play services' executor lambdas (under a made-up name); kind 2 runs the work on the
// calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ErrorMapper implements Executor {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
