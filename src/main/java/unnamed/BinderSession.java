/*
 * Pairs a binder target with its interface descriptor through the base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends RemoteInterfaceBase {

    public BinderSession(IBinder target, String descriptor) {
        super(target, descriptor);
    }
}
