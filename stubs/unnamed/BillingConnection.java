// Stand-in for Play Billing's service connection (under a made-up name); the billing service is
// not rebuilt.
package unnamed;

public class BillingConnection {
    public String requestToken;
}
