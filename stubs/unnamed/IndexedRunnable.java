// Stand-in for the libraries' posted-runnable lambdas (under a made-up name): kind 7 hands a
// NotificationThread's background result to whenComplete, kind 8 hands a result to a consumer,
// kind 9 takes a stopped FrameReleaseTimer's frame callback off its Choreographer.
package unnamed;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.threads.NotificationThread;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndexedRunnable(Object target, Object value, int kind, boolean marker) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = null;
    }

    public IndexedRunnable(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                try {
                    ((NotificationThread) ((BackgroundTask) target).firstArg).whenComplete(value, null);
                } catch (AwesomeNotificationsException e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                ((ResultConsumer) target).accept(value);
                return;
            case 9: {
                FrameReleaseTimer timer = (FrameReleaseTimer) target;
                if (timer.frameCallback != null) {
                    android.view.Choreographer.getInstance().removeFrameCallback(timer.frameCallback);
                    timer.frameCallback = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
