// Stand-in for WorkManager's ConstraintProxyUpdateReceiver (the library is outside code): only its
// log tag slot is read.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static int a;
}
