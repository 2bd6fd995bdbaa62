/*
 * DataStore wrapper that reads data straight from the delegate but wraps each update transform in
 * a WrappedTransform before passing it and the continuation on to the delegate.
 */
package unnamed;

public final class WrappingFlow implements DataStore {
    public final DataStore delegate;
    
    public WrappingFlow(DataStore delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object update(TwoArgFunction transform, Continuation callback) {
        WrappedTransform wrapped = new WrappedTransform(transform, null);
        return delegate.update(wrapped, callback);
    }
    
    @Override
    public final Collector getData() {
        return delegate.getData();
    }
}
