/*
 * Drives the ANR watchdog's check with explicit millisecond times while Robolectric's paused main
 * looper leaves the posted tick unanswered. It then lets the looper run to show the watchdog
 * resets.
 */
package com.rentara.tv_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DebugLog;
import unnamed.WatchdogRunnable;

@RunWith(RobolectricTestRunner.class)
public class AnrWatchdogTest {
    @Test
    public void stalledMainThreadIsReportedOnceWithItsStack() throws Exception {
        AnrWatchdog watchdog = new AnrWatchdog(RuntimeEnvironment.getApplication());
        WatchdogRunnable thread = new WatchdogRunnable(watchdog, 1);
        DebugLog log = DebugLog.getInstance();
        int before = log.core.exceptions.size();

        thread.check(1_000);          // posts a tick that the main thread does not run
        // At 5999 only 4999 ms have passed since the tick at 1000, below the 5000 ms threshold
        // named in the message, so nothing is recorded yet.
        thread.check(5_999);
        assertEquals(before, log.core.exceptions.size());
        // At 6000 exactly 5000 ms have passed, which triggers the report. The check at 9000, with
        // the tick still pending, must not add a second one.
        thread.check(6_000);
        thread.check(9_000);
        assertEquals(before + 1, log.core.exceptions.size());
        Throwable error = log.core.exceptions.get(before);
        assertEquals("Main thread unresponsive for >= 5000ms (native watchdog)", error.getMessage());
        assertTrue(log.core.logs.contains("===== NATIVE ANR (main bloqué >= 5000ms) ====="));
        Thread.sleep(200);            // the key tasks run on the crash reporter's worker
        assertEquals("true", log.core.keys.get("anr_native_detected"));

        shadowOf(Looper.getMainLooper()).idle();  // the main thread answers the tick
        assertFalse(watchdog.anrReported);
        // Once the tick is answered, the reported flag is cleared and the pending time goes back
        // to -1.
        assertEquals(-1L, watchdog.pendingTickMs);
    }
}
