package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The second Flutter engine that draws the player's controls over the native video, with its view
 * and the channel "com.rentara.tv_app/player_overlay" on which the keys reach it (handler).
 */
public final class FlutterEngineHolder {
    public static final String CHANNEL = "com.rentara.tv_app/player_overlay";

    public final FlutterEngine engine;
    public final MethodChannel channel;
    public final FrameLayout view;
    public ValueMapper handler;

    public FlutterEngineHolder(Activity activity) {
        engine = new FlutterEngine(activity);
        channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        // Forwards each call unchanged to the overlay's channel.
        handler = call -> {
            MethodCall c = (MethodCall) call;
            channel.invokeMethod(c.method, c.arguments);
            return Unit.INSTANCE;
        };
        view = new FrameLayout(activity);
        view.setFocusable(true);
        view.setOnKeyListener(new ControlsKeyListener(this));
        // -1, -1 is MATCH_PARENT in both directions.
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        // Takes focus so keys reach ControlsKeyListener.
        view.requestFocus();
    }

    public void destroy() {
        // Cleared first, so holders of this object see null rather than a channel on a destroyed
        // engine.
        handler = null;
        ViewGroup parent = (ViewGroup) view.getParent();
        // The parent is null when the view is already detached.
        if (parent != null) {
            parent.removeView(view);
        }
        engine.destroy();
    }
}
