// Stand-in for the Flutter engine's TextureRegistry (the Flutter host is not rebuilt here).
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {
    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }

    SurfaceTextureEntry createSurfaceTexture();
}
