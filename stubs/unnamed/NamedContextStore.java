// Stand-in for a Firebase store bound to a context and a name (under a made-up name).
package unnamed;

import android.content.Context;

public final class NamedContextStore {
    public final Context context;
    public final String name;

    public NamedContextStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
