// Stand-in for a delegate base class (library internals under a made-up name).
package unnamed;

public abstract class DelegateBase {
}
