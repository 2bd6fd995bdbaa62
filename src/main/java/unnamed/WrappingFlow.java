package unnamed;

/**
 * Task runner that wraps each transform before passing the update to the delegate.
 */
public final class WrappingFlow implements TaskRunner {
    public final TaskRunner delegate;
    
    public WrappingFlow(TaskRunner delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object update(TwoArgFunction transform, ResumeCallback callback) {
        WrappedTransform wrapped = new WrappedTransform(transform, null);
        return delegate.update(wrapped, callback);
    }
    
    @Override
    public final Collector getData() {
        return delegate.getData();
    }
}
