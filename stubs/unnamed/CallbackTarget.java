// Stand-in for a callback target (library internals under a made-up name).
package unnamed;

public interface CallbackTarget {
    void invoke();

    void attach(CallbackRegistry registry);
}
