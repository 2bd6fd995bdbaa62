// Stand-in for Play services' sign-in client (under a made-up name): a connected client with its
// context.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class SignInClient extends AnyApiClient {
    public abstract Context getContext();

    /**
     * Binds the messaging service for an intent (FCM, not rebuilt here): there is no service to
     * bind, so the task fails.
     */
    public static PendingOutcome bindService(Context context, Intent intent, boolean foreground) {
        PendingTask task = new PendingTask();
        task.setException(new IllegalStateException("messaging service unavailable"));
        return task;
    }
}
