// Stand-in for a Dagger factory (under a made-up name) of a library service that is not rebuilt:
// a graph node that keeps its kind and inputs and provides itself.
package unnamed;

public final class ProcessInfo implements Provider {
    public final int kind;
    public final Object[] args;

    public ProcessInfo(Provider a, Provider b, Doh store, Provider c) {
        this.kind = 0;
        this.args = new Object[] {a, b, store, c};
    }

    @Override
    public Object get() {
        return this;
    }
}
