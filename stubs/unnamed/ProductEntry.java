// Stand-in for Play Billing's QueryProductDetailsParams.Product (under a made-up name).
package unnamed;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
