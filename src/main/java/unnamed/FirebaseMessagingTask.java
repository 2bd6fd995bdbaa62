/*
 * Runnable that performs one of two FirebaseMessaging jobs chosen by the mode given at
 * construction. Mode 0 calls i only when e.d() is true. Any other mode syncs a "proxy_retention"
 * preference with the boolean from h() and then calls g when h() is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final int mode;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.messaging;
                // Mode 0 does nothing more when the check fails.
                if (firebaseMessaging.e.d()) {
                    firebaseMessaging.i();
                    return;
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging2 = this.messaging;
                Context context = firebaseMessaging2.b;
                ContextUtils.checkContext(context);
                HashSink hashSink = firebaseMessaging2.c;
                boolean h = firebaseMessaging2.h();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = PreferenceUtils.getPreferences(context);
                    // Sends an update only on API 29 and later, and only when no value is stored
                    // yet or the stored value differs from h(), so unchanged state costs no
                    // request.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != h) {
                        ServiceClient serviceClient = (ServiceClient) hashSink.client;
                        PendingTask taskWrapper = null;
                        // A service below the required version code gets a task that has already
                        // failed with SERVICE_NOT_AVAILABLE, so the success listener never runs.
                        if (serviceClient.versionInfo.getVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", h);
                            MessengerClient databaseCallbacks = MessengerClient.getInstance(serviceClient.context);
                            int i = 0;
                            // The request id is read and incremented under the client's lock, so
                            // concurrent senders each get a distinct id.
                            synchronized (databaseCallbacks) {
                                i = databaseCallbacks.requestId;
                                databaseCallbacks.requestId = i + 1;
                            }
                            taskWrapper = databaseCallbacks.send(new MessengerRequest(i, 4, bundle, 0));
                        } else {
                            taskWrapper = TaskUtils.failedTask(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        // ProxyRetentionSaver gets the same h value that was sent, so what is
                        // saved locally matches the request.
                        taskWrapper.addSuccessListener(new ErrorMapper(2), new ProxyRetentionSaver(context, h));
                    }
                }
                // h() is evaluated again here, after the preference work, instead of reusing the
                // earlier result.
                if (firebaseMessaging2.h()) {
                    firebaseMessaging2.g();
                    return;
                }
                return;
        }
    }
}
