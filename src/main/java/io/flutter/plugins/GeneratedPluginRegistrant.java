package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

import unnamed.ExoPlayerPlugin;

/**
 * Registers the app's Flutter plugins with the engine, as Flutter generates it for every app.
 */
public final class GeneratedPluginRegistrant {
    /**
     * Adds the one plugin this app uses. Call it once per engine.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new ExoPlayerPlugin());
    }
}
