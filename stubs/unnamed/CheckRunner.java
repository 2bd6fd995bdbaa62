// Stand-in for the runtime-protection SDK's check runner (under a made-up name): runs one check
// and turns its answer, or the error it threw, into a CheckResult.
package unnamed;

import java.util.concurrent.Callable;

public final class CheckRunner {
    private CheckRunner() {}

    public static CheckResult run(Callable<Boolean> check) {
        try {
            return new CheckResult(Boolean.TRUE.equals(check.call()), null);
        } catch (Throwable failure) {
            return new CheckResult(false, failure);
        }
    }
}
