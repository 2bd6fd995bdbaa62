/*
 * Runs the app and device probes under Robolectric against the test application and checks the
 * keys and status strings each one returns. The fingerprint test depends on order. It first waits
 * while fingerprintRunning is set after the first call. It then writes hashes into the probe's
 * shared preferences under a key built from the version code, last update time and source dir, and
 * expects the second call to report them. The other tests call the static path, signature and id
 * helpers directly with fixed strings, and build a small zip to check the dex hash.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DeviceCollectorsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fingerprintReportsIdentityAndCachedHashes() throws Exception {
        Map<?, ?> first = AppIntegrityProbe.collectFingerprint(context);
        assertEquals("com.rentara.tv_app", first.get("packageName"));
        assertEquals(Boolean.FALSE, first.get("rtn"));
        // Nothing is cached before the first call, so no code hash is reported.
        assertFalse(first.containsKey("codeSha256"));

        // Hashes cached under the current version key are reported as they are.
        for (int i = 0; i < 500 && AppIntegrityProbe.fingerprintRunning.get(); i++) Thread.sleep(10);
        android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // For the cached values to be reported, the stored key must equal this string: version
        // code, update time and APK path joined with "|".
        String key = "" + info.getLongVersionCode() + "|" + info.lastUpdateTime + "|" + context.getApplicationInfo().sourceDir;
        context.getSharedPreferences("app_integrity_probe", 0).edit()
                .putString("key", key).putString("code", "c0de").putString("abi", "arm64-v8a").commit();
        Map<?, ?> second = AppIntegrityProbe.collectFingerprint(context);
        assertEquals("c0de", second.get("codeSha256"));
        assertEquals("arm64-v8a", second.get("abi"));
        // Only the cached fields are reported. No native hash was stored, so none appears.
        assertFalse(second.containsKey("nativeSha256"));
    }

    @Test
    public void dataDirRulesAndCodeHash() throws Exception {
        // The path must be a user-data path that ends in the exact package name. "comAxBy" fails,
        // so the dots are matched literally and not as wildcards.
        assertTrue(AppIntegrityProbe.isStandardDataDir("/data/user/10/com.x.y", "com.x.y"));
        assertTrue(AppIntegrityProbe.isStandardDataDir("/mnt/expand/ab-12/user_de/0/com.x.y", "com.x.y"));
        assertFalse(AppIntegrityProbe.isStandardDataDir("/data/user/10/comAxBy", "com.x.y"));
        // Normalizing swaps the user number, the package and, for adopted storage, the volume id
        // for placeholders.
        assertEquals("/data/user/<n>/<pkg>", AppIntegrityProbe.normalizeDataDir("/data/user/10/com.x.y", "com.x.y"));
        assertEquals("/mnt/expand/<uuid>/user/<n>/<pkg>",
                AppIntegrityProbe.normalizeDataDir("/mnt/expand/1f-2e/user/0/com.x.y", "com.x.y"));

        File apk = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Entries are written out of name order with a non-dex file between them, so the
            // expected hash proves both the filtering and the sorting.
            for (String name : new String[] {"classes2.dex", "res/a.png", "classes.dex"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        // Only the dex files count, in name order, as "name:sha256" lines.
        String lines = "classes.dex:" + hex("classes.dex".getBytes(StandardCharsets.UTF_8)) + "\n"
                + "classes2.dex:" + hex("classes2.dex".getBytes(StandardCharsets.UTF_8)) + "\n";
        // Each entry's content is its own name, so the expected value is the SHA-256 of the sorted
        // "name:hash" lines.
        assertEquals(hex(lines.getBytes(StandardCharsets.UTF_8)), AppIntegrityProbe.hashZipEntries(apk.getPath()));
    }

    /**
     * Returns the SHA-256 digest as lowercase hex, two digits per byte, 64 characters in all.
     */
    static String hex(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    @Test
    public void integrityChecksReportUnavailableNativeAndDevelopmentSkips() {
        Map<String, Object> options = new HashMap<>();
        options.put("isDevelopment", true);
        // With isDevelopment set, the signature check is skipped. Here the native part reports
        // false and "unavailable", and a zero time gives "unknown".
        Map<?, ?> report = DeviceIntegrityChecks.runIntegrityChecks(context, options, 0L);
        Map<?, ?> checks = (Map<?, ?>) report.get("checks");
        assertEquals(Boolean.FALSE, report.get("native"));
        assertEquals("unavailable", checks.get("native"));
        assertEquals("skipped-development", checks.get("signature"));
        assertEquals("unknown", checks.get("trustedTime"));
    }

    @Test
    public void signatureAndCloneRules() {
        HashSet<Object> expected = new HashSet<>(Arrays.asList("a", "b"));
        // Empty signatures give "unknown", no overlap gives "mismatch" and any overlap gives "".
        // With the flag set to true, the "c" outside the set turns the same list into "mismatch",
        // so the flag requires every signature to be expected.
        assertEquals("unknown", DeviceIntegrityChecks.matchSignatures(Collections.emptyList(), expected, false));
        assertEquals("mismatch", DeviceIntegrityChecks.matchSignatures(Arrays.asList("c"), expected, false));
        assertEquals("", DeviceIntegrityChecks.matchSignatures(Arrays.asList("c", "a"), expected, false));
        assertEquals("mismatch", DeviceIntegrityChecks.matchSignatures(Arrays.asList("c", "a"), expected, true));
        // A /data/data path that ends in the package passes as "", while another root or null
        // gives "unknown".
        assertEquals("", DeviceIntegrityChecks.checkDataDirectory("/data/data/com.x.y", "com.x.y"));
        assertEquals("unknown", DeviceIntegrityChecks.checkDataDirectory("/storage/com.x.y", "com.x.y"));
        assertEquals("unknown", DeviceIntegrityChecks.checkDataDirectory(null, "com.x.y"));
    }

    @Test
    public void deviceIdsTakeTheirUnavailablePaths() {
        Map<?, ?> ids = DeviceInfoCollector.collectDeviceIds();
        assertTrue(ids.containsKey("widevineStatus"));
        // Under Robolectric the status may be any of three values, so only membership is checked.
        assertTrue(Arrays.asList("unsupported", "error", "ok").contains(ids.get("widevineStatus")));
        // All zeros, "unknown" and the short "abc" count as placeholders, while "a1b2c3d4" does
        // not.
        assertTrue(DeviceInfoCollector.isPlaceholderValue("000000"));
        assertTrue(DeviceInfoCollector.isPlaceholderValue("unknown"));
        assertTrue(DeviceInfoCollector.isPlaceholderValue("abc"));
        assertFalse(DeviceInfoCollector.isPlaceholderValue("a1b2c3d4"));
        // A null property name yields null rather than throwing.
        assertNull(DeviceInfoCollector.readSystemProperty(null));
    }
}
