// Stand-in for Play Billing's PendingPurchasesParams (under a made-up name).
package unnamed;

public final class PendingPurchases {
}
