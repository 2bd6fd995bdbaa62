// Stand-in for FCM's MessagingClientEventExtension (under a made-up name).
package unnamed;

public final class ClientEventWrapper {
    public final ClientEventProto event;

    public ClientEventWrapper(ClientEventProto event) {
        this.event = event;
    }
}
