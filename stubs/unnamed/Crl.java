// Stand-in for a Dagger factory (under a made-up name) of a library service that is not rebuilt:
// a graph node that keeps its kind and inputs and provides itself.
package unnamed;

public final class Crl implements Provider {
    public final int kind;
    public final Object[] args;

    public Crl(Provider a, Provider b, Doh store, Provider c, Provider d, int kind) {
        this.kind = kind;
        this.args = new Object[] {a, b, store, c, d};
    }

    @Override
    public Object get() {
        return this;
    }
}
