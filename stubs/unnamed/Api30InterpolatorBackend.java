// Stand-in for AndroidX's WindowInsetsAnimationCompat.Impl30 (under a made-up name): wraps the
// platform WindowInsetsAnimation.
package unnamed;

import android.view.WindowInsetsAnimation;

public class Api30InterpolatorBackend extends InterpolatorBackend {
    public final WindowInsetsAnimation animation;

    public Api30InterpolatorBackend(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
