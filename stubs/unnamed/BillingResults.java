// Stand-in for Play Billing's fixed BillingResult values (under a made-up name); response codes
// as Play Billing documents them (OK 0, SERVICE_TIMEOUT -3).
package unnamed;

public final class BillingResults {
    public static final BillingResultValue OK = new BillingResultValue(0, "");
    public static final BillingResultValue TIMEOUT = new BillingResultValue(-3, "Timeout communicating with service.");

    private BillingResults() {}
}
