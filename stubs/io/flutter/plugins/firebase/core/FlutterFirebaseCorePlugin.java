// Stand-in for firebase_core's FlutterFirebaseCorePlugin (the plugin is outside code; Firebase's
// servers are not rebuilt): its two task bodies complete the callback with nothing.
package io.flutter.plugins.firebase.core;

import unnamed.PluginCallback;

public class FlutterFirebaseCorePlugin {
    public static void l(FlutterFirebaseCorePlugin plugin, PluginCallback callback) {
        callback.setResult(null);
    }

    public static void j(FlutterFirebaseCorePlugin plugin, PluginCallback callback) {
        callback.setResult(null);
    }
}
