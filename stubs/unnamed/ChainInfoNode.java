// Stand-in for a Dagger factory (under a made-up name) of a library service that is not rebuilt:
// a graph node that keeps its kind and inputs and provides itself.
package unnamed;

public final class ChainInfoNode implements Provider {
    public final int kind;
    public final Object[] args;

    public ChainInfoNode(AppContext context, int kind, GraphFactory factory) {
        this.kind = kind;
        this.args = new Object[] {context, factory};
    }

    @Override
    public Object get() {
        return this;
    }
}
