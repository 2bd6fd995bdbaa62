// Stand-in for AndroidX's WindowInsetsAnimationCompat.Impl (under a made-up name).
package unnamed;

public abstract class InterpolatorBackend {
}
