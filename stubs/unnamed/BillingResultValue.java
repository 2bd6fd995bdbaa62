// Stand-in for Play Billing's BillingResult (under a made-up name).
package unnamed;

public final class BillingResultValue {
    public final int responseCode;
    public final String debugMessage;

    public BillingResultValue(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
