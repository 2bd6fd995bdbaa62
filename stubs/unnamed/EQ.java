// Stand-in for a lambda class of the runtime-protection SDK (under a made-up name); kind 12 is
// AppGuard's check: the debuggable flag of the app, then the system flag file.
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class EQ implements Callable<Boolean> {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public EQ(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Boolean call() {
        if (kind != 12) {
            throw new IllegalStateException("kind " + kind);
        }
        AppGuard guard = (AppGuard) owner;
        return guard.checkDebuggable((Context) arg) | guard.readFlagFile();
    }
}
