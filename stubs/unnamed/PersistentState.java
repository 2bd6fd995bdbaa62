// Stand-in for the state a persistent holder wraps (library internals under a made-up name).
package unnamed;

public interface PersistentState {
}
