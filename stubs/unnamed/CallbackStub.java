// Stand-in for a callback base class (library internals under a made-up name).
package unnamed;

public abstract class CallbackStub {
    public abstract void runCallback();
}
