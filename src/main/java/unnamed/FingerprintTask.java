package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.SharedPreferences;

/**
 * The background worker of AppIntegrityProbe: hashes the app's code and native library and caches
 * them in "app_integrity_probe" under the version key, for the next collectFingerprint call.
 */
public final class FingerprintTask implements Runnable {
    public final ApplicationInfo appInfo;
    public final Context context;
    public final String key;
    public final int kind;

    public FingerprintTask(ApplicationInfo appInfo, Context context, String key, int kind) {
        this.appInfo = appInfo;
        this.context = context;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // code stays null when the app has no sourceDir.
            String code = appInfo.sourceDir != null ? AppIntegrityProbe.hashZipEntries(appInfo.sourceDir) : null;
            ObjectPair nativeLib = AppIntegrityProbe.findNativeLib(appInfo);
            SharedPreferences.Editor edit = context.getSharedPreferences("app_integrity_probe", 0).edit()
                    .putString("key", key)
                    .putString("code", code)
                    .putString("native", nativeLib != null ? (String) nativeLib.second : null)
                    .putString("abi", nativeLib != null ? (String) nativeLib.first : null);
            // commit, not apply, so the values are on disk before the running flag clears.
            edit.commit();
        } catch (Throwable ignored) {
            // Nothing is cached, so a later call tries again.
        } finally {
            // Cleared in finally, so a failed run does not block later runs.
            AppIntegrityProbe.fingerprintRunning.set(false);
        }
    }
}
