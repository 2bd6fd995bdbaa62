// Stand-in for FCM's MessagingClientEvent (under a made-up name): the event kind and the message
// extras it was built from.
package unnamed;

import android.os.Bundle;

public final class ClientEventProto {
    public final ClientEventKind kind;
    public final Bundle extras;

    public ClientEventProto(ClientEventKind kind, Bundle extras) {
        this.kind = kind;
        this.extras = extras;
    }
}
