// Stand-in for the runtime-protection SDK's scope-settings factory (under a made-up name): builds
// the settings entry for the app's package from the given holder.
package unnamed;

import android.content.Context;

public final class ScopeSettings {
    private ScopeSettings() {}

    public static ComponentProvider create(Context context, TaggedHolder holder) {
        return new ComponentProvider(context.getPackageName(), holder, null, null);
    }
}
