// Stand-in for an AndroidX API-30 helper (under a made-up name) that builds the platform
// WindowInsetsAnimation.
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InterpolatorFactory {
    private InterpolatorFactory() {}

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(InsetsTypeMapper.toPlatformType(typeMask), interpolator, durationMillis);
    }
}
