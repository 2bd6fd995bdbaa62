// Stand-in for a library lambda class (under a made-up name); the code builds it by kind, and
// create makes the runtime-protection SDK's plugin-readiness signal.
package unnamed;

import android.content.Context;

public final class Holder2 {
    public final int kind;

    public Holder2(int kind) {
        this.kind = kind;
    }

    public static AsyncInitializer create(Context context) {
        return new AsyncInitializer();
    }
}
