// Stand-in for the Cast SDK's RemoteMediaClient (under a made-up name). The cast device is not
// rebuilt: the client only holds the media channel its commands are sent on.
package unnamed;

public class Client {
    public final MediaChannel connection;

    public Client(MediaChannel connection) {
        this.connection = connection;
    }
}
