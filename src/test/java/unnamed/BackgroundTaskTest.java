/*
 * Tests the many jobs BackgroundTask runs, each picked by the int passed first to its constructor
 * together with the objects that job uses. Each test builds one task and calls run directly on the
 * test thread, idling the main looper where a result is posted through a Handler. It then checks
 * what the job changed: receiver enable states, callbacks, logged billing failures, sent messenger
 * requests, delivered cast messages, a sent crash report or a failed job.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.background.systemalarm.ConstraintProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.threads.NotificationThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * NotificationThread double whose work returns the given value, or throws it if it is an
     * Exception. It records either the result or the error's code and detailed code. Inside this
     * test class the name hides java.lang.Thread.
     */
    static final class Thread extends NotificationThread {
        final Object value;
        final List<Object> completed = new ArrayList<>();

        Thread(Object value) {
            this.value = value;
        }

        @Override
        public Object doInBackground() throws Exception {
            if (value instanceof Exception) {
                throw (Exception) value;
            }
            return value;
        }

        @Override
        public void whenComplete(Object result, AwesomeNotificationsException e) {
            completed.add(e == null ? result : e.getCode() + "/" + e.getDetailedCode());
        }
    }

    private int state(Class<?> proxy) {
        // Reads the package manager's enabled state for one ConstraintProxy receiver component,
        // for the checks below.
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, proxy.getName()));
    }

    @Test
    public void constraintProxyUpdateTogglesReceiversAndFinishes() {
        BroadcastReceiver.PendingResult[] held = new BroadcastReceiver.PendingResult[1];
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                // goAsync hands back a PendingResult for the task to finish later.
                held[0] = goAsync();
            }
        }, new IntentFilter("proxy.update"), Context.RECEIVER_NOT_EXPORTED);
        context.sendBroadcast(new Intent("proxy.update").setPackage(context.getPackageName()));
        // The broadcast is delivered on the main looper, so the looper is idled to run onReceive
        // and fill held[0].
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastReceiver.PendingResult pending = held[0];
        Intent intent = new Intent().putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true)
                .putExtra("KEY_NETWORK_STATE_PROXY_ENABLED", true);
        // With only the battery-not-low and network-state extras true, the task enables those two
        // proxies, disables the other two and finishes the pending result.
        new BackgroundTask(0, pending, intent, context, false).run();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ConstraintProxy.BatteryNotLowProxy.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.BatteryChargingProxy.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.StorageNotLowProxy.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ConstraintProxy.NetworkStateProxy.class));
        assertTrue(shadowOf(pending).getFuture().isDone());
    }

    @Test
    public void notificationThreadPostsResultOrWrapsFailure() {
        Thread ok = new Thread("done");
        new BackgroundTask(4, ok, ok, main, false).run();
        // The success result reaches whenComplete through the main handler, so the looper must be
        // idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("done"), ok.completed);

        Thread failing = new Thread(new IllegalStateException("boom"));
        new BackgroundTask(4, failing, failing, main, false).run();
        // The thrown IllegalStateException comes back wrapped, recorded as code
        // NOTIFICATION_THREAD_EXCEPTION with detailed code unexpectedError. This check follows run
        // with no further idle.
        assertEquals(List.of("NOTIFICATION_THREAD_EXCEPTION/unexpectedError"), failing.completed);
    }

    @Test
    public void callableFailureHandsNullToConsumer() {
        Object[] got = {"unset"};
        // The no-argument constructor leaves the fields to be set by hand: a handler, a callable
        // that always throws, and a consumer.
        BackgroundTask task = new BackgroundTask();
        task.firstArg = main;
        task.secondArg = (ResultCallable) () -> {
            throw new Exception("no");
        };
        task.thirdArg = (ResultConsumer) value -> got[0] = value;
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        // got starts as "unset", so null here shows the consumer did run and received null for the
        // failed callable.
        assertNull(got[0]);
    }

    @Test
    public void billingTimeoutIsLoggedAndReported() {
        BillingConnection connection = new BillingConnection();
        connection.requestToken = "token-1";
        BillingLogger logger = new BillingLogger();
        Object[] got = new Object[2];
        io.flutter.plugins.inapppurchase.b listener = (result, data) -> {
            got[0] = result;
            got[1] = data;
        };
        // Task 9 logs one failure entry {24, 4, -3} and passes the listener BillingResults.TIMEOUT
        // together with the connection's request token.
        new BackgroundTask(9, connection, logger, listener, false).run();
        assertArrayEquals(new int[] {24, 4, -3}, logger.failures.get(0));
        assertSame(BillingResults.TIMEOUT, got[0]);
        assertEquals("token-1", got[1]);
    }

    @Test
    public void messageHandledAckUsesEitherIdAndSkipsWithout() throws Exception {
        MessengerClient client = MessengerClient.getInstance(context);
        // MessengerClient is a singleton, so the count taken before the test marks where this
        // test's requests begin.
        int before = client.sent.size();
        CountDownLatch none = new CountDownLatch(1);
        // A message with no id still counts the latch down but sends nothing.
        new BackgroundTask(context, new CloudMessage(new Intent()), none).run();
        assertEquals(0, none.getCount());
        assertEquals(before, client.sent.size());

        CountDownLatch acked = new CountDownLatch(1);
        Intent intent = new Intent().putExtra("message_id", "m-7").putExtra("google.product_id", 42);
        // With message_id set, one request goes out with what 2. It carries the id under
        // google.message_id, the copied product id and supports_message_handled set to true.
        new BackgroundTask(context, new CloudMessage(intent), acked).run();
        assertEquals(0, acked.getCount());
        MessengerRequest request = client.sent.get(before);
        assertEquals(2, request.what);
        assertEquals("m-7", request.data.getString("google.message_id"));
        assertEquals(42, request.data.getInt("google.product_id"));
        assertTrue(request.data.getBoolean("supports_message_handled"));
    }

    @Test
    public void castMessagesGoOnlyToAKnownNamespace() {
        CastClient client = new CastClient();
        MessageChannelImpl channel = new MessageChannelImpl();
        client.messageChannels.put("urn:x-cast:app", channel);
        // Task 15 delivers the payload only to the channel registered for that namespace; "lost"
        // names an unknown namespace and is dropped.
        new BackgroundTask(15, "hello", client, "urn:x-cast:app", false).run();
        new BackgroundTask(15, "lost", client, "urn:x-cast:other", false).run();
        assertEquals(List.of("hello"), channel.received);

        CastSession session = new CastSession();
        MessageChannelImpl sessionChannel = new MessageChannelImpl();
        session.messageChannels.put("urn:x-cast:app", sessionChannel);
        // Task 10 reaches the session's channel through a ChannelListener that wraps the session.
        new BackgroundTask(10, "hi", new ChannelListener(session), "urn:x-cast:app", false).run();
        assertEquals(List.of("hi"), sessionChannel.received);
    }

    @Test
    public void crashReportIsSentAndDroppedCountReset() {
        // droppedCount is seeded with 5, so a reset to 0 after the send can be seen. Task 5 sends
        // the report, completes the source with that same report and clears the count.
        ReportQueue queue = new ReportQueue(60000.0, 2.0);
        ((java.util.concurrent.atomic.AtomicInteger) queue.onDemandCounter.droppedCount).set(5);
        CompletionSource source = new CompletionSource();
        SessionReport report = new SessionReport("s-1");
        new BackgroundTask(5, queue, report, source, false).run();
        assertEquals(List.of(report), queue.sent);
        assertSame(report, source.result);
        assertEquals(0, ((java.util.concurrent.atomic.AtomicInteger) queue.onDemandCounter.droppedCount).get());
    }

    @Test
    public void requestFailureFailsTheJob() {
        RequestJob job = new RequestJob(null);
        RequestHandler handler = (key, mapper, continuation) -> {
            throw new IllegalStateException("no " + key);
        };
        // When the handler throws, task 7 marks the job done with that exception as its failure
        // and leaves its value null.
        new BackgroundTask(7, new RequestPayload("k", null), job, handler, false).run();
        assertTrue(job.done);
        assertEquals("no k", job.failure.getMessage());
        assertNull(job.value);
    }
}
