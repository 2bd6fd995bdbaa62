package unnamed;

import android.os.SystemClock;

import com.rentara.tv_app.AnrWatchdog;

/**
 * Drives AnrWatchdog. Kind 0 runs on the main thread and acknowledges the last tick; kind 1 is the
 * watchdog thread, which posts a tick every second and reports once when the main thread has not
 * acknowledged a tick for AnrWatchdog's five seconds.
 */
public final class WatchdogRunnable implements Runnable {
    public static final long TICK_MS = 1_000L;
    public static final long TIMEOUT_MS = 5_000L;

    public final AnrWatchdog watchdog;
    public final int kind;

    public WatchdogRunnable(AnrWatchdog watchdog, int kind) {
        this.watchdog = watchdog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            long now = SystemClock.uptimeMillis();
            // Uses uptimeMillis like check(), so the two clocks match; this clock pauses in deep
            // sleep.
            watchdog.lastAckMs = now;
            // -1 means no tick is outstanding, so the next check posts a new one.
            watchdog.pendingTickMs = -1L;
            // The main thread answered again, so a later stall is reported anew.
            watchdog.anrReported = false;
            return;
        }
        // Stops when running is cleared or when the thread is interrupted.
        while (watchdog.running) {
            check(SystemClock.uptimeMillis());
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One step of the watchdog thread at time now. */
    public void check(long now) {
        watchdog.lastTickMs = now;
        long pending = watchdog.pendingTickMs;
        if (pending < 0) {
            // Only one tick is outstanding at a time. A new one is posted only after the main
            // thread has acknowledged the last.
            watchdog.pendingTickMs = now;
            watchdog.lastPostMs = now;
            watchdog.mainHandler.post(watchdog.tickRunnable);
        } else if (now - pending >= TIMEOUT_MS && !watchdog.anrReported) {
            watchdog.anrReported = true;
            watchdog.reportNativeAnr();
        }
    }
}
