// Stand-in for a Dagger factory (under a made-up name) of a library service that is not rebuilt:
// a graph node that keeps its kind and inputs and provides itself.
package unnamed;

public final class GraphFactory implements Provider {
    public final int kind;
    public final Object[] args;

    public GraphFactory(int kind, AppContext context) {
        this.kind = kind;
        this.args = new Object[] {context};
    }

    @Override
    public Object get() {
        return this;
    }
}
