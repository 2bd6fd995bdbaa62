// Stand-in for the Flutter engine's FlutterInjector (the Flutter host is not rebuilt here).
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    public static final FlutterInjector INSTANCE = new FlutterInjector();
    public final FlutterLoader loader = new FlutterLoader();

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }
}
