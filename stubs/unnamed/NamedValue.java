// Stand-in for kotlin.Pair (under a made-up name), as the map builders take it.
package unnamed;

public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
