// Stand-in for AppCompat's CascadingMenuPopup (under a made-up name): its handler and the menus it
// shows, outermost first.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public class MediaRouteHost {
    public final Handler handler;
    public final ArrayList<RouteListener> listeners = new ArrayList<>();

    public MediaRouteHost(Handler handler) {
        this.handler = handler;
    }
}
