// Stand-in for FCM's CloudMessage (under a made-up name): the message intent.
package unnamed;

import android.content.Intent;

public final class CloudMessage {
    public final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }
}
