// Stand-in for AndroidX's WindowInsetsAnimationCompat.Callback (under a made-up name).
package unnamed;

public interface InsetsCallback {
    void onStart(InsetsAnimation animation);
}
