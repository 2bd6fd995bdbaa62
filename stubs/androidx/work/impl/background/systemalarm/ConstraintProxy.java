// Stand-in for WorkManager's ConstraintProxy receivers (the library is outside code): the
// component classes that the proxy update switches on and off.
package androidx.work.impl.background.systemalarm;

public abstract class ConstraintProxy {
    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}
