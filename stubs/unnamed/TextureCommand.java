// Stand-in for a lambda class (under a made-up name). Kind 5 ends a fragment transition effect on
// its container; kind 12 (the video player's) sends one event to Dart on its event sink.
package unnamed;

import android.view.ViewGroup;

import io.flutter.plugin.common.EventChannel;

public final class TextureCommand implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TextureCommand(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((EventChannel.EventSink) owner).success(argument);
            return;
        }
        ((androidx.fragment.app.TransitionEffect) owner).onCommit((ViewGroup) argument);
    }
}
