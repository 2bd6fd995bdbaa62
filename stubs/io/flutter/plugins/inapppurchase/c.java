// Stand-in for in_app_purchase's product-details listener (the plugin is outside code).
package io.flutter.plugins.inapppurchase;

import java.util.List;

import unnamed.BillingResultValue;

public interface c {
    void a(BillingResultValue result, List<Object> products);
}
