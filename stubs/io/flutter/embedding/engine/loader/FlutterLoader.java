// Stand-in for the Flutter engine's loader (the Flutter host is not rebuilt here): there is no
// Dart code to load, so initialisation completes at once on the given handler.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.os.Handler;

public final class FlutterLoader {
    public volatile boolean initialized;

    public void startInitialization(Context context) {
        initialized = true;
    }

    public void ensureInitializationCompleteAsync(Context context, String[] args, Handler handler, Runnable callback) {
        // Skips Flutter's startInitialization-first check.
        handler.post(callback);
    }
}
