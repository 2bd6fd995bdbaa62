/*
 * Runnable that passes a plugin and callback pair to one of two static FlutterFirebaseCorePlugin
 * methods, picked by the type given at construction.
 */
package unnamed;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;

public final class FlutterFirebaseTask implements Runnable {
    public final FlutterFirebaseCorePlugin plugin;
    public final PluginCallback result;
    public final int type;

    public FlutterFirebaseTask(FlutterFirebaseCorePlugin flutterFirebaseCorePlugin, PluginCallback pluginCallback, int i) {
        this.type = i;
        this.plugin = flutterFirebaseCorePlugin;
        this.result = pluginCallback;
    }

    @Override
    public final void run() {
        // Type 0 selects l. Any other value, not only 1, falls through to j.
        switch (this.type) {
            case 0:
                FlutterFirebaseCorePlugin.l(this.plugin, this.result);
                return;
            default:
                FlutterFirebaseCorePlugin.j(this.plugin, this.result);
                return;
        }
    }
}
