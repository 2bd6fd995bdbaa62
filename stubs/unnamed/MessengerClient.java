// Stand-in for Play services' MessengerIpcClient (under a made-up name; Play services and FCM are
// not rebuilt): one client per process; each request is kept and answered at once with no data.
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessengerClient {
    private static MessengerClient instance;
    public final Context context;
    public int requestId;
    public final List<MessengerRequest> sent = new CopyOnWriteArrayList<>();

    private MessengerClient(Context context) {
        this.context = context;
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient(context.getApplicationContext());
        }
        return instance;
    }

    public PendingTask send(MessengerRequest request) {
        sent.add(request);
        PendingTask task = new PendingTask();
        task.setResult(null);
        return task;
    }
}
