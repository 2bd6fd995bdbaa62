// Stand-in for a callback registry (library internals under a made-up name).
package unnamed;

public interface CallbackRegistry {
}
