/*
 * Turns key presses on a view into player-control method calls. Left and rewind seek back ten
 * seconds, right and fast-forward seek forward ten, select-type keys request play/pause, and
 * back/escape request hiding the controls. The call goes to the plugin's current handler, if one
 * is set.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import io.flutter.plugin.common.MethodCall;

import java.util.Map;

public final class ControlsKeyListener implements View.OnKeyListener {

    public final FlutterEngineHolder plugin;

    public ControlsKeyListener(FlutterEngineHolder plugin) {
        this.plugin = plugin;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {

        // Only key-down acts; key-up and other actions return false so the view can still handle
        // them.
        if (KeyEvent.ACTION_DOWN != event.getAction())
            return false;

        ObjectPair request;

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_MEDIA_REWIND ->
                    request = seek(-10);

            case KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD ->
                    request = seek(10);

            case KeyEvent.KEYCODE_SPACE,
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                    KeyEvent.KEYCODE_NUMPAD_ENTER,
                    KeyEvent.KEYCODE_DPAD_CENTER -> request = new ObjectPair<>("requestPlayPause",
                    null);

            case KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE ->
                    request = new ObjectPair<>("requestHideControls", null);

            default -> request = null;
        }

        if (request != null) {

            var method = (String) request.first;
            var params = (Map<String, Object>) request.second;

            var handler = plugin.handler;
            if (handler != null) {
                handler.apply(new MethodCall(method, params));
            }

            // A recognized key is consumed even when no handler is attached, so the view's default
            // handling does not run for it.
            return true;
        }

        return false;
    }

    /**
     * Builds a seek request whose argument map holds only deltaSeconds, e.g. seek(-10) gives
     * requestSeek with {deltaSeconds=-10}.
     */
    private static ObjectPair<String, Map<String, Object>> seek(int deltaSeconds) {
        return new ObjectPair<>("requestSeek", MapUtils.singletonMap(new ObjectPair<>(
                "deltaSeconds", deltaSeconds)));
    }
}
