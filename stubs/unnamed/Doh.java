// Stand-in for a Dagger factory (under a made-up name) of a library service that is not rebuilt:
// a graph node that keeps its kind and inputs and provides itself.
package unnamed;

public final class Doh implements Provider {
    public final int kind;
    public final Object[] args;

    public Doh(AppContext context, Provider downloads, RootSourceC source, int kind) {
        this.kind = kind;
        this.args = new Object[] {context, downloads, source};
    }

    public Doh(Crl crl, ConnectionListenerCollection listeners, ProcessInfo process, int kind) {
        this.kind = kind;
        this.args = new Object[] {crl, listeners, process};
    }

    @Override
    public Object get() {
        return this;
    }
}
