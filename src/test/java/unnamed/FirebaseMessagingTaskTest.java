/*
 * Runs FirebaseMessagingTask against FirebaseMessaging instances built over a ServiceClient with a
 * chosen Play services version. Its effects are read from the MessengerClient singleton's sent
 * list, the shared preferences and the sync counters. The proxy cases run in sequence because each
 * run compares its retention flag with the one the previous run stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceUtils.getPreferences(context);

    /**
     * The version decides whether the task talks to the service at all, and proxy sets the
     * retention value it sends.
     */
    private FirebaseMessaging messaging(int playServicesVersion, boolean proxy) {
        FirebaseMessaging messaging = new FirebaseMessaging(context, new HashSink(new ServiceClient(context, playServicesVersion)));
        messaging.proxyNotifications = proxy;
        return messaging;
    }

    @Test
    public void oldPlayServicesSendsNothingAndStoresNothing() {
        MessengerClient client = MessengerClient.getInstance(context);
        // Counts are taken relative to this size because the singleton keeps requests from earlier
        // sends.
        int before = client.sent.size();
        // 241099999 is one below the version the next test uses, so nothing is sent and no
        // preference is written.
        new FirebaseMessagingTask(messaging(241099999, true), 1).run();
        assertEquals(before, client.sent.size());
        assertFalse(prefs.contains("proxy_retention"));
    }

    @Test
    public void proxyRetentionIsSentOnlyWhenItChanges() {
        MessengerClient client = MessengerClient.getInstance(context);
        int before = client.sent.size();
        FirebaseMessaging messaging = messaging(241100000, true);
        new FirebaseMessagingTask(messaging, 1).run();
        assertEquals(before + 1, client.sent.size());
        MessengerRequest request = client.sent.get(before);
        assertEquals(4, request.what);
        assertTrue(request.data.getBoolean("proxy_retention"));
        assertTrue(prefs.getBoolean("proxy_retention", false));
        assertEquals(1, messaging.proxySyncs.get());

        // The stored flag already matches, so the second run sends nothing.
        new FirebaseMessagingTask(messaging, 1).run();
        assertEquals(before + 1, client.sent.size());

        FirebaseMessaging off = messaging(241100000, false);
        // Turning proxying off changes the stored value. So one more request goes out, the
        // preference flips to false, and this instance counts no proxy sync.
        new FirebaseMessagingTask(off, 1).run();
        assertEquals(before + 2, client.sent.size());
        assertFalse(prefs.getBoolean("proxy_retention", true));
        assertEquals(0, off.proxySyncs.get());
    }

    @Test
    public void modeZeroSyncsOnlyWithAutoInit() {
        FirebaseMessaging messaging = messaging(0, false);
        new FirebaseMessagingTask(messaging, 0).run();
        assertEquals(0, messaging.tokenSyncs.get());
        // Mode 0 counts a token sync only once e.enabled is true.
        messaging.e.enabled = true;
        new FirebaseMessagingTask(messaging, 0).run();
        assertEquals(1, messaging.tokenSyncs.get());
    }
}
