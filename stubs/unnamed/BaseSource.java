// Stand-in for a source base interface (library internals under a made-up name).
package unnamed;

public interface BaseSource {
}
