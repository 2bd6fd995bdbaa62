// Stand-in for kotlin-stdlib's lazy(mode, initializer) (LazyKt, under a made-up name).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class lg {
    private lg() {}

    public static WR h(dS mode, Function0<?> initializer) {
        return new WR(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}
