// Stand-in for media3 session's connection state handed to a session task (under a made-up name).
package unnamed;

public final class ConnectionState {
    public final boolean connected;

    public ConnectionState(boolean connected) {
        this.connected = connected;
    }
}
