// Stand-in for a Dagger-built object (under a made-up name): the application context with the
// object provided alongside it.
package unnamed;

import android.content.Context;

public final class ContextBinding {
    public final Context context;
    public final UuidHolder holder;

    public ContextBinding(Context context, UuidHolder holder) {
        this.context = context;
        this.holder = holder;
    }
}
