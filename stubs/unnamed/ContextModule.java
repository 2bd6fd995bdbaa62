// Stand-in for a Dagger module provider (under a made-up name) of a library service that is not
// rebuilt; it provides itself.
package unnamed;

public final class ContextModule implements Provider {
    public static final ContextModule INSTANCE = new ContextModule();

    @Override
    public Object get() {
        return this;
    }
}
