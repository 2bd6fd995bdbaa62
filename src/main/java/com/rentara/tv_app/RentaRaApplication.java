/*
 * Decides at startup whether the app is running on a test device and, if so, switches off the
 * DebugLog delegate. The first check reads the system setting "firebase.test.lab" and looks for
 * the value "true". If that check does not match, the lowercased Build.BOARD is compared with
 * "cutf" and with the prefixes "cutf_" and "goldfish".
 */
package com.rentara.tv_app;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

import unnamed.Checks;
import unnamed.DebugLog;
import unnamed.PathUtils;

public final class RentaRaApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        boolean isTestDevice = false;
        try {
            // If reading the setting throws, isTestDevice stays false and the board check decides
            // instead.
            String string = Settings.System.getString(getContentResolver(), "firebase.test.lab");
            if (Checks.areEqual(string, "true")) {
                isTestDevice = true;
            }
        } catch (Throwable th) {
        }
        if (!isTestDevice) {
            String board = Build.BOARD;
            // A null board becomes an empty string, which matches none of the test names.
            if (board == null) {
                board = "";
            }
            // Locale.ROOT keeps the lowercasing independent of the device language.
            String lowerCase = board.toLowerCase(Locale.ROOT);
            Checks.checkExpressionNotNull(lowerCase, "toLowerCase(...)");
            // For example, a board of "CUTF_ARM64" becomes "cutf_arm64" and matches the "cutf_"
            // prefix, while a plain "cutf" matches the equality test.
            isTestDevice = lowerCase.equals("cutf") || PathUtils.startsWith(lowerCase, "cutf_", false) || PathUtils.startsWith(lowerCase, "goldfish", false);
        }
        // Disabled on Firebase Test Lab and on emulator boards
        if (isTestDevice) {
            // Any failure while disabling is ignored, so app startup goes on.
            try {
                DebugLog.getInstance().delegate.setEnabled(Boolean.FALSE);
                String board2 = Build.BOARD;
            } catch (Throwable th2) {
            }
        }
    }
}
