// Stand-in for Play Billing's QueryProductDetailsParams (under a made-up name).
package unnamed;

public final class ProductRequest {
}
