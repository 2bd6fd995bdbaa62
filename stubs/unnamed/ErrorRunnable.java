// Stand-in for AndroidX's font-request failure post (a lambda class under a made-up name): tells
// the callback why the font could not be fetched.
package unnamed;

public final class ErrorRunnable implements Runnable {
    public final int reason;
    public final int kind;
    public final Session callback;

    public ErrorRunnable(int reason, int kind, Session callback) {
        this.reason = reason;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
