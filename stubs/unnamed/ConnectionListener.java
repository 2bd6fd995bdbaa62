// Stand-in for a connection listener (library internals under a made-up name).
package unnamed;

public interface ConnectionListener {
}
