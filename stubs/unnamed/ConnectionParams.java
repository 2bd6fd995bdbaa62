// Stand-in for connection parameters (library internals under a made-up name).
package unnamed;

public interface ConnectionParams {
}
