// Stand-in for a Dagger factory (under a made-up name) of a library service that is not rebuilt:
// a graph node that keeps its kind and inputs and provides itself.
package unnamed;

public final class ConnectionListenerCollection implements Provider {
    public final int kind;
    public final Object[] args;

    public ConnectionListenerCollection(AppContext context, Provider a, Provider b, Doh store, Provider c, Provider d, Provider e) {
        this.kind = 0;
        this.args = new Object[] {context, a, b, store, c, d, e};
    }

    @Override
    public Object get() {
        return this;
    }
}
