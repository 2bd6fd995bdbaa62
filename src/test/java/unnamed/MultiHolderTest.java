package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import me.carda.awesome_notifications_fcm.core.mocking_google.NotificationAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appIdStoreIsClearedOnlyOnFirstUse() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        prefs.edit().putString("old", "1").commit();
        new MultiHolder(context);
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());
        prefs.edit().putString("kept", "2").commit();
        new MultiHolder(context);
        assertEquals("2", prefs.getString("kept", null));
    }

    @Test
    public void productListMustBeOneTypeApartFromPlayPass() {
        MultiHolder holder = new MultiHolder();
        assertThrows(IllegalArgumentException.class, () -> holder.validateProductList(new ArrayList<>()));
        assertThrows(IllegalArgumentException.class, () -> holder.validateProductList(
                List.of(new ProductEntry("a", "subs"), new ProductEntry("b", "inapp"))));
        List<ProductEntry> products = List.of(new ProductEntry("a", "subs"), new ProductEntry("p", "play_pass_subs"));
        holder.validateProductList(products);
        assertEquals(products, holder.delegate);
    }

    @Test
    public void rtspHeadersAreNormalisedAndSplitAtTheFirstColon() {
        MultiHolder headers = new MultiHolder(3, "agent/1", null);
        headers.parseHeaders(List.of("session: 12;timeout=60", "Host: a:1", "garbage"));
        Map<?, ?> byName = (Map<?, ?>) ((TaggedHolder) headers.delegate).getDelegate();
        assertEquals(List.of("User-Agent", "CSeq", "Session", "Host"), new ArrayList<>(byName.keySet()));
        assertEquals("[a:1]", byName.get("Host").toString());
    }

    @Test
    public void queryParamsJoinWithTheSeparatorBetweenPairsOnly() throws Exception {
        MultiHolder joiner = new MultiHolder(new TextJoiner("&"));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("a", 1);
        params.put("b", "x");
        StringBuilder out = new StringBuilder();
        joiner.appendQueryParams(out, params.entrySet().iterator());
        assertEquals("a=1&b=x", out.toString());
        StringBuilder empty = new StringBuilder();
        joiner.appendQueryParams(empty, (Iterator) List.of().iterator());
        assertEquals("", empty.toString());
    }

    @Test
    public void everyDigestSeesTheWholeBuffer() throws Exception {
        MessageDigest a = MessageDigest.getInstance("SHA-256");
        MessageDigest b = MessageDigest.getInstance("SHA-256");
        byte[] data = "chunk".getBytes();
        new MultiHolder(new MessageDigest[] {a, b}).updateDigestsFromBuffer(ByteBuffer.wrap(data));
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(data);
        assertArrayEquals(expected, a.digest());
        assertArrayEquals(expected, b.digest());
    }

    @Test
    public void anyOutcomeReleasesTheAwaitLatch() {
        for (int outcome = 0; outcome < 3; outcome++) {
            MultiHolder listener = new MultiHolder(6);
            if (outcome == 0) listener.onSuccess("x");
            if (outcome == 1) listener.onFailure(new Exception());
            if (outcome == 2) listener.onCanceled();
            assertEquals(0, ((CountDownLatch) listener.delegate).getCount());
        }
    }

    @Test
    public void silentPushLogsDeliveryOnlyWhenAnalyticsAreOn() {
        int before = NotificationAnalytics.logged.size();
        new MultiHolder(new Intent()).handle(true, null);
        new MultiHolder(new Intent().putExtra("google.c.a.e", "1")).handle(false, null);
        assertEquals(before, NotificationAnalytics.logged.size());
        new MultiHolder(new Intent().putExtra("google.c.a.e", "1")).handle(true, null);
        assertEquals("_nf", NotificationAnalytics.logged.get(before));
    }
}
