// Stand-in for media3's WakeLockManager / WifiLockManager (under a made-up name): the lock is not taken here.
package unnamed;

public final class LockManager {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
