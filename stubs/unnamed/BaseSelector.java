// Stand-in for a selector (library internals under a made-up name).
package unnamed;

public interface BaseSelector {
}
