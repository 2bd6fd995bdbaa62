package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Starts the cast proxy in the foreground with notification id 1004 as a media-playback service. */
public final class ForegroundCompat {
    private ForegroundCompat() {}

    public static void startForegroundTyped(Service service, Notification notification) {
        // From API 29 the type must match one declared for the service. Id 1004 differs from the
        // recording's 1005, so both notifications can show.
        service.startForeground(1004, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
