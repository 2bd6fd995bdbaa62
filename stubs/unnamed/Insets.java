// Stand-in for AndroidX's Insets: four edge values, turned to and from the platform Insets
// (c and d are the names its callers use).
package unnamed;

/**
 * Unlike AndroidX Insets, equals here compares identity, not the four edges.
 */
public final class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets c(android.graphics.Insets insets) {
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }

    public android.graphics.Insets d() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
