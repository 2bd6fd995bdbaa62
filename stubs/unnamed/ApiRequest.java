// Stand-in for Play services' RemoteCall as its sign-in client runs it (under a made-up name): a
// call made on the connected client that completes the given listener.
package unnamed;

public interface ApiRequest {
    void accept(Object client, Object listener);
}
