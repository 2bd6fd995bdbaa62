// Stand-in for Dagger's DoubleCheck (under a made-up name): builds its value once, on first use;
// kotlin-stdlib's synchronized lazy does the work.
package unnamed;

public final class LazyValue {
    public final kotlin.Lazy lazy;

    public LazyValue(InstanceProvider provider) {
        this.lazy = kotlin.LazyKt.lazy(provider::get);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
