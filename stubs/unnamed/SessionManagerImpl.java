// Stand-in for AndroidX Media's MediaSessionManagerImplBase (under a made-up name): checks a
// caller's permission by pid and uid, or by package when the pid is unknown.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SessionManagerImpl {
    public final int kind;
    public Object context;
    public Object contentResolver;

    public SessionManagerImpl(int kind) {
        this.kind = kind;
    }

    public boolean isPermissionGranted(RemoteUserInfoImpl info, String permission) {
        Context c = (Context) context;
        if (info.pid < 0) {
            return c.getPackageManager().checkPermission(permission, info.packageName)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return c.checkPermission(permission, info.pid, info.uid) == PackageManager.PERMISSION_GRANTED;
    }
}
