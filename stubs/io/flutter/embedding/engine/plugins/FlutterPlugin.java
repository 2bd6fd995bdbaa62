// Stand-in for the Flutter engine's FlutterPlugin (the Flutter host is not rebuilt here).
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    final class FlutterPluginBinding {
        public final Context applicationContext;
        public final FlutterEngine engine;

        public FlutterPluginBinding(Context applicationContext, FlutterEngine engine) {
            this.applicationContext = applicationContext;
            this.engine = engine;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public BinaryMessenger getBinaryMessenger() {
            return engine.getDartExecutor();
        }

        /**
         * Each call gets a fresh registry from getRenderer, where Flutter hands out one stored
         * registry; ids still share one counter.
         */
        public TextureRegistry getTextureRegistry() {
            return engine.getRenderer();
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return engine.platformViewRegistry;
        }

        public FlutterEngine getFlutterEngine() {
            return engine;
        }
    }
}
