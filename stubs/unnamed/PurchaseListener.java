// Stand-in for Play Billing's PurchasesUpdatedListener (under a made-up name).
package unnamed;

public interface PurchaseListener {
}
