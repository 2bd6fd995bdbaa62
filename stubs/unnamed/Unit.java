// Stand-in for kotlin.Unit (under a made-up name).
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
