// Stand-in for the API-level shims (androidx.core's Api26Impl style, under a made-up name) that build PiP params and remote actions.
package unnamed;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class PipBuilderFactory {
    private PipBuilderFactory() {}

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /** Nothing to prepare before a RemoteAction is built on this API level. */
    public static void prepareRemoteAction() {
    }

    public static RemoteAction newRemoteAction(Icon icon, CharSequence title, CharSequence description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }
}
