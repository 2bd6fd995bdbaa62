// Stand-in for Play services' GmsClient failure-listener adapter (under a made-up name): holds the
// client's connection-failed listener.
package unnamed;

public final class FailureListenerAdapter {
    public final ConnectionFailureListener listener;

    public FailureListenerAdapter(ConnectionFailureListener listener) {
        this.listener = listener;
    }
}
