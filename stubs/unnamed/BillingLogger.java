// Stand-in for Play Billing's logger of failed calls (under a made-up name; nothing is reported
// to Google): keeps the failures it is given.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingLogger {
    public final List<int[]> failures = new CopyOnWriteArrayList<>();

    public void logFailure(int reason, int operation, BillingResultValue result) {
        failures.add(new int[] {reason, operation, result.responseCode});
    }
}
