/*
 * Tests that the application's onCreate switches the shared DebugLog delegate off on emulator
 * boards and test-lab devices, and leaves it on otherwise. Each probe fakes the board name through
 * ShadowBuild, forces logging on, runs onCreate and reads the resulting enabled flag.
 */
package com.rentara.tv_app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import unnamed.DebugLog;

@RunWith(RobolectricTestRunner.class)
public class RentaRaApplicationTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // DebugLog is a singleton, so logging is forced back on after each test; otherwise one
        // test's result would carry into the next.
        DebugLog.getInstance().delegate.setEnabled(Boolean.TRUE);
    }

    boolean loggingAfterCreateOn(String board) {
        ShadowBuild.setBoard(board);
        // Each probe starts from enabled, so a false result can only come from this onCreate and
        // not from an earlier probe.
        DebugLog.getInstance().delegate.setEnabled(Boolean.TRUE);
        app.onCreate();
        return DebugLog.getInstance().delegate.enabled;
    }

    @Test
    public void emulatorBoardsTurnLoggingOff() {
        assertEquals(false, loggingAfterCreateOn("cutf"));
        assertEquals(false, loggingAfterCreateOn("Cutf_arm64"));
        assertEquals(false, loggingAfterCreateOn("goldfish_x86"));
        // "cutfish" begins with "cutf" yet keeps logging on, so the board match is narrower than a
        // plain prefix test. "Cutf_arm64" going off shows that capitals do not prevent a match.
        assertEquals(true, loggingAfterCreateOn("cutfish"));
        assertEquals(true, loggingAfterCreateOn("sabrina"));
    }

    @Test
    public void testLabSettingTurnsLoggingOff() {
        Settings.System.putString(app.getContentResolver(), "firebase.test.lab", "true");
        assertEquals(false, loggingAfterCreateOn("sabrina"));
    }
}
