// Stand-in for a lambda class (under a made-up name); kind 3 is AndroidX's font-request success
// post: hands the typeface to the callback.
package unnamed;

import android.graphics.Typeface;

public final class CallableRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CallableRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        ((Session) target).onTypefaceRetrieved((Typeface) arg);
    }
}
