// Stand-in for AndroidX's WindowInsetsAnimationCompat.Impl21 (under a made-up name): below API 30
// it keeps the animation's type mask, interpolator and duration itself.
package unnamed;

import android.view.animation.Interpolator;

public class LegacyInterpolatorBackend extends InterpolatorBackend {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public LegacyInterpolatorBackend(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
