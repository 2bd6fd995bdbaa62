/*
 * Handles the router channel's "show" and "hide" calls. "show" puts a FlutterEngineHolder on the
 * activity when none is set. "hide" clears the activity's holder and then destroys it. The reply
 * is true after show and false after hide, whatever the previous state.
 */
package unnamed;

import com.rentara.tv_app.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Kind 14, on com.rentara.tv_app/player_overlay_router: "show" starts the controls overlay engine
 * over the player (MainActivity.engineHolder), "hide" ends it; both answer whether it shows.
 */
public final class OverlayRouter implements MethodChannel.MethodCallHandler {
    public final MainActivity activity;
    public final int kind;
    public final MethodChannel channel;

    public OverlayRouter(MainActivity activity, int kind, MethodChannel channel) {
        this.activity = activity;
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "show":
                // A repeated "show" keeps the existing holder, so only one exists between a show
                // and the next hide.
                if (activity.getEngineHolder() == null) {
                    activity.setEngineHolder(new FlutterEngineHolder(activity));
                }
                result.success(true);
                return;
            case "hide": {
                FlutterEngineHolder holder = activity.getEngineHolder();
                // The field is cleared before destroy, so the activity stops handing out a holder
                // that is being torn down.
                activity.setEngineHolder(null);
                if (holder != null) {
                    holder.destroy();
                }
                result.success(false);
                return;
            }
            default:
                result.notImplemented();
        }
    }
}
