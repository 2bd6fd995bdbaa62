/*
 * Starts CastProxyForegroundService through Robolectric's ServiceController with start, stop and
 * unrecognised actions. It checks the foreground notification, the wake and Wi-Fi locks, and how
 * the service stops itself.
 */
package com.rentara.tv_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class CastProxyForegroundServiceTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly created
     * service and controller.
     */
    final ServiceController<CastProxyForegroundService> controller =
            Robolectric.buildService(CastProxyForegroundService.class).create();
    final CastProxyForegroundService service = controller.get();

    /**
     * Every start carries the same title and text extras. startId is passed through so a test can
     * see which start the service stops.
     */
    void start(String action, int startId) {
        controller.withIntent(new Intent(action).putExtra("title", "Living room").putExtra("text", "Casting"))
                .startCommand(0, startId);
    }

    @Test
    public void startRunsInForegroundWithLocksAndStopReleasesThem() {
        start("com.rentara.tv_app.START_CAST_PROXY", 1);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Living room", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Casting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(service.getWakeLock().isHeld());
        assertTrue(service.getWifiLock().isHeld());

        // The stop action releases and nulls both locks, leaves the foreground state and stops the
        // whole service.
        start("com.rentara.tv_app.STOP_CAST_PROXY", 2);
        assertNull(service.getWakeLock());
        assertNull(service.getWifiLock());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void otherActionStopsOnlyThatStart() {
        start("com.rentara.tv_app.START_CAST_PROXY", 1);
        // An unknown action only calls stopSelf with its own startId 2, so the earlier start keeps
        // its locks and its foreground notification.
        start("com.rentara.tv_app.UNKNOWN", 2);
        assertEquals(2, shadowOf(service).getStopSelfId());
        assertTrue(service.getWakeLock().isHeld());
        assertFalse(shadowOf(service).isForegroundStopped());
    }
}
