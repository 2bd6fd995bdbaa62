// Stand-in for Play services' TaskCompletionSource as Crashlytics uses it (under a made-up name).
package unnamed;

public final class CompletionSource {
    public volatile Object result;
    public volatile boolean complete;

    /**
     * Nothing listens here, so a set result wakes no task listeners, unlike Play services.
     */
    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        result = value;
        complete = true;
        return true;
    }
}
