// Stand-in for the runtime-protection SDK's check outcome (under a made-up name): a check either
// detected something, found nothing, or could not run.
package unnamed;

public final class CheckResult {
    public final boolean detected;
    public final Throwable failure;

    public CheckResult(boolean detected, Throwable failure) {
        this.detected = detected;
        this.failure = failure;
    }

    public boolean isFlagged() {
        return detected;
    }

    public boolean isBlocking() {
        return failure != null;
    }
}
