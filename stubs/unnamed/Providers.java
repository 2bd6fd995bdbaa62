// Stand-in for Dagger's DoubleCheck (under a made-up name): wraps a provider so that it is asked
// once and its instance is kept.
package unnamed;

public final class Providers implements Provider {
    private static final Object UNSET = new Object();
    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    private Providers(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return delegate instanceof Providers ? delegate : new Providers(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    // No recursion check here; Dagger's DoubleCheck throws when called
                    // recursively.
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
