// Stand-in for the Cast SDK's message channel of one namespace (under a made-up name): keeps the
// messages it receives.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageChannelImpl implements MessageChannel {
    public final List<String> received = new CopyOnWriteArrayList<>();

    public void onMessageReceived(String message) {
        received.add(message);
    }
}
