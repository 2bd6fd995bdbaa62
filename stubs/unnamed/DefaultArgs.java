// Stand-in for a small library value built with Kotlin default arguments (the mask picks the
// defaulted ones); the callers only build and keep it.
package unnamed;

public final class DefaultArgs {
    public final Object first;
    public final Object second;
    public final Object third;

    public DefaultArgs(Object first, Object second, Object third, int defaultsMask) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
