// Stand-in for WorkManager's PackageManagerHelper (under a made-up name): turns a component of
// this package on or off through the PackageManager.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentToggler {
    private ComponentToggler() {}

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        // Exceptions propagate here; WorkManager's helper catches and logs them.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
