// Stand-in for awesome_notifications' DartBackgroundExecutor (the plugin is outside code): the
// engine it runs Dart on and whether the loader finished.
package me.carda.awesome_notifications;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public class DartBackgroundExecutor {
    public static Context applicationContext;
    public FlutterEngine backgroundFlutterEngine;
    public volatile boolean initialized;
}
