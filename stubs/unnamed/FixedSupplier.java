// Stand-in for Guava's Suppliers.ofInstance (under a made-up name).
package unnamed;

public final class FixedSupplier {
    public final int kind;
    public final Object value;

    public FixedSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
