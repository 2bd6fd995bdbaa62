/*
 * Runs one of several unrelated pieces of deferred work, chosen by taskId when the object is
 * executed. Each job reads its inputs from the three untyped argument fields, whose meaning and
 * expected type change from case to case, so a constructor must put each object in the slot its
 * case casts it from. The jobs include toggling constraint proxy receivers, starting background
 * Flutter engine initialization and scheduling analytics events. Others throttle report sends,
 * post results back through a Handler and deliver messages on named channels. Ids above 14 fall to
 * the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import me.carda.awesome_notifications.DartBackgroundExecutor;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.exceptions.ExceptionFactory;
import me.carda.awesome_notifications.core.logs.Logger;
import me.carda.awesome_notifications.core.threads.NotificationThread;
import me.carda.awesome_notifications_fcm.FcmDartBackgroundExecutor;
import me.carda.awesome_notifications_fcm.core.mocking_google.NotificationAnalytics;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; it is fixed at construction and never changes afterwards.
     */
    public final int taskId;
    /**
     * Untyped argument slots: each case casts them to the types it needs, so an object of the
     * wrong type surfaces as a ClassCastException only when run executes.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Uses taskId 6 with all three slots still null; the slots are public and non-final, so
     * callers can assign them after construction.
     */
    public BackgroundTask() {
        this.taskId = 6;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Shared locals: case 6 stores the callable's outcome in result, and case 14 uses result
        // as a flag that a product id was found.
        Integer productId = null;
        Object result = null;
        // The task id selects which piece of deferred work this runnable performs.
        switch (taskId) {
            case 0: {
                // Case 0 reads four constraint flags from the intent and enables or disables the
                // matching proxy receiver component for each; a missing extra defaults to false,
                // which disables that proxy.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.firstArg;
                Context context = (Context) this.thirdArg;
                Intent intent = (Intent) this.secondArg;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkRuntime workRuntime = WorkRuntime.getInstance();
                    int receiverValue = ConstraintProxyUpdateReceiver.a;
                    workRuntime.getClass();
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                } finally {
                    // finish sits in the finally block so the pending broadcast is completed even
                    // when reading extras or toggling a component throws.
                    pendingResult.finish();
                }
                return;
            }
            case 1: {
                // Case 1 creates the executor's background engine first, then starts loader
                // initialization; EngineInitCallback is handed to the async completion call
                // together with the Handler from secondArg.
                Logger.i("DartBackgroundExec", "Initializing Flutter global instance.");
                ((DartBackgroundExecutor) this.firstArg).backgroundFlutterEngine = new FlutterEngine(DartBackgroundExecutor.applicationContext.getApplicationContext());
                FlutterInjector.instance().flutterLoader()
                        .startInitialization(DartBackgroundExecutor.applicationContext.getApplicationContext());
                FlutterInjector.instance().flutterLoader()
                        .ensureInitializationCompleteAsync(DartBackgroundExecutor.applicationContext.getApplicationContext(),
                        null, (Handler) this.secondArg, new EngineInitCallback(this));
                return;
            }
            case 2:
                // Case 2 does the same loader start-up for the FCM executor but creates no engine
                // here; FcmEngineInitCallback is passed with the Handler from secondArg.
                Logger.i("FcmDartBackgroundExec", "Initializing Flutter global instance.");
                FlutterInjector.instance().flutterLoader()
                        .startInitialization(FcmDartBackgroundExecutor.applicationContext.getApplicationContext());
                FlutterInjector.instance().flutterLoader()
                        .ensureInitializationCompleteAsync(FcmDartBackgroundExecutor.applicationContext.getApplicationContext(),
                        null, (Handler) this.secondArg, new FcmEngineInitCallback(this));
                return;
            case 3: {
                // The event is built outside the try, so a failure in eventToProto propagates out
                // of run, while any RuntimeException from obtaining the transport or scheduling is
                // ignored and the event is dropped.
                ClientEventProto event = NotificationAnalytics.eventToProto((ClientEventKind) this.secondArg, (Bundle) this.thirdArg);
                try {
                    TransportProvider provider = (TransportProvider) this.firstArg;
                    TransportEncoding encoding = new TransportEncoding("proto");
                    StaticHandlers transformer = StaticHandlers.EVENT_TRANSFORMER;
                    EventTransport transport = ((TransportProviderImpl) provider).getTransport("FCM_CLIENT_EVENT_LOGGING", encoding, transformer);
                    ClientEventWrapper wrapper = new ClientEventWrapper(event);
                    EventPriority priority = EventPriority.VERY_LOW;
                    transport.schedule(new TransportEvent(null, wrapper, priority, null), new IndexedCallback(25));
                } catch (RuntimeException e) {}
                return;
            }
            case 4: {
                // Case 4 computes secondArg's background value on this thread and posts an
                // IndexedRunnable carrying it to the Handler in thirdArg; on failure, firstArg's
                // whenComplete is called directly on this thread with a null value and the error.
                NotificationThread thread = (NotificationThread) this.firstArg;
                try {
                    Object value = ((NotificationThread) this.secondArg).doInBackground();
                    ((Handler) this.thirdArg).post(new IndexedRunnable(this, value, 7, false));
                } catch (AwesomeNotificationsException e) {
                    try {
                        thread.whenComplete(null, e);
                    } catch (AwesomeNotificationsException callbackException) {
                        // If the completion callback itself throws, its stack trace is printed and
                        // run returns normally.
                        callbackException.printStackTrace();
                    }
                } catch (Exception e) {
                    try {
                        thread.whenComplete(null,
                                ExceptionFactory.getInstance()
                                .createNewAwesomeException("NotificationThread", "NOTIFICATION_THREAD_EXCEPTION",
                                "unexpectedError", e));
                    } catch (AwesomeNotificationsException callbackException) {
                        callbackException.printStackTrace();
                    }
                }
                return;
            }
            case 5: {
                Object[] formatArgs = new Object[1];
                // Case 5 sends the report synchronously with the completion source, resets the
                // dropped counter to 0, then blocks this thread for a backoff delay.
                ReportQueue queue = (ReportQueue) this.firstArg;
                SessionReport report = (SessionReport) this.secondArg;
                queue.sendReport(report, (CompletionSource) this.thirdArg);
                ((AtomicInteger) queue.onDemandCounter.droppedCount).set(0);
                // The delay grows geometrically with the current step and is capped at 3,600,000
                // ms. Example: ratePerMinute 10 gives 6000 ms per step, and base 2 at step 3 gives
                // 8 × 6000 = 48000 ms of sleep.
                double delayPerStep = 60000.0 / queue.ratePerMinute;
                double delay = Math.min(3.6E06, Math.pow(queue.base, queue.currentStep()) * delayPerStep);
                Locale locale = Locale.US;
                formatArgs[0] = delay / 1000.0;
                String.format(locale, "%.2f", formatArgs);
                String sessionId = report.sessionId;
                Log.isLoggable("FirebaseCrashlytics", 3);
                // The cast drops any fractional milliseconds; an interrupt ends the sleep early
                // and run returns normally.
                long delayMillis = (long) delay;
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {}
                return;
            }
            case 6: {
                try {
                    // Case 6 swallows any exception from the callable, leaving result null, and
                    // the consumer is still called back through the Handler in firstArg with that
                    // null.
                    result = ((ResultCallable) this.secondArg).call();
                } catch (Exception e) {}
                ResultConsumer consumer = (ResultConsumer) this.thirdArg;
                ((Handler) this.firstArg).post(new IndexedRunnable(consumer, 8, result));
                return;
            }
            case 7: {
                RequestJob job = (RequestJob) this.secondArg;
                try {
                    // Case 7 runs the request coroutine in the context looked up from the job's
                    // scope; any Throwable, including one from the lookup, goes to job.fail
                    // instead of escaping run.
                    kotlin.coroutines.CoroutineContext context = job.scope.get(StaticHandlers.CONTEXT_KEY);
                    RequestHandler handler = (RequestHandler) this.thirdArg;
                    RequestPayload payload = (RequestPayload) this.firstArg;
                    Logger2.runInContext(context, new RequestCoroutine(handler, job, payload, null));
                } catch (Throwable e) {
                    job.fail(e);
                }
                return;
            }
            case 8:
                // Case 8 notifies the view of the insets animation start, then starts the
                // animator.
                ViewInsets.dispatchStart((View) this.secondArg, (InsetsAnimation) this.thirdArg);
                ((ValueAnimator) this.firstArg).start();
                return;
            case 9: {
                BillingLogger billingLogger = (BillingLogger) this.secondArg;
                io.flutter.plugins.inapppurchase.b listener = (io.flutter.plugins.inapppurchase.b) this.thirdArg;
                BillingConnection connection = (BillingConnection) this.firstArg;
                // Case 9 reports a timeout: it logs the failure and hands the TIMEOUT result to
                // the listener together with the connection's request token.
                BillingResultValue timeout = BillingResults.TIMEOUT;
                billingLogger.logFailure(24, 4, timeout);
                listener.f(timeout, connection.requestToken);
                return;
            }
            case 10: {
                ChannelListener channelListener = (ChannelListener) this.secondArg;
                HashMap channels = channelListener.session.messageChannels;
                String namespace = (String) this.thirdArg;
                MessageChannel channel;
                // The channel map is read while holding the map's own lock, and the message is
                // delivered after the lock is released.
                synchronized (channels) {
                    channel = (MessageChannel) channelListener.session.messageChannels.get(namespace);
                }
                if (channel != null) {
                    String message = (String) this.firstArg;
                    ((MessageChannelImpl) channel).onMessageReceived(message);
                } else {
                    // Messages for a namespace with no registered channel are logged at debug
                    // level and discarded.
                    CastSession.LOG.debug("Discarded message for unknown namespace '%s'", namespace);
                }
                return;
            }
            case 11:
                // Cases 11 to 13 delegate to static BillingBackend handlers, passing the backend,
                // the request or connection, and the listener held in firstArg.
                BillingBackend.handleProductRequest((BillingBackend) this.secondArg, (ProductRequest) this.thirdArg, (io.flutter.plugins.inapppurchase.c) this.firstArg);
                return;
            case 12:
                BillingBackend.handleQueryRequest((BillingBackend) this.secondArg, (BillingConnection) this.thirdArg, (io.flutter.plugins.inapppurchase.b) this.firstArg);
                return;
            case 13:
                BillingBackend.handleHistoryRequest((BillingBackend) this.secondArg, (BillingConnection) this.thirdArg, (io.flutter.plugins.inapppurchase.b) this.firstArg);
                return;
            case 14: {
                CloudMessage message = (CloudMessage) this.secondArg;
                Intent intent = message.intent;
                // Case 14 takes the message id from "google.message_id" and falls back to
                // "message_id"; when both are missing or the chosen one is empty, an already
                // successful task is used and nothing is sent.
                String messageId = intent.getStringExtra("google.message_id");
                PendingTask task;
                if (TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId)) {
                    task = TaskUtils.successTask(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent idIntent = message.intent;
                    String googleMessageId = idIntent.getStringExtra("google.message_id");
                    bundle.putString("google.message_id",
                            googleMessageId == null ? idIntent.getStringExtra("message_id") : googleMessageId);
                    Intent productIntent = message.intent;
                    // The product id extra is optional, and result becomes non-null only when it
                    // is present, which gates adding it to the bundle. Example: an intent without
                    // "google.product_id" yields a bundle holding only the message id and the
                    // handled flag.
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = productIntent.getIntExtra("google.product_id", 0);
                        result = productId;
                    }
                    if (result != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    Context context = (Context) this.thirdArg;
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance(context);
                    int requestId;
                    // The request id is read and incremented under the client's monitor so
                    // concurrent sends get distinct ids.
                    synchronized (client) {
                        requestId = client.requestId++;
                    }
                    task = client.send(new MessengerRequest(requestId, 2, bundle, 0));
                }
                CountDownLatch latch = (CountDownLatch) this.firstArg;
                // The latch listener is attached on both branches, so whatever waits on the latch
                // is tied to the task's completion whether or not a request was sent.
                task.addOnCompleteListener(InlineExecutors.DIRECT, new LatchCountDownListener(0, latch));
                return;
            }
            default: {
                // Any id outside 0 to 14 performs the same channel delivery as case 10, but looks
                // up the channel on the CastClient in secondArg.
                MessageChannel channel;
                synchronized (((CastClient) this.secondArg).messageChannels) {
                    channel = (MessageChannel) ((CastClient) this.secondArg).messageChannels.get((String) this.thirdArg);
                }
                if (channel != null) {
                    String message = (String) this.firstArg;
                    ((MessageChannelImpl) channel).onMessageReceived(message);
                } else {
                    Object[] formatArgs = {(String) this.thirdArg};
                    CastClient.LOG.debug("Discarded message for unknown namespace '%s'", formatArgs);
                }
                return;
            }
        }
    }

    /**
     * marker is not stored; only the id and the three slots, in their named order, are kept.
     */
    public BackgroundTask(int taskId, Object firstArg, Object secondArg, Object thirdArg, boolean marker) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Places the arguments in the slots case 14 reads: context third, message second, latch first.
     */
    public BackgroundTask(Context context, CloudMessage message, CountDownLatch latch) {
        this.taskId = 14;
        this.thirdArg = context;
        this.secondArg = message;
        this.firstArg = latch;
    }

    /**
     * The parameter order differs from the field order: secondArg, thirdArg, firstArg, then the
     * id.
     */
    public BackgroundTask(Object secondArg, Object thirdArg, Object firstArg, int taskId) {
        this.taskId = taskId;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * Builds a case 8 task with the view, animation and animator in the slots case 8 reads;
     * callback is not stored.
     */
    public BackgroundTask(View view, InsetsCallback callback, InsetsAnimation animation, ValueAnimator animator) {
        this.taskId = 8;
        this.secondArg = view;
        this.thirdArg = animation;
        this.firstArg = animator;
    }
}
