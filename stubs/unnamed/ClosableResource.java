// Stand-in for Kotlin's AutoCloseable-like resource type (under a made-up name).
package unnamed;

public interface ClosableResource {
    void close() throws Exception;
}
