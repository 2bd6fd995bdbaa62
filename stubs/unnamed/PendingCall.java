// Stand-in for Play services' PendingResult (under a made-up name): holds the result once set.
package unnamed;

public class PendingCall {
    private CallResult result;

    public final synchronized void setResult(CallResult value) {
        NullChecks.checkState("Results have already been set", result == null);
        result = value;
    }

    public final synchronized boolean isReady() {
        return result != null;
    }

    public final synchronized CallResult await() {
        // Throws when unset, unlike PendingResult.await.
        NullChecks.checkState("Result has not been set", result != null);
        return result;
    }
}
