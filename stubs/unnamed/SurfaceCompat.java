// Stand-in for AndroidX's frame-rate helper on Surface (under a made-up name): the default
// compatibility, API 30 and later.
package unnamed;

import android.view.Surface;

public final class SurfaceCompat {
    private SurfaceCompat() {}

    public static void setFrameRate(Surface surface, float frameRate) {
        surface.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
    }
}
