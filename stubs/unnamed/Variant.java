// Stand-in for Tink's parameters Variant (under a made-up name): the output prefix kind.
package unnamed;

public final class Variant {
    public final String name;

    public Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
