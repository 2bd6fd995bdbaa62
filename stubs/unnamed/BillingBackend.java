// Stand-in for the Play Billing service (under a made-up name; billing is not rebuilt). It answers
// unpaid: no products and no purchases, unless a test fills the lists itself.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BillingBackend {
    public final List<Object> products = new ArrayList<>();
    public final List<Object> purchases = new ArrayList<>();

    public static void handleProductRequest(BillingBackend backend, ProductRequest request, io.flutter.plugins.inapppurchase.c listener) {
        listener.a(BillingResults.OK, new ArrayList<>(backend.products));
    }

    public static void handleQueryRequest(BillingBackend backend, BillingConnection connection, io.flutter.plugins.inapppurchase.b listener) {
        listener.f(BillingResults.OK, new ArrayList<>(backend.purchases));
    }

    public static void handleHistoryRequest(BillingBackend backend, BillingConnection connection, io.flutter.plugins.inapppurchase.b listener) {
        listener.f(BillingResults.OK, new ArrayList<>(backend.purchases));
    }
}
