// Stand-in for a media3 lambda class (under a made-up name) posted to a handler: kind 0 hands an
// audio focus change on to the listener of an AudioFocusForwarder; kind 1 reports a new audio
// session id to an audio event dispatcher's listener; kind 2 follows the display's vsync for a
// FrameReleaseTimer, as a Choreographer frame callback, while the timer's generation is value.
package unnamed;

import android.view.Choreographer;

public final class ChoreographerCallback implements Runnable, Choreographer.FrameCallback {
    public final int value;
    public final int kind;
    public final Object target;

    public ChoreographerCallback(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AudioFocusForwarder) target).listener.onAudioFocusChange(value);
                return;
            case 1:
                ((ProcessHolder) target).listener.onAudioSessionIdChanged(value);
                return;
            case 2:
                if (((FrameReleaseTimer) target).generation == value) {
                    ((FrameReleaseTimer) target).frameCallback = this;
                    Choreographer.getInstance().postFrameCallback(this);
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        FrameReleaseTimer timer = (FrameReleaseTimer) target;
        if (timer.generation != value) {
            return;
        }
        timer.vsyncTimeNs = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
