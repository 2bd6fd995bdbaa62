// Stand-in for Play services' TaskExecutors (under a made-up name): the direct executor.
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutors {
    public static final Executor DIRECT = Runnable::run;

    private InlineExecutors() {}
}
