// Stand-in for OkHttp's DeferredSocketAdapter.Factory for Bouncy Castle sockets (under a made-up
// name); the code only creates it.
package unnamed;

public final class SocketAdapterFactory {
}
