// Stand-in for a marker interface (library internals under a made-up name).
package unnamed;

public interface MarkerBase {
}
