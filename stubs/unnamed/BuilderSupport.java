// Stand-in for a builder base class (library internals under a made-up name).
package unnamed;

public abstract class BuilderSupport {
}
