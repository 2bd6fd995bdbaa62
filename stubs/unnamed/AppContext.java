// Stand-in for Dagger's InstanceFactory (under a made-up name): a provider of the Context it holds.
package unnamed;

import android.content.Context;

public final class AppContext implements Provider {
    public final Context context;

    public AppContext(Context context) {
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
