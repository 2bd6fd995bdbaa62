// Stand-in for the font-request callback runnables (under a made-up name); kind 6 reports a failed
// typeface request to its callback.
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final int reason;
    public final int kind;
    public final Object target;

    public TaggedRunnable(int reason, int kind, Object target) {
        this.reason = reason;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((TaskUtils) target).onTypefaceFailed(reason);
    }
}
