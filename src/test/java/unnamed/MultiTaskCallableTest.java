/*
 * Robolectric tests that run MultiTaskCallable with a task code and a matching input object, then
 * check the value that call() returns. The tests feed each task through Android's own channels.
 * Code 1 reads a sticky battery broadcast, and code 9 queries a content provider registered under
 * the gservices authority. Code 14 takes a file-producing task, and code 17 takes three packed
 * parts. GservicesProvider.androidId is static state shared with the provider, and the test sets
 * it before each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskCallableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fake provider: query ignores the uri, projection and order, and returns one row pairing the
     * first selection argument with androidId, so a query without selection arguments would fail
     * on args[0].
     */
    public static final class GservicesProvider extends ContentProvider {
        /**
         * Static so the test can change the answer between calls without holding the provider
         * instance that Robolectric builds.
         */
        static String androidId;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            cursor.addRow(new Object[]{args[0], androidId});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Puts the "health" extra only when it is given, so the null case checks an intent with no
     * health at all. Per the assertions, 3 yields "overheat", 9 yields "unknown" and a missing
     * extra yields "".
     */
    private String batteryHealth(Integer health) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        if (health != null) {
            battery.putExtra("health", health);
        }
        // Sticky, so the system still holds the intent after the broadcast, when task 1 looks it
        // up.
        context.sendStickyBroadcast(battery);
        return (String) new MultiTaskCallable(1, new Counter(context)).call();
    }

    @Test
    public void batteryHealthIsNamedFromTheStickyBatteryIntent() {
        assertEquals("overheat", batteryHealth(3));
        assertEquals("unknown", batteryHealth(9));
        assertEquals("", batteryHealth(null));
    }

    @Test
    public void gservicesAndroidIdIsReadAsDecimalAndGivenAsHex() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.google.android.gsf.gservices";
        // Registering under this authority makes the context's content resolver route the task's
        // query to GservicesProvider.
        Robolectric.buildContentProvider(GservicesProvider.class).create(info);
        ContentResolverHolder holder = new ContentResolverHolder();
        holder.resolver = context.getContentResolver();

        // The value is parsed as decimal and returned as hex: "255" becomes "ff". A non-numeric
        // value yields null instead of an exception.
        GservicesProvider.androidId = "255";
        assertEquals("ff", new MultiTaskCallable(9, holder).call());
        GservicesProvider.androidId = "not-a-number";
        assertNull(new MultiTaskCallable(9, holder).call());
    }

    @Test
    public void preferencesStoreFileIsTheAbsolutePreferencesPbFile() {
        // Task 13 is wrapped together with the store name. Task 14 must turn it into files dir +
        // "datastore/settings.preferences_pb", as an absolute path.
        DelegatingWorkTask produceFile = new DelegatingWorkTask(context, 13, new PreferenceStoreConfig("settings"));
        File file = (File) new MultiTaskCallable(14, produceFile).call();
        assertTrue(file.isAbsolute());
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb").getAbsolutePath(), file.getPath());
    }

    @Test
    public void packedPartsJoinAsHighMiddleLowWords() {
        PackedLongs parts = new PackedLongs();
        parts.high = 1;
        parts.middle = 2;
        parts.low = 3;
        // Expected value: high is shifted left 64 bits and middle 32 bits, so the result is 1·2^64
        // + 2·2^32 + 3.
        BigInteger expected = BigInteger.ONE.shiftLeft(64).add(BigInteger.valueOf(2).shiftLeft(32)).add(BigInteger.valueOf(3));
        assertEquals(expected, new MultiTaskCallable(17, parts).call());
    }
}
