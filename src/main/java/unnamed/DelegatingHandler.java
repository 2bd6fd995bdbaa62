/*
 * Forwards each process call, with its three arguments unchanged, to the wrapped ChannelHolder2,
 * and reports that holder's taskRunner field as its own task runner.
 */
package unnamed;

public final class DelegatingHandler implements ReportingCallback, RequestHandler {
    public final ChannelHolder2 delegate;

    public DelegatingHandler(ChannelHolder2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object process(String key, ValueMapper callable, BaseContinuation continuation) {
        return this.delegate.process(key, callable, continuation);
    }

    @Override
    public final DatabaseDriver getTaskRunner() {
        return this.delegate.taskRunner;
    }
}
