// Stand-in for the in_app_purchase plugin's result helper (its Kotlin companion, not rebuilt
// here): turns a failure into the plugin's result.
package io.flutter.plugins.inapppurchase;

import unnamed.Failure;
import unnamed.ValueMapper;

public final class ResultCompat {
    public static final class Companion {
        public Object a(ValueMapper mapper, Failure failure) {
            return mapper.apply(failure);
        }
    }
}
