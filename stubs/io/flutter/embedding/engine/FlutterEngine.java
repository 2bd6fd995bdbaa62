// Stand-in for the Flutter engine (the Flutter host is not rebuilt here): a Dart executor whose
// messenger stands in for Dart, the plugin registry, the lifecycle channel, a texture registry
// over real SurfaceTextures and the platform-view registry.
package io.flutter.embedding.engine;

import android.content.Context;
import android.graphics.SurfaceTexture;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicLong;

public class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    public final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    public final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    public final PluginRegistry plugins;
    public final AtomicLong nextTextureId = new AtomicLong();
    public volatile boolean destroyed;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), this));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    /**
     * Unlike Flutter, no frames reach a renderer: an entry is a plain SurfaceTexture, and release
     * only releases it.
     */
    public TextureRegistry getRenderer() {
        return () -> {
            long id = nextTextureId.getAndIncrement();
            SurfaceTexture texture = new SurfaceTexture((int) id);
            return new TextureRegistry.SurfaceTextureEntry() {
                @Override
                public SurfaceTexture surfaceTexture() {
                    return texture;
                }

                @Override
                public long id() {
                    return id;
                }

                @Override
                public void release() {
                    texture.release();
                }
            };
        };
    }

    /**
     * Unlike Flutter, destroy only detaches the plugins and sets a flag; nothing else is torn
     * down.
     */
    public void destroy() {
        plugins.removeAll();
        destroyed = true;
    }
}
