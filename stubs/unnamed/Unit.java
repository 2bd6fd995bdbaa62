// Stand-in for Kotlin's Unit (under a made-up name); hands on kotlin-stdlib's instance.
package unnamed;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = INSTANCE;

    private Unit() {}
}
