// Stand-in for AndroidX's WindowInsetsAnimationCompat (under a made-up name).
package unnamed;

public final class InsetsAnimation {
    public final int typeMask;
    public final long durationMillis;

    public InsetsAnimation(int typeMask, long durationMillis) {
        this.typeMask = typeMask;
        this.durationMillis = durationMillis;
    }
}
