// Stand-in for kotlin's Lazy (under a made-up name).
package unnamed;

public interface LazyValue {
    Object get();
}
