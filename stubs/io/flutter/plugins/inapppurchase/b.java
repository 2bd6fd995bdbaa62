// Stand-in for in_app_purchase's billing-result listener (the plugin is outside code).
package io.flutter.plugins.inapppurchase;

import unnamed.BillingResultValue;

public interface b {
    void f(BillingResultValue result, Object data);
}
