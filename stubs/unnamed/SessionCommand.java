// Stand-in for media3 session's SessionCommand (under a made-up name): a custom action with its
// extras.
package unnamed;

import android.os.Bundle;

public final class SessionCommand {
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String customAction, Bundle customExtras) {
        this.customAction = customAction;
        this.customExtras = customExtras;
    }
}
