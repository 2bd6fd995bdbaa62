// Stand-in for AndroidX media's RatingCompat: a rating style and value.
package android.support.v4.media;

public final class RatingCompat {
    public final float value;
    public final int style;

    public RatingCompat(float value, int style) {
        this.value = value;
        this.style = style;
    }
}
