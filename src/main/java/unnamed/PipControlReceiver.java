package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rentara.tv_app.MainActivity;

import io.flutter.plugin.common.MethodChannel;

/**
 * Kind 4: takes the PIP_CONTROL broadcast of the PiP play/pause action, flips the activity's
 * playing state, tells Dart ("onPipPlayPause" on the pip channel) and refreshes the PiP params.
 */
public final class PipControlReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public PipControlReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or one whose extra is not play_pause, is ignored.
        if (intent == null || !"play_pause".equals(intent.getStringExtra("pip_action"))) {
            return;
        }
        // The state flips locally before Dart is told. The PiP params are refreshed even when no
        // channel is attached.
        boolean playing = !activity.isPlaying();
        activity.setPlaying(playing);
        MethodChannel channel = activity.getPipChannel();
        if (channel != null) {
            channel.invokeMethod("onPipPlayPause", playing);
        }
        activity.updatePipParams();
    }
}
